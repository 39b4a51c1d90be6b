/*
 * Shows a sample-image popup through HelperDataBundle when the logo sample view is clicked. The
 * holder's activity supplies both the context and the localized str_sample_image text. The other
 * text arguments are passed as empty strings and the final flag as true.
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;

public final class LogoSampleClickListener implements View.OnClickListener {
    public final LogoViewHolder holder;

    @Override
    public final void onClick(View view) {
        HelperDataBundle.Companion helper = HelperDataBundle.Companion;
        Activity activity = holder.activity;
        helper.showAddOnDetailsPopup(activity, "", "", activity.getResources().getString(R.string.str_sample_image), "", true);

    }

    public LogoSampleClickListener(LogoViewHolder holder) {
        super();
        this.holder = holder;
    }

}
