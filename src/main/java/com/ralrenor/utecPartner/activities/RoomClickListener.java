package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Row click on the single-room list: the tapped room becomes the only checked one, its shown and
 * English names are kept for the result, and the check button is enabled.
 */
public final class RoomClickListener implements RecyclerViewClickListener {

    public final VaastuSingleRoomSelectActivity activity;

    public RoomClickListener(VaastuSingleRoomSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int type) {
        if (position < 0 || position >= activity.rooms.size()) {
            return;
        }
        for (int i = 0; i < activity.rooms.size(); i++) {
            activity.rooms.get(i).setCheckStatus(i == position);
        }
        activity.roomName = activity.rooms.get(position).getRoomName();
        activity.roomNameEng = position < activity.roomNames.size() ? activity.roomNames.get(position) : activity.roomName;
        activity.adapter.notifyDataSetChanged();
        activity.setButtonState(13);
    }
}
