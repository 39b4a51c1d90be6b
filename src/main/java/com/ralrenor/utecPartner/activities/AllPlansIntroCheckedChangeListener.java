/*
 * Checked-change handler for the all-plans intro screen. When its button becomes checked, it marks
 * the area as not entered manually and asks the activity to clear the area fields for the view
 * given at construction; unchecking does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class AllPlansIntroCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View anchorView;

    public AllPlansIntroCheckedChangeListener(AllPlansIntroActivity allPlansIntroActivity, View view) {
        this.activity = allPlansIntroActivity;
        this.anchorView = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(activity);
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(anchorView);
        }
    }
}
