/*
 * Stand-in for Realm (io.realm): told after a commit that changed the store (and once when an
 * async query has loaded).
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
