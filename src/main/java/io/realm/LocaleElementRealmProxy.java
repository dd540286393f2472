/*
 * Backs LocaleElement objects that live in a Realm. Its accessors read and write the string
 * columns en, ar and locale of the object's row, and its static helpers build the expected schema,
 * resolve column indices, copy unmanaged objects in, insert rows directly and copy managed objects
 * back out. realm$injectObjectContext must fill columnInfo and proxyState before any accessor
 * runs. The copy and insert helpers share a caller-supplied cache, so an object met twice in one
 * call maps to a single row.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.LocaleElement;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Managed proxy for LocaleElement: every field is read from and written to the object's row in the
 * "LocaleElement" table through proxyState.
 */
public class LocaleElementRealmProxy extends LocaleElement
        implements RealmObjectProxy, LocaleElementRealmProxyInterface {

    /**
     * Maps each field to its column index, looked up by name in the LocaleElement schema. super(3)
     * sizes it for three columns, and the indices are fixed once the constructor returns.
     */
    static final class LocaleElementColumnInfo extends ColumnInfo {
        long enIndex;
        long arIndex;
        long localeIndex;

        LocaleElementColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocaleElement");
            this.enIndex = addColumnDetails("en", objectSchemaInfo);
            this.arIndex = addColumnDetails("ar", objectSchemaInfo);
            this.localeIndex = addColumnDetails("locale", objectSchemaInfo);
        }

        /**
         * Copies the three indices field by field. Both arguments must be LocaleElementColumnInfo,
         * or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocaleElementColumnInfo src = (LocaleElementColumnInfo) rawSrc;
            final LocaleElementColumnInfo dst = (LocaleElementColumnInfo) rawDst;
            dst.enIndex = src.enIndex;
            dst.arIndex = src.arIndex;
            dst.localeIndex = src.localeIndex;
        }
    }

    /**
     * Built once when the class loads, and Z returns this same instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private LocaleElementColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor, hashCode and equals
     * dereference it.
     */
    private ProxyState<LocaleElement> proxyState;

    LocaleElementRealmProxy() {
        // Ends the construction phase. After this, the setters take their checked, managed path
        // instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An early return keeps the first injected context, so a repeat call cannot rebind the
        // object to another row.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, default-value flag and excluded fields all come from the object
        // context stored in BaseRealm.objectContext for the current thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocaleElementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocaleElement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$en() {
        // checkIfValid runs before every read and managed write, so a closed or invalid Realm
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enIndex);
    }

    @Override
    public void realmSet$en(String value) {
        // While still under construction, a setter writes only when acceptDefaultValue is set. It
        // writes through the table and passes true as the last argument, unlike the false the
        // insert helpers pass. Otherwise the value is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.enIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable because the schema marks it not required, so null becomes setNull
        // instead of an error.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.enIndex, value);
    }

    @Override
    public String realmGet$ar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.arIndex);
    }

    @Override
    public void realmSet$ar(String value) {
        // Same two-phase write as realmSet$en, on the ar column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.arIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.arIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.arIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.arIndex, value);
    }

    @Override
    public String realmGet$locale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localeIndex);
    }

    @Override
    public void realmSet$locale(String value) {
        // Same two-phase write as realmSet$en, on the locale column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.localeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localeIndex, value);
    }

    /**
     * The three false flags in each property mean: not a primary key, not indexed and not
     * required. That is why every column accepts null and insertion never looks up an existing
     * row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocaleElement");
        builder.addPersistedProperty("en", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("locale", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info object on each call, resolving indices against the given schema.
     */
    public static LocaleElementColumnInfo a(OsSchemaInfo schemaInfo) {
        return new LocaleElementColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, which is the class name with the class_ prefix.
     */
    public static String a0() {
        return "class_LocaleElement";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, or a new row (the class has no primary key).
     */
    public static LocaleElement b(Realm realm, LocaleElement object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm is rejected outright rather than
            // copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Only a managed object from the same file is returned as is. One from a different
            // file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A source already copied earlier in this call returns that copy, so shared references
        // stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocaleElement) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static LocaleElement a(Realm realm, LocaleElement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because this overload can be called directly, not only through b.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocaleElement) cachedRealmObject;
        }
        // The new object is created with acceptDefaultValue false and no excluded fields. Any
        // setter calls during its construction therefore write nothing, and the fields are set
        // below.
        LocaleElement realmObject = realm.createObjectInternal(LocaleElement.class, false, Collections.<String>emptyList());
        // Cached before the fields are copied, so any later reference to newObject in the same
        // call reuses this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$en(newObject.realmGet$en());
        realmObject.realmSet$ar(newObject.realmGet$ar());
        realmObject.realmSet$locale(newObject.realmGet$locale());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, LocaleElement object, Map<RealmModel, Long> cache) {
        // An object already managed by this same file is not written again; its existing row index
        // is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocaleElement.class);
        long tableNativePtr = table.getNativePtr();
        LocaleElementColumnInfo columnInfo = (LocaleElementColumnInfo) realm.getSchema().getColumnInfo(LocaleElement.class);
        // With no primary key, createRow always appends a new row. Inserting the same unmanaged
        // object in two separate calls gives two rows.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String enValue = object.realmGet$en();
        // A null field is skipped, so that column keeps the value a freshly created row holds.
        if (enValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, enValue, false);
        }
        String arValue = object.realmGet$ar();
        if (arValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arIndex, rowIndex, arValue, false);
        }
        String localeValue = object.realmGet$locale();
        if (localeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, localeValue, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, LocaleElement object, Map<RealmModel, Long> cache) {
        // Same already-managed shortcut as in the other insert overload.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocaleElement.class);
        long tableNativePtr = table.getNativePtr();
        LocaleElementColumnInfo columnInfo = (LocaleElementColumnInfo) realm.getSchema().getColumnInfo(LocaleElement.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String enValue = object.realmGet$en();
        if (enValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, enValue, false);
        } else {
            // Here a null field is written explicitly as null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.enIndex, rowIndex, false);
        }
        String arValue = object.realmGet$ar();
        if (arValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.arIndex, rowIndex, arValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.arIndex, rowIndex, false);
        }
        String localeValue = object.realmGet$locale();
        if (localeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localeIndex, rowIndex, localeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            LocaleElement object = (LocaleElement) objects.next();
            // Objects already in cache are skipped. An iterator yielding x, y, x therefore adds
            // two rows, not three.
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static LocaleElement a(LocaleElement realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The depth limit is checked first. With maxDepth 0, a call at depth 0 copies, while one
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocaleElement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocaleElement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused. One made deeper, for
            // example at minDepth 2 and now reached at depth 1, is refilled and its minDepth
            // lowered to 1, so links beneath it may go one level further.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocaleElement) cachedObject.object;
            }
            unmanagedObject = (LocaleElement) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$en(realmObject.realmGet$en());
        unmanagedObject.realmSet$ar(realmObject.realmGet$ar());
        unmanagedObject.realmSet$locale(realmObject.realmGet$locale());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object reports only "Invalid object" instead of reading columns that would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocaleElement = proxy[");
        stringBuilder.append("{en:").append(realmGet$en()).append("}");
        stringBuilder.append(",{ar:").append(realmGet$ar()).append("}");
        stringBuilder.append(",{locale:").append(realmGet$locale()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        // Combines Realm path, table name and row index, the same three things equals compares, so
        // equal proxies hash alike. The index is folded by XOR of its high and low 32 bits, so row
        // 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /** Equal when both stand for the same row of the same table in the same Realm file. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so only another LocaleElementRealmProxy can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LocaleElementRealmProxy other = (LocaleElementRealmProxy) o;
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = other.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Paths and table names already match, so the row index alone decides equality.
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
