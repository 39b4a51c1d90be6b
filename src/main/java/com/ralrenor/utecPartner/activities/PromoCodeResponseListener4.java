package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

/**
 * Receives the promo code lookup for a home plan and, when the server returns at least one promo
 * code, marks one as available and redraws the plan summary with the values the activity already
 * holds.
 */
public final class PromoCodeResponseListener4 implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;

    @Override
    public final void onResponse(RestResponse apiResponse) {
        // The match is case-sensitive; any other status, including a differently cased "success",
        // leaves the summary unchanged.
        if ("success".equals(apiResponse.getStatus())) {
            HomePlanPromoCodeResponse promoResponse = (HomePlanPromoCodeResponse) apiResponse;
            // Each link is null-checked in order: result, list, a non-empty list, and a non-null
            // code on the first entry; only the first entry is inspected.
            if (!(promoResponse.getResult() == null || promoResponse.getResult().getPromoCodeList() == null || promoResponse.getResult().getPromoCodeList().size() <= 0 || promoResponse.getResult().getPromoCodeList().get(0).getPromoCode() == null)) {
                activity.promoCodeAvailable = true;
                // Re-renders with the stored plan values plus true, so nothing from the response
                // except its presence reaches the summary.
                activity.showPlanSummary(activity.selectedPlan, activity.planPrice, activity.discountPrice, activity.planName, activity.planDescription, true, activity.finalPrice);
            }
        }
    }

    public PromoCodeResponseListener4(SummaryPlanDetailActivityNew activity) {
        this.activity = activity;
    }
}
