/*
 * Each article in the fragment's articles list is wrapped in a LearnTopic of type "article",
 * keeping its index. For a valid position, the viewer is started with the tapped topic's resource
 * path, the whole list and the position. The current activity is then finished, so the viewer
 * takes its place instead of stacking on top.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.utils.LearnUtils;

import java.util.ArrayList;

/**
 * A tap on a related article opens the related articles in the viewer at that article, as
 * ArticleVideoItemClickListener does for related videos.
 */
public final class RelatedArticleClickListener implements RecyclerViewClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public RelatedArticleClickListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionCode) {
        // topics is built in the same order as articles, so a tap on position 1 of 3 opens
        // topics[1], which wraps articles[1].
        ArrayList<LearnTopic> topics = new ArrayList<>();
        for (int index = 0; index < fragment.articles.size(); index++) {
            LearnTopic topic = new LearnTopic();
            topic.setType("article");
            LearnTopicMetaData metaData = new LearnTopicMetaData();
            metaData.setArticle(fragment.articles.get(index));
            topic.setMetadata(metaData);
            topics.add(topic);
        }
        // A negative position or one at or past the list size, including any tap on an empty list,
        // opens nothing.
        if (position >= 0 && topics.size() > position) {
            Intent intent = new Intent(fragment.context, VideoArticleViewPagerActivity.class);
            // LearnUtils derives the path from the tapped topic's position in the list just built.
            intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(position, topics));
            Bundle bundle = new Bundle();
            // The list and position travel in a nested bundle under "data_video_article";
            // putSerializable needs the LearnTopic items to be serializable when the bundle is
            // written.
            bundle.putSerializable("list_video_article", topics);
            bundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", bundle);
            // fragment.context serves both to start the viewer and, cast to Activity, to finish
            // the current screen, so it must be an Activity.
            fragment.context.startActivity(intent);
            ((Activity) fragment.context).finish();
        }
    }
}
