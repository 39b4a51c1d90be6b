/*
 * Processes a stage-details reply. On a success status it stores the epic stage list on the
 * activity. It then decides whether to open StageMainUpdatedActivity for a result or to build the
 * epic list in place. The decision depends on the gap between the reply's logged-on time and the
 * activity's timestampText. The activity's flagSecond field carries that decision from the date
 * check to the navigation step.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

import java.text.ParseException;
import java.util.Date;
import java.util.Objects;

public final class HomeBuildingStageResponseListener2 implements NetworkManagerListener {

    public final HomeBuildingStagesProfileActivity activity;

    public HomeBuildingStageResponseListener2(final HomeBuildingStagesProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse genericEntity) {
        Objects.requireNonNull(activity);
        // A null reply is ignored. A non-success status, a failed cast or any other exception
        // below also ends with no change to the screen.
        if (genericEntity != null) {
            try {

                if (genericEntity.getStatus().equalsIgnoreCase("success")) {
                    StageUpdatedResponse stageResponse = (StageUpdatedResponse) genericEntity;
                    activity.stages = stageResponse.getResult().getEpicStageDetails();
                    final String stagesLog = "processStageDetails: " + activity.stages;
                    try {
                        if (stageResponse.getResult().getLoggedOn() != null) {
                            // Both times are parsed with the activity's isoFormat, so
                            // timestampText must use the same pattern. A ParseException skips the
                            // rest of this block and leaves flagSecond as it was.
                            Date loggedOnDate = (activity.isoFormat.parse(stageResponse.getResult().getLoggedOn()));
                            Date timestampDate = activity.isoFormat.parse(activity.timestampText);
                            final String datesLog = "processStageDetails:date " + loggedOnDate + " " + timestampDate;
                            long timestampDiff = timestampDate.getTime() - loggedOnDate.getTime();
                            // Milliseconds become whole days. For example, 90 days apart gives
                            // 90, 400 days gives 400, and a negative gap stays negative.
                            final long diffDays = (timestampDiff / (1000 * 60 * 60 * 24));

                            // A gap under 60 whole days sets the flag. For example, 59 days, or a
                            // negative gap where the logged-on time is after the timestamp, sets
                            // it. A gap of 60 or 75 days leaves flagSecond unchanged, not cleared.
                            if (diffDays < 60) {
                                activity.flagSecond = Boolean.TRUE;
                            }
                        } else {
                            activity.flagSecond = Boolean.FALSE;
                        }

                    } catch (ParseException e) {
                        final String errorLog = "processStageDetails: " + e;
                    }


                    activity.stages = stageResponse.getResult().getEpicStageDetails();
                    final String refreshedStagesLog = "processStageDetails: " + activity.stages;
                    // Unboxing flagSecond means a null value throws here. That exception lands in
                    // the outer catch, so neither screen change happens.
                    if (activity.flagSecond) {
                        Intent intent = new Intent(activity, StageMainUpdatedActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerMobileNumber", activity.customerMobile);

                        bundle.putBoolean("forCustomer", activity.forCustomer);
                        intent.putExtras(bundle);
                        // The customer mobile number and the forCustomer flag travel as bundle
                        // extras. The outcome returns to the activity's onActivityResult with
                        // request code 420.
                        activity.startActivityForResult(intent, 420);
                    } else {
                        activity.setupEpicList();
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
