/*
 * Adds the first unit of a room requirement: a tap raises the room's count by one, writes the new
 * count text into the holder, then hides the add button and shows the counter layout in its place.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;

public final class PlansRoomRequirementClickListener implements View.OnClickListener {

    public PlansRoomRequirementClickListener(PlansRoomRequirementModel room,
            PlansGroundFloorAdapter.ViewHolder holder) {
        this.room = room;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        com.android.tools.r8.AppHelpers.incrementRoomCount(room, 1);
        com.android.tools.r8.AppHelpers.setPlansRoomRequirementText(room, holder.countText);
        holder.addButton.setVisibility(View.GONE);
        holder.countLayout.setVisibility(View.VISIBLE);
    }


    public final PlansRoomRequirementModel room;
    public final PlansGroundFloorAdapter.ViewHolder holder;
}
