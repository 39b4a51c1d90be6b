package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

/**
 * The "make floor four like floor three" box: the fragment reacts to the new state first, then the
 * state is kept in the shared plans state.
 */
public final class FloorFourCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansFloorFourFragment fragment;

    public FloorFourCheckedChangeListener(PlansFloorFourFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.updateFromState(isChecked);
        PlansRoomSingletonClass.getInstance().setFloorFourCheckBox(isChecked);
    }
}
