/*
 * Dispatches taps on the financial-services video list by resId. A like tap sends a like or unlike
 * request, a bookmark tap adds or removes the video as a favourite, and any other tap opens the
 * video pager. The tapped position indexes the activity's videos list throughout. Each network
 * call passes the position, and for likes the title, to a new response listener. Network calls are
 * skipped when isNetworkAvailableForFinancial returns false, and a RestError while sending shows
 * the default error message.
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
import java.util.Objects;

public final class FinancialServicesItemClickListener implements RecyclerViewClickListener {

    public final FinancialServicesActivity activity;

    public FinancialServicesItemClickListener(FinancialServicesActivity financialActivity) {
        this.activity = financialActivity;
    }

    @Override
    public final void onRecyclerItemClick(View itemView, int position, int resId) {
        Objects.requireNonNull(activity);
        // LIKE_CLICKED toggles a like, BOOKMARK_CLICKED toggles a favourite, anything else opens
        // the video
        switch (resId) {
            case ClickAction.LIKE_CLICKED:
                // With no network, the like tap does nothing here.
                if (AppHelpers.isNetworkAvailableForFinancial(activity, true)) {
                    PostLikeRequest likeRequest = new PostLikeRequest();
                    List<Queries> list = new ArrayList<>();
                    Queries queries = new Queries();
                    // The call that takes the video, queries and "video" returns a holder whose
                    // preferences give the stored "User Json". The user id is set on queries only
                    // when that string is neither null nor empty.
                    String userJson = AppHelpers.setVideoQueryAndGetPrefs(activity.videos.get(position), queries, "video").preferences.getString("User Json", null);
                    if (!TextUtils.isEmpty(userJson)) {
                        SharedPreferencesHelper helper = SharedPreferencesHelper
                            .getOrCreateInstance(activity);
                        queries.setUserId(helper.getUserId());
                    }
                    StringBuilder sb;
                    sb = new StringBuilder();
                    AppHelpers.addPermissionPropertyFromArray(activity.videos, position, sb, "");
                    // The request asks for the opposite of the current state: a liked video gets
                    // isLiked false, and a null or false flag gets true.
                    if (activity.videos.get(position).getIsLiked() != null && activity.videos.get(position).getIsLiked()) {
                        queries.setIsLiked(false);
                    } else {
                        queries.setIsLiked(true);
                    }
                    list.add(queries);
                    likeRequest.setQueries(list);
                    String title = activity.videos.get(position).getTitle();
                    // Only the request is sent here; this method does not change the video's
                    // isLiked flag.
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addStyleLike(likeRequest, new FinancialServicesVideoResponseListener(activity, position, title));
                    } catch (RestError e) {
                        AppHelpers.showFinancialServicesMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                }
                break;
            case ClickAction.BOOKMARK_CLICKED:
                // A null isFavourite counts as not favourite, so the tap adds a favourite.
                if (activity.videos.get(position).getIsFavourite() != null && activity.videos.get(position).getIsFavourite()) {
                    if (AppHelpers.isNetworkAvailableForFinancial(activity, true)) {
                        PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                        AppHelpers.setFavouriteFromVideoDataUnfavourite(activity.videos.get(position), unfavouriteRequest, "video");
                        try {
                            UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(
                                activity.getApplicationContext());
                            // Removals reply to FinancialServicesResponseListener3 and additions
                            // to FinancialServicesResponseListener4, and each is given the
                            // position.
                            communicator.removeFavourite(unfavouriteRequest, new FinancialServicesResponseListener3(activity, position));
                        } catch (RestError e) {
                            // On a RestError, the default error message is shown and this method
                            // leaves the video's favourite flag untouched.
                            AppHelpers.showFinancialServicesMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                        }
                    }
                } else if (AppHelpers.isNetworkAvailableForFinancial(activity, true)) {
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteFromVideoData(activity.videos.get(position), favouriteRequest, "video");
                    try {
                        UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).addFavourite(favouriteRequest, new FinancialServicesResponseListener4(activity, position));
                    } catch (RestError e) {
                        AppHelpers.showFinancialServicesMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                    }
                }
                break;
            default:
                new ArrayList<LearnTopic>();
                // The full converted list and the tapped position travel to
                // VideoArticleViewPagerActivity inside the "data_video_article" bundle.
                List<LearnTopic> list = Converters.videoAssistsToLearnTopics(activity.videos);
                int size = list.size();
                // If conversion produced no entry at this position, for example 3 topics for a tap
                // at position 5, the topic root screen opens instead.
                if (size > position) {
                    Intent intent = new Intent(activity, VideoArticleViewPagerActivity.class);
                    String pathKey;
                    pathKey = "resourcePath";
                    // putLearnListExtra returns the Bundle that the two puts below fill; that
                    // Bundle is then attached to the intent under "data_video_article".
                    Bundle bundle = AppHelpers.putLearnListExtra(position, list, intent, pathKey);
                    bundle.putSerializable("list_video_article", (Serializable) list);
                    bundle.putInt("position_video_article", position);
                    intent.putExtra("data_video_article", bundle);
                    // "from_where" set to "finance" tells the pager where it was opened from.
                    intent.putExtra("from_where", "finance");
                    // The pager is started for a result with request code 2006, so its reply
                    // returns to the activity's onActivityResult with that code.
                    activity.startActivityForResult(intent, 2006);
                } else {
                    Intent rootIntent = new Intent(activity, LearnTopicRootActivity.class);
                    activity.startActivity(rootIntent);
                }
                break;
        }

    }

}
