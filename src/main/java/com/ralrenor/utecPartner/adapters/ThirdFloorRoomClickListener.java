/*
 * Handles the add button of a third-floor room row. It passes the room and 1 to incrementRoomCount
 * and writes the room's text into the row's count view. It then swaps the add button for the
 * counter layout.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;

public final class ThirdFloorRoomClickListener implements View.OnClickListener {
    public final PlansRoomRequirementModel room;
    public final PlansThirdFloorAdapter.ViewHolder viewHolder;

    public ThirdFloorRoomClickListener(PlansRoomRequirementModel model, PlansThirdFloorAdapter.ViewHolder holder) {
        this.room = model;
        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        com.android.tools.r8.AppHelpers.incrementRoomCount(this.room, 1);
        com.android.tools.r8.AppHelpers.setPlansRoomRequirementText(this.room, this.viewHolder.countText);
        // The button is hidden before the counter is shown, so only one of the two occupies the
        // row afterwards.
        this.viewHolder.addButton.setVisibility(View.GONE);
        this.viewHolder.counterLayout.setVisibility(View.VISIBLE);
    }
}
