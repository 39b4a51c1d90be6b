/*
 * Volley success listener that ignores the response body; being stateless, one shared instance
 * serves every request.
 */
package com.ralrenor.utecPartner.helpers;

import com.android.volley.Response;

public final class EmptyStringResponseListener implements Response.Listener<String> {

    public static final EmptyStringResponseListener instance = new EmptyStringResponseListener();

    @Override
    public final void onResponse(String response) {

    }
}
