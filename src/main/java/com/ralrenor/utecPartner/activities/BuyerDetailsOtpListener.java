/*
 * Handles the OTP verification reply in the cash payout flow of BuyerDetailsSearchActivity. The
 * loader is dismissed first on every call. A case-insensitive "success" with a payload and at
 * least one verified QR code opens a full-screen, non-cancellable dialog with the cashback amount,
 * points, coupon count and a two-column grid of the codes. Success with an empty code list shows
 * the activity's OTP failed dialog. A "FAILURE" status also shows that dialog, and with status
 * code 520 it also toasts the server message and opens MainActivity. Any other status shows the
 * default error toast.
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

public final  class BuyerDetailsOtpListener implements NetworkManagerListenerBPDOTP {
    public final  BuyerDetailsSearchActivity activity;

    public  BuyerDetailsOtpListener(BuyerDetailsSearchActivity buyerDetailsSearchActivity) {
        this.activity = buyerDetailsSearchActivity;
    }

    @Override
    public final void onBpdOtpResponse(ResponseBPD responseBPD) {
        BuyerDetailsSearchActivity buyerDetailsSearchActivity = this.activity;
        buyerDetailsSearchActivity.loaderView.dismissUtecLoader(buyerDetailsSearchActivity);
        // equalsIgnoreCase accepts "success" in any case. The reply is then cast to
        // CashPayoutVerifyOtpResponse to reach its payload.
        if ("success".equalsIgnoreCase(responseBPD.getStatus())) {
            CashPayoutVerifyOtpResponse cashPayoutVerifyOtpResponse = (CashPayoutVerifyOtpResponse) responseBPD;
            // A success reply with a null payload ends here, with only the loader dismissed.
            if (cashPayoutVerifyOtpResponse.getPayload() != null) {
                new ArrayList<>();
                // The size of this list decides the outcome: one or more codes open the success
                // dialog, and zero shows the failed dialog.
                ArrayList<String> verified_qrcodes = cashPayoutVerifyOtpResponse.getPayload().getVerified_qrcodes();
                if (verified_qrcodes.size() > 0) {
                    int cashback_points = cashPayoutVerifyOtpResponse.getPayload().getCashback_points();
                    int cashback_amount = cashPayoutVerifyOtpResponse.getPayload().getCashback_amount();
                    Dialog dialog = new Dialog(buyerDetailsSearchActivity);
                    // With setCancelable(false), back presses and outside taps do not close the
                    // dialog, so closeButton is the only way out.
                    dialog.setCancelable(false);
                    View inflate = LayoutInflater.from(buyerDetailsSearchActivity).inflate(R.layout.otp_generation_success_dialog, null);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The window is sized to fill its parent and centred, with a translucent
                        // colour behind the content. These calls are skipped when the dialog has
                        // no window.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        window.setGravity(Gravity.CENTER);
                        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#73000000")));
                    }
                    OtpGenerationSuccessDialogBinding bind = OtpGenerationSuccessDialogBinding.bind(inflate);
                    dialog.setContentView(bind.getRoot());
                    // Joins the output of AppHelpers.createStringBuilderWithIntAndSuffix for the
                    // amount with the cashback label, " = ", the points and the points label, each
                    // separated by spaces.
                    bind.pointsWithAmountText.setText(AppHelpers.createStringBuilderWithIntAndSuffix("₹ ", cashback_amount, " ").append(buyerDetailsSearchActivity.getResources().getString(R.string.str_cashback)).append(" = ").append(cashback_points).append(" ").append(buyerDetailsSearchActivity.getResources().getString(R.string.points_new)).toString());
                    // Shows the "for" label, the number of verified codes and the coupons label.
                    // For example, three codes give the count 3 between the two labels.
                    bind.couponCountText.setText(AppHelpers.createStringBuilder("").append(buyerDetailsSearchActivity.getResources().getString(R.string.forstring)).append(" ").append(verified_qrcodes.size()).append(" ").append(buyerDetailsSearchActivity.getResources().getString(R.string.coupons)).toString());
                    bind.codesRecycler.setLayoutManager(new GridLayoutManager(buyerDetailsSearchActivity, 2));
                    bind.redemptionMessageText.setText(buyerDetailsSearchActivity.getResources().getString(R.string.redemption_succeed));
                    RvCodesGridViewAdapter rvCodesGridViewAdapter = new RvCodesGridViewAdapter(buyerDetailsSearchActivity, verified_qrcodes);
                    bind.codesRecycler.setAdapter(rvCodesGridViewAdapter);
                    // The close handler dismisses the dialog first and then passes the same
                    // clicked view to OpenCreditNotesClickListener.
                    final View.OnClickListener closeListener = new OpenCreditNotesClickListener(buyerDetailsSearchActivity);
                    bind.closeButton.setOnClickListener(v -> {
                        dialog.dismiss();
                        closeListener.onClick(v);
                    });
                    if (!dialog.isShowing()) {
                        dialog.show();
                        // Returning here keeps the success path from falling through to
                        // showOtpFailedDialog below.
                        return;
                    }
                    return;
                }
                // This is reached only on success with a payload and an empty verified code list.
                buyerDetailsSearchActivity.showOtpFailedDialog();
            }
        } else if ("FAILURE".equalsIgnoreCase(responseBPD.getStatus())) {
            this.activity.loaderView.dismissUtecLoader(this.activity);
            this.activity.showOtpFailedDialog();
            // Status code 520 shows the server-supplied message as a toast, starts MainActivity on
            // top of the current screen and returns.
            if (responseBPD.getStatusCode() == 520) {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), responseBPD.getMessage(), 3);
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                return;
            }
            this.activity.loaderView.dismissUtecLoader(this.activity);
            this.activity.showOtpFailedDialog();
        } else {
            // Any status other than success or failure shows the default error toast.
            this.activity.loaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
