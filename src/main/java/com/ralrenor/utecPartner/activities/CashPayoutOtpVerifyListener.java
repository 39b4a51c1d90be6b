/*
 * Handles the server's reply to a cash-payout OTP verification made from ScanBuyerQrOrMobile, and
 * always dismisses that activity's loader first. On a success status with at least one verified QR
 * code, it builds a full-screen dialog that cannot be cancelled. The dialog lists the codes in a
 * two-column grid with the cashback amount and points. A success with an empty code list shows the
 * activity's redemption-failed dialog instead. On a failure status it shows that failed dialog
 * plus a toast with the server's message or a default one; a 520 status code also opens
 * MainActivity, and any other status gets only the default toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.RvCodesGridViewAdapter;
import com.ralrenor.utecPartner.databinding.OtpGenerationSuccessDialogBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListenerBPDOTP;
import com.ralrenor.utecPartner.restObjects.ResponseBPD;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.responseObjects.CashPayoutVerifyOtpResponse;

import java.util.ArrayList;

public final class CashPayoutOtpVerifyListener implements NetworkManagerListenerBPDOTP {
    /**
     * Serves as the Context for the dialog, inflater and resources, and owns the loader and the
     * redemption-failed dialog.
     */
    public final ScanBuyerQrOrMobile activity;

    public CashPayoutOtpVerifyListener(ScanBuyerQrOrMobile activity){
        this.activity = activity;
    }

    @Override
    public void onBpdOtpResponse(ResponseBPD response) {
        activity.loaderView.dismissUtecLoader(activity);
        // The status is compared without regard to case, so "SUCCESS" and "Success" both take this
        // branch, and a null status simply falls through to the later branches.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            //success dialog
            CashPayoutVerifyOtpResponse cashPayoutVerifyOtpResponse = (CashPayoutVerifyOtpResponse) response;
            // A success with a null payload shows nothing, neither dialog nor toast, because the
            // loader is already gone.
            if(cashPayoutVerifyOtpResponse.getPayload()!=null) {
                ArrayList<String> verifiedQrCodeList = new ArrayList<>();
                verifiedQrCodeList = cashPayoutVerifyOtpResponse.getPayload().getVerified_qrcodes();
                if (verifiedQrCodeList.size() > 0) {

                    int cashback_points = cashPayoutVerifyOtpResponse.getPayload().getCashback_points();
                    int cashback_amount = cashPayoutVerifyOtpResponse.getPayload().getCashback_amount();
                    Dialog dialog = new Dialog(activity);
                    // With cancel disabled, back presses and outside touches leave the dialog
                    // open, so the close button below is the only way out.
                    dialog.setCancelable(false);
                    // The layout is inflated with no parent because the dialog's own window hosts
                    // it once it is set as the content view.
                    View view = LayoutInflater.from(activity).inflate(R.layout.otp_generation_success_dialog,null);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The window fills the screen and gets a translucent backdrop, so the
                        // dialog covers the whole activity.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        window.setGravity(Gravity.CENTER);
                        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#73000000")));
                    }


                    OtpGenerationSuccessDialogBinding binding = OtpGenerationSuccessDialogBinding.bind(view);
                    dialog.setContentView(binding.getRoot());
                    // For example, an amount of 50 and 500 points give "₹ 50 <cashback> = 500
                    // <points>", with both words taken from string resources.
                    binding.pointsWithAmountText.setText(new StringBuilder().append("\u20B9 ").append(cashback_amount).append(" ").append(activity.getResources().getString(R.string.str_cashback)).append(" = ").append(cashback_points).append(" ").append(activity.getResources().getString(R.string.points_new)).toString());
                    // For example, three verified codes give "<for> 3 <coupons>".
                    binding.couponCountText.setText(new StringBuilder().append("").append(activity.getResources().getString(R.string.forstring)).append(" ").append(verifiedQrCodeList.size()).append(" ").append(activity.getResources().getString(R.string.coupons)).toString());
                    //----------------Grid View Adapter Starts-----------------------------
                    binding.codesRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                    binding.redemptionMessageText.setText(activity.getResources().getString(R.string.redemption_succeed));
                    // The adapter receives the same list whose size was checked, so the grid shows
                    // exactly the counted codes.
                    RvCodesGridViewAdapter adapter = new RvCodesGridViewAdapter(activity, verifiedQrCodeList);
                    binding.codesRecycler.setAdapter(adapter);
                    //----------------Grid View Adapter Ends-----------------------------
                    final View.OnClickListener closeListener = new CreditNotesClickListener(activity);
                    binding.closeButton.setOnClickListener(v -> {
                        dialog.dismiss();
                        closeListener.onClick(v);
                    });
                    if (!dialog.isShowing())
                        dialog.show();
                } else {
                    // A success that verified no codes is shown to the user as a failed
                    // redemption.
                    activity.showRedemptionFailedDialog();
                }
            }
        } else if ("FAILURE".equalsIgnoreCase(response.getStatus())) {
            activity.loaderView.dismissUtecLoader(activity);
            activity.showRedemptionFailedDialog();
            // The 520 code adds a toast and a jump to MainActivity on top of the failed dialog
            // already shown; the error toast below still runs, and the current activity is not
            // finished.
            if (response.getStatusCode() == 520) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getMessage(), 3);
                Intent homeIntent = new Intent(activity, MainActivity.class);
                activity.startActivity(homeIntent);
            }
            // The server's message is used only when the exception, its error and a non-empty
            // message are all present; otherwise the default message is shown.
            if (response.getException() != null && response.getException().getError() != null &&
                    !TextUtils.isEmpty(response.getException().getError().getMessage())) {
                String code = response.getException().getError().getCode();
                if (!TextUtils.isEmpty(code)) {
                    if (code.equalsIgnoreCase("ER890")) {

                    } else if (code.equalsIgnoreCase("ER893")) {

                    } else if (code.equalsIgnoreCase("ER891")) {

                    }
                }
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), response.getException().getError().getMessage(),
                        3);
                response.getException().getError().getMessage();
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } else {
            // Any status other than success or failure, including null, lands here and gets only
            // the default error toast.
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
