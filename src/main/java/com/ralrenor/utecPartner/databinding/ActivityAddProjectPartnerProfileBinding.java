/*
 * Declares the abstract binding for the add-project screen of a partner profile. The subclass
 * resolves the views and the nested toolbar binding, then calls the constructor, which sets up
 * ViewDataBinding and stores seventeen of its thirty-two arguments. The stored fields cover the
 * toolbar, the form's text inputs, dropdowns, chip group, photo list, continue button and loader.
 * The other arguments, mostly containers, labels and plain View instances, are not kept. Screen
 * code reads fields such as projectNameEditText or floorsDropdown directly.
 */
package com.ralrenor.utecPartner.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public abstract class ActivityAddProjectPartnerProfileBinding extends ViewDataBinding {

    /**
     * Final with no initialiser, so the static block below must assign it exactly once; it holds
     * 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * appBar is a nested binding for the included toolbar, not a plain view. The implementation
     * forwards its executeBindings(), hasPendingBindings(), invalidateAll() and lifecycle calls to it.
     */
    public final NewToolBarBinding appBar;
    public final MaterialButton continueButton;
    public final AutoCompleteTextView floorsDropdown;
    public final ChipGroup groupForChips;
    public final EditText plotArea;
    /**
     * Project name, location, completion and service offered each keep both a TextInputLayout and
     * a TextInputEditText field.
     */
    public final TextInputEditText projectCompletionEdittext;
    public final TextInputLayout projectCompletionLayout;
    public final TextInputEditText projectLocationEditText;
    public final TextInputLayout projectLocationLayout;
    public final TextInputEditText projectNameEditText;
    public final TextInputLayout projectNameLayout;
    public final MaterialTextView projectPhotoText;
    public final RecyclerView recyclerView;
    public final AutoCompleteTextView roomsDropdown;
    public final TextInputEditText serviceOfferedEdittext;
    public final TextInputLayout serviceOfferedLayout;
    public final UtecLoaderView utecLoaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are sorted alphabetically by view name, and the implementation supplies them in
     * that order from its slot array. appBar arrives already built as a NewToolBarBinding, not as
     * a View.
     */
    public ActivityAddProjectPartnerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      NewToolBarBinding appBar, MaterialButton continueButton, AutoCompleteTextView floorsDropdown,
                                                      TextInputLayout floorsLayout, ChipGroup groupForChips, TextInputLayout noOfRoomsLayout, EditText plotArea,
                                                      TextView plotAreaLabel, RelativeLayout plotAreaMain, RelativeLayout plotAreaRl, RelativeLayout plotAreaWrapper,
                                                      TextInputEditText projectCompletionEdittext, TextInputLayout projectCompletionLayout,
                                                      TextInputEditText projectLocationEditText, TextInputLayout projectLocationLayout,
                                                      TextInputEditText projectNameEditText, TextInputLayout projectNameLayout, RelativeLayout projectPhotoRelative,
                                                      MaterialTextView projectPhotoText, MaterialTextView projectSpecsText, RecyclerView recyclerView,
                                                      AutoCompleteTextView roomsDropdown, LinearLayout saveButtonLl, RecyclerView selectedLanguageRecyclerView,
                                                      View seperatorPlot, TextInputEditText serviceOfferedEdittext, TextInputLayout serviceOfferedLayout, RelativeLayout uploadDocRelative,
                                                      MaterialTextView uploadDocText, UtecLoaderView utecLoaderView, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The implementation reads this field right after super returns to link the toolbar
        // binding to its container, so it must be assigned here.
        this.appBar = appBar;
        this.continueButton = continueButton;
        this.floorsDropdown = floorsDropdown;
        this.groupForChips = groupForChips;
        this.plotArea = plotArea;
        this.projectCompletionEdittext = projectCompletionEdittext;
        this.projectCompletionLayout = projectCompletionLayout;
        this.projectLocationEditText = projectLocationEditText;
        this.projectLocationLayout = projectLocationLayout;
        this.projectNameEditText = projectNameEditText;
        this.projectNameLayout = projectNameLayout;
        this.projectPhotoText = projectPhotoText;
        this.recyclerView = recyclerView;
        this.roomsDropdown = roomsDropdown;
        this.serviceOfferedEdittext = serviceOfferedEdittext;
        this.serviceOfferedLayout = serviceOfferedLayout;
        this.utecLoaderView = utecLoaderView;
    }
}
