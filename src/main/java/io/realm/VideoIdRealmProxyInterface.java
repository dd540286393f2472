/*
 * Declares the getter and setter pair for the videoId string property.
 */
package io.realm;

/**
 * VideoIdRealmProxy casts any VideoId to this, so plain VideoId instances must implement it too.
 */
public interface VideoIdRealmProxyInterface {
    public String realmGet$videoId();
    public void realmSet$videoId(String videoId);
}
