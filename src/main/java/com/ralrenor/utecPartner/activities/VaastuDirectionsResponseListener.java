package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;

/**
 * Fills the three direction lists from a room lookup and assigns a colour to each direction field.
 */
public final class VaastuDirectionsResponseListener implements NetworkManagerListener {
    public final VaastuCompassActivity activity;

    public VaastuDirectionsResponseListener(VaastuCompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        VaastuCompassActivity context = this.activity;

        // restResponse is dereferenced directly. A failed status or missing payload or data leaves
        // the lists, colours and roomSelected unchanged.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            GetRoomDetailsResponse response = (GetRoomDetailsResponse) restResponse;

            // All three lists are cleared before refilling. A category the server returns as null
            // therefore ends up empty instead of keeping the previous room's entries.
            if (response.getPayload() != null && response.getPayload().getData() != null) {
                // Clear existing direction lists
                context.favourableDirections.clear();
                context.neutralDirections.clear();
                context.unfavourableDirections.clear();

                // Populate favourable directions
                if (response.getPayload().getData().getFavourableDirections() != null) {
                    context.favourableDirections.addAll(response.getPayload().getData().getFavourableDirections());
                }

                // Populate neutral directions
                if (response.getPayload().getData().getNeutralDirections() != null) {
                    context.neutralDirections.addAll(response.getPayload().getData().getNeutralDirections());
                }

                // Populate unfavourable directions
                if (response.getPayload().getData().getUnfavourableDirections() != null) {
                    context.unfavourableDirections.addAll(response.getPayload().getData().getUnfavourableDirections());
                }

                // Set colors for favourable directions (Green)
                if (context.favourableDirections != null) {
                    // The loops run green, then yellow, then red. A direction listed in several
                    // categories ends with the last colour, so red beats yellow beats green.
                    // Fields for directions in no list keep their previous colour.
                    for (int i = 0; i < context.favourableDirections.size(); i++) {
                        String direction = context.favourableDirections.get(i);

                        // The match is exact and case-sensitive, so "north" or "North " sets
                        // nothing. Each entry must be non-null. Which field a direction sets is
                        // fixed by these checks, not by field names: "South East" sets westColor.
                        if (direction.equals("North")) {
                            context.highlightColor = "#15B525";
                        }
                        if (direction.equals("East")) {
                            context.eastColor = "#15B525";
                        }
                        if (direction.equals("North West")) {
                            context.edgeColor = "#15B525";
                        }
                        if (direction.equals("South")) {
                            context.southColor = "#15B525";
                        }
                        if (direction.equals("South East")) {
                            context.westColor = "#15B525";
                        }
                        if (direction.equals("West")) {
                            context.southWestColor = "#15B525";
                        }
                        if (direction.equals("North East")) {
                            context.northColor = "#15B525";
                        }
                        if (direction.equals("South West")) {
                            context.northWestColor = "#15B525";
                        }
                    }
                }

                // Set colors for neutral directions (Yellow)
                if (context.neutralDirections != null) {
                    for (int i = 0; i < context.neutralDirections.size(); i++) {
                        String direction = context.neutralDirections.get(i);

                        if (direction.equals("North")) {
                            context.highlightColor = "#FFCD02";
                        }
                        if (direction.equals("East")) {
                            context.eastColor = "#FFCD02";
                        }
                        if (direction.equals("North West")) {
                            context.edgeColor = "#FFCD02";
                        }
                        if (direction.equals("South")) {
                            context.southColor = "#FFCD02";
                        }
                        if (direction.equals("South East")) {
                            context.westColor = "#FFCD02";
                        }
                        if (direction.equals("West")) {
                            context.southWestColor = "#FFCD02";
                        }
                        if (direction.equals("North East")) {
                            context.northColor = "#FFCD02";
                        }
                        if (direction.equals("South West")) {
                            context.northWestColor = "#FFCD02";
                        }
                    }
                }

                // Set colors for unfavourable directions (Red)
                if (context.unfavourableDirections != null) {
                    for (int i = 0; i < context.unfavourableDirections.size(); i++) {
                        String direction = context.unfavourableDirections.get(i);

                        if (direction.equals("North")) {
                            context.highlightColor = "#D11E4C";
                        }
                        if (direction.equals("East")) {
                            context.eastColor = "#D11E4C";
                        }
                        if (direction.equals("North West")) {
                            context.edgeColor = "#D11E4C";
                        }
                        if (direction.equals("South")) {
                            context.southColor = "#D11E4C";
                        }
                        if (direction.equals("South East")) {
                            context.westColor = "#D11E4C";
                        }
                        if (direction.equals("West")) {
                            context.southWestColor = "#D11E4C";
                        }
                        if (direction.equals("North East")) {
                            context.northColor = "#D11E4C";
                        }
                        if (direction.equals("South West")) {
                            context.northWestColor = "#D11E4C";
                        }
                    }
                }

                // Reached only after a successful response with data, once all lists and colours
                // are updated.
                context.roomSelected = true;
                context.resetDisplay();
                context.showOutputTutorial();
            }
        }
    }
}
