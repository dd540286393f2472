/*
 * Fetches localized markdown descriptions from a Contentful space, caches them on disk and renders
 * them into a MarkdownView. fetchCMSContent queries entries by content type, type field and
 * locale. It skips the query when the last one for the same preference key was under five seconds
 * ago. It writes each entry's description map to DiskCache and then calls pullDataFromCache.
 * pullDataFromCache reads that cache key back asynchronously and hands the map to
 * ResCallBackDescription, which picks the en-US or ar-AE text and loads it with a locale-specific
 * stylesheet. The fragments call DiskCache.init before using either method.
 */
package com.pellarel.PELLAREL.CMSPages.CoreOperations;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.contentful.java.cda.CDAArray;
import com.contentful.java.cda.CDACallback;
import com.contentful.java.cda.CDAClient;
import com.contentful.java.cda.CDAEntry;
import com.google.gson.reflect.TypeToken;
import com.pellarel.PELLAREL.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Map;

import lib.cache.disk.DiskCache;
import lib.cache.disk.GetCallback;
import lib.cache.disk.PutCallback;
import us.feras.mdv.MarkdownView;

public class CMSHelper {
    /**
     * Minimum gap in milliseconds between two queries for the same preference key; e.g. a fetch
     * stored at 10,000 blocks another until 15,000.
     */
    public static final int KEY_TIME_MAX= 5000;
    /**
     * Prefix that turns a field name into a query path; joined with KEY_FIELD_TYPE it gives
     * fields.type.
     */
    public static final String KEY_FIELDS = "fields.";
    public static final String KEY_FIELD_TYPE = "type";
    /**
     * Name of the raw field holding the per-locale map of markdown texts, and also the middle part
     * of every cache key.
     */
    public static final String KEY_FIELD_DESCRIPTION = "description";
    public static final String KEY_CONTENT_TYPE = "content_type";
    public static final String KEY_LOCALE= "locale";
    /**
     * Stylesheets passed to loadMarkdown: the plain one for English, the _ar one for Arabic.
     */
    public static final String KEY_CSS_PATH_DEFAULT = "file:///android_asset/myFile.css";
    public static final String KEY_CSS_PATH_ARABIC = "file:///android_asset/myFile_ar.css";
    /**
     * Long codes used in the query, in preference keys and as keys into the description map;
     * callers pass the short en/ar codes below.
     */
    public static final String KEY_LOCALE_ENGLISH_US = "en-US";
    public static final String KEY_LOCALE_ARABIC_UAE = "ar-AE";
    public static final String KEY_LOCALE_ENGLISH = "en";
    public static final String KEY_LOCALE_ARABIC = "ar";
    /**
     * Space id and access token handed to each client built in fetchCMSContent.
     */
    private static String strAccessToken = "YOUR_CONTENTFUL_ACCESS_TOKEN";
    private static String strSpaceId = "YOUR_CONTENTFUL_SPACE_ID";
    /**
     * Callback of the latest pullDataFromCache call; each call replaces it with a new one.
     */
    private ResCallBackDescription resCallBackDescription = null;
    /**
     * The content delivery service's address, from the setting contentful_url unless a start
     * script or a test has pointed it elsewhere first.
     */
    public static String contentfulUrl = null;

    /**
     * Reads contentful_url only while the static field is still null, so a value set earlier is
     * kept, and returns it with a trailing slash: a value ending in / comes back unchanged, any
     * other gets / appended.
     */
    private static String getContentfulUrl(Context context) {
        if (contentfulUrl == null) {
            contentfulUrl = context.getString(R.string.contentful_url);
        }
        return contentfulUrl.endsWith("/") ? contentfulUrl : contentfulUrl + "/";
    }

