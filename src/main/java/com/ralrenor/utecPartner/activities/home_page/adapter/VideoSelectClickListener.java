/*
 * Click handler, attached to a video row's bookmark icon, that fetches the video at its stored
 * index when tapped and passes it to onVideoSelect.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

public final class VideoSelectClickListener implements View.OnClickListener {
    public final HomePageVideoAdapter adapter;
    public final int position;

    public VideoSelectClickListener(HomePageVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        adapter.onVideoSelect.invoke(adapter.videos.get(i));
    }
}
