package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_page_service_tile: the views that the app reads, handed in by HomePageServiceTileBindingImpl in slot order.
 */
public abstract class HomePageServiceTileBinding extends ViewDataBinding {
    public final android.widget.ImageView serviceIcon;
    public final android.widget.TextView serviceName;
    public final android.view.View serviceTile;

    public HomePageServiceTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView serviceIcon,
            android.widget.TextView serviceName,
            android.view.View serviceTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
        this.serviceTile = serviceTile;
    }
}
