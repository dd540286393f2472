/*
 * Stand-in for Realm (io.realm): access to one row of an in-memory Table. The generated proxies
 * read and write their fields through it; the short names are the ones those proxies call.
 */
package io.realm.internal;

public interface Row {

    Table getTable();

    long getIndex();

    boolean isAttached();

    boolean isNull(long columnIndex);

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    long getLong(long columnIndex);

    void setLong(long columnIndex, long value);

    boolean getBoolean(long columnIndex);

    void setBoolean(long columnIndex, boolean value);

    double getDouble(long columnIndex);

    void setDouble(long columnIndex, double value);

    boolean isNullLink(long columnIndex);

    long getLink(long columnIndex);

    void setLink(long columnIndex, long value);

    void nullifyLink(long columnIndex);

    OsList getModelList(long columnIndex);

    default Table b() {
        return getTable();
    }

    default long c() {
        return getIndex();
    }

    default String j(long columnIndex) {
        return getString(columnIndex);
    }

    default void a(long columnIndex, String value) {
        setString(columnIndex, value);
    }

    default void b(long columnIndex) {
        setNull(columnIndex);
    }

    default long i(long columnIndex) {
        return getLong(columnIndex);
    }

    default void b(long columnIndex, long value) {
        setLong(columnIndex, value);
    }

    default boolean f(long columnIndex) {
        return getBoolean(columnIndex);
    }

    default void a(long columnIndex, boolean value) {
        setBoolean(columnIndex, value);
    }

    default double e(long columnIndex) {
        return getDouble(columnIndex);
    }

    default void a(long columnIndex, double value) {
        setDouble(columnIndex, value);
    }

    default boolean a(long columnIndex) {
        return isNullLink(columnIndex);
    }

    default long g(long columnIndex) {
        return getLink(columnIndex);
    }

    default void a(long columnIndex, long value) {
        setLink(columnIndex, value);
    }

    default void o(long columnIndex) {
        nullifyLink(columnIndex);
    }

    default OsList d(long columnIndex) {
        return getModelList(columnIndex);
    }
}
