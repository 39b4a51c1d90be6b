/*
 * Builds the vendor filter binding. A static table maps twelve ids to slots, mapBindings fills a
 * 13-entry array with the root LinearLayout at slot 0, and the private constructor casts entries 1
 * to 12 into the superclass fields. No expressions or observables are bound, so rebinding only
 * sets and clears a dirty flag under the instance lock.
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
 * Binds layout activity_vendor_filter: its root in slot 0, tagged "layout/activity_vendor_filter_0", and the views of ActivityVendorFilterBinding in slots 1 to 12,
 * found by id.
 */
public class ActivityVendorFilterBindingImpl extends ActivityVendorFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids mix snake_case and camelCase, as in the layout XML, and each must match the R.id
        // name exactly. Slot numbers follow the superclass parameter order: apply_button is 1 and
        // vendorFilterButton is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apply_button, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.distanceMaxText, 3);
        sViewsWithIds.put(R.id.distanceMinText, 4);
        sViewsWithIds.put(R.id.distanceSeekBar, 5);
        sViewsWithIds.put(R.id.experienceRecycler, 6);
        sViewsWithIds.put(R.id.languageRecycler, 7);
        sViewsWithIds.put(R.id.priceMaxText, 8);
        sViewsWithIds.put(R.id.priceMinText, 9);
        sViewsWithIds.put(R.id.priceSeekBar, 10);
        sViewsWithIds.put(R.id.reset_button, 11);
        sViewsWithIds.put(R.id.vendorFilterButton, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVendorFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped views plus the root. A new view needs both a table entry here
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityVendorFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 10 are cast to RangeSeekBar, so the layout must use that exact class (or a
        // subclass) for distanceSeekBar and priceSeekBar. Otherwise construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.jaygoo.widget.RangeSeekBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.jaygoo.widget.RangeSeekBar) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag after it has served to locate slot 0.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first bind, so the binding is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is due; only bit 0 is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so the pass only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
