/*
 * Backs a GCCApplication with a row of a Realm table. GCCApplicationColumnInfo resolves each of
 * the twenty fields to a column index, and the proxy's realmGet$/realmSet$ accessors read and
 * write those columns through the row held by proxyState. The static helpers move data between
 * plain objects and the table: copyOrUpdate, copy and updateFromCopy turn a plain object graph
 * into managed objects, and insert, insertOrUpdate and insertOrUpdateAll write it straight into
 * rows. createDetachedCopy builds a plain copy down to a depth limit. The accessors dereference
 * proxyState, which V() assigns once together with columnInfo. The static helpers share
 * caller-supplied identity maps, so a source object already in the map is reused instead of
 * written again.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.ApplicationStatus;
import com.pellarel.PELLAREL.classes.Name;
import com.pellarel.PELLAREL.classes.gcc.GCCApplication;
import com.pellarel.PELLAREL.classes.pellarelElementItem.ElementAction;
import com.pellarel.PELLAREL.classes.lookups.VisaKindLookUp;
import com.pellarel.PELLAREL.classes.lookups.VisaStatusLookup;
import com.pellarel.PELLAREL.classes.lookups.VisaTypeLookup;

import io.realm.exceptions.RealmException;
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
 * Subclasses GCCApplication so a managed instance can be passed wherever a GCCApplication is
 * expected. The realmGet$/realmSet$ methods here go to the table row through proxyState rather
 * than holding values in this object.
 */
