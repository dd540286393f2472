/*
 * Maps EstablishmentDependents objects onto a Realm table of nine columns: one link to a
 * UserStatus object, three string columns that can hold null, and five integer counts. Column
 * positions are looked up once per schema in the nested column-info class, and every accessor then
 * reads or writes the row held in proxyState, which V() fills in from the context in
 * BaseRealm.k_3. The static helpers move whole objects into or out of a realm. copyOrUpdate and
 * copy build a managed copy field by field, insert and both insertOrUpdate overloads write
 * straight to the native table by row index, and createDetachedCopy builds an unmanaged copy down
 * to a depth limit. Each of these helpers passes an identity cache through the call, so an object
 * reached twice in one call chain is handled once.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.establishments.EstablishmentDependents;
import com.pellarel.PELLAREL.classes.establishments.UserStatus;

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

@SuppressWarnings("all")
public class EstablishmentDependentsRealmProxy extends EstablishmentDependents
    implements RealmObjectProxy, EstablishmentDependentsRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted fields, so accessors can address a
     * column by a stored long instead of by name.
     */
    static final class EstablishmentDependentsColumnInfo extends ColumnInfo {
        /**
         * Each index is only valid for the schema it was read from; a column info built from
         * another schema must not be used with this table's rows.
         */
        long userStatusIndex;
        long expiryDateIndex;
        long insuranceExpiryDateIndex;
        long tradeLicenseExpiryDateIndex;
        long entryPermitCountIndex;
        long residenceCountIndex;
        long expiringSoonCountIndex;
        long overstayEntryPermitCountIndex;
        long overstayResidenceCountIndex;

        /**
         * The nine indices come from this.a, called with each column name and the
         * EstablishmentDependents object schema. The names must match those registered in
         * createExpectedObjectSchemaInfo, column for column.
         */
        EstablishmentDependentsColumnInfo(OsSchemaInfo schemaInfo) {
            // Nine is the number of index fields filled in below; adding or removing a persisted
            // field means changing this count, this constructor and the copy method together.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("EstablishmentDependents");
            this.userStatusIndex = this.a("userStatus", objectSchemaInfo);
            this.expiryDateIndex = this.a("expiryDate", objectSchemaInfo);
            this.insuranceExpiryDateIndex = this.a("insuranceExpiryDate", objectSchemaInfo);
            this.tradeLicenseExpiryDateIndex = this.a("tradeLicenseExpiryDate", objectSchemaInfo);
            this.entryPermitCountIndex = this.a("entryPermitCount", objectSchemaInfo);
            this.residenceCountIndex = this.a("residenceCount", objectSchemaInfo);
            this.expiringSoonCountIndex = this.a("expiringSoonCount", objectSchemaInfo);
            this.overstayEntryPermitCountIndex = this.a("overstayEntryPermitCount", objectSchemaInfo);
            this.overstayResidenceCountIndex = this.a("overstayResidenceCount", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from src into dst. Both casts throw ClassCastException if either
         * argument is a column info for a different class.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final EstablishmentDependentsColumnInfo srcInfo = (EstablishmentDependentsColumnInfo) src;
            final EstablishmentDependentsColumnInfo dstInfo = (EstablishmentDependentsColumnInfo) dst;
            dstInfo.userStatusIndex = srcInfo.userStatusIndex;
            dstInfo.expiryDateIndex = srcInfo.expiryDateIndex;
            dstInfo.insuranceExpiryDateIndex = srcInfo.insuranceExpiryDateIndex;
            dstInfo.tradeLicenseExpiryDateIndex = srcInfo.tradeLicenseExpiryDateIndex;
            dstInfo.entryPermitCountIndex = srcInfo.entryPermitCountIndex;
            dstInfo.residenceCountIndex = srcInfo.residenceCountIndex;
            dstInfo.expiringSoonCountIndex = srcInfo.expiringSoonCountIndex;
            dstInfo.overstayEntryPermitCountIndex = srcInfo.overstayEntryPermitCountIndex;
            dstInfo.overstayResidenceCountIndex = srcInfo.overstayResidenceCountIndex;
        }
    }

    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo, so all
     * callers share one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by V(); until V() has run, every accessor that reads columnInfo fails with a
     * NullPointerException.
     */
    private EstablishmentDependentsColumnInfo columnInfo;
    /**
     * Stays null until V() runs, and V() uses that null as its sign that setup has not happened
     * yet, so a second call changes nothing.
     */
    private ProxyState<EstablishmentDependents> proxyState;

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("userStatus");
        fieldNames.add("expiryDate");
        fieldNames.add("insuranceExpiryDate");
        fieldNames.add("tradeLicenseExpiryDate");
        fieldNames.add("entryPermitCount");
        fieldNames.add("residenceCount");
        fieldNames.add("expiringSoonCount");
        fieldNames.add("overstayEntryPermitCount");
        fieldNames.add("overstayResidenceCount");
        Collections.unmodifiableList(fieldNames);
    }

    EstablishmentDependentsRealmProxy() {
        proxyState.i();
    }

    /**
     * Declares the table's columns in the same order as the field list and the column-info
     * lookups.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EstablishmentDependents");
        // The userStatus column is a link to the UserStatus class, so it stores a reference to a
        // row of that table, not an embedded value.
        builder.a("userStatus", RealmFieldType.OBJECT, "UserStatus");
        builder.a("expiryDate", RealmFieldType.STRING, false, false, false);
        builder.a("insuranceExpiryDate", RealmFieldType.STRING, false, false, false);
        builder.a("tradeLicenseExpiryDate", RealmFieldType.STRING, false, false, false);
        // The five integer columns differ from the three string columns only in the last flag
        // passed to the builder.
        builder.a("entryPermitCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("residenceCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("expiringSoonCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("overstayEntryPermitCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("overstayResidenceCount", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    /**
     * Runs its setup only once: when proxyState is already set it returns at once. Otherwise it
     * reads the column info and four further values from the context in BaseRealm.k_3, and the
     * column info cast fails if that context was prepared for another class.
     */
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (EstablishmentDependentsColumnInfo) context.c();
        this.proxyState = new ProxyState<EstablishmentDependents>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns null when the row reports the link column as null. Otherwise it builds a UserStatus
     * object for the linked row index read with g, with an empty list passed as the last argument.
     */
    @Override
    @SuppressWarnings("cast")
    public UserStatus realmGet$userStatus() {
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.userStatusIndex)) {
            return null;
        }
        return proxyState.c().a(UserStatus.class, proxyState.d().g(columnInfo.userStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. When proxyState.f() is true, the write is dropped without error unless
     * proxyState.a() holds, and it is also dropped if "userStatus" appears in proxyState.b().
     * Otherwise the value must already be managed by the same realm.
     */
    @Override
    public void realmSet$userStatus(UserStatus value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            if (proxyState.b().contains("userStatus")) {
                return;
            }

            // On the first path an unmanaged value is first handed to the realm's b method, so the
            // code below only ever sees a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            // A null value clears the link with o instead of writing a row index.
            if (value == null) {
                row.o(columnInfo.userStatusIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // Links are stored as row indices, and a row index means nothing in another
                // realm's table, so a value from a different realm instance is rejected.
                if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().a(columnInfo.userStatusIndex, row.c(), ((RealmObjectProxy)value).E().d().c(), true);
            }
            return;
        }

        // On the second path an unmanaged value is not handed to the realm; it is rejected with
        // IllegalArgumentException.
        proxyState.c().n();
        if (value == null) {
            proxyState.d().o(columnInfo.userStatusIndex);
        } else {
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.userStatusIndex, ((RealmObjectProxy)value).E().d().c());
        }
    }

    /**
     * Returns null when the column holds null, which the setter writes for a null argument.
     */
    @Override
    public String realmGet$expiryDate() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.expiryDateIndex);
    }

    /**
     * Follows the same two paths as the userStatus setter but with no managed-object or realm
     * checks. A null value is written as an explicit null cell, not skipped.
     */
    @Override
    public void realmSet$expiryDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.expiryDateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.expiryDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.expiryDateIndex);
        } else {
            proxyState.d().a(columnInfo.expiryDateIndex, value);
        }
    }

    @Override
    public String realmGet$insuranceExpiryDate() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.insuranceExpiryDateIndex);
    }

    @Override
    public void realmSet$insuranceExpiryDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.insuranceExpiryDateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.insuranceExpiryDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.insuranceExpiryDateIndex);
        } else {
            proxyState.d().a(columnInfo.insuranceExpiryDateIndex, value);
        }
    }

    @Override
    public String realmGet$tradeLicenseExpiryDate() {
        proxyState.c().n();
        return proxyState.d().j(columnInfo.tradeLicenseExpiryDateIndex);
    }

    @Override
    public void realmSet$tradeLicenseExpiryDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.tradeLicenseExpiryDateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.tradeLicenseExpiryDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.c().n();
        if (value == null) {
            proxyState.d().b(columnInfo.tradeLicenseExpiryDateIndex);
        } else {
            proxyState.d().a(columnInfo.tradeLicenseExpiryDateIndex, value);
        }
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value outside int range keeps
     * only its low 32 bits.
     */
    @Override
    public int realmGet$entryPermitCount() {
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.entryPermitCountIndex);
    }

    /**
     * An int always fits the long column, so neither path needs a range check; the first path
     * still drops the write unless proxyState.a() holds.
     */
    @Override
    public void realmSet$entryPermitCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.b().b(columnInfo.entryPermitCountIndex, row.c(), value, true);
            return;
        }

        proxyState.c().n();
        proxyState.d().b(columnInfo.entryPermitCountIndex, value);
    }

    /**
     * Reads the same way as the entryPermitCount getter: a long narrowed to int.
     */
    @Override
    public int realmGet$residenceCount() {
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.residenceCountIndex);
    }

    @Override
    public void realmSet$residenceCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.b().b(columnInfo.residenceCountIndex, row.c(), value, true);
            return;
        }

        proxyState.c().n();
        proxyState.d().b(columnInfo.residenceCountIndex, value);
    }

    /**
     * Reads the same way as the other count getters: a long narrowed to int.
     */
    @Override
    public int realmGet$expiringSoonCount() {
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.expiringSoonCountIndex);
    }

    @Override
    public void realmSet$expiringSoonCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.b().b(columnInfo.expiringSoonCountIndex, row.c(), value, true);
            return;
        }

        proxyState.c().n();
        proxyState.d().b(columnInfo.expiringSoonCountIndex, value);
    }

    /**
     * Reads the same way as the other count getters: a long narrowed to int.
     */
    @Override
    public int realmGet$overstayEntryPermitCount() {
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.overstayEntryPermitCountIndex);
    }

    @Override
    public void realmSet$overstayEntryPermitCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.b().b(columnInfo.overstayEntryPermitCountIndex, row.c(), value, true);
            return;
        }

        proxyState.c().n();
        proxyState.d().b(columnInfo.overstayEntryPermitCountIndex, value);
    }

    /**
     * Reads the same way as the other count getters: a long narrowed to int.
     */
    @Override
    public int realmGet$overstayResidenceCount() {
        proxyState.c().n();
        return (int) proxyState.d().i(columnInfo.overstayResidenceCountIndex);
    }

    @Override
    public void realmSet$overstayResidenceCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            final Row row = proxyState.d();
            row.b().b(columnInfo.overstayResidenceCountIndex, row.c(), value, true);
            return;
        }

        proxyState.c().n();
        proxyState.d().b(columnInfo.overstayResidenceCountIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EstablishmentDependentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EstablishmentDependentsColumnInfo(schemaInfo);
    }

    /**
     * The table name is the class name with "class_" in front of it.
     */
    public static String getTableName() {
        return "class_EstablishmentDependents";
    }

    /**
     * Returns the argument itself, with no copy, when it is a proxy whose realm has the same w()
     * value as the target. A proxy from a realm with a different value in its c field throws
     * instead of being copied.
     */
    public static EstablishmentDependents copyOrUpdate(Realm realm, EstablishmentDependents object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.E().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // A cache hit returns the copy already made earlier in this call chain, so the same source
        // object never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EstablishmentDependents) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed row and copies every field into it through the proxy setters, so each
     * write goes through the checks in those setters.
     */
    public static EstablishmentDependents copy(Realm realm, EstablishmentDependents newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EstablishmentDependents) cachedRealmObject;
        } else {
            EstablishmentDependents realmObject = realm.a(EstablishmentDependents.class, false, Collections.<String>emptyList());
            // The new copy is cached before its fields are copied, so a cycle that leads back to
            // newObject resolves to this copy and does not recurse forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            EstablishmentDependentsRealmProxyInterface realmObjectSource = (EstablishmentDependentsRealmProxyInterface) newObject;
            EstablishmentDependentsRealmProxyInterface realmObjectCopy = (EstablishmentDependentsRealmProxyInterface) realmObject;

            // A null link stays null. A linked UserStatus already copied in this chain is reused;
            // any other is passed to UserStatusRealmProxy.b along with the same realm, update flag
            // and cache.
            UserStatus userStatusObj = realmObjectSource.realmGet$userStatus();
            if (userStatusObj == null) {
                realmObjectCopy.realmSet$userStatus(null);
            } else {
                UserStatus cacheuserStatus = (UserStatus) cache.get(userStatusObj);
                if (cacheuserStatus != null) {
                    realmObjectCopy.realmSet$userStatus(cacheuserStatus);
                } else {
                    realmObjectCopy.realmSet$userStatus(UserStatusRealmProxy.b(realm, userStatusObj, update, cache));
                }
            }
            realmObjectCopy.realmSet$expiryDate(realmObjectSource.realmGet$expiryDate());
            realmObjectCopy.realmSet$insuranceExpiryDate(realmObjectSource.realmGet$insuranceExpiryDate());
            realmObjectCopy.realmSet$tradeLicenseExpiryDate(realmObjectSource.realmGet$tradeLicenseExpiryDate());
            realmObjectCopy.realmSet$entryPermitCount(realmObjectSource.realmGet$entryPermitCount());
            realmObjectCopy.realmSet$residenceCount(realmObjectSource.realmGet$residenceCount());
            realmObjectCopy.realmSet$expiringSoonCount(realmObjectSource.realmGet$expiringSoonCount());
            realmObjectCopy.realmSet$overstayEntryPermitCount(realmObjectSource.realmGet$overstayEntryPermitCount());
            realmObjectCopy.realmSet$overstayResidenceCount(realmObjectSource.realmGet$overstayResidenceCount());
            return realmObject;
        }
    }

    /**
     * Writes straight to the native table and returns the row index. It always creates a new row
     * for an object not already in this realm, and a null string or null link is skipped, so that
     * column keeps the new row's default.
     */
    public static long insert(Realm realm, EstablishmentDependents object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same w() value is not written again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(EstablishmentDependents.class);
        long tableNativePtr = table.getNativePtr();
        EstablishmentDependentsColumnInfo columnInfo = (EstablishmentDependentsColumnInfo) realm.x().a(EstablishmentDependents.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the link is followed, so a UserStatus that leads back to
        // this object gets this row and causes no second insert.
        cache.put(object, rowIndex);

        // A linked UserStatus not yet in the cache is written first through
        // UserStatusRealmProxy.a, and its returned index is stored as the link.
        UserStatus userStatusObj = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$userStatus();
        if (userStatusObj != null) {
            Long cacheuserStatus = cache.get(userStatusObj);
            if (cacheuserStatus == null) {
                cacheuserStatus = UserStatusRealmProxy.a(realm, userStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userStatusIndex, rowIndex, cacheuserStatus, false);
        }
        String realmGet$expiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
        }
        String realmGet$insuranceExpiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$insuranceExpiryDate();
        if (realmGet$insuranceExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
        }
        String realmGet$tradeLicenseExpiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$tradeLicenseExpiryDate();
        if (realmGet$tradeLicenseExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeLicenseExpiryDateIndex, rowIndex, realmGet$tradeLicenseExpiryDate, false);
        }
        // Primitive counts have no null case, so all five are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.entryPermitCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$entryPermitCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.residenceCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$residenceCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiringSoonCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$expiringSoonCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overstayEntryPermitCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$overstayEntryPermitCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overstayResidenceCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$overstayResidenceCount(), false);
        return rowIndex;
    }

    /**
     * Matches insert except that null values are written explicitly. A null link is cleared with
     * nativeNullifyLink and a null string with nativeSetNull. No existing row is looked up, so
     * each object not already in this realm still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, EstablishmentDependents object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
            return ((RealmObjectProxy)object).E().d().c();
        }
        Table table = realm.b(EstablishmentDependents.class);
        long tableNativePtr = table.getNativePtr();
        EstablishmentDependentsColumnInfo columnInfo = (EstablishmentDependentsColumnInfo) realm.x().a(EstablishmentDependents.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        UserStatus userStatusObj = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$userStatus();
        if (userStatusObj != null) {
            Long cacheuserStatus = cache.get(userStatusObj);
            if (cacheuserStatus == null) {
                cacheuserStatus = UserStatusRealmProxy.b(realm, userStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userStatusIndex, rowIndex, cacheuserStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userStatusIndex, rowIndex);
        }
        String realmGet$expiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }
        String realmGet$insuranceExpiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$insuranceExpiryDate();
        if (realmGet$insuranceExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, false);
        }
        String realmGet$tradeLicenseExpiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$tradeLicenseExpiryDate();
        if (realmGet$tradeLicenseExpiryDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradeLicenseExpiryDateIndex, rowIndex, realmGet$tradeLicenseExpiryDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradeLicenseExpiryDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.entryPermitCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$entryPermitCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.residenceCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$residenceCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expiringSoonCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$expiringSoonCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overstayEntryPermitCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$overstayEntryPermitCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.overstayResidenceCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$overstayResidenceCount(), false);
        return rowIndex;
    }

    /**
     * Writes a batch through one table handle and one column info. Objects already in the cache
     * are skipped, so an object listed twice is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.b(EstablishmentDependents.class);
        long tableNativePtr = table.getNativePtr();
        EstablishmentDependentsColumnInfo columnInfo = (EstablishmentDependentsColumnInfo) realm.x().a(EstablishmentDependents.class);
        EstablishmentDependents object = null;
        while (objects.hasNext()) {
            object = (EstablishmentDependents) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is only recorded in the cache under its existing row
            // index; no row is written for it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
                cache.put(object, ((RealmObjectProxy)object).E().d().c());
                continue;
            }
            // From here on, each object is written just as the single-object insertOrUpdate writes
            // it.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            UserStatus userStatusObj = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$userStatus();
            if (userStatusObj != null) {
                Long cacheuserStatus = cache.get(userStatusObj);
                if (cacheuserStatus == null) {
                    cacheuserStatus = UserStatusRealmProxy.b(realm, userStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.userStatusIndex, rowIndex, cacheuserStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userStatusIndex, rowIndex);
            }
            String realmGet$expiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$expiryDate();
            if (realmGet$expiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
            }
            String realmGet$insuranceExpiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$insuranceExpiryDate();
            if (realmGet$insuranceExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, realmGet$insuranceExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.insuranceExpiryDateIndex, rowIndex, false);
            }
            String realmGet$tradeLicenseExpiryDate = ((EstablishmentDependentsRealmProxyInterface) object).realmGet$tradeLicenseExpiryDate();
            if (realmGet$tradeLicenseExpiryDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradeLicenseExpiryDateIndex, rowIndex, realmGet$tradeLicenseExpiryDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tradeLicenseExpiryDateIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.entryPermitCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$entryPermitCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.residenceCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$residenceCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expiringSoonCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$expiringSoonCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.overstayEntryPermitCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$overstayEntryPermitCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.overstayResidenceCountIndex, rowIndex, ((EstablishmentDependentsRealmProxyInterface) object).realmGet$overstayResidenceCount(), false);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth is beyond maxDepth. For example, with
     * maxDepth 1 this object is copied at depth 0 and its UserStatus at depth 1, while anything
     * that UserStatus links to would be asked for at depth 2 and come back null.
     */
    public static EstablishmentDependents createDetachedCopy(EstablishmentDependents realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EstablishmentDependents unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EstablishmentDependents();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (EstablishmentDependents)cachedObject.b;
            }
            unmanagedObject = (EstablishmentDependents)cachedObject.b;
            // The recorded depth is lowered to this shallower one, and the fields are copied again
            // below, so links that were cut off at the deeper depth can now be filled in.
            cachedObject.a = currentDepth;
        }
        // Deep copy of userStatus
        unmanagedObject.realmSet$userStatus(UserStatusRealmProxy.a(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$userStatus(), currentDepth + 1, maxDepth, cache));
        // Strings and ints are copied by value from the proxy getters, so later changes to the
        // managed row do not reach the unmanaged copy.
        unmanagedObject.realmSet$expiryDate(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$expiryDate());
        unmanagedObject.realmSet$insuranceExpiryDate(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$insuranceExpiryDate());
        unmanagedObject.realmSet$tradeLicenseExpiryDate(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$tradeLicenseExpiryDate());
        unmanagedObject.realmSet$entryPermitCount(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$entryPermitCount());
        unmanagedObject.realmSet$residenceCount(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$residenceCount());
        unmanagedObject.realmSet$expiringSoonCount(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$expiringSoonCount());
        unmanagedObject.realmSet$overstayEntryPermitCount(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$overstayEntryPermitCount());
        unmanagedObject.realmSet$overstayResidenceCount(((EstablishmentDependentsRealmProxyInterface) realmObject).realmGet$overstayResidenceCount());
        return unmanagedObject;
    }

    /**
     * An invalid object prints as a fixed marker without reading any column. Otherwise the
     * UserStatus link is shown only as its type name or "null", not its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EstablishmentDependents = proxy[");
        stringBuilder.append("{userStatus:");
        stringBuilder.append(realmGet$userStatus() != null ? "UserStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insuranceExpiryDate:");
        stringBuilder.append(realmGet$insuranceExpiryDate() != null ? realmGet$insuranceExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradeLicenseExpiryDate:");
        stringBuilder.append(realmGet$tradeLicenseExpiryDate() != null ? realmGet$tradeLicenseExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryPermitCount:");
        stringBuilder.append(realmGet$entryPermitCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residenceCount:");
        stringBuilder.append(realmGet$residenceCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiringSoonCount:");
        stringBuilder.append(realmGet$expiringSoonCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overstayEntryPermitCount:");
        stringBuilder.append(realmGet$overstayEntryPermitCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overstayResidenceCount:");
        stringBuilder.append(realmGet$overstayResidenceCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the same proxyState that V() created, or null if V() has not run.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Combines the w() value, the table name and the row index with the usual 17 and 31
     * multipliers, matching the three values equals compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For example, row 5 contributes 5, and row
        // 4294967296 contributes 1, because 4294967296 XOR 1 narrowed to int is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same w() value, the same table name and the same
     * row index, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged EstablishmentDependents is never
        // equal to a proxy.
        if (o == null || EstablishmentDependentsRealmProxy.class != o.getClass()) return false;

        EstablishmentDependentsRealmProxy aEstablishmentDependents = (EstablishmentDependentsRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aEstablishmentDependents.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aEstablishmentDependents.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().c() != aEstablishmentDependents.proxyState.d().c()) return false;

        return true;
    }

}
