/*
 * Decides what a tap on the profile submit control does. When the completion percentage is above
 * 60 and the fragment marks the profile complete, it shows a confirmation dialog. That dialog's
 * submit button is handled by ApprovalClickListener and its cancel button by DismissClickListener.
 * Otherwise it opens the profile screen through PartnerProfileHelper.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;

public final class SubmitProfileClickListener implements View.OnClickListener {
    public final DashboardFragment dashboardFragment;

    public SubmitProfileClickListener(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        // The percentage is a string parsed on each click: "60" gives 60.0, which is not above 60
        // and opens the profile, while "60.5" can show the dialog. A null or non-numeric value
        // throws here.
        if (Float.parseFloat(dashboardFragment.profileCompletionPercent) > 60.0F && dashboardFragment.isProfileComplete) {
            Dialog dialog = new Dialog(dashboardFragment.requireContext());
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.layout_submit_profile_dialog);
            // Passes full width, wrap-content height, vertical centring and a transparent colour
            // to the window helper.
            com.android.tools.r8.AppHelpers.setWindowLayoutGravityAndColor(dialog.getWindow(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL, Color.TRANSPARENT);
            // The layout must hold MaterialButton views with these ids, or the cast or the later
            // setOnClickListener fails.
            Button submitButton = (MaterialButton) dialog.findViewById(R.id.submit_cta);
            Button cancelButton = (MaterialButton) dialog.findViewById(R.id.cancel_cta);
            // This later call replaces the earlier setCancelable(false), so the back key can
            // cancel the dialog while touches outside it still cannot.
            dialog.setCancelable(true);
            dialog.show();
            // The listeners are attached after show() but within the same call, so they are in
            // place before any click on the dialog can be handled.
            submitButton.setOnClickListener(new ApprovalClickListener(dialog, dashboardFragment));
            cancelButton.setOnClickListener(new DismissClickListener(dialog));
        } else {
            PartnerProfileHelper.Companion.openProfile(dashboardFragment.requireContext());
        }
    }
}
