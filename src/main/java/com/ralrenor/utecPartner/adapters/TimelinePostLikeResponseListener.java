/*
 * Handles the reply to a favourite change on a timeline post. On success it sets the post's expert
 * favourite flag to FALSE and refreshes the list. Otherwise it shows the default error message
 * through AndroidDesignHelper with type 3.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class TimelinePostLikeResponseListener implements NetworkManagerListener {

    public final TimelinePostAdapter adapter;

    public final int position;

    public TimelinePostLikeResponseListener(TimelinePostAdapter adapter,
                                     int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The match is case-sensitive, and a null status shows the error message.
        if ("success".equals(response.getStatus())) {
            // The position was fixed when the listener was built, so it must still index the same
            // post when the reply comes back.
            this.adapter.timelinePosts.get(this.position).getExpert().setIsFavourite(Boolean.FALSE);
            // notifyDataSetChanged rebinds every visible row, not just the changed one.
            this.adapter.notifyDataSetChanged();
        } else {
            Context context = this.adapter.context;
            AndroidDesignHelper.showMessage(context, context.getString(R.string.common_default_error_message), 3);
        }
    }
}
