/*
 * Stand-in for Realm (io.realm): the in-memory database behind one configuration (one path). It
 * holds one Table per model class of the schema the mediator declares, the single write lock
 * (one write transaction at a time; cancel puts back the last committed version), and the list
 * of open Realm instances that are told after each commit that changed something.
 *
 * Each commit is kept as a version (a copy of the tables it changed). A thread with an open Realm
 * reads the version it was at until it advances (its Realm opening, beginTransaction, refresh,
 * or the looper after a commit); the thread in a write transaction reads and writes the tables
 * themselves. A thread with no open Realm reads the latest version.
 */
package io.realm.internal;

import io.realm.RealmModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class InMemoryStore {

    /** Told after a commit that changed the store. */
    public interface CommitObserver {
        void onCommit();
    }

    /**
     * Each store lives in this static map for the life of the process and is never written to the
     * file at path nor dropped, unlike Realm, which keeps its data in that file, so data here
     * lasts only until the process ends.
     */
    private static final Map<String, InMemoryStore> STORES = new HashMap<>();

    /** The one store for this path, created with the mediator's schema on first use. */
    public static synchronized InMemoryStore forPath(String path, RealmProxyMediator mediator) {
        InMemoryStore store = STORES.get(path);
        // A later call for the same path with another mediator gets the store built from the first
        // mediator's schema, unlike Realm, which refuses to open one file with two different
        // configurations.
        if (store == null) {
            store = new InMemoryStore(path, mediator);
            STORES.put(path, store);
        }
        return store;
    }

    private final String path;
    private final OsSchemaInfo schemaInfo;
    private final Map<String, Table> tablesByName = new LinkedHashMap<>();
    private final Map<Class<? extends RealmModel>, Table> tablesByClass = new HashMap<>();
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final CopyOnWriteArrayList<CommitObserver> observers = new CopyOnWriteArrayList<>();
    private final Set<Table> changedInTransaction = new HashSet<>();
    private long modificationCount;

    /** A committed state: each table's rows and key index, and the modification count at commit. */
    private static final class Version {
        final long stamp;
        final Map<Table, Object[]> tables;

        Version(long stamp, Map<Table, Object[]> tables) {
            this.stamp = stamp;
            this.tables = tables;
        }
    }

    /** The version a thread's open Realm instances read, and how many are open. */
    private static final class Pin {
        Version version;
        int opens;
    }

    private volatile Version latest;
    private final ThreadLocal<Pin> pins = new ThreadLocal<>();

    private InMemoryStore(String path, RealmProxyMediator mediator) {
        this.path = path;
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> expected = mediator.getExpectedObjectSchemaInfoMap();
        this.schemaInfo = new OsSchemaInfo(expected.values());
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : expected.entrySet()) {
            Table table = new Table(this, entry.getValue());
            tablesByName.put(entry.getValue().getClassName(), table);
            tablesByClass.put(entry.getKey(), table);
        }
        for (OsObjectSchemaInfo info : schemaInfo.getAll()) {
            for (int i = 0; i < info.getPropertyCount(); i++) {
                String target = info.getProperty(i).getLinkedClassName();
                if (target != null && !tablesByName.containsKey(target)) {
                    throw new IllegalStateException("Field '" + info.getProperty(i).getName() + "' of class '"
                            + info.getClassName() + "' links to '" + target + "', which is not part of the schema.");
                }
            }
        }
        for (Class<? extends RealmModel> clazz : expected.keySet()) {
            columnInfos.put(clazz, mediator.createColumnInfo(clazz, schemaInfo));
        }
        Map<Table, Object[]> empty = new HashMap<>();
        for (Table table : tablesByName.values()) {
            empty.put(table, table.snapshot());
        }
        latest = new Version(0, empty);
    }

    /** The table of a model class, looked up by its class name ("Gender"). */
    public Table getTable(String className) {
        Table table = tablesByName.get(className);
        if (table == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not part of the schema for this Realm.");
        }
        return table;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        Table table = tablesByClass.get(clazz);
        if (table == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return table;
    }

    public boolean hasTable(String className) {
        return tablesByName.containsKey(className);
    }

    /** The model class whose table has this class name ("Gender"). */
    public Class<? extends RealmModel> getModelClass(String className) {
        for (Map.Entry<Class<? extends RealmModel>, Table> entry : tablesByClass.entrySet()) {
            if (entry.getValue().getClassName().equals(className)) {
                return entry.getKey();
            }
        }
        throw new IllegalArgumentException("Class '" + className + "' is not part of the schema for this Realm.");
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfos.get(clazz);
        if (info == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
        return info;
    }

    public Iterable<Table> getTables() {
        return tablesByName.values();
    }

    // ---- versions

    /** A Realm instance opened on this thread; the first one reads the latest version. */
    public void openOnThisThread() {
        Pin pin = pins.get();
        if (pin == null) {
            pin = new Pin();
            pin.version = latest;
            pins.set(pin);
        }
        pin.opens++;
    }

    /** A Realm instance of this thread closed; with the last one the thread reads the latest version. */
    public void closeOnThisThread() {
        Pin pin = pins.get();
        if (pin != null && --pin.opens <= 0) {
            pins.remove();
        }
    }

    /** This thread's Realm instances read the latest version from now on. */
    public void advanceThisThread() {
        Pin pin = pins.get();
        if (pin != null) {
            pin.version = latest;
        }
    }

    private Version visibleVersion() {
        Pin pin = pins.get();
        return pin == null ? latest : pin.version;
    }

    /** The rows and key index of table this thread reads, or null for the table's own (a write). */
    Object[] visibleState(Table table) {
        return isInTransaction() ? null : visibleVersion().tables.get(table);
    }

    // ---- transactions

    public void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        changedInTransaction.clear();
        advanceThisThread();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changes cannot be committed without a write transaction.");
        }
        boolean changed = !changedInTransaction.isEmpty();
        if (changed) {
            Map<Table, Object[]> tables = new HashMap<>(latest.tables);
            for (Table table : changedInTransaction) {
                tables.put(table, table.snapshot());
            }
            latest = new Version(modificationCount, tables);
            advanceThisThread();
        }
        changedInTransaction.clear();
        writeLock.unlock();
        if (changed) {
            for (CommitObserver observer : observers) {
                observer.onCommit();
            }
        }
    }

    public void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        for (Table table : changedInTransaction) {
            table.restore(latest.tables.get(table));
        }
        changedInTransaction.clear();
        modificationCount++;
        writeLock.unlock();
    }

    void checkWritable() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void markChanged(Table table) {
        changedInTransaction.add(table);
        modificationCount++;
    }

    /**
     * Changes with what this thread reads (every write of its transaction, each version it
     * advances to), so a live result can tell when to look again.
     */
    public long getModificationCount() {
        return isInTransaction() ? modificationCount : visibleVersion().stamp;
    }

    void onRowDeleted(Table table, long rowIndex) {
        for (Table other : tablesByName.values()) {
            other.removeLinksTo(table, rowIndex);
        }
    }

    public void addObserver(CommitObserver observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(CommitObserver observer) {
        observers.remove(observer);
    }
}
