/*
 * Caches per-realm Table and RealmObjectSchema lookups, keyed either by model class or by the
 * internal table name that Table.c derives from a class name. Class lookups resolve the requested
 * class through Util.a and store the result under both the resolved and the requested class, so a
 * repeat lookup returns from the first map check. Column info comes from the ColumnIndices given
 * at construction, and methods needing it throw IllegalStateException while it is null.
 * clearCaches empties all four maps and resets that shared column info.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

public abstract class f4 extends RealmSchema {
    /**
     * Keys are internal names produced by Table.c, not the raw class names callers pass in.
     */
    private final Map<String, Table> tablesByName = new HashMap();
    private final Map<Class<? extends RealmModel>, Table> tablesByClass = new HashMap();
    final BaseRealm configuration;
    private final Map<Class<? extends RealmModel>, RealmObjectSchema> schemasByClass = new HashMap();
    private final Map<String, RealmObjectSchema> schemasByName = new HashMap();
    /**
     * May be null; hasSharedSchemaInfo reports this, and any column-info lookup throws until it is
     * set.
     */
    private final ColumnIndices sharedSchemaInfo;

    f4(BaseRealm configuration, ColumnIndices schemaInfo) {
        super(configuration.store);
        this.configuration = configuration;
        this.sharedSchemaInfo = schemaInfo;
    }

    private boolean isSameClass(Class<? extends RealmModel> clazz, Class<? extends RealmModel> clazz1) {
        return clazz.equals(clazz1);
    }

    /**
     * On a miss, the entry is stored under the class returned by Util.a, and also under clazz when
     * the two differ. A new schema takes that class's column info, so this throws
     * IllegalStateException without shared column info.
     */
    RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz) {
        RealmObjectSchema classMetadata = (RealmObjectSchema)this.schemasByClass.get(clazz);
        if(classMetadata != null) {
            return classMetadata;
        } else {
            // The result of Util.a is the canonical key; when it equals clazz, only one entry is
            // written.
            Class subClazz = Util.a(clazz);
            boolean sameClass = this.isSameClass(subClazz, clazz);
            if(!sameClass) {
                classMetadata = (RealmObjectSchema)this.schemasByClass.get(subClazz);
            }

            if(classMetadata == null) {
                // Uses the same resolve-and-cache path, so the table and schema caches agree on
                // the canonical class.
                Table table = this.getTableForClass(clazz);
                RealmObjectSchema accessor = new q1(this.configuration, this, table, this.getColumnInfoForClass(subClazz));
                this.schemasByClass.put(subClazz, accessor);
                classMetadata = accessor;
            }

            if(!sameClass) {
                this.schemasByClass.put(clazz, classMetadata);
            }

            return classMetadata;
        }
    }

    Table getTableForName(String className) {
        String tableName = Table.c(className);
        Table table = (Table)this.tablesByName.get(tableName);
        if(table != null) {
            return table;
        } else {
            // Unlike getSchemaForName, this does no hasTable check before opening and caching the
            // table.
            table = this.configuration.y().getTable(tableName);
            this.tablesByName.put(tableName, table);
            return table;
        }
    }

    final boolean hasSharedSchemaInfo() {
        return this.sharedSchemaInfo != null;
    }

    final ColumnInfo getColumnInfoForClass(Class<? extends RealmModel> clazz) {
        this.assertSchemaInfoSet();
        return this.sharedSchemaInfo.a(clazz);
    }

    protected final ColumnInfo getColumnInfoForName(String className) {
        this.assertSchemaInfoSet();
        return this.sharedSchemaInfo.a(className);
    }

    Table getTableForClass(Class<? extends RealmModel> clazz) {
        Table table = (Table) this.tablesByClass.get(clazz);
        if (table != null) {
            return table;
        } else {
            Class subClazz = Util.a(clazz);
            boolean sameClass = this.isSameClass(subClazz, clazz);
            if (!sameClass) {
                table = (Table) this.tablesByClass.get(subClazz);
            }

            if (table == null) {
                // The table name is derived from the resolved class, so every class that resolves
                // to it shares one Table.
                table = this.configuration.y().getTable(this.configuration.v().k().a(subClazz));
                this.tablesByClass.put(subClazz, table);
            }

            if (!sameClass) {
                this.tablesByClass.put(clazz, table);
            }

            return table;
        }
    }

    RealmObjectSchema getSchemaForName(String className) {
        String internalClassName = Table.c(className);
        RealmObjectSchema classMetadata = (RealmObjectSchema)this.schemasByName.get(internalClassName);
        // A cached schema is reused only when b().j() holds and its a() matches className exactly;
        // otherwise it is rebuilt and replaces the entry stored under the same internal name.
        if(classMetadata != null && classMetadata.b().j() && classMetadata.a().equals(className)) {
            return classMetadata;
        } else if(!this.configuration.y().hasTable(internalClassName)) {
            throw new IllegalArgumentException("The class " + className + " doesn\'t exist in this Realm.");
        } else {
            Table table = this.configuration.y().getTable(internalClassName);
            // Built without column info, so name lookups work even when sharedSchemaInfo is null.
            classMetadata = new q1(this.configuration, this, table);
            this.schemasByName.put(internalClassName, classMetadata);
            return classMetadata;
        }
    }

    private void assertSchemaInfoSet() {
        if(!this.hasSharedSchemaInfo()) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    void clearCaches() {
        if(this.sharedSchemaInfo != null) {
            // Guarded because sharedSchemaInfo may be null; afterwards the next lookups fetch
            // tables again from configuration.y().
            this.sharedSchemaInfo.a();
        }

        this.tablesByName.clear();
        this.tablesByClass.clear();
        this.schemasByClass.clear();
        this.schemasByName.clear();
    }
}
