package com.ralrenor.utecPartner.adapters;

import android.view.View;

/**
 * Marks a toggle button selected and reports its layout position to the shared listener.
 */
public final class ToggleButtonClickListener implements View.OnClickListener {
    public final ToggleButtonAdapter.ToggleButtonViewHolder holder;

    public ToggleButtonClickListener(ToggleButtonAdapter.ToggleButtonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ToggleButtonAdapter.ToggleButtonViewHolder hol = this.holder;
        // With no listener set, the tap changes nothing, not even the selection.
        if (hol.clickListener != null) {
            hol.toggleButton.setSelected(true);
            // Action code -1 is sent with the layout position, which can differ from the adapter
            // position while updates are pending.
            hol.clickListener.onRecyclerItemClick(view, hol.getLayoutPosition(), -1);
        }
    }
}
