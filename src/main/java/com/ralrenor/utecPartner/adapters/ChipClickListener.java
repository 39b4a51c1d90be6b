/*
 * Passes the clicked view's Integer tag to the chip view holder's toggleSelection.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class ChipClickListener implements View.OnClickListener {
    public final ChipsAdapter.ChipViewHolder listener;

    public ChipClickListener(ChipsAdapter.ChipViewHolder chipViewHolder) {
        this.listener = chipViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer; any other tag type throws ClassCastException here.
        this.listener.toggleSelection((Integer) view.getTag());
    }
}
