/*
 * Handles the server reply to a request that marks a timeline post's dealer as favourite, for one
 * list row fixed by adapter and position. On a "success" status it sets the dealer's favourite
 * flag in the adapter's post list and redraws the whole list. Any other status leaves the data
 * unchanged and shows the shared default error toast.
 */
package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class AddFavouriteResponseListener implements NetworkManagerListener {
    public final TimelinePostAdapter adapter;
    public final int position;

    /**
     * Marks the post's dealer as favourite on success, otherwise shows an error message
     *
     * @param response The {@link RestResponse} to process
     */
    @Override
    public final void onResponse(RestResponse response) {
        // The position was captured when the listener was built, so it is the row index at the
        // time the request was sent, not at the time the reply arrives.
        int pos = this.position;

        if ("success".equals(response.getStatus())) {
            adapter.timelinePosts.get(pos).getDealerRetailer().setIsFavourite( true);
            adapter.notifyDataSetChanged();
        } else {
            AndroidDesignHelper.showStatusToast(adapter.context, adapter.context.getString(R.string.common_default_error_message), 3);
        }

    }


    public AddFavouriteResponseListener(TimelinePostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
