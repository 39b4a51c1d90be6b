/*
 * Handles clicks in the favourite expert types list. Action 0 asks the server to remove the
 * clicked type from favourites, if the network is available. Action 1 builds an Expert from the
 * clicked ExpertType and opens ExpertDetailsActivity for a result. Other action codes do nothing,
 * and since the two checks test different values, one click runs at most one branch.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ExpertType;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UnfavouriteExpertTypeRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class FavouriteExpertClickListener implements RecyclerViewClickListener {
    /**
     * The activity's expertTypes list is read by position for both actions, so the position must
     * index that list.
     */
    public final FavouriteExpertTypeActivity activity;

    public FavouriteExpertClickListener(FavouriteExpertTypeActivity facouriteExpertActivity) {
        this.activity = facouriteExpertActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        Expert expert;
        if (action == 0) {
            // The resource path and position are also handed to the response listener, which
            // receives them along with the reply.
            String type = activity.expertTypes.get(position).getType();
            String resourcePath = activity.expertTypes.get(position).getResourcePath();
            // When NetworkHelper reports no network, the no-internet message is toasted and no
            // request is built.
            if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                // A RestError raised while building or sending the request is shown to the
                // user as a status toast.
                try {
                    UnfavouriteExpertTypeRequest unfavouriteExpertTypeRequest = new UnfavouriteExpertTypeRequest();
                    unfavouriteExpertTypeRequest.setFavouriteType(type);
                    unfavouriteExpertTypeRequest.setFavouriteResourcePath(resourcePath);
                    // The outcome of the removal is handled by
                    // FavouriteExpertRemoveResponseListener, not in this method.
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext()).removeExpertTypeFavourite(unfavouriteExpertTypeRequest, new FavouriteExpertRemoveResponseListener(activity, resourcePath, position));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.getMessage(), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), 3);
            }
        }
        if (action == 1) {
            ExpertType expertType = activity.expertTypes.get(position);
            String categoryType = activity.expertTypes.get(position).getType();
            // An empty or null type skips navigation entirely, so no Expert is built and no screen
            // opens.
            if (!TextUtils.isEmpty(categoryType)) {
                Intent intent = new Intent(activity, ExpertDetailsActivity.class);
                if (expertType != null) {
                    // Fields are copied only when present: null ids, tags and coordinates, and
                    // empty strings, leave the Expert's own defaults in place.
                    Expert newExpert = new Expert();
                    if (expertType.getId() != null) {
                        // The id is converted with String.valueOf, so an id of 42 becomes "42".
                        newExpert.setId(String.valueOf(expertType.getId()));
                    }
                    if (!TextUtils.isEmpty(expertType.getRating().toString())) {
                        newExpert.setRating(expertType.getRating());
                    }
                    if (!TextUtils.isEmpty(expertType.getPreviewImage())) {
                        newExpert.setAvatar(expertType.getPreviewImage());
                    }
                    if (expertType.getTags() != null) {
                        newExpert.setExpertise(expertType.getTags());
                    }
                    if (expertType.getLatitude() != null) {
                        newExpert.setLatitude(expertType.getLatitude());
                    }
                    if (expertType.getLongitude() != null) {
                        newExpert.setLongitude(expertType.getLongitude());
                    }
                    if (!TextUtils.isEmpty(expertType.getTitle())) {
                        newExpert.setName(expertType.getTitle());
                    }
                    if (!TextUtils.isEmpty(expertType.getSubtitle())) {
                        String subtitle = expertType.getSubtitle();
                        // The subtitle is taken as years of experience only when it is all digits.
                        boolean isDigitsOnly = true;
                        if (subtitle != null) {
                            // The loop checks each character and stops at the first non-digit. For
                            // example, "12" keeps isDigitsOnly true and sets experience to 12,
                            // while "12 yrs" sets it false and leaves experience unset.
                            int length = subtitle.length();
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    break;
                                } else if (!Character.isDigit(subtitle.charAt(index))) {
                                    isDigitsOnly = false;
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        } else {
                            isDigitsOnly = false;
                        }
                        if (isDigitsOnly) {
                            newExpert.setExperience(Long.parseLong(expertType.getSubtitle()));
                        }
                    }
                    if (!TextUtils.isEmpty(expertType.getResourcePath())) {
                        newExpert.setResourcePath(expertType.getResourcePath());
                    }
                    if (!TextUtils.isEmpty(expertType.getType())) {
                        newExpert.setCategory(expertType.getType());
                    }
                    // userId is copied unconditionally, whether or not it is null.
                    newExpert.setUserId(expertType.getUserId());
                    expert = newExpert;
                } else {
                    expert = null;
                }
                // Extras are keyed "EXPERT" and "CATEGORY", and the details screen is started with
                // request code 5 so its result returns to this activity.
                intent.putExtra("EXPERT", expert);
                intent.putExtra("CATEGORY", QueryCategory.valueOf(categoryType));
                activity.startActivityForResult(intent, 5);
            }
        }
    }
}
