/*
 * Creates the binding for the services item layout. mapBindings fills a five-slot array from the
 * inflated tree: the root in slot 0 and the four ids in slots 1 to 4. The private constructor
 * casts those slots into the base class's view fields. A dirty flag guarded by the instance lock
 * tracks pending rebinds, and executeBindings simply resets it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrenor.utecPartner.R;

public class PartnerServicesItemBindingImpl extends PartnerServicesItemBinding {

    /**
     * Slot numbers start at 1 because mapBindings keeps slot 0 for the root view; four ids plus
     * the root give the count of 5 requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivServiceImage, 1);
        sViewsWithIds.put(R.id.tvServiceName, 2);
        sViewsWithIds.put(R.id.cgServiceList, 3);
        sViewsWithIds.put(R.id.lineOne, 4);
    }
    public final ConstraintLayout rootLayout;

    public PartnerServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PartnerServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to the superclass parameters: cgServiceList comes from slot 3,
        // ivServiceImage from slot 1, lineOne from slot 4 and tvServiceName from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root is kept as its own ConstraintLayout field because it is not one of the base
        // class's views. Its tag is cleared, and the binding is registered under the dataBinding
        // tag key before the first rebind is requested.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Checked under the same lock that invalidateAll and executeBindings use, so a flag set on
        // one thread is seen here.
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
