/*
 * Click listener that flips a suggested-video row's menu frame; any state other than VISIBLE,
 * including INVISIBLE, counts as hidden and becomes VISIBLE.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class SuggestedVideoToggleClickListener implements View.OnClickListener {
    public final SuggestedVideoAssistListAdapter.VerticalRecyclerViewHolder viewHolder;

    public SuggestedVideoToggleClickListener(SuggestedVideoAssistListAdapter.VerticalRecyclerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        if (this.viewHolder.menuFrame.getVisibility() == View.VISIBLE) {
            this.viewHolder.menuFrame.setVisibility(View.GONE);
        } else {
            this.viewHolder.menuFrame.setVisibility(View.VISIBLE);
        }
    }
}
