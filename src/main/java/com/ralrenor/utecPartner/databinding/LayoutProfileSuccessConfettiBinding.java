/*
 * Forwards the component, root and observed-field count to ViewDataBinding. This class declares no
 * fields, so none of the five views passed in are held here.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutProfileSuccessConfettiBinding extends ViewDataBinding {

    public LayoutProfileSuccessConfettiBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomRl, Button btnGoToSelfProfile, ImageView conteffieImage, TextView successMessage, TextView successMessage2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
