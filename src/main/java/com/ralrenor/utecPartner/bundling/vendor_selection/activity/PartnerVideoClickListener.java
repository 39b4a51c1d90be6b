/*
 * Opens the partner video screen when the play button is tapped. It passes a full video address
 * formed by joining a base URL and the vendor's relative video link.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.PartnerProjectVideoActivity;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorData;

public final class PartnerVideoClickListener implements View.OnClickListener {
    public final FetchRecommendedPartnerActivity activity;
    public final String videoBaseUrl;
    public final GetEmpaneledVendorData vendorData;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PartnerProjectVideoActivity.class);
        // Plain concatenation with no separator, so any slash between the two parts must come from
        // the base URL or the link.
        intent.putExtra("VIDEO_URL", this.videoBaseUrl + this.vendorData.getVideoLink());
        this.activity.startActivity(intent);
    }

    public PartnerVideoClickListener(FetchRecommendedPartnerActivity activity, String videoBaseUrl, GetEmpaneledVendorData vendorData) {
        this.activity = activity;
        this.videoBaseUrl = videoBaseUrl;
        this.vendorData = vendorData;
    }
}
