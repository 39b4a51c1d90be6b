/*
 * Click handler that first dismisses the given dialog and then opens the partner profile through
 * PartnerProfileHelper, using the Context held by the HomePageSubSolutionsAdapter it was built
 * with.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;

public final class SubSolutionsDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final HomePageSubSolutionsAdapter adapter;

    public SubSolutionsDismissClickListener(Dialog dialog, HomePageSubSolutionsAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        PartnerProfileHelper.Companion.openProfile(adapter.context);
    }
}
