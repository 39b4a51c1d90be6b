/*
 * Each radio change flips the activity's isListView flag and passes the new value to setViewMode.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.RadioGroup;

// Toggles the view mode whenever the checked radio button changes
public final class ActiveExpertCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ActiveExpertActivity activeExpertActivity;
    
    public ActiveExpertCheckedListener(ActiveExpertActivity activity) {
        this.activeExpertActivity = activity;
    }
    
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The mode comes from inverting the flag, not from checkedId, so it matches the selected
        // button only while every change event is one switch between the two modes.
        activeExpertActivity.isListView = !activeExpertActivity.isListView;
        activeExpertActivity.setViewMode(activeExpertActivity.isListView);
    }
}
