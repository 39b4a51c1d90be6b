/*
 * Implements the service tile binding. mapBindings fills a seven-slot array from the inflated
 * tree, with the outer ConstraintLayout in slot 0 and six child ids in slots 1 to 6. The private
 * constructor passes all seven views to the superclass in its parameter order. A dirty flag held
 * under the instance lock records pending rebinds, and executeBindings only clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utecPartner.R;

public class ReferNewBindingImpl extends ReferNewBinding {

    /**
     * The ids servcie_item, servcie_name and the others get slots 1 to 6 in the order listed; slot
     * 0 stays for the root.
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

    public ReferNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ReferNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed last, as serviceItemTop. For example, comingSoonText is
        // slot 6 and selectedCheckbox is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root tag is cleared through serviceItemTop, which is the root view, and the binding
        // is then registered under the dataBinding key.
        this.serviceItemTop.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single pending bit and schedules a rebind; hasPendingBindings reports true
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
