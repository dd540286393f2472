/*
 * Maps the VisaInquiryEntryPermitStatusLookUp model onto a Realm table row, with seven nullable
 * columns: six strings plus a link to a Name row, and the string column code as primary key.
 * Managed instances get their Realm, row and column indices injected through
 * realm$injectObjectContext, and every accessor then reads or writes that row directly. The static
 * insert, insertList, insertOrUpdate, copyOrUpdate, copy and update methods move plain objects
 * into a Realm, while createDetachedCopy copies a managed object back out. Each takes an identity
 * map so that an object reached twice maps to one row, and linked Name objects are handed to
 * NameRealmProxy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryEntryPermitStatusLookUp;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VisaInquiryEntryPermitStatusLookUpProxy extends VisaInquiryEntryPermitStatusLookUp implements RealmObjectProxy, VisaInquiryEntryPermitStatusLookUpProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the table this proxy's row lives in; assigned by
     * realm$injectObjectContext and read by every accessor.
     */
    private VisaInquiryEntryPermitStatusLookUpColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flag and default-value settings; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<VisaInquiryEntryPermitStatusLookUp> proxyState;

    static {
        List<String> list = new ArrayList();
        list.add("parent");
        list.add("col2");
        list.add("col3");
        list.add("col4");
        list.add("code");
        list.add("name");
        list.add("nameEn");
        Collections.unmodifiableList(list);
    }

    /**
     * Construction is marked finished here, so the setters leave their under-construction branch
     * once the constructor returns.
     */
    VisaInquiryEntryPermitStatusLookUpProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the context
     * returned by BaseRealm.objectContext.get(); copyOrUpdate fills that context just before it
     * constructs a proxy. The null check makes a second call do nothing, so state injected once is
     * never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (VisaInquiryEntryPermitStatusLookUpColumnInfo) objectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    /**
     * The argument pattern true, true, false marks code alone as the indexed primary key; the
     * other strings pass false for all three flags. name is declared as a link column to the Name
     * class instead of a string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisaInquiryEntryPermitStatusLookUp");
        builder.addPersistedProperty("parent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("col2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("col3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("col4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("name", RealmFieldType.OBJECT, "Name");
        builder.addPersistedProperty("nameEn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the actual column indices of this class in the given schema; see the column-info
     * class below.
     */
    public static VisaInquiryEntryPermitStatusLookUpColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisaInquiryEntryPermitStatusLookUpColumnInfo(schemaInfo);
    }

    /**
     * checkIfValid comes first so that a closed Realm fails before the row is touched.
     */
    @Override
    public String realmGet$parent() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.parentIndex);
    }

    /**
     * While the object is still being built, the value is written through the table only if
     * default values are accepted, and otherwise it is silently dropped. Once built, the Realm is
     * checked for validity and the row is written directly, with null stored as a null cell.
     */
    @Override
    public void realmSet$parent(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.parentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.parentIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.parentIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.parentIndex, str);
            }
        }
    }

    /**
     * Same pattern as realmGet$parent, using the col2 column.
     */
    @Override
    public String realmGet$col2() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.col2Index);
    }

    /**
     * Same construction and null handling as realmSet$parent, applied to col2.
     */
    @Override
    public void realmSet$col2(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.col2Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.col2Index, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.col2Index);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.col2Index, str);
            }
        }
    }

    @Override
    public String realmGet$col3() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.col3Index);
    }

    /**
     * Same construction and null handling as realmSet$parent, applied to col3.
     */
    @Override
    public void realmSet$col3(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.col3Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.col3Index, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.col3Index);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.col3Index, str);
            }
        }
    }

    @Override
    public String realmGet$col4() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.col4Index);
    }

    /**
     * Same construction and null handling as realmSet$parent, applied to col4.
     */
    @Override
    public void realmSet$col4(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.col4Index, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.col4Index, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.col4Index);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.col4Index, str);
            }
        }
    }

    @Override
    public String realmGet$code() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String str) {
        // The primary key may only be given while the object is being created.
        if (this.proxyState.isUnderConstruction()) {
            return;
        }
        // The validity check runs before the throw, so a closed Realm reports that error instead
        // of the key error.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * An empty link yields null. Otherwise the stored link holds a row index of the Name table,
     * and the Name object is fetched from the same Realm by that index.
     */
    @Override
    public Name realmGet$name() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.nameIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(Name.class, this.proxyState.getRow$realm().getLink(this.columnInfo.nameIndex), false, Collections.emptyList());
    }

    /**
     * Under construction, a field named in the exclude list is skipped, and an unmanaged Name is
     * first copied into this Realm so that a row exists to link to. After construction no copying
     * happens, so an unmanaged or invalid Name throws. In both paths the target must belong to the
     * very same Realm instance, compared by reference rather than by path.
     */
    @Override
    public void realmSet$name(Name name) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                if (this.proxyState.getExcludeFields$realm().contains("name")) {
                    return;
                }
                if (name != null && !RealmObject.isManaged(name)) {
                    name = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(name);
                }
                Row row = this.proxyState.getRow$realm();
                // A null value, possibly returned after the copy above, clears the link instead of
                // pointing it at a row.
                if (name == null) {
                    row.nullifyLink(this.columnInfo.nameIndex);
                    return;
                }
                if (RealmObject.isValid(name)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) name;
                    if (proxy.realmGet$proxyState().getRealm$realm() == this.proxyState.getRealm$realm()) {
                        row.getTable().setLink(this.columnInfo.nameIndex, row.getIndex(), proxy.realmGet$proxyState().getRow$realm().getIndex(), true);
                        return;
                    }
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (name == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.nameIndex);
            } else if (!RealmObject.isManaged(name) || !RealmObject.isValid(name)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else {
                RealmObjectProxy proxy = (RealmObjectProxy) name;
                if (proxy.realmGet$proxyState().getRealm$realm() == this.proxyState.getRealm$realm()) {
                    this.proxyState.getRow$realm().setLink(this.columnInfo.nameIndex, proxy.realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            }
        }
    }

    @Override
    public String realmGet$nameEn() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nameEnIndex);
    }

    @Override
    public void realmSet$nameEn(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.nameEnIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(this.columnInfo.nameEnIndex, row.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nameEnIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nameEnIndex, str);
            }
        }
    }

    /**
     * Returns "Invalid object" when the row can no longer be read. Otherwise it lists each column
     * as {field:value}, and for a present Name link it prints only the word Name, not the linked
     * object's contents.
     */
    @Override
    public String toString() {
        String str;
        String str2;
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("VisaInquiryEntryPermitStatusLookUp = proxy[");
        sb.append("{parent:");
        sb.append(realmGet$parent() != null ? realmGet$parent() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{col2:");
        sb.append(realmGet$col2() != null ? realmGet$col2() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{col3:");
        sb.append(realmGet$col3() != null ? realmGet$col3() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{col4:");
        sb.append(realmGet$col4() != null ? realmGet$col4() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{code:");
        sb.append(realmGet$code() != null ? realmGet$code() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        if (realmGet$name() != null) {
            str = "Name";
        } else {
            str = "null";
        }
        sb.append(str);
        sb.append("}");
        sb.append(",");
        sb.append("{nameEn:");
        if (realmGet$nameEn() != null) {
            str2 = realmGet$nameEn();
        } else {
            str2 = "null";
        }
        sb.append(str2);
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * file with the same path. Field values are not compared, and a plain
     * VisaInquiryEntryPermitStatusLookUp is never equal because the class must match exactly.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VisaInquiryEntryPermitStatusLookUpProxy.class != obj.getClass()) {
            return false;
        }
        VisaInquiryEntryPermitStatusLookUpProxy visaInquiryEntryPermitStatusLookUpProxy = (VisaInquiryEntryPermitStatusLookUpProxy) obj;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = visaInquiryEntryPermitStatusLookUpProxy.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = visaInquiryEntryPermitStatusLookUpProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == visaInquiryEntryPermitStatusLookUpProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines the same three values that equals compares, so equal proxies hash alike. The row
     * index is folded to an int by XOR of its high and low halves. For example, with a null path
     * and table name and row index 5, the result is 527*31*31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Caches where each field lives in the table, so that accessors avoid name lookups.
     */
    static final class VisaInquiryEntryPermitStatusLookUpColumnInfo extends io.realm.internal.ColumnInfo {
        long codeIndex;
        long col2Index;
        long col3Index;
        long col4Index;
        long nameEnIndex;
        long nameIndex;
        long parentIndex;

        VisaInquiryEntryPermitStatusLookUpColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The capacity of 7 matches the seven columns registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("VisaInquiryEntryPermitStatusLookUp");
            this.parentIndex = addColumnDetails("parent", objectSchemaInfo);
            this.col2Index = addColumnDetails("col2", objectSchemaInfo);
            this.col3Index = addColumnDetails("col3", objectSchemaInfo);
            this.col4Index = addColumnDetails("col4", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.nameEnIndex = addColumnDetails("nameEn", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            VisaInquiryEntryPermitStatusLookUpColumnInfo src = (VisaInquiryEntryPermitStatusLookUpColumnInfo) rawSrc;
            VisaInquiryEntryPermitStatusLookUpColumnInfo dst = (VisaInquiryEntryPermitStatusLookUpColumnInfo) rawDst;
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
     * An object already managed by a Realm at the same path is not written again; its current row
     * index is returned. A null code is looked up with the null finder, so only one row can hold a
     * null key. Any existing row with the key makes this method throw.
     */
    public static long insert(Realm realm, VisaInquiryEntryPermitStatusLookUp object, Map<RealmModel, Long> map) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VisaInquiryEntryPermitStatusLookUp.class);
        long nativePtr = table.getNativePtr();
        VisaInquiryEntryPermitStatusLookUpColumnInfo columnInfo = (VisaInquiryEntryPermitStatusLookUpColumnInfo) realm.getSchema().getColumnInfo(VisaInquiryEntryPermitStatusLookUp.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        String realmGet$code = object.realmGet$code();
        long nativeFindFirstNull = realmGet$code == null ? Table.nativeFindFirstNull(nativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, realmGet$code);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, realmGet$code);
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$code);
        }
        // The object is recorded before its links are followed, so a cycle that leads back to it
        // finds this row instead of inserting it again.
        map.put(object, Long.valueOf(nativeFindFirstNull));
        // The row is new, so only non-null values are written and null fields keep whatever the
        // new row starts with.
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(nativePtr, columnInfo.parentIndex, nativeFindFirstNull, realmGet$parent, false);
        }
        String realmGet$col2 = object.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.col2Index, nativeFindFirstNull, realmGet$col2, false);
        }
        String realmGet$col3 = object.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(nativePtr, columnInfo.col3Index, nativeFindFirstNull, realmGet$col3, false);
        }
        String realmGet$col4 = object.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(nativePtr, columnInfo.col4Index, nativeFindFirstNull, realmGet$col4, false);
        }
        // A Name already in the map reuses its recorded row; otherwise the row index to link is
        // the value NameRealmProxy.a returns.
        Name realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Long l = map.get(realmGet$name);
            if (l == null) {
                l = Long.valueOf(NameRealmProxy.a(realm, realmGet$name, map));
            }
            Table.nativeSetLink(nativePtr, columnInfo.nameIndex, nativeFindFirstNull, l.longValue(), false);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameEnIndex, nativeFindFirstNull, realmGet$nameEn, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Table lookup and column info are fetched once for the whole batch. Objects already in the
     * map are skipped, so duplicates in the iterator are written once. Unlike insert, an existing
     * row with the same key is reused and overwritten rather than reported as a duplicate.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(VisaInquiryEntryPermitStatusLookUp.class);
        long nativePtr = table.getNativePtr();
        VisaInquiryEntryPermitStatusLookUpColumnInfo columnInfo = (VisaInquiryEntryPermitStatusLookUpColumnInfo) realm.getSchema().getColumnInfo(VisaInquiryEntryPermitStatusLookUp.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        while (it.hasNext()) {
            VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp = (VisaInquiryEntryPermitStatusLookUp) it.next();
            if (!map.containsKey(visaInquiryEntryPermitStatusLookUp)) {
                // Objects already managed by a Realm at this path only have their row index
                // recorded.
                if ((visaInquiryEntryPermitStatusLookUp instanceof RealmObjectProxy) && ((RealmObjectProxy) visaInquiryEntryPermitStatusLookUp).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) visaInquiryEntryPermitStatusLookUp).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    map.put(visaInquiryEntryPermitStatusLookUp, Long.valueOf(((RealmObjectProxy) visaInquiryEntryPermitStatusLookUp).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    String realmGet$code = visaInquiryEntryPermitStatusLookUp.realmGet$code();
                    long nativeFindFirstNull = realmGet$code == null ? Table.nativeFindFirstNull(nativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, realmGet$code);
                    if (nativeFindFirstNull == -1) {
                        nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, realmGet$code);
                    }
                    map.put(visaInquiryEntryPermitStatusLookUp, Long.valueOf(nativeFindFirstNull));
                    // Every column is written, nulls included, because a reused row may still hold
                    // old values.
                    String realmGet$parent = visaInquiryEntryPermitStatusLookUp.realmGet$parent();
                    if (realmGet$parent != null) {
                        Table.nativeSetString(nativePtr, columnInfo.parentIndex, nativeFindFirstNull, realmGet$parent, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.parentIndex, nativeFindFirstNull, false);
                    }
                    String realmGet$col2 = visaInquiryEntryPermitStatusLookUp.realmGet$col2();
                    if (realmGet$col2 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.col2Index, nativeFindFirstNull, realmGet$col2, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.col2Index, nativeFindFirstNull, false);
                    }
                    String realmGet$col3 = visaInquiryEntryPermitStatusLookUp.realmGet$col3();
                    if (realmGet$col3 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.col3Index, nativeFindFirstNull, realmGet$col3, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.col3Index, nativeFindFirstNull, false);
                    }
                    String realmGet$col4 = visaInquiryEntryPermitStatusLookUp.realmGet$col4();
                    if (realmGet$col4 != null) {
                        Table.nativeSetString(nativePtr, columnInfo.col4Index, nativeFindFirstNull, realmGet$col4, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.col4Index, nativeFindFirstNull, false);
                    }
                    // A null Name clears any existing link on the reused row.
                    Name realmGet$name = visaInquiryEntryPermitStatusLookUp.realmGet$name();
                    if (realmGet$name != null) {
                        Long l = map.get(realmGet$name);
                        if (l == null) {
                            l = Long.valueOf(NameRealmProxy.b(realm, realmGet$name, map));
                        }
                        Table.nativeSetLink(nativePtr, columnInfo.nameIndex, nativeFindFirstNull, l.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(nativePtr, columnInfo.nameIndex, nativeFindFirstNull);
                    }
                    String realmGet$nameEn = visaInquiryEntryPermitStatusLookUp.realmGet$nameEn();
                    if (realmGet$nameEn != null) {
                        Table.nativeSetString(nativePtr, columnInfo.nameEnIndex, nativeFindFirstNull, realmGet$nameEn, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.nameEnIndex, nativeFindFirstNull, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of raising a
     * duplicate error. Every column, including nulls and the Name link, is written so that no old
     * value survives.
     */
    public static long insertOrUpdate(Realm realm, VisaInquiryEntryPermitStatusLookUp object, Map<RealmModel, Long> map) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VisaInquiryEntryPermitStatusLookUp.class);
        long nativePtr = table.getNativePtr();
        VisaInquiryEntryPermitStatusLookUpColumnInfo columnInfo = (VisaInquiryEntryPermitStatusLookUpColumnInfo) realm.getSchema().getColumnInfo(VisaInquiryEntryPermitStatusLookUp.class);
        long primaryKeyColumnIndex = table.getPrimaryKey();
        String realmGet$code = object.realmGet$code();
        long nativeFindFirstNull = realmGet$code == null ? Table.nativeFindFirstNull(nativePtr, primaryKeyColumnIndex) : Table.nativeFindFirstString(nativePtr, primaryKeyColumnIndex, realmGet$code);
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, realmGet$code);
        }
        // Recorded before the Name link is followed, so a cycle back to this object reuses this
        // row.
        map.put(object, Long.valueOf(nativeFindFirstNull));
        String realmGet$parent = object.realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(nativePtr, columnInfo.parentIndex, nativeFindFirstNull, realmGet$parent, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.parentIndex, nativeFindFirstNull, false);
        }
        String realmGet$col2 = object.realmGet$col2();
        if (realmGet$col2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.col2Index, nativeFindFirstNull, realmGet$col2, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.col2Index, nativeFindFirstNull, false);
        }
        String realmGet$col3 = object.realmGet$col3();
        if (realmGet$col3 != null) {
            Table.nativeSetString(nativePtr, columnInfo.col3Index, nativeFindFirstNull, realmGet$col3, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.col3Index, nativeFindFirstNull, false);
        }
        String realmGet$col4 = object.realmGet$col4();
        if (realmGet$col4 != null) {
            Table.nativeSetString(nativePtr, columnInfo.col4Index, nativeFindFirstNull, realmGet$col4, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.col4Index, nativeFindFirstNull, false);
        }
        Name realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Long l = map.get(realmGet$name);
            if (l == null) {
                l = Long.valueOf(NameRealmProxy.b(realm, realmGet$name, map));
            }
            Table.nativeSetLink(nativePtr, columnInfo.nameIndex, nativeFindFirstNull, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, columnInfo.nameIndex, nativeFindFirstNull);
        }
        String realmGet$nameEn = object.realmGet$nameEn();
        if (realmGet$nameEn != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameEnIndex, nativeFindFirstNull, realmGet$nameEn, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameEnIndex, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * An object from a Realm on another thread is rejected, and one already in this Realm at the
     * same path is returned unchanged. Objects already handled in this call return their mapped
     * proxy. Otherwise the method either updates a row that already has the same key or creates a
     * new one through copy.
     */
    public static VisaInquiryEntryPermitStatusLookUp copyOrUpdate(Realm realm, VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if ((visaInquiryEntryPermitStatusLookUp instanceof RealmObjectProxy) && ((RealmObjectProxy) visaInquiryEntryPermitStatusLookUp).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) visaInquiryEntryPermitStatusLookUp).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return visaInquiryEntryPermitStatusLookUp;
            }
        }
        // The shared object context is what the new proxy's realm$injectObjectContext reads to
        // bind itself to the found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = map.get(visaInquiryEntryPermitStatusLookUp);
        if (realmObjectProxy != null) {
            return (VisaInquiryEntryPermitStatusLookUp) realmObjectProxy;
        }
        VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp2 = null;
        // Only an existing row with the same primary key can be updated in place.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VisaInquiryEntryPermitStatusLookUp.class);
            long primaryKeyColumnIndex = table.getPrimaryKey();
            String realmGet$code = visaInquiryEntryPermitStatusLookUp.realmGet$code();
            long rowIndex = realmGet$code == null ? table.findFirstNull(primaryKeyColumnIndex) : table.findFirstString(primaryKeyColumnIndex, realmGet$code);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VisaInquiryEntryPermitStatusLookUp.class), false, Collections.emptyList());
                    visaInquiryEntryPermitStatusLookUp2 = new VisaInquiryEntryPermitStatusLookUpProxy();
                    ((Map) map).put(visaInquiryEntryPermitStatusLookUp, visaInquiryEntryPermitStatusLookUp2);
                } finally {
                    // Cleared in finally so that a failure while building the proxy does not leave
                    // the context set for the next object created.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, visaInquiryEntryPermitStatusLookUp2, visaInquiryEntryPermitStatusLookUp, map);
        }
        return copy(realm, visaInquiryEntryPermitStatusLookUp, update, map);
    }

    /**
     * Returns null once currentDepth passes maxDepth, which cuts the copy of the Name link off at
     * the requested depth. An object cached at an equal or shallower depth is returned as is. One
     * cached deeper is refilled and its minDepth is lowered, so links that were cut off before are
     * now copied further. For example, with maxDepth 1 an object first reached at depth 1 and
     * later at depth 0 is refilled from depth 0, and its Name is then copied at depth 1.
     */
    public static VisaInquiryEntryPermitStatusLookUp createDetachedCopy(VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp2;
        if (currentDepth > maxDepth || visaInquiryEntryPermitStatusLookUp == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = map.get(visaInquiryEntryPermitStatusLookUp);
        if (cacheData == null) {
            visaInquiryEntryPermitStatusLookUp2 = new VisaInquiryEntryPermitStatusLookUp();
            // Cached before the fields are filled, so a link cycle back to this object returns
            // this same copy instead of recursing forever.
            map.put(visaInquiryEntryPermitStatusLookUp, new RealmObjectProxy.CacheData<>(currentDepth, visaInquiryEntryPermitStatusLookUp2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (VisaInquiryEntryPermitStatusLookUp) cacheData.object;
        } else {
            VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp3 = (VisaInquiryEntryPermitStatusLookUp) cacheData.object;
            cacheData.minDepth = currentDepth;
            visaInquiryEntryPermitStatusLookUp2 = visaInquiryEntryPermitStatusLookUp3;
        }
        visaInquiryEntryPermitStatusLookUp2.realmSet$parent(visaInquiryEntryPermitStatusLookUp.realmGet$parent());
        visaInquiryEntryPermitStatusLookUp2.realmSet$col2(visaInquiryEntryPermitStatusLookUp.realmGet$col2());
        visaInquiryEntryPermitStatusLookUp2.realmSet$col3(visaInquiryEntryPermitStatusLookUp.realmGet$col3());
        visaInquiryEntryPermitStatusLookUp2.realmSet$col4(visaInquiryEntryPermitStatusLookUp.realmGet$col4());
        visaInquiryEntryPermitStatusLookUp2.realmSet$code(visaInquiryEntryPermitStatusLookUp.realmGet$code());
        // The Name is copied one level deeper, with the same depth limit and cache.
        visaInquiryEntryPermitStatusLookUp2.realmSet$name(NameRealmProxy.a(visaInquiryEntryPermitStatusLookUp.realmGet$name(), currentDepth + 1, maxDepth, map));
        visaInquiryEntryPermitStatusLookUp2.realmSet$nameEn(visaInquiryEntryPermitStatusLookUp.realmGet$nameEn());
        return visaInquiryEntryPermitStatusLookUp2;
    }

    /**
     * Writes every field of the second argument into the managed first one, except code, which is
     * the key that matched. A Name already handled in this call is linked directly; otherwise
     * NameRealmProxy.b is called with update forced to true.
     */
    static VisaInquiryEntryPermitStatusLookUp update(Realm realm, VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp, VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp2, Map<RealmModel, RealmObjectProxy> map) {
        visaInquiryEntryPermitStatusLookUp.realmSet$parent(visaInquiryEntryPermitStatusLookUp2.realmGet$parent());
        visaInquiryEntryPermitStatusLookUp.realmSet$col2(visaInquiryEntryPermitStatusLookUp2.realmGet$col2());
        visaInquiryEntryPermitStatusLookUp.realmSet$col3(visaInquiryEntryPermitStatusLookUp2.realmGet$col3());
        visaInquiryEntryPermitStatusLookUp.realmSet$col4(visaInquiryEntryPermitStatusLookUp2.realmGet$col4());
        Name realmGet$name = visaInquiryEntryPermitStatusLookUp2.realmGet$name();
        if (realmGet$name == null) {
            visaInquiryEntryPermitStatusLookUp.realmSet$name(null);
        } else {
            Name name = (Name) map.get(realmGet$name);
            if (name != null) {
                visaInquiryEntryPermitStatusLookUp.realmSet$name(name);
            } else {
                visaInquiryEntryPermitStatusLookUp.realmSet$name(NameRealmProxy.b(realm, realmGet$name, true, map));
            }
        }
        visaInquiryEntryPermitStatusLookUp.realmSet$nameEn(visaInquiryEntryPermitStatusLookUp2.realmGet$nameEn());
        return visaInquiryEntryPermitStatusLookUp;
    }

    /**
     * Creates the row with the key already set, then fills the other fields through the managed
     * setters. The map entry is written before the Name link is followed, so cycles back to this
     * object find the new proxy.
     */
    public static VisaInquiryEntryPermitStatusLookUp copy(Realm realm, VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy realmObjectProxy = map.get(visaInquiryEntryPermitStatusLookUp);
        if (realmObjectProxy != null) {
            return (VisaInquiryEntryPermitStatusLookUp) realmObjectProxy;
        }
        VisaInquiryEntryPermitStatusLookUp visaInquiryEntryPermitStatusLookUp2 = realm.createObjectInternal(VisaInquiryEntryPermitStatusLookUp.class, visaInquiryEntryPermitStatusLookUp.realmGet$code(), false, Collections.emptyList());
        map.put(visaInquiryEntryPermitStatusLookUp, (RealmObjectProxy) visaInquiryEntryPermitStatusLookUp2);
        visaInquiryEntryPermitStatusLookUp2.realmSet$parent(visaInquiryEntryPermitStatusLookUp.realmGet$parent());
        visaInquiryEntryPermitStatusLookUp2.realmSet$col2(visaInquiryEntryPermitStatusLookUp.realmGet$col2());
        visaInquiryEntryPermitStatusLookUp2.realmSet$col3(visaInquiryEntryPermitStatusLookUp.realmGet$col3());
        visaInquiryEntryPermitStatusLookUp2.realmSet$col4(visaInquiryEntryPermitStatusLookUp.realmGet$col4());
        Name realmGet$name = visaInquiryEntryPermitStatusLookUp.realmGet$name();
        if (realmGet$name == null) {
            visaInquiryEntryPermitStatusLookUp2.realmSet$name(null);
        } else {
            Name name = (Name) map.get(realmGet$name);
            if (name != null) {
                visaInquiryEntryPermitStatusLookUp2.realmSet$name(name);
            } else {
                // The caller's update flag is passed on, unlike update, which always passes true.
                visaInquiryEntryPermitStatusLookUp2.realmSet$name(NameRealmProxy.b(realm, realmGet$name, update, map));
            }
        }
        visaInquiryEntryPermitStatusLookUp2.realmSet$nameEn(visaInquiryEntryPermitStatusLookUp.realmGet$nameEn());
        return visaInquiryEntryPermitStatusLookUp2;
    }

    /**
     * The stored table name is the model class name with the prefix class_.
     */
    public static String getTableName() {
        return "class_VisaInquiryEntryPermitStatusLookUp";
    }
}
