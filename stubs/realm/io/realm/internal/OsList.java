/*
 * Stand-in for Realm (io.realm): the list column of one row, holding row indices of the linked
 * class's table in order.
 */
package io.realm.internal;

import java.util.List;

public class OsList {

    private final Table table;
    private final long rowIndex;
    private final long columnIndex;

    public OsList(Row row, long columnIndex) {
        this.table = row.getTable();
        this.rowIndex = row.getIndex();
        this.columnIndex = columnIndex;
    }

    private List<Long> links() {
        return table.getLinkList(columnIndex, rowIndex);
    }

    private void changed() {
        table.getStore().markChanged(table);
    }

    public boolean isValid() {
        return table.isValidRow(rowIndex);
    }

    public long size() {
        return links().size();
    }

    public long getRowIndex(long pos) {
        return links().get((int) pos);
    }

    public void addRow(long targetRowIndex) {
        table.getStore().checkWritable();
        links().add(targetRowIndex);
        changed();
    }

    public void a(long targetRowIndex) {
        addRow(targetRowIndex);
    }

    public void insertRow(long pos, long targetRowIndex) {
        table.getStore().checkWritable();
        links().add((int) pos, targetRowIndex);
        changed();
    }

    public void setRow(long pos, long targetRowIndex) {
        table.getStore().checkWritable();
        links().set((int) pos, targetRowIndex);
        changed();
    }

    public void remove(long pos) {
        table.getStore().checkWritable();
        links().remove((int) pos);
        changed();
    }

    public void removeAll() {
        table.getStore().checkWritable();
        links().clear();
        changed();
    }

    public void c() {
        removeAll();
    }
}
