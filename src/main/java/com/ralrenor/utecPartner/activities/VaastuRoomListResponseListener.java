/*
 * Fills the room list of VaastuSingleRoomSelectActivity from the room-list reply and may start a
 * tutorial overlay. A success status, in any letter case, rebuilds the activity's rooms from the
 * translated names, marks only the preselected one as selected, and redraws the adapter. The
 * tutorial is shown when the stored preference is absent, empty or "no" and there are at least two
 * rooms.
 */
package com.ralrenor.utecPartner.activities;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VaastuRoom;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;

import java.util.List;

public final class VaastuRoomListResponseListener implements NetworkManagerListener {
    public final VaastuSingleRoomSelectActivity activity;

    public VaastuRoomListResponseListener(VaastuSingleRoomSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            GetRoomsListLatestResponse roomListResponse = (GetRoomsListLatestResponse) response;
            // rooms is cleared even when the translated list turns out null or empty; in that case
            // nothing is added and the adapter is not notified. roomNames is appended to without
            // clearing, so it keeps names from earlier replies.
            this.activity.rooms.clear();
            List<String> roomListTranslated = roomListResponse.payload.getRoomListTranslated();
            this.activity.roomNames.addAll(roomListResponse.payload.data.getRoomList());
            if (roomListTranslated != null && roomListTranslated.size() > 0) {
                for (int i = 0; i < roomListTranslated.size(); i++) {
                    // A room is selected only when preselectedRoomName is non-empty and exactly
                    // equals this translated name.
                    VaastuRoom vaastuRoom = (TextUtils.isEmpty(this.activity.preselectedRoomName)
                            || !this.activity.preselectedRoomName.equals(roomListTranslated.get(i)))
                            ? new VaastuRoom(roomListTranslated.get(i), false)
                            : new VaastuRoom(roomListTranslated.get(i), true);
                    this.activity.rooms.add(vaastuRoom);
                }
                this.activity.adapter.notifyDataSetChanged();
                SharedPreferences sharedPreferences = SharedPreferencesHelper.getOrCreateInstance(this.activity.getApplicationContext()).preferences;
                // The preference is only read here, not written, so this listener alone does not
                // stop the tutorial from showing on later replies.
                String oneTime = sharedPreferences.getString("vaastuSingleRoomSelection", null);
                if (oneTime == null || oneTime.equals("") || oneTime.equals("no")) {
                    // At least two rooms are needed because the tutorial text takes the second
                    // room, at index 1.
                    if (this.activity.rooms.size() >= 2) {
                        this.activity.tutorialLayout.setVisibility(View.VISIBLE);
                        this.activity.blackBackground.setVisibility(View.VISIBLE);
                        Animation myAnim = AnimationUtils.loadAnimation(this.activity, R.anim.vaastu_room_selection_animation);
                        String roomName = this.activity.rooms.get(1).getRoomName();
                        this.activity.selectRoomTutorial.setText(roomName);
                        this.activity.tutorialLayout.startAnimation(myAnim);
                    }
                }
            }
        }
    }
}
