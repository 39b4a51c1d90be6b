/*
 * Opens VideoAssistListActivity with the playlist name at the stored position as its video_query
 * extra.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoAssistListActivity;

public final class VideoAssistClickListener implements View.OnClickListener {
    public final VideoAssistListAdapter adapter;
    public final int position;

    public VideoAssistClickListener(VideoAssistListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;

        Intent i = new Intent(adapter.context, VideoAssistListActivity.class);
        // The playlist name becomes the query string. The position must still index playlists when
        // the tap comes.
        i.putExtra("video_query", adapter.playlists.get(position).getPlaylistName());
        adapter.context.startActivity(i);
    }
}
