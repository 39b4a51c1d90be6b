/*
 * Updates one row of the multi-select category spinner on a checked change. It then tells the
 * adapter's listener whether the item was added or deleted, using the row position from
 * construction.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;
import com.ralrenor.utecPartner.values.ClickAction;

public final class SpinnerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CustomMultiSelectionSpinnerAdapter adapter;
    public final CustomMultiSelectionSpinnerAdapter.SpinnerViewHolder holder;
    public final int position;

    public SpinnerCheckedChangeListener(CustomMultiSelectionSpinnerAdapter adapter, CustomMultiSelectionSpinnerAdapter.SpinnerViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Selection is updated before the listener is called, so the listener sees the new state.
        adapter.applyRowState(holder, isChecked, position);
        if (isChecked) {
            // The view passed is null, so the listener must rely on position and action only.
            // adapter.listener must be set, or this throws.
            adapter.listener.onRecyclerItemClick(null, position, ClickAction.ITEM_ADDED);
        } else {
            adapter.listener.onRecyclerItemClick(null, position, ClickAction.ITEM_DELETED);
        }
    }
}
