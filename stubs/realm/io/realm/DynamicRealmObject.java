/*
 * Stand-in for Realm (io.realm): an object known by its class name only (the project's query class
 * d4 makes one for a query on a class name), read straight from its row.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Lacks Realm's field getters, such as getString(fieldName).
 */
public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {

    private final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.a(realm);
        proxyState.b(row);
        proxyState.i();
    }

    @Override
    public void realm$injectObjectContext() {
        // Built complete by its constructor; there is no object context to read.
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
