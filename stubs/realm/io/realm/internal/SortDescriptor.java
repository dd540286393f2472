/*
 * Stand-in for Realm (io.realm): the order of a result collection, by one (dotted) field.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.Sort;

import java.util.Comparator;

public final class SortDescriptor {

    private final long[] columnIndices;
    private final long[] tablePtrs;
    private final boolean ascending;

    private SortDescriptor(FieldDescriptor field, boolean ascending) {
        this.columnIndices = field.getColumnIndices();
        this.tablePtrs = field.getNativeTablePointers();
        this.ascending = ascending;
    }

    /** Sorts table's rows by fieldDescription (a number, boolean or string field; through to-one links only). */
    public static SortDescriptor getInstanceForSort(FieldDescriptor.SchemaProxy proxy, Table table,
            String fieldDescription, Sort sortOrder) {
        // The proxy argument is not used here. Only INTEGER, BOOLEAN, STRING and DOUBLE end fields
        // pass, whereas Realm's sort also accepts FLOAT and DATE fields.
        FieldDescriptor field = FieldDescriptor.createStandardDescriptor(table, fieldDescription,
                RealmFieldType.INTEGER, RealmFieldType.BOOLEAN, RealmFieldType.STRING, RealmFieldType.DOUBLE);
        for (int i = 0; i < field.getColumnIndices().length - 1; i++) {
            Table step = Table.byPtr(field.getNativeTablePointers()[i]);
            if (step.getColumnType(field.getColumnIndices()[i]) == RealmFieldType.LIST) {
                throw new IllegalArgumentException("Sorting through a list field is not supported: " + fieldDescription);
            }
        }
        return new SortDescriptor(field, sortOrder == Sort.ASCENDING);
    }

    /** The value at the end of the path for a row (null when a link on the way is null). */
    Object valueOf(long row) {
        for (int i = 0; i < columnIndices.length; i++) {
            Object value = Table.byPtr(tablePtrs[i]).getValue(columnIndices[i], row);
            if (i == columnIndices.length - 1 || value == null) {
                return value;
            }
            row = (Long) value;
        }
        return null;
    }

    /** Compares row indices by the field, nulls first when ascending. */
    Comparator<Long> comparator() {
        return new Comparator<Long>() {
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public int compare(Long r1, Long r2) {
                Object v1 = valueOf(r1);
                Object v2 = valueOf(r2);
                int result;
                if (v1 == null || v2 == null) {
                    result = v1 == v2 ? 0 : v1 == null ? -1 : 1;
                } else {
                    result = ((Comparable) v1).compareTo(v2);
                }
                return ascending ? result : -result;
            }
        };
    }
}
