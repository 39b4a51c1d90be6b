/*
 * Handles the reply to a profile typical-data request and writes its home stages into the state of
 * ExperienceThreedElevationActivity. On a "success" reply that carries a home-stage map, it merges
 * the map into homeStageMap and profileData and copies the lists for keys "1" to "6" into the six
 * stage fields. It then lets the activity rebuild its stage lists, records the non-null lists in
 * previousStageData, and turns known ids of stages 3 to 6 into display names in
 * selectedStageNames. Last, it asks the activity to refresh its stage views. Every field it
 * touches belongs to the activity given to the constructor.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfileTypicalDataResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class ElevationResponseListener implements NetworkManagerListener {
    /**
     * Every reply is applied to this one activity instance, whose fields this listener both reads
     * and overwrites.
     */
    public final ExperienceThreedElevationActivity activity;

    public ElevationResponseListener(ExperienceThreedElevationActivity experienceThreedElevationActivity) {
        this.activity = experienceThreedElevationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Throws NullPointerException at once if the listener was built with a null activity,
        // before any field is touched.
        Objects.requireNonNull(activity);
        // An exception from the status check or the cast, such as one from a null reply or a reply
        // of another type, is caught by the outer catch and shows no toast. Only exceptions from
        // inside the inner block show the error toast.
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetProfileTypicalDataResponse getProfileTypicalDataResponse = (GetProfileTypicalDataResponse) restResponse;
                try {
                    // Both the result and its home-stage map must be present; otherwise nothing on
                    // the activity changes and refreshStageViews is not called.
                    if (getProfileTypicalDataResponse.getResult() != null && getProfileTypicalDataResponse.getResult().getHomeStages() != null) {
                        // putAll merges, so stage keys already in homeStageMap but absent from
                        // this reply keep their old lists.
                        activity.homeStageMap.putAll(getProfileTypicalDataResponse.getResult().getHomeStages());
                        activity.profileData.setHomeStages(getProfileTypicalDataResponse.getResult().getHomeStages());
                        new ArrayList().add("");
                        // Stage keys are the strings "1" to "6". A key missing from the map leaves
                        // its field null, and the null checks below depend on that.
                        activity.stage1Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("1");
                        activity.stage2Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("2");
                        activity.stage3Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("3");
                        activity.stage4Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("4");
                        activity.stage5Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("5");
                        activity.stage6Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("6");
                        // Runs after all six stage fields are set, so it sees this reply's lists.
                        // It runs before previousStageData and selectedStageNames are updated
                        // below.
                        activity.buildStageLists();
                        // Only non-null lists are recorded, so a stage missing from the reply
                        // keeps whatever previousStageData already held under its key.
                        if (activity.stage1Ids != null) {
                            activity.previousStageData.put("1", activity.stage1Ids);
                        }
                        if (activity.stage2Ids != null) {
                            activity.previousStageData.put("2", activity.stage2Ids);
                        }
                        if (activity.stage3Ids != null) {
                            activity.previousStageData.put("3", activity.stage3Ids);
                        }
                        if (activity.stage4Ids != null) {
                            activity.previousStageData.put("4", activity.stage4Ids);
                        }
                        if (activity.stage5Ids != null) {
                            activity.previousStageData.put("5", activity.stage5Ids);
                        }
                        if (activity.stage6Ids != null) {
                            activity.previousStageData.put("6", activity.stage6Ids);
                        }
                        String logMessage = "Stage Previous Data " + activity.previousStageData;
                        // Names are appended to selectedStageNames without clearing it first. They
                        // are added in the order these checks run, not in list order, and stages 1
                        // and 2 add no names. For example, a stage-3 list of [15, 13] adds
                        // "Foundation" and then "Slab & Roof".
                        if (activity.stage3Ids != null) {
                            if (activity.stage3Ids.contains(13)) {
                                activity.selectedStageNames.add("Foundation");
                            }
                            if (activity.stage3Ids.contains(14)) {
                                activity.selectedStageNames.add("Column & Beam");
                            }
                            if (activity.stage3Ids.contains(15)) {
                                activity.selectedStageNames.add("Slab & Roof");
                            }
                            if (activity.stage3Ids.contains(16)) {
                                activity.selectedStageNames.add("Brickwork");
                            }
                            if (activity.stage3Ids.contains(17)) {
                                activity.selectedStageNames.add("Finalising and hiring all contractors");
                            }
                            if (activity.stage3Ids.contains(18)) {
                                activity.selectedStageNames.add("Concealed electric wiring & Plumbing");
                            }
                            if (activity.stage3Ids.contains(19)) {
                                activity.selectedStageNames.add("Tiles & Flooring");
                            }
                            if (activity.stage3Ids.contains(29)) {
                                activity.selectedStageNames.add("Plinth");
                            }
                            if (activity.stage3Ids.contains(30)) {
                                activity.selectedStageNames.add("Plastering");
                            }
                        }
                        if (activity.stage4Ids != null) {
                            // Id 21 is checked before 20, so "Selection & procuring paints" comes
                            // before "Painting the house" when both are present.
                            if (activity.stage4Ids.contains(21)) {
                                activity.selectedStageNames.add("Selection & procuring paints");
                            }
                            if (activity.stage4Ids.contains(20)) {
                                activity.selectedStageNames.add("Painting the house");
                            }
                            if (activity.stage4Ids.contains(22)) {
                                activity.selectedStageNames.add("Searching & procuring the interiors (Furnitures & Fixtures)");
                            }
                            if (activity.stage4Ids.contains(23)) {
                                activity.selectedStageNames.add("Installing the interiors (Furnitures & Fixtures)");
                            }
                            if (activity.stage4Ids.contains(24)) {
                                activity.selectedStageNames.add("Griha Pravesh");
                            }
                        }
                        if (activity.stage5Ids != null) {
                            if (activity.stage5Ids.contains(25)) {
                                activity.selectedStageNames.add("I don't have plot yet but planning to build a home");
                            }
                            if (activity.stage5Ids.contains(26)) {
                                activity.selectedStageNames.add("I'm living in my dream home");
                            }
                        }
                        if (activity.stage6Ids != null) {
                            if (activity.stage6Ids.contains(27)) {
                                activity.selectedStageNames.add("Understanding the finance requirements");
                            }
                            if (activity.stage6Ids.contains(28)) {
                                activity.selectedStageNames.add("Searching for finance options");
                            }
                        }
                        // Called last, so the views see this reply's stage fields,
                        // previousStageData and selectedStageNames together.
                        activity.refreshStageViews();
                    }
                } catch (Exception unused) {
                    // State written before the exception was thrown stays on the activity; only
                    // the toast is added.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } catch (Exception unused) {
        }
    }
}
