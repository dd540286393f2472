/*
 * Keeps the signed-in user's session, credentials and assorted flags in two SharedPreferences
 * stores: a private file named "user" for session, token and credential keys, and the default
 * preferences for app-wide settings such as walkthrough, splash, device token and the fingerprint
 * toggle. The access token is stored encrypted under a keystore alias and cached decrypted in a
 * static field, so getAccessToken reads storage only while that cache is empty. Login state is
 * likewise cached in a static int that overrides the stored flag once login or logout has run in
 * the current process. logout clears session keys and the token, and clearUserSession empties
 * cached Realm tables before calling it.
 */
package com.pellarel.PELLAREL.classes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.auth0.android.jwt.DecodeException;
import com.auth0.android.jwt.JWT;
import com.pellarel.PELLAREL.MyApplication;
import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.classes.dependents.Dependents;
import com.pellarel.PELLAREL.classes.establishments.EstablishmentDependents;
import com.pellarel.PELLAREL.classes.global.Constants;
import com.pellarel.PELLAREL.classes.reports.ReportType;
import com.pellarel.PELLAREL.classes.userManagementModels.UserProfileResponseModel;
import com.pellarel.PELLAREL.security.KeystoreEncryptor;

import io.realm.Realm;

/**
 * Static methods need only a Context; an instance is needed only to carry the typed username,
 * password and MyID flag into saveCreds.
 */
public class MainUser {

    /**
     * Both keys live in the "user" store; the PASSWORD_TAG value is ciphertext produced with the
     * C_ALIAS_PWD keystore alias, never the plain password.
     */
    public static final String USERNAME_TAG = "username";
    public static final String PASSWORD_TAG = "userPass";
    /**
     * Key of the persisted login flag, which isLoggedIn consults only while the in-memory login
     * state is still 0.
     */
    public static final String isLogin = "isLoggedIn";
    /**
     * Read with a default of true, and logout removes the key, so the popup flag reads true again
     * after every logout until set otherwise.
     */
    public static final String VISITOR_POPUP = "showVisitorPopup";
    /**
     * Both keys are maintained by saveCreds: EXISTING_USERNAME holds the last non-MyID username
     * and SAME_USER records whether the latest login matched it, ignoring case.
     */
    public static final String EXISTING_USERNAME = "existing_username";
    public static final String SAME_USER = "same_user";
    private static final String TAG = MainUser.class.getName();

    /**
     * Separate keystore aliases for the token and the password; a value must be decrypted with the
     * alias it was encrypted under.
     */
    public static final String C_ALIAS_TKN = "apiTnkLgd";
    public static final String C_ALIAS_PWD = "usrPsWd";
    /**
     * Both device-token keys are kept in the default preferences, not the "user" store, so logout
     * leaves them intact.
     */
    public static final String DEVICE_TOKEN = "deviceToken";
    public static final String DEVICE_TOKEN_SEND_FLAG = "deviceTokenSendFlag";

    public static final String IS_MY_ID_LOGIN = "myid";

    private String username;
    /**
     * A mutable buffer rather than a String so clearUserPass can empty it in place; saveCreds
     * later sets the field to null for non-MyID logins.
     */
    private StringBuilder userPass = new StringBuilder();
    private boolean isMyId;
    /**
     * Process-wide cache of the decrypted access token; an empty string means nothing is loaded
     * and getAccessToken must read storage. The isLoginInt field below is also static and not
     * persisted, so it is 0 at every process start.
     */
    public static String LGD_API_TOKEN = "";
    //0 not logged yet
    //1 logged in
    //2 logged out
    private static int isLoginInt;

    /**
     * Writes the value unchanged, while getAccessToken treats the stored value as ciphertext under
     * C_ALIAS_TKN, so callers pass an already encrypted token. It does not touch the cache, so a
     * token cached earlier keeps being returned until removeToken or setLgdApiToken replaces it.
     */
    public void saveToken(Context context, String token) {
        SharedPreferences.Editor editor = getUserPrefs(context).edit();
        editor.putString(context.getString(R.string.api_access_token), token);
        editor.commit();
    }

