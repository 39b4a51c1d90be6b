package com.ralrenor.utecPartner.adapters;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

/**
 * Handles the reply to a like or unlike of the article or video at position: on success the
 * topic's flag and like count follow and the like icons show the new state; on failure the icons
 * and the adapter flag go back to the state before the tap.
 */
public final class NewArticleLikeResponseListener implements NetworkManagerListener {
    public final NewArticleTemplateAdapter adapter;
    public final Boolean isLiked;
    public final String contentType;
    public final String title;
    public final int position;

    public NewArticleLikeResponseListener(NewArticleTemplateAdapter adapter, Boolean isLiked, String contentType, String title, int position) {
        this.adapter = adapter;
        this.isLiked = isLiked;
        this.contentType = contentType;
        this.title = title;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse response) {
        boolean liked = Boolean.TRUE.equals(isLiked);
        if (response != null && "success".equals(response.getStatus())) {
            if ("article".equals(contentType) && adapter.topics.get(position).getMetadata().getArticle() != null) {
                com.ralrenor.utecPartner.models.Article article = adapter.topics.get(position).getMetadata().getArticle();
                int count = article.getLikeCount() != null ? article.getLikeCount() : 0;
                article.setIsLiked(liked);
                article.setLikeCount(Math.max(0, count + (liked ? 1 : -1)));
            } else if ("video".equals(contentType) && adapter.topics.get(position).getMetadata().getVideo() != null) {
                com.ralrenor.utecPartner.models.Video video = adapter.topics.get(position).getMetadata().getVideo();
                int count = video.getLikeCount() != null ? video.getLikeCount() : 0;
                video.setIsLiked(liked);
                video.setLikeCount(Math.max(0, count + (liked ? 1 : -1)));
            }
            adapter.updateLikeIcons(liked);
        } else {
            adapter.isLiked = !liked;
            adapter.updateLikeIcons(!liked);
        }
    }
}
