/*
 * Contract only: implementers choose how feed is stored and how null is handled.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.Feed;

/**
 * A single Feed property, read and written through this pair.
 */
public interface UsersGuideRealmProxyInterface {

    Feed realmGet$feed();

    void realmSet$feed(Feed value);
}