public class GCCApplicationRealmProxy extends GCCApplication
    implements RealmObjectProxy, GCCApplicationRealmProxyInterface {

  /**
   * Holds one long column index per persisted field of GCCApplication, each looked up by field
   * name. The accessors and the native write helpers pass these indexes rather than the field
   * names.
   */
  static final class GCCApplicationColumnInfo extends ColumnInfo {
    long idIndex;
    long actionsListIndex;
    long numberIndex;
    long visaNumberIndex;
    long createdDateIndex;
    long statusIndex;
    long applicationStatusIndex;
    long firstNameIndex;
    long lastNameIndex;
    long visaTypeIndex;
    long visaTypeIdIndex;
    long visaNumberTypeIndex;
    long nationalityIndex;
    long relationshipIndex;
    long relationshipNameIndex;
    long visaTypeLookupIndex;
    long visaNumberTypeLookupIndex;
    long visaStatusLookupIndex;
    long visaSubTypeLookupIndex;
    long applicationStatusLookupIndex;

    GCCApplicationColumnInfo(OsSchemaInfo schemaInfo) {
      // The 20 handed to super equals the number of addColumnDetails calls below. A new field
      // needs this count raised, a new index field, a line here and a line in a(). A field left
      // out of a() keeps whatever index dst already had.
      super(20);
      // Every index below comes from this one schema entry, looked up under the class name
      // "GCCApplication". The same name is used by the builder in createExpectedObjectSchemaInfo
      // and, with the "class_" prefix, by getTableName.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GCCApplication");
      this.idIndex = addColumnDetails("id", objectSchemaInfo);
      this.actionsListIndex = addColumnDetails("actionsList", objectSchemaInfo);
      this.numberIndex = addColumnDetails("number", objectSchemaInfo);
      this.visaNumberIndex = addColumnDetails("visaNumber", objectSchemaInfo);
      this.createdDateIndex = addColumnDetails("createdDate", objectSchemaInfo);
      this.statusIndex = addColumnDetails("status", objectSchemaInfo);
      this.applicationStatusIndex = addColumnDetails("applicationStatus", objectSchemaInfo);
      this.firstNameIndex = addColumnDetails("firstName", objectSchemaInfo);
      this.lastNameIndex = addColumnDetails("lastName", objectSchemaInfo);
      this.visaTypeIndex = addColumnDetails("visaType", objectSchemaInfo);
      this.visaTypeIdIndex = addColumnDetails("visaTypeId", objectSchemaInfo);
      this.visaNumberTypeIndex = addColumnDetails("visaNumberType", objectSchemaInfo);
      this.nationalityIndex = addColumnDetails("nationality", objectSchemaInfo);
      this.relationshipIndex = addColumnDetails("relationship", objectSchemaInfo);
      this.relationshipNameIndex = addColumnDetails("relationshipName", objectSchemaInfo);
      this.visaTypeLookupIndex = addColumnDetails("visaTypeLookup", objectSchemaInfo);
      this.visaNumberTypeLookupIndex = addColumnDetails("visaNumberTypeLookup", objectSchemaInfo);
      this.visaStatusLookupIndex = addColumnDetails("visaStatusLookup", objectSchemaInfo);
      this.visaSubTypeLookupIndex = addColumnDetails("visaSubTypeLookup", objectSchemaInfo);
      this.applicationStatusLookupIndex = addColumnDetails("applicationStatusLookup", objectSchemaInfo);
    }

    /**
     * Copies all twenty indexes from src to dst, one field at a time. Both casts run before any
     * assignment and assume both arguments are GCCApplicationColumnInfo, so another ColumnInfo
     * subclass throws ClassCastException with dst unchanged.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final GCCApplicationColumnInfo src_ = (GCCApplicationColumnInfo) src;
      final GCCApplicationColumnInfo dst_ = (GCCApplicationColumnInfo) dst;
      dst_.idIndex = src_.idIndex;
      dst_.actionsListIndex = src_.actionsListIndex;
      dst_.numberIndex = src_.numberIndex;
      dst_.visaNumberIndex = src_.visaNumberIndex;
      dst_.createdDateIndex = src_.createdDateIndex;
      dst_.statusIndex = src_.statusIndex;
      dst_.applicationStatusIndex = src_.applicationStatusIndex;
      dst_.firstNameIndex = src_.firstNameIndex;
      dst_.lastNameIndex = src_.lastNameIndex;
      dst_.visaTypeIndex = src_.visaTypeIndex;
      dst_.visaTypeIdIndex = src_.visaTypeIdIndex;
      dst_.visaNumberTypeIndex = src_.visaNumberTypeIndex;
      dst_.nationalityIndex = src_.nationalityIndex;
      dst_.relationshipIndex = src_.relationshipIndex;
      dst_.relationshipNameIndex = src_.relationshipNameIndex;
      dst_.visaTypeLookupIndex = src_.visaTypeLookupIndex;
      dst_.visaNumberTypeLookupIndex = src_.visaNumberTypeLookupIndex;
      dst_.visaStatusLookupIndex = src_.visaStatusLookupIndex;
      dst_.visaSubTypeLookupIndex = src_.visaSubTypeLookupIndex;
      dst_.applicationStatusLookupIndex = src_.applicationStatusLookupIndex;
    }
  }

  /**
   * Holds the column positions used by every field getter and setter except realmSet$id. It is
   * assigned in V() from the object context and stays null until V() runs.
   */
  private GCCApplicationColumnInfo columnInfo;
  /**
   * Holds this proxy's link to its row. It is created once in V() and returned by E(), which is
   * how the static helpers and the same-realm checks in other proxies read this object's E().c()
   * and E().d() values.
   */
  private ProxyState<GCCApplication> proxyState;
  /**
   * Holds the RealmList built by the first realmGet$actionsList call, which later calls return
   * instead of wrapping the list column again. Nothing in this class sets it back to null, so it
   * lives as long as the proxy.
   */
  private RealmList<ElementAction> actionsListCache;
  /**
   * Built once when the class is initialised by createExpectedObjectSchemaInfo, and handed out as
   * the same instance by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  static {
    List<String> fieldNames = new ArrayList<>();
    fieldNames.add("id");
    fieldNames.add("actionsList");
    fieldNames.add("number");
    fieldNames.add("visaNumber");
    fieldNames.add("createdDate");
    fieldNames.add("status");
    fieldNames.add("applicationStatus");
    fieldNames.add("firstName");
    fieldNames.add("lastName");
    fieldNames.add("visaType");
    fieldNames.add("visaTypeId");
    fieldNames.add("visaNumberType");
    fieldNames.add("nationality");
    fieldNames.add("relationship");
    fieldNames.add("relationshipName");
    fieldNames.add("visaTypeLookup");
    fieldNames.add("visaNumberTypeLookup");
    fieldNames.add("visaStatusLookup");
    fieldNames.add("visaSubTypeLookup");
    fieldNames.add("applicationStatusLookup");
    Collections.unmodifiableList(fieldNames);
  }

  GCCApplicationRealmProxy() {
    proxyState.i();
  }

  /**
   * Assigns columnInfo and proxyState from the current BaseRealm.objectContext. The early return
   * keeps the first state, so a second call leaves the proxy bound to whatever the first call set.
   */
  @Override
  public void V() {
    if (proxyState != null) {
      return;
    }
    // The context is read once, and its getters feed both the column info cast and the four calls
    // on the new ProxyState. The cast assumes the context carries a GCCApplicationColumnInfo.
    // copyOrUpdate fills this same context with objectContext.a(...) right before it constructs a
    // proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (GCCApplicationColumnInfo) context.c();
    proxyState = new ProxyState<GCCApplication>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * Reads the integer id column as a long and narrows it to int, which keeps only the low 32 bits.
   * For example, a stored 4294967297 (2^32 + 1) comes back as 1. Like every accessor here, it
   * calls proxyState.c().n() before touching the row.
   */
  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.c().n();
    return (int) proxyState.d().i(columnInfo.idIndex);
  }

  /**
   * Never writes the id column. When proxyState.f() holds it returns without a write; otherwise it
   * calls proxyState.c().n() and then throws RealmException. The key is set only when a row is
   * made, by realm.a in copy or by OsObject.createRowWithPrimaryKey in the insert helpers.
   */
  public void realmSet$id(int value) {
    if (proxyState.f()) {
      // Primary Key
      return;
    } else {
      proxyState.c().n();
    }
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Wraps the list column on first use and caches the wrapper in actionsListCache. The RealmList
   * is bound to ElementAction.class, the OsList for actionsListIndex, and proxyState.c().
   */
  public RealmList<ElementAction> realmGet$actionsList() {
    proxyState.c().n();
    // use the cached value if available
    if (actionsListCache != null) {
      return actionsListCache;
    } else {
      OsList osList = proxyState.d().d(columnInfo.actionsListIndex);
      actionsListCache = new RealmList<ElementAction>(ElementAction.class, osList, proxyState.c());
      return actionsListCache;
    }
  }

  /**
   * Writes the actionsList column from value. When proxyState.f() holds, the method returns unless
   * proxyState.a() holds, and returns without writing if proxyState.b() contains "actionsList". In
   * that branch a non-null value for which value.a() is false is rebuilt into a new RealmList:
   * null and managed items pass through, and unmanaged items are swapped for realm.b(item). Both
   * paths then reach the shared write below.
   */
  public void realmSet$actionsList(RealmList<ElementAction> value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("actionsList")) {
        return;
      }
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<ElementAction> original = value;
        value = new RealmList<ElementAction>();
        for (ElementAction item: original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    // osList.c() runs before the null check, so a null value still gets that call on the column
    // and then nothing is added.
    proxyState.c().n();
    OsList osList = proxyState.d().d(columnInfo.actionsListIndex);
    osList.c();
    if (value == null) {
      return;
    }
    // Each element must be managed and valid, and its E().c() must be the very same object as this
    // proxy's proxyState.c(), compared by reference. A failing element throws
    // IllegalArgumentException after the earlier elements have already been passed to osList.a. So
    // a bad third item still leaves the first two handed over.
    for (RealmModel linkedObject : value) {
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy)linkedObject).E().c() !=
          proxyState.c()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // The long handed to osList.a is the element's E().d().c(), the same value that insert and
      // insertOrUpdate return for a managed object of this realm.
      osList.a(((RealmObjectProxy) linkedObject).E().d().c());
    }
  }

  /**
   * Reads the number column through the row's j call. The string getters for visaNumber through
   * relationship use the same single call on their own index.
   */
  public String realmGet$number() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.numberIndex);
  }

  /**
   * Writes number, passing null through as a null cell rather than skipping the write. When
   * proxyState.f() holds, the write is skipped unless proxyState.a() holds, and otherwise goes
   * through row.b().a(index, row.c(), ..., true). In the other branch proxyState.c().n() runs
   * first, and the row's own b(index) or a(index, value) does the write. Every string setter below
   * repeats this shape on its own column.
   */
  public void realmSet$number(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.numberIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.numberIndex, row.c(), value, true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.numberIndex);
      } else {
        proxyState.d().a(columnInfo.numberIndex, value);
      }
    }
  }

  /**
   * visaNumber is a separate string column from number. copy, updateFromCopy and the insert
   * helpers each copy the two independently.
   */
  public String realmGet$visaNumber() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.visaNumberIndex);
  }

  /**
   * Same two-branch write as realmSet$number, targeting visaNumberIndex. A null value nulls the
   * cell.
   */
  public void realmSet$visaNumber(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.visaNumberIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.visaNumberIndex, row.c(), value, true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.visaNumberIndex);
      } else {
        proxyState.d().a(columnInfo.visaNumberIndex, value);
      }
    }
  }

  /**
   * createdDate is a plain string column, so no date parsing or checking happens here and the text
   * comes back as stored.
   */
  public String realmGet$createdDate() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.createdDateIndex);
  }

  /**
   * Writes createdDate as text with the realmSet$number null handling. Any format is whatever the
   * caller passes.
   */
  public void realmSet$createdDate(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.createdDateIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.createdDateIndex, row.c(), value, true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.createdDateIndex);
      } else {
        proxyState.d().a(columnInfo.createdDateIndex, value);
      }
    }
  }

  /**
   * status and applicationStatus are two independent string columns. Neither getter reads the
   * applicationStatusLookup link.
   */
  public String realmGet$status() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.statusIndex);
  }

  /**
   * Writes status only. applicationStatus and applicationStatusLookup are not touched, so keeping
   * them consistent is up to the caller.
   */
  public void realmSet$status(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.statusIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.statusIndex, row.c(), value, true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.statusIndex);
      } else {
        proxyState.d().a(columnInfo.statusIndex, value);
      }
    }
  }

  /**
   * Reads the applicationStatus string, which is stored apart from the applicationStatusLookup
   * link of type ApplicationStatus.
   */
  public String realmGet$applicationStatus() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.applicationStatusIndex);
  }

  /**
   * Same write shape as realmSet$number, on applicationStatusIndex.
   */
  public void realmSet$applicationStatus(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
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

  /**
   * Returns null when row.a(firstNameIndex) holds. Otherwise it returns what proxyState.c().a
   * gives for Name.class, row.g(firstNameIndex), false and an empty list. The other link getters
   * differ only in index and target class.
   */
  public Name realmGet$firstName() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.firstNameIndex)) {
      return null;
    }
    return (Name) proxyState.c().a(Name.class, proxyState.d().g(columnInfo.firstNameIndex), false, Collections.<String>emptyList());
  }

  /**
   * Points the firstName link at a Name or clears it. The proxyState.f() branch returns unless
   * proxyState.a() holds, skips the field when proxyState.b() contains "firstName", and swaps an
   * unmanaged value for realm.b(value) before writing through row.b().a(..., true). The other
   * branch rejects an unmanaged value with IllegalArgumentException instead of converting it. In
   * both branches null goes to row.o(index), and a non-null value must be valid and share this
   * proxy's proxyState.c() by reference.
   */
  public void realmSet$firstName(Name value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("firstName")) {
        return;
      }
      // The cast assumes proxyState.c() is a Realm. The swapped-in value then meets the same
      // validity and same-realm checks below as any managed value.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.firstNameIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's E().d().c() in the link column, the same long that
        // realmSet$actionsList stores for list elements.
        row.b().a(columnInfo.firstNameIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.firstNameIndex);
      } else {
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.firstNameIndex, ((RealmObjectProxy)value).E().d().c());
      }
    }
  }

  /**
   * lastName is a separate link to Name, so firstName and lastName may refer to one Name object or
   * to two.
   */
  public Name realmGet$lastName() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.lastNameIndex)) {
      return null;
    }
    return (Name) proxyState.c().a(Name.class, proxyState.d().g(columnInfo.lastNameIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$firstName, guarded by the "lastName" entry in proxyState.b() and
   * writing lastNameIndex.
   */
  public void realmSet$lastName(Name value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("lastName")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.lastNameIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.lastNameIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.lastNameIndex);
      } else {
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.lastNameIndex, ((RealmObjectProxy)value).E().d().c());
      }
    }
  }

  /**
   * visaType is free text, independent of the visaTypeLookup link, and nothing here keeps the two
   * in step.
   */
  public String realmGet$visaType() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.visaTypeIndex);
  }

  /**
   * Same write as realmSet$number, on visaTypeIndex.
   */
  public void realmSet$visaType(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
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

  /**
   * visaTypeId is stored as a string, not an integer, so a numeric id is read back as text.
   */
  public String realmGet$visaTypeId() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.visaTypeIdIndex);
  }

  /**
   * Same write as realmSet$number, on visaTypeIdIndex.
   */
  public void realmSet$visaTypeId(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.visaTypeIdIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.visaTypeIdIndex, row.c(), value, true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.visaTypeIdIndex);
      } else {
        proxyState.d().a(columnInfo.visaTypeIdIndex, value);
      }
    }
  }

  /**
   * visaNumberType is a string column, separate from the visaNumberTypeLookup link.
   */
  public String realmGet$visaNumberType() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.visaNumberTypeIndex);
  }

  /**
   * Same write as realmSet$number, on visaNumberTypeIndex.
   */
  public void realmSet$visaNumberType(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.visaNumberTypeIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.visaNumberTypeIndex, row.c(), value, true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.visaNumberTypeIndex);
      } else {
        proxyState.d().a(columnInfo.visaNumberTypeIndex, value);
      }
    }
  }

  /**
   * Reads nationality as text through the same j call.
   */
  public String realmGet$nationality() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.nationalityIndex);
  }

  /**
   * Same write as realmSet$number, on nationalityIndex.
   */
  public void realmSet$nationality(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.nationalityIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.nationalityIndex, row.c(), value, true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.nationalityIndex);
      } else {
        proxyState.d().a(columnInfo.nationalityIndex, value);
      }
    }
  }

  /**
   * relationship is a string column. The relationshipName link is read separately by
   * realmGet$relationshipName.
   */
  public String realmGet$relationship() {
    proxyState.c().n();
    return proxyState.d().j(columnInfo.relationshipIndex);
  }

  /**
   * Same write as realmSet$number, on relationshipIndex.
   */
  public void realmSet$relationship(String value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.b().a(columnInfo.relationshipIndex, row.c(), true);
      } else {
        row.b().a(columnInfo.relationshipIndex, row.c(), value, true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().b(columnInfo.relationshipIndex);
      } else {
        proxyState.d().a(columnInfo.relationshipIndex, value);
      }
    }
  }

  /**
   * relationshipName is a third link to Name, alongside firstName and lastName. It returns null
   * when row.a(relationshipNameIndex) holds.
   */
  public Name realmGet$relationshipName() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.relationshipNameIndex)) {
      return null;
    }
    return (Name) proxyState.c().a(Name.class, proxyState.d().g(columnInfo.relationshipNameIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$firstName, guarded by "relationshipName" in proxyState.b().
   */
  public void realmSet$relationshipName(Name value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("relationshipName")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.relationshipNameIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.relationshipNameIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.relationshipNameIndex);
      } else {
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.relationshipNameIndex, ((RealmObjectProxy)value).E().d().c());
      }
    }
  }

  /**
   * Links to a VisaTypeLookup. visaNumberTypeLookup targets the same class through its own column.
   */
  public VisaTypeLookup realmGet$visaTypeLookup() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.visaTypeLookupIndex)) {
      return null;
    }
    return (VisaTypeLookup) proxyState.c().a(VisaTypeLookup.class, proxyState.d().g(columnInfo.visaTypeLookupIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$firstName, guarded by "visaTypeLookup". copy sends an uncached target
   * through VisaTypeLookupRealmProxy.copyOrUpdate before calling this.
   */
  public void realmSet$visaTypeLookup(VisaTypeLookup value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("visaTypeLookup")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.visaTypeLookupIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.visaTypeLookupIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.visaTypeLookupIndex);
      } else {
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.visaTypeLookupIndex, ((RealmObjectProxy)value).E().d().c());
      }
    }
  }

  /**
   * A second link to VisaTypeLookup. The cast matches the "VisaTypeLookup" target that
   * createExpectedObjectSchemaInfo declares for this column.
   */
  public VisaTypeLookup realmGet$visaNumberTypeLookup() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.visaNumberTypeLookupIndex)) {
      return null;
    }
    return (VisaTypeLookup) proxyState.c().a(VisaTypeLookup.class, proxyState.d().g(columnInfo.visaNumberTypeLookupIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$firstName, guarded by "visaNumberTypeLookup". One VisaTypeLookup object
   * may be set here and on visaTypeLookup at once.
   */
  public void realmSet$visaNumberTypeLookup(VisaTypeLookup value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("visaNumberTypeLookup")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.visaNumberTypeLookupIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.visaNumberTypeLookupIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.visaNumberTypeLookupIndex);
      } else {
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.visaNumberTypeLookupIndex, ((RealmObjectProxy)value).E().d().c());
      }
    }
  }

  /**
   * Links to a VisaStatusLookup, looked up from row.g(visaStatusLookupIndex) unless row.a on that
   * index holds.
   */
  public VisaStatusLookup realmGet$visaStatusLookup() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.visaStatusLookupIndex)) {
      return null;
    }
    return (VisaStatusLookup) proxyState.c().a(VisaStatusLookup.class, proxyState.d().g(columnInfo.visaStatusLookupIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$firstName, guarded by "visaStatusLookup".
   */
  public void realmSet$visaStatusLookup(VisaStatusLookup value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("visaStatusLookup")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.visaStatusLookupIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.visaStatusLookupIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.visaStatusLookupIndex);
      } else {
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.visaStatusLookupIndex, ((RealmObjectProxy)value).E().d().c());
      }
    }
  }

  /**
   * The field named visaSubTypeLookup holds a VisaKindLookUp, matching the "VisaKindLookUp" target
   * in the schema. A rename on either side has to keep the two equal.
   */
  public VisaKindLookUp realmGet$visaSubTypeLookup() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.visaSubTypeLookupIndex)) {
      return null;
    }
    return (VisaKindLookUp) proxyState.c().a(VisaKindLookUp.class, proxyState.d().g(columnInfo.visaSubTypeLookupIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$firstName, guarded by "visaSubTypeLookup" and typed VisaKindLookUp.
   */
  public void realmSet$visaSubTypeLookup(VisaKindLookUp value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("visaSubTypeLookup")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.visaSubTypeLookupIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.visaSubTypeLookupIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.visaSubTypeLookupIndex);
      } else {
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.visaSubTypeLookupIndex, ((RealmObjectProxy)value).E().d().c());
      }
    }
  }

  /**
   * Links to an ApplicationStatus. In storage it is unrelated to the applicationStatus string
   * column.
   */
  public ApplicationStatus realmGet$applicationStatusLookup() {
    proxyState.c().n();
    if (proxyState.d().a(columnInfo.applicationStatusLookupIndex)) {
      return null;
    }
    return (ApplicationStatus) proxyState.c().a(ApplicationStatus.class, proxyState.d().g(columnInfo.applicationStatusLookupIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$firstName, guarded by "applicationStatusLookup".
   */
  public void realmSet$applicationStatusLookup(ApplicationStatus value) {
    if (proxyState.f()) {
      if(!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("applicationStatusLookup")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }
      Row row = proxyState.d();
      if (value == null) {
        row.o(columnInfo.applicationStatusLookupIndex);
      } else {
        if (!RealmObject.isValid(value)) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy) value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.b().a(columnInfo.applicationStatusLookupIndex, row.c(), ((RealmObjectProxy) value).E().d().c(), true);
      }
    } else {
      proxyState.c().n();
      if (value == null) {
        proxyState.d().o(columnInfo.applicationStatusLookupIndex);
      } else {
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
          throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).E().c() != proxyState.c()) {
          throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.d().a(columnInfo.applicationStatusLookupIndex, ((RealmObjectProxy)value).E().d().c());
      }
    }
  }

  /**
   * Exposes proxyState. The same-realm checks in the link and list setters call E() on the other
   * object and compare its c() with this proxy's proxyState.c().
   */
  @Override
  public ProxyState<?> E() {
    return proxyState;
  }

  /**
   * Describes the table layout this proxy expects: twenty properties in the same order as
   * GCCApplicationColumnInfo. Plain columns get a RealmFieldType and three booleans, and OBJECT or
   * LIST columns get a target class name instead. id is the only INTEGER column and the only one
   * with all three booleans true.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GCCApplication");
    builder.a("id", RealmFieldType.INTEGER, true, true, true);
    // actionsList is the only LIST column. Its "ElementAction" target matches the element class
    // used by realmGet$actionsList and realmSet$actionsList.
    builder.a("actionsList", RealmFieldType.LIST, "ElementAction");
    builder.a("number", RealmFieldType.STRING, false, false, false);
    builder.a("visaNumber", RealmFieldType.STRING, false, false, false);
    builder.a("createdDate", RealmFieldType.STRING, false, false, false);
    builder.a("status", RealmFieldType.STRING, false, false, false);
    builder.a("applicationStatus", RealmFieldType.STRING, false, false, false);
    builder.a("firstName", RealmFieldType.OBJECT, "Name");
    builder.a("lastName", RealmFieldType.OBJECT, "Name");
    builder.a("visaType", RealmFieldType.STRING, false, false, false);
    builder.a("visaTypeId", RealmFieldType.STRING, false, false, false);
    builder.a("visaNumberType", RealmFieldType.STRING, false, false, false);
    builder.a("nationality", RealmFieldType.STRING, false, false, false);
    builder.a("relationship", RealmFieldType.STRING, false, false, false);
    builder.a("relationshipName", RealmFieldType.OBJECT, "Name");
    // The OBJECT columns visaTypeLookup and visaNumberTypeLookup both target the "VisaTypeLookup"
    // class.
    builder.a("visaTypeLookup", RealmFieldType.OBJECT, "VisaTypeLookup");
    builder.a("visaNumberTypeLookup", RealmFieldType.OBJECT, "VisaTypeLookup");
    builder.a("visaStatusLookup", RealmFieldType.OBJECT, "VisaStatusLookup");
    builder.a("visaSubTypeLookup", RealmFieldType.OBJECT, "VisaKindLookUp");
    builder.a("applicationStatusLookup", RealmFieldType.OBJECT, "ApplicationStatus");
    return builder.a();
  }

  /**
   * Returns the instance built at class load, so every caller gets the same schema object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new GCCApplicationColumnInfo on each call. Its indexes come from whatever schemaInfo
   * is passed in.
   */
  public static GCCApplicationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new GCCApplicationColumnInfo(schemaInfo);
  }

  /**
   * The table name is the class name with a "class_" prefix, giving "class_GCCApplication".
   */
  public static String getTableName() {
    return "class_GCCApplication";
  }

  /**
   * Returns a managed GCCApplication for object. A proxy with a non-null E().c() is checked first:
   * if that realm's field c differs from this realm's it throws IllegalArgumentException, and if
   * its w() equals this realm's w() the object is returned as is. Otherwise an entry in cache
   * wins. Next, when update is true and the key lookup finds a row, a proxy for that row is filled
   * by updateFromCopy; in every other case copy makes a new row.
   */
  @SuppressWarnings("cast")
  public static GCCApplication copyOrUpdate(Realm realm, GCCApplication object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.E().c() != null) {
        final BaseRealm otherRealm = proxy.E().c();
        // Compares field c of the two realms by reference. This runs before the w() comparison, so
        // an object whose realm has a different c is rejected even when w() would have matched.
        if (otherRealm.c != realm.c) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.w().equals(realm.w())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source object already copied in this call tree returns its earlier result. This keeps
    // shared or cyclic references pointing at one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GCCApplication) cachedRealmObject;
    }

    GCCApplication realmObject = null;
    boolean canUpdate = update;
    // The key lookup table.b(pkColumnIndex, id) is compared with Table.NO_MATCH. For example, with
    // update true and NO_MATCH for id 7, the call goes to copy(realm, object, true, cache); any
    // other result wraps that row and updates it in place.
    if (canUpdate) {
      Table table = realm.b(GCCApplication.class);
      long pkColumnIndex = table.f();
      long rowIndex = table.b(pkColumnIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The object context is filled before the proxy is constructed, and objectContext.a() is
          // called in the finally block. That call runs even if construction or cache.put throws.
          objectContext.a(realm, table.g(rowIndex), realm.x().a(GCCApplication.class), false, Collections.<String> emptyList());
          realmObject = new GCCApplicationRealmProxy();
          // The new proxy is cached against the source before updateFromCopy runs, so a link that
          // leads back to object during the update reuses it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // The original update flag still goes to copy when canUpdate turned false. Linked objects are
    // then copied with update true even though this object gets a new row.
    return (canUpdate) ? updateFromCopy(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * Creates a managed row for newObject under its id, then copies every field through the proxy
   * setters, so the setter checks for validity and same realm apply. If newObject is already in
   * cache, the earlier result is returned instead.
   */
  @SuppressWarnings("cast")
  public static GCCApplication copy(Realm realm, GCCApplication newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (GCCApplication) cachedRealmObject;
    }

    // realm.a receives the id boxed as an Integer, with false and an empty list. The result is
    // cached before any field is copied, so a cycle leading back to newObject resolves to this row
    // instead of making a second one.
    GCCApplication realmObject = realm.a(GCCApplication.class, Integer.valueOf(newObject.realmGet$id()), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    RealmList<ElementAction> actionsListList = newObject.realmGet$actionsList();
    // A null source list leaves the new row's list untouched. A non-null one is cleared and
    // refilled; each item is either its cached copy or the result of ElementActionRealmProxy.b
    // with the same update flag.
    if (actionsListList != null) {
      RealmList<ElementAction> actionsListRealmList = realmObject.realmGet$actionsList();
      actionsListRealmList.clear();
      for (int i = 0; i < actionsListList.size(); i++) {
        ElementAction actionsListItem = actionsListList.get(i);
        ElementAction cacheactionsList = (ElementAction) cache.get(actionsListItem);
        if (cacheactionsList != null) {
          actionsListRealmList.add(cacheactionsList);
        } else {
          actionsListRealmList.add(ElementActionRealmProxy.b(realm, actionsListItem, update, cache));
        }
      }
    }

    // Strings go straight through the setters, and a null source value nulls the column.
    realmObject.realmSet$number(newObject.realmGet$number());
    realmObject.realmSet$visaNumber(newObject.realmGet$visaNumber());
    realmObject.realmSet$createdDate(newObject.realmGet$createdDate());
    realmObject.realmSet$status(newObject.realmGet$status());
    realmObject.realmSet$applicationStatus(newObject.realmGet$applicationStatus());

    // Each link follows the same three cases: null clears the link, a cached copy is reused, and
    // anything else goes through the target class's proxy helper with the same update flag and
    // cache.
    Name firstNameObj = newObject.realmGet$firstName();
    if (firstNameObj == null) {
      realmObject.realmSet$firstName(null);
    } else {
      Name cachefirstName = (Name) cache.get(firstNameObj);
      if (cachefirstName != null) {
        realmObject.realmSet$firstName(cachefirstName);
      } else {
        realmObject.realmSet$firstName(NameRealmProxy.b(realm, firstNameObj, update, cache));
      }
    }

    Name lastNameObj = newObject.realmGet$lastName();
    if (lastNameObj == null) {
      realmObject.realmSet$lastName(null);
    } else {
      Name cachelastName = (Name) cache.get(lastNameObj);
      if (cachelastName != null) {
        realmObject.realmSet$lastName(cachelastName);
      } else {
        realmObject.realmSet$lastName(NameRealmProxy.b(realm, lastNameObj, update, cache));
      }
    }

    realmObject.realmSet$visaType(newObject.realmGet$visaType());
    realmObject.realmSet$visaTypeId(newObject.realmGet$visaTypeId());
    realmObject.realmSet$visaNumberType(newObject.realmGet$visaNumberType());
    realmObject.realmSet$nationality(newObject.realmGet$nationality());
    realmObject.realmSet$relationship(newObject.realmGet$relationship());

    Name relationshipNameObj = newObject.realmGet$relationshipName();
    if (relationshipNameObj == null) {
      realmObject.realmSet$relationshipName(null);
    } else {
      Name cacherelationshipName = (Name) cache.get(relationshipNameObj);
      if (cacherelationshipName != null) {
        realmObject.realmSet$relationshipName(cacherelationshipName);
      } else {
        realmObject.realmSet$relationshipName(NameRealmProxy.b(realm, relationshipNameObj, update, cache));
      }
    }

    // Lookup links go through the target proxy's copyOrUpdate, passing update and cache along.
    VisaTypeLookup visaTypeLookupObj = newObject.realmGet$visaTypeLookup();
    if (visaTypeLookupObj == null) {
      realmObject.realmSet$visaTypeLookup(null);
    } else {
      VisaTypeLookup cachevisaTypeLookup = (VisaTypeLookup) cache.get(visaTypeLookupObj);
      if (cachevisaTypeLookup != null) {
        realmObject.realmSet$visaTypeLookup(cachevisaTypeLookup);
      } else {
        realmObject.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaTypeLookupObj, update, cache));
      }
    }

    VisaTypeLookup visaNumberTypeLookupObj = newObject.realmGet$visaNumberTypeLookup();
    if (visaNumberTypeLookupObj == null) {
      realmObject.realmSet$visaNumberTypeLookup(null);
    } else {
      VisaTypeLookup cachevisaNumberTypeLookup = (VisaTypeLookup) cache.get(visaNumberTypeLookupObj);
      if (cachevisaNumberTypeLookup != null) {
        realmObject.realmSet$visaNumberTypeLookup(cachevisaNumberTypeLookup);
      } else {
        realmObject.realmSet$visaNumberTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaNumberTypeLookupObj, update, cache));
      }
    }

    VisaStatusLookup visaStatusLookupObj = newObject.realmGet$visaStatusLookup();
    if (visaStatusLookupObj == null) {
      realmObject.realmSet$visaStatusLookup(null);
    } else {
      VisaStatusLookup cachevisaStatusLookup = (VisaStatusLookup) cache.get(visaStatusLookupObj);
      if (cachevisaStatusLookup != null) {
        realmObject.realmSet$visaStatusLookup(cachevisaStatusLookup);
      } else {
        realmObject.realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.copyOrUpdate(realm, visaStatusLookupObj, update, cache));
      }
    }

    VisaKindLookUp visaSubTypeLookupObj = newObject.realmGet$visaSubTypeLookup();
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

    ApplicationStatus applicationStatusLookupObj = newObject.realmGet$applicationStatusLookup();
    if (applicationStatusLookupObj == null) {
      realmObject.realmSet$applicationStatusLookup(null);
    } else {
      ApplicationStatus cacheapplicationStatusLookup = (ApplicationStatus) cache.get(applicationStatusLookupObj);
      if (cacheapplicationStatusLookup != null) {
        realmObject.realmSet$applicationStatusLookup(cacheapplicationStatusLookup);
      } else {
        realmObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.b(realm, applicationStatusLookupObj, update, cache));
      }
    }

    return realmObject;
  }

  /**
   * Writes object into the table through native calls and returns its row index, without building
   * proxies. A managed object of this realm (equal w()) returns its current row. Otherwise the row
   * with the same id is reused or created, and every column is overwritten: null strings become
   * null cells and null links get nativeNullifyLink, so no old value survives in a column the
   * object leaves null.
   */
  public static long insertOrUpdate(Realm realm, GCCApplication object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
        return proxy.E().d().c();
      }
    }
    Table table = realm.b(GCCApplication.class);
    long tableNativePtr = table.getNativePtr();
    GCCApplicationColumnInfo columnInfo = (GCCApplicationColumnInfo) realm.x().a(GCCApplication.class);
    long pkColumnIndex = table.f();
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // When no row matched, one is created with the id as its primary key; when one matched, it is
    // overwritten in place.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
    }
    // The row index is cached before any linked object is written. A link that leads back to
    // object then finds this index instead of inserting it again.
    cache.put(object, rowIndex);

    // c() is called on the list column's OsList before the source list is checked, so it runs even
    // when object's list is null. Items are then appended as row indexes, and uncached
    // ElementAction objects are written through ElementActionRealmProxy.b.
    OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.actionsListIndex);
    actionsListOsList.c();
    RealmList<ElementAction> actionsListList = object.realmGet$actionsList();
    if (actionsListList != null) {
      for (ElementAction actionsListItem : actionsListList) {
        Long cacheItemIndexactionsList = cache.get(actionsListItem);
        if (cacheItemIndexactionsList == null) {
          cacheItemIndexactionsList = ElementActionRealmProxy.b(realm, actionsListItem, cache);
        }
        actionsListOsList.a(cacheItemIndexactionsList);
      }
    }

    // For example, if the row for id 3 holds number "A" and object's number is null, the else
    // branch sets the cell to null, whereas insert would skip the column.
    String realmGet$number = object.realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
    }

    String realmGet$visaNumber = object.realmGet$visaNumber();
    if (realmGet$visaNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, realmGet$visaNumber, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, false);
    }

    String realmGet$createdDate = object.realmGet$createdDate();
    if (realmGet$createdDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
    }

    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
    }

    String realmGet$applicationStatus = object.realmGet$applicationStatus();
    if (realmGet$applicationStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, false);
    }

    // For Name links, the cached row index or the NameRealmProxy.b result goes to nativeSetLink. A
    // null link calls nativeNullifyLink, so the row no longer holds any earlier link.
    Name firstNameObj = object.realmGet$firstName();
    if (firstNameObj != null) {
      Long cachefirstName = cache.get(firstNameObj);
      if (cachefirstName == null) {
        cachefirstName = NameRealmProxy.b(realm, firstNameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cachefirstName, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex);
    }

    Name lastNameObj = object.realmGet$lastName();
    if (lastNameObj != null) {
      Long cachelastName = cache.get(lastNameObj);
      if (cachelastName == null) {
        cachelastName = NameRealmProxy.b(realm, lastNameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cachelastName, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex);
    }

    String realmGet$visaType = object.realmGet$visaType();
    if (realmGet$visaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, false);
    }

    String realmGet$visaTypeId = object.realmGet$visaTypeId();
    if (realmGet$visaTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, realmGet$visaTypeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, false);
    }

    String realmGet$visaNumberType = object.realmGet$visaNumberType();
    if (realmGet$visaNumberType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visaNumberTypeIndex, rowIndex, realmGet$visaNumberType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visaNumberTypeIndex, rowIndex, false);
    }

    String realmGet$nationality = object.realmGet$nationality();
    if (realmGet$nationality != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
    }

    String realmGet$relationship = object.realmGet$relationship();
    if (realmGet$relationship != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.relationshipIndex, rowIndex, realmGet$relationship, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.relationshipIndex, rowIndex, false);
    }

    Name relationshipNameObj = object.realmGet$relationshipName();
    if (relationshipNameObj != null) {
      Long cacherelationshipName = cache.get(relationshipNameObj);
      if (cacherelationshipName == null) {
        cacherelationshipName = NameRealmProxy.b(realm, relationshipNameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacherelationshipName, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex);
    }

    // Lookup links are written through the target proxy's insertOrUpdate, sharing this cache.
    VisaTypeLookup visaTypeLookupObj = object.realmGet$visaTypeLookup();
    if (visaTypeLookupObj != null) {
      Long cachevisaTypeLookup = cache.get(visaTypeLookupObj);
      if (cachevisaTypeLookup == null) {
        cachevisaTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaTypeLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cachevisaTypeLookup, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex);
    }

    VisaTypeLookup visaNumberTypeLookupObj = object.realmGet$visaNumberTypeLookup();
    if (visaNumberTypeLookupObj != null) {
      Long cachevisaNumberTypeLookup = cache.get(visaNumberTypeLookupObj);
      if (cachevisaNumberTypeLookup == null) {
        cachevisaNumberTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaNumberTypeLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visaNumberTypeLookupIndex, rowIndex, cachevisaNumberTypeLookup, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.visaNumberTypeLookupIndex, rowIndex);
    }

    VisaStatusLookup visaStatusLookupObj = object.realmGet$visaStatusLookup();
    if (visaStatusLookupObj != null) {
      Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
      if (cachevisaStatusLookup == null) {
        cachevisaStatusLookup = VisaStatusLookupRealmProxy.insertOrUpdate(realm, visaStatusLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex);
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

    ApplicationStatus applicationStatusLookupObj = object.realmGet$applicationStatusLookup();
    if (applicationStatusLookupObj != null) {
      Long cacheapplicationStatusLookup = cache.get(applicationStatusLookupObj);
      if (cacheapplicationStatusLookup == null) {
        cacheapplicationStatusLookup = ApplicationStatusRealmProxy.b(realm, applicationStatusLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.applicationStatusLookupIndex, rowIndex, cacheapplicationStatusLookup, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.applicationStatusLookupIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Works like insertOrUpdate but writes only what the object holds. Null strings and null links
   * are skipped, and the list column is touched only when the source list is non-null, with items
   * appended and no c() call first. Linked objects go through the insert-style helpers.
   */
  public static long insert(Realm realm, GCCApplication object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
        return proxy.E().d().c();
      }
    }
    Table table = realm.b(GCCApplication.class);
    long tableNativePtr = table.getNativePtr();
    GCCApplicationColumnInfo columnInfo = (GCCApplicationColumnInfo) realm.x().a(GCCApplication.class);
    long pkColumnIndex = table.f();
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // With no match a row is created for the id. With a match, Table.a(primaryKeyValue) is called
    // and, if it returns, the writes below go into the found row.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
    } else {
      Table.a(primaryKeyValue);
    }
    cache.put(object, rowIndex);

    RealmList<ElementAction> actionsListList = object.realmGet$actionsList();
    if (actionsListList != null) {
      OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.actionsListIndex);
      for (ElementAction actionsListItem : actionsListList) {
        Long cacheItemIndexactionsList = cache.get(actionsListItem);
        if (cacheItemIndexactionsList == null) {
          cacheItemIndexactionsList = ElementActionRealmProxy.a(realm, actionsListItem, cache);
        }
        actionsListOsList.a(cacheItemIndexactionsList);
      }
    }

    // Because nulls are skipped, each field left null keeps whatever its column held before this
    // call.
    String realmGet$number = object.realmGet$number();
    if (realmGet$number != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
    }

    String realmGet$visaNumber = object.realmGet$visaNumber();
    if (realmGet$visaNumber != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, realmGet$visaNumber, false);
    }

    String realmGet$createdDate = object.realmGet$createdDate();
    if (realmGet$createdDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
    }

    String realmGet$status = object.realmGet$status();
    if (realmGet$status != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
    }

    String realmGet$applicationStatus = object.realmGet$applicationStatus();
    if (realmGet$applicationStatus != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
    }

    Name firstNameObj = object.realmGet$firstName();
    if (firstNameObj != null) {
      Long cachefirstName = cache.get(firstNameObj);
      if (cachefirstName == null) {
        cachefirstName = NameRealmProxy.a(realm, firstNameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cachefirstName, false);
    }

    Name lastNameObj = object.realmGet$lastName();
    if (lastNameObj != null) {
      Long cachelastName = cache.get(lastNameObj);
      if (cachelastName == null) {
        cachelastName = NameRealmProxy.a(realm, lastNameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cachelastName, false);
    }

    String realmGet$visaType = object.realmGet$visaType();
    if (realmGet$visaType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
    }

    String realmGet$visaTypeId = object.realmGet$visaTypeId();
    if (realmGet$visaTypeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, realmGet$visaTypeId, false);
    }

    String realmGet$visaNumberType = object.realmGet$visaNumberType();
    if (realmGet$visaNumberType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visaNumberTypeIndex, rowIndex, realmGet$visaNumberType, false);
    }

    String realmGet$nationality = object.realmGet$nationality();
    if (realmGet$nationality != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
    }

    String realmGet$relationship = object.realmGet$relationship();
    if (realmGet$relationship != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.relationshipIndex, rowIndex, realmGet$relationship, false);
    }

    Name relationshipNameObj = object.realmGet$relationshipName();
    if (relationshipNameObj != null) {
      Long cacherelationshipName = cache.get(relationshipNameObj);
      if (cacherelationshipName == null) {
        cacherelationshipName = NameRealmProxy.a(realm, relationshipNameObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacherelationshipName, false);
    }

    VisaTypeLookup visaTypeLookupObj = object.realmGet$visaTypeLookup();
    if (visaTypeLookupObj != null) {
      Long cachevisaTypeLookup = cache.get(visaTypeLookupObj);
      if (cachevisaTypeLookup == null) {
        cachevisaTypeLookup = VisaTypeLookupRealmProxy.insert(realm, visaTypeLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cachevisaTypeLookup, false);
    }

    VisaTypeLookup visaNumberTypeLookupObj = object.realmGet$visaNumberTypeLookup();
    if (visaNumberTypeLookupObj != null) {
      Long cachevisaNumberTypeLookup = cache.get(visaNumberTypeLookupObj);
      if (cachevisaNumberTypeLookup == null) {
        cachevisaNumberTypeLookup = VisaTypeLookupRealmProxy.insert(realm, visaNumberTypeLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visaNumberTypeLookupIndex, rowIndex, cachevisaNumberTypeLookup, false);
    }

    VisaStatusLookup visaStatusLookupObj = object.realmGet$visaStatusLookup();
    if (visaStatusLookupObj != null) {
      Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
      if (cachevisaStatusLookup == null) {
        cachevisaStatusLookup = VisaStatusLookupRealmProxy.insert(realm, visaStatusLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
    }

    VisaKindLookUp visaSubTypeLookupObj = object.realmGet$visaSubTypeLookup();
    if (visaSubTypeLookupObj != null) {
      Long cachevisaSubTypeLookup = cache.get(visaSubTypeLookupObj);
      if (cachevisaSubTypeLookup == null) {
        cachevisaSubTypeLookup = VisaKindLookUpRealmProxy.insert(realm, visaSubTypeLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.visaSubTypeLookupIndex, rowIndex, cachevisaSubTypeLookup, false);
    }

    ApplicationStatus applicationStatusLookupObj = object.realmGet$applicationStatusLookup();
    if (applicationStatusLookupObj != null) {
      Long cacheapplicationStatusLookup = cache.get(applicationStatusLookupObj);
      if (cacheapplicationStatusLookup == null) {
        cacheapplicationStatusLookup = ApplicationStatusRealmProxy.a(realm, applicationStatusLookupObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.applicationStatusLookupIndex, rowIndex, cacheapplicationStatusLookup, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. The table, native pointer, column info and primary key column
   * are fetched once, before the loop. An object already in cache is skipped entirely, so a
   * duplicate in the iterator is written only once. A managed object of this realm only records
   * its current row index, and every other object gets the same id lookup, list handling and full
   * column overwrite as insertOrUpdate.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.b(GCCApplication.class);
    long tableNativePtr = table.getNativePtr();
    GCCApplicationColumnInfo columnInfo = (GCCApplicationColumnInfo) realm.x().a(GCCApplication.class);
    long pkColumnIndex = table.f();
    GCCApplication object = null;
    while (objects.hasNext()) {
      // The cast assumes the iterator yields only GCCApplication objects; anything else throws
      // ClassCastException.
      object = (GCCApplication) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.E().c() != null && proxy.E().c().w().equals(realm.w())) {
            cache.put(object, proxy.E().d().c());
            continue;
          }
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, object.realmGet$id());
        }
        // As in insertOrUpdate, the row is cached before the links are written, so a cycle back to
        // this object ends at the cached index.
        cache.put(object, rowIndex);

        OsList actionsListOsList = new OsList(table.g(rowIndex), columnInfo.actionsListIndex);
        actionsListOsList.c();
        RealmList<ElementAction> actionsListList = object.realmGet$actionsList();
        if (actionsListList != null) {
          for (ElementAction actionsListItem : actionsListList) {
            Long cacheItemIndexactionsList = cache.get(actionsListItem);
            if (cacheItemIndexactionsList == null) {
              cacheItemIndexactionsList = ElementActionRealmProxy.b(realm, actionsListItem, cache);
            }
            actionsListOsList.a(cacheItemIndexactionsList);
          }
        }

        String realmGet$number = object.realmGet$number();
        if (realmGet$number != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }

        String realmGet$visaNumber = object.realmGet$visaNumber();
        if (realmGet$visaNumber != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, realmGet$visaNumber, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.visaNumberIndex, rowIndex, false);
        }

        String realmGet$createdDate = object.realmGet$createdDate();
        if (realmGet$createdDate != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }

        String realmGet$applicationStatus = object.realmGet$applicationStatus();
        if (realmGet$applicationStatus != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, realmGet$applicationStatus, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.applicationStatusIndex, rowIndex, false);
        }

        Name firstNameObj = object.realmGet$firstName();
        if (firstNameObj != null) {
          Long cachefirstName = cache.get(firstNameObj);
          if (cachefirstName == null) {
            cachefirstName = NameRealmProxy.b(realm, firstNameObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex, cachefirstName, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.firstNameIndex, rowIndex);
        }

        Name lastNameObj = object.realmGet$lastName();
        if (lastNameObj != null) {
          Long cachelastName = cache.get(lastNameObj);
          if (cachelastName == null) {
            cachelastName = NameRealmProxy.b(realm, lastNameObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex, cachelastName, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.lastNameIndex, rowIndex);
        }

        String realmGet$visaType = object.realmGet$visaType();
        if (realmGet$visaType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, realmGet$visaType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIndex, rowIndex, false);
        }

        String realmGet$visaTypeId = object.realmGet$visaTypeId();
        if (realmGet$visaTypeId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, realmGet$visaTypeId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.visaTypeIdIndex, rowIndex, false);
        }

        String realmGet$visaNumberType = object.realmGet$visaNumberType();
        if (realmGet$visaNumberType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.visaNumberTypeIndex, rowIndex, realmGet$visaNumberType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.visaNumberTypeIndex, rowIndex, false);
        }

        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, rowIndex, realmGet$nationality, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, rowIndex, false);
        }

        String realmGet$relationship = object.realmGet$relationship();
        if (realmGet$relationship != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.relationshipIndex, rowIndex, realmGet$relationship, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.relationshipIndex, rowIndex, false);
        }

        Name relationshipNameObj = object.realmGet$relationshipName();
        if (relationshipNameObj != null) {
          Long cacherelationshipName = cache.get(relationshipNameObj);
          if (cacherelationshipName == null) {
            cacherelationshipName = NameRealmProxy.b(realm, relationshipNameObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex, cacherelationshipName, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.relationshipNameIndex, rowIndex);
        }

        VisaTypeLookup visaTypeLookupObj = object.realmGet$visaTypeLookup();
        if (visaTypeLookupObj != null) {
          Long cachevisaTypeLookup = cache.get(visaTypeLookupObj);
          if (cachevisaTypeLookup == null) {
            cachevisaTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaTypeLookupObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex, cachevisaTypeLookup, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.visaTypeLookupIndex, rowIndex);
        }

        VisaTypeLookup visaNumberTypeLookupObj = object.realmGet$visaNumberTypeLookup();
        if (visaNumberTypeLookupObj != null) {
          Long cachevisaNumberTypeLookup = cache.get(visaNumberTypeLookupObj);
          if (cachevisaNumberTypeLookup == null) {
            cachevisaNumberTypeLookup = VisaTypeLookupRealmProxy.insertOrUpdate(realm, visaNumberTypeLookupObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.visaNumberTypeLookupIndex, rowIndex, cachevisaNumberTypeLookup, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.visaNumberTypeLookupIndex, rowIndex);
        }

        VisaStatusLookup visaStatusLookupObj = object.realmGet$visaStatusLookup();
        if (visaStatusLookupObj != null) {
          Long cachevisaStatusLookup = cache.get(visaStatusLookupObj);
          if (cachevisaStatusLookup == null) {
            cachevisaStatusLookup = VisaStatusLookupRealmProxy.insertOrUpdate(realm, visaStatusLookupObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex, cachevisaStatusLookup, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.visaStatusLookupIndex, rowIndex);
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

        ApplicationStatus applicationStatusLookupObj = object.realmGet$applicationStatusLookup();
        if (applicationStatusLookupObj != null) {
          Long cacheapplicationStatusLookup = cache.get(applicationStatusLookupObj);
          if (cacheapplicationStatusLookup == null) {
            cacheapplicationStatusLookup = ApplicationStatusRealmProxy.b(realm, applicationStatusLookupObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.applicationStatusLookupIndex, rowIndex, cacheapplicationStatusLookup, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.applicationStatusLookupIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds a plain GCCApplication from a managed one, following links at most maxDepth levels
   * down. It returns null for a null object or when currentDepth exceeds maxDepth. cache maps each
   * managed object to its copy and the smallest depth it was filled at, so a shared object is
   * copied once and cycles end.
   */
  public static GCCApplication createDetachedCopy(GCCApplication realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    GCCApplication unmanagedObject;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new GCCApplication();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A cached copy is reused when it was filled at this depth or shallower. One filled deeper
        // is refilled from here, in the same instance, so more of the graph is included. For
        // example, with maxDepth 2, an object first reached at depth 2 gets a null list; reached
        // again at depth 0, 0 < 2, so it is refilled and its list items are copied at depth 1.
        return (GCCApplication) cachedObject.object;
      }
      unmanagedObject = (GCCApplication) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // id is copied even at the depth limit, so every copy keeps its key.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // At maxDepth the list is set to null, so a copy at the limit has a null list rather than an
    // empty one.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$actionsList(null);
    } else {
      RealmList<ElementAction> managedactionsListList = realmObject.realmGet$actionsList();
      RealmList<ElementAction> unmanagedactionsListList = new RealmList<ElementAction>();
      // The new list is attached to the copy before it is filled, so the copy already holds it if
      // a cycle reaches this object again during the loop.
      unmanagedObject.realmSet$actionsList(unmanagedactionsListList);
      int nextDepth = currentDepth + 1;
      // size is read once, and each item is copied one level deeper through
      // ElementActionRealmProxy.a with the same maxDepth and cache.
      int size = managedactionsListList.size();
      for (int i = 0; i < size; i++) {
        ElementAction item = ElementActionRealmProxy.a(managedactionsListList.get(i), nextDepth, maxDepth, cache);
        unmanagedactionsListList.add(item);
      }
    }

    // Plain strings are copied at every depth, including the limit.
    unmanagedObject.realmSet$number(realmObject.realmGet$number());
    unmanagedObject.realmSet$visaNumber(realmObject.realmGet$visaNumber());
    unmanagedObject.realmSet$createdDate(realmObject.realmGet$createdDate());
    unmanagedObject.realmSet$status(realmObject.realmGet$status());
    unmanagedObject.realmSet$applicationStatus(realmObject.realmGet$applicationStatus());

    // Deep copy of firstName
    unmanagedObject.realmSet$firstName(NameRealmProxy.a(realmObject.realmGet$firstName(), currentDepth + 1, maxDepth, cache));

    // Deep copy of lastName
    unmanagedObject.realmSet$lastName(NameRealmProxy.a(realmObject.realmGet$lastName(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$visaType(realmObject.realmGet$visaType());
    unmanagedObject.realmSet$visaTypeId(realmObject.realmGet$visaTypeId());
    unmanagedObject.realmSet$visaNumberType(realmObject.realmGet$visaNumberType());
    unmanagedObject.realmSet$nationality(realmObject.realmGet$nationality());
    unmanagedObject.realmSet$relationship(realmObject.realmGet$relationship());

    // Deep copy of relationshipName
    unmanagedObject.realmSet$relationshipName(NameRealmProxy.a(realmObject.realmGet$relationshipName(), currentDepth + 1, maxDepth, cache));

    // Deep copy of visaTypeLookup
    unmanagedObject.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.createDetachedCopy(realmObject.realmGet$visaTypeLookup(), currentDepth + 1, maxDepth, cache));

    // Deep copy of visaNumberTypeLookup
    unmanagedObject.realmSet$visaNumberTypeLookup(VisaTypeLookupRealmProxy.createDetachedCopy(realmObject.realmGet$visaNumberTypeLookup(), currentDepth + 1, maxDepth, cache));

    // Deep copy of visaStatusLookup
    unmanagedObject.realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.createDetachedCopy(realmObject.realmGet$visaStatusLookup(), currentDepth + 1, maxDepth, cache));

    // Deep copy of visaSubTypeLookup
    unmanagedObject.realmSet$visaSubTypeLookup(VisaKindLookUpRealmProxy.createDetachedCopy(realmObject.realmGet$visaSubTypeLookup(), currentDepth + 1, maxDepth, cache));

    // Deep copy of applicationStatusLookup
    unmanagedObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.a(realmObject.realmGet$applicationStatusLookup(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Overwrites every field of an existing managed realmObject from newObject, passing update true
   * to every linked copy. Unlike copy, the list is cleared before the null check. For example, a
   * stored row with three actions updated from an object whose list is null ends with zero
   * actions, while copy would leave a new row's list alone.
   */
  static GCCApplication updateFromCopy(Realm realm, GCCApplication realmObject,
      GCCApplication newObject, Map<RealmModel, RealmObjectProxy> cache) {
    RealmList<ElementAction> actionsListList = newObject.realmGet$actionsList();
    RealmList<ElementAction> actionsListRealmList = realmObject.realmGet$actionsList();
    actionsListRealmList.clear();
    if (actionsListList != null) {
      for (int i = 0; i < actionsListList.size(); i++) {
        ElementAction actionsListItem = actionsListList.get(i);
        ElementAction cacheactionsList = (ElementAction) cache.get(actionsListItem);
        if (cacheactionsList != null) {
          actionsListRealmList.add(cacheactionsList);
        } else {
          // Uncached list items are copied with update true, so an item whose key already exists
          // goes through ElementActionRealmProxy.b with update set.
          actionsListRealmList.add(ElementActionRealmProxy.b(realm, actionsListItem, true, cache));
        }
      }
    }
    // Strings go through the setters, and a null source value nulls the column, as in copy.
    realmObject.realmSet$number(newObject.realmGet$number());
    realmObject.realmSet$visaNumber(newObject.realmGet$visaNumber());
    realmObject.realmSet$createdDate(newObject.realmGet$createdDate());
    realmObject.realmSet$status(newObject.realmGet$status());
    realmObject.realmSet$applicationStatus(newObject.realmGet$applicationStatus());

    // Links follow the same three cases as in copy (null clears, a cached copy is reused, anything
    // else is copied) but always with update true.
    Name firstNameObj = newObject.realmGet$firstName();
    if (firstNameObj == null) {
      realmObject.realmSet$firstName(null);
    } else {
      Name cachefirstName = (Name) cache.get(firstNameObj);
      if (cachefirstName != null) {
        realmObject.realmSet$firstName(cachefirstName);
      } else {
        realmObject.realmSet$firstName(NameRealmProxy.b(realm, firstNameObj, true, cache));
      }
    }

    Name lastNameObj = newObject.realmGet$lastName();
    if (lastNameObj == null) {
      realmObject.realmSet$lastName(null);
    } else {
      Name cachelastName = (Name) cache.get(lastNameObj);
      if (cachelastName != null) {
        realmObject.realmSet$lastName(cachelastName);
      } else {
        realmObject.realmSet$lastName(NameRealmProxy.b(realm, lastNameObj, true, cache));
      }
    }
    realmObject.realmSet$visaType(newObject.realmGet$visaType());
    realmObject.realmSet$visaTypeId(newObject.realmGet$visaTypeId());
    realmObject.realmSet$visaNumberType(newObject.realmGet$visaNumberType());
    realmObject.realmSet$nationality(newObject.realmGet$nationality());
    realmObject.realmSet$relationship(newObject.realmGet$relationship());

    Name relationshipNameObj = newObject.realmGet$relationshipName();
    if (relationshipNameObj == null) {
      realmObject.realmSet$relationshipName(null);
    } else {
      Name cacherelationshipName = (Name) cache.get(relationshipNameObj);
      if (cacherelationshipName != null) {
        realmObject.realmSet$relationshipName(cacherelationshipName);
      } else {
        realmObject.realmSet$relationshipName(NameRealmProxy.b(realm, relationshipNameObj, true, cache));
      }
    }

    VisaTypeLookup visaTypeLookupObj = newObject.realmGet$visaTypeLookup();
    if (visaTypeLookupObj == null) {
      realmObject.realmSet$visaTypeLookup(null);
    } else {
      VisaTypeLookup cachevisaTypeLookup = (VisaTypeLookup) cache.get(visaTypeLookupObj);
      if (cachevisaTypeLookup != null) {
        realmObject.realmSet$visaTypeLookup(cachevisaTypeLookup);
      } else {
        realmObject.realmSet$visaTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaTypeLookupObj, true, cache));
      }
    }

    VisaTypeLookup visaNumberTypeLookupObj = newObject.realmGet$visaNumberTypeLookup();
    if (visaNumberTypeLookupObj == null) {
      realmObject.realmSet$visaNumberTypeLookup(null);
    } else {
      VisaTypeLookup cachevisaNumberTypeLookup = (VisaTypeLookup) cache.get(visaNumberTypeLookupObj);
      if (cachevisaNumberTypeLookup != null) {
        realmObject.realmSet$visaNumberTypeLookup(cachevisaNumberTypeLookup);
      } else {
        realmObject.realmSet$visaNumberTypeLookup(VisaTypeLookupRealmProxy.copyOrUpdate(realm, visaNumberTypeLookupObj, true, cache));
      }
    }

    VisaStatusLookup visaStatusLookupObj = newObject.realmGet$visaStatusLookup();
    if (visaStatusLookupObj == null) {
      realmObject.realmSet$visaStatusLookup(null);
    } else {
      VisaStatusLookup cachevisaStatusLookup = (VisaStatusLookup) cache.get(visaStatusLookupObj);
      if (cachevisaStatusLookup != null) {
        realmObject.realmSet$visaStatusLookup(cachevisaStatusLookup);
      } else {
        realmObject.realmSet$visaStatusLookup(VisaStatusLookupRealmProxy.copyOrUpdate(realm, visaStatusLookupObj, true, cache));
      }
    }

    VisaKindLookUp visaSubTypeLookupObj = newObject.realmGet$visaSubTypeLookup();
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

    ApplicationStatus applicationStatusLookupObj = newObject.realmGet$applicationStatusLookup();
    if (applicationStatusLookupObj == null) {
      realmObject.realmSet$applicationStatusLookup(null);
    } else {
      ApplicationStatus cacheapplicationStatusLookup = (ApplicationStatus) cache.get(applicationStatusLookupObj);
      if (cacheapplicationStatusLookup != null) {
        realmObject.realmSet$applicationStatusLookup(cacheapplicationStatusLookup);
      } else {
        realmObject.realmSet$applicationStatusLookup(ApplicationStatusRealmProxy.b(realm, applicationStatusLookupObj, true, cache));
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // Returns "Invalid object" before any getter runs when RealmObject.isValid(this) fails.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Lists each field as {name:value} inside "GCCApplication = proxy[...]". Strings print their
    // text or "null", links print only the target class name, and the list prints its size. For
    // example, id 5, two actions and no number start as "GCCApplication =
    // proxy[{id:5},{actionsList:RealmList<ElementAction>[2]},{number:null},".
    StringBuilder stringBuilder = new StringBuilder("GCCApplication = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{actionsList:");
    stringBuilder.append("RealmList<ElementAction>[").append(realmGet$actionsList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{number:");
    // Each string getter is called twice per field, once for the null test and once for the text.
    stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visaNumber:");
    stringBuilder.append(realmGet$visaNumber() != null ? realmGet$visaNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdDate:");
    stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{applicationStatus:");
    stringBuilder.append(realmGet$applicationStatus() != null ? realmGet$applicationStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstName:");
    // Link fields print a fixed class name, never the linked object's contents, so printing does
    // not recurse through linked objects.
    stringBuilder.append(realmGet$firstName() != null ? "Name" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastName:");
    stringBuilder.append(realmGet$lastName() != null ? "Name" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visaType:");
    stringBuilder.append(realmGet$visaType() != null ? realmGet$visaType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visaTypeId:");
    stringBuilder.append(realmGet$visaTypeId() != null ? realmGet$visaTypeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visaNumberType:");
    stringBuilder.append(realmGet$visaNumberType() != null ? realmGet$visaNumberType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nationality:");
    stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{relationship:");
    stringBuilder.append(realmGet$relationship() != null ? realmGet$relationship() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{relationshipName:");
    stringBuilder.append(realmGet$relationshipName() != null ? "Name" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visaTypeLookup:");
    stringBuilder.append(realmGet$visaTypeLookup() != null ? "VisaTypeLookup" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visaNumberTypeLookup:");
    stringBuilder.append(realmGet$visaNumberTypeLookup() != null ? "VisaTypeLookup" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visaStatusLookup:");
    stringBuilder.append(realmGet$visaStatusLookup() != null ? "VisaStatusLookup" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visaSubTypeLookup:");
    stringBuilder.append(realmGet$visaSubTypeLookup() != null ? "VisaKindLookUp" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{applicationStatusLookup:");
    stringBuilder.append(realmGet$applicationStatusLookup() != null ? "ApplicationStatus" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes the same three values that equals compares: proxyState.c().w(), the string d().b().e(),
   * and the long d().c(). Proxies that are equal therefore hash alike. The values are mixed with
   * 17 and 31, and the long is folded with (int)(rowIndex ^ (rowIndex >>> 32)). For example, 5
   * folds to 5, and 2^32 + 5 folds to 1 ^ 5 = 4.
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
   * Only another GCCApplicationRealmProxy can be equal, because getClass() must match, so a plain
   * GCCApplication with the same values never is. The w() values and the d().b().e() strings are
   * compared null-safely, and the d().c() longs must be identical. Field values are not compared
   * at all.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GCCApplicationRealmProxy aGCCApplication = (GCCApplicationRealmProxy)o;

    String path = proxyState.c().w();
    String otherPath = aGCCApplication.proxyState.c().w();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().b().e();
    String otherTableName = aGCCApplication.proxyState.d().b().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().c() != aGCCApplication.proxyState.d().c()) return false;

    return true;
  }
}
