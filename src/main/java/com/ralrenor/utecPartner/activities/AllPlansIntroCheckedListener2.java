/*
 * Reacts to a toggle on the all-plans intro screen: when it becomes checked, it clears the
 * manual-area flag and has the activity clear the area fields inside the stored view. Unchecking
 * does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class AllPlansIntroCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;

    public final View view;

    /**
     * The view is captured at construction so the later clear acts on that same layout.
     */
    public AllPlansIntroCheckedListener2(AllPlansIntroActivity allPlansIntroActivity, View view) {
        this.activity = allPlansIntroActivity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(activity);
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
