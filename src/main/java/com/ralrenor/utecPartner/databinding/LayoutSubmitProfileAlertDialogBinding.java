/*
 * Base binding for the submit-profile alert dialog layout. Its constructor accepts the cancel,
 * submit and message text views but passes only the binding component, root and local field count
 * on to ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutSubmitProfileAlertDialogBinding extends ViewDataBinding {
    public LayoutSubmitProfileAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelCta, TextView submitCta, TextView textviewSubmitProfile) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
