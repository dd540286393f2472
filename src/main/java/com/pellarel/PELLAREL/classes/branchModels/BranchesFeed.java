/*
 * Holds the feed's "entry" array as BranchEntry objects. getmEntries returns the stored list
 * itself, so it is null when the JSON has no "entry" key, and changes made to it affect this feed.
 */
package com.pellarel.PELLAREL.classes.branchModels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BranchesFeed {
    public final static String TAG = BranchesFeed.class.getCanonicalName();

    @SerializedName("entry")
    private List<BranchEntry> mEntries;

    public BranchesFeed(String id, String title, Branch_title branch_title, String rights, List<BranchEntry> entry) {
        this.mEntries = entry;
    }

    public List<BranchEntry> getmEntries() {
        return mEntries;
    }

    public void setmEntries(List<BranchEntry> mEntries) {
        this.mEntries = mEntries;
    }

    private class Branch_title {
        String type;
        String content;
    }
}
