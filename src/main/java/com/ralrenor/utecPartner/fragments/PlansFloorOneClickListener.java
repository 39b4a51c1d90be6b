/*
 * Changes room counts in the first-floor plan list. A tap on an item's plus or minus control
 * changes that requirement's count by one in the static requirementList of PlansFloorOneFragment,
 * and the whole adapter is then refreshed. Clicks on any other view are ignored.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PlansFirstFloorAdapter;

public class PlansFloorOneClickListener implements PlansFirstFloorAdapter.ClickedListener {

    public final PlansFirstFloorAdapter adapter;

    public PlansFloorOneClickListener(final PlansFloorOneFragment fragment, final PlansFirstFloorAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The click is routed by view id, and position indexes requirementList directly, so the
        // adapter's rows must be in the same order as that list.
        switch (v.getId()) {
            case R.id.rooms_count_plus:
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorOneFragment.requirementList.get(position), 1);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rooms_count_minus:
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorOneFragment.requirementList.get(position), -1);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
