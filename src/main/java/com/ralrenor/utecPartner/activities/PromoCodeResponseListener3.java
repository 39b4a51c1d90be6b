/*
 * Handles a promo code lookup for VRVisitSummaryActivityNew. Only a success reply whose result has
 * a non-empty promo list with a non-null code in its first entry sets promoApplied and re-applies
 * the activity's stored plan, discount, payable and promo values. Any other reply changes nothing
 * and shows nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.HomePlanPromoCodeResponse;

public final class PromoCodeResponseListener3 implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    public PromoCodeResponseListener3(VRVisitSummaryActivityNew vRVisitSummaryActivityNew) {
        this.activity = vRVisitSummaryActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null reply throws here, because getStatus is called on it without a check.
        if ("success".equals(restResponse.getStatus())) {
            HomePlanPromoCodeResponse homePlanPromoCodeResponse = (HomePlanPromoCodeResponse) restResponse;
            // Each check guards the next call, so a null result, a null list or an empty list
            // stops before get(0) could throw.
            if (homePlanPromoCodeResponse.getResult() != null && homePlanPromoCodeResponse.getResult().getPromoCodeList() != null && homePlanPromoCodeResponse.getResult().getPromoCodeList().size() > 0 && homePlanPromoCodeResponse.getResult().getPromoCodeList().get(0).getPromoCode() != null) {
                activity.promoApplied = true;
                activity.applyPromoDetails(activity.planAmount, activity.discountAmount, activity.payableAmount, activity.promoCode, activity.promoDiscount, true, activity.isPromoVisible);
            }
        }
    }
}
