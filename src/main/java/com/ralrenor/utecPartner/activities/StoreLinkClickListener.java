/*
 * Opens the app's own store listing from the rating dialog. It first tries a VIEW intent with the
 * market scheme and the app's package name. When no activity can handle that intent, it falls back
 * to a web VIEW intent built from the store page prefix and the same package name. The rating
 * dialog is then dismissed after whichever branch ran.
 */
package com.ralrenor.utecPartner.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class StoreLinkClickListener implements View.OnClickListener {
    public final RegulatoryInfoDocumentsActivity activity;

    public StoreLinkClickListener(RegulatoryInfoDocumentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // No store app installed, open the store page in a browser
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    com.android.tools.r8.AppHelpers.parseConcatenatedUri("https://play.google.com/store/apps/details?id=", packageName)));
        }
        activity.ratingDialog.dismiss();
    }
}
