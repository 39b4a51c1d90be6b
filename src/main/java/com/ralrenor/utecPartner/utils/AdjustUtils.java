package com.ralrenor.utecPartner.utils;

import android.content.Context;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * The user values that service-request events send to Adjust as callback parameters.
 */
public class AdjustUtils {

    public static String getMobileNumber(Context context) {
        return SharedPreferencesHelper.getOrCreateInstance(context).getMobileNumber();
    }

    public static String getLocation(Context context) {
        return SharedPreferencesHelper.getOrCreateInstance(context).getLocationDepot();
    }
}
