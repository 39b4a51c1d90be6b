/*
 * Turns a pager item click into the same detail screen that ArchivePlanDetailsClickListener opens.
 */
package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.views.ClickableViewPager;

public final class ArchivePlanItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final ArchievePlanAdapter adapter;
    public final int position;

    public ArchivePlanItemClickListener(ArchievePlanAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onItemClick(int i) {
        // The page index i is not used; the row position captured at construction is sent instead,
        // and the null view is never read by onClick.
        new ArchivePlanDetailsClickListener(adapter, position).onClick(null);
    }
}
