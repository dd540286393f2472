/*
 * Stand-in for Realm (io.realm): base of the generated column-index holders. Each proxy's
 * subclass looks its column indices up by field name in the class schema when it is built.
 */
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int mapSize) {
    }

    /** Returns the column index of the named field in the given class schema. */
    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.indexOf(columnName);
        if (index < 0) {
            throw new IllegalStateException("Field '" + columnName + "' not found in class "
                    + objectSchemaInfo.getClassName());
        }
        return index;
    }

    protected final long a(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(columnName, objectSchemaInfo);
    }

    /** Copy hook: the generated subclasses override one of these two names to copy their index fields. */
    protected void a(ColumnInfo src, ColumnInfo dst) {
    }

    /**
     * Empty here, so a subclass that overrides neither name copies nothing; in Realm this copy
     * method is abstract and every subclass must supply it.
     */
    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
