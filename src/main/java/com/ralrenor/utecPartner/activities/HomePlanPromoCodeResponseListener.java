/*
 * Handles the home plan promo code lookup on the 3D plan screen. The promo is marked available,
 * and the plan details are redrawn with the promo flag true, only for a success status with a
 * non-empty promo list whose first entry has a code. The redraw reuses the plan values the
 * activity already holds. Any other reply leaves the screen unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

public final class HomePlanPromoCodeResponseListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;

    public HomePlanPromoCodeResponseListener(ExperienceThreeDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Parsing Get Partner Home plan promo code api call response.
        if ("success".equals(response.getStatus())) {
            // The cast assumes a success reply to this call is a HomePlanPromoCodeResponse; any
            // other subtype throws ClassCastException here.
            HomePlanPromoCodeResponse homePlanPromoCodeApi = ((HomePlanPromoCodeResponse) response);
            if (homePlanPromoCodeApi.getResult() != null) {
                if (homePlanPromoCodeApi.getResult().getPromoCodeList() != null && homePlanPromoCodeApi.getResult().getPromoCodeList().size() > 0) {
                    // Only the first entry is checked, so later entries are ignored even when the
                    // first has no code.
                    if (homePlanPromoCodeApi.getResult().getPromoCodeList().get(0).getPromoCode() != null) {
                        activity.promoCodeAvailable = true;
                        activity.showPlanDetails(activity.planName, activity.planWidth, activity.planDepth, activity.planArea, activity.planPrice, true, activity.planFacing);
                    }
                }
            }
        }
    }
}
