package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfileTypicalDataResponse;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Reads the user's saved home stages for ExperienceThreedElevationActivity and turns the selected
 * stage ids into display names.
 */
public final class ElevationResponseListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationResponseListener(ExperienceThreedElevationActivity experienceThreedElevationActivity) {
        this.activity = experienceThreedElevationActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        ExperienceThreedElevationActivity experienceThreedElevationActivity = this.activity;
        Objects.requireNonNull(experienceThreedElevationActivity);
        // A null response or a failure outside the inner block ends the call with no message. Only
        // failures inside the inner block show the generic error toast.
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetProfileTypicalDataResponse getProfileTypicalDataResponse = (GetProfileTypicalDataResponse) restResponse;
                try {
                    if (getProfileTypicalDataResponse.getResult() != null && getProfileTypicalDataResponse.getResult().getHomeStages() != null) {
                        // putAll merges into homeStageMap: existing keys are overwritten and keys
                        // absent from the response keep their old values.
                        experienceThreedElevationActivity.homeStageMap.putAll(getProfileTypicalDataResponse.getResult().getHomeStages());
                        experienceThreedElevationActivity.profileData.setHomeStages(getProfileTypicalDataResponse.getResult().getHomeStages());
                        new ArrayList().add("");
                        // Stage keys are the strings "1" to "6". A missing key leaves the matching
                        // field null.
                        experienceThreedElevationActivity.stage1Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("1");
                        experienceThreedElevationActivity.stage2Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("2");
                        experienceThreedElevationActivity.stage3Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("3");
                        experienceThreedElevationActivity.stage4Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("4");
                        experienceThreedElevationActivity.stage5Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("5");
                        experienceThreedElevationActivity.stage6Ids = getProfileTypicalDataResponse.getResult().getHomeStages().get("6");
                        // Called after all six stage fields are assigned and before
                        // previousStageData is filled.
                        experienceThreedElevationActivity.buildStageLists();
                        // Only stages present in the response are written to previousStageData.
                        // Absent stages keep any entry they already had.
                        if (experienceThreedElevationActivity.stage1Ids != null) {
                            experienceThreedElevationActivity.previousStageData.put("1", experienceThreedElevationActivity.stage1Ids);
                        }
                        if (experienceThreedElevationActivity.stage2Ids != null) {
                            experienceThreedElevationActivity.previousStageData.put("2", experienceThreedElevationActivity.stage2Ids);
                        }
                        if (experienceThreedElevationActivity.stage3Ids != null) {
                            experienceThreedElevationActivity.previousStageData.put("3", experienceThreedElevationActivity.stage3Ids);
                        }
                        if (experienceThreedElevationActivity.stage4Ids != null) {
                            experienceThreedElevationActivity.previousStageData.put("4", experienceThreedElevationActivity.stage4Ids);
                        }
                        if (experienceThreedElevationActivity.stage5Ids != null) {
                            experienceThreedElevationActivity.previousStageData.put("5", experienceThreedElevationActivity.stage5Ids);
                        }
                        if (experienceThreedElevationActivity.stage6Ids != null) {
                            experienceThreedElevationActivity.previousStageData.put("6", experienceThreedElevationActivity.stage6Ids);
                        }
                        String logMessage = "Stage Previous Data " + experienceThreedElevationActivity.previousStageData;
                        // Ids map to fixed names: stage 3 covers 13–19, 29 and 30; stage 4 covers
                        // 20–24; stage 5 covers 25–26; stage 6 covers 27–28. Stages 1 and 2 add no
                        // names. Names are appended in the order checked, not in id order (21
                        // comes before 20), and selectedStageNames is not cleared first.
                        if (experienceThreedElevationActivity.stage3Ids != null) {
                            // contains(13) autoboxes to Integer, so the lists must hold Integer
                            // elements. Long or String ids would never match.
                            if (experienceThreedElevationActivity.stage3Ids.contains(13)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Foundation");
                            }
                            if (experienceThreedElevationActivity.stage3Ids.contains(14)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Column & Beam");
                            }
                            if (experienceThreedElevationActivity.stage3Ids.contains(15)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Slab & Roof");
                            }
                            if (experienceThreedElevationActivity.stage3Ids.contains(16)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Brickwork");
                            }
                            if (experienceThreedElevationActivity.stage3Ids.contains(17)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Finalising and hiring all contractors");
                            }
                            if (experienceThreedElevationActivity.stage3Ids.contains(18)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Concealed electric wiring & Plumbing");
                            }
                            if (experienceThreedElevationActivity.stage3Ids.contains(19)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Tiles & Flooring");
                            }
                            if (experienceThreedElevationActivity.stage3Ids.contains(29)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Plinth");
                            }
                            if (experienceThreedElevationActivity.stage3Ids.contains(30)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Plastering");
                            }
                        }
                        if (experienceThreedElevationActivity.stage4Ids != null) {
                            if (experienceThreedElevationActivity.stage4Ids.contains(21)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Selection & procuring paints");
                            }
                            if (experienceThreedElevationActivity.stage4Ids.contains(20)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Painting the house");
                            }
                            if (experienceThreedElevationActivity.stage4Ids.contains(22)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Searching & procuring the interiors (Furnitures & Fixtures)");
                            }
                            if (experienceThreedElevationActivity.stage4Ids.contains(23)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Installing the interiors (Furnitures & Fixtures)");
                            }
                            if (experienceThreedElevationActivity.stage4Ids.contains(24)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Griha Pravesh");
                            }
                        }
                        if (experienceThreedElevationActivity.stage5Ids != null) {
                            if (experienceThreedElevationActivity.stage5Ids.contains(25)) {
                                experienceThreedElevationActivity.selectedStageNames.add("I don't have plot yet but planning to build a home");
                            }
                            if (experienceThreedElevationActivity.stage5Ids.contains(26)) {
                                experienceThreedElevationActivity.selectedStageNames.add("I'm living in my dream home");
                            }
                        }
                        if (experienceThreedElevationActivity.stage6Ids != null) {
                            if (experienceThreedElevationActivity.stage6Ids.contains(27)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Understanding the finance requirements");
                            }
                            if (experienceThreedElevationActivity.stage6Ids.contains(28)) {
                                experienceThreedElevationActivity.selectedStageNames.add("Searching for finance options");
                            }
                        }
                        // Views are refreshed only when both the result and its home stages are
                        // present. Otherwise the screen is left unchanged.
                        experienceThreedElevationActivity.refreshStageViews();
                    }
                } catch (Exception unused) {
                    AndroidDesignHelper.showStatusToast(experienceThreedElevationActivity.getApplicationContext(), experienceThreedElevationActivity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } catch (Exception unused) {
        }
    }
}
