/*
 * Click handler for the update-now button of the soft-update dialog shown by MainActivity. It
 * dismisses the dialog first, then opens this app's store listing, found by its package name.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenPlayStoreListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public OpenPlayStoreListener(final MainActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Activity activity = this.activity;

        dialog.dismiss();
        final String appPackageName = activity.getPackageName();
        try {
            // The market: scheme is tried first; if no installed app handles it,
            // ActivityNotFoundException triggers the fallback to the Play Store web address for
            // the same package name.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(
                    new Intent(Intent.ACTION_VIEW, com.android.tools.r8.AppHelpers.parseConcatenatedUri("https://play.google.com/store/apps/details?id=", appPackageName)));
        }
    }
}
