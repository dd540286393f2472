/*
 * Wraps a single Contents object under the JSON key "content", one per element of Feed's entry
 * list. The getter and setter pass through realmGet$content and realmSet$content so a Realm proxy
 * can override storage.
 */
package com.pellarel.PELLAREL.classes.userGuide;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ContentRealmInterface;

public class EntryMain extends RealmObject implements ContentRealmInterface {
    /**
     * Stays null when the JSON lacks the key.
     */
    @SerializedName("content")
    private Contents content;

    public EntryMain() {
        // set up the Realm proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).V();
        }
    }

    public Contents getContent() {
        return realmGet$content();
    }

    public void setContent(Contents content) {
        realmSet$content(content);
    }

    @Override
    public Contents realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(Contents content) {
        this.content = content;
    }
}
