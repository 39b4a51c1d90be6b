/*
 * Builds the vendor-searching binding, whose layout includes app_bar_bundling. mapBindings fills
 * four slots: the root at 0, two views by id at 1 and 2, and the included layout's own binding at
 * 3. The included binding is registered as a child. From then on, invalidation, pending checks,
 * lifecycle owner and execution each pass from this binding to toolbarLayout as well.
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
 * Binds layout activity_vendor_searching: its root in slot 0, tagged "layout/activity_vendor_searching_0", and the views of ActivityVendorSearchingBinding in slots 1 to 3,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityVendorSearchingBindingImpl extends ActivityVendorSearchingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the four binding slots. setIncludes on index 0 says the root contains
        // one include of app_bar_bundling, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"app_bar_bundling"}, new int[] {3}, new int[] {R.layout.app_bar_bundling});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSearchingPartner, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVendorSearchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, which must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVendorSearchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds a binding object rather than a view, so it is cast to
        // AppBarBundlingBinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (AppBarBundlingBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so its rebinds are coordinated
        // through this binding.
        setContainedBinding(this.toolbarLayout);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh also redraws the app-bar bindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData in the included layout follows the same lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(toolbarLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
