package com.calteto.gramit.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks, and the outcome of the last request GramitActivity made.
 */
public final class PermissionHelper {
    /** True once every permission of the last request was granted. */
    public static Boolean isPermissionGranted = Boolean.FALSE;

    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
