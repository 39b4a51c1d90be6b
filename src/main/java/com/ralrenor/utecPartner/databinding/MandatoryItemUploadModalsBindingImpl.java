/*
 * Binds the views of an inflated layout to the typed fields its parent class declares, through an
 * array of nine slots. A static table maps eight view IDs to slots 1 to 8. The public constructor
 * fills the array from the root through that table, and the private constructor hands the entries
 * to the superclass in its parameter order. Construction then clears the root view's tag,
 * registers the binding on the root and marks it dirty. The lock-guarded dirtyFlags is the only
 * state.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class MandatoryItemUploadModalsBindingImpl extends MandatoryItemUploadModalsBinding {

    /**
     * Key is a view ID and value is its slot in the mapped array; slot 0 is not in the table and
     * is cast to the root layout below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_doc_text, 1);
        sViewsWithIds.put(R.id.upload_info_linear, 2);
        sViewsWithIds.put(R.id.info_icon, 3);
        sViewsWithIds.put(R.id.linearMain, 4);
        sViewsWithIds.put(R.id.sample_view, 5);
        sViewsWithIds.put(R.id.site_picture_relative, 6);
        sViewsWithIds.put(R.id.addImageRecycleView, 7);
        sViewsWithIds.put(R.id.attach_image, 8);
    }

    /**
     * All bits start set. The constructor's invalidateAll() call then replaces this with 1.
     */
    public long dirtyFlags = -1L;
    public MandatoryItemUploadModalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the highest index in sViewsWithIds plus one, so slots 0 to 8 all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MandatoryItemUploadModalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the RecyclerView from
        // slot 7 comes first and the root RelativeLayout from slot 0 comes seventh.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Storing the binding under the dataBinding key lets a later lookup on the root view
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last so the rebind it requests sees a fully built object.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so executing only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-volatile long may be read in two halves, so reading under the same lock as executeBindings() and
        // invalidateAll() avoids a torn value.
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
            dirtyFlags = 1L;
        }
        // Runs after the lock is released, so requestRebind() never holds this binding's monitor.
        requestRebind();
    }
}
