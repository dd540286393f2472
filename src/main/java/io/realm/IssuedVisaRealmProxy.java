/*
 * Binds the IssuedVisa model to a Realm table. Each proxy instance wraps one row through
 * ProxyState and reads or writes its 18 columns using the column indexes held in
 * IssuedVisaColumnInfo. The static methods copy, insert, upsert and detach whole object graphs.
 * Setters have two paths: a construction path that honours the context's acceptDefaultValue flag
 * and exclude list and writes with the default flag set, and a normal path that first checks the
 * Realm is still valid. The static routines share a cache map keyed by model object, and they look
 * linked objects up in it first, so one already handled in the same call is reused rather than
 * processed again.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.pellarelElementItem.IssuedVisa;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Managed proxy for one IssuedVisa row. Its instance state stays null until V fills it from the
 * thread's object context, and every accessor after that goes through proxyState's Realm and Row.
 */
public class IssuedVisaRealmProxy extends IssuedVisa
    implements RealmObjectProxy, IssuedVisaRealmProxyInterface {

    /**
     * Maps each IssuedVisa field to its column index in the open table. The indexes are read once
     * from the schema, so accessors can pass a plain long instead of a field name.
     */
    static final class IssuedVisaColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the position returned by addColumnDetails. Getters and setters
         * pass these positions straight to Row and Table, so a wrong value would read or write a
         * different column without any name check.
         */
        long idIndex;
        long typeIndex;
        long typeIdIndex;
        long numberIndex;
        long expiryDateIndex;
        long validityDateIndex;
        long firstNameIndex;
        long lastNameIndex;
        long nationalityIndex;
        /**
         * Column of the ElementAction link list. It is used with getModelList and new OsList,
         * never with the scalar setters.
         */
        long actionsListIndex;
        long statusIndex;
        long relationshipIndex;
        long passportNumberIndex;
        long serialNumberIndex;
        long relationshipNameIndex;
        long visaStatusLookupIndex;
        long visaTypeLookupIndex;
        long visaSubTypeLookupIndex;

        /**
         * The 18 passed to super matches the 18 addColumnDetails calls below. Adding a field means
         * raising this count, adding a line here and adding a line in copy.
         */
        IssuedVisaColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("IssuedVisa");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
            this.typeIdIndex = addColumnDetails("typeId", objectSchemaInfo);
            this.numberIndex = addColumnDetails("number", objectSchemaInfo);
            this.expiryDateIndex = addColumnDetails("expiryDate", objectSchemaInfo);
            this.validityDateIndex = addColumnDetails("validityDate", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", objectSchemaInfo);
            this.nationalityIndex = addColumnDetails("nationality", objectSchemaInfo);
            this.actionsListIndex = addColumnDetails("actionsList", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", objectSchemaInfo);
            this.relationshipIndex = addColumnDetails("relationship", objectSchemaInfo);
            this.passportNumberIndex = addColumnDetails("passportNumber", objectSchemaInfo);
            this.serialNumberIndex = addColumnDetails("serialNumber", objectSchemaInfo);
            this.relationshipNameIndex = addColumnDetails("relationshipName", objectSchemaInfo);
            this.visaStatusLookupIndex = addColumnDetails("visaStatusLookup", objectSchemaInfo);
            this.visaTypeLookupIndex = addColumnDetails("visaTypeLookup", objectSchemaInfo);
            this.visaSubTypeLookupIndex = addColumnDetails("visaSubTypeLookup", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the one in src; an index field left out here would
         * keep its old value in dst. Both casts throw ClassCastException if either argument is
         * another ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final IssuedVisaColumnInfo src = (IssuedVisaColumnInfo) rawSrc;
            final IssuedVisaColumnInfo dst = (IssuedVisaColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.typeIdIndex = src.typeIdIndex;
            dst.numberIndex = src.numberIndex;
            dst.expiryDateIndex = src.expiryDateIndex;
            dst.validityDateIndex = src.validityDateIndex;
            dst.firstNameIndex = src.firstNameIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.nationalityIndex = src.nationalityIndex;
            dst.actionsListIndex = src.actionsListIndex;
            dst.statusIndex = src.statusIndex;
            dst.relationshipIndex = src.relationshipIndex;
            dst.passportNumberIndex = src.passportNumberIndex;
            dst.serialNumberIndex = src.serialNumberIndex;
            dst.relationshipNameIndex = src.relationshipNameIndex;
            dst.visaStatusLookupIndex = src.visaStatusLookupIndex;
            dst.visaTypeLookupIndex = src.visaTypeLookupIndex;
            dst.visaSubTypeLookupIndex = src.visaSubTypeLookupIndex;
        }
    }

    /**
     * Set by V from the thread's object context. It is null before that, so an accessor running
     * before V has no column indexes to use.
     */
    private IssuedVisaColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and exclude list this proxy works against. V
     * creates it once, and its being non-null is what makes any later V call return early.
     */
    private ProxyState<IssuedVisa> proxyState;
    /**
     * Lazily built RealmList over the row's list column. After the first realmGet$actionsList call
     * on this proxy, every later call returns this same instance.
     */
    private RealmList<ElementAction> actionsListCache;
    /**
     * Built once at class load by createExpectedObjectSchema and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("typeId");
        fieldNames.add("number");
        fieldNames.add("expiryDate");
        fieldNames.add("validityDate");
        fieldNames.add("firstName");
        fieldNames.add("lastName");
        fieldNames.add("nationality");
        fieldNames.add("actionsList");
        fieldNames.add("status");
        fieldNames.add("relationship");
        fieldNames.add("passportNumber");
        fieldNames.add("serialNumber");
        fieldNames.add("relationshipName");
        fieldNames.add("visaStatusLookup");
        fieldNames.add("visaTypeLookup");
        fieldNames.add("visaSubTypeLookup");
        Collections.unmodifiableList(fieldNames);
    }

    IssuedVisaRealmProxy() {
        proxyState.i();
    }

    /**
     * Late initialiser that copies the column info, Realm, row, default-value flag and exclude
     * list out of the thread-local RealmObjectContext into this proxy. The null check makes any
     * second call a no-op, so the values kept are the ones on this thread at the first call.
     * copyOrUpdate sets that context just before constructing a proxy and clears it in a finally
     * block afterwards.
     */
    @SuppressWarnings("cast")
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here belong to whatever object is being
        // set up on the calling thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContextThreadLocal.get();
        // The cast only succeeds if the context was filled with an IssuedVisaColumnInfo, as
        // copyOrUpdate does for IssuedVisa.class.
        this.columnInfo = (IssuedVisaColumnInfo) context.getColumnInfo();
        // Created with this proxy as its owner before the Realm, row and flags are attached to it.
        this.proxyState = new ProxyState<IssuedVisa>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Kept so that each setter's construction path can decide whether incoming values are
        // written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The link setters and the list setter consult this list during construction; a field
        // named in it keeps whatever the row already holds.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column as a long and narrows it to int. Ids enter as int, so the cast
     * returns them unchanged; for example, a stored 42 comes back as 42.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // checkIfValid runs before every read or write in this class, so a closed or invalidated
        // Realm is reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Refuses id changes once the object exists. Nothing in this method writes the id column; the
     * id is supplied when the row is created.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes first, so on an invalid Realm that check's error surfaces. On a
        // valid Realm any value throws, even one equal to the current id.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored type string, or null when the nullable column holds null.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Two paths. During construction the value is written only when the context accepts defaults,
     * and it goes through the Table with the default flag true. After construction it is written
     * through the Row once the Realm is valid. Null goes through setNull in both paths rather than
     * setString.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, a value assigned during construction is dropped and
            // the column keeps what the row already has.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The Table-level write needs the row's index, because it addresses the cell by
                // column and row rather than through the Row object.
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            // The trailing true marks a default-value write, which distinguishes it from the
            // ordinary Row.setString used after construction.
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null must go through setNull; createExpectedObjectSchema declares every string column as
        // STRING, and these setters accept null for all of them.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Reads typeIdIndex; an unset value comes back as null, not as an empty string.
     */
    @Override
    public String realmGet$typeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIdIndex);
    }

    /**
     * Same pattern as realmSet$type on typeIdIndex. Construction writes obey acceptDefaultValue
     * and carry the default flag; later writes first require a valid Realm.
     */
    @Override
    public void realmSet$typeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null during construction is still a write: the cell is set to null with the
                // default flag, rather than left untouched.
                row.getTable().setNull(columnInfo.typeIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeIdIndex, value);
    }

    /**
     * Reads the number column as a string, so any formatting is kept exactly as stored.
     */
    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberIndex);
    }

    /**
     * Two-path setter for numberIndex. Construction writes go through the Table with the default
     * flag; normal writes go through the Row after checkIfValid.
     */
    @Override
    public void realmSet$number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.numberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.numberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // In the normal path, null clears the cell rather than being ignored.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.numberIndex, value);
    }

    /**
     * Returns expiryDate as the raw stored string; no parsing into a date happens here.
     */
    @Override
    public String realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expiryDateIndex);
    }

    /**
     * Two-path setter for expiryDateIndex. The value is stored as given, with no format check, and
     * null clears the column.
     */
    @Override
    public void realmSet$expiryDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiryDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expiryDateIndex, value);
    }

    /**
     * Returns validityDate as the raw stored string, or null.
     */
    @Override
    public String realmGet$validityDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.validityDateIndex);
    }

    /**
     * Two-path setter for validityDateIndex, following the same construction and normal branches
     * as realmSet$type.
     */
    @Override
    public void realmSet$validityDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validityDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.validityDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validityDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.validityDateIndex, value);
    }

    /**
     * Link getter. It returns null when the link column is empty. Otherwise it resolves the target
     * row index with getLink and asks the owning Realm for a Name on that row, passing false and
     * an empty exclude list.
     */
    @Override
    public Name realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        // Testing isNullLink first is what gives callers null for an unset link instead of a
        // lookup on an empty reference.
        if (proxyState.getRow$realm().isNullLink(columnInfo.firstNameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.firstNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction, an unmanaged Name is replaced by the result of realm.b
     * before it is linked. After construction, only a Name that is already managed, valid and from
     * this same Realm instance is accepted. Null clears the link on both paths.
     */
    @Override
    public void realmSet$firstName(Name value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the exclude list is skipped entirely: the link stays as it was and
            // the method returns without reaching the normal path.
            if (!proxyState.getExcludeFields$realm().contains("firstName")) {
                Name $firstName = value;
                // A managed Name is linked as is; only an unmanaged one goes through realm.b
                // first.
                if (value != null && !RealmObject.isManaged(value)) {
                    $firstName = ((Realm) proxyState.getRealm$realm()).b(value);
                }

                final Row $row = proxyState.getRow$realm();
                if ($firstName == null) {
                    $row.nullifyLink(columnInfo.firstNameIndex);
                    return;
                }
                // Even after that step the target must pass isValid; otherwise
                // IllegalArgumentException is thrown and the link is not written.
                if (!RealmObject.isValid($firstName)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Realms are compared by reference, so a Name held by a different Realm instance
                // is refused even if that instance opens the same file.
                if (((RealmObjectProxy)$firstName).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Writes through the Table with the default flag true, linking this row to the
                // target's row index.
                $row.getTable().setLink(columnInfo.firstNameIndex, $row.getIndex(), ((RealmObjectProxy)$firstName).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link rather than raising an error.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.firstNameIndex);
            return;
        }
        // There is no conversion step outside construction, so an unmanaged Name is rejected here
        // even though the construction path would have accepted it.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored, so later edits to that Name row are seen through
        // this link.
        proxyState.getRow$realm().setLink(columnInfo.firstNameIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$firstName on lastNameIndex; an empty link yields null.
     */
    @Override
    public Name realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastNameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.lastNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$firstName for lastNameIndex. During construction an unmanaged Name
     * goes through realm.b and an excluded field is left alone; afterwards the Name must be
     * managed, valid and from this Realm instance.
     */
    @Override
    public void realmSet$lastName(Name value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude check uses the literal field name lastName, so that name must stay
            // identical to the one in the schema.
            if (!proxyState.getExcludeFields$realm().contains("lastName")) {
                Name $lastName = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    $lastName = ((Realm) proxyState.getRealm$realm()).b(value);
                }

                final Row $row = proxyState.getRow$realm();
                if ($lastName == null) {
                    $row.nullifyLink(columnInfo.lastNameIndex);
                    return;
                }
                if (!RealmObject.isValid($lastName)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)$lastName).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                $row.getTable().setLink(columnInfo.lastNameIndex, $row.getIndex(), ((RealmObjectProxy)$lastName).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.lastNameIndex);
            return;
        }
        // Both conditions are checked together: an unmanaged Name and a deleted managed Name raise
        // the same message.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.lastNameIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns nationality as stored, or null.
     */
    @Override
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nationalityIndex);
    }

    /**
     * Two-path setter for nationalityIndex; null is written as setNull in both paths.
     */
    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nationalityIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nationalityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nationalityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nationalityIndex, value);
    }

    /**
     * Returns one RealmList per proxy. The first call wraps the row's list column, obtained with
     * getModelList, in a RealmList of ElementAction bound to this Realm. Later calls return that
     * cached instance, so every caller shares the same list object.
     */
    @Override
    public RealmList<ElementAction> realmGet$actionsList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (actionsListCache != null) {
            return actionsListCache;
        } else {
            // The list column is read only on the first call; after that the cache is returned
            // without consulting the row again.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsListIndex);
            actionsListCache = new RealmList<ElementAction>(ElementAction.class, osList, proxyState.getRealm$realm());
            return actionsListCache;
        }
    }

    /**
     * Replaces the whole list. During construction an excluded list is left alone. Otherwise an
     * unmanaged incoming list is rebuilt: unmanaged items are replaced by realm.b's result, while
     * null and managed items are kept. Control then falls through to the normal write, which
     * empties the stored list and appends each element's row index after checking it.
     */
    @Override
    public void realmSet$actionsList(RealmList<ElementAction> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("actionsList")) {
                // Only an unmanaged RealmList is rebuilt; a managed one is passed on to the normal
                // write as given.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<ElementAction> original = value;
                    // A fresh list receives the converted items, so the caller's list is read but
                    // never changed.
                    value = new RealmList<ElementAction>();
                    for (ElementAction item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.b(item));
                        }
                    }
                }
            } else {
                // For an excluded list, returning here skips the normal path and keeps the stored
                // list as it is.
                return;
            }
        }

        // Construction writes that are not excluded arrive here too; unlike the scalar setters,
        // this one has no separate Table-level write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.actionsListIndex);
        // Clearing comes before the null check, so passing null empties the list rather than
        // leaving it unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (ElementAction linkedObject : value) {
            // A failing element throws after the list was already emptied and partly refilled. For
            // example, with three items and a bad second one, only the first has been appended
            // when the exception is raised.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index is appended, so the list links to existing ElementAction rows
            // rather than holding copies.
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the status string as stored, or null.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Two-path setter for statusIndex. During construction it obeys acceptDefaultValue; afterwards
     * it needs a valid Realm.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Returns relationship as a plain string column, separate from the relationshipName link.
     */
    @Override
    public String realmGet$relationship() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.relationshipIndex);
    }

    /**
     * Two-path setter for relationshipIndex. It does not touch the relationshipName link, which
     * has its own setter.
     */
    @Override
    public void realmSet$relationship(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.relationshipIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.relationshipIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.relationshipIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.relationshipIndex, value);
    }

    /**
     * Returns passportNumber as stored, or null.
     */
    @Override
    public String realmGet$passportNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.passportNumberIndex);
    }

    /**
     * Two-path setter for passportNumberIndex; the value is stored exactly as given.
     */
    @Override
    public void realmSet$passportNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passportNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.passportNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passportNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passportNumberIndex, value);
    }

    /**
     * Returns serialNumber as stored, or null.
     */
    @Override
    public String realmGet$serialNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serialNumberIndex);
    }

    /**
     * Two-path setter for serialNumberIndex, following the construction and normal branches of
     * realmSet$type.
     */
    @Override
    public void realmSet$serialNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serialNumberIndex, value);
    }

    /**
     * Link getter for relationshipName. It returns null when unset, and otherwise returns the Name
     * on the linked row.
     */
    @Override
    public Name realmGet$relationshipName() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.relationshipNameIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Name.class, proxyState.getRow$realm().getLink(columnInfo.relationshipNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for relationshipName with the same rules as realmSet$firstName. A Name row may
     * be the target of several link columns, since only row indexes are stored.
     */
    @Override
    public void realmSet$relationshipName(Name value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("relationshipName")) {
                Name $relationshipName = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    $relationshipName = ((Realm) proxyState.getRealm$realm()).b(value);
                }

                final Row $row = proxyState.getRow$realm();
                if ($relationshipName == null) {
                    $row.nullifyLink(columnInfo.relationshipNameIndex);
                    return;
                }
                if (!RealmObject.isValid($relationshipName)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)$relationshipName).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                $row.getTable().setLink(columnInfo.relationshipNameIndex, $row.getIndex(), ((RealmObjectProxy)$relationshipName).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.relationshipNameIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.relationshipNameIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Link getter for visaStatusLookup. It returns null when unset, and otherwise returns the
     * VisaStatusLookup on the linked row.
     */
    @Override
    public VisaStatusLookup realmGet$visaStatusLookup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visaStatusLookupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VisaStatusLookup.class, proxyState.getRow$realm().getLink(columnInfo.visaStatusLookupIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for visaStatusLookup. During construction an unmanaged lookup goes through
     * realm.b and is then validated; afterwards the value must already be managed, valid and from
     * this Realm instance, and null clears the link.
     */
    @Override
    public void realmSet$visaStatusLookup(VisaStatusLookup value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list is matched by the exact field name visaStatusLookup.
            if (!proxyState.getExcludeFields$realm().contains("visaStatusLookup")) {
                VisaStatusLookup $visaStatusLookup = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    $visaStatusLookup = ((Realm) proxyState.getRealm$realm()).b(value);
                }

                final Row $row = proxyState.getRow$realm();
                if ($visaStatusLookup == null) {
                    $row.nullifyLink(columnInfo.visaStatusLookupIndex);
                    return;
                }
                if (!RealmObject.isValid($visaStatusLookup)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)$visaStatusLookup).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                $row.getTable().setLink(columnInfo.visaStatusLookupIndex, $row.getIndex(), ((RealmObjectProxy)$visaStatusLookup).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visaStatusLookupIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.visaStatusLookupIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Link getter for visaTypeLookup. It returns null when unset, and otherwise returns the
     * VisaTypeLookup on the linked row.
     */
    @Override
    public VisaTypeLookup realmGet$visaTypeLookup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visaTypeLookupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VisaTypeLookup.class, proxyState.getRow$realm().getLink(columnInfo.visaTypeLookupIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for visaTypeLookup. It uses the same two paths and checks as the other link
     * setters, on visaTypeLookupIndex.
     */
    @Override
    public void realmSet$visaTypeLookup(VisaTypeLookup value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("visaTypeLookup")) {
                VisaTypeLookup $visaTypeLookup = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    $visaTypeLookup = ((Realm) proxyState.getRealm$realm()).b(value);
                }

                final Row $row = proxyState.getRow$realm();
                if ($visaTypeLookup == null) {
                    $row.nullifyLink(columnInfo.visaTypeLookupIndex);
                    return;
                }
                if (!RealmObject.isValid($visaTypeLookup)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)$visaTypeLookup).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                $row.getTable().setLink(columnInfo.visaTypeLookupIndex, $row.getIndex(), ((RealmObjectProxy)$visaTypeLookup).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visaTypeLookupIndex);
            return;
        }
        // Both conditions are checked together, so the same message covers unmanaged and deleted
        // lookups.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.visaTypeLookupIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the visaSubTypeLookup column, whose target class is VisaKindLookUp as declared in
     * createExpectedObjectSchema. It returns null when unset.
     */
    @Override
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.visaSubTypeLookupIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VisaKindLookUp.class, proxyState.getRow$realm().getLink(columnInfo.visaSubTypeLookupIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter for visaSubTypeLookup, taking a VisaKindLookUp. The exclude check uses the field
     * name visaSubTypeLookup, not the class name.
     */
    @Override
    public void realmSet$visaSubTypeLookup(VisaKindLookUp value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("visaSubTypeLookup")) {
                VisaKindLookUp $visaSubTypeLookup = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    $visaSubTypeLookup = ((Realm) proxyState.getRealm$realm()).b(value);
                }

                final Row $row = proxyState.getRow$realm();
                if ($visaSubTypeLookup == null) {
                    $row.nullifyLink(columnInfo.visaSubTypeLookupIndex);
                    return;
                }
                if (!RealmObject.isValid($visaSubTypeLookup)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy)$visaSubTypeLookup).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                $row.getTable().setLink(columnInfo.visaSubTypeLookupIndex, $row.getIndex(), ((RealmObjectProxy)$visaSubTypeLookup).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.visaSubTypeLookupIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.visaSubTypeLookupIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the table this proxy expects under the name IssuedVisa. It declares 18 entries in
     * the same order as IssuedVisaColumnInfo: id as INTEGER, ten plain fields as STRING, six
     * single links as OBJECT naming their target class, and actionsList as a LIST of
     * ElementAction.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("IssuedVisa");
        builder.a("id", RealmFieldType.INTEGER, true, true, true);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("typeId", RealmFieldType.STRING, false, false, false);
        builder.a("number", RealmFieldType.STRING, false, false, false);
        builder.a("expiryDate", RealmFieldType.STRING, false, false, false);
        builder.a("validityDate", RealmFieldType.STRING, false, false, false);
        // An OBJECT entry names its target class; the getter for that field must ask the Realm for
        // the same class, here Name.
        builder.a("firstName", RealmFieldType.OBJECT, "Name");
        builder.a("lastName", RealmFieldType.OBJECT, "Name");
        builder.a("nationality", RealmFieldType.STRING, false, false, false);
        // The LIST entry names ElementAction, the same class that realmGet$actionsList wraps and
        // that the static copy routines recurse into.
        builder.a("actionsList", RealmFieldType.LIST, "ElementAction");
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("relationship", RealmFieldType.STRING, false, false, false);
        builder.a("passportNumber", RealmFieldType.STRING, false, false, false);
        builder.a("serialNumber", RealmFieldType.STRING, false, false, false);
        builder.a("relationshipName", RealmFieldType.OBJECT, "Name");
        builder.a("visaStatusLookup", RealmFieldType.OBJECT, "VisaStatusLookup");
        builder.a("visaTypeLookup", RealmFieldType.OBJECT, "VisaTypeLookup");
        builder.a("visaSubTypeLookup", RealmFieldType.OBJECT, "VisaKindLookUp");
        return builder.a();
    }

    /**
     * Returns the shared instance built at class load; no new schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new IssuedVisaColumnInfo for the given schema on every call; nothing is cached
     * here.
     */
    public static IssuedVisaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IssuedVisaColumnInfo(schemaInfo);
    }

    /**
     * Fixed table name: the model name with a class_ prefix.
     */
    public static String getTableName() {
        return "class_IssuedVisa";
    }

    /**
     * Returns a managed IssuedVisa for newObject. An object managed by a Realm on another thread
     * is refused, and one already in a Realm with this path is returned as is. Otherwise the cache
     * is checked. With update set, the existing row holding the same id is wrapped and overwritten
     * by update. If no row holds that id, or update is false, copy creates a new row.
     */
    public static IssuedVisa copyOrUpdate(Realm realm, IssuedVisa newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        boolean flag;
        if (newObject instanceof RealmObjectProxy && (((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm() != null)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)newObject).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from the same file opened on
            // another thread still throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives in this Realm file, so it is returned
            // without copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContextThreadLocal.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice yields the same result.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssuedVisa) cachedRealmObject;
        } else {
            IssuedVisa realmObject = null;
            // flag starts as update and drops to false when no row matches the id, which switches
            // the final step from update to copy.
            flag = update;
            if (flag) {
                Table table = realm.b(IssuedVisa.class);
                long pkColumnIndex = table.f();
                // The result is treated as a row index, with -1 meaning no row holds newObject's
                // id.
                long rowIndex = table.b(pkColumnIndex, ((IssuedVisaRealmProxyInterface) newObject).realmGet$id());
                if (rowIndex == -1L) {
                    flag = false;
                } else {
                    try {
                        // The context is filled immediately before constructing the proxy, so V,
                        // which reads this thread-local, binds the new proxy to this row. The
                        // false and the empty list mean defaults are not accepted and no field is
                        // excluded.
                        objectContext.set(realm, table.g(rowIndex), realm.x().a(IssuedVisa.class), false, Collections.<String> emptyList());
                        realmObject = new IssuedVisaRealmProxy();
                        // Cached before update runs, so nested calls that meet newObject again
                        // receive this proxy.
                        cache.put(newObject, (RealmObjectProxy) realmObject);
                    } finally {
                        // Cleared in finally so that an exception during construction does not
                        // leave this row in the thread-local for the next object built on the
                        // thread.
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true and id 7 present, row 7 is overwritten by update. With id
            // 7 absent, or update false, copy creates a new object with id 7.
            return (flag) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
        }
    }

    /**
     * Creates a new managed IssuedVisa with newObject's id and fills every other field from it.
     * Strings are copied directly. Each link uses a proxy already in the cache or recurses into
     * the target's proxy class with the same update flag and cache. The list is rebuilt item by
     * item in the same way.
     */
    public static IssuedVisa copy(Realm realm, IssuedVisa newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A cached result means newObject was already copied in this operation; that proxy is
        // returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (IssuedVisa) cachedRealmObject;
        }

        // The id goes in through this call rather than through realmSet$id, which throws once the
        // object exists.
        IssuedVisa realmObject = realm.a(IssuedVisa.class, Integer.valueOf(((IssuedVisaRealmProxyInterface) newObject).realmGet$id()), false, Collections.<String>emptyList());
        // Registered before any link is followed, so a chain of links that leads back to newObject
        // reuses this object instead of creating another row with the same id.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$type(((IssuedVisaRealmProxyInterface) newObject).realmGet$type());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$typeId(((IssuedVisaRealmProxyInterface) newObject).realmGet$typeId());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$number(((IssuedVisaRealmProxyInterface) newObject).realmGet$number());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$expiryDate(((IssuedVisaRealmProxyInterface) newObject).realmGet$expiryDate());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$validityDate(((IssuedVisaRealmProxyInterface) newObject).realmGet$validityDate());

        // A null source link is written as null. Otherwise a proxy already in the cache is
        // preferred over a new copy.
        Name firstNameObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$firstName();
        if (firstNameObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$firstName(null);
        } else {
            Name cachefirstName = (Name) cache.get(firstNameObj);
            if (cachefirstName != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$firstName(cachefirstName);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$firstName(NameRealmProxy.b(realm, firstNameObj, update, cache));
            }
        }

        Name lastNameObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$lastName();
        if (lastNameObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$lastName(null);
        } else {
            Name cachelastName = (Name) cache.get(lastNameObj);
            if (cachelastName != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$lastName(cachelastName);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$lastName(NameRealmProxy.b(realm, lastNameObj, update, cache));
            }
        }

        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$nationality(((IssuedVisaRealmProxyInterface) newObject).realmGet$nationality());

        // Only a non-null source list touches the new object's list; that list is cleared first
        // and then filled in source order.
        RealmList<ElementAction> actionsListList = ((IssuedVisaRealmProxyInterface) newObject).realmGet$actionsList();
        if (actionsListList != null) {
            RealmList<ElementAction> actionsListRealmList = ((IssuedVisaRealmProxyInterface) realmObject).realmGet$actionsList();
            actionsListRealmList.clear();
            // The index loop keeps source order, and each item checks the cache before recursing,
            // so an item already handled in this call is not copied again.
            for (int i = 0; i < actionsListList.size(); i++) {
                ElementAction actionsListItem = actionsListList.get(i);
                ElementAction cacheactionsList = (ElementAction) cache.get(actionsListItem);
                if (cacheactionsList != null) {
                    actionsListRealmList.add(cacheactionsList);
                } else {
                    actionsListRealmList.add(ElementActionRealmProxy.b(realm, actionsListItem, update, cache));
                }
            }
        }

        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$status(((IssuedVisaRealmProxyInterface) newObject).realmGet$status());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$relationship(((IssuedVisaRealmProxyInterface) newObject).realmGet$relationship());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$passportNumber(((IssuedVisaRealmProxyInterface) newObject).realmGet$passportNumber());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$serialNumber(((IssuedVisaRealmProxyInterface) newObject).realmGet$serialNumber());

        Name relationshipNameObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$relationshipName();
        if (relationshipNameObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$relationshipName(null);
        } else {
            Name cacherelationshipName = (Name) cache.get(relationshipNameObj);
            if (cacherelationshipName != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$relationshipName(cacherelationshipName);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$relationshipName(NameRealmProxy.b(realm, relationshipNameObj, update, cache));
            }
        }

        // Lookup links recurse through the lookup proxies' copyOrUpdate with the same update flag,
        // whereas Name and ElementAction go through their proxies' b.
        VisaStatusLookup visaStatusLookupObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$visaStatusLookup();
        if (visaStatusLookupObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaStatusLookup(null);
        } else {
            VisaStatusLookup cachevisaStatusLookup = (VisaStatusLookup) cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaStatusLookup(cachevisaStatusLookup);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.copyOrUpdate(realm, visaStatusLookupObj, update, cache));
            }
        }

        VisaTypeLookup visaTypeLookupObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$visaTypeLookup();
        if (visaTypeLookupObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaTypeLookup(null);
        } else {
            VisaTypeLookup cachevisaTypeLookup = (VisaTypeLookup) cache.get(visaTypeLookupObj);
            if (cachevisaTypeLookup != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaTypeLookup(cachevisaTypeLookup);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaTypeLookupObj, update, cache));
            }
        }

        VisaKindLookUp visaSubTypeLookupObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaSubTypeLookup(null);
        } else {
            VisaKindLookUp cachevisaSubTypeLookup = (VisaKindLookUp) cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaSubTypeLookup(cachevisaSubTypeLookup);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.copyOrUpdate(realm, visaSubTypeLookupObj, update, cache));
            }
        }

        // Returns the newly created object with all links resolved to objects in this Realm.
        return realmObject;
    }

    /**
     * Writes object as a new row without building proxies and returns its row index. A managed
     * object from a Realm with the same path returns its existing index. An id that already has a
     * row is passed to Table.a. Otherwise the row is created with the id, and each non-null field
     * is written with the native setters. Links and list items that have no row index in the cache
     * are inserted first.
     */
    public static long insert(Realm realm, IssuedVisa object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex;
        // Table, native pointer, column info and primary-key column are fetched once and reused
        // for every write below.
        Table table = realm.b(IssuedVisa.class);
        long tableNativePtr = table.getNativePtr();
        // The cast relies on the Realm holding an IssuedVisaColumnInfo for IssuedVisa.class.
        IssuedVisaColumnInfo columnInfo = (IssuedVisaColumnInfo) realm.x().a(IssuedVisa.class);
        long pkColumnIndex = table.f();
        Integer primaryKeyValue = ((IssuedVisaRealmProxyInterface) object).realmGet$id();
        rowIndex = -1L;
        // realmGet$id returns an int, so the boxed value is never null and the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((IssuedVisaRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex != -1L) {
            // an existing row with this primary key is rejected; Table.a does not return
            Table.a(primaryKeyValue);
            throw null;
        }
        // The row is created with its id already set; the cache entry that follows lets later
        // references to object in this call use this row index.
        rowIndex = OsObject.createRowWithPrimaryKey(table, ((IssuedVisaRealmProxyInterface)object).realmGet$id());
        cache.put(object, rowIndex);

        String realmGet$type = ((IssuedVisaRealmProxyInterface)object).realmGet$type();
        // A null string is skipped and the column keeps the value the new row has. insertOrUpdate,
        // by contrast, writes an explicit null.
        if (realmGet$type != null) {
            // The false last argument marks an ordinary write, not a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        String realmGet$typeId = ((IssuedVisaRealmProxyInterface)object).realmGet$typeId();
        if (realmGet$typeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIdIndex, rowIndex, realmGet$typeId, false);
        }

        String realmGet$number = ((IssuedVisaRealmProxyInterface)object).realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        }

        String realmGet$expiryDate = ((IssuedVisaRealmProxyInterface)object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
        }

        String realmGet$validityDate = ((IssuedVisaRealmProxyInterface)object).realmGet$validityDate();
        if (realmGet$validityDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityDateIndex, rowIndex, realmGet$validityDate, false);
        }

        Name firstNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$firstName();
        if (firstNameObj != null) {
            // Here the cache holds row indexes, not proxies. On a miss NameRealmProxy.a is called,
            // and its Long result is used as the link target.
            Long cachefirstName = cache.get(firstNameObj);
            if (cachefirstName == null) {
                cachefirstName = NameRealmProxy.a(realm, firstNameObj, cache);
            }
            // The link stores the Name row index; nothing is written when the source link is null.
            Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cachefirstName, false);
        }

        Name lastNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$lastName();
        if (lastNameObj != null) {
            Long cachelastName = cache.get(lastNameObj);
            if (cachelastName == null) {
                cachelastName = NameRealmProxy.a(realm, lastNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cachelastName, false);
        }

        String realmGet$nationality = ((IssuedVisaRealmProxyInterface)object).realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        }

        RealmList<ElementAction> actionsListList = ((IssuedVisaRealmProxyInterface) object).realmGet$actionsList();
        if (actionsListList != null) {
            // A list is built over the new row's list column only when the source has a list.
            // Items are appended in source order by row index.
            OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.actionsListIndex);
            for (ElementAction actionsListItem : actionsListList) {
                // An item already written in this call is taken from the cache instead of being
                // inserted again.
                Long cacheItemIndexactionsList = cache.get(actionsListItem);
                if (cacheItemIndexactionsList == null) {
                    cacheItemIndexactionsList = ElementActionRealmProxy.a(realm, actionsListItem, cache);
                }
                actionsListOsList.addRow(cacheItemIndexactionsList);
            }
        }

        String realmGet$status = ((IssuedVisaRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }

        String realmGet$relationship = ((IssuedVisaRealmProxyInterface)object).realmGet$relationship();
        if (realmGet$relationship != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relationshipIndex, rowIndex, realmGet$relationship, false);
        }

        String realmGet$passportNumber = ((IssuedVisaRealmProxyInterface)object).realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberIndex, rowIndex, realmGet$passportNumber, false);
        }

        String realmGet$serialNumber = ((IssuedVisaRealmProxyInterface)object).realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
        }

        Name relationshipNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$relationshipName();
        if (relationshipNameObj != null) {
            Long cacherelationshipName = cache.get(relationshipNameObj);
            if (cacherelationshipName == null) {
                cacherelationshipName = NameRealmProxy.a(realm, relationshipNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacherelationshipName, false);
        }

        VisaStatusLookup visaStatusLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaStatusLookup();
        if (visaStatusLookupObj != null) {
            Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup == null) {
                // Lookups go through their proxy classes' insert, the same operation one level
                // down, sharing this cache.
                cachevisaStatusLookup = VisaStatusLookupRealmProxy.insert(realm, visaStatusLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
        }

        VisaTypeLookup visaTypeLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaTypeLookup();
        if (visaTypeLookupObj != null) {
            Long cachevisaTypeLookup = cache.get(visaTypeLookupObj);
            if (cachevisaTypeLookup == null) {
                cachevisaTypeLookup = VisaTypeLookupRealmProxy.insert(realm, visaTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cachevisaTypeLookup, false);
        }

        VisaKindLookUp visaSubTypeLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj != null) {
            Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup == null) {
                cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insert(realm, visaSubTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cachevisaSubTypeLookup, false);
        }
        // This is the same index that was placed in the cache for object.
        return rowIndex;
    }

    /**
     * Works like insert but reuses the row that already holds object's id instead of rejecting it,
     * and it overwrites every column. Strings become null and links are nullified when the source
     * has none, and the list is emptied before it is refilled. Returns the row index, which is
     * also stored in the cache.
     */
    public static long insertOrUpdate(Realm realm, IssuedVisa object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.b(IssuedVisa.class);
        long tableNativePtr = table.getNativePtr();
        IssuedVisaColumnInfo columnInfo = (IssuedVisaColumnInfo) realm.x().a(IssuedVisa.class);
        long pkColumnIndex = table.f();
        long rowIndex = -1L;
        Integer primaryKeyValue = ((IssuedVisaRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((IssuedVisaRealmProxyInterface)object).realmGet$id());
        }
        // No row with this id exists, so one is created; either way the same writes follow.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((IssuedVisaRealmProxyInterface) object).realmGet$id());
        }
        // Cached before links are followed, so a reference back to object resolves to this row.
        cache.put(object, rowIndex);

        String realmGet$type = ((IssuedVisaRealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
          // An explicit null, so an updated row does not keep a value the source no longer has.
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        String realmGet$typeId = ((IssuedVisaRealmProxyInterface)object).realmGet$typeId();
        if (realmGet$typeId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIdIndex, rowIndex, realmGet$typeId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIdIndex, rowIndex, false);
        }

        String realmGet$number = ((IssuedVisaRealmProxyInterface)object).realmGet$number();
        if (realmGet$number != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }

        String realmGet$expiryDate = ((IssuedVisaRealmProxyInterface)object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }

        String realmGet$validityDate = ((IssuedVisaRealmProxyInterface)object).realmGet$validityDate();
        if (realmGet$validityDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.validityDateIndex, rowIndex, realmGet$validityDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.validityDateIndex, rowIndex, false);
        }

        Name firstNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$firstName();
        if (firstNameObj != null) {
            Long cachefirstName = cache.get(firstNameObj);
            if (cachefirstName == null) {
                // Nested Name objects go through NameRealmProxy.b here, where insert uses
                // NameRealmProxy.a.
                cachefirstName = NameRealmProxy.b(realm, firstNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cachefirstName, false);
        } else {
            // Clearing matters when an existing row is updated; without it a previous link would
            // remain.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex);
        }

        Name lastNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$lastName();
        if (lastNameObj != null) {
            Long cachelastName = cache.get(lastNameObj);
            if (cachelastName == null) {
                cachelastName = NameRealmProxy.b(realm, lastNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cachelastName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex);
        }

        String realmGet$nationality = ((IssuedVisaRealmProxyInterface)object).realmGet$nationality();
        if (realmGet$nationality != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
        }

        OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.actionsListIndex);
        // Emptied unconditionally, so a null source list leaves the row with no actions. For
        // example, an old list of 3 with a new list of 1 ends with exactly 1.
        actionsListOsList.removeAll();
        RealmList<ElementAction> actionsListList = ((IssuedVisaRealmProxyInterface) object).realmGet$actionsList();
        if (actionsListList != null) {
            for (ElementAction actionsListItem : actionsListList) {
                Long cacheItemIndexactionsList = cache.get(actionsListItem);
                if (cacheItemIndexactionsList == null) {
                    // List items are upserted through ElementActionRealmProxy.b, and the cached or
                    // returned row index is appended.
                    cacheItemIndexactionsList = ElementActionRealmProxy.b(realm, actionsListItem, cache);
                }
                actionsListOsList.addRow(cacheItemIndexactionsList);
            }
        }

        String realmGet$status = ((IssuedVisaRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        String realmGet$relationship = ((IssuedVisaRealmProxyInterface)object).realmGet$relationship();
        if (realmGet$relationship != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.relationshipIndex, rowIndex, realmGet$relationship, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.relationshipIndex, rowIndex, false);
        }

        String realmGet$passportNumber = ((IssuedVisaRealmProxyInterface)object).realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.passportNumberIndex, rowIndex, realmGet$passportNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.passportNumberIndex, rowIndex, false);
        }

        String realmGet$serialNumber = ((IssuedVisaRealmProxyInterface)object).realmGet$serialNumber();
        if (realmGet$serialNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
        }

        Name relationshipNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$relationshipName();
        if (relationshipNameObj != null) {
            Long cacherelationshipName = cache.get(relationshipNameObj);
            if (cacherelationshipName == null) {
                cacherelationshipName = NameRealmProxy.b(realm, relationshipNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacherelationshipName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex);
        }

        VisaStatusLookup visaStatusLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaStatusLookup();
        if (visaStatusLookupObj != null) {
            Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup == null) {
                // Lookup links upsert through the lookup proxies' insertOrUpdate and share the
                // same cache.
                cachevisaStatusLookup = VisaStatusLookupRealmProxy.insertOrUpdate(realm, visaStatusLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex);
        }

        VisaTypeLookup visaTypeLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaTypeLookup();
        if (visaTypeLookupObj != null) {
            Long cachevisaTypeLookup = cache.get(visaTypeLookupObj);
            if (cachevisaTypeLookup == null) {
                cachevisaTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cachevisaTypeLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex);
        }

        VisaKindLookUp visaSubTypeLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj != null) {
            Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup == null) {
                cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insertOrUpdate(realm, visaSubTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cachevisaSubTypeLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex);
        }
        // Returns the row that now holds object's values, whether it was found or created.
        return rowIndex;
    }

    /**
     * Applies the same upsert as the single-object form to each element of objects. The table,
     * native pointer, column info and primary-key column are looked up once before the loop.
     * Elements already in the cache are skipped entirely, and a managed object from a Realm with
     * this path only has its current row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long rowIndex;
        Table table = realm.b(IssuedVisa.class);
        long tableNativePtr = table.getNativePtr();
        IssuedVisaColumnInfo columnInfo = (IssuedVisaColumnInfo) realm.x().a(IssuedVisa.class);
        long pkColumnIndex = table.f();
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields anything other than an
            // IssuedVisa.
            IssuedVisa object = (IssuedVisa) objects.next();
            // This check wraps the rest of the loop body, so an object already written earlier in
            // this call, even as a nested link, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    // continue skips every write for an object that already lives in this Realm.
                    continue;
                }
            rowIndex = -1L;
            Integer primaryKeyValue = ((IssuedVisaRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
              rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((IssuedVisaRealmProxyInterface)object).realmGet$id());
            }
            // The same id appearing twice in the batch resolves to the same row, so the later
            // element's values overwrite the earlier one's.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, ((IssuedVisaRealmProxyInterface) object).realmGet$id());
            }
            cache.put(object, rowIndex);

            String realmGet$type = ((IssuedVisaRealmProxyInterface)object).realmGet$type();
            if (realmGet$type != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }

            String realmGet$typeId = ((IssuedVisaRealmProxyInterface)object).realmGet$typeId();
            if (realmGet$typeId != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.typeIdIndex, rowIndex, realmGet$typeId, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.typeIdIndex, rowIndex, false);
            }

            String realmGet$number = ((IssuedVisaRealmProxyInterface)object).realmGet$number();
            if (realmGet$number != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
            }

            String realmGet$expiryDate = ((IssuedVisaRealmProxyInterface)object).realmGet$expiryDate();
            if (realmGet$expiryDate != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
            }

            String realmGet$validityDate = ((IssuedVisaRealmProxyInterface)object).realmGet$validityDate();
            if (realmGet$validityDate != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.validityDateIndex, rowIndex, realmGet$validityDate, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.validityDateIndex, rowIndex, false);
            }

            Name firstNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$firstName();
            if (firstNameObj != null) {
                Long cachefirstName = cache.get(firstNameObj);
                if (cachefirstName == null) {
                    cachefirstName = NameRealmProxy.b(realm, firstNameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cachefirstName, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex);
            }

            Name lastNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$lastName();
            if (lastNameObj != null) {
                Long cachelastName = cache.get(lastNameObj);
                if (cachelastName == null) {
                    cachelastName = NameRealmProxy.b(realm, lastNameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cachelastName, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex);
            }

            String realmGet$nationality = ((IssuedVisaRealmProxyInterface)object).realmGet$nationality();
            if (realmGet$nationality != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
            }

            OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.actionsListIndex);
            // Same unconditional clear as in the single-object form, so each element's list fully
            // replaces the row's list.
            actionsListOsList.removeAll();
            RealmList<ElementAction> actionsListList = ((IssuedVisaRealmProxyInterface) object).realmGet$actionsList();
            if (actionsListList != null) {
                for (ElementAction actionsListItem : actionsListList) {
                    Long cacheItemIndexactionsList = cache.get(actionsListItem);
                    if (cacheItemIndexactionsList == null) {
                        cacheItemIndexactionsList = ElementActionRealmProxy.b(realm, actionsListItem, cache);
                    }
                    actionsListOsList.addRow(cacheItemIndexactionsList);
                }
            }

            String realmGet$status = ((IssuedVisaRealmProxyInterface)object).realmGet$status();
            if (realmGet$status != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }

            String realmGet$relationship = ((IssuedVisaRealmProxyInterface)object).realmGet$relationship();
            if (realmGet$relationship != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.relationshipIndex, rowIndex, realmGet$relationship, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.relationshipIndex, rowIndex, false);
            }

            String realmGet$passportNumber = ((IssuedVisaRealmProxyInterface)object).realmGet$passportNumber();
            if (realmGet$passportNumber != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.passportNumberIndex, rowIndex, realmGet$passportNumber, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.passportNumberIndex, rowIndex, false);
            }

            String realmGet$serialNumber = ((IssuedVisaRealmProxyInterface)object).realmGet$serialNumber();
            if (realmGet$serialNumber != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, realmGet$serialNumber, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberIndex, rowIndex, false);
            }

            Name relationshipNameObj = ((IssuedVisaRealmProxyInterface) object).realmGet$relationshipName();
            if (relationshipNameObj != null) {
                Long cacherelationshipName = cache.get(relationshipNameObj);
                if (cacherelationshipName == null) {
                    cacherelationshipName = NameRealmProxy.b(realm, relationshipNameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacherelationshipName, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex);
            }

            VisaStatusLookup visaStatusLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaStatusLookup();
            if (visaStatusLookupObj != null) {
                Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
                if (cachevisaStatusLookup == null) {
                    cachevisaStatusLookup = VisaStatusLookupRealmProxy.insertOrUpdate(realm, visaStatusLookupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex);
            }

            VisaTypeLookup visaTypeLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaTypeLookup();
            if (visaTypeLookupObj != null) {
                Long cachevisaTypeLookup = cache.get(visaTypeLookupObj);
                if (cachevisaTypeLookup == null) {
                    cachevisaTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaTypeLookupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cachevisaTypeLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex);
            }

            VisaKindLookUp visaSubTypeLookupObj = ((IssuedVisaRealmProxyInterface) object).realmGet$visaSubTypeLookup();
            if (visaSubTypeLookupObj != null) {
                Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
                if (cachevisaSubTypeLookup == null) {
                    cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insertOrUpdate(realm, visaSubTypeLookupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cachevisaSubTypeLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex);
            }
            }
        }
    }

    /**
     * Builds an unmanaged IssuedVisa holding realmObject's values, following links and the list
     * down to maxDepth. The cache pairs each source with its copy and the shallowest depth at
     * which it was filled, so shared or cyclic references yield a single copy. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth.
     */
    public static IssuedVisa createDetachedCopy(IssuedVisa realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the top object at depth 0 is filled and its links are
        // requested at depth 1. A call into this method at depth 2 returns null under this rule.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        IssuedVisa unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new IssuedVisa();
            // Cached before any field is copied, so a link that cycles back to realmObject finds
            // this copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reached at least as far, so
                // it is returned unchanged. For example, a copy cached at depth 1 and requested at
                // depth 2 is returned as is.
                return (IssuedVisa)cachedObject.object;
            }
            // The object is now reached at a shallower depth than before, for example cached at 2
            // and requested at 1. The same object is refilled below with more depth remaining, and
            // minDepth is lowered to match.
            unmanagedObject = (IssuedVisa)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$id(((IssuedVisaRealmProxyInterface) realmObject).realmGet$id());
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$type(((IssuedVisaRealmProxyInterface) realmObject).realmGet$type());
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$typeId(((IssuedVisaRealmProxyInterface) realmObject).realmGet$typeId());
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$number(((IssuedVisaRealmProxyInterface) realmObject).realmGet$number());
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$expiryDate(((IssuedVisaRealmProxyInterface) realmObject).realmGet$expiryDate());
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$validityDate(((IssuedVisaRealmProxyInterface) realmObject).realmGet$validityDate());

        // Deep copy of firstName
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$firstName(NameRealmProxy.a(((IssuedVisaRealmProxyInterface) realmObject).realmGet$firstName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastName
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$lastName(NameRealmProxy.a(((IssuedVisaRealmProxyInterface) realmObject).realmGet$lastName(), currentDepth + 1, maxDepth, cache));
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$nationality(((IssuedVisaRealmProxyInterface) realmObject).realmGet$nationality());

        // Deep copy of actionsList
        if (currentDepth == maxDepth) {
            ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$actionsList(null);
        } else {
            // Reached only when currentDepth is below maxDepth; at maxDepth the copy's list is set
            // to null rather than to an empty list.
            RealmList<ElementAction> managedactionsListList = ((IssuedVisaRealmProxyInterface) realmObject).realmGet$actionsList();
            // The new list is attached to the copy before it is filled, and items are appended in
            // source order.
            RealmList<ElementAction> unmanagedactionsListList = new RealmList<ElementAction>();
            ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$actionsList(unmanagedactionsListList);
            int nextDepth = currentDepth + 1;
            int size = managedactionsListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is requested one level deeper with the same cache and maxDepth.
                ElementAction item = ElementActionRealmProxy.a(managedactionsListList.get(i), nextDepth, maxDepth, cache);
                unmanagedactionsListList.add(item);
            }
        }
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$status(((IssuedVisaRealmProxyInterface) realmObject).realmGet$status());
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$relationship(((IssuedVisaRealmProxyInterface) realmObject).realmGet$relationship());
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$passportNumber(((IssuedVisaRealmProxyInterface) realmObject).realmGet$passportNumber());
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$serialNumber(((IssuedVisaRealmProxyInterface) realmObject).realmGet$serialNumber());

        // Deep copy of relationshipName
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$relationshipName(NameRealmProxy.a(((IssuedVisaRealmProxyInterface) realmObject).realmGet$relationshipName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaStatusLookup
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.createDetachedCopy(((IssuedVisaRealmProxyInterface) realmObject).realmGet$visaStatusLookup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaTypeLookup
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.createDetachedCopy(((IssuedVisaRealmProxyInterface) realmObject).realmGet$visaTypeLookup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaSubTypeLookup
        ((IssuedVisaRealmProxyInterface) unmanagedObject).realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.createDetachedCopy(((IssuedVisaRealmProxyInterface) realmObject).realmGet$visaSubTypeLookup(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites a managed realmObject with every field of newObject except id, which stays as the
     * row's primary key. Links reuse a cached proxy or recurse with update true. The list is
     * always cleared, so a null source list leaves it empty. Returns the same realmObject.
     */
    static IssuedVisa update(Realm realm, IssuedVisa realmObject, IssuedVisa newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$type(((IssuedVisaRealmProxyInterface) newObject).realmGet$type());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$typeId(((IssuedVisaRealmProxyInterface) newObject).realmGet$typeId());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$number(((IssuedVisaRealmProxyInterface) newObject).realmGet$number());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$expiryDate(((IssuedVisaRealmProxyInterface) newObject).realmGet$expiryDate());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$validityDate(((IssuedVisaRealmProxyInterface) newObject).realmGet$validityDate());

        Name firstNameObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$firstName();
        if (firstNameObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$firstName(null);
        } else {
            // A proxy already produced in this call for the same Name is linked directly, which
            // avoids a second copy.
            Name cachefirstName = (Name) cache.get(firstNameObj);
            if (cachefirstName != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$firstName(cachefirstName);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$firstName(NameRealmProxy.b(realm, firstNameObj, true, cache));
            }
        }

        Name lastNameObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$lastName();
        if (lastNameObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$lastName(null);
        } else {
            Name cachelastName = (Name) cache.get(lastNameObj);
            if (cachelastName != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$lastName(cachelastName);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$lastName(NameRealmProxy.b(realm, lastNameObj, true, cache));
            }
        }

        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$nationality(((IssuedVisaRealmProxyInterface) newObject).realmGet$nationality());

        // Both lists are read up front; the managed one is the cached RealmList of realmObject, so
        // clearing it changes the stored list.
        RealmList<ElementAction> actionsListList = ((IssuedVisaRealmProxyInterface) newObject).realmGet$actionsList();
        RealmList<ElementAction> actionsListRealmList = ((IssuedVisaRealmProxyInterface) realmObject).realmGet$actionsList();
        // Cleared before the null check, unlike copy, which leaves the list alone when the source
        // list is null.
        actionsListRealmList.clear();
        if (actionsListList != null) {
            for (int i = 0; i < actionsListList.size(); i++) {
                ElementAction actionsListItem = actionsListList.get(i);
                ElementAction cacheactionsList = (ElementAction) cache.get(actionsListItem);
                if (cacheactionsList != null) {
                    actionsListRealmList.add(cacheactionsList);
                } else {
                    // Passes true so that list items found by id are updated rather than
                    // duplicated.
                    actionsListRealmList.add(ElementActionRealmProxy.b(realm, actionsListItem, true, cache));
                }
            }
        }

        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$status(((IssuedVisaRealmProxyInterface) newObject).realmGet$status());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$relationship(((IssuedVisaRealmProxyInterface) newObject).realmGet$relationship());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$passportNumber(((IssuedVisaRealmProxyInterface) newObject).realmGet$passportNumber());
        ((IssuedVisaRealmProxyInterface) realmObject).realmSet$serialNumber(((IssuedVisaRealmProxyInterface) newObject).realmGet$serialNumber());

        Name relationshipNameObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$relationshipName();
        if (relationshipNameObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$relationshipName(null);
        } else {
            Name cacherelationshipName = (Name) cache.get(relationshipNameObj);
            if (cacherelationshipName != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$relationshipName(cacherelationshipName);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$relationshipName(NameRealmProxy.b(realm, relationshipNameObj, true, cache));
            }
        }

        VisaStatusLookup visaStatusLookupObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$visaStatusLookup();
        if (visaStatusLookupObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaStatusLookup(null);
        } else {
            VisaStatusLookup cachevisaStatusLookup = (VisaStatusLookup) cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaStatusLookup(cachevisaStatusLookup);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.copyOrUpdate(realm, visaStatusLookupObj, true, cache));
            }
        }

        VisaTypeLookup visaTypeLookupObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$visaTypeLookup();
        if (visaTypeLookupObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaTypeLookup(null);
        } else {
            VisaTypeLookup cachevisaTypeLookup = (VisaTypeLookup) cache.get(visaTypeLookupObj);
            if (cachevisaTypeLookup != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaTypeLookup(cachevisaTypeLookup);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaTypeLookupObj, true, cache));
            }
        }

        VisaKindLookUp visaSubTypeLookupObj = ((IssuedVisaRealmProxyInterface) newObject).realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj == null) {
            ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaSubTypeLookup(null);
        } else {
            VisaKindLookUp cachevisaSubTypeLookup = (VisaKindLookUp) cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup != null) {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaSubTypeLookup(cachevisaSubTypeLookup);
            } else {
                ((IssuedVisaRealmProxyInterface) realmObject).realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.copyOrUpdate(realm, visaSubTypeLookupObj, true, cache));
            }
        }
        // Returns the object passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Renders every field in declaration order inside IssuedVisa = proxy[...], each as
     * {name:value} and separated by commas. Links print only their class name or null, and
     * actionsList prints its size. For example, id 7 with no type starts IssuedVisa =
     * proxy[{id:7},{type:null}. An invalid object prints Invalid object and its row is not read.
     */
    @Override
    public String toString() {
        // Checked first, because every getter below calls checkIfValid and reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("IssuedVisa = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // Each nullable string is read twice, once for the test and once for the value; null is
        // printed as the text null.
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId() != null ? realmGet$typeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityDate:");
        stringBuilder.append(realmGet$validityDate() != null ? realmGet$validityDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        // Only the presence of the link is shown, as the target class name, so nothing about the
        // linked Name is printed.
        stringBuilder.append(realmGet$firstName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionsList:");
        // Only the size is printed, for example RealmList<ElementAction>[3]; the items themselves
        // are not read.
        stringBuilder.append("RealmList<ElementAction>[").append(realmGet$actionsList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationship:");
        stringBuilder.append(realmGet$relationship() != null ? realmGet$relationship() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportNumber:");
        stringBuilder.append(realmGet$passportNumber() != null ? realmGet$passportNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(realmGet$serialNumber() != null ? realmGet$serialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationshipName:");
        stringBuilder.append(realmGet$relationshipName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaStatusLookup:");
        stringBuilder.append(realmGet$visaStatusLookup() != null ? "VisaStatusLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaTypeLookup:");
        stringBuilder.append(realmGet$visaTypeLookup() != null ? "VisaTypeLookup" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaSubTypeLookup:");
        stringBuilder.append(realmGet$visaSubTypeLookup() != null ? "VisaKindLookUp" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state. The setters in this class read it from their arguments to
     * compare Realms and to get row indexes.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived only from the Realm path, table name and row index, the same three values equals
     * compares, so proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Seed 17 with multiplier 31; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index to 32 bits by xoring its halves. Index 5 gives 5, and index 2^32
        // + 3 gives 3 xor 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of exactly this class and point at the same row index of
     * the same table in a Realm with the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass equality rather than instanceof, so an instance of any other class is
        // never equal to this proxy.
        if (o == null || IssuedVisaRealmProxy.class != o.getClass()) return false;

        IssuedVisaRealmProxy aIssuedVisa = (IssuedVisaRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aIssuedVisa.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path counts
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIssuedVisa.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the same path and table, a different row still makes them unequal, for example row
        // 4 against row 5.
        if (proxyState.getRow$realm().getIndex() != aIssuedVisa.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
