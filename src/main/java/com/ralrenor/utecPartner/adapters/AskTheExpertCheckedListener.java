/*
 * Reacts to a category radio button becoming checked in the ask-the-expert list. It reports the
 * row to the adapter's click listener with code 205, records the holder's current adapter position
 * as the selection, and redraws the list.
 */
package com.ralrenor.utecPartner.adapters;

import android.widget.CompoundButton;

public final class AskTheExpertCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AskTheExpertCategoryAdapter adapter;
    public final int position;
    public final AskTheExpertCategoryAdapter.CategoryViewHolder holder;

    public AskTheExpertCheckedListener(AskTheExpertCategoryAdapter adapter, int position, AskTheExpertCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int pos = this.position;
        // Unchecking does nothing, so only the newly checked row drives the selection.
        if (isChecked) {
            adapter.clickListener.onRecyclerItemClick(null, pos, 205);

            adapter.selectedPosition = holder.getAdapterPosition();

            // Any exception from the refresh is swallowed, so the reported click and the stored
            // selection still stand.
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

    }
}
