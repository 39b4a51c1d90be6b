/*
 * Click listener for a first-floor room row that records one more of that room on its requirement
 * model and switches the row from its add button to its quantity display.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;

public final class PlansFirstFloorRoomClickListener implements View.OnClickListener {
    public final PlansRoomRequirementModel roomRequirement;
    public final PlansFirstFloorAdapter.ViewHolder viewHolder;

    public PlansFirstFloorRoomClickListener(PlansRoomRequirementModel roomRequirement, PlansFirstFloorAdapter.ViewHolder viewHolder) {
        this.roomRequirement = roomRequirement;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The count change comes first, so the quantity text is then set from the model after that
        // change.
        com.android.tools.r8.AppHelpers.incrementRoomCount(this.roomRequirement, 1);
        com.android.tools.r8.AppHelpers.setPlansRoomRequirementText(this.roomRequirement, this.viewHolder.quantityText);
        this.viewHolder.addButton.setVisibility(View.GONE);
        this.viewHolder.quantityLayout.setVisibility(View.VISIBLE);
    }
}
