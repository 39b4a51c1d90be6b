/*
 * Exposes five views of the common toolbar layout as public final fields: two buttons and three
 * text views. A subclass fills them once through the constructor, after mapping the inflated
 * layout.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout layout_common_toolbar: the views that the app reads, handed in by LayoutCommonToolbarBindingImpl in slot order.
 */
public abstract class LayoutCommonToolbarBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.Button ivBackButton;
    public final android.widget.TextView title;
    public final android.widget.TextView titleText;
    public final android.widget.TextView txtApptitle;

    public LayoutCommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button backButton,
            android.widget.Button ivBackButton,
            android.widget.TextView title,
            android.widget.TextView titleText,
            android.widget.TextView txtApptitle) {
        // The super call comes first. Each field is then assigned once from the argument in the
        // same position, so the argument order in the subclass decides which view lands in which
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.ivBackButton = ivBackButton;
        this.title = title;
        this.titleText = titleText;
        this.txtApptitle = txtApptitle;
    }
}
