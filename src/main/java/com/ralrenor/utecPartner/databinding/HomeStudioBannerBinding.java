package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout home_studio_banner: the views that the app reads, handed in by HomeStudioBannerBindingImpl in slot order.
 */
public abstract class HomeStudioBannerBinding extends ViewDataBinding {
    public final androidx.viewpager.widget.ViewPager bannerPager;
    public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator;

    public HomeStudioBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager.widget.ViewPager bannerPager,
            com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
        this.dotsIndicator = dotsIndicator;
    }
}
