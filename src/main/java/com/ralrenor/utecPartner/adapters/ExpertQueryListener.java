/*
 * Network callback tied to one ExpertAdapter and one QueryCategory. Each response is passed to the
 * adapter for its status check, so any handling of results happens in the adapter.
 */
package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertQueryListener implements NetworkManagerListener {
    public final ExpertAdapter adapter;
    public final QueryCategory category;

    public ExpertQueryListener(ExpertAdapter adapter, QueryCategory category) {

        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Every response is handed straight to the adapter's checkResponseStatus.
        adapter.checkResponseStatus(response);
        String responseText = "" + response;
    }
}
