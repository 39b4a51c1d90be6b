/*
 * Keeps the EMI calculator's tenure seek bar and tenure text field in step. Starting or ending a
 * touch sets the shared tenureFlag to 0. While the flag is 0, each range change rounds the left
 * thumb, writes it to the text field and activity.tenure, and hides the keyboard. A nonzero flag
 * makes range changes leave both untouched.
 */
package com.ralrenor.utecPartner.activities;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.OnRangeChangedListener;

public class EmiCalculatorSeekBarListener2 implements OnRangeChangedListener {

    public final EmiCalculatorActivity activity;

    public EmiCalculatorSeekBarListener2(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
        // Marks the seek bar as the current input source, which lets onRangeChanged write values
        // back.
        this.activity.tenureFlag = 0;
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
        // Changes that arrive while tenureFlag is not 0 are ignored here.
        if (activity.tenureFlag == 0) {
            // Math.round turns a float thumb such as 4.6 into 5, so the field and tenure always
            // hold whole numbers.
            activity.tenureEditText.setText(String.valueOf(Math.round(leftValue)));
            activity.tenure = Math.round(leftValue);
            // The indicator format is adjusted only when the years toggle is checked.
            if (activity.yearsToggle.isChecked()) {
                if (activity.tenure == 1) {
                    activity.tenureSeekBar.setIndicatorTextStringFormat("%s ");
                } else {
                    activity.tenureSeekBar.setIndicatorTextStringFormat("%s ");
                }
            }
            // A null bar skips hiding the keyboard and cursor.
            if (rangeSeekBar != null) {
                EmiCalculatorActivity.hideKeyboardAndCursor(activity);
            }
        }
    }

    /**
     * Starting a touch also resets the flag, so drag changes write back from the first movement,
     * not only after release.
     */
    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
        this.activity.tenureFlag = 0;
    }
}
