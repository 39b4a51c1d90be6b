/*
 * Click handler, attached by HomePageVideoAdapter to a row's like icon, that fetches the video at
 * its stored index when tapped and passes it to onVideoAction.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

public final class VideoActionClickListener implements View.OnClickListener {
    public final HomePageVideoAdapter adapter;
    public final int position;

    public VideoActionClickListener(HomePageVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        adapter.onVideoAction.invoke(adapter.videos.get(i));
    }
}
