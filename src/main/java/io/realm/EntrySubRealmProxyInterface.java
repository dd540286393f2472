/*
 * EntrySubRealmProxy implements these accessors. entry is a list of Entry links, properties is a
 * single PropertiesSub link, and type is a string column of the EntrySub table.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.Entry;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesSub;

/**
 * The getters and setters come in matched pairs, one for each field: entry, type and properties.
 */
public interface EntrySubRealmProxyInterface {
    RealmList<Entry> realmGet$entry();
    String realmGet$type();
    PropertiesSub realmGet$properties();

    void realmSet$entry(RealmList<Entry> value);
    void realmSet$type(String value);
    void realmSet$properties(PropertiesSub value);
}
