/*
 * Handles the points-claim response for a scanned QR code. A success while the activity is active
 * shows a full-window dialog; its image, text and analytics event name depend on the exact payload
 * message. An unrecognised message, a failed status or a null response becomes a long toast
 * instead. The dialog's two buttons get listeners built from the activity, the chosen event name
 * and the dialog, and its dismissal gets a listener built from the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.QrScanResultBgDialogBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.data.BpdPointsPayLoad;
import com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.responseObjects.BpdPointsResponse;

public final class QrScannerResponseListener2 implements NetworkManagerListener {
    public final QrScannerActivity activity;

    public QrScannerResponseListener2(QrScannerActivity qrScannerActivity) {
        this.activity = qrScannerActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Loading is hidden before any check, so it ends on every outcome, including a null
        // response.
        activity.hideLoading();
        if (restResponse != null) {
            // The status is lower-cased before comparing, so "SUCCESS" also passes. A null status
            // goes to the toast branch, which shows the response's own message.
            if (!(restResponse.getStatus() == null || !"success".equals(restResponse.getStatus().toLowerCase()))) {
                BpdPointsResponse bpdPointsResponse = (BpdPointsResponse) restResponse;
                // When the activity is no longer active, a success shows nothing at all.
                if (activity.isActive) {
                    BpdPointsPayLoad payload = bpdPointsResponse.getPayload();
                    Dialog dialog = new Dialog(activity);
                    dialog.setCancelable(true);
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.qr_scan_result_bg_dialog, null);
                    Window window = dialog.getWindow();
                    // The binding is made from the inflated view, and its root becomes the dialog
                    // content.
                    QrScanResultBgDialogBinding qrScanResultBgDialogBinding = (QrScanResultBgDialogBinding) ViewDataBinding.bind(null, dialogView, R.layout.qr_scan_result_bg_dialog);
                    String eventName;
                    dialog.setContentView(qrScanResultBgDialogBinding.getRoot());
                    if (window != null) {
                        // The dialog fills the
                        // window over a translucent white background.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        window.setGravity(Gravity.CENTER);
                        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#59FFFFFF")));
                    }
                    // Messages must match exactly, including case and the final period. Any other
                    // text goes to the toast branch.
                    if ("Points added successfully.".equals(payload.getMessage())) {
                        qrScanResultBgDialogBinding.image.setImageResource(R.drawable.ic_bpd_points_claimed_rewards);
                        // The formatted string receives the number of redeemed points as its
                        // argument.
                        qrScanResultBgDialogBinding.pointsText.setText(activity.getString(R.string.bpd_points_added_successfully, Integer.valueOf(payload.getPoints_redeemed())));
                        eventName = "Acme Point Claimed By  User-dialogue";
                    } else if ("You have already redeemed this code.".equals(payload.getMessage())) {
                        qrScanResultBgDialogBinding.image.setImageResource(R.drawable.ic_final_gs_task_pending);
                        qrScanResultBgDialogBinding.pointsText.setText(activity.getString(R.string.bpd_points_you_have_already_claimed));
                        eventName = "AcmePointAlreadyClaimed_dialogue";
                    } else if ("This code is already redeemed.".equals(payload.getMessage())) {
                        qrScanResultBgDialogBinding.image.setImageResource(R.drawable.ic_final_gs_task_pending);
                        // Only when someone else has redeemed the code is the view-points button
                        // hidden. The other outcomes leave it as inflated.
                        qrScanResultBgDialogBinding.viewPoints.setVisibility(View.GONE);
                        qrScanResultBgDialogBinding.pointsText.setText(activity.getString(R.string.bpd_points_already_claimed_by_someone));
                        eventName = "Acme Point Claimed By SomeoneElse-dialogue";
                    } else {
                        // Returning here skips all setup below, so the dialog built above is never
                        // shown.
                        AndroidDesignHelper.showLongToast(activity, payload.getMessage());
                        return;
                    }
                    String approvalHint = activity.getString(R.string.please_submit_your_profile_for_approval_to_redeem_these_points);
                    // The tappable span is built with the activity and this dialog.
                    ProfileCompleteDialogSpan profileCompleteDialogSpan = new ProfileCompleteDialogSpan(activity, dialog);
                    SpannableString spannableString = new SpannableString(approvalHint);
                    // Characters 7 to 13 of the localized string become the tappable span.
                    // Rewording the string moves which text is linked.
                    spannableString.setSpan(profileCompleteDialogSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    qrScanResultBgDialogBinding.textSubmitIfNotApproved.setText(spannableString);
                    qrScanResultBgDialogBinding.textSubmitIfNotApproved.setLinksClickable(true);
                    qrScanResultBgDialogBinding.textSubmitIfNotApproved.setClickable(true);
                    qrScanResultBgDialogBinding.textSubmitIfNotApproved.setMovementMethod(LinkMovementMethod.getInstance());
                    // Only the exact string "true" counts as approved. Null, "TRUE" or any other
                    // value keeps the approval hint visible.
                    String profileStatus = activity.preferencesHelper.getProfileStatus();
                    boolean profileApproved = (profileStatus != null && profileStatus.equals("true")) || false;
                    // 0 and 8 are View.VISIBLE and View.GONE, so the hint shows only for profiles
                    // that are not approved.
                    qrScanResultBgDialogBinding.textSubmitIfNotApproved.setVisibility(!profileApproved ? 0 : 8);
                    // Both button listeners receive the same event name chosen above, plus the
                    // dialog.
                    qrScanResultBgDialogBinding.productDetail.setOnClickListener(new QrScannerDialogClickListener(activity, eventName, dialog));
                    qrScanResultBgDialogBinding.viewPoints.setOnClickListener(new QrScannerDialogClickListener2(activity, eventName, dialog));
                    dialog.setOnDismissListener(new QrScannerDismissListener(activity));
                    // Progress is toggled only on the dialog path. The toast outcomes never call
                    // it.
                    activity.toggleProgress(true);
                    dialog.show();
                }
            } else {
                // A non-success status shows the server's message rather than a local string.
                AndroidDesignHelper.showLongToast(activity, restResponse.getMessage());
            }
        } else {
            // A null response shows the local something-went-wrong string.
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.f_something_went_wrong));
        }
    }
}
