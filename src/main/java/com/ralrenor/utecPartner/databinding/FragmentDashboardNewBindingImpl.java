/*
 * Builds the binding for a dashboard layout. The static tables place one included layout and nine
 * id-matched views into numbered slots. mapBindings() fills an Object[] from the inflated tree,
 * and the private constructor casts each slot into the parent class's fields. The included binding
 * in slot 2 is linked back to this object, and invalidateAll(), hasPendingBindings(),
 * setLifecycleOwner() and executeBindings() each forward to it, so the pair refreshes as one unit.
 * mDirtyFlags is the shared state, written under this object's lock.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDashboardNewBindingImpl extends FragmentDashboardNewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // This size and the 12 passed to mapBindings() below must both equal the highest slot plus one (11 +
        // 1), or the last slot falls outside the array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view in slot 1, the LinearLayout kept as mboundView1. Its
        // binding is stored in slot 2, which the constructor casts to
        // DashboardFragmentLayoutViewBinding.
        includedLayouts.setIncludes(1, new String[] {"dashboard_fragment_layout_view"}, new int[] {2}, new int[] {com.ralrenor.utecPartner.R.layout.dashboard_fragment_layout_view});
        viewIdMap = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 11. Slots 0 and 1 are not in this map, so
        // mapBindings() finds them through the layout's binding tags.
        viewIdMap.put(com.ralrenor.utecPartner.R.id.utec_loader_view, 3);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.toolbar, 4);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.ivProfile, 5);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.scanner_icon, 6);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.ivUTechLogo, 7);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.ivSearch, 8);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.nestedScrollview, 9);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.view_pager_banner, 10);
        viewIdMap.put(com.ralrenor.utecPartner.R.id.banner_tab_layout, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView1;

    public FragmentDashboardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }
    private FragmentDashboardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: a slot whose view has a different type than its parameter
        // throws ClassCastException while the binding is built. The leading 1 is the observable
        // field count handed to ViewDataBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralrenor.utecPartner.databinding.DashboardFragmentLayoutViewBinding) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.containerLayout.setTag(null);
        ViewDataBinding binding = this.includeViewBinding;
        if (binding != null) {
            // Setting mContainingBinding makes the library route a rebind that the include
            // requests through this outer binding.
            binding.mContainingBinding = this;
        }
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings() used to locate this view, so the view's own tag is
        // free again.
        this.mboundView1.setTag(null);
        // Stores this binding on the root under the dataBinding key, where the library reads it
        // when looking a binding up from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last, after all fields are set. invalidateAll() calls includeViewBinding.invalidateAll() with no null check,
        // so the include must be present by now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, so hasPendingBindings() stays true until
                // executeBindings() zeroes the word.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means the next pass refreshes both bindings, not just
        // this one.
        includeViewBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (includeViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the same owner to the include ties both bindings to one lifecycle.
        includeViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared while holding the lock; executeBindingsOn on the include is then called
            // outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeViewBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
