/*
 * Receives the device's last known location for the office address map. If a location is present,
 * it is stored as a new Address on the activity and the camera moves or animates there. Outside
 * edit mode the intent extras are also applied: a new address disables the submit button, and a
 * passed "Address" replaces the location and refreshes the address view. Without a location, a
 * toast is shown and location updates start through the activity's callback.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;
import android.os.Bundle;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.Address;

public final class OfficeAddressLocationListener implements OnSuccessListener {

    public final OfficeAddressFullScreenActivity activity;
    public final boolean                         isEditMode;

    public OfficeAddressLocationListener(final OfficeAddressFullScreenActivity designDetailActivity, final boolean enableEditMode) {
        this.activity = designDetailActivity;
        this.isEditMode = enableEditMode;
    }

    @Override
    public final void onSuccess(final Object location) {
        // The listener is declared without a type argument, so the location arrives as Object and
        // is cast to Location at each use.
        if (location != null) {
            activity.address = new Address();
            AppHelpers.setAddressLatitudeFromLocation((Location) location, activity.address);
            activity.address.setLongitude(((Location) location).getLongitude());
            activity.locationRequested = activity.getIntent().getBooleanExtra("addressGpsTag", false);
            // placeSelected is cleared when the intent asked for GPS, and again in edit mode, so
            // either condition resets it.
            if (activity.locationRequested) {
                activity.placeSelected = false;
            }
            if (isEditMode) {
                activity.placeSelected = false;
                activity.animateCameraToAddress();
            } else {
                activity.moveCameraToAddress();
            }
            // Outside edit mode the camera first moves to the device location. It moves again if
            // the intent supplies an Address with both coordinates, so the passed address wins.
            if (!isEditMode) {
                activity.isNewAddress = activity.getIntent().getBooleanExtra("addressNew", false);
                if (activity.isNewAddress) {
                    activity.submitButton.setBackground(activity.getResources().getDrawable(R.drawable.button_background_disabled));
                    activity.submitButton.setEnabled(false);
                }
                final Bundle extras = activity.getIntent().getExtras();
                if (extras != null && extras.getSerializable("Address") != null) {
                    activity.address = (Address) extras.getSerializable("Address");
                    if (activity.address != null && activity.address.getLatitude() != null && activity.address.getLongitude() != null) {
                        activity.updateAddressView();
                        activity.moveCameraToAddress();
                    }
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.rd_search_for_gps), 2);
            // A null looper makes the fused location client deliver updates on the calling
            // thread's looper.
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
        }
    }
}
