/*
 * Handles one provider-details response: on success it writes the activity's materialDetail,
 * isFavourite and isLoaded fields, then calls populateDetails and updateFavouriteIcon. A null
 * response, a status other than "success" or a null result shows the default error toast instead.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MaterialDetail;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetail;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;

/**
 * Takes the provider's details for MaterialSearchDetailsActivity: name, address, phone and
 * favourite state become its materialDetail, and the screen is filled again from them.
 */
public final class ExpertDetailsCallback implements NetworkManagerListener {
    /**
     * The screen this callback writes into and redraws.
     */
    public final MaterialSearchDetailsActivity activity;

    public ExpertDetailsCallback(MaterialSearchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The status must equal "success" exactly, and the response is cast to
        // GetExpertDetailResponse without a type check.
        if (response != null && "success".equals(response.getStatus()) && ((GetExpertDetailResponse) response).getResult() != null) {
            ExpertDetail detail = ((GetExpertDetailResponse) response).getResult();
            MaterialDetail materialDetail = new MaterialDetail();
            materialDetail.setName(detail.getName());
            materialDetail.setAddress(detail.getAddress());
            materialDetail.setPin(0L); // the expert details carry no pin code, and the screen reads 0 as none
            materialDetail.setPhone(detail.getPhone());
            materialDetail.setIsFavourite(detail.getIsFavourite());
            activity.materialDetail = materialDetail;
            // Boolean.TRUE.equals treats a null favourite flag as false.
            activity.isFavourite = Boolean.TRUE.equals(detail.getIsFavourite());
            activity.isLoaded = true;
            activity.populateDetails();
            // The icon is set from the flag just stored on the activity.
            activity.updateFavouriteIcon(activity.isFavourite);
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
