/*
 * Handles taps on the article cards of ExpertsLandingActivity, using the adapter's click type to
 * choose among three actions. An ordinary tap opens the article pager, or the topic root screen if
 * the position is out of range. A bookmark tap sends either an add-favourite or a remove-favourite
 * request. A like tap sends a like or unlike request. Each network action first checks the network
 * and hands its reply to a listener given the same position. That listener works on
 * activity.articles, which this class reads at click time.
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
 * Handles clicks on ExpertsLandingActivity's articles: opening (default), favourite toggle and
 * like toggle.
 */
public final class ArticleItemClickListener3 implements RecyclerViewClickListener {

    /**
     * Owning screen; its articles list is read on every click, so positions must index that list
     * as it is now.
     */
    public final ExpertsLandingActivity activity;

    public ArticleItemClickListener3(ExpertsLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(final View v, final int position, int clickType) {

        // default is listed first, but the switch matches by value, so the bookmark and like codes
        // still reach their own cases. Any other type opens the article.
        switch (clickType) {
            default:
                List<LearnTopic> learnTopicList = new ArrayList<>();
                // The pager gets the articles converted to LearnTopic items, so the position test
                // below is made against the converted list.
                learnTopicList = Converters.articlesToLearnTopics(activity.articles);

                // With 5 converted topics, positions 0 to 4 open the pager at that item, and
                // position 5 falls through to LearnTopicRootActivity.
                if (learnTopicList.size() > position) {
                    Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    Bundle learnListBundle = AppHelpers.putLearnListExtra(position, learnTopicList, intent, "resourcePath");
                    learnListBundle.putSerializable("list_video_article", (Serializable) learnTopicList);
                    learnListBundle.putInt("position_video_article", position);
                    intent.putExtra("data_video_article", learnListBundle);
                    intent.putExtra("from_where", "experts");
                    // Request code 2006 and the "experts" origin let the activity know when the
                    // result comes back from this pager.
                    activity.startActivityForResult(intent, 2006);
                } else {
                    activity.startActivity(new Intent(activity, LearnTopicRootActivity.class));
                }
                break;
            case ClickAction.BOOKMARK_CLICKED:
                AppPreferences.extractTitleFromResourcePath(activity.articles.get(position).getResourcePath());

                // A null isFavourite counts as not favourite, so such an article is sent an add
                // request, not a remove.
                if (activity.articles.get(position).getIsFavourite() != null && activity.articles.get(position).getIsFavourite()) {
                    if (AppHelpers.isNetworkAvailableForExperts(activity, true)) {
                        final PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                        AppHelpers.setArticleUnfavouriteRequest(activity.articles.get(position), request, "article");
                        try {
                            // Removal replies go to ExpertsLandingResponseListener5 with this
                            // position, so the right card can be updated.
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                                    .removeFavourite(request, new ExpertsLandingResponseListener5(activity, position));
                        } catch (RestError restError) {
                            // A RestError thrown while building or sending the request only shows
                            // the default error message; the article's state is left as it was.
                            AppHelpers.showExpertsLandingMessage(activity, R.string.common_default_error_message,
                                    activity.getApplicationContext(), 3);
                        }
                    }
                } else {
                    if (AppHelpers.isNetworkAvailableForExperts(activity, true)) {
                        final PostFavouriteRequest request = new PostFavouriteRequest();
                        AppHelpers.setArticleFavouriteRequest(activity.articles.get(position), request, "article");
                        try {
                            // Add replies go to ExpertsLandingResponseListener, not the remove
                            // listener, with the same position.
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                                    .addFavourite(request, new ExpertsLandingResponseListener(activity,position));
                        } catch (RestError restError) {
                            AppHelpers.showExpertsLandingMessage(activity, R.string.common_default_error_message,
                                    activity.getApplicationContext(), 3);
                        }
                    }
                }

                break;
            case ClickAction.LIKE_CLICKED:
                if (AppHelpers.isNetworkAvailableForExperts(activity, true)) {
                    final PostLikeRequest request = new PostLikeRequest();

                    ArrayList<Queries> queries = new ArrayList<>();
                    Queries query = new Queries();
                    // The user id goes on the query only when the preferences returned by the
                    // helper hold a non-empty "User Json" entry; otherwise the query has no user
                    // id.
                    if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(activity.articles.get(position), query, "article").preferences.getString("User Json", null))) {
                        query.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                    }
                    StringBuilder sb = new StringBuilder();
                    AppHelpers.addPermissionPropertyFromArray(activity.articles, position, sb, "");
                    // The like flag sent is the opposite of the current one, and null counts as
                    // not liked: null or false sends true, and true sends false.
                    if (activity.articles.get(position).getIsLiked() != null && activity.articles.get(position).getIsLiked()) {
                        query.setIsLiked(false);
                    } else {
                        query.setIsLiked(true);
                    }

                    // The request always carries exactly one query, the one for this article.
                    queries.add(query);
                    request.setQueries(queries);

                    // The title is read now and passed to the reply listener together with the
                    // position.
                    String title = activity.articles.get(position).getTitle();
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                                .addStyleLike(request, new ArticleResponseListener3(activity, position,title));
                    } catch (RestError restError) {
                        AppHelpers.showExpertsLandingMessage(activity, R.string.common_default_error_message,
                                activity.getApplicationContext(), 3);
                    }
                }
                break;

        }

    }
}
