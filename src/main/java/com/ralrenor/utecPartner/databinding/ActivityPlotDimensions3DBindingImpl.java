/*
 * Builds the plot dimension binding from an inflated tree. Static tables give each include and
 * each id-bearing view a slot, and the constructor has the library fill an array of 23 views and
 * bindings. It passes them to the base in name order and registers the two included bindings as
 * children. Rebind, invalidate and lifecycle calls then go to this binding and to both children.
 * With no variables or observed fields, a pass only clears the flag and flushes the children.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityPlotDimensions3DBindingImpl extends ActivityPlotDimensions3DBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root, holds two includes: app_bar goes to slot 1 and
        // include_bottom_next_prev_layout to slot 2; 23 is the total slot count.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts.setIncludes(
                0,
                new String[] {"app_bar", "include_bottom_next_prev_layout"},
                new int[] {1, 2},
                new int[] {R.layout.app_bar, R.layout.include_bottom_next_prev_layout});
        // The other 20 views are found by id into slots 3 to 22, so 22 is the highest slot and 23
        // the count passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dimension_plot, 3);
        viewsWithIds.put(R.id.view_one, 4);
        viewsWithIds.put(R.id.plot_rl, 5);
        viewsWithIds.put(R.id.arrow, 6);
        viewsWithIds.put(R.id.one_side, 7);
        viewsWithIds.put(R.id.left_side_plot_width, 8);
        viewsWithIds.put(R.id.road, 9);
        viewsWithIds.put(R.id.right_arrow_line, 10);
        viewsWithIds.put(R.id.right_side_plot_width, 11);
        viewsWithIds.put(R.id.bottom_side_plot_length, 12);
        viewsWithIds.put(R.id.top_side_plot_length, 13);
        viewsWithIds.put(R.id.initial_plot, 14);
        viewsWithIds.put(R.id.view_two, 15);
        viewsWithIds.put(R.id.reset, 16);
        viewsWithIds.put(R.id.plot_length, 17);
        viewsWithIds.put(R.id.seperator, 18);
        viewsWithIds.put(R.id.plot_area_wrapper, 19);
        viewsWithIds.put(R.id.plot_width, 20);
        viewsWithIds.put(R.id.plot_area_wrapper_plot_width, 21);
        viewsWithIds.put(R.id.utec_loader_view, 22);
    }

    /**
     * Two observed local fields use bits 0 and 1, so the full-rebind bit is bit 2, value 4;
     * starting at -1 sets every bit, keeping the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * root must be the root of this plot dimension layout, or the casts in the private constructor
     * fail.
     */
    public ActivityPlotDimensions3DBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // The views are looked up once, then handed on to assign the fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }

    private ActivityPlotDimensions3DBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root, Object[] bindings) {
        // The 2 is the local field count. The arguments follow the base's name order: for example,
        // plotLength comes from slot 17, plotWidth from slot 20 and the bottom layout binding from
        // slot 2.
        super(bindingComponent, root, 2
                , (AppBarBinding) bindings[1]
                , (ImageView) bindings[6]
                , (IncludeBottomNextPrevLayoutBinding) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (ImageView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (EditText) bindings[17]
                , (RelativeLayout) bindings[5]
                , (EditText) bindings[20]
                , (TextView) bindings[16]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[9]
                , (View) bindings[18]
                , (TextView) bindings[13]
                , (UtecLoaderView) bindings[22]
                , (View) bindings[4]
                , (View) bindings[15]
        );
        // Registers both included bindings as children, so their rebind requests go through this
        // binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.bottomLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is not in the id table; once the view is found, its tag is cleared.
        this.rootLayout.setTag(null);
        // Lets this binding be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before binding, so a change made during the pass is
        // flagged again and not lost.
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Flushes both children in the same pass, app bar first, then the bottom layout.
        executeBindingsOn(appBar);
        executeBindingsOn(bottomLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding is dirty or either child has work; the children are checked
        // outside the lock, app bar first.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone, replacing any other bits.
            dirtyFlags = 4;
        }
        // Both children are invalidated too, so one scheduled pass rebinds all three.
        appBar.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    // No observable fields are tracked.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings, so they use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }
}
