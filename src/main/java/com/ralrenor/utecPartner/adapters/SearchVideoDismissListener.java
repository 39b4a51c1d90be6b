/*
 * On click, hides the view holder's option panel with GONE, so it also stops taking layout space.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class SearchVideoDismissListener implements View.OnClickListener {
    public final SearchRelatedVideoListAdapter.ViewHolder viewHolder;

    public SearchVideoDismissListener(SearchRelatedVideoListAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.viewHolder.optionLinear.setVisibility(View.GONE);
    }
}
