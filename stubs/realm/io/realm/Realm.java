/*
 * Stand-in for Realm (io.realm): the app's database handle, backed by an in-memory store per
 * configuration (see BaseRealm). Writes go through the generated proxies and mediator exactly as
 * with the library: copyToRealm and friends hand objects to DefaultRealmModuleMediator, whose
 * proxies write the rows. The async transaction form runs on a background thread; the calling
 * instance sees its commit when its looper advances it (see BaseRealm).
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Realm extends BaseRealm {

    /** The work of one write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN_INSTANCES = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /**
     * Realm sets things up only on the first call, but this stub starts again whenever the
     * application context differs, and then replaces any configuration given to
     * setDefaultConfiguration with a new default one.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null || applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    private static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /** This thread's open instance for the configuration, or a new one. */
    private static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN_INSTANCES.get();
        Realm realm = open.get(configuration.getPath());
        if (realm != null && !realm.isClosed()) {
            realm.incrementReferenceCount();
            return realm;
        }
        realm = new Realm(configuration);
        open.put(configuration.getPath(), realm);
        return realm;
    }

    @Override
    void onClosed() {
        Map<String, Realm> open = OPEN_INSTANCES.get();
        if (open.get(getPath()) == this) {
            open.remove(getPath());
        }
    }

    // ---- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return RealmQuery.createQuery(this, clazz);
    }

    // ---- transactions

    /** Runs the transaction and commits it; if it throws, the write is rolled back and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RealmException("Error during transaction.", e);
        }
    }

    /** The one background thread that runs async transactions, in the order they were asked for. */
    private static final ExecutorService ASYNC_TRANSACTIONS = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "Realm async transaction");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Runs the transaction on the background thread with that thread's own instance. A failure is
     * thrown on this thread's looper, as RealmException("Async transaction failed").
     */
    public void executeTransactionAsync(final Transaction transaction) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration config = getConfiguration();
        ASYNC_TRANSACTIONS.execute(new Runnable() {
            @Override
            public void run() {
                Realm bgRealm = getInstance(config);
                Throwable failure = null;
                try {
                    bgRealm.executeTransaction(transaction);
                } catch (Throwable e) {
                    failure = e;
                } finally {
                    bgRealm.close();
                }
                if (failure != null) {
                    final Throwable backgroundException = failure;
                    deliverLater(new Runnable() {
                        @Override
                        public void run() {
                            throw new RealmException("Async transaction failed", backgroundException);
                        }
                    });
                }
            }
        });
    }

    // ---- writes

    private void checkNotNullObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<? extends RealmModel> clazz) {
        if (!getTable(clazz).hasPrimaryKey()) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> modelClassOf(RealmModel object) {
        Class<?> clazz = object.getClass();
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? clazz.getSuperclass() : clazz);
    }

    private <E extends RealmModel> E copyOrUpdate(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        return configuration.getSchemaMediator().copyOrUpdate(this, object, update, cache);
    }

    /** A managed copy of an unmanaged object (and of everything it links to). */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNullObject(object);
        return copyOrUpdate(object, false, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> E b(E object) {
        return copyToRealm(object);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        ArrayList<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            realmObjects.add(copyOrUpdate(object, false, cache));
        }
        return realmObjects;
    }

    /** Like copyToRealm, but a row with the same primary key is updated instead of duplicated. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNullObject(object);
        checkHasPrimaryKey(modelClassOf(object));
        return copyOrUpdate(object, true, new HashMap<RealmModel, RealmObjectProxy>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>();
        }
        Map<RealmModel, RealmObjectProxy> cache = new HashMap<>();
        ArrayList<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            checkNotNullObject(object);
            checkHasPrimaryKey(modelClassOf(object));
            realmObjects.add(copyOrUpdate(object, true, cache));
        }
        return realmObjects;
    }

    /** Writes the object (and what it links to), updating a row with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        checkNotNullObject(object);
        configuration.getSchemaMediator().a(this, Collections.singletonList(object));
    }

    /** An unmanaged copy of a managed object and everything it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return configuration.getSchemaMediator().createDetachedCopy(realmObject, Integer.MAX_VALUE,
                new HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        ArrayList<E> unmanaged = new ArrayList<>();
        if (realmObjects == null) {
            return unmanaged;
        }
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
        for (E object : realmObjects) {
            if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            unmanaged.add(configuration.getSchemaMediator().createDetachedCopy(object, Integer.MAX_VALUE, cache));
        }
        return unmanaged;
    }

    /** A new managed object of a class without a primary key. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        if (getTable(clazz).hasPrimaryKey()) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    /** A new managed object whose primary key is primaryKeyValue; an existing key throws. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        return createObjectInternal(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        Table table = getTable(clazz);
        long rowIndex = OsObject.createRow(table);
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObjectInternal(clazz, acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        Table table = getTable(clazz);
        long rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        return get(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        return createObjectInternal(clazz, primaryKeyValue, acceptDefaultValue, excludeFields);
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction("Changing Realm data can only be done from inside a transaction.");
        getTable(clazz).clear();
    }
}
