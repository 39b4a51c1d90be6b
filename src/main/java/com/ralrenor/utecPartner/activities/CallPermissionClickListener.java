/*
 * Places a customer-care call through the login activity. On Android 6.0 and later it first checks
 * CALL_PHONE and requests it at runtime if it has not been granted.
 */
package com.ralrenor.utecPartner.activities;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class CallPermissionClickListener implements View.OnClickListener {
    public final LoginActivityNew activity;

    public CallPermissionClickListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Runtime permission is needed before placing the call on API 23+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                    "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                // No call is placed on this click; the permission result comes back to the
                // activity with request code 3.
                ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 3);
            } else {
                activity.callCustomerCare();
            }
        } else {
            // Below API 23 the permission is granted at install time, so the call goes ahead
            // directly.
            activity.callCustomerCare();
        }
    }
}
