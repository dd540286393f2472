/*
 * Defines the names that identify branch data in an Android content provider: the authority, the
 * base and list URIs, MIME types, the table name and its column names. Branch extends BaseColumns,
 * so the standard _ID and _COUNT column names come with these constants. Everything is static and
 * the private constructor blocks instances, so callers use the constants directly.
 */
package com.pellarel.PELLAREL.classes.branchModels;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public class BranchContract {
    // The authority for the branches content provider
    public static final String CONTENT_AUTHORITY = "com.pellarel.PELLAREL.branches";
    // A path segment for the branch entries
    private static final String PATH_BRANCHES = "branches";
    /**
     * Base URI. (content://com.pellarel.PELLAREL.branches)
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);


    /**
     * This utility class cannot be instantiated
     */
    private BranchContract() {
    }

    /**
     * This nested class has the same simple name as the Gson model Branch in this package; writing
     * BranchContract.Branch keeps the two apart where both are in scope.
     */
    public static class Branch implements BaseColumns {
        /**
         * MIME type for lists of branches
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.basicsyncadapter.entries";

        /**
         * MIME type for individual entries
         */
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.basicsyncadapter.entry";
        /**
         * Fully qualified URI for "entry" resources.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_BRANCHES).build();

        /**
         * Table name where records are stored for "entry" resources.
         */
        public static final String TABLE_NAME = "branch";


        /**
         * Branch title.
         */
        public static final String COLUMN_NAME_TITLE = "title";

        /**
         * Each constant is the literal column name, so changing a value changes the name that any
         * query built from it uses, while renaming the constant does not.
         */
        public static final String COLUMN_NAME_MODIFIED = "modified";

        public static final String COLUMN_NAME_CONTENT_TYPE = "content_type";


        public static final String COLUMN_NAME_BRANCH_ID = "branch_id";

        public static final String COLUMN_NAME_NAME = "name";

        public static final String COLUMN_NAME_NAME_AR = "name_ar";

        public static final String COLUMN_NAME_ADDRESS = "address";

        public static final String COLUMN_NAME_ADDRESS_AR = "address_ar";

        public static final String COLUMN_NAME_LATITUDE = "latitude";

        public static final String COLUMN_NAME_LONGITUDE = "longitude";

        public static final String COLUMN_NAME_POBOX = "pobox";

        public static final String COLUMN_NAME_POBOX_AR = "pobox_ar";

        public static final String COLUMN_NAME_EMAIL = "email";

        public static final String COLUMN_NAME_TEL = "tel";

        public static final String COLUMN_NAME_FAX = "fax";

        public static final String COLUMN_NAME_CREATED = "created";

        public static final String COLUMN_NAME_WORKING_HOURS = "working_hours";

        public static final String COLUMN_NAME_WORKING_HOURS_AR = "working_hours_ar";

        public static final String COLUMN_NAME_IS_HEAD_OFFICE = "is_head_office";

        public static final String COLUMN_NAME_PATH = "path";

        public static Uri buildBranchURI(long branchID) {
            return CONTENT_URI.buildUpon().appendPath(Long.toString(branchID)).build();
        }
    }
}
