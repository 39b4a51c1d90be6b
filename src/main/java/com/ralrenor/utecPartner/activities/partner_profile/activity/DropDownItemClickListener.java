package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.activities.partner_profile.api.model.AutoCompleteDropDownModel;
import com.ralrenor.utecPartner.utils.UiUtil;

/**
 * An [AdapterView.OnItemClickListener] class responsible for handling item selection in an
 * autocomplete dropdown. When a user selects an option from the list, this listener is triggered.
 * Its primary responsibility is to update the state of the selected qualification
 * and trigger a check to update the save button's enabled state.
 */
public final class DropDownItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The instance of the [AboutPartnerProfileInfoActivity] from which this listener is being used.
     * This activity contains the dropdown and is the target of the selection.
     */
    public final AboutPartnerProfileInfoActivity activity;

    /**
     * Works only on the activity's qualification list; the adapter view itself is not read.
     */
    public DropDownItemClickListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when an item in the autocomplete dropdown is clicked.
     *
     * <p>This method performs the following steps:</p>
     * <ul>
     * <li>Deselects all items in the [qualificationOptions] list.</li>
     * <li>Selects the item corresponding to the clicked `position`.</li>
     * <li>Updates the [activity.qualification] with the value of the selected item.</li>
     * <li>Hides the soft keyboard.</li>
     * <li>Invokes [updateSaveButtonState] to ensure the save button's state is correct.</li>
     * </ul>
     *
     * @param adapterView The [AdapterView] where the click happened.
     * @param view The view that was clicked.
     * @param position The position of the view in the adapter.
     * @param id The row id of the item that was clicked.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // All options are cleared first so that exactly one ends up selected.
        for (AutoCompleteDropDownModel autoCompleteDropDownModel : this.activity.qualificationOptions) {
            autoCompleteDropDownModel.setSelected(false);
        }
        // The position is used directly as an index into qualificationOptions, so the dropdown
        // rows must keep that list's order. An out-of-range position throws.
        this.activity.qualificationOptions.get(position).setSelected(true);
        // Stores the option's value, not its display text.
        this.activity.qualification =
                this.activity.qualificationOptions.get(position).getValue();
        UiUtil.hideKeyboard(this.activity);
        // Runs last so the save button sees the new qualification.
        this.activity.updateSaveButtonState();
    }
}
