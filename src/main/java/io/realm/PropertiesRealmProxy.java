/*
 * Binds the Properties model to a Realm table: each realmGet$ and realmSet$ method reads or writes
 * one column of the row held in proxyState, using column indices that PropertiesColumnInfo looks
 * up by field name in the schema. Static helpers move whole objects between forms. copyOrUpdate
 * and copy build a managed row from another object, insert and insertOrUpdate write raw column
 * values through the table's native pointer, and createDetachedCopy reads a managed row back into
 * a plain Properties. A proxy works only after realm$injectObjectContext has filled columnInfo and
 * proxyState from BaseRealm.objectContext, because every accessor dereferences both. The cache
 * maps passed to copyOrUpdate, copy and the iterator form of insertOrUpdate let them skip objects
 * already handled.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.userGuide.Properties;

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
 * Subclass of the Properties model that overrides its realmGet$ and realmSet$ methods to use a
 * Realm row instead. Implementing RealmObjectProxy lets the static helpers recognise managed
 * instances through their proxy state. PropertiesRealmProxyInterface lets them call the same
 * accessors on any Properties through a cast.
 */
public class PropertiesRealmProxy extends Properties
    implements RealmObjectProxy, PropertiesRealmProxyInterface {

  /**
   * Holds the column index of each of the 18 persisted fields. Each index is resolved by field
   * name rather than by position, so accessors follow whatever layout the schema has. Adding a
   * field means a new index field, a line in the constructor, a line in copy and a property in
   * createExpectedObjectSchemaInfo, all spelled the same way.
   */
  static final class PropertiesColumnInfo extends io.realm.internal.ColumnInfo {
    long TitleIndex;
    long ServiceTitleIndex;
    long ServiceTitleArIndex;
    long ServiceDescriptionIndex;
    long ServiceDescriptionArIndex;
    long RequiredDocumentsIndex;
    long RequiredDocumentsArIndex;
    long ProceduresIndex;
    long ProceduresArIndex;
    long FeesIndex;
    long FeesArIndex;
    long AdditionalInfoIndex;
    long AdditionalInfoArIndex;
    long ProcessingTimeIndex;
    long ProcessingTimeArIndex;
    long ActiveIndex;
    long ASCategoryTitleIdIndex;
    long IdIndex;

    PropertiesColumnInfo(OsSchemaInfo schemaInfo) {
      // The count of 18 passed to the superclass equals the number of addColumnDetails calls
      // below; the two have to change together.
      super(18);
      // Looks up the schema entry named "Properties". createExpectedObjectSchemaInfo builds its
      // class under that same name, and getTableName returns it with a "class_" prefix.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Properties");
      // Each addColumnDetails call registers the column under its field name and returns its
      // index, which is kept in the matching field. The names are spelled exactly as the
      // properties declared in createExpectedObjectSchemaInfo, letter case included.
      this.TitleIndex = addColumnDetails("Title", objectSchemaInfo);
      this.ServiceTitleIndex = addColumnDetails("ServiceTitle", objectSchemaInfo);
      this.ServiceTitleArIndex = addColumnDetails("ServiceTitleAr", objectSchemaInfo);
      this.ServiceDescriptionIndex = addColumnDetails("ServiceDescription", objectSchemaInfo);
      this.ServiceDescriptionArIndex = addColumnDetails("ServiceDescriptionAr", objectSchemaInfo);
      this.RequiredDocumentsIndex = addColumnDetails("RequiredDocuments", objectSchemaInfo);
      this.RequiredDocumentsArIndex = addColumnDetails("RequiredDocumentsAr", objectSchemaInfo);
      this.ProceduresIndex = addColumnDetails("Procedures", objectSchemaInfo);
      this.ProceduresArIndex = addColumnDetails("ProceduresAr", objectSchemaInfo);
      this.FeesIndex = addColumnDetails("Fees", objectSchemaInfo);
      this.FeesArIndex = addColumnDetails("FeesAr", objectSchemaInfo);
      this.AdditionalInfoIndex = addColumnDetails("AdditionalInfo", objectSchemaInfo);
      this.AdditionalInfoArIndex = addColumnDetails("AdditionalInfoAr", objectSchemaInfo);
      this.ProcessingTimeIndex = addColumnDetails("ProcessingTime", objectSchemaInfo);
      this.ProcessingTimeArIndex = addColumnDetails("ProcessingTimeAr", objectSchemaInfo);
      this.ActiveIndex = addColumnDetails("Active", objectSchemaInfo);
      this.ASCategoryTitleIdIndex = addColumnDetails("ASCategoryTitleId", objectSchemaInfo);
      this.IdIndex = addColumnDetails("Id", objectSchemaInfo);
    }

    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final PropertiesColumnInfo src = (PropertiesColumnInfo) rawSrc;
      final PropertiesColumnInfo dst = (PropertiesColumnInfo) rawDst;
      dst.TitleIndex = src.TitleIndex;
      dst.ServiceTitleIndex = src.ServiceTitleIndex;
      dst.ServiceTitleArIndex = src.ServiceTitleArIndex;
      dst.ServiceDescriptionIndex = src.ServiceDescriptionIndex;
      dst.ServiceDescriptionArIndex = src.ServiceDescriptionArIndex;
      dst.RequiredDocumentsIndex = src.RequiredDocumentsIndex;
      dst.RequiredDocumentsArIndex = src.RequiredDocumentsArIndex;
      dst.ProceduresIndex = src.ProceduresIndex;
      dst.ProceduresArIndex = src.ProceduresArIndex;
      dst.FeesIndex = src.FeesIndex;
      dst.FeesArIndex = src.FeesArIndex;
      dst.AdditionalInfoIndex = src.AdditionalInfoIndex;
      dst.AdditionalInfoArIndex = src.AdditionalInfoArIndex;
      dst.ProcessingTimeIndex = src.ProcessingTimeIndex;
      dst.ProcessingTimeArIndex = src.ProcessingTimeArIndex;
      dst.ActiveIndex = src.ActiveIndex;
      dst.ASCategoryTitleIdIndex = src.ASCategoryTitleIdIndex;
      dst.IdIndex = src.IdIndex;
    }
  }

  /**
   * Built once at class load and handed out unchanged by getExpectedObjectSchemaInfo. Static
   * initialisers run in textual order, so this is ready before the static block below runs, though
   * that block does not use it.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  // Field names of the Properties schema; the resulting list is not kept.
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("Title");
    fieldNames.add("ServiceTitle");
    fieldNames.add("ServiceTitleAr");
    fieldNames.add("ServiceDescription");
    fieldNames.add("ServiceDescriptionAr");
    fieldNames.add("RequiredDocuments");
    fieldNames.add("RequiredDocumentsAr");
    fieldNames.add("Procedures");
    fieldNames.add("ProceduresAr");
    fieldNames.add("Fees");
    fieldNames.add("FeesAr");
    fieldNames.add("AdditionalInfo");
    fieldNames.add("AdditionalInfoAr");
    fieldNames.add("ProcessingTime");
    fieldNames.add("ProcessingTimeAr");
    fieldNames.add("Active");
    fieldNames.add("ASCategoryTitleId");
    fieldNames.add("Id");
    Collections.unmodifiableList(fieldNames);
  }

  /**
   * Column indices for this object's table. The field is null until realm$injectObjectContext
   * copies it from the object context; after that, every accessor reads its column index from
   * here.
   */
  private PropertiesColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm and Row and tracks whether construction has finished. It is set
   * only in realm$injectObjectContext, whose early return keeps an existing state from being
   * replaced.
   */
  private ProxyState<Properties> proxyState;

  /**
   * Marks construction as finished, after which every setter takes its checked branch instead of
   * the construction branch. The body dereferences proxyState, so that field has to be set before
   * this runs.
   */
  PropertiesRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast assumes the context carries a PropertiesColumnInfo; a ColumnInfo of another type
    // throws ClassCastException here.
    this.columnInfo = (PropertiesColumnInfo) context.getColumnInfo();
    // The realm and row stored in this state are what every accessor, hashCode and equals later
    // read.
    this.proxyState = new ProxyState<Properties>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // This flag decides whether setters called before construction finishes write to the row or
    // return without effect.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$Title() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.TitleIndex);
  }

  @Override
  public void realmSet$Title(String value) {
    if (proxyState.isUnderConstruction()) {
      // When defaults are not accepted, a value set during construction is dropped here and the
      // row keeps the value it already has.
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.TitleIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.TitleIndex, row.getIndex(), value, true);
      }
    } else {
      // Only this branch checks the Realm; the construction branch above writes without that
      // check.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.TitleIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.TitleIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ServiceTitle() {
    // Same read path as realmGet$Title, against ServiceTitleIndex; the index alone decides which
    // string column is read.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ServiceTitleIndex);
  }

  @Override
  public void realmSet$ServiceTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ServiceTitleIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ServiceTitleIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ServiceTitleIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ServiceTitleIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ServiceTitleAr() {
    // Reads the ServiceTitleAr column, a separate nullable string from ServiceTitle with its own
    // index.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ServiceTitleArIndex);
  }

  @Override
  public void realmSet$ServiceTitleAr(String value) {
    // If ServiceTitleIndex were used here by mistake, this setter would overwrite ServiceTitle and
    // leave its own column unchanged.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ServiceTitleArIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ServiceTitleArIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ServiceTitleArIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ServiceTitleArIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ServiceDescription() {
    // Reads ServiceDescription; as with the other string getters, null means the column holds no
    // value.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ServiceDescriptionIndex);
  }

  @Override
  public void realmSet$ServiceDescription(String value) {
    // The construction branch writes through the Table with the row's index; the later branch
    // writes through the Row itself.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ServiceDescriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ServiceDescriptionIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ServiceDescriptionIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ServiceDescriptionIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ServiceDescriptionAr() {
    // Reads ServiceDescriptionAr after the same validity check as every getter in this class.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ServiceDescriptionArIndex);
  }

  @Override
  public void realmSet$ServiceDescriptionAr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ServiceDescriptionArIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ServiceDescriptionArIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ServiceDescriptionArIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ServiceDescriptionArIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$RequiredDocuments() {
    // Reads RequiredDocuments as one string; nothing here splits or parses it.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.RequiredDocumentsIndex);
  }

  @Override
  public void realmSet$RequiredDocuments(String value) {
    // Same two-branch write as realmSet$Title, targeting RequiredDocumentsIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.RequiredDocumentsIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.RequiredDocumentsIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.RequiredDocumentsIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.RequiredDocumentsIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$RequiredDocumentsAr() {
    // Reads RequiredDocumentsAr from its own nullable string column.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.RequiredDocumentsArIndex);
  }

  @Override
  public void realmSet$RequiredDocumentsAr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.RequiredDocumentsArIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.RequiredDocumentsArIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.RequiredDocumentsArIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.RequiredDocumentsArIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$Procedures() {
    // Reads Procedures as one string, with null returned as stored.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ProceduresIndex);
  }

  @Override
  public void realmSet$Procedures(String value) {
    // During construction the write is skipped entirely unless the context accepts default values.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ProceduresIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ProceduresIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ProceduresIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ProceduresIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ProceduresAr() {
    // Reads ProceduresAr after checking that the Realm is still valid.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ProceduresArIndex);
  }

  @Override
  public void realmSet$ProceduresAr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ProceduresArIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ProceduresArIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ProceduresArIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ProceduresArIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$Fees() {
    // Fees is stored and returned as text; no numeric conversion happens here.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.FeesIndex);
  }

  @Override
  public void realmSet$Fees(String value) {
    // Same two-branch write as the other string setters, targeting FeesIndex.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.FeesIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.FeesIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.FeesIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.FeesIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$FeesAr() {
    // Reads FeesAr, a nullable string column of its own.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.FeesArIndex);
  }

  @Override
  public void realmSet$FeesAr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.FeesArIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.FeesArIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.FeesArIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.FeesArIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$AdditionalInfo() {
    // Reads AdditionalInfo, returning null when the column is empty.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.AdditionalInfoIndex);
  }

  @Override
  public void realmSet$AdditionalInfo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.AdditionalInfoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.AdditionalInfoIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.AdditionalInfoIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.AdditionalInfoIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$AdditionalInfoAr() {
    // Reads AdditionalInfoAr after the same validity check as every getter in this class.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.AdditionalInfoArIndex);
  }

  @Override
  public void realmSet$AdditionalInfoAr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.AdditionalInfoArIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.AdditionalInfoArIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.AdditionalInfoArIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.AdditionalInfoArIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ProcessingTime() {
    // ProcessingTime is kept as a string, so any duration format is left to the caller.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ProcessingTimeIndex);
  }

  @Override
  public void realmSet$ProcessingTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ProcessingTimeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ProcessingTimeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ProcessingTimeIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ProcessingTimeIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$ProcessingTimeAr() {
    // Reads ProcessingTimeAr from its own nullable string column.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ProcessingTimeArIndex);
  }

  @Override
  public void realmSet$ProcessingTimeAr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ProcessingTimeArIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ProcessingTimeArIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ProcessingTimeArIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ProcessingTimeArIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$Active() {
    // Active is stored as a string column, not a boolean, so callers get the stored text or null;
    // nothing here converts or validates it.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.ActiveIndex);
  }

  @Override
  public void realmSet$Active(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.ActiveIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.ActiveIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.ActiveIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.ActiveIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$ASCategoryTitleId() {
    // The integer column is read as a long and narrowed with an int cast, which keeps only the low
    // 32 bits. A stored value of 4294967297 (2^32 + 1) would come back as 1.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.ASCategoryTitleIdIndex);
  }

  @Override
  public void realmSet$ASCategoryTitleId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.ASCategoryTitleIdIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.ASCategoryTitleIdIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$Id() {
    // Read and narrowed the same way as ASCategoryTitleId. The schema below marks no property as a
    // primary key, so nothing in this class requires Ids to be distinct.
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.IdIndex);
  }

  @Override
  public void realmSet$Id(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) return;
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.IdIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.IdIndex, value);
    }
  }

  /**
   * Declares the class "Properties" with sixteen nullable string properties and two required
   * integer properties, none of them primary key or indexed. The three booleans are, in order,
   * primary key, indexed and required. PropertiesColumnInfo looks up its indices by these same
   * names.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Properties");
    builder.addPersistedProperty("Title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ServiceTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ServiceTitleAr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ServiceDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ServiceDescriptionAr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("RequiredDocuments", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("RequiredDocumentsAr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("Procedures", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ProceduresAr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("Fees", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("FeesAr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("AdditionalInfo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("AdditionalInfoAr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ProcessingTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("ProcessingTimeAr", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("Active", RealmFieldType.STRING, false, false, false);
    // Both integer properties pass true for required so they cannot hold null, which fits the
    // primitive int accessors.
    builder.addPersistedProperty("ASCategoryTitleId", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("Id", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns the single instance built at class load, so every caller shares the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds a new PropertiesColumnInfo and repeats the name lookups against the given
   * schema.
   */
  public static PropertiesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PropertiesColumnInfo(schemaInfo);
  }

  /**
   * The table name is the class name "Properties" with a "class_" prefix.
   */
  public static String getTableName() {
    return "class_Properties";
  }

  /**
   * Returns a managed Properties for the given object in realm. A proxy bound to a Realm on
   * another thread throws IllegalArgumentException. A proxy bound to a Realm with the same path is
   * returned as it is. Otherwise the cached result is returned, or copy creates a new row.
   */
  public static Properties copyOrUpdate(Realm realm, Properties realmObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (realmObject instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so an object from the same file is still
        // rejected if its Realm instance belongs to another thread.
        if (realm1.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this file, so no copy is made. A proxy from
        // a different file on this thread falls through and gets copied.
        if (realm1.getPath().equals(realm.getPath())) {
          return realmObject;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache is keyed by the source object, so an object met twice in one copy pass maps to the
    // single managed object made the first time.
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (Properties) cachedRealmObject;
    }

    return copy(realm, realmObject, update, cache);
  }

  /**
   * Creates a new row, records it in the cache before any field is set, then copies all 18 fields
   * through the getters and setters. Registering first means a later lookup of the same source in
   * this pass finds this row instead of creating a second one.
   */
  public static Properties copy(Realm realm, Properties newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Properties) cachedRealmObject;
    }

    // Passes false and an empty list of excluded fields. The result is a proxy, which the cast to
    // RealmObjectProxy on the next line relies on.
    Properties realmObject = realm.createObjectInternal(Properties.class, false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);
    Properties realmObjectSource = newObject;
    Properties realmObjectCopy = realmObject;

    // The target proxy has finished construction, so each setter takes its checked branch and
    // writes through the row. The source may be a plain object or a proxy from another Realm; a
    // proxy source checks its own Realm in each getter.
    realmObjectCopy.realmSet$Title(realmObjectSource.realmGet$Title());
    realmObjectCopy.realmSet$ServiceTitle(realmObjectSource.realmGet$ServiceTitle());
    realmObjectCopy.realmSet$ServiceTitleAr(realmObjectSource.realmGet$ServiceTitleAr());
    realmObjectCopy.realmSet$ServiceDescription(realmObjectSource.realmGet$ServiceDescription());
    realmObjectCopy.realmSet$ServiceDescriptionAr(realmObjectSource.realmGet$ServiceDescriptionAr());
    realmObjectCopy.realmSet$RequiredDocuments(realmObjectSource.realmGet$RequiredDocuments());
    realmObjectCopy.realmSet$RequiredDocumentsAr(realmObjectSource.realmGet$RequiredDocumentsAr());
    realmObjectCopy.realmSet$Procedures(realmObjectSource.realmGet$Procedures());
    realmObjectCopy.realmSet$ProceduresAr(realmObjectSource.realmGet$ProceduresAr());
    realmObjectCopy.realmSet$Fees(realmObjectSource.realmGet$Fees());
    realmObjectCopy.realmSet$FeesAr(realmObjectSource.realmGet$FeesAr());
    realmObjectCopy.realmSet$AdditionalInfo(realmObjectSource.realmGet$AdditionalInfo());
    realmObjectCopy.realmSet$AdditionalInfoAr(realmObjectSource.realmGet$AdditionalInfoAr());
    realmObjectCopy.realmSet$ProcessingTime(realmObjectSource.realmGet$ProcessingTime());
    realmObjectCopy.realmSet$ProcessingTimeAr(realmObjectSource.realmGet$ProcessingTimeAr());
    realmObjectCopy.realmSet$Active(realmObjectSource.realmGet$Active());
    realmObjectCopy.realmSet$ASCategoryTitleId(realmObjectSource.realmGet$ASCategoryTitleId());
    realmObjectCopy.realmSet$Id(realmObjectSource.realmGet$Id());
    return realmObject;
  }

  /**
   * Writes the object into a new row with native table calls and returns that row's key. An object
   * already managed by a Realm at the same path is not written again; its row index is returned
   * instead. Null strings are skipped, leaving the new row's column as created, while
   * insertOrUpdate writes an explicit null. The cache entry is added but not checked first, so two
   * calls with the same plain object create two rows.
   */
  public static long insert(Realm realm, Properties object, Map<RealmModel,Long> cache) {
    // Uses the same path test as copyOrUpdate, without a thread check.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Properties.class);
    long tableNativePtr = table.getNativePtr();
    // Column indices come from the realm's schema rather than from a proxy, so this works for
    // plain objects that have no columnInfo.
    PropertiesColumnInfo columnInfo = (PropertiesColumnInfo) realm.getSchema().getColumnInfo(Properties.class);
    // createRow adds an empty row and returns its key; every native setter below targets that key.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$Title = ((PropertiesRealmProxyInterface) object).realmGet$Title();
    if (realmGet$Title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.TitleIndex, objKey, realmGet$Title, false);
    }
    String realmGet$ServiceTitle = ((PropertiesRealmProxyInterface) object).realmGet$ServiceTitle();
    if (realmGet$ServiceTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ServiceTitleIndex, objKey, realmGet$ServiceTitle, false);
    }
    String realmGet$ServiceTitleAr = ((PropertiesRealmProxyInterface) object).realmGet$ServiceTitleAr();
    if (realmGet$ServiceTitleAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ServiceTitleArIndex, objKey, realmGet$ServiceTitleAr, false);
    }
    String realmGet$ServiceDescription = ((PropertiesRealmProxyInterface) object).realmGet$ServiceDescription();
    if (realmGet$ServiceDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ServiceDescriptionIndex, objKey, realmGet$ServiceDescription, false);
    }
    String realmGet$ServiceDescriptionAr = ((PropertiesRealmProxyInterface) object).realmGet$ServiceDescriptionAr();
    if (realmGet$ServiceDescriptionAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ServiceDescriptionArIndex, objKey, realmGet$ServiceDescriptionAr, false);
    }
    String realmGet$RequiredDocuments = ((PropertiesRealmProxyInterface) object).realmGet$RequiredDocuments();
    if (realmGet$RequiredDocuments != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.RequiredDocumentsIndex, objKey, realmGet$RequiredDocuments, false);
    }
    String realmGet$RequiredDocumentsAr = ((PropertiesRealmProxyInterface) object).realmGet$RequiredDocumentsAr();
    if (realmGet$RequiredDocumentsAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.RequiredDocumentsArIndex, objKey, realmGet$RequiredDocumentsAr, false);
    }
    String realmGet$Procedures = ((PropertiesRealmProxyInterface) object).realmGet$Procedures();
    if (realmGet$Procedures != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ProceduresIndex, objKey, realmGet$Procedures, false);
    }
    String realmGet$ProceduresAr = ((PropertiesRealmProxyInterface) object).realmGet$ProceduresAr();
    if (realmGet$ProceduresAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ProceduresArIndex, objKey, realmGet$ProceduresAr, false);
    }
    String realmGet$Fees = ((PropertiesRealmProxyInterface) object).realmGet$Fees();
    if (realmGet$Fees != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.FeesIndex, objKey, realmGet$Fees, false);
    }
    String realmGet$FeesAr = ((PropertiesRealmProxyInterface) object).realmGet$FeesAr();
    if (realmGet$FeesAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.FeesArIndex, objKey, realmGet$FeesAr, false);
    }
    String realmGet$AdditionalInfo = ((PropertiesRealmProxyInterface) object).realmGet$AdditionalInfo();
    if (realmGet$AdditionalInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.AdditionalInfoIndex, objKey, realmGet$AdditionalInfo, false);
    }
    String realmGet$AdditionalInfoAr = ((PropertiesRealmProxyInterface) object).realmGet$AdditionalInfoAr();
    if (realmGet$AdditionalInfoAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.AdditionalInfoArIndex, objKey, realmGet$AdditionalInfoAr, false);
    }
    String realmGet$ProcessingTime = ((PropertiesRealmProxyInterface) object).realmGet$ProcessingTime();
    if (realmGet$ProcessingTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ProcessingTimeIndex, objKey, realmGet$ProcessingTime, false);
    }
    String realmGet$ProcessingTimeAr = ((PropertiesRealmProxyInterface) object).realmGet$ProcessingTimeAr();
    if (realmGet$ProcessingTimeAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ProcessingTimeArIndex, objKey, realmGet$ProcessingTimeAr, false);
    }
    String realmGet$Active = ((PropertiesRealmProxyInterface) object).realmGet$Active();
    if (realmGet$Active != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ActiveIndex, objKey, realmGet$Active, false);
    }
    // Both integers are written unconditionally, since an int getter cannot return null.
    Table.nativeSetLong(tableNativePtr, columnInfo.ASCategoryTitleIdIndex, objKey, ((PropertiesRealmProxyInterface) object).realmGet$ASCategoryTitleId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.IdIndex, objKey, ((PropertiesRealmProxyInterface) object).realmGet$Id(), false);
    return objKey;
  }

  /**
   * Same steps as insert, except that each null string is written as an explicit null. An
   * unmanaged object always gets a new row; no existing row is looked up by Id or by any other
   * field.
   */
  public static long insertOrUpdate(Realm realm, Properties object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(Properties.class);
    long tableNativePtr = table.getNativePtr();
    PropertiesColumnInfo columnInfo = (PropertiesColumnInfo) realm.getSchema().getColumnInfo(Properties.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$Title = ((PropertiesRealmProxyInterface) object).realmGet$Title();
    if (realmGet$Title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.TitleIndex, objKey, realmGet$Title, false);
    } else {
      // Writing null instead of skipping makes the stored column match the source field exactly,
      // null included.
      Table.nativeSetNull(tableNativePtr, columnInfo.TitleIndex, objKey, false);
    }
    String realmGet$ServiceTitle = ((PropertiesRealmProxyInterface) object).realmGet$ServiceTitle();
    if (realmGet$ServiceTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ServiceTitleIndex, objKey, realmGet$ServiceTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ServiceTitleIndex, objKey, false);
    }
    String realmGet$ServiceTitleAr = ((PropertiesRealmProxyInterface) object).realmGet$ServiceTitleAr();
    if (realmGet$ServiceTitleAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ServiceTitleArIndex, objKey, realmGet$ServiceTitleAr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ServiceTitleArIndex, objKey, false);
    }
    String realmGet$ServiceDescription = ((PropertiesRealmProxyInterface) object).realmGet$ServiceDescription();
    if (realmGet$ServiceDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ServiceDescriptionIndex, objKey, realmGet$ServiceDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ServiceDescriptionIndex, objKey, false);
    }
    String realmGet$ServiceDescriptionAr = ((PropertiesRealmProxyInterface) object).realmGet$ServiceDescriptionAr();
    if (realmGet$ServiceDescriptionAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ServiceDescriptionArIndex, objKey, realmGet$ServiceDescriptionAr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ServiceDescriptionArIndex, objKey, false);
    }
    String realmGet$RequiredDocuments = ((PropertiesRealmProxyInterface) object).realmGet$RequiredDocuments();
    if (realmGet$RequiredDocuments != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.RequiredDocumentsIndex, objKey, realmGet$RequiredDocuments, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.RequiredDocumentsIndex, objKey, false);
    }
    String realmGet$RequiredDocumentsAr = ((PropertiesRealmProxyInterface) object).realmGet$RequiredDocumentsAr();
    if (realmGet$RequiredDocumentsAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.RequiredDocumentsArIndex, objKey, realmGet$RequiredDocumentsAr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.RequiredDocumentsArIndex, objKey, false);
    }
    String realmGet$Procedures = ((PropertiesRealmProxyInterface) object).realmGet$Procedures();
    if (realmGet$Procedures != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ProceduresIndex, objKey, realmGet$Procedures, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ProceduresIndex, objKey, false);
    }
    String realmGet$ProceduresAr = ((PropertiesRealmProxyInterface) object).realmGet$ProceduresAr();
    if (realmGet$ProceduresAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ProceduresArIndex, objKey, realmGet$ProceduresAr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ProceduresArIndex, objKey, false);
    }
    String realmGet$Fees = ((PropertiesRealmProxyInterface) object).realmGet$Fees();
    if (realmGet$Fees != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.FeesIndex, objKey, realmGet$Fees, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.FeesIndex, objKey, false);
    }
    String realmGet$FeesAr = ((PropertiesRealmProxyInterface) object).realmGet$FeesAr();
    if (realmGet$FeesAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.FeesArIndex, objKey, realmGet$FeesAr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.FeesArIndex, objKey, false);
    }
    String realmGet$AdditionalInfo = ((PropertiesRealmProxyInterface) object).realmGet$AdditionalInfo();
    if (realmGet$AdditionalInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.AdditionalInfoIndex, objKey, realmGet$AdditionalInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.AdditionalInfoIndex, objKey, false);
    }
    String realmGet$AdditionalInfoAr = ((PropertiesRealmProxyInterface) object).realmGet$AdditionalInfoAr();
    if (realmGet$AdditionalInfoAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.AdditionalInfoArIndex, objKey, realmGet$AdditionalInfoAr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.AdditionalInfoArIndex, objKey, false);
    }
    String realmGet$ProcessingTime = ((PropertiesRealmProxyInterface) object).realmGet$ProcessingTime();
    if (realmGet$ProcessingTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ProcessingTimeIndex, objKey, realmGet$ProcessingTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ProcessingTimeIndex, objKey, false);
    }
    String realmGet$ProcessingTimeAr = ((PropertiesRealmProxyInterface) object).realmGet$ProcessingTimeAr();
    if (realmGet$ProcessingTimeAr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ProcessingTimeArIndex, objKey, realmGet$ProcessingTimeAr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ProcessingTimeArIndex, objKey, false);
    }
    String realmGet$Active = ((PropertiesRealmProxyInterface) object).realmGet$Active();
    if (realmGet$Active != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ActiveIndex, objKey, realmGet$Active, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ActiveIndex, objKey, false);
    }
    // The two integer columns are written the same way as in insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.ASCategoryTitleIdIndex, objKey, ((PropertiesRealmProxyInterface) object).realmGet$ASCategoryTitleId(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.IdIndex, objKey, ((PropertiesRealmProxyInterface) object).realmGet$Id(), false);
    return objKey;
  }

  /**
   * Bulk form: fetches the table pointer and column info once, then writes each object the
   * iterator yields. Objects already in the cache are skipped. A managed object at the same path
   * is cached with its row index and not rewritten, so a repeat in the iterator, or a cache shared
   * across calls, gives one row per object. Each cast assumes the iterator yields Properties; any
   * other model throws ClassCastException.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Properties.class);
    long tableNativePtr = table.getNativePtr();
    PropertiesColumnInfo columnInfo = (PropertiesColumnInfo) realm.getSchema().getColumnInfo(Properties.class);
    Properties object = null;
    while (objects.hasNext()) {
      object = (Properties) objects.next();
      // Checked before the managed test, so an object seen earlier in this loop, or in a call
      // sharing the map, costs one lookup.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        // Caching the existing index lets a later repeat of this object stop at the containsKey
        // test.
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      long objKey = OsObject.createRow(table);
      // The key is cached before the fields are written, as in the single-object form.
      cache.put(object, objKey);
      String realmGet$Title = ((PropertiesRealmProxyInterface) object).realmGet$Title();
      if (realmGet$Title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.TitleIndex, objKey, realmGet$Title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.TitleIndex, objKey, false);
      }
      String realmGet$ServiceTitle = ((PropertiesRealmProxyInterface) object).realmGet$ServiceTitle();
      if (realmGet$ServiceTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ServiceTitleIndex, objKey, realmGet$ServiceTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ServiceTitleIndex, objKey, false);
      }
      String realmGet$ServiceTitleAr = ((PropertiesRealmProxyInterface) object).realmGet$ServiceTitleAr();
      if (realmGet$ServiceTitleAr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ServiceTitleArIndex, objKey, realmGet$ServiceTitleAr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ServiceTitleArIndex, objKey, false);
      }
      String realmGet$ServiceDescription = ((PropertiesRealmProxyInterface) object).realmGet$ServiceDescription();
      if (realmGet$ServiceDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ServiceDescriptionIndex, objKey, realmGet$ServiceDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ServiceDescriptionIndex, objKey, false);
      }
      String realmGet$ServiceDescriptionAr = ((PropertiesRealmProxyInterface) object).realmGet$ServiceDescriptionAr();
      if (realmGet$ServiceDescriptionAr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ServiceDescriptionArIndex, objKey, realmGet$ServiceDescriptionAr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ServiceDescriptionArIndex, objKey, false);
      }
      String realmGet$RequiredDocuments = ((PropertiesRealmProxyInterface) object).realmGet$RequiredDocuments();
      if (realmGet$RequiredDocuments != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.RequiredDocumentsIndex, objKey, realmGet$RequiredDocuments, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.RequiredDocumentsIndex, objKey, false);
      }
      String realmGet$RequiredDocumentsAr = ((PropertiesRealmProxyInterface) object).realmGet$RequiredDocumentsAr();
      if (realmGet$RequiredDocumentsAr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.RequiredDocumentsArIndex, objKey, realmGet$RequiredDocumentsAr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.RequiredDocumentsArIndex, objKey, false);
      }
      String realmGet$Procedures = ((PropertiesRealmProxyInterface) object).realmGet$Procedures();
      if (realmGet$Procedures != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ProceduresIndex, objKey, realmGet$Procedures, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ProceduresIndex, objKey, false);
      }
      String realmGet$ProceduresAr = ((PropertiesRealmProxyInterface) object).realmGet$ProceduresAr();
      if (realmGet$ProceduresAr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ProceduresArIndex, objKey, realmGet$ProceduresAr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ProceduresArIndex, objKey, false);
      }
      String realmGet$Fees = ((PropertiesRealmProxyInterface) object).realmGet$Fees();
      if (realmGet$Fees != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.FeesIndex, objKey, realmGet$Fees, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.FeesIndex, objKey, false);
      }
      String realmGet$FeesAr = ((PropertiesRealmProxyInterface) object).realmGet$FeesAr();
      if (realmGet$FeesAr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.FeesArIndex, objKey, realmGet$FeesAr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.FeesArIndex, objKey, false);
      }
      String realmGet$AdditionalInfo = ((PropertiesRealmProxyInterface) object).realmGet$AdditionalInfo();
      if (realmGet$AdditionalInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.AdditionalInfoIndex, objKey, realmGet$AdditionalInfo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.AdditionalInfoIndex, objKey, false);
      }
      String realmGet$AdditionalInfoAr = ((PropertiesRealmProxyInterface) object).realmGet$AdditionalInfoAr();
      if (realmGet$AdditionalInfoAr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.AdditionalInfoArIndex, objKey, realmGet$AdditionalInfoAr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.AdditionalInfoArIndex, objKey, false);
      }
      String realmGet$ProcessingTime = ((PropertiesRealmProxyInterface) object).realmGet$ProcessingTime();
      if (realmGet$ProcessingTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ProcessingTimeIndex, objKey, realmGet$ProcessingTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ProcessingTimeIndex, objKey, false);
      }
      String realmGet$ProcessingTimeAr = ((PropertiesRealmProxyInterface) object).realmGet$ProcessingTimeAr();
      if (realmGet$ProcessingTimeAr != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ProcessingTimeArIndex, objKey, realmGet$ProcessingTimeAr, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ProcessingTimeArIndex, objKey, false);
      }
      String realmGet$Active = ((PropertiesRealmProxyInterface) object).realmGet$Active();
      if (realmGet$Active != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ActiveIndex, objKey, realmGet$Active, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ActiveIndex, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.ASCategoryTitleIdIndex, objKey, ((PropertiesRealmProxyInterface) object).realmGet$ASCategoryTitleId(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.IdIndex, objKey, ((PropertiesRealmProxyInterface) object).realmGet$Id(), false);
    }
  }

  /**
   * Builds an unmanaged Properties holding the values of another one. Returns null when
   * realmObject is null or currentDepth is above maxDepth. The cache maps each source to its copy
   * and the smallest depth it was reached at. A later visit at that depth or deeper returns the
   * cached copy untouched, while a shallower visit refills the same copy and lowers minDepth.
   */
  public static Properties createDetachedCopy(Properties realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Properties unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Properties();
      // The new copy is cached with the current depth as its minDepth before any field is filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example: a copy cached at depth 2 is returned unchanged for a call at depth 3 or 2, but a
      // call at depth 1 refills it and sets minDepth to 1.
      if (currentDepth >= cachedObject.minDepth) {
        return (Properties) cachedObject.object;
      } else {
        unmanagedObject = (Properties) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Properties unmanagedCopy = unmanagedObject;
    Properties realmSource = realmObject;
    // When the source is a proxy, each getter checks its Realm, so a closed Realm fails at the
    // first getter before any field is copied.
    unmanagedCopy.realmSet$Title(realmSource.realmGet$Title());
    unmanagedCopy.realmSet$ServiceTitle(realmSource.realmGet$ServiceTitle());
    unmanagedCopy.realmSet$ServiceTitleAr(realmSource.realmGet$ServiceTitleAr());
    unmanagedCopy.realmSet$ServiceDescription(realmSource.realmGet$ServiceDescription());
    unmanagedCopy.realmSet$ServiceDescriptionAr(realmSource.realmGet$ServiceDescriptionAr());
    unmanagedCopy.realmSet$RequiredDocuments(realmSource.realmGet$RequiredDocuments());
    unmanagedCopy.realmSet$RequiredDocumentsAr(realmSource.realmGet$RequiredDocumentsAr());
    unmanagedCopy.realmSet$Procedures(realmSource.realmGet$Procedures());
    unmanagedCopy.realmSet$ProceduresAr(realmSource.realmGet$ProceduresAr());
    unmanagedCopy.realmSet$Fees(realmSource.realmGet$Fees());
    unmanagedCopy.realmSet$FeesAr(realmSource.realmGet$FeesAr());
    unmanagedCopy.realmSet$AdditionalInfo(realmSource.realmGet$AdditionalInfo());
    unmanagedCopy.realmSet$AdditionalInfoAr(realmSource.realmGet$AdditionalInfoAr());
    unmanagedCopy.realmSet$ProcessingTime(realmSource.realmGet$ProcessingTime());
    unmanagedCopy.realmSet$ProcessingTimeAr(realmSource.realmGet$ProcessingTimeAr());
    unmanagedCopy.realmSet$Active(realmSource.realmGet$Active());
    unmanagedCopy.realmSet$ASCategoryTitleId(realmSource.realmGet$ASCategoryTitleId());
    unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Testing validity first returns fixed text instead of running the getters on an invalid
    // object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Properties = proxy[");
    stringBuilder.append("{Title:");
    stringBuilder.append(realmGet$Title() != null ? realmGet$Title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ServiceTitle:");
    stringBuilder.append(realmGet$ServiceTitle() != null ? realmGet$ServiceTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ServiceTitleAr:");
    stringBuilder.append(realmGet$ServiceTitleAr() != null ? realmGet$ServiceTitleAr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ServiceDescription:");
    stringBuilder.append(realmGet$ServiceDescription() != null ? realmGet$ServiceDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ServiceDescriptionAr:");
    stringBuilder.append(realmGet$ServiceDescriptionAr() != null ? realmGet$ServiceDescriptionAr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{RequiredDocuments:");
    stringBuilder.append(realmGet$RequiredDocuments() != null ? realmGet$RequiredDocuments() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{RequiredDocumentsAr:");
    stringBuilder.append(realmGet$RequiredDocumentsAr() != null ? realmGet$RequiredDocumentsAr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Procedures:");
    stringBuilder.append(realmGet$Procedures() != null ? realmGet$Procedures() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ProceduresAr:");
    stringBuilder.append(realmGet$ProceduresAr() != null ? realmGet$ProceduresAr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Fees:");
    stringBuilder.append(realmGet$Fees() != null ? realmGet$Fees() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{FeesAr:");
    stringBuilder.append(realmGet$FeesAr() != null ? realmGet$FeesAr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{AdditionalInfo:");
    stringBuilder.append(realmGet$AdditionalInfo() != null ? realmGet$AdditionalInfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{AdditionalInfoAr:");
    stringBuilder.append(realmGet$AdditionalInfoAr() != null ? realmGet$AdditionalInfoAr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ProcessingTime:");
    stringBuilder.append(realmGet$ProcessingTime() != null ? realmGet$ProcessingTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ProcessingTimeAr:");
    stringBuilder.append(realmGet$ProcessingTimeAr() != null ? realmGet$ProcessingTimeAr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Active:");
    stringBuilder.append(realmGet$Active() != null ? realmGet$Active() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ASCategoryTitleId:");
    // Integers are appended directly, since they cannot be null.
    stringBuilder.append(realmGet$ASCategoryTitleId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Id:");
    stringBuilder.append(realmGet$Id());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Because of the getClass comparison, a plain Properties with identical values never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;
    PropertiesRealmProxy aProperties = (PropertiesRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aProperties.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aProperties.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aProperties.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
