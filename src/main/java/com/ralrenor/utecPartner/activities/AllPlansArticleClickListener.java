/*
 * Turns taps on the plan article list into network requests or screen changes, using the owning
 * activity's articles list as the only data source. Like and bookmark taps first check the
 * network, then build a request from the tapped article and send it through
 * UserProfileServiceCommunicator. A response listener receives the result together with the tapped
 * position. Open taps convert the whole list to learn topics and start the viewer for the tapped
 * entry.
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
 * Routes taps on the plan article list. i is the tapped position, and i2 selects the action:
 * LIKE_CLICKED toggles like, BOOKMARK_CLICKED toggles favourite, and any other value opens the
 * article.
 */
public final class AllPlansArticleClickListener implements RecyclerViewClickListener {
    /**
     * The owning activity. Every branch indexes its articles list by the tapped position, and the
     * activity also serves as the context for requests, messages and started screens.
     */
    public final AllPlansIntroActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int i, int action) {
        if (action == ClickAction.LIKE_CLICKED) {
            // With no network the like tap ends here and no request is built.
            if (!AppHelpers.isNetworkAvailableForAllPlans(activity, true)) {
                return;
            }
            PostLikeRequest postLikeRequest = new PostLikeRequest();
            ArrayList<Queries> arrayList = new ArrayList<>();
            Queries queries = new Queries();
            // The helper is given the tapped article, the queries object and the type "article".
            // The stored "User Json" preference it exposes decides whether a user id is attached:
            // the id is added only when that value is non-empty.
            String string = AppHelpers.setArticleQueryAndGetPrefs(activity.articles.get(i), queries, "article").preferences.getString("User Json", null);
            if (!TextUtils.isEmpty(string)) {
                queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
            }
            StringBuilder sb = new StringBuilder();
            AppHelpers.addPermissionPropertyFromArray(activity.articles, i, sb, "");
            // A null isLiked counts as not liked, so only an explicit true sends false. Example: a
            // null flag gives setIsLiked(true), which asks to like the article.
            if (activity.articles.get(i).getIsLiked() != null && activity.articles.get(i).getIsLiked()) {
                queries.setIsLiked(false);
            } else {
                queries.setIsLiked(true);
            }
            arrayList.add(queries);
            // The request always carries exactly one Queries entry, the one for the tapped
            // article.
            postLikeRequest.setQueries(arrayList);
            // The title is read here so that ArticleResponseListener2 receives it along with the
            // position.
            String title = activity.articles.get(i).getTitle();
            try {
                // A RestError thrown while sending becomes the default error message. Nothing
                // local has changed before this call, so there is nothing to undo.
                UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(postLikeRequest, new ArticleResponseListener2(activity, i, title));
            } catch (RestError unused) {
                AppHelpers.showAllPlansMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
            }
        } else if (action == ClickAction.BOOKMARK_CLICKED) {
            // As with likes, a null favourite flag counts as not favourited. Only an explicit true
            // removes the favourite, and the network check comes before either request is built.
            if (activity.articles.get(i).getIsFavourite() != null && activity.articles.get(i).getIsFavourite()) {
                if (!AppHelpers.isNetworkAvailableForAllPlans(activity, true)) {
                    return;
                }
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(activity.articles.get(i), postUnfavouriteRequest, "article");
                try {
                    // The removal result goes to AllPlansIntroResponseListener2 with the tapped
                    // position.
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new AllPlansIntroResponseListener2(activity, i));
                } catch (RestError unused2) {
                    AppHelpers.showAllPlansMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
                }
            } else if (!AppHelpers.isNetworkAvailableForAllPlans(activity, true)) {
            } else {
                // Reached only when the article is not favourited and the network is available.
                // The empty branch above ends the offline case silently.
                PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                AppHelpers.setArticleFavouriteRequest(activity.articles.get(i), postFavouriteRequest, "article");
                try {
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(postFavouriteRequest, new AllPlansResponseListener(activity, i));
                } catch (RestError unused3) {
                    AppHelpers.showAllPlansMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
                }
            }
        } else if (activity.articles == null || activity.articles.size() <= i) {
            Intent intent = new Intent(activity, ContentSearchActivity.class);
            intent.putExtra("searchText", "plan");
            activity.startActivity(intent);
        } else {
            HashMap hashMap = new HashMap();
            activity.articles.get(i).getTitle();
            hashMap.put("ArticleName", activity.articles.get(i).getTitle());
            new ArrayList<>();
            // The viewer opens only if the converted topic list still has an entry at the
            // position. Otherwise the tap does nothing.
            List list = Converters.articlesToLearnTopics(activity.articles);
            if (list.size() > i) {
                Intent viewerIntent = new Intent(activity, VideoArticleViewPagerActivity.class);
                LearnUtils.getTopicResourcePath(i, list);
                // The bundle built from the position, the list and the "resourcePath" key also
                // receives the whole list and the position. It is then attached to the intent as a
                // single extra.
                Bundle createLearnListBundle = AppHelpers.putLearnListExtra(i, list, viewerIntent, "resourcePath");
                createLearnListBundle.putSerializable("list_video_article", (Serializable) list);
                String logMessage = "openArticleDetailActivity: topic " + list;
                createLearnListBundle.putInt("position_video_article", i);
                viewerIntent.putExtra("data_video_article", createLearnListBundle);
                // Started for a result with request code 2006, so the activity's result handling
                // can match this return.
                activity.startActivityForResult(viewerIntent, 2006);
            }
        }
    }

    public AllPlansArticleClickListener(AllPlansIntroActivity allPlansIntroActivity) {
        this.activity = allPlansIntroActivity;
    }
}
