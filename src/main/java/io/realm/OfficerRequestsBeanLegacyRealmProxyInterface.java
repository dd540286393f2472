/*
 * Declares read and write accessors for eight stored fields: six strings, an int and two longs.
 * Each getter pairs with a setter of a different one-letter name, except a and r, which are
 * overloaded by parameter type.
 */
package io.realm;

/**
 * Accessors of each stored field of OfficerRequestsBeanLegacy, under the model's one-letter names:
 * adviceNumber a/a(String), documentName h/o, docRequired J/w, officerRequestId p/i,
 * officerRequest r/r(String), requestDate N/c, responseDate d/a(long), userResponse I/s.
 */
public interface OfficerRequestsBeanLegacyRealmProxyInterface {
    String a();

    void a(String adviceNumber);

    String h();

    void o(String documentName);

    String J();

    void w(String docRequired);

    int p();

    void i(int officerRequestId);

    String r();

    void r(String officerRequest);

    long N();

    void c(long date);

    long d();

    void a(long date);

    String I();

    void s(String userResponse);
}
