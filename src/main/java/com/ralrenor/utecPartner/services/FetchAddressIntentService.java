/*
 * Turns a place name into one Address on the worker thread of an IntentService and reports back
 * through a ResultReceiver. The caller must put the receiver under RECEIVER and the name under
 * LOCATION_DATA_EXTRA. The reply code is SUCCESS_RESULT or FAILURE_RESULT, and the Bundle holds
 * the Address under RESULT_ADDRESS and text under RESULT_DATA_KEY. The text is the joined address
 * lines on success and "Not Found" on failure. Intents are handled one at a time, and each one
 * replaces the receiver field.
 */
package com.ralrenor.utecPartner.services;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FetchAddressIntentService extends IntentService {

    /**
     * Taken again from each intent before any reply, so a reply always goes to the receiver of the
     * intent now being handled.
     */
    public ResultReceiver resultReceiver;

    @SuppressWarnings("unused")
    public static final String className = FetchAddressIntentService.class.getSimpleName();

    public FetchAddressIntentService() {
        // The string passed to IntentService names its worker thread.
        super("DisplayNotification");
    }

    public static final int SUCCESS_RESULT = 0;
    public static final int FAILURE_RESULT = 1;
    /**
     * Prefix for every extra key below; senders and the receiving code must use these constants so
     * the keys match.
     */
    public static final String PACKAGE_NAME = "com.google.android.gms.location.sample.locationaddress";
    public static final String RECEIVER = PACKAGE_NAME + ".RECEIVER";
    public static final String RESULT_DATA_KEY = PACKAGE_NAME + ".RESULT_DATA_KEY";
    public static final String RESULT_ADDRESS = PACKAGE_NAME + ".RESULT_ADDRESS";
    public static final String LOCATION_DATA_EXTRA = PACKAGE_NAME + ".LOCATION_DATA_EXTRA";

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent carries no receiver to answer, so the method returns and sends nothing.
        if (intent == null) return;

        resultReceiver = intent.getParcelableExtra(RECEIVER);

        Address addressForReverseGeocoding = null;
        // Locale.ENGLISH asks the geocoder for English results whatever the device locale is.
        Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
        String locationName = intent.getStringExtra(LOCATION_DATA_EXTRA);
        List<Address> addresses = null;
        try {
            // maxResults is 1, so the list holds at most one Address. An IOException is swallowed
            // and leaves addresses null, which leads to the failure branch below.
            addresses = geocoder.getFromLocationName(locationName, 1);
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
        }

        // Covers both a geocoder failure (null) and no match (empty list). Either way the receiver
        // gets FAILURE_RESULT, a null address and the text "Not Found".
        if (addresses == null || addresses.size() == 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(RESULT_ADDRESS, null);
            String errorMessage = "Not Found";
            bundle.putString(RESULT_DATA_KEY, errorMessage);
            resultReceiver.send(FAILURE_RESULT, bundle);
        } else {
            String add = "";
            for (Address address : addresses) {
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    add = add + " --- " + address.getAddressLine(i);
                }
            }
            // Only the first match is used; with maxResults 1 there is never more than one.
            addressForReverseGeocoding = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<>();

            // Fetch the address lines; getMaxAddressLineIndex() is the last valid index
            for (int i = 0; i <= addressForReverseGeocoding.getMaxAddressLineIndex(); i++) {
                addressFragments.add(addressForReverseGeocoding.getAddressLine(i));
            }

            // Puts each fragment on its own line using the platform separator: fragments "A" and
            // "B" become "A", a newline, then "B".
            String locationFetchedSuccess = TextUtils.join(System.getProperty("line.separator"), addressFragments);

            Bundle bundle = new Bundle();
            bundle.putParcelable(RESULT_ADDRESS, addressForReverseGeocoding);
            bundle.putString(RESULT_DATA_KEY, locationFetchedSuccess);
            // The success reply carries both the parcelable Address and its readable multi-line
            // text.
            resultReceiver.send(SUCCESS_RESULT, bundle);
        }
    }
}
