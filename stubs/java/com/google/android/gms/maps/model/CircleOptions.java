// Stand-in for Google Maps' CircleOptions (play-services-maps): a circle to draw on a map.
package com.google.android.gms.maps.model;

/** The centre, radius (metres) and colours of a circle to add to a map. */
public final class CircleOptions {
    LatLng center;
    double radius;
    int strokeColor;
    int fillColor;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public CircleOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
