/*
 * Binds a Contents object to a stored row, so that its getters and setters read and write three
 * columns: a string type, a link properties and a list entry, all through proxyState.
 * ContentsColumnInfo resolves the column indices once per schema, and createExpectedObjectSchema
 * declares the same three columns, so the two must change together. copyOrUpdate and copy build a
 * managed object and then fill it through the setters, while insert, insertIgnoringNulls and
 * insertAll write the table directly through native calls and return or cache row indices. Every
 * helper shares a cache keyed by source object, filled before links are followed, so shared or
 * circular references map to one copy. createDetachedCopy works the other way and produces
 * unmanaged copies down to a depth limit.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.Contents;
import com.pellarel.PELLAREL.classes.userGuide.EntrySub;
import com.pellarel.PELLAREL.classes.userGuide.PropertiesMain;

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
 * Proxy for a stored Contents row: V() must bind the proxy state before any accessor runs, because
 * every getter and setter goes through proxyState.
 */
public class ContentsRealmProxy extends Contents
    implements RealmObjectProxy, ContentsRealmProxyInterface {

  /**
   * Holds the column index of each Contents field, looked up by name once per schema. super(3)
   * matches the three fields looked up below, so adding a field means changing both.
   */
  static final class ContentsColumnInfo extends ColumnInfo {
    /**
     * Each field holds a column index resolved by name in the constructor, and the a(src, dst)
     * override below copies all three.
     */
    long typeIndex;
    long propertiesIndex;
    long entryIndex;

    ContentsColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      // The lookup uses the model name Contents, which must match the name given to the Builder in
      // createExpectedObjectSchema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Contents");
      this.typeIndex = a("type", objectSchemaInfo);
      this.propertiesIndex = a("properties", objectSchemaInfo);
      this.entryIndex = a("entry", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
      // Both arguments must be ContentsColumnInfo, or these casts throw ClassCastException.
      ContentsColumnInfo src = (ContentsColumnInfo) rawSrcColumnInfo;
      ContentsColumnInfo dst = (ContentsColumnInfo) rawDstColumnInfo;
      dst.typeIndex = src.typeIndex;
      dst.propertiesIndex = src.propertiesIndex;
      dst.entryIndex = src.entryIndex;
    }
  }

  /**
   * Built once when the class is initialized and handed out unchanged by getExpectedObjectSchema.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  // Field names of the model; the resulting list is not kept
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("type");
    fieldNames.add("properties");
    fieldNames.add("entry");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * columnInfo and proxyState stay null until V() runs, and V() sets both from the same object
   * context.
   */
  private ContentsColumnInfo columnInfo;
  private ProxyState<Contents> proxyState;
  /**
   * Holds the RealmList wrapper made on the first realmGet$entry call, so later calls return the
   * same instance.
   */
  private RealmList<EntrySub> entryRealmList;

  ContentsRealmProxy() {
    proxyState.i();
  }

  @Override
  public void V() {
    // Later calls return at once, so the context bound on the first call is kept and never
    // replaced.
    if (proxyState != null) {
      return;
    }
    // The context read here supplies columnInfo and the four values copied into proxyState, so the
    // column indices and the row always come from the same context.
    final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
    columnInfo = (ContentsColumnInfo) context.c();
    proxyState = new ProxyState<Contents>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$type() {
    // The realm's n() runs before the read, as in every accessor here, and the value is taken from
    // the bound row at the index held in columnInfo.
    proxyState.c().n();
    return (java.lang.String) proxyState.d().j(columnInfo.typeIndex);
  }

  @Override
  public void realmSet$type(String value) {
    // When f() is true, the write goes through the row's table with the row index c() and a final
    // true, and the realm's n() is not called.
    if (proxyState.f()) {
      // When a() is false the write is dropped without an error.
      if (!proxyState.a()) {
        return;
      }
      final Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.typeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.typeIndex, row.c(), value, true);
      }
      return;
    }

    // On the ordinary path n() runs first; a null value goes to the row's b() and any other value
    // to a().
    proxyState.c().n();
    if (value == null) {
      proxyState.d().b(columnInfo.typeIndex);
      return;
    }
    proxyState.d().a(columnInfo.typeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public PropertiesMain realmGet$properties() {
    proxyState.c().n();
    // The row's a() reports whether the link column is empty, and in that case no PropertiesMain
    // object is built.
    if (proxyState.d().a(columnInfo.propertiesIndex)) {
      return null;
    }
    // The linked row index from g() is turned into a PropertiesMain object through the realm, with
    // false and an empty list of excluded fields.
    return proxyState.c().a(PropertiesMain.class, proxyState.d().g(columnInfo.propertiesIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$properties(PropertiesMain value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // Fields named in b() are left unchanged without an error.
      if (proxyState.b().contains("properties")) {
        return;
      }
      // An unmanaged value is first passed through realm.b(), so the validity and owner checks
      // below see a managed object.
      if (value != null) {
        final boolean isManaged = RealmObject.isManaged(value);
        if (!isManaged) {
          value = ((Realm) proxyState.c()).b(value);
        }
      }
      final Row row = proxyState.d();
      if (value == null) {
        // A null value clears the link with o() and skips both checks that a non-null value must
        // pass.
        row.o(columnInfo.propertiesIndex);
      } else {
        // Both checks run before the link is written, so a rejected value leaves the old link in
        // place.
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
        if (valueProxy.E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link records the row index c() of the value's own row.
        row.b().a(columnInfo.propertiesIndex, row.c(), valueProxy.E().d().c(), true);
      }
      return;
    }

    proxyState.c().n();
    if (value == null) {
      proxyState.d().o(columnInfo.propertiesIndex);
      return;
    }
    // An unmanaged or invalid value is rejected, as is one whose proxy state gives a different c()
    // than this one (compared by reference).
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    final RealmObjectProxy valueProxy = (RealmObjectProxy) value;
    if (valueProxy.E().c() != proxyState.c()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    // The link records the row index c() of the value's row; a null value never reaches this line,
    // because it cleared the link above.
    proxyState.d().a(columnInfo.propertiesIndex, valueProxy.E().d().c());
  }

  @Override
  public RealmList<EntrySub> realmGet$entry() {
    proxyState.c().n();
    // use the cached value if available
    if (entryRealmList != null) {
      return entryRealmList;
    } else {
      // The first call wraps the row's list column in a RealmList tied to this realm and stores it
      // in entryRealmList.
      OsList osList = proxyState.d().d(columnInfo.entryIndex);
      entryRealmList = new RealmList<EntrySub>(EntrySub.class, osList, proxyState.c());
      return entryRealmList;
    }
  }

  @Override
  public void realmSet$entry(RealmList<EntrySub> value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("entry")) {
        return;
      }
      // In this branch, non-null items that are not managed are replaced by realm.b(item) before
      // the shared checks below; managed items and nulls go through as they are.
      if (value != null && !value.a()) {
        final Realm realm = (Realm) proxyState.c();
        final RealmList<EntrySub> original = value;
        // A new list is built rather than the caller's list being changed, and the items keep
        // their original order.
        value = new RealmList<EntrySub>();
        for (EntrySub item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    // Both paths end up here, so the list is cleared before anything is checked. A null value
    // leaves it empty, and an element that fails a check throws after the earlier elements were
    // already appended.
    proxyState.c().n();
    OsList osList = proxyState.d().d(columnInfo.entryIndex);
    osList.c();
    if (value == null) {
      return;
    }
    // The size is read once before the loop, and each element is checked and appended in turn, in
    // order.
    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = (RealmModel) value.get(i);
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // This is a reference comparison with this object's c(), so an element from another instance
      // is refused even when both use the same file.
      if (((RealmObjectProxy) linkedObject).E().c() != proxyState.c()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Each element is stored as the row index c() of its own row.
      osList.a(((RealmObjectProxy) linkedObject).E().d().c());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Only whether properties is set and the size of entry are printed, not their contents.
    StringBuilder stringBuilder = new StringBuilder("Contents = proxy[");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{properties:");
    // realmGet$properties builds a linked object for this check, and realmGet$entry below fills
    // the cached list if it is still empty.
    stringBuilder.append(realmGet$properties() != null ? "PropertiesMain" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{entry:");
    stringBuilder.append("RealmList<EntrySub>[").append(realmGet$entry().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> E() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Built from the same three values that equals compares. For a null name, a null table name
    // and row index 5: 17*31 = 527, 527*31 = 16337, 16337*31 + 5 = 506452.
    String realmName = proxyState.c().w();
    // The table name comes from the row's table b(), and the row index from c() on the row.
    String tableName = proxyState.d().b().e();
    long rowIndex = proxyState.d().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the high 32 bits of the long index into the low 32 bits; any index below 2^32 adds
    // itself unchanged.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so a plain Contents never equals a proxy.
    if (o == null || ContentsRealmProxy.class != o.getClass()) return false;

    ContentsRealmProxy aContents = (ContentsRealmProxy)o;

    // Two proxies are equal only when their w() string, table name and row index all match; field
    // values are never compared.
    String path = proxyState.c().w();
    String otherPath = aContents.proxyState.c().w();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().b().e();
    String otherTableName = aContents.proxyState.d().b().e();
    // Null table names on both sides count as equal, in the same way as the path check above.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().c() != aContents.proxyState.d().c()) return false;

    return true;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // The field names and link targets here must match the names looked up in ContentsColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Contents");
    builder.a("type", RealmFieldType.STRING, false, false, false);
    // properties is declared as a link to PropertiesMain and entry as a list of EntrySub, matching
    // the types the accessors return.
    builder.a("properties", RealmFieldType.OBJECT, "PropertiesMain");
    builder.a("entry", RealmFieldType.LIST, "EntrySub");
    return builder.a();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchema() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call resolves all three indices again from schemaInfo.
   */
  public static ContentsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ContentsColumnInfo(schemaInfo);
  }

  public static Contents createDetachedCopy(Contents realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null source, the result is null rather than a partial copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache maps a managed source to its unmanaged copy and the depth at which that copy was
    // made.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Contents unmanagedObject;
    if (cachedObject == null) {
        unmanagedObject = new Contents();
        // Reference the object before setting it to avoid potential problems
        // with circular references.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
        // A cached copy made at a greater depth is refreshed at the current depth.
        if (currentDepth < cachedObject.a) {
            unmanagedObject = (Contents) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // The source was already copied at this depth or a shallower one, so the earlier copy
            // is returned unchanged.
            return (Contents) cachedObject.b;
        }
    }
    unmanagedObject.realmSet$type(realmObject.realmGet$type());

    // Recurse properties
    int nextDepth = currentDepth + 1;
    // properties is copied one level deeper through PropertiesMainRealmProxy, with the same cache
    // and limit.
    unmanagedObject.realmSet$properties(PropertiesMainRealmProxy.createDetachedCopy(realmObject.realmGet$properties(), nextDepth, maxDepth, cache));

    // At the depth limit the entry list is set to null, not to an empty list. For example, with
    // maxDepth 0 only type is copied fully.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$entry(null);
    } else {
      RealmList<EntrySub> managedlistValue = realmObject.realmGet$entry();
      RealmList<EntrySub> listValue = new RealmList<EntrySub>();
      unmanagedObject.realmSet$entry(listValue);
      int size = managedlistValue.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied one level deeper with the shared cache, and the result is appended
        // even when it is null.
        EntrySub item = EntrySubRealmProxy.a(managedlistValue.get(i), nextDepth, maxDepth, cache);
        listValue.add(item);
      }
    }

    return unmanagedObject;
  }

  public static Contents copyOrUpdate(Realm realm, Contents object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Only a proxy that is attached to a realm is checked here; plain objects and detached proxies
    // go straight to the cache lookup.
    if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        final BaseRealm otherRealm = proxy.E().c();
        if (otherRealm != null) {
            // Objects from a Realm instance on another thread are rejected. One whose w() matches
            // this realm's is returned as it is, without copying.
            if (otherRealm.c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.w().equals(realm.w())) {
                return object;
            }
        }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
    // A source that was already copied in this operation returns its earlier copy, so one source
    // object never yields two rows.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Contents) cachedRealmObject;
    } else {
      // Contents is always copied into a new row without any key lookup; update is only passed on
      // to the nested copies.
      return copy(realm, object, update, cache);
    }
  }

  public static Contents copy(Realm realm, Contents newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Contents) cachedRealmObject;
    } else {
      // Default values are not accepted for the new object.
      Contents realmObject = realm.a(Contents.class, false, Collections.<String>emptyList());
      // The cache entry is put before any field is copied, so a link that leads back to newObject
      // resolves to this new object instead of creating another one.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      // type is copied by value through the new object's setter, which takes the ordinary write
      // path.
      realmObject.realmSet$type(newObject.realmGet$type());

      PropertiesMain propertiesObj = newObject.realmGet$properties();
      if (propertiesObj == null) {
        realmObject.realmSet$properties(null);
      } else {
        // A PropertiesMain that was already copied in this operation is linked as it is; otherwise
        // it is copied with the same update flag.
        PropertiesMain cachepropertiesloc = (PropertiesMain) cache.get(propertiesObj);
        if (cachepropertiesloc != null) {
          realmObject.realmSet$properties(cachepropertiesloc);
        } else {
          realmObject.realmSet$properties(PropertiesMainRealmProxy.copyOrUpdate(realm, propertiesObj, update, cache));
        }
      }

      RealmList<EntrySub> entryList = newObject.realmGet$entry();
      // A null source list leaves the new object's list as realm.a created it.
      if (entryList != null) {
        RealmList<EntrySub> entryRealmList = realmObject.realmGet$entry();
        // Cleared first so the stored list holds exactly the source elements, in the same order.
        entryRealmList.clear();
        for (int i = 0; i < entryList.size(); i++) {
          EntrySub entryItem = entryList.get(i);
          // An item copied earlier is appended as that copy, so a repeated item links to one
          // stored row each time.
          EntrySub cacheentryloc = (EntrySub) cache.get(entryItem);
          if (cacheentryloc != null) {
            entryRealmList.add(cacheentryloc);
          } else {
            entryRealmList.add(EntrySubRealmProxy.b(realm, entryItem, update, cache));
          }
        }
      }
      return realmObject;
    }
  }

  public static long insert(Realm realm, Contents object, Map<RealmModel, Long> cache) {
    // An object already stored in this realm adds no row; its existing row index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
      return ((RealmObjectProxy)object).E().d().c();
    }
    // The table, its native pointer and the column info are looked up again on each call.
    Table table = realm.b(Contents.class);
    long tableNativePtr = table.getNativePtr();
    ContentsColumnInfo columnInfo = (ContentsColumnInfo) realm.x().a(Contents.class);
    // A fresh row is always created, because Contents has no key column to look up first.
    long rowIndex = OsObject.createRow(table);
    // The row index is cached before links are followed, so an object reached again through
    // properties or entry reuses this row.
    cache.put(object, rowIndex);
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      // A null type is written as an explicit null, and a null properties clears the link, so the
      // row matches the source exactly.
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
    }

    PropertiesMain propertiesObj = object.realmGet$properties();
    if (propertiesObj != null) {
      // A linked object already inserted in this call chain reuses its row index; otherwise it is
      // written through PropertiesMainRealmProxy.insertOrUpdate, and the returned index is linked.
      Long cacheproperties = cache.get(propertiesObj);
      if (cacheproperties == null) {
        cacheproperties = PropertiesMainRealmProxy.insertOrUpdate(realm, propertiesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.propertiesIndex, rowIndex, cacheproperties, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.propertiesIndex, rowIndex);
    }

    // table.g(rowIndex) gives the new row, whose entry column is wrapped as an OsList so that
    // indices can be appended to it.
    OsList osListentry = new OsList(table.g(rowIndex), columnInfo.entryIndex);
    // The new row's list is cleared before any items are appended.
    osListentry.c();
    RealmList<EntrySub> entryList = object.realmGet$entry();
    if (entryList != null) {
      // Items are appended by row index in source order, so an item that appears twice is stored
      // twice, pointing at the same row.
      for (EntrySub entryItem : entryList) {
        Long cacheItemIndexentry = cache.get(entryItem);
        if (cacheItemIndexentry == null) {
          cacheItemIndexentry = EntrySubRealmProxy.b(realm, entryItem, cache);
        }
        osListentry.a((cacheItemIndexentry));
      }
    }

    return rowIndex;
  }

  /**
   * Unlike insert, a null type or null properties is not written, and the entry list is neither
   * created nor cleared when the source list is null.
   */
  public static long insertIgnoringNulls(Realm realm, Contents object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
        return ((RealmObjectProxy)object).E().d().c();
    }
    Table table = realm.b(Contents.class);
    long tableNativePtr = table.getNativePtr();
    ContentsColumnInfo columnInfo = (ContentsColumnInfo) realm.x().a(Contents.class);
    long rowIndex = OsObject.createRow(table);
    // The row index is cached before links are followed, as in insert.
    cache.put(object, rowIndex);
    String realmGet$type = object.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
    }

    PropertiesMain propertiesObj = object.realmGet$properties();
    if (propertiesObj != null) {
      Long cacheproperties = cache.get(propertiesObj);
      if (cacheproperties == null) {
        // Unlike insert, a nested object is written here through PropertiesMainRealmProxy.insert.
        cacheproperties = PropertiesMainRealmProxy.insert(realm, propertiesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.propertiesIndex, rowIndex, cacheproperties, false);
    }

    RealmList<EntrySub> entryList = object.realmGet$entry();
    if (entryList != null) {
      // The OsList is only opened when the source list is not null, and it is not cleared before
      // items are appended.
      OsList osListentry = new OsList(table.g(rowIndex), columnInfo.entryIndex);
      for (EntrySub entryItem : entryList) {
        Long cacheItemIndexentry = cache.get(entryItem);
        if (cacheItemIndexentry == null) {
          cacheItemIndexentry = EntrySubRealmProxy.a(realm, entryItem, cache);
        }
        osListentry.a((cacheItemIndexentry));
      }
    }

    return rowIndex;
  }

  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // The table, pointer and column info are resolved once for the whole batch instead of once per
    // object.
    Table table = realm.b(Contents.class);
    long tableNativePtr = table.getNativePtr();
    ContentsColumnInfo columnInfo = (ContentsColumnInfo) realm.x().a(Contents.class);
    Contents object = null;
    while (objects.hasNext()) {
      // Any element that is not a Contents throws ClassCastException here.
      object = (Contents) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator
      // gets only one row.
      if(!cache.containsKey(object)) {
        // An object that is already in this realm adds no row; its existing row index is cached
        // instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
          cache.put(object, ((RealmObjectProxy)object).E().d().c());
          continue;
        }
        // Each new object gets a fresh row and is cached before its links are followed, as in
        // insert.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = ((ContentsRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        PropertiesMain propertiesObj = ((ContentsRealmProxyInterface) object).realmGet$properties();
        if (propertiesObj != null) {
          Long cacheproperties = cache.get(propertiesObj);
          if (cacheproperties == null) {
            cacheproperties = PropertiesMainRealmProxy.insertOrUpdate(realm, propertiesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.propertiesIndex, rowIndex, cacheproperties, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.propertiesIndex, rowIndex);
        }

        // The list is cleared and then filled from the source; a null source list leaves it empty.
        OsList osListentry = new OsList(table.g(rowIndex), columnInfo.entryIndex);
        osListentry.c();
        RealmList<EntrySub> entryList = ((ContentsRealmProxyInterface) object).realmGet$entry();
        if (entryList != null) {
          for (EntrySub entryItem : entryList) {
            Long cacheItemIndexentry = cache.get(entryItem);
            if (cacheItemIndexentry == null) {
              cacheItemIndexentry = EntrySubRealmProxy.b(realm, entryItem, cache);
            }
            osListentry.a((cacheItemIndexentry));
          }
        }

      }
    }
  }

  public static String getTableName() {
    // The stored table name is the model name with a "class_" prefix.
    return "class_Contents";
  }
}
