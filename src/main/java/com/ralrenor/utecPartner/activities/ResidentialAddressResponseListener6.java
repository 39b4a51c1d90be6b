/*
 * Turns a residential address response into the state of the store address screen. On "success"
 * with a result, the non-empty parts are joined with ", " into addressText. If any of entity
 * number, street, city, pin or landmark is non-empty, the activity gets a new ResidentialAddress,
 * moves the camera to it and shows it. Otherwise, and also on a non-success status or any
 * exception while building the address, the current location is requested. A success with a null
 * result does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import java.util.ArrayList;

public final class ResidentialAddressResponseListener6 implements NetworkManagerListener {
    public final StoreAddressChangeActivity activity;

    public ResidentialAddressResponseListener6(StoreAddressChangeActivity storeAddressChangeActivity) {
        this.activity = storeAddressChangeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // This outer catch covers the status check and the cast, so an exception there is dropped
        // without requesting the location.
        try {
            if ("success".equals(restResponse.getStatus())) {
                GetResidentialAddressResponse getResidentialAddressResponse = (GetResidentialAddressResponse) restResponse;
                if (getResidentialAddressResponse.getResult() == null) {
                    return;
                }
                try {
                    String entityNumber = getResidentialAddressResponse.getResult().getEntityNumber();
                    String streetAddress = getResidentialAddressResponse.getResult().getStreetAddress();
                    String city = getResidentialAddressResponse.getResult().getCity();
                    String pin = getResidentialAddressResponse.getResult().getPin();
                    String landmark = getResidentialAddressResponse.getResult().getLandmark();
                    boolean isEmpty = TextUtils.isEmpty(getResidentialAddressResponse.getResult().getTaluka());
                    // Taluka, district and state fall back to "" when empty, while city and pin
                    // are later stored as received, possibly null.
                    String state = "";
                    String taluka = !isEmpty ? getResidentialAddressResponse.getResult().getTaluka() : "";
                    String district = !TextUtils.isEmpty(getResidentialAddressResponse.getResult().getDistrict())
                            ? getResidentialAddressResponse.getResult().getDistrict() : "";
                    if (!TextUtils.isEmpty(getResidentialAddressResponse.getResult().getState())) {
                        state = getResidentialAddressResponse.getResult().getState();
                    }
                    boolean isRuralArea = getResidentialAddressResponse.getResult().isRuralArea();
                    ArrayList arrayList = new ArrayList();
                    if (!TextUtils.isEmpty(entityNumber)) {
                        arrayList.add(entityNumber);
                    }
                    if (!TextUtils.isEmpty(streetAddress)) {
                        // Street and landmark are trimmed before use, so the joined text and the
                        // stored street have no surrounding spaces.
                        streetAddress = streetAddress.trim();
                        arrayList.add(streetAddress);
                    }
                    if (!TextUtils.isEmpty(city)) {
                        arrayList.add(city);
                    }
                    // A pin that parses to zero, such as "000000", is left out of the text. A
                    // non-numeric or out-of-range pin throws NumberFormatException, caught below,
                    // and the current location is requested instead.
                    if (!TextUtils.isEmpty(pin) && 0 != Long.parseLong(pin)) {
                        arrayList.add(pin);
                    }
                    if (!TextUtils.isEmpty(landmark)) {
                        landmark = landmark.trim();
                        arrayList.add(landmark);
                    }
                    // This check uses the trimmed values, and a pin counts here even when it
                    // parsed to zero. Example: entity "12", street " Main Rd ", empty city, pin
                    // "0", empty landmark gives the text "12, Main Rd" and still builds an
                    // address.
                    if (!TextUtils.isEmpty(entityNumber) || !TextUtils.isEmpty(streetAddress) || !TextUtils.isEmpty(city) || !TextUtils.isEmpty(pin) || !TextUtils.isEmpty(landmark)) {
                        activity.address = new ResidentialAddress();
                        activity.address.setLatitude(getResidentialAddressResponse.getResult().getLatitude());
                        activity.address.setLongitude(getResidentialAddressResponse.getResult().getLongitude());
                        // Entity number and street are set only when non-empty, so otherwise the
                        // new object keeps its own defaults for them.
                        if (!TextUtils.isEmpty(entityNumber)) {
                            activity.address.setEntityNumber(entityNumber);
                        }
                        if (!TextUtils.isEmpty(streetAddress)) {
                            activity.address.setStreetAddress(streetAddress);
                        }
                        activity.address.setCity(city);
                        activity.address.setPin(pin);
                        activity.address.setTaluka(taluka);
                        activity.address.setDistrict(district);
                        activity.address.setState(state);
                        activity.address.setRuralArea(isRuralArea);
                        activity.moveCameraToAddress();
                        activity.showAddress();
                    } else {
                        activity.requestCurrentLocation();
                    }
                    // addressText is set after either branch. When nothing was listed it becomes
                    // empty while the current location is requested.
                    activity.addressText.setText(TextUtils.join(", ", arrayList));
                } catch (Exception e) {
                    e.getMessage();
                    activity.requestCurrentLocation();
                }
            } else {
                activity.requestCurrentLocation();
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
