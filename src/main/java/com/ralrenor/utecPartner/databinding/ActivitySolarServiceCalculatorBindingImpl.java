/*
 * Creates the calculator screen binding from an inflated root. The static tables tell mapBindings
 * which of the 15 slots each view lands in. The private constructor casts the slots into the
 * parent's fields, and the included toolbar binding is attached as a child. No variables are
 * declared, so each binding pass only clears the dirty flags and binds the toolbar. The flags are
 * read and written only inside blocks synchronized on this object.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivitySolarServiceCalculatorBindingImpl extends ActivitySolarServiceCalculatorBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, indexes 0 to 14, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar include sits in the root at slot 0, and its binding fills slot 1, which is
        // later cast to NewToolBarBinding for header.
        sIncludes.setIncludes(
            0,
                        new String[]{"new_tool_bar"},
                        new int[]{1},
                        new int[]{com.ralrenor.utecPartner.R.layout.new_tool_bar});
        // For example, edt_avg_monthly_bill maps to slot 9, so bindings[9] becomes the
        // edtAvgMonthlyBill argument; continue_button maps to slot 14 and becomes continueButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.utec_loader_view, 2);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.scrollview, 3);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.main_layout, 4);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.banner, 5);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.following_details_text, 6);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.average_monthly_bill, 7);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.average_monthly_bill_rl, 8);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.edt_avg_monthly_bill, 9);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.seperator1, 10);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.average_unit_consumed_wrapper, 11);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.average_monthly_bill_unit, 12);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.average_monthly_bill_label, 13);
        sViewsWithIds.put(com.ralrenor.utecPartner.R.id.continue_button, 14);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Nonzero from the start, so hasPendingBindings returns true until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivitySolarServiceCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the parameter it fills, so the order here must track the
     * parent constructor's parameter list.
     */
    private ActivitySolarServiceCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[5]
            , (Button) bindings[14]
            , (EditText) bindings[9]
            , (TextView) bindings[6]
            , (NewToolBarBinding) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ScrollView) bindings[3]
            , (View) bindings[10]
            , (UtecLoaderView) bindings[2]
            );
        if (this.header != null) {
            // Makes this binding the container of the toolbar binding, so the toolbar's rebind
            // requests are handled through this parent.
            this.header.mContainingBinding = this;
        }
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the inflater's layout tag from the root view once the view has been located.
        this.mboundView0.setTag(null);
        // Lets the library retrieve this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flags and schedules the initial binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work in a pass is binding the included toolbar.
        executeBindingsOn(header);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar makes the whole screen report pending work.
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
        // Invalidates the toolbar too, then schedules a pass that covers both.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

}
