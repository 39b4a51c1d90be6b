package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * Listener for the store manager contact toggle. When the toggle is on, the name and
 * mobile fields are prefilled from SharedPreferencesHelper and enabled. When it is off,
 * the saved values are restored if present, else the fields are cleared, given the
 * hint and enabled.
 */
public final class StoreManagerContactToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PartnerStoreDetailsActivity activity;

    public StoreManagerContactToggleListener(PartnerStoreDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PartnerStoreDetailsActivity host = activity;
        if (isChecked) {
            // Each stored value is read through getInstance() only after initInstance(host) has
            // run in the same condition. A null stored value leaves the field's current text as it
            // is.
            if (SharedPreferencesHelper.initInstance(host).getMobileNumber() != null) {
                host.managerContactInput.setText(SharedPreferencesHelper.getInstance().getMobileNumber());
            }
            if (SharedPreferencesHelper.initInstance(host).getUserName() != null) {
                host.managerNameInput.setText(SharedPreferencesHelper.getInstance().getUserName());
            }
            // Both fields are recoloured and enabled whether or not any stored value was found.
            host.managerContactInput.setTextColor(host.getResources().getColor(R.color.text_color));
            host.managerContactInput.setEnabled(true);
            host.managerNameInput.setTextColor(host.getResources().getColor(R.color.text_color));
            host.managerNameInput.setEnabled(true);
        } else {
            // A saved value takes priority over clearing. Only the cleared branch resets the hint
            // and enables the field, so a restored field keeps its current enabled state.
            if (host.savedManagerContact != null) {
                host.managerContactInput.setText(host.savedManagerContact);
            } else {
                host.managerContactInput.setText("");
                host.managerContactInput.setHint("");
                host.managerContactInput.setHint(host.getResources().getString(R.string.str_enter_store_manager_contact_number));
                host.managerContactInput.setHintTextColor(host.getResources().getColor(R.color.faded_hint_color));
                host.managerContactInput.setEnabled(true);
            }
            if (host.savedManagerName != null) {
                host.managerNameInput.setText(host.savedManagerName);
            } else {
                host.managerNameInput.setText("");
                host.managerNameInput.setHint("");
                host.managerNameInput.setHint(host.getResources().getString(R.string.str_enter_store_manager_contact_number));
                host.managerNameInput.setHintTextColor(host.getResources().getColor(R.color.faded_hint_color));
                host.managerNameInput.setEnabled(true);
            }
        }
    }
}
