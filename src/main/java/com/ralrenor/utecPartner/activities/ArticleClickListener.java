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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles clicks on the article list of RainWaterHarvestingEntryActivity.
 */
public final class ArticleClickListener implements RecyclerViewClickListener {
    public final RainWaterHarvestingEntryActivity activity;

    // type 333 toggles the favourite, 222 toggles the like, anything else opens the article
    @Override
    public final void onRecyclerItemClick(View view, int i, int type) {
        RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity = this.activity;
        if (type != 333) {
            if (type != 222) {
                List<Article> list = rainWaterHarvestingEntryActivity.articles;
                // With no articles or i past the end, a content search for "rain water" opens
                // instead of an article.
                if (list == null || list.size() <= i) {
                    Intent intent = new Intent(rainWaterHarvestingEntryActivity, ContentSearchActivity.class);
                    intent.putExtra("searchText", "rain water");
                    rainWaterHarvestingEntryActivity.startActivity(intent);
                    return;
                }
                AppPreferences.extractTitleFromResourcePath(rainWaterHarvestingEntryActivity.articles.get(i).getResourcePath());
                HashMap hashMap = new HashMap();
                hashMap.put("ArticleName", AppPreferences.extractTitleFromResourcePath(rainWaterHarvestingEntryActivity.articles.get(i).getResourcePath()));
                List articlesToLearnTopics = Converters.articlesToLearnTopics(rainWaterHarvestingEntryActivity.articles);
                // The article viewer opens only when the converted topic list has an entry at i;
                // otherwise the click does nothing.
                if (((ArrayList) articlesToLearnTopics).size() > i) {
                    Intent viewerIntent = new Intent(rainWaterHarvestingEntryActivity, VideoArticleViewPagerActivity.class);
                    LearnUtils.getTopicResourcePath(i, articlesToLearnTopics);
                    Bundle createLearnListBundle = AppHelpers.putLearnListExtra(i, articlesToLearnTopics, viewerIntent, "resourcePath");
                    createLearnListBundle.putSerializable("list_video_article", (Serializable) articlesToLearnTopics);
                    String logText = "openArticleDetailActivity: topic " + articlesToLearnTopics;
                    createLearnListBundle.putInt("position_video_article", i);
                    // The whole topic list and the position travel in one bundle under
                    // "data_video_article".
                    viewerIntent.putExtra("data_video_article", createLearnListBundle);
                    // Request code 2006 identifies this launch when the result comes back.
                    rainWaterHarvestingEntryActivity.startActivityForResult(viewerIntent, 2006);
                }
            } else if (AppHelpers.isNetworkAvailableForRainWater(rainWaterHarvestingEntryActivity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList arrayList = new ArrayList();
                Queries queries = new Queries();
                // The user id is set only when the stored "User Json" preference is non-empty.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(rainWaterHarvestingEntryActivity.articles.get(i), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(rainWaterHarvestingEntryActivity).getUserId());
                }
                StringBuilder sb = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(rainWaterHarvestingEntryActivity.articles, i, sb, "");
                // A null or false isLiked sends true; only a stored true sends false.
                if (rainWaterHarvestingEntryActivity.articles.get(i).getIsLiked() == null || !rainWaterHarvestingEntryActivity.articles.get(i).getIsLiked().booleanValue()) {
                    queries.setIsLiked(Boolean.TRUE);
                } else {
                    queries.setIsLiked(Boolean.FALSE);
                }
                arrayList.add(queries);
                postLikeRequest.setQueries(arrayList);
                String title = rainWaterHarvestingEntryActivity.articles.get(i).getTitle();
                try {
                    // The index and title go to the response listener so the reply can be matched
                    // to this article.
                    UserProfileServiceCommunicator.initInstance(rainWaterHarvestingEntryActivity.getApplicationContext()).addStyleLike(postLikeRequest, new RainWaterArticleResponseListener(rainWaterHarvestingEntryActivity, i, title));
                } catch (RestError unused) {
                    // A RestError shows the default error message.
                    AppHelpers.showRainWaterMessage(rainWaterHarvestingEntryActivity, R.string.common_default_error_message, rainWaterHarvestingEntryActivity.getApplicationContext());
                }
            }
        } else if (rainWaterHarvestingEntryActivity.articles.get(i).getIsFavourite() != null && rainWaterHarvestingEntryActivity.articles.get(i).getIsFavourite()) {
            if (AppHelpers.isNetworkAvailableForRainWater(rainWaterHarvestingEntryActivity, true)) {
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(rainWaterHarvestingEntryActivity.articles.get(i), postUnfavouriteRequest, "article");
                try {
                    // Removal and addition use different response listeners, both given the index.
                    UserProfileServiceCommunicator.initInstance(rainWaterHarvestingEntryActivity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new RainWaterHarvestingResponseListener(rainWaterHarvestingEntryActivity, i));
                } catch (RestError unused2) {
                    AppHelpers.showRainWaterMessage(rainWaterHarvestingEntryActivity, R.string.common_default_error_message, rainWaterHarvestingEntryActivity.getApplicationContext());
                }
            }
        } else if (AppHelpers.isNetworkAvailableForRainWater(rainWaterHarvestingEntryActivity, true)) {
            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
            AppHelpers.setArticleFavouriteRequest(rainWaterHarvestingEntryActivity.articles.get(i), postFavouriteRequest, "article");
            try {
                UserProfileServiceCommunicator.initInstance(rainWaterHarvestingEntryActivity.getApplicationContext()).addFavourite(postFavouriteRequest, new RainWaterHarvestingResponseListener3(rainWaterHarvestingEntryActivity, i));
            } catch (RestError unused3) {
                AppHelpers.showRainWaterMessage(rainWaterHarvestingEntryActivity, R.string.common_default_error_message, rainWaterHarvestingEntryActivity.getApplicationContext());
            }
        }
    }

    public ArticleClickListener(RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity) {
        this.activity = rainWaterHarvestingEntryActivity;
    }
}
