/*
 * Concrete binding for the firm-details layout. The static tables place the root in slot 0, the
 * toolbar include in slot 1 and fifteen views with ids in slots 2 to 16 of a 17-entry array that
 * mapBindings fills. The private constructor casts those slots into the parent's constructor,
 * links the toolbar to this binding, tags the root and calls invalidateAll(). Later invalidation,
 * pending checks, binding passes and lifecycle owner changes are each forwarded to the toolbar.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPartnerFirmDetailsBindingImpl extends ActivityPartnerFirmDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long dirtyFlags = -1L;

    static {
        // 17 slots; this must match the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"new_tool_bar"},
            new int[] {1},
            new int[] {com.ralrenor.utecPartner.R.layout.new_tool_bar});
        // The slot numbers here are the bindings[...] indexes cast below. For example, firm_logo
        // goes to slot 8 and is passed as the parent's firmLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.firm_name_layout, 2);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.firm_name_edit_text, 3);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.profile_photo_textview, 4);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tv_support_format, 5);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.upload_doc_relative, 6);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.certificate_relative, 7);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.firm_logo, 8);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.delete_image, 9);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.progress_bar, 10);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.retry_image, 11);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.utec_loader_view, 12);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.save_button_ll, 13);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.view2, 14);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.continue_button, 15);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.view3, 16);
    }


    /**
     * Builds the slot array from the inflated root, then hands it to the private constructor.
     */
    public ActivityPartnerFirmDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerFirmDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, then all sixteen slots in the parent's parameter order, including
        // the eight the parent does not keep.
        super(bindingComponent, root, 1
            , (com.ralrenor.utecPartner.databinding.NewToolBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            );
        // link the included toolbar binding to this parent binding
        if (appBar != null) {
            appBar.mContainingBinding = this;
        }
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root ConstraintLayout from slot 0 has its tag cleared before the binding is stored
        // on the root under the dataBinding id.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after appBar is assigned and linked, since invalidateAll() calls
        // appBar.invalidateAll().
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the same lock as invalidateAll(); the only work left is the toolbar's
            // own pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means an invalidation has not yet been executed. Otherwise the answer is
            // whatever the toolbar reports.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2, which is binary 10. The toolbar's invalidateAll() runs before requestRebind().
            dirtyFlags = 2;
        }
        appBar.invalidateAll();
        // rebind binding data
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is a separate binding object, so the same owner is passed on to it.
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
