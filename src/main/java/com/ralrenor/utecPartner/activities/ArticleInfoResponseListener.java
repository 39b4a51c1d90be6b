/*
 * Handles the reply to an article-info request for one slot of the video and article pager, and
 * writes the result back into the activity's shared state. On the first reply only, while
 * defaultFlag is set, it also positions and reveals the pager. After that, a successful reply is
 * converted to a LearnTopic and stored at this listener's position, or wrapped in a new
 * one-element list when the activity has no topics yet. It then creates the pager adapter if there
 * is none and passes the stored topic and its fragment to the AppHelpers article or video setter.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.annotation.NonNull;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.fragments.ArticleVideoTemplateFragment;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.ArticleAem;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.ArticleInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArticleInfoResponseListener implements NetworkManagerListener {
    /**
     * The screen holds all the shared state: learnTopics, pagerAdapter, viewPager and defaultFlag
     * are read and rewritten here.
     */
    public final VideoArticleViewPagerActivity activity;
    /**
     * Index into activity.learnTopics and the pager adapter for the topic this reply belongs to.
     * It can differ from activity.position, which only drives the pager's jump on the first reply.
     */
    public final int position;

    @Override
    public final void onResponse(RestResponse response) {
        activity.beginLoading();
        // This block runs before the status check, so even a failed first reply reveals the pager.
        // setCurrentItem with false jumps without smooth scrolling, and clearing the flag makes
        // later replies skip the block.
        if (activity.defaultFlag) {
            activity.viewPager.setCurrentItem(activity.position, false);
            activity.viewPager.setMyScroller();
            activity.pagerAdapter.notifyDataSetChanged();
            activity.viewPager.setVisibility(View.VISIBLE);
            activity.defaultFlag = Boolean.FALSE;
        }
        // A null reply, or any status other than exactly "success" (case-sensitive), falls through
        // with no error shown.
        if (response != null && "success".equals(response.getStatus())) {
            // The cast assumes the request was issued for an ArticleInfoResponse; any other
            // subtype throws ClassCastException here.
            ArticleInfoResponse articleInfoResponse = (ArticleInfoResponse) response;
            JsonUtils.toJson(response);
            if (articleInfoResponse.getResult() != null && articleInfoResponse.getResult().getData() != null) {
                if (activity.learnTopics != null) {
                    ArticleAem article = articleInfoResponse.getResult().getData();
                    activity.learnTopics.get(position).getMetadata().getArticle();

                    // The converted topic replaces the entry at position, but first takes over
                    // that entry's article resourcePath. The stored path therefore wins over
                    // whatever the conversion produced.
                    LearnTopic oldTopic = Converters.articleAemToLearnTopic(article);
                    oldTopic.getMetadata().getArticle().setResourcePath(activity.learnTopics.get(position).getMetadata().getArticle().getResourcePath());
                    activity.learnTopics.set(position, oldTopic);

                    // Two maps with the same single entry are needed because the CleverTap call
                    // takes String-to-Object values while FacebookUtils.logEvent takes
                    // String-to-String. This Article Viewed event is sent only when topics already
                    // existed, not for the one-element list built below.
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("ArticleName", articleInfoResponse.getResult().getData().getTitle());
                    final HashMap<String, Object> params2 = new HashMap<>();
                    params2.put("ArticleName", articleInfoResponse.getResult().getData().getTitle());
                    BaseApplication.cleverTapApi.pushEvent("Article Viewed", params2);
                    FacebookUtils.logEvent("Article Viewed", params, activity);
                } else {
                    // Builds a one-element list. Every later get(position) works only if position
                    // is 0; otherwise it throws IndexOutOfBoundsException.
                    activity.learnTopics = new ArrayList<>();
                    ArticleAem article = articleInfoResponse.getResult().getData();
                    LearnTopic singleArticle = Converters.articleAemToLearnTopic(article);

                    activity.learnTopics.add(singleArticle);
                }

                // The first successful reply creates the adapter through setupPagerAdapter; later
                // replies reuse it and only refill the fragment at position.
                if (activity.pagerAdapter == null) {
                    activity.setupPagerAdapter();
                    if (activity.learnTopics != null) {
                        // getType() must be non-null; topics of type "article" go to AppHelpers.setArticleVideoData and all
                        // other types to AppHelpers.setArticleVideoVideoData.
                        if (activity.learnTopics.get(position).getType().equals("article")) {
                            final ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(position);
                            AppHelpers.setArticleVideoData(activity.learnTopics.get(position), fragment);
                        } else {
                            final ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(position);
                            AppHelpers.setArticleVideoVideoData(activity.learnTopics.get(position), fragment);
                        }
                    } else {
                        if (activity.pagerAdapter.getCount() == 0) {
                            if (activity.learnTopics.get(position).getType().equals("article")) {
                                activity.pagerAdapter.addFragment(0, activity.learnTopics.get(position).getMetadata().getArticle().getTitle());
                            } else {
                                activity.pagerAdapter.addFragment(0, activity.learnTopics.get(position).getMetadata().getVideo().getTitle());
                            }
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        if (activity.learnTopics.get(0).getType().equals("article")) {
                            final ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(0);
                            AppHelpers.setArticleVideoData(activity.learnTopics.get(0), fragment);
                        } else {
                            final ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(0);
                            AppHelpers.setArticleVideoVideoData(activity.learnTopics.get(0), fragment);
                        }
                    }
                } else {
                    if (activity.learnTopics == null) {
                        if (activity.pagerAdapter.getCount() == 0) {
                            if (activity.learnTopics.get(position).getType().equals("article")) {
                                activity.pagerAdapter.addFragment(0, activity.learnTopics.get(position).getMetadata().getArticle().getTitle());
                            } else {
                                activity.pagerAdapter.addFragment(0, activity.learnTopics.get(position).getMetadata().getVideo().getTitle());
                            }
                            activity.pagerAdapter.notifyDataSetChanged();
                            activity.viewPager.setCurrentItem(0);
                        }
                        if (activity.learnTopics.get(0).getType().equals("article")) {
                            final ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(0);
                            AppHelpers.setArticleVideoData(activity.learnTopics.get(0), fragment);
                        } else {
                            final ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(0);
                            AppHelpers.setArticleVideoVideoData(activity.learnTopics.get(0), fragment);
                        }
                    }

                    // The adapter item and the topic are taken at the same index, so the adapter's
                    // fragments and learnTopics must stay aligned by index.
                    if (activity.learnTopics.get(position).getType().equals("article")) {
                        final ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(position);
                        AppHelpers.setArticleVideoData(activity.learnTopics.get(position), fragment);
                    } else {
                        final ArticleVideoTemplateFragment fragment = activity.pagerAdapter.getItem(position);
                        AppHelpers.setArticleVideoVideoData(activity.learnTopics.get(position), fragment);
                    }
                }

            }
        }
    }

    public ArticleInfoResponseListener(@NonNull VideoArticleViewPagerActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
