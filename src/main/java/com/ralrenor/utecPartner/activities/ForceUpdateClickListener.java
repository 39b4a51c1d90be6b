/*
 * Sends the user to this app's own store listing, found by its package name, from the force-update
 * screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;

public final class ForceUpdateClickListener implements View.OnClickListener {
    public final ForceUpdateActivty activity;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        String packageName = activity.getPackageName();
        try {
            // The market: scheme opens an installed store app; ActivityNotFoundException means no
            // app handles it, so the catch opens the same listing as an https web page.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", AppHelpers.parseConcatenatedUri("https://play.google.com/store/apps/details?id=", packageName)));
        }
    }

    public ForceUpdateClickListener(ForceUpdateActivty activity) {
        this.activity = activity;
    }
}
