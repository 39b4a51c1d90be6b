/*
 * Click handler that toggles the favourite state of the video or article shown in an
 * ArticleVideoTemplateFragment. On click it wraps the fragment's current video or article in a
 * fresh LearnTopic. It then asks the fragment for that topic's resource path and passes the type,
 * the path and the fragment's current favourite flag to toggleFavourite.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.utils.AppPreferences;

import java.util.Objects;

/**
 * Listener to toggle the favourite state of the video/article.
 */
public final class ArticleVideoOpenListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

        public final String type;

        public ArticleVideoOpenListener(ArticleVideoTemplateFragment fragment, String type) {
            this.fragment = fragment;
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

            // The content kind comes from fragment.isVideoContent, not from the type given at
            // construction. The metadata therefore carries only the video or only the article,
            // matching the type string that getResourcePathForType receives.
            if (fragment.isVideoContent) {
                learnTopic.setType("video");

                learnTopicMetaData.setVideo(fragment.video);
            } else {
                learnTopic.setType("article");

                learnTopicMetaData.setArticle(fragment.article);
            }

            learnTopic.setMetadata(learnTopicMetaData);

            // The favourite flag is passed as it stands; this listener does not flip it before the
            // call.
            fragment.toggleFavourite(
                    learnTopic.getType(),
                    fragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata()),
                    fragment.favourite);
        }
    }
