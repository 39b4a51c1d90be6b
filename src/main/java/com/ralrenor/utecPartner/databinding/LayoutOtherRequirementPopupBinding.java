/*
 * Keeps the popup's image, OK text and title views as final fields, set once in the constructor
 * after ViewDataBinding gets the component, root and observed-field count. DEFAULT_VALUE is a
 * constant fixed to 0.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutOtherRequirementPopupBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageView image;
    public final TextView ok;
    public final TextView title;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutOtherRequirementPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView ok, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image; this.ok = ok; this.title = title;
    }
}
