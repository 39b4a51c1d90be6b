package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the number of the store booked for the VR visit, beside
 * OpenInMapsClickListener, which navigates to it.
 */
public final class CallStoreClickListener implements View.OnClickListener {
    public final VisualizationDetailsFragment fragment;

    public CallStoreClickListener(VisualizationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String storeNumber = fragment.myDesignDetail.getThreeDToVR().getStoreNumber();
        if (storeNumber != null && storeNumber.trim().length() > 0) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storeNumber.trim()));
            fragment.context.startActivity(intent);
        }
    }
}
