/*
 * Holds the distance and the duration of one leg, each as a Value that Gson fills from the JSON
 * key of the same name, with plain getters and setters and no checks.
 */
package com.pellarel.PELLAREL.classes.direction;

import com.google.gson.annotations.SerializedName;

public class Leg {


    @SerializedName("distance")
    private Value distance;
    @SerializedName("duration")
    private Value duration;

    public Value getDistance() {
        return distance;
    }

    public void setDistance(Value distance) {
        this.distance = distance;
    }

    public Value getDuration() {
        return duration;
    }

    public void setDuration(Value duration) {
        this.duration = duration;
    }

}
