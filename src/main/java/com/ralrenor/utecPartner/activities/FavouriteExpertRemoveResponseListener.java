/*
 * Handles the reply to a remove-favourite request. On success it deletes the matching entry from
 * the activity's expert type list, then refreshes the adapter and the view state. Any other status
 * shows the generic error toast and leaves the list alone.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class FavouriteExpertRemoveResponseListener implements NetworkManagerListener {
    public final FavouriteExpertTypeActivity activity;
    public final String resourcePath;
    /**
     * This is the item's index when the request was sent. The list may have changed before the
     * reply arrives, so resourcePath is used to confirm it.
     */
    public final int position;

    public FavouriteExpertRemoveResponseListener(FavouriteExpertTypeActivity activity, String resourcePath, int position) {
        this.activity = activity;
        this.resourcePath = resourcePath;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // The saved position is used only if it is still in range and still holds the same
            // resource path. For example, position 3 in a list of size 3 falls through to the
            // search.
            if (position >= activity.expertTypes.size()
                    || !resourcePath.equals(activity.expertTypes.get(position).getResourcePath())) {
                // The list changed meanwhile: find the item by its resource path
                for (int i = 0; i < activity.expertTypes.size(); i++) {
                    // Only the first match is removed. If no item has this path, the list stays
                    // the same, but the adapter and view state are still refreshed.
                    if (resourcePath.equals(activity.expertTypes.get(i).getResourcePath())) {
                        activity.expertTypes.remove(i);
                        break;
                    }
                }
            } else {
                activity.expertTypes.remove(position);
            }
            activity.adapter.notifyDataSetChanged();
            activity.updateViewState(Boolean.TRUE);
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
