/*
 * Handles the reply to marking a search result as a favourite. On a "success" status it flags the
 * expert result at the position captured at construction and refreshes the expert adapter; on any
 * other status it shows the default error message.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class ContentSearchFavouriteListener implements NetworkManagerListener {
    private final ContentSearchActivity activity;
    private final int position;

    public ContentSearchFavouriteListener(ContentSearchActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response1) {
        int position = this.position;
        Objects.requireNonNull(activity);
        if ("success".equals(response1.getStatus())) {
            // position indexes the helper's current expert result list, so it must still match the
            // same item when the reply arrives. A list that has shrunk since then throws
            // IndexOutOfBoundsException.
            activity.searchHelper.getExpertSearchResult().get(position).setIsFavourite(true);
            activity.expertAdapter.notifyDataSetChanged();
        } else {
            AppHelpers.showContentSearchMessage(activity, R.string.common_default_error_message,
                    activity.getApplicationContext(), 3);
        }
    }
}
