/*
 * On save, copies the dialog's text and the screen's input field into the estimate activity, sets
 * selectedPosition to -1 to clear the list selection, marks the values as changed, and then
 * recomputes through updateEstimate.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.EditText;

import java.util.Objects;

public final class EstimateSaveClickListener implements View.OnClickListener {
    public final FinanceDetailedEstimateActivity activity;
    public final EditText editText;

    public EstimateSaveClickListener(FinanceDetailedEstimateActivity financeDetailedEstimateActivity, EditText editText) {
        this.activity = financeDetailedEstimateActivity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        activity.dialogInputValue = editText.getText().toString();
        activity.inputValue = activity.inputEditText.getText().toString();
        activity.selectedPosition = -1;
        activity.valuesChanged = true;
        // Called last so updateEstimate sees both new values and the cleared selection.
        activity.updateEstimate();
    }
}
