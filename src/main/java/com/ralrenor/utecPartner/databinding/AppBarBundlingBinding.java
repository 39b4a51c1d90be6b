package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout app_bar_bundling: the views that the app reads, handed in by AppBarBundlingBindingImpl in slot order.
 */
public abstract class AppBarBundlingBinding extends ViewDataBinding {
    public final android.view.View B;
    public final android.view.View C;
    public final android.widget.Button ivBackButton;
    public final android.widget.TextView tvTitle;

    public AppBarBundlingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View B,
            android.view.View C,
            android.widget.Button ivBackButton,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.B = B;
        this.C = C;
        this.ivBackButton = ivBackButton;
        this.tvTitle = tvTitle;
    }
}
