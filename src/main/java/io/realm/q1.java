/*
 * Forwards its arguments to RealmObjectSchema, supplying column information either from the caller
 * or derived from the table.
 */
package io.realm;

import io.realm.internal.Table;

class q1 extends RealmObjectSchema {

    q1(BaseRealm baseRealm,
            f4 schema,
            Table table,
            io.realm.internal.ColumnInfo columnInfo) {
        super(baseRealm, schema, table, columnInfo);
    }

    q1(BaseRealm baseRealm, f4 schema, Table table) {
        // Without supplied column info, dynamic indices are built from the table itself.
        super(baseRealm, schema, table, new RealmObjectSchema.DynamicColumnIndices(table));
    }
}
