/*
 * Handles the keyboard action on a budget estimate field. When the user presses Done, it hides the
 * soft keyboard and asks the adapter's listener for a new estimate. Any other action is not
 * handled here.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class BudgetEstimateEditorActionListener implements TextView.OnEditorActionListener {
    public final BudgetEstimateRecyclerViewAdapter adapter;

    public BudgetEstimateEditorActionListener(BudgetEstimateRecyclerViewAdapter budgetEstimateRecyclerViewAdapter) {
        this.adapter = budgetEstimateRecyclerViewAdapter;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((InputMethodManager) textView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            adapter.listener.getEstimate();
            // Returning true marks the Done action as consumed, so the default editor handling
            // does not also run.
            return true;
        }
        return false;
    }
}
