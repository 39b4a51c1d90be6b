package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * Back button of the solar calculator's toolbar: closes the calculator.
 */
public final class SolarBackClickListener implements View.OnClickListener {
    public final SolarServiceCalculatorActivity activity;

    public SolarBackClickListener(SolarServiceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
