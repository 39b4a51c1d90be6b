/*
 * Reflects the floor count from a house-details reply in the four floor toggles of
 * AllPlansIntroActivity. When the status is exactly "success", a count of "0" to "3" checks the
 * matching toggle, and any other value, or null, unchecks all four. Any other status shows the
 * no-internet toast instead. The handler only writes to the activity's toggles, so they must
 * already be bound when the reply arrives.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;

import java.util.Objects;

public final class AllPlansIntroResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;

    public AllPlansIntroResponseListener(AllPlansIntroActivity allPlansIntroActivity) {
        this.activity = allPlansIntroActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        try {
            // The status is compared with equals, so only the exact lowercase "success" reaches
            // the toggles. Here the reply is cast to GetHouseDetailsResponse to read the floor
            // count string.
            if ("success".equals(restResponse.getStatus())) {
                String floorCount = ((GetHouseDetailsResponse) restResponse).getResult().getFloorCount();
                if (floorCount != null) {
                    // Each of these four branches checks one toggle and leaves the other three as
                    // they were. For example, "2" checks groundTwoToggle only.
                    if (floorCount.equals("0")) {
                        activity.groundToggle.setChecked(true);
                    } else if (floorCount.equals("1")) {
                        activity.groundOneToggle.setChecked(true);
                    } else if (floorCount.equals("2")) {
                        activity.groundTwoToggle.setChecked(true);
                    } else if (floorCount.equals("3")) {
                        activity.groundThreeToggle.setChecked(true);
                    } else {
                        // Any count outside "0".."3", such as "4" or " 1", clears all four
                        // toggles, so no floor shows as chosen.
                        activity.groundToggle.setChecked(false);
                        activity.groundOneToggle.setChecked(false);
                        activity.groundTwoToggle.setChecked(false);
                        activity.groundThreeToggle.setChecked(false);
                    }
                } else {
                    // A null count is handled like an unknown one and clears every toggle.
                    activity.groundToggle.setChecked(false);
                    activity.groundOneToggle.setChecked(false);
                    activity.groundTwoToggle.setChecked(false);
                    activity.groundThreeToggle.setChecked(false);
                }
            } else {
                // A non-success status leaves the toggles alone and shows the no-internet message.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), 3);
            }
        } catch (Exception exc) {
            exc.toString();
        }
    }
}
