/*
 * Reacts to a compound button becoming checked by resetting the area state on
 * AllPlansIntroActivity. It clears the areaEnteredManually flag and calls clearAreaFields with the
 * view given at construction. Unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansIntroCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View vi;
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(vi);
        }
    }

    public AllPlansIntroCheckedListener(AllPlansIntroActivity allPlansIntroActivity, View view) {
        this.activity = allPlansIntroActivity;
        this.vi = view;
    }
}
