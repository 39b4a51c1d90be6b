/*
 * Turns the residential address response into the office address display on the expert details
 * screen. On success it reads five fields from the result. If all five are empty, it shows the
 * hint text, hides the map icon and labels the edit control with the add string. Otherwise it
 * joins the non-empty fields with commas, shows the address, map and edit views, and saves the
 * joined text as the office address in the activity's preferences helper. Any exception, including
 * a null response or result, is swallowed and leaves the views as they were.
 */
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

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // The status must equal success exactly, case included, and any other status changes
            // nothing.
            if ("success".equals(response.getStatus())) {
                final GetResidentialAddressResponse addressResponse = (GetResidentialAddressResponse) response;
                try {
                    // getResult is called again for each field, and a null result throws and lands
                    // in the empty inner catch.
                    String officeAddressLine = addressResponse.getResult().getEntityNumber();
                    String officeStreetAddressLine = addressResponse.getResult().getStreetAddress();
                    String officeCity = addressResponse.getResult().getCity();
                    String officePin = addressResponse.getResult().getPin();
                    String officeLandmark = addressResponse.getResult().getLandmark();
                    // This is the default style for a filled address, and the empty branch below
                    // overrides the color with text_dark_new.
                    expertPersonalDetailsActivity.addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    expertPersonalDetailsActivity.addressText.setTextColor(ContextCompat.getColor(expertPersonalDetailsActivity.getApplicationContext(), R.color.text_color));
                    if (TextUtils.isEmpty(officeAddressLine) && TextUtils.isEmpty(officeStreetAddressLine) && TextUtils.isEmpty(officeCity) &&
                            TextUtils.isEmpty(officePin) && TextUtils.isEmpty(officeLandmark)) {
                        // In the empty case only the map icon is hidden, and the address layout
                        // and edit icon keep whatever visibility they had.
                        expertPersonalDetailsActivity.mapIcon.setVisibility(View.GONE);
                        expertPersonalDetailsActivity.editAddressText.setText(expertPersonalDetailsActivity.getString(R.string.profile_add));
                        expertPersonalDetailsActivity.addressText.setText(expertPersonalDetailsActivity.getResources().getString(R.string.ex_pd_office_address_hint));
                        expertPersonalDetailsActivity.addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        expertPersonalDetailsActivity.addressText.setTextColor(ContextCompat.getColor(expertPersonalDetailsActivity.getApplicationContext(), R.color.text_dark_new));
                    } else {
                        // Fields are added in a fixed order: entity number, street, city, pin,
                        // landmark. For example, entity 12, street ' Main Rd ', city Pune, pin
                        // 000000 and an empty landmark give 12, Main Rd, Pune.
                        ArrayList<String> listOfAddress = new ArrayList<>();
                        if (!TextUtils.isEmpty(officeAddressLine)) {
                            listOfAddress.add(officeAddressLine);
                        }

                        if (!TextUtils.isEmpty(officeStreetAddressLine)) {
                            // Only street and landmark are trimmed, so a whitespace-only street
                            // passes the empty check and is added as an empty entry.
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
                        expertPersonalDetailsActivity.addressText.setText(TextUtils.join(", ", listOfAddress));
                        expertPersonalDetailsActivity.mapIcon.setVisibility(View.VISIBLE);
                        expertPersonalDetailsActivity.addressLayout.setVisibility(View.VISIBLE);
                        expertPersonalDetailsActivity.editIcon.setVisibility(View.VISIBLE);
                        // The edit label text is cleared while the edit icon is shown, and all
                        // caps is set for any text shown there later.
                        expertPersonalDetailsActivity.editAddressText.setText("");
                        expertPersonalDetailsActivity.editAddressText.setAllCaps(true);

                        if (TextUtils.isEmpty(officeAddressLine) && TextUtils.isEmpty(officeStreetAddressLine) && TextUtils.isEmpty(officeCity) &&
                                TextUtils.isEmpty(officePin) && TextUtils.isEmpty(officeLandmark)) {
                            expertPersonalDetailsActivity.addressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            expertPersonalDetailsActivity.addressText.setTextColor(ContextCompat.getColor(expertPersonalDetailsActivity.getApplicationContext(), R.color.text_dark_new));
                            expertPersonalDetailsActivity.addressText.setText(R.string.ex_pd_office_address_hint);
                            expertPersonalDetailsActivity.mapIcon.setVisibility(View.GONE);
                            expertPersonalDetailsActivity.editAddressText.setText(expertPersonalDetailsActivity.getString(R.string.edit));
                        }
                        String joinedAddress = TextUtils.join(", ", listOfAddress);
                        expertPersonalDetailsActivity.addressText.setText(joinedAddress);
                        // Saves the text just set on the view, which is the joined address, so the
                        // preferences match what is displayed.
                        expertPersonalDetailsActivity.prefsHelper.setOfficeAddress(expertPersonalDetailsActivity.addressText.getText().toString());
                        expertPersonalDetailsActivity.addressText.getText().toString();
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            // This outer catch covers a null response or a failed cast, and the exception is
            // discarded.
            e.toString();
        }
    }
}
