/*
 * Each instance is bound to one banner position. On a tap it passes that captured position to the
 * adapter's onItemClick callback, so every banner item needs its own instance.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

public final class HomePageBannerPositionClickListener implements View.OnClickListener {
    public final HomePageBannerAdapter adapter;
    public final int position;

    public HomePageBannerPositionClickListener(HomePageBannerAdapter homePageBannerAdapter, int position) {
        this.adapter = homePageBannerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        adapter.onItemClick.invoke(position);
    }
}
