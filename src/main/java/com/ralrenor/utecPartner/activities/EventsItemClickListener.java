/*
 * Click handler for related-article items on the events detail screen. It converts the activity's
 * related articles to learn topics and opens VideoArticleViewPagerActivity at the clicked
 * position. The whole topic list and that position travel together in one bundle.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.utils.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class EventsItemClickListener implements RecyclerViewClickListener {
    public final EventsDetailsActivity activity;

    public EventsItemClickListener(EventsDetailsActivity eventsDetailsActivity) {
        this.activity = eventsDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        Objects.requireNonNull(activity);
        new ArrayList<>();
        List<LearnTopic> articlesToLearnTopics = Converters.articlesToLearnTopics(activity.relatedArticles);
        // A position past the end of the list opens nothing; for example, position 3 with three
        // topics (indices 0 to 2) fails this check.
        if (articlesToLearnTopics.size() > position) {
            Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
            Bundle createLearnListBundle = AppHelpers.putLearnListExtra(position, articlesToLearnTopics, intent, "resourcePath");
            createLearnListBundle.putSerializable("list_video_article", (Serializable) articlesToLearnTopics);
            createLearnListBundle.putInt("position_video_article", position);
            // The receiver finds the list and the position inside this "data_video_article"
            // bundle, not as top-level extras.
            intent.putExtra("data_video_article", createLearnListBundle);
            activity.startActivity(intent);
        }
    }
}
