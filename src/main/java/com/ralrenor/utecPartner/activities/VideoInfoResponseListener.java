/*
 * Applies a video-info reply to the page of VideoArticleViewPagerActivity at the index given at
 * construction. The first reply handled does a one-time pager setup, and every reply calls
 * beginLoading. On success the reply's VideoAem is converted to a LearnTopic. If the activity
 * already has a list, it replaces the entry at index and keeps that entry's video type and
 * resource path. If not, it becomes the only entry, at position 0. The matching pager fragment is
 * then filled with article or video data, creating the adapter first if needed. Last, the title is
 * set from the current page.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.adapters.ArticleVideoTemplatePagerAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.fragments.ArticleVideoTemplateFragment;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.VideoAem;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.VideoInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class VideoInfoResponseListener implements NetworkManagerListener {
    public final VideoArticleViewPagerActivity activity;
    /**
     * Position in learnTopics and in the pager that this reply belongs to.
     */
    public final int index;

    public VideoInfoResponseListener(VideoArticleViewPagerActivity videoArticleViewPagerActivity, int index) {
        this.activity = videoArticleViewPagerActivity;
        this.index = index;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A local copy, because the branch that creates a new list resets the index to 0 for the
        // lookups that follow.
        int index = this.index;
        Objects.requireNonNull(activity);
        restResponse.toString();
        // defaultFlag is cleared here, so positioning the pager, installing the scroller and
        // revealing it happen only for the first reply handled, whatever its status.
        if (activity.defaultFlag) {
            activity.viewPager.setCurrentItem(activity.position, false);
            activity.viewPager.setMyScroller();
            activity.pagerAdapter.notifyDataSetChanged();
            activity.viewPager.setVisibility(View.VISIBLE);
            activity.defaultFlag = Boolean.FALSE;
        }
        // Called for every reply, including failures, after the first-reply setup.
        activity.beginLoading();
        if ("success".equals(restResponse.getStatus())) {
            VideoInfoResponse videoInfoResponse = (VideoInfoResponse) restResponse;
            if (videoInfoResponse.getResult() != null && videoInfoResponse.getResult().getData() != null) {
                if (activity.learnTopics != null) {
                    VideoAem data = videoInfoResponse.getResult().getData();
                    // The existing topic's video type is copied onto the reply data before
                    // conversion, so the converted topic keeps it. This needs index to be inside
                    // learnTopics.
                    data.setVideoType(activity.learnTopics.get(index).getMetadata().getVideo().getVideoType());
                    if (videoInfoResponse.getResult().getData() != null && videoInfoResponse.getResult().getData().getVideoDescription() != null && videoInfoResponse.getResult().getData().getVideoDescription().size() > 0) {
                        String description = videoInfoResponse.getResult().getData().getVideoDescription().get(0);
                    }
                    if (videoInfoResponse.getResult().getData() != null && videoInfoResponse.getResult().getData().getVideoTitle() != null) {
                        // When a title is present, a "Video Watched" event with the title under
                        // "VideoName" is sent to both CleverTap and Facebook, each through its own
                        // map.
                        HashMap<String, String> facebookParams = new HashMap<>();
                        facebookParams.put("VideoName", videoInfoResponse.getResult().getData().getVideoTitle());
                        HashMap<String, Object> cleverTapParams = new HashMap<>();
                        cleverTapParams.put("VideoName", videoInfoResponse.getResult().getData().getVideoTitle());
                        BaseApplication.cleverTapApi.pushEvent("Video Watched", cleverTapParams);
                        FacebookUtils.logEvent("Video Watched", facebookParams, activity);
                        videoInfoResponse.getResult().getData().getResourcePath();
                    }
                    if (!(videoInfoResponse.getResult().getData() == null || videoInfoResponse.getResult().getData().getViewCount() == null)) {
                        videoInfoResponse.getResult().getData().getViewCount().intValue();
                    }
                    // The old resource path is written onto the new topic, and the topic then
                    // replaces the entry at index, so the list size does not change.
                    LearnTopic videoAemToLearnTopic = Converters.videoAemToLearnTopic(data);
                    videoAemToLearnTopic.getMetadata().getVideo().setResourcePath(activity.learnTopics.get(index).getMetadata().getVideo().getResourcePath());
                    activity.learnTopics.set(index, videoAemToLearnTopic);
                } else {
                    // With no list yet, the converted topic is the single entry, and index becomes
                    // 0 so the fragment updates below read that entry.
                    activity.learnTopics = new ArrayList<>();
                    activity.learnTopics.add(Converters.videoAemToLearnTopic(videoInfoResponse.getResult().getData()));
                    index = 0;
                }
                ArticleVideoTemplatePagerAdapter articleVideoTemplatePagerAdapter = activity.pagerAdapter;
                // A missing adapter is created by setupPagerAdapter. The code after it then reads
                // activity.pagerAdapter, so setupPagerAdapter has to assign it.
                if (articleVideoTemplatePagerAdapter == null) {
                    activity.setupPagerAdapter();
                    if (activity.learnTopics != null) {
                        // The type "article" selects setArticleVideoData; any other type is filled
                        // by setArticleVideoVideoData on the fragment at the same index.
                        if (activity.learnTopics.get(index).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(index);
                            AppHelpers.setArticleVideoData(activity.learnTopics.get(index), fragment);
                        } else {
                            ArticleVideoTemplateFragment item = activity.pagerAdapter.getItem(index);
                            AppHelpers.setArticleVideoVideoData(activity.learnTopics.get(index), item);
                        }
                    } else {
                        if (activity.pagerAdapter.getCount() == 0) {
                            if (activity.learnTopics.get(index).getType().equals("article")) {
                                activity.pagerAdapter.addFragment(0, activity.learnTopics.get(index).getMetadata().getArticle().getTitle());
                            } else {
                                activity.pagerAdapter.addFragment(0, activity.learnTopics.get(index).getMetadata().getVideo().getTitle());
                            }
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        if (activity.learnTopics.get(0).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(0);
                            AppHelpers.setArticleVideoData(activity.learnTopics.get(0), fragment);
                        } else {
                            ArticleVideoTemplateFragment item = activity.pagerAdapter.getItem(0);
                            AppHelpers.setArticleVideoVideoData(activity.learnTopics.get(0), item);
                        }
                    }
                } else {
                    if (activity.learnTopics == null) {
                        if (articleVideoTemplatePagerAdapter.getCount() == 0) {
                            if (activity.learnTopics.get(index).getType().equals("article")) {
                                activity.pagerAdapter.addFragment(0, activity.learnTopics.get(index).getMetadata().getArticle().getTitle());
                            } else {
                                activity.pagerAdapter.addFragment(0, activity.learnTopics.get(index).getMetadata().getVideo().getTitle());
                            }
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        if (activity.learnTopics.get(0).getType().equals("article")) {
                            ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(0);
                            AppHelpers.setArticleVideoData(activity.learnTopics.get(0), fragment);
                        } else {
                            ArticleVideoTemplateFragment item = activity.pagerAdapter.getItem(0);
                            AppHelpers.setArticleVideoVideoData(activity.learnTopics.get(0), item);
                        }
                    }
                    // With an adapter already present, the fragment at index is refreshed in the
                    // same way, chosen by the topic's type.
                    if (activity.learnTopics.get(index).getType().equals("article")) {
                        ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(index);
                        AppHelpers.setArticleVideoData(activity.learnTopics.get(index), fragment);
                    } else {
                        activity.learnTopics.get(index).getMetadata().getVideo().getVideoThumbnail();
                        ArticleVideoTemplateFragment item = activity.pagerAdapter.getItem(index);
                        AppHelpers.setArticleVideoVideoData(activity.learnTopics.get(index), item);
                    }
                }
            }
            // The title follows the pager's current item, not index, so it names the visible page.
            // Any exception here, such as a current item outside learnTopics, is swallowed and the
            // title keeps its old text.
            try {
                activity.titleView.setText(activity.getCardTitle(activity.learnTopics.get(activity.viewPager.getCurrentItem())));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
