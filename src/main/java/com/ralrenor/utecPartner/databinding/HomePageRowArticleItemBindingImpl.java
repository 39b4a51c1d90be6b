/*
 * Builds the binding for home_page_row_article_item. Nine ids are mapped to slots 1 to 9,
 * mapBindings walks the root into a ten-slot array, and each slot is cast and handed to the
 * superclass in the same order, with slot 0 kept as the LinearLayout root. After tagging the root
 * with itself the binding marks itself dirty; its rebind binds no expressions and only clears the
 * flag.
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
 * Binds layout home_page_row_article_item: its root in slot 0, tagged "layout/home_page_row_article_item_0", and the views of HomePageRowArticleItemBinding in slots 1 to 9,
 * found by id.
 */
public class HomePageRowArticleItemBindingImpl extends HomePageRowArticleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids C through K take slots 1 to 9 in field order; R.id.J maps to 8, so bindings[8] is
        // cast to ImageView and becomes field J.
        sViewsWithIds.put(R.id.C, 1);
        sViewsWithIds.put(R.id.D, 2);
        sViewsWithIds.put(R.id.E, 3);
        sViewsWithIds.put(R.id.F, 4);
        sViewsWithIds.put(R.id.G, 5);
        sViewsWithIds.put(R.id.H, 6);
        sViewsWithIds.put(R.id.I, 7);
        sViewsWithIds.put(R.id.J, 8);
        sViewsWithIds.put(R.id.K, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomePageRowArticleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomePageRowArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view found for that id, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling rather than running executeBindings here means the flag stays 1 until that
        // pass runs.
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
