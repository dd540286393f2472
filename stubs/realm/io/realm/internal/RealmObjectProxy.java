/*
 * Stand-in for Realm (io.realm): what every generated proxy implements. The proxies spell the two
 * members either way (E()/realmGet$proxyState(), V()/realm$injectObjectContext()); each proxy
 * implements one name of each pair and the other name forwards to it.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    /**
     * These two pairs are abstract in Realm. Here the defaults call each other, so a proxy that
     * implements neither name overflows the stack.
     */
    default void realm$injectObjectContext() {
        V();
    }

    default void V() {
        realm$injectObjectContext();
    }

    default ProxyState<?> realmGet$proxyState() {
        return E();
    }

    default ProxyState<?> E() {
        return realmGet$proxyState();
    }

    /** An unmanaged copy of a managed object and the depth at which it was made. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;
        public int a;
        public E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
            this.a = minDepth;
            this.b = object;
        }
    }
}
