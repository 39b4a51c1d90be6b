package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.utils.Converters;

import java.io.Serializable;
import java.util.List;

/**
 * Video list taps on AllPlansIntroActivity: opens the video viewer at the tapped video, paging
 * through the whole list. The like (222) and favourite (333) flags have no action here.
 */
public final class AllPlansItemClickListener implements RecyclerViewClickListener {
    public final AllPlansIntroActivity activity;

    public AllPlansItemClickListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int flag) {
        if (flag == 222 || flag == 333) {
            return;
        }
        List<LearnTopic> learnTopics = Converters.videoAssistsToLearnTopics(activity.videos);
        if (learnTopics.size() > position) {
            Intent viewPagerIntent = new Intent(activity, VideoArticleViewPagerActivity.class);
            Bundle extras = AppHelpers.putLearnListExtra(position, learnTopics, viewPagerIntent, "resourcePath");
            extras.putSerializable("list_video_article", (Serializable) learnTopics);
            extras.putInt("position_video_article", position);
            viewPagerIntent.putExtra("data_video_article", extras);
            viewPagerIntent.putExtra("from_where", "material");
            activity.startActivityForResult(viewPagerIntent, 2006);
        } else {
            activity.startActivity(new Intent(activity, LearnTopicRootActivity.class));
        }
    }
}
