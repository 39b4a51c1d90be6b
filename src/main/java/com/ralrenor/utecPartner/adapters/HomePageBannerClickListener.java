/*
 * Reports a banner image as clicked. When run, it calls the adapter's list click listener with
 * that image view and both remaining arguments fixed at 0. Because it is a Runnable, the click can
 * be posted and fired later.
 */
package com.ralrenor.utecPartner.adapters;

import androidx.appcompat.widget.AppCompatImageView;

public final class HomePageBannerClickListener implements Runnable {
    public final HomePageBannerAdapter adapter;
    public final AppCompatImageView imageView;

    public HomePageBannerClickListener(HomePageBannerAdapter homePageBannerAdapter, AppCompatImageView appCompatImageView) {
        this.adapter = homePageBannerAdapter;
        this.imageView = appCompatImageView;
    }

    @Override
    public final void run() {
        adapter.getOnListClickListener().onItemClick(imageView, 0, 0);
    }
}
