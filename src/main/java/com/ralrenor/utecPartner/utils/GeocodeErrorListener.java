package com.ralrenor.utecPartner.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * <h1>GeocodeErrorListener</h1>
 * <p>
 * This class is used for listening of location api error response
 * </p>
 *
 */
public class GeocodeErrorListener implements Response.ErrorListener {
  /**
   * The argument is not kept; a failed lookup leaves the button state unchanged.
   */
  public GeocodeErrorListener(BottomLocationChanged bottomLocation) {
  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
