/*
 * Holds the views of the vendor-searching layout: an image, a progress bar, and the binding of an
 * included app-bar layout. It also offers a static inflate that builds the binding from the layout
 * resource.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_vendor_searching: the views that the app reads, handed in by ActivityVendorSearchingBindingImpl in slot order.
 */
public abstract class ActivityVendorSearchingBinding extends ViewDataBinding {
    public final android.widget.ImageView ivSearchingPartner;
    public final android.widget.ProgressBar progressBar;
    /**
     * This is a nested binding, not a View. Its own fields give access to the included app-bar
     * views.
     */
    public final AppBarBundlingBinding toolbarLayout;

    public ActivityVendorSearchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivSearchingPartner,
            android.widget.ProgressBar progressBar,
            AppBarBundlingBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearchingPartner = ivSearchingPartner;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Inflates with no parent and without attaching. The caller must place the returned root into
     * a hierarchy, for example as activity content. A null binding component is passed.
     */
    public static ActivityVendorSearchingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vendor_searching, null, false, null);
    }
}
