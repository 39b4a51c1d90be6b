/*
 * Handles the user-address reply for MainActivity and, when the user has no GPS address, sets up
 * location lookup. It checks Google Play services, builds and connects a GoogleApiClient whose
 * callbacks go to the activity, initializes Places, and prepares a fused location client and a
 * high-accuracy request on the activity's fields. It then asks for the last known location, which
 * LocationSuccessListener receives. A null response, a non-success status or an existing GPS
 * address ends processing with no action.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.os.Handler;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.Places;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects.UserAddressResponse;

public final class LocationSetupListener implements NetworkManagerListener {
    public final MainActivity activity;

    public LocationSetupListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        if (restResponse != null && restResponse.getStatus().equals("success")) {
            final UserAddressResponse userAddressResponse = (UserAddressResponse) restResponse;
            // When a GPS address already exists, none of the setup below runs.
            boolean isGpsAddressAvailable = userAddressResponse.getResult().getIsGpsAddressAvailable();
            if (!isGpsAddressAvailable) {
                final Handler handler = new Handler();
                final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                final int status = googleApiAvailability.isGooglePlayServicesAvailable(activity.getApplicationContext());
                boolean gpsEnabled = false;
                // If Play services is unavailable but the error is user-resolvable, the platform
                // error dialog opens with request code 1000; otherwise the device-not-supported
                // message appears. Either way gpsEnabled stays false, so no GoogleApiClient is
                // built, yet the steps after it still run.
                if (status != ConnectionResult.SUCCESS) {
                    if (googleApiAvailability.isUserResolvableError(status)) {
                        googleApiAvailability.getErrorDialog(activity, status,
                                1000).show();
                    } else {
                        com.android.tools.r8.AppHelpers.showMainMessage(activity, R.string.rd_device_not_support, activity.getApplicationContext(), 2);
                    }
                } else {
                    gpsEnabled = true;
                }
                if (gpsEnabled) {
                    activity.googleApiClient = new GoogleApiClient.Builder(activity.getApplicationContext()).addApi(LocationServices.API)
                            .addConnectionCallbacks(activity).addOnConnectionFailedListener(activity).build();
                    activity.googleApiClient.connect();
                }
                Places.initialize(activity.getApplicationContext(), activity.getResources().getString(R.string.API_KEY));
                activity.fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
                activity.locationRequest = LocationRequest.create();
                activity.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Intervals are in milliseconds: updates are requested every 30000 ms (30 s) and
                // accepted no more often than every 5000 ms (5 s).
                activity.locationRequest.setInterval(30000);
                activity.locationRequest.setFastestInterval(5000);
                if (activity.fusedLocationClient == null) {
                    int gpsWorking = 0;
                    try {
                        // LOCATION_MODE is read from secure settings; if the setting is missing,
                        // gpsWorking stays 0 and is treated like location being off.
                        gpsWorking = Settings.Secure.getInt(
                                activity.getContentResolver(),
                                Settings.Secure.LOCATION_MODE);
                    } catch (Settings.SettingNotFoundException e) {
                        e.getMessage();
                    }
                    // A mode of 0 shows the enable-location message and returns before the
                    // last-location request.
                    if (gpsWorking == 0) {
                        com.android.tools.r8.AppHelpers.showMainMessage(activity, R.string.ga_enable_location_permission, activity.getApplicationContext(), 2);
                        return;
                    }
                }

                new StringBuilder().append("mFusedLocationClient: ").append(activity.fusedLocationClient).append("").toString();

                // The success listener is registered with the activity, so it is removed when the
                // activity stops.
                activity.fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(activity, new LocationSuccessListener(activity));
            }
        }
    }
}
