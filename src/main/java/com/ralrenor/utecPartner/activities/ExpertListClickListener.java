/*
 * Routes clicks on rows of the expert list by action id. A call action places a call through the
 * activity once phone permission is held, and a bookmark action adds or removes the expert as a
 * favourite. Any other id opens the expert's profile. Every branch looks up the expert by position
 * in expertHelper's active-category list, so position must be a valid index into that list.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Recycler-item click listener for the expert list. Dispatches on the clicked id:
 * <ul>
 *   <li>CALL_EXPERT → request CALL_PHONE permission (or call directly on pre-M).</li>
 *   <li>BOOKMARK_EXPERT → either {@link ActiveExpertActivity#addToFavourites} or a network-guarded
 *       unfavourite request depending on the isFavourite() state.</li>
 *   <li>Default → start {@link ViewPartnerProfileActivity} with USER_ID extra.</li>
 * </ul>
 */
public final class ExpertListClickListener implements RecyclerViewClickListener {

    public final ActiveExpertActivity activity;

    public ExpertListClickListener(ActiveExpertActivity activity) {
        this.activity = activity;
    }

    /**
     * The id selects the action and the position selects the expert; the view is not used.
     */
    @Override
    public void onRecyclerItemClick(View view, int position, int id) {
        ActiveExpertActivity host = activity;
        // Any id other than CALL_EXPERT or BOOKMARK_EXPERT opens the expert's profile.
        switch (id) {
            case ClickAction.CALL_EXPERT:
                // call expert
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = ContextCompat.checkSelfPermission(host, Manifest.permission.CALL_PHONE);
                    // Unless the permission is granted, only the request with code
                    // 3 is made, and this click places no call.
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(host, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        host.callExpert(position);
                    }
                } else {
                    // Before API 23 there is no runtime permission check, so the call goes ahead
                    // directly.
                    host.callExpert(position);
                }
                break;
            case ClickAction.BOOKMARK_EXPERT:
                // favorite
                if (host.expertHelper.getExpertsOfActiveCategory().get(position).getIsFavourite() != null) {
                    if (!host.expertHelper.getExpertsOfActiveCategory().get(position).getIsFavourite()) {
                        host.addToFavourites(position);
                    } else {
                        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(host.getApplicationContext());
                        // Without network nothing is sent, and this method shows no message.
                        if (networkHelper.isNetworkAvailable(false)) {
                            PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                            request.setFavouriteResourcePath(host.expertHelper.getExpertsOfActiveCategory().get(position).getResourcePath());
                            // The favourite type sent is the expert's category in lower case,
                            // paired with the resource path that identifies the expert.
                            request.setFavouriteType(host.expertHelper.getExpertsOfActiveCategory().get(position).getCategory().toLowerCase());
                            try {
                                // RemoveFavouriteExpertListener gets the host and position to
                                // handle the server's reply; a RestError thrown while building or
                                // sending the request shows the generic error toast instead.
                                UserProfileServiceCommunicator.initInstance(host.getApplicationContext()).removeFavourite(request, new RemoveFavouriteExpertListener(host, position));
                            } catch (RestError restError) {
                                AndroidDesignHelper.showStatusToast(host.getApplicationContext(), host.getResources().getString(R.string.common_default_error_message), 3);
                            }
                        }
                    }
                } else {
                    host.addToFavourites(position);
                }
                break;
            default:
                // The profile screen receives the view type "EXPERT-VIEW" and the expert's userId
                // converted to a string.
                Intent intent = new Intent(host, ViewPartnerProfileActivity.class);
                intent.putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW");
                intent.putExtra("USER_ID", host.expertHelper.getExpertsOfActiveCategory().get(position).userId.toString());
                host.startActivity(intent);
                break;
        }
    }
}
