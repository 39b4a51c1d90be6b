/*
 * mapBindings walks the inflated tree once and fills a nine-slot array, the constructor casts the
 * slots into the parent's fields, and one dirty flag, read and written under the instance lock,
 * marks whether a rebind is pending. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also pass on to the nested toolbar binding, so the toolbar rebinds together
 * with its host.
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
 * Binds layout activity_floor_selection_activity3_d: its root in slot 0, tagged "layout/activity_floor_selection_activity3_d_0", and the views of ActivityFloorSelectionActivity3DBinding in slots 1 to 8,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityFloorSelectionActivity3DBindingImpl extends ActivityFloorSelectionActivity3DBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 to 6 and 8 come from ids, and 7 is kept for the
        // included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Inside the view at slot 0, the include tagged item_tool_bar is bound with layout
        // item_tool_bar and its binding goes to slot 7, which is why 7 has no id entry below.
        sIncludes.setIncludes(0, new String[] {"item_tool_bar"}, new int[] {7}, new int[] {R.layout.item_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.btnPrevious, 2);
        sViewsWithIds.put(R.id.ivFloor, 3);
        sViewsWithIds.put(R.id.ivSpinnerArrow, 4);
        sViewsWithIds.put(R.id.loader, 5);
        sViewsWithIds.put(R.id.spinnerFloorType, 6);
        // Slot 8 follows the skipped 7; each index here must match the cast at the same index in
        // the private constructor, or that cast fails.
        sViewsWithIds.put(R.id.tvFloorCount, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings builds the nine-slot array from root before the private constructor reads any
     * slot.
     */
    public ActivityFloorSelectionActivity3DBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * A slot holding a view of another type than its cast throws ClassCastException while the
     * binding is built.
     */
    private ActivityFloorSelectionActivity3DBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[5]
            , (com.ralrenor.utecPartner.views.CustomSpinner) bindings[6]
            , (ItemToolBarBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which held the layout tag named above, once mapping no longer
        // needs it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root under the dataBinding id, so
        // DataBindingUtil.getBinding(root) can return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer has already set mDirtyFlags to all ones; this lowers it to 1,
        // still pending, and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the toolbar as well, so one invalidateAll on the host also refreshes the included
        // layout.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flag is
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, keeping host and included layout on one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the toolbar binds means an invalidateAll arriving during
            // that step sets it back to 1 instead of being wiped.
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
