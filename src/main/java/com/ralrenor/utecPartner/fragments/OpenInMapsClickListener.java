/*
 * Starts Google Maps navigation toward the store location of the shown design.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenInMapsClickListener implements View.OnClickListener {
    public final VisualizationDetailsFragment fragment;

    public OpenInMapsClickListener(VisualizationDetailsFragment visualizationDetailsFragment) {
      fragment = visualizationDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: latitude 12.9 and longitude 77.6 give "12.9,77.6". The string is built before
        // the null check, but it is used only when both parts are non-null.
        String latitudeLongitudeString = fragment.myDesignDetail.getThreeDToVR().getStoreLatitude() + "," + fragment.myDesignDetail.getThreeDToVR().getStoreLongitude();
        if (fragment.myDesignDetail.getThreeDToVR().getStoreLatitude() != null && fragment.myDesignDetail.getThreeDToVR().getStoreLongitude() != null) {
            Uri parse = com.android.tools.r8.AppHelpers.parseConcatenatedUri("google.navigation:q=", latitudeLongitudeString);
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            // Setting the package sends the intent to the Maps app only.
            intent.setPackage("com.google.android.apps.maps");
            // The new-task flag lets the launch work when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.context.startActivity(intent);
        }
    }
}
