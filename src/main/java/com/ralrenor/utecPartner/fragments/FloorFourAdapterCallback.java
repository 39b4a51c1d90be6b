package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PlansFourthFloorAdapter;

/**
 * Minus and plus taps in the fourth-floor room rows: a count change unticks the "same as floor
 * three" box first, then the row's count goes down or up by one and the list is redrawn.
 */
public final class FloorFourAdapterCallback implements PlansFourthFloorAdapter.ClickedListener {
    public final PlansFloorFourFragment fragment;

    public FloorFourAdapterCallback(PlansFloorFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.rooms_count_minus:
                this.fragment.similarCheckBox.setChecked(false);
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorFourFragment.requirementList.get(position), -1);
                this.fragment.adapter.notifyDataSetChanged();
                break;
            case R.id.rooms_count_plus:
                this.fragment.similarCheckBox.setChecked(false);
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorFourFragment.requirementList.get(position), 1);
                this.fragment.adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
