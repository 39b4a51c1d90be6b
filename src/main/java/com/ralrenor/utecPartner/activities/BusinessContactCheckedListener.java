/*
 * Fills the business contact field when its switch is turned on and clears it when the switch is
 * turned off. When on, the text comes from the stored mobile number first, then from the
 * activity's officeId. When off, the field is emptied and shows the prompt hint again in a faded
 * color.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public final class BusinessContactCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ExpertPersonalDetailsActivity activity;


    public BusinessContactCheckedListener(ExpertPersonalDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

        if (checked) {
            // A stored mobile number wins over officeId; if both are null the text is left as it
            // is, but the color below is still applied.
            if (SharedPreferencesHelper.getOrCreateInstance(activity).getMobileNumber() != null) {
                activity.alternateNumberEdit.setText(SharedPreferencesHelper.getInstance().getMobileNumber());
            } else if (activity.officeId != null) {
                activity.alternateNumberEdit.setText(activity.officeId);
            }
            activity.alternateNumberEdit.setTextColor(activity.getResources().getColor(R.color.text_color));
        } else {
            // Turning the switch off always erases the field, even if the user had typed a number
            // by hand.
            activity.alternateNumberEdit.setText("");
            activity.alternateNumberEdit.setHint("");
            activity.alternateNumberEdit.setHint(activity.getResources().getString(R.string.str_enter_business_contact_number));
            activity.alternateNumberEdit.setHintTextColor(activity.getResources().getColor(R.color.faded_hint_color));
        }
    }
}
