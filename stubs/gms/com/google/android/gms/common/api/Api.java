package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' Api token (Play services are not served by any registry): names
 * one service a {@link GoogleApiClient} is built for.
 */
public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