    /**
     * Resolves the token in three steps: a non-empty cached value wins; otherwise, given a
     * context, the stored ciphertext is decrypted and cached; otherwise the cache is returned as
     * it is, which may be empty.
     */
    public static String getAccessToken(Context c) {
        String _encryptToken = "";

        if (LGD_API_TOKEN != null && !LGD_API_TOKEN.isEmpty()) {
            return (LGD_API_TOKEN);
        }

        // With a null context nothing is read from storage and the current cache value is
        // returned.
        if (c != null) {
            try {
                SharedPreferences pref = getUserPrefs(c);
                if (pref != null)
                    _encryptToken = pref.getString(c.getString(R.string.api_access_token), "");

                // An absent or empty stored value is not decrypted, so the method returns the
                // empty cache and tries storage again on the next call.
                if (_encryptToken != null && !_encryptToken.isEmpty()) {
                    KeystoreEncryptor encryptHelper = new KeystoreEncryptor(c, C_ALIAS_TKN);
                    setLgdApiToken(encryptHelper.decrypt(_encryptToken));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (c != null)
                    logout(c);
            }
        }

        return (LGD_API_TOKEN);
    }

    public static void setLgdApiToken(String lgd_api_token) {
        LGD_API_TOKEN = lgd_api_token;
    }

    /**
     * Clearing both the stored value and the cache is needed because getAccessToken returns a
     * non-empty cache without looking at storage.
     */
    public static void removeToken(Context context) {
        SharedPreferences.Editor editor = getUserPrefs(context).edit();
        editor.remove(context.getString(R.string.api_access_token));
        editor.commit();
        setLgdApiToken("");
    }

    public void setIsMyIDlogin(boolean isMyId) {
        this.isMyId = isMyId;
    }

    /**
     * Returns null until saveCreds or setExistingUser has stored a name; saveCreds treats that
     * null as a first login.
     */
    public static String getExistingUser(Context context) {
        SharedPreferences pref = getUserPrefs(context);
        String existingUser = pref.getString(EXISTING_USERNAME, null);
        return existingUser;
    }

    public static void setExistingUser(Context context, String user) {
        SharedPreferences.Editor editor = getUserPrefs(context).edit();
        editor.putString(EXISTING_USERNAME, user);
        editor.commit();
    }


    public static boolean isSameUser(Context context) {
        SharedPreferences pref = getUserPrefs(context);
        boolean sameUsername = pref.getBoolean(SAME_USER, false);
        return sameUsername;
    }

    public static void setSameUser(Context context, boolean same) {
        SharedPreferences.Editor editor = getUserPrefs(context).edit();
        editor.putBoolean(SAME_USER, same);
        editor.commit();
    }

    /**
     * Deletes every row of the five cached Realm types in one transaction, then logs out and posts
     * the session-expired message.
     */
    public static void clearUserSession(final Context context) {

        try {
            Realm dep = MyApplication.getRealmInstance();

            // Remove the cached user data
            dep.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(Dependents.class);
                    realm.delete(EstablishmentDependents.class);
                    realm.delete(UserProfileResponseModel.class);
                    realm.delete(ReportType.class);
                    realm.delete(PellarelService.class);
                }
            });

            MainUser mainUser = new MainUser();
            // Runs only after the Realm transaction completes; if the transaction throws, control
            // passes to the catch, which still posts the message but does not reach this logout.
            MainUser.logout(context);

