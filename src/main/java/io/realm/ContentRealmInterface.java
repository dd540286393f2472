/*
 * Declares the getter and setter pair for a Contents-typed content field.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.Contents;

public interface ContentRealmInterface {

    Contents realmGet$content();
    void realmSet$content(Contents value);
}
