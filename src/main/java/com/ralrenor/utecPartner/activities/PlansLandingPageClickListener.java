/*
 * Routes clicks on the article list of PlansLandingPageActivity by action code. A like click sends
 * a PostLikeRequest that flips the article's current like state. A bookmark click sends an
 * add-favourite or a remove-favourite request, depending on whether the article is already a
 * favourite. Any other action opens the article in VideoArticleViewPagerActivity, or opens
 * LearnTopicRootActivity when position is past the end of the converted topics. Each server call
 * goes through UserProfileServiceCommunicator, runs only when
 * AppHelpers.isNetworkAvailableForPlansLanding allows it, and hands the reply to a listener built
 * with the activity and position. A RestError while sending shows the default error message.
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
import java.util.Objects;

public final class PlansLandingPageClickListener implements RecyclerViewClickListener {
    public final PlansLandingPageActivity activity;

    public PlansLandingPageClickListener(PlansLandingPageActivity plansLandingPageActivity) {
        this.activity = plansLandingPageActivity;
    }

    // LIKE_CLICKED toggles the like, BOOKMARK_CLICKED toggles the favourite, anything else opens
    // the article
    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        Objects.requireNonNull(activity);
        if (action == ClickAction.LIKE_CLICKED) {
            // The like request is built only when AppHelpers.isNetworkAvailableForPlansLanding returns true. Otherwise the click does
            // nothing.
            if (AppHelpers.isNetworkAvailableForPlansLanding(activity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList<Queries> queriesList = new ArrayList<>();
                Queries queries = new Queries();
                // The object returned by AppHelpers.setArticleQueryAndGetPrefs exposes
                // preferences. The user id is added to queries only when its "User Json" entry is
                // non-empty; otherwise the request goes without one.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(activity.articles.get(position), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                }
                StringBuilder sb = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(activity.articles, position, sb, "");
                // A null isLiked counts as not liked. So null or FALSE sends isLiked TRUE, and
                // TRUE sends FALSE.
                if (activity.articles.get(position).getIsLiked() == null || !activity.articles.get(position).getIsLiked().booleanValue()) {
                    queries.setIsLiked(Boolean.TRUE);
                } else {
                    queries.setIsLiked(Boolean.FALSE);
                }
                queriesList.add(queries);
                postLikeRequest.setQueries(queriesList);
                // The title and position go to ArticlePlansResponseListener so the reply can be
                // matched to this article.
                String title = activity.articles.get(position).getTitle();
                try {
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(postLikeRequest, new ArticlePlansResponseListener(activity, position, title));
                } catch (RestError e) {
                    AppHelpers.showPlansLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            }
        } else if (action != ClickAction.BOOKMARK_CLICKED) {
            new ArrayList<>();
            // The articles are converted to LearnTopic items, and that list is both bounds-checked
            // and passed to the viewer.
            List<LearnTopic> learnTopics = Converters.articlesToLearnTopics(activity.articles);
            // Only a position inside the converted list opens the viewer. For example, with 5
            // topics, position 5 falls through to LearnTopicRootActivity.
            if (((ArrayList) learnTopics).size() > position) {
                Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                // The bundle returned by AppHelpers.putLearnListExtra also carries the full topic
                // list and the start position. It is attached under "data_video_article", and
                // "from_where" is set to "plan".
                Bundle bundle = AppHelpers.putLearnListExtra(position, learnTopics, intent, "resourcePath");
                bundle.putSerializable("list_video_article", (Serializable) learnTopics);
                bundle.putInt("position_video_article", position);
                intent.putExtra("data_video_article", bundle);
                intent.putExtra("from_where", "plan");
                // Started for a result, so the outcome comes back to the activity with request
                // code 2006.
                activity.startActivityForResult(intent, 2006);
            } else {
                activity.startActivity(new Intent(activity, LearnTopicRootActivity.class));
            }
        } else {
            AppPreferences.extractTitleFromResourcePath(activity.articles.get(position).getResourcePath());
            // A null isFavourite counts as not favourite, so it takes the add path, whose reply
            // goes to PlansLandingResponseListener2. A TRUE value takes the remove path, whose
            // reply goes to PlansLandingResponseListener.
            if (activity.articles.get(position).getIsFavourite() == null || !activity.articles.get(position).getIsFavourite().booleanValue()) {
                if (AppHelpers.isNetworkAvailableForPlansLanding(activity, true)) {
                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setArticleFavouriteRequest(activity.articles.get(position), postFavouriteRequest, "article");
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(postFavouriteRequest, new PlansLandingResponseListener2(activity, position));
                    } catch (RestError e) {
                        AppHelpers.showPlansLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                }
            } else if (AppHelpers.isNetworkAvailableForPlansLanding(activity, true)) {
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(activity.articles.get(position), postUnfavouriteRequest, "article");
                try {
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new PlansLandingResponseListener(activity, position));
                } catch (RestError e) {
                    AppHelpers.showPlansLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            }
        }
    }
}
