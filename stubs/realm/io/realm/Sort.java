/*
 * Stand-in for Realm (io.realm): the order of a sort on one field.
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
