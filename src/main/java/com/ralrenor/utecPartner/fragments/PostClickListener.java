package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TimelinePost;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.LearnUtils;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Taps on a timeline post, with the adapter's click id: a shared video (VIDEO_POST_CARD_CLICK) or
 * article (ARTICLE_POST_CARD_CLICK) opens in the video and article reader, as on the home screen.
 * The adapter handles the dealer and expert bookmark and call icons itself; other ids open nothing.
 */
public final class PostClickListener implements RecyclerViewClickListener {
    public final TimelineFragment fragment;

    public PostClickListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickId) {
        if (position < 0 || position >= fragment.posts.size()) {
            return;
        }
        TimelinePost post = fragment.posts.get(position);
        List<LearnTopic> topics;
        if (clickId == ClickAction.VIDEO_POST_CARD_CLICK && post.getVideo() != null) {
            topics = Converters.videoAssistsToLearnTopics(Collections.singletonList(post.getVideo()));
        } else if (clickId == ClickAction.ARTICLE_POST_CARD_CLICK && post.getArticle() != null) {
            topics = Converters.articlesToLearnTopics(Collections.singletonList(post.getArticle()));
        } else {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), VideoArticleViewPagerActivity.class);
        intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(0, topics));
        Bundle bundle = new Bundle();
        bundle.putSerializable("list_video_article", (Serializable) topics);
        bundle.putInt("position_video_article", 0);
        intent.putExtra("data_video_article", bundle);
        fragment.startActivity(intent);
    }
}
