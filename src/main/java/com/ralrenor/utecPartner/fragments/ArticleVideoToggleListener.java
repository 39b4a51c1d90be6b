/*
 * Click handler that flips the like state of the fragment's video or article and sends the new
 * state, with resource path, title and type, to postLike.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

public final class ArticleVideoToggleListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;
        @Override
        public final void onClick(View view) {
            // liked is inverted before the request is built, so postLike receives the state after
            // the click, not the one shown before it.
            fragment.liked = !fragment.liked;
            LearnTopic learnTopic = new LearnTopic();
            LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();

            String title;

            // Video titles come from getName and article titles from getTitle.
            if (fragment.isVideoContent) {
                learnTopic.setType("video");

                learnTopicMetaData.setVideo(fragment.video);

                title = fragment.video.getName();
            } else {
                learnTopic.setType("article");

                learnTopicMetaData.setArticle(fragment.article);

                title = fragment.article.getTitle();
            }

            learnTopic.setMetadata(learnTopicMetaData);

            fragment.postLike(fragment.liked, fragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata()), title, learnTopic.getType());
        }

    public ArticleVideoToggleListener(ArticleVideoTemplateFragment fragment) {
        this.fragment = fragment;
    }
    }
