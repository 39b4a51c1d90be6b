/*
 * Connects the inflated vendor selection layout to its abstract binding. A static table assigns
 * one included layout and eighteen view ids to slots. mapBindings walks the view tree to fill a
 * 20-slot array, and the private constructor casts each slot into the superclass field at the same
 * position. A single long dirty flag, read and written under the object lock, records whether a
 * pass is due. invalidateAll sets it and schedules a pass; executeBindings clears it and runs the
 * included app bar binding.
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
 * Binds layout activity_vendor_selection: its root in slot 0, tagged "layout/activity_vendor_selection_0", and the views of ActivityVendorSelectionBinding in slots 1 to 19,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityVendorSelectionBindingImpl extends ActivityVendorSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the root at 0, the include at 1 and the id-mapped views at 2 to 19.
        // The size must exceed the highest slot used.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under the root, index 0, and its binding fills slot 1, which is why the
        // id table starts at 2.
        sIncludes.setIncludes(0, new String[] {"app_bar_bundling"}, new int[] {1}, new int[] {R.layout.app_bar_bundling});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not id names, decide each field. For example, id D goes to slot 2 and so
        // into txtAddOns, and vendor_avatar goes to slot 19, which is ivVendorProfile.
        sViewsWithIds.put(R.id.D, 2);
        sViewsWithIds.put(R.id.G, 3);
        sViewsWithIds.put(R.id.H, 4);
        sViewsWithIds.put(R.id.I, 5);
        sViewsWithIds.put(R.id.K, 6);
        sViewsWithIds.put(R.id.M, 7);
        sViewsWithIds.put(R.id.N, 8);
        sViewsWithIds.put(R.id.O, 9);
        sViewsWithIds.put(R.id.Q, 10);
        sViewsWithIds.put(R.id.S, 11);
        sViewsWithIds.put(R.id.U, 12);
        sViewsWithIds.put(R.id.help_text, 13);
        sViewsWithIds.put(R.id.btn_sort, 14);
        sViewsWithIds.put(R.id.layout_filters, 15);
        sViewsWithIds.put(R.id.layout_selected_vendor, 16);
        sViewsWithIds.put(R.id.vendor_name, 17);
        sViewsWithIds.put(R.id.tv_vendor_price, 18);
        sViewsWithIds.put(R.id.vendor_avatar, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVendorSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot whose view the layout lacks stays null, and that null passes through the casts
        // below into the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityVendorSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarBundlingBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks C as contained by this binding, so C's rebind requests are routed through this
        // binding's scheduling.
        setContainedBinding(this.C);
        // Stores this binding on the root under the library's dataBinding key, which is where
        // DataBindingUtil.getBinding(root) looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Comes last because it calls into C, which must already be assigned and contained.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so one full refresh covers both layouts.
        C.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (C.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        C.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means an invalidateAll that arrives mid-pass sets the flag
            // again and causes another pass instead of being lost.
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(C);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
