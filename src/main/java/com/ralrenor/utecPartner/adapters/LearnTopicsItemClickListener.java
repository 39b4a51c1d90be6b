package com.ralrenor.utecPartner.adapters;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Article row click that reports LEARN_CARD_CLICK.
 */
public final class LearnTopicsItemClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.ArticleViewHolder holder;
    public final View view;

    public LearnTopicsItemClickListener(LearnTopicsAdapter.ArticleViewHolder holder, View view) {

        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onClick(View viewClick) {
        // The listener is the holder's adapter's and may be unset, in which case the click does
        // nothing.
        RecyclerViewClickListener listener = holder.listener;
        if (listener != null) {
            // Sends the view captured at construction, not the clicked one.
            listener.onRecyclerItemClick(view, holder.getAdapterPosition(), ClickAction.LEARN_CARD_CLICK);
        }
    }
}
