/*
 * Sends favourite, unfavourite and like requests for the entry activity's videos through
 * UserProfileServiceCommunicator, or opens the video viewer. The position argument indexes
 * activity.videos for every action. It is also handed to each request's response listener, along
 * with the video title for likes. A RestError thrown while sending shows the default error message
 * instead. Viewer launches pass all videos converted to learn topics.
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
import java.util.Map;

/**
 * Handles taps on the activity's video list. The type argument picks the action: BOOKMARK_CLICKED
 * toggles favourite, LIKE_CLICKED toggles like, and any other value opens the video viewer or falls
 * back to a search.
 */
public final class RainWaterItemClickListener implements RecyclerViewClickListener
{
    /**
     * The activity owns the videos list read on every tap; this listener keeps no other state.
     */
    public final RainWaterHarvestingEntryActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int type)
    {
        switch (type){
            case ClickAction.BOOKMARK_CLICKED:{
                // A null isFavourite counts as not favourite, so such a video goes down the
                // add-favourite branch.
                if(activity.videos.get(position).getIsFavourite() !=null && activity.videos.get(position).getIsFavourite()){
                    // No request is sent unless AppHelpers.isNetworkAvailableForRainWater returns true for the activity; otherwise the
                    // tap does nothing.
                    if (AppHelpers.isNetworkAvailableForRainWater(activity,true)){
                        // The unfavourite request is filled from the tapped video with the "video"
                        // type, and its reply goes to RainWaterResponseListener.
                        PostUnfavouriteRequest pufr = new PostUnfavouriteRequest();
                        AppHelpers.setFavouriteFromVideoDataUnfavourite(activity.videos.get(position), pufr, "video");

                        try {
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(pufr,new RainWaterResponseListener(activity, position));
                        } catch (RestError restError) {
                            AppHelpers.showRainWaterMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
                        }
                    }
                }else {
                    // Adding mirrors removal but builds a PostFavouriteRequest and answers through
                    // RainWaterResponseListener2.
                    if (AppHelpers.isNetworkAvailableForRainWater(activity,true)){
                        PostFavouriteRequest pfr = new PostFavouriteRequest();
                        AppHelpers.setFavouriteFromVideoData(activity.videos.get(position), pfr, "video");
                        try {
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(pfr, new RainWaterResponseListener2(activity, position));
                        } catch (RestError restError) {
                            AppHelpers.showRainWaterMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
                        }
                    }
                }
                break;
            }
            case ClickAction.LIKE_CLICKED:
                // The like request follows the same network check as the favourite actions.
                if(AppHelpers.isNetworkAvailableForRainWater(activity,true))
                {
                    PostLikeRequest plr = new PostLikeRequest();

                    ArrayList<Queries> queries = new ArrayList<>();
                    Queries query = new Queries();
                    // The helper fills the query from the video and returns an object whose
                    // preferences supply the "User Json" string; the user id is set on the query
                    // only when that string is non-empty.
                    String user_json = AppHelpers.setVideoQueryAndGetPrefs(activity.videos.get(position), query, "video").preferences.getString("User Json", null);
                    if (!TextUtils.isEmpty(user_json)) {
                        Long userIdx = SharedPreferencesHelper.getOrCreateInstance(activity).getUserId();
                        query.setUserId(userIdx);
                    }
                    StringBuilder videoUtSb = new StringBuilder();
                    AppHelpers.addPermissionPropertyFromArray(activity.videos, position, videoUtSb, "");
                    // Toggles the like: true becomes false, while false or null becomes true.
                    if (activity.videos.get(position).getIsLiked() !=null && activity.videos.get(position).getIsLiked()) {
                        query.setIsLiked(false);
                    } else {
                        query.setIsLiked(true);
                    }
                    queries.add(query);
                    // The request always carries exactly one query, for the tapped video.
                    plr.setQueries(queries);

                    String title = activity.videos.get(position).getTitle();
                    try {
                        // RainWaterVideoResponseListener receives the position and the title read
                        // just before sending.
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(plr, new RainWaterVideoResponseListener(activity, position, title));
                    } catch (RestError restError) {
                        AppHelpers.showRainWaterMessage(activity, R.string.common_default_error_message, activity.getApplicationContext());
                    }

                }
                break;
            default:
                List<LearnTopic> learnTopics = new ArrayList();
                learnTopics = Converters.videoAssistsToLearnTopics(activity.videos);
                // Falls back when the converted list has no element at position: with three
                // topics, positions 0 to 2 open the viewer and position 3 opens
                // ContentSearchActivity searching "rainwater".
                if(learnTopics.size() > position) {
                    Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    // putLearnListExtra returns the bundle that also receives the whole topic list
                    // and the position, and that bundle travels in the intent as
                    // "data_video_article", with "from_where" set to "material".
                    Bundle args = AppHelpers.putLearnListExtra(position, learnTopics, intent, "resourcePath");
                    args.putSerializable("list_video_article", (Serializable) learnTopics);
                    args.putInt("position_video_article", position);
                    intent.putExtra("data_video_article", args);
                    intent.putExtra("from_where", "material");

                    AppPreferences.extractTitleFromResourcePath(activity.videos.get(position).getResourcePath());
                    Map<String, String> eventProperties = new HashMap<>();
                    eventProperties.put("VideoName", AppPreferences.extractTitleFromResourcePath(activity.videos.get(position).getResourcePath()));
                    // Started for a result with request code 2006, so the reply reaches the
                    // activity under that code.
                    activity.startActivityForResult(intent, 2006);
                } else {
                    Intent i = new Intent(activity, ContentSearchActivity.class);
                    i.putExtra("searchText", "rainwater");
                    activity.startActivity(i);
                }
                break;
        }

    }

    public RainWaterItemClickListener(RainWaterHarvestingEntryActivity activity)
    {
        this.activity = activity;
    }
}
