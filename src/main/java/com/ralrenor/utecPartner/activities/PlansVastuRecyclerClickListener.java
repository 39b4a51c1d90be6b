package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.fragments.PlansDirectionsBottomSheet;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final /* synthetic */ class PlansVastuRecyclerClickListener implements RecyclerViewClickListener {
    public final /* synthetic */ PlansVastuGuidelineDetailActivity activity;

    @Override // com.ralrenor.utecPartner.listeners.RecyclerViewClickListener
    public final void onRecyclerItemClick(View paramView, int paramInt1, int paramInt2) {
        PlansVastuGuidelineDetailActivity activity = this.activity;
        // Only a second value of -1 opens the directions sheet, built for the room at paramInt1.
        // Any other value is ignored.
        if (paramInt2 == -1) {
            PlansDirectionsBottomSheet plansDirectionsBottomSheet = new PlansDirectionsBottomSheet(activity.getApplicationContext(), activity.directionCallback, activity.roomInfoList.get(paramInt1));
            plansDirectionsBottomSheet.show(activity.getSupportFragmentManager(), plansDirectionsBottomSheet.getTag());
            // The arguments carry the room name and the position of the same list entry the sheet
            // was built with.
            Bundle bundle = new Bundle();
            bundle.putString("roomName", activity.roomInfoList.get(paramInt1).getRoomName());
            bundle.putInt("position", paramInt1);
            plansDirectionsBottomSheet.setArguments(bundle);
        }
    }

    public /* synthetic */ PlansVastuRecyclerClickListener(PlansVastuGuidelineDetailActivity activity) {
        this.activity = activity;
    }
}
