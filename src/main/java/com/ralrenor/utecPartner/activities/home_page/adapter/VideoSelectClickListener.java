package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

/**
 * Attached to the bookmark icon. On click, passes the video at the bound position to
 * onVideoSelect.
 */
public final class VideoSelectClickListener implements View.OnClickListener {
    public final HomePageVideoAdapter adapter;
    public final int position;

    public VideoSelectClickListener(HomePageVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomePageVideoAdapter homePageVideoAdapter = this.adapter;
        int i = this.position;
        homePageVideoAdapter.onVideoSelect.invoke(homePageVideoAdapter.videos.get(i));
    }
}
