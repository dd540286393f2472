/*
 * Stand-in for Realm (io.realm): hands out the instances of the dynamic realm class (the project's
 * o0) per thread and configuration, like Realm.getInstance does for Realm: a thread asking again
 * for an open instance gets the same one with one more open counted; a closed one is replaced.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

final class RealmCache {

    private static final ThreadLocal<Map<String, BaseRealm>> OPEN = new ThreadLocal<Map<String, BaseRealm>>() {
        @Override
        protected Map<String, BaseRealm> initialValue() {
            return new HashMap<>();
        }
    };

    private final RealmConfiguration configuration;

    private RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Rejects every class but o0, while Realm's cache also makes Realm instances, and it never
     * compares configurations that share a path.
     */
    static <E extends BaseRealm> E createRealmOrGetFromCache(RealmConfiguration configuration, Class<E> realmClass) {
        if (realmClass != o0.class) {
            throw new IllegalArgumentException("The cache only makes dynamic realms; use Realm.getInstance for " + realmClass);
        }
        String key = configuration.getPath();
        Map<String, BaseRealm> open = OPEN.get();
        BaseRealm realm = open.get(key);
        if (realm == null || realm.isClosed()) {
            realm = o0.a(new RealmCache(configuration));
            open.put(key, realm);
        } else {
            realm.incrementReferenceCount();
        }
        return realmClass.cast(realm);
    }

    static <E extends BaseRealm> E a(RealmConfiguration configuration, Class<E> realmClass) {
        return createRealmOrGetFromCache(configuration, realmClass);
    }
}
