// Stand-in for Google Maps' Circle (play-services-maps): a circle on a map.
package com.google.android.gms.maps.model;

/** A circle that GoogleMap.addCircle has put on a map. */
public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
