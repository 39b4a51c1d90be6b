/*
 * Handles minus and plus clicks from PlansThirdFloorAdapter rows for the third floor. Each click
 * clears the floor check box, changes the room count of the row at position, refreshes the adapter
 * and stores a fresh draft of all counts in PlansRoomSingletonClass.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PlansThirdFloorAdapter;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public class PlansThirdFloorClickedListener implements PlansThirdFloorAdapter.ClickedListener
{
    public final PlansFloorThreeFragment plansFloorThreeFragment;

    public PlansThirdFloorClickedListener(PlansFloorThreeFragment plansFloorThreeFragment)
    {
        this.plansFloorThreeFragment = plansFloorThreeFragment;
    }

    @Override
    public void onItemClick(View view, int position)
    {
        switch (view.getId())
        {
            // The two branches differ only in the step passed to incrementRoomCount: -1 for minus
            // and 1 for plus.
            case R.id.rooms_count_minus:
                // Any count change clears checkBoxFloorThree before the count is touched.
                this.plansFloorThreeFragment.binding.checkBoxFloorThree.setChecked(false);
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorThreeFragment.roomRequirementList.get(position), -1);
                // The list is static and shared, so the refresh shows the changed row; the draft
                // below is rebuilt from the whole list, not just this row.
                this.plansFloorThreeFragment.adapter.notifyDataSetChanged();
                PlansRoomSingletonClass.getInstance().setList_for_third_floor(PlansFloorThreeFragment.toDraftRoomCounts(this.plansFloorThreeFragment, PlansFloorThreeFragment.roomRequirementList));
                break;
            case R.id.rooms_count_plus:
                this.plansFloorThreeFragment.binding.checkBoxFloorThree.setChecked(false);
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorThreeFragment.roomRequirementList.get(position), 1);
                this.plansFloorThreeFragment.adapter.notifyDataSetChanged();
                PlansRoomSingletonClass.getInstance().setList_for_third_floor(PlansFloorThreeFragment.toDraftRoomCounts(this.plansFloorThreeFragment, PlansFloorThreeFragment.roomRequirementList));
                break;
            // Clicks on any other view id leave the counts untouched.
            default:
                break;
        }
    }
}
