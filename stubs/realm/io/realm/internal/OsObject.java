/*
 * Stand-in for Realm (io.realm): creates the rows of new managed objects.
 */
package io.realm.internal;

public class OsObject {

    private OsObject() {
    }

    public static long createRow(Table table) {
        if (table.hasPrimaryKey()) {
            throw new IllegalStateException(table.getClassName() + " has a primary key, use createRowWithPrimaryKey");
        }
        return table.addEmptyRow();
    }

    /** Creates a row whose key column holds primaryKeyValue; an existing key throws. */
    public static long createRowWithPrimaryKey(Table table, Object primaryKeyValue) {
        return table.addRowWithPrimaryKey(primaryKeyValue);
    }
}
