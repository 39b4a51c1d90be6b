/*
 * Forwards a map of profile fields to the static analytics client held by BaseApplication.
 */
package com.ralrenor.utecPartner.utils;

import com.ralrenor.utecPartner.application.BaseApplication;

import java.util.Map;

public class CleverTapUtils {
    public static void updateProfileData(Map<String, Object> updateProfileData) {
        BaseApplication.cleverTapApi.pushProfile(updateProfileData);
    }
}
