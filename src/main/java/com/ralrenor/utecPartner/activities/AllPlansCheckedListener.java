package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;
    public final AllPlansIntroActivity activity;

    public AllPlansCheckedListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking the box clears the area fields and sets areaEnteredManually to false; unchecking
        // changes nothing.
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaFields(this.view);
        }
    }
}
