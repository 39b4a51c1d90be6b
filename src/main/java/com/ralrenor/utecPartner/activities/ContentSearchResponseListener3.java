/*
 * Appends image search results from a successful response to the content search screen's list and
 * refreshes its adapter. Results are added rather than replaced, so repeated responses accumulate
 * in the list.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetImageSearchResponse;

import java.util.Objects;

public final class ContentSearchResponseListener3 implements NetworkManagerListener {
    public final ContentSearchActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetImageSearchResponse getImageSearchResponse = (GetImageSearchResponse) restResponse;
                // A null result leaves the list and adapter untouched; a non-success status is
                // likewise ignored with no message.
                if (getImageSearchResponse.getResult() != null) {
                    activity.imageSearchResults.addAll(getImageSearchResponse.getResult());
                    activity.recentImageAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast, ends the handler without changing the list or
            // showing anything.
            e.getMessage();
        }
    }

    public ContentSearchResponseListener3(ContentSearchActivity contentSearchActivity) {
        this.activity = contentSearchActivity;
    }
}
