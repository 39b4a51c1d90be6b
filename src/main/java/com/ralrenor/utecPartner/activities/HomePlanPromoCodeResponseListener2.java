/*
 * Appends a page of promo codes from the response to HomePlanPromoCodeListActivity, updates the
 * paging index and refreshes the adapter. It clears the request-in-flight flag so another page can
 * be requested.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

public final class HomePlanPromoCodeResponseListener2 implements NetworkManagerListener {
    public final HomePlanPromoCodeListActivity activity;

    public HomePlanPromoCodeResponseListener2(HomePlanPromoCodeListActivity homePlanPromoCodeListActivity) {
        this.activity = homePlanPromoCodeListActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Only a success status is parsed; any other status skips to clearing requestInFlight
        // without a message.
        if ("success".equals(restResponse.getStatus())) {
            HomePlanPromoCodeResponse promoCodeResponse = (HomePlanPromoCodeResponse) restResponse;
            if (promoCodeResponse.getResult() != null) {
                if (promoCodeResponse.getResult().getPromoCodeList() != null) {
                    // New codes are added to the end of promoCodes, so existing rows keep their
                    // positions before notifyDataSetChanged runs.
                    activity.promoCodes.addAll(promoCodeResponse.getResult().getPromoCodeList());
                    // promoIndex is recomputed from 20 and its current value each time a non-null
                    // list arrives, including an empty one.
                    activity.promoIndex = AppHelpers.addIntegers(20, activity.promoIndex);
                    activity.promoAdapter.notifyDataSetChanged();
                    if (promoCodeResponse.getResult() != null) {
                        promoCodeResponse.getResult().getPromoCodeList().isEmpty();
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity,
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        // Cleared on every path so the activity is not left waiting on this response.
        activity.requestInFlight = false;
    }
}
