/*
 * Binds the VisaKindLookUp model to a row of a Realm table. Each realmGet$ or realmSet$ accessor
 * goes through proxyState to that row, using column positions that VisaKindLookUpColumnInfo
 * resolves by name from the schema. A proxy takes its realm, row, column info and construction
 * options from the per-thread object context in realm$injectObjectContext; copyOrUpdate sets that
 * context, constructs the proxy and then clears it. The static helpers copyOrUpdate, copy, update
 * and the insert variants move unmanaged objects into a Realm, keyed by the code column, and link
 * the Name object through NameRealmProxy. createDetachedCopy goes the other way, into plain
 * VisaKindLookUp objects, and every helper threads a cache map so an object reached twice is
 * handled once.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VisaKindLookUpRealmProxy extends VisaKindLookUp
    implements RealmObjectProxy, VisaKindLookUpFieldsInterface {

    /**
     * Holds the column position of each of the seven fields, looked up by field name, so the
     * accessors do not depend on the order of columns in the table.
     */
    static final class VisaKindLookUpColumnInfo extends ColumnInfo {
        /**
         * Positions are valid only for the schema they were resolved from.
         */
        long parentIndex;
        long col2Index;
        long col3Index;
        long col4Index;
        long codeIndex;
        long nameIndex;
        long nameEnIndex;

        VisaKindLookUpColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 matches the seven index fields below; keep the two in step when a column is added.
            super(7);
            // Each name looked up below must match one declared in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VisaKindLookUp");
            this.parentIndex = a("parent", objectSchemaInfo);
            this.col2Index = a("col2", objectSchemaInfo);
            this.col3Index = a("col3", objectSchemaInfo);
            this.col4Index = a("col4", objectSchemaInfo);
            this.codeIndex = a("code", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.nameEnIndex = a("nameEn", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VisaKindLookUpColumnInfo src = (VisaKindLookUpColumnInfo) rawSrc;
            final VisaKindLookUpColumnInfo dst = (VisaKindLookUpColumnInfo) rawDst;
            dst.parentIndex = src.parentIndex;
            dst.col2Index = src.col2Index;
            dst.col3Index = src.col3Index;
            dst.col4Index = src.col4Index;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
            dst.nameEnIndex = src.nameEnIndex;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private VisaKindLookUpColumnInfo columnInfo;
    private ProxyState<VisaKindLookUp> proxyState;

    /**
     * proxyState must already be set when this body runs, since copyOrUpdate fills the object
     * context before constructing; the call ends the construction phase in which the setters take
     * their isUnderConstruction branch.
     */
    VisaKindLookUpRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a later call keeps the first realm, row and options.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that copyOrUpdate fills just before construction and clears
        // in its finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must carry a VisaKindLookUpColumnInfo, or this cast throws
        // ClassCastException.
        columnInfo = (VisaKindLookUpColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    /**
     * Every getter makes the same realm call before touching the row, then passes its column index
     * to the row and casts the result.
     */
    @SuppressWarnings("cast")
    public String realmGet$parent() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.parentIndex);
    }

    /**
     * The String setters all follow this pattern: during construction the value goes through the
     * row's table with a trailing true flag, while afterwards null and non-null values take
     * different row calls.
     */
    public void realmSet$parent(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without acceptDefaultValue, values set during construction are discarded and the
            // column keeps what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.parentIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.parentIndex, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().n();
            if (value == null) {
                proxyState.getRow$realm().b(columnInfo.parentIndex);
                return;
            }
            proxyState.getRow$realm().a(columnInfo.parentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$col2() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.col2Index);
    }

    public void realmSet$col2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.col2Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col2Index, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().n();
            if (value == null) {
                proxyState.getRow$realm().b(columnInfo.col2Index);
                return;
            }
            proxyState.getRow$realm().a(columnInfo.col2Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$col3() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.col3Index);
    }

    public void realmSet$col3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.col3Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col3Index, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().n();
            if (value == null) {
                proxyState.getRow$realm().b(columnInfo.col3Index);
                return;
            }
            proxyState.getRow$realm().a(columnInfo.col3Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$col4() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.col4Index);
    }

    public void realmSet$col4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.col4Index, row.c(), true);
            } else {
                row.b().a(columnInfo.col4Index, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().n();
            if (value == null) {
                proxyState.getRow$realm().b(columnInfo.col4Index);
                return;
            }
            proxyState.getRow$realm().a(columnInfo.col4Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.codeIndex);
    }


    /**
     * During construction the call is ignored, because the key was supplied when the row was
     * created; after construction it always throws, which is why copy and update never call it.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary Key
            return;
        }

        proxyState.getRealm$realm().n();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    public Name realmGet$name() {
        proxyState.getRealm$realm().n();
        // The row check on nameIndex decides the null case; otherwise the Realm builds a Name for
        // the value the row gives at nameIndex, with no excluded fields.
        if (proxyState.getRow$realm().a(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().a(Name.class, proxyState.getRow$realm().g(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction an unmanaged value is first handed to the Realm and the result is
     * linked; afterwards only a managed, valid Name from this same Realm is accepted, and anything
     * else throws IllegalArgumentException.
     */
    public void realmSet$name(Name value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Only the name field is checked against the excluded list; a listed field is left
            // untouched.
            if (proxyState.getExcludeFields$realm().contains("name")) {
                return;
            }
            // What the Realm returns here must be valid and belong to this Realm, or the checks
            // below throw.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).b(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.o(columnInfo.nameIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // This is an identity comparison, so a different Realm instance with the same path
                // still fails it.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link stores the target's row index, taken from the target's own proxy state.
                row.b().a(columnInfo.nameIndex, row.c(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c(), true);
            }
        } else {
            proxyState.getRealm$realm().n();
            if (value == null) {
                proxyState.getRow$realm().o(columnInfo.nameIndex);
                return;
            }
            // Outside construction there is no automatic copy, so an unmanaged Name throws here.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().a(columnInfo.nameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$nameEn() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.nameEnIndex);
    }

    public void realmSet$nameEn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.nameEnIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.nameEnIndex, row.c(), value, true);
            }
        } else {
            proxyState.getRealm$realm().n();
            if (value == null) {
                proxyState.getRow$realm().b(columnInfo.nameEnIndex);
                return;
            }
            proxyState.getRow$realm().a(columnInfo.nameEnIndex, value);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the single schema instance built during class initialization by
     * createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a fresh column map resolved against the given schema, so maps from different schemas
     * are not interchangeable.
     */
    public static VisaKindLookUpColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisaKindLookUpColumnInfo(schemaInfo);
    }

    /**
     * The table name is the model name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_VisaKindLookUp";
    }

    /**
     * Names and types must match those VisaKindLookUpColumnInfo looks up. code is the only column
     * whose first two flags are true, and the rest of this class treats it as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisaKindLookUp");
        builder.a("parent", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // name is a link column that points at the Name table rather than holding a stored value.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        builder.a("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The getters below read the row, so an invalid object gets a fixed string instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisaKindLookUp = proxy[");
        stringBuilder.append("{parent:");
        // Each getter with a non-null value runs twice, once for the test and once for the value.
        stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col2:");
        stringBuilder.append(realmGet$col2() != null ? realmGet$col2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col3:");
        stringBuilder.append(realmGet$col3() != null ? realmGet$col3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{col4:");
        stringBuilder.append(realmGet$col4() != null ? realmGet$col4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameEn:");
        stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().b().e();
        long rowIndex = proxyState.getRow$realm().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XORing its high and low halves, as Long.hashCode
        // does; for index 5 the result is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so an unmanaged VisaKindLookUp never equals a proxy.
        if (o == null || VisaKindLookUpRealmProxy.class != o.getClass()) return false;

        VisaKindLookUpRealmProxy aVisaKindLookUp = (VisaKindLookUpRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVisaKindLookUp.proxyState.getRealm$realm().getPath();
        // The comparison is null-safe, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().b().e();
        String otherTableName = aVisaKindLookUp.proxyState.getRow$realm().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table with a different row means a different object.
        if (proxyState.getRow$realm().c() != aVisaKindLookUp.proxyState.getRow$realm().c()) return false;

        return true;
    }

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("parent");
        fieldNames.add("col2");
        fieldNames.add("col3");
        fieldNames.add("col4");
        fieldNames.add("code");
        fieldNames.add("name");
        fieldNames.add("nameEn");
        Collections.unmodifiableList(fieldNames);
    }
    /**
     * Returns a managed object for object in realm. A proxy already in this Realm comes back as is
     * and a cached result is reused. With update true and an existing row whose code is K1, a
     * proxy bound to that row is overwritten through update. If no row has that code, canUpdate
     * turns false and copy creates the row.
     */
    public static VisaKindLookUp copyOrUpdate(Realm realm, VisaKindLookUp object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Crossing threads throws before anything is copied; a proxy from another Realm
                // path on the same thread falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object is already stored at this path, so there is nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so a source reached twice in one
        // call tree maps to one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisaKindLookUp) cachedRealmObject;
        }

        VisaKindLookUp realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(VisaKindLookUp.class);
            long pkColumnIndex = table.f();
            String value = ((VisaKindLookUpFieldsInterface) object).realmGet$code();
            long rowIndex = Table.NO_MATCH;
            // Null and non-null codes are looked up through different table calls.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set before the proxy is constructed, because the proxy takes
                    // its realm, row and column info from this per-thread context in
                    // realm$injectObjectContext.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(VisaKindLookUp.class), false, Collections.<String> emptyList());
                    realmObject = new VisaKindLookUpRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps this context out of later constructions on the
                    // thread, even when construction throws.
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed object in realm and copies the remaining fields into it through the
     * setters.
     */
    public static VisaKindLookUp copy(Realm realm, VisaKindLookUp newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (VisaKindLookUp) realmObject;
        }

        VisaKindLookUp realmObjectSource = (VisaKindLookUp) newObject;
        // The code goes in at creation, because realmSet$code throws on a finished object, so the
        // setters below skip it.
        VisaKindLookUp realmObjectCopy = realm.a(VisaKindLookUp.class, realmObjectSource.realmGet$code(), false, Collections.<String>emptyList());
        // The copy is cached before the name link is followed, so a path that leads back to
        // newObject resolves to this copy instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        ((VisaKindLookUpFieldsInterface) realmObjectCopy).realmSet$parent(((VisaKindLookUpFieldsInterface) realmObjectSource).realmGet$parent());
        ((VisaKindLookUpFieldsInterface) realmObjectCopy).realmSet$col2(((VisaKindLookUpFieldsInterface) realmObjectSource).realmGet$col2());
        ((VisaKindLookUpFieldsInterface) realmObjectCopy).realmSet$col3(((VisaKindLookUpFieldsInterface) realmObjectSource).realmGet$col3());
        ((VisaKindLookUpFieldsInterface) realmObjectCopy).realmSet$col4(((VisaKindLookUpFieldsInterface) realmObjectSource).realmGet$col4());

        // A null name clears the link, and a Name already copied is taken from the cache;
        // otherwise NameRealmProxy.b runs with the same update flag and cache.
        Name nameObj = ((VisaKindLookUpFieldsInterface) realmObjectSource).realmGet$name();
        if (nameObj == null) {
            ((VisaKindLookUpFieldsInterface) realmObjectCopy).realmSet$name(null);
        } else {
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                ((VisaKindLookUpFieldsInterface) realmObjectCopy).realmSet$name(cachename);
            } else {
                ((VisaKindLookUpFieldsInterface) realmObjectCopy).realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
            }
        }
        ((VisaKindLookUpFieldsInterface) realmObjectCopy).realmSet$nameEn(((VisaKindLookUpFieldsInterface) realmObjectSource).realmGet$nameEn());
        return realmObjectCopy;
    }

    /**
     * Writes object as a row through native table calls without creating a proxy and returns the
     * row index; a proxy already in this Realm returns its own row index without writing anything.
     */
    public static long insert(Realm realm, VisaKindLookUp object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c();
        }
        Table table = realm.b(VisaKindLookUp.class);
        long tableNativePtr = table.getNativePtr();
        VisaKindLookUpColumnInfo columnInfo = (VisaKindLookUpColumnInfo) realm.x().a(VisaKindLookUp.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((VisaKindLookUpFieldsInterface)object).realmGet$code();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing code creates a new row keyed by it. An existing one leads to Table.a with the
        // key instead of the silent reuse that insertOrUpdate does.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        } else {
            Table.a(primaryKeyValue);
        }
        // The row is recorded before its fields are written, so later lookups through the same
        // cache find it.
        cache.put(object, rowIndex);
        String realmGet$parent = ((VisaKindLookUpFieldsInterface)object).realmGet$parent();
        // Null fields are skipped and the column keeps what the row holds; insertOrUpdate writes
        // explicit nulls instead.
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
        }
        String realmGet$col2 = ((VisaKindLookUpFieldsInterface)object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        }
        String realmGet$col3 = ((VisaKindLookUpFieldsInterface)object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        }
        String realmGet$col4 = ((VisaKindLookUpFieldsInterface)object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        }

        Name nameObj = ((VisaKindLookUpFieldsInterface)object).realmGet$name();
        if (nameObj != null) {
            // A Name already written in this batch is linked by its cached row index; otherwise it
            // is inserted through NameRealmProxy.a with the same cache.
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                cachename = NameRealmProxy.a(realm, nameObj, cache);
            }
            // The link column stores the row index of the Name.
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        }
        String realmGet$nameEn = ((VisaKindLookUpFieldsInterface)object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, except that a row with the same code is reused and overwritten. Null fields are
     * written as null and a null name clears the link, so the row ends up matching object field by
     * field.
     */
    public static long insertOrUpdate(Realm realm, VisaKindLookUp object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                .equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c();
        }
        Table table = realm.b(VisaKindLookUp.class);
        long tableNativePtr = table.getNativePtr();
        VisaKindLookUpColumnInfo columnInfo = (VisaKindLookUpColumnInfo) realm.x().a(VisaKindLookUp.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = ((VisaKindLookUpFieldsInterface)object).realmGet$code();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; an existing one is reused and overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$parent = ((VisaKindLookUpFieldsInterface)object).realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
        } else {
            // An explicit null clears a value left in a reused row by an earlier write.
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIndex, rowIndex, false);
        }
        String realmGet$col2 = ((VisaKindLookUpFieldsInterface)object).realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
        }
        String realmGet$col3 = ((VisaKindLookUpFieldsInterface)object).realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
        }
        String realmGet$col4 = ((VisaKindLookUpFieldsInterface)object).realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
        }

        Name nameObj = ((VisaKindLookUpFieldsInterface)object).realmGet$name();
        if (nameObj != null) {
            // A cached row index is reused; unlike insert, this path writes new Name rows through
            // NameRealmProxy.b.
            Long cachename = cache.get(nameObj);
            if (cachename == null) {
                cachename = NameRealmProxy.b(realm, nameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
        } else {
            // A null name clears any link that a reused row already had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        String realmGet$nameEn = ((VisaKindLookUpFieldsInterface)object).realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Writes each object from the iterator, fetching the table, native pointer, column info and
     * key column once before the loop; an element that is not a VisaKindLookUp fails the cast with
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(VisaKindLookUp.class);
        long tableNativePtr = table.getNativePtr();
        VisaKindLookUpColumnInfo columnInfo = (VisaKindLookUpColumnInfo) realm.x().a(VisaKindLookUp.class);
        long pkColumnIndex = table.f();
        VisaKindLookUp object = null;
        while (objects.hasNext()) {
            object = (VisaKindLookUp) objects.next();
            // Objects already in the cache are skipped, including duplicates earlier in this
            // iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                    .equals(realm.getPath())) {
                // A proxy already in this Realm is only recorded with its row index.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c());
                continue;
            }
            String primaryKeyValue = ((VisaKindLookUpFieldsInterface) object).realmGet$code();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // An existing row with the same code is reused and every field overwritten, nulls
            // included. This matches insertOrUpdate rather than the single-object insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$parent = ((VisaKindLookUpFieldsInterface)object).realmGet$parent();
            if (realmGet$parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIndex, rowIndex, false);
            }
            String realmGet$col2 = ((VisaKindLookUpFieldsInterface)object).realmGet$col2();
            if (realmGet$col2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col2Index, rowIndex, realmGet$col2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col2Index, rowIndex, false);
            }
            String realmGet$col3 = ((VisaKindLookUpFieldsInterface)object).realmGet$col3();
            if (realmGet$col3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col3Index, rowIndex, realmGet$col3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col3Index, rowIndex, false);
            }
            String realmGet$col4 = ((VisaKindLookUpFieldsInterface)object).realmGet$col4();
            if (realmGet$col4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.col4Index, rowIndex, realmGet$col4, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.col4Index, rowIndex, false);
            }

            Name nameObj = ((VisaKindLookUpFieldsInterface)object).realmGet$name();
            if (nameObj != null) {
                Long cachename = cache.get(nameObj);
                if (cachename == null) {
                    // New Name rows go through NameRealmProxy.b with the shared cache.
                    cachename = NameRealmProxy.b(realm, nameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nameIndex, rowIndex, cachename, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.nameIndex, rowIndex);
            }
            String realmGet$nameEn = ((VisaKindLookUpFieldsInterface)object).realmGet$nameEn();
            if (realmGet$nameEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameEnIndex, rowIndex, realmGet$nameEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameEnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged VisaKindLookUp that holds the values of realmObject and follows the name
     * link one level deeper. It returns null past maxDepth or for null input, and the cache keeps
     * one copy per source together with the smallest depth it was filled at.
     */
    public static VisaKindLookUp createDetachedCopy(VisaKindLookUp realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        VisaKindLookUp unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisaKindLookUp();
            // The copy is registered before its fields are filled, so a cycle back to realmObject
            // returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The copy was already filled at this depth or a shallower one, so its links reach
                // at least as far as this call could.
                return (VisaKindLookUp)cachedObject.object;
            }
            // The object is now seen at a shallower depth, so the same instance is refilled. With
            // maxDepth 2, an object first reached at depth 2 passes depth 3 to the name call;
            // reached again at depth 1, the refill passes depth 2.
            unmanagedObject = (VisaKindLookUp) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((VisaKindLookUpFieldsInterface) unmanagedObject).realmSet$parent(((VisaKindLookUpFieldsInterface) realmObject).realmGet$parent());
        ((VisaKindLookUpFieldsInterface) unmanagedObject).realmSet$col2(((VisaKindLookUpFieldsInterface) realmObject).realmGet$col2());
        ((VisaKindLookUpFieldsInterface) unmanagedObject).realmSet$col3(((VisaKindLookUpFieldsInterface) realmObject).realmGet$col3());
        ((VisaKindLookUpFieldsInterface) unmanagedObject).realmSet$col4(((VisaKindLookUpFieldsInterface) realmObject).realmGet$col4());
        ((VisaKindLookUpFieldsInterface) unmanagedObject).realmSet$code(((VisaKindLookUpFieldsInterface) realmObject).realmGet$code());
        ((VisaKindLookUpFieldsInterface) unmanagedObject).realmSet$name(NameRealmProxy.a(((VisaKindLookUpFieldsInterface) realmObject).realmGet$name(), currentDepth + 1, maxDepth, cache));
        ((VisaKindLookUpFieldsInterface) unmanagedObject).realmSet$nameEn(((VisaKindLookUpFieldsInterface) realmObject).realmGet$nameEn());
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with the values of newObject except code,
     * which stays the key the row was found by. A cached Name is reused, and a new one is copied
     * with update true.
     */
    static VisaKindLookUp update(Realm realm, VisaKindLookUp realmObject, VisaKindLookUp newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((VisaKindLookUpFieldsInterface) realmObject).realmSet$parent(((VisaKindLookUpFieldsInterface) newObject).realmGet$parent());
        ((VisaKindLookUpFieldsInterface) realmObject).realmSet$col2(((VisaKindLookUpFieldsInterface) newObject).realmGet$col2());
        ((VisaKindLookUpFieldsInterface) realmObject).realmSet$col3(((VisaKindLookUpFieldsInterface) newObject).realmGet$col3());
        ((VisaKindLookUpFieldsInterface) realmObject).realmSet$col4(((VisaKindLookUpFieldsInterface) newObject).realmGet$col4());
        Name nameObj = ((VisaKindLookUpFieldsInterface) newObject).realmGet$name();
        // A null name on newObject clears the link.
        if (nameObj == null) {
            ((VisaKindLookUpFieldsInterface) realmObject).realmSet$name(null);
        } else {
            Name cachename = (Name) cache.get(nameObj);
            if (cachename != null) {
                ((VisaKindLookUpFieldsInterface) realmObject).realmSet$name(cachename);
            } else {
                ((VisaKindLookUpFieldsInterface) realmObject).realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
            }
        }
        ((VisaKindLookUpFieldsInterface) realmObject).realmSet$nameEn(((VisaKindLookUpFieldsInterface) newObject).realmGet$nameEn());
        return realmObject;
    }
}
