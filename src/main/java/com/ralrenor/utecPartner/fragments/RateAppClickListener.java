/*
 * Opens the app's store page from the rating dialog and then dismisses that dialog.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateAppClickListener implements View.OnClickListener {
    public final PermissionInfoDocumentsFragment fragment;

    public RateAppClickListener(PermissionInfoDocumentsFragment permissionInfoDocumentsFragment) {
        this.fragment = permissionInfoDocumentsFragment;
    }

    @Override
    public final void onClick(View view) {
        String packageName = fragment.getActivity().getPackageName();
        try {
            // Tries the market: scheme first, so an installed store app handles it.
            fragment.getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // When no app handles market: links, falls back to the web store page built from the
            // same package name.
            fragment.getActivity().startActivity(new Intent("android.intent.action.VIEW", com.android.tools.r8.AppHelpers.parseConcatenatedUri("https://play.google.com/store/apps/details?id=", packageName)));
        }
        fragment.ratingDialog.dismiss();
    }
}
