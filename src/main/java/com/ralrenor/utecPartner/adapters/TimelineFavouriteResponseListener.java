/*
 * Handles the reply to marking a timeline post's expert as favourite. On a "success" status,
 * matched case-sensitively, it sets that expert's favourite flag at the stored position and
 * refreshes the list. Any other status shows the default error message.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class TimelineFavouriteResponseListener implements NetworkManagerListener {
    public final TimelinePostAdapter adapter;
    public final int position;

    public TimelineFavouriteResponseListener(TimelinePostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            this.adapter.timelinePosts.get(this.position).getExpert().setIsFavourite(Boolean.TRUE);
            // notifyDataSetChanged rebinds every visible row, not only the changed one.
            this.adapter.notifyDataSetChanged();
        } else {
            Context context = this.adapter.context;
            AndroidDesignHelper.showMessage(context, context.getString(R.string.common_default_error_message), 3);
        }
    }
}
