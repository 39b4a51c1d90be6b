/*
 * Each click switches the view holder's frame menu between shown and removed from the layout.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class SearchVideoToggleListener implements View.OnClickListener {
    public final SearchRelatedVideoListAdapter.ViewHolder viewHolder;

    public SearchVideoToggleListener(SearchRelatedVideoListAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Any state other than VISIBLE, INVISIBLE as well as GONE, switches the menu to VISIBLE.
        if (this.viewHolder.frameMenu.getVisibility() == View.VISIBLE) {
            this.viewHolder.frameMenu.setVisibility(View.GONE);
        } else {
            this.viewHolder.frameMenu.setVisibility(View.VISIBLE);
        }
    }
}
