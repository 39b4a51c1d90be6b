/*
 * Handles the reply to a favourite request for one search result. Position is fixed at
 * construction and indexes the helper's material search results, and that entry's flag is only set
 * once the request succeeds.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

// Listener that:
// - Marks the material as favourite on success
// - Shows an error message otherwise
public final class ContentSearchFavouriteResponseListener implements NetworkManagerListener
{
    public final ContentSearchActivity activity;
    public final int position;

    public ContentSearchFavouriteResponseListener(ContentSearchActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        if ("success".equals(response.getStatus()))
        {
            // The position must still match the current result list when the reply arrives; if the
            // results were replaced meanwhile, another material or an out-of-range index is hit.
            activity.searchHelper.getMaterialSearchResult().get(position).setIsFavourite(Boolean.TRUE);
        } else
        {
            AppHelpers.showContentSearchMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
