/*
 * Handles clicks on articles in the PermissionQuickReadFragment list, with the click action
 * choosing the path. A like click posts a like or unlike for the article, and a bookmark click
 * adds or removes it as a favourite. Any other click opens the list in
 * VideoArticleViewPagerActivity at the clicked position. Requests go out only when the network is
 * available, and their replies go to listeners given the fragment and position. A RestError while
 * sending shows the default error toast.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PermissionLandingActivity;
import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PermissionItemClickListener implements RecyclerViewClickListener {
    public final PermissionQuickReadFragment fragment;

    public PermissionItemClickListener(PermissionQuickReadFragment permissionQuickReadFragment) {
        this.fragment = permissionQuickReadFragment;
    }

    // action LIKE_CLICKED toggles the like, BOOKMARK_CLICKED toggles the favourite, anything else
    // opens the article
    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        if (action != ClickAction.LIKE_CLICKED) {
            if (action != ClickAction.BOOKMARK_CLICKED) {
                ((PermissionLandingActivity) fragment.getActivity()).hideLocationCard();
                new ArrayList<>();
                // All articles are converted, so the viewer can page through the whole list
                // starting at the clicked one.
                List<LearnTopic> learnTopics = Converters.articlesToLearnTopics(fragment.articles);
                // A position outside the converted list opens nothing.
                if (learnTopics.size() > position) {
                    Intent intent = new Intent(fragment.activity, VideoArticleViewPagerActivity.class);
                    Bundle bundle = com.android.tools.r8.AppHelpers.putLearnListExtra(position, learnTopics, intent, "resourcePath");
                    bundle.putSerializable("list_video_article", (Serializable) learnTopics);
                    bundle.putInt("position_video_article", position);
                    intent.putExtra("data_video_article", bundle);
                    intent.putExtra("from_where", "permissions");
                    // Request code 2006 identifies this launch when the result comes back to the
                    // fragment.
                    fragment.startActivityForResult(intent, 2006);
                }
            } else if (fragment.articles.get(position).getIsFavourite() != null && fragment.articles.get(position).getIsFavourite()) {
                // Without an available network the click sends nothing.
                if (NetworkHelper.getOrCreateInstance(fragment.activity).isNetworkAvailable(true)) {
                    PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                    com.android.tools.r8.AppHelpers.setArticleUnfavouriteRequest(fragment.articles.get(position), unfavouriteRequest, "article");
                    try {
                        // Removal replies go to FavouriteResponseListener, while additions below
                        // go to PermissionQuickReadResponseListener.
                        UserProfileServiceCommunicator.initInstance(fragment.activity).removeFavourite(unfavouriteRequest, new FavouriteResponseListener(fragment, position));
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(fragment.activity, fragment.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            } else if (NetworkHelper.getOrCreateInstance(fragment.activity).isNetworkAvailable(true)) {
                PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                com.android.tools.r8.AppHelpers.setArticleFavouriteRequest(fragment.articles.get(position), postFavouriteRequest, "article");
                try {
                    UserProfileServiceCommunicator.initInstance(fragment.activity).addFavourite(postFavouriteRequest, new PermissionQuickReadResponseListener(fragment, position));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(fragment.activity, fragment.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } else if (NetworkHelper.getOrCreateInstance(fragment.activity).isNetworkAvailable(true)) {
            PostLikeRequest postLikeRequest = new PostLikeRequest();
            ArrayList<Queries> queriesList = new ArrayList<>();
            Queries queries = new Queries();
            // The user id is set only when the preferences hold a non-empty "User Json" value;
            // TextUtils.isEmpty is also true for null, so a missing key leaves it unset.
            if (!TextUtils.isEmpty(com.android.tools.r8.AppHelpers.setArticleQueryAndGetPrefs(fragment.articles.get(position), queries, "article").preferences
                    .getString("User Json", null))) {
                queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(fragment.getActivity()).getUserId());
            }
            StringBuilder builder = new StringBuilder();
            com.android.tools.r8.AppHelpers.addPermissionPropertyFromArray(fragment.articles, position, builder, "");
            // The request asks for the opposite of the current liked flag; a null flag counts as
            // not liked, so the request likes the article.
            if (fragment.articles.get(position).getIsLiked() != null && fragment.articles.get(position).getIsLiked()) {
                queries.setIsLiked(Boolean.FALSE);
            } else {
                queries.setIsLiked(Boolean.TRUE);
            }
            // A single query is sent, wrapped in the list that setQueries takes.
            queriesList.add(queries);
            postLikeRequest.setQueries(queriesList);
            // The title is passed to LikeUpdateResponseListener along with the position.
            String title = fragment.articles.get(position).getTitle();
            try {
                UserProfileServiceCommunicator.initInstance(fragment.activity).addStyleLike(postLikeRequest, new LikeUpdateResponseListener(fragment, position, title));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(fragment.activity, fragment.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
