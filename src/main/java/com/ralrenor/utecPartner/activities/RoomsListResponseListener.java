/*
 * Fills the Vaastu room selection screen from a rooms list reply. On success, the reply is cached
 * in a static field of VaastuScoreCheckActivity and the room names are appended. A VaastuRoom is
 * then built per translated key, marked checked when the key is in the activity's checked names.
 * After the adapter is notified, the tutorial is shown when its preference is unset, empty or "no"
 * and more than two rooms exist. A non-success status leaves the screen unchanged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VaastuRoom;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;

import java.util.List;

public final class RoomsListResponseListener implements NetworkManagerListener {
    public final VaastuScoreRoomSelectionActivity activity;

    public RoomsListResponseListener(VaastuScoreRoomSelectionActivity vaastuScoreRoomSelectionActivity) {
        this.activity = vaastuScoreRoomSelectionActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        SharedPreferencesHelper prefsHelper;
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            GetRoomsListLatestResponse roomsListResponse = (GetRoomsListLatestResponse) restResponse;
            VaastuScoreCheckActivity.latestRoomsResponse = roomsListResponse;
            // Only rooms is cleared here; roomNames keeps its earlier entries and gets the new
            // list added on top.
            activity.rooms.clear();
            List translatedList = roomsListResponse.payload.getRoomListTranslated();
            activity.roomNames.addAll(roomsListResponse.payload.data.getRoomList());
            // A missing or empty translated list notifies the adapter and returns before the
            // tutorial is checked.
            if (translatedList == null || translatedList.size() <= 0) {
                activity.adapter.notifyDataSetChanged();
                return;
            }
            for (int i = 0; i < translatedList.size(); i++) {
                String nextKey = (String) translatedList.get(i);
                // The checked state comes from a lookup in checkedRoomNames, so earlier selections
                // are kept when the same translated key comes back.
                VaastuRoom room = new VaastuRoom(nextKey, activity.checkedRoomNames.contains(nextKey));
                activity.rooms.add(room);
            }
            activity.adapter.notifyDataSetChanged();
            prefsHelper = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext());
            String vaastuRoomSelectionTut = prefsHelper.preferences.getString("vaasturoomselectiontutorial", null);
            // For example, with the preference unset and three rooms the tutorial shows; with only
            // two rooms, or with the value "yes", it does not.
            if ((vaastuRoomSelectionTut == null || vaastuRoomSelectionTut.equals("") || vaastuRoomSelectionTut.equals("no")) && activity.rooms.size() > 2) {
                activity.showTutorial();
            }
        }
    }
}
