/*
 * Turns an inflated partner-view tree into a binding object. The public constructor has
 * mapBindings fill a five-slot array, and the private one casts each slot, hands slots 1 to 4 to
 * the base class and then marks the binding dirty. The layout has no variables and no observed
 * fields, so a rebind only clears the dirty flag.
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
 * Binds layout include_partner_view: its root in slot 0, tagged "layout/include_partner_view_0", and the views of IncludePartnerViewBinding in slots 1 to 4,
 * found by id.
 */
public class IncludePartnerViewBindingImpl extends IncludePartnerViewBinding {

    /**
     * Passed to mapBindings as null, so no nested included layout gets a binding of its own here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot; slot 0 is kept for the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnViewExpertProfile, 1);
        sViewsWithIds.put(R.id.imgPartnerProfilePic, 2);
        sViewsWithIds.put(R.id.txtPartnerName, 3);
        sViewsWithIds.put(R.id.txtPartnerPosition, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludePartnerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four ids mapped above; a view whose id is not in
        // the inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludePartnerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings recognised the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so it can be fetched
        // back from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means work is pending; bit 0 alone stands for the whole layout.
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

    /**
     * No variables are declared, so every variableId is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; resetting the flag makes hasPendingBindings answer
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
