package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Banner carousel transformer: each page is shifted back by the offset fixed at construction
 * times its position, so the neighbouring banners peek in at the sides.
 */
public final class PageOffsetHolder implements ViewPager2.PageTransformer {
    public final float offset;

    public PageOffsetHolder(float f) {
        this.offset = f;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-this.offset * position);
    }
}
