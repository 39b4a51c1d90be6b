/*
 * Records a tapped room on the vastu single-room screen and updates its button state.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class RoomClickListener implements RecyclerViewClickListener {
    public final VaastuSingleRoomSelectActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int identifier) {
        // Only clicks with identifier -1 are acted on. rooms and roomNames are read at the same
        // position, so both lists must line up index by index.
        if (identifier == -1) {
            activity.roomName = activity.rooms.get(position).getRoomName();
            activity.roomNameEng = activity.roomNames.get(position);
            activity.setButtonState(13);
        }
    }

    public RoomClickListener(@NonNull VaastuSingleRoomSelectActivity activity) {
        this.activity = activity;
    }
}
