/*
 * Wraps the list of LocaleMessage entries that Gson reads from the JSON key codes; the list stays
 * null if the key is absent.
 */
package com.pellarel.PELLAREL.classes.response;

import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocaleMessagesResponse {
    @SerializedName("codes")
    private List<LocaleMessage> codes;


    public List<LocaleMessage> getCodes() {
        return codes;
    }

    public void setCodes(List<LocaleMessage> codes) {
        this.codes = codes;
    }
}
