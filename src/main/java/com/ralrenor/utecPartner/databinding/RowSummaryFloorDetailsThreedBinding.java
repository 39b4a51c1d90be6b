/*
 * Holds the title and value text views of one floor summary row. It inflates that layout through
 * the data binding library and returns the binding whose fields the subclass filled.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binding of layout row_summary_floor_details_threed: the views that the app reads, handed in by RowSummaryFloorDetailsThreedBindingImpl in slot order.
 */
public abstract class RowSummaryFloorDetailsThreedBinding extends ViewDataBinding {
    public final android.widget.TextView floorTitleText;
    public final android.widget.TextView floorValueText;

    /**
     * floorTitleText must come before floorValueText, matching slots 1 and 2.
     */
    public RowSummaryFloorDetailsThreedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView floorTitleText,
            android.widget.TextView floorValueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floorTitleText = floorTitleText;
        this.floorValueText = floorValueText;
    }

    /**
     * With attachToRoot false, the parent only lends layout params, and the caller must add the
     * returned root itself.
     */
    public static RowSummaryFloorDetailsThreedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_summary_floor_details_threed, root, attachToRoot, null);
    }
}
