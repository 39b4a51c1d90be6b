/*
 * Turns taps on learn dashboard cards into actions on the fragment's learnItems entry at the
 * tapped position. A card tap packs the whole list into a bundle and starts
 * VideoArticleViewPagerActivity for a result. Favourite and like taps send a request through
 * UserProfileServiceCommunicator, and download taps send the item's PDF link through
 * WaterMarkServiceCommunicator. Each request branch first calls
 * AppHelpers.isNetworkAvailableForLearn and sends nothing when it returns false. Reply listeners
 * get the fragment and the position, so that index must still name the same item when the reply
 * arrives.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.FavoriteAddHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * to handle learn dashboard item click event
 */
public final class LearnDashboardItemClickListener implements RecyclerViewClickListener {
    /**
     * Supplies learnItems, activity, context and resources to every branch; the listener never
     * changes the list itself.
     */
    public final LearnDashboardFragment fragment;

    public LearnDashboardItemClickListener(final LearnDashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * switchCase picks the action for the tapped item: LEARN_CARD_CLICK opens the viewer,
     * LEARN_FAVORITE toggles favourite, LEARN_LIKE toggles like, and DOWNLOAD_BUTTON_CLICK requests
     * a watermarked PDF. Any other code does nothing.
     */
    @Override
    public final void onRecyclerItemClick(final View view, final int position, final int switchCase) {
        // switchCase is one of the ClickAction codes; any other value falls through with no
        // effect.
        switch (switchCase) {

            case ClickAction.LEARN_CARD_CLICK:
                // Only the card branch checks the list and the index. A null list or a position at
                // or past its size ignores the tap. The other branches assume position is a valid
                // index into a non-null list.
                if (fragment.learnItems != null && fragment.learnItems.size() > position) {
                    Intent intent = new Intent(fragment.getActivity(), VideoArticleViewPagerActivity.class);
                    // AppHelpers.putLearnListExtra gets the position, the list, the intent and the
                    // key "resourcePath", and returns the Bundle that the following extras go
                    // into. That bundle is attached to the intent as "data_video_article" only
                    // after all its values are set.
                    Bundle bundle = com.android.tools.r8.AppHelpers.putLearnListExtra(position, fragment.learnItems, intent, "resourcePath");
                    // The list is cast to Serializable, so its runtime type must implement
                    // Serializable or the cast throws ClassCastException.
                    bundle.putSerializable("list_video_article", (Serializable) fragment.learnItems);
                    bundle.putInt("position_video_article", position);
                    bundle.putBoolean("isConverterRequired", false);
                    intent.putExtra("data_video_article", bundle);
                    // Request code 2006 lets the fragment's onActivityResult tell this return
                    // apart from other results.
                    fragment.startActivityForResult(intent, 2006);
                }
                break;

            case ClickAction.LEARN_FAVORITE:

                com.android.tools.r8.AppHelpers.createStringBuilder(": ").append(FavoriteAddHelper.getOrCreate(fragment.getContext()).getIsFavorite()).toString();
                // Only an item whose type equals "article" uses getMetadata().getArticle(); every
                // other type goes to the video branch below.
                if (fragment.learnItems.get(position) != null && fragment.learnItems.get(position).getType().equals("article")) {
                    com.android.tools.r8.AppHelpers.appendLearnTopicResourcePath(fragment.learnItems.get(position));
                    // getIsFavourite is a Boolean, and null counts as not favourite. For example,
                    // null or false leads to a PostFavouriteRequest (add), and true leads to a
                    // PostUnfavouriteRequest (remove). The request does not carry the flag; the
                    // choice between removeFavourite and addFavourite expresses the new state.
                    if (fragment.learnItems.get(position).getMetadata().getArticle().getIsFavourite() != null && fragment.learnItems.get(position).getMetadata().getArticle().getIsFavourite()) {


                        // When the network check fails, no request is sent and no local state
                        // changes.
                        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForLearn(fragment, true)) {
                            PostUnfavouriteRequest request = new PostUnfavouriteRequest();

                            // The item is identified to the server only by its article resource
                            // path and the type "article".
                            request.setFavouriteResourcePath(fragment.learnItems.get(position).getMetadata().getArticle().getResourcePath());
                            request.setFavouriteType("article");

                            try {
                                // LearnDashboardResponseListener handles the reply to the removal.
                                // A RestError thrown while sending shows
                                // common_default_error_message through showLearnDashboardMessage,
                                // and the item's flag is left untouched.
                                UserProfileServiceCommunicator.initInstance(fragment.getActivity()).removeFavourite(request, new LearnDashboardResponseListener(fragment, position));
                            } catch (RestError e) {
                                com.android.tools.r8.AppHelpers.showLearnDashboardMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
                            }
                        }

                    } else {
                        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForLearn(fragment, true)) {
                            PostFavouriteRequest request = new PostFavouriteRequest();


                            request.setFavouriteResourcePath(fragment.learnItems.get(position).getMetadata().getArticle().getResourcePath());

                            request.setFavouriteType("article");
                            try {
                                // Adding an article favourite is answered by
                                // LearnDashboardRetryListener, not by the listener used for
                                // removal.
                                UserProfileServiceCommunicator.initInstance(fragment.getActivity()).addFavourite(request, new LearnDashboardRetryListener(fragment, position));


                            } catch (RestError e) {
                                com.android.tools.r8.AppHelpers.showLearnDashboardMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
                            }
                        }

                    }

                } else {
                    // The video branch mirrors the article branch, using getVideo() and the type
                    // "video". Removal replies go to LearnDashboardResponseListener3 and additions
                    // to LearnDashboardResponseListener4.
                    com.android.tools.r8.AppHelpers.appendLearnVideoResourcePath(fragment.learnItems.get(position));
                    if (fragment.learnItems.get(position).getMetadata().getVideo().getIsFavourite() != null && fragment.learnItems.get(position).getMetadata().getVideo().getIsFavourite()) {
                        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForLearn(fragment, true)) {
                            PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                            request.setFavouriteResourcePath(fragment.learnItems.get(position).getMetadata().getVideo().getResourcePath());


                            request.setFavouriteType("video");
                            try {
                                UserProfileServiceCommunicator.initInstance(fragment.getActivity()).removeFavourite(request, new LearnDashboardResponseListener3(fragment, position));
                            } catch (RestError e) {
                                com.android.tools.r8.AppHelpers.showLearnDashboardMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
                            }
                        }
                    } else {
                        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForLearn(fragment, true)) {
                            PostFavouriteRequest request = new PostFavouriteRequest();
                            request.setFavouriteResourcePath(fragment.learnItems.get(position).getMetadata().getVideo().getResourcePath());
                            request.setFavouriteType("video");
                            try {
                                UserProfileServiceCommunicator.initInstance(fragment.getActivity()).addFavourite(request, new LearnDashboardResponseListener4(fragment, position));
                            } catch (RestError e) {
                                com.android.tools.r8.AppHelpers.showLearnDashboardMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
                            }
                        }
                    }
                }
                break;


            case ClickAction.LEARN_LIKE:


                com.android.tools.r8.AppHelpers.createStringBuilder(": ").append(FavoriteAddHelper.getOrCreate(fragment.getContext()).getIsLike()).toString();

                // The like branch uses the same article/video split as the favourite branch above.
                if (fragment.learnItems.get(position) != null && fragment.learnItems.get(position).getType().equals("article")) {

                    if (com.android.tools.r8.AppHelpers.isNetworkAvailableForLearn(fragment, true)) {

                        PostLikeRequest request = new PostLikeRequest();

                        // The like request always holds a list with exactly one Queries entry, for
                        // the tapped item.
                        ArrayList<Queries> queries = new ArrayList<>();
                        Queries query = new Queries();

                        query.setResourcePath(fragment.learnItems.get(position).getMetadata().getArticle().getResourcePath());
                        query.setContentType("article");
                        // A user id is attached only when the "User Json" preference is neither
                        // null nor empty, since TextUtils.isEmpty treats both alike. Otherwise the
                        // query is sent without a user id.
                        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().preferences.getString("User Json", null))) {
                            query.setUserId(SharedPreferencesHelper.getOrCreateInstance(fragment.getActivity()).getUserId());

                        }
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.addPermissionPropertyFromArray(fragment.learnItems, position, builder, "");


                        // The requested state is the opposite of the current one, with null
                        // treated as not liked. true sends isLiked false (unlike); false or null
                        // sends true (like).
                        if (fragment.learnItems.get(position).getMetadata().getArticle().getIsLiked() != null && fragment.learnItems.get(position).getMetadata().getArticle().getIsLiked()) {
                            query.setIsLiked(false);
                        } else {
                            query.setIsLiked(true);
                        }
                        queries.add(query);
                        request.setQueries(queries);


                        // The title from getLearnTopicTitle goes to ArticleResponseListener with
                        // the fragment and position.
                        String s = com.android.tools.r8.AppHelpers.getLearnTopicTitle(fragment.learnItems.get(position));

                        try {
                            // Likes go through UserProfileServiceCommunicator.addStyleLike for
                            // both liking and unliking; only the isLiked value in the query
                            // differs.
                            UserProfileServiceCommunicator.initInstance(fragment.getActivity()).addStyleLike(request, new ArticleResponseListener(fragment, position, s));
                        } catch (RestError e) {
                            com.android.tools.r8.AppHelpers.showLearnDashboardMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
                        }
                    }
                } else {
                    if (com.android.tools.r8.AppHelpers.isNetworkAvailableForLearn(fragment, true)) {
                        PostLikeRequest request = new PostLikeRequest();

                        ArrayList<Queries> queries = new ArrayList<>();
                        Queries query = new Queries();
                        // The video like mirrors the article like, with getVideo(), type "video"
                        // and the name from getLearnTopicVideoName passed to
                        // LearnDashboardVideoResponseListener.
                        query.setResourcePath(fragment.learnItems.get(position).getMetadata().getVideo().getResourcePath());
                        query.setContentType("video");
                        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().preferences.getString("User Json", null))) {
                            query.setUserId(SharedPreferencesHelper.getOrCreateInstance(fragment.getActivity()).getUserId());

                        }
                        if (fragment.learnItems.get(position).getMetadata().getVideo().getIsLiked() != null && fragment.learnItems.get(position).getMetadata().getVideo().getIsLiked()) {
                            query.setIsLiked(false);
                        } else {
                            query.setIsLiked(true);
                        }
                        queries.add(query);
                        request.setQueries(queries);


                        String s = com.android.tools.r8.AppHelpers.getLearnTopicVideoName(fragment.learnItems.get(position));

                        try {
                            UserProfileServiceCommunicator.initInstance(fragment.getActivity()).addStyleLike(request, new LearnDashboardVideoResponseListener(fragment, position, s));
                        } catch (RestError e) {
                            com.android.tools.r8.AppHelpers.showLearnDashboardMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
                        }
                    }
                }
                break;

            case ClickAction.DOWNLOAD_BUTTON_CLICK:
                // The link comes from the item's pdfCard metadata and is read before the network
                // check.
                String fileUrl = fragment.learnItems.get(position).getMetadata().getPdfCard().getPdfDownloadLink();


                if (com.android.tools.r8.AppHelpers.isNetworkAvailableForLearn(fragment, true)) {
                    try {


                        WatermarkRequest request = new WatermarkRequest();

                        // The raw link becomes the request url. LearnDashboardWatermarkListener
                        // receives only the fragment, not the position, so the reply is handled
                        // without reference to the tapped item.
                        request.setUrl(fileUrl);

                        // Any exception while building or sending the request is caught below, and
                        // the default error message is shown to the user.
                        WaterMarkServiceCommunicator.getOrCreateInstance(fragment.getActivity()).addWatermark(request,
                                new LearnDashboardWatermarkListener(fragment));


                    } catch (Exception e) {

                        // This branch reports through AndroidDesignHelper.showLongToast instead of
                        // the showLearnDashboardMessage used by the other branches.
                        com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper.showLongToast(fragment.getActivity(), fragment.getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;


        }
    }

}
