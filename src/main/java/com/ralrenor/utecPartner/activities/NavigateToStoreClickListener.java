/*
 * On click, opens turn-by-turn navigation in the Google Maps app to the store of the given design
 * detail, using its store latitude and longitude as the query.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;

public final class NavigateToStoreClickListener implements View.OnClickListener {
    public final VisualizationDetailActivity activity;
    public final MyDesignDetailVr designDetail;

public NavigateToStoreClickListener(final VisualizationDetailActivity activity, final MyDesignDetailVr designDetail) {
    this.activity = activity;
    this.designDetail = designDetail;
}

@Override
public final void onClick(final View view) {
    final VisualizationDetailActivity host = activity;
    final MyDesignDetailVr designDetail = this.designDetail;

    // Latitude 12.9 and longitude 77.6 give "12.9,77.6". If either coordinate is null, no intent
    // is started.
    final String location = designDetail.getThreeDToVR().getStoreLatitude() + ","+ designDetail.getThreeDToVR().getStoreLongitude();
    if(designDetail.getThreeDToVR().getStoreLatitude() != null && designDetail.getThreeDToVR().getStoreLongitude() != null) {
        Uri gmmUri = AppHelpers.parseConcatenatedUri("google.navigation:q=", location);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmUri);
        // setPackage limits the intent to the Maps app. If that app is missing, startActivity
        // throws ActivityNotFoundException, which is not caught here.
        mapIntent.setPackage("com.google.android.apps.maps");
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        host.startActivity(mapIntent);

    }
}
}
