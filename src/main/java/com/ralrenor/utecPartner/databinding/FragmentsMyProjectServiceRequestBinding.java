/*
 * Exposes eight views of the fragments_my_project_service_request layout as final fields, set once
 * by the subclass constructor. They include a CustomSpinner, two UtecLoaderView instances and two
 * RecyclerViews. Callers create the binding through inflate, which builds the layout and returns
 * the subclass typed as this class.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.ralrenor.utecPartner.R;

/**
 * Binding of layout fragments_my_project_service_request: the views that the app reads, handed in by FragmentsMyProjectServiceRequestBindingImpl in slot order.
 */
public abstract class FragmentsMyProjectServiceRequestBinding extends ViewDataBinding {
    public final android.widget.LinearLayout noResultLayout;
    public final android.widget.TextView noResultText;
    public final com.ralrenor.utecPartner.views.CustomSpinner statusSpinner;
    /**
     * Bound from R.id.utec_loader, a different id from the one behind utecLoaderView below. The
     * two fields hold separate views of the same type.
     */
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoader;
    public final com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView;
    public final android.widget.ImageView imageArrow;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView rvCategory;

    /**
     * Arguments arrive in slot order 1 to 8. recyclerView and rvCategory share a type, as do the
     * two loader views, so swapped arguments would compile and point the fields at the wrong
     * views.
     */
    public FragmentsMyProjectServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout noResultLayout,
            android.widget.TextView noResultText,
            com.ralrenor.utecPartner.views.CustomSpinner statusSpinner,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoader,
            com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView,
            android.widget.ImageView imageArrow,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.recyclerview.widget.RecyclerView rvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noResultLayout = noResultLayout;
        this.noResultText = noResultText;
        this.statusSpinner = statusSpinner;
        this.utecLoader = utecLoader;
        this.utecLoaderView = utecLoaderView;
        this.imageArrow = imageArrow;
        this.recyclerView = recyclerView;
        this.rvCategory = rvCategory;
    }

    public static FragmentsMyProjectServiceRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragments_my_project_service_request, root, attachToRoot, null);
    }
}
