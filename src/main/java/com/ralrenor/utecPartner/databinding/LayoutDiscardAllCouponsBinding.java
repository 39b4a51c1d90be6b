/*
 * Holds the two views of the discard-coupons layout as final fields set once in the constructor,
 * and bind() turns an already inflated view into this binding type through the data binding
 * library.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutDiscardAllCouponsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView ivClosePopup;
    public final TextView tvDiscard;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutDiscardAllCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClosePopup, TextView tvDiscard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClosePopup = ivClosePopup; this.tvDiscard = tvDiscard;
    }

    public static LayoutDiscardAllCouponsBinding bind(View view) {
        // Passes no component (null), looks the binding up by R.layout.layout_discard_all_coupons
        // and casts the result to this type.
        return (LayoutDiscardAllCouponsBinding) ViewDataBinding.bind(null, view, R.layout.layout_discard_all_coupons);
    }
}
