/*
 * Turns a tap on the favourite control of an article or video screen into a favourite toggle. It
 * wraps the fragment's current article or video in a new LearnTopic with matching metadata. It
 * then passes the topic type, the resource path the fragment derives from that type and metadata,
 * and the fragment's favourite flag to the fragment's toggleFavourite.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.utils.AppPreferences;

import java.util.Objects;

public final class ArticleVideoClickListener2 implements View.OnClickListener {
    public final String type;
    public final ArticleVideoTemplateFragment fragment;

    public ArticleVideoClickListener2(ArticleVideoTemplateFragment articleVideoTemplateFragment, String type) {
        this.fragment = articleVideoTemplateFragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        if (type.equals("article")) {
            AppPreferences.extractTitleFromResourcePath(fragment.article.getResourcePath());
        } else if (type.equals("video")) {
            AppPreferences.extractTitleFromResourcePath(fragment.video.getResourcePath());
        }
        LearnTopic learnTopic = new LearnTopic();
        LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
        // The topic type comes from the fragment's isVideoContent flag, not from this listener's
        // type field, and only the matching item is set in the metadata.
        if (fragment.isVideoContent) {
            learnTopic.setType("video");
            learnTopicMetaData.setVideo(fragment.video);
        } else {
            learnTopic.setType("article");
            learnTopicMetaData.setArticle(fragment.article);
        }
        learnTopic.setMetadata(learnTopicMetaData);
        fragment.toggleFavourite(learnTopic.getType(), fragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata()), fragment.favourite);
    }
}
