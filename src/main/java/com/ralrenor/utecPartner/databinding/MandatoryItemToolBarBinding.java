/*
 * Holds the six views of the mandatory_item_tool_bar layout in public final fields, set once by
 * the constructor. The fields are two buttons, a ProgressBar, a title text, a LinearLayout and an
 * address text.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mandatory_item_tool_bar: the views that the app reads, handed in by MandatoryItemToolBarBindingImpl in slot order.
 */
public abstract class MandatoryItemToolBarBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.Button callButton;
    public final android.widget.ProgressBar summaryView;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.LinearLayout updateLocationLayout;
    public final android.widget.TextView addressText;

    /**
     * Parameters are taken by position. The two Button and two TextView parameters can be swapped
     * without a compile error, so the caller's order must match this one.
     */
    public MandatoryItemToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button backButton,
            android.widget.Button callButton,
            android.widget.ProgressBar summaryView,
            android.widget.TextView toolbarTitle,
            android.widget.LinearLayout updateLocationLayout,
            android.widget.TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.callButton = callButton;
        this.summaryView = summaryView;
        this.toolbarTitle = toolbarTitle;
        this.updateLocationLayout = updateLocationLayout;
        this.addressText = addressText;
    }
}
