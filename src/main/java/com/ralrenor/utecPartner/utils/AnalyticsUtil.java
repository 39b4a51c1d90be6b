package com.ralrenor.utecPartner.utils;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

/**
 * Values that the expert screens report to analytics for the category they show.
 */
public class AnalyticsUtil {
    public static final String TAG = AnalyticsUtil.class.getSimpleName();

    /**
     * The screen name reported for a category's expert list is the category's own name, e.g.
     * "architect".
     */
    public static String getScreenName(QueryCategory category) {
        return String.valueOf(category);
    }

    /**
     * Notes which category an expert's detail screen was opened from.
     */
    public static void logCategory(QueryCategory category) {
        android.util.Log.d(TAG, "Expert category: " + category);
    }
}
