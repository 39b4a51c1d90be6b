package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * PDF row click that reports DOWNLOAD_BUTTON_CLICK along with the clicked view.
 */
public final class LearnTopicsHolderClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.PdfViewHolder holder;

    public LearnTopicsHolderClickListener(LearnTopicsAdapter.PdfViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The listener is the holder's adapter's and may be unset. The position is read at click
        // time, so it may be -1.
        RecyclerViewClickListener listener = holder.listener;
        if (listener != null) {
            listener.onRecyclerItemClick(v, holder.getAdapterPosition(), ClickAction.DOWNLOAD_BUTTON_CLICK);
        }
    }
}
