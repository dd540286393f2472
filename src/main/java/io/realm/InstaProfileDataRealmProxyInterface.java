/*
 * Lets code reach followed_by, follows and media through the Realm accessors that
 * InstaProfileDataRealmProxy implements against its table row.
 */
package io.realm;

/**
 * Getter and setter pair for each persisted string field.
 */
public interface InstaProfileDataRealmProxyInterface {
    String realmGet$followed_by();
    void realmSet$followed_by(String value);
    String realmGet$follows();
    void realmSet$follows(String value);
    String realmGet$media();
    void realmSet$media(String value);
}
