/*
 * Keeps VisaInquiryResidenceStatusLookUp data in a realm table, with each accessor reading or
 * writing a row column whose key is held in VisaInquiryResidenceStatusLookUpColumnInfo. A proxy
 * gets its state in V(). V() takes realm, row and column info from a per-thread context that the
 * copy-or-update b fills right before it constructs the proxy. Static helpers move data in three
 * ways. The Realm-object copies (b and the create and update a overloads) go through the proxy
 * setters. The long-returning a and b and the iterator a write columns through native calls. The
 * depth-limited a builds unmanaged copies. All of them find rows by code and share an identity
 * cache, so a source object or linked Name that is reached twice maps to one row or one copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.lookups.VisaInquiryResidenceStatusLookUp;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Proxy for VisaInquiryResidenceStatusLookUp whose getters and setters go through d and the column
 * keys in c instead of the superclass fields. The static methods copy, insert, update and detach
 * instances.
 */
public class VisaInquiryResidenceStatusLookUpRealmProxy extends VisaInquiryResidenceStatusLookUp
    implements RealmObjectProxy, VisaInquiryResidenceStatusLookUpRealmProxyInterface {

  /**
   * Built once when the class loads; Z returns this same instance every time.
   */
  private static final OsObjectSchemaInfo e = Y();

  /**
   * Column keys for this class's table, taken from the thread context in V(). Every getter and
   * setter picks its column from here, so c must be set before any accessor runs.
   */
  private VisaInquiryResidenceStatusLookUpColumnInfo c;
  /**
   * Per-object state. d.c() is the realm, which realmSet$name casts to Realm and whose path equals
   * and hashCode compare. d.d() is the row that every accessor reads or writes. It stays null
   * until V() assigns it.
   */
  private ProxyState<VisaInquiryResidenceStatusLookUp> d;

  VisaInquiryResidenceStatusLookUpRealmProxy() {
    // d has no initializer, so this line needs V() to have assigned d already; if d is still null,
    // it throws NullPointerException.
    d.i();
  }

  /**
   * Order is parent, col2, col3, col4, code, name, nameEn, the same as in toString and the static
   * list below. Only code sets the two extra flags, and every copy and insert helper finds rows by
   * code. name is an OBJECT link to the "Name" class.
   */
  private static OsObjectSchemaInfo Y() {
    // The class name given here is the one the ColumnInfo constructor looks up with schemaInfo.a,
    // and it is the suffix of the table name from a0(), so the three must agree.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisaInquiryResidenceStatusLookUp");
    builder.a("parent", RealmFieldType.STRING, false, false, false);
    builder.a("col2", RealmFieldType.STRING, false, false, false);
    builder.a("col3", RealmFieldType.STRING, false, false, false);
    builder.a("col4", RealmFieldType.STRING, false, false, false);
    builder.a("code", RealmFieldType.STRING, true, true, false);
    builder.a("name", RealmFieldType.OBJECT, "Name");
    builder.a("nameEn", RealmFieldType.STRING, false, false, false);
    // Y() is called only from the initializer of e, so the schema is built once.
    return builder.a();
  }

  public static OsObjectSchemaInfo Z() {
    return e;
  }

  /**
   * Each column key is looked up by property name, so the field order in VisaInquiryResidenceStatusLookUpColumnInfo does not have to
   * follow the schema order.
   */
  public static VisaInquiryResidenceStatusLookUpColumnInfo a(OsSchemaInfo schemaInfo) {
    return new VisaInquiryResidenceStatusLookUpColumnInfo(schemaInfo);
  }

  /**
   * Returns object as a managed VisaInquiryResidenceStatusLookUp of realm. With update false, the
   * create path always runs. With update true, a row whose code equals object's code is reused and
   * overwritten, and creation runs only when no such row exists. Example: update is true and "X"
   * is already stored as a code, so a proxy for that row is built, cached and filled from object
   * by the update a.
   */
  public static VisaInquiryResidenceStatusLookUp b(
      Realm realm, VisaInquiryResidenceStatusLookUp object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // This check runs before the path check, so an object whose instance has a different c than
    // realm.c is rejected even if the paths match.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).E().c() != null
        && ((RealmObjectProxy) object).E().c().c != realm.c) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other"
          + " threads cannot be copied into this Realm instance.");
    }
    // An object already stored under the same realm path is returned as is, and nothing is copied.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).E().c() != null
        && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
      // This return skips the cache and the update flag, so update true never rewrites the row of
      // such an object.
      return object;
    }
    // This is the per-thread context that V() reads when the proxy below is constructed.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
    // The cache maps source objects to their copies. A repeated or cyclic reference gets the
    // earlier copy, not a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (VisaInquiryResidenceStatusLookUp) cachedRealmObject;
    }

    VisaInquiryResidenceStatusLookUp realmObject = null;
    boolean canUpdate = update;
    // A null code looks for the row whose key is null. A result of -1 means no row exists, so
    // canUpdate turns false and a new row is created below.
    if (canUpdate) {
      Table table = realm.b(VisaInquiryResidenceStatusLookUp.class);
      // table.f() is the column that is searched with code's value below.
      long pkColumnIndex = table.f();
      long rowIndex;
      String value = object.realmGet$code();
      if (value == null) {
        rowIndex = table.b(pkColumnIndex);
      } else {
        // For code "A", rowIndex is the index of the first row keyed "A", or -1 when there is
        // none.
        rowIndex = table.a(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        // The create path still receives the caller's original update flag and passes it on to the
        // linked Name.
        canUpdate = false;
      } else {
        // The context is filled before new q5() is built and is always cleared in finally. V()
        // reads realm, row and column info from this per-thread context, so values left there
        // would leak into the next object built on this thread.
        try {
          // The found index goes in as table.g(rowIndex). The column info from realm.x() is what
          // V() then reads back and casts to VisaInquiryResidenceStatusLookUpColumnInfo.
          objectContext.a(realm, table.g(rowIndex), realm.x().a(VisaInquiryResidenceStatusLookUp.class), false, Collections.<String> emptyList());
          realmObject = new VisaInquiryResidenceStatusLookUpRealmProxy();
          // The proxy is cached before the fields are copied, so a link in object that leads back
          // to object resolves to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // An existing row has its fields overwritten; otherwise a new row is created with object's
    // code as key.
    return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
  }

  /**
   * Returns d. The static helpers use E().c() to find an object's realm and E().d().c() to find
   * its row index.
   */
  @Override
  public ProxyState<?> E() {
    return d;
  }

  /**
   * This runs only once: after d is assigned, later calls return at once.
   */
  @Override
  @SuppressWarnings("cast")
  public void V() {
    if (d != null) {
      return;
    }

    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k_3.get();
    // The context holds the values that b stored with objectContext.a(...) right before
    // constructing the proxy, so column info and the values below come from that call.
    c = (VisaInquiryResidenceStatusLookUpColumnInfo) objectContext.c();
    d = new ProxyState<VisaInquiryResidenceStatusLookUp>(this);
    // These calls copy the remaining context values into d. From then on, every accessor reads
    // realm and row from d, not from the context.
    d.a(objectContext.e());
    d.b(objectContext.f());
    d.a(objectContext.b());
    d.a(objectContext.d());
  }

  @Override
  @SuppressWarnings("cast")
  public boolean equals(Object o) {
    // Two proxies are equal only when realm path, table name and row index all match. hashCode
    // combines the same three values.
    if (this == o) {
      return true;
    }
    // This compares exact classes, so a plain VisaInquiryResidenceStatusLookUp or any other
    // subclass never equals a proxy, even when the data is the same.
    if (o == null
        || VisaInquiryResidenceStatusLookUpRealmProxy.class != o.getClass()) {
      return false;
    }

    VisaInquiryResidenceStatusLookUpRealmProxy aVisaInquiryResidenceStatusLookUp = (VisaInquiryResidenceStatusLookUpRealmProxy) o;

    // This is the path of the realm each proxy belongs to, the same w() path that the static
    // helpers compare to detect objects already in a realm.
    String path = d.c().w();
    String otherPath = aVisaInquiryResidenceStatusLookUp.d.c().w();
    // The check is null-safe: two null paths count as equal, but a null path and a non-null path
    // do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    String tableName = d.d().b().e();
    String otherTableName = aVisaInquiryResidenceStatusLookUp.d.d().b().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    // When the realm path and table match but the row index differs, the proxies refer to
    // different stored objects.
    if (d.d().c() != aVisaInquiryResidenceStatusLookUp.d.d().c()) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = d.c().w();
    String tableName = d.d().b().e();
    long rowIndex = d.d().c();

    // The row index is folded like Long.hashCode. With both names null and row index 5: 17 becomes
    // 527, then 16337, then 506447 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Every getter calls d.c().n() before reading its column from d.d().
   */
  @Override
  public String realmGet$code() {
    d.c().n();
    // Nothing is kept in the superclass field; the value is read from the row on every call.
    return d.d().j(c.g);
  }

  @Override
  public String realmGet$col2() {
    d.c().n();
    return d.d().j(c.d);
  }

  @Override
  public String realmGet$col3() {
    d.c().n();
    return d.d().j(c.e);
  }

  @Override
  public String realmGet$col4() {
    d.c().n();
    return d.d().j(c.f);
  }

  @Override
  public Name realmGet$name() {
    d.c().n();
    // Returns null when the link column reads as unset. Otherwise it returns the Name at the
    // linked row.
    if (d.d().a(c.h)) {
      return null;
    }
    // d.d().g(c.h) gives the linked row index, and d.c() builds a Name for that row. Nothing is
    // kept in this proxy, so each call asks again.
    return d.c().a(Name.class, d.d().g(c.h), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$nameEn() {
    d.c().n();
    return d.d().j(c.i);
  }

  @Override
  public String realmGet$parent() {
    d.c().n();
    return d.d().j(c.c);
  }

  /**
   * The value is never stored. When d.f() is true the call does nothing; otherwise it always
   * throws, so code cannot change through this proxy.
   */
  @Override
  public void realmSet$code(String value) {
    if (!d.f()) {
      // Primary Key; ignored while the object is still being constructed
      d.c().n();
      throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }
  }

  /**
   * When d.f() is true, the write is skipped unless d.a() holds, and goes through the row's table
   * with a final true flag. Otherwise d.c().n() runs first and the row is written directly. In
   * both paths null clears the column. The other string setters follow this pattern.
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

  @Override
  public void realmSet$name(Name value) {
    if (d.f()) {
      if (!d.a()) {
        return;
      }
      // A property named in d.b() is left untouched.
      if (d.b().contains("name")) {
        return;
      }
      // In this branch an unmanaged Name is first copied into the realm. The else branch below
      // rejects it instead.
      if (value != null && !RealmObject.isManaged(value)) {
        // This cast needs d.c() to be a Realm. The managed copy replaces value, so the checks
        // below see a managed object.
        value = ((Realm) d.c()).b(value);
      }

      Row row = d.d();
      if (value == null) {
        // A null value clears the link before any validity or realm check runs.
        row.o(c.h);
        return;
      }
      // Validity is checked before the realm comparison, so an invalid object gets the 'not a
      // valid managed object' message.
      if (!RealmObject.isValid(value)) {
        throw new IllegalArgumentException("\'value\' is not a valid managed object.");
      }
      // Reference comparison: a Name from another instance of the same file is still rejected. The
      // link stores the target's row index.
      if (((RealmObjectProxy) value).E().c() != d.c()) {
        throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
      }
      row.b().a(c.h, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
    } else {
      d.c().n();
      if (value == null) {
        // As in the branch above, null clears the link before value is checked.
        d.d().o(c.h);
        return;
      }
      if (!(RealmObject.isManaged(value)
          && RealmObject.isValid(value))) {
        throw new IllegalArgumentException("\'value\' is not a valid managed object.");
      }
      if (((RealmObjectProxy) value).E().c() != d.c()) {
        throw new IllegalArgumentException("\'value\' belongs to a different Realm.");
      }
      d.d().a(c.h, ((RealmObjectProxy) value).E().d().c());
    }
  }

  @Override
  public void realmSet$nameEn(String value) {
    if (d.f()) {
      if (!d.a()) {
        return;
      }
      Row row = d.d();
      if (value == null) {
        row.b().a(c.i, row.c(), true);
      } else {
        row.b().a(c.i, row.c(), value, true);
      }
    } else {
      d.c().n();
      if (value == null) {
        d.d().b(c.i);
      } else {
        d.d().a(c.i, value);
      }
    }
  }

  @Override
  public void realmSet$parent(String value) {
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
  public String toString() {
    // Checked first, so the getters below run only on a valid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Fields appear in schema order, each as {field:value} and separated by commas. Null values
    // print as the word null.
    StringBuilder stringBuilder = new StringBuilder("VisaInquiryResidenceStatusLookUp = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("parent:");
    // For a non-null value, each getter runs twice: once for the test and once for the append.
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
    // Only the literal "Name" is printed, never the linked object's fields, so toString does not
    // follow links.
    stringBuilder.append(realmGet$name() != null ? "Name" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nameEn:");
    stringBuilder.append(realmGet$nameEn() != null ? realmGet$nameEn() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Creates a new row keyed by newObject's code. code is passed at creation, because its setter
   * would throw afterward.
   */
  public static VisaInquiryResidenceStatusLookUp a(Realm realm,
      VisaInquiryResidenceStatusLookUp newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // A newObject that was already copied earlier in the same operation returns that copy, and no
    // second row is created.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (VisaInquiryResidenceStatusLookUp) cachedRealmObject;
    }

    // realm.a returns a managed object on a new row keyed by newObject's code. The setters below
    // fill its other columns.
    VisaInquiryResidenceStatusLookUp realmObject = realm.a(VisaInquiryResidenceStatusLookUp.class, newObject.realmGet$code(), false,
        Collections.<String>emptyList());
    // Cached before links are copied, so a link that leads back to newObject resolves to this row
    // instead of recursing.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    // The plain strings are copied across directly, and code is not set again.
    realmObject.realmSet$parent(newObject.realmGet$parent());
    realmObject.realmSet$col2(newObject.realmGet$col2());
    realmObject.realmSet$col3(newObject.realmGet$col3());
    realmObject.realmSet$col4(newObject.realmGet$col4());

    Name nameObj = newObject.realmGet$name();
    if (nameObj == null) {
      // A null link in newObject leaves the new row's link cleared.
      realmObject.realmSet$name(null);
    } else {
      // A Name already copied in this operation is reused, so two lookups that link the same Name
      // share one stored Name.
      Name cachenameObj = (Name) cache.get(nameObj);
      if (cachenameObj != null) {
        realmObject.realmSet$name(cachenameObj);
      }
      else {
        // The update flag is passed on to the linked Name.
        realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, update, cache));
      }
    }
    realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
    return realmObject;
  }

  /**
   * Returns the row index. Only non-null values are written, so a null field leaves its column
   * unchanged. An object already in this realm returns its own row index and writes nothing.
   */
  public static long a(Realm realm, VisaInquiryResidenceStatusLookUp object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
      return ((RealmObjectProxy) object).E().d().c();
    }
    Table table = realm.b(VisaInquiryResidenceStatusLookUp.class);
    long tableNativePtr = table.getNativePtr();
    // The cast assumes that realm.x() returns this class's own ColumnInfo subclass for
    // VisaInquiryResidenceStatusLookUp. Its keys address columns directly in the native calls
    // below, so the proxy setters are bypassed.
    VisaInquiryResidenceStatusLookUpColumnInfo columnInfo = (VisaInquiryResidenceStatusLookUpColumnInfo) realm.x().a(VisaInquiryResidenceStatusLookUp.class);
    long pkColumnIndex = table.f();
    String primaryKeyValue = object.realmGet$code();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      // The new row, keyed by code, is the target of every write below.
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
    } else {
      // Duplicate primary key
      Table.a((Object) primaryKeyValue);
    }
    // Recorded before the link is written, so a cycle back to object finds its row index here.
    cache.put(object, rowIndex);
    String realmGet$parent = object.realmGet$parent();
    if (realmGet$parent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
    }
    String realmGet$col2 = object.realmGet$col2();
    if (realmGet$col2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
    }
    String realmGet$col3 = object.realmGet$col3();
    if (realmGet$col3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
    }
    String realmGet$col4 = object.realmGet$col4();
    if (realmGet$col4 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
    }

    Name nameObj = object.realmGet$name();
    if (nameObj != null) {
      Long cachename = cache.get(nameObj);
      if (cachename == null) {
        // A Name that is already in the cache reuses its recorded row index. Otherwise
        // NameRealmProxy.a handles it and returns the index used for the link.
        cachename = NameRealmProxy.a(realm, nameObj, cache);
      }
      // This stores the Name's row index in column h of this row.
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
    }
    String realmGet$nameEn = object.realmGet$nameEn();
    if (realmGet$nameEn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
    }
    return rowIndex;
  }

  /**
   * Same lookup as above, but an existing row is reused and every column is written. Nulls clear
   * columns and the name link, so the row ends up matching object exactly.
   */
  public static long b(Realm realm, VisaInquiryResidenceStatusLookUp object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
      return ((RealmObjectProxy) object).E().d().c();
    }
    Table table = realm.b(VisaInquiryResidenceStatusLookUp.class);
    long tableNativePtr = table.getNativePtr();
    VisaInquiryResidenceStatusLookUpColumnInfo columnInfo = (VisaInquiryResidenceStatusLookUpColumnInfo) realm.x().a(VisaInquiryResidenceStatusLookUp.class);
    long pkColumnIndex = table.f();
    String primaryKeyValue = object.realmGet$code();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A found row gets no duplicate check here, unlike in a; it is reused and overwritten.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
    }
    // The row index is cached before the link is written, as in a, so a Name chain that leads back
    // here reuses rowIndex.
    cache.put(object, rowIndex);
    String realmGet$parent = object.realmGet$parent();
    if (realmGet$parent != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
    } else {
      // A null field clears its column, so a stale value from a reused row does not survive.
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$col2 = object.realmGet$col2();
    if (realmGet$col2 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$col3 = object.realmGet$col3();
    if (realmGet$col3 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$col4 = object.realmGet$col4();
    if (realmGet$col4 != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }

    Name nameObj = object.realmGet$name();
    if (nameObj != null) {
      Long cachename = cache.get(nameObj);
      if (cachename == null) {
        // The update variant of Name's helper is used, which matches the overwrite behaviour of
        // this method.
        cachename = NameRealmProxy.b(realm, nameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
    } else {
      // A null name removes any existing link from the reused row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
    }
    String realmGet$nameEn = object.realmGet$nameEn();
    if (realmGet$nameEn != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Table and column info are fetched once for the whole batch. Objects already in cache are
   * skipped. Objects already in this realm only record their row index.
   */
  public static void a(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.b(VisaInquiryResidenceStatusLookUp.class);
    long tableNativePtr = table.getNativePtr();
    VisaInquiryResidenceStatusLookUpColumnInfo columnInfo = (VisaInquiryResidenceStatusLookUpColumnInfo) realm.x().a(VisaInquiryResidenceStatusLookUp.class);
    long pkColumnIndex = table.f();
    VisaInquiryResidenceStatusLookUp object = null;
    // An empty iterator writes nothing, but the table and column info are still looked up.
    while (objects.hasNext()) {
      // Every element must be a VisaInquiryResidenceStatusLookUp; any other type fails this cast
      // with ClassCastException.
      object = (VisaInquiryResidenceStatusLookUp) objects.next();
      // The whole loop body sits inside this test. An object already in the cache, from this batch
      // or from an earlier call that shares the map, is skipped entirely.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).E().c() != null && ((RealmObjectProxy) object).E().c().w().equals(realm.w())) {
          cache.put(object, ((RealmObjectProxy) object).E().d().c());
          continue;
        }
      // From here, each object is handled as in b: existing rows are reused without a duplicate
      // check, and null fields clear their columns.
      String primaryKeyValue = object.realmGet$code();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
      }
      // The row index is recorded before links are written, so later objects in the batch and
      // linked Names can find it.
      cache.put(object, rowIndex);
      String realmGet$parent = object.realmGet$parent();
      if (realmGet$parent != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$parent, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
      }
      String realmGet$col2 = object.realmGet$col2();
      if (realmGet$col2 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$col2, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
      }
      String realmGet$col3 = object.realmGet$col3();
      if (realmGet$col3 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$col3, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      String realmGet$col4 = object.realmGet$col4();
      if (realmGet$col4 != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$col4, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }

      Name nameObj = object.realmGet$name();
      if (nameObj != null) {
        Long cachename = cache.get(nameObj);
        if (cachename == null) {
          // Linked Names also go through the update variant.
          cachename = NameRealmProxy.b(realm, nameObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachename, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
      }
      String realmGet$nameEn = object.realmGet$nameEn();
      if (realmGet$nameEn != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$nameEn, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      }
    }
  }

  /**
   * Returns null for a null object or past maxDepth. With maxDepth 0 this object is copied, but
   * name sits at depth 1 and becomes null.
   */
  public static VisaInquiryResidenceStatusLookUp a(VisaInquiryResidenceStatusLookUp realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // The depth test comes first, so a call one level past maxDepth returns null before it touches
    // the cache.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    VisaInquiryResidenceStatusLookUp unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new VisaInquiryResidenceStatusLookUp();
      // The copy is cached with the depth at which it was first reached, before its fields are
      // filled. A cycle back to realmObject therefore returns this same unmanaged object.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // The object was already reached at the same or a shallower depth, so the earlier copy
        // reaches at least as deep and is returned as is.
        return (VisaInquiryResidenceStatusLookUp) cachedObject.b;
      } else {
        unmanagedObject = (VisaInquiryResidenceStatusLookUp) cachedObject.b;
        // Example: with maxDepth 2, an object is reached first at depth 2 and again at depth 1.
        // The cached object is refilled and its depth set to 1, so name is requested at depth 2
        // instead of 3.
        cachedObject.a = currentDepth;
      }
    }
    unmanagedObject.realmSet$parent(realmObject.realmGet$parent());
    unmanagedObject.realmSet$col2(realmObject.realmGet$col2());
    unmanagedObject.realmSet$col3(realmObject.realmGet$col3());
    unmanagedObject.realmSet$col4(realmObject.realmGet$col4());
    // unmanagedObject comes from new VisaInquiryResidenceStatusLookUp(), not VisaInquiryResidenceStatusLookUpRealmProxy, so this call does
    // not reach VisaInquiryResidenceStatusLookUpRealmProxy's throwing setter.
    unmanagedObject.realmSet$code(realmObject.realmGet$code());

    // Deep copy of name
    unmanagedObject.realmSet$name(NameRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$nameEn(realmObject.realmGet$nameEn());
    return unmanagedObject;
  }

  /**
   * Writes every field except code, which already matches because the row was found by it. The
   * linked Name is copied with update true whatever the caller's flag was.
   */
  static VisaInquiryResidenceStatusLookUp a(Realm realm,
      VisaInquiryResidenceStatusLookUp realmObject, VisaInquiryResidenceStatusLookUp newObject,
      Map<RealmModel, RealmObjectProxy> cache) {
    // These writes go through the proxy setters, so each one follows their rules, including the
    // rejection of a Name from another realm.
    realmObject.realmSet$parent(newObject.realmGet$parent());
    realmObject.realmSet$col2(newObject.realmGet$col2());
    realmObject.realmSet$col3(newObject.realmGet$col3());
    realmObject.realmSet$col4(newObject.realmGet$col4());

    Name nameObj = newObject.realmGet$name();
    if (nameObj == null) {
      // A null link in newObject clears the stored link.
      realmObject.realmSet$name(null);
    } else {
      Name cachenameObj = (Name) cache.get(nameObj);
      if (cachenameObj != null) {
        // A Name already copied in this operation is linked directly.
        realmObject.realmSet$name(cachenameObj);
      } else {
        realmObject.realmSet$name(NameRealmProxy.b(realm, nameObj, true, cache));
      }
    }
    realmObject.realmSet$nameEn(newObject.realmGet$nameEn());
    return realmObject;
  }

  public static String a0() {
    // Table name is "class_" followed by the class name.
    return "class_VisaInquiryResidenceStatusLookUp";
  }

  // Field names in schema order; the list is built but not kept.
  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("parent");
    fieldNames.add("col2");
    fieldNames.add("col3");
    fieldNames.add("col4");
    fieldNames.add("code");
    fieldNames.add("name");
    fieldNames.add("nameEn");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * One column key per property: c parent, d col2, e col3, f col4, g code, h name, i nameEn.
   * super(7) matches the count. A new property needs a field here, a lookup in the constructor, a
   * line in the copy below and a higher count.
   */
  static final class VisaInquiryResidenceStatusLookUpColumnInfo extends io.realm.internal.ColumnInfo {
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;
    long i;

    VisaInquiryResidenceStatusLookUpColumnInfo(OsSchemaInfo schemaInfo) {
      super(7);
      // Finds this class's object schema under the name that Y() registered.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VisaInquiryResidenceStatusLookUp");
      this.c = this.a("parent", objectSchemaInfo);
      this.d = this.a("col2", objectSchemaInfo);
      this.e = this.a("col3", objectSchemaInfo);
      this.f = this.a("col4", objectSchemaInfo);
      this.g = this.a("code", objectSchemaInfo);
      this.h = this.a("name", objectSchemaInfo);
      this.i = this.a("nameEn", objectSchemaInfo);
    }

    /**
     * Copies all seven keys from src into dst. Both must be this class, or the casts below throw
     * ClassCastException. If a property is added without a line here, dst keeps its old key for
     * that column.
     */
    @Override
    protected final void a(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final VisaInquiryResidenceStatusLookUpColumnInfo src = (VisaInquiryResidenceStatusLookUpColumnInfo) rawSrc;
      final VisaInquiryResidenceStatusLookUpColumnInfo dst = (VisaInquiryResidenceStatusLookUpColumnInfo) rawDst;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
    }
  }
}
