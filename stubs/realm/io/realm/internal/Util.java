/*
 * Stand-in for Realm (io.realm): the helper the schema (the project's f4) uses to find the model
 * class behind a class that may be a generated proxy.
 */
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Realm returns any superclass other than Object or RealmObject; this returns the superclass only
 * for RealmObjectProxy classes.
 */
public class Util {

    private Util() {
    }

    /** The model class itself, or for a generated proxy (which extends its model) that model class. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null && RealmObjectProxy.class.isAssignableFrom(clazz)
                && RealmModel.class.isAssignableFrom(superclass)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }

    public static Class<? extends RealmModel> a(Class<? extends RealmModel> clazz) {
        return getOriginalModelClass(clazz);
    }
}
