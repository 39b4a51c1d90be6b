/*
 * Opens VideoAssistListActivity when a playlist row in the latest-videos fragment is tapped,
 * passing that playlist's name as the "video_query" extra.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoAssistListActivity;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Listener for video item click in RecyclerView
 */
public final class VideoAssistItemClickListener implements RecyclerViewClickListener {
    
    public final VideoAssistLatestVideoFragment fragment;
    
    public VideoAssistItemClickListener(VideoAssistLatestVideoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        // Open the video list for the selected entry
        Intent intent = new Intent(fragment.getActivity(), VideoAssistListActivity.class);
        // Only position is used; view and id are ignored, and position must index into playLists
        // as it stands at the time of the click.
        intent.putExtra("video_query", fragment.playLists.get(position).getName());
        fragment.startActivity(intent);
    }
}
