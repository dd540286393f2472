/*
 * Stand-in for Realm (io.realm): what Realm instances share. An instance belongs to one thread
 * and one configuration, reads and writes that configuration's InMemoryStore, counts its opens
 * (getInstance on the same thread hands back the same open instance). It reads the version of
 * the store it was at (another thread's commits do not show) until it advances: on
 * beginTransaction, on refresh(), or through its thread's Looper after each commit that changed
 * the store, when its change listeners are told. The short member names are the ones the
 * generated proxies call.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.ColumnInfo;
import io.realm.internal.InMemoryStore;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseRealm implements Closeable {

    /** What a proxy being constructed reads its realm, row and column info from. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }

        public void a() {
            clear();
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public BaseRealm e() {
            return getRealm();
        }

        public Row getRow() {
            return row;
        }

        public Row f() {
            return getRow();
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public ColumnInfo c() {
            return getColumnInfo();
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public boolean b() {
            return getAcceptDefaultValue();
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public List<String> d() {
            return getExcludeFields();
        }
    }

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };
    static final ThreadLocal<RealmObjectContext> objectContextThreadLocal = objectContext;
    static final ThreadLocal<RealmObjectContext> k_3 = objectContext;

    /** Something that holds change listeners of this instance (results, objects). */
    interface ListenerHolder {
        void notifyListeners();
    }

    final long threadId;
    final long c;
    protected final RealmConfiguration configuration;
    final InMemoryStore store;
    final SharedRealm sharedRealm;
    final SharedRealm f;
    private final RealmSchema schema;
    private final Handler handler;
    private final CopyOnWriteArrayList<ListenerHolder> listenerHolders = new CopyOnWriteArrayList<>();
    private final InMemoryStore.CommitObserver commitObserver = new InMemoryStore.CommitObserver() {
        @Override
        public void onCommit() {
            deliverLater(new Runnable() {
                @Override
                public void run() {
                    if (!isClosed()) {
                        advance();
                    }
                }
            });
        }
    };
    /** The version the listeners were last told about. */
    private long notifiedVersion;
    private int referenceCount;
    private boolean closed;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.c = threadId;
        this.store = InMemoryStore.forPath(configuration.getPath(), configuration.getSchemaMediator());
        this.sharedRealm = new SharedRealm(configuration, store);
        this.f = sharedRealm;
        this.schema = new RealmSchema(this, store);
        Looper looper = Looper.myLooper();
        this.handler = looper == null ? null : new Handler(looper);
        this.referenceCount = 1;
        store.openOnThisThread();
        this.notifiedVersion = store.getModificationCount();
        store.addObserver(commitObserver);
    }

    /** An instance for a configuration kept by the cache (schemaInfo unused: the schema is the mediator's). */
    BaseRealm(RealmCache cache, OsSchemaInfo schemaInfo) {
        this(cache.getConfiguration());
    }

    /** An instance over the store of an open shared realm. */
    BaseRealm(SharedRealm sharedRealm) {
        // The shared realm passed in is not kept: this stub opens a new SharedRealm over the same
        // configuration, counts it as an open on this thread and closes it on the last close.
        // Realm instead wraps the given shared realm and leaves it open.
        this(sharedRealm.getConfiguration());
    }

    void incrementReferenceCount() {
        referenceCount++;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public RealmConfiguration v() {
        return getConfiguration();
    }

    public SharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public SharedRealm y() {
        return getSharedRealm();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public String w() {
        return getPath();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmSchema x() {
        return getSchema();
    }

    public boolean isClosed() {
        return closed;
    }

    /** Throws when this instance is closed or used from another thread than its own. */
    protected void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public void n() {
        checkIfValid();
    }

    protected void checkIfInTransaction(String message) {
        if (!store.isInTransaction()) {
            throw new IllegalStateException(message);
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return store.isInTransaction();
    }

    public boolean A() {
        return isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        store.beginTransaction();
    }

    /** Moves to the latest version now; the listeners are told if that changed what it reads. */
    public void refresh() {
        checkIfValid();
        if (store.isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
        advance();
    }

    private void advance() {
        store.advanceThisThread();
        long version = store.getModificationCount();
        if (version == notifiedVersion) {
            return;
        }
        notifiedVersion = version;
        for (ListenerHolder holder : listenerHolders) {
            if (isClosed()) {
                return;
            }
            holder.notifyListeners();
        }
    }

    public void commitTransaction() {
        checkIfValid();
        store.commitTransaction();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancelTransaction();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return store.getTable(clazz);
    }

    public Table b(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    /** The managed object (a proxy) over the given row of clazz's table. */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        return configuration.getSchemaMediator().newInstance(clazz, this, table.getUncheckedRow(rowIndex),
                schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    /** The managed object over a row of clazz, or (clazz null) of the model class named dynamicClassName. */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, io.realm.internal.UncheckedRow row) {
        Class<E> modelClass = clazz != null ? clazz : (Class<E>) store.getModelClass(dynamicClassName);
        return configuration.getSchemaMediator().newInstance(modelClass, this, row,
                schema.getColumnInfo(modelClass), false, java.util.Collections.<String>emptyList());
    }

    public <E extends RealmModel> E a(Class<E> clazz, String dynamicClassName, io.realm.internal.UncheckedRow row) {
        return get(clazz, dynamicClassName, row);
    }

    /** The managed object over row rowIndex of clazz's table, or of the table of the class named dynamicClassName. */
    <E extends RealmModel> E get(Class<E> clazz, String dynamicClassName, long rowIndex) {
        Table table = clazz != null ? getTable(clazz) : store.getTable(dynamicClassName);
        return get(clazz, dynamicClassName, table.getUncheckedRow(rowIndex));
    }

    public <E extends RealmModel> E a(Class<E> clazz, String dynamicClassName, long rowIndex) {
        return get(clazz, dynamicClassName, rowIndex);
    }

    /** A managed object of clazz that stands for no row (a first-match query that found nothing). */
    <E extends RealmModel> E getInvalid(Class<E> clazz) {
        return configuration.getSchemaMediator().newInstance(clazz, this, io.realm.internal.InvalidRow.INSTANCE,
                schema.getColumnInfo(clazz), false, java.util.Collections.<String>emptyList());
    }

    public void deleteAll() {
        checkIfValid();
        for (Table table : store.getTables()) {
            table.clear();
        }
    }

    void checkCanDeliverNotification() {
        if (handler == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
    }

    void addListenerHolder(ListenerHolder holder) {
        checkCanDeliverNotification();
        // By identity: RealmResults are Lists, and two results with equal rows (two empty ones)
        // are still two holders.
        if (indexOfHolder(holder) < 0) {
            listenerHolders.add(holder);
        }
    }

    void removeListenerHolder(ListenerHolder holder) {
        int index = indexOfHolder(holder);
        if (index >= 0) {
            listenerHolders.remove(index);
        }
    }

    private int indexOfHolder(ListenerHolder holder) {
        for (int i = 0; i < listenerHolders.size(); i++) {
            if (listenerHolders.get(i) == holder) {
                return i;
            }
        }
        return -1;
    }

    /** Runs r on this instance's thread once the current message is done (as a notification would). */
    void deliverLater(Runnable r) {
        if (handler != null) {
            handler.post(r);
        }
    }

    /** Counts one close; the last one closes the instance, rolls back an open write and drops its listeners. */
    @Override
    public void close() {
        // A close on an instance that is already closed returns here, before the thread check, so
        // it is silent from any thread. Realm checks the thread first and throws on a wrong one
        // even then.
        if (closed) {
            return;
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("A Realm can only be closed on the thread it was created.");
        }
        referenceCount--;
        if (referenceCount > 0) {
            return;
        }
        if (store.isInTransaction()) {
            store.cancelTransaction();
        }
        closed = true;
        sharedRealm.close();
        store.removeObserver(commitObserver);
        store.closeOnThisThread();
        listenerHolders.clear();
        onClosed();
    }

    void onClosed() {
    }
}
