/*
 * Get and set pairs for Thumbnail's url, width and height, which ThumbnailRealmProxy implements
 * over a stored row.
 */
package io.realm;

/**
 * Accessor pair for each stored field of Thumbnail.
 */
public interface ThumbnailRealmProxyInterface {
    String realmGet$height();
    void realmSet$height(String value);

    String realmGet$url();
    void realmSet$url(String value);

    int realmGet$width();
    void realmSet$width(int value);
}
