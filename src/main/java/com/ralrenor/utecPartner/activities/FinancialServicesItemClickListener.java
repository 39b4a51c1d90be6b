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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Handles taps on the financial-services video rows: toggle like, toggle favourite, or open the
 * video pager.
 */
public final class FinancialServicesItemClickListener implements RecyclerViewClickListener {

    public final FinancialServicesActivity activity;

    public FinancialServicesItemClickListener(FinancialServicesActivity financialActivity) {
        this.activity = financialActivity;
    }

    @Override
    public final void onRecyclerItemClick(View itemView, int position, int resId) {
        FinancialServicesActivity financialActivity = this.activity;
        Objects.requireNonNull(financialActivity);
        // 222 toggles a like, 333 toggles a favourite, anything else opens the video
        switch (resId) {
            case 222:
                if (AppHelpers.isNetworkAvailableForFinancial(financialActivity, true)) {
                    PostLikeRequest likeRequest = new PostLikeRequest();
                    List<Queries> list = new ArrayList<>();
                    Queries queries = new Queries();
                    // The user id goes on the query only when the "User Json" preference is
                    // non-empty. Otherwise the like is sent without one.
                    String userJson = AppHelpers.setVideoQueryAndGetPrefs(financialActivity.videos.get(position), queries, "video").preferences.getString("User Json", null);
                    if (!TextUtils.isEmpty(userJson)) {
                        SharedPreferencesHelper helper = SharedPreferencesHelper
                            .getOrCreateInstance(financialActivity);
                        queries.setUserId(helper.getUserId());
                    }
                    StringBuilder sb;
                    sb = new StringBuilder();
                    AppHelpers.addPermissionPropertyFromArray(financialActivity.videos, position, sb, "");
                    // The request carries the opposite of the current like state. A null isLiked
                    // counts as not liked, so the tap asks for a like.
                    if (financialActivity.videos.get(position).getIsLiked() != null && financialActivity.videos.get(position).getIsLiked()) {
                        queries.setIsLiked(false);
                    } else {
                        queries.setIsLiked(true);
                    }
                    list.add(queries);
                    likeRequest.setQueries(list);
                    // The title and position are handed to the response listener. The reply is
                    // tied to its row only by that position.
                    String title = financialActivity.videos.get(position).getTitle();
                    try {
                        UserProfileServiceCommunicator.initInstance(financialActivity.getApplicationContext()).addStyleLike(likeRequest, new FinancialServicesVideoResponseListener(financialActivity, position, title));
                    } catch (RestError e) {
                        AppHelpers.showFinancialServicesMessage(financialActivity, R.string.common_default_error_message, financialActivity.getApplicationContext(), 3);
                    }
                }
                break;
            case 333:
                // A null isFavourite counts as not favourited, so the tap adds a favourite.
                if (financialActivity.videos.get(position).getIsFavourite() != null && financialActivity.videos.get(position).getIsFavourite()) {
                    if (AppHelpers.isNetworkAvailableForFinancial(financialActivity, true)) {
                        PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();
                        AppHelpers.setFavouriteFromVideoDataUnfavourite(financialActivity.videos.get(position), unfavouriteRequest, "video");
                        try {
                            UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(
                                financialActivity.getApplicationContext());
                            // Remove and add use different response listeners, each bound to the
                            // tapped position.
                            communicator.removeFavourite(unfavouriteRequest, new FinancialServicesResponseListener3(financialActivity, position));
                        } catch (RestError e) {
                            AppHelpers.showFinancialServicesMessage(financialActivity, R.string.common_default_error_message, financialActivity.getApplicationContext(), 3);
                        }
                    }
                } else if (AppHelpers.isNetworkAvailableForFinancial(financialActivity, true)) {
                    PostFavouriteRequest favouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setFavouriteFromVideoData(financialActivity.videos.get(position), favouriteRequest, "video");
                    try {
                        UserProfileServiceCommunicator.initInstance(financialActivity.getApplicationContext()).addFavourite(favouriteRequest, new FinancialServicesResponseListener4(financialActivity, position));
                    } catch (RestError e) {
                        AppHelpers.showFinancialServicesMessage(financialActivity, R.string.common_default_error_message, financialActivity.getApplicationContext(), 3);
                    }
                }
                break;
            default:
                new ArrayList<LearnTopic>();
                List<LearnTopic> list = Converters.videoAssistsToLearnTopics(financialActivity.videos);
                int size = list.size();
                // A position past the end of the converted list opens the topic root screen
                // instead. With 3 topics, position 3 goes to the root screen.
                if (size > position) {
                    Intent intent = new Intent(financialActivity, VideoArticleViewPagerActivity.class);
                    String pathKey;
                    pathKey = "resourcePath";
                    Bundle bundle = AppHelpers.putLearnListExtra(position, list, intent, pathKey);
                    // The whole list and the tapped index are bundled, so the pager opens at the
                    // tapped video within the full set.
                    bundle.putSerializable("list_video_article", (Serializable) list);
                    bundle.putInt("position_video_article", position);
                    intent.putExtra("data_video_article", bundle);
                    // Tells the pager that it was opened from the finance screen.
                    intent.putExtra("from_where", "finance");
                    // Started for a result, which comes back to this activity with request code
                    // 2006.
                    financialActivity.startActivityForResult(intent, 2006);
                } else {
                    Intent rootIntent = new Intent(financialActivity, LearnTopicRootActivity.class);
                    financialActivity.startActivity(rootIntent);
                }
                break;
        }

    }

}
