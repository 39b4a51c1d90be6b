package com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity;

import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;

/**
 * Uses the last known location to open directions to the office, or falls back to requesting one
 * fresh fix.
 */
public final class LocationCompleteListener implements OnCompleteListener<Location> {
    // Class-level variables
    public final ViewPartnerProfileActivity activity;

    // Called when the location request completes
    @Override
    public final void onComplete(@NonNull Task<Location> task) {
        // Retrieve the location object from the completed task
        Location myLocation = task.isSuccessful() ? task.getResult() : null;
        // With no last known location, one high-accuracy fix is requested; intervals of 0 and a
        // single update ask for it as soon as possible.
        if (myLocation == null) {
            // If the location object is null, create a new location request to obtain the current location
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(0);
            locationRequest.setFastestInterval(0);
            locationRequest.setNumUpdates(1);

            // Obtain a fused location provider client to receive location updates
            activity.locationClient = LocationServices.getFusedLocationProviderClient(activity);

            // Request a single location update, passing a callback that will be called when the location is obtained
            activity.locationClient.requestLocationUpdates(
                    locationRequest,
                    new PartnerLocationCallback(activity),
                    Looper.myLooper()
            );
        } else {
            // If the location object is not null, clear its provider and store it
            myLocation.setProvider("");
            activity.lastLocation = myLocation;

            // Open directions from the retrieved location to the office address
            PartnerProfileHelper.Companion.openDirections(
                    myLocation,
                    activity.officeAddress.getLatitude(),
                    activity.officeAddress.getLongitude(),
                    activity
            );
        }
    }

    public LocationCompleteListener(ViewPartnerProfileActivity activity) {
        super();
        this.activity = activity;
    }
}
