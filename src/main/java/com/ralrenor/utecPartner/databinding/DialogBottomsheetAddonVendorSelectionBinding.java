/*
 * Abstract base binding for a bottom-sheet layout with a continue button, an add-ons recycler and
 * a loader view. Its constructor forwards only the component, root and local field count to
 * ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomsheetAddonVendorSelectionBinding extends ViewDataBinding {

    public DialogBottomsheetAddonVendorSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button continueButton
        , androidx.recyclerview.widget.RecyclerView recyclerAddOns
        , com.ralrenor.utecPartner.views.UtecLoaderView utecLoaderView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
