/*
 * Declares single-letter accessors through which a proxy reads and writes four stored fields, one
 * getter paired with one setter for each.
 */
package io.realm;

/**
 * Used by AdviceStatusRealmProxy: c/x is statusId, t/e is statusNameEn, f/v is statusNameAr, and b/c is remarks.
 */
public interface AdviceStatusRealmProxyInterface {
    void b(String remarks);

    String c();

    void c(int statusId);

    String e();

    void f(String statusNameAr);

    void t(String statusNameEn);

    String v();

    int x();
}
