/*
 * Binds the mandatory page, whose layout includes mandatory_item_tool_bar as a nested binding in
 * slot 1. View IDs fill slots 2 to 9 around the root in slot 0, for 10 slots. The constructor
 * links the child binding to this one. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to it, so the tool bar rebinds and observes along with the page.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralrenor.utecPartner.R;

public class ActivityMandatoryPageBindingImpl extends ActivityMandatoryPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray mandatoryViewIds;
    static {
        // The 10 matches the slot count passed to mapBindings. The include entry places
        // mandatory_item_tool_bar in slot 1 under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0
            , new String[] {"mandatory_item_tool_bar"}
            , new int[] {1}
            , new int[] {R.layout.mandatory_item_tool_bar});
        mandatoryViewIds = new SparseIntArray();
        mandatoryViewIds.put(R.id.utec_loader_view, 2);
        mandatoryViewIds.put(R.id.mainRecycleView, 3);
        mandatoryViewIds.put(R.id.continue_button, 4);
        // R.id.update_location takes slot 5, which the constructor casts to ConstraintLayout and
        // passes as updateLocationLayout.
        mandatoryViewIds.put(R.id.update_location, 5);
        mandatoryViewIds.put(R.id.service_check_relative, 6);
        mandatoryViewIds.put(R.id.textview, 7);
        mandatoryViewIds.put(R.id.service_diff_text, 8);
        mandatoryViewIds.put(R.id.update_location_text, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ActivityMandatoryPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, mandatoryViewIds));
    }
    private ActivityMandatoryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. bindings[4], the continue
        // button, comes first, and the loader in slot 2 comes last.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (MandatoryItemToolBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.ralrenor.utecPartner.views.UtecLoaderView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // link the included tool bar binding to this one
        ViewDataBinding containedBinding = this.toolBar;
        // Linking the child routes its rebind requests through this binding, which runs it during
        // its own executeBindings.
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field, this binding marks a full rebind with bit 0x2 rather than 0x1.
            dirtyFlags = 0x2L;
        }
        // Requires toolBar to be non-null. The child is invalidated too, so both report pending
        // work.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags are set or the included tool bar still has work.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flags, then runs the tool bar's pending bindings through the base
        // class helper.
        executeBindingsOn(toolBar);
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included tool bar the same lifecycle owner as the page.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }
}