            showSessionExpired(context);
        } catch (Exception e) {
            showSessionExpired(context);
            e.printStackTrace();
        }

    }

    /**
     * HttpErrorMapper runs clearUserSession on a background thread, where no Toast can be made, so
     * the message is posted to the main thread.
     */
    private static void showSessionExpired(final Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, context.getString(R.string.sessionExpired), Toast.LENGTH_LONG).show();
            }
        });
    }

    public static boolean isProxy(Context context) {

        if ("production".toLowerCase().contains("production")) return false;

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(context.getString(R.string.settings_key_enable_proxy), false);
    }

    public static boolean isWalkthroughDone(Context context) {
        // Kept in the default preferences, so logout does not reset it; reads false until
        // setWalkThroughDone stores true.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(context.getString(R.string.walkthrough_done), false);
    }

    public static void setWalkThroughDone(Context context, boolean walkThroughDone) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(context.getString(R.string.walkthrough_done), walkThroughDone);
        editor.commit();
    }




    /**** MyId ****/

    public static boolean isMyIdLogin(Context context) {
        // False unless saveCreds stored it for a MyID login; logout removes the key.
        SharedPreferences pref = getUserPrefs(context);
        return pref.getBoolean(IS_MY_ID_LOGIN, false);
    }

    public static SharedPreferences getUserPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE; every session, token and credential key in this class
        // lives in this "user" file.
        return context.getSharedPreferences("user", 0);
    }

    //session
    public static boolean isLoggedIn(Context context) {
        // With isLoginInt at 0, as at a fresh process start, the persisted flag decides; 1 returns
        // true and 2 returns false without reading storage. For example, after logout in the same
        // process the result stays false even if the stored flag were later written as true
        // directly.
        if (isLoginInt == 0) {
            SharedPreferences pref = getUserPrefs(context);
            return pref.getBoolean(isLogin, false);
        } else if (isLoginInt == 1) {
            return true;
        }
        return false;
    }

    //make a user log in
    public static void login(Context context) {
        // Memory state is set before the flag is persisted, so isLoggedIn returns true from this
        // point on; the Constants flag is raised for whatever code reads it.
        isLoginInt = 1;
        Constants.isUpdateDashboard = true;
        SharedPreferences pref = getUserPrefs(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(isLogin, true);
        editor.commit();
    }

    //make a user log out
    public static void logout(Context context) {
        // Clears the MyID, visitor-popup and establishment keys and stores false, but keeps the
        // saved username, encrypted password, EXISTING_USERNAME, SAME_USER and fingerprint
        // credentials, so those survive a logout.
        isLoginInt = 2;
        Constants.isUpdateProfile = true;
        SharedPreferences pref = getUserPrefs(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(isLogin, false);
        editor.remove(IS_MY_ID_LOGIN);
        editor.remove(VISITOR_POPUP);
        editor.remove(context.getResources().getString(R.string.preference_key_is_login_establishment));
        editor.commit();
        // removeToken commits its own edit after this one, so the stored token is removed in a
        // separate write.
        removeToken(context);
    }

    public static boolean showVisitorPopup(Context context) {
        SharedPreferences pref = getUserPrefs(context);
        // Defaults to true, so the popup shows when the key was never set or was removed by
        // logout.
        boolean isShow = pref.getBoolean(VISITOR_POPUP, true);
        return isShow;
    }

    public static void setShowVisitorPopup(Context context, boolean showPopup) {
        SharedPreferences.Editor editor = getUserPrefs(context).edit();
        editor.putBoolean(VISITOR_POPUP, showPopup);
        editor.commit();
    }

    public static boolean isFirstTimeSplash(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true until setFirstTimeSplash stores false; kept in the default preferences,
        // so logout does not reset it.
        return pref.getBoolean(context.getString(R.string.splash_first_time), true);
    }

    public static void setFirstTimeSplash(Context context, boolean firstTime) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(context.getString(R.string.splash_first_time), firstTime);
        editor.commit();
    }

    public static String getDeviceToken(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(DEVICE_TOKEN, "");
    }

    public static void saveDeviceToken(Context context, String deviceToken) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(DEVICE_TOKEN, deviceToken);
        editor.commit();
    }

    public static boolean getDeviceTokenSendStatus(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Independent of the token itself: saveDeviceToken leaves this flag unchanged, so a newly
        // saved token can still carry a true flag from an earlier one.
        return pref.getBoolean(DEVICE_TOKEN_SEND_FLAG, false);
    }

    public static void saveDeviceTokenSendStatus(Context context, boolean isSent) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(DEVICE_TOKEN_SEND_FLAG, isSent);
        editor.commit();
    }

    /**** Login Validation ****/

    public String getUserPass() {
        // Throws NullPointerException once saveCreds has set the field to null for a non-MyID
        // login.
        return this.userPass.toString();
    }

    public void setUserPass(StringBuilder userPass) {
        // Keeps the caller's builder rather than a copy, so clearUserPass also empties the
        // caller's buffer.
        this.userPass = userPass;
    }

    public void clearUserPass() {
        userPass.replace(0, userPass.length(), new byte[0].toString());
        // Leaves the builder empty; the same object stays referenced, so every holder of it sees
        // no characters.
        userPass.setLength(0);
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public static void setEstablishmentLogin(Context context) {
        // Removed again by logout; isEstablishmentLogin reads false when the key is absent.
        SharedPreferences.Editor editor = getUserPrefs(context).edit();
        editor.putBoolean(context.getResources().getString(R.string.preference_key_is_login_establishment), true);
        editor.commit();
    }

    public static boolean isEstablishmentLogin(Context context) {
        SharedPreferences pref = getUserPrefs(context);
        return pref.getBoolean(context.getResources().getString(R.string.preference_key_is_login_establishment), false);
    }

    /**** Credentials ****/

    public void saveCreds(Activity activity) {
        // Both fields must be set beforehand; otherwise only an error is logged and nothing is
        // written.
        if (username != null && userPass != null) {

            String preUsername;
            SharedPreferences.Editor editor = getUserPrefs(activity).edit();

            // Non-MyID login: stores the username and the password encrypted with the C_ALIAS_PWD
            // alias, then compares the username with the previously recorded one.
            if (!isMyId) {
                editor.putString(USERNAME_TAG, username);
                KeystoreEncryptor encryptHelper = new KeystoreEncryptor(activity.getApplicationContext(), C_ALIAS_PWD);
                editor.putString(PASSWORD_TAG, encryptHelper.encrypt(this.getUserPass()));

                // Must follow the encryption, since getUserPass reads this same buffer.
                clearUserPass();

                // With no recorded user, the current one is recorded and counts as the same user.
                preUsername = getExistingUser(activity);
                if (preUsername == null) {
                    editor.putString(EXISTING_USERNAME, username);
                    preUsername = username;
                }

                // Case is ignored: with "ABC" recorded and "abc" typed, SAME_USER becomes true and
                // the recorded name is not replaced.
                if (preUsername.equalsIgnoreCase(username)) {
                    editor.putBoolean(SAME_USER, true);
                } else {
                    editor.putBoolean(SAME_USER, false);
                    editor.putString(EXISTING_USERNAME, username);
                    editor.putString("fingerprintUsername", null);
                    editor.putString("fingerprintPassword", null);
                    editor.putString("fingerprintUserType", null);
                    setFingerPrintSettings(activity, false);
                    editor.putBoolean(username + activity.getString(R.string.settings_key_fingerprint_asked), false);
                }

                userPass = null;

            } else {
                // A MyID login stores only the flag; the username, password and recorded user stay
                // as they were.
                editor.putBoolean(IS_MY_ID_LOGIN, isMyId);
            }

            // All edits from either branch are written together here.
            editor.commit();

        } else {
            Log.e(TAG, "username or userPass is null");
        }
    }

    public static String getUsername(Context context) {
        SharedPreferences pref = getUserPrefs(context);
        // Null when no non-MyID login has been saved; unlike the instance getter, this reads
        // storage.
        String username = pref.getString(USERNAME_TAG, null);
        return username;
    }

    public static void setLoginType(Context context, String type) {
        // saveFingerprintCreds copies nothing until this type is stored.
        SharedPreferences.Editor editor = getUserPrefs(context).edit();
        editor.putString(context.getResources().getString(R.string.login_user_type), type);
        editor.commit();
    }

    /**** Fingerprint Stuff ****/

    public static void setFingerPrintSettings(Context context, boolean isEnable) {
        // The on/off setting sits in the default preferences, while the fingerprint credentials
        // and asked flags sit in the "user" store.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(context.getString(R.string.settings_key_fingerprint_login), isEnable);
        editor.commit();
    }

    public static boolean isFingerprintAsked(Context context) {
        // The asked flag is per user: its key is the stored username followed by a resource
        // string, and with no stored username the answer is false.
        SharedPreferences pref = getUserPrefs(context);
        String username = getUsername(context);
        if (username != null)
            return pref.getBoolean(username + context.getString(R.string.settings_key_fingerprint_asked), false);
        else
            return false;
    }

    public static void setFingerprintAsked(Context context, boolean isAsked) {
        SharedPreferences.Editor editor = getUserPrefs(context).edit();
        // String concatenation turns a missing username into the text "null", so the flag is then
        // stored under that prefix.
        editor.putBoolean(getUsername(context) + context.getString(R.string.settings_key_fingerprint_asked), isAsked);
        editor.commit();
    }

    /**
     * Copies the stored username, the still-encrypted password and the login type into the
     * fingerprint keys, only when all three are present; otherwise nothing is written.
     */
    public static void saveFingerprintCreds(Context context) {

        try {
            SharedPreferences pref = getUserPrefs(context);
            String username = pref.getString(USERNAME_TAG, null);
            String userPassword = pref.getString(PASSWORD_TAG, null);

            String userType = pref.getString(context.getResources().getString(R.string.login_user_type), null);

            if (username != null && userPassword != null && userType != null) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("fingerprintUsername", username);
                editor.putString("fingerprintPassword", userPassword);
                editor.putString("fingerprintUserType", userType);
                editor.commit();
            }
        } catch (Exception e) {
        }
    }

    public static void removeFingerprintCreds(Activity activity) {
        // Putting null removes each key, as saveCreds does on a change of user.
        SharedPreferences.Editor editor = getUserPrefs(activity).edit();
        editor.putString("fingerprintUsername", null);
        editor.putString("fingerprintPassword", null);
        editor.putString("fingerprintUserType", null);
        editor.commit();
    }

    /**
     * Decodes the cached or stored access token and returns the named claim as a string; a token
     * that fails to decode, including an empty one, leaves the result as an empty string.
     */
    public static String getClaim(Context context,String jwtClaim) {
        String claimName = "";
        try {
            String accessToken=getAccessToken(context);
            if(accessToken==null) return claimName;
            final JWT lgd_jwtToken = new JWT(accessToken);
            claimName = lgd_jwtToken.getClaim(jwtClaim).asString();
        } catch (DecodeException de) {
            de.printStackTrace();
        }

        return claimName;
    }


}
