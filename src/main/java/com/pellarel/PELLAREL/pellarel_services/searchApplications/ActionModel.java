/*
 * A Realm model holding a single string, actions, read and written only through the realmGet$ and
 * realmSet$ accessors, which Realm's proxy overrides on managed objects.
 */
package com.pellarel.PELLAREL.pellarel_services.searchApplications;

import io.realm.RealmObject;
import io.realm.ActionModelRealmProxyInterface;

/**
 * One action the server allows on an application, kept in Realm as an element of
 * ApplicationActions' action list.
 */
public class ActionModel extends RealmObject implements ActionModelRealmProxyInterface {

    private String actions;

    @Override
    public String realmGet$actions() {
        return actions;
    }

    @Override
    public void realmSet$actions(String actions) {
        this.actions = actions;
    }
}
