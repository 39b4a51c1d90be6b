/*
 * Exposes a button and an image from layout activity_sample_deliveryl as final fields, each
 * assigned once in the constructor. One static inflate call builds the view tree and its binding
 * together.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_sample_deliveryl: the views that the app reads, handed in by ActivitySampleDeliverylBindingImpl in slot order.
 */
public abstract class ActivitySampleDeliverylBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.ImageView image;

    public ActivitySampleDeliverylBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button backButton,
            android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.image = image;
    }

    /**
     * Inflates with no parent, no attach and no binding component, so the caller must place the
     * returned root itself, for example with setContentView.
     */
    public static ActivitySampleDeliverylBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sample_deliveryl, null, false, null);
    }
}
