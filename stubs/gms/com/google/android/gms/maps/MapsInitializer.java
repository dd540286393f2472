package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for Play services' MapsInitializer (not served by any registry): keeps the context maps use. */
public final class MapsInitializer {
    private static Context context;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context ctx) {
        if (ctx == null) throw new NullPointerException("Context is null");
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // This stub always reports SUCCESS, while Play services may return an error code.
        return ConnectionResult.SUCCESS;
    }

    static synchronized Context getContext() {
        return context;
    }
}
