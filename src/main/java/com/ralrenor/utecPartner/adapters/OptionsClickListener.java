package com.ralrenor.utecPartner.adapters;

import android.view.View;

/**
 * Shows or hides the options menu of one favourite video row.
 */
public final class OptionsClickListener implements View.OnClickListener {
    public final FavouritesVideoAssistAdapter.programmingViewHolder holder;

    public OptionsClickListener(FavouritesVideoAssistAdapter.programmingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.menuFrame.setVisibility(holder.menuFrame.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
