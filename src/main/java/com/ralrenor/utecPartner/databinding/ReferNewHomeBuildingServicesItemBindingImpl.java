/*
 * Builds the home building service tile binding. mapBindings walks the inflated tree into seven
 * slots, with the root ConstraintLayout in slot 0 and six child ids in slots 1 to 6. The
 * constructor casts the slots into the superclass fields, tags the root with this binding and
 * requests a first rebind. A dirty flag, always accessed under the instance lock, tracks pending
 * rebinds.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class ReferNewHomeBuildingServicesItemBindingImpl extends ReferNewHomeBuildingServicesItemBinding {

    /**
     * Uses the same ids and slot numbers as the ReferNewBindingImpl table, so both bindings read
     * identical slot positions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.servcie_item, 1);
        sViewsWithIds.put(R.id.selected_checkbox, 2);
        sViewsWithIds.put(R.id.service_image, 3);
        sViewsWithIds.put(R.id.servcie_name, 4);
        sViewsWithIds.put(R.id.mask_layout, 5);
        sViewsWithIds.put(R.id.coming_soon_text, 6);
    }

    public ReferNewHomeBuildingServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ReferNewHomeBuildingServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: maskLayout is slot 5, servcieItem slot 1, servcieName slot 4 and
        // serviceImage slot 3. The root from slot 0 is passed last as serviceItemTop.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // serviceItemTop is the root, so its tag is cleared directly before the binding is
        // attached under the dataBinding key.
        this.serviceItemTop.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means executeBindings has not yet run since the last invalidateAll or since
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
