/*
 * Handles the reply to posting partner store details. On success it reads the result message but
 * shows nothing. On a failure whose code contains E422, it appends the error details to the
 * activity's errorList and shows one toast per detail, or shows the top-level error message when
 * the list is empty. Any other failure code shows nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerPersonalDetailsResponse;

public final class StoreDetailsResponseListener implements NetworkManagerListener {
    public final PartnerStoreDetailsActivity activity;
    public StoreDetailsResponseListener(PartnerStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Any exception in this handler, including a missing exception or error object on
        // failure, is caught and shows the default error.
        try {
            if ("success".equals(response.getStatus())) {
                PostPartnerPersonalDetailsResponse personalDetailsResponse = (PostPartnerPersonalDetailsResponse) response;
                if (personalDetailsResponse.getResult() != null) {
                    personalDetailsResponse.getResult().getMessage();
                }
            } else if ((response.getException().getError().getCode()).contains("E422")) {
                // errorList is appended to, never cleared here, so the emptiness test also counts
                // entries left from earlier replies. The toasts always come from this reply's own
                // details.
                activity.errorList.addAll(response.getException().getError().getDetails());
                if (!activity.errorList.isEmpty()) {
                    for (int i = 0; i < response.getException().getError().getDetails().size(); i++) {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                }else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),response.getException().getError().getMessage(), 3);
                }
            }
        }catch (Exception e){
            AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getString(R.string.common_default_error_message));
        }
    }
}
