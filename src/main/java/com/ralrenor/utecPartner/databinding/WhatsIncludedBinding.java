/*
 * Base binding for the what's-included section, keeping its add-on container, label, arrow image,
 * collapse header and item RecyclerView as final fields supplied by a subclass. Two fields are
 * renamed from their parameters: addonLinear becomes addonLayout and whatIsIncludedRecycleView
 * becomes includedRecycler.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WhatsIncludedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout addonLayout;
    public final TextView tvLabel;
    public final ImageView whatIsArrow;
    public final RelativeLayout whatIsCollapse;
    public final RecyclerView includedRecycler;

    static {
        DEFAULT_VALUE = 0;
    }

    public WhatsIncludedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addonLinear, TextView tvLabel, ImageView whatIsArrow, RelativeLayout whatIsCollapse,
            RecyclerView whatIsIncludedRecycleView) {
        super(_bindingComponent, _root, _localFieldCount );
        this.addonLayout = addonLinear;
        this.tvLabel = tvLabel;
        this.whatIsArrow = whatIsArrow;
        this.whatIsCollapse = whatIsCollapse;
        this.includedRecycler = whatIsIncludedRecycleView;
    }

}
