package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class VideoClickedListener implements RecyclerViewClickListener {
    public final VideoClickedActivity activity;

    public VideoClickedListener(VideoClickedActivity videoClickedActivity) {
        this.activity = videoClickedActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        Intent intent = new Intent(activity.getApplicationContext(), VideoAssistListActivity.class);
        // Position i must be within relatedVideos. The video's title becomes the search query for the
        // list screen.
        intent.putExtra("video_query", activity.relatedVideos.get(i).getTitle());
        activity.startActivity(intent);
        // Finishing here removes this screen from the back stack.
        activity.finish();
    }
}
