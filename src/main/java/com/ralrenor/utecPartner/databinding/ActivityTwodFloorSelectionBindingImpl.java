/*
 * Binds the twod floor selection screen, whose tree holds 14 views found by id plus one included
 * app_bar layout with its own binding. mapBindings fills 16 slots: the root at 0, the
 * AppBarBinding at 1, and views at 2 to 15. The included binding is then registered as a child.
 * From there, every lifecycle step here is forwarded to it: invalidation, the pending check, the
 * lifecycle owner and execution. As a result, one rebind of this binding also rebinds the app bar.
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
 * Binds layout activity_twod_floor_selection: its root in slot 0, tagged "layout/activity_twod_floor_selection_0", and the views of ActivityTwodFloorSelectionBinding in slots 1 to 15,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityTwodFloorSelectionBindingImpl extends ActivityTwodFloorSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 16 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Under the root (index 0), the include tagged app_bar inflates R.layout.app_bar, and its
        // binding, not a View, is stored at slot 1. That is why bindings[1] is cast to
        // AppBarBinding.
        sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {1}, new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 1 is taken by the included layout.
        sViewsWithIds.put(R.id.arrowBottomFloor, 2);
        sViewsWithIds.put(R.id.autoSave, 3);
        sViewsWithIds.put(R.id.bottomFloorEdt, 4);
        sViewsWithIds.put(R.id.bottomFloorRl, 5);
        sViewsWithIds.put(R.id.bottomFloorSpinner, 6);
        sViewsWithIds.put(R.id.bottomFloorTxt, 7);
        sViewsWithIds.put(R.id.groundStiltImage, 8);
        sViewsWithIds.put(R.id.left_arrow, 9);
        sViewsWithIds.put(R.id.numFloorEdt, 10);
        sViewsWithIds.put(R.id.numFloorsRl, 11);
        sViewsWithIds.put(R.id.num_floors_txt, 12);
        sViewsWithIds.put(R.id.right_arrow, 13);
        sViewsWithIds.put(R.id.rlTop, 14);
        sViewsWithIds.put(R.id.utecLoaderView, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTwodFloorSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, one included binding and 14 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityTwodFloorSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class the layout uses; bindings[6], for example, must be the
        // app's CustomSpinner.
        super(bindingComponent, root, 0
            , (AppBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ralrenor.utecPartner.views.CustomSpinner) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so a rebind the app bar requests
        // is routed through this binding and executed with it.
        setContainedBinding(this.appBar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full refresh also redraws the app bar, not just
        // this layout.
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
        // Pending work in the included binding counts as pending here, so executePendingBindings
        // on this binding also flushes the app bar.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle, for example when deciding
        // whether a scheduled rebind may run.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs after this binding's own flags are cleared, so the app bar's pending work is
        // flushed in the same pass.
        executeBindingsOn(appBar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
