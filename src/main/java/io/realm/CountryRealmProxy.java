/*
 * Maps the Country model onto rows of a Realm table whose primary key column is code.
 * CountryColumnInfo resolves the five column keys by name from the schema.
 * realm$injectObjectContext must run before any accessor, because every getter and setter reads
 * the proxyState and columnInfo that it fills in. Among the static methods, b copies an object
 * into managed form or updates it by key, the long-returning a and b write rows straight through
 * native table calls using a shared cache, and the four-argument depth method makes unmanaged
 * copies. equals and hashCode go by Realm path, table name and row index, never by field values.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.conuntryLookUp.Country;

import io.realm.exceptions.RealmException;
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
 * Managed proxy for Country: every field is read from and written to the object's row in the
 * "Country" table through proxyState. The primary key is code.
 */
public class CountryRealmProxy extends Country
        implements RealmObjectProxy, CountryRealmProxyInterface {

    /**
     * Column keys for the Country table, one long per persisted field. The proxy reads every cell
     * through these keys, so each key must belong to the field it is named after.
     */
    static final class CountryColumnInfo extends ColumnInfo {
        long codeIndex;
        long valueEnIndex;
        long valueArIndex;
        long alpha3Index;
        long alpha2Index;

        CountryColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class, 5, matches the five keys resolved below. Adding
            // a column means raising it, resolving the new key here and copying it in copy.
            super(5);
            // Each key is found by column name within the "Country" object schema, so these names
            // must equal the ones declared in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Country");
            this.codeIndex = addColumnDetails("code", objectSchemaInfo);
            this.valueEnIndex = addColumnDetails("valueEn", objectSchemaInfo);
            this.valueArIndex = addColumnDetails("valueAr", objectSchemaInfo);
            this.alpha3Index = addColumnDetails("alpha3", objectSchemaInfo);
            this.alpha2Index = addColumnDetails("alpha2", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to CountryColumnInfo, so passing column info of any other
            // class throws ClassCastException before any key is copied.
            final CountryColumnInfo src = (CountryColumnInfo) rawSrc;
            final CountryColumnInfo dst = (CountryColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.valueEnIndex = src.valueEnIndex;
            dst.valueArIndex = src.valueArIndex;
            dst.alpha3Index = src.alpha3Index;
            dst.alpha2Index = src.alpha2Index;
        }
    }

    /**
     * Built once when the class initializes; Z() returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. It stays null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private CountryColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this object. It is also
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<Country> proxyState;

    CountryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the Realm and row bound the first time are never
        // replaced.
        if (this.proxyState != null) {
            return;
        }
        // All four values stored below come from this context. b fills it with objectContext.set
        // just before constructing a proxy and clears it afterwards, which is how a new proxy gets
        // its row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CountryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Country>(this);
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
    public String realmGet$code() {
        // Each getter checks the owning Realm with checkIfValid before reading the row, so no cell
        // is read past a failed check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // While the proxy is under construction the call is ignored and value is never written.
        // After that every call throws, even one passing the code the row already has.
        if (proxyState.isUnderConstruction()) {
            // The key was written when the row was created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$valueEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueEnIndex);
    }

    @Override
    public void realmSet$valueEn(String value) {
        // During construction a value is stored only when the proxy accepts default values, and
        // then through the row's table with true as the last argument. Otherwise it is dropped
        // without a write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueEnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueEnIndex, row.getIndex(), value, true);
            return;
        }

        // Once construction is finished, the Realm is checked first. Then null clears the cell
        // through setNull, and any other string is written through the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueEnIndex, value);
    }

    @Override
    public String realmGet$valueAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueArIndex);
    }

    @Override
    public void realmSet$valueAr(String value) {
        // Same two-phase handling as realmSet$valueEn, applied to the valueAr column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueArIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueArIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueArIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueArIndex, value);
    }

    @Override
    public String realmGet$alpha3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alpha3Index);
    }

    @Override
    public void realmSet$alpha3(String value) {
        // Same two-phase handling as realmSet$valueEn, applied to the alpha3 column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alpha3Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.alpha3Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alpha3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alpha3Index, value);
    }

    @Override
    public String realmGet$alpha2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alpha2Index);
    }

    @Override
    public void realmSet$alpha2(String value) {
        // Same two-phase handling as realmSet$valueEn, applied to the alpha2 column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alpha2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.alpha2Index, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alpha2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alpha2Index, value);
    }

    /**
     * Declares the five string columns in the same order the column info resolves them. code alone
     * has the two middle flags set, and the last flag is false for all five, which matches setters
     * and inserts that accept null in every column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Country");
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("valueEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("valueAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alpha3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("alpha2", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo Z() {
        return expectedObjectSchemaInfo;
    }

    public static CountryColumnInfo a(OsSchemaInfo schemaInfo) {
        return new CountryColumnInfo(schemaInfo);
    }

    /**
     * Table name for Country: the schema name "Country" with a class_ prefix.
     */
    public static String a0() {
        return "class_Country";
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the
     * copy made earlier in this call, the existing row with the same code (updated) when update
     * is set, or a new row.
     */
    public static Country b(Realm realm, Country object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy already attached to some Realm is checked here; an unmanaged Country goes
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A source from another thread is refused before the cache is read, so no row is
            // created for it.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths are taken as the same Realm, and the object comes back unchanged. A
            // managed object from a Realm with another path on the same thread falls through and
            // is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }
        // The key is looked up only when update is set. A null code matches the first row whose
        // key column is null; any other code matches the first row holding that string.
        if (update) {
            Table table = realm.getTable(Country.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = object.realmGet$code();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                Country realmObject;
                // The context is filled with the found row and column info before the proxy is
                // built, because the new proxy takes its Realm, row and column info from it. The
                // finally block clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Country.class), false, Collections.<String>emptyList());
                    realmObject = new CountryRealmProxy();
                    // The source is cached as soon as the proxy exists, before any of its fields
                    // are overwritten.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                // An existing row with the same code is updated in place: every non-key field is
                // overwritten from object, nulls included.
                return a(realm, realmObject, object, cache);
            }
        }
        // Reached when update is false or no row holds this code; the four-argument a then creates
        // a new row keyed by object's code.
        return a(realm, object, update, cache);
    }

    /** A new row filled from newObject; linked objects are copied (or updated) too. */
    public static Country a(Realm realm, Country newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }
        // The row is created with the source's code as its key, because realmSet$code throws once
        // the proxy is constructed. The other fields are set afterwards through the proxy's
        // setters.
        Country realmObject = realm.createObjectInternal(Country.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so a later lookup of newObject in the same pass
        // returns this row instead of making another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.realmSet$valueEn(newObject.realmGet$valueEn());
        realmObject.realmSet$valueAr(newObject.realmGet$valueAr());
        realmObject.realmSet$alpha3(newObject.realmGet$alpha3());
        realmObject.realmSet$alpha2(newObject.realmGet$alpha2());
        return realmObject;
    }

    /** Overwrites every field but the key of an existing managed object with newObject's values. */
    static Country a(Realm realm, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache) {
        boolean update = true;
        // code is not copied: realmSet$code on a finished proxy throws, and the row was already
        // matched by that key.
        realmObject.realmSet$valueEn(newObject.realmGet$valueEn());
        realmObject.realmSet$valueAr(newObject.realmGet$valueAr());
        realmObject.realmSet$alpha3(newObject.realmGet$alpha3());
        realmObject.realmSet$alpha2(newObject.realmGet$alpha2());
        return realmObject;
    }

    /** Writes object's row without making a managed copy; null values are left unset. */
    public static long a(Realm realm, Country object, Map<RealmModel, Long> cache) {
        // A managed object whose Realm has the same path is not written. Its row index is returned
        // and, unlike on the other path, it is not put in the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = object.realmGet$code();
        // A null code is looked up with nativeFindFirstNull, so null is treated as a key value
        // like any string.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            // When the key already exists, the row is not reused; the duplicate goes to
            // Table.throwDuplicatePrimaryKeyException. The b form below writes into that row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached, keyed by the source object, before any value column is written.
        cache.put(object, rowIndex);
        String valueEnValue = object.realmGet$valueEn();
        // A null value is skipped, so the column keeps whatever the freshly created row starts
        // with.
        if (valueEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueEnIndex, rowIndex, valueEnValue, false);
        }
        String valueArValue = object.realmGet$valueAr();
        if (valueArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueArIndex, rowIndex, valueArValue, false);
        }
        String alpha3Value = object.realmGet$alpha3();
        if (alpha3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alpha3Index, rowIndex, alpha3Value, false);
        }
        String alpha2Value = object.realmGet$alpha2();
        if (alpha2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alpha2Index, rowIndex, alpha2Value, false);
        }
        return rowIndex;
    }

    /** Writes object's row without making a managed copy; null values are written as nulls. */
    public static long b(Realm realm, Country object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        CountryColumnInfo columnInfo = (CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = object.realmGet$code();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex)
                : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        // An existing row with the same code is reused rather than rejected. For example, a second
        // insert of code "X" writes into the row made by the first.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String valueEnValue = object.realmGet$valueEn();
        if (valueEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueEnIndex, rowIndex, valueEnValue, false);
        } else {
            // Null is written explicitly, so a reused row loses its old value. A row whose valueEn
            // was "old" ends up null when object's valueEn is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.valueEnIndex, rowIndex, false);
        }
        String valueArValue = object.realmGet$valueAr();
        if (valueArValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueArIndex, rowIndex, valueArValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueArIndex, rowIndex, false);
        }
        String alpha3Value = object.realmGet$alpha3();
        if (alpha3Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alpha3Index, rowIndex, alpha3Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alpha3Index, rowIndex, false);
        }
        String alpha2Value = object.realmGet$alpha2();
        if (alpha2Value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alpha2Index, rowIndex, alpha2Value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alpha2Index, rowIndex, false);
        }
        return rowIndex;
    }

    /** Writes each object not yet in cache, as the single-object form with nulls written does. */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Items already in the cache are skipped. A same-Realm managed object returns early inside
        // b without being cached, so it is checked again each time it appears.
        while (objects.hasNext()) {
            // Every item must be a Country, or this cast throws ClassCastException partway
            // through, after earlier items were already written.
            Country object = (Country) objects.next();
            if (!cache.containsKey(object)) {
                b(realm, object, cache);
            }
        }
    }

    /** An unmanaged copy, following links down to maxDepth; null past maxDepth or for null input. */
    public static Country a(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. Country has no links, so
        // currentDepth only affects the depth recorded in the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Country();
            // A new copy is cached together with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned as is. For example,
            // one cached at depth 1 is reused when reached again at 2, but refilled when reached
            // at 0, with its recorded depth lowered to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (Country) cachedObject.object;
            }
            unmanagedObject = (Country) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$valueEn(realmObject.realmGet$valueEn());
        unmanagedObject.realmSet$valueAr(realmObject.realmGet$valueAr());
        unmanagedObject.realmSet$alpha3(realmObject.realmGet$alpha3());
        unmanagedObject.realmSet$alpha2(realmObject.realmGet$alpha2());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, because each getter calls
        // checkIfValid first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        // A null field appends as the text null, since StringBuilder.append prints null strings
        // that way. For example, a row with only code "X" set begins Country =
        // proxy[{code:X},{valueEn:null}.
        stringBuilder.append("{code:").append(realmGet$code()).append("}");
        stringBuilder.append(",{valueEn:").append(realmGet$valueEn()).append("}");
        stringBuilder.append(",{valueAr:").append(realmGet$valueAr()).append("}");
        stringBuilder.append(",{alpha3:").append(realmGet$alpha3()).append("}");
        stringBuilder.append(",{alpha2:").append(realmGet$alpha2()).append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares: Realm path, table name and row index.
        // With a null path, a null table name and row index 5, the steps give 17, 527, 16337 and
        // then 16337 * 31 + 5 = 506452.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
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
        // getClass equality means a plain Country, or any other subclass, never equals a proxy,
        // even with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CountryRealmProxy other = (CountryRealmProxy) o;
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
        return proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
    }
}
