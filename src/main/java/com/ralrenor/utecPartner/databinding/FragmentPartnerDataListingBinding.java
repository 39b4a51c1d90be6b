/*
 * Holds direct references to the four views of the fragment_partner_data_listing layout, so
 * callers can reach them without findViewById. The subclass constructor finds the views and passes
 * them in. inflate builds the view tree and returns that subclass, typed as this class.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout fragment_partner_data_listing: the views that the app reads, handed in by FragmentPartnerDataListingBindingImpl in slot order.
 */
public abstract class FragmentPartnerDataListingBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView exRec;
    public final android.widget.LinearLayout noViewAll;
    public final android.widget.TextView title;
    public final android.widget.TextView txtViewAll;

    public FragmentPartnerDataListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView exRec,
            android.widget.LinearLayout noViewAll,
            android.widget.TextView title,
            android.widget.TextView txtViewAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exRec = exRec;
        this.noViewAll = noViewAll;
        this.title = title;
        this.txtViewAll = txtViewAll;
    }

    /**
     * Passes a null binding component, so the library's default component is used. attachToRoot
     * decides whether root becomes the parent or only supplies layout params.
     */
    public static FragmentPartnerDataListingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_data_listing, root, attachToRoot, null);
    }
}
