/*
 * Reacts to focus changes on the rate field of one programming row in
 * BudgetEstimateRecyclerViewAdapter. On focus it moves the cursor to the end of the text and gives
 * the field's surrounding layout the thin orange border drawable, and on blur it gives that layout
 * the small grey rounded border. Focus events from any other view, or any event while the
 * adapter's isEditable flag is false, change nothing.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;

public final class ProgrammingFocusListener implements View.OnFocusChangeListener {

    public final BudgetEstimateRecyclerViewAdapter adapter;
    public final BudgetEstimateRecyclerViewAdapter.programmingViewHolder holder;

    public ProgrammingFocusListener(BudgetEstimateRecyclerViewAdapter adapter, BudgetEstimateRecyclerViewAdapter.programmingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        // Highlights the input border while the field has focus
        if (view == holder.rate && adapter.isEditable) {
            if (b) {
                EditText editText = holder.rate;
                // Puts the cursor after the last character: for "12.50" the selection index
                // becomes 5.
                editText.setSelection(editText.getText().length());
                RelativeLayout editTextLayout = holder.rateLayout;
                com.android.tools.r8.AppHelpers.setRelativeLayoutBackground(adapter.context, R.drawable.thin_orange_border, editTextLayout);
            } else {
                RelativeLayout editTextLayout = holder.rateLayout;
                com.android.tools.r8.AppHelpers.setRelativeLayoutBackground(adapter.context, R.drawable.shape_border_grey_radius_small, editTextLayout);
            }
        }
    }

}
