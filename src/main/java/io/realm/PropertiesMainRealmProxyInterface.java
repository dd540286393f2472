/*
 * Declares nine getter and setter pairs. Id and Order are int and the other seven are String. Each
 * String name except Title comes twice, once with an Ar suffix and once without.
 */
package io.realm;

/**
 * Accessor pair for each stored field of PropertiesMain.
 */
public interface PropertiesMainRealmProxyInterface {
    String realmGet$AudianceType();
    void realmSet$AudianceType(String value);

    String realmGet$AudianceTypeAr();
    void realmSet$AudianceTypeAr(String value);

    String realmGet$AudianceURL();
    void realmSet$AudianceURL(String value);

    String realmGet$AudianceURLAr();
    void realmSet$AudianceURLAr(String value);

    String realmGet$AudienceDesc();
    void realmSet$AudienceDesc(String value);

    String realmGet$AudienceDescAr();
    void realmSet$AudienceDescAr(String value);

    int realmGet$Id();
    void realmSet$Id(int value);

    int realmGet$Order();
    void realmSet$Order(int value);

    String realmGet$Title();
    void realmSet$Title(String value);
}
