package com.ralrenor.utecPartner.activities.home_page.fragment;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a page offset fixed at construction. No methods are declared here.
 */
public final class PageOffsetHolder implements ViewPager2.PageTransformer {
    public final float offset;

    public PageOffsetHolder(float f) {
        this.offset = f;
    }
}
