/*
 * Stand-in for Realm (io.realm): the marker every model class carries.
 */
package io.realm;

public interface RealmModel {
}
