/*
 * Wraps the branch details that Gson reads from the "properties" key of an entry's "content"
 * object, linking BranchEntry to Branch in the parsed feed.
 */
package com.pellarel.PELLAREL.classes.branchModels;

import com.google.gson.annotations.SerializedName;

public class BranchContent {
    public final static String TAG = BranchContent.class.getCanonicalName();
    @SerializedName("properties")
    public Branch mBranchInfo;


    public BranchContent(Branch mBranchInfo) {
        this.mBranchInfo = mBranchInfo;
    }

    public Branch getmBranchInfo() {
        return mBranchInfo;
    }

    public void setmBranchInfo(Branch mBranchInfo) {
        this.mBranchInfo = mBranchInfo;
    }
}
