/*
 * When the project service field gains focus, hides the keyboard and opens
 * PartnerServiceOfferedActivity with the current selections.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.utils.UiUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class ProjectServiceFocusListener implements View.OnFocusChangeListener {
    public final PartnerProfileAddProjectActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            UiUtil.hideKeyboard(activity);
            Intent intent = new Intent(activity, PartnerServiceOfferedActivity.class);
            // Passes "PROJECT" under FROM_WHERE and the checked services under SELECTED_LIST; a
            // null list throws before the screen opens.
            intent.putExtra("FROM_WHERE", "PROJECT");
            ArrayList<String> arrayList = activity.checkedServices;
            Objects.requireNonNull(arrayList);
            intent.putExtra("SELECTED_LIST", arrayList);
            activity.startActivity(intent);
            // Clearing focus lets a later tap on the field gain focus again and fire this listener
            // once more.
            view.clearFocus();
        }
    }

    public ProjectServiceFocusListener(PartnerProfileAddProjectActivity partnerProfileAddProjectActivity) {
        this.activity = partnerProfileAddProjectActivity;
    }
}
