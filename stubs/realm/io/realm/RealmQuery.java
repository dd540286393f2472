/*
 * Stand-in for Realm (io.realm): conditions over one model class's table (or over the rows of
 * earlier results). Conditions are joined by AND; or() starts a new alternative, so
 * a.or().b.c means a OR (b AND c). A field may be a dotted link path ("visaStatusLookup.col1");
 * through a list link the condition holds when any element matches.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

public class RealmQuery<E extends RealmModel> {

    /** A test on the value a field path leads to. */
    interface ValueTest {
        boolean test(Object value);
    }

    /** One condition: a resolved column path and a test on the value at its end. */
    static final class Condition {
        final Table[] tables;
        final long[] columns;
        final ValueTest test;

        Condition(Table[] tables, long[] columns, ValueTest test) {
            this.tables = tables;
            this.columns = columns;
            this.test = test;
        }

        boolean matches(long rowIndex) {
            return matches(0, rowIndex);
        }

        private boolean matches(int step, long rowIndex) {
            Table table = tables[step];
            Object value = table.getValue(columns[step], rowIndex);
            if (step == columns.length - 1) {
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
    }

    /** The frozen conditions (OR of AND-groups) of a query, evaluated by results. */
    static final class Matcher {
        final Table table;
        /** The rows of earlier results the query runs over, or null for the whole table. */
        final Supplier<List<Long>> source;
        final List<List<Condition>> groups;

        Matcher(Table table, Supplier<List<Long>> source, List<List<Condition>> groups) {
            this.table = table;
            this.source = source;
            List<List<Condition>> copy = new ArrayList<>();
            for (List<Condition> group : groups) {
                copy.add(Collections.unmodifiableList(new ArrayList<>(group)));
            }
            this.groups = Collections.unmodifiableList(copy);
        }

        boolean matches(long rowIndex) {
            for (List<Condition> group : groups) {
                boolean all = true;
                for (Condition condition : group) {
                    if (!condition.matches(rowIndex)) {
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

        List<Long> evaluate() {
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
    }

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final Supplier<List<Long>> source;
    private final List<List<Condition>> groups = new ArrayList<>();

    private RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<Long>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
        this.source = source;
        groups.add(new ArrayList<Condition>());
    }

    static <E extends RealmModel> RealmQuery<E> createQuery(Realm realm, Class<E> clazz) {
        return new RealmQuery<>(realm, clazz, null);
    }

    static <E extends RealmModel> RealmQuery<E> createQueryFromResult(RealmResults<E> results) {
        return new RealmQuery<>(results.realm, results.clazz, results::rowIndices);
    }

    /** A query over the rows of a result collection of the project's kind (i3 and its subclasses). */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> RealmQuery<E> createQueryFromResult(i3<E> results) {
        Class<E> clazz = results.d != null ? results.d : (Class<E>) results.c.store.getModelClass(results.e);
        return new RealmQuery<>(results.c, clazz, results.c()::getRowIndices);
    }

    // ---- building

    /** Resolves a (dotted) field name and checks the type of the field it ends at. */
    private RealmQuery<E> add(String fieldName, ValueTest test, RealmFieldType... expected) {
        realm.checkIfValid();
        String[] names = fieldName.split("\\.", -1);
        Table[] tables = new Table[names.length];
        long[] columns = new long[names.length];
        Table current = table;
        for (int i = 0; i < names.length; i++) {
            long column = current.getColumnIndex(names[i]);
            if (column < 0) {
                throw new IllegalArgumentException(String.format(Locale.US,
                        "Invalid query: field '%s' not found in class '%s'.", names[i], current.getClassName()));
            }
            tables[i] = current;
            columns[i] = column;
            RealmFieldType type = current.getColumnType(column);
            if (i < names.length - 1) {
                if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "Invalid query: field '%s' in class '%s' is of invalid type '%s'.",
                            names[i], current.getClassName(), type));
                }
                current = current.getLinkTarget(column);
            } else {
                boolean ok = false;
                for (RealmFieldType t : expected) {
                    ok |= t == type;
                }
                if (!ok) {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "Invalid query: field '%s' in class '%s' is of invalid type '%s'.",
                            names[i], current.getClassName(), type));
                }
            }
        }
        groups.get(groups.size() - 1).add(new Condition(tables, columns, test));
        return this;
    }

    private static ValueTest stringTest(final String value, final Case casing, final boolean negate,
            final int mode) {
        return new ValueTest() {
            @Override
            public boolean test(Object cell) {
                boolean result;
                if (value == null || cell == null) {
                    result = value == cell;
                } else {
                    String a = (String) cell;
                    String b = value;
                    if (casing == Case.INSENSITIVE) {
                        // Lower-cases by full Unicode rules, unlike Realm's Case.INSENSITIVE,
                        // which folds only Latin-1 characters, so text in other scripts can match
                        // here where Realm would not.
                        a = a.toLowerCase(Locale.ROOT);
                        b = b.toLowerCase(Locale.ROOT);
                    }
                    result = mode == 0 ? a.equals(b) : mode == 1 ? a.contains(b) : a.startsWith(b);
                }
                return negate != result;
            }
        };
    }

    private static ValueTest numberTest(final Number value, final boolean negate) {
        return new ValueTest() {
            @Override
            public boolean test(Object cell) {
                boolean result;
                if (value == null || cell == null) {
                    result = value == cell;
                } else if (cell instanceof Double || value instanceof Double || value instanceof Float) {
                    result = ((Number) cell).doubleValue() == value.doubleValue();
                } else {
                    result = ((Number) cell).longValue() == value.longValue();
                }
                return negate != result;
            }
        };
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, stringTest(value, casing, false, 0), RealmFieldType.STRING);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, numberTest(value, false), RealmFieldType.INTEGER);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, numberTest(value, false), RealmFieldType.INTEGER);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, numberTest(value, true), RealmFieldType.INTEGER);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null value required for 'contains'");
        }
        return add(fieldName, stringTest(value, casing, false, 1), RealmFieldType.STRING);
    }

    /** Ends the current AND-group; the conditions that follow form another alternative. */
    public RealmQuery<E> or() {
        realm.checkIfValid();
        if (groups.get(groups.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        groups.add(new ArrayList<Condition>());
        return this;
    }

    // ---- running

    private Matcher matcher() {
        List<List<Condition>> alternatives = new ArrayList<>();
        for (List<Condition> group : groups) {
            alternatives.add(group);
        }
        if (alternatives.size() > 1 && alternatives.get(alternatives.size() - 1).isEmpty()) {
            throw new UnsupportedOperationException("Missing right-hand side of OR");
        }
        return new Matcher(table, source, alternatives);
    }

    public long count() {
        realm.checkIfValid();
        return matcher().evaluate().size();
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, matcher(), null);
    }

    /** Runs at once; the first change listener added to the results is told once that they have loaded. */
    public RealmResults<E> findAllAsync() {
        // Realm instead returns results that are still empty and not loaded, and fills them on a
        // background thread.
        RealmResults<E> results = findAll();
        results.setLoadNoticePending();
        return results;
    }

    /** All matches in ascending order of one field (nulls first). */
    public RealmResults<E> findAllSorted(String fieldName) {
        realm.checkIfValid();
        long column = table.getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Invalid query: field '%s' not found in class '%s'.", fieldName, table.getClassName()));
        }
        return new RealmResults<>(realm, clazz, matcher(), fieldName);
    }

    /** The first match, or null when nothing matches. */
    public E findFirst() {
        realm.checkIfValid();
        List<Long> rows = matcher().evaluate();
        return rows.isEmpty() ? null : realm.get(clazz, rows.get(0), false, Collections.<String>emptyList());
    }

    /**
     * Runs at once. When nothing matches, the object returned is not valid (isValid() is false).
     * The first change listener added to it is told once that it has loaded.
     */
    public E findFirstAsync() {
        // Realm instead returns an object that is not yet loaded and finds the row on a background
        // thread, so its fields cannot be read at once there.
        realm.checkIfValid();
        List<Long> rows = matcher().evaluate();
        E object = rows.isEmpty() ? realm.getInvalid(clazz)
                : realm.get(clazz, rows.get(0), false, Collections.<String>emptyList());
        ((io.realm.internal.RealmObjectProxy) object).E().setLoadNoticePending();
        return object;
    }
}
