/*
 * Clears the area field and restores its 0.0 hint whenever the spinner reports a selection, except
 * on the first callback, which only sets a flag on the activity so that later selections clear.
 * The activity's estimateCleared flag carries that state between calls, and areaTextEdited is
 * reset on every call.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner selection listener for {@link BudgetEstimateTableActivity}.
 * Clears the amount field on every selection after the first one.
 */
public class BudgetSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public BudgetSpinnerSelectionListener(final BudgetEstimateTableActivity budgetEstimateTableActivity) {
        this.budgetEstimateTableActivity = budgetEstimateTableActivity;
    }

    public final BudgetEstimateTableActivity budgetEstimateTableActivity;

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BudgetEstimateTableActivity activity = budgetEstimateTableActivity;
        // estimateCleared is false only before the first callback, so the spinner's initial
        // selection report leaves the typed value alone.
        if (activity.estimateCleared) {
            activity.areaTextEdited = false;
            activity.areaEditText.setHint("0.0");
            budgetEstimateTableActivity.areaEditText.getText().clear();
        } else {
            activity.areaTextEdited = false;
            activity.estimateCleared = true;
        }
    }
}
