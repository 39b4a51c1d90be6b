/*
 * Ties the 3D image-upload layout to its abstract binding. A static table gives each of the 19 id
 * views a slot, mapBindings fills a 20-slot array from the root with the ConstraintLayout in slot
 * 0, and the private constructor casts the slots into the superclass's parameter order. No layouts
 * are included and nothing is observed, so the only state is mDirtyFlags, which invalidateAll sets
 * and executeBindings clears under a lock on this binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

public class ActivityThreedImageUploadBindingImpl extends ActivityThreedImageUploadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to build bindings for.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor indexes the array by these slot numbers. Adding an id therefore means
        // adding a slot, raising the count of 20, and adding a cast in the right parameter
        // position.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.inside_plot_images_heading_info_icon_2, 4);
        sViewsWithIds.put(R.id.inside_plot_images_recyclerview_2, 5);
        sViewsWithIds.put(R.id.outside_plot_images_heading_info_icon_2, 6);
        sViewsWithIds.put(R.id.outside_plot_image_attach_relative, 7);
        sViewsWithIds.put(R.id.outside_plot_images_recyclerview_2, 8);
        sViewsWithIds.put(R.id.inside_plot_images_heading_info_icon_3, 9);
        sViewsWithIds.put(R.id.inside_plot_images_recyclerview_3, 10);
        sViewsWithIds.put(R.id.outside_plot_images_heading_info_icon_3, 11);
        sViewsWithIds.put(R.id.outside_plot_images_recyclerview_3, 12);
        sViewsWithIds.put(R.id.inside_plot_images_heading_info_icon_4, 13);
        sViewsWithIds.put(R.id.inside_plot_images_recyclerview_4, 14);
        sViewsWithIds.put(R.id.outside_plot_images_heading_info_icon_4, 15);
        sViewsWithIds.put(R.id.outside_plot_images_recyclerview_4, 16);
        sViewsWithIds.put(R.id.left_arrow, 17);
        sViewsWithIds.put(R.id.auto_save, 18);
        sViewsWithIds.put(R.id.right_arrow, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityThreedImageUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root in slot 0 plus the 19 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityThreedImageUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: autoSave comes first but reads slot 18, backButton
        // reads slot 2, and toolbar comes last but reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // If the layout's root changes type, this cast throws ClassCastException during
        // construction.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the same binding be fetched from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that its writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no case matches and every change returns false, so field
        // changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
}
