/*
 * Stand-in for Realm (io.realm): conditions over the rows of one in-memory table (or over the rows
 * of a result collection), as the project's query class d4 builds them. Conditions are joined by
 * AND; or() starts another alternative. A condition reads a column path (see FieldDescriptor):
 * through a list link it holds when any element matches.
 */
package io.realm.internal;

import io.realm.Case;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Each condition is kept as a Java predicate over row indices, and every find or count scans the
 * rows again. Realm's TableQuery instead holds a native query that the database core evaluates.
 */
public class TableQuery {

    private final Table table;
    private final Supplier<List<Long>> source;
    private final List<List<Predicate<Long>>> groups = new ArrayList<>();

    /** source gives the rows to look at, or is null for every row of the table. */
    TableQuery(Table table, Supplier<List<Long>> source) {
        this.table = table;
        this.source = source;
        groups.add(new ArrayList<Predicate<Long>>());
    }

    public Table getTable() {
        return table;
    }

    public Table c() {
        return getTable();
    }

    private TableQuery add(final long[] columnIndices, final long[] tablePtrs, final Predicate<Object> test) {
        groups.get(groups.size() - 1).add(new Predicate<Long>() {
            @Override
            public boolean test(Long row) {
                return matches(0, row);
            }

            private boolean matches(int step, long row) {
                Object value = Table.byPtr(tablePtrs[step]).getValue(columnIndices[step], row);
                if (step == columnIndices.length - 1) {
                    return test.test(value);
                }
                if (value instanceof List) {
                    for (Object link : (List<?>) value) {
                        if (matches(step + 1, (Long) link)) {
                            return true;
                        }
                    }
                    return false;
                }
                return value != null && matches(step + 1, (Long) value);
            }
        });
        return this;
    }

    private static Predicate<Object> stringTest(final String value, final Case casing, final boolean negate,
            final boolean contains) {
        return new Predicate<Object>() {
            @Override
            public boolean test(Object cell) {
                boolean result;
                if (value == null || cell == null) {
                    result = value == cell;
                } else {
                    String a = (String) cell;
                    String b = value;
                    // Lowercasing with Locale.ROOT folds letters of any script. Realm's
                    // Case.INSENSITIVE folds only Latin-1 letters, so a query on other letters
                    // that differ only in case can match here and not in Realm.
                    if (casing == Case.INSENSITIVE) {
                        a = a.toLowerCase(Locale.ROOT);
                        b = b.toLowerCase(Locale.ROOT);
                    }
                    result = contains ? a.contains(b) : a.equals(b);
                }
                return negate != result;
            }
        };
    }

    private static Predicate<Object> longTest(final long value, final boolean negate) {
        return new Predicate<Object>() {
            @Override
            public boolean test(Object cell) {
                return negate != (cell instanceof Number && ((Number) cell).longValue() == value);
            }
        };
    }

    private static Predicate<Object> nullTest(final boolean negate) {
        return new Predicate<Object>() {
            @Override
            public boolean test(Object cell) {
                return negate != (cell == null);
            }
        };
    }

    public TableQuery equalTo(long[] columnIndices, long[] tablePtrs, String value, Case caseSensitive) {
        return add(columnIndices, tablePtrs, stringTest(value, caseSensitive, false, false));
    }

    public TableQuery b(long[] columnIndices, long[] tablePtrs, String value, Case caseSensitive) {
        return equalTo(columnIndices, tablePtrs, value, caseSensitive);
    }

    public TableQuery notEqualTo(long[] columnIndices, long[] tablePtrs, String value, Case caseSensitive) {
        return add(columnIndices, tablePtrs, stringTest(value, caseSensitive, true, false));
    }

    public TableQuery c(long[] columnIndices, long[] tablePtrs, String value, Case caseSensitive) {
        return notEqualTo(columnIndices, tablePtrs, value, caseSensitive);
    }

    public TableQuery contains(long[] columnIndices, long[] tablePtrs, String value, Case caseSensitive) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required for 'contains'");
        }
        return add(columnIndices, tablePtrs, stringTest(value, caseSensitive, false, true));
    }

    public TableQuery a(long[] columnIndices, long[] tablePtrs, String value, Case caseSensitive) {
        return contains(columnIndices, tablePtrs, value, caseSensitive);
    }

    public TableQuery equalTo(long[] columnIndices, long[] tablePtrs, long value) {
        return add(columnIndices, tablePtrs, longTest(value, false));
    }

    public TableQuery a(long[] columnIndices, long[] tablePtrs, long value) {
        return equalTo(columnIndices, tablePtrs, value);
    }

    public TableQuery notEqualTo(long[] columnIndices, long[] tablePtrs, long value) {
        return add(columnIndices, tablePtrs, longTest(value, true));
    }

    public TableQuery b(long[] columnIndices, long[] tablePtrs, long value) {
        return notEqualTo(columnIndices, tablePtrs, value);
    }

    public TableQuery isNull(long[] columnIndices, long[] tablePtrs) {
        return add(columnIndices, tablePtrs, nullTest(false));
    }

    public TableQuery b(long[] columnIndices, long[] tablePtrs) {
        return isNull(columnIndices, tablePtrs);
    }

    public TableQuery isNotNull(long[] columnIndices, long[] tablePtrs) {
        return add(columnIndices, tablePtrs, nullTest(true));
    }

    public TableQuery a(long[] columnIndices, long[] tablePtrs) {
        return isNotNull(columnIndices, tablePtrs);
    }

    /** Ends the current AND-group; the conditions that follow form another alternative. */
    public TableQuery or() {
        if (groups.get(groups.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        groups.add(new ArrayList<Predicate<Long>>());
        return this;
    }

    public TableQuery d() {
        return or();
    }

    private boolean matches(long row) {
        for (List<Predicate<Long>> group : groups) {
            boolean all = true;
            for (Predicate<Long> condition : group) {
                if (!condition.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /** The matching row indices, in table (or source) order. */
    List<Long> findAll() {
        if (groups.size() > 1 && groups.get(groups.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing right-hand side of OR");
        }
        List<Long> rows = new ArrayList<>();
        if (source != null) {
            for (long row : source.get()) {
                if (table.isValidRow(row) && matches(row)) {
                    rows.add(row);
                }
            }
        } else {
            for (long row = 0; row < table.getRowSlotCount(); row++) {
                if (table.isValidRow(row) && matches(row)) {
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** The first matching row index, or Table.NO_MATCH. */
    public long find() {
        List<Long> rows = findAll();
        return rows.isEmpty() ? Table.NO_MATCH : rows.get(0);
    }

    public long b() {
        return find();
    }

    public long count() {
        return findAll().size();
    }

    public long a() {
        return count();
    }
}
