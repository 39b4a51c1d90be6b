/*
 * Builds the app_bar binding from a root that is already inflated. The static table maps view ids
 * to slots, mapBindings walks the tree into a 13-slot array, and the private constructor casts
 * slots 1 to 12 into the base fields. It then registers the binding on the root and calls
 * invalidateAll, which sets mDirtyFlags and asks for a rebind. The layout has no expressions, so
 * executeBindings only clears the flags.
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
 * Binds layout app_bar: its root in slot 0, tagged "layout/app_bar_0", and the views of AppBarBinding in slots 1 to 12,
 * found by id.
 */
public class AppBarBindingImpl extends AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are generated view ids and values are array slots; slot 0 is kept for the root,
        // which is found by its tag instead.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.call_button, 2);
        sViewsWithIds.put(R.id.helpIv, 3);
        sViewsWithIds.put(R.id.homeIv, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.serviceRequestIdView, 7);
        sViewsWithIds.put(R.id.srIdTv, 8);
        sViewsWithIds.put(R.id.title_text, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.tvSummary, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve id slots; a view missing from the tree leaves its
        // slot null, so the matching field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException; 0 means there are no observable local fields to track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has used it to place the root in slot
        // 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be looked
        // up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set; it also replaces the all-ones starting value of
        // mDirtyFlags with 1.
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
        // The flags are read and written under the same lock in invalidateAll, hasPendingBindings
        // and executeBindings, so a rebind request and its execution see one value.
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
