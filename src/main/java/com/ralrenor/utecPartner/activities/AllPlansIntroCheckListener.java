/*
 * Reacts to a compound button becoming checked by turning off manual area entry on the intro
 * activity and clearing the area fields inside the view given at construction; unchecking does
 * nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansIntroCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansIntroCheckListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
