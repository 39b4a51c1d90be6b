/*
 * Binds the bundle item layout. The root card takes slot 0, and VIEWS_BY_ID puts the image and
 * name views in slots 1 and 2 of the three-slot array from mapBindings. The constructor casts them
 * into the parent's fields, tags the root with this binding and marks it dirty; the three
 * overrides share mDirtyFlags under the object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class LayoutHomeBundleListItemBindingImpl extends LayoutHomeBundleListItemBinding {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.imageFilter, 1);
        VIEWS_BY_ID.put(R.id.tvBundleName, 2);
    }
    /**
     * -1L has every bit set, so the binding reports pending work from construction on.
     */
    public long mDirtyFlags = -1L;

    public LayoutHomeBundleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus two mapped views, with slot 2 the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_BY_ID));
    }
    private LayoutHomeBundleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // cardView is slot 0, so this clears the root's tag.
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

}
