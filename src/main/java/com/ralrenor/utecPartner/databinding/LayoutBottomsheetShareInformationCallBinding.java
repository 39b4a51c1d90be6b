package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_bottomsheet_share_information_call: the views that the app reads, handed in by LayoutBottomsheetShareInformationCallBindingImpl in slot order.
 */
public abstract class LayoutBottomsheetShareInformationCallBinding extends ViewDataBinding {

    public LayoutBottomsheetShareInformationCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
