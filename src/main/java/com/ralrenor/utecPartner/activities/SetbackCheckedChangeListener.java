package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

/**
 * The "use standard setback" check box of TwodSideGapActivity: applies the choice to the plot.
 */
public final class SetbackCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TwodSideGapActivity activity;

    public SetbackCheckedChangeListener(TwodSideGapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.applySetbackStandardSpace(isChecked);
    }
}
