/*
 * Turns a tap on an article of PestControlEntryActivity into a like toggle, a favourite add or
 * remove, or opening the article pager. The like and favourite actions first check the network,
 * build a request from articles.get(position) and hand it to UserProfileServiceCommunicator with a
 * response listener given that position. A RestError while sending shows the default error
 * message. Opening converts all articles to learn topics and starts VideoArticleViewPagerActivity
 * with request code 2006.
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
 * Handles taps on article items in the pest control screen: like, favourite or open.
 */
public final class PestControlArticleClickListener implements RecyclerViewClickListener {
    public final PestControlEntryActivity activity;

    public PestControlArticleClickListener(final PestControlEntryActivity activity) {
        this.activity = activity;
    }

    // LIKE_CLICKED toggles a like, BOOKMARK_CLICKED toggles a favourite, anything else opens the
    // article
    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int action) {
        final PestControlEntryActivity pestControlEntryActivity = activity;
        // Action codes are checked in this order, so a tap that matches neither LIKE_CLICKED nor
        // BOOKMARK_CLICKED falls through to opening the article.
        if (action == ClickAction.LIKE_CLICKED) {
            // When the network check fails, no request is built and nothing is sent.
            if (AppHelpers.isNetworkAvailableForPestControl(pestControlEntryActivity, true)) {
                final PostLikeRequest postLikeRequest = new PostLikeRequest();
                final ArrayList<Queries> queriesList = new ArrayList<>();
                final Queries queries = new Queries();
                // userId is set on the query only when the "User Json" preference read through the
                // AppHelpers.setArticleQueryAndGetPrefs result is non-empty.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(pestControlEntryActivity.articles.get(position), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(pestControlEntryActivity).getUserId());
                }
                final StringBuilder sb = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(pestControlEntryActivity.articles, position, sb, "");
                // A null isLiked counts as not liked, so the query asks for a like; only an
                // explicit true sends isLiked false. For example, an article with isLiked null
                // gets setIsLiked(true).
                if (pestControlEntryActivity.articles.get(position).getIsLiked() == null || !pestControlEntryActivity.articles.get(position).getIsLiked()) {
                    queries.setIsLiked(true);
                } else {
                    queries.setIsLiked(false);
                }
                // The request carries exactly one query, the one for the tapped article.
                queriesList.add(queries);
                postLikeRequest.setQueries(queriesList);
                try {
                    final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(pestControlEntryActivity.getApplicationContext());
                    // The response listener is given the tapped position and the article title.
                    final PestControlResponseListener4 likeListener = new PestControlResponseListener4(pestControlEntryActivity, position, pestControlEntryActivity.articles.get(position).getTitle());
                    communicator.addStyleLike(postLikeRequest, likeListener);
                } catch (final RestError exception) {
                    // A RestError from getting the communicator or sending the request shows the
                    // default error message, and no request goes out.
                    AppHelpers.showAddressEntryMessage(pestControlEntryActivity, R.string.common_default_error_message, pestControlEntryActivity.getApplicationContext());
                }
            }
        } else if (action == ClickAction.BOOKMARK_CLICKED) {
            // As with likes, a null isFavourite counts as not favourite and leads to an add; only
            // true leads to removal. The network check comes after that choice, inside each path.
            if (pestControlEntryActivity.articles.get(position).getIsFavourite() == null || !pestControlEntryActivity.articles.get(position).getIsFavourite()) {
                if (AppHelpers.isNetworkAvailableForPestControl(pestControlEntryActivity, true)) {
                    final PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setArticleFavouriteRequest(pestControlEntryActivity.articles.get(position), postFavouriteRequest, "article");
                    try {
                        final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(pestControlEntryActivity.getApplicationContext());
                        final PestControlResponseListener3 favouriteListener = new PestControlResponseListener3(pestControlEntryActivity, position);
                        communicator.addFavourite(postFavouriteRequest, favouriteListener);
                    } catch (final RestError exception) {
                        AppHelpers.showAddressEntryMessage(pestControlEntryActivity, R.string.common_default_error_message, pestControlEntryActivity.getApplicationContext());
                    }
                }
            } else if (AppHelpers.isNetworkAvailableForPestControl(pestControlEntryActivity, true)) {
                // Removal mirrors the add path, using the unfavourite request and
                // PestControlResponseListener, both keyed to the same position.
                final PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(pestControlEntryActivity.articles.get(position), postUnfavouriteRequest, "article");
                try {
                    final UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(pestControlEntryActivity.getApplicationContext());
                    final PestControlResponseListener unfavouriteListener = new PestControlResponseListener(pestControlEntryActivity, position);
                    communicator.removeFavourite(postUnfavouriteRequest, unfavouriteListener);
                } catch (final RestError exception) {
                    AppHelpers.showAddressEntryMessage(pestControlEntryActivity, R.string.common_default_error_message, pestControlEntryActivity.getApplicationContext());
                }
            }
        } else if (pestControlEntryActivity.articles != null && pestControlEntryActivity.articles.size() > position) {
            pestControlEntryActivity.articles.get(position).getTitle();
            final HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ArticleName", pestControlEntryActivity.articles.get(position).getTitle());
            new ArrayList<>();
            final List topics = Converters.articlesToLearnTopics(pestControlEntryActivity.articles);
            // The converted topic list is bounds-checked on its own; with no topic at position,
            // the tap does nothing.
            if (topics.size() <= position) {
                return;
            }
            final Intent intent = new Intent(pestControlEntryActivity, VideoArticleViewPagerActivity.class);
            LearnUtils.getTopicResourcePath(position, topics);
            // putLearnListExtra returns the bundle that the list and position go into; that bundle
            // is then put on the intent under data_video_article.
            final Bundle learnListBundle = AppHelpers.putLearnListExtra(position, topics, intent, "resourcePath");
            learnListBundle.putSerializable("list_video_article", (Serializable) topics);
            final String logMessage = "openArticleDetailActivity: topic " + topics;
            learnListBundle.putInt("position_video_article", position);
            intent.putExtra("data_video_article", learnListBundle);
            // The pager is started for a result with request code 2006, so its answer comes back
            // to PestControlEntryActivity.
            pestControlEntryActivity.startActivityForResult(intent, 2006);
        } else {
            final Intent searchIntent = new Intent(pestControlEntryActivity, ContentSearchActivity.class);
            searchIntent.putExtra("searchText", "foundation");
            pestControlEntryActivity.startActivity(searchIntent);
        }
    }
}
