/*
 * Stand-in for Realm (io.realm): the row of an object whose query has not run yet. Reading it
 * fails; running the query hands the row found (or the invalid row) to its front end, the
 * object's state (the project's r3).
 */
package io.realm.internal;

public class PendingRow implements Row {

    /** Told the row once the query has run; the short name is the one r3 implements (onQueryFinished). */
    public interface FrontEnd {
        void a(Row row);
    }

    private static final String QUERY_NOT_RETURNED = "The pending query has not been executed.";

    private final SharedRealm sharedRealm;
    private final TableQuery query;
    private final SortDescriptor sortDescriptor;
    private FrontEnd frontEnd;

    /** returnCheckedRow is kept for the callers; this stand-in has one kind of row. */
    public PendingRow(SharedRealm sharedRealm, TableQuery query, SortDescriptor sortDescriptor,
            boolean returnCheckedRow) {
        this.sharedRealm = sharedRealm;
        this.query = query;
        this.sortDescriptor = sortDescriptor;
    }

    public void setFrontEnd(FrontEnd frontEnd) {
        this.frontEnd = frontEnd;
    }

    /** Runs the query now and hands the row to the front end. */
    public void executeQuery() {
        if (frontEnd == null) {
            throw new IllegalStateException("The 'frontEnd' has not been set.");
        }
        // The query runs right here, when executeQuery is called, and the constructor registers
        // nothing. Realm's pending row instead listens on a collection built from the query and
        // tells the front end once the async query completes.
        Row row = new Collection(sharedRealm, query, sortDescriptor, null).firstUncheckedRow();
        frontEnd.a(row != null ? row : InvalidRow.INSTANCE);
    }

    @Override
    public Table getTable() {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public long getIndex() {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public boolean isAttached() {
        return false;
    }

    @Override
    public boolean isNull(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public String getString(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public void setString(long columnIndex, String value) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public void setNull(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public long getLong(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public double getDouble(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public long getLink(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public void setLink(long columnIndex, long value) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public void nullifyLink(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }

    @Override
    public OsList getModelList(long columnIndex) {
        throw new IllegalStateException(QUERY_NOT_RETURNED);
    }
}
