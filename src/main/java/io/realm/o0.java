package io.realm;

import io.realm.internal.SharedRealm;

public class o0 extends BaseRealm {

    private final f4 l;

    /**
     * A null configuration is rejected. Instances come through RealmCache keyed by this class rather than
     * being built directly.
     */
    public static o0 b(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmCache.a(configuration, o0.class);
    }

    static o0 a(RealmCache cache) {
        return new o0(cache);
    }

    static o0 a(SharedRealm sharedRealm) {
        return new o0(sharedRealm);
    }

    private o0(RealmCache cache) {
        super(cache, null);
        this.l = new s2(this);
    }

    private o0(SharedRealm sharedRealm) {
        super(sharedRealm);
        this.l = new s2(this);
    }

    /**
     * Returns the schema created in the constructor, which stays the same for this instance.
     */
    @Override
    public f4 x() {
        return l;
    }
}
