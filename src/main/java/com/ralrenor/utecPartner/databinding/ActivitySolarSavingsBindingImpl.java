/*
 * Builds the solar savings screen binding from an inflated root. It resolves every tagged or
 * id-bearing view into a slot array, casts each slot to the matching parent constructor parameter
 * and attaches the included toolbar binding as a child. The layout declares no variables, so a
 * binding pass makes no view updates of its own: it clears the dirty flags and runs the toolbar's
 * pass. The dirty state is a single long guarded by this object's lock and shared by
 * executeBindings, hasPendingBindings and invalidateAll.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivitySolarSavingsBindingImpl extends ActivitySolarSavingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 21 must match the count handed to mapBindings below and cover every
        // index used in both tables, 0 through 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The toolbar layout is included inside the root view at slot 0, and its binding is stored
        // in slot 1, which is where the constructor reads header from.
        sIncludes.setIncludes(
            0,
                        new String[]{"new_tool_bar"},
                        new int[]{1},
                        new int[]{com.ralrenor.utecPartner.R.layout.new_tool_bar});
        // Maps view ids to slots; for example payback_value goes to slot 6, and the constructor
        // passes bindings[6] as the paybackValue argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.utec_loader_view, 2);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.scrollview, 3);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.main_layout, 4);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.savings_summary_card, 5);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.payback_value, 6);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.savings_bifurcation_ll, 7);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.capacity_label, 8);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.capacity_value, 9);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.cost_label, 10);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.cost_value, 11);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.subsidy_label, 12);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.subsidy_value, 13);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.month_savings_label, 14);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.month_savings_value, 15);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.annual_savings_label, 16);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.annual_savings_value, 17);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.disclaimer_parent_ll, 18);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.disclaimer_title, 19);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.disclaimer_desc, 20);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set so a fresh binding reports pending work; invalidateAll later
     * replaces it with 0x2, and executeBindings clears it to zero.
     */
    public long mDirtyFlags = -1L;

    public ActivitySolarSavingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the parameter it fills, so this list must follow the
     * parent's parameter order exactly; a mismatch throws ClassCastException when the binding is
     * created.
     */
    private ActivitySolarSavingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (NewToolBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (UtecLoaderView) bindings[2]
            );
        if (this.header != null) {
            // Linking the toolbar binding to this one lets its rebind requests be handled through
            // this parent.
            this.header.mContainingBinding = this;
        }
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the data binding inflater used to locate the root, so the tag does
        // not stay on the view.
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included toolbar is bound in the same pass, right after the flags are cleared.
        executeBindingsOn(header);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for the whole screen.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well so the next pass rebinds it, and requestRebind
        // schedules that pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the toolbar so its bindings follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

}
