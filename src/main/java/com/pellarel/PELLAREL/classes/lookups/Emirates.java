/*
 * Stores one lookup entry as a Realm model class that Gson can also fill from JSON. Gson binds the
 * JSON keys col1, col2, col3, col4, code and name to fields, with col1 landing in the field
 * parent. nameEn has no annotation, so Gson binds it by its own field name. Every public getter
 * and setter delegates to the matching realmGet$ or realmSet$ method, so a Realm proxy subclass
 * that overrides those methods reads and writes the stored object, while a plain instance uses its
 * own fields.
 */
package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.EmiratesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Emirates extends RealmObject implements EmiratesRealmProxyInterface {

    /**
     * Gson writes the JSON key col1 into this field, so getParent returns the col1 value.
     */
    @SerializedName("col1")
    private String parent;

    @SerializedName("col2")
    private String col2;

    @SerializedName("col3")
    private String col3;

    @SerializedName("col4")
    private String col4;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private Name name;

    private String nameEn;

    public final static String TAG = "com.pellarel.PELLAREL.classes.lookups.Emirates";

    /**
     * KEY_NAME_EN and KEY_CODE equal the field names nameEn and code, while KEY_COL1 equals the
     * JSON key bound to parent rather than any field name in this class.
     */
    public final static String KEY_NAME_EN = "nameEn";
    public final static String KEY_CODE = "code";
    public final static String KEY_COL1 = "col1";

    public Emirates(   String parent, String col2, String col3, String col4, String code, Name name, String nameEn) {
        // Injection has to run before the realmSet$ calls, because on a proxy subclass those calls
        // reach its overrides, which need the context.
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
     * Realm model classes need a public no-argument constructor; this one only injects the proxy
     * context and leaves every field null.
     */
    public Emirates () {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Field-backed accessors that a plain instance uses; the public methods above route through
     * them.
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
     * Each setter stores the reference it is given, null included.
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
