/*
 * Shows one-button message dialogs from DialogUtils over a blurred snapshot of the given view; the
 * two helpers differ only in the string resource shown.
 */
package com.pellarel.PELLAREL.pellarel_services.outpass;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pellarel.PELLAREL.R;
import com.pellarel.PELLAREL.swipe.ButtonClickListener;
import com.pellarel.PELLAREL.utils.ColorHelper;
import com.pellarel.PELLAREL.utils.DialogUtils;

public class OutpassUtils {
  public static void showApplicationDialog(Context context, View mainView) {
    DialogUtils.showMessageDialog(context, context.getString(R.string.outpass_application_dialog_text), ColorHelper.blur(mainView), 0, new ButtonClickListener() {
      @Override
      public void getButtonClick(boolean positiveButtonClicked, Dialog dialog, Object listData) {
        // Any button click, positive or not, just dismisses the dialog.
        dialog.dismiss();
      }
    });
  }

  public static void showInfo(Context context, View mainView) {
    DialogUtils.showMessageDialog(context, context.getString(R.string.outpass_dialog_text), ColorHelper.blur(mainView), 0, new ButtonClickListener() {
      @Override
      public void getButtonClick(boolean positiveButtonClicked, Dialog dialog, Object listData) {
        // Same as above: every click only dismisses the dialog.
        dialog.dismiss();
      }
    });
  }
}
