/*
 * Maps RefundApplication objects onto rows of the "class_RefundApplication" table, whose key
 * column is applicationNumber. RefundApplicationColumnInfo resolves each of the 17 fields to a
 * column index, V() attaches a proxy to one row through the thread's object context, and the
 * realmGet$/realmSet$ pairs read and write that row at those indices. The static copy path (b,
 * then update or the four-argument a) brings an object in through managed proxies and their
 * setters. The two three-argument methods and the batch method instead write columns directly with
 * native Table calls and track row indices in a shared cache. The detached-copy method goes the
 * other way and builds unmanaged objects down to a depth limit, and the schema builder, field name
 * list, column info and every method here must name the same fields.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.LocaleMessage;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.pellarel_services.refund.model.RefundApplication;

import io.realm.exceptions.RealmException;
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

public class RefundApplicationRealmProxy extends RefundApplication
    implements RealmObjectProxy, RefundApplicationRealmProxyInterface {

    /**
     * Holds the column index of each of the 17 persisted fields, looked up by name in the
     * RefundApplication schema. A field added to the class needs a matching index here, in the
     * copy method, in the field name list and in the schema builder, all under the same name.
     */
    static final class RefundApplicationColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each index is a plain long that the constructor fills from the schema and the copy
         * method below overwrites; accessors read it through columnInfo on every call rather than
         * keeping their own copy.
         */
        long applicationNumberIndex;
        long numberIndex;
        long fullNameIndex;
        long serviceIdIndex;
        long paymentAmountIndex;
        long possibleRefundAmountIndex;
        long visaTypeIndex;
        long errorCodeIndex;
        long refundActionsIndex;
        long serviceNameIndex;
        long applicationStatusIndex;
        long dateIndex;
        long statusDateIndex;
        long refundTypeIndex;
        long paymentModeIndex;
        long visaSubTypeLookupIndex;
        long visaStatusLookupIndex;

        /**
         * All 17 lookups use one schema entry and the same spellings as
         * createExpectedObjectSchemaInfo, so a renamed field has to be renamed in both places at
         * once, or its lookup asks for a name the builder never registered.
         */
        RefundApplicationColumnInfo(OsSchemaInfo schemaInfo) {
            // 17 must equal the number of index fields declared above.
            super(17);
            // The entry is requested by the class name "RefundApplication", the same name given to
            // the schema builder and, with its prefix, returned by a0().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RefundApplication");
            this.applicationNumberIndex = this.a("applicationNumber", objectSchemaInfo);
            this.numberIndex = this.a("number", objectSchemaInfo);
            this.fullNameIndex = this.a("fullName", objectSchemaInfo);
            this.serviceIdIndex = this.a("serviceId", objectSchemaInfo);
            this.paymentAmountIndex = this.a("paymentAmount", objectSchemaInfo);
            this.possibleRefundAmountIndex = this.a("possibleRefundAmount", objectSchemaInfo);
            this.visaTypeIndex = this.a("visaType", objectSchemaInfo);
            this.errorCodeIndex = this.a("errorCode", objectSchemaInfo);
            this.refundActionsIndex = this.a("refundActions", objectSchemaInfo);
            this.serviceNameIndex = this.a("serviceName", objectSchemaInfo);
            this.applicationStatusIndex = this.a("applicationStatus", objectSchemaInfo);
            this.dateIndex = this.a("date", objectSchemaInfo);
            this.statusDateIndex = this.a("statusDate", objectSchemaInfo);
            this.refundTypeIndex = this.a("refundType", objectSchemaInfo);
            this.paymentModeIndex = this.a("paymentMode", objectSchemaInfo);
            this.visaSubTypeLookupIndex = this.a("visaSubTypeLookup", objectSchemaInfo);
            this.visaStatusLookupIndex = this.a("visaStatusLookup", objectSchemaInfo);
        }

        /**
         * This copies every index field from src to dst. A field left out here keeps its old index
         * in dst after the copy.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both casts assume src and dst are RefundApplicationColumnInfo instances; any other
            // ColumnInfo subclass ends in a ClassCastException before a single index is copied.
            final RefundApplicationRealmProxy.RefundApplicationColumnInfo srcInfo = (RefundApplicationRealmProxy.RefundApplicationColumnInfo) src;
            final RefundApplicationRealmProxy.RefundApplicationColumnInfo dstInfo = (RefundApplicationRealmProxy.RefundApplicationColumnInfo) dst;
            dstInfo.applicationNumberIndex = srcInfo.applicationNumberIndex;
            dstInfo.numberIndex = srcInfo.numberIndex;
            dstInfo.fullNameIndex = srcInfo.fullNameIndex;
            dstInfo.serviceIdIndex = srcInfo.serviceIdIndex;
            dstInfo.paymentAmountIndex = srcInfo.paymentAmountIndex;
            dstInfo.possibleRefundAmountIndex = srcInfo.possibleRefundAmountIndex;
            dstInfo.visaTypeIndex = srcInfo.visaTypeIndex;
            dstInfo.errorCodeIndex = srcInfo.errorCodeIndex;
            dstInfo.refundActionsIndex = srcInfo.refundActionsIndex;
            dstInfo.serviceNameIndex = srcInfo.serviceNameIndex;
            dstInfo.applicationStatusIndex = srcInfo.applicationStatusIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.statusDateIndex = srcInfo.statusDateIndex;
            dstInfo.refundTypeIndex = srcInfo.refundTypeIndex;
            dstInfo.paymentModeIndex = srcInfo.paymentModeIndex;
            dstInfo.visaSubTypeLookupIndex = srcInfo.visaSubTypeLookupIndex;
            dstInfo.visaStatusLookupIndex = srcInfo.visaStatusLookupIndex;
        }
    }

    /**
     * Built once during class initialization by createExpectedObjectSchemaInfo and returned
     * unchanged by every Z() call, so all callers share one schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    static {
        // The field names, in the same order as the schema builder and the RefundApplicationColumnInfo constructor.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("applicationNumber");
        fieldNames.add("number");
        fieldNames.add("fullName");
        fieldNames.add("serviceId");
        fieldNames.add("paymentAmount");
        fieldNames.add("possibleRefundAmount");
        fieldNames.add("visaType");
        fieldNames.add("errorCode");
        fieldNames.add("refundActions");
        fieldNames.add("serviceName");
        fieldNames.add("applicationStatus");
        fieldNames.add("date");
        fieldNames.add("statusDate");
        fieldNames.add("refundType");
        fieldNames.add("paymentMode");
        fieldNames.add("visaSubTypeLookup");
        fieldNames.add("visaStatusLookup");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned in V() from the thread's object context, and read by every accessor.
     */
    private RefundApplicationRealmProxy.RefundApplicationColumnInfo columnInfo;
    /**
     * Null until V() runs. E() returns it as is and every accessor dereferences it, so V() has to
     * run before the proxy is read or written.
     */
    private ProxyState<RefundApplication> proxyState;
    /**
     * Filled lazily by realmGet$refundActions and kept for the life of this proxy.
     */
    private RealmList<ElementAction> refundActionsList;

    RefundApplicationRealmProxy() {
        proxyState.i();
    }

    // Sets up the proxy state from the object context of the current thread
    @Override
    public void V() {
        // This method is idempotent. Once proxyState exists, later calls change nothing.
        if (proxyState != null) {
            // A second call ends here, so columnInfo and proxyState keep the values from the first
            // call even if the thread's context has since been set for another row.
            return;
        }
        // b() sets this context with its five-argument objectContext.a call before constructing a
        // proxy and resets it afterwards in a finally block; V() reads whatever the context holds
        // at the moment it runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must have been set up for RefundApplication, as at 788, because its column
        // info is cast to RefundApplicationColumnInfo here.
        this.columnInfo = (RefundApplicationRealmProxy.RefundApplicationColumnInfo) context.c();
        // The new ProxyState gets this proxy and then the four remaining context values; no other
        // method in this class assigns proxyState, so this state stays for the life of the proxy.
        this.proxyState = new ProxyState<RefundApplication>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> E() {
        // The setters and static methods call E() on other proxies to compare their c() with this
        // proxy's and to read a target's row index through d().c() when linking.
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RefundApplication");
        // applicationNumber is the only field registered with the first two flags set, and it is
        // the field every lookup below uses as the key column.
        builder.a("applicationNumber", RealmFieldType.STRING, true, true, false);
        // Every String field other than the key is registered like number, with all three flags
        // false; a new optional String field would follow this pattern.
        builder.a("number", RealmFieldType.STRING, false, false, false);
        // Link and list fields name their target class instead of taking flags. These names must
        // match the target classes' own schema names.
        builder.a("fullName", RealmFieldType.OBJECT, "Name");
        builder.a("serviceId", RealmFieldType.STRING, false, false, false);
        // The two doubles are the only scalar fields with the last flag set. Their getters return
        // primitive double, which cannot be null.
        builder.a("paymentAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("possibleRefundAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.a("visaType", RealmFieldType.STRING, false, false, false);
        builder.a("errorCode", RealmFieldType.STRING, false, false, false);
        // refundActions is the only LIST entry; it backs the OsList that the getter wraps and that
        // the setter, update and the insert paths rebuild.
        builder.a("refundActions", RealmFieldType.LIST, "ElementAction");
        builder.a("serviceName", RealmFieldType.OBJECT, "LocaleMessage");
        builder.a("applicationStatus", RealmFieldType.STRING, false, false, false);
        builder.a("date", RealmFieldType.STRING, false, false, false);
        builder.a("statusDate", RealmFieldType.STRING, false, false, false);
        builder.a("refundType", RealmFieldType.STRING, false, false, false);
        builder.a("paymentMode", RealmFieldType.STRING, false, false, false);
        builder.a("visaSubTypeLookup", RealmFieldType.OBJECT, "VisaKindLookUp");
        builder.a("visaStatusLookup", RealmFieldType.OBJECT, "ApplicationStatus");
        // The finished schema becomes the single value of expectedObjectSchemaInfo; this method is
        // not called again after class initialization.
        return builder.a();
    }

    /**
     * Returns the schema built at class initialization; every call hands out the same instance.
     */
    public static OsObjectSchemaInfo Z() {
        return RefundApplicationRealmProxy.expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on each call from the given schema; nothing is cached here, so a
     * caller wanting one instance per schema has to keep it.
     */
    public static RefundApplicationRealmProxy.RefundApplicationColumnInfo a(OsSchemaInfo schemaInfo) {
        return new RefundApplicationRealmProxy.RefundApplicationColumnInfo(schemaInfo);
    }

    public static String a0() {
        // The table name is the class name with a "class_" prefix. It must stay in step with
        // "RefundApplication" as used in the builder and in RefundApplicationColumnInfo.
        return "class_RefundApplication";
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$applicationNumber() {
        // Every accessor calls proxyState.c().n() before touching the row. A new field's getter
        // and setter should keep that call first.
        proxyState.c().n();
        // Each call reads the row again at applicationNumberIndex; the proxy keeps no copy of the
        // key.
        return (java.lang.String)proxyState.d().j(columnInfo.applicationNumberIndex);
    }

    @Override
    public void realmSet$applicationNumber(String value) {
        if (!proxyState.f()) {
            // Primary Key
            proxyState.c().n();
            // The value is never stored. With f() false the call throws, and with f() true it
            // returns without writing. The key is set only when the row is created.
            throw new RealmException("Primary key field 'applicationNumber' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$number() {
        proxyState.c().n();
        return (java.lang.String)proxyState.d().j(columnInfo.numberIndex);
    }

    @Override
    public void realmSet$number(String value) {
        // The f() branch writes through the row's table b() with row.c() and a trailing true, and
        // skips proxyState.c().n(); the else branch calls n() first and writes through the Row
        // itself. Every String setter below has this exact shape, differing only in the column
        // index.
        if (proxyState.f()) {
            // While f() is true and a() is false, the write is silently dropped. The same rule
            // holds in every setter below.
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                // A null string uses the overload without a value argument. Passing null to the
                // value overload is never attempted.
                row.b().a(columnInfo.numberIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.numberIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                // In this branch, null and non-null strings go through different Row calls: b for
                // null, a for a value.
                proxyState.d().b(columnInfo.numberIndex);
            } else {
                proxyState.d().a(columnInfo.numberIndex, value);
            }
        }
    }

    @Override
    public Name realmGet$fullName() {
        // As in every getter, n() runs before the link column is tested for null.
        proxyState.c().n();
        // A null link returns null before g is asked for the target row.
        if (proxyState.d().a(columnInfo.fullNameIndex)) {
            return null;
        }
        // The target is obtained by asking the Realm from c() for a Name with the value g returns
        // for the link column; no object is kept in this proxy, unlike the refundActions list, so
        // each call asks again.
        return proxyState.c().a(Name.class, proxyState.d().g(columnInfo.fullNameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$fullName(Name value) {
        // Link setters check, in order, f() and a(), the field list b(), conversion of an
        // unmanaged value, null, validity and same Realm; each early return or exception leaves
        // the row untouched.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("fullName")) {
                return;
            }
            // As this is a set it needs to be managed already
            if ((value != null) && !RealmObject.isManaged(value)) {
                // In this branch an unmanaged value is first passed through the Realm's b and the
                // result is linked. In the else branch below, an unmanaged value throws instead.
                value = ((Realm) proxyState.c()).b(value);
            }
            // From here value is either null or managed, because a non-null unmanaged value was
            // just replaced by the result of b.
            final Row row = proxyState.d();
            if (value == null) {
                // A null value clears the link and skips the validity checks.
                row.o(columnInfo.fullNameIndex);
                return;
            }
            // isManaged is not tested again here, since the step above already replaced any
            // unmanaged value; only validity is checked.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // The Realm is compared by identity. A value whose c() is a different instance is
            // rejected, and the row is left unchanged.
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The link stores the target's row index, read from the target proxy's own row through
            // E().d().c().
            row.b().a(columnInfo.fullNameIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
        } else {
            // This branch never converts: n() runs first, then the value must already be managed,
            // valid and from the same Realm instance, in that order, or an
            // IllegalArgumentException is thrown.
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.fullNameIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Here the link is written through the Row with the target's row index, where the f()
            // branch used the table call with a trailing true.
            proxyState.d().a(columnInfo.fullNameIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceId() {
        proxyState.c().n();
        // Same read pattern as realmGet$number, at serviceIdIndex.
        return (java.lang.String)proxyState.d().j(columnInfo.serviceIdIndex);
    }

    @Override
    public void realmSet$serviceId(String value) {
        // Mirrors realmSet$number, with serviceIdIndex in place of numberIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.serviceIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.serviceIdIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.serviceIdIndex);
            } else {
                proxyState.d().a(columnInfo.serviceIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$paymentAmount() {
        proxyState.c().n();
        // The value from e is cast to double with no null test, matching the primitive return type
        // and the schema entry for this field.
        return (double) proxyState.d().e(columnInfo.paymentAmountIndex);
    }

    @Override
    public void realmSet$paymentAmount(double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            // The double fields are primitives, so there is no null branch. The double setters
            // differ from the string ones only in that.
            row.b().a(columnInfo.paymentAmountIndex, row.c(), value, true);
        } else {
            // Outside the f() branch the double goes through the Row's a overload after n(), like
            // the non-null case of the String setters.
            proxyState.c().n();
            proxyState.d().a(columnInfo.paymentAmountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$possibleRefundAmount() {
        proxyState.c().n();
        // Same as realmGet$paymentAmount, at possibleRefundAmountIndex.
        return (double) proxyState.d().e(columnInfo.possibleRefundAmountIndex);
    }

    @Override
    public void realmSet$possibleRefundAmount(double value) {
        // Same shape as realmSet$paymentAmount; neither amount has a null path.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.b().a(columnInfo.possibleRefundAmountIndex, row.c(), value, true);
        } else {
            proxyState.c().n();
            proxyState.d().a(columnInfo.possibleRefundAmountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$visaType() {
        proxyState.c().n();
        // visaType is a plain String column, read the same way as number.
        return (java.lang.String)proxyState.d().j(columnInfo.visaTypeIndex);
    }

    @Override
    public void realmSet$visaType(String value) {
        // Same two write paths as realmSet$number; a null clears the column through the value-less
        // table overload or through Row.b.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.visaTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.visaTypeIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.visaTypeIndex);
            } else {
                proxyState.d().a(columnInfo.visaTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorCode() {
        proxyState.c().n();
        // Same read pattern as realmGet$number, at errorCodeIndex.
        return (java.lang.String)proxyState.d().j(columnInfo.errorCodeIndex);
    }

    @Override
    public void realmSet$errorCode(String value) {
        // Mirrors realmSet$number, at errorCodeIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.errorCodeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.errorCodeIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.errorCodeIndex);
            } else {
                proxyState.d().a(columnInfo.errorCodeIndex, value);
            }
        }
    }

    @Override
    public RealmList<ElementAction> realmGet$refundActions() {
        // n() runs on every call, including the calls that return the cached list.
        proxyState.c().n();
        // use the cached value if available
        if (refundActionsList != null) {
            // The RealmList is built once per proxy and then reused. Every later call returns the
            // same instance over the same OsList.
            return refundActionsList;
        } else {
            // Built on first use from the row's list column at refundActionsIndex; the RealmList
            // wraps that OsList together with the Realm from c() and is stored so later calls skip
            // this step.
            OsList osList = proxyState.d().d(columnInfo.refundActionsIndex);
            refundActionsList = new RealmList<ElementAction>(ElementAction.class, osList, proxyState.c());
            return refundActionsList;
        }
    }

    @Override
    public void realmSet$refundActions(RealmList<ElementAction> value) {
        // Only the f() branch prepares value; in both branches the actual write happens after this
        // if, through osList.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // A field name listed in proxyState.b() makes this setter return without writing. The
            // same rule applies to fullName, serviceName, visaSubTypeLookup and visaStatusLookup.
            if (proxyState.b().contains("refundActions")) {
                return;
            }
            // Unmanaged items are converted into a new list, so the caller's list is not modified.
            // Null items are carried over unchanged and meet the checks below.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<ElementAction> original = value;
                // The replacement list starts empty and gets one entry per item in iteration
                // order, so positions match the caller's list.
                value = new RealmList<ElementAction>();

                for (ElementAction item : original) {
                    // Items that are already managed are kept as they are. The same-Realm check at
                    // 451 still applies to them.
                    if (item != null && !RealmObject.isManaged(item)) {
                        // The result of realm.b(item) is added in place of the unmanaged item.
                        value.add(realm.b(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // Reached when f() is false, and when f() is true and none of the early returns above
        // applied; in the first case value is the caller's list exactly as passed.
        proxyState.c().n();
        OsList osList = proxyState.d().d(columnInfo.refundActionsIndex);
        // c() runs on the list before value is checked for null, so a null value still reaches it.
        // The elements are then checked and passed to osList.a one at a time, so an exception
        // partway leaves the earlier elements already passed.
        osList.c();
        if (value == null) {
            return;
        }
        // The loop walks the converted list when one was built, otherwise the caller's list, and
        // each element must pass both checks before its row index goes to osList.a.
        for (RealmModel linkedObject : (RealmList<ElementAction>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.a(((RealmObjectProxy) linkedObject).E().d().c());
        }
    }

    @Override
    public LocaleMessage realmGet$serviceName() {
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.serviceNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocaleMessage.class, proxyState.d().g(columnInfo.serviceNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same checks, order and write paths as realmSet$fullName, at serviceNameIndex and with
     * LocaleMessage values.
     */
    @Override
    public void realmSet$serviceName(LocaleMessage value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("serviceName")) {
                return;
            }
            // As this is a set it needs to be managed already
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.o(columnInfo.serviceNameIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(columnInfo.serviceNameIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.serviceNameIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.serviceNameIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$applicationStatus() {
        proxyState.c().n();
        // applicationStatus here is a String column; the ApplicationStatus object link is the
        // separate visaStatusLookup field.
        return (java.lang.String)proxyState.d().j(columnInfo.applicationStatusIndex);
    }

    @Override
    public void realmSet$applicationStatus(String value) {
        // Mirrors realmSet$number, at applicationStatusIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.applicationStatusIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.applicationStatusIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.applicationStatusIndex);
            } else {
                proxyState.d().a(columnInfo.applicationStatusIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.c().n();
        // date is a String column, so neither this getter nor its setter parses or formats
        // anything; the text is stored and read as given.
        return (java.lang.String)proxyState.d().j(columnInfo.dateIndex);
    }

    @Override
    public void realmSet$date(String value) {
        // Mirrors realmSet$number, at dateIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.dateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.dateIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.dateIndex);
            } else {
                proxyState.d().a(columnInfo.dateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusDate() {
        proxyState.c().n();
        // statusDate is likewise a String column with no date handling.
        return (java.lang.String)proxyState.d().j(columnInfo.statusDateIndex);
    }

    @Override
    public void realmSet$statusDate(String value) {
        // Mirrors realmSet$number, at statusDateIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.statusDateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.statusDateIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.statusDateIndex);
            } else {
                proxyState.d().a(columnInfo.statusDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$refundType() {
        proxyState.c().n();
        return (java.lang.String)proxyState.d().j(columnInfo.refundTypeIndex);
    }

    @Override
    public void realmSet$refundType(String value) {
        // Mirrors realmSet$number, at refundTypeIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.refundTypeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.refundTypeIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.refundTypeIndex);
            } else {
                proxyState.d().a(columnInfo.refundTypeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$paymentMode() {
        proxyState.c().n();
        return (java.lang.String)proxyState.d().j(columnInfo.paymentModeIndex);
    }

    @Override
    public void realmSet$paymentMode(String value) {
        // Mirrors realmSet$number, at paymentModeIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.b().a(columnInfo.paymentModeIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.paymentModeIndex, row.c(), value, true);
            }
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().b(columnInfo.paymentModeIndex);
            } else {
                proxyState.d().a(columnInfo.paymentModeIndex, value);
            }
        }
    }

    @Override
    public VisaKindLookUp realmGet$visaSubTypeLookup() {
        // Same null test and lookup as realmGet$fullName, returning a VisaKindLookUp.
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.visaSubTypeLookupIndex)) {
            return null;
        }
        return proxyState.c().a(VisaKindLookUp.class, proxyState.d().g(columnInfo.visaSubTypeLookupIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$visaSubTypeLookup(VisaKindLookUp value) {
        // Same checks, order and write paths as realmSet$fullName, at visaSubTypeLookupIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("visaSubTypeLookup")) {
                return;
            }
            // As this is a set it needs to be managed already
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.o(columnInfo.visaSubTypeLookupIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(columnInfo.visaSubTypeLookupIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.visaSubTypeLookupIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.visaSubTypeLookupIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    @Override
    public ApplicationStatus realmGet$visaStatusLookup() {
        // Same null test and lookup as realmGet$fullName, returning an ApplicationStatus.
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.visaStatusLookupIndex)) {
            return null;
        }
        return proxyState.c().a(ApplicationStatus.class, proxyState.d().g(columnInfo.visaStatusLookupIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$visaStatusLookup(ApplicationStatus value) {
        // Same checks, order and write paths as realmSet$fullName, at visaStatusLookupIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("visaStatusLookup")) {
                return;
            }
            // As this is a set it needs to be managed already
            if ((value != null) && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.o(columnInfo.visaStatusLookupIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.b().a(columnInfo.visaStatusLookupIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
        } else {
            proxyState.c().n();
            if (value == null) {
                proxyState.d().o(columnInfo.visaStatusLookupIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.visaStatusLookupIndex, ((RealmObjectProxy) value).E().d().c());
        }
    }

    /**
     * Returns a managed RefundApplication for object. When update is true, it reuses a row with
     * the same applicationNumber and overwrites it.
     */
    public static RefundApplication b(Realm realm, RefundApplication object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy can take a shortcut here; a plain RefundApplication always goes on to the
        // cache check and then to update or a full copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose E().c() is null skips both checks below and is handled like an
            // unmanaged object.
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                // A differing c field rejects the object with the other-thread message before
                // anything is copied or cached.
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with an equal w() is returned as is. No
                // copy is made and the cache is not touched.
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache lookup but used only when update finds a row for
        // the key.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy produced for it during this copy; a hit
        // is returned as is, even when update is true, so an object reached twice is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RefundApplication) cachedRealmObject;
        }

        RefundApplication realmObject = null;
        // canUpdate starts as the caller's flag and is switched off when no row has the key, while
        // update itself is passed on unchanged.
        boolean canUpdate = update;
        // For example, with update true and an object keyed "R1": if a row with "R1" exists, its
        // index is found, a proxy is built for that row and update overwrites its fields; if none
        // exists, the search gives -1 and a creates a new row instead.
        if (canUpdate) {
            Table table = realm.b(RefundApplication.class);
            // The key column index comes from table.f(), and the key value from object's own
            // getter.
            long pkColumnIndex = table.f();
            String value = object.realmGet$applicationNumber();
            long rowIndex;
            // A null key is looked up with table.b, a non-null key with table.a. The key column is
            // searched for a null key as well.
            if (value == null) {
                rowIndex = table.b(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this key. The method then falls back to a full copy even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before new g4() runs, because V() reads the column
                    // info and state from BaseRealm.objectContext on this thread.
                    objectContext.a(realm, table.g(rowIndex), realm.x().a(RefundApplication.class), false, Collections.<String>emptyList());
                    realmObject = new RefundApplicationRealmProxy();
                    // The proxy is cached before update() copies the links, so a cycle back to
                    // object resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The finally block pairs this call with the five-argument objectContext.a
                    // above. It runs even when building the proxy throws, so the context set for
                    // this row is not left in place for the next proxy built on this thread.
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            // update writes every field except the key into the proxy found by key; that proxy was
            // cached under object above, so links leading back to object reach it.
            update(realm, realmObject, object, cache);
        } else {
            // This path also handles update requests whose key was not found. update is passed on
            // so the linked objects can still be updated.
            realmObject = a(realm, object, update, cache);
        }
        // The result is object itself, a proxy from the cache, the updated proxy for the found
        // row, or the new proxy from a.
        return realmObject;
    }

    /**
     * Creates a new row keyed by newObject's applicationNumber and copies every other field into
     * it.
     */
    public static RefundApplication a(Realm realm, RefundApplication newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the earlier proxy without writing any field, so a source object is
        // written at most once per cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RefundApplication) cachedRealmObject;
        }

        // The primary key is given at creation time. It is not set later, because
        // realmSet$applicationNumber never stores a value.
        RefundApplication realmObject = (RefundApplication) realm.a(RefundApplication.class, newObject.realmGet$applicationNumber(), false, Collections.<String>emptyList());
        // The new object goes into the cache before any linked object is copied. A link that leads
        // back to newObject then finds this object through cache.get instead of creating a second
        // row with the same key.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // realmObjectSource is the same object as newObject; reads come from it and writes go
        // through the new proxy's setters, with the checks those setters make.
        RefundApplication realmObjectSource = newObject;
        // The remaining fields are written in schema order through the new proxy's setters.
        realmObject.realmSet$number(realmObjectSource.realmGet$number());

        // Each link follows the same steps: a null target clears the link, a target already in the
        // cache is linked directly, and any other target is first copied by its own class with the
        // same update flag and cache.
        Name fullNameObj = realmObjectSource.realmGet$fullName();
        if (fullNameObj == null) {
            realmObject.realmSet$fullName(null);
        } else {
            Name cachefullName = (Name) cache.get(fullNameObj);
            if (cachefullName != null) {
                realmObject.realmSet$fullName(cachefullName);
            } else {
                realmObject.realmSet$fullName(NameRealmProxy.b(realm, fullNameObj, update, cache));
            }
        }
        realmObject.realmSet$serviceId(realmObjectSource.realmGet$serviceId());
        realmObject.realmSet$paymentAmount(realmObjectSource.realmGet$paymentAmount());
        realmObject.realmSet$possibleRefundAmount(realmObjectSource.realmGet$possibleRefundAmount());
        realmObject.realmSet$visaType(realmObjectSource.realmGet$visaType());
        realmObject.realmSet$errorCode(realmObjectSource.realmGet$errorCode());

        RealmList<ElementAction> refundActionsList = realmObjectSource.realmGet$refundActions();
        if (refundActionsList != null) {
            // The target list comes from the new proxy's getter, so it is the RealmList cached in
            // that proxy, and clearing and adding go through it.
            RealmList<ElementAction> refundActionsRealmList = realmObject.realmGet$refundActions();
            // This is reached only for a non-null source list. With a null source, the list of the
            // row just created is left as it is.
            refundActionsRealmList.clear();
            // Items are read by index and added in source order, each either reused from the cache
            // or copied by ElementActionRealmProxy.b with the same update flag.
            for (int i = 0; i < refundActionsList.size(); i++) {
                ElementAction refundActionsItem = refundActionsList.get(i);
                ElementAction cacherefundActions = (ElementAction) cache.get(refundActionsItem);
                if (cacherefundActions != null) {
                    refundActionsRealmList.add(cacherefundActions);
                } else {
                    refundActionsRealmList.add(ElementActionRealmProxy.b(realm, refundActionsItem, update, cache));
                }
            }
        }

        LocaleMessage serviceNameObj = realmObjectSource.realmGet$serviceName();
        if (serviceNameObj == null) {
            realmObject.realmSet$serviceName(null);
        } else {
            LocaleMessage cacheserviceName = (LocaleMessage) cache.get(serviceNameObj);
            if (cacheserviceName != null) {
                realmObject.realmSet$serviceName(cacheserviceName);
            } else {
                // serviceName and visaSubTypeLookup are copied through their classes'
                // copyOrUpdate, the other links through b; all receive the same update flag and
                // cache.
                realmObject.realmSet$serviceName(LocaleMessageRealmProxy.copyOrUpdate(realm, serviceNameObj, update, cache));
            }
        }
        realmObject.realmSet$applicationStatus(realmObjectSource.realmGet$applicationStatus());
        realmObject.realmSet$date(realmObjectSource.realmGet$date());
        realmObject.realmSet$statusDate(realmObjectSource.realmGet$statusDate());
        realmObject.realmSet$refundType(realmObjectSource.realmGet$refundType());
        realmObject.realmSet$paymentMode(realmObjectSource.realmGet$paymentMode());

        VisaKindLookUp visaSubTypeLookupObj = realmObjectSource.realmGet$visaSubTypeLookup();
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

        ApplicationStatus visaStatusLookupObj = realmObjectSource.realmGet$visaStatusLookup();
        if (visaStatusLookupObj == null) {
            realmObject.realmSet$visaStatusLookup(null);
        } else {
            ApplicationStatus cachevisaStatusLookup = (ApplicationStatus) cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup != null) {
                realmObject.realmSet$visaStatusLookup(cachevisaStatusLookup);
            } else {
                realmObject.realmSet$visaStatusLookup(ApplicationStatusRealmProxy.b(realm, visaStatusLookupObj, update, cache));
            }
        }
        // The proxy created at the start, now with every field written, is returned; it is also
        // the value cached under newObject.
        return realmObject;
    }

    /**
     * Returns the row index of object. A proxy from a Realm with an equal w() returns its own row
     * without writing anything.
     */
    public static long a(Realm realm, RefundApplication object, Map<RealmModel, Long> cache) {
        // This insert returns a row index rather than an object and writes straight to the table
        // through native calls, not through the proxy setters and their checks. A proxy managed by
        // a Realm with equal w() already has a row, so its index is returned and nothing is
        // written.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        // The table, native pointer and column info are looked up on every call here, where the
        // batch method fetches them once for many objects.
        Table table = realm.b(RefundApplication.class);
        long tableNativePtr = table.getNativePtr();
        RefundApplicationRealmProxy.RefundApplicationColumnInfo columnInfo = (RefundApplicationRealmProxy.RefundApplicationColumnInfo) realm.x().a(RefundApplication.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$applicationNumber();
        long rowIndex;
        // Null and non-null keys use different native searches, each giving -1 when no row
        // matches, which the next check tests.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A matching primary key ends this insert with an exception before any column of the row
        // is written. An existing row is never updated here.
        if (rowIndex != -1L) {
            // An object with this primary key already exists
            Table.a((Object) primaryKeyValue);
            throw null;
        }
        // The row is created with its key in one step, and its index goes into the cache before
        // the links are walked. A link that leads back to object reuses this row instead of
        // inserting it again.
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        cache.put(object, rowIndex);

        String realmGet$number = object.realmGet$number();
        // Null strings are skipped rather than written as null. The row was just created, so
        // nothing older is there to clear. The doubles below are always written because they
        // cannot be null.
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        }

        // A null link is simply not written, which leaves the new row's link column unset.
        Name fullNameObj = object.realmGet$fullName();
        if (fullNameObj != null) {
            Long cachefullName = cache.get(fullNameObj);
            if (cachefullName == null) {
                // On a cache miss the linked object is inserted through the three-argument a of
                // its class. The insert-or-update paths below use b instead.
                cachefullName = NameRealmProxy.a(realm, fullNameObj, cache);
            }
            // The target row is inserted first when needed, so the index passed to nativeSetLink
            // belongs to a row that already exists.
            Table.nativeSetLink(tableNativePtr, columnInfo.fullNameIndex, rowIndex, cachefullName, false);
        }
        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId, false);
        }
        // Both amounts are written unconditionally, so a zero amount is stored as 0.0 rather than
        // skipped.
        Table.nativeSetDouble(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, object.realmGet$paymentAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.possibleRefundAmountIndex, rowIndex, object.realmGet$possibleRefundAmount(), false);
        String realmGet$visaType = object.realmGet$visaType();
        if (realmGet$visaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
        }
        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
        }

        RealmList<ElementAction> refundActionsList = object.realmGet$refundActions();
        if (refundActionsList != null) {
            // The list of a new row is only appended to, never cleared first. Items already in the
            // cache are added by their cached row index, so an item listed twice is inserted once
            // and linked twice.
            OsList refundActionsOsList = new OsList(table.g(rowIndex), columnInfo.refundActionsIndex);
            for (ElementAction refundActionsItem : refundActionsList) {
                Long cacheItemIndexrefundActions = cache.get(refundActionsItem);
                if (cacheItemIndexrefundActions == null) {
                    // ElementActionRealmProxy.a receives the same cache, so what it writes is
                    // recorded there for later lookups in this call.
                    cacheItemIndexrefundActions = ElementActionRealmProxy.a(realm, refundActionsItem, cache);
                }
                refundActionsOsList.a(cacheItemIndexrefundActions.longValue());
            }
        }

        LocaleMessage serviceNameObj = object.realmGet$serviceName();
        if (serviceNameObj != null) {
            Long cacheserviceName = cache.get(serviceNameObj);
            if (cacheserviceName == null) {
                // This path calls insert for LocaleMessage and VisaKindLookUp and the
                // three-argument a for Name, ElementAction and ApplicationStatus.
                cacheserviceName = LocaleMessageRealmProxy.insert(realm, serviceNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, cacheserviceName, false);
        }
        String realmGet$applicationStatus = object.realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        }
        String realmGet$statusDate = object.realmGet$statusDate();
        if (realmGet$statusDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusDateIndex, rowIndex, realmGet$statusDate, false);
        }
        String realmGet$refundType = object.realmGet$refundType();
        if (realmGet$refundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refundTypeIndex, rowIndex, realmGet$refundType, false);
        }
        String realmGet$paymentMode = object.realmGet$paymentMode();
        if (realmGet$paymentMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentModeIndex, rowIndex, realmGet$paymentMode, false);
        }

        VisaKindLookUp visaSubTypeLookupObj = object.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj != null) {
            Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup == null) {
                cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insert(realm, visaSubTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cachevisaSubTypeLookup, false);
        }

        ApplicationStatus visaStatusLookupObj = object.realmGet$visaStatusLookup();
        if (visaStatusLookupObj != null) {
            Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup == null) {
                cachevisaStatusLookup = ApplicationStatusRealmProxy.a(realm, visaStatusLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
        }
        // The same index is already in the cache under object, so a caller holding the cache can
        // find it again without a search.
        return rowIndex;
    }

    /**
     * The same as the insert above, except that an existing row with the key is overwritten and
     * every column is written.
     */
    public static long b(Realm realm, RefundApplication object, Map<RealmModel, Long> cache) {
        // Same shortcut as the insert: a proxy managed by a Realm with equal w() returns its own
        // row index, and nothing is written.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(RefundApplication.class);
        long tableNativePtr = table.getNativePtr();
        RefundApplicationRealmProxy.RefundApplicationColumnInfo columnInfo = (RefundApplicationRealmProxy.RefundApplicationColumnInfo) realm.x().a(RefundApplication.class);
        long pkColumnIndex = table.f();
        String primaryKeyValue = object.realmGet$applicationNumber();
        long rowIndex;
        // The key search is the same as in the insert; only what happens after a match differs.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike the insert at 910, an existing row with this key is reused and overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
        }
        // The index is cached before any column is written, whether the row was found or just
        // created, so a link cycle back to object resolves to this row.
        cache.put(object, rowIndex);

        // For example, a stored row with number "N-7" and an object with number null ends with
        // number null, not "N-7".
        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
            // Every column is written, nulls included, so values left on a reused row from an
            // earlier write do not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }

        Name fullNameObj = object.realmGet$fullName();
        if (fullNameObj != null) {
            Long cachefullName = cache.get(fullNameObj);
            if (cachefullName == null) {
                cachefullName = NameRealmProxy.b(realm, fullNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fullNameIndex, rowIndex, cachefullName, false);
        } else {
            // A null link is cleared explicitly for the same reason, so the row never keeps a link
            // to an older object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fullNameIndex, rowIndex);
        }
        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, false);
        }
        // Both amounts are overwritten on every call, so old values on a reused row never remain.
        Table.nativeSetDouble(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, object.realmGet$paymentAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.possibleRefundAmountIndex, rowIndex, object.realmGet$possibleRefundAmount(), false);
        String realmGet$visaType = object.realmGet$visaType();
        if (realmGet$visaType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, false);
        }
        String realmGet$errorCode = object.realmGet$errorCode();
        if (realmGet$errorCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, false);
        }

        // A new OsList is built over this row's list column on every call, and the list is
        // refilled from the source items in their order.
        OsList refundActionsOsList = new OsList(table.g(rowIndex), columnInfo.refundActionsIndex);
        // The list is passed to c() before the source is checked for null. A null refundActions
        // still goes through that call and then gets no items.
        refundActionsOsList.c();
        RealmList<ElementAction> refundActionsList = object.realmGet$refundActions();
        if (refundActionsList != null) {
            for (ElementAction refundActionsItem : refundActionsList) {
                Long cacheItemIndexrefundActions = cache.get(refundActionsItem);
                if (cacheItemIndexrefundActions == null) {
                    // This path calls b for Name, ElementAction and ApplicationStatus and
                    // insertOrUpdate for LocaleMessage and VisaKindLookUp.
                    cacheItemIndexrefundActions = ElementActionRealmProxy.b(realm, refundActionsItem, cache);
                }
                refundActionsOsList.a(cacheItemIndexrefundActions.longValue());
            }
        }

        LocaleMessage serviceNameObj = object.realmGet$serviceName();
        if (serviceNameObj != null) {
            Long cacheserviceName = cache.get(serviceNameObj);
            if (cacheserviceName == null) {
                cacheserviceName = LocaleMessageRealmProxy.insertOrUpdate(realm, serviceNameObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, cacheserviceName, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceNameIndex, rowIndex);
        }
        String realmGet$applicationStatus = object.realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        String realmGet$statusDate = object.realmGet$statusDate();
        if (realmGet$statusDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusDateIndex, rowIndex, realmGet$statusDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusDateIndex, rowIndex, false);
        }
        String realmGet$refundType = object.realmGet$refundType();
        if (realmGet$refundType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refundTypeIndex, rowIndex, realmGet$refundType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refundTypeIndex, rowIndex, false);
        }
        String realmGet$paymentMode = object.realmGet$paymentMode();
        if (realmGet$paymentMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentModeIndex, rowIndex, realmGet$paymentMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentModeIndex, rowIndex, false);
        }

        VisaKindLookUp visaSubTypeLookupObj = object.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj != null) {
            Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup == null) {
                cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insertOrUpdate(realm, visaSubTypeLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cachevisaSubTypeLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex);
        }

        ApplicationStatus visaStatusLookupObj = object.realmGet$visaStatusLookup();
        if (visaStatusLookupObj != null) {
            Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup == null) {
                cachevisaStatusLookup = ApplicationStatusRealmProxy.b(realm, visaStatusLookupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex);
        }
        // The returned index is the found or created row, also recorded in the cache under object.
        return rowIndex;
    }

    /**
     * Writes a batch of RefundApplication objects, sharing one cache of row indices across the
     * whole batch.
     */
    public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer, the column info and the key column are fetched once for
        // the whole batch rather than per object.
        Table table = realm.b(RefundApplication.class);
        long tableNativePtr = table.getNativePtr();
        RefundApplicationRealmProxy.RefundApplicationColumnInfo columnInfo = (RefundApplicationRealmProxy.RefundApplicationColumnInfo) realm.x().a(RefundApplication.class);
        long pkColumnIndex = table.f();
        // Objects are written in iterator order, and each one is cast to RefundApplication, so any
        // other model type in the iterator throws a ClassCastException. After the loop every
        // object of the batch has an entry in cache.
        while (objects.hasNext()) {
            RefundApplication object = (RefundApplication) objects.next();
            // The cache is shared across the whole batch. An object already written, for example
            // as a link of an earlier item, is skipped instead of written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy whose Realm has an equal w() is not rewritten. Only its existing row
                // index is recorded, so later links to it resolve.
                if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                    cache.put(object, proxy.E().d().c());
                    continue;
                }
            }
            // From here the body matches b(Realm, RefundApplication, Map) column for column,
            // including the null writes and cleared links; a change to one should be made to the
            // other as well.
            String primaryKeyValue = object.realmGet$applicationNumber();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Each object is found by key or created. In this respect the batch behaves like
            // b(Realm, RefundApplication, Map), not like the strict insert.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
            }
            // The index is cached before columns and links are written, so a later link to this
            // object, from this item or a later one, reuses the row.
            cache.put(object, rowIndex);

            String realmGet$number = object.realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
            }

            Name fullNameObj = object.realmGet$fullName();
            if (fullNameObj != null) {
                Long cachefullName = cache.get(fullNameObj);
                if (cachefullName == null) {
                    cachefullName = NameRealmProxy.b(realm, fullNameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.fullNameIndex, rowIndex, cachefullName, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.fullNameIndex, rowIndex);
            }
            String realmGet$serviceId = object.realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, realmGet$serviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.paymentAmountIndex, rowIndex, object.realmGet$paymentAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.possibleRefundAmountIndex, rowIndex, object.realmGet$possibleRefundAmount(), false);
            String realmGet$visaType = object.realmGet$visaType();
            if (realmGet$visaType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, false);
            }
            String realmGet$errorCode = object.realmGet$errorCode();
            if (realmGet$errorCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, realmGet$errorCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeIndex, rowIndex, false);
            }

            // A new OsList is built for each object's row, taken from the table through
            // table.g(rowIndex).
            OsList refundActionsOsList = new OsList(table.g(rowIndex), columnInfo.refundActionsIndex);
            refundActionsOsList.c();
            RealmList<ElementAction> refundActionsList = object.realmGet$refundActions();
            if (refundActionsList != null) {
                for (ElementAction refundActionsItem : refundActionsList) {
                    Long cacheItemIndexrefundActions = cache.get(refundActionsItem);
                    if (cacheItemIndexrefundActions == null) {
                        cacheItemIndexrefundActions = ElementActionRealmProxy.b(realm, refundActionsItem, cache);
                    }
                    refundActionsOsList.a(cacheItemIndexrefundActions.longValue());
                }
            }

            LocaleMessage serviceNameObj = object.realmGet$serviceName();
            if (serviceNameObj != null) {
                Long cacheserviceName = cache.get(serviceNameObj);
                if (cacheserviceName == null) {
                    cacheserviceName = LocaleMessageRealmProxy.insertOrUpdate(realm, serviceNameObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, cacheserviceName, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.serviceNameIndex, rowIndex);
            }
            String realmGet$applicationStatus = object.realmGet$applicationStatus();
            if (realmGet$applicationStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, false);
            }
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
            }
            String realmGet$statusDate = object.realmGet$statusDate();
            if (realmGet$statusDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusDateIndex, rowIndex, realmGet$statusDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusDateIndex, rowIndex, false);
            }
            String realmGet$refundType = object.realmGet$refundType();
            if (realmGet$refundType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refundTypeIndex, rowIndex, realmGet$refundType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refundTypeIndex, rowIndex, false);
            }
            String realmGet$paymentMode = object.realmGet$paymentMode();
            if (realmGet$paymentMode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentModeIndex, rowIndex, realmGet$paymentMode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentModeIndex, rowIndex, false);
            }

            VisaKindLookUp visaSubTypeLookupObj = object.realmGet$visaSubTypeLookup();
            if (visaSubTypeLookupObj != null) {
                Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
                if (cachevisaSubTypeLookup == null) {
                    cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insertOrUpdate(realm, visaSubTypeLookupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cachevisaSubTypeLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex);
            }

            ApplicationStatus visaStatusLookupObj = object.realmGet$visaStatusLookup();
            if (visaStatusLookupObj != null) {
                Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
                if (cachevisaStatusLookup == null) {
                    cachevisaStatusLookup = ApplicationStatusRealmProxy.b(realm, visaStatusLookupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every field appears in schema order inside "RefundApplication = proxy[...]", for example
        // "RefundApplication = proxy[{applicationNumber:R1},{number:null},{fullName:Name},...]".
        StringBuilder stringBuilder = new StringBuilder("RefundApplication = proxy[");
        stringBuilder.append("{applicationNumber:");
        // Each String getter runs twice, once for the null test and once for the value, and a null
        // prints as the text "null".
        stringBuilder.append(realmGet$applicationNumber() != null ? realmGet$applicationNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        // Links print only the target class name, or "null", and never recurse. This keeps
        // toString short for cyclic data.
        stringBuilder.append(realmGet$fullName() != null ? "Name" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentAmount:");
        // Doubles use StringBuilder's own formatting, so 12.5 prints as 12.5 and zero as 0.0.
        stringBuilder.append(realmGet$paymentAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{possibleRefundAmount:");
        stringBuilder.append(realmGet$possibleRefundAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaType:");
        stringBuilder.append(realmGet$visaType() != null ? realmGet$visaType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCode:");
        stringBuilder.append(realmGet$errorCode() != null ? realmGet$errorCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundActions:");
        // The list prints as its size only, for example
        // "{refundActions:RealmList<ElementAction>[3]}".
        stringBuilder.append("RealmList<ElementAction>[").append(realmGet$refundActions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? "LocaleMessage" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationStatus:");
        stringBuilder.append(realmGet$applicationStatus() != null ? realmGet$applicationStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusDate:");
        stringBuilder.append(realmGet$statusDate() != null ? realmGet$statusDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refundType:");
        stringBuilder.append(realmGet$refundType() != null ? realmGet$refundType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentMode:");
        stringBuilder.append(realmGet$paymentMode() != null ? realmGet$paymentMode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaSubTypeLookup:");
        stringBuilder.append(realmGet$visaSubTypeLookup() != null ? "VisaKindLookUp" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visaStatusLookup:");
        stringBuilder.append(realmGet$visaStatusLookup() != null ? "ApplicationStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on w(), the table name and the row index, never on field values.
        // Two proxies for the same row hash alike, matching equals.
        String realmName = proxyState.c().w();
        // The realm name, table name and row index used here are the same three values that equals
        // compares.
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        // A null realm name or table name contributes 0, in line with equals treating two nulls as
        // equal.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to an int by XORing its high and low halves. With both names
        // null and rowIndex 5, the result is 17 → 527 → 16337 → 506452. A rowIndex of 0x100000001
        // folds to 0, the same as rowIndex 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The identity test comes first, so a proxy always equals itself, even when its row is no
        // longer valid.
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged RefundApplication never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail, because the exact class was matched just above.
        RefundApplicationRealmProxy aRefundApplication = (RefundApplicationRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aRefundApplication.proxyState.c().w();
        // Two null paths count as equal and exactly one null path makes the proxies unequal; table
        // names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aRefundApplication.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is row identity within the same w() and table, not a comparison of fields.
        return proxyState.d().c() == aRefundApplication.proxyState.d().c();
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links, sharing copies
     * through cache by source object.
     */
    public static RefundApplication a(RefundApplication realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null. The callers in this method pass
        // currentDepth + 1 for every link, so the depth rises by one per hop.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by managed source object and is passed on to every linked class's
        // copy, so within one call tree each RefundApplication source maps to a single unmanaged
        // copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RefundApplication unmanagedObject;
        if (cachedObject == null) {
            // The copy is cached with its depth before any field is copied, so a link cycle back
            // to realmObject returns this copy instead of recursing again.
            unmanagedObject = new RefundApplication();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a holds the depth at which this copy was last filled, and
            // cachedObject.b holds the copy, as set at 1407. Reaching the object again at the same
            // or a greater depth reuses the copy unchanged. Reaching it at a smaller depth refills
            // the same instance and records the smaller depth, so links that were cut off before
            // get copied now. Example with maxDepth 2: first reached at depth 2, the list is set
            // to null. Later reached at depth 1, the list is rebuilt with items at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (RefundApplication) cachedObject.b;
            } else {
                unmanagedObject = (RefundApplication) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Unlike update, this copy sets applicationNumber as well, through the unmanaged object's
        // own setter.
        unmanagedObject.realmSet$applicationNumber(realmObject.realmGet$applicationNumber());
        unmanagedObject.realmSet$number(realmObject.realmGet$number());

        // Deep copy of fullName
        unmanagedObject.realmSet$fullName(NameRealmProxy.a(realmObject.realmGet$fullName(), currentDepth + 1, maxDepth, cache));
        // Links are copied by their own classes with depth currentDepth + 1; with maxDepth 0, the
        // list below becomes null at the top level and each link is requested at depth 1.
        unmanagedObject.realmSet$serviceId(realmObject.realmGet$serviceId());
        unmanagedObject.realmSet$paymentAmount(realmObject.realmGet$paymentAmount());
        unmanagedObject.realmSet$possibleRefundAmount(realmObject.realmGet$possibleRefundAmount());
        unmanagedObject.realmSet$visaType(realmObject.realmGet$visaType());
        unmanagedObject.realmSet$errorCode(realmObject.realmGet$errorCode());

        // Deep copy of refundActions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list. Readers of the
            // detached copy must handle both.
            unmanagedObject.realmSet$refundActions(null);
        } else {
            // Reached only when currentDepth is below maxDepth, so the items are requested at a
            // depth no greater than maxDepth.
            RealmList<ElementAction> managedrefundActionsList = realmObject.realmGet$refundActions();
            RealmList<ElementAction> unmanagedrefundActionsList = new RealmList<ElementAction>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the items are copied.
            unmanagedObject.realmSet$refundActions(unmanagedrefundActionsList);
            int nextDepth = currentDepth + 1;
            // size is read once before the loop, and each result is added in source order,
            // whatever the item copy returns.
            int size = managedrefundActionsList.size();
            for (int i = 0; i < size; i++) {
                ElementAction item = ElementActionRealmProxy.a(managedrefundActionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrefundActionsList.add(item);
            }
        }

        // Deep copy of serviceName
        unmanagedObject.realmSet$serviceName(LocaleMessageRealmProxy.createDetachedCopy(realmObject.realmGet$serviceName(), currentDepth + 1, maxDepth, cache));
        // serviceName and visaSubTypeLookup use their classes' createDetachedCopy, while fullName,
        // the list items and visaStatusLookup use a; all get the same next depth and cache.
        unmanagedObject.realmSet$applicationStatus(realmObject.realmGet$applicationStatus());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$statusDate(realmObject.realmGet$statusDate());
        unmanagedObject.realmSet$refundType(realmObject.realmGet$refundType());
        unmanagedObject.realmSet$paymentMode(realmObject.realmGet$paymentMode());

        // Deep copy of visaSubTypeLookup
        unmanagedObject.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.createDetachedCopy(realmObject.realmGet$visaSubTypeLookup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of visaStatusLookup
        unmanagedObject.realmSet$visaStatusLookup(ApplicationStatusRealmProxy.a(realmObject.realmGet$visaStatusLookup(), currentDepth + 1, maxDepth, cache));
        // After a refill at a smaller depth this is the same instance returned earlier, now with
        // the deeper links filled in.
        return unmanagedObject;
    }

    /**
     * Every field except applicationNumber is overwritten, since the row was found by that key.
     * Linked objects are copied with update set to true, whatever the caller passed.
     */
    static RefundApplication update(Realm realm, RefundApplication realmObject, RefundApplication newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // number is written through the found proxy's setter and is subject to that setter's f()
        // and a() rules; realmObjectSource below is the same object as newObject.
        realmObject.realmSet$number(newObject.realmGet$number());

        RefundApplication realmObjectSource = newObject;
        Name fullNameObj = realmObjectSource.realmGet$fullName();
        if (fullNameObj == null) {
            realmObject.realmSet$fullName(null);
        } else {
            Name cachefullName = (Name) cache.get(fullNameObj);
            if (cachefullName != null) {
                realmObject.realmSet$fullName(cachefullName);
            } else {
                // The cache is consulted first, so a linked object already copied in this call
                // tree is linked instead of copied again.
                realmObject.realmSet$fullName(NameRealmProxy.b(realm, fullNameObj, true, cache));
            }
        }
        realmObject.realmSet$serviceId(realmObjectSource.realmGet$serviceId());
        realmObject.realmSet$paymentAmount(realmObjectSource.realmGet$paymentAmount());
        realmObject.realmSet$possibleRefundAmount(realmObjectSource.realmGet$possibleRefundAmount());
        realmObject.realmSet$visaType(realmObjectSource.realmGet$visaType());
        realmObject.realmSet$errorCode(realmObjectSource.realmGet$errorCode());

        RealmList<ElementAction> refundActionsList = realmObjectSource.realmGet$refundActions();
        // The target list is realmObject's cached RealmList, so clearing and refilling happen on
        // the same wrapper the proxy hands out.
        RealmList<ElementAction> refundActionsRealmList = realmObject.realmGet$refundActions();
        // clear() runs before the source is checked for null, so a null refundActions on newObject
        // leaves the stored list empty. The copy path at 835 does the reverse: it touches the list
        // only when the source list is non-null.
        refundActionsRealmList.clear();
        if (refundActionsList != null) {
            // Items keep source order; cached ones are linked directly and the rest go through
            // ElementActionRealmProxy.b with update true.
            for (int i = 0; i < refundActionsList.size(); i++) {
                ElementAction refundActionsItem = refundActionsList.get(i);
                ElementAction cacherefundActions = (ElementAction) cache.get(refundActionsItem);
                if (cacherefundActions != null) {
                    refundActionsRealmList.add(cacherefundActions);
                } else {
                    refundActionsRealmList.add(ElementActionRealmProxy.b(realm, refundActionsItem, true, cache));
                }
            }
        }

        LocaleMessage serviceNameObj = realmObjectSource.realmGet$serviceName();
        if (serviceNameObj == null) {
            realmObject.realmSet$serviceName(null);
        } else {
            LocaleMessage cacheserviceName = (LocaleMessage) cache.get(serviceNameObj);
            if (cacheserviceName != null) {
                realmObject.realmSet$serviceName(cacheserviceName);
            } else {
                realmObject.realmSet$serviceName(LocaleMessageRealmProxy.copyOrUpdate(realm, serviceNameObj, true, cache));
            }
        }
        realmObject.realmSet$applicationStatus(realmObjectSource.realmGet$applicationStatus());
        realmObject.realmSet$date(realmObjectSource.realmGet$date());
        realmObject.realmSet$statusDate(realmObjectSource.realmGet$statusDate());
        realmObject.realmSet$refundType(realmObjectSource.realmGet$refundType());
        realmObject.realmSet$paymentMode(realmObjectSource.realmGet$paymentMode());

        VisaKindLookUp visaSubTypeLookupObj = realmObjectSource.realmGet$visaSubTypeLookup();
        if (visaSubTypeLookupObj == null) {
            realmObject.realmSet$visaSubTypeLookup(null);
        } else {
            VisaKindLookUp cachevisaSubTypeLookup = (VisaKindLookUp) cache.get(visaSubTypeLookupObj);
            if (cachevisaSubTypeLookup != null) {
                realmObject.realmSet$visaSubTypeLookup(cachevisaSubTypeLookup);
            } else {
                realmObject.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.copyOrUpdate(realm, visaSubTypeLookupObj, true, cache));
            }
        }

        ApplicationStatus visaStatusLookupObj = realmObjectSource.realmGet$visaStatusLookup();
        if (visaStatusLookupObj == null) {
            realmObject.realmSet$visaStatusLookup(null);
        } else {
            ApplicationStatus cachevisaStatusLookup = (ApplicationStatus) cache.get(visaStatusLookupObj);
            if (cachevisaStatusLookup != null) {
                realmObject.realmSet$visaStatusLookup(cachevisaStatusLookup);
            } else {
                realmObject.realmSet$visaStatusLookup(ApplicationStatusRealmProxy.b(realm, visaStatusLookupObj, true, cache));
            }
        }
        // b does not use this return value, because it already holds the same proxy it passed in.
        return realmObject;
    }
}
