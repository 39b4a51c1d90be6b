/*
 * Runnable that moves the holder's ViewPager forward by one page each time it runs, wrapping from
 * the last page back to the first.
 */
package com.ralrenor.utecPartner.adapters;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class PreferredDesignsAutoScroller implements Runnable {

    public final  ArrayList items;
    public final PreferredDesignsAdapter.PreferredDesignsViewHolder holder;

    public PreferredDesignsAutoScroller( ArrayList items, PreferredDesignsAdapter.PreferredDesignsViewHolder holder) {
        this.items = items;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // A null or empty list does nothing, which also avoids a modulo by zero below.
        if (this.items != null && this.items.size() > 0) {
            // Move to the next page, wrapping around after the last one
            ViewPager viewPager = this.holder.viewPager;
            // For example, with 3 items and page 2 showing, (2 + 1) % 3 gives 0, so it returns to
            // the first page.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % this.items.size());
        }
    }
}
