/*
 * Concrete binding for the plans design gallery layout, which has no included layouts and no
 * variables. A static table assigns seven view ids to indexes 1 to 7, and mapBindings fills an
 * 8-slot array with the root, a LinearLayout, at 0. The private constructor casts the slots into
 * the base constructor's parameters and registers the binding on its root. The dirty flag only
 * records a pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class ActivityPlansDesignGalleryBindingImpl extends ActivityPlansDesignGalleryBinding  {


    /**
     * Seven views take indexes 1 to 7, so the array below needs 8 slots with the root at 0.
     */
    public static final SparseIntArray sViewesWithIds;
    static {

        sViewesWithIds = new SparseIntArray();
        sViewesWithIds.put(R.id.header, 1);
        sViewesWithIds.put(R.id.back_button, 2);
        sViewesWithIds.put(R.id.layout_plan_linear, 3);
        sViewesWithIds.put(R.id.llayout, 4);
        sViewesWithIds.put(R.id.services_offered_img, 5);
        sViewesWithIds.put(R.id.layout_get_design_idea, 6);
        sViewesWithIds.put(R.id.layout_get_design_gallary, 7);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets exactly 1.
     */
    public long dirtyFlags = -1L;

    public ActivityPlansDesignGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)  {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewesWithIds));
    }
    private ActivityPlansDesignGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout. For example, slot 1 (header) must be a Toolbar and slot 2
        // (back_button) an ImageView, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Toolbar) bindings[1],
                (LinearLayout) bindings[7], (LinearLayout) bindings[6],
                (LinearLayout) bindings[3], (LinearLayout) bindings[4],  (ImageView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers the binding on its root under the dataBinding key before invalidateAll
        // requests the first rebind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
        
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so execution only clears the flag under the shared lock.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
