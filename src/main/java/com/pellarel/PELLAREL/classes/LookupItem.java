/*
 * Stores one entry of a lookup list, a code and a bilingual LocaleElement name, under a lookup
 * field id and a field code. writeNationalityLookupToRealm copies a list of entries into Realm
 * inside one synchronous transaction. Each entry becomes a fresh object with a generated lookupId,
 * the caller's field id and code, and the source entry's code and name. toString shows the name in
 * the language chosen by LocaleElement.toString(), passed through Utils.capsWords.
 */
package com.pellarel.PELLAREL.classes;

import com.pellarel.PELLAREL.utils.Utils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.LookupItemRealmProxyInterface;

import java.util.List;

public class LookupItem extends RealmObject implements LookupItemRealmProxyInterface {
    /**
     * Filled only by writeNationalityLookupToRealm, as the current time in milliseconds followed
     * by "lk" and the list index.
     */
    private String lookupId;
    private String lookupFieldId;
    private String lookupFieldCode;
    private String code;
    public LocaleElement name;

    public LookupItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Runs on the calling thread and blocks until the transaction ends. A null realm skips the
     * write. If any step throws, executeTransaction cancels the transaction, so none of the list
     * is stored, and the exception is then printed here.
     */
    public static void writeNationalityLookupToRealm(Realm realm,
                                                     final List<LookupItem> lstLookups,
                                                     final String strLookupId,
                                                     final String lookupFieldCode) {
        if(realm != null){
            try {
                realm.executeTransaction(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // A null lstLookups throws inside the transaction and ends in the
                                // catch below.
                                for (int i = 0; i < lstLookups.size(); i++) {
                                    LookupItem copyRealmObj = lstLookups.get(i);
                                    LookupItem toRealmObj = new LookupItem();
                                    // The time is read separately for each item, and the index
                                    // keeps ids apart within the same millisecond: a clock of 5000
                                    // with i = 2 gives "5000lk2".
                                    toRealmObj.setLookupId(System.currentTimeMillis() + "lk" + i);
                                    toRealmObj.setLookupFieldId(strLookupId);
                                    toRealmObj.setLookupFieldCode(lookupFieldCode);
                                    toRealmObj.setCode(copyRealmObj.getCode());
                                    // The same LocaleElement instance is handed to copyToRealm
                                    // along with the new item.
                                    toRealmObj.realmSet$name(copyRealmObj.realmGet$name());
                                    realm.copyToRealm(toRealmObj);
                                }
                                realm.where(LookupItem.class).count();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getLookupFieldCode() {
        return realmGet$lookupFieldCode();
    }

    public String getLookupFieldId() {
        return realmGet$lookupFieldId();
    }

    public String getLookupId() {
        return realmGet$lookupId();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setLookupFieldCode(String lookupFieldCode) {
        realmSet$lookupFieldCode(lookupFieldCode);
    }

    public void setLookupFieldId(String lookupFieldId) {
        realmSet$lookupFieldId(lookupFieldId);
    }

    public void setLookupId(String lookupId) {
        realmSet$lookupId(lookupId);
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$lookupFieldCode() {
        return lookupFieldCode;
    }

    @Override
    public String realmGet$lookupFieldId() {
        return lookupFieldId;
    }

    @Override
    public String realmGet$lookupId() {
        return lookupId;
    }

    @Override
    public LocaleElement realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$lookupFieldCode(String value) {
        this.lookupFieldCode = value;
    }

    @Override
    public void realmSet$lookupFieldId(String value) {
        this.lookupFieldId = value;
    }

    @Override
    public void realmSet$lookupId(String value) {
        this.lookupId = value;
    }

    @Override
    public void realmSet$name(LocaleElement value) {
        this.name = value;
    }

    @Override
    public String toString(){
        // Throws NullPointerException when name is null. Otherwise the LocaleElement's own locale
        // field decides between the Arabic and English text.
        return Utils.capsWords(realmGet$name().toString());
    }
}
