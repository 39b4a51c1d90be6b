/*
 * Resolves the layout's root and sixteen members into a seventeen-slot array through mapBindings,
 * casts them into the parent's fields, and registers four included layouts as contained bindings.
 * One dirty flag under the instance lock marks pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings handle this binding and then banner, mapLayout, search and
 * toolbar in that order, so one call on the host reaches every nested layout.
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
 * Binds layout activity_home_studio: its root in slot 0, tagged "layout/activity_home_studio_0", and the views of ActivityHomeStudioBinding in slots 1 to 16,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivityHomeStudioBindingImpl extends ActivityHomeStudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root at 0, twelve views by id and four included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The tag, slot and layout arrays run in parallel and are searched inside the view at slot
        // 0: home_studio_banner goes to slot 1, home_studio_map_view to 11, serach_bar to 15 and
        // layout_common_toolbar to 16, each with the layout of the same name.
        sIncludes.setIncludes(0, new String[] {"home_studio_banner", "home_studio_map_view", "serach_bar", "layout_common_toolbar"}, new int[] {1, 11, 15, 16}, new int[] {R.layout.home_studio_banner, R.layout.home_studio_map_view, R.layout.serach_bar, R.layout.layout_common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centersList, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.list_button, 5);
        sViewsWithIds.put(R.id.listLoader, 6);
        sViewsWithIds.put(R.id.listRecyclerView, 7);
        sViewsWithIds.put(R.id.listToggle, 8);
        sViewsWithIds.put(R.id.map_button, 9);
        sViewsWithIds.put(R.id.mapContent, 10);
        sViewsWithIds.put(R.id.mapToggle, 12);
        sViewsWithIds.put(R.id.marginView, 13);
        // The ids skip 1, 11, 15 and 16, which the includes fill, so each index from 1 to 16 is
        // used exactly once.
        sViewsWithIds.put(R.id.progressView, 14);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeStudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityHomeStudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type in its slot; slots 1, 11, 15 and 16 hold bindings, not
        // views, and a mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (HomeStudioBannerBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[10]
            , (HomeStudioMapViewBinding) bindings[11]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[14]
            , (SerachBarBinding) bindings[15]
            , (LayoutCommonToolbarBinding) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.banner);
        setContainedBinding(this.mapLayout);
        setContainedBinding(this.search);
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Lowers the all-ones value from the field initializer to 1 and marks all four includes,
        // so the first rebind covers every layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        banner.invalidateAll();
        mapLayout.invalidateAll();
        search.invalidateAll();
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
        // The checks stop at the first child with pending work, in the order banner, mapLayout,
        // search, toolbar; the result is false only when the host and all four are clean.
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (mapLayout.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the owner the host was given, so no nested layout keeps a different
        // one.
        banner.setLifecycleOwner(lifecycleOwner);
        mapLayout.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the four children bind, so an invalidateAll during their binding sets
            // it back to 1 instead of being wiped.
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(banner);
        executeBindingsOn(mapLayout);
        executeBindingsOn(search);
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
