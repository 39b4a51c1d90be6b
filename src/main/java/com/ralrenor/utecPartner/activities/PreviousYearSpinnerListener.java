/*
 * Reacts to a new from-year choice in the year-range dialog by storing its index and rebuilding
 * the to-month list to match the selected to-year. If the to-year equals the previous year passed
 * in, the months run from April to December; otherwise they run from January to March. In both
 * cases the month resets to the first entry, the back arrow is disabled and the forward arrow is
 * enabled.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

public class PreviousYearSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final UTCLCornerMainActivity activity;
    public final int previousYear;

    public PreviousYearSpinnerListener(UTCLCornerMainActivity activity, int previousYear) {
        this.activity = activity;
        this.previousYear = previousYear;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView)view).setTextColor(Color.BLACK);
        activity.fromYearIndex=position;
        String selectedToYear=activity.dialogToYearSpinner.getSelectedItem().toString();
        // previousYear is turned into its plain decimal text, so the to-year spinner item has to
        // read exactly that string, with no padding or suffix, to count as equal.
        if(selectedToYear.equals(""+previousYear)){
            activity.toMonths=new String[]{"April","May","June","July","August",
                    "September","October","November","December"};
            activity.dialogToMonthText.setText(activity.toMonths[0]);
            // Index 0 is the first month, so nothing comes before it, which is why the back arrow
            // is disabled and shown with the disabled image.
            activity.toMonthIndex=0;
            activity.toLeftArrowImage.setEnabled(false);
            AppHelpers.setUtcImage(activity,R.drawable.ic_disabled_previous_month,activity.toLeftArrowImage);
            activity.toRightArrowImage.setEnabled(true);
            AppHelpers.setUtcImage(activity,R.drawable.ic_next_month,activity.toRightArrowImage);
        }else{
            activity.toMonths=new String[]{"January","February","March"};
            activity.dialogToMonthText.setText(activity.toMonths[0]);
            activity.toMonthIndex=0;
            activity.toLeftArrowImage.setEnabled(false);
            AppHelpers.setUtcImage(activity,R.drawable.ic_disabled_previous_month,activity.toLeftArrowImage);
            activity.toRightArrowImage.setEnabled(true);
            AppHelpers.setUtcImage(activity,R.drawable.ic_next_month,activity.toRightArrowImage);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
