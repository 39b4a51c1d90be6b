package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class LayoutDiscardAllCouponsBindingImpl extends LayoutDiscardAllCouponsBinding {

    /**
     * The ids map to slots 1 and 2, and these must match the bindings[] indices used below.
     */
    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.iv_close_popup, 1);
        VIEWS_BY_ID.put(R.id.tv_discard, 2);
    }
    /**
     * -1L has all bits set, so the binding counts as dirty until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public LayoutDiscardAllCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root in slot 0 plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_BY_ID));
    }
    private LayoutDiscardAllCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root LinearLayout. The cast fails if the layout's root has a different
        // type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs only after rootLayout is set and the tag is stored.
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings as clean.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Marks the bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout declares no variables, so none can be set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // This layout observes no fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
