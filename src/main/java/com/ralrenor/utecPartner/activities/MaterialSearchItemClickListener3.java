/*
 * Dispatches taps on material search results, reading the tapped item by position from the list
 * that materialHelper keeps for the activity. Removing a favourite and logging a call both check
 * connectivity first, then go through a service communicator, and report problems through the
 * activity's message helper. Making an item a favourite is handed to the activity's
 * toggleFavourite. The filter case delays list refreshes through the activity's handler, and the
 * default case opens the details screen with the tapped position.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.resourcePathObjects.requestObject.PartnerResourcePath;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.values.ClickAction;

import org.json.JSONObject;

/**
 * Handles clicks on material search cards. cardId picks the action: BOOKMARK_CLICK toggles
 * favourite, CALL_CLICK places a call, FILTER_CLICK refreshes the list, and any other value opens
 * the details screen.
 */
public final class MaterialSearchItemClickListener3 implements RecyclerViewClickListener {
    public final MaterialSearchListMapsActivity materialSearchListMapsActivity;
    public MaterialSearchItemClickListener3(final MaterialSearchListMapsActivity materialSearchListMapsActivity) {
        this.materialSearchListMapsActivity = materialSearchListMapsActivity;
    }

    @Override
    public final void onRecyclerItemClick(final View v, final int pos, final int cardId) {
        switch (cardId) {
            case ClickAction.BOOKMARK_CLICK:
                // A null favourite flag is treated like "not favourite": both reach
                // toggleFavourite. Only an item already marked favourite takes the removal path
                // below.
                if(materialSearchListMapsActivity.materialHelper.getMaterialsForActivity().get(pos).getIsFavourite() != null) {
                    if (!materialSearchListMapsActivity.materialHelper.getMaterialsForActivity().get(pos).getIsFavourite()) {
                        materialSearchListMapsActivity.toggleFavourite(pos);
                    } else {
                        final boolean isNetworkConnected = NetworkHelper
                            .getInstance(materialSearchListMapsActivity.getApplicationContext())
                            .isNetworkAvailable(false);
                        if (isNetworkConnected) {
                            // A null item at pos ends the tap quietly, with no request and no
                            // message.
                            if (materialSearchListMapsActivity.materialHelper.getMaterialsForActivity().get(pos) != null) {
                                // The removal request needs the item's resource path. A null or
                                // empty path shows the default error message instead of sending
                                // anything.
                                if (!TextUtils.isEmpty(materialSearchListMapsActivity.materialHelper.getMaterialsForActivity().get(pos).getResourcePath())) {
                                    final PostUnfavouriteRequest favouriteRequest = new PostUnfavouriteRequest();
                                    favouriteRequest.setFavouriteResourcePath(materialSearchListMapsActivity.materialHelper.getMaterialsForActivity().get(pos).getResourcePath());
                                    favouriteRequest.setFavouriteType(QueryCategory.material.toString());
                                    try {
                                        // Remove a Material from Favourite
                                        UserProfileServiceCommunicator.initInstance(materialSearchListMapsActivity.getApplicationContext())
                                            .removeFavourite(favouriteRequest, new MaterialRemoveFavouriteListener2(materialSearchListMapsActivity, pos));
                                    } catch (final RestError restError) {
                                        // A RestError from starting the removal request surfaces
                                        // only as the default error message; the favourite flag is
                                        // left as it was.
                                        AppHelpers.showMaterialSearchMapsMessage(
                                            materialSearchListMapsActivity,
                                                R.string.common_default_error_message,
                                            materialSearchListMapsActivity.getApplicationContext(),
                                            3
                                        );
                                    }
                                } else {
                                    AppHelpers.showMaterialSearchMapsMessage(
                                        materialSearchListMapsActivity,
                                            R.string.common_default_error_message,
                                        materialSearchListMapsActivity.getApplicationContext(),
                                        3
                                    );
                                }
                            }
                        } else {
                            // Without a network connection, no request is attempted and the
                            // no-internet message is shown.
                            AppHelpers.showMaterialSearchMapsMessage(
                                materialSearchListMapsActivity,
                                    R.string.common_no_internet_message,
                                materialSearchListMapsActivity.getApplicationContext()
                                ,
                                3
                            );
                        }
                    }
                } else {
                    materialSearchListMapsActivity.toggleFavourite(pos);
                }

                break;

            case ClickAction.CALL_CLICK:
                // get(pos) assumes pos is within the bounds of the activity's material list.
                final Material calledMaterial = materialSearchListMapsActivity.materialHelper.getMaterialsForActivity().get(pos);
                if (calledMaterial != null) {
                    // Becomes true only when the cached user profile has the same resource path as
                    // the called material. In that case no call log is sent, but the call still
                    // starts below.
                    boolean circularReferer=false;
                   final String profileCache= SharedPreferencesHelper.getInstance().preferences.getString("User Json",null);
                    if (!TextUtils.isEmpty(profileCache)) {
                        // The cached JSON must hold result.profile.userDetails.resourcePath. A
                        // missing key or a parse error is swallowed and circularReferer stays
                        // false, so the call is logged as for any other partner.
                        try {
                            final JSONObject result = new JSONObject(profileCache);
                            final JSONObject imageResult = result.getJSONObject("result");
                            final JSONObject profile = imageResult.getJSONObject("profile");
                            final JSONObject profileUserDetails = profile.getJSONObject("userDetails");
                            final boolean circularRefererTemp = String.valueOf(profileUserDetails.get("resourcePath"))
                                    .equals(calledMaterial.getResourcePath());
                            circularReferer=circularRefererTemp;
                        } catch (final Exception e) {
                            e.getMessage();
                        }
                    }
                    if (!circularReferer) {
                        final boolean isNetworkConnected = NetworkHelper
                            .getInstance(materialSearchListMapsActivity.getApplicationContext())
                            .isNetworkAvailable(false);
                        if (isNetworkConnected) {
                            try {
                                final PartnerResourcePath resourcePath = new PartnerResourcePath();
                                resourcePath.setPartnerResourcePath(calledMaterial.getResourcePath());
                                final PartnerDashboardServiceCommunicator partnerDashboardServiceCommunicator = PartnerDashboardServiceCommunicator.create(materialSearchListMapsActivity.getApplicationContext());
                                // The log request passes an empty response callback, so its
                                // outcome never affects the call that follows.
                                partnerDashboardServiceCommunicator.fetchProfileVisitOrCallLog(
                                    false,
                                    resourcePath,
                                        response -> {}
                                );
                            } catch (final RestError ex) {
                                // A RestError here only shows a message, and the call masking
                                // below still runs.
                                AppHelpers.showMaterialSearchMapsMessage(
                                    materialSearchListMapsActivity,
                                    R.string.common_default_error_message,
                                    materialSearchListMapsActivity.getApplicationContext(),
                                    3
                                );
                            }
                        } else {
                            AppHelpers.showMaterialSearchMapsMessage(
                                materialSearchListMapsActivity,
                                R.string.common_no_internet_message,
                                materialSearchListMapsActivity.getApplicationContext(),
                                3
                            );
                        }
                    }

                    // This is reached whenever the material is non-null, whether the log was sent,
                    // skipped for a self-call, failed, or had no network, so the masked call
                    // always goes ahead.
                    materialSearchListMapsActivity.callMaskingHelper.startCallMasking(
                        calledMaterial.getMobileNumber(),
                        "Partner",
                        calledMaterial.getName(),
                        calledMaterial.getResourcePath()
                    );

                }
                break;

            case ClickAction.FILTER_CLICK:
                // All pending callbacks and messages are removed before posting. Repeated filter
                // taps within 500 ms therefore collapse into a single refresh, run 500 ms after
                // the last tap. This also drops anything else queued on the same handler.
                materialSearchListMapsActivity.handler.removeCallbacksAndMessages(null);
                materialSearchListMapsActivity.handler.postDelayed(new MaterialSearchRefreshRunnable2(materialSearchListMapsActivity), 500);
                break;

            default:
                // Every cardId not matched above lands here. Results from the details screen come
                // back to the activity under request code 104.
                Intent intent = new Intent(materialSearchListMapsActivity, MaterialSearchDetailsActivity.class);
                intent.putExtra("MATERIAL_SEARCH_FLAG", 0);
                intent.putExtra("POSITION", pos);
                materialSearchListMapsActivity.startActivityForResult(intent, 104);

        }
    }
}
