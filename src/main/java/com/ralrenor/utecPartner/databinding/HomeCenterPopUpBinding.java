/*
 * Exposes three views of the home_center_pop_up layout, a Button, a TextView and an ImageView, as
 * final public fields that the constructor assigns once from views the Impl subclass has already
 * located and cast.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout home_center_pop_up: the views that the app reads, handed in by HomeCenterPopUpBindingImpl in slot order.
 */
public abstract class HomeCenterPopUpBinding extends ViewDataBinding {
    public final android.widget.Button actionButton;
    public final android.widget.TextView contentText;
    public final android.widget.ImageView iconView;

    public HomeCenterPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button actionButton,
            android.widget.TextView contentText,
            android.widget.ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentText = contentText;
        this.iconView = iconView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root gets no container layout params
     * and the caller must attach it.
     */
    public static HomeCenterPopUpBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_center_pop_up, null, false, null);
    }
}
