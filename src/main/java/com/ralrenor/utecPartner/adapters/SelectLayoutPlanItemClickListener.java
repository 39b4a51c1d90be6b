/*
 * Passes a tap on a plan's image pager to the adapter, which opens that plan's images.
 */
package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.views.ClickableViewPager;

public final class SelectLayoutPlanItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final SelectLayoutPlanAdapter adapter;
    public final int position;

    public SelectLayoutPlanItemClickListener(SelectLayoutPlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onItemClick(int pos) {
        // The pager's page index is ignored. The plan position captured at construction decides
        // what opens.
        adapter.openPlanImages(position);
    }
}
