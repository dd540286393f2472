/*
 * Declares get and set pairs for four String properties and one Name link, with each setter taking
 * the same type its getter returns.
 */
package io.realm;

import com.pellarel.PELLAREL.classes.Name;

/**
 * Accessors for id, service id, payment date, service resource key and a linked Name.
 */
public interface ReportsRealmProxyInterface {

    String realmGet$id();

    void realmSet$id(String id);

    String realmGet$serviceId();

    void realmSet$serviceId(String serviceId);

    String realmGet$paymentDate();

    void realmSet$paymentDate(String paymentDate);

    String realmGet$serviceResourceKey();

    void realmSet$serviceResourceKey(String serviceResourceKey);

    Name realmGet$name();

    void realmSet$name(Name name);
}
