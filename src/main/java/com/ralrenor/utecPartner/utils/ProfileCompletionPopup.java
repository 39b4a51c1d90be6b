package com.ralrenor.utecPartner.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * Checks the stored profile status for the given activity and, unless the profile is approved,
 * shows the dialog that leads to completing it.
 */
public class ProfileCompletionPopup {

    public SharedPreferencesHelper sharedPreferencesHelper;
    public Activity activity;

    public ProfileCompletionPopup(Activity activity) {
        this.activity = activity;
    }


    public void checkProfileStatus() {

        // Only the exact string "true" counts as approved; null or any other value leaves
        // isApproved false.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(activity);
        String profileStatus = sharedPreferencesHelper.getProfileStatus();
        boolean isApproved = false;
        if (profileStatus != null) {
            if (profileStatus.equals("true")) {
                isApproved = true;
            } else {
                isApproved = false;
            }
        }
        // A profile that is not approved yet gets the complete-your-profile dialog, whose button
        // opens the profile.
        if (!isApproved) {
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.custom_dialog_approve_profile);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(true);
            dialog.findViewById(R.id.btn_complete_profile_now).setOnClickListener(new ProfileCompletionClickListener(this, dialog));
            dialog.show();
        }
    }

}
