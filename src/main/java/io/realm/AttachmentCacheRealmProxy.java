/*
 * Maps AttachmentCache objects onto rows of the LegalAttachmentCacheRealmLegacy table, keyed by
 * the tempId string. The static schema k and the per-proxy column keys i must name the same six
 * columns. A proxy can read and write only after V() has bound its ProxyState j from the
 * thread-local object context. The copy method b(...) fills that context before it constructs a
 * proxy and clears it afterwards. Copy-to-realm, insert, insert-or-update and the batch insert all
 * find the row by primary key first, then write every non-key field through the column keys.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.AttachmentCache;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for AttachmentCache. Every getter and setter reads or writes the bound row through
 * the column keys in AttachmentCacheColumnInfo, not Java fields, so a change to the field list must be made here, in AttachmentCacheColumnInfo
 * and in b0() together.
 */
public class AttachmentCacheRealmProxy extends AttachmentCache
    implements io.realm.internal.RealmObjectProxy, AttachmentCacheRealmProxyInterface {

  /**
   * Holds the column keys for the six persisted fields. The count passed to super must equal the
   * number of keys looked up, and the copy method must copy every key, or a refreshed column set
   * keeps stale keys.
   */
  static final class AttachmentCacheColumnInfo extends io.realm.internal.ColumnInfo {
    /**
     * c through h hold the column keys for tempId, id, image, name, status and adviceNumber, in
     * that order, as the constructor assigns them.
     */
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;

    AttachmentCacheColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      // The schema entry is looked up by the bare class name, without the class_ prefix that d0()
      // adds for the table name.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("LegalAttachmentCacheRealmLegacy");
      this.c = a("tempId", objectSchemaInfo);
      this.d = a("id", objectSchemaInfo);
      this.e = a("image", objectSchemaInfo);
      this.f = a("name", objectSchemaInfo);
      this.g = a("status", objectSchemaInfo);
      this.h = a("adviceNumber", objectSchemaInfo);
    }

    /**
     * Both arguments must be AttachmentCacheColumnInfo instances, or the casts below throw
     * ClassCastException.
     */
    @Override
    protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final AttachmentCacheColumnInfo src = (AttachmentCacheColumnInfo) rawSrc;
      final AttachmentCacheColumnInfo dst = (AttachmentCacheColumnInfo) rawDst;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }
  }

  /**
   * Built once when the class loads and returned by c0(), so every caller shares this one schema
   * description.
   */
  private static final OsObjectSchemaInfo k = b0();

  /**
   * Column keys taken from the context in V(). Every getter and setter indexes the bound row with
   * them.
   */
  private AttachmentCacheColumnInfo i;
  /**
   * Null until V() runs. After binding it supplies the realm through c(), the row through d(), and
   * the two flags f() and a() that the setters test.
   */
  private ProxyState<AttachmentCache> j;

  AttachmentCacheRealmProxy() {
    j.i();
  }

  /**
   * Binds the proxy from the thread-local object context the first time it is needed. A non-null j
   * means the proxy is already bound, so later calls keep the first binding.
   */
  @Override
  public void V() {
    if (j != null) {
      return;
    }
    // This reads the context that b(...) fills just before it creates a proxy and clears in its
    // finally block, so binding only picks up a row while that window is open.
    final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
    i = (AttachmentCacheColumnInfo) context.c();
    j = new ProxyState<>(this);
    // These four calls copy the rest of what objectContext.a(...) stored into the new state. The
    // column info was already taken from c() above.
    j.a(context.e());
    j.b(context.f());
    j.a(context.b());
    j.a(context.d());
  }

  /**
   * Returns the internal table name, which is the schema name from b0() with a class_ prefix.
   */
  public static String d0() {
    return "class_LegalAttachmentCacheRealmLegacy";
  }

  static {
    // Lists the same six field names, in the same order, that b0() registers.
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("tempId");
    fieldNames.add("id");
    fieldNames.add("image");
    fieldNames.add("name");
    fieldNames.add("status");
    fieldNames.add("adviceNumber");
    Collections.unmodifiableList(fieldNames);
  }

  @Override
  public ProxyState<?> E() {
    // Returns the bound state, or null before V(). The copy and insert methods call E().c() on a
    // proxy to decide whether it already belongs to a realm.
    return j;
  }

  public static OsObjectSchemaInfo c0() {
    return k;
  }

  private static OsObjectSchemaInfo b0() {
    // This name must match the one AttachmentCacheColumnInfo looks up, or the column keys cannot
    // be found.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LegalAttachmentCacheRealmLegacy");
    // tempId is the primary key and is indexed and nullable. status is the only required column,
    // which is why it maps to a primitive int while the string columns accept null.
    builder.a("tempId", RealmFieldType.STRING, true, true, false);
    builder.a("id", RealmFieldType.STRING, false, false, false);
    builder.a("image", RealmFieldType.STRING, false, false, false);
    builder.a("name", RealmFieldType.STRING, false, false, false);
    builder.a("status", RealmFieldType.INTEGER, false, false, true);
    builder.a("adviceNumber", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Each call builds a fresh set of column keys by looking up all six columns again.
   */
  public static AttachmentCacheColumnInfo a(OsSchemaInfo schemaInfo) {
    return new AttachmentCacheColumnInfo(schemaInfo);
  }

  @Override
  public String realmGet$id() {
    // Every getter calls n() on the realm before it touches the row. This one reads column d,
    // which holds id.
    j.c().n();
    return j.d().j(i.d);
  }

  @Override
  public void realmSet$id(String value) {
    // While the object is still being built, a write is kept only when j.a() allows default
    // values. It then goes straight to the table with the default flag set, instead of through the
    // row accessor.
    if (j.f()) {
      // default value of the field is used.
      if (!j.a()) {
        return;
      }
      final io.realm.internal.Row row = j.d();
      if (value == null) {
        // row.c() is this object's row index, so the write goes through the row's table to this
        // row. The null overload is used because the string overload takes a value.
        row.b().a(i.d, row.c(), true);
      } else {
        row.b().a(i.d, row.c(), value, true);
      }
      return;
    }
    j.c().n();
    if (value == null) {
      // On a finished object a null clears the cell through b(), and any other value is stored
      // through a(...).
      j.d().b(i.d);
      return;
    }
    j.d().a(i.d, value);
  }

  @Override
  public String b() {
    j.c().n();
    return j.d().j(i.e);
  }

  @Override
  public void d(String value) {
    if (j.f()) {
      // default value of the field is used.
      if (!j.a()) {
        return;
      }
      final io.realm.internal.Row row = j.d();
      if (value == null) {
        row.b().a(i.e, row.c(), true);
      } else {
        row.b().a(i.e, row.c(), value, true);
      }
      return;
    }
    j.c().n();
    if (value == null) {
      j.d().b(i.e);
      return;
    }
    j.d().a(i.e, value);
  }

  @Override
  public String realmGet$name() {
    j.c().n();
    return j.d().j(i.f);
  }

  @Override
  public String j() {
    j.c().n();
    return j.d().j(i.c);
  }

  @Override
  public void l(String value) {
    // the primary key may only be written while the object is being constructed
    if (j.f()) {
      // Nothing is written, even during construction. The key is set when the row is created, as
      // when a(Realm, AttachmentCache, boolean, Map) passes newObject.j() to realm.a.
      return;
    }
    j.c().n();
    // On a bound, finished object every call throws, whatever the value, including the current
    // key.
    throw new RealmException("Primary key field 'tempId' cannot be changed after object was created.");
  }

  @Override
  public void c(String value) {
    if (j.f()) {
      // default value of the field is used.
      if (!j.a()) {
        return;
      }
      final io.realm.internal.Row row = j.d();
      if (value == null) {
        row.b().a(i.f, row.c(), true);
      } else {
        row.b().a(i.f, row.c(), value, true);
      }
      return;
    }
    j.c().n();
    if (value == null) {
      j.d().b(i.f);
      return;
    }
    j.d().a(i.f, value);
  }

  @Override
  public int realmGet$status() {
    j.c().n();
    // The column holds a 64-bit integer. The cast keeps only the low 32 bits, so a stored
    // 4,294,967,297 reads back as 1.
    return (int) j.d().i(i.g);
  }

  @Override
  public void a(int value) {
    if (j.f()) {
      // default value of the field is used.
      if (!j.a()) {
        return;
      }
      final io.realm.internal.Row row = j.d();
      // b(...) is the integer form of the table write, and the trailing true again marks a default
      // write.
      row.b().b(i.g, row.c(), value, true);
      return;
    }
    j.c().n();
    j.d().b(i.g, value);
  }

  @Override
  public String a() {
    j.c().n();
    return j.d().j(i.h);
  }

  @Override
  public void a(String value) {
    if (j.f()) {
      // default value of the field is used.
      if (!j.a()) {
        return;
      }
      final io.realm.internal.Row row = j.d();
      if (value == null) {
        row.b().a(i.h, row.c(), true);
      } else {
        row.b().a(i.h, row.c(), value, true);
      }
      return;
    }
    j.c().n();
    if (value == null) {
      j.d().b(i.h);
      return;
    }
    j.d().a(i.h, value);
  }

  /**
   * Copies an unmanaged object into the realm, or returns one that is already managed by it. A
   * managed object from a realm on another thread is rejected. The cache maps each source object
   * to its result, so an object seen twice is copied once.
   */
  public static AttachmentCache b(Realm realm, AttachmentCache unmanagedObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    // Only a proxy can belong to a realm, so a plain AttachmentCache skips straight to the cache
    // lookup.
    if (unmanagedObject instanceof io.realm.internal.RealmObjectProxy) {
      io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) unmanagedObject;
      if (cachedRealmObject.E().c() != null) {
        BaseRealm otherRealm = cachedRealmObject.E().c();
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same thread and the same path w() mean the same realm, so the object is returned as
        // it is. A different path falls through and the object is copied.
        if (otherRealm.w().equals(realm.w())) {
          return unmanagedObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
    if (cachedRealmObject != null) {
      return (AttachmentCache) cachedRealmObject;
    }

    AttachmentCache realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      // table.f() gives the primary key column index used by both lookups below.
      Table table = realm.b(AttachmentCache.class);
      long pkColumnIndex = table.f();
      String value = unmanagedObject.j();
      long rowIndex;
      // A null primary key is valid, so it looks up the row whose key is null rather than skipping
      // the lookup.
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      // A result of -1 means no row has this key, so the create path is taken instead.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context must hold the found row before the proxy is created, so the new AttachmentCacheRealmProxy binds
          // to that row. The finally block clears it so no later proxy on this thread picks up
          // this row.
          objectContext.a(realm, table.g(rowIndex), realm.x().a(AttachmentCache.class), false, Collections.emptyList());
          realmObject = new AttachmentCacheRealmProxy();
          ((Map) cache).put(unmanagedObject, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // With update set but no matching row, canUpdate becomes false and a new row is created.
    return (canUpdate) ? a(realm, realmObject, unmanagedObject, cache) : a(realm, unmanagedObject, update, cache);
  }

  /**
   * Creates a new row keyed by newObject's tempId. The result is cached before any field is set,
   * so a later lookup of the same source during this copy reuses the row.
   */
  public static AttachmentCache a(Realm realm, AttachmentCache newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AttachmentCache) cachedRealmObject;
    }

    // The row is created with its tempId already set, which is why tempId is missing from the
    // copies below.
    AttachmentCache realmObject = realm.a(AttachmentCache.class, newObject.j(), false, Collections.emptyList());
    cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
    // The five copies go through the new proxy's setters, which write into the new row's columns.
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.d(newObject.b());
    realmObject.c(newObject.realmGet$name());
    realmObject.a(newObject.realmGet$status());
    realmObject.a(newObject.a());

    return realmObject;
  }

  /**
   * Insert only. A row that already has this primary key ends the call by throwing, before any row
   * is created.
   */
  public static long a(Realm realm, AttachmentCache object, Map<RealmModel, Long> cache) {
    // A proxy already in this realm keeps its row. Its index is returned, and nothing is written
    // or added to the cache.
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).E().c() != null
        && ((io.realm.internal.RealmObjectProxy) object).E().c().w().equals(realm.w())) {
      return ((io.realm.internal.RealmObjectProxy) object).E().d().c();
    }
    Table table = realm.b(AttachmentCache.class);
    long tableNativePtr = table.getNativePtr();
    // realm.x().a(...) returns the column info registered for the class. The cast gives access to
    // the keys c through h.
    AttachmentCacheColumnInfo columnInfo = (AttachmentCacheColumnInfo) realm.x().a(AttachmentCache.class);
    long pkColumnIndex = table.f();
    String primaryKeyValue = object.j();
    long rowIndex;
    if (primaryKeyValue == null) {
      // A null tempId is searched with the null finder, because the string finder needs a value.
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex != -1L) {
      // a row with this primary key already exists
      Table.a((Object) primaryKeyValue);
      throw null;
    }
    // The key and the row are created in one step. The object is cached only after that, so an
    // existing key leaves the cache unchanged.
    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
    cache.put(object, rowIndex);
    // The row is new, so null values are left unset and only non-null fields are written.
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$id, false);
    }
    String realmGet$image = object.b();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$image, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    }
    // status is written without a check because an int is never null. A status of 0 is stored as
    // 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$status(), false);
    String realmGet$adviceNumber = object.a();
    if (realmGet$adviceNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$adviceNumber, false);
    }
    // The returned index is the same value that was put into the cache.
    return rowIndex;
  }

  /**
   * Insert or update. An existing row with the same primary key is reused, and every null field is
   * written as null explicitly so values from the earlier row do not survive.
   */
  public static long b(Realm realm, AttachmentCache object, Map<RealmModel, Long> cache) {
    if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).E().c() != null
        && ((io.realm.internal.RealmObjectProxy) object).E().c().w().equals(realm.w())) {
      // A managed object of this realm is left as it is, even if its fields differ from what a
      // write would store.
      return ((io.realm.internal.RealmObjectProxy) object).E().d().c();
    }
    Table table = realm.b(AttachmentCache.class);
    long tableNativePtr = table.getNativePtr();
    AttachmentCacheColumnInfo columnInfo = (AttachmentCacheColumnInfo) realm.x().a(AttachmentCache.class);
    long pkColumnIndex = table.f();
    String primaryKeyValue = object.j();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // If no row has this key yet, one is created. Otherwise the found row is overwritten in place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
    }
    // Unlike the insert-only method, this caches the object whether its row was found or created.
    cache.put(object, rowIndex);
    String realmGet$id = object.realmGet$id();
    if (realmGet$id != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$id, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$image = object.b();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$image, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    // status has no null form, so it is written the same way in both methods.
    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$status(), false);
    String realmGet$adviceNumber = object.a();
    if (realmGet$adviceNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$adviceNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert or update. An object already in the cache is skipped. An object already
   * managed by this realm is mapped to its own row index and is not written.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table, native pointer, column info and key column are read once before the loop and
    // reused for every object.
    Table table = realm.b(AttachmentCache.class);
    long tableNativePtr = table.getNativePtr();
    AttachmentCacheColumnInfo columnInfo = (AttachmentCacheColumnInfo) realm.x().a(AttachmentCache.class);
    long pkColumnIndex = table.f();
    // Typed as the interface, so the loop calls the accessors without casting for each field.
    AttachmentCacheRealmProxyInterface object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields anything other than an
      // AttachmentCache.
      object = (AttachmentCache) objects.next();
      // The check skips repeats within this iterator and also objects cached by earlier calls that
      // share the map.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof io.realm.internal.RealmObjectProxy && ((io.realm.internal.RealmObjectProxy) object).E().c() != null
          && ((io.realm.internal.RealmObjectProxy) object).E().c().w().equals(realm.w())) {
        ((Map) cache).put(object, ((io.realm.internal.RealmObjectProxy) object).E().d().c());
        continue;
      }
      // From here each object goes through the same find-or-create and full overwrite as b(Realm,
      // AttachmentCache, Map).
      String primaryKeyValue = object.j();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
      }
      ((Map) cache).put(object, rowIndex);
      String realmGet$id = object.realmGet$id();
      if (realmGet$id != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$id, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
      }
      String realmGet$image = object.b();
      if (realmGet$image != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$image, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      String realmGet$name = object.realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$status(), false);
      String realmGet$adviceNumber = object.a();
      if (realmGet$adviceNumber != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$adviceNumber, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged copy, stopping past maxDepth or on null. The cache records the depth at
   * which each source was first copied. For example, an object first copied at depth 3 and met
   * again at depth 1 is refilled and its depth lowered to 1.
   */
  public static AttachmentCache a(AttachmentCache realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0 only the top object, at depth 0, is copied, and anything reached at depth 1
    // gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AttachmentCache unmanagedObject;
    if (cachedObject == null) {
      // A new copy is cached before its fields are filled and tagged with the depth at which it
      // was first reached.
      unmanagedObject = new AttachmentCache();
      cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (AttachmentCache)cachedObject.b;
      }
      unmanagedObject = (AttachmentCache)cachedObject.b;
      cachedObject.a = currentDepth;
    }
    // The unmanaged copy accepts a primary key write, so tempId is copied here. The managed update
    // path below leaves it out.
    unmanagedObject.l(realmObject.j());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.d(realmObject.b());
    unmanagedObject.c(realmObject.realmGet$name());
    // status is copied as a plain int, so the unmanaged copy always has a number here, never null.
    unmanagedObject.a(realmObject.realmGet$status());
    unmanagedObject.a(realmObject.a());
    return unmanagedObject;
  }

  /**
   * Overwrites every field but the primary key, which already matched when the row was found.
   */
  static AttachmentCache a(Realm realm, AttachmentCache realmObject, AttachmentCache newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
    // The cache is not touched here, because b(...) put the found proxy into it before calling
    // this method.
    realmObject.realmSet$id(newObject.realmGet$id());
    realmObject.d(newObject.b());
    realmObject.c(newObject.realmGet$name());
    realmObject.a(newObject.realmGet$status());
    realmObject.a(newObject.a());
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid or deleted row cannot be read, so this returns a marker string instead of failing
    // in the getters.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The prefix uses the schema name, not the Java class name.
    StringBuilder stringBuilder = new StringBuilder("LegalAttachmentCacheRealmLegacy = proxy[");
    stringBuilder.append("{tempId:");
    // Each non-null value is read twice, once for the test and once for the append.
    stringBuilder.append(j() != null ? j() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(b() != null ? b() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    // status is appended directly as an int, with no null check.
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{adviceNumber:");
    stringBuilder.append(a() != null ? a() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Identity is the realm path, table name and row index, so two proxies for the same row hash
   * alike. The 64-bit row index is folded by XORing its high 32 bits into the low 32.
   */
  @Override
  public int hashCode() {
    // This reads through j, so the proxy must be bound. For example, row 5 with path P and table T
    // hashes to ((17*31+hash(P))*31+hash(T))*31+5.
    String realmName = j.c().w();
    String tableName = j.d().b().e();
    long rowIndex = j.d().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Must agree with hashCode. Objects are equal only when they share class, realm path, table name
   * and row index.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // An exact class match is required, so an unmanaged AttachmentCache never equals a proxy.
    if (o == null || AttachmentCacheRealmProxy.class != o.getClass()) return false;

    AttachmentCacheRealmProxy that = (AttachmentCacheRealmProxy) o;

    String realmName = j.c().w();
    String otherRealmName = that.j.c().w();
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

    String tableName = j.d().b().e();
    String otherTableName = that.j.d().b().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared as full longs. The 32-bit fold is used only in hashCode.
    return j.d().c() == that.j.d().c();
  }

}
