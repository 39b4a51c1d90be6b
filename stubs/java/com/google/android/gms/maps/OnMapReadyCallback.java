// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps): the map itself is drawn by the Google Play
// services app, which this host lacks; see MapView.
package com.google.android.gms.maps;

/** Told when the map of a MapView can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
