/*
 * Stand-in for Realm (io.realm): the rows of one in-memory table that match a query, in a sort
 * order, as a result collection (the project's i3) shows them. It is live: size and positions are
 * worked out again whenever what this thread reads of the store has changed; iterators walk the
 * rows as they were when the iterator was made.
 */
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;

public class Collection {

    private final SharedRealm sharedRealm;
    private final Table table;
    private final TableQuery query;
    private final SortDescriptor sortDescriptor;
    private final SortDescriptor distinctDescriptor;
    private List<Long> rows;
    private long evaluatedAt = -1;
    private boolean loaded;
    private final CopyOnWriteArrayList<ObserverPair<?>> observers = new CopyOnWriteArrayList<>();
    private Handler handler;
    private final InMemoryStore.CommitObserver commitObserver = new InMemoryStore.CommitObserver() {
        @Override
        public void onCommit() {
            Handler target = handler;
            if (target != null) {
                target.post(new Runnable() {
                    @Override
                    public void run() {
                        for (ObserverPair<?> pair : observers) {
                            pair.notifyListener();
                        }
                    }
                });
            }
        }
    };

    /** A listener and the collection object it is told about. */
    private static final class ObserverPair<T> {
        final T observer;
        final RealmChangeListener<T> listener;

        ObserverPair(T observer, RealmChangeListener<T> listener) {
            this.observer = observer;
            this.listener = listener;
        }

        void notifyListener() {
            listener.onChange(observer);
        }
    }

    public Collection(SharedRealm sharedRealm, TableQuery query) {
        this(sharedRealm, query, null, null);
    }

    /** The rows query matches, ordered by sortDescriptor, keeping the first row per distinctDescriptor value. */
    public Collection(SharedRealm sharedRealm, TableQuery query, SortDescriptor sortDescriptor,
            SortDescriptor distinctDescriptor) {
        this.sharedRealm = sharedRealm;
        this.table = query.getTable();
        this.query = query;
        this.sortDescriptor = sortDescriptor;
        this.distinctDescriptor = distinctDescriptor;
    }

    /** The current row indices, worked out again if the store changed since the last time. */
    public List<Long> getRowIndices() {
        return rowIndices();
    }

    private List<Long> rowIndices() {
        long now = table.getStore().getModificationCount();
        if (rows == null || evaluatedAt != now) {
            List<Long> fresh = query.findAll();
            if (distinctDescriptor != null) {
                java.util.Set<Object> seen = new java.util.HashSet<>();
                java.util.Iterator<Long> it = fresh.iterator();
                while (it.hasNext()) {
                    if (!seen.add(distinctDescriptor.valueOf(it.next()))) {
                        it.remove();
                    }
                }
            }
            if (sortDescriptor != null) {
                java.util.Collections.sort(fresh, sortDescriptor.comparator());
            }
            rows = fresh;
            evaluatedAt = now;
            loaded = true;
        }
        return rows;
    }

    /** Works the rows out now. */
    public void load() {
        rowIndices();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Tells listener about observer on this thread after each commit that changed the store. Only
     * a thread with a Looper can be told (the caller checks that first).
     */
    public <T> void addListener(T observer, RealmChangeListener<T> listener) {
        for (ObserverPair<?> pair : observers) {
            if (pair.observer == observer && pair.listener == listener) {
                return;
            }
        }
        if (observers.isEmpty()) {
            handler = new Handler(Looper.myLooper());
            table.getStore().addObserver(commitObserver);
        }
        observers.add(new ObserverPair<>(observer, listener));
    }

    public <T> void removeListener(T observer, RealmChangeListener<T> listener) {
        for (ObserverPair<?> pair : observers) {
            if (pair.observer == observer && pair.listener == listener) {
                observers.remove(pair);
            }
        }
        if (observers.isEmpty()) {
            removeAllListeners();
        }
    }

    public void removeAllListeners() {
        observers.clear();
        table.getStore().removeObserver(commitObserver);
        handler = null;
    }

    public Table getTable() {
        return table;
    }

    /** False once its Realm is closed. */
    public boolean isValid() {
        return !sharedRealm.isClosed() && table.isValid();
    }

    public long size() {
        return rowIndices().size();
    }

    /** The first row, or null when there is none. */
    public UncheckedRow firstUncheckedRow() {
        List<Long> current = rowIndices();
        return current.isEmpty() ? null : table.getUncheckedRow(current.get(0));
    }

    /** A query over the rows of this collection. */
    public TableQuery where() {
        return new TableQuery(table, this::getRowIndices);
    }

    public UncheckedRow getUncheckedRow(int index) {
        return table.getUncheckedRow(rowIndices().get(index));
    }

    /** Deletes every row of the collection from its table (inside a write transaction). */
    public void clear() {
        for (long row : new ArrayList<>(rowIndices())) {
            if (table.isValidRow(row)) {
                table.removeRow(row);
            }
        }
    }

    /** Walks the rows of a collection as they were when it was made; a(row) turns a row into an object. */
    public abstract static class Iterator<T> implements java.util.Iterator<T> {
        final List<Long> snapshot;
        final Table table;
        int pos;

        public Iterator(Collection collection) {
            this.snapshot = new ArrayList<>(collection.rowIndices());
            this.table = collection.table;
        }

        /** Turns a row into the object the caller hands out (convertRowToObject). */
        protected abstract T a(UncheckedRow row);

        @Override
        public boolean hasNext() {
            return pos < snapshot.size();
        }

        @Override
        public T next() {
            if (pos >= snapshot.size()) {
                throw new NoSuchElementException("Cannot access index " + pos + " when size is " + snapshot.size());
            }
            return a(table.getUncheckedRow(snapshot.get(pos++)));
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove() is not supported by RealmResults iterators.");
        }
    }

    /** Like Iterator, starting at a position, and able to walk back. */
    public abstract static class ListIterator<T> extends Iterator<T> implements java.util.ListIterator<T> {

        public ListIterator(Collection collection, int start) {
            super(collection);
            if (start < 0 || start > snapshot.size()) {
                throw new IndexOutOfBoundsException("Starting location must be a valid index: [0, "
                        + snapshot.size() + "]. Yours was " + start);
            }
            pos = start;
        }

        @Override
        public boolean hasPrevious() {
            return pos > 0;
        }

        @Override
        public T previous() {
            if (pos <= 0) {
                throw new NoSuchElementException("Cannot access index less than zero. This was " + (pos - 1));
            }
            return a(table.getUncheckedRow(snapshot.get(--pos)));
        }

        @Override
        public int nextIndex() {
            return pos;
        }

        @Override
        public int previousIndex() {
            return pos - 1;
        }

        @Override
        public void set(T object) {
            throw new UnsupportedOperationException("Replacing elements is not supported.");
        }

        @Override
        public void add(T object) {
            throw new UnsupportedOperationException("Adding elements is not supported.");
        }
    }
}
