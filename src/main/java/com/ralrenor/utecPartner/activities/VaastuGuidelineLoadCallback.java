/*
 * Runs when the room list request answers. It hides the loader first, so the loader goes away on
 * failure too. On a success status it replaces the activity's room rows with fresh ones built from
 * the translated names and asks the adapter to redraw. It writes straight into the activity's
 * public fields, so it must be given the activity whose list it fills.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.PlansRoomInfoList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;

import java.util.List;

/**
 * Fills the vaastu guideline's room list from the room list reply: one row per translated room
 * name, each with the nine directions, none of them marked favourable yet.
 */
public final class VaastuGuidelineLoadCallback implements NetworkManagerListener<String> {
    public final PlansVastuGuidelineDetailActivity activity;

    public VaastuGuidelineLoadCallback(PlansVastuGuidelineDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        // A null reply, or any status other than success in any letter case, leaves the current
        // rows as they are.
        if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
            GetRoomsListLatestResponse roomsResponse = (GetRoomsListLatestResponse) response;
            List<String> roomNames = roomsResponse.payload == null ? null : roomsResponse.payload.getRoomListTranslated();
            // A missing payload or name list keeps the old rows. An empty name list clears them,
            // and the adapter shows no rooms.
            if (roomNames != null) {
                activity.roomInfoList.clear();
                for (String roomName : roomNames) {
                    // Each row reads activity.roomDirectionList right after this call, which sets
                    // all nine directions to false.
                    activity.initRoomDirections(false, false, false, false, false, false, false, false, false);
                    activity.roomInfoList.add(new PlansRoomInfoList(roomName, activity.roomDirectionList));
                }
                activity.roomAdapter.notifyDataSetChanged();
            }
        }
    }
}
