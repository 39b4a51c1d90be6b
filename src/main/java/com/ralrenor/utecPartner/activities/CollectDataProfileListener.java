/*
 * Fills CustomiseTwoDCollectDataActivity from a saved typical-data profile response. Plot area and
 * plot width strings are split into number and unit, copied into activity.typicalData, and shown
 * in their text fields and spinners. The floor count checks one of four toggles. The home-stage
 * map is split into six lists keyed "1" to "6", which are cleaned, stored in homeStagesPackage and
 * turned into stageNames labels. Everything is written straight into the activity's fields, so
 * typicalData, the views, the adapters and the collections must exist before a response arrives.
 */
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

public final class CollectDataProfileListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public CollectDataProfileListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restReponse) {
        // The outer catch takes anything thrown before the inner try and discards it without any
        // message. Examples are getStatus on a null response and a ClassCastException from the
        // cast below.
        try {
            if ("success".equals(restReponse.getStatus())) {
                GetProfileTypicalDataResponse response = (GetProfileTypicalDataResponse) restReponse;

                // Failures while applying the result, such as a malformed plot string, reach the
                // inner catch and show the default error message. Fields already written before
                // the failure keep their new values.
                try {
                    if (response.getResult() != null) {

                        if (response.getResult().getPlotArea() != null) {
                            // The value is split on runs of whitespace, so "1200 sqft" gives
                            // ["1200", "sqft"]. A value without whitespace yields one element, so
                            // reading index 1 throws into the inner catch.
                            String[] plotAreaSplit = response.getResult().getPlotArea().split("\\s+");
                            String plotAreaStr = plotAreaSplit[0];
                            String plotAreaDimension = plotAreaSplit[1];

                            // typicalData keeps the number text as split, while the text field
                            // shows it trimmed.
                            activity.typicalData.setPlotArea(plotAreaStr);
                            activity.typicalData.setPlotAreaDimension(plotAreaDimension);
                            activity.plotArea.setText(plotAreaStr.trim());
                            // The unit's position comes from Dimensions.getPlotDimensionIndex. A
                            // result of -1 means no match and leaves the spinner on its current
                            // selection.
                            int position = Dimensions.getPlotDimensionIndex(plotAreaDimension);
                            if (position > -1) {
                                activity.plotAreaSpinner.setSelection(position);

                            }

                        }

                        if (response.getResult().getPlotWidth() != null) {
                            String[] plotWidthSplit = response.getResult().getPlotWidth().split("\\s+");
                            String plotWidthStr = plotWidthSplit[0];
                            String plotWidthDimen = plotWidthSplit[1];

                            activity.plotWidth.setText(plotWidthStr.trim());
                            activity.typicalData.setPlotWidth(plotWidthStr);
                            activity.typicalData.setPlotWidthDimension(plotWidthDimen);


                            // Width uses a different lookup from area: an exact, case-sensitive
                            // equals match in RegulatoryConstants.getDIMENSIONS(). On a match the
                            // adapter is also notified; -1 leaves the spinner untouched.
                            int index = (Arrays.asList(RegulatoryConstants.getDIMENSIONS()).indexOf(plotWidthDimen));
                            if (index > -1) {
                                activity.plotWidthSpinner.setSelection(index);
                                activity.plotWidthAdapter.notifyDataSetChanged();
                            }
                        }


                        // String.valueOf turns the count into text so it can be compared with "0"
                        // to "3". Any other value, such as "4", unchecks all four toggles instead
                        // of selecting one.
                        String floorCount = String.valueOf(response.getResult().getFloorCount());
                        activity.typicalData.setFloorCount(floorCount);
                        // adding selected floor count from profile to radio btns
                        if (floorCount.equals("0")) {
                            // Each matching branch checks one toggle and does not uncheck the
                            // other three.
                            activity.groundToggle.setChecked(true);
                        } else if (floorCount.equals("1")) {
                            activity.ground1Toggle.setChecked(true);
                        } else if (floorCount.equals("2")) {
                            activity.ground2Toggle.setChecked(true);
                        } else if (floorCount.equals("3")) {
                            activity.ground3Toggle.setChecked(true);
                        } else {
                            activity.groundToggle.setChecked(false);
                            activity.ground1Toggle.setChecked(false);
                            activity.ground2Toggle.setChecked(false);
                            activity.ground3Toggle.setChecked(false);
                        }

                        // With no stage map, this response does not touch the stage lists,
                        // homeStagesPackage or stageNames.
                        if (response.getResult().getHomeStages() != null) {

                            // The whole response map is merged into activity.homeStages and passed
                            // to typicalData before the per-key lists are cleaned below.
                            activity.homeStages.putAll(response.getResult().getHomeStages());
                            activity.typicalData.setHomeStages(response.getResult().getHomeStages());

                            ArrayList<String> defaultList = new ArrayList<>();
                            defaultList.add("");

                            // Keys "1" to "6" fill the plot, design, construction, finishing,
                            // exploring and finance fields. A missing key gives null, which every
                            // later check skips.
                            activity.plotStages = response.getResult().getHomeStages().get("1");
                            activity.designStages = response.getResult().getHomeStages().get("2");
                            activity.constructionStages = response.getResult().getHomeStages().get("3");
                            activity.finishingStages = response.getResult().getHomeStages().get("4");
                            activity.exploringStages = response.getResult().getHomeStages().get("5");
                            activity.financeStages = response.getResult().getHomeStages().get("6");

                            // removeAll drops every empty string and null from the list in place.
                            // As a result, updateStageLabels and homeStagesPackage see only the
                            // cleaned lists.
                            if (activity.plotStages != null) {
                                activity.plotStages.removeAll(Arrays.asList("", null));
                            }
                            if (activity.designStages != null) {
                                activity.designStages.removeAll(Arrays.asList("", null));
                            }
                            if (activity.constructionStages != null) {
                                activity.constructionStages.removeAll(Arrays.asList("", null));
                            }
                            if (activity.finishingStages != null) {
                                activity.finishingStages.removeAll(Arrays.asList("", null));
                            }
                            if (activity.exploringStages != null) {
                                activity.exploringStages.removeAll(Arrays.asList("", null));
                            }
                            if (activity.financeStages != null) {
                                activity.financeStages.removeAll(Arrays.asList("", null));
                            }

                            // Runs after cleanup and before homeStagesPackage is refilled below.
                            activity.updateStageLabels();

                            if (activity.plotStages != null) {
                                // Only non-null stages get an entry, so a missing stage key adds
                                // nothing to homeStagesPackage.
                                activity.homeStagesPackage.put("1", activity.plotStages);
                            }
                            if (activity.designStages != null) {
                                activity.homeStagesPackage.put("2", activity.designStages);
                            }
                            if (activity.constructionStages != null) {
                                activity.homeStagesPackage.put("3", activity.constructionStages);
                            }
                            if (activity.finishingStages != null) {
                                activity.homeStagesPackage.put("4", activity.finishingStages);
                            }
                            if (activity.exploringStages != null) {
                                activity.homeStagesPackage.put("5", activity.exploringStages);
                            }
                            if (activity.financeStages != null) {
                                activity.homeStagesPackage.put("6", activity.financeStages);
                            }

                            String previousStagesText = "Stage Previous Data " + activity.homeStagesPackage;

                            // Each contains check that succeeds appends one fixed label to
                            // stageNames, in the order of the checks. The plot and design lists
                            // add no labels, and this method never clears stageNames, so labels
                            // are added to whatever it already holds.
                            if (activity.constructionStages != null) { //check if construction stage array values exist
                                if (activity.constructionStages.contains(13))
                                    activity.stageNames.add("Foundation");
                                if (activity.constructionStages.contains(14))
                                    activity.stageNames.add("Column & Beam");
                                if (activity.constructionStages.contains(15))
                                    activity.stageNames.add("Slab & Roof");
                                if (activity.constructionStages.contains(16))
                                    activity.stageNames.add("Brickwork");
                                if (activity.constructionStages.contains(17))
                                    activity.stageNames.add("Finalising and hiring all contractors");
                                if (activity.constructionStages.contains(18))
                                    activity.stageNames.add("Concealed electric wiring & Plumbing");
                                if (activity.constructionStages.contains(19))
                                    activity.stageNames.add("Tiles & Flooring");

                            }

                            if (activity.finishingStages != null) { //check if finishing stage array values exists
                                if (activity.finishingStages.contains(20))
                                    activity.stageNames.add("Selection & procuring paints");
                                if (activity.finishingStages.contains(21))
                                    activity.stageNames.add("Painting the house");
                                if (activity.finishingStages.contains(22))
                                    activity.stageNames.add("Searching & procuring the interiors (Furnitures & Fixtures)");
                                if (activity.finishingStages.contains(23))
                                    activity.stageNames.add("Installing the interiors (Furnitures & Fixtures)");
                                if (activity.finishingStages.contains(24))
                                    activity.stageNames.add("Griha Pravesh");

                            }

                            if(activity.exploringStages != null) { //check if exploring stage array exists
                                if (activity.exploringStages.contains(25))
                                    activity.stageNames.add("I don't have plot yet but planning to build a home");
                                if (activity.exploringStages.contains(26))
                                    activity.stageNames.add("I'm living in my dream home");

                            }

                            if(activity.financeStages != null) { //check if finance stage array exists
                                if (activity.financeStages.contains(27))
                                    activity.stageNames.add("Understanding the finance requirements");
                                if (activity.financeStages.contains(28))
                                    activity.stageNames.add("Searching for finance options");

                            }


                        }

                    }
                } catch (Exception e) {
                    // The message is shown through the application context rather than the
                    // activity, using the common default error text.
                    AndroidDesignHelper.showMessage(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } catch (Exception ex) {
            ex.toString();
        }
    }
}
