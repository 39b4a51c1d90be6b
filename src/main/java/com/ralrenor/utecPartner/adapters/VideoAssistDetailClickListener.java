/*
 * Opens VideoAssistDetailActivity for the tapped video, passing that video's resource path under
 * the resourcePath key in a Bundle of extras.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoAssistDetailActivity;

public final class VideoAssistDetailClickListener implements View.OnClickListener {

    public VideoAssistDetailClickListener(final VideoAssistAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        final Intent i = new Intent(adapter.context, VideoAssistDetailActivity.class);
        final Bundle bundle = new Bundle();
        // The video is looked up in adapter.videos at tap time, using the position stored when the
        // listener was built.
        bundle.putString("resourcePath", adapter.videos.get(position).getResourcePath());
        i.putExtras(bundle);
        adapter.context.startActivity(i);
    }


    public final VideoAssistAdapter adapter;
    public final int position;
}
