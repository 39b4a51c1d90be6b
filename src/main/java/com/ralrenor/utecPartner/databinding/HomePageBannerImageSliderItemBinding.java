/*
 * Holds the AppCompatImageView and FrameLayout of the home_page_banner_image_slider_item layout as
 * final public fields, each assigned once by the constructor from views the Impl subclass has
 * already found and cast.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout home_page_banner_image_slider_item: the views that the app reads, handed in by HomePageBannerImageSliderItemBindingImpl in slot order.
 */
public abstract class HomePageBannerImageSliderItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final android.widget.FrameLayout videoLayout;

    public HomePageBannerImageSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView imageView,
            android.widget.FrameLayout videoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.videoLayout = videoLayout;
    }

    public static HomePageBannerImageSliderItemBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the root detached; the caller adds
        // it to its container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_page_banner_image_slider_item, null, false, null);
    }
}
