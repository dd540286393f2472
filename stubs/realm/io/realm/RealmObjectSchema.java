/*
 * Stand-in for Realm (io.realm): the schema of one model class in an open Realm (its table and
 * column info), as the project's schema classes (f4, and q1 which extends this) build it.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

public class RealmObjectSchema {

    /** Column info read from a table itself, for a schema known by class name only. */
    static final class DynamicColumnIndices extends ColumnInfo {
        private final Table table;

        DynamicColumnIndices(Table table) {
            super(0);
            this.table = table;
        }
    }

    final BaseRealm realm;
    final RealmSchema schema;
    final Table table;
    final ColumnInfo columnInfo;

    RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
        this.columnInfo = columnInfo;
    }

    /** The model class name ("Gender"). */
    public String getClassName() {
        return table.getClassName();
    }

    public String a() {
        return getClassName();
    }

    /** The column path of a (dotted) field of this class, whose last field must be of one of validColumnTypes. */
    io.realm.internal.FieldDescriptor getColumnIndices(String fieldDescription, RealmFieldType... validColumnTypes) {
        return io.realm.internal.FieldDescriptor.createStandardDescriptor(table, fieldDescription, validColumnTypes);
    }

    io.realm.internal.FieldDescriptor a(String fieldDescription, RealmFieldType... validColumnTypes) {
        return getColumnIndices(fieldDescription, validColumnTypes);
    }

    Table getTable() {
        return table;
    }

    Table b() {
        return getTable();
    }
}
