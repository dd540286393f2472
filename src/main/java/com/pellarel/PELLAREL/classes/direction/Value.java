/*
 * Gson model of a {value, text} pair. value holds the raw number as a String, which callers must
 * parse, and text holds the display form exactly as sent.
 */
package com.pellarel.PELLAREL.classes.direction;

import com.google.gson.annotations.SerializedName;

/**
 * A distance (metres) or duration (seconds) of a leg. Kept as the JSON text; callers parse it.
 */
public class Value {

    @SerializedName("value")
    private String value;

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
