/*
 * Holds public final references to the twelve views of the vendor filter layout. They include
 * price and distance range bars, their min and max texts, two list views, and the buttons.
 * ActivityVendorFilterBindingImpl passes the views in slot order 1 to 12, and the constructor
 * stores each one once.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_vendor_filter: the views that the app reads, handed in by ActivityVendorFilterBindingImpl in slot order.
 */
public abstract class ActivityVendorFilterBinding extends ViewDataBinding {
    public final android.widget.Button applyButton;
    public final android.widget.Button closeButton;
    public final android.widget.TextView distanceMaxText;
    public final android.widget.TextView distanceMinText;
    /**
     * A RangeSeekBar from the jaygoo library, at slot 5. priceSeekBar at slot 10 has the same
     * type.
     */
    public final com.jaygoo.widget.RangeSeekBar distanceSeekBar;
    /**
     * experienceRecycler (slot 6) and languageRecycler (slot 7) are RecyclerViews; their adapters
     * are not set by this binding.
     */
    public final androidx.recyclerview.widget.RecyclerView experienceRecycler;
    public final androidx.recyclerview.widget.RecyclerView languageRecycler;
    public final android.widget.TextView priceMaxText;
    public final android.widget.TextView priceMinText;
    public final com.jaygoo.widget.RangeSeekBar priceSeekBar;
    public final android.widget.Button resetButton;
    /**
     * The fourth Button, at slot 12. applyButton, closeButton and resetButton take slots 1, 2 and
     * 11.
     */
    public final android.widget.Button vendorFilterButton;

    /**
     * The Impl passes 0 as the local field count. Views missing from the inflated layout arrive as
     * null and stay null in the final fields.
     */
    public ActivityVendorFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button applyButton,
            android.widget.Button closeButton,
            android.widget.TextView distanceMaxText,
            android.widget.TextView distanceMinText,
            com.jaygoo.widget.RangeSeekBar distanceSeekBar,
            androidx.recyclerview.widget.RecyclerView experienceRecycler,
            androidx.recyclerview.widget.RecyclerView languageRecycler,
            android.widget.TextView priceMaxText,
            android.widget.TextView priceMinText,
            com.jaygoo.widget.RangeSeekBar priceSeekBar,
            android.widget.Button resetButton,
            android.widget.Button vendorFilterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.distanceMaxText = distanceMaxText;
        this.distanceMinText = distanceMinText;
        this.distanceSeekBar = distanceSeekBar;
        this.experienceRecycler = experienceRecycler;
        this.languageRecycler = languageRecycler;
        this.priceMaxText = priceMaxText;
        this.priceMinText = priceMinText;
        this.priceSeekBar = priceSeekBar;
        this.resetButton = resetButton;
        this.vendorFilterButton = vendorFilterButton;
    }
}
