/*
 * Subcategory version of the spinner checked-change handler. It applies the new check state to the
 * row, then reports ITEM_ADDED or ITEM_DELETED with the row position from construction.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;
import com.ralrenor.utecPartner.values.ClickAction;

public final class SubCategoryCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CustomMultiSelectionSubCatSpinnerAdapter adapter;
    public final CustomMultiSelectionSubCatSpinnerAdapter.SubCatViewHolder holder;
    public final int position;

    public SubCategoryCheckedListener(CustomMultiSelectionSubCatSpinnerAdapter adapter, CustomMultiSelectionSubCatSpinnerAdapter.SubCatViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // State is updated before notifying the listener. The codes are the same the category
        // spinner uses.
        adapter.applyCheckState(holder, isChecked);
        if (isChecked) {
            // The view is null and the position is the one from construction. adapter.listener
            // must be set before the first change.
            adapter.listener.onRecyclerItemClick(null, position, ClickAction.ITEM_ADDED);
        } else {
            adapter.listener.onRecyclerItemClick(null, position, ClickAction.ITEM_DELETED);
        }
    }
}
