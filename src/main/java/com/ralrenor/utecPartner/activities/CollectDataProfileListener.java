package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfileTypicalDataResponse;
import com.ralrenor.utecPartner.values.RegulatoryConstants;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Prefills the 2D collect-data form from the profile's typical data: plot area, plot width, floor
 * count and home stages.
 */
public final class CollectDataProfileListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public CollectDataProfileListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restReponse) {
        // This outer catch also covers a null response. The exception is only turned into a
        // string, so nothing is shown.
        try {
            CustomiseTwoDCollectDataActivity activity = this.activity;
            if ("success".equals(restReponse.getStatus())) {
                GetProfileTypicalDataResponse response = (GetProfileTypicalDataResponse) restReponse;

                // Any failure inside shows the generic error. Fields filled before the failure
                // stay filled, and later ones are skipped.
                try {
                    if (response.getResult() != null) {

                        if (response.getResult().getPlotArea() != null) {
                            // The value must look like "<number> <unit>": "1200 sqft" splits into
                            // "1200" and "sqft". Text without whitespace has no index 1 and
                            // throws. A leading space, as in " 1200 sqft", makes the first token
                            // empty.
                            String[] plotAreaSplit = response.getResult().getPlotArea().split("\\s+");
                            String plotAreaStr = plotAreaSplit[0];
                            String plotAreaDimension = plotAreaSplit[1];

                            activity.profileData.setPlotArea(plotAreaStr);
                            activity.profileData.setPlotAreaDimension(plotAreaDimension);
                            activity.plotAreaInput.setText(plotAreaStr.trim());
                            // -1 means the unit is not known to Dimensions, and the spinner keeps
                            // its current selection.
                            int position = Dimensions.getPlotDimensionIndex(plotAreaDimension);
                            if (position > -1) {
                                activity.plotAreaDimensionSpinner.setSelection(position);

                            }

                        }

                        if (response.getResult().getPlotWidth() != null) {
                            // Same "<number> <unit>" rule as plot area, so text without whitespace
                            // throws here.
                            String[] plotWidthSplit = response.getResult().getPlotWidth().split("\\s+");
                            String plotWidthStr = plotWidthSplit[0];
                            String plotWidthDimen = plotWidthSplit[1];

                            activity.plotWidthInput.setText(plotWidthStr.trim());
                            activity.profileData.setPlotWidth(plotWidthStr);
                            activity.profileData.setPlotWidthDimension(plotWidthDimen);


                            // The width unit is looked up in RegulatoryConstants.getDIMENSIONS(),
                            // not Dimensions. The resulting index is used as the spinner position,
                            // so that array must be in the same order as the width adapter's
                            // items.
                            int index = (Arrays.asList(RegulatoryConstants.getDIMENSIONS()).indexOf(plotWidthDimen));
                            if (index > -1) {
                                activity.plotWidthDimensionSpinner.setSelection(index);
                                activity.plotWidthDimensionAdapter.notifyDataSetChanged();
                            }
                        }


                        // Any value other than 0 to 3 clears all four radios. For example, 4
                        // leaves none checked.
                        String floorCount = String.valueOf(response.getResult().getFloorCount());
                        activity.profileData.setFloorCount(floorCount);
                        // adding selected floor count from profile to radio btns
                        if (floorCount.equals("0")) {
                            activity.floorCountZeroRadio.setChecked(true);
                        } else if (floorCount.equals("1")) {
                            activity.floorCountOneRadio.setChecked(true);
                        } else if (floorCount.equals("2")) {
                            activity.floorCountTwoRadio.setChecked(true);
                        } else if (floorCount.equals("3")) {
                            activity.floorCountThreeRadio.setChecked(true);
                        } else {
                            activity.floorCountZeroRadio.setChecked(false);
                            activity.floorCountOneRadio.setChecked(false);
                            activity.floorCountTwoRadio.setChecked(false);
                            activity.floorCountThreeRadio.setChecked(false);
                        }

                        if (response.getResult().getHomeStages() != null) {

                            // putAll adds to homeStagesMap without clearing it, so keys from
                            // earlier data survive unless overwritten.
                            activity.homeStagesMap.putAll(response.getResult().getHomeStages());
                            activity.profileData.setHomeStages(response.getResult().getHomeStages());

                            ArrayList<String> defaultList = new ArrayList<>();
                            defaultList.add("");

                            // Stage keys are the strings "1" to "6". A missing key leaves the
                            // matching list null, and it is skipped below.
                            activity.stageOneList = response.getResult().getHomeStages().get("1");
                            activity.stageTwoList = response.getResult().getHomeStages().get("2");
                            activity.constructionStageList = response.getResult().getHomeStages().get("3");
                            activity.finishingStageList = response.getResult().getHomeStages().get("4");
                            activity.exploringStageList = response.getResult().getHomeStages().get("5");
                            activity.financeStageList = response.getResult().getHomeStages().get("6");

                            if (activity.stageOneList != null) {
                                // Strips both empty strings and null entries from the list in
                                // place.
                                activity.stageOneList.removeAll(Arrays.asList("", null));
                            }
                            if (activity.stageTwoList != null) {
                                activity.stageTwoList.removeAll(Arrays.asList("", null));
                            }
                            if (activity.constructionStageList != null) {
                                activity.constructionStageList.removeAll(Arrays.asList("", null));
                            }
                            if (activity.finishingStageList != null) {
                                activity.finishingStageList.removeAll(Arrays.asList("", null));
                            }
                            if (activity.exploringStageList != null) {
                                activity.exploringStageList.removeAll(Arrays.asList("", null));
                            }
                            if (activity.financeStageList != null) {
                                activity.financeStageList.removeAll(Arrays.asList("", null));
                            }

                            // Runs after cleanup and before selectedStagesMap is refilled below.
                            activity.resetStageData();

                            if (activity.stageOneList != null) {
                                // Only non-null stages get an entry, so a missing stage key adds
                                // nothing to selectedStagesMap.
                                activity.selectedStagesMap.put("1", activity.stageOneList);
                            }
                            if (activity.stageTwoList != null) {
                                activity.selectedStagesMap.put("2", activity.stageTwoList);
                            }
                            if (activity.constructionStageList != null) {
                                activity.selectedStagesMap.put("3", activity.constructionStageList);
                            }
                            if (activity.finishingStageList != null) {
                                activity.selectedStagesMap.put("4", activity.finishingStageList);
                            }
                            if (activity.exploringStageList != null) {
                                activity.selectedStagesMap.put("5", activity.exploringStageList);
                            }
                            if (activity.financeStageList != null) {
                                activity.selectedStagesMap.put("6", activity.financeStageList);
                            }

                            String stageString1 = "Stage Previous Data " + activity.selectedStagesMap;

                            // Ids 13 to 19 name construction stages. Finishing uses 20 to 24,
                            // exploring 25 and 26, and finance 27 and 28. Stages "1" and "2" add
                            // no names.
                            if (activity.constructionStageList != null) { //check if construction stage array values exist
                                if (activity.constructionStageList.contains(13))
                                    activity.selectedStageNames.add("Foundation");
                                if (activity.constructionStageList.contains(14))
                                    activity.selectedStageNames.add("Column & Beam");
                                if (activity.constructionStageList.contains(15))
                                    activity.selectedStageNames.add("Slab & Roof");
                                if (activity.constructionStageList.contains(16))
                                    activity.selectedStageNames.add("Brickwork");
                                if (activity.constructionStageList.contains(17))
                                    activity.selectedStageNames.add("Finalising and hiring all contractors");
                                if (activity.constructionStageList.contains(18))
                                    activity.selectedStageNames.add("Concealed electric wiring & Plumbing");
                                if (activity.constructionStageList.contains(19))
                                    activity.selectedStageNames.add("Tiles & Flooring");

                            }

                            if (activity.finishingStageList != null) { //check if finishing stage array values exists
                                if (activity.finishingStageList.contains(20))
                                    activity.selectedStageNames.add("Selection & procuring paints");
                                if (activity.finishingStageList.contains(21))
                                    activity.selectedStageNames.add("Painting the house");
                                if (activity.finishingStageList.contains(22))
                                    activity.selectedStageNames.add("Searching & procuring the interiors (Furnitures & Fixtures)");
                                if (activity.finishingStageList.contains(23))
                                    activity.selectedStageNames.add("Installing the interiors (Furnitures & Fixtures)");
                                if (activity.finishingStageList.contains(24))
                                    activity.selectedStageNames.add("Griha Pravesh");

                            }

                            if(activity.exploringStageList != null) { //check if exploring stage array exists
                                if (activity.exploringStageList.contains(25))
                                    activity.selectedStageNames.add("I don't have plot yet but planning to build a home");
                                if (activity.exploringStageList.contains(26))
                                    activity.selectedStageNames.add("I'm living in my dream home");

                            }

                            if(activity.financeStageList != null) { //check if finance stage array exists
                                if (activity.financeStageList.contains(27))
                                    activity.selectedStageNames.add("Understanding the finance requirements");
                                if (activity.financeStageList.contains(28))
                                    activity.selectedStageNames.add("Searching for finance options");

                            }


                        }

                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showMessage(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
                }
            }
        } catch (Exception ex) {
            // The exception is discarded and the user sees no message.
            ex.toString();
        }
    }
}
