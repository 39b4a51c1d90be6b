/*
 * Handles the reply to a place-details request for a BottomLocationChanged sheet. It appends the
 * reply to the shared jsonResults buffer, parses the whole buffer, and writes the coordinates and
 * the administrative_area_level_2 name into static fields on BottomLocationChanged. It then looks
 * up the postal code. A six-character code enables the sheet's update button, hides the keyboard
 * and saves the address through SharedPreferencesHelper. A missing or differently sized code
 * disables the button and shows a toast. Parse failures are swallowed and leave the sheet
 * unchanged.
 */
package com.ralrenor.utecPartner.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.android.volley.Response;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>GeocodeResponseListener</h1>
 * <p>
 * This class is used for listening of location api response
 * </p>
 *
 */
public class GeocodeResponseListener implements Response.Listener<String> {

  /**
   * locality and streetAddress are read only when a valid postal code lets the address be saved.
   */
  public final BottomLocationChanged bottomLocation;
  public final StringBuilder jsonResults;
  public final String locality, streetAddress;

  public GeocodeResponseListener(BottomLocationChanged bottomLocation, StringBuilder jsonResults, String locality, String streetAddress) {
    this.bottomLocation = bottomLocation;
    this.jsonResults = jsonResults;
    this.locality = locality;
    this.streetAddress = streetAddress;
  }

  @Override
  public void onResponse(String responseString) {
    if (responseString != null) {
      // The whole builder is parsed, not just this reply, so it must start empty. Leftover text
      // makes the parse fail, and the reply is then dropped with no UI change.
      jsonResults.append(responseString);
      try {
        JSONObject result = new JSONObject(jsonResults.toString());

        JSONObject geometry = result.getJSONObject("result").getJSONObject("geometry");
        // Coordinates arrive as strings. If either is missing or not a number, parsing stops there
        // and an earlier reply's cached value may remain, which is then saved below.
        try {
          BottomLocationChanged.cachedLatitude = Double.valueOf(geometry.getJSONObject("location").getString("lat"));
          BottomLocationChanged.cachedLongitude = Double.valueOf(geometry.getJSONObject("location").getString("lng"));

        } catch (Exception ignored) {
        }

        JSONArray addressComps = result.getJSONObject("result").getJSONArray("address_components");
        String zip = "";
        for (int i = 0; i < addressComps.length(); i++) {
          // Only the first entry of each component's types is checked, and a later match
          // overwrites an earlier one.
          String type = addressComps.getJSONObject(i).getJSONArray("types").get(0).toString();
          if (type.equals("administrative_area_level_2"))
            BottomLocationChanged.lastSearchText = addressComps.getJSONObject(i).getString("long_name");
          if (type.equals("postal_code"))
            zip = addressComps.getJSONObject(i).getString("long_name");
        }
        if (!TextUtils.isEmpty(zip)) {
          // Exactly six characters pass: "560001" enables the button, while "56001" (five
          // characters) disables it and shows the invalid-pincode toast.
          if (zip.length() != 6) {
            bottomLocation.updateLocationButton.setClickable(false);
            bottomLocation.updateLocationButton.setEnabled(false);
            bottomLocation.updateLocationButton.setBackground(bottomLocation.context.getResources().getDrawable(R.drawable.button_background_disabled));
            AndroidDesignHelper.showStatusToast(bottomLocation.context, "Pincode not Valid!. Try selecting another location.", 2);
          } else {
            bottomLocation.updateLocationButton.setClickable(true);
            bottomLocation.updateLocationButton.setEnabled(true);
            InputMethodManager imm = (InputMethodManager) bottomLocation.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(bottomLocation.searchEditText.getWindowToken(), 0);
            bottomLocation.updateLocationButton.setBackground(bottomLocation.context.getResources().getDrawable(R.drawable.rounded_orange_button));
            SharedPreferencesHelper.getInstance().setEventAddressLocality(locality);
            SharedPreferencesHelper.getInstance().saveNewSelectedAddress(locality, streetAddress, BottomLocationChanged.cachedLatitude, BottomLocationChanged.cachedLongitude, zip, BottomLocationChanged.lastSearchText);
          }
        } else {
          bottomLocation.updateLocationButton.setClickable(false);
          bottomLocation.updateLocationButton.setEnabled(false);
          bottomLocation.updateLocationButton.setBackground(bottomLocation.context.getResources().getDrawable(R.drawable.button_background_disabled));
          AndroidDesignHelper.showStatusToast(bottomLocation.context, "Pincode not found!. Try selecting another location.", 2);
        }
      } catch (JSONException ignored) {
      }
    }
  }
}
