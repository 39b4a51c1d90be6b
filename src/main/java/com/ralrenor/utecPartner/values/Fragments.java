/*
 * Names the nine fragment screens as enum constants.
 */
package com.ralrenor.utecPartner.values;

public enum Fragments {

    HOME_FRAGMENT,
    TOOLS_FRAGMENT,
    PROFILE_FRAGMENT,
    SUPPORT_FRAGMENT,
    SEARCH_FRAGMENT,
    CUSTOMER_FRAGMENT,
    VIDEO_LATEST_FRAGMENT,
    VIDEO_FAVOURITE_FRAGMENT,
    MY_PROJECT_FRAGMENT;
}
