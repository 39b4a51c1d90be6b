/*
 * Handles taps on PestControlEntryActivity's video list. Like and bookmark taps check the network,
 * build a request from the tapped video through AppHelpers and send it with
 * UserProfileServiceCommunicator, passing a listener bound to the activity and position; a
 * RestError while sending shows the default error. Other taps convert the videos to LearnTopic
 * items and open VideoArticleViewPagerActivity at the tapped position, or ContentSearchActivity
 * when the position has no matching topic.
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
import java.util.HashMap;
import java.util.List;

/**
 * Dispatches clicks on the video list by clickType. LIKE_CLICKED toggles like, BOOKMARK_CLICKED
 * toggles favourite, and any other value opens the video pager.
 */
public final class VideoItemClickListener implements RecyclerViewClickListener {
    /**
     * Supplies the videos read by position, the context for requests and the host for launched
     * screens.
     */
    public final PestControlEntryActivity activity;

    public VideoItemClickListener(final PestControlEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        if (clickType == ClickAction.LIKE_CLICKED) {
            if (AppHelpers.isNetworkAvailableForPestControl(this.activity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList<Queries>  array =  new ArrayList<>();
                Queries query =  new Queries();
                // The helper fills the query from the video, and its preferences are read for the
                // "User Json" entry; the user id goes on the query only when that entry is
                // non-empty.
                String jsonString = AppHelpers.setVideoQueryAndGetPrefs(this.activity.videos.get(position), query, "video").preferences.getString("User Json", null);
                if (!TextUtils.isEmpty(jsonString)) {
                    query.setUserId(SharedPreferencesHelper.getOrCreateInstance(this.activity).getUserId());
                }
                StringBuilder builder =  new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(this.activity.videos, position, builder, "");
                // The sent flag inverts the video's isLiked: null or false sends true, true sends
                // false, so each tap toggles the like.
                if (this.activity.videos.get(position).getIsLiked() != null && this.activity.videos.get(position).getIsLiked()) {
                    query.setIsLiked(Boolean.valueOf(false));
                } else {
                    query.setIsLiked(Boolean.valueOf(true));
                }
                array.add(query);
                postLikeRequest.setQueries(array);
                // The title and position go to VideoResponseListener for handling the reply.
                String title = this.activity.videos.get(position).getTitle();
                try {
                    UserProfileServiceCommunicator.initInstance(this.activity.getApplicationContext()).addStyleLike(postLikeRequest, new VideoResponseListener(this.activity, position, title));
                } catch (RestError e) {
                    AppHelpers.showAddressEntryMessage(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
                    return;
                }
            }
        } else if (clickType == ClickAction.BOOKMARK_CLICKED) {
            // A null or false isFavourite sends an add-favourite request, true sends a removal;
            // both replies go to PestControlResponseListener2 with the same position.
            if (this.activity.videos.get(position).getIsFavourite() == null || !this.activity.videos.get(position).getIsFavourite().booleanValue()) {
                if (AppHelpers.isNetworkAvailableForPestControl(this.activity, true)) {
                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteFromVideoData(this.activity.videos.get(position), postFavouriteRequest, "video");
                    try {
                        UserProfileServiceCommunicator.initInstance(this.activity.getApplicationContext()).addFavourite(postFavouriteRequest, new PestControlResponseListener2(this.activity, position));
                    } catch (RestError e) {
                        AppHelpers.showAddressEntryMessage(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
                        return;
                    }
                }
            } else if (AppHelpers.isNetworkAvailableForPestControl(this.activity, true)) {
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setFavouriteFromVideoDataUnfavourite(this.activity.videos.get(position), postUnfavouriteRequest, "video");
                try {
                    UserProfileServiceCommunicator.initInstance(this.activity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new PestControlResponseListener2(this.activity, position));
                } catch (RestError e) {
                    AppHelpers.showAddressEntryMessage(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
                    return;
                }
            }
        } else {
            ArrayList<LearnTopic> learnTopics = new ArrayList<>();
            List<LearnTopic> videoTopics = Converters.videoAssistsToLearnTopics(this.activity.videos);
            int size = videoTopics.size();
            String resourcePathKey = "resourcePath";
            String searchText = "foundation";
            // Position is checked against the converted list: with 3 topics, positions 0 to 2 open
            // the pager and position 3 falls through to the search screen.
            if (size > position) {
                Intent intent = new Intent(this.activity, VideoArticleViewPagerActivity.class);
                // AppHelpers.putLearnListExtra supplies the bundle, which then gets the topic list
                // and position under the video-article keys and is attached to the intent as
                // data_video_article.
                Bundle bundle = AppHelpers.putLearnListExtra(position, videoTopics, intent, resourcePathKey);
                bundle.putSerializable("list_video_article", (Serializable) videoTopics);
                bundle.putInt("position_video_article", position);
                intent.putExtra("data_video_article", bundle);
                intent.putExtra("from_where", "material");
                AppPreferences.extractTitleFromResourcePath(this.activity.videos.get(position).getResourcePath());
                HashMap videoParams =  new HashMap();
                videoParams.put("VideoName", AppPreferences.extractTitleFromResourcePath(this.activity.videos.get(position).getResourcePath()));
                // Request code 2006 identifies this launch when its result returns to the
                // activity.
                this.activity.startActivityForResult(intent, 2006);
                return;
            }
            // Reached only when the position has no matching topic; the search screen opens with
            // "foundation" as its text.
            Intent intent = new Intent(this.activity, ContentSearchActivity.class);
            intent.putExtra("searchText", searchText);
            this.activity.startActivity(intent);
        }
    }
}
