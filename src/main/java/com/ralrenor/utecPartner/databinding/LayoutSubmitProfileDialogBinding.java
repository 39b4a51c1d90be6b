/*
 * Base binding for the submit-profile dialog layout. It takes two MaterialButton actions and a
 * message TextView, and forwards only the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutSubmitProfileDialogBinding extends ViewDataBinding {
    public LayoutSubmitProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelCta, MaterialButton submitCta, TextView textviewSubmitProfile) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
