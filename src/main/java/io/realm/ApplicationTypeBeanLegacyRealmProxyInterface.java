/*
 * Each realmGet$ reader has a matching realmSet$ writer of the same type, so callers can read and
 * write stored values without the concrete proxy class.
 */
package io.realm;

/**
 * Realm accessors for an int id and English and Arabic names.
 */
public interface ApplicationTypeBeanLegacyRealmProxyInterface {

    int u();
    void g(int id);

    int realmGet$id();
    void realmSet$id(int id);

    String realmGet$nameEn();
    void realmSet$nameEn(String nameEn);

    String realmGet$nameAr();
    void realmSet$nameAr(String nameAr);
}
