/*
 * On a year selection, rebuilds the activity's from-month choices. It reads the year spinner's
 * selected text and compares it with previousYear. A match gives April through December; anything
 * else gives January through March. Both paths reset to the first month, disable the left arrow
 * with its disabled image, and enable the right arrow.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;

// OnItemSelectedListener; onItemSelected rebuilds month array depending on selected year vs previous year
public class UtcCornerYearSelectedListener implements AdapterView.OnItemSelectedListener {

    // Reference to outer UTCLCornerMainActivity
    public final UTCLCornerMainActivity utcLCornerMainActivity;
    /**
     * The year is fixed when the listener is built and compared as text on every selection.
     */
    public final int previousYear;

    public UtcCornerYearSelectedListener(UTCLCornerMainActivity activity, int previousYear) {
        this.utcLCornerMainActivity = activity;
        this.previousYear = previousYear;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ((TextView) view).setTextColor(Color.BLACK);
        // The raw spinner position is stored in pendingCount.
        this.utcLCornerMainActivity.pendingCount = position;

        // This reads dialogFromYearSpinner's selected item, not the parent or position passed in.
        // With previousYear 2023, only the item text "2023" matches.
        if (this.utcLCornerMainActivity.dialogFromYearSpinner.getSelectedItem().toString()
                .equals(AppHelpers.createStringBuilder("").append(previousYear).toString())) {
            this.utcLCornerMainActivity.fromMonths = new String[]{
                    "April", "May", "June", "July", "August", "September",
                    "October", "November", "December"};
            this.utcLCornerMainActivity.dialogFromMonthText.setText(this.utcLCornerMainActivity.fromMonths[0]);
            // The index restarts at 0, which is why the left arrow is disabled just below.
            this.utcLCornerMainActivity.fromMonthIndex = 0;
            this.utcLCornerMainActivity.fromLeftArrowImage.setEnabled(false);
            AppHelpers.setUtcImage(
                    this.utcLCornerMainActivity,
                    R.drawable.ic_disabled_previous_month,
                    this.utcLCornerMainActivity.fromLeftArrowImage);
            this.utcLCornerMainActivity.fromRightArrowImage.setEnabled(true);
            AppHelpers.setUtcImage(
                    this.utcLCornerMainActivity,
                    R.drawable.ic_next_month,
                    this.utcLCornerMainActivity.fromRightArrowImage);
        } else {
            // Any selection other than previousYear lands here, not only the following year.
            this.utcLCornerMainActivity.fromMonths = new String[]{"January", "February", "March"};
            this.utcLCornerMainActivity.dialogFromMonthText.setText(this.utcLCornerMainActivity.fromMonths[0]);
            this.utcLCornerMainActivity.fromMonthIndex = 0;
            this.utcLCornerMainActivity.fromLeftArrowImage.setEnabled(false);
            AppHelpers.setUtcImage(
                    this.utcLCornerMainActivity,
                    R.drawable.ic_disabled_previous_month,
                    this.utcLCornerMainActivity.fromLeftArrowImage);
            this.utcLCornerMainActivity.fromRightArrowImage.setEnabled(true);
            AppHelpers.setUtcImage(
                    this.utcLCornerMainActivity,
                    R.drawable.ic_next_month,
                    this.utcLCornerMainActivity.fromRightArrowImage);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
