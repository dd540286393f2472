/*
 * Stand-in for Realm (io.realm): the live result of a query. Its rows are worked out again
 * whenever what its Realm reads has changed since they were last worked out (a write of its own
 * thread, a version the Realm advanced to), so later commits show up in it; iterators walk the
 * rows as they were when the iterator was made. Its change listeners are told when its Realm
 * advances past a commit that changed the store (and, for findAllAsync, once when loaded).
 */
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements BaseRealm.ListenerHolder {

    final BaseRealm realm;
    final Class<E> clazz;
    private final RealmQuery.Matcher matcher;
    private final String sortField;
    private List<Long> rows;
    private long evaluatedAt = -1;
    private final CopyOnWriteArrayList<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private boolean loadNoticePending;

    RealmResults(BaseRealm realm, Class<E> clazz, RealmQuery.Matcher matcher, String sortField) {
        this.realm = realm;
        this.clazz = clazz;
        this.matcher = matcher;
        this.sortField = sortField;
    }

    /** The matching row indices, worked out again if the store changed since the last time. */
    List<Long> rowIndices() {
        long now = realm.store.getModificationCount();
        if (rows == null || evaluatedAt != now) {
            List<Long> fresh = matcher.evaluate();
            if (sortField != null) {
                sort(fresh);
            }
            rows = fresh;
            evaluatedAt = now;
        }
        return rows;
    }

    private void sort(List<Long> fresh) {
        final Table table = matcher.table;
        final long column = table.getColumnIndex(sortField);
        Comparator<Long> byField = new Comparator<Long>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(Long r1, Long r2) {
                Object v1 = table.getValue(column, r1);
                Object v2 = table.getValue(column, r2);
                if (v1 == null || v2 == null) {
                    return v1 == v2 ? 0 : v1 == null ? -1 : 1;
                }
                return ((Comparable) v1).compareTo(v2);
            }
        };
        Collections.sort(fresh, byField);
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, rowIndices().get(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        if (!isValid()) {
            return 0;
        }
        return rowIndices().size();
    }

    /** Walks the rows as they are now; deleting while iterating is safe. */
    @Override
    public Iterator<E> iterator() {
        realm.checkIfValid();
        final List<Long> snapshot = new ArrayList<>(rowIndices());
        return new Iterator<E>() {
            private int pos;

            @Override
            public boolean hasNext() {
                return pos < snapshot.size();
            }

            @Override
            public E next() {
                realm.checkIfValid();
                if (pos >= snapshot.size()) {
                    throw new NoSuchElementException();
                }
                return realm.get(clazz, snapshot.get(pos++), false, Collections.<String>emptyList());
            }
        };
    }

    /** A query over these results. */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return RealmQuery.createQueryFromResult(this);
    }

    /** Deletes every object in the results from the Realm; false if there was none. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        List<Long> snapshot = new ArrayList<>(rowIndices());
        if (snapshot.isEmpty()) {
            return false;
        }
        Table table = realm.getTable(clazz);
        for (long row : snapshot) {
            if (table.isValidRow(row)) {
                table.removeRow(row);
            }
        }
        return true;
    }

    // ---- listeners

    void setLoadNoticePending() {
        loadNoticePending = true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // No Looper check here, unlike Realm, which throws IllegalStateException when a listener
        // is added on a thread without one.
        realm.checkIfValid();
        realm.addListenerHolder(this);
        listeners.addIfAbsent(listener);
        if (loadNoticePending) {
            loadNoticePending = false;
            realm.deliverLater(new Runnable() {
                @Override
                public void run() {
                    if (!realm.isClosed()) {
                        notifyListeners();
                    }
                }
            });
        }
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.removeListenerHolder(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.removeListenerHolder(this);
    }

    @Override
    public void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
