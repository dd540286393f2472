/*
 * Holds one country record as a Realm object: a code, English and Arabic values, two alpha codes
 * and an int flag. The public getters and setters are thin wrappers, and the two string constants
 * give field names as text for code that selects fields by name.
 */
package com.pellarel.PELLAREL.classes.conuntryLookUp;

import io.realm.RealmObject;
import io.realm.CountryRealmProxyInterface;

/**
 * Country lookup stored through Realm. Every field except flag is read and written through the
 * realmGet$/realmSet$ pair that CountryRealmProxyInterface declares.
 */
public class Country extends RealmObject implements CountryRealmProxyInterface {

    /**
     * Holds the exact name of the code field, as NAME_ENGLISH holds valueEn; nothing ties a
     * constant to its field at compile time, so renaming a field means editing its constant too.
     */
    public static final String ITEM_ID = "code";
    public static final String NAME_ENGLISH = "valueEn";

    private String code;
    private String valueEn;
    private String valueAr;
    private String alpha3;
    private String alpha2;

    /**
     * Starts at 0 and changes only through setFlag; no realmGet$ or realmSet$ pair covers it.
     */
    private int flag;

    public String getAlpha2() {
        return realmGet$alpha2();
    }

    public void setAlpha2(String alpha2) {
        realmSet$alpha2(alpha2);
    }

    public String getAlpha3() {
        return realmGet$alpha3();
    }

    public void setAlpha3(String alpha3) {
        realmSet$alpha3(alpha3);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getValueAr() {
        return realmGet$valueAr();
    }

    public void setValueAr(String valueAr) {
        realmSet$valueAr(valueAr);
    }

    public String getValueEn() {
        return realmGet$valueEn();
    }

    public void setValueEn(String valueEn) {
        realmSet$valueEn(valueEn);
    }

    /**
     * Realm needs a public no-argument constructor on model classes; every String field starts
     * null and flag starts at 0.
     */
    public Country(){}
    /**
     * Sets only code and the two values; alpha2 and alpha3 stay null and flag stays 0 until their
     * setters run.
     */
    public Country(String code, String valueEn, String valueAr){
        realmSet$code(code);
        realmSet$valueEn(valueEn);
        realmSet$valueAr(valueAr);
    }

    @Override
    public String realmGet$alpha2() {
        return alpha2;
    }

    @Override
    public String realmGet$alpha3() {
        return alpha3;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$valueAr() {
        return valueAr;
    }

    @Override
    public String realmGet$valueEn() {
        return valueEn;
    }

    @Override
    public void realmSet$alpha2(String alpha2) {
        this.alpha2 = alpha2;
    }

    @Override
    public void realmSet$alpha3(String alpha3) {
        this.alpha3 = alpha3;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$valueAr(String valueAr) {
        this.valueAr = valueAr;
    }

    @Override
    public void realmSet$valueEn(String valueEn) {
        this.valueEn = valueEn;
    }
}
