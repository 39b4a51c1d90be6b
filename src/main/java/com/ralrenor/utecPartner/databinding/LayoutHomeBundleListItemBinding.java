/*
 * Keeps the bundle item's card, image and name views as final fields, assigned once in the
 * constructor after ViewDataBinding receives the component, root and observed-field count.
 * DEFAULT_VALUE is a class constant set to 0 in the static block.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeBundleListItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final ImageFilterView imageFilter;
    public final TextView tvBundleName;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutHomeBundleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageFilterView imageFilter, TextView tvBundleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView; this.imageFilter = imageFilter; this.tvBundleName = tvBundleName;
    }
}
