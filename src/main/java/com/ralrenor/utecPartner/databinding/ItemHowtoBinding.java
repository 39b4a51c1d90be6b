/*
 * Gives typed, final access to eight views of the how-to item layout: three buttons, a steps
 * RecyclerView, a TabLayout, a title, a video LinearLayout and a ViewPager2. ItemHowtoBindingImpl
 * supplies them through the constructor, in slot order.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_howto: the views that the app reads, handed in by ItemHowtoBindingImpl in slot order.
 */
public abstract class ItemHowtoBinding extends ViewDataBinding {
    public final android.widget.Button primaryActionButton;
    public final android.widget.Button secondaryActionButton;
    public final androidx.recyclerview.widget.RecyclerView stepsRecyclerView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout videoLayout;
    public final android.widget.Button viewMoreButton;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The arguments follow slots 1 to 8 of ItemHowtoBindingImpl; three parameters are Buttons, so
     * a swap among them still compiles but wires the wrong button to the field.
     */
    public ItemHowtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button primaryActionButton,
            android.widget.Button secondaryActionButton,
            androidx.recyclerview.widget.RecyclerView stepsRecyclerView,
            com.google.android.material.tabs.TabLayout tabLayout,
            android.widget.TextView titleText,
            android.widget.LinearLayout videoLayout,
            android.widget.Button viewMoreButton,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryActionButton = primaryActionButton;
        this.secondaryActionButton = secondaryActionButton;
        this.stepsRecyclerView = stepsRecyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.videoLayout = videoLayout;
        this.viewMoreButton = viewMoreButton;
        this.viewPager = viewPager;
    }
}
