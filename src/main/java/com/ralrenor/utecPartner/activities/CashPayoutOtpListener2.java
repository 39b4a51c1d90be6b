/*
 * Handles the response to a cash-payout OTP verification by dismissing the loader and then
 * branching on the response status. On success with verified QR codes, it builds a full-screen,
 * non-cancelable dialog showing the cashback amount and points, the number of codes, and a
 * two-column grid of the codes. Its close button dismisses the dialog and then runs a
 * CashPayoutClickListener on the activity. A lowercase "failure" shows an incorrect-OTP message
 * and clears the PIN entry. An uppercase "FAILURE" shows the OTP-failed dialog, opens MainActivity
 * on status code 520 and shows the server's error text. Any other status shows the default error
 * message.
 */
package com.ralrenor.utecPartner.activities;

import static android.view.Gravity.CENTER;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.RvCodesGridViewAdapter;
import com.ralrenor.utecPartner.databinding.OtpGenerationSuccessDialogBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDOTP;
import com.ralrenor.utecPartner.restObjects.ResponseBPD;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.responseObjects.CashPayoutVerifyOtpResponse;

import java.util.ArrayList;

public final class CashPayoutOtpListener2 implements NetworkManagerListenerBPDOTP {

    public final CashPayoutActivity activity;

    public CashPayoutOtpListener2(CashPayoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBpdOtpResponse(ResponseBPD responseBPD) {
        // The loader is dismissed before any branch, so whichever dialog or message follows is not
        // hidden behind it.
        activity.loaderView.dismissUtecLoader(activity);
        // Statuses are tested in order: "success" ignoring case, then "failure" exactly, then
        // "FAILURE" exactly, then anything else, which shows the default error message.
        if ("success".equalsIgnoreCase(responseBPD.getStatus())) {

            // The cast assumes a successful response to this call is a
            // CashPayoutVerifyOtpResponse; any other subtype would throw ClassCastException here.
            CashPayoutVerifyOtpResponse cashPayoutVerifyOtpResponse = (CashPayoutVerifyOtpResponse) responseBPD;
            // With a null payload, nothing at all is shown, neither a dialog nor a message.
            if (cashPayoutVerifyOtpResponse.getPayload() != null) {
                ArrayList<String> coupons = new ArrayList<>();
                coupons = cashPayoutVerifyOtpResponse.getPayload().getVerified_qrcodes();
                // An empty list of verified codes is handled as a failed OTP, even though the
                // status was success.
                if (coupons.size() > 0) {
                    int points = cashPayoutVerifyOtpResponse.getPayload().getCashback_points();
                    int amount = cashPayoutVerifyOtpResponse.getPayload().getCashback_amount();

                    Dialog dialog = new Dialog(activity);
                    // Back presses and outside touches cannot close the dialog; the close button
                    // below is what dismisses it here.
                    dialog.setCancelable(false);
                    @SuppressLint({"InflateParams", "LocalSuppress"}) View view = LayoutInflater.from(activity).inflate(R.layout.otp_generation_success_dialog, null);
                    Window window = dialog.getWindow();

                    // The layout and background are only set when the dialog has a window;
                    // otherwise the dialog keeps its default window settings.
                    if (window != null) {
                        window.setLayout(MATCH_PARENT, MATCH_PARENT);
                        window.setGravity(CENTER);
                        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#73000000")));
                    }
                    OtpGenerationSuccessDialogBinding bindingDialog = OtpGenerationSuccessDialogBinding.bind(view);
                    dialog.setContentView(bindingDialog.getRoot());

                    bindingDialog.pointsWithAmountText.setText(AppHelpers.createStringBuilderWithIntAndSuffix("\u20B9 ", amount, " ").append(activity.getResources().getString(R.string.str_cashback)).append(" = ").append(points).append(" ").append(activity.getResources().getString(R.string.points_new)).toString());
                    bindingDialog.couponCountText.setText(AppHelpers.createStringBuilder("").append(activity.getResources().getString(R.string.forstring)).append(" ").append(coupons.size()).append(" ").append(activity.getResources().getString(R.string.coupons)).toString());
                    // Lays the redeemed codes out two per row.
                    bindingDialog.codesRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                    bindingDialog.redemptionMessageText.setText(activity.getResources().getString(R.string.redemption_succeed));
                    RvCodesGridViewAdapter adapter = new RvCodesGridViewAdapter(activity, coupons);
                    bindingDialog.codesRecycler.setAdapter(adapter);

                    final View.OnClickListener closeListener = new CashPayoutClickListener(activity);
                    // The dialog is dismissed first, so the shared close listener runs after it is
                    // gone.
                    bindingDialog.closeButton.setOnClickListener(v -> {
                        dialog.dismiss();
                        closeListener.onClick(v);
                    });

                    // Guards against calling show on a dialog that is already visible.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }

                } else {
                    // A success status with zero verified codes falls back to the OTP-failed
                    // dialog.
                    activity.showOtpFailedDialog();
                }
            }

        } else if ("failure".equals(responseBPD.getStatus())) {
            AppHelpers.showCashPayoutMessage(activity, R.string.incorrect_otp, activity.getApplicationContext(), 3);
            // Clearing the PIN and calling validateOtpInput again lets the activity recompute its
            // input state for the now-empty field; this is skipped when the entry view or its text
            // is null.
            if (activity.pinEntry != null && activity.pinEntry.getText() != null) {
                activity.pinEntry.getText().clear();
                activity.pinEntry.refreshDrawableState();
                activity.validateOtpInput();
            }
        } else if ("FAILURE".equals(responseBPD.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            activity.showOtpFailedDialog();
            if (activity.pinEntry != null && activity.pinEntry.getText() != null) {
                activity.pinEntry.getText().clear();
            }
            // Status code 520 also shows the server message as a toast and starts MainActivity, on
            // top of the failure handling above.
            if (responseBPD.getStatusCode() == 520) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), responseBPD.getMessage(), 3);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
            }
            if (responseBPD.getException() != null && responseBPD.getException().getError() != null && !TextUtils.isEmpty(responseBPD.getException().getError().getMessage())) {
                String code = responseBPD.getException().getError().getCode();
                // For error codes ER890, ER891 or ER893, compared ignoring case, the PIN is
                // cleared and validated again; other codes only get the message toast below.
                if (!TextUtils.isEmpty(code) && (code.equalsIgnoreCase("ER890") || code.equalsIgnoreCase("ER893") || code.equalsIgnoreCase("ER891"))) {
                    if (activity.pinEntry != null && activity.pinEntry.getText() != null) {
                        activity.pinEntry.getText().clear();
                        activity.pinEntry.refreshDrawableState();
                        activity.validateOtpInput();
                    }
                }
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), responseBPD.getException().getError().getMessage(), 3);
                responseBPD.getException().getError().getMessage();
            } else {
                // When there is no exception, error or error message, the default error text is
                // shown instead.
                AppHelpers.showCashPayoutMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            // Any status other than the three above ends up here.
            activity.loaderView.dismissUtecLoader(activity);
            AppHelpers.showCashPayoutMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
