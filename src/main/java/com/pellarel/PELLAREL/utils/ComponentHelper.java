/*
 * Shows a feedback page in a dialog. showHappyMeter builds an AlertDialog around a WebView that
 * loads the feedback page with the given language in its query, and leaves the dialog hidden.
 * HappyMetterWebViewClient shows it only once the page finishes loading, and only while the owning
 * activity is still alive. A page that never loads therefore never shows a dialog.
 */
package com.pellarel.PELLAREL.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pellarel.PELLAREL.R;

public class ComponentHelper
{

    final static String TAG = "ComponentHelper";

    public static void showHappyMeter(Activity parent, String language) {

        try{

            final AlertDialog.Builder builder = new AlertDialog.Builder(parent);
            LayoutInflater inflater = LayoutInflater.from(parent);
            View dialogView = inflater.inflate(R.layout.dialog_happiness, null);
            WebView webview = dialogView.findViewById(R.id.wvFeedback);
            webview.getSettings().setJavaScriptEnabled(true);

            final String webUrl = "http://feedback.example?type=" + 2 + "&platform=" +"ANDROID"+ "&lang=" + language +"&themeColor=" + "Moccasin" ;
            webview.loadUrl(webUrl);

            builder.setView(dialogView);
            final AlertDialog ad = builder.create();
            // The owner activity set here is what onPageFinished checks before showing the dialog.
            ad.setOwnerActivity(parent);

            webview.setWebViewClient(new HappyMetterWebViewClient(ad));

            final Window settingsDialogWindow = ad.getWindow();

            WindowManager.LayoutParams wlMP = settingsDialogWindow.getAttributes();
            // Sets the window animation style directly on the attributes object, before the dialog
            // is first shown.
            wlMP.windowAnimations = R.style.DialogTheme;

            ad.setCanceledOnTouchOutside(true);

        }catch (Exception e)
        {
            // Any failure while building is printed and no dialog appears.
            e.printStackTrace();
        }

    }


    static class HappyMetterWebViewClient extends WebViewClient {
        AlertDialog mAlertDialog;
        public HappyMetterWebViewClient(AlertDialog mAlertDialog)
        {
            this.mAlertDialog = mAlertDialog;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Activity owner = mAlertDialog.getOwnerActivity();
            // Showing a dialog for a finishing or destroyed activity fails at the window level, so
            // a page that loads late is ignored.
            if (owner == null || owner.isFinishing() || owner.isDestroyed())
                return;
            mAlertDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Both branches return true, so every navigation the page requests is swallowed and
            // the WebView stays on the loaded page.
            if(url.isEmpty() )
                return true;



            return true;
        }
    }
}
