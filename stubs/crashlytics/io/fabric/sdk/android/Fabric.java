package io.fabric.sdk.android;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Fabric (not served by any registry): starts the kits the app hands it and keeps
 * them by class, one of each. Nothing is sent anywhere.
 */
public class Fabric {
    private static final Map<Class<? extends Kit>, Kit> KITS = new LinkedHashMap<>();

    private Fabric() {
    }

    /**
     * Returns nothing in this stub, unlike Fabric, whose with returns the Fabric instance.
     */
    public static synchronized void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            if (kit == null || KITS.containsKey(kit.getClass())) continue;
            KITS.put(kit.getClass(), kit);
            kit.start(context);
        }
    }

    /** The started kit of the given class, or null when none was started. */
    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        return type.cast(KITS.get(type));
    }
}
