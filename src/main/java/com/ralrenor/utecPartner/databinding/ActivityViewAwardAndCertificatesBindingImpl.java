/*
 * Connects the awards and certificates layout to its abstract binding. An include table puts the
 * toolbar binding in slot 8, and an id table puts eight views in the other slots from 1 to 9.
 * mapBindings fills a 10-slot array from those tables, and the constructor casts it into the
 * fields. A dirty flag under the object lock marks pending work, and every pass only clears it and
 * runs the toolbar's own bindings.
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
 * Binds layout activity_view_award_and_certificates: its root in slot 0, tagged "layout/activity_view_award_and_certificates_0", and the views of ActivityViewAwardAndCertificatesBinding in slots 1 to 9,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityViewAwardAndCertificatesBindingImpl extends ActivityViewAwardAndCertificatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 8 is taken by the include, which is why the id table skips 8 and places view_pager
        // at 9.
        sIncludes.setIncludes(0, new String[] {"item_tool_bar"}, new int[] {8}, new int[] {R.layout.item_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAdd, 1);
        sViewsWithIds.put(R.id.contentView, 2);
        sViewsWithIds.put(R.id.contentViewSecond, 3);
        sViewsWithIds.put(R.id.shimmerView, 4);
        sViewsWithIds.put(R.id.shimmerViewSecond, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.tabView, 7);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityViewAwardAndCertificatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots match indexes 0 to 9. A view missing from the layout leaves its slot null, and
        // the field gets null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityViewAwardAndCertificatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (ItemToolBarBinding) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar's rebind requests run through this binding rather than on their own.
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must follow setContainedBinding and the field assignments because it calls
        // toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Refreshing the toolbar here means one invalidateAll renews both layouts.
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
        // Reports pending work if either this binding or the toolbar has any. This binding's own
        // flag is checked first, under the lock.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
