/*
 * Builds the home studio item binding. VIEWS_BY_ID assigns nine view ids to slots 1 to 9, and
 * mapBindings fills a ten-slot array from the inflated tree with the root at slot 0. The private
 * constructor casts each slot into the parent's constructor, keeps the root as rootLayout, tags it
 * with this binding and calls invalidateAll(). mDirtyFlags is shared by the three overrides under
 * the object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import com.ralrenor.utecPartner.R;

public class LayoutItemHomeStudioBindingImpl extends LayoutItemHomeStudioBinding {

    public static final android.util.SparseIntArray VIEWS_BY_ID;
    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.centerCard, 1);
        VIEWS_BY_ID.put(R.id.title, 2);
        VIEWS_BY_ID.put(R.id.location, 3);
        VIEWS_BY_ID.put(R.id.address, 4);
        VIEWS_BY_ID.put(R.id.directionTimeLayout, 5);
        VIEWS_BY_ID.put(R.id.direction, 6);
        VIEWS_BY_ID.put(R.id.time, 7);
        VIEWS_BY_ID.put(R.id.call, 8);
        VIEWS_BY_ID.put(R.id.directionButton, 9);
    }
    /**
     * Starts at -1L, so the binding is dirty until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutItemHomeStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus nine mapped views; slot 9, directionButton, is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_BY_ID));
    }
    private LayoutItemHomeStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's widget types: slot 8, call, must be a MaterialButton,
        // or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Slot 0 is not passed to the parent, so the root ConstraintLayout is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stored under the library's dataBinding key so the binding can be found again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the dirty flag and schedules the first executeBindings() pass.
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
