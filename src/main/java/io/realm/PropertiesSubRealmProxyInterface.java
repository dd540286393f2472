/*
 * Declares one getter and one setter for each of eight stored fields, which a proxy class
 * implements so that reads and writes of those fields pass through it.
 */
package io.realm;

/**
 * One getter and setter pair per persisted field. Names must match the field names used in the
 * schema and the proxy.
 */
public interface PropertiesSubRealmProxyInterface {
    /**
     * Id and AudianceTypeId are primitive ints and cannot be null; the other six fields are
     * Strings.
     */
    public int realmGet$Id();
    public void realmSet$Id(int value);
    public String realmGet$Active();
    public void realmSet$Active(String value);
    public int realmGet$AudianceTypeId();
    public void realmSet$AudianceTypeId(int value);
    public String realmGet$Title();
    public void realmSet$Title(String value);
    public String realmGet$CategoryDescription();
    public void realmSet$CategoryDescription(String value);
    public String realmGet$CategoryDescriptionAr();
    public void realmSet$CategoryDescriptionAr(String value);
    public String realmGet$ASCategoryTitle();
    public void realmSet$ASCategoryTitle(String value);
    public String realmGet$ASCategoryTitleAr();
    public void realmSet$ASCategoryTitleAr(String value);
}
