/*
 * Binds the vendor sort layout. Its RelativeLayout root at slot 0 includes the app_bar_bundling
 * layout at slot 1 and holds the radio group, four radio buttons and apply button at slots 2 to 7.
 * The included app bar binding is linked back to this binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's dirtyFlags and then forward to
 * the app bar.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class VendorSelectionSortLayoutBindingImpl extends VendorSelectionSortLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout rootLayout;

    public long dirtyFlags = -1;

    public VendorSelectionSortLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7. sIncludes makes mapBindings put the app bar's binding
        // object, not a view, at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VendorSelectionSortLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 is cast to AppBarBundlingBinding because it holds a binding. The radio buttons go
        // in the base constructor's order, so slot 6 (R.id.radio_distance) comes first and slot 3
        // (R.id.radio_relevance) last.
        super(bindingComponent, root, 1, (Button) bindings[7], (AppBarBundlingBinding) bindings[1],
                (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioButton) bindings[4],
                (RadioButton) bindings[3], (RadioGroup) bindings[2]);
        ViewDataBinding binding = appBarBinding;
        if (binding != null) {
            // Links the app bar back so its rebind requests go through this binding.
            binding.mContainingBinding = this;
        }
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root at slot 0, unlike the upload screen, where it
        // sits under slot 1.
        sIncludes.setIncludes(0
                , new String[]{"app_bar_bundling"}
                , new int[]{1}
                , new int[]{R.layout.app_bar_bundling});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_selection_radio, 2);
        sViewsWithIds.put(R.id.radio_relevance, 3);
        sViewsWithIds.put(R.id.radio_price_low_high, 4);
        sViewsWithIds.put(R.id.radio_price_high_low, 5);
        sViewsWithIds.put(R.id.radio_distance, 6);
        sViewsWithIds.put(R.id.apply_btn, 7);
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work pending. The app bar is invalidated alongside, so both
            // rebind together.
            dirtyFlags = 2;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while only the app bar has work.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar binding the same lifecycle owner as this layout.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the app bar's pending bindings right after clearing this binding's flags.
        executeBindingsOn(appBarBinding);
    }
}
