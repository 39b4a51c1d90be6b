/*
 * Handles the check-payment response for the 3D plan experience screen. On success with a non-null
 * list of already-paid services, it appends them to paidServices and decides allServicesPaid. It
 * shows the payment info and proceed button only when allServicesPaid is false. The loader is
 * dismissed whether or not the response succeeded.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.responseObjects.CheckPaymentDetailsResponse;

import java.util.Objects;

public final class ExperienceCheckPaymentListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity experienceActivity;

    public ExperienceCheckPaymentListener(ExperienceThreeDPlanActivity experienceActivity) {
        this.experienceActivity = experienceActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        java.util.Objects.requireNonNull(experienceActivity);
        if ("success".equals(restResponse.getStatus()) && ((CheckPaymentDetailsResponse) restResponse).getResult() != null && ((CheckPaymentDetailsResponse) restResponse).getResult().getServicesAlreadyPaid() != null) {
            experienceActivity.paidServices.addAll(((CheckPaymentDetailsResponse) restResponse).getResult().getServicesAlreadyPaid());
            // The size is tested on every pass, so a list of exactly three entries sets
            // allServicesPaid to true. Otherwise an entry equal to 2D_DESIGN, compared
            // case-insensitively, sets it to false, and a list with neither keeps the value it
            // already had. paidServices is appended to, so its size also counts entries added
            // earlier. For example, ["2d_design", "3D"] gives false.
            for (int i = 0; i < experienceActivity.paidServices.size(); i++) {
                if (experienceActivity.paidServices.size() == 3) {
                    experienceActivity.allServicesPaid = true;
                } else if (experienceActivity.paidServices.get(i).toLowerCase().equals("2D_DESIGN".toLowerCase())) {
                    experienceActivity.allServicesPaid = false;
                }
            }
            if (!experienceActivity.allServicesPaid) {
                experienceActivity.paymentInfoLayout.setVisibility(View.VISIBLE);
                experienceActivity.proceedPaymentButton.setVisibility(View.VISIBLE);
            } else {
                experienceActivity.paymentInfoLayout.setVisibility(View.GONE);
                experienceActivity.proceedPaymentButton.setVisibility(View.GONE);
            }
        }
        experienceActivity.utecLoader.dismissUtecLoader(experienceActivity);
    }
}
