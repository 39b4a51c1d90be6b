/*
 * Handles a tap on the login screen's call control. On Android 6.0 and later it calls the
 * activity's customer-care method only once CALL_PHONE is granted, and otherwise asks for that
 * permission. Older versions have no runtime permissions, so the call is made straight away.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class CallPermissionClickListener2 implements View.OnClickListener {

    public final LoginActivity activity;

    public CallPermissionClickListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CALL_PHONE)) != PackageManager.PERMISSION_GRANTED) {
                // Request code 3 is the code the activity's permission-result callback receives
                // for this request; no call is placed from this method after the user answers.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 3);
            } else {
                activity.callCustomerCare();
            }
        } else {
            activity.callCustomerCare();
        }
    }
}
