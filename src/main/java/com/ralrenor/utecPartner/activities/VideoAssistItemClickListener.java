/*
 * Opens the detail screen again for a related video tapped in the list, passing that video's
 * resource path.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class VideoAssistItemClickListener implements RecyclerViewClickListener {
    public final VideoAssistDetailActivity activity;

    public VideoAssistItemClickListener(VideoAssistDetailActivity videoAssistDetailActivity) {
        this.activity = videoAssistDetailActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int actionType) {
        // The gate checks the path of the tapped related item, which is the path passed on.
        String resourcePath = activity.relatedVideos.get(i).getResourcePath();
        // A null path ignores the tap.
        if (resourcePath != null) {
            Intent intent = new Intent(activity, VideoAssistDetailActivity.class);
            Bundle bundle = new Bundle();
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing detail screen in the task and the screens
            // above it are cleared, so detail screens do not pile up on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            bundle.putString("resourcePath", resourcePath);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
