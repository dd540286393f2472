/*
 * Empty common parent of the Realm store classes, with no shared state.
 */
package com.pellarel.PELLAREL.storage;

abstract class BaseRealmStore {

}
