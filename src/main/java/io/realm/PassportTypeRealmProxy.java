/*
 * Backs PassportType objects with rows of the "PassportType" table: four nullable strings, a code
 * column used as the primary key, and a link to a Name row. An instance is tied to its row when V
 * copies the object context into c and d. After that every getter and setter goes through d, and
 * the code setter refuses changes. Among the static methods, b finds a row by code and either
 * updates it or creates one, the insert forms write through native Table calls, and a builds
 * unmanaged copies down to a chosen depth. Each pass shares a cache, so an object, or a Name it
 * links to, is written once.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.PassportType;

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
 * Holds no PassportType field values of its own. Fields are read from and written to the row, and
 * equality follows the row rather than the data.
 */
public class PassportTypeRealmProxy extends PassportType
    implements RealmObjectProxy, PassportTypeRealmProxyInterface {

  /**
   * Column keys looked up by field name in the "PassportType" schema. super(6) is the column
   * count, so a new field needs a key here, in the copy method and in the schema builder.
   */
  static final class PassportTypeColumnInfo extends ColumnInfo {
    // column keys of parent, col2, col3, col4, code and name, in that order
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;

    /**
     * Each key is looked up by property name in the "PassportType" object schema, so a renamed
     * property must be renamed here as well.
     */
    PassportTypeColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PassportType");
      this.c = a("parent", objectSchemaInfo);
      this.d = a("col2", objectSchemaInfo);
      this.e = a("col3", objectSchemaInfo);
      this.f = a("col4", objectSchemaInfo);
      this.g = a("code", objectSchemaInfo);
      this.h = a("name", objectSchemaInfo);
    }

    /**
     * Copies all six keys from src to dst. Passing any other ColumnInfo type throws
     * ClassCastException at the casts.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final PassportTypeColumnInfo srcInfo = (PassportTypeColumnInfo) src;
      final PassportTypeColumnInfo dstInfo = (PassportTypeColumnInfo) dst;
      dstInfo.c = srcInfo.c;
      dstInfo.d = srcInfo.d;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }

  /**
   * Column keys for this object; note that c.c is the parent key, not this field. Set only by V.
   */
  private PassportTypeColumnInfo c;
  /**
   * This object's ProxyState, also returned by E. It is null until V runs, and the constructor,
   * every accessor, hashCode and equals all dereference it.
   */
  private ProxyState<PassportType> d;

  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("parent");
    fieldNames.add("col2");
    fieldNames.add("col3");
    fieldNames.add("col4");
    fieldNames.add("code");
    fieldNames.add("name");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * d has no initializer, so a value set before this body runs is kept. It must already be
   * non-null here, or this throws NullPointerException.
   */
  PassportTypeRealmProxy() {
    d.i();
  }

  /**
   * Returns at once when d is already set, so only the first context counts. Otherwise c and d are
   * filled from the context in BaseRealm.k_3. That context has to be populated before the
   * constructor runs, as b does around new PassportTypeRealmProxy().
   */
  @Override
  public void V() {
    if (this.d != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.k_3.get();
    this.c = (PassportTypeColumnInfo) context.c();
    this.d = new ProxyState<PassportType>(this);
    d.a(context.e());
    d.b(context.f());
    d.a(context.b());
    d.a(context.d());
  }

  /**
   * This is the ProxyState that realmSet$name and the static methods read from other proxies, both
   * to compare their BaseRealm with d.c() and to get their row index.
   */
  @Override
  public ProxyState<?> E() {
    return d;
  }

  @Override
  public String realmGet$parent() {
    // Every accessor calls d.c().n() before touching the row; keep that order in any new accessor.
    d.c().n();
    return d.d().j(c.c);
  }

  @Override
  public void realmSet$parent(String value) {
    // There are two write paths, chosen by d.f(). On the first path, a false d.a() drops the value
    // silently. On the other path, null clears the column and anything else stores the string.
    if (d.f()) {
      if (!d.a()) {
        return;
      }
      Row row = d.d();
      if (value == null) {
        row.b().a(c.c, row.c(), true);
      } else {
        row.b().a(c.c, row.c(), value, true);
      }
    } else {
      d.c().n();
      if (value == null) {
        d.d().b(c.c);
      } else {
        d.d().a(c.c, value);
      }
    }
  }

  @Override
  public String realmGet$col2() {
    d.c().n();
    return d.d().j(c.d);
  }

  /**
   * Same two write paths as realmSet$parent, on key c.d.
   */
  @Override
  public void realmSet$col2(String value) {
    if (d.f()) {
      if (!d.a()) {
        return;
      }
      Row row = d.d();
      if (value == null) {
        row.b().a(c.d, row.c(), true);
      } else {
        row.b().a(c.d, row.c(), value, true);
      }
    } else {
      d.c().n();
      if (value == null) {
        d.d().b(c.d);
      } else {
        d.d().a(c.d, value);
      }
    }
  }

  @Override
  public String realmGet$col3() {
    d.c().n();
    return d.d().j(c.e);
  }

  /**
   * Same two write paths as realmSet$parent, on key c.e.
   */
  @Override
  public void realmSet$col3(String value) {
    if (d.f()) {
      if (!d.a()) {
        return;
      }
      Row row = d.d();
      if (value == null) {
        row.b().a(c.e, row.c(), true);
      } else {
        row.b().a(c.e, row.c(), value, true);
      }
    } else {
      d.c().n();
      if (value == null) {
        d.d().b(c.e);
      } else {
        d.d().a(c.e, value);
      }
    }
  }

  @Override
  public String realmGet$col4() {
    d.c().n();
    return d.d().j(c.f);
  }

  /**
   * Same two write paths as realmSet$parent, on key c.f.
   */
  @Override
  public void realmSet$col4(String value) {
    if (d.f()) {
      if (!d.a()) {
        return;
      }
      Row row = d.d();
      if (value == null) {
        row.b().a(c.f, row.c(), true);
      } else {
        row.b().a(c.f, row.c(), value, true);
      }
    } else {
      d.c().n();
      if (value == null) {
        d.d().b(c.f);
      } else {
        d.d().a(c.f, value);
      }
    }
  }

  /**
   * Reads key c.g. code is written only when the row is created, and the setter below never writes
   * it, so this value does not change afterwards through this proxy.
   */
  @Override
  public String realmGet$code() {
    d.c().n();
    return d.d().j(c.g);
  }

  @Override
  public void realmSet$code(String value) {
    // The primary key is fixed once the row exists. On the d.f() path the value is ignored.
    // Otherwise it always throws. The code is set only when the row is created, in the copy method
    // below.
    if (d.f()) {
      // No-op
    } else {
      d.c().n();
      throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }
  }

  @Override
  public Name realmGet$name() {
    d.c().n();
    // An empty link column gives null. Otherwise the linked Name is fetched by the stored row key.
    if (d.d().a(c.h)) {
      return null;
    }
    return d.c().a(Name.class, d.d().g(c.h), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$name(Name value) {
    // On the d.f() path, nothing is written when "name" is in d.b(). An unmanaged value is first
    // passed through realm.b() so that it can be linked.
    if (d.f()) {
      if (!d.a()) {
        return;
      }
      if (d.b().contains("name")) {
        return;
      }
      // The converted object replaces value, so the validity and Realm checks below apply to it.
      // The cast requires d.c() to be a Realm, or it throws ClassCastException.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) d.c()).b(value);
      }
      Row row = d.d();
      if (value == null) {
        row.o(c.h);
      } else {
        if (!(RealmObject.isValid(value))) {
          throw new IllegalArgumentException("\'value\' is not a valid managed object.");
        }
        // Realm instances are compared by identity, so a Name from another instance of the same
        // file is rejected too.
        if (((RealmObjectProxy) value).E().c() != d.c()) {
          throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
        }
        // The link stores the target's row index, taken by the same E().d().c() chain that
        // insert's early return gives back as a row index.
        row.b().a(c.h, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      d.c().n();
      if (value == null) {
        d.d().o(c.h);
      } else {
        // Unlike the path above, an unmanaged Name is not converted here and throws instead.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("\'value\' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != d.c()) {
          throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
        }
        d.d().a(c.h, ((RealmObjectProxy) value).E().d().c());
      }
    }
  }

  @Override
  public String toString() {
    // Fields of an invalid object are never read. The Name link prints only as "Name" or "null",
    // not its contents.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PassportType = proxy[");
    stringBuilder.append("{parent:");
    // Each getter is called twice, once for the null test and once to append, so each column is
    // read twice.
    stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{col2:");
    stringBuilder.append(realmGet$col2() != null ? realmGet$col2() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{col3:");
    stringBuilder.append(realmGet$col3() != null ? realmGet$col3() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{col4:");
    stringBuilder.append(realmGet$col4() != null ? realmGet$col4() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? "Name" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the same three values that equals compares: the Realm path from d.c().w(), the table
   * name and the row index, so equal proxies hash alike. The 64-bit index is folded by xoring its
   * halves, so 0x100000002 gives 2 ^ 1 = 3.
   */
  @Override
  public int hashCode() {
    String realmName = d.c().w();
    String tableName = d.d().b().e();
    long rowIndex = d.d().c();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * getClass must match exactly, so a plain PassportType never equals a proxy. Two proxies are
   * equal when path, table name and row index all match, and a null name is equal only to another
   * null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (getClass() != o.getClass()) return false;
    PassportTypeRealmProxy aPassportType = (PassportTypeRealmProxy)o;

    String path = d.c().w();
    String otherPath = aPassportType.d.c().w();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = d.d().b().e();
    String otherTableName = aPassportType.d.d().b().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (d.d().c() != aPassportType.d.d().c()) {
      return false;
    }

    return true;
  }

    /**
     * Java runs static initializers in textual order, so this one runs after the field-name block,
     * and Z returns the single instance it builds.
     */
    private static final OsObjectSchemaInfo e;
    static {
        // Field order here matches the column info and the name list above. code is the only
        // column with the first two flags set, and name links to the Name table.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PassportType");
        builder.a("parent", RealmFieldType.STRING, false, false, false);
        builder.a("col2", RealmFieldType.STRING, false, false, false);
        builder.a("col3", RealmFieldType.STRING, false, false, false);
        builder.a("col4", RealmFieldType.STRING, false, false, false);
        builder.a("code", RealmFieldType.STRING, true, true, false);
        // Unlike the other calls, this overload names the linked class instead of passing flags.
        builder.a("name", RealmFieldType.OBJECT, "Name");
        e = builder.a();
    }

    public static OsObjectSchemaInfo Z() {
        return e;
    }

  /**
   * Returns new column info on every call, with its keys looked up from schemaInfo by the
   * constructor.
   */
  public static PassportTypeColumnInfo a(OsSchemaInfo schemaInfo) {
    return new PassportTypeColumnInfo(schemaInfo);
  }

  /**
   * Internal table name; keep it in step with the "PassportType" class name used in the schema.
   */
  public static String a0() {
    return "class_PassportType";
  }

  /**
   * Returns an object that is already managed by a realm with the same path unchanged. One from a
   * realm with a different c is rejected. A cache hit returns the copy already made for that
   * object.
   */
  public static PassportType b(Realm realm, PassportType rowData, boolean canChangePrimaryKey, Map<RealmModel,RealmObjectProxy> cache) {
    // Only a proxy with a non-null Realm goes through these checks; an unmanaged PassportType goes
    // straight to the cache lookup.
    if (rowData instanceof RealmObjectProxy && ((RealmObjectProxy) rowData).E().c() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) rowData).E().c();
      if (otherRealm.c != realm.c) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.w().equals(realm.w())) {
        return rowData;
      }
    }
    // The cache maps source objects already handled in this pass to their managed copies, so a
    // repeat returns the same copy.
    final RealmObjectProxy cachedRealmObject = cache.get(rowData);
    if (cachedRealmObject != null) {
      return (PassportType) cachedRealmObject;
    }

    PassportType realmObject = null;
    // Starts as the caller's flag and is cleared below when no row has the code, which selects
    // create rather than update at the end.
    boolean updateExisting = canChangePrimaryKey;
    // When updating is allowed, the existing row is found by code; a null code looks for the row
    // whose key is null.
    if (updateExisting) {
      Table table = realm.b(PassportType.class);
      long pkColumnIndex = table.f();
      String codeValue = rowData.realmGet$code();
      long rowIndex;
      if (codeValue == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, codeValue);
      }
      // -1 is the not-found result of either lookup above.
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
        // The proxy is built while the context holds the found row. finally resets the context
        // even if construction throws.
        try {
          objectContext.a(realm, table.g(rowIndex), realm.x().a(PassportType.class), false, Collections.<String> emptyList());
          realmObject = new PassportTypeRealmProxy();
          // Cached only after construction succeeds, so a failed construction leaves no cache
          // entry.
          cache.put(rowData, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        // No row has this code, so fall through to creating a new one.
        updateExisting = false;
      }
    }

    // A found row has every non-key column rewritten. Otherwise a new row is created, and
    // canChangePrimaryKey is passed on for the linked Name.
    if (updateExisting) {
      return a(realm, realmObject, rowData, cache);
    }
    else {
      return a(realm, rowData, canChangePrimaryKey, cache);
    }
  }

  /**
   * Creates the row with its primary key first, then fills the other columns. The cache entry is
   * added before the fields are copied, so a later reference to newObject resolves to this row.
   */
  public static PassportType a(Realm realm, PassportType newObject, boolean canChangePrimaryKey, Map<RealmModel,RealmObjectProxy> cache) {
    final RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PassportType) cachedRealmObject;
    } else {
      // The row is created with code as its key in one step, so realmSet$code is never called on a
      // managed copy here.
      PassportType realmObject = realm.a(PassportType.class, newObject.realmGet$code(), false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);

      // Values, nulls included, go through the new proxy's setters, so the d.f() check there
      // decides which write path stores them.
      realmObject.realmSet$parent(newObject.realmGet$parent());
      realmObject.realmSet$col2(newObject.realmGet$col2());
      realmObject.realmSet$col3(newObject.realmGet$col3());
      realmObject.realmSet$col4(newObject.realmGet$col4());

      Name nameObj = newObject.realmGet$name();
      if (nameObj == null) {
        realmObject.realmSet$name(null);
      } else {
        // A Name already copied in this pass is reused rather than copied again.
        Name cachename = (Name) cache.get(nameObj);
        if (cachename != null) {
          realmObject.realmSet$name(cachename);
        } else {
          // A Name not yet copied goes to NameRealmProxy.b with the same canChangePrimaryKey flag,
          // and the result becomes the link.
          realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, canChangePrimaryKey, cache));
        }
      }

      return realmObject;
    }
  }

  /**
   * Inserts a row and returns its row index. An object already managed by a realm with the same
   * path only yields its row index. Null strings and a null name are skipped, leaving the new
   * row's columns as created.
   */
  public static long a(Realm realm, PassportType object, Map<RealmModel,Long> cache) {
    // Unlike the bulk form, this early return puts nothing in cache.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
      return ((RealmObjectProxy)object).E().d().c();
    }
    Table table = realm.b(PassportType.class);
    long tableNativePtr = table.getNativePtr();
    PassportTypeColumnInfo columnInfo = (PassportTypeColumnInfo) realm.x().a(PassportType.class);
    long pkColumnIndex = table.f();
    String codeValue = ((PassportTypeRealmProxyInterface) object).realmGet$code();
    long rowIndex;
    // The lookup runs on the column from pkColumnIndex; a null code searches for the row whose key
    // is null.
    if (codeValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, codeValue);
    }
    // A missing code creates the row. An existing one goes to Table.a, so plain insert never
    // overwrites.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, codeValue);
    } else {
      // throws for a duplicate primary key
      Table.a((Object) codeValue);
    }
    // object maps to its row index from here on, before the Name link is handled.
    cache.put(object, rowIndex);
    String realmGet$parent = ((PassportTypeRealmProxyInterface)object).realmGet$parent();
    if (realmGet$parent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
    }
    String realmGet$col2 = ((PassportTypeRealmProxyInterface)object).realmGet$col2();
    if (realmGet$col2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
    }
    String realmGet$col3 = ((PassportTypeRealmProxyInterface)object).realmGet$col3();
    if (realmGet$col3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
    }
    String realmGet$col4 = ((PassportTypeRealmProxyInterface)object).realmGet$col4();
    if (realmGet$col4 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
    }

    // A Name already written in this pass reuses its cached row index. Otherwise NameRealmProxy.a
    // supplies the index used for the link; the update forms call NameRealmProxy.b at this point
    // instead.
    Name nameObj = ((PassportTypeRealmProxyInterface)object).realmGet$name();
    if (nameObj != null) {
      Long cachename = cache.get(nameObj);
      if (cachename == null) {
        cachename = NameRealmProxy.a(realm, nameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
    }
    return rowIndex;
  }

  /**
   * Like insert, but an existing row with the same code is reused and every column is rewritten.
   * Nulls are written explicitly, so old values do not survive.
   */
  public static long b(Realm realm, PassportType object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
      return ((RealmObjectProxy)object).E().d().c();
    }
    Table table = realm.b(PassportType.class);
    long tableNativePtr = table.getNativePtr();
    PassportTypeColumnInfo columnInfo = (PassportTypeColumnInfo) realm.x().a(PassportType.class);
    long pkColumnIndex = table.f();
    String codeValue = ((PassportTypeRealmProxyInterface) object).realmGet$code();
    long rowIndex;
    if (codeValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, codeValue);
    }
    // Unlike insert, a found row is reused without error, so a second call with the same code
    // overwrites the first call's columns.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, codeValue);
    }
    cache.put(object, rowIndex);
    String realmGet$parent = ((PassportTypeRealmProxyInterface)object).realmGet$parent();
    if (realmGet$parent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$col2 = ((PassportTypeRealmProxyInterface)object).realmGet$col2();
    if (realmGet$col2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$col3 = ((PassportTypeRealmProxyInterface)object).realmGet$col3();
    if (realmGet$col3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$col4 = ((PassportTypeRealmProxyInterface)object).realmGet$col4();
    if (realmGet$col4 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }

    // Same lookup as in insert, except that a Name not yet in cache goes to NameRealmProxy.b.
    Name nameObj = ((PassportTypeRealmProxyInterface)object).realmGet$name();
    if (nameObj != null) {
      Long cachename = cache.get(nameObj);
      if (cachename == null) {
        cachename = NameRealmProxy.b(realm, nameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
    } else {
      // A null name clears any link left from earlier data.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk insert-or-update. An object already in the cache, including a repeat within the iterator,
   * is written only once. A managed object from a realm with the same path only records its row
   * index.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The table, its native pointer, the column keys and the primary-key column are fetched once
    // and reused for every object.
    Table table = realm.b(PassportType.class);
    long tableNativePtr = table.getNativePtr();
    PassportTypeColumnInfo columnInfo = (PassportTypeColumnInfo) realm.x().a(PassportType.class);
    long pkColumnIndex = table.f();
    PassportType object = null;
    while (objects.hasNext()) {
      object = (PassportType) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).E().c() != null && ((RealmObjectProxy)object).E().c().w().equals(realm.w())) {
          // Unlike the single-object forms, this records the managed object's row index in cache,
          // so a later repeat of it is skipped by the check above.
          cache.put(object, ((RealmObjectProxy)object).E().d().c());
          continue;
        }
        // The rest matches the single-object insert-or-update: find the row by code or create it,
        // write every column with explicit nulls, then set or clear the link.
        String codeValue = ((PassportTypeRealmProxyInterface) object).realmGet$code();
        long rowIndex;
        if (codeValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, codeValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, codeValue);
        }
        cache.put(object, rowIndex);
        String realmGet$parent = ((PassportTypeRealmProxyInterface)object).realmGet$parent();
        if (realmGet$parent != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$col2 = ((PassportTypeRealmProxyInterface)object).realmGet$col2();
        if (realmGet$col2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        String realmGet$col3 = ((PassportTypeRealmProxyInterface)object).realmGet$col3();
        if (realmGet$col3 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$col4 = ((PassportTypeRealmProxyInterface)object).realmGet$col4();
        if (realmGet$col4 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        Name nameObj = ((PassportTypeRealmProxyInterface)object).realmGet$name();
        if (nameObj != null) {
          Long cachename = cache.get(nameObj);
          if (cachename == null) {
            cachename = NameRealmProxy.b(realm, nameObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy down to maxDepth and returns null past it. For example, with maxDepth
   * 0 the fields are copied, but name is null because its depth is 1.
   */
  public static PassportType a(PassportType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source gives null at any depth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PassportType unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PassportType();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (PassportType) cachedObject.b;
      } else {
        unmanagedObject = (PassportType) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // Each field is read through the interface from realmObject, which may be managed or plain.
    // The five columns are copied first, then the linked Name at currentDepth + 1, sharing this
    // cache.
    unmanagedObject.realmSet$parent(((PassportTypeRealmProxyInterface) realmObject).realmGet$parent());
    unmanagedObject.realmSet$col2(((PassportTypeRealmProxyInterface) realmObject).realmGet$col2());
    unmanagedObject.realmSet$col3(((PassportTypeRealmProxyInterface) realmObject).realmGet$col3());
    unmanagedObject.realmSet$col4(((PassportTypeRealmProxyInterface) realmObject).realmGet$col4());
    // unmanagedObject was made with new PassportType(), so this call goes to the model's own
    // setter, not to the throwing override in this proxy.
    unmanagedObject.realmSet$code(((PassportTypeRealmProxyInterface) realmObject).realmGet$code());

    // Deep copy of name
    unmanagedObject.realmSet$name(NameRealmProxy.a(((PassportTypeRealmProxyInterface) realmObject).realmGet$name(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites every column but code, which stays as the key of the found row. The name link is
   * replaced or cleared to match newObject.
   */
  static PassportType a(Realm realm, PassportType realmObject, PassportType newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // Called from b with a proxy built on the row found by code, so these setters rewrite that
    // existing row.
    realmObject.realmSet$parent(newObject.realmGet$parent());
    realmObject.realmSet$col2(newObject.realmGet$col2());
    realmObject.realmSet$col3(newObject.realmGet$col3());
    realmObject.realmSet$col4(newObject.realmGet$col4());

    Name nameObj = newObject.realmGet$name();
    if (nameObj == null) {
      realmObject.realmSet$name(null);
    } else {
      Name cachename = (Name) cache.get(nameObj);
      if (cachename != null) {
        realmObject.realmSet$name(cachename);
      } else {
        // true is passed where the create method passes canChangePrimaryKey; b reaches this method
        // only when that flag was true.
        realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
      }
    }

    return realmObject;
  }
}
