/*
 * Handles the response listing the services an expert can offer. On success it stores the list in
 * the activity, normalises each item's selection flag, builds the list view, and enables submit
 * only when some item is already selected. A non-success status, or any exception such as a failed
 * cast, shows the generic error toast instead.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.ServiceOfferedResponse;

import java.util.Objects;

public final class ExpertServiceOfferedResponseListener implements NetworkManagerListener {
    public final ExpertServiceOfferedActivity activity;

    public ExpertServiceOfferedResponseListener(ExpertServiceOfferedActivity expertServiceOfferedActivity) {
        this.activity = expertServiceOfferedActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(restResponse.getStatus())) {
                ServiceOfferedResponse serviceOfferedResponse = (ServiceOfferedResponse) restResponse;
                // A missing result or list leaves the screen unchanged and shows no toast.
                if (!(serviceOfferedResponse.getResult() == null || serviceOfferedResponse.getResult().getServicesOffered() == null)) {
                    activity.servicesList = serviceOfferedResponse.getResult().getServicesOffered();
                    boolean hasSelection = false;
                    // A null flag becomes FALSE so later reads can unbox it; e.g. flags [null,
                    // false, true] become [false, false, true] and hasSelection ends true.
                    for (int i = 0; i < activity.servicesList.size(); i++) {
                        if (activity.servicesList.get(i).getIsSelected() == null) {
                            activity.servicesList.get(i).setIsSelected(Boolean.FALSE);
                        } else if (activity.servicesList.get(i).getIsSelected()) {
                            hasSelection = true;
                        }
                    }
                    // The recycler view is built only after every flag has been normalised.
                    activity.setupRecyclerView();
                    if (hasSelection) {
                        activity.setSubmitEnabled(true);
                    } else {
                        activity.setSubmitEnabled(false);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
