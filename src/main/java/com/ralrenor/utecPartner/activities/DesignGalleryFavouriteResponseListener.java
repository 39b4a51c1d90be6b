/*
 * Handles the reply to a favourite request from the design gallery intro screen. On success, the
 * action string picks the recommended or preferred list, and the plan at the captured position in
 * that list is marked as a favourite before its adapter is refreshed. Any other status shows the
 * default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class DesignGalleryFavouriteResponseListener implements NetworkManagerListener {
    public final DesignGalleryIntroActivity activity;
    public final String action;
    public final int position;

    public DesignGalleryFavouriteResponseListener(DesignGalleryIntroActivity designGalleryIntroActivity, String action, int position) {
        this.activity = designGalleryIntroActivity;
        this.action = action;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = this.position;
        Objects.requireNonNull(activity);
        // The status is compared ignoring case, so "SUCCESS" also counts as success.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // An action other than recommend or prefer changes nothing, even on success. The
            // position must be within the chosen list, or get throws.
            if (action.equals("recommend")) {
                activity.recommendedPlans.get(position).setIsFavourite(Boolean.TRUE);
                activity.recommendedAdapter.notifyDataSetChanged();
            } else if (action.equals("prefer")) {
                activity.preferredPlans.get(position).setIsFavourite(Boolean.TRUE);
                activity.preferredAdapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
