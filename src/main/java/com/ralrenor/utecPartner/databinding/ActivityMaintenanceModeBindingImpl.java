/*
 * Binds the maintenance screen: two view IDs take slots 1 and 2 and the root takes slot 0. The
 * binding has no nested bindings and no expressions, so its flags only show whether a rebind has
 * been requested since the last executeBindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utecPartner.R;

public class ActivityMaintenanceModeBindingImpl extends ActivityMaintenanceModeBinding  {

    public static final SparseIntArray maintenanceViewIds;
    static {
        maintenanceViewIds = new SparseIntArray();
        maintenanceViewIds.put(R.id.ivImageView, 1);
        maintenanceViewIds.put(R.id.tvMaintenanceText, 2);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    // views
    public final ConstraintLayout rootLayout;

    public ActivityMaintenanceModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the image in slot 1 and the text in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, maintenanceViewIds));
    }
    private ActivityMaintenanceModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root sits in slot 0 and is cast to ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with 0x1, which hasPendingBindings reports as
            // pending until executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
