// Stand-in for Google Maps' MarkerOptions (play-services-maps): what a new marker looks like and where it stands.
package com.google.android.gms.maps.model;

/** The position and image of a marker to add to a map. */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
