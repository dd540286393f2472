/*
 * Gson model of a directions reply's top-level "routes" array. Gson leaves routes null when the
 * JSON lacks the key, so callers must check before iterating.
 */
package com.pellarel.PELLAREL.classes.direction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a directions reply: the routes found between origin and destination.
 */
public class Direction {

    @SerializedName("routes")
    private List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }
}
