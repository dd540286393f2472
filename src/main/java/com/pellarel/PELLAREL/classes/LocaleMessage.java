/*
 * Maps a message code to a bilingual LocaleElement stored in Realm. It provides lookups, an
 * asynchronous bulk write, and a JSON dump of all messages. Lookups that take a Realm query the
 * caller's Realm and return an object tied to it. The Realm-less overloads open the default Realm,
 * detach the result with copyFromRealm and close the Realm, so their result stays usable after the
 * close. A missing code is logged to Crashlytics and yields null instead of an exception.
 */
package com.pellarel.PELLAREL.classes;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.pellarel.PELLAREL.classes.response.LocaleMessagesResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.LocaleMessageRealmProxyInterface;

import java.util.List;

public class LocaleMessage extends RealmObject implements LocaleMessageRealmProxyInterface{
    /**
     * Cache for getLocalizationJSON. Once it is non-null, it is returned as-is, and nothing in
     * this class sets it back to null.
     */
    public static String localStr;
    private static final String TAG = "LocaleMessage";
    @SerializedName("code")
    private String code;


    /**
     * message is used only in the error text. Returns the first stored row whose code equals the
     * argument. Returns null when code is null or empty, when no row matches, or when the query
     * fails. The exception thrown for a missing code is caught a few lines below, so callers never
     * see it.
     */
    public static LocaleMessage getLocalMessage(String code, String message, Realm realm) {
        LocaleMessage localMessage = null;
        try {
            if ( (code != null) && (!code.isEmpty()) ) {
                RealmQuery<LocaleMessage> mQuery = realm.where(LocaleMessage.class);
                mQuery.equalTo("code", code);
                RealmResults<LocaleMessage> mRealmResults = mQuery.findAll();
                // If several rows share a code, index 0 of the result decides which one is
                // returned.
                if ( mRealmResults.size() > 0 ) {
                    localMessage = mRealmResults.get(0);
                } else {
                    Exception e = new Exception("There is no LocaleMessage for bulid: production, code: '" + code + "' and message: '" + message + "', please add the localization to the portal");
                    Crashlytics.logException(e);
                    throw e;
                }
            } else {
                Log.e(TAG, "code to fetch locale string  is null or empty" );
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return localMessage;
    }

    /**
     * Same lookup as the overload above, but the Crashlytics report names only the code.
     */
    public static LocaleMessage getLocalMessage(String code, Realm realm) {
        LocaleMessage localMessage = null;
        try {
            if ( (code != null) && (!code.isEmpty()) ) {
                RealmQuery<LocaleMessage> mQuery = realm.where(LocaleMessage.class);
                mQuery.equalTo("code", code);
                RealmResults<LocaleMessage> mRealmResults = mQuery.findAll();
                if ( mRealmResults.size() > 0 ) {
                    localMessage = mRealmResults.get(0);
                } else {
                    Exception e = new Exception("There is no LocaleMessage for code: '" + code + "', please add the localization to the portal");
                    Crashlytics.logException(e);
                    throw e;
                }
            } else {
                Log.e(TAG, "code to fetch locale string  is null or empty" );
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return localMessage;
    }

    /**
     * The returned object is a detached copy or null. It must be copied before the finally block
     * closes the Realm, because an object tied to a closed Realm can no longer be read.
     */
    public static LocaleMessage getLocalMessage(String code) {
        Realm realm = null;
        LocaleMessage localeMsg = null;
        try {
            realm = Realm.getDefaultInstance();
            LocaleMessage managed = LocaleMessage.getLocalMessage(code, realm);
            if (managed != null) {
                localeMsg = realm.copyFromRealm(managed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return localeMsg;
    }

    /**
     * Same open, copy and close sequence as getLocalMessage(String), but delegates to the overload
     * whose error report also carries the message text.
     */
    public static LocaleMessage getLocalMessage(String code, String message) {
        Realm realm = null;
        LocaleMessage localeMsg = null;
        try {
            realm = Realm.getDefaultInstance();
            LocaleMessage managed = LocaleMessage.getLocalMessage(code, message, realm);
            if (managed != null) {
                localeMsg = realm.copyFromRealm(managed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return localeMsg;
    }

    /**
     * Builds the JSON on the first successful call by copying every stored LocaleMessage into a
     * LocaleMessagesResponse and serializing it with Gson; later calls return the cached string.
     */
    public static String getLocalizationJSON( ) {
        if(localStr != null)
            return localStr;

        try {
            Realm defaultInstance = Realm.getDefaultInstance();
            RealmQuery<LocaleMessage> realmQuery = defaultInstance.where(LocaleMessage.class);
            RealmResults<LocaleMessage> realmResults=realmQuery.findAll();
            // the cast selects the Iterable overload
            List<LocaleMessage> copyFromRealm = defaultInstance.copyFromRealm((Iterable<LocaleMessage>) realmResults);
            LocaleMessagesResponse localStringResponse = new LocaleMessagesResponse();
            localStringResponse.setCodes(copyFromRealm);
            Gson gson = new Gson();
            localStr = gson.toJson(localStringResponse);
            return localStr;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure it returns an empty string and leaves localStr null, so the next call
            // tries the query again.
            return "";
        }
    }
    /**
     * Queues the write and returns before it finishes; a null realm means nothing is written. The
     * catch covers only scheduling the transaction, because the copy itself runs later inside the
     * asynchronous transaction.
     */
    public static void writeLocalizedMessages(
            Realm realm, final List<LocaleMessage> arlLocaleMessages) {
        if(realm != null){
            try {
                realm.executeTransactionAsync(
                        new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // copyToRealmOrUpdate overwrites a stored object that matches by
                                // primary key instead of adding a second one.
                                realm.copyToRealmOrUpdate(arlLocaleMessages);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static final String KEY_CODE = "code";
    public static final String NO_NUMBER = "IndividualUserMobileNotFound";
    public static final String SERVICE_NOT_AVAILABLE = "ServiceTemporaryNotAvailable";

    public String getCode() {
        return realmGet$code();
    }

    public LocaleElement getMessage() {
        return realmGet$message();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setMessage(LocaleElement message) {
        realmSet$message(message);
    }

    /**
     * Written by Gson under the key "message"; it holds both language versions of the text for
     * this code.
     */
    @SerializedName("message")
    private LocaleElement message;

    public LocaleMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }



    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public LocaleElement realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$code(String value) {
        this.code = value;
    }

    @Override
    public void realmSet$message(LocaleElement value) {
        this.message = value;
    }
}
