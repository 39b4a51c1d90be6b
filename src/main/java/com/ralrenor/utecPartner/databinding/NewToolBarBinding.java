/*
 * Holds typed references to a toolbar's back button and title text; the constructor receives three
 * views from its subclass, keeps the last two and passes the component, root and field count to
 * ViewDataBinding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

public abstract class NewToolBarBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView backButton;
    public final MaterialTextView toolbarTitle;

    public NewToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar header, android.widget.ImageView ivBackButton, com.google.android.material.textview.MaterialTextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = ivBackButton;
        this.toolbarTitle = tvToolbarTitle;
    }
}
