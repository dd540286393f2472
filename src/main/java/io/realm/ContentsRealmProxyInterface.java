/*
 * Gives the proxy one fixed get and set pair for each field, and the static copy and insert
 * helpers call these on source and target objects alike.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.EntrySub;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesMain;

/**
 * Accessors for type, properties and the EntrySub list entry.
 */
public interface ContentsRealmProxyInterface {

    String realmGet$type();
    void realmSet$type(String params);

    PropertiesMain realmGet$properties();
    void realmSet$properties(PropertiesMain params);

    RealmList<EntrySub> realmGet$entry();
    void realmSet$entry(RealmList<EntrySub> params);
}
