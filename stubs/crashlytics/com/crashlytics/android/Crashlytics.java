package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Fabric Crashlytics (not served by any registry). The static calls go to the core
 * kit: the one started through Fabric (inside a Crashlytics kit or on its own), or else a default
 * core kept here, so what is logged before Fabric starts is kept too. Nothing is sent.
 */
public class Crashlytics extends Kit {
    private static final CrashlyticsCore FALLBACK_CORE = new CrashlyticsCore();

    private final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public CrashlyticsCore getCore() {
        return core;
    }

    public static void logException(Throwable throwable) {
        core().logException(throwable);
    }

    public static void log(String message) {
        core().log(message);
    }

    /** The core kit the static calls use. */
    public static CrashlyticsCore core() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        if (kit != null) return kit.core;
        CrashlyticsCore core = Fabric.getKit(CrashlyticsCore.class);
        return core != null ? core : FALLBACK_CORE;
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore());
        }
    }
}
