/*
 * Declares a single-method callback that receives a RealmModel-typed object together with a
 * change-set argument.
 */
package io.realm;

public interface b4<T extends RealmModel> {
    void a(T object, z2 changeSet);
}
