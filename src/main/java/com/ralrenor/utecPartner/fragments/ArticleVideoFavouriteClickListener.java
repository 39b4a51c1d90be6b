/*
 * Toggles the like state of the article or video shown in an ArticleVideoTemplateFragment and
 * sends it to the server. A click flips the fragment's liked flag first. It then wraps the current
 * content in a LearnTopic so the fragment can derive the resource path. Finally it passes the new
 * state, content name and type to postLike.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

public final class ArticleVideoFavouriteClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ArticleVideoFavouriteClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }

    @Override
    public final void onClick(View view) {
        // XOR with true flips the flag, so false becomes true and true becomes false; the value
        // posted is the state after the click.
        fragment.liked ^= true;
        LearnTopic learnTopic = new LearnTopic();
        LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
        String name;
        // isVideoContent decides whether video or article is read; the other one is never touched,
        // so only the chosen one has to be non-null.
        if (fragment.isVideoContent) {
            learnTopic.setType("video");
            learnTopicMetaData.setVideo(fragment.video);
            name = fragment.video.getName();
        } else {
            learnTopic.setType("article");
            learnTopicMetaData.setArticle(fragment.article);
            name = fragment.article.getTitle();
        }
        learnTopic.setMetadata(learnTopicMetaData);
        fragment.postLike(fragment.liked, fragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata()), name, learnTopic.getType());
    }
}
