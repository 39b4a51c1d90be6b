/*
 * Handles taps in FavouriteUBSStoreActivity's favourite stores list, choosing an action from the
 * tag the adapter passes and the store at pos in the activity's stores list. Unfavouriting,
 * calling and directions each have a case; every other tag opens the store's details. pos must be
 * a valid index into stores, since each case reads it directly.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.values.ClickAction;

public final class FavouriteUbsStoreItemClickListener implements RecyclerViewClickListener {

    public final FavouriteUBSStoreActivity activity;

    public FavouriteUbsStoreItemClickListener(final FavouriteUBSStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(final View view, final int pos, final int tag) {
        String type;
        String resourcePath;
        switch (tag) {
            // Remove the store from favourites
            case ClickAction.UNFAVOURITE_HEART_CLICKED:
                type = this.activity.stores.get(pos).getType();
                resourcePath = this.activity.stores.get(pos).getResourcePath();

                // The unfavourite request is sent only when a network is available; otherwise a
                // no-internet toast is shown and nothing changes.
                if (NetworkHelper.getInstance(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
                    try {
                        PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                        postUnfavouriteRequest.setFavouriteType(type);
                        postUnfavouriteRequest.setFavouriteResourcePath(resourcePath);

                        // The activity, resource path and position go to
                        // FavouriteUbsStoreRemoveListener, which handles the reply; this method
                        // does not change the list itself.
                        UserProfileServiceCommunicator.initInstance(this.activity.getApplicationContext()).removeFavourite(postUnfavouriteRequest, new FavouriteUbsStoreRemoveListener(activity,
                                resourcePath, pos));
                    } catch (RestError e) {
                        // A RestError thrown while building or sending the request is shown as a
                        // toast with its message.
                        AndroidDesignHelper.showToast(activity.getApplicationContext(), e.getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), 3);
                }
                break;
            // Call the store
            case ClickAction.CALL_STORE_CLICKED:
                final String phoneNumber = this.activity.stores.get(pos).getMobNumber();
                if (phoneNumber != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed; a null number does nothing.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    this.activity.startActivity(intent);
                }
                break;
            // Navigate to the store in Google Maps
            case ClickAction.GET_DIRECTION_CLICKED:
                // Coordinates are joined as "lat,lng": for example, 12.5 and 77.25 give
                // google.navigation:q=12.5,77.25. Both must be non-null because doubleValue is
                // called on them.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + this.activity.stores.get(pos).getLatitude().doubleValue() + "," + this.activity.stores.get(pos).getLongitude().doubleValue());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Restricting the package means startActivity throws ActivityNotFoundException
                // when that maps app is not installed.
                mapIntent.setPackage("com.google.android.apps.maps");
                this.activity.startActivity(mapIntent);
                break;
            // Open the store details
            default:
                Material material;
                // A null entry at pos is skipped without feedback.
                UBSStores ubsStore = this.activity.stores.get(pos);

                if (ubsStore != null) {
                    Intent intent = new Intent(activity, MaterialSearchDetailsActivity.class);

                    material = new Material();
                    material.setId(String.valueOf(ubsStore.getId()));
                    material.setName(ubsStore.getTitle());
                    material.setResourcePath(material.getResourcePath());
                    material.setLatitude(ubsStore.getLatitude());
                    material.setLongitude(ubsStore.getLongitude());
                    // This later call is the one that leaves the store's resource path on the
                    // Material.
                    material.setResourcePath(ubsStore.getResourcePath());
                    if (ubsStore.getTags() != null) {
                        material.setProducts(ubsStore.getTags());
                    }

                    intent.putExtra("MATERIAL", material);

                    // Request code 5 identifies this launch when the result returns to the
                    // activity's onActivityResult.
                    activity.startActivityForResult(intent, 5);
                }
                break;
        }
    }
}
