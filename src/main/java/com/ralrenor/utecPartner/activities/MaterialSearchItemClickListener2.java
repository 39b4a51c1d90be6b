/*
 * Routes clicks on material search results by click type. A call click checks the CALL_PHONE
 * permission before asking the activity to call the supplier. A bookmark click reads the result's
 * favourite flag from the activity's material helper: a null or false flag goes to the activity's
 * toggleFavourite, and a true flag sends an unfavourite request whose reply goes to a
 * RemoveFavouriteResponseListener. Any other click type opens MaterialSearchDetailsActivity for
 * the clicked position and waits for a result with request code 104.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Dispatches result clicks by click type: CALL_CLICK calls the supplier, BOOKMARK_CLICK toggles the
 * favourite, and any other value opens the details.
 */
public final class MaterialSearchItemClickListener2 implements RecyclerViewClickListener {
    public final MaterialSearchActivity activity;
    public MaterialSearchItemClickListener2(final MaterialSearchActivity materialSearchActivity) {
        this.activity = materialSearchActivity;
    }

    @Override
    public void onRecyclerItemClick(View v, int position, int clickType) {
        // Listing default first does not change matching: it runs only for click types that match
        // neither case label.
        switch (clickType) {
            default:
                Intent intent = new Intent(activity.appContext, MaterialSearchDetailsActivity.class);
                // MATERIAL_SEARCH_FLAG 1 and POSITION go to the details screen so it can pick the
                // clicked entry out of the shared search results.
                intent.putExtra("MATERIAL_SEARCH_FLAG", 1);
                intent.putExtra("POSITION", position);
                activity.startActivityForResult(intent, 104);
                break;

            case ClickAction.CALL_CLICK:
                // Runtime permission checks exist only from Android 6.0 (API 23); on older
                // versions the permission is granted at install, so the call goes straight ahead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // When the permission is missing, the request is made with request code 3
                        // and no call is placed during this click.
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        activity.callSupplier(position);
                    }
                } else {
                    activity.callSupplier(position);
                }

                break;

            case ClickAction.BOOKMARK_CLICK:
                // A null favourite flag is handled like false: the item is not treated as a
                // favourite and is passed to toggleFavourite.
                if (activity.materialHelper.getMaterialSearchResult().get(position).getIsFavourite() == null) {
                    activity.toggleFavourite(position);
                } else {

                    // If existing is true. Remove from fav.

                    if (activity.materialHelper.getMaterialSearchResult().get(position).getIsFavourite()) {
                        // Removal needs a connection; offline, only the no-internet toast is shown
                        // and the flag stays as it is.
                        if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(false)) {

                            if (activity.materialHelper.getMaterialSearchResult().get(position) != null) {

                                // The resource path identifies which favourite to remove. An empty
                                // path gives the generic error toast and sends no request.
                                if (!TextUtils.isEmpty(activity.materialHelper.getMaterialSearchResult().get(position).getResourcePath())) {

                                    PostUnfavouriteRequest favouriteProductUnfavouriteRequest = new PostUnfavouriteRequest();
                                    favouriteProductUnfavouriteRequest.setFavouriteResourcePath(activity.materialHelper.getMaterialSearchResult().get(position).getResourcePath());
                                    // The favourite type is always the material category for
                                    // entries from this screen.
                                    favouriteProductUnfavouriteRequest.setFavouriteType(QueryCategory.material.toString());
                                    try {
                                        UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(activity.getApplicationContext());
                                        // The listener gets the activity and the position, so it
                                        // can update that same list entry when the server answers.
                                        userProfileServiceCommunicator.removeFavourite(favouriteProductUnfavouriteRequest, new RemoveFavouriteResponseListener(activity, position));
                                    } catch (RestError restError) {
                                        // A RestError from creating the communicator or sending
                                        // the request shows the generic error, and the favourite
                                        // flag is left unchanged.
                                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                                    }
                                } else {
                                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                                }
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), 3);
                        }
                    } else {
                        // The flag is false here, so toggleFavourite is expected to mark the item
                        // as a favourite.
                        activity.toggleFavourite(position);
                    }
                }
                break;
        }

    }
}
