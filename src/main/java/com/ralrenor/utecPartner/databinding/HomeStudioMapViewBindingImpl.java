/*
 * Binds the studio map layout. mapBindings returns a 6-slot array: slot 0 is the LinearLayout
 * root, and slots 1 to 5 are the views with ids centersCarousel, mapLoader, mapRecyclerView,
 * map_view and myLocationButton, which the constructor casts for the parent's fields. It then tags
 * the root with this binding and calls invalidateAll. No variable is accepted and no field is
 * observed, so each pass only clears mDirtyFlags.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;

/**
 * Binds layout home_studio_map_view: its root in slot 0, tagged "layout/home_studio_map_view_0", and the views of HomeStudioMapViewBinding in slots 1 to 5,
 * found by id.
 */
public class HomeStudioMapViewBindingImpl extends HomeStudioMapViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centersCarousel, 1);
        sViewsWithIds.put(R.id.mapLoader, 2);
        sViewsWithIds.put(R.id.mapRecyclerView, 3);
        // map_view goes to slot 4, which the private constructor casts to MapView.
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.myLocationButton, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeStudioMapViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeStudioMapViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so false tells the caller the id was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can need a rebind.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
