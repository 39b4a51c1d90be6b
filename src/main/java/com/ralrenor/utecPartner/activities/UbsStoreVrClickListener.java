/*
 * Reacts to taps on rows of the store list in the VR store scheduling screen, using the row
 * position to pick an entry from the activity's stores list. The call and directions actions first
 * check network availability and show "No internet connection!" when none is found. Selection
 * needs no network check and only records the index and a flag on the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * Handles store row actions by code: CALL_STORE_CLICKED calls the store, GET_DIRECTION_CLICKED
 * navigates there and 310 selects it. Other codes are ignored.
 */
public final class UbsStoreVrClickListener implements RecyclerViewClickListener {
    public final ScheduleUbsStoreVrActivity activity;

    public UbsStoreVrClickListener(ScheduleUbsStoreVrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        if (i2 != ClickAction.CALL_STORE_CLICKED) {
            if (i2 != ClickAction.GET_DIRECTION_CLICKED) {
                if (i2 == 310) {
                    // The selected index and flag stay on the activity for its own later use.
                    activity.selectedStoreIndex = i;
                    activity.isStoreSelected = true;
                }
            } else if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
                List<QueryUBSVRData> storeList = activity.stores;
                // Navigation is skipped without any message when the stores list is null or the
                // store has no location.
                if (storeList != null && storeList.get(i).getLocation() != null) {
                    String location = activity.stores.get(i).getLocation();
                    if (location != null) {
                        // Start turn-by-turn navigation to the store in Google Maps
                        Uri uri = AppHelpers.parseConcatenatedUri("google.navigation:q=", location);
                        // The URI is the navigation prefix joined with the store's location text.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Setting the package sends the intent straight to the Google Maps app
                        // instead of letting the system pick a handler.
                        intent.setPackage("com.google.android.apps.maps");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }
            } else {
                AndroidDesignHelper.showMessage(activity.getApplicationContext(), "No internet connection!", 3);
            }
        } else if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
            List<QueryUBSVRData> storeList = activity.stores;
            // A null stores list makes the call action do nothing and show no message.
            if (storeList != null) {
                String mobileNumber = storeList.get(i).getMobileNumber();
                String resourcePath = activity.stores.get(i).getResourcePath();
                // Call masking needs both the mobile number and the resource path; if either is
                // missing, the user is told that no mobile number is present.
                if (mobileNumber != null && resourcePath != null) {
                    activity.callMaskingHelper.startCallMasking(mobileNumber, "Partner", "", resourcePath);
                } else {
                    AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_mobile_no_not_present), 2);
                }
            }
        } else {
            AndroidDesignHelper.showMessage(activity.getApplicationContext(), "No internet connection!", 3);
        }
    }
}
