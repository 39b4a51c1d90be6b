/*
 * Concrete binding for the project image viewer layout. A static table gives each view id an
 * index, and ViewDataBinding.mapBindings fills an array of 8 slots by those indexes, with slot 0
 * holding the root. The private constructor casts those slots into the base-class fields. The
 * layout declares no variables, so the dirty-flag cycle only records whether a rebind is still
 * pending: invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;

public class ActivityPartnerProjectImageViewBindingImpl extends ActivityPartnerProjectImageViewBinding {

    /**
     * Ids map to indexes 1 to 7 and index 0 is left for the root. The highest index plus one (7 +
     * 1 = 8) must equal the slot count passed to mapBindings.
     */
    public static final SparseIntArray sViewesWithIds;
    static {
        sViewesWithIds = new SparseIntArray();
        sViewesWithIds.put(R.id.title, 1);
        sViewesWithIds.put(R.id.ivBackButton, 2);
        sViewesWithIds.put(R.id.tvToolbarTitle, 3);
        sViewesWithIds.put(R.id.rcImagesList, 4);
        sViewesWithIds.put(R.id.layout_button, 5);
        sViewesWithIds.put(R.id.ivBackImage, 6);
        sViewesWithIds.put(R.id.ivNextImage, 7);
    }
    // views
    public final RelativeLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * exactly 1.
     */
    public long dirtyFlags = -1L;

    public ActivityPartnerProjectImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)  {
        // 8 is the root slot plus the seven mapped views. null means the layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewesWithIds));
    }
    private ActivityPartnerProjectImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. For example, slot 4 (rcImagesList)
        // must be a RecyclerView, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[5],
                (RecyclerView) bindings[4],  (ConstraintLayout) bindings[1],  (MaterialTextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // later be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last so that every field above is assigned before a rebind is requested.
        invalidateAll();
        
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the flag.
            // The lock matches the ones in hasPendingBindings and invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until the next executeBindings, so the method reports
            // true exactly in that window.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
