/*
 * Reacts to a type choice in the budget estimate spinner by storing the index in a static field
 * shared by all instances, then repopulating and re-totalling the table for that index. The info
 * icon is shown for every index except 3.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

public class BudgetEstimateSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BudgetEstimateTableActivity activity;

    public BudgetEstimateSpinnerListener(BudgetEstimateTableActivity a) {
        activity = a;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BudgetEstimateTableActivity.selectedTypeCount = position;
        activity.populateEstimateItems(position);
        activity.recalculateTotal();
        if (position == 3) {
            activity.infoIcon.setVisibility(View.GONE);
        } else {
            activity.infoIcon.setVisibility(View.VISIBLE);
        }
    }
}
