package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class DeliverdAddonListItemBindingImpl extends DeliverdAddonListItemBinding {

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the IDs start at
     * 1 and no two may share a slot.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ivDot, 1);
        viewIndexMap.put(R.id.tvTextView, 2);
    }
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until the first executeBindings(); invalidateAll() in the
     * constructor narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public DeliverdAddonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 must be one above the highest slot (2): the root plus ivDot and tvTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private DeliverdAddonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's parameter order: slot 1 as ImageView, then slot
        // 2 as TextView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    // true while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // marks everything dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
