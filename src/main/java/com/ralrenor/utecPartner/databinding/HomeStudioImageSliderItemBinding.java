/*
 * Holds the slider item's ImageView and offers inflate, which inflates
 * home_studio_image_slider_item via ViewDataBinding.inflateInternal without a binding component
 * and returns the resulting binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout home_studio_image_slider_item: the views that the app reads, handed in by HomeStudioImageSliderItemBindingImpl in slot order.
 */
public abstract class HomeStudioImageSliderItemBinding extends ViewDataBinding {
    /**
     * Set once from slot 1 of the subclass's bindings array.
     */
    public final android.widget.ImageView sliderImage;

    public HomeStudioImageSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView sliderImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderImage = sliderImage;
    }

    public static HomeStudioImageSliderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type of inflate decides the type inferred for inflateInternal's result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_studio_image_slider_item, root, attachToRoot, null);
    }
}
