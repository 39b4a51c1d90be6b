/*
 * Opens VideoArticleViewPagerActivity when LearnDashboardActivity's list reports a click on a
 * learn topic item. It passes the whole topic list and the clicked position, nested in one bundle.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class LearnTopicClickListener implements RecyclerViewClickListener {
    public final LearnDashboardActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        Objects.requireNonNull(activity);
        // Only click types DOWNLOAD_BUTTON_CLICK, LEARN_CARD_CLICK and
        // LEARN_VIDEO_PLAY_BUTTON_CLICK open the pager; others are ignored.
        if (clickType == ClickAction.DOWNLOAD_BUTTON_CLICK || clickType == ClickAction.LEARN_CARD_CLICK || clickType == ClickAction.LEARN_VIDEO_PLAY_BUTTON_CLICK) {
            List<LearnTopic> list = activity.topics;
            // Guards against a null list or a position past its end; for example, position 5 in a
            // list of five opens nothing.
            if (list != null && list.size() > position) {
                Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                // The helper builds the bundle from the position, list, intent and the key
                // "resourcePath"; the list and position are then added, and the bundle is nested
                // in the intent under "data_video_article".
                Bundle bundle = AppHelpers.putLearnListExtra(position, list, intent, "resourcePath");
                // The cast requires the topics list to be a Serializable implementation, or it
                // throws ClassCastException.
                bundle.putSerializable("list_video_article", (Serializable) list);
                bundle.putInt("position_video_article", position);
                intent.putExtra("data_video_article", bundle);
                activity.startActivity(intent);
            }
        }
    }

    public LearnTopicClickListener(LearnDashboardActivity activity) {
        this.activity = activity;
    }
}
