/*
 * Holds a Volley request queue field and stores the constructor's context in a static field shared
 * by all instances.
 */
package com.ralrenor.utecPartner.managers;

import android.content.Context;

public class NetworkRequestQueue {

    public static NetworkRequestQueue instance;
    public static Context appContext;

    public com.android.volley.RequestQueue requestQueue;

    public NetworkRequestQueue(Context context) {
        appContext = context;
    }
}
