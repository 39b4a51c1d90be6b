/*
 * Reports the outcome of creating service referrals. When the failed list has entries, it builds a
 * non-cancelable, full-screen dialog that lists each failed name, with both the okay and close
 * buttons given a RefernewDismissClickListener for that dialog. When none failed, it shows a
 * success message, opens ReferralPointsDetailsActivity with the activity's analyticsResult, and
 * finishes the current screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.FailedSrReferralsDialogBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the failed service referrals in a dialog, or opens the referral points screen when none failed.
 */
public final class ReferralDialogRunnable implements Runnable {

    public final RefernewActivity activity;
    public final HashMap paramsHashMap;
    public final ArrayList failedSRReferralsList;

    public ReferralDialogRunnable(RefernewActivity activity, HashMap paramsHashMap, ArrayList failedSRReferralsList) {
        this.activity = activity;
        this.paramsHashMap = paramsHashMap;
        this.failedSRReferralsList = failedSRReferralsList;
    }

    @Override
    public final void run() {
        paramsHashMap.size();
        if (failedSRReferralsList.size() > 0) {
            final Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            View view = LayoutInflater.from(activity).inflate(R.layout.failed_sr_referrals_dialog, null);
            // The window is used only when it is not null, to fill the parent, centre the content
            // and set a translucent background.
            final Window window = dialog.getWindow();
            FailedSrReferralsDialogBinding failedSrReferralsDialogBinding = FailedSrReferralsDialogBinding.bind(view);
            dialog.setContentView(failedSrReferralsDialogBinding.getRoot());

            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#73000000")));
            }

            // The raw list is cast to strings, so every element must be a String or the loop
            // throws ClassCastException; a null entry appears as the text "null".
            for (String name : (ArrayList<String>) failedSRReferralsList) {
                View srNameTextViewView = LayoutInflater.from(activity).inflate(R.layout.failed_sr_textview, null);
                TextView srNameTextView = (TextView) srNameTextViewView.findViewById(R.id.failed_sr_name);
                srNameTextView.setText("" + name);
                failedSrReferralsDialogBinding.servicesList.addView(srNameTextViewView);
            }

            failedSrReferralsDialogBinding.okay.setOnClickListener(new RefernewDismissClickListener(dialog));
            failedSrReferralsDialogBinding.close.setOnClickListener(new RefernewDismissClickListener(dialog));

            dialog.show();
        } else {
            // The message goes through runOnUiThread, and the points screen is started before this
            // one finishes, so the user lands on the points details.
            activity.runOnUiThread(new BaseActivityMessageTask(activity, "Service Referral Created Successfully"));
            Intent intent = new Intent(activity, ReferralPointsDetailsActivity.class);
            intent.putExtra("result", activity.analyticsResult);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
