/*
 * Top level of the parsed branch JSON: Gson maps the "feed" key to a BranchesFeed, and
 * getmFeed().getmEntries() then gives the branch entries.
 */
package com.pellarel.PELLAREL.classes.branchModels;

import com.google.gson.annotations.SerializedName;

public class BranchResponse {
    public final static String TAG = BranchResponse.class.getCanonicalName();

    @SerializedName("feed")
    private BranchesFeed mFeed;


    public BranchResponse(BranchesFeed mFeed) {
        this.mFeed = mFeed;
    }

    public BranchesFeed getmFeed() {
        return mFeed;
    }

    public void setmFeed(BranchesFeed mFeed) {
        this.mFeed = mFeed;
    }

}
