/*
 * Reacts to the third-floor check box by updating the PlansFloorThreeFragment and storing the new
 * state in PlansRoomSingletonClass.
 */
package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public class PlansFloorThreeCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final PlansFloorThreeFragment plansFloorThreeFragment;

    public PlansFloorThreeCheckListener(PlansFloorThreeFragment plansFloorThreeFragment)
    {
        this.plansFloorThreeFragment = plansFloorThreeFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        this.plansFloorThreeFragment.updateForCheckState(isChecked);
        // The state is also kept in PlansRoomSingletonClass, so code reading the singleton sees
        // the same value as the fragment.
        PlansRoomSingletonClass.getInstance().setFloorThreeCheckBox(isChecked);
    }
}
