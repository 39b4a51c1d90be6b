/*
 * Fills AllPlansIntroActivity's designElements from a styles reply. A status of success in any
 * case, with a non-empty listing, is required. Converters turns the listing and its two S3 base
 * paths into type groups, each group's data is appended in order, and the elevation adapter is
 * then notified.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;

public final class StylesResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        AllPlansIntroActivity activity = this.activity;
        // Items are appended, not replaced, so a second successful reply adds to the existing
        // list. A null response throws here.
        if ("success".equalsIgnoreCase(restResponse.getStatus()) && ((StylesResponse) restResponse).getPayload() != null && ((StylesResponse) restResponse).getPayload().getListing() != null && !((StylesResponse) restResponse).getPayload().getListing().isEmpty()) {
            for (DesignElementTypeList designElementTypeList : (ArrayList<DesignElementTypeList>) (ArrayList) Converters.toDesignElementList(((StylesResponse) restResponse).getPayload().getListing(), ((StylesResponse) restResponse).getPayload().getS3BasePath(), ((StylesResponse) restResponse).getPayload().getS3BasePathThumbnail())) {
                activity.designElements.addAll(designElementTypeList.getData());
            }
            // The adapter is notified whenever the list is non-empty, including when it holds only
            // items from earlier replies.
            if (activity.designElements.size() > 0) {
                activity.elevationAdapter.notifyDataSetChanged();
            }
        }
    }

    public StylesResponseListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }
}
