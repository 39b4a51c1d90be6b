/*
 * Reacts to the design library's radio group. When the house plan adapter exists and has items, it
 * sets firstLoad to whether the first toggle is the checked one and redraws every row. With no
 * adapter or an empty one, firstLoad keeps its old value.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.RadioGroup;

public final class DesignLibraryRadioListener implements RadioGroup.OnCheckedChangeListener{

    public final DesignLibraryActivity activity;

    public DesignLibraryRadioListener(DesignLibraryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activity.housePlansAdapter != null) {
            if(activity.housePlansAdapter.getItemCount()>0) {
                boolean firstLoad = checkedId == activity.firstToggleButton.getId();
                activity.firstLoad=firstLoad;
                activity.housePlansAdapter.notifyDataSetChanged();
            }
        }
    }
}
