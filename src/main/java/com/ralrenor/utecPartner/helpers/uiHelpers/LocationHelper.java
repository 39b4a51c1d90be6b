/*
 * Computes and formats the distance between a given point and the location cached in preferences,
 * parses "lat,long" strings into Location objects, and turns coordinates into a PlaceModel through
 * the platform Geocoder. Distance work goes through distanceFromSavedLocation, which
 * formatDistance and formatDistanceFromCoordinates build on, and the result is null whenever
 * either point is missing. The singleton keeps the Context from the first getOrCreateInstance call
 * in a static field, which it uses to read preferences and string resources. getInstance throws
 * until that call has happened.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.PlaceModel;

import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class LocationHelper
{
    public static LocationHelper instance;
    public static Context appContext = null;

    public LocationHelper(Context context)
    {
        appContext = context;
    }

    public static synchronized LocationHelper getOrCreateInstance(Context context)
    {
        if(instance == null)
        {
            instance = new LocationHelper(context);
        }
        return instance;
    }

    public static synchronized LocationHelper getInstance()
    {
        if(instance == null)
        {
            throw new IllegalStateException(LocationHelper.class.getSimpleName()
                    + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /*
        GIVES DISTANCE FROM SAVED LOCATION.

     */


    public Double distanceFromSavedLocation(Location location)
    {
        // The saved point is read on every call, so a newly cached location takes effect at once.
        Location fromLocation = SharedPreferencesHelper.getOrCreateInstance(this.appContext).getCacheSavedLocation();
        // Stays null unless both points exist and none of the four coordinates equals exactly 0.0;
        // any zero coordinate counts as unset.
        Double distance = null;
        //If both exists.
        if(fromLocation != null && location != null)
        {
            //if no coordinate is 0.
            if(0.0 != fromLocation.getLatitude() &&
                    0.0 != fromLocation.getLongitude() &&
                    0.0 != location.getLatitude() &&
                    0.0 != location.getLongitude())
            {
                // distanceBetween writes metres into index 0, and dividing by 1000 gives
                // kilometres, e.g. 2500 m becomes 2.5.
                float[] distances = new float[1];
                Location.distanceBetween(
                        fromLocation.getLatitude(),
                        fromLocation.getLongitude(),
                        location.getLatitude(),
                        location.getLongitude(),
                        distances);

                //converting distances to km.
                distance = distances[0] / 1000.0;
            }
        }
        return distance;
    }

    /*
        GIVES DISTANCE TEXT AVAILABLE TO DISPLAY DISTANCE ON THE ITEM LEVEL.

     */


    public String formatDistance(Location location)
    {
        String distanceText = null;
        if(location != null)
        {
            Double distance = distanceFromSavedLocation(location);
            if(distance != null)
            {
                // Formats to two decimals in the default locale, so some locales use a comma
                // separator. For example 2.5 becomes "2.50" followed by the plural unit string,
                // while 0.8 or exactly 1.0 get the singular string because the test is strictly
                // greater than 1.
                String distanceTemp = String.format("%.2f", distance);
                if(distance > 1)
                {
                    distanceText = String.format("%s %s",distanceTemp, appContext.getResources().getString(R.string.f_kms));
                }
                else
                {
                    distanceText = String.format("%s %s",distanceTemp, appContext.getResources().getString(R.string.f_km));
                }
            }
        }
        return distanceText;
    }


    public String formatDistanceFromCoordinates(Double latitude, Double longitude)
    {
        String distanceText = null;
        if(latitude != null && longitude != null)
        {
            // Only latitude and longitude are set; the provider name plays no part in the distance
            // math.
            Location location = new Location("Example App");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            distanceText = formatDistance(location);
        }
        return distanceText;
    }

    /*
        PARSES A "LATITUDE,LONGITUDE" STRING INTO A LOCATION.

     */

    public Location parseLocation(String joinedString)
    {
        Location location = null;

        if(!TextUtils.isEmpty(joinedString))
        {
            // Exactly two comma-separated parts are required, e.g. "12.9,77.6", and any other
            // count returns null. Double.valueOf throws NumberFormatException on a non-numeric
            // part, and that exception is not caught here.
            String[] latLong = joinedString.split(",");
            if(2 == latLong.length)
            {
                location = new Location("Example App");
                location.setLatitude(Double.valueOf(latLong[0]));
                location.setLongitude(Double.valueOf(latLong[1]));
            }
        }
        return location;
    }
    
    
    /**
     * Asks the Geocoder for one English address at the point and maps it into a PlaceModel. It
     * returns null when no address comes back or any step throws, because every exception is
     * caught and dropped.
     */
    public static PlaceModel reverseGeocode(Context context, double latitude, double longitude)
    {
        Geocoder gCoder = new Geocoder(context, Locale.ENGLISH);

        try
        {
            List<Address> addresses = gCoder.getFromLocation(latitude, longitude, 1);
            if ((null != addresses) && (0 < addresses.size()))
            {
                String address = addresses.toString();
                Address adr = addresses.get(0);

                PlaceModel pcModel = new PlaceModel();

                String formattedAddress = adr.getAddressLine(0);
                if(!TextUtils.isEmpty(formattedAddress))
                {
                    String[] addressParts = formattedAddress.split(",");
                    // The short name is the first comma part when it is longer than two
                    // characters, otherwise the second part, otherwise the whole line. For example
                    // "12, MG Road, City" gives " MG Road", keeping its leading space.
                    formattedAddress = addressParts[0].length() > 2 ? addressParts[0] : addressParts.length > 1 ? addressParts[1] : formattedAddress;
                }

                pcModel.setAdmin(adr.getAdminArea());

                // District falls back to the locality when the sub-admin area is empty.
                String district = adr.getSubAdminArea();
                if(TextUtils.isEmpty(district))
                {
                    district = adr.getLocality();
                }
                pcModel.setSubAdmin(district);

                String pinCode = adr.getPostalCode();
                if(!TextUtils.isEmpty(pinCode))
                {
                    // Long.valueOf throws on a postal code containing non-digits, which ends the
                    // whole call in the catch and returns null.
                    pcModel.setPincode(Long.valueOf(pinCode));
                }

                pcModel.setLocality(adr.getLocality());

                double lat = adr.getLatitude();
                double longi = adr.getLongitude();

                pcModel.setName(formattedAddress);
                // The requested coordinates are stored, not the geocoded address's own position.
                pcModel.setLatitude(latitude);
                pcModel.setLongitude(longitude);
                // The place id is "d_" followed by the URL-decoded short name. A null address line
                // leaves the name null, so decode throws and the method returns null.
                pcModel.setPlaceId("d_" + URLDecoder.decode(formattedAddress, "UTF-8"));

                JSONArray typesJson = new JSONArray();
                 typesJson.put("locality");
                 typesJson.put("political");

                return pcModel;
            }
        }
        catch (Exception e) {}
        return null;
    }

}
