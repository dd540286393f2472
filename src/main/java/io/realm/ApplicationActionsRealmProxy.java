/*
 * Binds ApplicationActions objects to rows of the "ApplicationActions" table, which holds four
 * strings, a list of ActionModel rows and two single links. V() fills columnInfo and proxyState
 * from the context held in BaseRealm.k_3, and after that every accessor works on the row through
 * proxyState. Static helpers move whole graphs: copyOrUpdate and copy make managed copies, insert,
 * insertOrUpdate and insertAll write rows directly and return row indices, and createDetachedCopy
 * builds unmanaged copies down to a depth limit. Nested objects are handed to their own proxy
 * classes with the same map, so each source object becomes one row or one copy per run.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.dependents.ApplicationActions;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.pellarel_services.searchApplications.ActionModel;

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
 * Every accessor dereferences proxyState and columnInfo, so V() must have run on an instance
 * before any getter or setter, or the call throws NullPointerException.
 */
public class ApplicationActionsRealmProxy extends ApplicationActions
    implements RealmObjectProxy, ApplicationActionsRealmProxyInterface {

  /**
   * Built once when the class loads. The fields here, in the static list below and in ApplicationActionsColumnInfo must
   * stay in step; a new field needs a column in all three and in the copy and insert methods.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  // Field name list; the resulting unmodifiable list is not kept.
  static {
    final List<String> asList = new ArrayList<>();
    asList.add("applicationNumber");
    asList.add("createdDate");
    asList.add("applicationStatus");
    asList.add("status");
    asList.add("actionsList");
    asList.add("applicationStatusLookup");
    asList.add("statusLookup");
    Collections.unmodifiableList(asList);
  }

  /**
   * Set once in V(); each accessor reads its column index from here.
   */
  private ApplicationActionsColumnInfo columnInfo;
  /**
   * Null until V() runs; V() treats a non-null value as already done and returns.
   */
  private ProxyState<ApplicationActions> proxyState;
  /**
   * Filled on the first realmGet$actionsList call and never cleared in this class.
   */
  private RealmList<ActionModel> actionsListCache;

  /**
   * proxyState.i() is called through the field, so proxyState must already be non-null here or the
   * constructor throws NullPointerException.
   */
  ApplicationActionsRealmProxy() {
    proxyState.i();
  }

  /**
   * Builds the "ApplicationActions" schema: four string columns, a list of "ActionModel" and
   * object links to "ApplicationStatus" and "VisaStatusLookup". These names must match the schema
   * names of the linked models.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // This is the name getTableName prefixes with "class_" and the name
    // ApplicationActionsColumnInfo looks up; all three must change together.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ApplicationActions");
    builder.a("applicationNumber", RealmFieldType.STRING, false, false, false);
    builder.a("createdDate", RealmFieldType.STRING, false, false, false);
    builder.a("applicationStatus", RealmFieldType.STRING, false, false, false);
    builder.a("status", RealmFieldType.STRING, false, false, false);
    builder.a("actionsList", RealmFieldType.LIST, "ActionModel");
    builder.a("applicationStatusLookup", RealmFieldType.OBJECT, "ApplicationStatus");
    builder.a("statusLookup", RealmFieldType.OBJECT, "VisaStatusLookup");
    return builder.a();
  }

  /**
   * Returns the single instance built at class load; all callers share it.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new ApplicationActionsColumnInfo, reading the column indices from the given schema.
   */
  public static ApplicationActionsColumnInfo createColumnInfo(
      final OsSchemaInfo osSchemaInfo) {
    return new ApplicationActionsColumnInfo(osSchemaInfo);
  }

  /**
   * Returns object unchanged when it already belongs to this realm; otherwise returns an earlier
   * copy from cache or makes a new one through copy. The update flag is only passed along.
   */
  public static ApplicationActions copyOrUpdate(
      final Realm realm, final ApplicationActions object, final boolean update,
      final Map<RealmModel, RealmObjectProxy> cache) {
    // Unmanaged objects skip these checks entirely and go straight to the cache lookup.
    if (object instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
      if (realmObjectProxy.E().c() != null) {
        final BaseRealm otherRealm = realmObjectProxy.E().c();
        // When the c fields of the two realms differ, copying is refused with
        // IllegalArgumentException before anything is written.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // already managed by this Realm
        if (otherRealm.w().equals(realm.w())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
    // An object seen earlier in the same copy run maps to its first copy, so shared objects in a
    // graph stay shared.
    final RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      // The cached value is cast back to ApplicationActions, so for this key the map must hold a
      // copy of this type.
      return (ApplicationActions)cachedProxy;
    }
    // Reached by unmanaged objects and by proxies from another path on the same thread; both get a
    // new row.
    return copy(realm, object, update, cache);
  }

  @Override
  public ProxyState<?> E() {
    return proxyState;
  }

  /**
   * Runs only once; later calls return at the first check and keep the state set here.
   */
  @Override
  public void V() {
    if (proxyState != null) {
      return;
    }
    // take column info, realm and row from the current thread's object context
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
    // The cast assumes the context holds an ApplicationActionsColumnInfo for this model; any other ColumnInfo type throws
    // ClassCastException.
    columnInfo = (ApplicationActionsColumnInfo) objectContext.c();
    proxyState = new ProxyState<>(this);
    proxyState.a(objectContext.e());
    proxyState.b(objectContext.f());
    proxyState.a(objectContext.b());
    proxyState.a(objectContext.d());
  }

  /**
   * Compares the stored row, not field contents: equal only for the same class with matching w()
   * strings of proxyState.c(), matching e() strings of proxyState.d().b() (two nulls match) and
   * the same proxyState.d().c() value. Two proxies with identical field values on different rows
   * are not equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // Exact class match; a subclass instance never equals this proxy.
    if (ApplicationActionsRealmProxy.class != o.getClass()) {
      return false;
    }
    final ApplicationActionsRealmProxy other = (ApplicationActionsRealmProxy)o;
    final String path = proxyState.c().w();
    final String otherPath = other.proxyState.c().w();
    if (path == null) {
      if (otherPath != null) {
        return false;
      }
    }
    else if (!path.equals(otherPath)) {
      return false;
    }
    final String name = proxyState.d().b().e();
    final String otherName = other.proxyState.d().b().e();
    if (name == null) {
      if (otherName != null) {
        return false;
      }
    }
    else if (!name.equals(otherName)) {
      return false;
    }
    return proxyState.d().c() == other.proxyState.d().c();
  }

  /**
   * Uses the same three values as equals, so equal proxies hash alike. With both strings null and
   * index 5 the result is ((527 + 0) * 31 + 0) * 31 + 5 = 506452; int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    final String path = proxyState.c().w();
    final String name = proxyState.d().b().e();
    final long index = proxyState.d().c();
    int indexHash = 0;
    int pathHash;
    if (path != null) {
      pathHash = path.hashCode();
    }
    else {
      pathHash = 0;
    }
    int nameHash;
    if (name != null) {
      nameHash = name.hashCode();
    }
    else {
      nameHash = 0;
    }
    if (index != 0L) {
      // Folds the 64-bit index into 32 bits. For index 4294967297 (2^32 + 1) the high word 1
      // cancels the low word 1, and the cast leaves 0.
      indexHash = (int)(index ^ index >>> 32);
    }
    return ((527 + pathHash) * 31 + nameHash) * 31 + indexHash;
  }

  @Override
  public RealmList<ActionModel> realmGet$actionsList() {
    // proxyState.c().n() runs on every call, even when the cached list is returned.
    proxyState.c().n();
    if (actionsListCache != null) {
      return actionsListCache;
    }
    // Built once and kept; every later call returns this same RealmList instance.
    return actionsListCache = new RealmList<>(ActionModel.class, proxyState.d().d(columnInfo.actionsListIndex), proxyState.c());
  }

  @Override
  public String realmGet$applicationNumber() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.applicationNumberIndex);
  }

  @Override
  public String realmGet$applicationStatus() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.applicationStatusIndex);
  }

  @Override
  public ApplicationStatus realmGet$applicationStatusLookup() {
    proxyState.c().n();
    // Returns null when d().a reports true for the link column; otherwise a new object is produced
    // on each call, unlike actionsList.
    if (proxyState.d().a(columnInfo.applicationStatusLookupIndex)) {
      return null;
    }
    return proxyState.c().a(ApplicationStatus.class, proxyState.d().g(columnInfo.applicationStatusLookupIndex), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$createdDate() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.createdDateIndex);
  }

  @Override
  public String realmGet$status() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.statusIndex);
  }

  @Override
  public VisaStatusLookup realmGet$statusLookup() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.statusLookupIndex)) {
      return null;
    }
    return proxyState.c().a(VisaStatusLookup.class, proxyState.d().g(columnInfo.statusLookupIndex), false, Collections.<String>emptyList());
  }

  /**
   * Replaces the whole list. When proxyState.f() is true, the call is silently ignored if
   * proxyState.a() is false or "actionsList" is in proxyState.b(); otherwise unmanaged elements
   * are copied via realm.b first.
   */
  @Override
  public void realmSet$actionsList(RealmList<ActionModel> list) {
    final boolean changeable = proxyState.f();
    if (changeable) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("actionsList")) {
        return;
      }
      // copy unmanaged elements into the Realm before linking them
      if (list != null && !list.a()) {
        // The cast requires proxyState.c() to be a Realm, because the copy goes through realm.b.
        final Realm realm = (Realm)proxyState.c();
        final RealmList<ActionModel> realmList = new RealmList<>();
        // Walks the caller's list in order, so the copied list keeps the element order.
        for (final ActionModel next : list) {
          // Null and already managed elements are kept as they are; only unmanaged ones are
          // copied.
          if (next == null || RealmObject.isManaged((RealmModel)next)) {
            realmList.add(next);
          }
          else {
            realmList.add(realm.b(next));
          }
        }
        // From here on, list refers to the new RealmList, and the caller's list is left unchanged.
        list = realmList;
      }
    }
    proxyState.c().n();
    // list2 is fetched from the row on each call, not taken from actionsListCache.
    final OsList list2 = proxyState.d().d(columnInfo.actionsListIndex);
    // list2.c() runs before the null check, so a null argument still reaches it and then nothing
    // is added.
    list2.c();
    if (list == null) {
      return;
    }
    // Elements are checked one at a time while being added. An element that is unmanaged, invalid
    // or from another realm throws IllegalArgumentException, and the elements before it have
    // already been passed to list2.a.
    for (int index = 0; index < list.size(); ++index) {
      // Once isManaged passes, the element is treated as a RealmObjectProxy, and its own
      // proxyState supplies the value passed to list2.a.
      final ActionModel actionModel = (ActionModel)list.get(index);
      if (!RealmObject.isManaged((RealmModel)actionModel) || !RealmObject.isValid((RealmModel)actionModel)) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)actionModel;
      // Compared by reference, not with equals.
      if (realmObjectProxy.E().c() != proxyState.c()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      list2.a(realmObjectProxy.E().d().c());
    }
  }

  /**
   * Two write paths chosen by proxyState.f(). The first writes through the row's b() with a
   * trailing true and returns silently when proxyState.a() is false; the second calls
   * proxyState.c().n() first. On both paths null goes through a separate call, never through the
   * string overload.
   */
  @Override
  public void realmSet$applicationNumber(final String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.applicationNumberIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.applicationNumberIndex, row.c(), value, true);
    }
    else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.applicationNumberIndex);
        return;
      }
      proxyState.d().a(columnInfo.applicationNumberIndex, value);
    }
  }

  /**
   * Same two paths and null handling as realmSet$applicationNumber.
   */
  @Override
  public void realmSet$applicationStatus(final String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.applicationStatusIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.applicationStatusIndex, row.c(), value, true);
    }
    else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.applicationStatusIndex);
        return;
      }
      proxyState.d().a(columnInfo.applicationStatusIndex, value);
    }
  }

  /**
   * Under proxyState.f() an unmanaged value is copied into the realm first; on the other path it
   * is rejected with IllegalArgumentException instead. On both paths null clears the link through
   * o, and a value from another realm instance throws.
   */
  @Override
  public void realmSet$applicationStatusLookup(ApplicationStatus value) {
    final boolean changeable = proxyState.f();
    if (changeable) {
      if (!proxyState.a()) {
        return;
      }
      // A field named in proxyState.b() is skipped without error, as in realmSet$actionsList.
      if (proxyState.b().contains("applicationStatusLookup")) {
        return;
      }
      // The copy happens before the null check, so only non-null values are copied.
      if (value != null && !RealmObject.isManaged((RealmModel)value)) {
        value = ((Realm)proxyState.c()).b(value);
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.applicationStatusLookupIndex);
        return;
      }
      // This check runs after the copy, so a freshly copied value passes, while a managed but
      // invalid value throws below.
      if (RealmObject.isValid((RealmModel)value)) {
        final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)value;
        // As in realmSet$actionsList, realms are compared by reference, so a value held by a
        // different realm instance is rejected.
        if (realmObjectProxy.E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.applicationStatusLookupIndex, row.c(), realmObjectProxy.E().d().c(), true);
      }
      else {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
    }
    else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.applicationStatusLookupIndex);
        return;
      }
      // isManaged is checked before isValid; an unmanaged value never reaches the realm
      // comparison.
      if (RealmObject.isManaged((RealmModel)value) && RealmObject.isValid((RealmModel)value)) {
        final RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy)value;
        if (realmObjectProxy2.E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The value stored for the link is d().c() of the value's own proxyState.
        proxyState.d().a(columnInfo.applicationStatusLookupIndex, realmObjectProxy2.E().d().c());
      }
      else {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
    }
  }

  /**
   * Same two paths and null handling as realmSet$applicationNumber.
   */
  @Override
  public void realmSet$createdDate(final String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.createdDateIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.createdDateIndex, row.c(), value, true);
    }
    else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.createdDateIndex);
        return;
      }
      proxyState.d().a(columnInfo.createdDateIndex, value);
    }
  }

  /**
   * Same two paths and null handling as realmSet$applicationNumber.
   */
  @Override
  public void realmSet$status(final String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.statusIndex, row.c(), true);
        return;
      }
      row.b().a(columnInfo.statusIndex, row.c(), value, true);
    }
    else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.statusIndex);
        return;
      }
      proxyState.d().a(columnInfo.statusIndex, value);
    }
  }

  /**
   * Same rules as realmSet$applicationStatusLookup, for the statusLookup column.
   */
  @Override
  public void realmSet$statusLookup(VisaStatusLookup value) {
    final boolean changeable = proxyState.f();
    if (changeable) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("statusLookup")) {
        return;
      }
      if (value != null && !RealmObject.isManaged((RealmModel)value)) {
        // The object returned by realm.b replaces value, so the checks below run on the managed
        // copy, not on the caller's object.
        value = ((Realm)proxyState.c()).b(value);
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.statusLookupIndex);
        return;
      }
      if (RealmObject.isValid((RealmModel)value)) {
        final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)value;
        if (realmObjectProxy.E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.statusLookupIndex, row.c(), realmObjectProxy.E().d().c(), true);
      }
      else {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
    }
    else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.statusLookupIndex);
        return;
      }
      if (RealmObject.isManaged((RealmModel)value) && RealmObject.isValid((RealmModel)value)) {
        final RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy)value;
        if (realmObjectProxy2.E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // This path checks isManaged itself, so an unmanaged value throws here instead of being
        // copied.
        proxyState.d().a(columnInfo.statusLookupIndex, realmObjectProxy2.E().d().c());
      }
      else {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
    }
  }

  /**
   * An object failing isValid prints only "Invalid object". Otherwise each string getter runs
   * twice per field, links print only their type name or null, and the list prints only its size,
   * e.g. "{actionsList:RealmList<ActionModel>[3]}" for three elements.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder sb = new StringBuilder();
    sb.append("ApplicationActions = proxy[");
    sb.append("{applicationNumber:");
    String applicationNumber;
    if (realmGet$applicationNumber() != null) {
      applicationNumber = realmGet$applicationNumber();
    }
    else {
      applicationNumber = "null";
    }
    sb.append(applicationNumber);
    sb.append("}");
    sb.append(",");
    sb.append("{createdDate:");
    String createdDate;
    if (realmGet$createdDate() != null) {
      createdDate = realmGet$createdDate();
    }
    else {
      createdDate = "null";
    }
    sb.append(createdDate);
    sb.append("}");
    sb.append(",");
    sb.append("{applicationStatus:");
    String applicationStatus;
    if (realmGet$applicationStatus() != null) {
      applicationStatus = realmGet$applicationStatus();
    }
    else {
      applicationStatus = "null";
    }
    sb.append(applicationStatus);
    sb.append("}");
    sb.append(",");
    sb.append("{status:");
    String status;
    if (realmGet$status() != null) {
      status = realmGet$status();
    }
    else {
      status = "null";
    }
    sb.append(status);
    sb.append("}");
    sb.append(",");
    sb.append("{actionsList:");
    // The list getter fills actionsListCache if this is its first access, so printing has that
    // side effect.
    sb.append("RealmList<ActionModel>[").append(realmGet$actionsList().size()).append("]");
    sb.append("}");
    sb.append(",");
    sb.append("{applicationStatusLookup:");
    String applicationStatusLookup;
    // Only whether the link is null is tested; the linked object's fields are never read, so
    // printing cannot recurse through links.
    if (realmGet$applicationStatusLookup() != null) {
      applicationStatusLookup = "ApplicationStatus";
    }
    else {
      applicationStatusLookup = "null";
    }
    sb.append(applicationStatusLookup);
    sb.append("}");
    sb.append(",");
    sb.append("{statusLookup:");
    String statusLookup;
    if (realmGet$statusLookup() != null) {
      statusLookup = "VisaStatusLookup";
    }
    else {
      statusLookup = "null";
    }
    sb.append(statusLookup);
    sb.append("}");
    sb.append("]");
    return sb.toString();
  }

  /**
   * Copies an object into realm as a new row. The map is checked first and filled before any field
   * is copied, so an object reached again through its own list or links maps to this same new row
   * instead of being copied twice.
   */
  public static ApplicationActions copy(
      final Realm realm, final ApplicationActions applicationActions,
      final boolean update, final Map<RealmModel, RealmObjectProxy> map) {
    final RealmObjectProxy cachedProxy = map.get(applicationActions);
    if (cachedProxy != null) {
      return (ApplicationActions)cachedProxy;
    }
    // The new object is created before any field is read from the source.
    final ApplicationActions realmObject = (ApplicationActions)realm.a(ApplicationActions.class, false, Collections.<String>emptyList());
    // Must stay before the list and link copies below; moving it after them would let a cycle back
    // to this object start a second copy.
    map.put(applicationActions, (RealmObjectProxy)realmObject);
    // Each string goes through the new object's own setter, and null values are passed through
    // unchanged.
    realmObject.realmSet$applicationNumber(applicationActions.realmGet$applicationNumber());
    realmObject.realmSet$createdDate(applicationActions.realmGet$createdDate());
    realmObject.realmSet$applicationStatus(applicationActions.realmGet$applicationStatus());
    realmObject.realmSet$status(applicationActions.realmGet$status());
    // A null source list leaves the new object's list untouched.
    final RealmList<ActionModel> sourceList = applicationActions.realmGet$actionsList();
    if (sourceList != null) {
      final RealmList<ActionModel> targetList = realmObject.realmGet$actionsList();
      // The target list is emptied before filling, so it ends up holding exactly the source list
      // in source order, duplicates included.
      targetList.clear();
      for (int index = 0; index < sourceList.size(); ++index) {
        final ActionModel actionModel = (ActionModel)sourceList.get(index);
        // Elements already copied in this run are reused instead of copied again.
        final ActionModel cachedActionModel = (ActionModel)map.get(actionModel);
        if (cachedActionModel != null) {
          targetList.add(cachedActionModel);
        }
        else {
          // update is passed on unchanged, along with the same map.
          targetList.add(io.realm.ActionModelRealmProxy.copyOrUpdate(realm, actionModel, update, map));
        }
      }
    }
    final ApplicationStatus applicationStatusLookup = applicationActions.realmGet$applicationStatusLookup();
    // A null source link is written as null explicitly, not skipped.
    if (applicationStatusLookup == null) {
      realmObject.realmSet$applicationStatusLookup(null);
    }
    else {
      // A link target already copied in this run is reused from map, the same way list elements
      // are.
      final ApplicationStatus applicationStatus = (ApplicationStatus)map.get(applicationStatusLookup);
      if (applicationStatus != null) {
        realmObject.realmSet$applicationStatusLookup(applicationStatus);
      }
      else {
        // update and map are passed to the nested copy unchanged, so a target reached again later
        // resolves to this copy.
        realmObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.b(realm, applicationStatusLookup, update, map));
      }
    }
    final VisaStatusLookup statusLookup = applicationActions.realmGet$statusLookup();
    if (statusLookup == null) {
      realmObject.realmSet$statusLookup(null);
    }
    else {
      final VisaStatusLookup visaStatusLookup = (VisaStatusLookup)map.get(statusLookup);
      if (visaStatusLookup != null) {
        realmObject.realmSet$statusLookup(visaStatusLookup);
      }
      else {
        // Uses the same map, so a VisaStatusLookup already copied elsewhere in this run is linked,
        // not copied again.
        realmObject.realmSet$statusLookup(VisaStatusLookupRealmProxy.copyOrUpdate(realm, statusLookup, update, map));
      }
    }
    return realmObject;
  }

  /**
   * Writes the object and everything it reaches as new rows without going through proxies, and
   * returns the new row index. An object already in this realm (matching w()) is not written
   * again; its existing index is returned.
   */
  public static long insert(
      final Realm realm, final ApplicationActions applicationActions,
      final Map<RealmModel, Long> map) {
    if (applicationActions instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)applicationActions;
      if (realmObjectProxy.E().c() != null) {
        if (realmObjectProxy.E().c().w().equals(realm.w())) {
          // Only the path strings are compared here, not the c fields that copyOrUpdate checks
          // first.
          return realmObjectProxy.E().d().c();
        }
      }
    }
    // Table, pointer and column info are fetched on each call, unlike insertAll, which fetches
    // them once per run.
    final Table table = realm.b(ApplicationActions.class);
    final long nativePtr = table.getNativePtr();
    final ApplicationActionsColumnInfo applicationActionsColumnInfo = (ApplicationActionsColumnInfo)realm.x().a(ApplicationActions.class);
    final long rowIndex = OsObject.createRow(table);
    // Recorded before the list and links are written, so a reference back to this object resolves
    // to this row instead of inserting it again.
    map.put(applicationActions, rowIndex);
    final String applicationNumber = applicationActions.realmGet$applicationNumber();
    if (applicationNumber != null) {
      Table.nativeSetString(nativePtr, applicationActionsColumnInfo.applicationNumberIndex, rowIndex, applicationNumber, false);
    }
    else {
      // Null strings are written as null explicitly.
      Table.nativeSetNull(nativePtr, applicationActionsColumnInfo.applicationNumberIndex, rowIndex, false);
    }
    final String createdDate = applicationActions.realmGet$createdDate();
    if (createdDate != null) {
      Table.nativeSetString(nativePtr, applicationActionsColumnInfo.createdDateIndex, rowIndex, createdDate, false);
    }
    else {
      Table.nativeSetNull(nativePtr, applicationActionsColumnInfo.createdDateIndex, rowIndex, false);
    }
    final String applicationStatus = applicationActions.realmGet$applicationStatus();
    if (applicationStatus != null) {
      Table.nativeSetString(nativePtr, applicationActionsColumnInfo.applicationStatusIndex, rowIndex, applicationStatus, false);
    }
    else {
      Table.nativeSetNull(nativePtr, applicationActionsColumnInfo.applicationStatusIndex, rowIndex, false);
    }
    final String status = applicationActions.realmGet$status();
    if (status != null) {
      Table.nativeSetString(nativePtr, applicationActionsColumnInfo.statusIndex, rowIndex, status, false);
    }
    else {
      Table.nativeSetNull(nativePtr, applicationActionsColumnInfo.statusIndex, rowIndex, false);
    }
    final OsList list = new OsList(table.g(rowIndex), applicationActionsColumnInfo.actionsListIndex);
    // list.c() runs before elements are added, and also when the source list is null.
    list.c();
    final RealmList<ActionModel> actionsList = applicationActions.realmGet$actionsList();
    if (actionsList != null) {
      for (final ActionModel actionModel : actionsList) {
        Long value;
        // Already inserted elements reuse their row index from map; an element listed twice is
        // linked twice but inserted once.
        if ((value = map.get(actionModel)) == null) {
          value = io.realm.ActionModelRealmProxy.insertOrUpdate(realm, actionModel, map);
        }
        // Each element appends a row index, so the stored list keeps the source order.
        list.a((long)value);
      }
    }
    final ApplicationStatus applicationStatusLookup = applicationActions.realmGet$applicationStatusLookup();
    if (applicationStatusLookup != null) {
      Long value2;
      if ((value2 = map.get(applicationStatusLookup)) == null) {
        value2 = ApplicationStatusRealmProxy.b(realm, applicationStatusLookup, map);
      }
      // The link stores the target's row index, whether it was found in map or written just now.
      Table.nativeSetLink(nativePtr, applicationActionsColumnInfo.applicationStatusLookupIndex, rowIndex, (long)value2, false);
    }
    else {
      // A null link is nullified explicitly.
      Table.nativeNullifyLink(nativePtr, applicationActionsColumnInfo.applicationStatusLookupIndex, rowIndex);
    }
    final VisaStatusLookup statusLookup = applicationActions.realmGet$statusLookup();
    if (statusLookup != null) {
      Long value3;
      if ((value3 = map.get(statusLookup)) == null) {
        value3 = VisaStatusLookupRealmProxy.insertOrUpdate(realm, statusLookup, map);
      }
      Table.nativeSetLink(nativePtr, applicationActionsColumnInfo.statusLookupIndex, rowIndex, (long)value3, false);
    }
    else {
      Table.nativeNullifyLink(nativePtr, applicationActionsColumnInfo.statusLookupIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Same early return and row creation as insert, but only non-null values are written. Null
   * strings, a null list and null links leave the new row's columns as created, list.c() is never
   * called, and nested objects go through the a variants of the helpers instead of b.
   */
  public static long insertOrUpdate(
      final Realm realm, final ApplicationActions applicationActions,
      final Map<RealmModel, Long> map) {
    if (applicationActions instanceof RealmObjectProxy) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)applicationActions;
      if (realmObjectProxy.E().c() != null) {
        if (realmObjectProxy.E().c().w().equals(realm.w())) {
          return realmObjectProxy.E().d().c();
        }
      }
    }
    final Table table = realm.b(ApplicationActions.class);
    final long nativePtr = table.getNativePtr();
    final ApplicationActionsColumnInfo applicationActionsColumnInfo = (ApplicationActionsColumnInfo)realm.x().a(ApplicationActions.class);
    final long rowIndex = OsObject.createRow(table);
    // Cached before any nested writes, as in insert, so a cycle back to this object resolves to
    // this row.
    map.put(applicationActions, rowIndex);
    final String applicationNumber = applicationActions.realmGet$applicationNumber();
    if (applicationNumber != null) {
      Table.nativeSetString(nativePtr, applicationActionsColumnInfo.applicationNumberIndex, rowIndex, applicationNumber, false);
    }
    final String createdDate = applicationActions.realmGet$createdDate();
    if (createdDate != null) {
      Table.nativeSetString(nativePtr, applicationActionsColumnInfo.createdDateIndex, rowIndex, createdDate, false);
    }
    final String applicationStatus = applicationActions.realmGet$applicationStatus();
    if (applicationStatus != null) {
      Table.nativeSetString(nativePtr, applicationActionsColumnInfo.applicationStatusIndex, rowIndex, applicationStatus, false);
    }
    final String status = applicationActions.realmGet$status();
    if (status != null) {
      Table.nativeSetString(nativePtr, applicationActionsColumnInfo.statusIndex, rowIndex, status, false);
    }
    final RealmList<ActionModel> actionsList = applicationActions.realmGet$actionsList();
    if (actionsList != null) {
      final OsList list = new OsList(table.g(rowIndex), applicationActionsColumnInfo.actionsListIndex);
      for (final ActionModel actionModel : actionsList) {
        Long value;
        if ((value = map.get(actionModel)) == null) {
          value = io.realm.ActionModelRealmProxy.insert(realm, actionModel, map);
        }
        list.a((long)value);
      }
    }
    final ApplicationStatus applicationStatusLookup = applicationActions.realmGet$applicationStatusLookup();
    if (applicationStatusLookup != null) {
      Long value2;
      if ((value2 = map.get(applicationStatusLookup)) == null) {
        value2 = ApplicationStatusRealmProxy.a(realm, applicationStatusLookup, map);
      }
      Table.nativeSetLink(nativePtr, applicationActionsColumnInfo.applicationStatusLookupIndex, rowIndex, (long)value2, false);
    }
    final VisaStatusLookup statusLookup = applicationActions.realmGet$statusLookup();
    if (statusLookup != null) {
      Long value3;
      if ((value3 = map.get(statusLookup)) == null) {
        value3 = VisaStatusLookupRealmProxy.insert(realm, statusLookup, map);
      }
      Table.nativeSetLink(nativePtr, applicationActionsColumnInfo.statusLookupIndex, rowIndex, (long)value3, false);
    }
    return rowIndex;
  }

  /**
   * Table, native pointer and column info are fetched once for the whole run. Objects already in
   * map are skipped, so one appearing twice in the iterator gets one row; an object already in
   * this realm only has its existing index recorded.
   */
  public static void insertAll(
      final Realm realm,
      final Iterator<? extends RealmModel> iterator,
      final Map<RealmModel, Long> map) {
    final Table table = realm.b(ApplicationActions.class);
    final long nativePtr = table.getNativePtr();
    final ApplicationActionsColumnInfo applicationActionsColumnInfo = (ApplicationActionsColumnInfo)realm.x().a(ApplicationActions.class);
    while (iterator.hasNext()) {
      // Every element must be an ApplicationActions; another model type fails this cast with
      // ClassCastException.
      final ApplicationActions applicationActions = (ApplicationActions)iterator.next();
      // map is checked before the managed test, so an object seen earlier in this run, by any
      // path, is never touched again.
      if (map.containsKey(applicationActions)) {
        continue;
      }
      if (applicationActions instanceof RealmObjectProxy) {
        final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)applicationActions;
        if (realmObjectProxy.E().c() != null) {
          if (realmObjectProxy.E().c().w().equals(realm.w())) {
            // Recorded so that later references in the same run link to the existing row.
            map.put(applicationActions, realmObjectProxy.E().d().c());
            continue;
          }
        }
      }
      // From here on, the row is written in the same order and with the same null handling as
      // insert.
      final long rowIndex = OsObject.createRow(table);
      map.put(applicationActions, rowIndex);
      final String applicationNumber = applicationActions.realmGet$applicationNumber();
      if (applicationNumber != null) {
        Table.nativeSetString(nativePtr, applicationActionsColumnInfo.applicationNumberIndex, rowIndex, applicationNumber, false);
      }
      else {
        Table.nativeSetNull(nativePtr, applicationActionsColumnInfo.applicationNumberIndex, rowIndex, false);
      }
      final String createdDate = applicationActions.realmGet$createdDate();
      if (createdDate != null) {
        Table.nativeSetString(nativePtr, applicationActionsColumnInfo.createdDateIndex, rowIndex, createdDate, false);
      }
      else {
        Table.nativeSetNull(nativePtr, applicationActionsColumnInfo.createdDateIndex, rowIndex, false);
      }
      final String applicationStatus = applicationActions.realmGet$applicationStatus();
      if (applicationStatus != null) {
        Table.nativeSetString(nativePtr, applicationActionsColumnInfo.applicationStatusIndex, rowIndex, applicationStatus, false);
      }
      else {
        Table.nativeSetNull(nativePtr, applicationActionsColumnInfo.applicationStatusIndex, rowIndex, false);
      }
      final String status = applicationActions.realmGet$status();
      if (status != null) {
        Table.nativeSetString(nativePtr, applicationActionsColumnInfo.statusIndex, rowIndex, status, false);
      }
      else {
        Table.nativeSetNull(nativePtr, applicationActionsColumnInfo.statusIndex, rowIndex, false);
      }
      // A new OsList is built for each object, and list.c() runs even when the source list is
      // null, as in insert.
      final OsList list = new OsList(table.g(rowIndex), applicationActionsColumnInfo.actionsListIndex);
      list.c();
      final RealmList<ActionModel> actionsList = applicationActions.realmGet$actionsList();
      if (actionsList != null) {
        for (final ActionModel actionModel : actionsList) {
          Long value;
          if ((value = map.get(actionModel)) == null) {
            value = io.realm.ActionModelRealmProxy.insertOrUpdate(realm, actionModel, map);
          }
          list.a((long)value);
        }
      }
      final ApplicationStatus applicationStatusLookup = applicationActions.realmGet$applicationStatusLookup();
      if (applicationStatusLookup != null) {
        Long value2;
        if ((value2 = map.get(applicationStatusLookup)) == null) {
          value2 = ApplicationStatusRealmProxy.b(realm, applicationStatusLookup, map);
        }
        Table.nativeSetLink(nativePtr, applicationActionsColumnInfo.applicationStatusLookupIndex, rowIndex, (long)value2, false);
      }
      else {
        Table.nativeNullifyLink(nativePtr, applicationActionsColumnInfo.applicationStatusLookupIndex, rowIndex);
      }
      final VisaStatusLookup statusLookup = applicationActions.realmGet$statusLookup();
      if (statusLookup != null) {
        Long value3;
        if ((value3 = map.get(statusLookup)) == null) {
          value3 = VisaStatusLookupRealmProxy.insertOrUpdate(realm, statusLookup, map);
        }
        Table.nativeSetLink(nativePtr, applicationActionsColumnInfo.statusLookupIndex, rowIndex, (long)value3, false);
      }
      else {
        Table.nativeNullifyLink(nativePtr, applicationActionsColumnInfo.statusLookupIndex, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged copy, following links at most maxDepth levels below currentDepth. The map
   * ties each source object to its copy and the depth that copy was made at, so shared and cyclic
   * references yield one copy.
   */
  public static ApplicationActions createDetachedCopy(
      final ApplicationActions applicationActions, final int currentDepth, final int maxDepth,
      final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
    if (currentDepth > maxDepth || applicationActions == null) {
      // Returning null past maxDepth is what cuts deeper links: with maxDepth 2, a link reached at
      // depth 3 becomes null.
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(applicationActions);
    ApplicationActions unmanagedObject;
    if (cacheData == null) {
      unmanagedObject = new ApplicationActions();
      // Cached before the fields are filled, so a cycle back to this object returns this same
      // instance.
      map.put(applicationActions, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel)unmanagedObject));
    }
    else {
      // A copy made at the same or a shallower depth already has at least as many levels filled,
      // so it is reused. A copy made deeper is refilled from this shallower depth and its recorded
      // depth is lowered. Example with maxDepth 3: an object first reached at depth 3 and later at
      // depth 1 is refilled, so its list is no longer null.
      if (currentDepth >= cacheData.a) {
        return (ApplicationActions)cacheData.b;
      }
      unmanagedObject = (ApplicationActions)cacheData.b;
      cacheData.a = currentDepth;
    }
    // Strings are copied at every allowed depth, including maxDepth; only the list and the links
    // stop there.
    unmanagedObject.realmSet$applicationNumber(applicationActions.realmGet$applicationNumber());
    unmanagedObject.realmSet$createdDate(applicationActions.realmGet$createdDate());
    unmanagedObject.realmSet$applicationStatus(applicationActions.realmGet$applicationStatus());
    unmanagedObject.realmSet$status(applicationActions.realmGet$status());
    // At the last allowed level the list is set to null, not to an empty list, so a cut-off list
    // reads as null rather than empty.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$actionsList(null);
    }
    else {
      final RealmList<ActionModel> managedList = applicationActions.realmGet$actionsList();
      final RealmList<ActionModel> unmanagedList = new RealmList<ActionModel>();
      // The list is attached before it is filled, so a cycle that returns this object while
      // elements are still being copied already sees the list.
      unmanagedObject.realmSet$actionsList(unmanagedList);
      final int nextDepth = currentDepth + 1;
      // Here currentDepth is below maxDepth, so nextDepth never exceeds it. With maxDepth 2 and
      // currentDepth 1, elements are copied at depth 2 and their own lists are set to null.
      for (int index = 0, size = managedList.size(); index < size; ++index) {
        unmanagedList.add(io.realm.ActionModelRealmProxy.createDetachedCopy((ActionModel)managedList.get(index), nextDepth, maxDepth, map));
      }
    }
    // Both links go one level deeper, like the list elements.
    unmanagedObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.a(applicationActions.realmGet$applicationStatusLookup(), currentDepth + 1, maxDepth, map));
    unmanagedObject.realmSet$statusLookup(VisaStatusLookupRealmProxy.createDetachedCopy(applicationActions.realmGet$statusLookup(), currentDepth + 1, maxDepth, map));
    return unmanagedObject;
  }

  /**
   * The schema name "ApplicationActions" with the prefix "class_".
   */
  public static String getTableName() {
    return "class_ApplicationActions";
  }

  /**
   * Holds the column index of each of the seven fields, looked up by field name in the
   * "ApplicationActions" schema.
   */
  static final class ApplicationActionsColumnInfo extends ColumnInfo
  {
    /**
     * Declared alphabetically but filled below in schema order; each value comes from a lookup by
     * name, so the two orders need not match.
     */
    long actionsListIndex;
    long applicationNumberIndex;
    long applicationStatusIndex;
    long applicationStatusLookupIndex;
    long createdDateIndex;
    long statusIndex;
    long statusLookupIndex;

    ApplicationActionsColumnInfo(final OsSchemaInfo osSchemaInfo) {
      // 7 is the column count and must match the number of indices read below.
      super(7);
      // The schema name must match the builder name in createExpectedObjectSchema.
      final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ApplicationActions");
      applicationNumberIndex = this.a("applicationNumber", objectSchemaInfo);
      createdDateIndex = this.a("createdDate", objectSchemaInfo);
      applicationStatusIndex = this.a("applicationStatus", objectSchemaInfo);
      statusIndex = this.a("status", objectSchemaInfo);
      actionsListIndex = this.a("actionsList", objectSchemaInfo);
      applicationStatusLookupIndex = this.a("applicationStatusLookup", objectSchemaInfo);
      statusLookupIndex = this.a("statusLookup", objectSchemaInfo);
    }

    // copies all column indices from source to destination
    @Override
    protected final void a(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
      // Both casts assume ApplicationActionsColumnInfo on each side; another ColumnInfo subtype throws ClassCastException.
      final ApplicationActionsColumnInfo source = (ApplicationActionsColumnInfo)columnInfo;
      final ApplicationActionsColumnInfo destination = (ApplicationActionsColumnInfo)columnInfo2;
      // A field added to this class must also be copied here, or destination keeps its old index.
      destination.applicationNumberIndex = source.applicationNumberIndex;
      destination.createdDateIndex = source.createdDateIndex;
      destination.applicationStatusIndex = source.applicationStatusIndex;
      destination.statusIndex = source.statusIndex;
      destination.actionsListIndex = source.actionsListIndex;
      destination.applicationStatusLookupIndex = source.applicationStatusLookupIndex;
      destination.statusLookupIndex = source.statusLookupIndex;
    }
  }
}
