/*
 * Stand-in for Realm (io.realm): thrown when a new row would repeat an existing primary key.
 */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {

    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
