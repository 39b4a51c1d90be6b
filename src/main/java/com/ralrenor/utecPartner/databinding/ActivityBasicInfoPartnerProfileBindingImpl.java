/*
 * Builds the basic-info binding from an inflated tree. mapBindings fills 14 slots: slot 1 holds
 * the binding of the included layout_common_toolbar, and slots 2 to 13 hold views found by id. The
 * constructor links that toolbar binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding's own dirty flag and then forward
 * to appBar. The layout has no observable fields, so onFieldChange always returns false.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout activity_basic_info_partner_profile: its root in slot 0, tagged "layout/activity_basic_info_partner_profile_0", and the views of ActivityBasicInfoPartnerProfileBinding in slots 1 to 13,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityBasicInfoPartnerProfileBindingImpl extends ActivityBasicInfoPartnerProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar is included directly under the root (index 0) and its binding goes to slot
        // 1, so the id-mapped views start at slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_common_toolbar"}, new int[] {1}, new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continue_button, 2);
        sViewsWithIds.put(R.id.delete_image, 3);
        sViewsWithIds.put(R.id.profileImage, 4);
        sViewsWithIds.put(R.id.profilePhotoTextview, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.progressDialog, 7);
        sViewsWithIds.put(R.id.removeImageView, 8);
        sViewsWithIds.put(R.id.retry_image, 9);
        sViewsWithIds.put(R.id.uploadProgressView, 10);
        sViewsWithIds.put(R.id.uploadRetryView, 11);
        sViewsWithIds.put(R.id.username, 12);
        sViewsWithIds.put(R.id.usernameLayout, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBasicInfoPartnerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root, slot 1 for the include, and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityBasicInfoPartnerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutCommonToolbarBinding) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag now that the slots are mapped.
        this.mboundView0.setTag(null);
        // Makes appBar a child of this binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.appBar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Dirties the toolbar as well, since the toolbar is executed from this binding's
        // executeBindings.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, because the lock guards only this binding's own flag.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's lifecycle owner in step with this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs. The layout has no expressions of its own to apply.
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(appBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
