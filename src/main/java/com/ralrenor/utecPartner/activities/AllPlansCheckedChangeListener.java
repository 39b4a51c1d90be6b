package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansCheckedChangeListener(
            final AllPlansIntroActivity activity,
            final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Only checking acts; unchecking does nothing. areaEnteredManually is cleared before
        // clearAreaFields, so that call sees false.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
