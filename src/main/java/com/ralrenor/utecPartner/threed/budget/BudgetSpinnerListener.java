/*
 * Item-selection listener that holds the budget activity so its callbacks can reach that screen's
 * resources. It keeps no selection state of its own; the save handler reads the spinner position
 * directly.
 */
package com.ralrenor.utecPartner.threed.budget;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.R;

public class BudgetSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BudgetActivity3D activity;

    public BudgetSpinnerListener(BudgetActivity3D dashboardScreenThreedActivity) {
        this.activity = dashboardScreenThreedActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
