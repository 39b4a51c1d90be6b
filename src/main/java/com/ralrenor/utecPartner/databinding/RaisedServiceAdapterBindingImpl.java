/*
 * Builds the binding for the raised service row. mapBindings fills a two-slot array: the
 * ConstraintLayout root in slot 0 and unraised_service in slot 1. The root is tagged with this
 * binding, and a dirty flag under the instance lock tracks whether executeBindings still has to
 * run.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrenor.utecPartner.R;

public class RaisedServiceAdapterBindingImpl extends RaisedServiceAdapterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unraised_service, 1);
    }
    public final ConstraintLayout rootLayout;

    public RaisedServiceAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the one id listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RaisedServiceAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root's tag is cleared after mapping. The binding is stored under the dataBinding
        // key, then invalidateAll marks a pending rebind.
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
        // Only resets the flag; the text view is filled by calling code, not here.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
