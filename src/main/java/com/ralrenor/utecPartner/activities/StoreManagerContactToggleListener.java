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
            // Each stored value is read through getInstance() only after getOrCreateInstance(host) has
            // run in the same condition. A null stored value leaves the field's current text as it
            // is.
            if (SharedPreferencesHelper.getOrCreateInstance(host).getMobileNumber() != null) {
                host.alternateNumberText.setText(SharedPreferencesHelper.getInstance().getMobileNumber());
            }
            if (SharedPreferencesHelper.getOrCreateInstance(host).getUserName() != null) {
                host.storeManagerText.setText(SharedPreferencesHelper.getInstance().getUserName());
            }
            // Both fields are recoloured and enabled whether or not any stored value was found.
            host.alternateNumberText.setTextColor(host.getResources().getColor(R.color.text_color));
            host.alternateNumberText.setEnabled(true);
            host.storeManagerText.setTextColor(host.getResources().getColor(R.color.text_color));
            host.storeManagerText.setEnabled(true);
        } else {
            // A saved value takes priority over clearing. Only the cleared branch resets the hint
            // and enables the field, so a restored field keeps its current enabled state.
            if (host.alternateNumber != null) {
                host.alternateNumberText.setText(host.alternateNumber);
            } else {
                host.alternateNumberText.setText("");
                host.alternateNumberText.setHint("");
                host.alternateNumberText.setHint(host.getResources().getString(R.string.str_enter_store_manager_contact_number));
                host.alternateNumberText.setHintTextColor(host.getResources().getColor(R.color.faded_hint_color));
                host.alternateNumberText.setEnabled(true);
            }
            if (host.storeManager != null) {
                host.storeManagerText.setText(host.storeManager);
            } else {
                host.storeManagerText.setText("");
                host.storeManagerText.setHint("");
                host.storeManagerText.setHint(host.getResources().getString(R.string.str_enter_store_manager_contact_number));
                host.storeManagerText.setHintTextColor(host.getResources().getColor(R.color.faded_hint_color));
                host.storeManagerText.setEnabled(true);
            }
        }
    }
}
