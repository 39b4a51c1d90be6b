package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import java.util.ArrayList;

/**
 * Handles the residential address response in {@link ExpertPersonalDetailsActivity}.
 * Fills the office address views from the response data.
 */
public final class ResidentialAddressResponseListener3 implements NetworkManagerListener {
    public ResidentialAddressResponseListener3(ExpertPersonalDetailsActivity expertPersonalDetailActivity) {
        this.expertPersonalDetailsActivity = expertPersonalDetailActivity;
    }

    public final ExpertPersonalDetailsActivity expertPersonalDetailsActivity;

    /**
     * Only a "success" status updates the views; any other status leaves them as they were. An
     * exception stops the update at the step where it happens, and no message is shown.
     */
    @Override
    public final void onResponse(RestResponse response) {
        ExpertPersonalDetailsActivity activity = expertPersonalDetailsActivity;
        try {
            if ("success".equals(response.getStatus())) {
                // A success response for this call has to be a GetResidentialAddressResponse; any
                // other type fails this cast and ends the update.
                final GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) response;
                try {
                    String officeAddressLine = addressResponse.getResult().getEntityNumber();
                    String officeStreetAddressLine = addressResponse.getResult().getStreetAddress();
                    String officeCity = addressResponse.getResult().getCity();
                    String officePin = addressResponse.getResult().getPin();
                    String officeLandmark = addressResponse.getResult().getLandmark();
                    // Applies the filled-address style first; the all-empty branch below overrides
                    // it with the hint style.
                    activity.addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    activity.addressText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color));
                    // Null and empty both count as absent. With all five parts absent, show the
                    // hint and the "add" label, and hide the map icon.
                    if (TextUtils.isEmpty(officeAddressLine) && TextUtils.isEmpty(officeStreetAddressLine) && TextUtils.isEmpty(officeCity) &&
                            TextUtils.isEmpty(officePin) && TextUtils.isEmpty(officeLandmark)) {
                        activity.mapIcon.setVisibility(View.GONE);
                        activity.editAddressText.setText(activity.getString(R.string.profile_add));
                        activity.addressText.setText(activity.getResources().getString(R.string.ex_pd_office_address_hint));
                        activity.addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        activity.addressText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark_new));
                    } else {
                        // Parts are joined in a fixed order (number, street, city, pin, landmark),
                        // and absent parts are skipped so no separators double up. Example: "12",
                        // " MG Road ", "", "560001", null gives "12, MG Road, 560001".
                        ArrayList<String> listOfAddress = new ArrayList<>();
                        if (!TextUtils.isEmpty(officeAddressLine)) {
                            listOfAddress.add(officeAddressLine);
                        }

                        if (!TextUtils.isEmpty(officeStreetAddressLine)) {
                            // Only street and landmark are trimmed; number, city and pin are used
                            // as received.
                            officeStreetAddressLine = officeStreetAddressLine.trim();
                            listOfAddress.add(officeStreetAddressLine);
                        }

                        if (!TextUtils.isEmpty(officeCity)) {
                            listOfAddress.add(officeCity);
                        }

                        // A pin of zeros counts as absent. Any other pin, numeric or not, is shown.
                        if (!TextUtils.isEmpty(officePin) && !officePin.matches("0+")) {
                            listOfAddress.add(officePin);
                        }
                        if (!TextUtils.isEmpty(officeLandmark)) {
                            officeLandmark = officeLandmark.trim();
                            listOfAddress.add(officeLandmark);
                        }
                        activity.addressText.setText(TextUtils.join(", ", listOfAddress));
                        activity.mapIcon.setVisibility(View.VISIBLE);
                        activity.addressLayout.setVisibility(View.VISIBLE);
                        activity.editIcon.setVisibility(View.VISIBLE);
                        activity.editAddressText.setText("");
                        activity.editAddressText.setAllCaps(true);

                        if (TextUtils.isEmpty(officeAddressLine) && TextUtils.isEmpty(officeStreetAddressLine) && TextUtils.isEmpty(officeCity) &&
                                TextUtils.isEmpty(officePin) && TextUtils.isEmpty(officeLandmark)) {
                            activity.addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            activity.addressText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark_new));
                            activity.addressText.setText(R.string.ex_pd_office_address_hint);
                            activity.mapIcon.setVisibility(View.GONE);
                            activity.editAddressText.setText(activity.getString(R.string.edit));
                        }
                        String joinedAddress = TextUtils.join(", ", listOfAddress);
                        activity.addressText.setText(joinedAddress);
                        // Saves exactly the text the view shows, so the stored office address
                        // matches the display.
                        activity.prefsHelper.setOfficeAddress(activity.addressText.getText().toString());
                        activity.addressText.getText().toString();
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
