// Stand-in for Google Maps' Marker (play-services-maps): a marker on a map.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker that GoogleMap.addMarker has put on a map; the app tags it with its own data. */
public final class Marker {
    private final List<Marker> onMap;
    private final MarkerOptions options;
    private Object tag;

    /** A marker of these options, kept in the map's list of markers. */
    public Marker(List<Marker> onMap, MarkerOptions options) {
        this.onMap = onMap;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Takes the marker off its map. */
    public void remove() {
        onMap.remove(this);
    }
}
