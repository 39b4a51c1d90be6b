/*
 * Lets a partner pay out the reward points of scanned codes as cash to a buyer, confirmed by an
 * OTP. onCreate reads the buyer name and number from the intent extras. It adds up the stored
 * reward list into cashbackPoints, puts each reward's code into qrCodes and shows the total.
 * Tapping request or resend sends the number and total to CashPayoutCommunicator.generateOtp, and
 * tapping verify sends the OTP, number, total and codes to verifyOtp; each call gets a listener
 * object built on this activity. Both calls show the loader first and dismiss it here only when
 * the call throws RestError.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.CashPayoutCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.BPDRewardModel;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.requsetObjects.CashPayoutOtpRequest;
import com.ralrenor.utecPartner.serviceObjects.cashPayoutServiceObjects.requsetObjects.CashPayoutVerifyOtpRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The listener, watcher and timer objects created in this class all receive this activity as their
 * constructor argument.
 */
@Instrumented
public class CashPayoutActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {

    public static final String TAG = CashPayoutActivity.class.getSimpleName();
    public ImageView backImage;
    public UtecLoaderView loaderView;
    public TextView resendOtpText;
    public TextView payDirectionText;
    public TextView otpDirectionText;
    public TextView worthOfText;
    public TextView pointsText;
    /**
     * Entered OTP text, read by the verify branch of onClick and by validateOtpInput; the verify
     * branch calls toString on it, so it must be set before verify is tapped.
     */
    public CharSequence otpText;
    public PinEntryEditText pinEntry;
    public Drawable pinBoxDrawable;
    public Button requestOtpButton;
    public Button verifyOtpButton;
    public LinearLayout verifyLayout;
    public TextView titleText;
    public String buyerName;
    public String buyerMobileNumber;
    /**
     * Reward entries loaded from shared preferences in onCreate; their points add up to
     * cashbackPoints and their codes fill qrCodes in the same order.
     */
    public List<BPDRewardModel> rewardList;
    /**
     * Total of all reward points; it is the payout amount in both OTP requests and is shown both
     * as points and as rupees.
     */
    public int cashbackPoints;
    public List<String> qrCodes = new ArrayList<>();

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id; taps on views not listed here do nothing.
        switch (view.getId()) {
            case R.id.cashPayoutRequestOtpBtn:
                requestOtp(buyerMobileNumber);
                break;
            case R.id.txt_resend_otp:
                String mobileNumber = this.buyerMobileNumber;
                // Resend starts a new countdown timer before asking for a fresh OTP for the same
                // buyer number.
                new CashPayoutCountdownTimer(this, 15000, 1000).start();
                requestOtp(mobileNumber);
                break;
            case R.id.cashPayoutVerifyOtpBtn:
                if (otpText.toString() != null) {
                    // Trimming drops spaces around the code, so a pasted " 1234 " is sent as
                    // "1234".
                    String otpCode = otpText.toString().trim();
                    List<String> qrCode = qrCodes;
                    String buyerMobileNumber = this.buyerMobileNumber;
                    int cashbackAmount = cashbackPoints;
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        // The buyer number string from the intent must be all digits to parse as a
                        // long, e.g. "9876543210" becomes 9876543210L.
                        long buyerMobileNumberLong = Long.parseLong(buyerMobileNumber);
                        CashPayoutVerifyOtpRequest cashPayoutVerifyOtpRequest = new CashPayoutVerifyOtpRequest();
                        cashPayoutVerifyOtpRequest.setOtp(otpCode);
                        cashPayoutVerifyOtpRequest.setPartner_mobile_number(buyerMobileNumberLong);
                        // The same total fills both the amount and the points fields, e.g. 50 for
                        // both when the rewards add up to 50.
                        cashPayoutVerifyOtpRequest.setCashback_amount(cashbackAmount);
                        cashPayoutVerifyOtpRequest.setCashback_points(cashbackAmount);
                        cashPayoutVerifyOtpRequest.setQr_codes(qrCode);
                        cashPayoutVerifyOtpRequest.setAppId(null);
                        try {
                            // The loader goes up before the call; on the normal path it stays up
                            // here, and only the RestError branch below dismisses it.
                            this.loaderView.showUtecLoader(this);
                            CashPayoutCommunicator.initInstance(getApplicationContext()).verifyOtp(cashPayoutVerifyOtpRequest, new CashPayoutOtpListener2(this));
                        } catch (RestError e) {
                            this.loaderView.dismissUtecLoader(this);
                            com.android.tools.r8.AppHelpers.showCashPayoutMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                            return;

                        }
                    } else {
                        // When offline, verification ends here with the no-internet message, like requestOtp.
                        AndroidDesignHelper.showLongToast(this, getString(R.string.common_no_internet_message));
                        return;
                    }
                } else {
                    Toast.makeText(this, "Otp Error", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.back_image:
                // The back arrow acts like the system back button, which here only finishes the
                // activity.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace for this screen; the enterMethod call is guarded against NoSuchFieldError
        // so tracing cannot stop onCreate, and exitMethod at the end closes the traced section.
        TraceMachine.startTracing("CashPayoutActivity");
        try {
            TraceMachine.enterMethod(null, "CashPayoutActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_cash_payout);

        backImage = findViewById(R.id.back_image);

        loaderView = findViewById(R.id.utec_loader_view);
        resendOtpText = findViewById(R.id.txt_resend_otp);
        payDirectionText = findViewById(R.id.tv_pay_direction);
        otpDirectionText = findViewById(R.id.tv_otp_direction);
        worthOfText = findViewById(R.id.tv_worthof_rs);
        pointsText = findViewById(R.id.tv_points);
        pinEntry = findViewById(R.id.cashpayout_pin_entry);
        requestOtpButton = findViewById(R.id.cashPayoutRequestOtpBtn);
        verifyOtpButton = findViewById(R.id.cashPayoutVerifyOtpBtn);
        verifyLayout = findViewById(R.id.lyt_verify);
        titleText = findViewById(R.id.title);


        // The intent must carry extras with buyerName and buyerMobileNumber; getExtras returns
        // null when there are none.
        Bundle bundleGot = getIntent().getExtras();
        buyerName = bundleGot.getString("buyerName");
        buyerMobileNumber = bundleGot.getString("buyerMobileNumber");


        otpDirectionText.setText(getResources().getString(R.string.str_acknowledge_otp));
        // Initial state: only the request button can be used; the verify area is GONE (takes no
        // space) and the resend link INVISIBLE (keeps its space).
        verifyLayout.setVisibility(View.GONE);
        requestOtpButton.setVisibility(View.VISIBLE);
        resendOtpText.setVisibility(View.INVISIBLE);

        rewardList = SharedPreferencesHelper.getOrCreateInstance(this).getBpdRewardList(this);
        int rewardListSize = rewardList.size();
        String rewardListString = rewardList.toString();
        // Reset before adding up; each entry's reward_points string must be a decimal integer or
        // Integer.parseInt throws. Example: entries with "20" and "30" give cashbackPoints 50 and
        // two codes in qrCodes.
        cashbackPoints = 0;
        if (rewardList.size() > 0) {
            for (BPDRewardModel model : rewardList) {

                int addPoints = Integer.parseInt(model.getReward_points());
                cashbackPoints += addPoints;
                qrCodes.add(model.getCode());

                System.out.println(model.getCode());
            }
        }

        // With 50 points this reads as the redeem text, " ₹ 50 ", the "to" text and the buyer
        // name, all joined with single spaces.
        payDirectionText.setText(getResources().getString(R.string.str_to_redeem_points) + " ₹ " + String.valueOf(cashbackPoints) + " " + getResources().getString(R.string.str_to) + " " + buyerName);

        // The same total is shown as "50 " followed by the point label, and as "₹ 50".
        pointsText.setText(com.android.tools.r8.AppHelpers.createStringBuilder("").append(cashbackPoints).append(" ").append(getResources().getString(R.string.point)).toString());
        worthOfText.setText(com.android.tools.r8.AppHelpers.createStringBuilder("₹ ").append(cashbackPoints).toString());

        // The OTP entry listeners are registered only when the pin view is found in the layout.
        if (pinEntry != null) {
            pinEntry.addTextChangedListener(new CashPayoutPinTextWatcher(this));
            pinEntry.setOnPinEnteredListener(new PinEnteredListener(this));
            pinEntry.setOnEditorActionListener(new CashPayoutOtpActionListener(this));
        }

        requestOtpButton.setOnClickListener(this);
        resendOtpText.setOnClickListener(this);
        verifyOtpButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        pinBoxDrawable = getResources().getDrawable(R.drawable.pin_box);

        pinEntry.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
            }

            public void afterTextChanged(Editable s) {
            }
        });

        TraceMachine.exitMethod();
    }

