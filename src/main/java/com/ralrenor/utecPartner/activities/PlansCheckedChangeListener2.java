/*
 * When the watched option becomes checked, marks the plans landing page's area as not entered by
 * hand and clears the area inputs found under the stored view.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final PlansLandingPageActivity activity;
    public final View view;

    public PlansCheckedChangeListener2(final PlansLandingPageActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // Unchecking does nothing; the flag and the inputs change only when the option becomes
        // checked.
        if (b) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(view);
        }
    }
}
