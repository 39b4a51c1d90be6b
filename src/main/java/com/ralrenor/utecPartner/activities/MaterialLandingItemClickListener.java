/*
 * Turns taps on the material landing list into network requests or navigation, each keyed by the
 * tapped position in activity.videos. Favourite and like taps first check network availability
 * through AppHelpers and build a request from the video. They send it through the
 * UserProfileServiceCommunicator instance with a response listener that is given the activity and
 * the position. A RestError thrown while sending shows the default error message. Other taps
 * convert the whole video list to LearnTopic items and open the pager at the tapped index, or fall
 * back to the topic root screen.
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
 * Handles taps on material videos. Id BOOKMARK_CLICKED toggles favourite, LIKE_CLICKED toggles
 * like, and any other id opens the video pager.
 */
public final class MaterialLandingItemClickListener implements RecyclerViewClickListener {
  public final MaterialLandingPageActivity activity;

  public MaterialLandingItemClickListener(MaterialLandingPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecyclerItemClick(View v, int pos, int id) {
    switch (id) {
      // favourite / unfavourite
      case ClickAction.BOOKMARK_CLICKED: {
        AppPreferences.extractTitleFromResourcePath(activity.videos.get(pos).getResourcePath());
        // A null isFavourite counts as not favourite, so the tap adds a favourite rather than
        // removing one.
        if (activity.videos.get(pos).getIsFavourite() != null && activity.videos.get(pos).getIsFavourite()) {
          //remove fav
          if (AppHelpers.isNetworkAvailableForMaterial(activity,
              true)) {
            final PostUnfavouriteRequest removeFavouriteRequestBean = new PostUnfavouriteRequest();
            AppHelpers.setFavouriteFromVideoDataUnfavourite(activity.videos.get(pos),
                removeFavouriteRequestBean, "video");
            try {
              UserProfileServiceCommunicator
                  .initInstance(activity.getApplicationContext())
                  .removeFavourite(removeFavouriteRequestBean,
                      new LandingPageResponseListener(activity, pos));
            } catch (RestError re) {
              AppHelpers.showMaterialLandingMessage(activity,
                  R.string.common_default_error_message,
                  activity.getApplicationContext(),
                  3);
            }
          }
        } else {
          //add fav
          if (AppHelpers.isNetworkAvailableForMaterial(activity,
              true)) {
            PostFavouriteRequest addFavouriteRequestBean = new PostFavouriteRequest();
            AppHelpers.setFavouriteFromVideoData(activity.videos.get(pos),
                addFavouriteRequestBean, "video");
            try {
              UserProfileServiceCommunicator
                  .initInstance(activity.getApplicationContext())
                  .addFavourite(addFavouriteRequestBean,
                      new LandingResponseListener(activity, pos));
            } catch (RestError re) {
              AppHelpers.showMaterialLandingMessage(activity,
                  R.string.common_default_error_message,
                  activity.getApplicationContext(),
                  3);
            }
          }
        }
      }
      // Without this break the favourite case would fall through into the like case and send a
      // like request as well.
      break;
      // like / unlike
      case ClickAction.LIKE_CLICKED: {
        if (AppHelpers.isNetworkAvailableForMaterial(activity,
            true)) {
          final PostLikeRequest likeBean = new PostLikeRequest();
          final ArrayList<Queries> queriesArrayList = new ArrayList<>();
          final Queries query = new Queries();
          // The query is filled from the video, and the returned object's preferences are read for
          // a stored "User Json" value; the user id is set on the query only when that value is
          // non-empty.
          String userJson = AppHelpers
              .setVideoQueryAndGetPrefs(activity.videos.get(pos), query,
                  "video")
              .preferences.getString("User Json", null);
          if (!TextUtils.isEmpty(userJson)) {
            query.setUserId(SharedPreferencesHelper.getOrCreateInstance(activity)
                .getUserId());
          }
          final StringBuilder builder = new StringBuilder();
          AppHelpers.addPermissionPropertyFromArray(activity.videos, pos, builder,
              "");
          // The new like state is the inverse of the current one, with null treated as not liked,
          // so a tap on a video with no like state sends isLiked true.
          if (activity.videos.get(pos).getIsLiked() != null
              && activity.videos.get(pos).getIsLiked()) {
            query.setIsLiked(false);
          } else {
            query.setIsLiked(true);
          }
          queriesArrayList.add(query);
          // The request carries exactly one query, for the tapped video.
          likeBean.setQueries(queriesArrayList);
          final String screenProperty = activity.videos.get(pos)
              .getTitle();
          try {
            UserProfileServiceCommunicator
                .initInstance(activity.getApplicationContext()).addStyleLike(likeBean,
                new MaterialVideoResponseListener(activity, pos, screenProperty));
          } catch (RestError e) {
            AppHelpers.showMaterialLandingMessage(activity,
                R.string.common_default_error_message,
                activity.getApplicationContext(),
                3);
          }
        }
      }
      break;
      // any other id opens the video pager
      default: {
        new ArrayList<>();
        // Converts the entire list, not just the tapped item, so the pager receives every video
        // along with the starting index pos.
        final List<LearnTopic> videoList
            = Converters.videoAssistsToLearnTopics(activity.videos);
        // If conversion yields fewer than pos + 1 items, for example 3 topics with pos 3, the
        // tapped index has no topic and the learn topic root screen opens instead.
        if (videoList.size() > pos) {
          Intent intent
              = new Intent(activity, VideoArticleViewPagerActivity.class);
          // AppHelpers returns the Bundle it builds; the full list and the index are then added to
          // it, and it is attached under "data_video_article".
          Bundle bundle = AppHelpers.putLearnListExtra(pos,
              videoList, intent,
              "resourcePath");
          bundle.putSerializable("list_video_article", (Serializable)videoList);
          bundle.putInt("position_video_article", pos);
          intent.putExtra("data_video_article", bundle);
          intent.putExtra("from_where", "material");
          // Request code 2006 routes the pager's result back to the activity's onActivityResult,
          // and "from_where" marks the caller as "material".
          activity.startActivityForResult(intent,
              2006);
        } else {
          activity.startActivity(new Intent(activity,
              LearnTopicRootActivity.class));
        }
      }
    }
  }
}
