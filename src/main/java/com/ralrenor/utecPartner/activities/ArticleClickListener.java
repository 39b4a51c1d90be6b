/*
 * Handles taps on the rain water harvesting article list and routes each tap by its click type. A
 * bookmark tap adds or removes the article as a favourite, and a like tap flips its like state.
 * Both make a remote call only after the network check passes, and hand the reply to a response
 * listener built with the item position. Any other tap opens the article in the video/article
 * pager. If the position is past the end of the list, the tap opens a content search instead.
 * Bookmark and like taps index the activity's articles list directly, so the position must be
 * valid there.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.LearnUtils;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only the owning activity, and each branch reads that activity's articles list at click
 * time rather than from a saved copy.
 */
public final class ArticleClickListener implements RecyclerViewClickListener {
    public final RainWaterHarvestingEntryActivity activity;

    // BOOKMARK_CLICKED toggles the favourite, LIKE_CLICKED toggles the like, anything else opens
    // the article
    @Override
    public final void onRecyclerItemClick(View view, int i, int type) {
        if (type != ClickAction.BOOKMARK_CLICKED) {
            if (type != ClickAction.LIKE_CLICKED) {
                List<Article> list = activity.articles;
                // A null list, or a position at or past its end, opens the content search with the
                // fixed search text instead of an article. For example, i = 5 with 5 articles
                // takes this path.
                if (list == null || list.size() <= i) {
                    Intent intent = new Intent(activity, ContentSearchActivity.class);
                    intent.putExtra("searchText", "rain water");
                    activity.startActivity(intent);
                    return;
                }
                AppPreferences.extractTitleFromResourcePath(activity.articles.get(i).getResourcePath());
                HashMap hashMap = new HashMap();
                hashMap.put("ArticleName", AppPreferences.extractTitleFromResourcePath(activity.articles.get(i).getResourcePath()));
                // Converts the articles to topic items. The pager opens only when that list also
                // reaches position i, so a shorter converted list makes the tap do nothing.
                List articlesToLearnTopics = Converters.articlesToLearnTopics(activity.articles);
                if (((ArrayList) articlesToLearnTopics).size() > i) {
                    Intent viewerIntent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    LearnUtils.getTopicResourcePath(i, articlesToLearnTopics);
                    // The helper fills the intent using the resourcePath key and returns a bundle.
                    // The whole topic list and the position go into that bundle so the pager can
                    // start at the tapped item and page through the rest.
                    Bundle createLearnListBundle = AppHelpers.putLearnListExtra(i, articlesToLearnTopics, viewerIntent, "resourcePath");
                    createLearnListBundle.putSerializable("list_video_article", (Serializable) articlesToLearnTopics);
                    String logText = "openArticleDetailActivity: topic " + articlesToLearnTopics;
                    createLearnListBundle.putInt("position_video_article", i);
                    viewerIntent.putExtra("data_video_article", createLearnListBundle);
                    // Starts the pager for a result with request code 2006, which the activity's
                    // result handling has to match.
                    activity.startActivityForResult(viewerIntent, 2006);
                }
            } else if (AppHelpers.isNetworkAvailableForRainWater(activity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList arrayList = new ArrayList();
                Queries queries = new Queries();
                // The helper fills the query from the article and returns preferences. The user id
                // is attached only when the stored User Json string is non-empty, so with no
                // stored user JSON the request carries no user id.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(activity.articles.get(i), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                }
                StringBuilder sb = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(activity.articles, i, sb, "");
                // Flips the like state: null or false becomes TRUE and TRUE becomes FALSE, so an
                // article with no like state yet counts as unliked.
                if (activity.articles.get(i).getIsLiked() == null || !activity.articles.get(i).getIsLiked().booleanValue()) {
                    queries.setIsLiked(Boolean.TRUE);
                } else {
                    queries.setIsLiked(Boolean.FALSE);
                }
                arrayList.add(queries);
                // The request carries a list holding exactly one query.
                postLikeRequest.setQueries(arrayList);
                String title = activity.articles.get(i).getTitle();
                try {
                    // The listener gets the position and title so the reply can be applied to the
                    // right row. A RestError thrown while issuing the call shows the generic error
                    // message instead.
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(postLikeRequest, new RainWaterArticleResponseListener(activity, i, title));
                } catch (RestError unused) {
                    AppHelpers.showRainWaterMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
                }
            }
        } else if (activity.articles.get(i).getIsFavourite() != null && activity.articles.get(i).getIsFavourite()) {
            if (AppHelpers.isNetworkAvailableForRainWater(activity, true)) {
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(activity.articles.get(i), postUnfavouriteRequest, "article");
                try {
                    // Removal and addition use different response listener classes, and both are
                    // given the tapped position i.
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new RainWaterHarvestingResponseListener(activity, i));
                } catch (RestError unused2) {
                    AppHelpers.showRainWaterMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
                }
            }
        } else if (AppHelpers.isNetworkAvailableForRainWater(activity, true)) {
            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
            AppHelpers.setArticleFavouriteRequest(activity.articles.get(i), postFavouriteRequest, "article");
            try {
                UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(postFavouriteRequest, new RainWaterHarvestingResponseListener3(activity, i));
            } catch (RestError unused3) {
                AppHelpers.showRainWaterMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
            }
        }
    }

    public ArticleClickListener(RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity) {
        this.activity = rainWaterHarvestingEntryActivity;
    }
}
