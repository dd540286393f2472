/*
 * Declares the getter and setter pairs that OfficerAdviceRealmProxy implements over its four
 * columns.
 */
package io.realm;

public interface OfficerAdviceRealmProxyInterface {

    void B(String value);
    String R();
    void b(String value);
    String c();
    void e(int value);
    int g();
    void g(String value);
    String n();

}
