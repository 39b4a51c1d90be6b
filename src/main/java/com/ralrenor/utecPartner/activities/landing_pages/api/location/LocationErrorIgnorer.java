/*
 * Supplies one shared Volley error listener that ignores every error it receives, so a failed
 * request triggers no handling.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.location;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LocationErrorIgnorer implements Response.ErrorListener {
    public static final LocationErrorIgnorer instance = new LocationErrorIgnorer();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
