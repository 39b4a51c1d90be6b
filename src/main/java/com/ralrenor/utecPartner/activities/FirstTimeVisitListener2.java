package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetUserVisitedFirstTimeResponse;

/**
 * Routes the user after the first-visit lookup. A non-success status does nothing, and
 * restResponse must not be null.
 */
public final class FirstTimeVisitListener2 implements NetworkManagerListener {
    public final ExpertsLandingActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            try {
                GetUserVisitedFirstTimeResponse visitResponse = (GetUserVisitedFirstTimeResponse) restResponse;
                if (visitResponse.getResult() != null) {
                    // Only the first result entry is read. An empty list throws and is caught
                    // below, so no screen opens and the default error toast shows.
                    String hasVisited = visitResponse.getResult().get(0).getHasVisited();
                    // Only the exact value 1 counts as visited. Null, "0" or any other integer
                    // opens the consultancy flow; non-numeric text throws, and the error toast shows.
                    if (hasVisited == null || Integer.parseInt(hasVisited) != 1) {
                        activity.startActivity(new Intent(activity.getApplicationContext(), ConsultancyServicesMainActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, RaiseServiceRequestLandingActivity.class));
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } catch (Exception e) {
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public FirstTimeVisitListener2(ExpertsLandingActivity expertsLandingActivity) {
        this.activity = expertsLandingActivity;
    }
}
