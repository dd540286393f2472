/*
 * Stores one lookup entry as a Realm model class that Gson can populate from JSON. Gson maps the
 * JSON key col1 onto the field parent and binds col2, col3, col4, code and name by their own
 * names. The unannotated nameEn binds to a key of the same name. Every public getter and setter
 * delegates to the matching realmGet$ or realmSet$ method, so a Realm proxy subclass that
 * overrides them acts on the stored object while a plain instance uses these fields.
 */
package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VisaInquiryStatusLookUpRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class VisaInquiryStatusLookUp extends RealmObject implements VisaInquiryStatusLookUpRealmProxyInterface {

    /**
     * Receives the JSON value under col1, exposed through getParent.
     */
    @SerializedName("col1")
    private String parent;

    @SerializedName("col2")
    private String col2;

    @SerializedName("col3")
    private String col3;

    @SerializedName("col4")
    private String col4;

    /**
     * The blank line does not detach the annotation, which still applies to code.
     */
    @SerializedName("code")

    private String code;

    @SerializedName("name")
    private Name name;

    private String nameEn;

    public final static String TAG = "com.pellarel.PELLAREL.classes.lookups.VisaInquiryStatusLookUp";

    /**
     * Both constants equal field names of this class, nameEn and code.
     */
    public final static String KEY_NAME_EN = "nameEn";
    public final static String KEY_CODE = "code";

    /**
     * Parameters follow field order: parent, col2, col3, col4, code, name, nameEn.
     */
    public VisaInquiryStatusLookUp(String parent, String col2, String col3, String col4,String code, Name name, String nameEn) {
        // Injection precedes the setters because, on a proxy subclass, the realmSet$ calls reach
        // overrides that rely on the context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$parent(parent);
        this.realmSet$col2(col2);
        this.realmSet$col3(col3);
        this.realmSet$col4(col4);
        this.realmSet$code(code);
        this.realmSet$name(name);
        this.realmSet$nameEn(nameEn);
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getCol2() {
        return realmGet$col2();
    }

    public String getCol3() {
        return realmGet$col3();
    }

    public String getCol4() {
        return realmGet$col4();
    }

    public Name getName() {
        return realmGet$name();
    }

    public String getNameEn() {
        return realmGet$nameEn();
    }

    public String getParent() {
        return realmGet$parent();
    }

    public void setCode(String code) {
        this.realmSet$code(code);
    }

    public void setCol2(String col2) {
        this.realmSet$col2(col2);
    }

    public void setCol3(String col3) {
        this.realmSet$col3(col3);
    }

    public void setCol4(String col4) {
        this.realmSet$col4(col4);
    }

    public void setName(Name name) {
        this.realmSet$name(name);
    }

    public void setNameEn(String nameEn) {
        realmSet$nameEn(nameEn);
    }

    public void setParent(String parent) {
        this.realmSet$parent(parent);
    }

    /**
     * Public no-argument constructor needed by Realm; it injects the proxy context and leaves all
     * fields null.
     */
    public VisaInquiryStatusLookUp() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Field-backed accessors for plain instances, called by the public getters and setters so a
     * proxy can redirect them.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$col2() {
        return col2;
    }

    @Override
    public String realmGet$col3() {
        return col3;
    }

    @Override
    public String realmGet$col4() {
        return col4;
    }

    @Override
    public Name realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$nameEn() {
        return nameEn;
    }

    @Override
    public String realmGet$parent() {
        return parent;
    }

    /**
     * Each setter stores the given reference as is, including null.
     */
    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$col2(String col2) {
        this.col2 = col2;
    }

    @Override
    public void realmSet$col3(String col3) {
        this.col3 = col3;
    }

    @Override
    public void realmSet$col4(String col4) {
        this.col4 = col4;
    }

    @Override
    public void realmSet$name(Name name) {
        this.name = name;
    }

    @Override
    public void realmSet$nameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }
}
