/*
 * Four distinct integer identifiers, one per screen fragment, shared through this interface.
 */
package com.pellarel.PELLAREL.utils.globalUtils;

public interface FragmentConstants {

    int FRAGMENT_USER_PROFILE=1;
    int FRAGMENT_SEARCH_APPLICATIONS=2;
    int FRAGMENT_DRAFT_APPLICATIONS=3;
    int FRAGMENT_USER_BAR_CODE=4;
}
