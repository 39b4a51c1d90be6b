/*
 * Reacts to taps from the second-floor room adapter by changing the tapped room's count in the
 * static roomRequirementList and refreshing the adapter. The updated list is converted through
 * toDraftRoomCounts and stored on the PlansRoomSingletonClass instance, where other code that
 * reads that singleton gets it.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PlansSeconddFloorAdapter;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

/**
 * Handles minus and plus taps on a room row. After each change it saves the full list as the
 * second-floor draft.
 */
public class RoomsCountClickListener implements PlansSeconddFloorAdapter.ClickedListener {
    public final PlansFloorTwoFragment fragment;

    public RoomsCountClickListener(final PlansFloorTwoFragment plansFloorTwoFragment) {
        fragment = plansFloorTwoFragment;
    }


    @Override
    public void onClicked(View view, int position) {
        switch (view.getId()) {
            case R.id.rooms_count_minus:

                // Any count change unticks the floor-two checkbox first.
                fragment.binding.checkBoxFloorTwo.setChecked(false);

                // The room is found by adapter position, so the adapter rows must line up with
                // roomRequirementList indexes; -1 lowers the count by one.
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorTwoFragment.roomRequirementList.get(position), -1);
                fragment.adapter.notifyDataSetChanged();

                // The adapter is refreshed and the draft saved from the same list, so the shown
                // numbers and the draft agree.
                PlansRoomSingletonClass.getInstance().setList_for_second_floor(PlansFloorTwoFragment.toDraftRoomCounts(fragment, PlansFloorTwoFragment.roomRequirementList));
                break;
            case R.id.rooms_count_plus:

                // Unticks the box just as the minus case does.
                fragment.binding.checkBoxFloorTwo.setChecked(false);
                com.android.tools.r8.AppHelpers.incrementRoomCount(PlansFloorTwoFragment.roomRequirementList.get(position), 1);

                fragment.adapter.notifyDataSetChanged();
                PlansRoomSingletonClass.getInstance().setList_for_second_floor(PlansFloorTwoFragment.toDraftRoomCounts(fragment, PlansFloorTwoFragment.roomRequirementList));
                break;
            // Taps on any other view id change nothing.
            default:
                break;
        }
    }
}
