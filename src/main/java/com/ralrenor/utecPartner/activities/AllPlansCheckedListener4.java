package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Listener of the 3000 area toggle in the plans intro area filter: checking it clears the typed
 * area fields, as the other area toggles do.
 */
public final class AllPlansCheckedListener4 implements CompoundButton.OnCheckedChangeListener {

    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansCheckedListener4(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
