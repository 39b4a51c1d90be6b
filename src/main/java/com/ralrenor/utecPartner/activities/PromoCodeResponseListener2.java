/*
 * Network callback for a promo-code lookup on the plan screen. When the response is a success and
 * carries a first promo code, it sets promoApplied and asks the activity for promo details again,
 * passing its stored stage, area, unit, promo id, last stage and floor count.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

public final class PromoCodeResponseListener2 implements NetworkManagerListener {
    public final DesignThreeDVrPlanActivity threeDVrPlanActivity;

    public PromoCodeResponseListener2(DesignThreeDVrPlanActivity threeDVrPlanActivity) {
        this.threeDVrPlanActivity = threeDVrPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Callers must pass a non-null response, because getStatus is called on it directly.
        if ("success".equals(response.getStatus())) {
            HomePlanPromoCodeResponse homePlanPromoCodeResponse = (HomePlanPromoCodeResponse) response;
            // The checks stop at the first null or empty level, so a missing result, a missing or
            // empty list, or a first entry without a code all leave promoApplied unchanged.
            if (((HomePlanPromoCodeResponse) response).getResult() != null && ((HomePlanPromoCodeResponse) response).getResult().getPromoCodeList() != null && ((HomePlanPromoCodeResponse) response).getResult().getPromoCodeList().size() > 0 && ((HomePlanPromoCodeResponse) response).getResult().getPromoCodeList().get(0).getPromoCode() != null) {
                threeDVrPlanActivity.promoApplied = true;

                threeDVrPlanActivity.requestPromocodeDetails(threeDVrPlanActivity.presentStage,
                        threeDVrPlanActivity.plotAreaFormatted,
                        threeDVrPlanActivity.metricUnit, threeDVrPlanActivity.promoCodeId,
                        threeDVrPlanActivity.lastStage, true, threeDVrPlanActivity.floorCount);
            }
        }
    }
}
