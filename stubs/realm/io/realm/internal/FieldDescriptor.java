/*
 * Stand-in for Realm (io.realm): a field of a model class named by a (dotted) path, resolved to
 * the column index at each step and the native pointer of the table each step reads.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Locale;

public final class FieldDescriptor {

    /** What a field-path lookup needs from a schema; the short names are the ones q4 implements. */
    public interface SchemaProxy {
        /** Whether the schema holds column info of its own (hasCache). */
        boolean a();

        /** The native pointer of the named class's table (getNativeTablePtr). */
        long b(String className);

        /** The column info of the named class (getColumnInfo). */
        ColumnInfo a(String className);
    }

    private final long[] columnIndices;
    private final long[] nativeTablePointers;

    private FieldDescriptor(long[] columnIndices, long[] nativeTablePointers) {
        this.columnIndices = columnIndices;
        this.nativeTablePointers = nativeTablePointers;
    }

    /**
     * Resolves fieldDescription ("code", "visaStatusLookup.col1") from table; every step but the
     * last must be a link or list, and the last must be of one of validColumnTypes.
     */
    public static FieldDescriptor createStandardDescriptor(Table table, String fieldDescription,
            RealmFieldType... validColumnTypes) {
        String[] names = fieldDescription.split("\\.", -1);
        long[] columns = new long[names.length];
        long[] tables = new long[names.length];
        Table current = table;
        for (int i = 0; i < names.length; i++) {
            long column = current.getColumnIndex(names[i]);
            if (column < 0) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Invalid query: field '%s' not found in class '%s'.", names[i], current.getClassName()));
            }
            RealmFieldType type = current.getColumnType(column);
            boolean ok = false;
            if (i < names.length - 1) {
                ok = type == RealmFieldType.OBJECT || type == RealmFieldType.LIST;
            } else {
                for (RealmFieldType valid : validColumnTypes) {
                    ok |= valid == type;
                }
            }
            if (!ok) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Invalid query: field '%s' in class '%s' is of invalid type '%s'.",
                        names[i], current.getClassName(), type));
            }
            columns[i] = column;
            tables[i] = current.getNativePtr();
            current = i < names.length - 1 ? current.getLinkTarget(column) : current;
        }
        return new FieldDescriptor(columns, tables);
    }

    public long[] getColumnIndices() {
        return columnIndices.clone();
    }

    public long[] a() {
        return getColumnIndices();
    }

    /** The table each step's column belongs to. */
    public long[] getNativeTablePointers() {
        return nativeTablePointers.clone();
    }

    public long[] d() {
        return getNativeTablePointers();
    }
}
