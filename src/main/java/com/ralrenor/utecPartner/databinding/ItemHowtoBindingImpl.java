/*
 * Builds the how-to item binding from an inflated tree. mapBindings sorts the root and eight
 * id-tagged views into nine slots using the id map. The private constructor casts slots 1 to 8
 * into the ItemHowtoBinding fields, keeps slot 0 as the root LinearLayout, tags the root and marks
 * the binding dirty. executeBindings has no expressions to run and only clears that flag.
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
 * Binds layout item_howto: its root in slot 0, tagged "layout/item_howto_0", and the views of ItemHowtoBinding in slots 1 to 8,
 * found by id.
 */
public class ItemHowtoBindingImpl extends ItemHowtoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers must follow the super call's argument order, from primary button at 1
        // to the pager at 8; the Buttons at 1, 2 and 7 would not catch a mix-up through the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primaryActionButton, 1);
        sViewsWithIds.put(R.id.secondaryActionButton, 2);
        sViewsWithIds.put(R.id.stepsRecyclerView, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.video_layout, 6);
        sViewsWithIds.put(R.id.viewMoreButton, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHowtoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root slot + eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemHowtoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TabLayout and ViewPager2 casts need those exact library types in the layout, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 marks the layout dirty; requestRebind then schedules executeBindings.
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

    /**
     * Resets the flag to 0; none of the eight views is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
