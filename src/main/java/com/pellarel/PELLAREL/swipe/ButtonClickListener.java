/*
 * Listener that receives a boolean choice, the dialog it came from and attached data.
 */
package com.pellarel.PELLAREL.swipe;

import android.app.Dialog;

public interface ButtonClickListener {
    void getButtonClick(boolean value, Dialog dialog,Object data);
}
