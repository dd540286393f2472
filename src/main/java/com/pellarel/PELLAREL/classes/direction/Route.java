/*
 * Gson model of one route's "legs" array, filled by reflection; legs stays null when the key is
 * absent.
 */
package com.pellarel.PELLAREL.classes.direction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one route; its legs add up to the whole way.
 */
public class Route {

    @SerializedName("legs")
    private List<Leg> legs;

    public List<Leg> getLegs() {
        return legs;
    }

    public void setLegs(List<Leg> legs) {
        this.legs = legs;
    }
}
