/*
 * Builds the award-certification binding from an inflated tree. mapBindings fills a 16-slot array:
 * slot 8 holds the binding of the included layout_common_toolbar, and the other slots hold views
 * found by id. The constructor links that toolbar binding as a child. Every later call that
 * refreshes, checks or retargets this binding (invalidateAll, hasPendingBindings,
 * setLifecycleOwner, executeBindings) also forwards to header. No variables or observable fields
 * are declared, so setVariable and onFieldChange always return false.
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
 * Binds layout activity_award_certifications: its root in slot 0, tagged "layout/activity_award_certifications_0", and the views of ActivityAwardCertificationsBinding in slots 1 to 15,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityAwardCertificationsBindingImpl extends ActivityAwardCertificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Include index 0 means the toolbar sits directly under the root in slot 0. Its binding
        // lands in slot 8, which is why 8 is absent from sViewsWithIds below.
        sIncludes.setIncludes(0, new String[] {"layout_common_toolbar"}, new int[] {8}, new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awardCertificateNameEdittext, 1);
        sViewsWithIds.put(R.id.awardCertificateNameLayout, 2);
        sViewsWithIds.put(R.id.awardCertificateText, 3);
        sViewsWithIds.put(R.id.certificate_image, 4);
        sViewsWithIds.put(R.id.certificateReceivedEdittext, 5);
        sViewsWithIds.put(R.id.certificateReceivedLayout, 6);
        sViewsWithIds.put(R.id.delete_image, 7);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.removeFileView, 10);
        sViewsWithIds.put(R.id.retry_image, 11);
        sViewsWithIds.put(R.id.save_button, 12);
        sViewsWithIds.put(R.id.uploadProgressView, 13);
        sViewsWithIds.put(R.id.uploadRetryView, 14);
        sViewsWithIds.put(R.id.utecLoaderView, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAwardCertificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0, plus fourteen id-mapped slots, plus the include's slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAwardCertificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (LayoutCommonToolbarBinding) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers header as a contained binding, so a rebind it requests is passed up to this
        // binding instead of running on its own.
        setContainedBinding(this.header);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the toolbar dirty too, because its views are bound only when this binding
        // executes.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. Pending work in the toolbar counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding follows the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the toolbar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(header);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
