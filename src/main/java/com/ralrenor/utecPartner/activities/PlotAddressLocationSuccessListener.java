/*
 * Handles the result of a location lookup for PlotAddressActivity. A non-null Location replaces
 * activity.address with a new Address holding its latitude and longitude, then calls
 * animateCameraToAddress. A null result shows the GPS search toast and asks fusedLocationClient
 * for updates through the activity's locationRequest and locationCallback.
 */
package com.ralrenor.utecPartner.activities;

import android.location.Location;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.Address;

import java.util.Objects;

public final class PlotAddressLocationSuccessListener implements OnSuccessListener {
    public final PlotAddressActivity activity;

    public PlotAddressLocationSuccessListener(PlotAddressActivity plotAddressActivity) {
        this.activity = plotAddressActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to Location, and a null value is allowed and handled below.
        Location location = (Location) result;
        Objects.requireNonNull(activity);
        if (location != null) {
            Address address = new Address();
            // The new Address is stored on the activity before it is filled. The longitude is then
            // set through activity.address, so animateCameraToAddress sees both coordinates.
            activity.address = address;
            AppHelpers.setAddressLatitudeFromLocation(location, address);
            activity.address.setLongitude(location.getLongitude());
            activity.animateCameraToAddress();
            return;
        }
        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.rd_search_for_gps), 2);
        // Passing null as the Looper lets the fused location client choose the thread on which
        // locationCallback receives updates.
        activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback, null);
    }
}
