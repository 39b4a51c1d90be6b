package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

public final class CallClickListener implements View.OnClickListener {

    public final String phoneNumber;

    public final ViewPartnerProfileActivity activity;

    public final String contactName;

    public final String contactId;

    /**
     * Overrides the `onClick` method of the `View.OnClickListener` interface to implement the click action of a call button.
     * If the device is running Android Marshmallow or above, it requests the `CALL_PHONE` permission from the user if not already granted.
     * If the permission is granted, it uses the `callMaskingHelper` to mask the phone number and initiate a call.
     * If the device is not running Android Marshmallow or above, it directly uses the `callMaskingHelper` to mask the phone number and initiate a call.
     * If the phone number is `null`, it displays an error message using the `AndroidDesignHelper.showStatusToast` method of the `AndroidDesignHelper` deviceHelpers class.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        // Only null is caught here and shows the generic error toast; an empty number still goes
        // on to the permission check and call.
        if (this.phoneNumber != null)
        {
            // Before Android 6.0 CALL_PHONE is granted at install time, so the call goes straight
            // through.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED)
                {
                    String[] permissions = {"android.permission.CALL_PHONE"};
                    // Request code 3 identifies this request in the activity's permission result;
                    // this tap does not place the call.
                    ActivityCompat.requestPermissions(this.activity, permissions, 3);
                }
                else
                {
                    this.activity.callMaskingHelper.startCallMasking(this.phoneNumber, "Partner", this.contactName, this.contactId);
                }
            }
            else
            {
                this.activity.callMaskingHelper.startCallMasking(this.phoneNumber, "Partner", this.contactName, this.contactId);
            }
        }
        else
        {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public CallClickListener(String phoneNumber, ViewPartnerProfileActivity activity, String contactName, String contactId) {
        super();
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.contactName = contactName;
        this.contactId = contactId;
    }
}
