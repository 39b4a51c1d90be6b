/*
 * Builds the project details binding from an inflated view tree and keeps it in step with the
 * included toolbar binding. mapBindings fills an eleven-slot array: nine views found by id in
 * slots 1 to 9 and the toolbar binding in slot 10, which the private constructor passes to the
 * abstract parent. Each lifecycle call here (invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings) handles this binding's own dirty flag and then forwards to the toolbar, so
 * parent and child bind together.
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
 * Binds layout activity_partner_project_details: its root in slot 0, tagged "layout/activity_partner_project_details_0", and the views of ActivityPartnerProjectDetailsBinding in slots 1 to 10,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityPartnerProjectDetailsBindingImpl extends ActivityPartnerProjectDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the root view, slot 0, contains one include of layout_common_toolbar,
        // whose binding goes into slot 10.
        sIncludes.setIncludes(0, new String[] {"layout_common_toolbar"}, new int[] {10}, new int[] {R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to the array slot the constructor reads; for example,
        // R.id.completion_year goes to slot 1, which becomes completionYear.
        sViewsWithIds.put(R.id.completion_year, 1);
        sViewsWithIds.put(R.id.floorCount, 2);
        sViewsWithIds.put(R.id.imagesList, 3);
        sViewsWithIds.put(R.id.plot_area, 4);
        sViewsWithIds.put(R.id.projectLocation, 5);
        sViewsWithIds.put(R.id.projectTitle, 6);
        sViewsWithIds.put(R.id.roomCount, 7);
        sViewsWithIds.put(R.id.servicesHeading, 8);
        sViewsWithIds.put(R.id.servicesLayout, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPartnerProjectDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityPartnerProjectDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (LayoutCommonToolbarBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the toolbar binding's container.
        setContainedBinding(this.toolbar);
        // Lets the binding be fetched from the root view later, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Dirties the toolbar binding too, so its bindings rerun along with this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child binding counts as pending for the whole screen, even when this binding's
        // flag is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the toolbar binding's pending bindings after this binding's flag is cleared.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
