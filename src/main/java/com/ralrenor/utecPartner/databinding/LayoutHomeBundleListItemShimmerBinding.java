/*
 * Passes the component, root and observed-field count to ViewDataBinding and keeps the shimmer
 * item's card view in a final field for callers.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeBundleListItemShimmerBinding extends ViewDataBinding {

    public final CardView cardView;

    /**
     * The generated subclass passes its root view as cardView.
     */
    public LayoutHomeBundleListItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageFilterView imageFilter, TextView tvBundleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
