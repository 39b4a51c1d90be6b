/*
 * Shows the personal address from a fetch response in the activity's address view. Non-empty parts
 * are joined with commas, and the fd_current_address string is shown when no part has content. A
 * non-success status shows the default error message. Every exception ends the method without a
 * message.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetResidentialAddressResponse;

import java.util.ArrayList;

public final class PersonalAddressResponseListener implements NetworkManagerListener {
  public final PersonalDetailsActivity activity;

  public PersonalAddressResponseListener(PersonalDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    GetResidentialAddressResponse addressResponse;
    try {
      // A failed status shows the generic error and returns before any cast, so the view keeps its
      // earlier text.
      if (!"success".equals(restResponse.getStatus())) {
        AndroidDesignHelper.showMessage(activity.getApplicationContext(),
            activity.getResources().getString(R.string.common_default_error_message), 3);
        return;
      }
      addressResponse = (GetResidentialAddressResponse) restResponse;
    } catch (Exception e) {
      // A response of another type ends the call silently.
      e.toString();
      return;
    }
    try {
      // A null result throws here, before any styling, so the view stays unchanged.
      String flatNumber = addressResponse.getResult().getFlatNumber();
      String streetAddress = addressResponse.getResult().getStreetAddress();
      String city = addressResponse.getResult().getCity();
      String pin = addressResponse.getResult().getPin();
      String landmark = addressResponse.getResult().getLandmark();
      // Normal styling is applied first, so both the placeholder and the joined text below start
      // at 14sp in text_color.
      activity.address.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
      activity.address.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_color));
      if (TextUtils.isEmpty(flatNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city)
          && TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
        activity.address.setText(R.string.fd_current_address);
      } else {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(flatNumber)) {
          list.add(flatNumber);
        }
        if (!TextUtils.isEmpty(streetAddress)) {
          streetAddress = streetAddress.trim();
          list.add(streetAddress);
        }
        if (!TextUtils.isEmpty(city)) {
          list.add(city);
        }
        // A pin of "0" is left out. A non-numeric pin throws here after the styling has changed,
        // and the catch leaves the earlier text in place.
        if (!TextUtils.isEmpty(pin) && 0L != Long.parseLong(pin)) {
          list.add(pin);
        }
        if (!TextUtils.isEmpty(landmark)) {
          landmark = landmark.trim();
          list.add(landmark);
        }
        activity.address.setText(TextUtils.join(", ", list));
        // The trims above can turn a part into an empty string. A street of only spaces passes the
        // first check, but it is empty here, so the smaller 12sp, text_dark placeholder is shown
        // instead.
        if (TextUtils.isEmpty(flatNumber) && TextUtils.isEmpty(streetAddress) && TextUtils.isEmpty(city)
            && TextUtils.isEmpty(pin) && TextUtils.isEmpty(landmark)) {
          activity.address.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
          activity.address.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.text_dark));
          activity.address.setText(R.string.fd_current_address);
        } else {
          activity.address.setText(TextUtils.join(", ", list));
        }
      }
    } catch (Exception e) {
    }
  }
}
