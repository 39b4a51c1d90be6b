/*
 * Concrete binding for the listing layout, wired from a 14-slot array. Slot 0 is the root, slot 3
 * is the toolbar include, and slots 1 and 2 are LinearLayouts that each include three copies of a
 * shimmer placeholder layout. Slots 10 to 13 hold the views with ids. The constructor stores the
 * six placeholder bindings, links every include to this parent, tags the root and calls
 * invalidateAll(). Later calls fan out in a fixed order: the toolbar, then the three tab shimmers,
 * then the three pager shimmers.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPartnerDataListingBindingImpl extends ActivityPartnerDataListingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;

    /**
     * Kept only in this class, because the abstract parent has no field for the placeholder
     * includes. 01 to 03 are the copies placed in the tab row.
     */
    @Nullable
    public final PartnerProfileTabItemShimmerBinding mboundView01;
    @Nullable
    public final PartnerProfileTabItemShimmerBinding mboundView02;
    @Nullable
    public final PartnerProfileTabItemShimmerBinding mboundView03;
    /**
     * 04 to 06 are the copies placed in the pager area, under mboundView2.
     */
    @Nullable
    public final PartnerProfileViewpagerItemShimmerBinding mboundView04;
    @Nullable
    public final PartnerProfileViewpagerItemShimmerBinding mboundView05;
    @Nullable
    public final PartnerProfileViewpagerItemShimmerBinding mboundView06;
    /**
     * Nonzero until the constructor's invalidateAll() sets it to 2. hasPendingBindings() only
     * checks whether it is zero.
     */
    public long dirtyFlags = -1L;


    static {
        // Three include groups are declared. The root (slot 0) holds the toolbar in slot 3, the
        // first LinearLayout (slot 1) holds the tab shimmer copies in slots 4 to 6, and the second
        // (slot 2) holds the pager shimmer copies in slots 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"new_tool_bar"},
            new int[] {3},
            new int[] {com.ralrenor.utecPartner.R.layout.new_tool_bar});
        // The same layout name is listed three times, which yields three separate binding objects,
        // one per copy.
        sIncludes.setIncludes(1,
            new String[] {"partner_profile_tab_item_shimmer", "partner_profile_tab_item_shimmer",
                    "partner_profile_tab_item_shimmer"},
            new int[] {4, 5, 6},
            new int[] {com.ralrenor.utecPartner.R.layout.partner_profile_tab_item_shimmer,
                    com.ralrenor.utecPartner.R.layout.partner_profile_tab_item_shimmer,
                    com.ralrenor.utecPartner.R.layout.partner_profile_tab_item_shimmer});
        sIncludes.setIncludes(2,
            new String[] {"partner_profile_viewpager_item_shimmer", "partner_profile_viewpager_item_shimmer",
                    "partner_profile_viewpager_item_shimmer"},
            new int[] {7, 8, 9},
            new int[] {com.ralrenor.utecPartner.R.layout.partner_profile_viewpager_item_shimmer,
                    com.ralrenor.utecPartner.R.layout.partner_profile_viewpager_item_shimmer,
                    com.ralrenor.utecPartner.R.layout.partner_profile_viewpager_item_shimmer});
        // Ids take slots 10 to 13, after all include slots; the casts in the constructor depend on
        // these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.shimmerLayoutTabs, 10);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.tab_layout, 11);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.shimmerLayoutViewPager, 12);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.vpProject, 13);
    }


    /**
     * @param bindingComponent DataBindingComponent
     * @param root The root view of the inflated layout; it is tagged with this binding.
     */
    public ActivityPartnerDataListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 here must equal the size given to IncludedLayouts, or slot indexes from the
        // tables would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPartnerDataListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, then the five views the abstract parent keeps, in its
        // parameter order.
        super(bindingComponent, root, 1
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.ralrenor.utecPartner.databinding.NewToolBarBinding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each plain container gets its tag cleared; mboundView2 is handled the same way further
        // down.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // link each included binding to this parent binding
        this.mboundView01 = (PartnerProfileTabItemShimmerBinding) bindings[4];
        if (this.mboundView01 != null) {
            this.mboundView01.mContainingBinding = this;
        }
        this.mboundView02 = (PartnerProfileTabItemShimmerBinding) bindings[5];
        if (this.mboundView02 != null) {
            this.mboundView02.mContainingBinding = this;
        }
        this.mboundView03 = (PartnerProfileTabItemShimmerBinding) bindings[6];
        if (this.mboundView03 != null) {
            this.mboundView03.mContainingBinding = this;
        }
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView04 = (PartnerProfileViewpagerItemShimmerBinding) bindings[7];
        if (this.mboundView04 != null) {
            this.mboundView04.mContainingBinding = this;
        }
        this.mboundView05 = (PartnerProfileViewpagerItemShimmerBinding) bindings[8];
        if (this.mboundView05 != null) {
            this.mboundView05.mContainingBinding = this;
        }
        this.mboundView06 = (PartnerProfileViewpagerItemShimmerBinding) bindings[9];
        if (this.mboundView06 != null) {
            this.mboundView06.mContainingBinding = this;
        }
        // The toolbar binding was already stored by the super constructor, so it is linked through
        // the inherited field rather than a local one.
        if (toolBar != null) {
            toolBar.mContainingBinding = this;
        }
        // Stores the binding on the root under the dataBinding id tag, so library lookups on that
        // view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after all six shimmer fields are assigned, because invalidateAll() calls each of them.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the includes run, under the same lock that invalidateAll() uses.
            this.dirtyFlags = 0;
        }
        // No view of this layout is bound directly. The pass only lets each of the seven includes
        // execute its own pending bindings.
        executeBindingsOn(toolBar);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked first. Each include is then asked in the same
            // order as in executeBindings(), stopping at the first true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2, which is binary 10 with only bit 1 set. Every include runs invalidateAll()
            // before requestRebind() is called.
            dirtyFlags = 2;
        }
        toolBar.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        // rebind binding data
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId; the value is ignored and nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change notification never marks this binding dirty
        // or causes a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar and to all six placeholder bindings, since each
        // holds its own owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }
}
