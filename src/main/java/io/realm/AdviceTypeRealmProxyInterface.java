/*
 * Accessor contract that pairs a plain get and set for the int id with realmGet$ and realmSet$
 * pairs for the two name strings; an implementer must provide all six.
 */
package io.realm;

/**
 * Implemented by AdviceTypeRealmProxy. insertList reads fields through this type, so every object it receives must
 * implement it.
 */
public interface AdviceTypeRealmProxyInterface {
    public int getAdviceTypeId();
    public void setAdviceTypeId(int value);
    public String realmGet$nameAr();
    public String realmGet$nameEn();
    public void realmSet$nameAr(String value);
    public void realmSet$nameEn(String value);
}
