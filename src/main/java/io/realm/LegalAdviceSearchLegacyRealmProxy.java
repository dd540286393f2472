/*
 * Backs a LegalAdvice with one row of the Realm table "LegalAdviceSearchLegacy", which holds one
 * object link and three link lists. Getters and setters reach that row through column indices held
 * in LegalAdviceSearchLegacyColumnInfo and through the proxyState that V() fills in, so V() has to
 * run before any accessor. The static copy, insert, insertOrUpdate and createDetachedCopy helpers
 * walk the four fields in the same order. Each takes a caller-supplied map keyed by source object,
 * so an object reached twice resolves to one row or one copy. equals and hashCode both identify a
 * proxy by the same three values: the Realm's w() string, the table name and the row index.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentsBeanLegacy;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.Advice;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalAdvice;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.LegalRequest;
import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.OfficerRequestsBeanLegacy;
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
 * Proxy for LegalAdvice rows in the schema class "LegalAdviceSearchLegacy". The accessor names
 * differ from the column names. P maps to legalRequest, C to attachments, W to officerAdvices,
 * and y to officerRequests.
 */
public class LegalAdviceSearchLegacyRealmProxy extends LegalAdvice
    implements RealmObjectProxy, LegalAdviceRealmProxyInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo. It
     * is declared before the static block, so it is ready by the time that block runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in V(), from the context's column info. Every getter and setter reads its column
     * indices from here, so it stays null until V() has run.
     */
    private LegalAdviceSearchLegacyColumnInfo columnInfo;
    /**
     * Stays null until V() assigns it. E() exposes it to other proxies, and copyOrUpdate, the
     * setters, equals and hashCode all compare values reached through it.
     */
    private ProxyState<LegalAdvice> proxyState;
    /**
     * The getters C(), W() and y() fill these three caches on their first call and return the same
     * RealmList afterwards. The setters write through a freshly fetched OsList and leave these
     * fields untouched.
     */
    private RealmList<AttachmentsBeanLegacy> attachmentsList;
    private RealmList<Advice> officerAdvicesList;
    private RealmList<OfficerRequestsBeanLegacy> officerRequestsList;

    /**
     * Holds the four column indices of "LegalAdviceSearchLegacy". The constructor passes 4 to
     * super, matching the four columns it resolves. Each index is looked up by its column name
     * string, so renaming a column means changing the same literal here, in
     * createExpectedObjectSchemaInfo and in the static block.
     */
    static final class LegalAdviceSearchLegacyColumnInfo extends ColumnInfo {
        long legalRequestIndex;
        long attachmentsIndex;
        long officerAdvicesIndex;
        long officerRequestsIndex;

        LegalAdviceSearchLegacyColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LegalAdviceSearchLegacy");
            this.legalRequestIndex = this.a("legalRequest", objectSchemaInfo);
            this.attachmentsIndex = this.a("attachments", objectSchemaInfo);
            this.officerAdvicesIndex = this.a("officerAdvices", objectSchemaInfo);
            this.officerRequestsIndex = this.a("officerRequests", objectSchemaInfo);
        }

        /**
         * Copies all four indices from other into newOther, field by field. A column added to this
         * class needs its own line here, or the copy would keep a stale index for it.
         */
        @Override
        protected final void a(ColumnInfo other, ColumnInfo newOther) {
            LegalAdviceSearchLegacyColumnInfo src = (LegalAdviceSearchLegacyColumnInfo) other;
            LegalAdviceSearchLegacyColumnInfo tgt = (LegalAdviceSearchLegacyColumnInfo) newOther;
            tgt.legalRequestIndex = src.legalRequestIndex;
            tgt.attachmentsIndex = src.attachmentsIndex;
            tgt.officerAdvicesIndex = src.officerAdvicesIndex;
            tgt.officerRequestsIndex = src.officerRequestsIndex;
        }
    }

    static {
        // Lists the field names in the same order as the schema builder and the column lookups:
        // legalRequest, attachments, officerAdvices, officerRequests.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("legalRequest");
        fieldNames.add("attachments");
        fieldNames.add("officerAdvices");
        fieldNames.add("officerRequests");
        Collections.unmodifiableList(fieldNames);
    }

    LegalAdviceSearchLegacyRealmProxy() {
        proxyState.i();
    }

    /**
     * Binds the proxy to the RealmObjectContext read from BaseRealm.k_3. The early return on a
     * non-null proxyState makes every call after the first do nothing. The cast of context.c() to
     * LegalAdviceSearchLegacyColumnInfo throws ClassCastException if the context holds column info
     * for another class.
     */
    @SuppressWarnings("cast")
    @Override
    public void V() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
        this.columnInfo = (LegalAdviceSearchLegacyColumnInfo) context.c();
        // proxyState is created before the four context values are passed into it, since each of
        // those calls goes through the new object.
        this.proxyState = new ProxyState<LegalAdvice>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns the attachments link list. proxyState.c().n() runs on every call, before the cache
     * check. On the first call the row's OsList at attachmentsIndex is wrapped in a RealmList
     * bound to proxyState.c() and stored in attachmentsList, and later calls return that same
     * instance.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<AttachmentsBeanLegacy> C() {
        proxyState.c().n();

        // use the cached value if available
        if (attachmentsList != null) {
            return attachmentsList;
        } else {
            OsList osList = proxyState.d().d(columnInfo.attachmentsIndex);
            attachmentsList = new RealmList<>(AttachmentsBeanLegacy.class, osList, proxyState.c());
            return attachmentsList;
        }
    }

    /**
     * Same pattern as C(), for the officerAdvices column: the RealmList wraps Advice elements and
     * is cached in officerAdvicesList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Advice> W() {
        proxyState.c().n();

        // use the cached value if available
        if (officerAdvicesList != null) {
            return officerAdvicesList;
        } else {
            OsList osList = proxyState.d().d(columnInfo.officerAdvicesIndex);
            officerAdvicesList = new RealmList<>(Advice.class, osList, proxyState.c());
            return officerAdvicesList;
        }
    }

    /**
     * Same pattern as C(), for the officerRequests column, cached in officerRequestsList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<OfficerRequestsBeanLegacy> y() {
        proxyState.c().n();

        // use the cached value if available
        if (officerRequestsList != null) {
            return officerRequestsList;
        } else {
            OsList osList = proxyState.d().d(columnInfo.officerRequestsIndex);
            officerRequestsList = new RealmList<>(OfficerRequestsBeanLegacy.class, osList, proxyState.c());
            return officerRequestsList;
        }
    }

    /**
     * Unlike the list getters, this result is not cached. Each call goes back to the row, returns
     * null when proxyState.d().a(legalRequestIndex) is true, and otherwise asks proxyState.c() for
     * a LegalRequest at the index read by g(), passing false and an empty string list.
     */
    @SuppressWarnings("cast")
    @Override
    public LegalRequest P() {
        proxyState.c().n();
        if (proxyState.d().a(columnInfo.legalRequestIndex)) {
            return null;
        }
        return proxyState.c().a(LegalRequest.class, proxyState.d().g(columnInfo.legalRequestIndex), false, Collections.<String>emptyList());
    }

    /**
     * Declares one OBJECT column and three LIST columns, each with its target class name. The
     * legalRequest target is "LegalRequestBeanLegacy" while the Java type is LegalRequest, which
     * is why copy, insert and createDetachedCopy delegate that field to
     * LegalRequestBeanLegacyRealmProxy.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LegalAdviceSearchLegacy");
        builder.a("legalRequest", RealmFieldType.OBJECT, "LegalRequestBeanLegacy");
        builder.a("attachments", RealmFieldType.LIST, "AttachmentsBeanLegacy");
        builder.a("officerAdvices", RealmFieldType.LIST, "OfficerAdvicesBeanLegacy");
        builder.a("officerRequests", RealmFieldType.LIST, "OfficerRequestsBeanLegacy");
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LegalAdviceSearchLegacyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LegalAdviceSearchLegacyColumnInfo(schemaInfo);
    }

    /**
     * The table name is the schema class name "LegalAdviceSearchLegacy" with the prefix "class_".
     */
    public static String getTableName() {
        return "class_LegalAdviceSearchLegacy";
    }

    /**
     * Returns the raw proxyState, which is null before V(). The setters and copyOrUpdate call E()
     * on other objects to compare their Realm and read their row index.
     */
    @Override
    public ProxyState<?> E() {
        return proxyState;
    }

    /**
     * Takes one of two paths, chosen by proxyState.f(). When f() is true, the method returns
     * silently if proxyState.a() is false or if proxyState.b() names "legalRequest". An unmanaged
     * value is first passed through the Realm's b() so that a managed object is linked. When f()
     * is false, an unmanaged value is rejected with IllegalArgumentException instead. In both
     * paths null clears the link through o(), and a value whose E().c() is a different instance
     * from this proxy's throws.
     */
    @Override
    public void a(LegalRequest requestor) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("legalRequest")) {
                return;
            }
            if (requestor != null && !RealmObject.isManaged(requestor)) {
                requestor = ((Realm) proxyState.c()).b(requestor);
            }
            Row row = proxyState.d();
            if (requestor == null) {
                row.o(columnInfo.legalRequestIndex);
            } else {
                if (!RealmObject.isValid(requestor)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) requestor).E().c() != proxyState.c()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // Links by row index. row.c() gives this row, and E().d().c() gives the target's
                // row, the same value insert returns for a managed object. The trailing true is
                // passed only on this path; the other path uses the two-argument form.
                row.b().a(columnInfo.legalRequestIndex, row.c(), ((RealmObjectProxy) requestor).E().d().c(), true);
            }
        } else {
            proxyState.c().n();
            if (requestor == null) {
                proxyState.d().o(columnInfo.legalRequestIndex);
                return;
            }
            if (!(RealmObject.isManaged(requestor)) || !RealmObject.isValid(requestor)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) requestor).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.d().a(columnInfo.legalRequestIndex, ((RealmObjectProxy) requestor).E().d().c());
        }
    }

    /**
     * Replaces the attachments list. On the proxyState.f() path, the early returns skip everything
     * below, including osList.c(). When serviceDocuments.a() is false, a new list is built that
     * keeps null and managed elements as they are and swaps each unmanaged one for the Realm's b()
     * result. For example, [managed A, unmanaged B] becomes [A, b(B)], and both are then appended
     * by row index in that order.
     */
    @Override
    public void a(RealmList<AttachmentsBeanLegacy> serviceDocuments) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("attachments")) {
                return;
            }
            if (serviceDocuments != null && !serviceDocuments.a()) {
                Realm realm = (Realm) proxyState.c();
                final RealmList<AttachmentsBeanLegacy> original = serviceDocuments;
                serviceDocuments = new RealmList<>();
                for (AttachmentsBeanLegacy attachmentsBeanLegacy : original) {
                    if (attachmentsBeanLegacy == null || RealmObject.isManaged(attachmentsBeanLegacy)) {
                        serviceDocuments.add(attachmentsBeanLegacy);
                    } else {
                        serviceDocuments.add(realm.b(attachmentsBeanLegacy));
                    }
                }
            }
        }

        proxyState.c().n();
        OsList osList = proxyState.d().d(columnInfo.attachmentsIndex);
        // osList.c() runs before the null check, so it also runs for a null argument. Elements are
        // validated one at a time while they are appended, so an invalid third element throws
        // after the first two have already been appended.
        osList.c();
        if (serviceDocuments == null) {
            return;
        }
        for (RealmModel linkedObject : serviceDocuments) {
            if (!(RealmObject.isManaged(linkedObject)) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.a(((RealmObjectProxy) linkedObject).E().d().c());
        }
    }

    /**
     * Same steps as the attachments setter, applied to the officerAdvices column with Advice
     * elements. Unmanaged ones are replaced through the Realm's b() only on the proxyState.f()
     * path.
     */
    @Override
    public void c(RealmList<Advice> serviceFees) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("officerAdvices")) {
                return;
            }
            if (serviceFees != null && !serviceFees.a()) {
                Realm realm = (Realm) proxyState.c();
                final RealmList<Advice> original = serviceFees;
                serviceFees = new RealmList<>();
                for (Advice advice : original) {
                    if (advice == null || RealmObject.isManaged(advice)) {
                        serviceFees.add(advice);
                    } else {
                        serviceFees.add(realm.b(advice));
                    }
                }
            }
        }

        proxyState.c().n();
        OsList osList = proxyState.d().d(columnInfo.officerAdvicesIndex);
        osList.c();
        if (serviceFees == null) {
            return;
        }
        for (RealmModel linkedObject : serviceFees) {
            if (!(RealmObject.isManaged(linkedObject)) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.a(((RealmObjectProxy) linkedObject).E().d().c());
        }
    }

    /**
     * Same steps as the attachments setter, applied to the officerRequests column with
     * OfficerRequestsBeanLegacy elements.
     */
    @Override
    public void b(RealmList<OfficerRequestsBeanLegacy> serviceSteps) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("officerRequests")) {
                return;
            }
            if (serviceSteps != null && !serviceSteps.a()) {
                Realm realm = (Realm) proxyState.c();
                final RealmList<OfficerRequestsBeanLegacy> original = serviceSteps;
                serviceSteps = new RealmList<>();
                for (OfficerRequestsBeanLegacy officerRequestsBeanLegacy : original) {
                    if (officerRequestsBeanLegacy == null || RealmObject.isManaged(officerRequestsBeanLegacy)) {
                        serviceSteps.add(officerRequestsBeanLegacy);
                    } else {
                        serviceSteps.add(realm.b(officerRequestsBeanLegacy));
                    }
                }
            }
        }

        proxyState.c().n();
        OsList osList = proxyState.d().d(columnInfo.officerRequestsIndex);
        osList.c();
        if (serviceSteps == null) {
            return;
        }
        for (RealmModel linkedObject : serviceSteps) {
            if (!(RealmObject.isManaged(linkedObject)) || !RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).E().c() != proxyState.c()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            osList.a(((RealmObjectProxy) linkedObject).E().d().c());
        }
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
    public static LegalAdvice copyOrUpdate(Realm realm, LegalAdvice object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy whose Realm has a different c field from the target Realm throws. A proxy whose
        // Realm's w() string equals the target's is returned as is. Anything else, including an
        // unmanaged LegalAdvice, is first looked up in the cache and then passed to copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null) {
                final BaseRealm otherRealm = proxy.E().c();
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.w().equals(realm.w())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LegalAdvice) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the target row through the Realm's a() and records it in the cache before copying
     * any link. Any later cache lookup for newObject, such as the checks at the top of this method
     * and in copyOrUpdate, then finds this row instead of creating a second one.
     */
    public static LegalAdvice copy(Realm realm, LegalAdvice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LegalAdvice) cachedRealmObject;
        }

        LegalAdvice realmObject = (LegalAdvice) realm.a(LegalAdvice.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // A null legalRequest is written as an explicit null. Otherwise a cached copy is reused,
        // and only an uncached one goes through LegalRequestBeanLegacyRealmProxy.copyOrUpdate.
        LegalRequest legalRequestObj = newObject.P();
        if (legalRequestObj == null) {
            realmObject.a((LegalRequest) null);
        } else {
            LegalRequest cachedLegalRequest = (LegalRequest) cache.get(legalRequestObj);
            if (cachedLegalRequest != null) {
                realmObject.a(cachedLegalRequest);
            } else {
                realmObject.a(LegalRequestBeanLegacyRealmProxy.copyOrUpdate(realm, legalRequestObj, update, cache));
            }
        }

        // A null source list leaves the column untouched. A non-null one clears the target list
        // and refills it in source order. An element already in the cache, for example X appearing
        // twice with X mapped, is linked to its cached copy each time rather than copied again.
        RealmList<AttachmentsBeanLegacy> attachmentsSourceList = newObject.C();
        if (attachmentsSourceList != null) {
            RealmList<AttachmentsBeanLegacy> attachmentsTargetList = realmObject.C();
            attachmentsTargetList.clear();
            for (int i = 0; i < attachmentsSourceList.size(); i++) {
                AttachmentsBeanLegacy attachmentsItem = attachmentsSourceList.get(i);
                AttachmentsBeanLegacy cachedAttachment = (AttachmentsBeanLegacy) cache.get(attachmentsItem);
                if (cachedAttachment != null) {
                    attachmentsTargetList.add(cachedAttachment);
                } else {
                    attachmentsTargetList.add(AttachmentsBeanLegacyRealmProxy.b(realm, attachmentsItem, update, cache));
                }
            }
        }

        RealmList<Advice> officerAdvicesSourceList = newObject.W();
        if (officerAdvicesSourceList != null) {
            RealmList<Advice> officerAdvicesTargetList = realmObject.W();
            officerAdvicesTargetList.clear();
            for (int i = 0; i < officerAdvicesSourceList.size(); i++) {
                Advice officerAdvicesItem = officerAdvicesSourceList.get(i);
                Advice cachedAdvice = (Advice) cache.get(officerAdvicesItem);
                if (cachedAdvice != null) {
                    officerAdvicesTargetList.add(cachedAdvice);
                } else {
                    // Advice elements are copied through AdviceRealmProxy, which
                    // matches the "OfficerAdvicesBeanLegacy" target declared for this column in
                    // the schema.
                    officerAdvicesTargetList.add(AdviceRealmProxy.b(realm, officerAdvicesItem, update, cache));
                }
            }
        }

        // Unlike attachments and officerAdvices, whose uncached elements go through b(), uncached
        // officerRequests elements go through OfficerRequestsBeanLegacyRealmProxy.copyOrUpdate.
        RealmList<OfficerRequestsBeanLegacy> officerRequestsSourceList = newObject.y();
        if (officerRequestsSourceList != null) {
            RealmList<OfficerRequestsBeanLegacy> officerRequestsTargetList = realmObject.y();
            officerRequestsTargetList.clear();
            for (int i = 0; i < officerRequestsSourceList.size(); i++) {
                OfficerRequestsBeanLegacy officerRequestsItem = officerRequestsSourceList.get(i);
                OfficerRequestsBeanLegacy cachedOfficerRequest = (OfficerRequestsBeanLegacy) cache.get(officerRequestsItem);
                if (cachedOfficerRequest != null) {
                    officerRequestsTargetList.add(cachedOfficerRequest);
                } else {
                    officerRequestsTargetList.add(OfficerRequestsBeanLegacyRealmProxy.copyOrUpdate(realm, officerRequestsItem, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns the existing row index when the object is a proxy whose Realm's w() string matches.
     * Otherwise a new row is created and cached before its links are written. A null legalRequest
     * or a null list is simply skipped, so the new row keeps whatever that column holds on
     * creation. The returned index is what callers append to their own link lists.
     */
    public static long insert(Realm realm, LegalAdvice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(LegalAdvice.class);
        long tableNativePtr = table.getNativePtr();
        LegalAdviceSearchLegacyColumnInfo columnInfo = (LegalAdviceSearchLegacyColumnInfo) realm.x().a(LegalAdvice.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        LegalRequest legalRequestObj = object.P();
        if (legalRequestObj != null) {
            Long cacheItemIndex = cache.get(legalRequestObj);
            // Reuses the cached row index when the related object was already inserted in this
            // run. Only an uncached one is passed to LegalRequestBeanLegacyRealmProxy.insert,
            // whose returned index becomes the link target.
            Long linkIndex = cacheItemIndex == null
                    ? Long.valueOf(LegalRequestBeanLegacyRealmProxy.insert(realm, legalRequestObj, cache))
                    : cacheItemIndex;
            Table.nativeSetLink(tableNativePtr, columnInfo.legalRequestIndex, rowIndex, linkIndex, false);
        }

        RealmList<AttachmentsBeanLegacy> attachmentsSourceList = object.C();
        if (attachmentsSourceList != null) {
            OsList attachmentsOsList = new OsList(table.g(rowIndex), columnInfo.attachmentsIndex);
            for (AttachmentsBeanLegacy attachmentsItem : attachmentsSourceList) {
                Long cacheItemIndex = cache.get(attachmentsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AttachmentsBeanLegacyRealmProxy.a(realm, attachmentsItem, cache);
                }
                attachmentsOsList.a(cacheItemIndex.longValue());
            }
        }

        RealmList<Advice> officerAdvicesSourceList = object.W();
        if (officerAdvicesSourceList != null) {
            OsList officerAdvicesOsList = new OsList(table.g(rowIndex), columnInfo.officerAdvicesIndex);
            for (Advice officerAdvicesItem : officerAdvicesSourceList) {
                Long cacheItemIndex = cache.get(officerAdvicesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AdviceRealmProxy.a(realm, officerAdvicesItem, cache);
                }
                officerAdvicesOsList.a(cacheItemIndex.longValue());
            }
        }

        RealmList<OfficerRequestsBeanLegacy> officerRequestsSourceList = object.y();
        if (officerRequestsSourceList != null) {
            OsList officerRequestsOsList = new OsList(table.g(rowIndex), columnInfo.officerRequestsIndex);
            for (OfficerRequestsBeanLegacy officerRequestsItem : officerRequestsSourceList) {
                Long cacheItemIndex = cache.get(officerRequestsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = OfficerRequestsBeanLegacyRealmProxy.insert(realm, officerRequestsItem, cache);
                }
                officerRequestsOsList.a(cacheItemIndex.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Follows insert, with three differences. A null legalRequest is written with
     * nativeNullifyLink. Each list's OsList runs c() before any element is appended, even when the
     * source list is null. Uncached elements go through the element proxies' insertOrUpdate or b()
     * methods. Input that is not a same-Realm proxy still gets a freshly created row.
     */
    public static long insertOrUpdate(Realm realm, LegalAdvice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                return proxy.E().d().c();
            }
        }
        Table table = realm.b(LegalAdvice.class);
        long tableNativePtr = table.getNativePtr();
        LegalAdviceSearchLegacyColumnInfo columnInfo = (LegalAdviceSearchLegacyColumnInfo) realm.x().a(LegalAdvice.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        LegalRequest legalRequestObj = object.P();
        if (legalRequestObj != null) {
            Long cacheItemIndex = cache.get(legalRequestObj);
            Long linkIndex = cacheItemIndex == null
                    ? Long.valueOf(LegalRequestBeanLegacyRealmProxy.insertOrUpdate(realm, legalRequestObj, cache))
                    : cacheItemIndex;
            Table.nativeSetLink(tableNativePtr, columnInfo.legalRequestIndex, rowIndex, linkIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.legalRequestIndex, rowIndex);
        }

        OsList attachmentsOsList = new OsList(table.g(rowIndex), columnInfo.attachmentsIndex);
        attachmentsOsList.c();
        RealmList<AttachmentsBeanLegacy> attachmentsSourceList = object.C();
        if (attachmentsSourceList != null) {
            for (AttachmentsBeanLegacy attachmentsItem : attachmentsSourceList) {
                Long cacheItemIndex = cache.get(attachmentsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AttachmentsBeanLegacyRealmProxy.b(realm, attachmentsItem, cache);
                }
                attachmentsOsList.a(cacheItemIndex.longValue());
            }
        }

        OsList officerAdvicesOsList = new OsList(table.g(rowIndex), columnInfo.officerAdvicesIndex);
        officerAdvicesOsList.c();
        RealmList<Advice> officerAdvicesSourceList = object.W();
        if (officerAdvicesSourceList != null) {
            for (Advice officerAdvicesItem : officerAdvicesSourceList) {
                Long cacheItemIndex = cache.get(officerAdvicesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = AdviceRealmProxy.b(realm, officerAdvicesItem, cache);
                }
                officerAdvicesOsList.a(cacheItemIndex.longValue());
            }
        }

        OsList officerRequestsOsList = new OsList(table.g(rowIndex), columnInfo.officerRequestsIndex);
        officerRequestsOsList.c();
        RealmList<OfficerRequestsBeanLegacy> officerRequestsSourceList = object.y();
        if (officerRequestsSourceList != null) {
            for (OfficerRequestsBeanLegacy officerRequestsItem : officerRequestsSourceList) {
                Long cacheItemIndex = cache.get(officerRequestsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = OfficerRequestsBeanLegacyRealmProxy.insertOrUpdate(realm, officerRequestsItem, cache);
                }
                officerRequestsOsList.a(cacheItemIndex.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. An object
     * already present in the cache is skipped. A same-Realm proxy only records its existing row
     * index. Every other object gets a new row filled the same way as the single-object
     * insertOrUpdate. Nothing is returned; callers read row indices from the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.b(LegalAdvice.class);
        long tableNativePtr = table.getNativePtr();
        LegalAdviceSearchLegacyColumnInfo columnInfo = (LegalAdviceSearchLegacyColumnInfo) realm.x().a(LegalAdvice.class);
        while (objects.hasNext()) {
            LegalAdvice object = (LegalAdvice) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
                    cache.put(object, proxy.E().d().c());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            LegalRequest legalRequestObj = object.P();
            if (legalRequestObj != null) {
                Long cacheItemIndex = cache.get(legalRequestObj);
                if (cacheItemIndex == null) {
                    cacheItemIndex = LegalRequestBeanLegacyRealmProxy.insertOrUpdate(realm, legalRequestObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.legalRequestIndex, rowIndex, cacheItemIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.legalRequestIndex, rowIndex);
            }

            OsList attachmentsOsList = new OsList(table.g(rowIndex), columnInfo.attachmentsIndex);
            attachmentsOsList.c();
            RealmList<AttachmentsBeanLegacy> attachmentsSourceList = object.C();
            if (attachmentsSourceList != null) {
                for (AttachmentsBeanLegacy attachmentsItem : attachmentsSourceList) {
                    Long cacheItemIndex = cache.get(attachmentsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AttachmentsBeanLegacyRealmProxy.b(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.a(cacheItemIndex.longValue());
                }
            }

            OsList officerAdvicesOsList = new OsList(table.g(rowIndex), columnInfo.officerAdvicesIndex);
            officerAdvicesOsList.c();
            RealmList<Advice> officerAdvicesSourceList = object.W();
            if (officerAdvicesSourceList != null) {
                for (Advice officerAdvicesItem : officerAdvicesSourceList) {
                    Long cacheItemIndex = cache.get(officerAdvicesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = AdviceRealmProxy.b(realm, officerAdvicesItem, cache);
                    }
                    officerAdvicesOsList.a(cacheItemIndex.longValue());
                }
            }

            OsList officerRequestsOsList = new OsList(table.g(rowIndex), columnInfo.officerRequestsIndex);
            officerRequestsOsList.c();
            RealmList<OfficerRequestsBeanLegacy> officerRequestsSourceList = object.y();
            if (officerRequestsSourceList != null) {
                for (OfficerRequestsBeanLegacy officerRequestsItem : officerRequestsSourceList) {
                    Long cacheItemIndex = cache.get(officerRequestsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = OfficerRequestsBeanLegacyRealmProxy.insertOrUpdate(realm, officerRequestsItem, cache);
                    }
                    officerRequestsOsList.a(cacheItemIndex.longValue());
                }
            }
        }
    }

    // Builds an unmanaged copy down to maxDepth; lists below that depth are left null.
    public static LegalAdvice createDetachedCopy(LegalAdvice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, only the top object is copied: its three lists are set to null below,
        // because currentDepth equals maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // When the cache already holds this object and its entry's a is not greater than
        // currentDepth, the stored copy is returned unchanged. When the object is reached again at
        // a shallower depth, the same unmanaged instance is refilled and a is lowered to
        // currentDepth, so its lists can reach deeper than on the first visit.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LegalAdvice unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LegalAdvice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (LegalAdvice) cachedObject.b;
            }
            unmanagedObject = (LegalAdvice) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        // legalRequest is passed to LegalRequestBeanLegacyRealmProxy at nextDepth on every call.
        // Unlike the lists, there is no currentDepth == maxDepth check here.
        LegalRequest legalRequestObj = realmObject.P();
        int nextDepth = currentDepth + 1;
        unmanagedObject.a(LegalRequestBeanLegacyRealmProxy.createDetachedCopy(legalRequestObj, nextDepth, maxDepth, cache));

        // At the depth limit each list is set to null rather than left empty. Below the limit a
        // new RealmList is attached first and then filled element by element at nextDepth. For
        // example, with maxDepth 1 the top object's lists hold copies whose own lists are null.
        if (currentDepth == maxDepth) {
            unmanagedObject.a((RealmList<AttachmentsBeanLegacy>) null);
        } else {
            RealmList<AttachmentsBeanLegacy> managedAttachmentsList = realmObject.C();
            RealmList<AttachmentsBeanLegacy> unmanagedAttachmentsList = new RealmList<AttachmentsBeanLegacy>();
            unmanagedObject.a(unmanagedAttachmentsList);
            int size = managedAttachmentsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedAttachmentsList.add(AttachmentsBeanLegacyRealmProxy.a(managedAttachmentsList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.c(null);
        } else {
            RealmList<Advice> managedOfficerAdvicesList = realmObject.W();
            RealmList<Advice> unmanagedOfficerAdvicesList = new RealmList<Advice>();
            unmanagedObject.c(unmanagedOfficerAdvicesList);
            int size = managedOfficerAdvicesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedOfficerAdvicesList.add(AdviceRealmProxy.a(managedOfficerAdvicesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedObject.b(null);
        } else {
            RealmList<OfficerRequestsBeanLegacy> managedOfficerRequestsList = realmObject.y();
            RealmList<OfficerRequestsBeanLegacy> unmanagedOfficerRequestsList = new RealmList<OfficerRequestsBeanLegacy>();
            unmanagedObject.b(unmanagedOfficerRequestsList);
            int size = managedOfficerRequestsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedOfficerRequestsList.add(OfficerRequestsBeanLegacyRealmProxy.createDetachedCopy(managedOfficerRequestsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Prints only the presence of the link and the size of each list, for example
     * LegalAdviceSearchLegacy =
     * proxy[{legalRequest:null},{attachments:RealmList<AttachmentsBeanLegacy>[2]},...]. It calls
     * P(), C(), W() and y(), so printing fills the three list caches. officerAdvices is labelled
     * with the schema name OfficerAdvicesBeanLegacy.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LegalAdviceSearchLegacy").append(" = proxy[");
        {
            stringBuilder.append("{");
            stringBuilder.append("legalRequest");
            stringBuilder.append(":");
            stringBuilder.append(P() != null ? "LegalRequestBeanLegacy" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("attachments");
            stringBuilder.append(":");
            stringBuilder.append("RealmList<AttachmentsBeanLegacy>[").append(C().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("officerAdvices");
            stringBuilder.append(":");
            stringBuilder.append("RealmList<OfficerAdvicesBeanLegacy>[").append(W().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{");
            stringBuilder.append("officerRequests");
            stringBuilder.append(":");
            stringBuilder.append("RealmList<OfficerRequestsBeanLegacy>[").append(y().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three values that equals compares, so equal proxies hash alike. A null
     * string contributes 0. The row index is folded by XOR of its high and low halves: 5 stays 5,
     * while 4294967297 gives 4294967296 and casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().w();
        String tableName = proxyState.d().b().e();
        long rowIndex = proxyState.d().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact class LegalAdviceSearchLegacyRealmProxy, so a plain LegalAdvice is never
     * equal to a proxy. After that, two proxies are equal when their w() strings, table names and
     * row indices all match, even if they are separate Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LegalAdviceSearchLegacyRealmProxy.class != o.getClass()) return false;

        LegalAdviceSearchLegacyRealmProxy aLegalAdviceSearchLegacy = (LegalAdviceSearchLegacyRealmProxy)o;

        String path = proxyState.c().w();
        String otherPath = aLegalAdviceSearchLegacy.proxyState.c().w();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().b().e();
        String otherTableName = aLegalAdviceSearchLegacy.proxyState.d().b().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().c() != aLegalAdviceSearchLegacy.proxyState.d().c()) return false;

        return true;
    }

}
