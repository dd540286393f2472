package com.google.android.gms.location;

/**
 * Stand-in for Play services' LocationRequest (not served by any registry): how often and how
 * precisely location updates are wanted.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 60 * 60 * 1000L;
    private long fastestInterval = interval / 6;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Unlike Play services, a fastest interval that was never set does not follow this one: after
     * setInterval(60000) it stays 600000, not 10000.
     */
    public LocationRequest setInterval(long millis) {
        if (millis < 0) throw new IllegalArgumentException("invalid interval: " + millis);
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) throw new IllegalArgumentException("invalid interval: " + millis);
        this.fastestInterval = millis;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }
}
