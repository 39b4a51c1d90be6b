/*
 * Builds a Permission request for fine location and supplies fixed rationale texts for location
 * and storage access.
 */
package com.ralrenor.utecPartner.factories;

import android.Manifest;

import com.calteto.gramit.models.Permission;

public class PermissionFactory {
    /**
     * Passes the dialog flag and rationale message through unchanged, with ACCESS_FINE_LOCATION as
     * the permission.
     */
    public static Permission createLocationPermission(Boolean dialogPositiveAction, String rationalMessage) {
        return new Permission(Manifest.permission.ACCESS_FINE_LOCATION, dialogPositiveAction, rationalMessage);
    }

    public static String getLocationPermission(){
        return "Castle needs to access your location.";
    }

    public static String getStoragePermission(){
        return "Castle needs to access your device's storage for storing the pdf locally.";
    }
}
