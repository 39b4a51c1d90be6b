/*
 * Exposes the views of the vendor selection layout as public final fields, so screen code reaches
 * them without findViewById lookups. A concrete subclass finds the views and passes them to the
 * constructor in one fixed order. The constructor sets up ViewDataBinding with the root and local
 * field count, then stores every argument unchanged. The static inflate builds the layout with no
 * parent.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_vendor_selection: the views that the app reads, handed in by ActivityVendorSelectionBindingImpl in slot order.
 */
public abstract class ActivityVendorSelectionBinding extends ViewDataBinding {
    /**
     * Typed as the binding of an included layout rather than as a view. The subclass forwards
     * invalidation, pending-binding checks and the lifecycle owner to it.
     */
    public final AppBarBundlingBinding C;
    /**
     * Receives whatever view the subclass maps to slot 2, so screen code sees the field name, not
     * the view id. A view missing from the layout arrives as null.
     */
    public final android.widget.TextView txtAddOns;
    public final android.view.View G;
    public final android.widget.TextView btnFilter;
    public final android.view.View I;
    public final android.view.View layoutNoVendors;
    public final androidx.recyclerview.widget.RecyclerView rvVendors;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final androidx.core.widget.ContentLoadingProgressBar loadingView;
    public final android.view.View Q;
    public final android.widget.TextView S;
    public final com.ralrenor.utecPartner.views.UtecLoaderView U;
    public final android.widget.TextView helpText;
    public final android.view.View btnSort;
    public final android.view.View layoutFilters;
    public final android.view.View layoutSelectedVendor;
    public final android.widget.TextView tvVendorName;
    public final android.widget.TextView tvVendorPrice;
    public final android.widget.ImageView ivVendorProfile;

    /**
     * Arguments must come in the subclass's slot order. Neighbours of the same type, such as
     * tvVendorName and tvVendorPrice, would still compile if swapped, but they would fill the
     * wrong fields.
     */
    public ActivityVendorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarBundlingBinding C,
            android.widget.TextView txtAddOns,
            android.view.View G,
            android.widget.TextView btnFilter,
            android.view.View I,
            android.view.View layoutNoVendors,
            androidx.recyclerview.widget.RecyclerView rvVendors,
            androidx.core.widget.NestedScrollView nestedScrollView,
            androidx.core.widget.ContentLoadingProgressBar loadingView,
            android.view.View Q,
            android.widget.TextView S,
            com.ralrenor.utecPartner.views.UtecLoaderView U,
            android.widget.TextView helpText,
            android.view.View btnSort,
            android.view.View layoutFilters,
            android.view.View layoutSelectedVendor,
            android.widget.TextView tvVendorName,
            android.widget.TextView tvVendorPrice,
            android.widget.ImageView ivVendorProfile) {
        // The base class is set up before any field is assigned. The subclass passes zero local
        // fields because it observes no data values.
        super(_bindingComponent, _root, _localFieldCount);
        this.C = C;
        this.txtAddOns = txtAddOns;
        this.G = G;
        this.btnFilter = btnFilter;
        this.I = I;
        this.layoutNoVendors = layoutNoVendors;
        this.rvVendors = rvVendors;
        this.nestedScrollView = nestedScrollView;
        this.loadingView = loadingView;
        this.Q = Q;
        this.S = S;
        this.U = U;
        this.helpText = helpText;
        this.btnSort = btnSort;
        this.layoutFilters = layoutFilters;
        this.layoutSelectedVendor = layoutSelectedVendor;
        this.tvVendorName = tvVendorName;
        this.tvVendorPrice = tvVendorPrice;
        this.ivVendorProfile = ivVendorProfile;
    }

    /**
     * With no parent and no attaching, the caller must add the returned root to its window or
     * container. The root's layout_ attributes are not turned into layout params.
     */
    public static ActivityVendorSelectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vendor_selection, null, false, null);
    }
}
