/*
 * Handles the office address fetch. On success with a result, non-empty parts are joined into the
 * on-screen address, and the activity's Address is filled with coordinates and parts before the
 * map camera and address text are updated. A non-success status, or a result whose five parts are
 * all empty, makes the activity request the device location. Every exception is swallowed, and the
 * response is always passed to describeRestResponse at the end.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import java.util.ArrayList;

public final class OfficeAddressResponseListener implements NetworkManagerListener<String> {
  public final OfficeAddressNewActivity activity;

  public OfficeAddressResponseListener(OfficeAddressNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    try {
      if ("success".equals(restResponse.getStatus())) {
        // A response of another type throws ClassCastException here, and the outer catch takes it,
        // so nothing on screen changes.
        GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) restResponse;
        if (addressResponse.getResult() != null) {
          try {
            String entityNumber = addressResponse.getResult().getEntityNumber();
            String streetAddress = addressResponse.getResult().getStreetAddress();
            String city = addressResponse.getResult().getCity();
            String pin = addressResponse.getResult().getPin();
            String landmark = addressResponse.getResult().getLandmark();
            // Parts are kept in this order: entity number, street, city, pin, landmark. Parts A, C
            // and E give "A, C, E".
            ArrayList<String> list = new ArrayList<>();
            if (!TextUtils.isEmpty(entityNumber)) {
              list.add(entityNumber);
            }
            if (!TextUtils.isEmpty(streetAddress)) {
              streetAddress = streetAddress.trim();
              list.add(streetAddress);
            }
            if (!TextUtils.isEmpty(city)) {
              list.add(city);
            }
            // A pin of "0" is left out of the text. A non-numeric pin throws here, and the inner
            // catch then skips everything below, including the address text.
            if (!TextUtils.isEmpty(pin) && 0L != Long.parseLong(pin)) {
              list.add(pin);
            }
            if (!TextUtils.isEmpty(landmark)) {
              landmark = landmark.trim();
              list.add(landmark);
            }
            if (TextUtils.isEmpty(entityNumber) && TextUtils.isEmpty(streetAddress)
                && TextUtils.isEmpty(city) && TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
              // With nothing to show, the location is asked for instead, and the address text
              // below is set to an empty string.
              activity.requestLocation();
            } else {
              activity.address = new Address();
              // A missing latitude or longitude leaves both unset. A non-numeric value throws. That
              // skips the rest, including the address text.
              String latitude = addressResponse.getResult().getLatitude();
              String longitude = addressResponse.getResult().getLongitude();
              if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                activity.address.setLatitude(Double.parseDouble(latitude));
                activity.address.setLongitude(Double.parseDouble(longitude));
              }
              if (!TextUtils.isEmpty(entityNumber)) {
                activity.address.setFlatNumber(entityNumber);
              }
              if (!TextUtils.isEmpty(streetAddress)) {
                activity.address.setStreetAddress(streetAddress);
              }
              // The city is set even when empty, unlike the other parts.
              activity.address.setCity(city);
              // An empty pin leaves the pin code unset.
              if (!TextUtils.isEmpty(pin)) {
                // A pin of "0" is not shown but is still stored as pin code 0.
                activity.address.setPinCode(Long.parseLong(pin));
              }
              // The camera moves only after the coordinates are set, and the address text is
              // refreshed after all fields are filled.
              activity.moveCameraToAddress();
              activity.updateAddressText();
            }
            activity.addressValue.setText(TextUtils.join(", ", list));
          } catch (Exception e) {
            e.getMessage();
          }
        }
      } else {
        activity.requestLocation();
      }
    } catch (Exception e) {
      e.getMessage();
    }
    // This runs after both catch blocks, so it is reached for every response, including failed
    // ones.
    AppHelpers.describeRestResponse(restResponse, "");
  }
}
