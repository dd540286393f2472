/*
 * Stores one lookup entry as a Realm model class that Gson can populate from JSON, binding the
 * keys col1 to col4, code and name to fields of the same names. It has no parent or nameEn field
 * and exposes only a code key constant. Every public getter and setter calls the matching
 * realmGet$ or realmSet$ method rather than the field, so a Realm proxy subclass that overrides
 * them reads and writes the stored object, while an unmanaged instance keeps values in these
 * fields.
 */
package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RelationshipLookupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RelationshipLookup extends RealmObject implements RelationshipLookupRealmProxyInterface {

    /**
     * Here col1 is stored under its own name, not as parent.
     */
    @SerializedName("col1")
    private String col1;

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

    public final static String TAG = "com.pellarel.PELLAREL.classes.lookups.RelationshipLookup";

    /**
     * The only key constant, equal to both the field name and the JSON key code.
     */
    public final static String KEY_CODE = "code";

    public RelationshipLookup(   String col1, String col2, String col3, String col4, String code, Name name) {
        // The context is injected first because, on a proxy subclass, the realmSet$ calls below go
        // to its overrides.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$col1(col1);
        this.realmSet$col2(col2);
        this.realmSet$col3(col3);
        this.realmSet$col4(col4);
        this.realmSet$code(code);
        this.realmSet$name(name);
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getCol1() {
        return realmGet$col1();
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

    public void setCode(String code) {
        this.realmSet$code(code);
    }

    public void setCol1(String col1) {
        this.realmSet$col1(col1);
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

    /**
     * Public no-argument constructor required by Realm; it injects the proxy context and leaves
     * every field null.
     */
    public RelationshipLookup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Plain accessors over the fields, which the public getters and setters call so a proxy can
     * override them.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$col1() {
        return col1;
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

    /**
     * Setters assign the given reference as is; null clears the field.
     */
    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$col1(String col1) {
        this.col1 = col1;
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
}
