/*
 * Click handler, attached to the whole video row, that fetches the video at its stored index when
 * tapped and passes it, with that index, to onVideoPositionClick.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

public final class VideoPositionClickListener implements View.OnClickListener {
    public final HomePageVideoAdapter adapter;
    public final int position;

    public VideoPositionClickListener(HomePageVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        adapter.onVideoPositionClick.invoke(adapter.videos.get(i), i);
    }
}
