/*
 * Keeps final references to the views of one layout, plus a nested toolbar binding, so callers use
 * fields instead of view lookups. A subclass resolves each member and passes it to the
 * constructor, and the static inflate builds the layout and returns its binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout activity_floor_selection_activity3_d: the views that the app reads, handed in by ActivityFloorSelectionActivity3DBindingImpl in slot order.
 */
public abstract class ActivityFloorSelectionActivity3DBinding extends ViewDataBinding {
    public final android.widget.Button btnNext;
    public final android.widget.Button btnPrevious;
    public final android.widget.ImageView ivFloor;
    public final android.widget.ImageView ivSpinnerArrow;
    public final com.ralrenor.utecPartner.views.UtecLoaderView loader;
    public final com.ralrenor.utecPartner.views.CustomSpinner spinnerFloorType;
    /**
     * toolbar is a binding of its own, not a view, so the toolbar's views and root are reached
     * through it, for example toolbar.getRoot().
     */
    public final ItemToolBarBinding toolbar;
    public final android.widget.TextView tvFloorCount;

    /**
     * Parameters arrive in field order after the three values for ViewDataBinding, and each one is
     * stored once as a final field.
     */
    public ActivityFloorSelectionActivity3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnNext,
            android.widget.Button btnPrevious,
            android.widget.ImageView ivFloor,
            android.widget.ImageView ivSpinnerArrow,
            com.ralrenor.utecPartner.views.UtecLoaderView loader,
            com.ralrenor.utecPartner.views.CustomSpinner spinnerFloorType,
            ItemToolBarBinding toolbar,
            android.widget.TextView tvFloorCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.ivFloor = ivFloor;
        this.ivSpinnerArrow = ivSpinnerArrow;
        this.loader = loader;
        this.spinnerFloorType = spinnerFloorType;
        this.toolbar = toolbar;
        this.tvFloorCount = tvFloorCount;
    }

    public static ActivityFloorSelectionActivity3DBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false and a null binding component means the returned
        // root has no parent, so the caller must attach it, for example with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_floor_selection_activity3_d, null, false, null);
    }
}
