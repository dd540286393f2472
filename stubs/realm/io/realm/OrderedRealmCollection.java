/*
 * Stand-in for Realm (io.realm): a read view of managed objects in a fixed order, as the project's
 * result collections (i3, ObservableRealmResults) implement it.
 */
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {

    /** Whether the contents have been worked out (a synchronous collection always has). */
    boolean isLoaded();
}
