/*
 * Declares the accessors a proxy must implement for a thumbnail set, so callers can read and
 * replace each of three Thumbnail slots without touching the storage behind them.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Thumbnail;

/**
 * Each of the three Thumbnail fields has a matching getter and setter.
 */
public interface ThumbnailsRealmProxyInterface {
    Thumbnail realmGet$tDefault();
    Thumbnail realmGet$tMedium();
    Thumbnail realmGet$tHigh();

    void realmSet$tDefault(Thumbnail value);
    void realmSet$tMedium(Thumbnail value);
    void realmSet$tHigh(Thumbnail value);
}
