/*
 * Fills 11 slots from the picker layout, with the root at 0 and id-matched views at 1 through 10,
 * and casts them for the superclass. It then tags the root and requests a first pass. With no
 * variables, the dirty flag only marks whether that pass is still pending.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class ActivityThreedSelectDesignReferenceImgBindingImpl extends ActivityThreedSelectDesignReferenceImgBinding {

    /**
     * For example R.id.btnSave maps to 9, and bindings[9] becomes saveButton as a Button.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.header, 1);
        viewIdToIndex.put(R.id.back_button, 2);
        viewIdToIndex.put(R.id.title, 3);
        viewIdToIndex.put(R.id.tvTitleLabel, 4);
        viewIdToIndex.put(R.id.rvDesigns, 5);
        viewIdToIndex.put(R.id.empty_view, 6);
        viewIdToIndex.put(R.id.image, 7);
        viewIdToIndex.put(R.id.textview, 8);
        viewIdToIndex.put(R.id.btnSave, 9);
        viewIdToIndex.put(R.id.uTechLoaderView, 10);
    }
    // views
    public final LinearLayout rootLayout;

    public ActivityThreedSelectDesignReferenceImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 11 is one more than the highest slot, 10; null means the layout has no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }
    private ActivityThreedSelectDesignReferenceImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[10]
            );
        // The root at slot 0 is cast to LinearLayout; a different root type in the layout would
        // fail this cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer left every bit set; this call narrows mDirtyFlags to 0x1 and
        // schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Only clears the flag, since no expression updates any view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
