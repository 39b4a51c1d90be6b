/*
 * Holds no state, so the single INSTANCE can be shared by any number of ClickableViewPager
 * instances to leave their item taps without effect.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.views.ClickableViewPager;

// Item click listener that ignores page clicks
public final class NoOpItemClickListener implements ClickableViewPager.OnItemClickListener {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    @Override
    public final void onItemClick(int position) {
    }
}
