/*
 * Fills StoreAddressActivity's form from its residentialAddress, copying each usable field into
 * its EditText and moving the cursor to the end. It then sets the rural or urban choice from the
 * address. When both coordinates are usable, it animates the map to that point with the
 * camera-move listener switched off. As it touches views, it has to run on the UI thread.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class StoreAddressFillRunnable implements Runnable{

    public final StoreAddressActivity activity;

    public StoreAddressFillRunnable(StoreAddressActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // The entity number uses TextUtils.isEmpty, so an empty value is skipped here, unlike the
        // fields below, while the text "null" is not filtered out.
        if (!TextUtils.isEmpty(activity.residentialAddress.getEntityNumber())) {
            activity.residentialNumber.setText("" + activity.residentialAddress.getEntityNumber());
            AppHelpers.setEditTextCursorToEnd(activity.residentialNumber);
        }
        // Null or the literal text "null" leaves the field as it was. The same rule applies to
        // each field below.
        if (activity.residentialAddress.getStreetAddress() != null && !activity.residentialAddress.getStreetAddress().equals("null")) {
            // An empty string passes these checks, so an empty value replaces whatever the field
            // held.
            activity.streetAddress.setText(activity.residentialAddress.getStreetAddress());
            AppHelpers.setEditTextCursorToEnd(activity.streetAddress);
        }
        if (activity.residentialAddress.getLandmark() != null && !activity.residentialAddress.getLandmark().equals("null")) {
            activity.landmarkEdit.setText(activity.residentialAddress.getLandmark());
            AppHelpers.setEditTextCursorToEnd(activity.landmarkEdit);
        }
        if (activity.residentialAddress.getPin() != null && !activity.residentialAddress.getPin().equals("null")) {
            activity.pincodeEdit.setText(activity.residentialAddress.getPin());
            AppHelpers.setEditTextCursorToEnd(activity.pincodeEdit);
        }
        if (activity.residentialAddress.getCity() != null && !activity.residentialAddress.getCity().equals("null")) {
            activity.cityEdit.setText(activity.residentialAddress.getCity());
            AppHelpers.setEditTextCursorToEnd(activity.cityEdit);
        }
        if (activity.residentialAddress.getTaluka() != null && !activity.residentialAddress.getTaluka().equals("null")) {
            activity.thalukaEdit.setText(activity.residentialAddress.getTaluka());
            AppHelpers.setEditTextCursorToEnd(activity.thalukaEdit);
        }
        if (activity.residentialAddress.getDistrict() != null && !activity.residentialAddress.getDistrict().equals("null")) {
            activity.districtEdit.setText(activity.residentialAddress.getDistrict());
            AppHelpers.setEditTextCursorToEnd(activity.districtEdit);
        }
        if (activity.residentialAddress.getState() != null && !activity.residentialAddress.getState().equals("null")) {
            activity.stateEdit.setText(activity.residentialAddress.getState());
            AppHelpers.setEditTextCursorToEnd(activity.stateEdit);
        }

        // Any exception while reading the rural flag leaves ruralSelected false without calling
        // setRuralUrbanSelection, so the on-screen choice stays as it was.
        try{
            activity.residentialAddress.isRuralArea();
            if(activity.residentialAddress.isRuralArea()){
                activity.ruralSelected= true;
                activity.setRuralUrbanSelection(true);
            }else{
                activity.ruralSelected = false;
                activity.setRuralUrbanSelection(false);
            }
        }catch(Exception e){
            activity.ruralSelected = false;
        }

        // Both coordinates must be non-empty and not "null", so if only one is present the map
        // does not move. Non-numeric text makes parseDouble throw, and this sits outside the try
        // above.
        if(!TextUtils.isEmpty(activity.residentialAddress.getLatitude()) && !activity.residentialAddress.getLatitude().equals("null") && !TextUtils.isEmpty(activity.residentialAddress.getLongitude()) && !activity.residentialAddress.getLongitude().equals("null")) {
            LatLng homeLocation = new LatLng(Double.parseDouble(activity.residentialAddress.getLatitude()), Double.parseDouble(activity.residentialAddress.getLongitude()));
            if (activity.googleMap != null) {
                // The listener is switched off before the animation so this programmatic move is
                // not handled as a user drag. StoreAddressCameraCallback2 gets the activity so it
                // can act when the animation finishes or is cancelled.
                activity.setCameraMoveListenerEnabled(false);
                // Zoom 17.5 with tilt and bearing 0 gives a flat, north-up view close in on the
                // stored point.
                CameraUpdate cameraUpdate = AppHelpers.buildBearingCameraUpdate(new CameraPosition.Builder().target(homeLocation).zoom(17.5f).tilt(0f), 0.0f);
                activity.googleMap.animateCamera(cameraUpdate, new StoreAddressCameraCallback2(activity));
            }
        }

    }

}
