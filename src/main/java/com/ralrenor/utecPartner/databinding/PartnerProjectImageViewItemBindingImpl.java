/*
 * Binds a layout with one exposed image view. mapBindings gathers the root and the view with id
 * ivImage into a two-slot array, and the private constructor hands slot 1 to the parent's ivImage
 * field and keeps slot 0. The binding then registers itself on the root and schedules a first
 * pass, which, like every later one, only clears the dirty flag.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout partner_project_image_view_item: its root in slot 0, tagged "layout/partner_project_image_view_item_0", and the views of PartnerProjectImageViewItemBinding in slots 1 to 1,
 * found by id.
 */
public class PartnerProjectImageViewItemBindingImpl extends PartnerProjectImageViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id entry; slot 1 is the index read by the cast in the private constructor.
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartnerProjectImageViewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2: slot 0 for the root, slot 1 for ivImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PartnerProjectImageViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock and after the flag is set, so the scheduled pass sees work
        // pending.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
