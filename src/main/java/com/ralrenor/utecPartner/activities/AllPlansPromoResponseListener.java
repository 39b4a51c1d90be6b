/*
 * Handles a promo-code detail reply for the plans intro screen by writing either the payable
 * amount or the server's error message into totalCostText. A success status casts the reply to
 * PromocodeDetailResponse and prefixes the dollar-sign string resource to the amount. An "error"
 * status shows the server message, and any other status, or a null reply, shows the default error
 * toast.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

import java.util.Objects;

public final class AllPlansPromoResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public AllPlansPromoResponseListener(AllPlansIntroActivity allPlansIntroActivity) {
        this.activity = allPlansIntroActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        String responseLog = "Response " + restResponse;
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            // A null reply reaches this default toast because this inner test checks for null
            // again before reading the status.
            if (restResponse == null || !"error".equals(restResponse.getStatus())) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            } else if (restResponse.getException() != null && restResponse.getException().getError() != null && restResponse.getException().getError().getMessage() != null) {
                activity.totalCostText.setText(restResponse.getException().getError().getMessage());
            }
        } else {
            PromocodeDetailResponse promocodeDetailResponse = (PromocodeDetailResponse) restResponse;
            // If AppHelpers reports the total as empty, the previous text stays in place.
            if (!AppHelpers.isTotalAmountEmpty(promocodeDetailResponse)) {
                String totalCost = activity.getResources().getString(R.string.doller_sign) + promocodeDetailResponse.getResult().getAmountPayable();
                activity.totalCostText.setText(totalCost);
            }
        }
    }
}
