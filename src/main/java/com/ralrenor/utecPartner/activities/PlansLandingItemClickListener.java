/*
 * Routes taps on PlansLandingPageActivity's video list. A like tap sends a PostLikeRequest to
 * addStyleLike with one query whose isLiked is the reverse of the video's current state. A
 * bookmark tap calls removeFavourite or addFavourite, depending on the current isFavourite, and
 * each uses its own listener that is given the position. Other taps convert the videos to
 * LearnTopic items and open VideoArticleViewPagerActivity at that position, or
 * LearnTopicRootActivity when the position is past the list. The like and bookmark branches send
 * nothing without a network, and a RestError shows the default error message.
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

public final class PlansLandingItemClickListener implements RecyclerViewClickListener {
    public final PlansLandingPageActivity activity;

    public PlansLandingItemClickListener(final PlansLandingPageActivity activity) {
        this.activity = activity;
    }

    /**
     * Flag LIKE_CLICKED toggles the like and flag BOOKMARK_CLICKED toggles the favourite. Any other
     * flag opens the viewer. The like and favourite branches index videos directly, so the position
     * must be in range there.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int flag) {
        if (flag == ClickAction.LIKE_CLICKED) {
            if (AppHelpers.isNetworkAvailableForPlansLanding(activity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList<Queries> queries = new ArrayList<>();
                Queries query = new Queries();
                // The helper fills the query from the video with type "video" and returns an
                // object whose preferences hold "User Json". The user id is added only when that
                // value is non-empty.
                String user = AppHelpers.setVideoQueryAndGetPrefs(activity.videos.get(position), query, "video").preferences.getString("User Json", null);
                if (!TextUtils.isEmpty(user)) {
                    query.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity).getUserId());
                }
                StringBuilder likeMessage = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(activity.videos, position, likeMessage, "");
                // A null isLiked counts as not liked: null or false sends true, and true sends
                // false.
                if (activity.videos.get(position).getIsLiked() == null || !activity.videos.get(position).getIsLiked()) {
                    query.setIsLiked(true);
                } else {
                    query.setIsLiked(false);
                }
                queries.add(query);
                postLikeRequest.setQueries(queries);
                // The title is read now and passed, with the position, to the listener that
                // handles the reply.
                String contentName = activity.videos.get(position).getTitle();
                try {
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(postLikeRequest, new PlansVideoResponseListener(activity, position, contentName));
                } catch (RestError restError) {
                    AppHelpers.showPlansLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                }
            }

        } else if (flag == ClickAction.BOOKMARK_CLICKED) {
            AppPreferences.extractTitleFromResourcePath(activity.videos.get(position).getResourcePath());
            // A null isFavourite counts as not favourite, so the add path is taken.
            if (activity.videos.get(position).getIsFavourite() != null && activity.videos.get(position).getIsFavourite()) {
                if (AppHelpers.isNetworkAvailableForPlansLanding(activity, true)) {
                    PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                    AppHelpers.setFavouriteFromVideoDataUnfavourite(activity.videos.get(position), postUnfavouriteRequest, "video");
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new PlansLandingPageResponseListener(activity, position));
                    } catch (RestError restError) {
                        AppHelpers.showPlansLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                }
            } else {
                if (AppHelpers.isNetworkAvailableForPlansLanding(activity, true)) {
                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteFromVideoData(activity.videos.get(position), postFavouriteRequest, "video");
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(postFavouriteRequest, new PlansLandingPageNetworkListener(activity, position));
                    } catch (RestError restError) {
                        AppHelpers.showPlansLandingMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                }
            }

        } else {
            new ArrayList<>();
            // The position is checked against the size of this converted list, not the videos
            // list.
            List<LearnTopic> learnTopics = Converters.videoAssistsToLearnTopics(activity.videos);
            // For example, with 5 topics, position 4 opens the viewer and position 5 opens the
            // learn root screen.
            if (learnTopics.size() > position) {
                Intent viewPagerIntent = new Intent(activity, VideoArticleViewPagerActivity.class);
                // The helper's bundle gets the topic list and position added, and is then attached
                // whole under "data_video_article" with "from_where" set to "material". The viewer
                // is started with request code 2006.
                Bundle extras = AppHelpers.putLearnListExtra(position, learnTopics, viewPagerIntent, "resourcePath");
                extras.putSerializable("list_video_article", (Serializable) learnTopics);
                extras.putInt("position_video_article", position);
                viewPagerIntent.putExtra("data_video_article", extras);
                viewPagerIntent.putExtra("from_where", "material");
                activity.startActivityForResult(viewPagerIntent, 2006);
            } else {
                Intent learnHomeIntent = new Intent(activity, LearnTopicRootActivity.class);
                activity.startActivity(learnHomeIntent);
            }

        }
    }

}
