/*
 * Getter and setter pairs for view, subscriber and video counts, through which a Realm proxy reads
 * and writes each stored field.
 */
package io.realm;

/**
 * The three counts are held and passed as Strings, not numbers.
 */
public interface YoutubeStatisticsRealmProxyInterface {
    public String realmGet$viewCount();
    public void realmSet$viewCount(String value);
    public String realmGet$subscriberCount();
    public void realmSet$subscriberCount(String value);
    public String realmGet$videoCount();
    public void realmSet$videoCount(String value);
}
