/*
 * On a tap in the related-videos list, turns every related playlist entry of the fragment into a
 * video-type LearnTopic, then opens VideoArticleViewPagerActivity at the tapped position and
 * finishes the current activity. The whole topic list goes into a Bundle, so the pager gets every
 * related video and not just the tapped one.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.LearnRelatedVideoPlayListData;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.utils.LearnUtils;

import java.util.ArrayList;
import java.util.List;

public final class ArticleVideoItemClickListener implements RecyclerViewClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ArticleVideoItemClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }

    /**
     * i is the tapped adapter position and indexes the built topic list, which matches the
     * playlist one to one and in order; i2 is not used.
     */
    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        new ArrayList<>();
        List<LearnRelatedVideoPlayListData> videos = fragment.relatedVideoPlaylists;
        ArrayList<LearnTopic> topics = new ArrayList<>();
        // Wrap each related video as a video topic for the pager screen.
        for (int index = 0; index < videos.size(); index++) {
            LearnTopic topic = new LearnTopic();
            topic.setType("video");
            LearnTopicMetaData metaData = new LearnTopicMetaData();
            // The PDF card and the article are set to null, so the video is the only content this
            // metadata carries.
            metaData.setPdfCard(null);
            metaData.setArticle(null);
            Video video = new Video();
            video.setResourcePath(videos.get(index).getResourcePath());
            video.setDate(videos.get(index).getDate());
            // The favourite, liked, like-count and view-count values are copied only when
            // non-null, so a missing value leaves the Video's own default instead of passing null
            // to its setter.
            if (videos.get(index).getIsFavouriate() != null) {
                video.setIsFavourite(videos.get(index).getIsFavouriate());
            }
            if (videos.get(index).getIsLiked() != null) {
                video.setIsLiked(videos.get(index).getIsLiked());
            }
            if (videos.get(index).getLikeCount() != null) {
                video.setLikeCount(videos.get(index).getLikeCount());
            }
            if (videos.get(index).getViewCount() != null) {
                video.setViewCount(videos.get(index).getViewCount());
            }
            video.setVideoLink(videos.get(index).getVideoLink());
            video.setVideoThumbnail(videos.get(index).getVideoThumbnail());
            video.setTitle(videos.get(index).getTitle());
            video.setSubTitle(videos.get(index).getSubTitle());
            video.setVideoThumbnail(videos.get(index).getVideoThumbnail());
            // The playlist entry's sorting tags become the video's tags.
            video.setVideoTags(videos.get(index).getVideoSortingTags());
            video.setVideoType(videos.get(index).getVideoType());
            metaData.setVideo(video);
            topic.setMetadata(metaData);
            topics.add(topic);
        }
        // Guards against a position past the end: with 3 topics and i = 3 nothing is opened and
        // the current screen stays.
        if (topics.size() > i) {
            Intent intent = new Intent(fragment.context, VideoArticleViewPagerActivity.class);
            // The resource path of the topic at i is worked out by LearnUtils and sent as its own
            // extra, apart from the bundle.
            intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(i, topics));
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_video_article", topics);
            bundle.putInt("position_video_article", i);
            intent.putExtra("data_video_article", bundle);
            fragment.context.startActivity(intent);
            ((Activity) fragment.context).finish();
        }
    }
}
