/*
 * When its button becomes checked, marks the area as not entered manually and clears the area
 * fields inside the stored view.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansCheckedListener3 implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansCheckedListener3(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking does nothing here.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
