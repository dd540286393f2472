/*
 * Binds a LegalRequest model to the Realm table "class_LegalRequestBeanLegacy". A nested
 * column-info type resolves nineteen field names to column indexes, and the proxy's getters and
 * setters read and write one bound row through those indexes. A setter takes one of two paths: a
 * column-default write while the object is still under construction, or a direct row write
 * afterwards. The static methods move whole objects: copy and copyOrUpdate build a managed copy,
 * insert and both insertOrUpdate forms write straight into native table rows, and
 * createDetachedCopy builds a depth-limited unmanaged copy. Linked objects go to their own proxy
 * classes, with one identity cache shared per operation.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceStatus;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AdviceType;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.ApplicantType;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.ApplicationTypeBeanLegacy;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalRequest;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.Nationality;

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

/**
 * Managed proxy for LegalRequest. Each accessor reads or writes the bound row through columnInfo
 * and proxyState instead of Java fields. Both stay null until realm$injectObjectContext runs, so no
 * accessor may be called before it.
 */
public class LegalRequestBeanLegacyRealmProxy extends LegalRequest
    implements RealmObjectProxy, LegalRequestRealmProxyInterface {

    /**
     * Holds one column index per persisted field of LegalRequestBeanLegacy. The indexes are
     * resolved once from the schema when this type is built. The instance accessors then read
     * them, and the static insert paths pass them to native table calls.
     */
    static final class LegalRequestBeanLegacyColumnInfo extends ColumnInfo {
        /**
         * Each index is set in the constructor from addColumnDetails, given the matching field
         * name, and copied in a(...). A field added here must be handled in both places and also
         * in createExpectedObjectSchemaInfo.
         */
        long legalReqIdIndex;
        long adviceNumberIndex;
        long reqNameIndex;
        long genderIndex;
        long dobIndex;
        long passportIndex;
        long residenceIndex;
        long visaIndex;
        long mobileIndex;
        long emailIndex;
        long adviceSubjectIndex;
        long createdDateIndex;
        long modifiedDateIndex;
        long nationalityIndex;
        long applicantTypeIndex;
        long adviceTypeIndex;
        long adviceStatusIndex;
        long acceptLangIndex;
        long applicationTypeIndex;

        LegalRequestBeanLegacyColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed to the superclass equals the number of addColumnDetails calls below,
            // so the two must change together when a column is added or removed.
            super(19);
            // The object schema is looked up under "LegalRequestBeanLegacy", the name
            // createExpectedObjectSchemaInfo builds with. getTableName returns that name with a
            // "class_" prefix, not the Java class name LegalRequest.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LegalRequestBeanLegacy");
            this.legalReqIdIndex = addColumnDetails("legalReqId", objectSchemaInfo);
            this.adviceNumberIndex = addColumnDetails("adviceNumber", objectSchemaInfo);
            this.reqNameIndex = addColumnDetails("reqName", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", objectSchemaInfo);
            this.dobIndex = addColumnDetails("dob", objectSchemaInfo);
            this.passportIndex = addColumnDetails("passport", objectSchemaInfo);
            this.residenceIndex = addColumnDetails("residence", objectSchemaInfo);
            this.visaIndex = addColumnDetails("visa", objectSchemaInfo);
            this.mobileIndex = addColumnDetails("mobile", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", objectSchemaInfo);
            this.adviceSubjectIndex = addColumnDetails("adviceSubject", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("createdDate", objectSchemaInfo);
            this.modifiedDateIndex = addColumnDetails("modifiedDate", objectSchemaInfo);
            this.nationalityIndex = addColumnDetails("nationality", objectSchemaInfo);
            this.applicantTypeIndex = addColumnDetails("applicantType", objectSchemaInfo);
            this.adviceTypeIndex = addColumnDetails("adviceType", objectSchemaInfo);
            this.adviceStatusIndex = addColumnDetails("adviceStatus", objectSchemaInfo);
            this.acceptLangIndex = addColumnDetails("acceptLang", objectSchemaInfo);
            this.applicationTypeIndex = addColumnDetails("applicationType", objectSchemaInfo);
        }

        /**
         * Copies all nineteen indexes from one column-info instance into another. Both arguments
         * are downcast to LegalRequestBeanLegacyColumnInfo, so a ColumnInfo for any other model
         * throws ClassCastException before anything is copied. An index left out of this list
         * keeps dst's old value.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LegalRequestBeanLegacyColumnInfo src = (LegalRequestBeanLegacyColumnInfo) rawSrc;
            final LegalRequestBeanLegacyColumnInfo dst = (LegalRequestBeanLegacyColumnInfo) rawDst;
            dst.legalReqIdIndex = src.legalReqIdIndex;
            dst.adviceNumberIndex = src.adviceNumberIndex;
            dst.reqNameIndex = src.reqNameIndex;
            dst.genderIndex = src.genderIndex;
            dst.dobIndex = src.dobIndex;
            dst.passportIndex = src.passportIndex;
            dst.residenceIndex = src.residenceIndex;
            dst.visaIndex = src.visaIndex;
            dst.mobileIndex = src.mobileIndex;
            dst.emailIndex = src.emailIndex;
            dst.adviceSubjectIndex = src.adviceSubjectIndex;
            dst.createdDateIndex = src.createdDateIndex;
            dst.modifiedDateIndex = src.modifiedDateIndex;
            dst.nationalityIndex = src.nationalityIndex;
            dst.applicantTypeIndex = src.applicantTypeIndex;
            dst.adviceTypeIndex = src.adviceTypeIndex;
            dst.adviceStatusIndex = src.adviceStatusIndex;
            dst.acceptLangIndex = src.acceptLangIndex;
            dst.applicationTypeIndex = src.applicationTypeIndex;
        }
    }

    /**
     * Column indexes used by the instance accessors. They are set by realm$injectObjectContext
     * from the cast c() result of the object context, and are not reassigned afterwards because a
     * second injection returns early.
     */
    private LegalRequestBeanLegacyColumnInfo columnInfo;
    /**
     * Per-object state: the Realm, the bound row, the accept-default flag and the excluded field
     * names. Setters ask it whether construction is still in progress to pick their write path.
     * Other objects reach it through realmGet$proxyState when checking which Realm a link target
     * belongs to.
     */
    private ProxyState<LegalRequest> proxyState;
    /**
     * Built once at class initialisation and handed out by getSchemaInfo. It describes the columns
     * this proxy expects, while LegalRequestBeanLegacyColumnInfo resolves indexes from whatever
     * OsSchemaInfo it is given.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("legalReqId");
        fieldNames.add("adviceNumber");
        fieldNames.add("reqName");
        fieldNames.add("gender");
        fieldNames.add("dob");
        fieldNames.add("passport");
        fieldNames.add("residence");
        fieldNames.add("visa");
        fieldNames.add("mobile");
        fieldNames.add("email");
        fieldNames.add("adviceSubject");
        fieldNames.add("createdDate");
        fieldNames.add("modifiedDate");
        fieldNames.add("nationality");
        fieldNames.add("applicantType");
        fieldNames.add("adviceType");
        fieldNames.add("adviceStatus");
        fieldNames.add("acceptLang");
        fieldNames.add("applicationType");
        Collections.unmodifiableList(fieldNames);
    }

    LegalRequestBeanLegacyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the columnInfo and proxyState bound by the first call are
        // kept. A null proxyState is the only sign that the object has not been injected yet.
        if (proxyState != null) {
            return;
        }
        // All five pieces of state come from the shared object context: c() becomes the column
        // info, e() the Realm, f() the row, b() the accept-default flag and d() the excluded field
        // names.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LegalRequestBeanLegacyColumnInfo) context.c();
        // proxyState is created before any of its setters run, and it ties back to this instance
        // through the constructor argument.
        proxyState = new ProxyState<LegalRequest>(this);
        proxyState.setRealm$realm(context.e());
        proxyState.setRow$realm(context.f());
        proxyState.setAcceptDefaultValue$realm(context.b());
        proxyState.setExcludeFields$realm(context.d());
    }

    /**
     * Read side of k(String) for the legalReqId column. Like the other string getters, it calls
     * n() on the Realm first and then casts the row's j() result at the column index to String, so
     * no Java field is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String X() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.legalReqIdIndex);
    }

    /**
     * The template the other string setters follow. Under construction, the value goes through the
     * row's table b() at this row's c() with a trailing true, or is dropped when defaults are not
     * accepted. Afterwards, n() runs first and the row is written directly: null through b(index),
     * a string through a(index, value).
     */
    @Override
    public void k(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Dropping the value is silent: no exception is thrown and nothing is written to
                // the column.
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null goes to the table overload that has no value argument, while a non-null string
            // is passed just before the same trailing true flag.
            if (value == null) {
                row.b().a(columnInfo.legalReqIdIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.legalReqIdIndex, row.c(), value, true);
            }
            // Returning here skips the n() call and the direct row write below, so a
            // construction-time value is written only once, through the table.
            return;
        }

        // n() on the Realm comes before both the null and the non-null write, matching the
        // getters.
        proxyState.getRealm$realm().n();
        if (value == null) {
            // Null takes the row's b(index) and returns, so a(index, value) below only ever
            // receives a non-null string.
            proxyState.getRow$realm().b(columnInfo.legalReqIdIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.legalReqIdIndex, value);
    }

    /**
     * Read counterpart of a(String).
     */
    @Override
    @SuppressWarnings("cast")
    public String a() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.adviceNumberIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to adviceNumberIndex.
     */
    @Override
    public void a(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.adviceNumberIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.adviceNumberIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.adviceNumberIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.adviceNumberIndex, value);
    }

    /**
     * Read side of realmSet$mobile. This pair uses the realmGet$/realmSet$ names rather than the
     * one-letter names most other fields use, so copy, insert and toString must call it by that
     * name.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobile() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.mobileIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to mobileIndex.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.mobileIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.mobileIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.mobileIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.mobileIndex, value);
    }

    /**
     * Pairs with A(String).
     */
    @Override
    @SuppressWarnings("cast")
    public String o() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.adviceSubjectIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to adviceSubjectIndex.
     */
    @Override
    public void A(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.adviceSubjectIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.adviceSubjectIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.adviceSubjectIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.adviceSubjectIndex, value);
    }

    /**
     * Link getter and model for the other four. The row's a(index) is tested first, and a true
     * result returns null without touching the target table. Otherwise, the row's g(index) value
     * is passed with AdviceType.class, false and an empty exclude list to the Realm's a(...),
     * whose result is returned.
     */
    @Override
    public AdviceType s() {
        proxyState.getRealm$realm().n();
        if (proxyState.getRow$realm().a(columnInfo.adviceTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().a(AdviceType.class,
                proxyState.getRow$realm().g(columnInfo.adviceTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter template, referenced by the other link setters. It differs from the string
     * setters in three ways: fields named in the excluded list are skipped during construction, an
     * unmanaged target is converted during construction but refused afterwards, and the target
     * must belong to the very same Realm instance.
     */
    @Override
    public void a(AdviceType value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the link is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded list is checked by the literal field name, so renaming the schema field
            // without changing this string would stop the exclusion from matching.
            if (proxyState.getExcludeFields$realm().contains("adviceType")) {
                return;
            }
            // During construction, an unmanaged target is replaced by the result of the Realm's
            // b(value). The cast to Realm means this branch needs proxyState's realm to be a Realm
            // rather than another BaseRealm, or a ClassCastException is thrown.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).b(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link through the row's o(index) with no validity or Realm
                // checks, so null is accepted on both paths.
                row.o(columnInfo.adviceTypeIndex);
            } else {
                // Only validity is tested here, not isManaged, because an unmanaged value was
                // already swapped for the Realm's result above.
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The comparison is by reference, so a target from another Realm instance is
                // refused even if that instance opens the same file.
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is stored as the target row's c() value. It is written through the
                // table at this row's c() with the trailing true flag, the same pattern the string
                // setters use during construction.
                row.b().a(columnInfo.adviceTypeIndex, row.c(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c(), true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            // Outside construction, null is handled before any check, so clearing a link never
            // throws.
            proxyState.getRow$realm().o(columnInfo.adviceTypeIndex);
            return;
        }
        // Outside construction, an unmanaged target is refused rather than added, so callers must
        // make the target managed first. An invalid managed target is refused the same way.
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The direct link write passes the target row's c() value to this row's a(index, value).
        proxyState.getRow$realm().a(columnInfo.adviceTypeIndex,
            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c());
    }

    /**
     * Pairs with e(String).
     */
    @Override
    @SuppressWarnings("cast")
    public String B() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.dobIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to dobIndex.
     */
    @Override
    public void e(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.dobIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.dobIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.dobIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.dobIndex, value);
    }

    /**
     * Same null rule as s(), for the AdviceStatus link.
     */
    @Override
    public AdviceStatus i() {
        proxyState.getRealm$realm().n();
        if (proxyState.getRow$realm().a(columnInfo.adviceStatusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().a(AdviceStatus.class,
                proxyState.getRow$realm().g(columnInfo.adviceStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction, exclusion and Realm rules as a(AdviceType). The excluded field name
     * checked is "adviceStatus".
     */
    @Override
    public void a(AdviceStatus value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the link is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("adviceStatus")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).b(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.o(columnInfo.adviceStatusIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().a(columnInfo.adviceStatusIndex, row.c(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c(), true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().o(columnInfo.adviceStatusIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().a(columnInfo.adviceStatusIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c());
    }

    /**
     * Read side of y(String) for the acceptLang column.
     */
    @Override
    @SuppressWarnings("cast")
    public String Q() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.acceptLangIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to acceptLangIndex.
     */
    @Override
    public void y(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.acceptLangIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.acceptLangIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.acceptLangIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.acceptLangIndex, value);
    }

    /**
     * Same null rule as s(), for the ApplicationTypeBeanLegacy link.
     */
    @Override
    public ApplicationTypeBeanLegacy q() {
        proxyState.getRealm$realm().n();
        if (proxyState.getRow$realm().a(columnInfo.applicationTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().a(ApplicationTypeBeanLegacy.class,
                proxyState.getRow$realm().g(columnInfo.applicationTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction, exclusion and Realm rules as a(AdviceType). The excluded field name
     * checked is "applicationType".
     */
    @Override
    public void a(ApplicationTypeBeanLegacy value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the link is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("applicationType")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).b(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.o(columnInfo.applicationTypeIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().a(columnInfo.applicationTypeIndex, row.c(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c(), true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().o(columnInfo.applicationTypeIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().a(columnInfo.applicationTypeIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c());
    }

    /**
     * Read side of realmSet$createdDate. The column is declared as STRING in
     * createExpectedObjectSchemaInfo, so the value comes back as whatever text was stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.createdDateIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to createdDateIndex.
     */
    @Override
    public void realmSet$createdDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.createdDateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.createdDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.createdDateIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.createdDateIndex, value);
    }

    /**
     * Read side of x(String) for the modifiedDate column, also a STRING column. Copy and insert
     * pair it with x, not with a realmSet$ name as createdDate uses.
     */
    @Override
    @SuppressWarnings("cast")
    public String G() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.modifiedDateIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to modifiedDateIndex.
     */
    @Override
    public void x(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.modifiedDateIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.modifiedDateIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.modifiedDateIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.modifiedDateIndex, value);
    }

    /**
     * Same null rule as s(), for the Nationality link. This one uses the realmGet$
     * naming.
     */
    @Override
    public Nationality realmGet$nationality() {
        proxyState.getRealm$realm().n();
        if (proxyState.getRow$realm().a(columnInfo.nationalityIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().a(Nationality.class,
                proxyState.getRow$realm().g(columnInfo.nationalityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction, exclusion and Realm rules as a(AdviceType). The excluded field name
     * checked is "nationality".
     */
    @Override
    public void a(Nationality value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the link is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nationality")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).b(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.o(columnInfo.nationalityIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().a(columnInfo.nationalityIndex, row.c(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c(), true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().o(columnInfo.nationalityIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().a(columnInfo.nationalityIndex,
            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c());
    }

    /**
     * Same null rule as s(), for the ApplicantType link.
     */
    @Override
    public ApplicantType F() {
        proxyState.getRealm$realm().n();
        if (proxyState.getRow$realm().a(columnInfo.applicantTypeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().a(ApplicantType.class,
                proxyState.getRow$realm().g(columnInfo.applicantTypeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction, exclusion and Realm rules as a(AdviceType). The excluded field name
     * checked is "applicantType".
     */
    @Override
    public void a(ApplicantType value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the link is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("applicantType")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).b(value);
                }
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.o(columnInfo.applicantTypeIndex);
            } else {
                if (!RealmObject.isValid(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().a(columnInfo.applicantTypeIndex, row.c(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c(), true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().o(columnInfo.applicantTypeIndex);
            return;
        }
        if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().a(columnInfo.applicantTypeIndex,
            ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().c());
    }

    /**
     * Read side of h(String) for the passport column.
     */
    @Override
    @SuppressWarnings("cast")
    public String w() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.passportIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to passportIndex.
     */
    @Override
    public void h(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.passportIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.passportIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.passportIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.passportIndex, value);
    }

    /**
     * Read side of j(String) for the gender column.
     */
    @Override
    @SuppressWarnings("cast")
    public String H() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.genderIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to genderIndex.
     */
    @Override
    public void j(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.genderIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.genderIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.genderIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.genderIndex, value);
    }

    /**
     * Read side of realmSet$email, another field on the realmGet$/realmSet$ naming.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.emailIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to emailIndex.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.emailIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.emailIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.emailIndex, value);
    }

    /**
     * Read side of i(String) for the residence column. The setter i(String) and the AdviceStatus
     * link getter i() share a name and are told apart only by their parameters.
     */
    @Override
    @SuppressWarnings("cast")
    public String t() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.residenceIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to residenceIndex.
     */
    @Override
    public void i(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.residenceIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.residenceIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.residenceIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.residenceIndex, value);
    }

    /**
     * Read side of the visa column. The getter and the setter z(String) share the name z and
     * differ only in their parameter.
     */
    @Override
    @SuppressWarnings("cast")
    public String z() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.visaIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to visaIndex.
     */
    @Override
    public void z(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.visaIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.visaIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.visaIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.visaIndex, value);
    }

    /**
     * Pairs with u(String).
     */
    @Override
    @SuppressWarnings("cast")
    public String U() {
        proxyState.getRealm$realm().n();
        return (java.lang.String) proxyState.getRow$realm().j(columnInfo.reqNameIndex);
    }

    /**
     * Same construction and null rules as k(String), applied to reqNameIndex.
     */
    @Override
    public void u(String value) {
        if (proxyState.isUnderConstruction()) {
            // while the object is being created, the value is stored as the column default
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.b().a(columnInfo.reqNameIndex, row.c(), true);
            } else {
                row.b().a(columnInfo.reqNameIndex, row.c(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().n();
        if (value == null) {
            proxyState.getRow$realm().b(columnInfo.reqNameIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.reqNameIndex, value);
    }

    /**
     * Describes the nineteen columns in field order: fourteen STRING columns, each with three
     * false flags, and five OBJECT columns that name their target by schema name. The result is
     * kept in the static schemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LegalRequestBeanLegacy");
        builder.a("legalReqId", RealmFieldType.STRING, false, false, false);
        builder.a("adviceNumber", RealmFieldType.STRING, false, false, false);
        builder.a("reqName", RealmFieldType.STRING, false, false, false);
        builder.a("gender", RealmFieldType.STRING, false, false, false);
        builder.a("dob", RealmFieldType.STRING, false, false, false);
        builder.a("passport", RealmFieldType.STRING, false, false, false);
        builder.a("residence", RealmFieldType.STRING, false, false, false);
        builder.a("visa", RealmFieldType.STRING, false, false, false);
        builder.a("mobile", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("adviceSubject", RealmFieldType.STRING, false, false, false);
        builder.a("createdDate", RealmFieldType.STRING, false, false, false);
        builder.a("modifiedDate", RealmFieldType.STRING, false, false, false);
        // Link columns take a target schema name in place of the flag arguments. For four of them
        // the name carries a BeanLegacy suffix that the Java type used by the accessors lacks, for
        // example "NationalityBeanLegacy" for Nationality.
        builder.a("nationality", RealmFieldType.OBJECT, "NationalityBeanLegacy");
        builder.a("applicantType", RealmFieldType.OBJECT, "ApplicantTypeBeanLegacy");
        builder.a("adviceType", RealmFieldType.OBJECT, "AdviceTypeBeanLegacy");
        builder.a("adviceStatus", RealmFieldType.OBJECT, "AdviceStatusBeanLegacy");
        // acceptLang sits between the adviceStatus and applicationType links, and copy and insert
        // handle the fields in that same order.
        builder.a("acceptLang", RealmFieldType.STRING, false, false, false);
        builder.a("applicationType", RealmFieldType.OBJECT, "ApplicationTypeBeanLegacy");
        return builder.a();
    }

    /**
     * Returns the instance built at class initialisation, so repeated calls give the same object.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new column-info instance on every call, resolving indexes against the given schema.
     * Nothing is cached here.
     */
    public static LegalRequestBeanLegacyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LegalRequestBeanLegacyColumnInfo(schemaInfo);
    }

    /**
     * The "class_" prefix plus the schema name used in createExpectedObjectSchemaInfo and in the
     * column-info constructor.
     */
    public static String getTableName() {
        return "class_LegalRequestBeanLegacy";
    }

    /**
     * Returns a managed LegalRequest for object in realm. A proxy bound to a Realm on another
     * thread throws, and one bound to a Realm with the same path is returned unchanged. Otherwise
     * a copy made earlier in this operation is reused, and only then is a new copy made. The
     * update flag is only passed on to copy.
     */
    @SuppressWarnings("cast")
    public static LegalRequest copyOrUpdate(Realm realm, LegalRequest object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An unmanaged object, or a proxy whose state holds no Realm, skips these checks and
            // goes straight to the cache lookup.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // refused even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in the target Realm's file, so it
                // is returned without copying. A proxy from a different file on the same thread
                // falls through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object. A hit returns the copy made earlier in the same
        // operation, so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LegalRequest) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed LegalRequest and copies newObject's fields into it through the proxy
     * interface. It then resolves the five links through the cache or through their own proxy
     * classes, passing the same update flag and cache.
     */
    public static LegalRequest copy(Realm realm, LegalRequest newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate's lookup.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LegalRequest) cachedRealmObject;
        }

        // The Realm's a(...) with LegalRequest.class, false and an empty exclude list supplies the
        // managed target whose setters receive the values below.
        LegalRequest realmObject = realm.a(LegalRequest.class, false, Collections.<String>emptyList());
        // The new object is cached before any field or link is copied. A link graph that leads
        // back to newObject then finds this copy instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Both casts require the objects to implement LegalRequestRealmProxyInterface.
        LegalRequestRealmProxyInterface realmObjectSource = (LegalRequestRealmProxyInterface) newObject;
        LegalRequestRealmProxyInterface realmObjectCopy = (LegalRequestRealmProxyInterface) realmObject;

        // Getter and setter names do not always match: mobile, email, createdDate and nationality
        // use realmGet$ and realmSet$, the rest the one-letter names of LegalRequestRealmProxyInterface. Keep each pairing when
        // editing.
        realmObjectCopy.k(realmObjectSource.X());
        realmObjectCopy.a(realmObjectSource.a());
        realmObjectCopy.u(realmObjectSource.U());
        realmObjectCopy.j(realmObjectSource.H());
        realmObjectCopy.e(realmObjectSource.B());
        realmObjectCopy.h(realmObjectSource.w());
        realmObjectCopy.i(realmObjectSource.t());
        realmObjectCopy.z(realmObjectSource.z());
        realmObjectCopy.realmSet$mobile(realmObjectSource.realmGet$mobile());
        realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectCopy.A(realmObjectSource.o());
        realmObjectCopy.realmSet$createdDate(realmObjectSource.realmGet$createdDate());
        realmObjectCopy.x(realmObjectSource.G());

        // Each of the five links follows one pattern. A null source clears the copy's link, a
        // target already in the cache is reused, and otherwise the target's proxy class copies it
        // with the same realm, update flag and cache, so a shared target gets one copy.
        Nationality nationalityObj = realmObjectSource.realmGet$nationality();
        if (nationalityObj == null) {
            realmObjectCopy.a((Nationality) null);
        } else {
            Nationality cachenationality = (Nationality) cache.get(nationalityObj);
            if (cachenationality != null) {
                realmObjectCopy.a(cachenationality);
            } else {
                // Nationality, ApplicantType and AdviceStatus are copied through their proxies'
                // b(...), while AdviceType and ApplicationTypeBeanLegacy use copyOrUpdate. Each
                // call must keep passing the same cache.
                realmObjectCopy.a(NationalityRealmProxy.b(realm, nationalityObj, update, cache));
            }
        }

        ApplicantType applicantTypeObj = realmObjectSource.F();
        if (applicantTypeObj == null) {
            realmObjectCopy.a((ApplicantType) null);
        } else {
            ApplicantType cacheapplicantType = (ApplicantType) cache.get(applicantTypeObj);
            if (cacheapplicantType != null) {
                realmObjectCopy.a(cacheapplicantType);
            } else {
                realmObjectCopy.a(ApplicantTypeRealmProxy.b(realm, applicantTypeObj, update, cache));
            }
        }

        AdviceType adviceTypeObj = realmObjectSource.s();
        if (adviceTypeObj == null) {
            realmObjectCopy.a((AdviceType) null);
        } else {
            AdviceType cacheadviceType = (AdviceType) cache.get(adviceTypeObj);
            if (cacheadviceType != null) {
                realmObjectCopy.a(cacheadviceType);
            } else {
                realmObjectCopy.a(AdviceTypeRealmProxy.copyOrUpdate(realm, adviceTypeObj, update, cache));
            }
        }

        AdviceStatus adviceStatusObj = realmObjectSource.i();
        if (adviceStatusObj == null) {
            realmObjectCopy.a((AdviceStatus) null);
        } else {
            AdviceStatus cacheadviceStatus = (AdviceStatus) cache.get(adviceStatusObj);
            if (cacheadviceStatus != null) {
                realmObjectCopy.a(cacheadviceStatus);
            } else {
                realmObjectCopy.a(AdviceStatusRealmProxy.b(realm, adviceStatusObj, update, cache));
            }
        }

        // acceptLang is copied between the adviceStatus and applicationType links, following the
        // schema order.
        realmObjectCopy.y(realmObjectSource.Q());

        // ApplicationTypeBeanLegacy is the only link whose Java type name equals its schema target
        // name.
        ApplicationTypeBeanLegacy applicationTypeObj = realmObjectSource.q();
        if (applicationTypeObj == null) {
            realmObjectCopy.a((ApplicationTypeBeanLegacy) null);
        } else {
            ApplicationTypeBeanLegacy cacheapplicationType = (ApplicationTypeBeanLegacy) cache.get(applicationTypeObj);
            if (cacheapplicationType != null) {
                realmObjectCopy.a(cacheapplicationType);
            } else {
                realmObjectCopy.a(ApplicationTypeBeanLegacyRealmProxy.copyOrUpdate(realm, applicationTypeObj, update, cache));
            }
        }

        // The managed copy is returned, not newObject.
        return realmObject;
    }

    /**
     * Writes object into a new row through native table calls and returns that row's value,
     * without building a managed proxy. Null strings and null links are skipped, so those columns
     * keep the new row's initial contents. Linked objects are written through their proxies unless
     * the cache already holds a row for them.
     */
    public static long insert(Realm realm, LegalRequest object, Map<RealmModel, Long> cache) {
        // A proxy already bound to a Realm with the same path is not inserted again; the c() value
        // of its existing row is returned instead.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c();
        }
        // The table pointer and the column info are fetched once and reused for all nineteen
        // column writes below.
        Table table = realm.b(LegalRequest.class);
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the Realm's x() lookup by LegalRequest.class, because no proxy
        // instance with its own columnInfo exists on this path.
        LegalRequestBeanLegacyColumnInfo columnInfo = (LegalRequestBeanLegacyColumnInfo) realm.x().a(LegalRequest.class);
        // The new row is cached before the links are written, so a link graph that leads back to
        // object reuses rowIndex instead of creating another row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // A null result from a string getter skips the write. insertOrUpdate differs here, writing
        // nativeSetNull in that case.
        String realmGet$legalReqId = ((LegalRequestRealmProxyInterface) object).X();
        if (realmGet$legalReqId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalReqIdIndex, rowIndex, realmGet$legalReqId, false);
        }
        String realmGet$adviceNumber2 = ((LegalRequestRealmProxyInterface) object).a();
        if (realmGet$adviceNumber2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, realmGet$adviceNumber2, false);
        }
        String realmGet$reqName2 = ((LegalRequestRealmProxyInterface) object).U();
        if (realmGet$reqName2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reqNameIndex, rowIndex, realmGet$reqName2, false);
        }
        String realmGet$gender = ((LegalRequestRealmProxyInterface) object).H();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
        }
        String realmGet$dob2 = ((LegalRequestRealmProxyInterface) object).B();
        if (realmGet$dob2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dobIndex, rowIndex, realmGet$dob2, false);
        }
        String realmGet$passport = ((LegalRequestRealmProxyInterface) object).w();
        if (realmGet$passport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportIndex, rowIndex, realmGet$passport, false);
        }
        String realmGet$residence = ((LegalRequestRealmProxyInterface) object).t();
        if (realmGet$residence != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residenceIndex, rowIndex, realmGet$residence, false);
        }
        String realmGet$visa = ((LegalRequestRealmProxyInterface) object).z();
        if (realmGet$visa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaIndex, rowIndex, realmGet$visa, false);
        }
        String realmGet$mobile = ((LegalRequestRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        }
        String realmGet$email = ((LegalRequestRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$adviceSubject2 = ((LegalRequestRealmProxyInterface) object).o();
        if (realmGet$adviceSubject2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceSubjectIndex, rowIndex, realmGet$adviceSubject2, false);
        }
        String realmGet$createdDate = ((LegalRequestRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$modifiedDate = ((LegalRequestRealmProxyInterface) object).G();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate, false);
        }

        Nationality nationalityObj = ((LegalRequestRealmProxyInterface) object).realmGet$nationality();
        if (nationalityObj != null) {
            // A cached row value for the target is reused, so a target shared by several objects
            // is written once per operation. Otherwise NationalityRealmProxy's a(...) writes the
            // target and returns its row value.
            Long cachenationality = cache.get(nationalityObj);
            if (cachenationality == null) {
                cachenationality = NationalityRealmProxy.a(realm, nationalityObj, cache);
            }
            // The link stores the target's row value, and every native write in this method passes
            // false as its final argument.
            Table.nativeSetLink(tableNativePtr, columnInfo.nationalityIndex, rowIndex, cachenationality, false);
        }

        ApplicantType applicantTypeObj = ((LegalRequestRealmProxyInterface) object).F();
        if (applicantTypeObj != null) {
            Long cacheapplicantType = cache.get(applicantTypeObj);
            if (cacheapplicantType == null) {
                cacheapplicantType = ApplicantTypeRealmProxy.a(realm, applicantTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.applicantTypeIndex, rowIndex, cacheapplicantType, false);
        }

        AdviceType adviceTypeObj = ((LegalRequestRealmProxyInterface) object).s();
        if (adviceTypeObj != null) {
            Long cacheadviceType = cache.get(adviceTypeObj);
            if (cacheadviceType == null) {
                // AdviceType and ApplicationTypeBeanLegacy targets go through their proxies'
                // insert, while the other three link types use a(...).
                cacheadviceType = AdviceTypeRealmProxy.insert(realm, adviceTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.adviceTypeIndex, rowIndex, cacheadviceType, false);
        }

        AdviceStatus adviceStatusObj = ((LegalRequestRealmProxyInterface) object).i();
        if (adviceStatusObj != null) {
            Long cacheadviceStatus = cache.get(adviceStatusObj);
            if (cacheadviceStatus == null) {
                cacheadviceStatus = AdviceStatusRealmProxy.a(realm, adviceStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.adviceStatusIndex, rowIndex, cacheadviceStatus, false);
        }

        String realmGet$acceptLang = ((LegalRequestRealmProxyInterface) object).Q();
        if (realmGet$acceptLang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptLangIndex, rowIndex, realmGet$acceptLang, false);
        }

        ApplicationTypeBeanLegacy applicationTypeObj = ((LegalRequestRealmProxyInterface) object).q();
        if (applicationTypeObj != null) {
            Long cacheapplicationType = cache.get(applicationTypeObj);
            if (cacheapplicationType == null) {
                cacheapplicationType = ApplicationTypeBeanLegacyRealmProxy.insert(realm, applicationTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex, cacheapplicationType, false);
        }
        // Returns the new row's value, which callers can cache or link to.
        return rowIndex;
    }

    /**
     * Same flow as insert, with two differences. A null string is written with nativeSetNull and a
     * null link with nativeNullifyLink, so all nineteen columns are set explicitly. Linked objects
     * are written through their proxies' insertOrUpdate or b(...) instead of insert or a(...).
     */
    public static long insertOrUpdate(Realm realm, LegalRequest object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // As in insert, a proxy already in a Realm with this path returns its own row's c()
            // value and nothing is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c();
        }
        Table table = realm.b(LegalRequest.class);
        long tableNativePtr = table.getNativePtr();
        LegalRequestBeanLegacyColumnInfo columnInfo = (LegalRequestBeanLegacyColumnInfo) realm.x().a(LegalRequest.class);
        // Row creation and caching are the same as in insert; only the null handling and the link
        // helpers below differ.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$legalReqId = ((LegalRequestRealmProxyInterface) object).X();
        if (realmGet$legalReqId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalReqIdIndex, rowIndex, realmGet$legalReqId, false);
        } else {
            // nativeSetNull makes the column explicitly null instead of leaving the new row's
            // initial contents in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.legalReqIdIndex, rowIndex, false);
        }
        String realmGet$adviceNumber2 = ((LegalRequestRealmProxyInterface) object).a();
        if (realmGet$adviceNumber2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, realmGet$adviceNumber2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, false);
        }
        String realmGet$reqName2 = ((LegalRequestRealmProxyInterface) object).U();
        if (realmGet$reqName2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reqNameIndex, rowIndex, realmGet$reqName2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reqNameIndex, rowIndex, false);
        }
        String realmGet$gender = ((LegalRequestRealmProxyInterface) object).H();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
        }
        String realmGet$dob2 = ((LegalRequestRealmProxyInterface) object).B();
        if (realmGet$dob2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dobIndex, rowIndex, realmGet$dob2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dobIndex, rowIndex, false);
        }
        String realmGet$passport = ((LegalRequestRealmProxyInterface) object).w();
        if (realmGet$passport != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportIndex, rowIndex, realmGet$passport, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportIndex, rowIndex, false);
        }
        String realmGet$residence = ((LegalRequestRealmProxyInterface) object).t();
        if (realmGet$residence != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residenceIndex, rowIndex, realmGet$residence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residenceIndex, rowIndex, false);
        }
        String realmGet$visa = ((LegalRequestRealmProxyInterface) object).z();
        if (realmGet$visa != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visaIndex, rowIndex, realmGet$visa, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visaIndex, rowIndex, false);
        }
        String realmGet$mobile = ((LegalRequestRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }
        String realmGet$email = ((LegalRequestRealmProxyInterface) object).realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$adviceSubject2 = ((LegalRequestRealmProxyInterface) object).o();
        if (realmGet$adviceSubject2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adviceSubjectIndex, rowIndex, realmGet$adviceSubject2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adviceSubjectIndex, rowIndex, false);
        }
        String realmGet$createdDate = ((LegalRequestRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
        }
        String realmGet$modifiedDate = ((LegalRequestRealmProxyInterface) object).G();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
        }

        Nationality nationalityObj = ((LegalRequestRealmProxyInterface) object).realmGet$nationality();
        if (nationalityObj != null) {
            Long cachenationality = cache.get(nationalityObj);
            if (cachenationality == null) {
                // The cache is still checked first for links, so a target already written in this
                // operation is only linked, not written again.
                cachenationality = NationalityRealmProxy.b(realm, nationalityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.nationalityIndex, rowIndex, cachenationality, false);
        } else {
            // A null link is cleared with nativeNullifyLink, which takes no trailing flag, unlike
            // the other native calls here.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.nationalityIndex, rowIndex);
        }

        ApplicantType applicantTypeObj = ((LegalRequestRealmProxyInterface) object).F();
        if (applicantTypeObj != null) {
            Long cacheapplicantType = cache.get(applicantTypeObj);
            if (cacheapplicantType == null) {
                cacheapplicantType = ApplicantTypeRealmProxy.b(realm, applicantTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.applicantTypeIndex, rowIndex, cacheapplicantType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.applicantTypeIndex, rowIndex);
        }

        AdviceType adviceTypeObj = ((LegalRequestRealmProxyInterface) object).s();
        if (adviceTypeObj != null) {
            Long cacheadviceType = cache.get(adviceTypeObj);
            if (cacheadviceType == null) {
                cacheadviceType = AdviceTypeRealmProxy.insertOrUpdate(realm, adviceTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.adviceTypeIndex, rowIndex, cacheadviceType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.adviceTypeIndex, rowIndex);
        }

        AdviceStatus adviceStatusObj = ((LegalRequestRealmProxyInterface) object).i();
        if (adviceStatusObj != null) {
            Long cacheadviceStatus = cache.get(adviceStatusObj);
            if (cacheadviceStatus == null) {
                cacheadviceStatus = AdviceStatusRealmProxy.b(realm, adviceStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.adviceStatusIndex, rowIndex, cacheadviceStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.adviceStatusIndex, rowIndex);
        }

        String realmGet$acceptLang = ((LegalRequestRealmProxyInterface) object).Q();
        if (realmGet$acceptLang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptLangIndex, rowIndex, realmGet$acceptLang, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptLangIndex, rowIndex, false);
        }

        ApplicationTypeBeanLegacy applicationTypeObj = ((LegalRequestRealmProxyInterface) object).q();
        if (applicationTypeObj != null) {
            Long cacheapplicationType = cache.get(applicationTypeObj);
            if (cacheapplicationType == null) {
                cacheapplicationType = ApplicationTypeBeanLegacyRealmProxy.insertOrUpdate(realm, applicationTypeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex, cacheapplicationType, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. The table pointer and column info are fetched once before the
     * loop, and each element then gets the same per-field writes as in the single-object method.
     * Elements are cast to LegalRequest, so an iterator holding any other model type throws
     * ClassCastException at that element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(LegalRequest.class);
        long tableNativePtr = table.getNativePtr();
        LegalRequestBeanLegacyColumnInfo columnInfo = (LegalRequestBeanLegacyColumnInfo) realm.x().a(LegalRequest.class);
        LegalRequest object = null;
        while (objects.hasNext()) {
            object = (LegalRequest) objects.next();
            // An object already in the cache, whether from an earlier element or as a link target,
            // is skipped, so an object listed twice produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy already in this Realm's path is not rewritten. Its existing row value is
            // cached so that later links to it resolve, and the loop moves on where the
            // single-object form would return.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().c());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // The object is cached before its links are followed, so a link back to it, or to an
            // earlier element, resolves to a known row.
            cache.put(object, rowIndex);
            String realmGet$legalReqId = ((LegalRequestRealmProxyInterface) object).X();
            if (realmGet$legalReqId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.legalReqIdIndex, rowIndex, realmGet$legalReqId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.legalReqIdIndex, rowIndex, false);
            }
            String realmGet$adviceNumber2 = ((LegalRequestRealmProxyInterface) object).a();
            if (realmGet$adviceNumber2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, realmGet$adviceNumber2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adviceNumberIndex, rowIndex, false);
            }
            String realmGet$reqName2 = ((LegalRequestRealmProxyInterface) object).U();
            if (realmGet$reqName2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reqNameIndex, rowIndex, realmGet$reqName2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reqNameIndex, rowIndex, false);
            }
            String realmGet$gender = ((LegalRequestRealmProxyInterface) object).H();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
            }
            String realmGet$dob2 = ((LegalRequestRealmProxyInterface) object).B();
            if (realmGet$dob2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dobIndex, rowIndex, realmGet$dob2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dobIndex, rowIndex, false);
            }
            String realmGet$passport = ((LegalRequestRealmProxyInterface) object).w();
            if (realmGet$passport != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportIndex, rowIndex, realmGet$passport, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passportIndex, rowIndex, false);
            }
            String realmGet$residence = ((LegalRequestRealmProxyInterface) object).t();
            if (realmGet$residence != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residenceIndex, rowIndex, realmGet$residence, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residenceIndex, rowIndex, false);
            }
            String realmGet$visa = ((LegalRequestRealmProxyInterface) object).z();
            if (realmGet$visa != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visaIndex, rowIndex, realmGet$visa, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visaIndex, rowIndex, false);
            }
            String realmGet$mobile = ((LegalRequestRealmProxyInterface) object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
            }
            String realmGet$email = ((LegalRequestRealmProxyInterface) object).realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
            }
            String realmGet$adviceSubject2 = ((LegalRequestRealmProxyInterface) object).o();
            if (realmGet$adviceSubject2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adviceSubjectIndex, rowIndex, realmGet$adviceSubject2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adviceSubjectIndex, rowIndex, false);
            }
            String realmGet$createdDate = ((LegalRequestRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
            }
            String realmGet$modifiedDate = ((LegalRequestRealmProxyInterface) object).G();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, realmGet$modifiedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateIndex, rowIndex, false);
            }

            Nationality nationalityObj = ((LegalRequestRealmProxyInterface) object).realmGet$nationality();
            if (nationalityObj != null) {
                Long cachenationality = cache.get(nationalityObj);
                if (cachenationality == null) {
                    // Link targets go through the same helpers as in the single-object
                    // insertOrUpdate and share the batch-wide cache.
                    cachenationality = NationalityRealmProxy.b(realm, nationalityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.nationalityIndex, rowIndex, cachenationality, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.nationalityIndex, rowIndex);
            }

            ApplicantType applicantTypeObj = ((LegalRequestRealmProxyInterface) object).F();
            if (applicantTypeObj != null) {
                Long cacheapplicantType = cache.get(applicantTypeObj);
                if (cacheapplicantType == null) {
                    cacheapplicantType = ApplicantTypeRealmProxy.b(realm, applicantTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.applicantTypeIndex, rowIndex, cacheapplicantType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.applicantTypeIndex, rowIndex);
            }

            AdviceType adviceTypeObj = ((LegalRequestRealmProxyInterface) object).s();
            if (adviceTypeObj != null) {
                Long cacheadviceType = cache.get(adviceTypeObj);
                if (cacheadviceType == null) {
                    cacheadviceType = AdviceTypeRealmProxy.insertOrUpdate(realm, adviceTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.adviceTypeIndex, rowIndex, cacheadviceType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.adviceTypeIndex, rowIndex);
            }

            AdviceStatus adviceStatusObj = ((LegalRequestRealmProxyInterface) object).i();
            if (adviceStatusObj != null) {
                Long cacheadviceStatus = cache.get(adviceStatusObj);
                if (cacheadviceStatus == null) {
                    cacheadviceStatus = AdviceStatusRealmProxy.b(realm, adviceStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.adviceStatusIndex, rowIndex, cacheadviceStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.adviceStatusIndex, rowIndex);
            }

            String realmGet$acceptLang = ((LegalRequestRealmProxyInterface) object).Q();
            if (realmGet$acceptLang != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acceptLangIndex, rowIndex, realmGet$acceptLang, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.acceptLangIndex, rowIndex, false);
            }

            ApplicationTypeBeanLegacy applicationTypeObj = ((LegalRequestRealmProxyInterface) object).q();
            if (applicationTypeObj != null) {
                Long cacheapplicationType = cache.get(applicationTypeObj);
                if (cacheapplicationType == null) {
                    cacheapplicationType = ApplicationTypeBeanLegacyRealmProxy.insertOrUpdate(realm, applicationTypeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex, cacheapplicationType, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.applicationTypeIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged LegalRequest from a managed one, copying strings directly and following
     * each link one level deeper. The cache maps each managed object to its unmanaged copy and the
     * smallest depth it was reached at, so shared targets become shared copies and cycles end.
     */
    public static LegalRequest createDetachedCopy(LegalRequest realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past maxDepth, or a null source, gives null. For example, with maxDepth 0 the
        // top object is copied at depth 0, each link target is then requested at depth 1, and
        // since 1 > 0 all five links in the copy are null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LegalRequest unmanagedObject;
        // On a first visit, a new LegalRequest is created and cached with currentDepth before its
        // fields are filled, so a cycle back to this object returns the same copy.
        if (cachedObject == null) {
            unmanagedObject = new LegalRequest();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at the same or a smaller depth is returned as is. For example, a
            // copy cached at minDepth 1 and reached now at depth 2 comes back untouched.
            if (currentDepth >= cachedObject.minDepth) {
                return (LegalRequest) cachedObject.object;
            }
            // Reached at a smaller depth than before, the same copy is refilled and minDepth is
            // lowered so that its links reach further. For example, minDepth 3 with maxDepth 3
            // left its links null; reached again at depth 1, minDepth becomes 1 and the links are
            // copied at depth 2.
            unmanagedObject = (LegalRequest) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LegalRequestRealmProxyInterface unmanagedCopy = (LegalRequestRealmProxyInterface) unmanagedObject;
        LegalRequestRealmProxyInterface realmSource = (LegalRequestRealmProxyInterface) realmObject;

        // Deep copy of legalReqId
        unmanagedCopy.k(realmSource.X());

        // Deep copy of adviceNumber
        unmanagedCopy.a(realmSource.a());

        // Deep copy of reqName
        unmanagedCopy.u(realmSource.U());

        // Deep copy of gender
        unmanagedCopy.j(realmSource.H());

        // Deep copy of dob
        unmanagedCopy.e(realmSource.B());

        // Deep copy of passport
        unmanagedCopy.h(realmSource.w());

        // Deep copy of residence
        unmanagedCopy.i(realmSource.t());

        // Deep copy of visa
        unmanagedCopy.z(realmSource.z());

        // Deep copy of mobile
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());

        // Deep copy of email
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());

        // Deep copy of adviceSubject
        unmanagedCopy.A(realmSource.o());

        // Deep copy of createdDate
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());

        // Deep copy of modifiedDate
        unmanagedCopy.x(realmSource.G());

        // Deep copy of nationality
        unmanagedCopy.a(NationalityRealmProxy.a(realmSource.realmGet$nationality(), currentDepth + 1, maxDepth, cache));

        // Deep copy of applicantType
        unmanagedCopy.a(ApplicantTypeRealmProxy.a(realmSource.F(), currentDepth + 1, maxDepth, cache));

        // Deep copy of adviceType
        unmanagedCopy.a(AdviceTypeRealmProxy.createDetachedCopy(realmSource.s(), currentDepth + 1, maxDepth, cache));

        // Deep copy of adviceStatus
        unmanagedCopy.a(AdviceStatusRealmProxy.a(realmSource.i(), currentDepth + 1, maxDepth, cache));

        // Deep copy of acceptLang
        unmanagedCopy.y(realmSource.Q());

        // Deep copy of applicationType
        unmanagedCopy.a(ApplicationTypeBeanLegacyRealmProxy.createDetachedCopy(realmSource.q(), currentDepth + 1, maxDepth, cache));

        // At the top call this is the object the caller receives; in recursive calls it becomes a
        // link value in the parent's copy.
        return unmanagedObject;
    }

    /**
     * Renders each field as {name:value} inside "LegalRequestBeanLegacy = proxy[...]", printing
     * "null" for a null getter result. Each non-null getter is called twice, once for the test and
     * once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns "Invalid object" before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LegalRequestBeanLegacy = proxy[");
        stringBuilder.append("{legalReqId:");
        stringBuilder.append(X() != null ? X() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adviceNumber:");
        stringBuilder.append(a() != null ? a() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reqName:");
        stringBuilder.append(U() != null ? U() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(H() != null ? H() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dob:");
        stringBuilder.append(B() != null ? B() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passport:");
        stringBuilder.append(w() != null ? w() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residence:");
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visa:");
        stringBuilder.append(z() != null ? z() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adviceSubject:");
        stringBuilder.append(o() != null ? o() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedDate:");
        stringBuilder.append(G() != null ? G() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        // Links print only the target's schema name or "null", never the target's fields, so the
        // string does not recurse into linked objects.
        stringBuilder.append(realmGet$nationality() != null ? "NationalityBeanLegacy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicantType:");
        stringBuilder.append(F() != null ? "ApplicantTypeBeanLegacy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adviceType:");
        stringBuilder.append(s() != null ? "AdviceTypeBeanLegacy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adviceStatus:");
        stringBuilder.append(i() != null ? "AdviceStatusBeanLegacy" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptLang:");
        stringBuilder.append(Q() != null ? Q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applicationType:");
        stringBuilder.append(q() != null ? "ApplicationTypeBeanLegacy" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the per-object state, or null before realm$injectObjectContext has run. The link
     * setters, copyOrUpdate and the insert methods read other objects' state through this to get
     * their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines three values with the usual 17/31 scheme: the Realm's w() string, the table's
        // e() name and the row's c() value. equals compares the same three, so equal proxies get
        // equal hashes.
        String realmName = proxyState.getRealm$realm().w();
        String tableName = proxyState.getRow$realm().b().e();
        long rowIndex = proxyState.getRow$realm().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int. For c() = 5 the high half is 0 and the term is 5; for c() =
        // 4294967296 (2^32) the halves XOR to 2^32 + 1, which narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain LegalRequest or any other subclass never
        // equals a proxy, even with the same field contents.
        if (o == null || LegalRequestBeanLegacyRealmProxy.class != o.getClass()) return false;
        LegalRequestBeanLegacyRealmProxy aLegalRequest = (LegalRequestBeanLegacyRealmProxy)o;

        String path = proxyState.getRealm$realm().w();
        String otherPath = aLegalRequest.proxyState.getRealm$realm().w();
        // The comparison is null-safe: two null w() values count as equal, while one null and one
        // non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().b().e();
        String otherTableName = aLegalRequest.proxyState.getRow$realm().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same Realm string, table name and row value mean the same stored object; field
        // contents are not compared.
        if (proxyState.getRow$realm().c() != aLegalRequest.proxyState.getRow$realm().c()) return false;

        return true;
    }
}
