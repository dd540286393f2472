/*
 * Declares the three accessor pairs that TwitterUserRealmProxy implements, whose getters and
 * setters read and write its row's string columns.
 */
package io.realm;

/**
 * Three String fields, followers, screenName and tweets, each with a getter and setter.
 */
public interface TwitterUserRealmProxyInterface {
    public String realmGet$followers();
    public String realmGet$screenName();

    void realmSet$screenName(String screenName);

    public String realmGet$tweets();

    void realmSet$followers(String followers);

    void realmSet$tweets(String tweets);
}
