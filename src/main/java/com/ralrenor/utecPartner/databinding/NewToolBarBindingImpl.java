package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * The root is a MaterialCardView in slot 0, kept as headerCard.
 */
public class NewToolBarBindingImpl extends NewToolBarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three ids in slots 1 to 3 plus the root in slot 0 give the 4 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivBackButton, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
    }

    public NewToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NewToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // Must be assigned before invalidateAll() runs, since it is a final field and the root's tag is
        // cleared through it next.
        this.headerCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.headerCard.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resets the flag. hasPendingBindings() then returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized, so the long is never read half-written.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declared below the constructor but still initialized right after super(...) returns, before
     * the constructor body, so invalidateAll() later overwrites -1 with 1.
     */
    public long dirtyFlags = -1L;
    public final com.google.android.material.card.MaterialCardView headerCard;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invoked after the synchronized block ends.
        requestRebind();
    }
}
