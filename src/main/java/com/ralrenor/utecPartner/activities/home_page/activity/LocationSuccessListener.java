/*
 * Turns a device location into an address on the main activity. It stores latitude and longitude
 * in a new Address and reverse-geocodes them with the platform Geocoder. It then passes the
 * pincode and city from the first result to submitUserAddress. A null location instead starts
 * location updates with the activity's request and callback.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utecPartner.models.Address;

import java.util.List;
import java.util.Locale;

public final class LocationSuccessListener implements OnSuccessListener<Location> {

    public final MainActivity activity;

    public LocationSuccessListener(final MainActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(final Location location) {
        if (location != null) {
            com.android.tools.r8.AppHelpers.setAddressLatitudeFromLocation(location, activity.userAddress = new Address());
            activity.userAddress.setLongitude(location.getLongitude());
            location.getLatitude();
            location.getLongitude();
            activity.userAddress.getCity();
            try {
                List<android.location.Address> fromLocation = new Geocoder(activity, Locale.ENGLISH)
                        .getFromLocation(activity.userAddress.getLatitude().doubleValue(),
                                activity.userAddress.getLongitude().doubleValue(), 1);
                if (fromLocation != null && fromLocation.size() > 0 && fromLocation.get(0).getAddressLine(0) != null) {
                    // The address line ends with "..., city, state pincode, country"
                    String[] addressParts = fromLocation.get(0).getAddressLine(0).split(",");
                    // Example: "1 Street, Area, City, State 123456, Country" splits into five
                    // comma parts. The second-to-last part, " State 123456", yields pincode
                    // "123456". The third-to-last part yields " City", with its leading space
                    // kept.
                    String[] statePincode = addressParts[addressParts.length - 2].split(" ");
                    activity.submitUserAddress(statePincode[statePincode.length - 1],
                            addressParts[addressParts.length - 3]);
                }
            } catch (Exception e) {
                // Geocoder I/O errors and address lines with fewer than three comma parts end here
                // and are only logged.
                com.android.tools.r8.AppHelpers.logExceptionWithName("updateLocation: ", e);
            }
        } else {
            // A null looper makes the location callbacks run on the calling thread's looper.
            activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest, activity.locationCallback,
                    null);
        }
    }
}
