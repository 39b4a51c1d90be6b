/*
 * Maps the how-to item layout into an eight-slot array and casts each slot to the field type the
 * base class expects, keeping slot 0 as the CardView root. No variables or observable fields are
 * bound: setVariable accepts any id, and onFieldChange never asks for a rebind. dirtyFlags alone
 * carries pending work between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;

public class SubItemHowtoBindingImpl extends SubItemHowtoBinding {
    public long dirtyFlags = -1;
    public final CardView cardRoot;

    public SubItemHowtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at 0 plus the seven ids that viewIdIndexes maps to 1 through
        // 7; a new view needs both a new index and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }

    private SubItemHowtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Order follows the base constructor, not slot order. Slot 3 (R.id.flMain) goes first as
        // the FrameLayout, slot 1 (R.id.slideImage) goes sixth as the slide image, and slot 6
        // (R.id.play_iv) is the second ImageView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[2], (ImageView) bindings[6],
                (PlayerView) bindings[4], (ProgressBar) bindings[5], (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[7]);
        // Slot 0 is the root CardView, which the base class does not receive, so only this
        // subclass holds it.
        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 once every field and tag is in place, so hasPendingBindings() reports pending work
        // until executeBindings() clears it.
        invalidateAll();
    }

    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.slideImage, 1);
        viewIdIndexes.put(R.id.imgPlay, 2);
        viewIdIndexes.put(R.id.flMain, 3);
        viewIdIndexes.put(R.id.player_view, 4);
        viewIdIndexes.put(R.id.progess_video, 5);
        viewIdIndexes.put(R.id.play_iv, 6);
        viewIdIndexes.put(R.id.titleText, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
