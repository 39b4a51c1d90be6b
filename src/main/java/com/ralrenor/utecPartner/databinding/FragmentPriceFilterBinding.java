/*
 * Base binding for the price filter layout. It keeps the range seek bar and the minimum and
 * maximum text views as public final fields, each set once in the constructor.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

public abstract class FragmentPriceFilterBinding extends androidx.databinding.ViewDataBinding {

    public final com.jaygoo.widget.RangeSeekBar seekBarPrice;

    public final android.widget.TextView textMaximum;

    public final android.widget.TextView textMinimum;

    public FragmentPriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaygoo.widget.RangeSeekBar seekBarPrice
        , android.widget.TextView textMaximum
        , android.widget.TextView textMinimum
    ) {
        // The superclass is initialised first. The three views are then stored so callers can
        // reach them without looking them up.
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBarPrice = seekBarPrice;
        this.textMaximum = textMaximum;
        this.textMinimum = textMinimum;
    }
}
