package com.ralrenor.utecPartner.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 *<h1>PlaceErrorListener</h1>
 *<p>
 * This class is used for listening of search text api error response
 * </p>
 *
 */
public class PlaceErrorListener implements Response.ErrorListener {
  /**
   * The argument is not kept; failed searches leave the list untouched.
   */
  public PlaceErrorListener(BottomLocationChanged bottomLocation) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
