/*
 * Holds the five views of the studio map screen as public final fields set once by the subclass
 * constructor: two RecyclerViews, a UtecLoaderView, a MapView and a Button.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_studio_map_view: the views that the app reads, handed in by HomeStudioMapViewBindingImpl in slot order.
 */
public abstract class HomeStudioMapViewBinding extends ViewDataBinding {
    /**
     * Fields follow constructor order, which the subclass fills from bindings slots 1 to 5.
     */
    public final androidx.recyclerview.widget.RecyclerView centersCarousel;
    public final com.ralrenor.utecPartner.views.UtecLoaderView mapLoader;
    public final androidx.recyclerview.widget.RecyclerView mapRecyclerView;
    public final com.google.android.gms.maps.MapView mapView;
    public final android.widget.Button myLocationButton;

    public HomeStudioMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView centersCarousel,
            com.ralrenor.utecPartner.views.UtecLoaderView mapLoader,
            androidx.recyclerview.widget.RecyclerView mapRecyclerView,
            com.google.android.gms.maps.MapView mapView,
            android.widget.Button myLocationButton) {
        // The local field count is handed to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.centersCarousel = centersCarousel;
        this.mapLoader = mapLoader;
        this.mapRecyclerView = mapRecyclerView;
        this.mapView = mapView;
        this.myLocationButton = myLocationButton;
    }
}
