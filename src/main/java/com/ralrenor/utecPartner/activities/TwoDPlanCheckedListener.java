package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class TwoDPlanCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomizeTwoDPlanActivity activity;
    public final View view;

    public TwoDPlanCheckedListener(CustomizeTwoDPlanActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(activity);
        // Unchecking is ignored. areaEnteredManually is cleared before clearAreaFields runs, so that
        // method always sees it as false.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }

    }
}
