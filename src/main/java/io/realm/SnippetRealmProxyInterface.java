/*
 * Get and set pairs for Snippet's description, publishedAt, thumbnails and title; thumbnails is
 * typed as the Thumbnails model, not a plain value.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Thumbnails;

/**
 * Accessor pair for each stored field of Snippet.
 */
public interface SnippetRealmProxyInterface {
    String realmGet$description();
    void realmSet$description(String value);

    String realmGet$publishedAt();
    void realmSet$publishedAt(String value);

    Thumbnails realmGet$thumbnails();
    void realmSet$thumbnails(Thumbnails value);

    String realmGet$title();
    void realmSet$title(String value);
}
