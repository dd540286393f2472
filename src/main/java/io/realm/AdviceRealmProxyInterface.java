/*
 * Declares the accessor pairs AdviceRealmProxy implements: T and f for an int, m and b for a long,
 * a and K with p for two strings, and f for the OfficerAdvice link.
 */
package io.realm;

import com.pellarel.PELLAREL.pellarel_services.legalServicesLegacy.OfficerAdvice;

/**
 * Accessors for an object holding an OfficerAdvice, two strings, an int and a long.
 */
public interface AdviceRealmProxyInterface {

    long m();

    int T();

    void f(int kind);

    String K();

    void p(String label);

    String a();

    void a(String name);

    OfficerAdvice f();

    void a(OfficerAdvice service);

    void b(long timestamp);

}
