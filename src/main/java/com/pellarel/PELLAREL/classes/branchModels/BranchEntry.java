/*
 * Models one item of the feed's "entry" array. Gson fills mContent from its "content" key, and
 * callers reach the branch details through getmContent().getmBranchInfo(), as writeBranchesList
 * does.
 */
package com.pellarel.PELLAREL.classes.branchModels;

import com.google.gson.annotations.SerializedName;

public class BranchEntry {
    public final static String TAG = BranchEntry.class.getCanonicalName();
    @SerializedName("content")
    public BranchContent mContent;

    public BranchEntry(String strCategory, String strTitle, BranchContent content, BranchTitle title) {
        mContent = content;
    }

    public BranchContent getmContent() {
        return mContent;
    }

    public void setmContent(BranchContent mContent) {
        this.mContent = mContent;
    }

    public class BranchTitle {
        @SerializedName("content")
        public String strContent;
    }
}
