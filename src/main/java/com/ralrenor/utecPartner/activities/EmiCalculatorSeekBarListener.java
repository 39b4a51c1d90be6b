/*
 * Mirrors the interest-rate slider into its activity. While the activity's interestFlag is 0, each
 * range change writes the left thumb's value into the interest field and into rate. Starting or
 * ending a touch sets the flag back to 0.
 */
package com.ralrenor.utecPartner.activities;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.Locale;

public class EmiCalculatorSeekBarListener implements OnRangeChangedListener {
    public final EmiCalculatorActivity activity;
    public EmiCalculatorSeekBarListener(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
        activity.interestFlag = 0;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The slider drives the field and rate only when the flag is 0; any other value leaves
        // both unchanged.
        if (activity.interestFlag == 0) {
            // Locale.US keeps a dot as the decimal separator, so a left value of 7.5 is shown as
            // "7.50".
            activity.interestEditText.setText(String.format(Locale.US, "%.2f", leftValue));
            activity.rate = leftValue;
            if (view != null) {
                EmiCalculatorActivity.hideKeyboardAndCursor(activity);
            }
        }
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        activity.interestFlag = 0;
    }
}
