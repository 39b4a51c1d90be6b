/*
 * Exposes the utilities item's image, background view and two text views as final fields. It also
 * offers inflate, which inflates home_page_utilities_item through ViewDataBinding.inflateInternal
 * with a null binding component and returns the binding the library builds for that layout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout home_page_utilities_item: the views that the app reads, handed in by HomePageUtilitiesItemBindingImpl in slot order.
 */
public abstract class HomePageUtilitiesItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, in the order the subclass reads bindings 1 to 4.
     */
    public final android.widget.ImageView ivServiceImage;
    public final android.view.View serviceBackground;
    public final android.widget.TextView tvServiceDescription;
    public final android.widget.TextView tvServiceName;

    public HomePageUtilitiesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivServiceImage,
            android.view.View serviceBackground,
            android.widget.TextView tvServiceDescription,
            android.widget.TextView tvServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivServiceImage = ivServiceImage;
        this.serviceBackground = serviceBackground;
        this.tvServiceDescription = tvServiceDescription;
        this.tvServiceName = tvServiceName;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the new view to root; root may be null when
     * attachToRoot is false.
     */
    public static HomePageUtilitiesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_page_utilities_item, root, attachToRoot, null);
    }
}
