/*
 * Connects the entrance-direction layout to its abstract binding. A static table maps each view id
 * to a slot, mapBindings fills an array of 19 entries from the root, and the private constructor
 * casts each slot into the superclass's parameter list. The included app bar sits in slot 1 and is
 * handled as a child binding, so invalidation, pending checks, the lifecycle owner and execution
 * are all passed on to it. Dirty state lives in mDirtyFlags, guarded by synchronizing on this
 * binding: a nonzero value means a rebind is due, and executeBindings clears it.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class ActivityThreeDplotEntranceDirectionBindingImpl extends ActivityThreeDplotEntranceDirectionBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the array passed to mapBindings: slot 0 holds the root
        // RelativeLayout, slot 1 the app bar binding, and slots 2 to 18 the id views registered
        // below.
        sIncludes = new IncludedLayouts(19);
        // Inside the view at slot 0 the app_bar layout is included, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"app_bar"},
            new int[]{1},
            new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Each entry gives the array slot where mapBindings stores the view with that id. The
        // constructor reads slots by these same numbers, so changing one here means changing the
        // matching cast.
        sViewsWithIds.put(R.id.adjust_shape, 2);
        sViewsWithIds.put(R.id.toggle_set_one, 3);
        sViewsWithIds.put(R.id.toggle_north, 4);
        sViewsWithIds.put(R.id.toggle_north_east, 5);
        sViewsWithIds.put(R.id.toggle_east, 6);
        sViewsWithIds.put(R.id.toggle_south_east, 7);
        sViewsWithIds.put(R.id.toggle_set_two, 8);
        sViewsWithIds.put(R.id.toggle_south, 9);
        sViewsWithIds.put(R.id.toggle_south_west, 10);
        sViewsWithIds.put(R.id.toggle_west, 11);
        sViewsWithIds.put(R.id.toggle_north_west, 12);
        sViewsWithIds.put(R.id.image_relative, 13);
        sViewsWithIds.put(R.id.rotation_image, 14);
        sViewsWithIds.put(R.id.use_compass, 15);
        sViewsWithIds.put(R.id.left_arrow, 16);
        sViewsWithIds.put(R.id.right_arrow, 17);
        sViewsWithIds.put(R.id.utec_loader_view, 18);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Starts at -1 with every bit set, and invalidateAll in the constructor then replaces it with
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityThreeDplotEntranceDirectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityThreeDplotEntranceDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The casts follow the superclass's parameter order rather
        // than slot order: for example, leftArrow comes from slot 16 and toggleEast from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.ralrenor.utecPartner.databinding.AppBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[18]
            );
        // marks the included app bar as contained in this binding
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root layout view. The next line then tags the root with this
        // binding under the dataBinding id, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, including the app bar, so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that hasPendingBindings and executeBindings on other
                // threads see a consistent value.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated as well, so its pending state is reset together with
        // this one.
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
        // Pending work in the app bar counts as pending here even when this binding's own flags
        // are 0.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bar observe data with the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no case matches and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so an invalidateAll that arrives during
            // the app bar pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings as part of this pass.
        executeBindingsOn(appBar);
    }
}
