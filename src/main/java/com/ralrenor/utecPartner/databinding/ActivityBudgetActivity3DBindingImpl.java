/*
 * Builds the budget binding from an inflated tree. mapBindings fills ten slots: the included
 * app_bar binding in slot 1 and eight views found by id in slots 2 to 9. The constructor links
 * appBar as a child binding. Every refresh, pending check, lifecycle change and execution then
 * covers both this binding's dirty flag and appBar.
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
 * Binds layout activity_budget_activity3_d: its root in slot 0, tagged "layout/activity_budget_activity3_d_0", and the views of ActivityBudgetActivity3DBinding in slots 1 to 9,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityBudgetActivity3DBindingImpl extends ActivityBudgetActivity3DBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The app_bar include hangs off the root (index 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {1}, new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.budget, 2);
        sViewsWithIds.put(R.id.budgetInput, 3);
        sViewsWithIds.put(R.id.budgetSpinner, 4);
        sViewsWithIds.put(R.id.budgetUnitSpinner, 5);
        sViewsWithIds.put(R.id.next_arrow_iv, 6);
        sViewsWithIds.put(R.id.prev_arrow_iv, 7);
        sViewsWithIds.put(R.id.utec_loader, 8);
        sViewsWithIds.put(R.id.utecLoaderView, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBudgetActivity3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the include, and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBudgetActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarBinding) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[8]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this link, a rebind requested by appBar would run on its own instead of through
        // this binding.
        setContainedBinding(this.appBar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with everything dirty, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings and hasPendingBindings use to clear
            // or read it.
            mDirtyFlags = 0x1L;
        }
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
        // Pending work in appBar makes this binding report pending too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // appBar runs only after this binding's flags are reset to 0.
        executeBindingsOn(appBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
