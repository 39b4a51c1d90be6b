/*
 * Marks a toggle button as selected and reports its row to the holder's click listener with code
 * -1.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ToggleButtonClickListener implements View.OnClickListener {
    public final ToggleButtonAdapter.ToggleButtonViewHolder holder;

    public ToggleButtonClickListener(ToggleButtonAdapter.ToggleButtonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set, the tap changes nothing, not even the selection.
        if (holder.clickListener != null) {
            holder.toggleButton.setSelected(true);
            // The position is read from getLayoutPosition at tap time, so a recycled holder
            // reports the row it currently shows.
            holder.clickListener.onRecyclerItemClick(view, holder.getLayoutPosition(), -1);
        }
    }
}
