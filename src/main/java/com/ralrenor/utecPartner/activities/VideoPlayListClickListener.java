/*
 * Related-video tap handler that opens VideoClickedActivity with the tapped video's resource path
 * and finishes the current screen, so the player is replaced rather than stacked.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.RelatedVideoPlayListData;

import java.util.List;

public final class VideoPlayListClickListener implements RecyclerViewClickListener {
    public final VideoClickedActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        List<RelatedVideoPlayListData> list = activity.relatedVideos;
        // A null or empty related-video list ignores the tap.
        if (list != null && !list.isEmpty()) {
            Intent intent = new Intent(activity, VideoClickedActivity.class);
            intent.putExtra("resourcePath", activity.relatedVideos.get(i).getResourcePath());
            activity.startActivity(intent);
            // finish() after startActivity removes the old player, so going back skips it.
            activity.finish();
        }
    }

    public VideoPlayListClickListener(VideoClickedActivity videoClickedActivity) {
        this.activity = videoClickedActivity;
    }
}
