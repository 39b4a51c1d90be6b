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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Routes clicks on the plans landing page article rows. The index i is used directly against the
 * activity's articles list. The code i2 picks the action.
 */
public final class PlansLandingPageClickListener implements RecyclerViewClickListener {
    public final PlansLandingPageActivity activity;

    public PlansLandingPageClickListener(PlansLandingPageActivity plansLandingPageActivity) {
        this.activity = plansLandingPageActivity;
    }

    // 222 toggles the like, 333 toggles the favourite, anything else opens the article
    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        PlansLandingPageActivity plansLandingPageActivity = this.activity;
        Objects.requireNonNull(plansLandingPageActivity);
        if (action == 222) {
            // The like request is built only when AppHelpers.isNetworkAvailableForPlansLanding returns true. Otherwise the click does
            // nothing.
            if (AppHelpers.isNetworkAvailableForPlansLanding(plansLandingPageActivity, true)) {
                PostLikeRequest postLikeRequest = new PostLikeRequest();
                ArrayList<Queries> queriesList = new ArrayList<>();
                Queries queries = new Queries();
                // The user id is attached only when a non-empty "User Json" is stored. Otherwise
                // the query is sent without one.
                if (!TextUtils.isEmpty(AppHelpers.setArticleQueryAndGetPrefs(plansLandingPageActivity.articles.get(position), queries, "article").preferences.getString("User Json", null))) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(plansLandingPageActivity).getUserId());
                }
                StringBuilder sb = new StringBuilder();
                AppHelpers.addPermissionPropertyFromArray(plansLandingPageActivity.articles, position, sb, "");
                // The request sends the flipped state. A null isLiked counts as not liked, so the
                // first tap on such an article sends TRUE.
                if (plansLandingPageActivity.articles.get(position).getIsLiked() == null || !plansLandingPageActivity.articles.get(position).getIsLiked().booleanValue()) {
                    queries.setIsLiked(Boolean.TRUE);
                } else {
                    queries.setIsLiked(Boolean.FALSE);
                }
                queriesList.add(queries);
                postLikeRequest.setQueries(queriesList);
                // The title and the index go to the response listener, which handles the outcome
                // of the call.
                String title = plansLandingPageActivity.articles.get(position).getTitle();
                try {
                    UserProfileServiceCommunicator.initInstance(plansLandingPageActivity.getApplicationContext()).addStyleLike(postLikeRequest, new ArticlePlansResponseListener(plansLandingPageActivity, position, title));
                } catch (RestError e) {
                    AppHelpers.showPlansLandingMessage(plansLandingPageActivity, R.string.common_default_error_message, plansLandingPageActivity.getApplicationContext(), 3);
                }
            }
        } else if (action != 333) {
            new ArrayList<>();
            List<LearnTopic> learnTopics = Converters.articlesToLearnTopics(plansLandingPageActivity.articles);
            // Guards against an index past the converted list. In that case the topic root screen
            // opens instead of the viewer.
            if (((ArrayList) learnTopics).size() > position) {
                Intent intent = new Intent(plansLandingPageActivity, VideoArticleViewPagerActivity.class);
                Bundle bundle = AppHelpers.putLearnListExtra(position, learnTopics, intent, "resourcePath");
                bundle.putSerializable("list_video_article", (Serializable) learnTopics);
                bundle.putInt("position_video_article", position);
                intent.putExtra("data_video_article", bundle);
                intent.putExtra("from_where", "plan");
                // Request code 2006 is what the activity's onActivityResult sees when the viewer
                // returns.
                plansLandingPageActivity.startActivityForResult(intent, 2006);
            } else {
                plansLandingPageActivity.startActivity(new Intent(plansLandingPageActivity, LearnTopicRootActivity.class));
            }
        } else {
            AppPreferences.extractTitleFromResourcePath(plansLandingPageActivity.articles.get(position).getResourcePath());
            // The favourite toggle chooses between add and remove from the current flag. A null
            // isFavourite counts as not favourite, so it adds.
            if (plansLandingPageActivity.articles.get(position).getIsFavourite() == null || !plansLandingPageActivity.articles.get(position).getIsFavourite().booleanValue()) {
                if (AppHelpers.isNetworkAvailableForPlansLanding(plansLandingPageActivity, true)) {
                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                    AppHelpers.setArticleFavouriteRequest(plansLandingPageActivity.articles.get(position), postFavouriteRequest, "article");
                    try {
                        UserProfileServiceCommunicator.initInstance(plansLandingPageActivity.getApplicationContext()).addFavourite(postFavouriteRequest, new PlansLandingResponseListener2(plansLandingPageActivity, position));
                    } catch (RestError e) {
                        AppHelpers.showPlansLandingMessage(plansLandingPageActivity, R.string.common_default_error_message, plansLandingPageActivity.getApplicationContext(), 3);
                    }
                }
            } else if (AppHelpers.isNetworkAvailableForPlansLanding(plansLandingPageActivity, true)) {
                PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                AppHelpers.setArticleUnfavouriteRequest(plansLandingPageActivity.articles.get(position), postUnfavouriteRequest, "article");
                try {
                    // Removal uses its own response listener, separate from the one used for
                    // adding.
                    UserProfileServiceCommunicator.initInstance(plansLandingPageActivity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new PlansLandingResponseListener(plansLandingPageActivity, position));
                } catch (RestError e) {
                    AppHelpers.showPlansLandingMessage(plansLandingPageActivity, R.string.common_default_error_message, plansLandingPageActivity.getApplicationContext(), 3);
                }
            }
        }
    }
}
