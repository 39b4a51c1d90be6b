package com.ralrenor.utecPartner.activities.landing_pages;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

/**
 * Receives the fused client's last-known-location result. The distance and source are passed
 * through to whichever path ends up producing a location.
 */
public final class LastLocationCompleteListener implements OnCompleteListener<Location> {
    @Override
    public final void onComplete(Task<Location> task) {
        double distance = this.distance;
        Location location = task.isSuccessful() ? task.getResult() : null;
        // No last known location: ask for a single fresh update
        if (location == null) {
            LocationRequest locationRequest = new LocationRequest();
            // Zero intervals with setNumUpdates(1)
            // ask for one fix as soon as possible and then stop.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(0L);
            locationRequest.setFastestInterval(0L);
            locationRequest.setNumUpdates(1);
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(homeStudio);
            // This is stored on the homeStudio before use and replaces any client kept there
            // earlier.
            homeStudio.locationClient = locationClient;
            Objects.requireNonNull(locationClient);
            // The callback gets the same distance and source, so a fresh fix is handled the same
            // way as a last-known one.
            locationClient.requestLocationUpdates(locationRequest, new NewLocationCallback(homeStudio, distance, source), Looper.myLooper());
        } else {
            location.setProvider("");
            homeStudio.currentLocation = location;
            homeStudio.onLocationFound(distance, source, location);
        }

    }

    public LastLocationCompleteListener(HomeStudio homeStudio, double distance, String source) {
        this.homeStudio = homeStudio;
        this.distance = distance;
        this.source = source;
    }

    public final HomeStudio homeStudio;
    public final String source;

    public final double distance;
}
