package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Reply to adding an expert to the favourites: on success the expert at position is marked as a
 * favourite in both expert lists, the counterpart of RemoveFavouriteExpertListener.
 */
public final class ExpertFavouriteResponseListener implements NetworkManagerListener {
    public final ActiveExpertActivity activity;
    public final int position;

    public ExpertFavouriteResponseListener(final ActiveExpertActivity activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            activity.expertHelper.getExpertsOfActiveCategory().get(position).setIsFavourite(true);
            activity.carouselAdapter.notifyItemChanged(position);
            activity.verticalAdapter.notifyItemChanged(position);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
