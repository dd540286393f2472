/*
 * Maps Snippet objects, three nullable strings and a link to Thumbnails, onto the "Snippet" table.
 * SnippetColumnInfo resolves column indices from the live schema. Each proxy keeps them in c
 * beside a ProxyState d that realm$injectObjectContext fills once from BaseRealm.objectContext,
 * and the getters and setters read and write d's row through those indices. Setters have two
 * paths: during construction they write through the table and honour the default-value flag and
 * excluded fields, and afterwards they check the realm and write the row directly. The static
 * copy, insert and detached-copy methods never look up an existing Snippet row, and each keys a
 * cache by the source object so that shared links and cycles map to one row or copy.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.mediaModels.Snippet;
import com.pellarel.PELLAREL.classes.mediaModels.Thumbnails;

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
 * Instances stand in for Snippet, so callers holding a Snippet reach the row through these
 * overrides.
 */
public class SnippetRealmProxy extends Snippet
    implements RealmObjectProxy, SnippetRealmProxyInterface {

  // Column indices of the Snippet table.
  static final class SnippetColumnInfo extends ColumnInfo {
    long c; // publishedAt
    long d; // title
    long e; // description
    long f; // thumbnails

    SnippetColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Snippet");
      this.c = addColumnDetails("publishedAt", objectSchemaInfo);
      // The count passed to the superclass must match the number of columns added here. Any column
      // added to the constructor must also be copied in copy(), or the copied indices will be
      // stale.
      this.d = addColumnDetails("title", objectSchemaInfo);
      this.e = addColumnDetails("description", objectSchemaInfo);
      this.f = addColumnDetails("thumbnails", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts assume the source and target describe the same Snippet table.
      final SnippetColumnInfo src = (SnippetColumnInfo) rawSrc;
      final SnippetColumnInfo dst = (SnippetColumnInfo) rawDst;
      dst.c = src.c;
      dst.d = src.d;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  // Expected schema of the Snippet table.
  private static final OsObjectSchemaInfo e = Y();
  /**
   * Set once by realm$injectObjectContext, and null before that call.
   */
  private SnippetColumnInfo c;
  /**
   * Holds the realm, the row, the default-value flag and the excluded fields; every accessor goes
   * through it.
   */
  private ProxyState<Snippet> d;

  static {
    // The unmodifiable view of the field names is built but not kept.
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("publishedAt");
    fieldNames.add("title");
    fieldNames.add("description");
    fieldNames.add("thumbnails");
    Collections.unmodifiableList(fieldNames);
  }

  SnippetRealmProxy() {
    d.setConstructionFinished();
  }

  private static OsObjectSchemaInfo Y() {
    // The column names and types must match those looked up in SnippetColumnInfo. The thumbnails column is a
    // link to the Thumbnails table, not a stored value.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Snippet");
    builder.a("publishedAt", RealmFieldType.STRING, false, false, false);
    builder.a("title", RealmFieldType.STRING, false, false, false);
    builder.a("description", RealmFieldType.STRING, false, false, false);
    builder.a("thumbnails", RealmFieldType.OBJECT, "Thumbnails");
    return builder.a();
  }

  /**
   * Returns the same schema instance, built by Y(), on every call.
   */
  public static OsObjectSchemaInfo Z() {
    return e;
  }

  /**
   * Builds new column info from the given schema on every call.
   */
  public static SnippetColumnInfo a(OsSchemaInfo schemaInfo) {
    return new SnippetColumnInfo(schemaInfo);
  }

  // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
  public static Snippet b(Realm realm, Snippet realmObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (realmObject instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) realmObject;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // The thread check runs before the path check, so an object from another thread fails even
        // when it is from the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"+
              " threads cannot be copied into this Realm instance.");
        }
        // An object already stored in the same Realm file is returned as is, with no new row.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return realmObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedProxy = cache.get(realmObject);
    // The cache maps source objects to their managed copies, so an object reached twice yields one
    // row.
    if (cachedProxy != null) {
      return (Snippet) cachedProxy;
    }
    // No row lookup happens here, so every uncached object becomes a new row through a(realm,
    // realmObject, update, cache). update only reaches the Thumbnails copy.
    return a(realm, realmObject, update, cache);
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return d;
  }

  @Override
  public void realm$injectObjectContext() {
    // The state is injected only once; later calls keep the first Realm and row.
    if (this.d != null) {
      return;
    }

    // The context must have been set for a Snippet row, or the cast to SnippetColumnInfo fails.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.c = (SnippetColumnInfo) context.getColumnInfo();
    this.d = new ProxyState<Snippet>(this);
    // All four values come from the same context, so the realm, row, flag and excluded fields
    // always belong together.
    d.setRealm$realm(context.getRealm());
    d.setRow$realm(context.getRow());
    d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    d.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;

    // Only an exact class match counts, so a plain unmanaged Snippet never equals a proxy.
    if (obj == null || SnippetRealmProxy.class != obj.getClass()) return false;

    SnippetRealmProxy aSnippet = (SnippetRealmProxy)obj;

    // Identity is the Realm file path, the table name and the row index. Two proxies for the same
    // row, even from different Realm instances, are equal.
    final String path = d.getRealm$realm().getPath();
    final String otherPath = aSnippet.d.getRealm$realm().getPath();
    // The comparison is null-safe: a null path matches only another null path.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = d.getRow$realm().getTable().getName();
    String otherTableName = aSnippet.d.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared last, as plain longs.
    if (d.getRow$realm().getIndex() != aSnippet.d.getRow$realm().getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Reads the same path, table name and row index that equals compares, so equal proxies share a
    // hash.
    String realmName = d.getRealm$realm().getPath();
    String tableName = d.getRow$realm().getTable().getName();
    long rowIndex = d.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // This folds the high 32 bits of the index into the low ones. For a row index of 5, it adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$description() {
    // The Realm is checked before the row is read, in every getter.
    d.getRealm$realm().checkIfValid();
    // A null stored in column e comes back as null.
    return (java.lang.String) d.getRow$realm().getString(c.e);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$publishedAt() {
    d.getRealm$realm().checkIfValid();
    return (java.lang.String) d.getRow$realm().getString(c.c);
  }

  @SuppressWarnings("cast")
  @Override
  public Thumbnails realmGet$thumbnails() {
    d.getRealm$realm().checkIfValid();
    // An empty link gives null without a lookup in the Thumbnails table.
    if (d.getRow$realm().isNullLink(c.f)) {
      return null;
    }
    // The linked row index from column f is turned into a Thumbnails object of the same realm.
    return (Thumbnails) d.getRealm$realm().get(Thumbnails.class, d.getRow$realm().getLink(c.f), false, Collections.<String>emptyList());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$title() {
    d.getRealm$realm().checkIfValid();
    return (java.lang.String) d.getRow$realm().getString(c.d);
  }

  @Override
  public void realmSet$description(String value) {
    // During construction the value goes through the table by row index, with true as the last
    // argument. After construction the row is written directly instead.
    if (d.isUnderConstruction()) {
      // While the object is under construction, writes are dropped unless default values are
      // accepted.
      if(!d.getAcceptDefaultValue$realm()) return;
      Row row = d.getRow$realm();
      if (value == null) {
        row.getTable().setNull(c.e, row.getIndex(), true);
        return;
      }
      row.getTable().setString(c.e, row.getIndex(), value, true);
      return;
    }

    d.getRealm$realm().checkIfValid();
    // Null is stored as a null value, not as an empty string.
    if (value == null) {
      d.getRow$realm().setNull(c.e);
      return;
    }
    d.getRow$realm().setString(c.e, value);
  }

  @Override
  public void realmSet$publishedAt(String value) {
    // Follows the same two-path pattern as realmSet$description, on column c.
    if (d.isUnderConstruction()) {
      if(!d.getAcceptDefaultValue$realm()) return;
      Row row = d.getRow$realm();
      if (value == null) {
        row.getTable().setNull(c.c, row.getIndex(), true);
        return;
      }
      row.getTable().setString(c.c, row.getIndex(), value, true);
      return;
    }

    d.getRealm$realm().checkIfValid();
    if (value == null) {
      d.getRow$realm().setNull(c.c);
      return;
    }
    d.getRow$realm().setString(c.c, value);
  }

  @Override
  public void realmSet$thumbnails(Thumbnails value) {
    if (d.isUnderConstruction()) {
      if(!d.getAcceptDefaultValue$realm()) return;
      // An excluded field is left untouched during construction.
      if (d.getExcludeFields$realm().contains("thumbnails")) {
        return;
      }
      // Only an unmanaged value is replaced here. A managed value is linked as given, after the
      // checks below.
      if (value != null && !RealmObject.isManaged(value)) {
        // The copy goes through the Realm's b(value), so the stored link points at the newly
        // managed row.
        value = ((Realm) d.getRealm$realm()).b(value);
      }
      final Row row = d.getRow$realm();
      if (value == null) {
        // A null value, whether given or left after the step above, clears the link.
        row.nullifyLink(c.f);
        return;
      }

      if (!RealmObject.isValid(value)) {
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      }
      // This compares the Realm instance, not its path. The same file opened through another
      // instance is still rejected.
      if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != d.getRealm$realm()) {
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      }

      // Links this row to the target's row index through the table, as the other setters do during
      // construction.
      row.getTable().setLink(c.f, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    d.getRealm$realm().checkIfValid();
    if (value == null) {
      d.getRow$realm().nullifyLink(c.f);
      return;
    }
    // After construction, an unmanaged value is rejected, not copied in.
    if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    }
    if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != d.getRealm$realm()) {
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    }
    // Stores the target's row index in column f of this row.
    d.getRow$realm().setLink(c.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  @Override
  public void realmSet$title(String value) {
    // Follows the same two-path pattern as realmSet$description, on column d.
    if (d.isUnderConstruction()) {
      if(!d.getAcceptDefaultValue$realm()) return;
      Row row = d.getRow$realm();
      if (value == null) {
        row.getTable().setNull(c.d, row.getIndex(), true);
        return;
      }
      row.getTable().setString(c.d, row.getIndex(), value, true);
      return;
    }

    d.getRealm$realm().checkIfValid();
    if (value == null) {
      d.getRow$realm().setNull(c.d);
      return;
    }
    d.getRow$realm().setString(c.d, value);
  }

  @Override
  public String toString() {
    // An invalid object gives a fixed text, without reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For example, publishedAt "p", a null title, description "x" and a thumbnails link give
    // Snippet = proxy[{publishedAt:p},{title:null},{description:x},{thumbnails:Thumbnails}].
    StringBuilder stringBuilder = new StringBuilder("Snippet = proxy[");
    stringBuilder.append("{publishedAt:");
    stringBuilder.append(realmGet$publishedAt() != null ? realmGet$publishedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{thumbnails:");
    // Only the type name is printed for the link, so its contents are never read here.
    stringBuilder.append(realmGet$thumbnails() != null ? "Thumbnails" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns a constant made of the "class_" prefix followed by the model name.
   */
  public static String a0() {
    return "class_Snippet";
  }

  // Unmanaged copy of a Snippet, following links up to maxDepth.
  @SuppressWarnings("cast")
  public static Snippet a(Snippet realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Links beyond maxDepth become null in the copy. A null source also gives null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    Snippet standaloneObject;
    if (cachedObject == null) {
      standaloneObject = (Snippet)new Snippet();
      // The copy is cached before its links are followed, so a cycle back to this object returns
      // the cached copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // A copy made at the same or a shallower depth is reused. If the object is now reached at a
      // shallower depth, its fields are copied again so its links get more depth. For example,
      // with maxDepth 2, an object first reached at depth 2 has null thumbnails. Reaching it again
      // at depth 1 refills them at depth 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (Snippet)cachedObject.object;
      }
      standaloneObject = (Snippet) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The strings are copied every time this point is reached, including a re-copy at a shallower
    // depth.
    standaloneObject.realmSet$publishedAt(((SnippetRealmProxyInterface) realmObject).realmGet$publishedAt());
    standaloneObject.realmSet$title(((SnippetRealmProxyInterface) realmObject).realmGet$title());
    standaloneObject.realmSet$description(((SnippetRealmProxyInterface) realmObject).realmGet$description());

    // Deep copy of thumbnails
    standaloneObject.realmSet$thumbnails(ThumbnailsRealmProxy.createDetachedCopy(((SnippetRealmProxyInterface) realmObject).realmGet$thumbnails(), currentDepth + 1, maxDepth, cache));

    return standaloneObject;
  }

  // Creates a managed Snippet in the Realm and copies all fields into it.
  @SuppressWarnings("cast")
  public static Snippet a(Realm realm, Snippet newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Snippet) cachedRealmObject;
    }

    // A new row is created unconditionally; no existing row is looked up or updated.
    Snippet realmObject = realm.createObjectInternal(Snippet.class, false, Collections.<String>emptyList());
    // The new row is cached before its fields are set, so a link back to newObject finds this row
    // instead of creating another.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ((SnippetRealmProxyInterface) realmObject).realmSet$publishedAt(((SnippetRealmProxyInterface) newObject).realmGet$publishedAt());
    ((SnippetRealmProxyInterface) realmObject).realmSet$title(((SnippetRealmProxyInterface) newObject).realmGet$title());
    ((SnippetRealmProxyInterface) realmObject).realmSet$description(((SnippetRealmProxyInterface) newObject).realmGet$description());

    Thumbnails thumbnailsObj = ((SnippetRealmProxyInterface) newObject).realmGet$thumbnails();
    if (thumbnailsObj == null) {
      ((SnippetRealmProxyInterface) realmObject).realmSet$thumbnails(null);
    } else {
      // A Thumbnails object already copied in this call is linked directly.
      Thumbnails cachethumbnails = (Thumbnails) cache.get(thumbnailsObj);
      // A cached Thumbnails is linked directly. Otherwise ThumbnailsRealmProxy.copyOrUpdate copies
      // it with the same update flag and cache.
      if (cachethumbnails != null) {
        ((SnippetRealmProxyInterface) realmObject).realmSet$thumbnails(cachethumbnails);
      } else {
        ((SnippetRealmProxyInterface) realmObject).realmSet$thumbnails(ThumbnailsRealmProxy.copyOrUpdate(realm, thumbnailsObj, update, cache));
      }
    }
    return realmObject;
  }

  // Writes a new row, leaving null fields untouched.
  public static long a(Realm realm, Snippet object, Map<RealmModel, Long> cache) {
    // An object already in this Realm file keeps its row; only its index is returned.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    // The table, native pointer and column info are looked up once for each call.
    Table table = realm.getTable(Snippet.class);
    long tableNativePtr = table.getNativePtr();
    SnippetColumnInfo columnInfo = (SnippetColumnInfo) realm.getSchema().getColumnInfo(Snippet.class);
    // Always a new row, even when an equal Snippet was written by an earlier call with a different
    // cache.
    long rowIndex = OsObject.createRow(table);
    // The row is cached before the link is followed, so cycles end at this row.
    cache.put(object, rowIndex);
    String realmGet$publishedAt = ((SnippetRealmProxyInterface) object).realmGet$publishedAt();
    // Null fields are skipped, so the new row keeps whatever its columns hold on creation.
    if (realmGet$publishedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$publishedAt, false);
    }
    String realmGet$title = ((SnippetRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$title, false);
    }
    String realmGet$description = ((SnippetRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description, false);
    }

    Thumbnails thumbnailsObj = ((SnippetRealmProxyInterface) object).realmGet$thumbnails();
    if (thumbnailsObj != null) {
      Long cacheitemIndexthumbnails = cache.get(thumbnailsObj);
      if (cacheitemIndexthumbnails == null) {
        // A Thumbnails object not yet written gets its row index from ThumbnailsRealmProxy.a.
        cacheitemIndexthumbnails = ThumbnailsRealmProxy.insert(realm, thumbnailsObj, cache);
      }
      // The link is set to the Thumbnails row index. With no thumbnails, the link column keeps
      // whatever it held on creation.
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheitemIndexthumbnails, false);
    }
    return rowIndex;
  }

  // Writes a new row, explicitly storing nulls and clearing an absent link.
  public static long b(Realm realm, Snippet object, Map<RealmModel, Long> cache) {
    // This is the same as the method above, except that null values and an absent link are written
    // explicitly.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Snippet.class);
    long tableNativePtr = table.getNativePtr();
    SnippetColumnInfo columnInfo = (SnippetColumnInfo) realm.getSchema().getColumnInfo(Snippet.class);
    // No lookup happens here either, so insert-or-update still adds a row for every Snippet not
    // yet in the cache.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$publishedAt = ((SnippetRealmProxyInterface) object).realmGet$publishedAt();
    if (realmGet$publishedAt != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$publishedAt, false);
    } else {
      // Null is written explicitly here, where a(...) skips the column.
      Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
    }
    String realmGet$title = ((SnippetRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
    }
    String realmGet$description = ((SnippetRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }

    Thumbnails thumbnailsObj = ((SnippetRealmProxyInterface) object).realmGet$thumbnails();
    if (thumbnailsObj != null) {
      Long cacheitemIndexthumbnails = cache.get(thumbnailsObj);
      if (cacheitemIndexthumbnails == null) {
        // Thumbnails go through insertOrUpdate here, where a(...) calls insert.
        cacheitemIndexthumbnails = ThumbnailsRealmProxy.insertOrUpdate(realm, thumbnailsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheitemIndexthumbnails, false);
    } else {
      // With no thumbnails, the link is cleared explicitly.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }
    return rowIndex;
  }

  // Writes a row for each object not yet in the cache.
  public static void a(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // The table and column lookups are done once, outside the loop.
    Table table = realm.getTable(Snippet.class);
    long tableNativePtr = table.getNativePtr();
    SnippetColumnInfo columnInfo = (SnippetColumnInfo) realm.getSchema().getColumnInfo(Snippet.class);
    Snippet object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException for anything other than a Snippet.
      object = (Snippet) objects.next();
      // Duplicates in the iterator and objects written by earlier calls are skipped through the
      // cache.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // An object already in this Realm file is recorded with its own row index, and no row is
        // created.
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // Each remaining object gets a new row, cached before its link is followed so that a cycle
      // back to it reuses this index.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$publishedAt = ((SnippetRealmProxyInterface) object).realmGet$publishedAt();
      if (realmGet$publishedAt != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$publishedAt, false);
      } else {
        // Null strings are written explicitly, as in b().
        Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
      }
      String realmGet$title = ((SnippetRealmProxyInterface) object).realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
      }
      String realmGet$description = ((SnippetRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }

      Thumbnails thumbnailsObj = ((SnippetRealmProxyInterface) object).realmGet$thumbnails();
      if (thumbnailsObj != null) {
        Long cacheitemIndexthumbnails = cache.get(thumbnailsObj);
        if (cacheitemIndexthumbnails == null) {
          // A Thumbnails shared by several Snippets in the iterator is written once, because the
          // first write caches its index.
          cacheitemIndexthumbnails = ThumbnailsRealmProxy.insertOrUpdate(realm, thumbnailsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheitemIndexthumbnails, false);
      } else {
        // A Snippet without thumbnails has its link cleared.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
      }
    }
  }
}
