/*
 * Handles taps on the Vaastu landing article list. Like and favourite taps build a request from
 * the tapped article and send it through UserProfileServiceCommunicator. If the network helper
 * reports no network, they do nothing. A RestError thrown while sending shows the default error
 * message. Like replies go to VaastuLandingArticleResponseListener and favourite replies to
 * VaastuPageRefreshListener, each given the tapped position. Both branches index activity.articles
 * by position, so that list must match the adapter.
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
 * Handles taps on the Vaastu landing list. LIKE_CLICKED toggles the like, BOOKMARK_CLICKED toggles
 * the favourite, and any other code opens the item.
 */
public final class VaastuLandingItemClickListener2 implements RecyclerViewClickListener {
    public final VaastuLandingPageActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int pos, int action) {
        if (action == ClickAction.LIKE_CLICKED) {
            if (AppHelpers.isNetworkAvailableForVaastu(activity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList<Queries> arrayList = new ArrayList<>();
                Queries queries = new Queries();
                // The helper fills queries from the article and returns the preferences helper.
                // The user id is added only when a "User Json" value is stored; otherwise the
                // query goes without one.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(activity.articles.get(pos), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                }
                StringBuilder currentViewTitleInner = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(activity.articles, pos, currentViewTitleInner, "");
                // The new like state is the inverse of the current one, with null treated as not
                // liked: null or false sends true, and true sends false.
                if (activity.articles.get(pos).getIsLiked() == null || !activity.articles.get(pos).getIsLiked().booleanValue()) {
                    queries.setIsLiked(true);
                } else {
                    queries.setIsLiked(false);
                }
                arrayList.add(queries);
                postLikeRequest.setQueries(arrayList);
                String currentViewTitle = activity.articles.get(pos).getTitle();
                try {
                    // The article title travels to the reply listener together with the position.
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(postLikeRequest, new VaastuLandingArticleResponseListener(activity, pos, currentViewTitle));
                    // Every path of the like branch returns, because falling through would reach
                    // the else below and open the article as well.
                    return;
                } catch (RestError restError) {
                    AppHelpers.showVaastuLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    return;
                }
            } else {
                return;
            }
        }
        if (action == ClickAction.BOOKMARK_CLICKED) {
            // A null favourite flag is treated as not favourited, so the tap adds the favourite;
            // only an explicit true removes it.
            if (activity.articles.get(pos).getIsFavourite() == null || !activity.articles.get(pos).getIsFavourite().booleanValue()) {
                if (AppHelpers.isNetworkAvailableForVaastu(activity, true)) {
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setArticleFavouriteRequest(activity.articles.get(pos), favouriteRequest, "article");
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(favouriteRequest, new VaastuPageRefreshListener(activity, pos));
                    } catch (RestError restError) {
                        AppHelpers.showVaastuLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                }
            } else if (AppHelpers.isNetworkAvailableForVaastu(activity, true)) {
                PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(activity.articles.get(pos), unfavouriteRequest, "article");
                try {
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(unfavouriteRequest, new VaastuPageRefreshListener(activity, pos));
                } catch (RestError restError) {
                    AppHelpers.showVaastuLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            }
        } else {
            // The articles are converted to LearnTopic entries, and the whole list plus the tapped
            // position go into one bundle under "data_video_article".
            List<LearnTopic> list = Converters.articlesToLearnTopics(activity.articles);
            // When pos is past the converted list, for example pos 5 with a five-item list, a
            // content search for "vaastu" opens instead.
            if (list.size() > pos) {
                Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                Bundle args = AppHelpers.putLearnListExtra(pos, list, intent, "resourcePath");
                args.putSerializable("list_video_article", (Serializable) list);
                args.putInt("position_video_article", pos);
                intent.putExtra("data_video_article", args);
                intent.putExtra("from_where", "plan");
                AppPreferences.extractTitleFromResourcePath(activity.articles.get(pos).getResourcePath());
                // Started for a result with request code 2006, so the activity's result handler
                // must check that code.
                activity.startActivityForResult(intent, 2006);
                return;
            }
            Intent searchIntent = new Intent(activity, ContentSearchActivity.class);
            searchIntent.putExtra("searchText", "vaastu");
            activity.startActivity(searchIntent);
        }
    }

    public VaastuLandingItemClickListener2(VaastuLandingPageActivity activity) {
        this.activity = activity;
    }
}
