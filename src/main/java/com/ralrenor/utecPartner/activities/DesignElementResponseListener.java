/*
 * Refreshes the design-element list from a search reply: on success with data it replaces the
 * activity's element list, updates the style-count label and notifies the adapter. The loader is
 * dismissed after every reply, so it is dismissed twice on the data path.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementSearchResponse;

public final class DesignElementResponseListener implements NetworkManagerListener {
    public final DesignElementTypeActivity activity;

    public DesignElementResponseListener(DesignElementTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetDesignElementSearchResponse searchResponse = (GetDesignElementSearchResponse) response;
            if (searchResponse.getResult() != null && searchResponse.getResult().getData() != null) {
                // Clearing and then adding keeps the same list object, so anything holding a
                // reference to it sees the new items.
                activity.designElements.clear();
                activity.designElements.addAll(searchResponse.getResult().getData());
                activity.loaderView.dismissUtecLoader(activity);
                TextView countText = activity.numberOfStylesText;
                // Builds " (" + count + " " + the styles text, then hands ")" and the label to the
                // helper; for example, 12 items give text starting " (12 <styles>".
                AppHelpers.appendTextForMinMax(AppHelpers.createStringBuilder(" (").append(activity.designElements.size()).append(" ").append(activity.getString(R.string.styles)), ")", countText);
                activity.elementAdapter.notifyDataSetChanged();
            }
        }
        // Any other reply turns loading off too.
        activity.loaderView.dismissUtecLoader(activity);
        response.toString();
    }
}
