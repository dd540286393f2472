/*
 * Declares the accessors that CountryRealmProxy overrides and that its copy and insert methods
 * call on any Country, managed or not, to read and write its five String fields.
 */
package io.realm;

public interface CountryRealmProxyInterface {

    /**
     * Getter and setter pairs for five String fields: valueEn, valueAr, code, alpha3, alpha2.
     */
    public String realmGet$valueEn();
    public String realmGet$valueAr();
    public String realmGet$code();
    public String realmGet$alpha3();
    public String realmGet$alpha2();
    public void realmSet$valueEn(String valueEn);
    public void realmSet$valueAr(String valueAr);
    public void realmSet$code(String code);
    public void realmSet$alpha3(String alpha3);
    public void realmSet$alpha2(String alpha2);

}
