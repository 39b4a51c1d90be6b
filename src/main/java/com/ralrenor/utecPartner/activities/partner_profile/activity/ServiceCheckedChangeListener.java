/*
 * Check-box listener for one offered service. It rewrites the state marker in the item's text to
 * match the new check state and passes the result to the activity's checkUnchecked.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.activities.partner_profile.notify.CheckUncheck;

import kotlin.text.StringsKt;

public final class ServiceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final PartnerServiceOfferedActivity activity;

    public final String text;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Swap the state marker in the item text to match the new check state
        if (isChecked) {
            // Replacement is case-sensitive and changes every occurrence. Text that already has
            // the target marker passes through unchanged, so "Tiling#CHECKED" stays as it is when
            // checked.
            activity.checkUnchecked(new CheckUncheck(StringsKt.replace(text, "#UNCHECKED", "#CHECKED", false), true));
        } else {
            activity.checkUnchecked(new CheckUncheck(StringsKt.replace(text, "#CHECKED", "#UNCHECKED", false), true));
        }
    }

    public ServiceCheckedChangeListener(PartnerServiceOfferedActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }
}
