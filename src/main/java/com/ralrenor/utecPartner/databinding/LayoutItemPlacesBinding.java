/*
 * Keeps the place item's address and title text views as final fields, set once in the constructor
 * after ViewDataBinding gets the component, root and observed-field count.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutItemPlacesBinding extends ViewDataBinding {

    public final MaterialTextView address;
    public final MaterialTextView title;

    public LayoutItemPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView address, AppCompatImageView location, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address; this.title = title;
    }
}
