/*
 * Stand-in for Realm (io.realm): the listeners registered on one observed thing, each paired with
 * the object it is told about. The project's r3 keeps its object listeners here until an OsObject
 * takes them over.
 */
package io.realm.internal;

import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverPairList<T extends ObserverPairList.ObserverPair> {

    /** A listener and the object it is told about. */
    public abstract static class ObserverPair<T, S> {
        /**
         * The observer is held strongly, so a pair stays until it is removed, unlike Realm, which
         * holds the observer weakly and drops the pair once it is collected.
         */
        final T observer;
        protected final S listener;

        public ObserverPair(T observer, S listener) {
            this.observer = observer;
            this.listener = listener;
        }

        boolean isFor(Object observer, Object listener) {
            return this.observer == observer && (listener == null || this.listener.equals(listener));
        }
    }

    /** Called once per pair by foreach; the short name is the one r3 implements (onCalled). */
    public interface Callback<T extends ObserverPair> {
        void a(T pair, Object observer);
    }

    private final CopyOnWriteArrayList<T> pairs = new CopyOnWriteArrayList<>();

    /** Adds the pair unless the same observer already has the same listener. */
    public void add(T pair) {
        for (T existing : pairs) {
            if (existing.isFor(pair.observer, pair.listener)) {
                return;
            }
        }
        pairs.add(pair);
    }

    public <S, U> void remove(S observer, U listener) {
        for (T pair : pairs) {
            if (pair.isFor(observer, listener)) {
                pairs.remove(pair);
            }
        }
    }

    void removeByObserver(Object observer) {
        remove(observer, null);
    }

    public void clear() {
        pairs.clear();
    }

    public boolean isEmpty() {
        return pairs.isEmpty();
    }

    public void foreach(Callback<T> callback) {
        for (T pair : pairs) {
            // The loop walks a snapshot, so a pair removed or a list cleared while it runs is
            // still called, unlike Realm, which skips removed pairs and stops on clear.
            callback.a(pair, pair.observer);
        }
    }
}
