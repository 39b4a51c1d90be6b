/*
 * Opens PlansDirectionsBottomSheet for a tapped room in PlansVastuGuidelineDetailActivity. The
 * sheet receives the activity's directionCallback and the room's roomInfoList entry, then the room
 * name and position as arguments.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.fragments.PlansDirectionsBottomSheet;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class PlansVastuRecyclerClickListener implements RecyclerViewClickListener {
    public final PlansVastuGuidelineDetailActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        PlansVastuGuidelineDetailActivity activity = this.activity;
        // Only a second value of -1 opens the directions sheet, built for the room at position.
        // Any other value is ignored.
        if (action == -1) {
            // position must be a valid index into roomInfoList, or get throws before the sheet is
            // shown.
            PlansDirectionsBottomSheet plansDirectionsBottomSheet = new PlansDirectionsBottomSheet(activity.getApplicationContext(), activity.directionCallback, activity.roomInfoList.get(position));
            plansDirectionsBottomSheet.show(activity.getSupportFragmentManager(), plansDirectionsBottomSheet.getTag());
            Bundle bundle = new Bundle();
            bundle.putString("roomName", activity.roomInfoList.get(position).getRoomName());
            bundle.putInt("position", position);
            plansDirectionsBottomSheet.setArguments(bundle);
        }
    }

    public PlansVastuRecyclerClickListener(PlansVastuGuidelineDetailActivity activity) {
        this.activity = activity;
    }
}
