/*
 * Binds a Dependents to one row of the "Dependents" table and moves Dependents values between
 * plain objects and that table. DependentsColumnInfo turns field names into column indices, and
 * realm$injectObjectContext must run before the constructor so that every getter and setter finds
 * proxyState and columnInfo set. copyOrUpdate, copy and update build managed objects through the
 * setters, while insert and both insertOrUpdate forms write columns directly through native Table
 * calls and return row indices. createDetachedCopy goes the other way and builds unmanaged copies
 * down to a chosen depth. Each path passes one cache map through its nested calls, so a source
 * object is written or copied only once per pass.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.dependents.ApplicationActions;
import com.pellarel.PELLAREL.classes.dependents.Dependents;
import com.pellarel.PELLAREL.classes.dependents.DependentsDashboardStatus;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

/**
 * Implements every accessor of DependentsRealmProxyInterface against the bound row instead of Java
 * fields, so a read or write here always goes to storage. It extends Dependents so it can be
 * handed out wherever a Dependents is expected, and it implements RealmObjectProxy so other code
 * can reach its proxyState.
 */
public class DependentsRealmProxy extends Dependents
    implements RealmObjectProxy, DependentsRealmProxyInterface {

    /**
     * Holds the column index of every persisted "Dependents" field, resolved by name from the live
     * schema.
     */
    static final class DependentsColumnInfo extends ColumnInfo {
        /**
         * Each field holds a column index in the "Dependents" table. It is set by the constructor
         * or by copy, and the accessors read it again on every call, so these values must match
         * the schema the row belongs to.
         */
        long idIndex;
        long visaTypeIndex;
        long visaTypeIdIndex;
        long expiryDateIndex;
        long createdDateIndex;
        long visaNumberIndex;
        long firstNameEnIndex;
        long firstNameArIndex;
        long lastNameEnIndex;
        long lastNameArIndex;
        long nationalityIndex;
        /**
         * The indices from dependentsDashboardStatusIndex down, except relationshipIndex, address
         * link columns that hold row indices of other tables. nationalityIndex and
         * relationshipIndex address required integer columns.
         */
        long dependentsDashboardStatusIndex;
        long applicationActionsIndex;
        long firstNameIndex;
        long lastNameIndex;
        long relationshipIndex;
        long visaTypeNameIndex;
        long relationshipNameIndex;
        long visaTypeLookupIndex;
        long visaSubTypeLookupIndex;

        /**
         * Each index is looked up by field name, so the order here does not have to match storage
         * order. The 20 passed to super is the column count. Adding a field means raising it and
         * adding the field here and in copy.
         */
        DependentsColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // The schema is looked up by its plain name "Dependents", without the class_ prefix
            // that getTableName adds. A mismatch between this name and the builder name in
            // createExpectedObjectSchemaInfo would leave the indices unresolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Dependents");
            // Each call registers one field name with the base ColumnInfo and returns that field's
            // index from objectSchemaInfo. A name spelled differently from the schema property
            // does not resolve to the intended column.
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.visaTypeIndex = addColumnDetails("visaType", objectSchemaInfo);
            this.visaTypeIdIndex = addColumnDetails("visaTypeId", objectSchemaInfo);
            this.expiryDateIndex = addColumnDetails("expiryDate", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("createdDate", objectSchemaInfo);
            this.visaNumberIndex = addColumnDetails("visaNumber", objectSchemaInfo);
            this.firstNameEnIndex = addColumnDetails("firstNameEn", objectSchemaInfo);
            this.firstNameArIndex = addColumnDetails("firstNameAr", objectSchemaInfo);
            this.lastNameEnIndex = addColumnDetails("lastNameEn", objectSchemaInfo);
            this.lastNameArIndex = addColumnDetails("lastNameAr", objectSchemaInfo);
            this.nationalityIndex = addColumnDetails("nationality", objectSchemaInfo);
            this.dependentsDashboardStatusIndex = addColumnDetails("dependentsDashboardStatus", objectSchemaInfo);
            this.applicationActionsIndex = addColumnDetails("applicationActions", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", objectSchemaInfo);
            this.relationshipIndex = addColumnDetails("relationship", objectSchemaInfo);
            this.visaTypeNameIndex = addColumnDetails("visaTypeName", objectSchemaInfo);
            this.relationshipNameIndex = addColumnDetails("relationshipName", objectSchemaInfo);
            this.visaTypeLookupIndex = addColumnDetails("visaTypeLookup", objectSchemaInfo);
            this.visaSubTypeLookupIndex = addColumnDetails("visaSubTypeLookup", objectSchemaInfo);
        }

        /**
         * Copies every index from src into dst. Both must be DependentsColumnInfo, or the cast throws
         * ClassCastException. A field left out here keeps its old value in dst.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DependentsColumnInfo src = (DependentsColumnInfo) rawSrc;
            final DependentsColumnInfo dst = (DependentsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.visaTypeIndex = src.visaTypeIndex;
            dst.visaTypeIdIndex = src.visaTypeIdIndex;
            dst.expiryDateIndex = src.expiryDateIndex;
            dst.createdDateIndex = src.createdDateIndex;
            dst.visaNumberIndex = src.visaNumberIndex;
            dst.firstNameEnIndex = src.firstNameEnIndex;
            dst.firstNameArIndex = src.firstNameArIndex;
            dst.lastNameEnIndex = src.lastNameEnIndex;
            dst.lastNameArIndex = src.lastNameArIndex;
            dst.nationalityIndex = src.nationalityIndex;
            dst.dependentsDashboardStatusIndex = src.dependentsDashboardStatusIndex;
            dst.applicationActionsIndex = src.applicationActionsIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.relationshipIndex = src.relationshipIndex;
            dst.visaTypeNameIndex = src.visaTypeNameIndex;
            dst.relationshipNameIndex = src.relationshipNameIndex;
            dst.visaTypeLookupIndex = src.visaTypeLookupIndex;
            dst.visaSubTypeLookupIndex = src.visaSubTypeLookupIndex;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are assigned only in realm$injectObjectContext, and every getter and setter
     * dereferences them.
     */
    private DependentsColumnInfo columnInfo;
    private ProxyState<Dependents> proxyState;

    // Builds the list of field names; the resulting list is not kept.
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("visaType");
        fieldNames.add("visaTypeId");
        fieldNames.add("expiryDate");
        fieldNames.add("createdDate");
        fieldNames.add("visaNumber");
        fieldNames.add("firstNameEn");
        fieldNames.add("firstNameAr");
        fieldNames.add("lastNameEn");
        fieldNames.add("lastNameAr");
        fieldNames.add("nationality");
        fieldNames.add("dependentsDashboardStatus");
        fieldNames.add("applicationActions");
        fieldNames.add("firstName");
        fieldNames.add("lastName");
        fieldNames.add("relationship");
        fieldNames.add("visaTypeName");
        fieldNames.add("relationshipName");
        fieldNames.add("visaTypeLookup");
        fieldNames.add("visaSubTypeLookup");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already have been set by realm$injectObjectContext from the context the
     * caller prepared, as copyOrUpdate does right before new k0(). If it has not been set, this
     * line throws NullPointerException. Until this call returns, every setter takes its
     * construction path.
     */
    DependentsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and field settings held in
     * BaseRealm.objectContext. It runs at most once. A later call finds proxyState set and
     * returns, so a proxy never moves to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so it holds whatever the caller on this thread set just
        // before construction, and copyOrUpdate sets it right before building the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // columnInfo is taken from the context, not built from the schema here. The cast throws
        // ClassCastException if the context holds another ColumnInfo subtype.
        this.columnInfo = (DependentsColumnInfo) context.getColumnInfo();
        // The ProxyState is created with this proxy as its owner before its fields are filled. The
        // four setters below copy the context values into it, and later reads go through
        // proxyState instead of the context.
        this.proxyState = new ProxyState<Dependents>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and the exclude list are read only by the setters' construction
        // branches. After the constructor finishes, no method in this class looks at them again.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits. Ids come in as int through
     * row creation, so they always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid runs first on every read, so a closed or invalidated realm throws before
        // the row is touched. The same order appears in every getter below.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed when the row is created, which is why copy passes the id to
     * createObjectInternal. During construction the value is ignored. After construction every
     * call throws, even one that passes the current id.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // checkIfValid runs before the throw, so on a closed or invalid realm its error is the one
        // reported.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The string column at visaTypeIndex is read from the bound row on every call. This proxy
     * caches nothing, so each call reflects what the row holds at that moment.
     */
    public String realmGet$visaType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.visaTypeIndex);
    }

    /**
     * Setter for a nullable string column. Outside construction it writes straight to the row, and
     * null clears the column. During construction it writes only when the context accepts default
     * values, and the final true passes the write as a default. The other string setters follow
     * the same rules.
     */
    public void realmSet$visaType(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Outside construction the Row-level setNull and setString are used, with no
                // default flag. Realm accepts these writes only inside a write transaction on the
                // proxy's realm.
                proxyState.getRow$realm().setNull(columnInfo.visaTypeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.visaTypeIndex, value);
            return;
        }

        // When default values are not accepted, the value given during construction is dropped and
        // the row keeps what it was created with.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // The construction branch writes through the table with the row's index rather than
        // through Row, because that form takes the trailing default flag.
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.visaTypeIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.visaTypeIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Reads visaTypeId as text. It is a separate column from visaType and from the visaTypeLookup
     * link, and nothing here ties the three together.
     */
    public String realmGet$visaTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.visaTypeIdIndex);
    }

    /**
     * Writes only the visaTypeId column. Setting it leaves visaType and the visaTypeLookup link
     * untouched, so callers that change one must update the others themselves.
     */
    public void realmSet$visaTypeId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.visaTypeIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.visaTypeIdIndex, value);
            return;
        }

        // Neither outcome of the construction branch calls checkIfValid. Only the direct-write
        // path above checks the realm before writing.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.visaTypeIdIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.visaTypeIdIndex, row.getIndex(), value, true);
        }
    }

    /**
     * expiryDate is stored as a plain string column. No date parsing happens here, so the getter
     * returns exactly the text that was stored.
     */
    public String realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiryDateIndex);
    }

    /**
     * Any text is written as given, including an empty string or one that is not a date, because
     * the column is a nullable string and no format check runs here.
     */
    public void realmSet$expiryDate(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expiryDateIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.expiryDateIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.expiryDateIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.expiryDateIndex, row.getIndex(), value, true);
        }
    }

    /**
     * createdDate, like expiryDate, is stored as a plain string. Ordering or comparing these
     * values as dates has to happen in the caller.
     */
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdDateIndex);
    }

    /**
     * The value is written unchanged. During construction with defaults accepted it is stored as a
     * default, and otherwise it is written straight to the row.
     */
    public void realmSet$createdDate(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.createdDateIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.createdDateIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.createdDateIndex, row.getIndex(), value, true);
        }
    }

    /**
     * visaNumber is a string column, not an integer, so leading zeros and letters come back
     * exactly as stored.
     */
    public String realmGet$visaNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.visaNumberIndex);
    }

    /**
     * Because visaNumber is text, the value "007" is stored and read back as "007", with no
     * conversion to a number.
     */
    public void realmSet$visaNumber(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.visaNumberIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.visaNumberIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.visaNumberIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.visaNumberIndex, row.getIndex(), value, true);
        }
    }

    /**
     * firstNameEn and firstNameAr are plain string columns, separate from the firstName link to a
     * Name row. This getter reads only the string column.
     */
    public String realmGet$firstNameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameEnIndex);
    }

    /**
     * Writing firstNameEn never touches firstNameAr or the firstName link. Each of those columns
     * is set on its own.
     */
    public void realmSet$firstNameEn(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstNameEnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.firstNameEnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.firstNameEnIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.firstNameEnIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Reads the firstNameAr string column from the bound row.
     */
    public String realmGet$firstNameAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameArIndex);
    }

    /**
     * Writes only the firstNameAr column. A null clears it, and that works because the schema
     * marks the column nullable.
     */
    public void realmSet$firstNameAr(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.firstNameArIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.firstNameArIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.firstNameArIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.firstNameArIndex, row.getIndex(), value, true);
        }
    }

    /**
     * lastNameEn is a string column, independent of the lastName link to Name.
     */
    public String realmGet$lastNameEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameEnIndex);
    }

    /**
     * Writes only the lastNameEn column. The lastNameAr column and the lastName link keep their
     * current values.
     */
    public void realmSet$lastNameEn(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastNameEnIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastNameEnIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.lastNameEnIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.lastNameEnIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Reads the lastNameAr string column from the bound row.
     */
    public String realmGet$lastNameAr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameArIndex);
    }

    /**
     * Writes only the lastNameAr column. During construction the value is dropped unless the
     * context accepts default values.
     */
    public void realmSet$lastNameAr(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastNameArIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.lastNameArIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.lastNameArIndex, row.getIndex(), true);
        } else {
            row.getTable().setString(columnInfo.lastNameArIndex, row.getIndex(), value, true);
        }
    }

    /**
     * Read as a long and narrowed to int. A stored 4294967297 would read back as 1. Values written
     * by realmSet$nationality come from an int and always fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nationalityIndex);
    }

    /**
     * The column is a required integer, so there is no null branch. During construction it follows
     * the same default-value rule as the string setters.
     */
    public void realmSet$nationality(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // The int is widened to long for storage, so negative values round-trip. For example,
            // -3 is stored as -3L, and the narrowing getter reads it back as -3.
            proxyState.getRow$realm().setLong(columnInfo.nationalityIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.nationalityIndex, row.getIndex(), value, true);
    }

    /**
     * A null link reads as null. Otherwise the linked object is fetched from this proxy's realm by
     * the row index stored in the link.
     */
    public DependentsDashboardStatus realmGet$dependentsDashboardStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dependentsDashboardStatusIndex)) {
            return null;
        }
        // get is called again on every read, and this proxy keeps no reference to the linked
        // object. Each read therefore reflects the link as it is stored at that moment.
        return proxyState.getRealm$realm().get(DependentsDashboardStatus.class, proxyState.getRow$realm().getLink(columnInfo.dependentsDashboardStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. After construction, value must be null, which clears the link, or a valid
     * managed object from this same Realm instance. Anything else throws IllegalArgumentException.
     */
    public void realmSet$dependentsDashboardStatus(DependentsDashboardStatus value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // nullifyLink clears only this column. The DependentsDashboardStatus row it
                // pointed at stays in its own table.
                proxyState.getRow$realm().nullifyLink(columnInfo.dependentsDashboardStatusIndex);
                return;
            }
            // Unmanaged objects are refused on this path. Only the construction path below copies
            // them into the realm.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The comparison is by instance, so an object from another Realm instance on the same
            // file is refused as well.
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Only the target's row index is stored, so the link follows that row and not the Java
            // object that was passed in.
            proxyState.getRow$realm().setLink(columnInfo.dependentsDashboardStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // A field in the exclude list keeps whatever the row already holds. The key must match the
        // field name exactly.
        if (proxyState.getExcludeFields$realm().contains("dependentsDashboardStatus")) {
            return;
        }
        // An unmanaged value is first copied into this realm, so the link always points at a
        // managed row. The cast assumes the owning realm is a Realm, and any other BaseRealm
        // subtype throws ClassCastException.
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            // On the construction path a null value clears the link through Row directly, without
            // the default flag that the non-null branch passes to the table.
            row.nullifyLink(columnInfo.dependentsDashboardStatusIndex);
        } else {
            // A value that was already managed skipped the copy, so it is still checked for
            // validity and for belonging to this realm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.dependentsDashboardStatusIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * Follows the same path as realmGet$dependentsDashboardStatus: a null link gives null, and
     * otherwise an ApplicationActions is fetched by the stored row index.
     */
    public ApplicationActions realmGet$applicationActions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.applicationActionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ApplicationActions.class, proxyState.getRow$realm().getLink(columnInfo.applicationActionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same rules as realmSet$dependentsDashboardStatus, with "applicationActions" as
     * the exclude key.
     */
    public void realmSet$applicationActions(ApplicationActions value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clearing the link leaves the ApplicationActions row in place, so other objects
                // that link to it are not affected.
                proxyState.getRow$realm().nullifyLink(columnInfo.applicationActionsIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The stored value is the target row's index in the ApplicationActions table, read
            // from the target proxy's own ProxyState.
            proxyState.getRow$realm().setLink(columnInfo.applicationActionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("applicationActions")) {
            return;
        }
        // copyToRealm runs in the middle of building this proxy, so the linked object is written
        // before this row's link is set. If it throws, the link column is not set by this call.
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.applicationActionsIndex);
        } else {
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.applicationActionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * Returns a Name built from the linked row. The firstNameEn and firstNameAr strings are
     * separate columns and are not read here.
     */
    public Name realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.firstNameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.firstNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * The four Name links (firstName, lastName, visaTypeName, relationshipName) are separate
     * columns. Nothing stops two of them from pointing at the same Name row.
     */
    public void realmSet$firstName(Name value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clearing firstName has no effect on the lastName, visaTypeName or
                // relationshipName links, even when they point at the same Name row.
                proxyState.getRow$realm().nullifyLink(columnInfo.firstNameIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.firstNameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // If the field is renamed without this string, the exclude list stops applying to it.
        if (proxyState.getExcludeFields$realm().contains("firstName")) {
            return;
        }
        // An unmanaged Name is copied into this realm, so the link always points at a managed Name
        // row.
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.firstNameIndex);
        } else {
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.firstNameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * Reads the lastName link. A null link gives null, and otherwise the Name is fetched by the
     * stored row index.
     */
    public Name realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastNameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.lastNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as realmSet$firstName, with "lastName" as the exclude key.
     */
    public void realmSet$lastName(Name value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.lastNameIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.lastNameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("lastName")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.lastNameIndex);
        } else {
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.lastNameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * Like nationality, a required integer column that is read as long and narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$relationship() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.relationshipIndex);
    }

    /**
     * relationship is set with the same rules as realmSet$nationality. It is stored apart from the
     * relationshipName link, which this setter never touches.
     */
    public void realmSet$relationship(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.relationshipIndex, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.relationshipIndex, row.getIndex(), value, true);
    }

    /**
     * Reads the visaTypeName link to a Name row. It is independent of the visaType and visaTypeId
     * strings.
     */
    public Name realmGet$visaTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visaTypeNameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.visaTypeNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as the other Name setters, with "visaTypeName" as the exclude key.
     */
    public void realmSet$visaTypeName(Name value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.visaTypeNameIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.visaTypeNameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("visaTypeName")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.visaTypeNameIndex);
        } else {
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.visaTypeNameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * Reads the relationshipName link. It is independent of the relationship integer column.
     */
    public Name realmGet$relationshipName() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.relationshipNameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.relationshipNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as the other Name setters, with "relationshipName" as the exclude key.
     */
    public void realmSet$relationshipName(Name value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.relationshipNameIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.relationshipNameIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("relationshipName")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.relationshipNameIndex);
        } else {
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.relationshipNameIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * Returns the linked VisaTypeLookup row, or null. The visaType and visaTypeId strings are
     * separate columns and nothing here keeps them consistent with this link.
     */
    public VisaTypeLookup realmGet$visaTypeLookup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visaTypeLookupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VisaTypeLookup.class, proxyState.getRow$realm().getLink(columnInfo.visaTypeLookupIndex), false, Collections.<String>emptyList());
    }

    /**
     * Accepts only a managed VisaTypeLookup from this Realm instance once construction is over.
     * During construction an unmanaged lookup is first copied in with copyToRealm.
     */
    public void realmSet$visaTypeLookup(VisaTypeLookup value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.visaTypeLookupIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.visaTypeLookupIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("visaTypeLookup")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.visaTypeLookupIndex);
        } else {
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.visaTypeLookupIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    /**
     * The field is called visaSubTypeLookup, but its type is VisaKindLookUp and the schema links
     * it to the "VisaKindLookUp" table. A rename of either side has to keep the two in step.
     */
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visaSubTypeLookupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VisaKindLookUp.class, proxyState.getRow$realm().getLink(columnInfo.visaSubTypeLookupIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link rules as the other link setters, with "visaSubTypeLookup" as the exclude key and
     * VisaKindLookUp as the target type.
     */
    public void realmSet$visaSubTypeLookup(VisaKindLookUp value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.visaSubTypeLookupIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.getRow$realm().setLink(columnInfo.visaSubTypeLookupIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("visaSubTypeLookup")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.visaSubTypeLookupIndex);
        } else {
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().setLink(columnInfo.visaSubTypeLookupIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Arguments after the type: isPrimaryKey, isIndexed, isRequired.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is named "Dependents", the same name DependentsColumnInfo uses when it looks
        // the schema up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Dependents");
        // id is the only primary key. It is indexed and required, so storage never holds a null
        // id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // All string columns are nullable, which matches the null branches in the setters and in
        // insertOrUpdate.
        builder.addPersistedProperty("visaType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("visaTypeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expiryDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("visaNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstNameEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firstNameAr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastNameEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastNameAr", RealmFieldType.STRING, false, false, false);
        // nationality and relationship are required integers. They have no null state, and the int
        // getters and setters rely on that.
        builder.addPersistedProperty("nationality", RealmFieldType.INTEGER, false, false, true);
        // Link columns carry no required flag, and each names its target table by class name. Four
        // of them target Name.
        builder.addPersistedLinkProperty("dependentsDashboardStatus", RealmFieldType.OBJECT, "DependentsDashboardStatus");
        builder.addPersistedLinkProperty("applicationActions", RealmFieldType.OBJECT, "ApplicationActions");
        builder.addPersistedLinkProperty("firstName", RealmFieldType.OBJECT, "Name");
        builder.addPersistedLinkProperty("lastName", RealmFieldType.OBJECT, "Name");
        // relationship appears among the link properties in the same field order as the static
        // list and the copy methods. Its column index is still resolved by name.
        builder.addPersistedProperty("relationship", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("visaTypeName", RealmFieldType.OBJECT, "Name");
        builder.addPersistedLinkProperty("relationshipName", RealmFieldType.OBJECT, "Name");
        builder.addPersistedLinkProperty("visaTypeLookup", RealmFieldType.OBJECT, "VisaTypeLookup");
        // The target table name "VisaKindLookUp" must match that class's schema name exactly, with
        // the same mixed-case spelling.
        builder.addPersistedLinkProperty("visaSubTypeLookup", RealmFieldType.OBJECT, "VisaKindLookUp");
        return builder.build();
    }

    /**
     * Returns a new column info on each call, with indices read from the given schema rather than
     * from the expected one.
     */
    public static DependentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DependentsColumnInfo(schemaInfo);
    }

    /**
     * The stored table name is the schema name with a class_ prefix. It must agree with the
     * "Dependents" used in the schema builder and in the column info.
     */
    public static String getTableName() {
        return "class_Dependents";
    }

    /**
     * Returns a managed Dependents for object. An object managed by a Realm on the same path is
     * returned unchanged, and one managed on another thread is refused. With update true, an
     * existing row with the same id is overwritten in place. Otherwise, or when no row has that
     * id, copy creates a new row.
     */
    public static Dependents copyOrUpdate(Realm realm, Dependents object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy can already be managed. A plain Dependents goes straight to the cache check
        // and then to update or copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose realm is null is treated like an unmanaged object and copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread is
                // refused even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same thread and the same path the object already lives in this file, so
                // it is returned as is. The update flag is then not applied to it, even when it is
                // true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this pass to their managed results.
        // Shared or circular references therefore resolve to one row and are not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Dependents) cachedRealmObject;
        }

        Dependents realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row has the id, so the
        // final branch chooses copy for a new id even when update is true.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Dependents.class);
            // The primary-key lookup happens only when update is requested.
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), object.realmGet$id());
            // For example, with update true and id 7, when no row is keyed 7, the lookup gives
            // NO_MATCH and copy then creates row 7.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be in place before new k0() so the proxy binds to this
                    // row. acceptDefaultValue is false here, so setters called during construction
                    // write nothing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Dependents.class), false, Collections.<String>emptyList());
                    realmObject = new DependentsRealmProxy();
                    // The proxy is cached before update() runs, so a link found while updating
                    // that leads back to this object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared in finally so that a failure during construction does
                    // not leave it behind for the next object that is built.
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            // update overwrites the existing row's fields in place. The id is left as it is, since
            // it already equals the object's id.
            update(realm, realmObject, object, cache);
        } else {
            // copy receives the caller's original update flag, so the links it follows may still
            // update existing rows of their own tables.
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Creates a new row keyed by newObject's id and copies every field into it. If newObject was
     * already handled in this pass, the cached result is returned instead.
     */
    public static Dependents copy(Realm realm, Dependents newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Dependents) cachedRealmObject;
        }

        // The id goes into row creation because realmSet$id cannot set it afterwards.
        Dependents realmObject = realm.createObjectInternal(Dependents.class, Integer.valueOf(newObject.realmGet$id()), false, Collections.<String>emptyList());
        // The new object is cached before its fields are copied, so a chain of links leading back
        // to newObject reuses this row instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // These setters run on a proxy that has finished construction, so they take the
        // direct-write path. Strings and ints go straight to the row, and null strings clear their
        // columns.
        realmObject.realmSet$visaType(newObject.realmGet$visaType());
        realmObject.realmSet$visaTypeId(newObject.realmGet$visaTypeId());
        realmObject.realmSet$expiryDate(newObject.realmGet$expiryDate());
        realmObject.realmSet$createdDate(newObject.realmGet$createdDate());
        realmObject.realmSet$visaNumber(newObject.realmGet$visaNumber());
        realmObject.realmSet$firstNameEn(newObject.realmGet$firstNameEn());
        realmObject.realmSet$firstNameAr(newObject.realmGet$firstNameAr());
        realmObject.realmSet$lastNameEn(newObject.realmGet$lastNameEn());
        realmObject.realmSet$lastNameAr(newObject.realmGet$lastNameAr());
        // nationality is an int, so an unset field arrives as 0 and is written as 0. There is no
        // null case to skip.
        realmObject.realmSet$nationality(newObject.realmGet$nationality());

        // Each link is resolved from the cache first. Only an object not seen yet is passed on,
        // with the caller's update flag.
        DependentsDashboardStatus dependentsDashboardStatusObj = newObject.realmGet$dependentsDashboardStatus();
        if (dependentsDashboardStatusObj == null) {
            // A null link in the source clears the new row's link column explicitly through the
            // setter.
            realmObject.realmSet$dependentsDashboardStatus(null);
        } else {
            // The cache maps source objects to managed proxies. The cast assumes that any value
            // cached under this key is a DependentsDashboardStatus.
            DependentsDashboardStatus cachedependentsDashboardStatus = (DependentsDashboardStatus) cache.get(dependentsDashboardStatusObj);
            if (cachedependentsDashboardStatus != null) {
                realmObject.realmSet$dependentsDashboardStatus(cachedependentsDashboardStatus);
            } else {
                // The nested call receives the same cache, so anything it creates can be found by
                // the links that are processed after it.
                realmObject.realmSet$dependentsDashboardStatus(DependentsDashboardStatusRealmProxy.b(realm, dependentsDashboardStatusObj, update, cache));
            }
        }

        ApplicationActions applicationActionsObj = newObject.realmGet$applicationActions();
        if (applicationActionsObj == null) {
            realmObject.realmSet$applicationActions(null);
        } else {
            ApplicationActions cacheapplicationActions = (ApplicationActions) cache.get(applicationActionsObj);
            if (cacheapplicationActions != null) {
                realmObject.realmSet$applicationActions(cacheapplicationActions);
            } else {
                // ApplicationActions and the two lookup types go through their proxies'
                // copyOrUpdate. DependentsDashboardStatus and Name go through the calls named b.
                realmObject.realmSet$applicationActions(ApplicationActionsRealmProxy.copyOrUpdate(realm, applicationActionsObj, update, cache));
            }
        }

        Name firstNameObj = newObject.realmGet$firstName();
        if (firstNameObj == null) {
            realmObject.realmSet$firstName(null);
        } else {
            // If firstName and lastName share one source Name, the second lookup hits the cache,
            // and both links end up pointing at one managed row.
            Name cachefirstName = (Name) cache.get(firstNameObj);
            if (cachefirstName != null) {
                realmObject.realmSet$firstName(cachefirstName);
            } else {
                realmObject.realmSet$firstName(NameRealmProxy.b(realm, firstNameObj, update, cache));
            }
        }

        Name lastNameObj = newObject.realmGet$lastName();
        if (lastNameObj == null) {
            realmObject.realmSet$lastName(null);
        } else {
            Name cachelastName = (Name) cache.get(lastNameObj);
            if (cachelastName != null) {
                realmObject.realmSet$lastName(cachelastName);
            } else {
                realmObject.realmSet$lastName(NameRealmProxy.b(realm, lastNameObj, update, cache));
            }
        }
        // relationship is a plain int and is written directly, like nationality.
        realmObject.realmSet$relationship(newObject.realmGet$relationship());

        Name visaTypeNameObj = newObject.realmGet$visaTypeName();
        if (visaTypeNameObj == null) {
            realmObject.realmSet$visaTypeName(null);
        } else {
            Name cachevisaTypeName = (Name) cache.get(visaTypeNameObj);
            if (cachevisaTypeName != null) {
                realmObject.realmSet$visaTypeName(cachevisaTypeName);
            } else {
                realmObject.realmSet$visaTypeName(NameRealmProxy.b(realm, visaTypeNameObj, update, cache));
            }
        }

        Name relationshipNameObj = newObject.realmGet$relationshipName();
        if (relationshipNameObj == null) {
            realmObject.realmSet$relationshipName(null);
        } else {
            Name cacherelationshipName = (Name) cache.get(relationshipNameObj);
            if (cacherelationshipName != null) {
                realmObject.realmSet$relationshipName(cacherelationshipName);
            } else {
                realmObject.realmSet$relationshipName(NameRealmProxy.b(realm, relationshipNameObj, update, cache));
            }
        }

        VisaTypeLookup visaTypeLookupObj = newObject.realmGet$visaTypeLookup();
        if (visaTypeLookupObj == null) {
            realmObject.realmSet$visaTypeLookup(null);
        } else {
            VisaTypeLookup cachevisaTypeLookup = (VisaTypeLookup) cache.get(visaTypeLookupObj);
            if (cachevisaTypeLookup != null) {
                realmObject.realmSet$visaTypeLookup(cachevisaTypeLookup);
            } else {
                realmObject.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaTypeLookupObj, update, cache));
            }
        }

        VisaKindLookUp visaSubTypeLookupObj = newObject.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj == null) {
            realmObject.realmSet$visaSubTypeLookup(null);
        } else {
            VisaKindLookUp cachevisaSubTypeLookup = (VisaKindLookUp) cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup != null) {
                realmObject.realmSet$visaSubTypeLookup(cachevisaSubTypeLookup);
            } else {
                realmObject.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.copyOrUpdate(realm, visaSubTypeLookupObj, update, cache));
            }
        }
        // The returned object is the same instance that is now cached under newObject.
        return realmObject;
    }

    /**
     * Writes object as a new row without creating proxies and returns its row index. An object
     * managed by a Realm on the same path is not written, and its row index is returned. An
     * existing row with the same id goes to Table.throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Dependents object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Unlike copyOrUpdate, no thread check is made. A proxy with a null realm is written
            // like an unmanaged object.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, its native pointer and the column info are fetched once and reused for every
        // column write below.
        Table table = realm.getTable(Dependents.class);
        long tableNativePtr = table.getNativePtr();
        DependentsColumnInfo columnInfo = (DependentsColumnInfo) realm.getSchema().getColumnInfo(Dependents.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The id is autoboxed from an int, so primaryKeyValue is never null here and the lookup
        // always runs.
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // For example, inserting id 7 when a row keyed 7 already exists throws through
        // throwDuplicatePrimaryKeyException before any column is written.
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // createRowWithPrimaryKey returns the new row's index. That index becomes this call's
        // return value and the cache entry for object.
        rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        // The row is cached before the links are followed, so a link path leading back to this
        // object uses this row index.
        cache.put(object, rowIndex);
        // Null strings are skipped because the row was just created, so those columns keep the
        // value the new row started with.
        String realmGet$visaType = object.realmGet$visaType();
        if (realmGet$visaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
        }
        String realmGet$visaTypeId = object.realmGet$visaTypeId();
        if (realmGet$visaTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, realmGet$visaTypeId, false);
        }
        String realmGet$expiryDate = object.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
        }
        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, realmGet$visaNumber, false);
        }
        String realmGet$firstNameEn = object.realmGet$firstNameEn();
        if (realmGet$firstNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameEnIndex, rowIndex, realmGet$firstNameEn, false);
        }
        String realmGet$firstNameAr = object.realmGet$firstNameAr();
        if (realmGet$firstNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameArIndex, rowIndex, realmGet$firstNameAr, false);
        }
        String realmGet$lastNameEn = object.realmGet$lastNameEn();
        if (realmGet$lastNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameEnIndex, rowIndex, realmGet$lastNameEn, false);
        }
        String realmGet$lastNameAr = object.realmGet$lastNameAr();
        if (realmGet$lastNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameArIndex, rowIndex, realmGet$lastNameAr, false);
        }
        // The required int is written unconditionally. The final false marks this as an ordinary
        // write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.nationalityIndex, rowIndex, object.realmGet$nationality(), false);

        DependentsDashboardStatus dependentsDashboardStatusObj = object.realmGet$dependentsDashboardStatus();
        // Links are written only when present. A null link is left untouched on this new row,
        // whereas insertOrUpdate clears it.
        if (dependentsDashboardStatusObj != null) {
            // A linked object already seen in this call reuses its row index. Otherwise it is
            // inserted first and the link is pointed at its new index.
            Long cacheitemIndexdependentsDashboardStatus = cache.get(dependentsDashboardStatusObj);
            if (cacheitemIndexdependentsDashboardStatus == null) {
                // DependentsDashboardStatusRealmProxy.a is given the same cache, and its result is
                // stored as the linked row's index.
                cacheitemIndexdependentsDashboardStatus = DependentsDashboardStatusRealmProxy.a(realm, dependentsDashboardStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dependentsDashboardStatusIndex, rowIndex, cacheitemIndexdependentsDashboardStatus, false);
        }

        ApplicationActions applicationActionsObj = object.realmGet$applicationActions();
        if (applicationActionsObj != null) {
            Long cacheitemIndexapplicationActions = cache.get(applicationActionsObj);
            if (cacheitemIndexapplicationActions == null) {
                cacheitemIndexapplicationActions = ApplicationActionsRealmProxy.insertOrUpdate(realm, applicationActionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.applicationActionsIndex, rowIndex, cacheitemIndexapplicationActions, false);
        }

        Name firstNameObj = object.realmGet$firstName();
        if (firstNameObj != null) {
            Long cacheitemIndexfirstName = cache.get(firstNameObj);
            if (cacheitemIndexfirstName == null) {
                // All four Name links go through NameRealmProxy.a with the shared cache. Because
                // each checks the cache first, one Name object used by two links resolves to one
                // index.
                cacheitemIndexfirstName = NameRealmProxy.a(realm, firstNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cacheitemIndexfirstName, false);
        }

        Name lastNameObj = object.realmGet$lastName();
        if (lastNameObj != null) {
            Long cacheitemIndexlastName = cache.get(lastNameObj);
            if (cacheitemIndexlastName == null) {
                cacheitemIndexlastName = NameRealmProxy.a(realm, lastNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cacheitemIndexlastName, false);
        }
        // relationship is written unconditionally, like nationality, because the column is a
        // required integer.
        Table.nativeSetLong(tableNativePtr, columnInfo.relationshipIndex, rowIndex, object.realmGet$relationship(), false);

        Name visaTypeNameObj = object.realmGet$visaTypeName();
        if (visaTypeNameObj != null) {
            Long cacheitemIndexvisaTypeName = cache.get(visaTypeNameObj);
            if (cacheitemIndexvisaTypeName == null) {
                cacheitemIndexvisaTypeName = NameRealmProxy.a(realm, visaTypeNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeNameIndex, rowIndex, cacheitemIndexvisaTypeName, false);
        }

        Name relationshipNameObj = object.realmGet$relationshipName();
        if (relationshipNameObj != null) {
            Long cacheitemIndexrelationshipName = cache.get(relationshipNameObj);
            if (cacheitemIndexrelationshipName == null) {
                cacheitemIndexrelationshipName = NameRealmProxy.a(realm, relationshipNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacheitemIndexrelationshipName, false);
        }

        VisaTypeLookup visaTypeLookupObj = object.realmGet$visaTypeLookup();
        if (visaTypeLookupObj != null) {
            Long cacheitemIndexvisaTypeLookup = cache.get(visaTypeLookupObj);
            if (cacheitemIndexvisaTypeLookup == null) {
                // VisaTypeLookupRealmProxy.insert gets the same cache, and its returned index is
                // stored as the link.
                cacheitemIndexvisaTypeLookup = VisaTypeLookupRealmProxy.insert(realm, visaTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cacheitemIndexvisaTypeLookup, false);
        }

        VisaKindLookUp visaSubTypeLookupObj = object.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj != null) {
            Long cacheitemIndexvisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
            if (cacheitemIndexvisaSubTypeLookup == null) {
                cacheitemIndexvisaSubTypeLookup = VisaKindLookUpRealmProxy.insert(realm, visaSubTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cacheitemIndexvisaSubTypeLookup, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, but an existing row with the same id is overwritten instead of rejected.
     * Every column is written, nulls included, because a reused row may still hold older values.
     */
    public static long insertOrUpdate(Realm realm, Dependents object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Same early return as insert. A managed object on the same path is not rewritten, and
            // this single-object form adds no cache entry for it.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Dependents.class);
        long tableNativePtr = table.getNativePtr();
        DependentsColumnInfo columnInfo = (DependentsColumnInfo) realm.getSchema().getColumnInfo(Dependents.class);
        long pkColumnIndex = table.getPrimaryKey();
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // When no row has this id, one is created. Otherwise the existing row is reused and fully
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        }
        // The row index is cached whether the row was found or created, and this happens before
        // any link is followed.
        cache.put(object, rowIndex);
        String realmGet$visaType = object.realmGet$visaType();
        if (realmGet$visaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, false);
        }
        String realmGet$visaTypeId = object.realmGet$visaTypeId();
        if (realmGet$visaTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, realmGet$visaTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, false);
        }
        String realmGet$expiryDate = object.realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }
        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
        }
        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, realmGet$visaNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, false);
        }
        String realmGet$firstNameEn = object.realmGet$firstNameEn();
        if (realmGet$firstNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameEnIndex, rowIndex, realmGet$firstNameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameEnIndex, rowIndex, false);
        }
        String realmGet$firstNameAr = object.realmGet$firstNameAr();
        if (realmGet$firstNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameArIndex, rowIndex, realmGet$firstNameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameArIndex, rowIndex, false);
        }
        String realmGet$lastNameEn = object.realmGet$lastNameEn();
        if (realmGet$lastNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameEnIndex, rowIndex, realmGet$lastNameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameEnIndex, rowIndex, false);
        }
        String realmGet$lastNameAr = object.realmGet$lastNameAr();
        if (realmGet$lastNameAr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameArIndex, rowIndex, realmGet$lastNameAr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameArIndex, rowIndex, false);
        }
        // For example, a stored nationality of 5 on a reused row becomes 0 when the object's field
        // is 0, because the int is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.nationalityIndex, rowIndex, object.realmGet$nationality(), false);

        DependentsDashboardStatus dependentsDashboardStatusObj = object.realmGet$dependentsDashboardStatus();
        if (dependentsDashboardStatusObj != null) {
            Long cacheItemIndexdependentsDashboardStatus = cache.get(dependentsDashboardStatusObj);
            if (cacheItemIndexdependentsDashboardStatus == null) {
                // The linked object is passed to DependentsDashboardStatusRealmProxy.b with the
                // same cache, and the index it returns is stored as the link.
                cacheItemIndexdependentsDashboardStatus = DependentsDashboardStatusRealmProxy.b(realm, dependentsDashboardStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dependentsDashboardStatusIndex, rowIndex, cacheItemIndexdependentsDashboardStatus, false);
        } else {
            // A null link is cleared explicitly, because a reused row may still link to an object
            // from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dependentsDashboardStatusIndex, rowIndex);
        }

        ApplicationActions applicationActionsObj = object.realmGet$applicationActions();
        if (applicationActionsObj != null) {
            Long cacheItemIndexapplicationActions = cache.get(applicationActionsObj);
            if (cacheItemIndexapplicationActions == null) {
                cacheItemIndexapplicationActions = ApplicationActionsRealmProxy.insert(realm, applicationActionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.applicationActionsIndex, rowIndex, cacheItemIndexapplicationActions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.applicationActionsIndex, rowIndex);
        }

        Name firstNameObj = object.realmGet$firstName();
        if (firstNameObj != null) {
            Long cacheItemIndexfirstName = cache.get(firstNameObj);
            if (cacheItemIndexfirstName == null) {
                // NameRealmProxy.b serves all four Name links here, and each one checks the cache
                // first.
                cacheItemIndexfirstName = NameRealmProxy.b(realm, firstNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cacheItemIndexfirstName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex);
        }

        Name lastNameObj = object.realmGet$lastName();
        if (lastNameObj != null) {
            Long cacheItemIndexlastName = cache.get(lastNameObj);
            if (cacheItemIndexlastName == null) {
                cacheItemIndexlastName = NameRealmProxy.b(realm, lastNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cacheItemIndexlastName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex);
        }
        // relationship overwrites whatever the reused row held, just as nationality does.
        Table.nativeSetLong(tableNativePtr, columnInfo.relationshipIndex, rowIndex, object.realmGet$relationship(), false);

        Name visaTypeNameObj = object.realmGet$visaTypeName();
        if (visaTypeNameObj != null) {
            Long cacheItemIndexvisaTypeName = cache.get(visaTypeNameObj);
            if (cacheItemIndexvisaTypeName == null) {
                cacheItemIndexvisaTypeName = NameRealmProxy.b(realm, visaTypeNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeNameIndex, rowIndex, cacheItemIndexvisaTypeName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visaTypeNameIndex, rowIndex);
        }

        Name relationshipNameObj = object.realmGet$relationshipName();
        if (relationshipNameObj != null) {
            Long cacheItemIndexrelationshipName = cache.get(relationshipNameObj);
            if (cacheItemIndexrelationshipName == null) {
                cacheItemIndexrelationshipName = NameRealmProxy.b(realm, relationshipNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacheItemIndexrelationshipName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex);
        }

        VisaTypeLookup visaTypeLookupObj = object.realmGet$visaTypeLookup();
        if (visaTypeLookupObj != null) {
            Long cacheItemIndexvisaTypeLookup = cache.get(visaTypeLookupObj);
            if (cacheItemIndexvisaTypeLookup == null) {
                cacheItemIndexvisaTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cacheItemIndexvisaTypeLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex);
        }

        VisaKindLookUp visaSubTypeLookupObj = object.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj != null) {
            Long cacheItemIndexvisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
            if (cacheItemIndexvisaSubTypeLookup == null) {
                cacheItemIndexvisaSubTypeLookup = VisaKindLookUpRealmProxy.insertOrUpdate(realm, visaSubTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cacheItemIndexvisaSubTypeLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex);
        }
        // Returns the found or created row index, which is the same value now stored in the cache
        // for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table, native pointer and column info are fetched once for
     * the whole iterator. Rows are matched by id, so two different objects with the same id write
     * the same row and the later one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Dependents.class);
        long tableNativePtr = table.getNativePtr();
        DependentsColumnInfo columnInfo = (DependentsColumnInfo) realm.getSchema().getColumnInfo(Dependents.class);
        long pkColumnIndex = table.getPrimaryKey();
        // There is no return value. The results stay in the cache, one row index for each element
        // that was handled.
        while (objects.hasNext()) {
            // Every element must be a Dependents. Any other RealmModel throws ClassCastException
            // here.
            RealmModel object = (Dependents) objects.next();
            // The cache check skips an object met again in the iterator, and one already written
            // earlier as a link of another element.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // Objects managed by a Realm on the same path are recorded with their current
                    // row index and not rewritten.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Unlike the single-object insertOrUpdate, this early path also records
                        // the index in the cache, so a repeat of the element is skipped by the
                        // check above.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                // primaryKeyValue is boxed from the int id, so it is never null and the lookup
                // always runs. The id getter is then called again for the lookup itself.
                Object primaryKeyValue = ((DependentsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((DependentsRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((DependentsRealmProxyInterface) object).realmGet$id());
                }
                // Caching before the link writes lets a later element, or a link back to this
                // element, find its row index without another lookup.
                cache.put(object, rowIndex);
                // From here each column is written exactly as in the single-object insertOrUpdate,
                // with nulls written to clear reused rows. The interface casts rely on the
                // Dependents cast at the top of the loop.
                String realmGet$visaType = ((DependentsRealmProxyInterface) object).realmGet$visaType();
                if (realmGet$visaType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, false);
                }
                String realmGet$visaTypeId = ((DependentsRealmProxyInterface) object).realmGet$visaTypeId();
                if (realmGet$visaTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, realmGet$visaTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, false);
                }
                String realmGet$expiryDate = ((DependentsRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
                }
                String realmGet$createdDate = ((DependentsRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
                }
                String realmGet$visaNumber = ((DependentsRealmProxyInterface) object).realmGet$visaNumber();
                if (realmGet$visaNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, realmGet$visaNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, false);
                }
                String realmGet$firstNameEn = ((DependentsRealmProxyInterface) object).realmGet$firstNameEn();
                if (realmGet$firstNameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameEnIndex, rowIndex, realmGet$firstNameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameEnIndex, rowIndex, false);
                }
                String realmGet$firstNameAr = ((DependentsRealmProxyInterface) object).realmGet$firstNameAr();
                if (realmGet$firstNameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameArIndex, rowIndex, realmGet$firstNameAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameArIndex, rowIndex, false);
                }
                String realmGet$lastNameEn = ((DependentsRealmProxyInterface) object).realmGet$lastNameEn();
                if (realmGet$lastNameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameEnIndex, rowIndex, realmGet$lastNameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameEnIndex, rowIndex, false);
                }
                String realmGet$lastNameAr = ((DependentsRealmProxyInterface) object).realmGet$lastNameAr();
                if (realmGet$lastNameAr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameArIndex, rowIndex, realmGet$lastNameAr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameArIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.nationalityIndex, rowIndex, ((DependentsRealmProxyInterface) object).realmGet$nationality(), false);

                DependentsDashboardStatus dependentsDashboardStatusObj = ((DependentsRealmProxyInterface) object).realmGet$dependentsDashboardStatus();
                if (dependentsDashboardStatusObj != null) {
                    Long cacheItemIndexdependentsDashboardStatus = cache.get(dependentsDashboardStatusObj);
                    if (cacheItemIndexdependentsDashboardStatus == null) {
                        cacheItemIndexdependentsDashboardStatus = DependentsDashboardStatusRealmProxy.b(realm, dependentsDashboardStatusObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dependentsDashboardStatusIndex, rowIndex, cacheItemIndexdependentsDashboardStatus, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dependentsDashboardStatusIndex, rowIndex);
                }

                ApplicationActions applicationActionsObj = ((DependentsRealmProxyInterface) object).realmGet$applicationActions();
                if (applicationActionsObj != null) {
                    Long cacheItemIndexapplicationActions = cache.get(applicationActionsObj);
                    if (cacheItemIndexapplicationActions == null) {
                        cacheItemIndexapplicationActions = ApplicationActionsRealmProxy.insert(realm, applicationActionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.applicationActionsIndex, rowIndex, cacheItemIndexapplicationActions, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.applicationActionsIndex, rowIndex);
                }

                Name firstNameObj = ((DependentsRealmProxyInterface) object).realmGet$firstName();
                if (firstNameObj != null) {
                    Long cacheItemIndexfirstName = cache.get(firstNameObj);
                    if (cacheItemIndexfirstName == null) {
                        cacheItemIndexfirstName = NameRealmProxy.b(realm, firstNameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cacheItemIndexfirstName, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex);
                }

                Name lastNameObj = ((DependentsRealmProxyInterface) object).realmGet$lastName();
                if (lastNameObj != null) {
                    Long cacheItemIndexlastName = cache.get(lastNameObj);
                    if (cacheItemIndexlastName == null) {
                        cacheItemIndexlastName = NameRealmProxy.b(realm, lastNameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cacheItemIndexlastName, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.relationshipIndex, rowIndex, ((DependentsRealmProxyInterface) object).realmGet$relationship(), false);

                Name visaTypeNameObj = ((DependentsRealmProxyInterface) object).realmGet$visaTypeName();
                if (visaTypeNameObj != null) {
                    Long cacheItemIndexvisaTypeName = cache.get(visaTypeNameObj);
                    if (cacheItemIndexvisaTypeName == null) {
                        cacheItemIndexvisaTypeName = NameRealmProxy.b(realm, visaTypeNameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeNameIndex, rowIndex, cacheItemIndexvisaTypeName, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.visaTypeNameIndex, rowIndex);
                }

                Name relationshipNameObj = ((DependentsRealmProxyInterface) object).realmGet$relationshipName();
                if (relationshipNameObj != null) {
                    Long cacheItemIndexrelationshipName = cache.get(relationshipNameObj);
                    if (cacheItemIndexrelationshipName == null) {
                        cacheItemIndexrelationshipName = NameRealmProxy.b(realm, relationshipNameObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacheItemIndexrelationshipName, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex);
                }

                VisaTypeLookup visaTypeLookupObj = ((DependentsRealmProxyInterface) object).realmGet$visaTypeLookup();
                if (visaTypeLookupObj != null) {
                    Long cacheItemIndexvisaTypeLookup = cache.get(visaTypeLookupObj);
                    if (cacheItemIndexvisaTypeLookup == null) {
                        cacheItemIndexvisaTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaTypeLookupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cacheItemIndexvisaTypeLookup, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex);
                }

                VisaKindLookUp visaSubTypeLookupObj = ((DependentsRealmProxyInterface) object).realmGet$visaSubTypeLookup();
                if (visaSubTypeLookupObj != null) {
                    Long cacheItemIndexvisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
                    if (cacheItemIndexvisaSubTypeLookup == null) {
                        cacheItemIndexvisaSubTypeLookup = VisaKindLookUpRealmProxy.insertOrUpdate(realm, visaSubTypeLookupObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cacheItemIndexvisaSubTypeLookup, false);
                } else {
                    // A null visaSubTypeLookup clears the link, so a reused row keeps no lookup
                    // from an earlier write.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Dependents that holds this object's values and follows links down to
     * maxDepth. The cache keeps one unmanaged instance per source object, together with the
     * shallowest depth at which it was reached.
     */
    public static Dependents createDetachedCopy(Dependents realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the result is null, so links deeper than maxDepth come out null.
        // With maxDepth 0, every link field of the result is null, because the children are
        // requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Dependents unmanagedObject;
        if (cachedObject == null) {
            // The copy is a plain Dependents created with new, not a proxy, so it is bound to no
            // row and its setters take no realm checks from this class.
            unmanagedObject = new Dependents();
            // The copy is cached before its fields are filled, so a cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object reached first at depth 1 and then at depth 2 returns the
                // depth-1 copy unchanged on the second visit.
                return (Dependents) cachedObject.object;
            }
            // Example: an object first reached at depth 3 with maxDepth 3 gets null links. When it
            // is reached again at depth 1, the same instance is refilled and its links are copied
            // down to depth 3.
            unmanagedObject = (Dependents) cachedObject.object;
            // minDepth is lowered before the fields are refilled, so a later visit at the same or
            // a greater depth returns early.
            cachedObject.minDepth = currentDepth;
        }
        DependentsRealmProxyInterface unmanagedCopy = (DependentsRealmProxyInterface) unmanagedObject;
        DependentsRealmProxyInterface realmSource = (DependentsRealmProxyInterface) realmObject;
        // Unlike update, the id is copied here. The target is a plain Dependents, not a DependentsRealmProxy, so
        // DependentsRealmProxy.realmSet$id and its primary-key check are not involved.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // When the source is a proxy, each read runs that proxy's checkIfValid, so an invalid
        // source throws partway through the copy.
        unmanagedCopy.realmSet$visaType(realmSource.realmGet$visaType());
        unmanagedCopy.realmSet$visaTypeId(realmSource.realmGet$visaTypeId());
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        unmanagedCopy.realmSet$visaNumber(realmSource.realmGet$visaNumber());
        unmanagedCopy.realmSet$firstNameEn(realmSource.realmGet$firstNameEn());
        unmanagedCopy.realmSet$firstNameAr(realmSource.realmGet$firstNameAr());
        unmanagedCopy.realmSet$lastNameEn(realmSource.realmGet$lastNameEn());
        unmanagedCopy.realmSet$lastNameAr(realmSource.realmGet$lastNameAr());
        unmanagedCopy.realmSet$nationality(realmSource.realmGet$nationality());

        // Deep copy of dependentsDashboardStatus
        unmanagedCopy.realmSet$dependentsDashboardStatus(DependentsDashboardStatusRealmProxy.a(realmSource.realmGet$dependentsDashboardStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of applicationActions
        unmanagedCopy.realmSet$applicationActions(ApplicationActionsRealmProxy.createDetachedCopy(realmSource.realmGet$applicationActions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of firstName
        unmanagedCopy.realmSet$firstName(NameRealmProxy.a(realmSource.realmGet$firstName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastName
        unmanagedCopy.realmSet$lastName(NameRealmProxy.a(realmSource.realmGet$lastName(), currentDepth + 1, maxDepth, cache));
        // relationship is copied as a plain int, between the Name links, in the same order as
        // elsewhere.
        unmanagedCopy.realmSet$relationship(realmSource.realmGet$relationship());

        // Deep copy of visaTypeName
        unmanagedCopy.realmSet$visaTypeName(NameRealmProxy.a(realmSource.realmGet$visaTypeName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of relationshipName
        unmanagedCopy.realmSet$relationshipName(NameRealmProxy.a(realmSource.realmGet$relationshipName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaTypeLookup
        unmanagedCopy.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.createDetachedCopy(realmSource.realmGet$visaTypeLookup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaSubTypeLookup
        unmanagedCopy.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.createDetachedCopy(realmSource.realmGet$visaSubTypeLookup(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject from newObject, except id. Links not
     * already in the cache are passed on with update true whatever flag the outer call had, and
     * the cache is consulted first.
     */
    static Dependents update(Realm realm, Dependents realmObject, Dependents newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // realmObject is a managed proxy, so its setters write to the row. update is reached only
        // from copyOrUpdate, after update was true and a row with the id was found.
        DependentsRealmProxyInterface realmObjectCopy = (DependentsRealmProxyInterface) realmObject;
        DependentsRealmProxyInterface newObjectCopy = (DependentsRealmProxyInterface) newObject;
        // id is skipped because realmSet$id on a constructed proxy always throws.
        realmObjectCopy.realmSet$visaType(newObjectCopy.realmGet$visaType());
        realmObjectCopy.realmSet$visaTypeId(newObjectCopy.realmGet$visaTypeId());
        realmObjectCopy.realmSet$expiryDate(newObjectCopy.realmGet$expiryDate());
        realmObjectCopy.realmSet$createdDate(newObjectCopy.realmGet$createdDate());
        realmObjectCopy.realmSet$visaNumber(newObjectCopy.realmGet$visaNumber());
        realmObjectCopy.realmSet$firstNameEn(newObjectCopy.realmGet$firstNameEn());
        realmObjectCopy.realmSet$firstNameAr(newObjectCopy.realmGet$firstNameAr());
        realmObjectCopy.realmSet$lastNameEn(newObjectCopy.realmGet$lastNameEn());
        realmObjectCopy.realmSet$lastNameAr(newObjectCopy.realmGet$lastNameAr());
        realmObjectCopy.realmSet$nationality(newObjectCopy.realmGet$nationality());
        DependentsDashboardStatus dependentsDashboardStatusObj = newObjectCopy.realmGet$dependentsDashboardStatus();
        if (dependentsDashboardStatusObj == null) {
            // A null in newObject clears the existing link, so an update can remove a link that
            // the row had before.
            realmObjectCopy.realmSet$dependentsDashboardStatus(null);
        } else {
            DependentsDashboardStatus cachedependentsDashboardStatus = (DependentsDashboardStatus) cache.get(dependentsDashboardStatusObj);
            if (cachedependentsDashboardStatus != null) {
                realmObjectCopy.realmSet$dependentsDashboardStatus(cachedependentsDashboardStatus);
            } else {
                realmObjectCopy.realmSet$dependentsDashboardStatus(DependentsDashboardStatusRealmProxy.b(realm, dependentsDashboardStatusObj, true, cache));
            }
        }
        ApplicationActions applicationActionsObj = newObjectCopy.realmGet$applicationActions();
        if (applicationActionsObj == null) {
            realmObjectCopy.realmSet$applicationActions(null);
        } else {
            ApplicationActions cacheapplicationActions = (ApplicationActions) cache.get(applicationActionsObj);
            if (cacheapplicationActions != null) {
                realmObjectCopy.realmSet$applicationActions(cacheapplicationActions);
            } else {
                realmObjectCopy.realmSet$applicationActions(ApplicationActionsRealmProxy.copyOrUpdate(realm, applicationActionsObj, true, cache));
            }
        }
        Name firstNameObj = newObjectCopy.realmGet$firstName();
        if (firstNameObj == null) {
            realmObjectCopy.realmSet$firstName(null);
        } else {
            Name cachefirstName = (Name) cache.get(firstNameObj);
            if (cachefirstName != null) {
                realmObjectCopy.realmSet$firstName(cachefirstName);
            } else {
                realmObjectCopy.realmSet$firstName(NameRealmProxy.b(realm, firstNameObj, true, cache));
            }
        }
        Name lastNameObj = newObjectCopy.realmGet$lastName();
        if (lastNameObj == null) {
            realmObjectCopy.realmSet$lastName(null);
        } else {
            Name cachelastName = (Name) cache.get(lastNameObj);
            if (cachelastName != null) {
                realmObjectCopy.realmSet$lastName(cachelastName);
            } else {
                realmObjectCopy.realmSet$lastName(NameRealmProxy.b(realm, lastNameObj, true, cache));
            }
        }
        realmObjectCopy.realmSet$relationship(newObjectCopy.realmGet$relationship());
        Name visaTypeNameObj = newObjectCopy.realmGet$visaTypeName();
        if (visaTypeNameObj == null) {
            realmObjectCopy.realmSet$visaTypeName(null);
        } else {
            Name cachevisaTypeName = (Name) cache.get(visaTypeNameObj);
            if (cachevisaTypeName != null) {
                realmObjectCopy.realmSet$visaTypeName(cachevisaTypeName);
            } else {
                realmObjectCopy.realmSet$visaTypeName(NameRealmProxy.b(realm, visaTypeNameObj, true, cache));
            }
        }
        Name relationshipNameObj = newObjectCopy.realmGet$relationshipName();
        if (relationshipNameObj == null) {
            realmObjectCopy.realmSet$relationshipName(null);
        } else {
            Name cacherelationshipName = (Name) cache.get(relationshipNameObj);
            if (cacherelationshipName != null) {
                realmObjectCopy.realmSet$relationshipName(cacherelationshipName);
            } else {
                realmObjectCopy.realmSet$relationshipName(NameRealmProxy.b(realm, relationshipNameObj, true, cache));
            }
        }
        VisaTypeLookup visaTypeLookupObj = newObjectCopy.realmGet$visaTypeLookup();
        if (visaTypeLookupObj == null) {
            realmObjectCopy.realmSet$visaTypeLookup(null);
        } else {
            VisaTypeLookup cachevisaTypeLookup = (VisaTypeLookup) cache.get(visaTypeLookupObj);
            if (cachevisaTypeLookup != null) {
                realmObjectCopy.realmSet$visaTypeLookup(cachevisaTypeLookup);
            } else {
                realmObjectCopy.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaTypeLookupObj, true, cache));
            }
        }
        VisaKindLookUp visaSubTypeLookupObj = newObjectCopy.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj == null) {
            realmObjectCopy.realmSet$visaSubTypeLookup(null);
        } else {
            VisaKindLookUp cachevisaSubTypeLookup = (VisaKindLookUp) cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup != null) {
                realmObjectCopy.realmSet$visaSubTypeLookup(cachevisaSubTypeLookup);
            } else {
                realmObjectCopy.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.copyOrUpdate(realm, visaSubTypeLookupObj, true, cache));
            }
        }
        // Returns the same managed instance it was given, whose row now holds newObject's values.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for an object that fails RealmObject.isValid, so the getters below
     * are never reached on it. Example: id 7 with no visaType starts as Dependents =
     * proxy[{id:7},{visaType:null},
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Dependents = proxy[");
        stringBuilder.append("{id:");
        // id and the two int fields print as numbers. String fields print their text or the word
        // null, so a stored string "null" looks the same as a real null.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaType:");
        stringBuilder.append(realmGet$visaType() != null ? realmGet$visaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaTypeId:");
        stringBuilder.append(realmGet$visaTypeId() != null ? realmGet$visaTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaNumber:");
        stringBuilder.append(realmGet$visaNumber() != null ? realmGet$visaNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNameEn:");
        stringBuilder.append(realmGet$firstNameEn() != null ? realmGet$firstNameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNameAr:");
        stringBuilder.append(realmGet$firstNameAr() != null ? realmGet$firstNameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastNameEn:");
        stringBuilder.append(realmGet$lastNameEn() != null ? realmGet$lastNameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastNameAr:");
        stringBuilder.append(realmGet$lastNameAr() != null ? realmGet$lastNameAr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dependentsDashboardStatus:");
        // Links are printed only as their type name or null, never as their fields, so a cycle of
        // links cannot make printing recurse.
        stringBuilder.append(realmGet$dependentsDashboardStatus() != null ? "DependentsDashboardStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationActions:");
        stringBuilder.append(realmGet$applicationActions() != null ? "ApplicationActions" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationship:");
        stringBuilder.append(realmGet$relationship());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaTypeName:");
        stringBuilder.append(realmGet$visaTypeName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationshipName:");
        stringBuilder.append(realmGet$relationshipName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaTypeLookup:");
        stringBuilder.append(realmGet$visaTypeLookup() != null ? "VisaTypeLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaSubTypeLookup:");
        // The field visaSubTypeLookup prints its target class name, VisaKindLookUp, not the field
        // name.
        stringBuilder.append(realmGet$visaSubTypeLookup() != null ? "VisaKindLookUp" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from realm path, table name and row index, matching equals. Two proxies of
     * the same row therefore hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        // This needs a bound proxyState. On a proxy whose realm$injectObjectContext has not run,
        // it throws NullPointerException.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // With a null path, a null table name and row 0, the result is 17*31*31*31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded from 64 to 32 bits. Row 5 contributes 5, and row 4294967296
        // contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * A DependentsRealmProxy is equal only to another DependentsRealmProxy bound to the same path, table name and row index. Because
     * of the getClass test, a plain Dependents never equals a proxy, even when all its values
     * match. Proxies from different Realm instances on the same file are equal when they point at
     * the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail, because the getClass test above has already matched the classes.
        DependentsRealmProxy aDependents = (DependentsRealmProxy)o;

        // Paths are compared, not realm instances, unlike the link setters, which reject an object
        // from another Realm instance on the same file.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDependents.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal, and so do two null table names below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDependents.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last. Two proxies on the same file and table but on different
        // rows differ only here.
        if (proxyState.getRow$realm().getIndex() != aDependents.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
