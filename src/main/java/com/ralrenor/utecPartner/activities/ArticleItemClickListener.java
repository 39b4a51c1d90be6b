/*
 * Handles taps on article rows in CustomizeTwoDPlanActivity, reading the activity's articles list
 * by adapter position each time. A like tap builds a one-entry PostLikeRequest whose like flag is
 * the opposite of the article's current one and sends it through UserProfileServiceCommunicator,
 * with the reply going to CustomizeTwoDPlanResponseListener4. A bookmark tap sends an
 * add-favourite or remove-favourite request depending on the article's favourite flag, answered by
 * FavouriteResponseListener2 or CustomizeTwoDPlanResponseListener2. Any other action opens
 * VideoArticleViewPagerActivity for a result with the converted topic list, or opens a search for
 * "plan" when the position has no article. Each response listener gets the tapped position, so it
 * can update that row when the reply arrives.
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
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.LearnUtils;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds only the activity and reads activity.articles at click time, so the position must still
 * index that list when the tap is handled; the like and bookmark branches do no bounds check.
 */
public final class ArticleItemClickListener implements RecyclerViewClickListener {
    public final CustomizeTwoDPlanActivity activity;

    public ArticleItemClickListener(final CustomizeTwoDPlanActivity activity) {
        this.activity = activity;
    }

    // LIKE_CLICKED toggles a like, BOOKMARK_CLICKED toggles a favourite, anything else opens the
    // article
    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int action) {
        final CustomizeTwoDPlanActivity customizeTwoDPlanActivity = activity;
        if (action == ClickAction.LIKE_CLICKED) {
            // Nothing is sent unless AppHelpers.isNetworkAvailableForCustomizeTwoD(activity, true) returns true.
            if (AppHelpers.isNetworkAvailableForCustomizeTwoD(customizeTwoDPlanActivity, true)) {
                // The request carries a single Queries entry, which is first passed with the
                // article to AppHelpers.setArticleQueryAndGetPrefs inside the condition below.
                final PostLikeRequest postPlanLikeRequest = new PostLikeRequest();
                final ArrayList<Queries> queriesList = new ArrayList<>();
                final Queries queries = new Queries();
                // userId is set on the query only when the "User Json" preference read through the
                // AppHelpers.setArticleQueryAndGetPrefs result is non-empty.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(customizeTwoDPlanActivity.articles.get(position), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(customizeTwoDPlanActivity).getUserId());
                }
                final StringBuilder sb = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(customizeTwoDPlanActivity.articles, position, sb, "");
                // A null like flag counts as not liked: null or false sends isLiked true, and only
                // an explicit true sends false.
                if (customizeTwoDPlanActivity.articles.get(position).getIsLiked() == null || !customizeTwoDPlanActivity.articles.get(position).getIsLiked()) {
                    queries.setIsLiked(true);
                } else {
                    queries.setIsLiked(false);
                }
                queriesList.add(queries);
                postPlanLikeRequest.setQueries(queriesList);
                // A RestError raised while getting the communicator or queueing the call shows the
                // default error message; the actual reply arrives later in
                // CustomizeTwoDPlanResponseListener4.
                try {
                    final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(customizeTwoDPlanActivity.getApplicationContext());
                    final CustomizeTwoDPlanResponseListener4 likeListener = new CustomizeTwoDPlanResponseListener4(customizeTwoDPlanActivity, position);
                    communicator.addStyleLike(postPlanLikeRequest, likeListener);
                } catch (final RestError exception) {
                    AppHelpers.showCustomizeTwoDMessage(customizeTwoDPlanActivity, R.string.common_default_error_message, customizeTwoDPlanActivity.getApplicationContext());
                }
            }
        } else if (action == ClickAction.BOOKMARK_CLICKED) {
            // A null favourite flag counts as not favourite, so the tap adds a favourite; only an
            // explicit true removes it. The network check runs inside each branch, so an offline
            // tap sends nothing either way.
            if (customizeTwoDPlanActivity.articles.get(position).getIsFavourite() == null || !customizeTwoDPlanActivity.articles.get(position).getIsFavourite()) {
                if (AppHelpers.isNetworkAvailableForCustomizeTwoD(customizeTwoDPlanActivity, true)) {
                    final PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setArticleFavouriteRequest(customizeTwoDPlanActivity.articles.get(position), postFavouriteRequest, "article");
                    try {
                        final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(customizeTwoDPlanActivity.getApplicationContext());
                        // FavouriteResponseListener2 passes the reply to activity.handleResponse
                        // with this position and true.
                        final FavouriteResponseListener2 favouriteListener = new FavouriteResponseListener2(customizeTwoDPlanActivity, position);
                        communicator.addFavourite(postFavouriteRequest, favouriteListener);
                    } catch (final RestError exception) {
                        AppHelpers.showCustomizeTwoDMessage(customizeTwoDPlanActivity, R.string.common_default_error_message, customizeTwoDPlanActivity.getApplicationContext());
                    }
                }
            } else if (AppHelpers.isNetworkAvailableForCustomizeTwoD(customizeTwoDPlanActivity, true)) {
                final PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(customizeTwoDPlanActivity.articles.get(position), postUnfavouriteRequest, "article");
                try {
                    final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(customizeTwoDPlanActivity.getApplicationContext());
                    // Removal replies go to a different listener class than additions, with the
                    // same position.
                    final CustomizeTwoDPlanResponseListener2 unfavouriteListener = new CustomizeTwoDPlanResponseListener2(customizeTwoDPlanActivity, position);
                    communicator.removeFavourite(postUnfavouriteRequest, unfavouriteListener);
                } catch (final RestError exception) {
                    AppHelpers.showCustomizeTwoDMessage(customizeTwoDPlanActivity, R.string.common_default_error_message, customizeTwoDPlanActivity.getApplicationContext());
                }
            }
        } else if (customizeTwoDPlanActivity.articles != null && customizeTwoDPlanActivity.articles.size() > position) {
            customizeTwoDPlanActivity.articles.get(position).getTitle();
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ArticleName", customizeTwoDPlanActivity.articles.get(position).getTitle());
            new ArrayList<>();
            // Topics are converted from the whole article list so the pager can page through all
            // of them; if the conversion yields no entry at position, the tap does nothing.
            final List topics = Converters.articlesToLearnTopics(customizeTwoDPlanActivity.articles);
            if (topics.size() <= position) {
                return;
            }
            final Intent intent = new Intent(customizeTwoDPlanActivity, VideoArticleViewPagerActivity.class);
            LearnUtils.getTopicResourcePath(position, topics);
            // The Bundle returned here then receives the full topic list and the start position
            // before it is attached to the intent under "data_video_article".
            final Bundle learnListBundle = AppHelpers.putLearnListExtra(position, topics, intent, "resourcePath");
            learnListBundle.putSerializable("list_video_article", (Serializable) topics);
            final String logMessage = "openArticleDetailActivity: topic " + topics;
            learnListBundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", learnListBundle);
            // Request code 2006 marks this launch when its result is delivered back to the
            // activity.
            customizeTwoDPlanActivity.startActivityForResult(intent, 2006);
        } else {
            // Reached only when articles is null or position is past its end.
            final Intent intent = new Intent(customizeTwoDPlanActivity, ContentSearchActivity.class);
            intent.putExtra("searchText", "plan");
            customizeTwoDPlanActivity.startActivity(intent);
        }
    }
}
