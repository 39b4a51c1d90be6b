/*
 * Lets a partner identify a buyer by scanning a QR code with the camera, or by switching to a
 * mobile-number search screen. onCreate loads the stored BPD reward list, sums its points into
 * totalRewardPoints and collects each reward code into qrCodes. It then builds a CodeScanner if
 * camera permission is already held, or asks for it; decoded results go to BuyerQrResultListener.
 * onResume and onPause start and release the preview while cameraPermitted and resumeScanning are
 * both true. The dialog, error and verify methods are public entry points whose results flow back
 * through listener and runnable classes that receive this activity.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.budiyev.android.codescanner.CodeScanner;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.CashPayoutCommunicator;
import com.ralrenor.utecPartner.communicators.ReferralServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityScanBuyerQrOrMobileBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.BPDRewardModel;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.requsetObjects.CashPayoutVerifyOtpRequest;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferralCodeRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class ScanBuyerQrOrMobile extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = ScanBuyerQrOrMobile.class.getSimpleName();
    /**
     * Request code checked in onRequestPermissionsResult; a result with any other code is ignored
     * there.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;
    public ActivityScanBuyerQrOrMobileBinding binding;
    public CodeScanner codeScanner;
    public boolean cameraPermitted;
    /**
     * Both onResume and onPause check this flag. It starts true and nothing in this class clears
     * it, so clearing it elsewhere stops the preview being started or released on lifecycle
     * changes.
     */
    public boolean resumeScanning = true;
    public boolean flashOn = false;
    /**
     * Set from shared preferences in onCreate. It must be non-null there, because size() is called
     * on it directly.
     */
    public List<BPDRewardModel> rewards;
    /**
     * Filled once in onCreate with the reward codes, in list order.
     */
    public List<String> qrCodes = new ArrayList<>();
    /**
     * Sum of every reward's points; for example, rewards worth "10" and "25" give 35.
     */
    public int totalRewardPoints;
    public UtecLoaderView loaderView;

    @Override
    public void onBackPressed() {
        // Back always opens BPDRewardActivity before this screen finishes, including when reached
        // from the exit icons.
        startActivity(new Intent(this, BPDRewardActivity.class));
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectSearchBuyer:
            case R.id.imgPhoneRedirect:
            case R.id.edtRedirect:
                // All three mobile-entry controls open the buyer search and finish this screen, so
                // pressing back there does not return here.
                startActivity(new Intent(this, BuyerDetailsSearchActivity.class));
                finish();
                break;
            case R.id.exit_icon:
            case R.id.exit_icon_black:
                onBackPressed();
                break;

            case R.id.flash_icon:
                // Flash toggles only once a scanner exists and the camera is permitted. Otherwise
                // the tap is ignored and flashOn keeps its value, which a scanner built later
                // picks up.
                if (codeScanner != null && cameraPermitted) {
                    flashOn = !flashOn;
                    codeScanner.setFlashEnabled(flashOn);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and bound to the generated view binding, whose root becomes
        // the content view.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_scan_buyer_qr_or_mobile,null);
        binding = ActivityScanBuyerQrOrMobileBinding.bind(view);
        setContentView(binding.getRoot());
         loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
         ImageView imgPhoneRedirect = (ImageView) findViewById(R.id.imgPhoneRedirect);
         EditText edtRedirect = (EditText) findViewById(R.id.edtRedirect);
        binding.exitIconBlack.setOnClickListener(this);
        binding.flashIcon.setOnClickListener(this);
        binding.toolbarLayout.setOnClickListener(this);
        binding.selectSearchBuyer.setOnClickListener(this);
        binding.exitIcon.setOnClickListener(this);
        binding.imgPhoneRedirect.setOnClickListener(this);
        binding.edtRedirect.setOnClickListener(this);

        rewards = SharedPreferencesHelper.getOrCreateInstance(ScanBuyerQrOrMobile.this).getBpdRewardList(this);
        rewards.size();
        rewards.toString();
        totalRewardPoints = 0;

            if (rewards.size() > 0) {
                for (BPDRewardModel reward : rewards) {
                    // parseInt needs each reward's points to be an integer string. A non-numeric
                    // value throws NumberFormatException and stops onCreate.
                    totalRewardPoints += Integer.parseInt(reward.getReward_points());
                    qrCodes.add(reward.getCode());
                    System.out.println(reward.getCode());
                }
            }
            // Checked here and on the permission result. While it is false, no scanner is built, and
            // onResume and onPause skip the scanner.
            cameraPermitted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        // When permission is missing, the scanner is built in onRequestPermissionsResult instead.
        if (cameraPermitted) {
            if(codeScanner!=null){
                codeScanner.startPreview();
            }else {
                // Decoded codes go to BuyerQrResultListener, flash starts from flashOn, and all
                // barcode formats are accepted. A tap on the scanner view is handled by
                // ScanBuyerQrClickListener.
                codeScanner = new CodeScanner(this, binding.scannerView);
                codeScanner.setDecodeCallback(new BuyerQrResultListener(this));
                codeScanner.setFlashEnabled(flashOn);
                codeScanner.setFormats(CodeScanner.ALL_FORMATS);
                binding.scannerView.setOnClickListener(new ScanBuyerQrClickListener(this));
                codeScanner.startPreview();
            }
        }else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // onResume follows the result and starts the preview.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraPermitted = true;
            // The null check keeps any existing scanner, and the settings match those used in
            // onCreate.
            if (codeScanner == null) {
                codeScanner = new CodeScanner(this, binding.scannerView);
                codeScanner.setDecodeCallback(new BuyerQrResultListener(this));
                codeScanner.setFlashEnabled(flashOn);
                codeScanner.setFormats(CodeScanner.ALL_FORMATS);
                binding.scannerView.setOnClickListener(new ScanBuyerQrClickListener(this));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In this class cameraPermitted becomes true only on paths that also build the scanner, so
        // codeScanner is non-null whenever this check passes.
        if (cameraPermitted && resumeScanning) {
            codeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraPermitted && resumeScanning) {
            // Releasing in onPause frees the camera while the screen is hidden, and onResume
            // starts the preview again.
            codeScanner.releaseResources();
        }
    }

    /**
     * Shows a non-cancelable, full-screen dialog over a translucent backdrop. Both buttons dismiss
     * it, open QrScannerActivity and finish this screen, so the user leaves through one of them.
     */
    public final void showRedemptionFailedDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.otp_generation_failed_dialog, null);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.close);
        Button btnScanQrCode = (Button) view.findViewById(R.id.btn_scan_qr_code);
        TextView redemptionMessageFailed = (TextView) view.findViewById(R.id.redemption_message_failed);
        TextView contactNumber = (TextView) view.findViewById(R.id.contact_number);
        contactNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Dials whatever number the layout shows, trimmed. ACTION_DIAL only opens the
                // dialer without placing a call, so no call permission is needed.
                intent.setData(Uri.parse("tel:" + contactNumber.getText().toString().trim()));
                startActivity(intent);
            }
        });
        redemptionMessageFailed.setText(getResources().getString(R.string.redemption_failed));
        btnScanQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(ScanBuyerQrOrMobile.this, QrScannerActivity.class));
                ScanBuyerQrOrMobile.this.finish();
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(ScanBuyerQrOrMobile.this, QrScannerActivity.class));
                ScanBuyerQrOrMobile.this.finish();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            // The parsed ARGB colour fills the window behind the dialog layout.
            int colorCode = Color.parseColor("#73000000");
            ColorDrawable colorDrawable = new ColorDrawable(colorCode);
            ColorDrawable backgroundDrawable = colorDrawable;
            window.setBackgroundDrawable(backgroundDrawable);
        }
        dialog.show();
    }


    public void showNoBuyerFound() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        View view = LayoutInflater.from(this).inflate(R.layout.no_buyer_found_view, null);
        Window window = dialog.getWindow();
        // The content is set before the dialog.findViewById lookups below, which find views only
        // once the layout is attached to the dialog.
        dialog.setContentView(view);
        if (window != null) {
            com.android.tools.r8.AppHelpers.setWindowLayoutGravityAndColor(window, 800, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, Color.TRANSPARENT);


        }
        dialog.show();
        ImageView closeBtn = (ImageView) dialog.findViewById(R.id.close);
        Button btnScanQrCode = (Button) dialog.findViewById(R.id.btn_scan_qr_code);
        // Both buttons only dismiss the dialog, leaving this scanner screen open for another try.
        btnScanQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public final void showErrorMessage(String message) {
        // Goes through runOnUiThread so it can be called from any thread; the toast runnable
        // receives the message.
        runOnUiThread(new ScanBuyerQrToastRunnable(this, message));
    }


    public final void showGenericError() {
        // Runs LoaderDismissRunnable on the UI thread. Unlike showErrorMessage, it passes no
        // message.
        runOnUiThread(new LoaderDismissRunnable(this));
    }

    public final void verifyReferralCode(String code) {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            ReferralCodeRequest referralCodeRequest = new ReferralCodeRequest();
            // The code is trimmed before sending, so " AB12 " goes as "AB12". A null code throws
            // NullPointerException here, outside the try.
            referralCodeRequest.setReferral_code(code.trim());
            try {
                // The loader runnable runs before the request is issued. Any exception while
                // issuing the request goes to showGenericError, while the server's answer goes to
                // BuyerReferralResponseListener.
                runOnUiThread(new ShowVerifyingLoaderRunnable(this));
                ReferralServiceCommunicator.getOrCreateInstance(getApplicationContext()).validateReferralCode(referralCodeRequest, new BuyerReferralResponseListener(this));
            } catch (Exception e) {
                showGenericError();
            }
        } else {
            showErrorMessage(getString(R.string.common_no_internet_message));
        }
    }

    /**
     * buyerMobile must be a digit string that fits in a long, or parseLong throws before any
     * request is made. Offline, the no-internet message is shown and nothing is sent. The loader
     * is shown first and is dismissed here only on RestError.
     */
    public final void verifyCashPayoutOtp(String otp, List<String> qrCodes, String buyerMobile, int totalRewardAmount, int totalRewardPoints) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            long number = Long.parseLong(buyerMobile);
            // The parsed mobile number, cash amount, points and QR code list all go into one
            // request, with appId sent as null.
            CashPayoutVerifyOtpRequest cashPayoutVerifyOtpRequest = new CashPayoutVerifyOtpRequest();
            cashPayoutVerifyOtpRequest.setOtp(otp);
            cashPayoutVerifyOtpRequest.setPartner_mobile_number(number);
            cashPayoutVerifyOtpRequest.setCashback_amount(totalRewardAmount);
            cashPayoutVerifyOtpRequest.setCashback_points(totalRewardPoints);
            cashPayoutVerifyOtpRequest.setQr_codes(qrCodes);
            cashPayoutVerifyOtpRequest.setAppId(null);
            try {
                loaderView.showUtecLoader(this);
                // The response goes to CashPayoutOtpVerifyListener, built on this activity.
                CashPayoutCommunicator.initInstance(getApplicationContext()).verifyOtp(cashPayoutVerifyOtpRequest, new CashPayoutOtpVerifyListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showLongToast(this, getString(R.string.common_no_internet_message));
        }
    }


}
