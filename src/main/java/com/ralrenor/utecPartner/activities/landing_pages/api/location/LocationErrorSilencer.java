/*
 * Provides a single shared Volley error listener whose callback is empty, so requests can fail
 * without any response.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LocationErrorSilencer implements Response.ErrorListener {
    public static final LocationErrorSilencer instance = new LocationErrorSilencer();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
