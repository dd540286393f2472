package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric's Kit (Fabric is not served by any registry): one add-on that
 * {@link Fabric#with(Context, Kit...)} starts. A kit remembers the application context it was
 * started with.
 */
public abstract class Kit {
    private Context context;

    /**
     * Fabric's Kit is generic, with abstract members; this stub has neither.
     */
    void start(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        onStart();
    }

    /** Called once when Fabric starts the kit. */
    protected void onStart() {
    }

    public Context getContext() {
        return context;
    }
}
