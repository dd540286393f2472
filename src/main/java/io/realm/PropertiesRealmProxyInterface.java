/*
 * Declares one read and one write method for each of eighteen fields, 36 methods in all. Any class
 * implementing it must supply every pair. Both halves of a pair use the same type, so a value read
 * back can be passed straight to the matching setter.
 */
package io.realm;

/**
 * Accessors for one model: each field has a realmGet$ and a realmSet$ method. Id and
 * ASCategoryTitleId are int; all other fields are String. Every field ending in Ar pairs with a
 * field of the same name without the suffix, except Active and Title, which have no Ar partner.
 */
public interface PropertiesRealmProxyInterface {

    /**
     * Setters and getters are declared in no fixed pairing order, and here a setter comes before
     * its getter. An implementer must still supply both halves of every field.
     */
    public void realmSet$Active(String str);

    public void realmSet$AdditionalInfo(String str);

    public void realmSet$AdditionalInfoAr(String str);

    /**
     * Besides Id, this is the only field whose getter returns a primitive int. A String getter can
     * return null, but these two always return a number.
     */
    public int realmGet$ASCategoryTitleId();

    public void realmSet$ASCategoryTitleId(int i);

    public String realmGet$Active();

    public String realmGet$AdditionalInfo();

    public String realmGet$AdditionalInfoAr();

    public String realmGet$Fees();

    public void realmSet$Fees(String str);

    public String realmGet$FeesAr();

    public void realmSet$FeesAr(String str);

    /**
     * Id has no Ar partner and, unlike the String fields, takes the int passed to realmSet$Id
     * directly.
     */
    public int realmGet$Id();

    public void realmSet$Id(int i);

    /**
     * The four methods for Procedures and ProceduresAr are declared with both setters first. The
     * same layout repeats for ProcessingTime, RequiredDocuments, ServiceDescription and
     * ServiceTitle.
     */
    public void realmSet$Procedures(String str);

    public void realmSet$ProceduresAr(String str);

    public String realmGet$Procedures();

    public String realmGet$ProceduresAr();

    public void realmSet$ProcessingTime(String str);

    public void realmSet$ProcessingTimeAr(String str);

    public String realmGet$ProcessingTime();

    public String realmGet$ProcessingTimeAr();

    public void realmSet$RequiredDocuments(String str);

    public void realmSet$RequiredDocumentsAr(String str);

    public String realmGet$RequiredDocuments();

    public String realmGet$RequiredDocumentsAr();

    public void realmSet$ServiceDescription(String str);

    public void realmSet$ServiceDescriptionAr(String str);

    public String realmGet$ServiceDescription();

    public String realmGet$ServiceDescriptionAr();

    public void realmSet$ServiceTitle(String str);

    public void realmSet$ServiceTitleAr(String str);

    public String realmGet$ServiceTitle();

    public String realmGet$ServiceTitleAr();

    public String realmGet$Title();

    public void realmSet$Title(String str);
}
