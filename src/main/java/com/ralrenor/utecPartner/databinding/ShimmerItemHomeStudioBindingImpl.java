/*
 * Binds the shimmer home-studio item layout. The public constructor walks the root view with
 * mapBindings, which fills a ten-slot array using viewIdIndexes, and the private constructor casts
 * each slot to its widget type and hands it to the superclass. No variables or observed fields are
 * bound, so dirtyFlags is the only state. invalidateAll marks it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;

public class ShimmerItemHomeStudioBindingImpl extends ShimmerItemHomeStudioBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, and any non-zero value makes hasPendingBindings() return true until executeBindings() clears
     * it.
     */
    public long dirtyFlags = -1;

    public ShimmerItemHomeStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the slot array and must stay above the largest index in
        // viewIdIndexes, which is 9 for R.id.directionButton. Adding a view means giving it a new
        // index and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }

    private ShimmerItemHomeStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order. Slot 4
        // (R.id.address) goes first as a MaterialTextView, slot 8 (R.id.call) second as a
        // TextView, and slot 1 (R.id.centerCard) third as the MaterialCardView.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[4], (TextView) bindings[8],
                (MaterialCardView) bindings[1], (MaterialTextView) bindings[6], (TextView) bindings[9],
                (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[2]);
        // Slot 0 holds the root view itself, which is why viewIdIndexes starts at 1; its tag is
        // cleared once mapping has used it.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing this binding on the root under the dataBinding key lets the data binding library
        // look the binding up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.centerCard, 1);
        viewIdIndexes.put(R.id.title, 2);
        viewIdIndexes.put(R.id.location, 3);
        viewIdIndexes.put(R.id.address, 4);
        viewIdIndexes.put(R.id.directionTimeLayout, 5);
        viewIdIndexes.put(R.id.direction, 6);
        viewIdIndexes.put(R.id.time, 7);
        viewIdIndexes.put(R.id.call, 8);
        viewIdIndexes.put(R.id.directionButton, 9);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus non-zero matters to hasPendingBindings, so 1 is enough to
                // record pending work.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
