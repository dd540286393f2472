/*
 * Holds a fragment tag and the bundle key under which each CMS fragment stores its type.
 */
package com.pellarel.PELLAREL.CMSPages.ContantsAndUtils;

public class CMSConstants {
    public static final String TAG_FRAGMENT_TERMSANDCONDITIONS = "fragment_TermsAndCondion";
    public static final String STR_KEY_FIELD_TYPE = "type";

}
