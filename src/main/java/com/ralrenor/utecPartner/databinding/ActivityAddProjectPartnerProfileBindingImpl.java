/*
 * Builds the concrete add-project binding, with the toolbar layout nested as a child binding. The
 * includes table makes mapBindings bind the included new_tool_bar layout as a NewToolBarBinding in
 * slot 1. The id table places 31 other views into slots 2 to 32. The private constructor passes
 * them all to the superclass, links the toolbar back to this binding, tags the root and marks it
 * dirty. In each of invalidation, execution, pending checks and lifecycle owner changes, this
 * binding handles its own state first and then appBar's.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class ActivityAddProjectPartnerProfileBindingImpl extends ActivityAddProjectPartnerProfileBinding {

    /**
     * Sized 33 to match the slot count; per parent slot, it records which included layouts appear
     * there.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Root slot 0 holds one include named new_tool_bar, bound into slot 1 from
        // R.layout.new_tool_bar; that is why slot 1 has no entry in viewIdIndexes.
        includes.setIncludes(0, new String[]{"new_tool_bar"}, new int[]{1}, new int[]{R.layout.new_tool_bar});
        viewIdIndexes.put(R.id.project_name_layout, 2);
        viewIdIndexes.put(R.id.project_name_edit_text, 3);
        viewIdIndexes.put(R.id.project_location_layout, 4);
        viewIdIndexes.put(R.id.project_location_edit_text, 5);
        viewIdIndexes.put(R.id.project_completion_layout, 6);
        viewIdIndexes.put(R.id.project_completion_edittext, 7);
        viewIdIndexes.put(R.id.service_offered_layout, 8);
        viewIdIndexes.put(R.id.service_offered_edittext, 9);
        viewIdIndexes.put(R.id.groupForChips, 10);
        viewIdIndexes.put(R.id.selected_language_recycler_view, 11);
        viewIdIndexes.put(R.id.upload_doc_relative, 12);
        viewIdIndexes.put(R.id.project_photo_text, 13);
        viewIdIndexes.put(R.id.upload_doc_text, 14);
        viewIdIndexes.put(R.id.project_photo_relative, 15);
        viewIdIndexes.put(R.id.recyclerView, 16);
        viewIdIndexes.put(R.id.project_specs_text, 17);
        viewIdIndexes.put(R.id.plot_area_main, 18);
        viewIdIndexes.put(R.id.plot_area_rl, 19);
        viewIdIndexes.put(R.id.plot_area, 20);
        viewIdIndexes.put(R.id.seperator_plot, 21);
        viewIdIndexes.put(R.id.plot_area_wrapper, 22);
        viewIdIndexes.put(R.id.plot_area_label, 23);
        viewIdIndexes.put(R.id.no_of_rooms_layout, 24);
        viewIdIndexes.put(R.id.rooms_dropdown, 25);
        viewIdIndexes.put(R.id.floors_layout, 26);
        viewIdIndexes.put(R.id.floors_dropdown, 27);
        viewIdIndexes.put(R.id.utec_loader_view, 28);
        viewIdIndexes.put(R.id.save_button_ll, 29);
        viewIdIndexes.put(R.id.view2, 30);
        viewIdIndexes.put(R.id.continue_button, 31);
        viewIdIndexes.put(R.id.view3, 32);
    }

    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, so the binding is dirty from creation; invalidateAll() later sets 2 and
     * executeBindings() sets 0.
     */
    public long dirtyFlags = -1L;

    public ActivityAddProjectPartnerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 33 slots (0 to 32): 0 is the root, 1 the toolbar binding, and 2 to 32 the ids listed
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, includes, viewIdIndexes));
    }

    private ActivityAddProjectPartnerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, where the bindings without an include pass 0;
        // onFieldChange still reports no change. Each cast takes the slot the tables assign, for
        // example continueButton from R.id.continue_button at 31.
        super(bindingComponent, root, 1
                , (NewToolBarBinding) bindings[1]
                , (MaterialButton) bindings[31]
                , (AutoCompleteTextView) bindings[27]
                , (TextInputLayout) bindings[26]
                , (ChipGroup) bindings[10]
                , (TextInputLayout) bindings[24]
                , (EditText) bindings[20]
                , (TextView) bindings[23]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[22]
                , (TextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (TextInputEditText) bindings[3]
                , (TextInputLayout) bindings[2]
                , (RelativeLayout) bindings[15]
                , (MaterialTextView) bindings[13]
                , (MaterialTextView) bindings[17]
                , (RecyclerView) bindings[16]
                , (AutoCompleteTextView) bindings[25]
                , (LinearLayout) bindings[29]
                , (RecyclerView) bindings[11]
                , (View) bindings[21]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[8]
                , (RelativeLayout) bindings[12]
                , (MaterialTextView) bindings[14]
                , (UtecLoaderView) bindings[28]
                , (View) bindings[30]
                , (View) bindings[32]
        );
        // The included toolbar binding is contained in this binding
        ViewDataBinding binding = this.appBar;
        // Guards the link against a missing toolbar binding. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner
        // below use appBar without a check, so they assume it is present.
        if (binding != null) {
            // With the containing binding set, a rebind requested by the toolbar binding goes up
            // to this binding, so both run in one pass.
            binding.mContainingBinding = this;
        }
        // Slot 0 is the root, found by its binding tag; the tag is cleared, then this binding is
        // stored on the root so DataBindingUtil.getBinding(root) can find it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the link above, so the toolbar is also invalidated and its rebind request
        // goes through this binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding's own bits are cleared first, then executeBindingsOn is called on the toolbar binding.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so a dirty toolbar alone still makes
        // the whole binding report pending work.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than the 1 used by bindings without local fields. hasPendingBindings() treats any
            // nonzero value as dirty.
            dirtyFlags = 2;
        }
        // The toolbar binding is marked before requestRebind() runs for this binding.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as handled; nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar gets the same owner as this binding, after the superclass has stored it.
        this.appBar.setLifecycleOwner(owner);
    }
}
