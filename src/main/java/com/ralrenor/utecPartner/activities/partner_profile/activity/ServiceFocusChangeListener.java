/*
 * Focus listener for the services-offered screen that swaps a field's background between a focused
 * border and the service border. A new drawable is fetched from the activity on every focus
 * change.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;

public final class ServiceFocusChangeListener implements View.OnFocusChangeListener {

    public final PartnerServiceOfferedActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Highlight the field border while it has focus
        if (hasFocus) {
            view.setBackground(ContextCompat.getDrawable(activity, R.drawable.edit_text_border_new));
        } else {
            view.setBackground(ContextCompat.getDrawable(activity, R.drawable.edit_text_border_new_service));
        }
    }

    public ServiceFocusChangeListener(PartnerServiceOfferedActivity activity) {
        this.activity = activity;
    }
}
