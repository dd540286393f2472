/*
 * Stand-in for Realm (io.realm): the row of an object that matches nothing (what a first-match
 * query hands back when no row qualifies). It is never attached; reading or writing it throws.
 */
package io.realm.internal;

public enum InvalidRow implements Row {
    INSTANCE;

    private RuntimeException invalid() {
        return new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
    }

    @Override
    public Table getTable() {
        throw invalid();
    }

    @Override
    public long getIndex() {
        throw invalid();
    }

    @Override
    public boolean isAttached() {
        return false;
    }

    @Override
    public boolean isNull(long columnIndex) {
        throw invalid();
    }

    @Override
    public String getString(long columnIndex) {
        throw invalid();
    }

    @Override
    public void setString(long columnIndex, String value) {
        throw invalid();
    }

    @Override
    public void setNull(long columnIndex) {
        throw invalid();
    }

    @Override
    public long getLong(long columnIndex) {
        throw invalid();
    }

    @Override
    public void setLong(long columnIndex, long value) {
        throw invalid();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        throw invalid();
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        throw invalid();
    }

    @Override
    public double getDouble(long columnIndex) {
        throw invalid();
    }

    @Override
    public void setDouble(long columnIndex, double value) {
        throw invalid();
    }

    @Override
    public boolean isNullLink(long columnIndex) {
        throw invalid();
    }

    @Override
    public long getLink(long columnIndex) {
        throw invalid();
    }

    @Override
    public void setLink(long columnIndex, long value) {
        throw invalid();
    }

    @Override
    public void nullifyLink(long columnIndex) {
        throw invalid();
    }

    @Override
    public OsList getModelList(long columnIndex) {
        throw invalid();
    }
}
