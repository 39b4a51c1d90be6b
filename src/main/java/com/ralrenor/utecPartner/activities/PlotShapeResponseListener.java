/*
 * Handles the plot house details reply for SelectDataCollectionActivity. It reads the activity's
 * loader and rectangular-plot card directly, and it can only hide that card, never show it again.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;

/**
 * Closes the loader once the plot details arrive; the rectangular-plot option is offered only
 * when the plot is not non-rectangular.
 */
public final class PlotShapeResponseListener implements NetworkManagerListener {
    public final SelectDataCollectionActivity activity;

    public PlotShapeResponseListener(SelectDataCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any check, so a null, failed or error reply still closes
        // it.
        activity.loaderView.dismissUtecLoader(activity);
        // The status check ignores case, so "SUCCESS" passes too.
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            GetPlotHouseDetailsResponse response = (GetPlotHouseDetailsResponse) restResponse;
            // The shape match is exact and case-sensitive: "Non-Rectangular" or a null shape
            // leaves the card as it was.
            if (response.getPayload() != null && "non-rectangular".equals(response.getPayload().getPlotShape())) {
                activity.rectangularPlotCard.setVisibility(View.GONE);
            }
        }
    }
}
