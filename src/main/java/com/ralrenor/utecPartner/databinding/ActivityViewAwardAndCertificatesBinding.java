/*
 * Exposes the views of the awards and certificates layout as public final fields. The constructor
 * sets them once from arguments a concrete subclass takes out of its slot array. The class
 * declares no inflate method of its own.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_view_award_and_certificates: the views that the app reads, handed in by ActivityViewAwardAndCertificatesBindingImpl in slot order.
 */
public abstract class ActivityViewAwardAndCertificatesBinding extends ViewDataBinding {
    public final android.widget.Button btnAdd;
    public final android.widget.LinearLayout contentView;
    /**
     * Declared as plain View, so callers cast it to reach subtype methods.
     */
    public final android.view.View contentViewSecond;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerView;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewSecond;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.LinearLayout tabView;
    /**
     * Holds the binding of the included toolbar layout, not a view. The subclass drives its
     * invalidation, pending checks and lifecycle owner.
     */
    public final ItemToolBarBinding toolbar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Parameters follow slot order 1 to 9, so toolbar, from slot 8, is the eighth view argument.
     */
    public ActivityViewAwardAndCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnAdd,
            android.widget.LinearLayout contentView,
            android.view.View contentViewSecond,
            com.facebook.shimmer.ShimmerFrameLayout shimmerView,
            com.facebook.shimmer.ShimmerFrameLayout shimmerViewSecond,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.LinearLayout tabView,
            ItemToolBarBinding toolbar,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.contentView = contentView;
        this.contentViewSecond = contentViewSecond;
        this.shimmerView = shimmerView;
        this.shimmerViewSecond = shimmerViewSecond;
        this.tabLayout = tabLayout;
        this.tabView = tabView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
