/*
 * Declares paired accessors a proxy implements for a feed. The updated setter lacks the public
 * modifier but is still public, as every interface member is.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.EntryMain;

/**
 * A RealmList of EntryMain and an updated string, each with a getter and setter.
 */
public interface FeedRealmProxyInterface {
    public RealmList<EntryMain> realmGet$entry();
    public String realmGet$updated();
    public void realmSet$entry(RealmList<EntryMain> value);

    void realmSet$updated(String updated);
}
