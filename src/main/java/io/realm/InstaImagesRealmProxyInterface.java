/*
 * InstaImagesRealmProxy implements this pair, reading and writing its Thumbnail link column on the
 * row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Thumbnail;

/**
 * One getter and setter pair for the Thumbnail link instaThumbImages.
 */
public interface InstaImagesRealmProxyInterface {
    public Thumbnail realmGet$instaThumbImages();
    public void realmSet$instaThumbImages(Thumbnail value);
}
