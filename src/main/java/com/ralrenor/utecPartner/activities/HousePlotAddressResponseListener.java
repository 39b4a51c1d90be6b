/*
 * Fills the house details screen's plot address text from a plot-address reply. On success it
 * first resets the text to the 14sp normal style. It then joins the non-empty parts among plot
 * number, street address, city, PIN and landmark with ", " into one line. A failure status shows
 * the default error toast. An exception while reading or building the address shows the exception
 * text as a toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class HousePlotAddressResponseListener implements NetworkManagerListener {
    public final HouseDetailsActivity activity;

    public HousePlotAddressResponseListener(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse genericEntity) {
        Objects.requireNonNull(activity);
        try {
            if ("success".equals(genericEntity.getStatus())) {
                GetPlotAddressResponse response = (GetPlotAddressResponse) genericEntity;
                try {
                    final String plotNumber = response.getResult().getPlotNumber();
                    String streetAddress = response.getResult().getStreetAddress();
                    final String city = response.getResult().getCity();
                    final String pin = response.getResult().getPin();
                    String landmark = response.getResult().getLandmark();
                    // This sets 14sp and the normal
                    // colour before any text is filled.
                    activity.plotAddressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    activity.plotAddressText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color));
                    // When all five parts are empty, no text is set, so whatever the view held
                    // before stays, now in the reset style.
                    if (!TextUtils.isEmpty(plotNumber) || !TextUtils.isEmpty(streetAddress) || !TextUtils.isEmpty(city) || !TextUtils.isEmpty(pin) || !TextUtils.isEmpty(landmark)) {
                        ArrayList<String> stringArrayList = new ArrayList();
                        if (!TextUtils.isEmpty(plotNumber)) {
                            stringArrayList.add(plotNumber);
                        }
                        if (!TextUtils.isEmpty(streetAddress)) {
                            // Street address and landmark are trimmed before joining; the other
                            // parts are added exactly as returned.
                            streetAddress = streetAddress.trim();
                            stringArrayList.add(streetAddress);
                        }
                        if (!TextUtils.isEmpty(city)) {
                            stringArrayList.add(city);
                        }
                        // The PIN is parsed as a long and dropped when it equals zero, so "000000"
                        // is left out. A non-numeric or over-long PIN throws
                        // NumberFormatException, which the inner catch shows as a toast.
                        if (!TextUtils.isEmpty(pin) && 0 != Long.parseLong(pin)) {
                            stringArrayList.add(pin);
                        }
                        if (!TextUtils.isEmpty(landmark)) {
                            landmark = landmark.trim();
                            stringArrayList.add(landmark);
                        }
                        // Example: plot "12", street " Main Rd ", city "Pune", PIN "0" and no
                        // landmark give "12, Main Rd, Pune".
                        activity.plotAddressText.setText(TextUtils.join(", ", stringArrayList));
                        if (TextUtils.isEmpty(plotNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city) && TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
                            activity.plotAddressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                            activity.plotAddressText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark));
                        }
                        activity.plotAddressText.setText(TextUtils.join(", ", stringArrayList));
                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), e.toString(), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            // Exceptions outside the inner block, such as a null reply, end here and no message is
            // shown.
            e.toString();
        }
    }
}
