/*
 * Concrete binding whose static tables tell mapBindings where to place the root, the included
 * toolbar's binding and each id-carrying view. The private constructor casts those slots into the
 * base constructor's positional arguments, links the toolbar binding to this one, tags the root
 * and invalidates everything. Each lifecycle method here (invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings) first handles this binding's own dirty flag or superclass
 * step and then passes the work on to the header binding.
 */
package com.ralrenor.utecPartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Holds a 74-slot binding: the root in slot 0, the included toolbar binding in slot 1, and the
 * id-mapped views in slots 2 to 73. Dirty flags start as all ones until the constructor's invalidateAll() sets
 * 0x2.
 */
public class AboutPartnerProfileInfoBindingImpl extends AboutPartnerProfileInfoBinding  {

    /**
     * Describes the includes inside this layout; it is sized to the same 74 slots that the public
     * constructor asks mapBindings to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(74);
        // For the root at index 0, one include named new_tool_bar goes to slot 1 and is bound with
        // R.layout.new_tool_bar, so slot 1 holds a binding object rather than a View.
        sIncludes.setIncludes(0, new String[] {"new_tool_bar"}, new int[] {1}, new int[] {R.layout.new_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because 0 is the root and 1 the toolbar include; for example
        // R.id.save_button goes to slot 71, which the constructor casts to MaterialButton for
        // saveButton.
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.personal_details, 3);
        sViewsWithIds.put(R.id.personal_info, 4);
        sViewsWithIds.put(R.id.office_address, 5);
        sViewsWithIds.put(R.id.layout_address, 6);
        sViewsWithIds.put(R.id.location_icon, 7);
        sViewsWithIds.put(R.id.layout_address_line, 8);
        sViewsWithIds.put(R.id.address_line, 9);
        sViewsWithIds.put(R.id.edit_address, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.dob_input_layout, 12);
        sViewsWithIds.put(R.id.dob_edit_text, 13);
        sViewsWithIds.put(R.id.layout_email, 14);
        sViewsWithIds.put(R.id.email_input_layout, 15);
        sViewsWithIds.put(R.id.email_edit_text, 16);
        sViewsWithIds.put(R.id.verify_email, 17);
        sViewsWithIds.put(R.id.ic_verified, 18);
        sViewsWithIds.put(R.id.education_details, 19);
        sViewsWithIds.put(R.id.education_info, 20);
        sViewsWithIds.put(R.id.profession_qualification_layout, 21);
        sViewsWithIds.put(R.id.profession_qualification_dropdown, 22);
        sViewsWithIds.put(R.id.years_experience, 23);
        sViewsWithIds.put(R.id.toggle_layout, 24);
        sViewsWithIds.put(R.id.toggle_button_0_to_5, 25);
        sViewsWithIds.put(R.id.toggle_button_5_to_10, 26);
        sViewsWithIds.put(R.id.toggle_button_10_to_15, 27);
        sViewsWithIds.put(R.id.toggle_button_15_plus, 28);
        sViewsWithIds.put(R.id.layout_coa_number, 29);
        sViewsWithIds.put(R.id.registration_val, 30);
        sViewsWithIds.put(R.id.yearfromcoa, 31);
        sViewsWithIds.put(R.id.calendar_image, 32);
        sViewsWithIds.put(R.id.coanumber, 33);
        sViewsWithIds.put(R.id.registration_text, 34);
        sViewsWithIds.put(R.id.upload_doc_relative, 35);
        sViewsWithIds.put(R.id.upload_doc_text, 36);
        sViewsWithIds.put(R.id.certificate_relative, 37);
        sViewsWithIds.put(R.id.certificate_image, 38);
        sViewsWithIds.put(R.id.delete_image, 39);
        sViewsWithIds.put(R.id.progress_bar, 40);
        sViewsWithIds.put(R.id.retry_image, 41);
        sViewsWithIds.put(R.id.project_details, 42);
        sViewsWithIds.put(R.id.project_specifications, 43);
        sViewsWithIds.put(R.id.layout_project_completed, 44);
        sViewsWithIds.put(R.id.no_of_project_completed, 45);
        sViewsWithIds.put(R.id.toggle_project_0_to_5, 46);
        sViewsWithIds.put(R.id.toggle_project_5_to_10, 47);
        sViewsWithIds.put(R.id.toggle_project_10_to_15, 48);
        sViewsWithIds.put(R.id.toggle_project_15_plus, 49);
        sViewsWithIds.put(R.id.layout_project_size, 50);
        sViewsWithIds.put(R.id.size_of_project, 51);
        sViewsWithIds.put(R.id.toggle_size_500, 52);
        sViewsWithIds.put(R.id.toggle_size_500_to_1000, 53);
        sViewsWithIds.put(R.id.toggle_size_1000_to_1500, 54);
        sViewsWithIds.put(R.id.toggle_size_1500_plus, 55);
        sViewsWithIds.put(R.id.type_of_project, 56);
        sViewsWithIds.put(R.id.layout_project_type, 57);
        sViewsWithIds.put(R.id.toggle_residential, 58);
        sViewsWithIds.put(R.id.toggle_commercial, 59);
        sViewsWithIds.put(R.id.toggle_government, 60);
        sViewsWithIds.put(R.id.language_details, 61);
        sViewsWithIds.put(R.id.language_info, 62);
        sViewsWithIds.put(R.id.language_relative, 63);
        sViewsWithIds.put(R.id.language_spinner, 64);
        sViewsWithIds.put(R.id.edtlanguage_spinner, 65);
        sViewsWithIds.put(R.id.arrow_language, 66);
        sViewsWithIds.put(R.id.language_spoken, 67);
        sViewsWithIds.put(R.id.selected_language_recycler_view, 68);
        sViewsWithIds.put(R.id.save_button_ll, 69);
        sViewsWithIds.put(R.id.view2, 70);
        sViewsWithIds.put(R.id.save_button, 71);
        sViewsWithIds.put(R.id.view3, 72);
        sViewsWithIds.put(R.id.utec_loader_view, 73);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * mapBindings walks the root's hierarchy and returns the 74-element array, using sIncludes to
     * create the toolbar binding for slot 1 and sViewsWithIds for every other id.
     */
    public AboutPartnerProfileInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private AboutPartnerProfileInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's name-sorted parameter list, not slot order: the first
        // is bindings[9] for addressLine, and bindings[1], cast to NewToolBarBinding, is
        // sixteenth.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[9]
            , (ImageView) bindings[66]
            , (ImageView) bindings[32]
            , (ImageView) bindings[38]
            , (RelativeLayout) bindings[37]
            , (EditText) bindings[33]
            , (ImageView) bindings[39]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[12]
            , (MaterialTextView) bindings[10]
            , (EditText) bindings[65]
            , (MaterialCardView) bindings[19]
            , (MaterialTextView) bindings[20]
            , (TextInputEditText) bindings[16]
            , (TextInputLayout) bindings[15]
            , (NewToolBarBinding) bindings[1]
            , (ImageView) bindings[18]
            , (MaterialCardView) bindings[61]
            , (MaterialTextView) bindings[62]
            , (RelativeLayout) bindings[63]
            , (Spinner) bindings[64]
            , (TextView) bindings[67]
            , (ConstraintLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[29]
            , (ConstraintLayout) bindings[14]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[50]
            , (LinearLayout) bindings[57]
            , (ImageView) bindings[7]
            , (MaterialTextView) bindings[45]
            , (MaterialTextView) bindings[5]
            , (MaterialCardView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (AutoCompleteTextView) bindings[22]
            , (TextInputLayout) bindings[21]
            , (ProgressBar) bindings[40]
            , (MaterialCardView) bindings[42]
            , (MaterialTextView) bindings[43]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[41]
            , (MaterialButton) bindings[71]
            , (LinearLayout) bindings[69]
            , (ScrollView) bindings[2]
            , (RecyclerView) bindings[68]
            , (MaterialTextView) bindings[51]
            , (ToggleButton) bindings[25]
            , (ToggleButton) bindings[27]
            , (ToggleButton) bindings[28]
            , (ToggleButton) bindings[26]
            , (ToggleButton) bindings[59]
            , (ToggleButton) bindings[60]
            , (RelativeLayout) bindings[24]
            , (ToggleButton) bindings[46]
            , (ToggleButton) bindings[48]
            , (ToggleButton) bindings[49]
            , (ToggleButton) bindings[47]
            , (ToggleButton) bindings[58]
            , (ToggleButton) bindings[54]
            , (ToggleButton) bindings[55]
            , (ToggleButton) bindings[52]
            , (ToggleButton) bindings[53]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[56]
            , (RelativeLayout) bindings[35]
            , (TextView) bindings[36]
            , (UtecLoaderView) bindings[73]
            , (TextView) bindings[17]
            , (View) bindings[70]
            , (View) bindings[72]
            , (TextView) bindings[31]
            , (MaterialTextView) bindings[23]
            );
        // link the included toolbar binding to this containing binding
        ViewDataBinding includedBinding = this.header;
        // Setting mContainingBinding makes the toolbar binding pass its rebind requests up to this
        // binding rather than schedule its own.
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; the keyed tag set next is what lets
        // the root view be looked up to find this binding.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after header and rootLayout are assigned, because invalidateAll() calls header.invalidateAll() and then
        // requestRebind().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The exact bit does not matter to the code shown: hasPendingBindings only tests
                // for nonzero and executeBindings clears every bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well means the next pass rebinds the toolbar too;
        // requestRebind comes last and outside the lock.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when this binding's own flags are clear, if only the toolbar
        // binding is dirty.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the toolbar binding uses the same lifecycle owner; without it the included
        // binding would not receive this owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the toolbar's pending bindings after this binding's flag is reset, so one
        // executeBindings call on the outer binding settles both.
        executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
