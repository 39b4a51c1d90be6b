/*
 * Network callback for a styles request. On a success status, in any letter case, it converts the
 * payload's listing and its two S3 base paths into DesignElementTypeList groups, then appends each
 * group's data to the activity's designElements. A non-success status, a null payload, or a null
 * or empty listing leaves designElements unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;

public final class DesignStylesListener implements NetworkManagerListener {
    public final DesignDetailActivity activity;

    public DesignStylesListener(DesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        response.toString();
        if ("success".equalsIgnoreCase(response.getStatus())) {
            StylesResponse stylesResponse = (StylesResponse) response;
            if (stylesResponse.getPayload() != null && stylesResponse.getPayload().getListing() != null
                    && !stylesResponse.getPayload().getListing().isEmpty()) {
                for (DesignElementTypeList list : (ArrayList<DesignElementTypeList>) (ArrayList) Converters.toDesignElementList(
                        stylesResponse.getPayload().getListing(), stylesResponse.getPayload().getS3BasePath(),
                        stylesResponse.getPayload().getS3BasePathThumbnail())) {
                    // Elements are appended rather than replaced, so entries from earlier
                    // responses stay in the list.
                    activity.designElements.addAll(list.getData());
                }
                if (activity.designElements.size() > 0) {
                    activity.designElements.size();
                }
            }
        }
    }
}
