package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoDisplayActivity;
import com.ralrenor.utecPartner.activities.landing_pages.modals.AboutRaisingData;
import com.ralrenor.utecPartner.listeners.ClickListener;

/**
 * A tapped how-to video page plays that video full screen; its link is the base URL and the
 * video's path joined with a slash.
 */
public final class AboutRasingSrBannerListener implements ClickListener {
    public final AboutRasingSrHolder holder;
    public final AboutRaisingData item;

    public AboutRasingSrBannerListener(AboutRasingSrHolder holder, AboutRaisingData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onItemClick(View view, int position, int type) {
        Intent intent = new Intent(this.holder.context, VideoDisplayActivity.class);
        intent.putExtra("Video_Link", this.item.getBaseImageUrl() + "/" + this.item.getAboutRasingSr().getExplainatoryVideo().get(position));
        this.holder.context.startActivity(intent);
    }
}
