/*
 * Stand-in for Realm (io.realm): the type of the change set handed to an ordered-collection
 * change listener (the project's h3). Nothing reads it, so it declares no members.
 */
package io.realm;

public interface OrderedCollectionChangeSet {
}
