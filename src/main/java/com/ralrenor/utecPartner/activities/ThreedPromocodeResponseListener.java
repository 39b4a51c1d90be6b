/*
 * Handles a promo code detail response for a 3D elevation design: the loader is closed, then
 * either an error message is shown or the plan summary is redrawn from values stored on the
 * activity.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.PromocodeDetailResponse;

public final class ThreedPromocodeResponseListener implements NetworkManagerListener {
    public final boolean flag;
    public final ExperienceThreedElevationActivity activity;

    @Override
    public final void onResponse(RestResponse apiResponse) {
        // Dismissed before the null check, so the loader closes on every response, including a
        // null one.
        activity.utecLoader.dismissUtecLoader(activity);
        String responseText = "Response " + apiResponse;
        // A null response or any status other than the exact "success" shows the default error
        // message with level 3.
        if (apiResponse == null || !"success".equals(apiResponse.getStatus())) {
            AppHelpers.showExperienceElevationContextMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        } else {
            PromocodeDetailResponse promocodeResponse = (PromocodeDetailResponse) apiResponse;
            // The summary is redrawn only from the activity's stored design and price fields, with
            // null as the final argument; nothing from the response is read here.
            activity.showPlanSummary(activity.selectedDesign, activity.planPrice, activity.discountPrice, activity.finalPrice, activity.planName, activity.planDescription, null);
        }
    }

    public ThreedPromocodeResponseListener(ExperienceThreedElevationActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }
}
