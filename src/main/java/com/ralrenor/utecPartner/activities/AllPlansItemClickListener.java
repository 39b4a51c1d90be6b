/*
 * Handles taps in the plans intro video list, where the flag picks the action. Like and bookmark
 * flags send a like, favourite or unfavourite request for the video at the position. Their server
 * replies go to PlanVideoResponseListener or AllPlansIntroResponseListener3, which receive the
 * same position. Any other flag converts the whole video list to learn topics and opens the viewer
 * pager at the tapped index.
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
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Video list taps on AllPlansIntroActivity: opens the video viewer at the tapped video, paging
 * through the whole list. LIKE_CLICKED toggles the video's like and BOOKMARK_CLICKED its favourite,
 * as on the articles.
 */
public final class AllPlansItemClickListener implements RecyclerViewClickListener {
    public final AllPlansIntroActivity activity;

    public AllPlansItemClickListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int flag) {
        // Both action flags return after this block, so they never open the viewer.
        if (flag == ClickAction.LIKE_CLICKED || flag == ClickAction.BOOKMARK_CLICKED) {
            // If the network check fails, no request is sent.
            if (!AppHelpers.isNetworkAvailableForAllPlans(activity, true)) {
                return;
            }
            try {
                if (flag == ClickAction.LIKE_CLICKED) {
                    PostLikeRequest likeRequest = new PostLikeRequest();
                    Queries query = new Queries();
                    // The query is filled from the video first. A user id is added only when the
                    // "User Json" preference is non-empty.
                    if (!TextUtils.isEmpty(AppHelpers.setVideoQueryAndGetPrefs(activity.videos.get(position), query, "video").preferences.getString("User Json", null))) {
                        query.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                    }
                    Boolean liked = activity.videos.get(position).getIsLiked();
                    // The like state is toggled: null or false sends true, and true sends false.
                    query.setIsLiked(liked == null || !liked);
                    ArrayList<Queries> queries = new ArrayList<>();
                    queries.add(query);
                    likeRequest.setQueries(queries);
                    // The listener gets the position and title so the reply can be matched to the
                    // same video.
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(likeRequest,
                            new PlanVideoResponseListener(activity, position, activity.videos.get(position).getTitle()));
                } else if (Boolean.TRUE.equals(activity.videos.get(position).getIsFavourite())) {
                    PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                    AppHelpers.setFavouriteFromVideoDataUnfavourite(activity.videos.get(position), unfavouriteRequest, "video");
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(unfavouriteRequest, new AllPlansIntroResponseListener3(activity, position));
                } else {
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteFromVideoData(activity.videos.get(position), favouriteRequest, "video");
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(favouriteRequest, new AllPlansIntroResponseListener3(activity, position));
                }
            } catch (RestError error) {
                AppHelpers.showAllPlansMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
            }
            return;
        }
        List<LearnTopic> learnTopics = Converters.videoAssistsToLearnTopics(activity.videos);
        // The viewer opens only when the position exists in the converted list. For example, with
        // 3 topics, position 3 opens LearnTopicRootActivity instead.
        if (learnTopics.size() > position) {
            Intent viewPagerIntent = new Intent(activity, VideoArticleViewPagerActivity.class);
            Bundle extras = AppHelpers.putLearnListExtra(position, learnTopics, viewPagerIntent, "resourcePath");
            // The cast needs the list returned by the converter to be Serializable, or it throws
            // ClassCastException.
            extras.putSerializable("list_video_article", (Serializable) learnTopics);
            extras.putInt("position_video_article", position);
            viewPagerIntent.putExtra("data_video_article", extras);
            viewPagerIntent.putExtra("from_where", "material");
            // The result comes back to the activity under request code 2006.
            activity.startActivityForResult(viewPagerIntent, 2006);
        } else {
            activity.startActivity(new Intent(activity, LearnTopicRootActivity.class));
        }
    }
}
