/*
 * On any check change, it picks the second room in the activity's list: it stores that room's
 * name, marks it checked and refreshes the adapter, then hides the tutorial. With a null list or
 * fewer than two rooms, only the tutorial is hidden. isChecked is never read, so unchecking picks
 * the same room.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

public final class RoomCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final VaastuSingleRoomSelectActivity activity;

    public RoomCheckedChangeListener(VaastuSingleRoomSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (activity.rooms != null && activity.rooms.size() > 1) {
            activity.roomName = activity.rooms.get(1).getRoomName();
            activity.rooms.get(1).setCheckStatus(true);
            activity.adapter.notifyDataSetChanged();
        }
        activity.hideTutorial();
    }
}
