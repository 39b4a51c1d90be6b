/*
 * Handles the reply to a place-autocomplete request for a BottomLocationChanged sheet. It appends
 * the reply to jsonResults, parses the whole buffer, and adds a LocationModal to resultList for
 * each kept prediction. It then hands that list to the sheet and its adapter. A prediction is kept
 * when it has a place_id and its terms include an "India" value.
 */
package com.ralrenor.utecPartner.utils;

import com.android.volley.Response;
import com.ralrenor.utecPartner.models.LocationModal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h1>PlacePredictionListener</h1>
 * <p>
 * This class is used for listening of search text api response
 * </p>
 *
 */
public class PlacePredictionListener implements Response.Listener<String> {

  public final BottomLocationChanged bottomLocation;
  public final StringBuilder jsonResults;
  public final ArrayList resultList;

  public PlacePredictionListener(BottomLocationChanged bottomLocation, StringBuilder jsonResults, ArrayList resultList) {
    this.bottomLocation = bottomLocation;
    this.jsonResults = jsonResults;
    this.resultList = resultList;
  }

  @Override
  public void onResponse(String responseString) {

    if (responseString != null) {
      // The buffer is parsed as a whole, so it must be empty before each request. Leftover text
      // makes the parse fail and the reply is ignored.
      jsonResults.append(responseString);
      try {
        JSONObject predictions = new JSONObject(jsonResults.toString());
        JSONArray predsJsonArray = predictions.getJSONArray("predictions");

        for (int i = 0; i < predsJsonArray.length(); i++) {
          // If main_text is missing, the whole response is dropped and the shown list stays as it was.
          // A missing secondary_text becomes empty; a prediction without place_id is skipped.
          String main_title = predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting").getString("main_text");
          String sub_title = predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting").optString("secondary_text");
          String place_id = predsJsonArray.getJSONObject(i).optString("place_id", null);
          if (place_id == null) {
            continue;
          }
          // A prediction without a terms array is skipped as well.
          if (predsJsonArray.getJSONObject(i).has("terms")) {
            JSONArray terms = predsJsonArray.getJSONObject(i).getJSONArray("terms");
            // only keep predictions that have "India" among their terms
            boolean inIndia = false;
            for (int j = 0; j < terms.length(); j++) {
              try {
                // Each term is reparsed from its string form and compared case-sensitively. A term
                // that is not an object or lacks "value" throws; the exception is printed and the
                // scan moves to the next term.
                if (new JSONObject(String.valueOf(terms.get(j))).getString("value").equals("India")) {
                  inIndia = true;
                  break;
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
            if (inIndia) {
              LocationModal data = new LocationModal();
              data.setPlace_id(place_id);
              data.setMaintitle(main_title);
              data.setSubtitle(sub_title);
              // Items are only appended, never cleared, so the caller must pass a fresh list per
              // request or earlier results remain.
              resultList.add(data);
            }
          }
        }
        // Even an empty list replaces what is shown, and the sheet and its adapter then share this
        // same list object.
        bottomLocation.topSearchLocations = resultList;
        bottomLocation.setupTopSearchList();
        if (bottomLocation.topSearchAdapter != null) {
          bottomLocation.topSearchAdapter.courseModalArrayList = bottomLocation.topSearchLocations;
          bottomLocation.topSearchAdapter.notifyDataSetChanged();
        }
      } catch (JSONException ignored) {
      }
    }
  }
}
