/*
 * Turns taps on the material landing page's article list into actions: liking or unliking an
 * article, adding or removing it as a favourite, or opening an article pager. Network actions
 * build a request from activity.articles at the tapped position and send it through
 * UserProfileServiceCommunicator. The response listener for each request receives the activity and
 * the position. A RestError thrown while sending shows the default error message. The opening
 * branch converts the whole article list to learn topics and passes that list, with the position,
 * to VideoArticleViewPagerActivity.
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
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches article clicks by viewType: LIKE_CLICKED toggles the like, BOOKMARK_CLICKED toggles
 * the favourite, and anything else opens the article pager.
 */
public final class MaterialLandingClickListener implements RecyclerViewClickListener {

    /**
     * The like and bookmark branches index the host's articles list by the click position, so the
     * position must be within that list.
     */
    public final MaterialLandingPageActivity activity;

    public MaterialLandingClickListener(final MaterialLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int viewType) {

        switch (viewType) {
            case ClickAction.LIKE_CLICKED:
                // Each network action runs only when AppHelpers.isNetworkAvailableForMaterial(activity, true) holds; otherwise the
                // click does nothing.
                if (AppHelpers.isNetworkAvailableForMaterial(activity, true)) {
                    PostLikeRequest likeRequest = new PostLikeRequest();
                    ArrayList<Queries> queries = new ArrayList<>();
                    Queries q = new Queries();
                    // The helper fills q from the tapped article and returns an object whose
                    // preferences hold "User Json". The user id is attached only when that stored
                    // value is non-empty.
                    String styleBankUser = AppHelpers.setArticleQueryAndGetPrefs(activity.articles.get(position), q, "article").preferences.getString("User Json", null);
                    if (!TextUtils.isEmpty(styleBankUser)) {
                        q.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                    }
                    StringBuilder filterList = new StringBuilder();
                    AppHelpers.addPermissionPropertyFromArray(activity.articles, position, filterList, "");
                    // The like flag is flipped: a null or false isLiked sends true, and a true one
                    // sends false.
                    if (activity.articles.get(position).getIsLiked() != null && activity.articles.get(position).getIsLiked()) {
                        q.setIsLiked(false);
                    } else {
                        q.setIsLiked(true);
                    }
                    queries.add(q);
                    likeRequest.setQueries(queries);
                    // The title is read here and handed, with the position, to
                    // ArticleResponseListener, which handles the server's answer.
                    final String articleTitle = activity.articles.get(position).getTitle();
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(likeRequest, new ArticleResponseListener(activity, position, articleTitle));
                    } catch (RestError restError) {
                        AppHelpers.showMaterialLandingMessage(activity,
                                R.string.common_default_error_message,
                                activity.getApplicationContext(), 3);
                    }

                }
                break;

            case ClickAction.BOOKMARK_CLICKED: // On Favourite Click
                AppPreferences.extractTitleFromResourcePath(activity.articles.get(position).getResourcePath());
                // A null isFavourite counts as not favourited, so the tap adds a favourite; only a
                // true value removes it.
                if (activity.articles.get(position).getIsFavourite() != null && activity.articles.get(position).getIsFavourite()) {
                    // Each branch checks the network on its own, so without a connection a
                    // bookmark tap sends nothing.
                    if (AppHelpers.isNetworkAvailableForMaterial(activity, true)) {
                        final PostUnfavouriteRequest favouriteRequest = new PostUnfavouriteRequest();
                        AppHelpers.setArticleUnfavouriteRequest(activity.articles.get(position), favouriteRequest, "article");
                        try {
                            // Removal and addition use separate listeners,
                            // MaterialLandingResponseListener and
                            // MaterialLandingResponseListener2. Each one is given the activity and
                            // the tapped position.
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                                    .removeFavourite(favouriteRequest, new MaterialLandingResponseListener(activity, position));
                        } catch (RestError restError) {
                            AppHelpers.showMaterialLandingMessage(activity,
                                    R.string.common_default_error_message,
                                    activity.getApplicationContext(), 3);
                        }
                    }
                } else {
                    if (AppHelpers.isNetworkAvailableForMaterial(activity, true)) {
                        final PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                        AppHelpers.setArticleFavouriteRequest(activity.articles.get(position), favouriteRequest, "article");
                        try {
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                                    .addFavourite(favouriteRequest, new MaterialLandingResponseListener2(activity, position));
                        } catch (RestError restError) {
                            AppHelpers.showMaterialLandingMessage(activity,
                                    R.string.common_default_error_message,
                                    activity.getApplicationContext(), 3);
                        }
                    }
                }
                break;
            default:
                List<LearnTopic> learnTopicList = new ArrayList<>();
                // All articles are converted, so the pager receives the full list along with the
                // tapped index.
                learnTopicList = Converters.articlesToLearnTopics(activity.articles);
                // If the converted list is not longer than position (for example 3 topics and a
                // tap at position 3), the learn topic root screen opens instead of the pager.
                if (learnTopicList.size() > position) {
                    Intent videoIntent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    Bundle b = AppHelpers.putLearnListExtra(position, learnTopicList, videoIntent, "resourcePath");
                    // The list is stored as Serializable, so the list object and its LearnTopic
                    // items must be serializable for the cast and the bundle to work.
                    b.putSerializable("list_video_article", (Serializable) learnTopicList);
                    b.putInt("position_video_article", position);
                    videoIntent.putExtra("data_video_article", b);
                    videoIntent.putExtra("from_where", "material");
                    // Request code 2006 lets the activity recognise this pager's result in
                    // onActivityResult.
                    activity.startActivityForResult(videoIntent, 2006);
                } else {
                    Intent intent = new Intent(activity, LearnTopicRootActivity.class);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
