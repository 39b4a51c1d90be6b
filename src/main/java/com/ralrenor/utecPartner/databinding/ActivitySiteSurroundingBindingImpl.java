/*
 * Wires the site-surrounding layout to its binding. At construction, mapBindings walks the view
 * tree into a 25-slot array, the constructor casts each slot to its field type, and the included
 * toolbar binding is linked as a child. Rebinding is tracked by one dirty flag: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. The
 * toolbar is invalidated, checked, rebound and given the lifecycle owner in step with this
 * binding.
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
 * Binds layout activity_site_surrounding: its root in slot 0, tagged "layout/activity_site_surrounding_0", and the views of ActivitySiteSurroundingBinding in slots 1 to 24,
 * found by id or, for included layouts, through their own binding.
 */
public class ActivitySiteSurroundingBindingImpl extends ActivitySiteSurroundingBinding {

    /**
     * Slot 24 is reserved for the included mandatory_item_tool_bar under the root in slot 0; the
     * size 25 must equal the count that mapBindings receives.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[] {"mandatory_item_tool_bar"}, new int[] {24}, new int[] {R.layout.mandatory_item_tool_bar});
        // These numbers are the indexes the private constructor casts, so changing one side
        // without the other hands a view to the wrong field or throws ClassCastException. Example:
        // R.id.next_button maps to 6, and bindings[6] is cast to Button for nextButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addImagesHint, 1);
        sViewsWithIds.put(R.id.addImagesText, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.loaderView, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.next_button, 6);
        sViewsWithIds.put(R.id.roadDirectionImage, 7);
        sViewsWithIds.put(R.id.sideFour, 8);
        sViewsWithIds.put(R.id.sideFourDimension, 9);
        sViewsWithIds.put(R.id.sideFourImage, 10);
        sViewsWithIds.put(R.id.sideFourToggle, 11);
        sViewsWithIds.put(R.id.sideOneDimension, 12);
        sViewsWithIds.put(R.id.sideOneImage, 13);
        sViewsWithIds.put(R.id.sideOneLayout, 14);
        sViewsWithIds.put(R.id.sideOneToggle, 15);
        sViewsWithIds.put(R.id.sideThree, 16);
        sViewsWithIds.put(R.id.sideThreeDimension, 17);
        sViewsWithIds.put(R.id.sideThreeImage, 18);
        sViewsWithIds.put(R.id.sideThreeToggle, 19);
        sViewsWithIds.put(R.id.sideTwo, 20);
        sViewsWithIds.put(R.id.sideTwoDimension, 21);
        sViewsWithIds.put(R.id.sideTwoImage, 22);
        sViewsWithIds.put(R.id.sideTwoToggle, 23);
    }

    /**
     * Root LinearLayout from slot 0, held here rather than passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot array has to be built inside the this(...) argument, because Java allows no
     * statements before that call.
     */
    public ActivitySiteSurroundingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivitySiteSurroundingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ToggleButton) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ToggleButton) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.ToggleButton) bindings[23]
            , (MandatoryItemToolBarBinding) bindings[24]
            );
        // A root of any other type fails here with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker that mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, so a rebind the toolbar requests
        // is routed through this binding.
        setContainedBinding(this.toolbar);
        // DataBindingUtil.getBinding(root) finds this binding under that tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By this point the field initializer of mDirtyFlags has run, because Java initializes
        // fields after super returns. invalidateAll narrows the flag to 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag bit, since nothing in this layout is bound by expression.
            mDirtyFlags = 0x1L;
        }
        // Without this call the toolbar's own bindings would not be redone.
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
        // The toolbar's pending work counts as this binding's, so hasPendingBindings stays true
        // until both are rebound.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before any work, so an invalidateAll arriving
            // during the rebind sets it again and is not lost.
            mDirtyFlags = 0x0L;
        }
        // The only work is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
