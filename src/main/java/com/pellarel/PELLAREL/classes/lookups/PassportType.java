/*
 * Stores one lookup entry as a Realm model class that Gson can fill from JSON. The JSON key col1
 * lands in the field parent, while col2, col3, col4, code and name bind to fields of the same
 * names. There is no nameEn field, so the English name key is a path into the linked Name object.
 * Public getters and setters delegate to the realmGet$ and realmSet$ methods, so a Realm proxy
 * subclass overriding them works on the stored object while a plain instance uses these fields.
 */
package com.pellarel.PELLAREL.classes.lookups;

import com.pellarel.PELLAREL.classes.Name;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.PassportTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PassportType extends RealmObject implements PassportTypeRealmProxyInterface {

    /**
     * Gson fills this from the JSON key col1, and getParent returns it.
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

    public final static String TAG = "com.pellarel.PELLAREL.classes.lookups.PassportType";

    /**
     * A dotted path into the linked name object, since this class keeps no separate English-name
     * field.
     */
    public final static String KEY_NAME_EN = "name.en";
    public final static String KEY_CODE = "code";

    /**
     * Both constants equal col1, the JSON key for parent, not the Java field name parent.
     */
    public final static String KEY_PARENT = "col1";
    public final static String KEY_COL1 = "col1";

    public PassportType (   String parent, String col2, String col3, String col4, String code, Name name) {
        // Injection must precede the realmSet$ calls, because on a proxy subclass those calls
        // reach overrides that depend on the context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$parent(parent);
        this.realmSet$col2(col2);
        this.realmSet$col3(col3);
        this.realmSet$col4(col4);
        this.realmSet$code(code);
        this.realmSet$name(name);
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

    public void setParent(String parent) {
        this.realmSet$parent(parent);
    }

    /**
     * Public no-argument constructor needed by Realm; apart from injecting the proxy context, it
     * leaves all fields null.
     */
    public PassportType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Field-backed accessors for plain instances; the public getters and setters go through them.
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
    public String realmGet$parent() {
        return parent;
    }

    /**
     * Setters keep whatever reference they receive, including null.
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
    public void realmSet$parent(String parent) {
        this.parent = parent;
    }
}
