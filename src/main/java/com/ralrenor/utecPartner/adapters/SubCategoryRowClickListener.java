/*
 * Lets a tap anywhere on a subcategory row toggle its checkbox, except for items already added.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class SubCategoryRowClickListener implements View.OnClickListener {
    public final CustomMultiSelectionSubCatSpinnerAdapter adapter;
    public final int position;
    public final CustomMultiSelectionSubCatSpinnerAdapter.SubCatViewHolder holder;

    public SubCategoryRowClickListener(CustomMultiSelectionSubCatSpinnerAdapter adapter, int position, CustomMultiSelectionSubCatSpinnerAdapter.SubCatViewHolder holder) {

        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Rows whose item is already added ignore row taps.
        if (!adapter.items.get(position).isAlreadyAdded()) {
            // performClick toggles the checkbox and fires its listeners, so a row tap takes the
            // same path as tapping the box.
            holder.checkBox.performClick();
        }
    }
}
