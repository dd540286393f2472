/*
 * Single-method callback interface that receives a value of type T together with an
 * OrderedCollectionChangeSet.
 */
package io.realm;

public interface h3<T> {
    public void a(T value, OrderedCollectionChangeSet target);
}
