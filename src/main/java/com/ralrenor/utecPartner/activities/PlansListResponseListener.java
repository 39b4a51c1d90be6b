/*
 * Handles one page of the design gallery's plan list. The payload is converted to HousePlanList
 * items using its S3 base path, then split into or appended to the activity's two lists depending
 * on currentPage, and both adapters are refreshed. An unsuccessful status or any exception shows
 * the default error toast instead.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.List;

/**
 * Fills DesignGalleryIntroActivity from one page of home designs. On page 0 both lists are
 * rebuilt: the first initialCount plans are the recommended ones and the rest are preferred. Later
 * pages are appended to the preferred list. The paging flag is released either way.
 */
public final class PlansListResponseListener implements NetworkManagerListener {
    public final DesignGalleryIntroActivity activity;

    public PlansListResponseListener(DesignGalleryIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Cleared before the try, so a failed or throwing reply still lets the activity ask for
        // the next page.
        activity.loading = false;
        try {
            if ("success".equalsIgnoreCase(response.getStatus())) {
                // The cast sits inside the try, so a reply of another type ends in the catch.
                PlansResponse plansResponse = (PlansResponse) response;
                List<HousePlanList> plans = Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath());
                if (activity.currentPage == 0) {
                    activity.recommendedPlans.clear();
                    activity.preferredPlans.clear();
                    // Math.min keeps both subList calls in range. With initialCount 4 and 10
                    // plans, items 0 to 3 become recommended and 4 to 9 preferred. With 2 plans,
                    // both are recommended and the preferred list stays empty.
                    int recommended = Math.min(activity.initialCount, plans.size());
                    activity.recommendedPlans.addAll(plans.subList(0, recommended));
                    activity.preferredPlans.addAll(plans.subList(recommended, plans.size()));
                } else {
                    activity.preferredPlans.addAll(plans);
                }
                // Both adapters are refreshed on every page, even when only the preferred list
                // grew.
                activity.recommendedAdapter.notifyDataSetChanged();
                activity.preferredAdapter.notifyDataSetChanged();
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // This also catches a null response, whose getStatus call throws inside the try.
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
