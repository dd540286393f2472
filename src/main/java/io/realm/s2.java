/*
 * Extends f4, adding no members, and is built only from a realm.
 */
package io.realm;

class s2 extends f4 {

    s2(final BaseRealm realm) {
        // Passes null as the second superclass constructor argument.
        super(realm, null);
    }
}
