/*
 * Applies a room's direction ratings to VaastuCompassActivity. On a success reply with data, it
 * refills the activity's favourable, neutral and unfavourable lists from the payload and sets a
 * colour string field for each named direction it finds. It then marks a room as selected and asks
 * the activity to redraw and show its output tutorial. A reply that fails or lacks payload data
 * changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;

public final class VaastuDirectionsResponseListener implements NetworkManagerListener {
    public final VaastuCompassActivity activity;

    public VaastuDirectionsResponseListener(VaastuCompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        // The status test ignores case, so "SUCCESS" also passes; any other status leaves the
        // activity untouched.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // The cast requires a success reply here to be a GetRoomDetailsResponse; any other
            // type throws ClassCastException.
            GetRoomDetailsResponse response = (GetRoomDetailsResponse) restResponse;

            // Only when both the payload and its data exist are the three lists cleared and
            // refilled. Clearing stops directions from an earlier room carrying over, and a null
            // list in the payload leaves that category empty.
            if (response.getPayload() != null && response.getPayload().getData() != null) {
                // Clear existing direction lists
                activity.favourableDirections.clear();
                activity.neutralDirections.clear();
                activity.unfavourableDirections.clear();

                // Populate favourable directions
                if (response.getPayload().getData().getFavourableDirections() != null) {
                    activity.favourableDirections.addAll(response.getPayload().getData().getFavourableDirections());
                }

                // Populate neutral directions
                if (response.getPayload().getData().getNeutralDirections() != null) {
                    activity.neutralDirections.addAll(response.getPayload().getData().getNeutralDirections());
                }

                // Populate unfavourable directions
                if (response.getPayload().getData().getUnfavourableDirections() != null) {
                    activity.unfavourableDirections.addAll(response.getPayload().getData().getUnfavourableDirections());
                }

                // Set colors for favourable directions (Green)
                if (activity.favourableDirections != null) {
                    // Each name must match exactly, including case and spacing; "north" or
                    // "NorthEast" sets nothing. The three loops run in a fixed order, so a name
                    // that appears in more than one list takes the later category's value. For
                    // example, a direction that is both favourable and unfavourable ends with the
                    // unfavourable colour.
                    for (int i = 0; i < activity.favourableDirections.size(); i++) {
                        String direction = activity.favourableDirections.get(i);

                        // Names map to fields exactly as written here; for example, "North" sets
                        // highlightColor and "North East" sets northColor. The ifs are not
                        // else-chained, so every test runs for each entry, although only one can
                        // match.
                        if (direction.equals("North")) {
                            activity.highlightColor = "#15B525";
                        }
                        if (direction.equals("East")) {
                            activity.eastColor = "#15B525";
                        }
                        if (direction.equals("North West")) {
                            activity.edgeColor = "#15B525";
                        }
                        if (direction.equals("South")) {
                            activity.southColor = "#15B525";
                        }
                        if (direction.equals("South East")) {
                            activity.westColor = "#15B525";
                        }
                        if (direction.equals("West")) {
                            activity.southWestColor = "#15B525";
                        }
                        if (direction.equals("North East")) {
                            activity.northColor = "#15B525";
                        }
                        if (direction.equals("South West")) {
                            activity.northWestColor = "#15B525";
                        }
                    }
                }

                // Set colors for neutral directions (Yellow)
                if (activity.neutralDirections != null) {
                    // This loop uses the same name-to-field pairs as the favourable loop but with
                    // the neutral colour string, and it overwrites any value the favourable loop
                    // set for the same direction.
                    for (int i = 0; i < activity.neutralDirections.size(); i++) {
                        String direction = activity.neutralDirections.get(i);

                        if (direction.equals("North")) {
                            activity.highlightColor = "#FFCD02";
                        }
                        if (direction.equals("East")) {
                            activity.eastColor = "#FFCD02";
                        }
                        if (direction.equals("North West")) {
                            activity.edgeColor = "#FFCD02";
                        }
                        if (direction.equals("South")) {
                            activity.southColor = "#FFCD02";
                        }
                        if (direction.equals("South East")) {
                            activity.westColor = "#FFCD02";
                        }
                        if (direction.equals("West")) {
                            activity.southWestColor = "#FFCD02";
                        }
                        if (direction.equals("North East")) {
                            activity.northColor = "#FFCD02";
                        }
                        if (direction.equals("South West")) {
                            activity.northWestColor = "#FFCD02";
                        }
                    }
                }

                // Set colors for unfavourable directions (Red)
                if (activity.unfavourableDirections != null) {
                    // The same pairs apply again for unfavourable names; since this loop runs
                    // last, it overrides both earlier categories for any shared direction.
                    for (int i = 0; i < activity.unfavourableDirections.size(); i++) {
                        String direction = activity.unfavourableDirections.get(i);

                        if (direction.equals("North")) {
                            activity.highlightColor = "#D11E4C";
                        }
                        if (direction.equals("East")) {
                            activity.eastColor = "#D11E4C";
                        }
                        if (direction.equals("North West")) {
                            activity.edgeColor = "#D11E4C";
                        }
                        if (direction.equals("South")) {
                            activity.southColor = "#D11E4C";
                        }
                        if (direction.equals("South East")) {
                            activity.westColor = "#D11E4C";
                        }
                        if (direction.equals("West")) {
                            activity.southWestColor = "#D11E4C";
                        }
                        if (direction.equals("North East")) {
                            activity.northColor = "#D11E4C";
                        }
                        if (direction.equals("South West")) {
                            activity.northWestColor = "#D11E4C";
                        }
                    }
                }

                // Colour fields for directions that appear in none of the three lists are not
                // touched here and keep their earlier values. resetDisplay and showOutputTutorial
                // run only after every field is set, so they see the final colours.
                activity.roomSelected = true;
                activity.resetDisplay();
                activity.showOutputTutorial();
            }
        }
    }
}
