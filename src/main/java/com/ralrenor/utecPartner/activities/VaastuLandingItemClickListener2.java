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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles taps on the Vaastu landing list. Action 222 toggles the like, 333 toggles the favourite,
 * and any other code opens the item.
 */
public final class VaastuLandingItemClickListener2 implements RecyclerViewClickListener {
    public final VaastuLandingPageActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int pos, int action) {
        VaastuLandingPageActivity vaastuLandingPageActivity = this.activity;
        // The like request is sent only when the check on the activity passes. Otherwise the tap
        // is dropped without a message.
        if (action == 222) {
            if (AppHelpers.isNetworkAvailableForVaastu(vaastuLandingPageActivity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList<Queries> arrayList = new ArrayList<>();
                Queries queries = new Queries();
                // The user id is added to the query only when the stored "User Json" preference is
                // non-empty.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(vaastuLandingPageActivity.articles.get(pos), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(vaastuLandingPageActivity).getUserId());
                }
                StringBuilder currentViewTitleInner = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(vaastuLandingPageActivity.articles, pos, currentViewTitleInner, "");
                // Sends the opposite of the current liked flag. A null flag counts as not liked,
                // so it sends a like.
                if (vaastuLandingPageActivity.articles.get(pos).getIsLiked() == null || !vaastuLandingPageActivity.articles.get(pos).getIsLiked().booleanValue()) {
                    queries.setIsLiked(true);
                } else {
                    queries.setIsLiked(false);
                }
                arrayList.add(queries);
                postLikeRequest.setQueries(arrayList);
                // The title and position go to the response listener, so it can update this row
                // once the server replies.
                String currentViewTitle = vaastuLandingPageActivity.articles.get(pos).getTitle();
                try {
                    UserProfileServiceCommunicator.initInstance(vaastuLandingPageActivity.getApplicationContext()).addStyleLike(postLikeRequest, new VaastuLandingArticleResponseListener(vaastuLandingPageActivity, pos, currentViewTitle));
                    return;
                } catch (RestError restError) {
                    AppHelpers.showVaastuLandingMessage(vaastuLandingPageActivity, R.string.common_default_error_message, vaastuLandingPageActivity.getApplicationContext(), 3);
                    return;
                }
            } else {
                return;
            }
        }
        // A null or false favourite flag sends an add request; true sends a remove request. Each
        // uses its own response listener.
        if (action == 333) {
            if (vaastuLandingPageActivity.articles.get(pos).getIsFavourite() == null || !vaastuLandingPageActivity.articles.get(pos).getIsFavourite().booleanValue()) {
                if (AppHelpers.isNetworkAvailableForVaastu(vaastuLandingPageActivity, true)) {
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setArticleFavouriteRequest(vaastuLandingPageActivity.articles.get(pos), favouriteRequest, "article");
                    try {
                        UserProfileServiceCommunicator.initInstance(vaastuLandingPageActivity.getApplicationContext()).addFavourite(favouriteRequest, new VaastuPageRefreshListener(vaastuLandingPageActivity, pos));
                    } catch (RestError restError) {
                        AppHelpers.showVaastuLandingMessage(vaastuLandingPageActivity, R.string.common_default_error_message, vaastuLandingPageActivity.getApplicationContext(), 3);
                    }
                }
            } else if (AppHelpers.isNetworkAvailableForVaastu(vaastuLandingPageActivity, true)) {
                PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(vaastuLandingPageActivity.articles.get(pos), unfavouriteRequest, "article");
                try {
                    UserProfileServiceCommunicator.initInstance(vaastuLandingPageActivity.getApplicationContext()).removeFavourite(unfavouriteRequest, new VaastuPageRefreshListener(vaastuLandingPageActivity, pos));
                } catch (RestError restError) {
                    AppHelpers.showVaastuLandingMessage(vaastuLandingPageActivity, R.string.common_default_error_message, vaastuLandingPageActivity.getApplicationContext(), 3);
                }
            }
        } else {
            // Opens the viewer pager when pos exists in the converted list. Otherwise it falls
            // back to a content search for "vaastu".
            List<LearnTopic> list = Converters.articlesToLearnTopics(vaastuLandingPageActivity.articles);
            if (list.size() > pos) {
                Intent intent = new Intent(vaastuLandingPageActivity, VideoArticleViewPagerActivity.class);
                Bundle args = AppHelpers.putLearnListExtra(pos, list, intent, "resourcePath");
                args.putSerializable("list_video_article", (Serializable) list);
                args.putInt("position_video_article", pos);
                intent.putExtra("data_video_article", args);
                intent.putExtra("from_where", "plan");
                AppPreferences.extractTitleFromResourcePath(vaastuLandingPageActivity.articles.get(pos).getResourcePath());
                // Request code 2006 is the code the landing activity gets back in its result
                // callback.
                vaastuLandingPageActivity.startActivityForResult(intent, 2006);
                return;
            }
            Intent searchIntent = new Intent(vaastuLandingPageActivity, ContentSearchActivity.class);
            searchIntent.putExtra("searchText", "vaastu");
            vaastuLandingPageActivity.startActivity(searchIntent);
        }
    }

    public VaastuLandingItemClickListener2(VaastuLandingPageActivity activity) {
        this.activity = activity;
    }
}
