/*
 * Routes taps on FinancialServicesActivity's article list by click action code. A like tap sends a
 * like or unlike through UserProfileServiceCommunicator.addStyleLike, a bookmark tap sends
 * addFavourite or removeFavourite, and any other tap opens the article pager. Each network call is
 * made only when AppHelpers.isNetworkAvailableForFinancial passes, and its reply goes to a
 * listener built with the activity and index i. A RestError thrown while sending shows the default
 * error message. The like and bookmark paths index activity.articles directly, so i must lie
 * inside that list.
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

public final class FinancialServicesItemClickListener2 implements RecyclerViewClickListener {
    public final FinancialServicesActivity activity;

    public FinancialServicesItemClickListener2(FinancialServicesActivity financialServicesActivity) {
        this.activity = financialServicesActivity;
    }

    // LIKE_CLICKED toggles the like, BOOKMARK_CLICKED toggles the favourite, anything else opens
    // the article.
    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        if (i2 == ClickAction.LIKE_CLICKED) {
            // The request is built and sent only when AppHelpers.isNetworkAvailableForFinancial(activity, true) returns true. Otherwise
            // the tap does nothing.
            if (AppHelpers.isNetworkAvailableForFinancial(activity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList<Queries> queriesList = new ArrayList<>();
                Queries queries = new Queries();
                // userId is set on the query only when the "User Json" preference read through
                // setArticleQueryAndGetPrefs is non-empty. A missing or empty value sends the like
                // without a user id.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(activity.articles.get(i), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                }
                StringBuilder sb = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(activity.articles, i, sb, "");
                // The new like state inverts the current one, with null counted as not liked. Null
                // or false sends TRUE, and true sends FALSE.
                if (activity.articles.get(i).getIsLiked() == null || !activity.articles.get(i).getIsLiked().booleanValue()) {
                    queries.setIsLiked(Boolean.TRUE);
                } else {
                    queries.setIsLiked(Boolean.FALSE);
                }
                queriesList.add(queries);
                postLikeRequest.setQueries(queriesList);
                // The title is read now and handed to the response listener together with the
                // index.
                String title = activity.articles.get(i).getTitle();
                try {
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(postLikeRequest, new FinancialServicesArticleResponseListener(activity, i, title));
                } catch (RestError unused) {
                    AppHelpers.showFinancialServicesMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            }
        } else if (i2 == ClickAction.BOOKMARK_CLICKED) {
            AppPreferences.extractTitleFromResourcePath(activity.articles.get(i).getResourcePath());
            // As with likes, a null isFavourite counts as not favourited, so one bookmark tap adds
            // a favourite and the next removes it. Adds reply to
            // FinancialServicesResponseListener2 and removals to
            // FinancialServicesResponseListener.
            if (activity.articles.get(i).getIsFavourite() == null || !activity.articles.get(i).getIsFavourite().booleanValue()) {
                if (AppHelpers.isNetworkAvailableForFinancial(activity, true)) {
                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setArticleFavouriteRequest(activity.articles.get(i), postFavouriteRequest, "article");
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(postFavouriteRequest, new FinancialServicesResponseListener2(activity, i));
                    } catch (RestError unused2) {
                        AppHelpers.showFinancialServicesMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                }
            } else if (AppHelpers.isNetworkAvailableForFinancial(activity, true)) {
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(activity.articles.get(i), postUnfavouriteRequest, "article");
                try {
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new FinancialServicesResponseListener(activity, i));
                } catch (RestError unused3) {
                    AppHelpers.showFinancialServicesMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            }
        } else {
            new ArrayList<>();
            // The pager opens only when index i exists in the converted LearnTopic list. Otherwise
            // LearnTopicRootActivity opens instead.
            List<LearnTopic> articlesToLearnTopics = Converters.articlesToLearnTopics(activity.articles);
            // The size check casts the list to ArrayList, which also makes the later Serializable
            // cast hold.
            if (((ArrayList) articlesToLearnTopics).size() > i) {
                Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                // The bundle returned by putLearnListExtra also receives the full list and the
                // index, and then goes into the intent as data_video_article with from_where set
                // to finance.
                Bundle createLearnListBundle = AppHelpers.putLearnListExtra(i, articlesToLearnTopics, intent, "resourcePath");
                createLearnListBundle.putSerializable("list_video_article", (Serializable) articlesToLearnTopics);
                createLearnListBundle.putInt("position_video_article", i);
                intent.putExtra("data_video_article", createLearnListBundle);
                intent.putExtra("from_where", "finance");
                // Started for a result with request code 2006, so the reply returns to the
                // activity under that code.
                activity.startActivityForResult(intent, 2006);
                return;
            }
            activity.startActivity(new Intent(activity, LearnTopicRootActivity.class));
        }
    }
}
