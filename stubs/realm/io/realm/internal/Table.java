/*
 * Stand-in for Realm (io.realm): the library's native core does not run on a desktop JVM, so this
 * in-memory table replaces it. One Table holds the rows of one model class in one store; a row is
 * an Object[] with one cell per column (String, Long, Boolean, Double, a Long row index for a
 * link, a List<Long> of row indices for a list). Deleted rows stay as null slots, so row indices
 * never move. The "native pointer" is a key into a registry, so the generated proxies' static
 * native* calls reach the same table. The rows here are the newest (what a write transaction
 * changes); a thread outside one reads the copy of its Realm's version (see InMemoryStore).
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {

    public static final long NO_MATCH = -1;
    public static final long NO_PRIMARY_KEY = -2;

    private static final Map<Long, Table> TABLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);

    private final InMemoryStore store;
    private final OsObjectSchemaInfo schema;
    private final long nativePtr;
    private final long primaryKeyColumn;
    private ArrayList<Object[]> rows = new ArrayList<>();
    private Map<Object, Long> primaryKeyIndex = new HashMap<>();

    Table(InMemoryStore store, OsObjectSchemaInfo schema) {
        this.store = store;
        this.schema = schema;
        this.nativePtr = NEXT_PTR.getAndIncrement();
        long pk = NO_PRIMARY_KEY;
        for (int i = 0; i < schema.getPropertyCount(); i++) {
            if (schema.getProperty(i).isPrimaryKey()) {
                pk = i;
            }
        }
        this.primaryKeyColumn = pk;
        TABLES.put(nativePtr, this);
    }

    static Table byPtr(long nativePtr) {
        Table table = TABLES.get(nativePtr);
        if (table == null) {
            throw new IllegalStateException("No table for native pointer " + nativePtr);
        }
        return table;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public InMemoryStore getStore() {
        return store;
    }

    public String getClassName() {
        return schema.getClassName();
    }

    /** The internal table name, "class_" followed by the model class name. */
    public String getName() {
        return "class_" + schema.getClassName();
    }

    public String e() {
        return getName();
    }

    /** The internal table name of a model class name: "class_" followed by it. */
    public static String getTableNameForClass(String className) {
        return "class_" + className;
    }

    public static String c(String className) {
        return getTableNameForClass(className);
    }

    /** True while this is still the table of its class in its store. */
    public boolean isValid() {
        return store.hasTable(getClassName()) && store.getTable(getClassName()) == this;
    }

    public boolean j() {
        return isValid();
    }

    /** A query over every row of this table. */
    public TableQuery where() {
        return new TableQuery(this, null);
    }

    public TableQuery l() {
        return where();
    }

    public long getColumnCount() {
        return schema.getPropertyCount();
    }

    public String getColumnName(long columnIndex) {
        return schema.getProperty((int) columnIndex).getName();
    }

    public long getColumnIndex(String columnName) {
        return schema.indexOf(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return schema.getProperty((int) columnIndex).getType();
    }

    /** The table a link or list column points to. */
    public Table getLinkTarget(long columnIndex) {
        String target = schema.getProperty((int) columnIndex).getLinkedClassName();
        return target == null ? null : store.getTable(target);
    }

    public long getPrimaryKey() {
        return primaryKeyColumn;
    }

    public long f() {
        return getPrimaryKey();
    }

    public boolean hasPrimaryKey() {
        return primaryKeyColumn >= 0;
    }

    // ---- rows

    /** Number of slots, deleted ones included; use isValidRow to skip the deleted. */
    public long getRowSlotCount() {
        return visibleRows().size();
    }

    /** The rows this thread reads: its Realm's version, or these rows while it writes. */
    @SuppressWarnings("unchecked")
    private List<Object[]> visibleRows() {
        Object[] state = store.visibleState(this);
        return state == null ? rows : (List<Object[]>) state[0];
    }

    @SuppressWarnings("unchecked")
    private Map<Object, Long> visibleKeyIndex() {
        Object[] state = store.visibleState(this);
        return state == null ? primaryKeyIndex : (Map<Object, Long>) state[1];
    }

    public boolean isValidRow(long rowIndex) {
        List<Object[]> rows = visibleRows();
        return rowIndex >= 0 && rowIndex < rows.size() && rows.get((int) rowIndex) != null;
    }

    public long size() {
        long n = 0;
        for (Object[] row : visibleRows()) {
            if (row != null) {
                n++;
            }
        }
        return n;
    }

    public UncheckedRow getUncheckedRow(long rowIndex) {
        return new UncheckedRow(this, rowIndex);
    }

    public UncheckedRow g(long rowIndex) {
        return getUncheckedRow(rowIndex);
    }

    long addEmptyRow() {
        store.checkWritable();
        Object[] row = new Object[schema.getPropertyCount()];
        for (int i = 0; i < row.length; i++) {
            OsObjectSchemaInfo.Property p = schema.getProperty(i);
            if (p.getType() == RealmFieldType.LIST) {
                row[i] = new ArrayList<Long>();
            } else if (p.isRequired()) {
                row[i] = defaultValue(p.getType());
            }
        }
        rows.add(row);
        store.markChanged(this);
        return rows.size() - 1;
    }

    long addRowWithPrimaryKey(Object primaryKeyValue) {
        if (!hasPrimaryKey()) {
            throw new IllegalStateException(getClassName() + " has no primary key.");
        }
        Object key = normalize(primaryKeyColumn, primaryKeyValue);
        if (primaryKeyIndex.containsKey(keyOf(key))) {
            throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long rowIndex = addEmptyRow();
        rows.get((int) rowIndex)[(int) primaryKeyColumn] = key;
        primaryKeyIndex.put(keyOf(key), rowIndex);
        return rowIndex;
    }

    private static Object defaultValue(RealmFieldType type) {
        switch (type) {
            case INTEGER: return 0L;
            case BOOLEAN: return Boolean.FALSE;
            case DOUBLE: return 0d;
            default: return null;
        }
    }

    private static final Object NULL_KEY = new Object();

    private static Object keyOf(Object value) {
        return value == null ? NULL_KEY : value;
    }

    private Object[] row(long rowIndex) {
        if (!isValidRow(rowIndex)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return visibleRows().get((int) rowIndex);
    }

    /** Removes a row, clears links and list entries that point at it, and frees its key. */
    public void removeRow(long rowIndex) {
        store.checkWritable();
        Object[] row = row(rowIndex);
        if (hasPrimaryKey()) {
            primaryKeyIndex.remove(keyOf(row[(int) primaryKeyColumn]));
        }
        // The slot stays as null, so the indices of other rows never change. In Realm's native
        // table, removing a row can change the indices of other rows.
        rows.set((int) rowIndex, null);
        store.onRowDeleted(this, rowIndex);
        store.markChanged(this);
    }

    /** Removes every row of this table. */
    public void clear() {
        store.checkWritable();
        for (long i = 0; i < rows.size(); i++) {
            if (isValidRow(i)) {
                removeRow(i);
            }
        }
    }

    /** Clears links to (targetTable, targetRow) in this table's link and list columns. */
    void removeLinksTo(Table targetTable, long targetRow) {
        for (int c = 0; c < schema.getPropertyCount(); c++) {
            if (getLinkTarget(c) != targetTable) {
                continue;
            }
            boolean list = getColumnType(c) == RealmFieldType.LIST;
            for (Object[] row : rows) {
                if (row == null) {
                    continue;
                }
                if (list) {
                    @SuppressWarnings("unchecked") List<Long> links = (List<Long>) row[c];
                    if (links.removeIf(l -> l == targetRow)) {
                        store.markChanged(this);
                    }
                } else if (row[c] != null && (Long) row[c] == targetRow) {
                    row[c] = null;
                    store.markChanged(this);
                }
            }
        }
    }

    // ---- cells

    /** The raw cell value: String, Long, Boolean, Double, a Long link row index, a List<Long>. */
    public Object getValue(long columnIndex, long rowIndex) {
        return row(rowIndex)[(int) columnIndex];
    }

    private Object normalize(long columnIndex, Object value) {
        if (value == null) {
            return null;
        }
        switch (getColumnType(columnIndex)) {
            case INTEGER:
                if (value instanceof String) {
                    return Long.parseLong((String) value);
                }
                return ((Number) value).longValue();
            case DOUBLE:
                return ((Number) value).doubleValue();
            default:
                return value;
        }
    }

    void setValue(long columnIndex, long rowIndex, Object value) {
        store.checkWritable();
        Object[] row = row(rowIndex);
        Object normalized = normalize(columnIndex, value);
        if (columnIndex == primaryKeyColumn) {
            Object old = row[(int) columnIndex];
            if (old == null ? normalized != null : !old.equals(normalized)) {
                if (primaryKeyIndex.containsKey(keyOf(normalized))) {
                    throwDuplicatePrimaryKeyException(value);
                }
                primaryKeyIndex.remove(keyOf(old));
                primaryKeyIndex.put(keyOf(normalized), rowIndex);
            }
        }
        if (normalized == null && schema.getProperty((int) columnIndex).isRequired()) {
            throw new IllegalArgumentException("Trying to set non-nullable field '"
                    + getColumnName(columnIndex) + "' to null.");
        }
        row[(int) columnIndex] = normalized;
        store.markChanged(this);
    }

    @SuppressWarnings("unchecked")
    List<Long> getLinkList(long columnIndex, long rowIndex) {
        return (List<Long>) row(rowIndex)[(int) columnIndex];
    }

    /**
     * isDefault is ignored by this setter and the other cell setters below. Realm hands the flag
     * on to its native core.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        setValue(columnIndex, rowIndex, null);
    }

    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        setNull(columnIndex, rowIndex, isDefault);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        setString(columnIndex, rowIndex, value, isDefault);
    }

    public void setLink(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setLink(columnIndex, rowIndex, value, isDefault);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void b(long columnIndex, long rowIndex, long value, boolean isDefault) {
        setLong(columnIndex, rowIndex, value, isDefault);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public void setDouble(long columnIndex, long rowIndex, double value, boolean isDefault) {
        setValue(columnIndex, rowIndex, value);
    }

    public void a(long columnIndex, long rowIndex, double value, boolean isDefault) {
        setDouble(columnIndex, rowIndex, value, isDefault);
    }

    // ---- finding

    private long findFirst(long columnIndex, Object value) {
        Object wanted = normalize(columnIndex, value);
        if (columnIndex == primaryKeyColumn) {
            Long row = visibleKeyIndex().get(keyOf(wanted));
            return row == null ? NO_MATCH : row;
        }
        List<Object[]> rows = visibleRows();
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            if (row == null) {
                continue;
            }
            Object cell = row[(int) columnIndex];
            if (wanted == null ? cell == null : wanted.equals(cell)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstString(long columnIndex, String value) {
        if (value == null) {
            throw new IllegalArgumentException("null is not supported");
        }
        return findFirst(columnIndex, value);
    }

    public long a(long columnIndex, String value) {
        return findFirstString(columnIndex, value);
    }

    public long findFirstNull(long columnIndex) {
        return findFirst(columnIndex, null);
    }

    public long b(long columnIndex) {
        return findFirstNull(columnIndex);
    }

    public long findFirstLong(long columnIndex, long value) {
        return findFirst(columnIndex, value);
    }

    public long b(long columnIndex, long value) {
        return findFirstLong(columnIndex, value);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static void a(Object value) {
        throwDuplicatePrimaryKeyException(value);
    }

    // ---- the "native" entry points the generated insert methods use

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        byPtr(nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        byPtr(nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }

    public static void nativeSetLink(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        byPtr(nativeTablePtr).setLink(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnIndex, long rowIndex) {
        byPtr(nativeTablePtr).setNull(columnIndex, rowIndex, false);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        byPtr(nativeTablePtr).setLong(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        byPtr(nativeTablePtr).setBoolean(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnIndex, long rowIndex, double value, boolean isDefault) {
        byPtr(nativeTablePtr).setDouble(columnIndex, rowIndex, value, isDefault);
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnIndex) {
        return byPtr(nativeTablePtr).findFirstNull(columnIndex);
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnIndex, String value) {
        return byPtr(nativeTablePtr).findFirstString(columnIndex, value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return byPtr(nativeTablePtr).findFirstLong(columnIndex, value);
    }

    // ---- versions: the store keeps a copy of each table a commit changed, and puts it back on cancel

    Object[] snapshot() {
        return copyOf(rows, primaryKeyIndex);
    }

    private static Object[] copyOf(List<Object[]> rows, Map<Object, Long> primaryKeyIndex) {
        ArrayList<Object[]> copy = new ArrayList<>(rows.size());
        for (Object[] row : rows) {
            if (row == null) {
                copy.add(null);
                continue;
            }
            Object[] r = row.clone();
            for (int i = 0; i < r.length; i++) {
                if (r[i] instanceof List) {
                    r[i] = new ArrayList<>((List<?>) r[i]);
                }
            }
            copy.add(r);
        }
        return new Object[] {copy, new HashMap<>(primaryKeyIndex)};
    }

    /** Makes these rows a copy of a snapshot (which stays as it is). */
    @SuppressWarnings("unchecked")
    void restore(Object[] snapshot) {
        Object[] copy = copyOf((List<Object[]>) snapshot[0], (Map<Object, Long>) snapshot[1]);
        rows = (ArrayList<Object[]>) copy[0];
        primaryKeyIndex = (Map<Object, Long>) copy[1];
    }
}
