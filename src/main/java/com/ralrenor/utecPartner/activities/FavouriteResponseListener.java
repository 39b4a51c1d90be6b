/*
 * Handles the response to a favourite change in the design gallery. On a success status, compared
 * case-insensitively, it marks the plan at the stored position as not favourite and refreshes the
 * matching adapter. Any other status shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class FavouriteResponseListener implements NetworkManagerListener {
    public final DesignGalleryIntroActivity designGalleryActivity;
    public final String sourceTag;
    public final int position;

    public FavouriteResponseListener(DesignGalleryIntroActivity designGalleryActivity, String sourceTag, int position) {
        this.designGalleryActivity = designGalleryActivity;
        this.sourceTag = sourceTag;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        int position = this.position;
        java.util.Objects.requireNonNull(designGalleryActivity);
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // sourceTag picks the list: recommend updates recommendedPlans, prefer updates
            // preferredPlans, and any other tag changes nothing. position must be a valid index in
            // the chosen list, or get throws.
            if (sourceTag.equals("recommend")) {
                designGalleryActivity.recommendedPlans.get(position).setIsFavourite(Boolean.FALSE);
                designGalleryActivity.recommendedAdapter.notifyDataSetChanged();
            } else if (sourceTag.equals("prefer")) {
                designGalleryActivity.preferredPlans.get(position).setIsFavourite(Boolean.FALSE);
                designGalleryActivity.preferredAdapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showLongToast(designGalleryActivity.getApplicationContext(), designGalleryActivity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
