/*
 * Handles the server reply to removing a timeline post's dealer from favourites. On a "success"
 * status it clears the dealer's favourite flag in the adapter's post list and redraws the list.
 * Any other status shows the default error toast. It mirrors AddFavouriteResponseListener and
 * differs only in the flag value.
 */
package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class RemoveFavouriteResponseListener implements NetworkManagerListener {
    public final TimelinePostAdapter adapter;
    public final int position;


    @Override
    public final void onResponse(RestResponse response) {
        int pos = this.position;

        if ("success".equals(response.getStatus())) {
            adapter.timelinePosts.get(pos).getDealerRetailer().setIsFavourite(false);
            adapter.notifyDataSetChanged();
        } else {
            AndroidDesignHelper.showStatusToast(adapter.context, adapter.context.getString(R.string.common_default_error_message), 3);
        }

    }

    public RemoveFavouriteResponseListener(TimelinePostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

}
