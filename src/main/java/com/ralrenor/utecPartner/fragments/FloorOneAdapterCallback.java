package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PlansFirstFloorAdapter;

/**
 * Minus and plus taps in the first-floor room rows: the row's count goes down or up by one and the
 * list is redrawn.
 */
public final class FloorOneAdapterCallback implements PlansFirstFloorAdapter.ClickedListener {
    public final PlansFloorOneFragment fragment;
    public final PlansFirstFloorAdapter adapter;

    public FloorOneAdapterCallback(PlansFloorOneFragment fragment, PlansFirstFloorAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.rooms_count_minus:
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorOneFragment.requirementList.get(position), -1);
                this.adapter.notifyDataSetChanged();
                break;
            case R.id.rooms_count_plus:
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorOneFragment.requirementList.get(position), 1);
                this.adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