    /**
     * Queries entries whose content type is contentType and whose fields.type equals type, unless
     * the last query for this locale and type was under KEY_TIME_MAX ago. Only en or ar, in any
     * case, get a preference entry; any other localeVal queries every time with an empty locale
     * and stores no time. Results reach the view only through the cache, by way of
     * pullDataFromCache.
     */
    public void fetchCMSContent(String localeVal, final String shrdPrefKey, String contentType,
                                final String type, final Activity activity,
                                final MarkdownView markdownView, final ProgressBar progressBar){
        // An exception thrown while building the client or the query is printed and swallowed,
        // leaving the view as it was.
        try {
            //service instantiation
            CDAClient client = CDAClient.builder()
                    .setSpace(strSpaceId)
                    .setToken(strAccessToken)
                    .setEndpoint(getContentfulUrl(activity))
                    .build();
            long currentTime = System.currentTimeMillis();
            // Stays zero when no time is stored yet, so the first call for a key always queries,
            // because the gap is then the whole current epoch time.
            long lastTime = 0;
            String locale= "";
            final SharedPreferences sharedPreferences;
            if(localeVal.equalsIgnoreCase(KEY_LOCALE_ENGLISH)){
                // The preferences file name and the key inside it are the same string, prefix +
                // long locale code + type; e.g. tnc_shrd_pref, en and application give
                // tnc_shrd_prefen-USapplication.
                sharedPreferences = activity.getSharedPreferences(shrdPrefKey+KEY_LOCALE_ENGLISH_US+type, Context.MODE_PRIVATE);
                lastTime = sharedPreferences.getLong(shrdPrefKey+KEY_LOCALE_ENGLISH_US +type,0);
                locale = KEY_LOCALE_ENGLISH_US;
            } else if(localeVal.equalsIgnoreCase(KEY_LOCALE_ARABIC)){
                sharedPreferences = activity.getSharedPreferences(shrdPrefKey+KEY_LOCALE_ARABIC_UAE+type, Context.MODE_PRIVATE);
                lastTime = sharedPreferences.getLong(shrdPrefKey+KEY_LOCALE_ARABIC_UAE+type,0);
                locale = KEY_LOCALE_ARABIC_UAE;
            } else{
                // Null for other locales, so onSuccess skips storing the time.
                sharedPreferences = null;
            }
            // Math.abs also makes a stored time ahead of the clock count by its distance; e.g.
            // stored 10,000 and now 13,000 gives 3,000, so no query, while now 16,000 gives 6,000
            // and queries.
            if (Math.abs(currentTime - lastTime) >=KEY_TIME_MAX) {
                //the difference between the current time and the last value stored is at least
                // 5 seconds, then make a new query for the contentful
                progressBar.setVisibility(View.VISIBLE);
                // The locale filter gets the long code, e.g. en-US, not localeVal.
                client
                        .fetch(CDAEntry.class)
                        .where(KEY_CONTENT_TYPE, contentType) // filter by content type.
                        .where(KEY_FIELDS +KEY_FIELD_TYPE, type) // add more fields you want to filter
                        .where(KEY_LOCALE, locale)
                        .all(new CDACallback<CDAArray>() {
                            @Override
                            protected void onFailure(Throwable error) {
                                // No time is stored on failure, so the next call queries again;
                                // the error message is shown as a toast.
                                super.onFailure(error);
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(activity,error.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                            // Every matching entry is written under the same cache key, so each
                            // put replaces the previous value and each successful put re-renders
                            // the view from the cache.
                            @Override protected void onSuccess(CDAArray result) {
                                progressBar.setVisibility(View.GONE);
                                for (Map.Entry<String, CDAEntry> entry : result.entries().entrySet()) {
                                    // The description field is cast to a map;
                                    // ResCallBackDescription later looks up its en-US or ar-AE
                                    // key. The cache key is type + description + localeVal, e.g.
                                    // application and en give applicationdescriptionen, and
                                    // pullDataFromCache must build it the same way.
                                    CDAEntry value = entry.getValue();
                                    // The value here is a CDAEntry, see the CDAEntry javadoc for more methods.
                                    Map<Object, Object> mapVal = (Map<Object, Object>) value.rawFields().get(CMSHelper.KEY_FIELD_DESCRIPTION);
                                    //store the description map in the cache; key as type + description + locale
                                    DiskCache.putAsync(type+CMSHelper.KEY_FIELD_DESCRIPTION+localeVal, mapVal, new PutCallback() {
                                        @Override
                                        public void onSuccess() {
                                            // Rendering waits until the write has finished, so the
                                            // read sees the new value.
                                            pullDataFromCache(localeVal,type,markdownView);
                                        }
                                        // A failed write leaves the cache, and so the view, as
                                        // before.
                                        @Override
                                        public void onFailure(Exception ex) {
                                        }
                                    });
                                }
                                //push the current time for a particular type and locale
                                if(sharedPreferences!=null){
                                    // The time is stored as soon as the query succeeds, while the
                                    // cache writes may still be pending, under the same key that
                                    // was read above.
                                    if(localeVal.equalsIgnoreCase(KEY_LOCALE_ENGLISH)){
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putLong(shrdPrefKey+KEY_LOCALE_ENGLISH_US+type, currentTime);
                                        editor.apply();
                                    }else if(localeVal.equalsIgnoreCase(KEY_LOCALE_ARABIC)){
                                        SharedPreferences.Editor editor = sharedPreferences.edit();
                                        editor.putLong(shrdPrefKey+KEY_LOCALE_ARABIC_UAE+type, currentTime);
                                        editor.apply();
                                    }
                                }
                            }
                        });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the cached description for locale and type into markdownView. The locale is the short
     * code, en or ar in any case; any other gives an empty stylesheet path. Nothing shows until
     * the asynchronous read returns.
     */
    public void pullDataFromCache(String locale, String type, MarkdownView markdownView){
        String strCssPath = "";
        if(locale.equalsIgnoreCase(KEY_LOCALE_ENGLISH)){
            strCssPath = KEY_CSS_PATH_DEFAULT;
        }else if(locale.equalsIgnoreCase(KEY_LOCALE_ARABIC)){
            strCssPath = KEY_CSS_PATH_ARABIC;
        }
        resCallBackDescription = new ResCallBackDescription(markdownView,locale,strCssPath);
        // TypeToken captures the generic Map type, which a plain class literal cannot express, so
        // the cache can rebuild the stored map.
        java.lang.reflect.Type mapType = new TypeToken<Map<Object, Object>>(){}.getType();
        DiskCache.getAsync(type+KEY_FIELD_DESCRIPTION+locale, mapType, resCallBackDescription);
    }

    /**
     * Renders a cached description map into the view. The view is held through a WeakReference, so
     * a pending read does not keep it from being collected.
     */
    private static final class ResCallBackDescription implements GetCallback<Map<Object,Object>> {
        private final WeakReference<MarkdownView> descMTv;
        private String locale;
        private String cStyleSheetPath;

        public ResCallBackDescription(MarkdownView descMTv, String locale, String strCssPath) {
            this.descMTv = new WeakReference<MarkdownView>(descMTv);
            this.locale = locale;
            this.cStyleSheetPath = strCssPath;
        }

        @Override
        public void onSuccess(Map<Object, Object> result) {
            // An exception while rendering is swallowed, leaving the view as it was.
            try{
                if(descMTv!=null && result!=null){
                    // The check is lower-cased containment, so en, EN or en-US all pick the
                    // English text; a missing en-US entry loads an empty page.
                    if(locale.toLowerCase().contains(KEY_LOCALE_ENGLISH)){
                        String strMarkdown = "";
                        if(result.get(KEY_LOCALE_ENGLISH_US) != null){
                            strMarkdown = result.get(KEY_LOCALE_ENGLISH_US).toString();
                        }
                        descMTv.get().loadMarkdown(strMarkdown, cStyleSheetPath);
                    } else if(locale.toLowerCase().contains(KEY_LOCALE_ARABIC)){
                        // Same for Arabic with the ar-AE entry; a missing entry again loads an
                        // empty page.
                        String strMarkdown = "";
                        if(result.get(KEY_LOCALE_ARABIC_UAE) != null){
                            strMarkdown = result.get(KEY_LOCALE_ARABIC_UAE).toString();
                        }
                        descMTv.get().loadMarkdown(strMarkdown, cStyleSheetPath);
                    }
                }
            } catch (Exception ignore){

            }
        }
        /**
         * A failed or missing read leaves the view unchanged until a successful fetch writes the
         * key and reads it again.
         */
        @Override
        public void onFailure(Exception ex) {
        }

    }

}
