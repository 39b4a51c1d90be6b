/*
 * Collapses the holder's option panel on click; GONE removes it from the layout as well as from
 * sight.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class SearchVideoHideListener implements View.OnClickListener {
    public final SearchRelatedVideoListAdapter.ViewHolder viewHolder;

    public SearchVideoHideListener(SearchRelatedVideoListAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.optionLinear.setVisibility(View.GONE);
    }
}
