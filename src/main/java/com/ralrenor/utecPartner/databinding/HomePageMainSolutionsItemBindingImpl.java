/*
 * Builds the binding for home_page_main_solutions_item: four ids map to slots 1 to 4, mapBindings
 * fills a five-slot array from the root, and each slot is cast to the type the superclass expects.
 * The binding tags the root with itself and schedules a first rebind, which only clears
 * mDirtyFlags because no expressions are bound.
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
 * Binds layout home_page_main_solutions_item: its root in slot 0, tagged "layout/home_page_main_solutions_item_0", and the views of HomePageMainSolutionsItemBinding in slots 1 to 4,
 * found by id.
 */
public class HomePageMainSolutionsItemBindingImpl extends HomePageMainSolutionsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the field order C, D, E, F; R.id.E maps to 3, so bindings[3] is cast to
        // TextView and becomes E.
        sViewsWithIds.put(R.id.C, 1);
        sViewsWithIds.put(R.id.D, 2);
        sViewsWithIds.put(R.id.E, 3);
        sViewsWithIds.put(R.id.F, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomePageMainSolutionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomePageMainSolutionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 4 are cast only to View, so any view type found for those ids is accepted.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the flag so a new binding reports pending work through hasPendingBindings until a
        // rebind runs.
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
