/*
 * Holds the views of the fragment_my_customer layout that outside code reads directly: a
 * RecyclerView, an empty-state RelativeLayout with a TextView, a CustomSpinner with an arrow
 * image, the root RelativeLayout and a loader view. inflate() builds the layout and returns its
 * binding in one call.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ralrenor.utecPartner.R;

public abstract class FragmentMyCustomerBinding extends ViewDataBinding {

    public final static int defaultState = 0;
    // views
    public final android.widget.ImageView imageArrow;
    public final android.widget.TextView noRemovedCustomers;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout relativeEmpty;
    public final android.widget.RelativeLayout rootRelative;
    public final com.ralrenor.utecPartner.views.CustomSpinner spinner;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;


    /**
     * Parameters follow the subclass's slot order. Only the views declared as fields are kept,
     * assigned once after the superclass stores the component, root and observable field count.
     */
    public FragmentMyCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.ImageView imageArrow
        , android.widget.TextView noRemovedCustomers
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout relativeEmpty
        , android.widget.RelativeLayout rlRecyclerview
        , android.widget.RelativeLayout rootRelative
        , com.ralrenor.utecPartner.views.CustomSpinner spinner
        , androidx.cardview.widget.CardView spinnerCardView
        , com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
        this.noRemovedCustomers = noRemovedCustomers;
        this.recyclerView = recyclerView;
        this.relativeEmpty = relativeEmpty;
        this.rootRelative = rootRelative;
        this.spinner = spinner;
        this.utecLoaderView = utecLoaderView;
    }


    /**
     * Delegates to inflateInternal with a null binding component. When root is null the inflater
     * ignores attachToRoot, and the returned root is not added to any parent.
     */
    public static FragmentMyCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_customer, root, attachToRoot, null);
    }
}
