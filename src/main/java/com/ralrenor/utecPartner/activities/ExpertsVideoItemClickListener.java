/*
 * Dispatches clicks on rows backed by ExpertsLandingActivity's videos list. The like and favourite
 * branches first check connectivity, build a request from the video at the clicked position and
 * send it through UserProfileServiceCommunicator, with a reply listener that receives the activity
 * and the position. The open branch converts the whole list to LearnTopic objects and passes it to
 * VideoArticleViewPagerActivity with the clicked index. If a RestError is thrown while sending,
 * the default error message is shown.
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

/**
 * Routes clicks on expert video rows by action type: LIKE_CLICKED toggles a like, BOOKMARK_CLICKED
 * toggles a favourite, and any other value opens the item.
 */
public final class ExpertsVideoItemClickListener implements RecyclerViewClickListener {

    public final ExpertsLandingActivity activity;

    public ExpertsVideoItemClickListener(ExpertsLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        Objects.requireNonNull(activity);
        if (actionType != ClickAction.LIKE_CLICKED) {
            if (actionType != ClickAction.BOOKMARK_CLICKED) {
                // Plain item click: open the video/article pager
                new ArrayList<>();
                // Every video is converted, so the pager gets the full list and starts at
                // position.
                List<LearnTopic> list = Converters.videoAssistsToLearnTopics(activity.videos);
                // When position falls outside the converted list, the learn topic root screen
                // opens instead of the pager.
                if (list.size() > position) {
                    Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    Bundle bundle = AppHelpers.putLearnListExtra(position, list, intent, "resourcePath");
                    bundle.putSerializable("list_video_article", (Serializable) list);
                    bundle.putInt("position_video_article", position);
                    intent.putExtra("data_video_article", bundle);
                    intent.putExtra("from_where", "experts");
                    // Request code 2006 is the code the activity's onActivityResult receives when
                    // the pager returns.
                    activity.startActivityForResult(intent, 2006);
                } else {
                    activity.startActivity(new Intent(activity, LearnTopicRootActivity.class));
                }
            } else {
                // Toggle favourite state
                AppPreferences.extractTitleFromResourcePath(activity.videos.get(position).getResourcePath());
                // A null isFavourite counts as not favourited, so the click adds a favourite.
                if (activity.videos.get(position).getIsFavourite() != null
                        && activity.videos.get(position).getIsFavourite()) {
                    // When the network check fails, no request is sent.
                    if (AppHelpers.isNetworkAvailableForExperts(activity, true)) {
                        PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                        AppHelpers.setFavouriteFromVideoDataUnfavourite(activity.videos.get(position), request, "video");
                        try {
                            // ExpertsLandingResponseListener3 receives the removal reply and
                            // ExpertsLandingResponseListener4 the addition reply; both get the
                            // clicked position.
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                                    .removeFavourite(request, new ExpertsLandingResponseListener3(activity, position));
                        } catch (RestError e) {
                            AppHelpers.showExpertsLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                        }
                    }
                } else if (AppHelpers.isNetworkAvailableForExperts(activity, true)) {
                    PostFavouriteRequest request = new PostFavouriteRequest();
                    AppHelpers.setFavouriteFromVideoData(activity.videos.get(position), request, "video");
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                                .addFavourite(request, new ExpertsLandingResponseListener4(activity, position));
                    } catch (RestError e) {
                        AppHelpers.showExpertsLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                }
            }
        } else if (AppHelpers.isNetworkAvailableForExperts(activity, true)) {
            // Toggle like state
            PostLikeRequest request = new PostLikeRequest();
            ArrayList<Queries> list = new ArrayList<>();
            Queries queries = new Queries();
            // userId is set on the query only when the preferences returned by the helper hold a
            // non-empty "User Json" string; otherwise the like query is sent without one.
            if (!TextUtils.isEmpty(AppHelpers.setVideoQueryAndGetPrefs(activity.videos.get(position), queries, "video").preferences
                    .getString("User Json", null))) {
                queries.setUserId(SharedPreferencesHelper.getInstance(activity).getUserId());
            }
            StringBuilder builder = new StringBuilder();
            AppHelpers.addPermissionPropertyFromArray(activity.videos, position, builder, "");
            // The new like state is the inverse of the current one: true becomes FALSE, while
            // false or null becomes TRUE.
            if (activity.videos.get(position).getIsLiked() != null
                    && activity.videos.get(position).getIsLiked()) {
                queries.setIsLiked(Boolean.FALSE);
            } else {
                queries.setIsLiked(Boolean.TRUE);
            }
            // The request carries a single Queries entry for the clicked video.
            list.add(queries);
            request.setQueries(list);
            // The title is read before the call and passed, with the position, to
            // ExpertsLikeResponseListener.
            String title = activity.videos.get(position).getTitle();
            try {
                UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                        .addLike(request, new ExpertsLikeResponseListener(activity, position, title));
            } catch (RestError e) {
                AppHelpers.showExpertsLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        }
    }
}
