/*
 * Pauses video in the plans gallery carousel whenever the pager scrolls. Each onPageScrolled call
 * stops playback on the first player in the adapter's static players array, when that player is
 * not null. The activity passed in is not kept.
 */
package com.ralrenor.utecPartner.activities;

import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrenor.utecPartner.adapters.PlansInfoGalleryCarouselAdapter;

public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    public GalleryPageChangeListener(final ServicesPlanImageGalleryActivity activity) {}

    @Override
    public void onPageScrolled(int viewPagerPosition, float positionOffset, int positionOffsetPixels) {
        SimpleExoPlayer[] players = PlansInfoGalleryCarouselAdapter.players;
        if (players[0] != null) {
            players[0].setPlayWhenReady(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
