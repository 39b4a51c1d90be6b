/*
 * On click, closes the rating dialog and opens the app's own store listing. It tries the market
 * scheme first and falls back to the store's web page.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;

public final class WelcomeRateDialogClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final Dialog dialog;

    public WelcomeRateDialogClickListener(WelcomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        // The package name of the running app is the listing id in both links.
        String app_package_name = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + app_package_name)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    AppHelpers.parseConcatenatedUri("https://play.google.com/store/apps/details?id=", app_package_name)));
        }
    }
}
