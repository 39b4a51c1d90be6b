/*
 * Handles clicks on rows of the favourite materials list in FavouriteMaterialActivity, where each
 * row is a MaterialDealers entry in the activity's dealers list. Action 0 sends an unfavourite
 * request built from the row's type and resource path, and the reply goes to
 * SaveRemovedMaterialResponseListener. Any other action copies the dealer's fields into a Material
 * and opens MaterialSearchDetailsActivity for a result. When no network is available, or sending
 * raises a RestError, a toast is shown instead.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MaterialDealers;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;

public final class FavouriteMaterialClickListener2 implements RecyclerViewClickListener {
    public final FavouriteMaterialActivity activity;

    public FavouriteMaterialClickListener2(FavouriteMaterialActivity activity) { this.activity = activity; }


    @Override
    public void onRecyclerItemClick(View view, int pos, int actionId) {
        // Action 0 removes the material from favourites, any other opens its details
        if (actionId == 0) {
            // pos must be a valid index into dealers; these values identify the favourite to the
            // server and are read before any network check.
            String favType = activity.dealers.get(pos).getType();
            String favResourcePath = activity.dealers.get(pos).getResourcePath();

            // When no network is reported, nothing is sent and a no-internet toast is shown.
            if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                try {
                    PostUnfavouriteRequest unfavouriteRequest = new PostUnfavouriteRequest();

                    unfavouriteRequest.setFavouriteType(favType);
                    unfavouriteRequest.setFavouriteResourcePath(favResourcePath);

                    // The reply listener receives the resource path and pos of the row. A
                    // RestError while sending is caught and its message is shown as a toast.
                    UserProfileServiceCommunicator.initInstance(activity.getApplicationContext())
                            .removeFavourite(unfavouriteRequest, new SaveRemovedMaterialResponseListener(activity, favResourcePath, pos));
                } catch (RestError ex) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), String.valueOf(ex.getMessage()), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string
                        .common_no_internet_message), 3);

            }
        } else {
            // A null entry at pos is ignored, and no screen is opened.
            MaterialDealers materialDealers = activity.dealers.get(pos);
            if (materialDealers != null) {
                Intent intent = new Intent(activity, MaterialSearchDetailsActivity.class);
                Material materialObject = new Material();

                // Material takes the id as text, so the dealer id is converted with
                // String.valueOf.
                materialObject.setId(String.valueOf(materialDealers.getId()));
                materialObject.setName(materialDealers.getTitle());
                materialObject.setAvatar(materialDealers.getPreviewImage());
                materialObject.setRating(materialDealers.getRating());
                materialObject.setLatitude(materialDealers.getLatitude());
                materialObject.setLongitude(materialDealers.getLongitude());
                materialObject.setResourcePath(materialDealers.getResourcePath());
                // Tags are copied only when present, so a dealer without tags leaves the
                // Material's products at their default.
                if (materialDealers.getTags() != null) {
                    materialObject.setProducts(materialDealers.getTags());
                }
                // The Material travels under the MATERIAL key. Request code 5 lets the activity's
                // result handler recognise the return from the details screen.
                intent.putExtra("MATERIAL", materialObject);
                activity.startActivityForResult(intent, 5);
            }
        }
    }
}
