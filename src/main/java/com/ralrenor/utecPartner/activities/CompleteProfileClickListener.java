package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

/**
 * The complete-profile button of the profile dialog: closes the dialog and opens the home screen
 * on the user's profile, in place of the scanner.
 */
public final class CompleteProfileClickListener implements View.OnClickListener {
    public final QrScannerActivity activity;
    public final Dialog dialog;

    public CompleteProfileClickListener(QrScannerActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent profileIntent = new Intent(activity, MainActivity.class);
        profileIntent.putExtra("myProfileFlag", "myProfile");
        activity.startActivity(profileIntent);
        activity.finish();
    }
}
