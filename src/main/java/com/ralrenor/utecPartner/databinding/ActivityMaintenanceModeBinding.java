/*
 * Declares the maintenance screen's binding type. The constructor keeps its message text view
 * under the field name maintenanceText, and a static helper inflates the activity_maintenance_mode
 * layout into this binding.
 */
package com.ralrenor.utecPartner.databinding;

import com.ralrenor.utecPartner.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMaintenanceModeBinding extends ViewDataBinding {

    public final TextView maintenanceText;

    public ActivityMaintenanceModeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivImageView, TextView tvMaintenanceText) {
        super(bindingComponent, root, localFieldCount);
        this.maintenanceText = tvMaintenanceText;
    }

    public static final int DEFAULT_INDEX = 0;

    public static ActivityMaintenanceModeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, without attachment and without a binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_maintenance_mode, null, false, null);
    }
}
