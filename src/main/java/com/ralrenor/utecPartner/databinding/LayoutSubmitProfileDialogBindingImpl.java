package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utecPartner.R;

/**
 * Creates the submit-profile dialog binding from an inflated view tree. mapBindings fills a
 * four-slot array from viewIdMap, and the private constructor casts slots 1 to 3 into the base
 * constructor and keeps slot 0 as the root ConstraintLayout. dirtyFlags, guarded by the instance
 * lock, records a pending rebind: invalidateAll sets it and requests a pass, executeBindings
 * clears it, and hasPendingBindings checks it.
 */
public class LayoutSubmitProfileDialogBindingImpl extends LayoutSubmitProfileDialogBinding {
    /**
     * Assigns the three dialog view ids to slots 1 to 3, since slot 0 is taken by the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.textview_submit_profile, 1);
        viewIdMap.put(R.id.cancel_cta, 2);
        viewIdMap.put(R.id.submit_cta, 3);
    }

    public LayoutSubmitProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root plus three mapped views. An id absent from the inflated tree
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LayoutSubmitProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are cast to MaterialButton. If the layout's cancel_cta or submit_cta view
        // is not a MaterialButton, this line throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's plain tag once mapBindings has read it.
        constraintLayout.setTag(null);
        // Registers this binding on the root view under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Begins dirty so that the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only zeroes the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request never runs while holding this
        // object's monitor.
        requestRebind();
    }
}