    /**
     * Shows a full-screen failure dialog that back presses and outside taps cannot close; the
     * close icon and the scan button both dismiss it, open QrScannerActivity and finish this
     * screen.
     */
    public final void showOtpFailedDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.otp_generation_failed_dialog, null);
        ImageView closeDialog = view.findViewById(R.id.close);
        Button scanAnotherQrCode = view.findViewById(R.id.btn_scan_qr_code);
        TextView insufficientBalanceMessage = view.findViewById(R.id.redemption_message_failed);
        TextView contactNumberDisplay = view.findViewById(R.id.contact_number);
        contactNumberDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in, and needs no
                // permission.
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                // Trimming removes spaces around the shown number before the tel: URI is built,
                // and ACTION_DIAL then opens the dialer with it filled in.
                dialIntent.setData(Uri.parse("tel:" + contactNumberDisplay.getText().toString().trim()));
                startActivity(dialIntent);
            }
        });
        insufficientBalanceMessage.setText(this.getResources().getString(R.string.redemption_failed));
        scanAnotherQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(CashPayoutActivity.this, QrScannerActivity.class));
                finish();
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startActivity(new Intent(CashPayoutActivity.this, QrScannerActivity.class));
                finish();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window fills the screen and has a semi-transparent black background behind the
            // dialog's content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#73000000")));
        }
        dialog.show();
    }

    /**
     * Disabling the button, making it unclickable and greying it stops further OTP requests from
     * it.
     */
    public final void disableRequestOtpButton() {
        requestOtpButton.setEnabled(false);
        requestOtpButton.setBackgroundResource(R.drawable.button_grey_dark_bg_rounded);
        requestOtpButton.setClickable(false);
    }

    /**
     * Sends the given number and the current cashbackPoints total to generateOtp, and
     * CashPayoutOtpListener receives the result; when offline it only shows the no-internet
     * message and sends nothing.
     */
    public final void requestOtp(String buyerMobileNumber) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            CashPayoutOtpRequest cashPayoutOtpRequest = new CashPayoutOtpRequest();
            cashPayoutOtpRequest.setMobile_number(buyerMobileNumber);
            cashPayoutOtpRequest.setCashback_amount(cashbackPoints);
            cashPayoutOtpRequest.setAppId(null);
            try {
                // The loader is shown before the call and dismissed here only if the call throws
                // RestError.
                this.loaderView.showUtecLoader(this);
                CashPayoutCommunicator.initInstance(getApplicationContext()).generateOtp(cashPayoutOtpRequest, new CashPayoutOtpListener(this));
            } catch (RestError e) {
                this.loaderView.dismissUtecLoader(this);
                com.android.tools.r8.AppHelpers.showCashPayoutMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showCashPayoutMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }
    }

    /**
     * Always disables the request button; when otpText is null or empty it also shows the
     * enter-OTP prompt.
     */
    public final void validateOtpInput() {
        disableRequestOtpButton();
        if (TextUtils.isEmpty(otpText)) {
            disableRequestOtpButton();
            com.android.tools.r8.AppHelpers.showCashPayoutMessage(this, R.string.please_enter_OTP, getApplicationContext(), 2);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to the monitoring agent's state monitor, paired with the stop report
        // in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

}
