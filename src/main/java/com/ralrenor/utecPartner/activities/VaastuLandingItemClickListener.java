/*
 * Turns clicks on a vaastu video list into like, favourite or playback actions. Each action is
 * keyed by the item's position in VaastuLandingPageActivity.videos, so the position must be a
 * valid index into that list. Like and favourite requests go through
 * UserProfileServiceCommunicator and pass the position to a response listener, which handles the
 * reply on the activity later. A RestError thrown while sending is shown as the default error
 * message through showVaastuLandingMessage. Playback converts the whole video list to learn topics
 * and opens a pager at the clicked position.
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
 * Dispatches vaastu video item clicks by extraType. LIKE_CLICKED toggles a like, BOOKMARK_CLICKED
 * toggles a favourite, and any other value opens the video.
 */
public final class VaastuLandingItemClickListener implements RecyclerViewClickListener {

    /**
     * The activity whose videos list every branch reads by position.
     */
    public final VaastuLandingPageActivity activity;

    public VaastuLandingItemClickListener(VaastuLandingPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int extraType) {
        switch (extraType) {
            case ClickAction.LIKE_CLICKED:
                // The like request is sent only when AppHelpers.isNetworkAvailableForVaastu returns true.
                if (AppHelpers.isNetworkAvailableForVaastu(activity, true)) {
                    PostLikeRequest postLikeRequest = new PostLikeRequest();
                    ArrayList<Queries> videoQueries = new ArrayList<>();
                    Queries queries = new Queries();
                    // The helper fills the query from the clicked video with the type "video". The
                    // stored "User Json" string is then read from the preferences on the object it
                    // returns.
                    String json = AppHelpers.setVideoQueryAndGetPrefs(this.activity.videos.get(position), queries, "video").preferences.getString("User Json", null);
                    // The user id is set only when a stored user JSON exists; when the JSON is
                    // null or empty, the query is sent without an id.
                    if (!TextUtils.isEmpty(json)) {
                        queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(this.activity).getUserId());
                    }
                    StringBuilder intakeQueryResourcePath = new StringBuilder();
                    AppHelpers.addPermissionPropertyFromArray(this.activity.videos, position, intakeQueryResourcePath, "");
                    // The requested state is the opposite of the current one. A null isLiked
                    // counts as not liked, so the request sets it to true.
                    if (activity.videos.get(position).getIsLiked() != null && activity.videos.get(position).getIsLiked()) {
                        queries.setIsLiked(false);
                    } else {
                        queries.setIsLiked(true);
                    }
                    videoQueries.add(queries);
                    postLikeRequest.setQueries(videoQueries);
                    // The title is captured now so the response listener can use it together with
                    // the position once the reply arrives.
                    String title = this.activity.videos.get(position).getTitle();
                    try {
                        // The reply goes to VaastuVideoResponseListener. Only a RestError from
                        // sending is handled here; the outcome of the request itself is handled in
                        // that listener.
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(postLikeRequest, new VaastuVideoResponseListener(this.activity, position, title));
                    } catch (RestError restError) {
                        AppHelpers.showVaastuLandingMessage(this.activity, R.string.common_default_error_message,
                                activity.getApplicationContext(), 3);
                    }
                }
                break;
            // The switch matches by value, so BOOKMARK_CLICKED still reaches its own case even
            // though default comes first. The break keeps default from falling into
            // BOOKMARK_CLICKED.
            default: // extraType for Video view
                List<LearnTopic> learnTopicsList = new ArrayList<>();
                learnTopicsList = Converters.videoAssistsToLearnTopics(this.activity.videos);
                // A position past the converted list opens a content search for "vaastu" instead
                // of the player. For example, with 5 topics returned, position 5 fails 5 > 5 and
                // goes to the search.
                if (learnTopicsList.size() > position) {
                    Intent videoIntent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    // The helper builds the bundle for the intent. The full topic list and the
                    // position are then added so the pager can start at the clicked item.
                    Bundle bundle = AppHelpers.putLearnListExtra(position, learnTopicsList, videoIntent, "resourcePath");
                    bundle.putSerializable("list_video_article", (Serializable) learnTopicsList);
                    bundle.putInt("position_video_article", position);
                    videoIntent.putExtra("data_video_article", bundle);
                    videoIntent.putExtra("from_where", "material");
                    AppPreferences.extractTitleFromResourcePath(this.activity.videos.get(position).getResourcePath());
                    // Request code 2006 lets the activity pick out this result when the player
                    // returns.
                    activity.startActivityForResult(videoIntent, 2006);
                } else {
                    Intent searchIntent = new Intent(this.activity, ContentSearchActivity.class);
                    searchIntent.putExtra("searchText", "vaastu");
                    activity.startActivity(searchIntent);
                }
                break;
            case ClickAction.BOOKMARK_CLICKED:
                // A null isFavourite counts as not favourited and sends an add request; only an
                // explicit true sends a removal.
                if (activity.videos.get(position).getIsFavourite() != null && activity.videos.get(position).getIsFavourite()) {
                    // No removal is attempted unless the network check returns true, and the same
                    // holds for the add branch below.
                    if (AppHelpers.isNetworkAvailableForVaastu(activity, true)) {
                        PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                        AppHelpers.setFavouriteFromVideoDataUnfavourite(activity.videos.get(position), unfavouriteRequest, "video");
                        try {
                            // Removal replies go to VaastuLandingResponseListener2, and additions
                            // go to VaastuLandingResponseListener; each receives the position.
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeFavourite(unfavouriteRequest, new VaastuLandingResponseListener2(this.activity, position));
                        } catch (RestError restError) {
                            AppHelpers.showVaastuLandingMessage(this.activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                        }
                    }
                } else {
                    if (AppHelpers.isNetworkAvailableForVaastu(activity, true)) {
                        PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                        AppHelpers.setFavouriteFromVideoData(activity.videos.get(position), favouriteRequest, "video");
                        try {
                            UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(favouriteRequest, new VaastuLandingResponseListener(this.activity, position));
                        } catch (RestError restError) {
                            AppHelpers.showVaastuLandingMessage(this.activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                        }
                    }
                }
                break;
        }
    }
}
