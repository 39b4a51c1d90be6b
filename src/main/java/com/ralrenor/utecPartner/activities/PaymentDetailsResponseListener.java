/*
 * Processes the check-payment-details response for the visit summary screen. On success it appends
 * the already-paid service codes to the activity's paidServices, sets allServicesPaid from them,
 * and shows or hides both payment views to match. A non-success status shows a default error toast
 * instead. When either branch completes, the loader is dismissed.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.CheckPaymentDetailsResponse;

import java.util.Objects;

public final class PaymentDetailsResponseListener implements NetworkManagerListener {
    public final VRVisitSummaryActivityNew activity;

    public PaymentDetailsResponseListener(VRVisitSummaryActivityNew vRVisitSummaryActivityNew) {
        this.activity = vRVisitSummaryActivityNew;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            CheckPaymentDetailsResponse checkPaymentDetailsResponse = (CheckPaymentDetailsResponse) restResponse;
            if (!(checkPaymentDetailsResponse.getResult() == null || checkPaymentDetailsResponse.getResult().getServicesAlreadyPaid() == null)) {
                // addAll appends, so a second response adds to the entries from an earlier one and
                // can push the size past 3.
                activity.paidServices.addAll(checkPaymentDetailsResponse.getResult().getServicesAlreadyPaid());
                // Decide from the services already paid whether the payment views are hidden
                for (int i = 0; i < activity.paidServices.size(); i++) {
                    // Codes are compared ignoring case. The flag is assigned only inside this
                    // loop, so a list that matches none of these cases keeps the activity's
                    // previous value. Later entries override earlier ones: [2D_DESIGN, 3D_DESIGN]
                    // ends false, [3D_DESIGN, VR_VISIT] ends true at the VR_VISIT entry, and any
                    // list of exactly three entries ends true.
                    if (activity.paidServices.size() == 3) {
                        activity.allServicesPaid = true;
                    } else if (activity.paidServices.get(i).toLowerCase().equals("2D_DESIGN".toLowerCase())) {
                        for (int j = 0; j < activity.paidServices.size(); j++) {
                            if (activity.paidServices.get(j).toLowerCase().equals("3D_DESIGN".toLowerCase())) {
                                activity.allServicesPaid = false;
                            }
                        }
                    } else if (activity.paidServices.get(i).toLowerCase().equals("VR_VISIT".toLowerCase())) {
                        for (int j = 0; j < activity.paidServices.size(); j++) {
                            if (activity.paidServices.get(j).toLowerCase().equals("3D_DESIGN".toLowerCase())) {
                                activity.allServicesPaid = true;
                            }
                        }
                    }
                }
                // Both views always share the same visibility.
                if (activity.allServicesPaid) {
                    activity.paymentView.setVisibility(View.GONE);
                    activity.paymentInfoView.setVisibility(View.GONE);
                } else {
                    activity.paymentView.setVisibility(View.VISIBLE);
                    activity.paymentInfoView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
        // Reached after both the success and the error branch.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
