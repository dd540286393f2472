/*
 * Stand-in for Realm (io.realm): creates the rows of new managed objects, and (as an instance)
 * tells the object listeners of one row, on the thread that added them, after each commit that
 * changed the store while the row still exists. The project's r3 hands its listeners to one.
 */
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import io.realm.RealmModel;
import io.realm.b4;
import io.realm.z2;

public class OsObject {

    /** An object and one of its listeners; the change set is what the listener is given. */
    public static class ObjectObserverPair<T extends RealmModel> extends ObserverPairList.ObserverPair<T, b4<T>> {
        public ObjectObserverPair(T observer, b4<T> listener) {
            super(observer, listener);
        }

        public void onChange(T object, z2 changeSet) {
            listener.a(object, changeSet);
        }
    }

    private final SharedRealm sharedRealm;
    private final UncheckedRow row;
    private ObserverPairList<ObjectObserverPair> observerPairs = new ObserverPairList<>();
    private Handler handler;
    private final InMemoryStore.CommitObserver commitObserver = new InMemoryStore.CommitObserver() {
        @Override
        public void onCommit() {
            Handler target = handler;
            if (target == null) {
                return;
            }
            target.post(new Runnable() {
                @Override
                public void run() {
                    if (sharedRealm.isClosed() || !row.isAttached()) {
                        return;
                    }
                    observerPairs.foreach(new ObserverPairList.Callback<ObjectObserverPair>() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void a(ObjectObserverPair pair, Object observer) {
                            // The change set is always null, and listeners run after any commit
                            // that changed the store, even one that touched only other rows,
                            // unlike Realm, which calls them only when this object changed and
                            // also on its deletion.
                            pair.onChange((RealmModel) observer, null);
                        }
                    });
                }
            });
        }
    };

    public OsObject(SharedRealm sharedRealm, UncheckedRow row) {
        this.sharedRealm = sharedRealm;
        this.row = row;
    }

    /** Takes over listeners kept elsewhere until now. */
    public void setObserverPairs(ObserverPairList<ObjectObserverPair> pairs) {
        observerPairs = pairs;
        listenIfNeeded();
    }

    public <T extends RealmModel> void addListener(T object, b4<T> listener) {
        observerPairs.add(new ObjectObserverPair<>(object, listener));
        listenIfNeeded();
    }

    public <T extends RealmModel> void removeListener(T object) {
        observerPairs.removeByObserver(object);
        stopIfUnused();
    }

    public <T extends RealmModel> void removeListener(T object, b4<T> listener) {
        observerPairs.remove(object, listener);
        stopIfUnused();
    }

    /** Starts watching the store once there are listeners (only a thread with a Looper can be told). */
    private void listenIfNeeded() {
        if (handler == null && !observerPairs.isEmpty() && Looper.myLooper() != null) {
            handler = new Handler(Looper.myLooper());
            row.getTable().getStore().addObserver(commitObserver);
        }
    }

    private void stopIfUnused() {
        if (observerPairs.isEmpty() && handler != null) {
            row.getTable().getStore().removeObserver(commitObserver);
            handler = null;
        }
    }

    public static long createRow(Table table) {
        if (table.hasPrimaryKey()) {
            throw new IllegalStateException(table.getClassName() + " has a primary key, use createRowWithPrimaryKey");
        }
        return table.addEmptyRow();
    }

    /** Creates a row whose key column holds primaryKeyValue; an existing key throws. */
    public static long createRowWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.addRowWithPrimaryKey(primaryKeyValue);
    }
}
