/*
 * Abstract base binding for a bottom sheet with two buttons, a services recycler and two Material
 * text views. Its constructor passes only the component, root and local field count up to
 * ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomsheetVendorServicesBinding extends ViewDataBinding {

    public DialogBottomsheetVendorServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSelectPartner
        , android.widget.Button btnViewProfile
        , androidx.recyclerview.widget.RecyclerView recyclerServices
        , com.google.android.material.textview.MaterialTextView tvCost
        , com.google.android.material.textview.MaterialTextView tvServiceCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
