/*
 * Lets a tap anywhere on a multi-selection spinner row act like a tap on that row's checkbox.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class CustomSpinnerItemClickListener implements View.OnClickListener {
    public final CustomMultiSelectionSpinnerAdapter adapter;
    public final int position;
    public final CustomMultiSelectionSpinnerAdapter.SpinnerViewHolder holder;

    public CustomSpinnerItemClickListener(CustomMultiSelectionSpinnerAdapter adapter, int position, CustomMultiSelectionSpinnerAdapter.SpinnerViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 and items already added are ignored, so the checkbox only flips for later
        // entries that are not yet added. performClick also runs the checkbox's own listeners.
        if (!adapter.items.get(position).isAlreadyAdded() && position > 0) {
            holder.checkBox.performClick();
        }
    }
}
