/*
 * Collects bank details in two steps chosen by isVerifyStep. In the first step, the verify button
 * checks the name and phone, then sends the entered IFSC through NetworkManager with an
 * IfscVerifyListener. In the second step, it checks the account fields and starts
 * UtecCornerVerifyAccountyActivity with the details as extras. The edit pen returns the screen to
 * the first step and clears the IFSC and account entries. Text watchers built with this activity
 * use the static helpers setIfscFieldState and setConfirmAccountState to set field borders. The
 * button is driven through updateVerifyButtonState.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.BpdPointsCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.VerifyIFSCCodeRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDVerifyIFSCCodeResponse;
import com.ralrenor.utecPartner.utils.AsteriskPasswordTransformationMethod;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class UtecCornerAddBankActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = UtecCornerAddBankActivity.class.getSimpleName();
    public EditText nameField;
    public EditText phoneField;
    public EditText ifscField;
    public EditText accountNumberField;
    public EditText confirmAccountField;
    public LinearLayout mobileLayout;
    public LinearLayout ifscErrorLayout;
    public LinearLayout ifscCompletedLayout;
    public LinearLayout ifscBackgroundLayout;
    public LinearLayout confirmAccountLayout;
    public CardView accountCard;
    /**
     * These two drawables are loaded once in onCreate and used only by setConfirmAccountState. The
     * other state helpers set border resources directly.
     */
    public Drawable errorBorderDrawable;
    public Drawable grayBorderDrawable;
    public ImageView backButton;
    public TextView toolbarTitle;
    public ImageView firstIcon;
    public ImageView middleIcon;
    public ImageView lastIcon;
    public ImageView editPenIcon;
    public ImageView accountIconView;
    public TextView bankNameText;
    public TextView bankAddressText;
    public ImageView accountIcon;
    public TextView confirmAccountErrorText;
    public Context context;
    public Button verifyButton;
    /**
     * true means the verify button runs the IFSC check, and false means it submits the account
     * details. The edit pen sets it back to true.
     */
    public boolean isVerifyStep = true;
    public SharedPreferencesHelper prefsHelper;
    ArrayList<String> ifscArrayList = new ArrayList<>();
    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_corner_add_bank);
        context = this;
        backButton = findViewById(R.id.iv_back_button);
        toolbarTitle = findViewById(R.id.tv_toolbar_Title);
        loaderView = findViewById(R.id.utec_loader_view);
        toolbarTitle.setText(getResources().getString(R.string.transaction_methods));
        Resources res = getResources();
        errorBorderDrawable = res.getDrawable(R.drawable.edittext_border_red);
        grayBorderDrawable = res.getDrawable(R.drawable.edittext_border_gray);
        nameField = findViewById(R.id.et_Name);
        phoneField = findViewById(R.id.et_Phone);
        ifscField = findViewById(R.id.et_IFSC);
        accountNumberField = findViewById(R.id.et_accountNumber);
        confirmAccountField = findViewById(R.id.et_confirm_accountNumber);
        mobileLayout = findViewById(R.id.ll_mobile);
        ifscErrorLayout = findViewById(R.id.ll_IFSC_Error);
        ifscCompletedLayout = findViewById(R.id.ll_IFSC_Completed);
        ifscBackgroundLayout = findViewById(R.id.ll_IFSC_Background);
        confirmAccountLayout = findViewById(R.id.ll_confirm_Account);
        firstIcon = findViewById(R.id.iv_First);
        middleIcon = findViewById(R.id.iv_Middle);
        lastIcon = findViewById(R.id.iv_Last);
        editPenIcon = findViewById(R.id.iv_edit_Pen);
        accountCard = findViewById(R.id.cv_Account);
        accountIconView = findViewById(R.id.iv_Account);
        accountIcon = findViewById(R.id.iv_confirm_Account);
        bankNameText = findViewById(R.id.tv_bank_Name);
        bankAddressText = findViewById(R.id.tv_bank_Address);
        confirmAccountErrorText = findViewById(R.id.tv_confirm_account_error);
        verifyButton = findViewById(R.id.verify_button_IFSC);
        // The confirm field shows its characters masked, so the account number has to be typed
        // twice rather than copied visually.
        confirmAccountField.setTransformationMethod(new AsteriskPasswordTransformationMethod());

        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // The phone and name fields are prefilled from saved preferences when present. When a
        // value is null the field is enabled for typing.
        if (SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber() != null) {
            phoneField.setText(SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber());
        } else {
            phoneField.setEnabled(true);
        }

        if (SharedPreferencesHelper.getOrCreateInstance(this).getFirstName() != null) {
            nameField.setText(SharedPreferencesHelper.getOrCreateInstance(this).getFirstName());
        } else {
            nameField.setEnabled(true);
        }

        backButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);

        editPenIcon.setOnClickListener(this);
        // The button starts disabled with the disabled background until a watcher reports valid
        // input through the helpers below.
        updateVerifyButtonState(15);
        ifscField.addTextChangedListener(new PanTextWatcher(this));

        accountNumberField.addTextChangedListener(new AccountNumberTextWatcher(this));

        confirmAccountField.addTextChangedListener(new ConfirmAccountTextWatcher(this));
    }

    /**
     * This is static and takes the activity so that watcher classes can call it. true gives a gray
     * border and enables the button (state 13), and false gives a red border and disables it
     * (state 15).
     */
    public static void setIfscFieldState(UtecCornerAddBankActivity addBankActivity, boolean isLeftFailed) {
        if (isLeftFailed) {
            addBankActivity.ifscBackgroundLayout.setBackgroundResource(R.drawable.edittext_border_gray);
            addBankActivity.updateVerifyButtonState(13);
        } else {
            addBankActivity.ifscBackgroundLayout.setBackgroundResource(R.drawable.edittext_border_red);
            addBankActivity.updateVerifyButtonState(15);
        }

    }

    /**
     * Same true-gray, false-red rule as the IFSC helper, but the button state is left unchanged.
     */
    public final void setMobileFieldState(boolean isLeftFailed) {
        if (isLeftFailed) {
            mobileLayout.setBackgroundResource(R.drawable.edittext_border_gray);
        } else {
            mobileLayout.setBackgroundResource(R.drawable.edittext_border_red);
        }

    }

    public final void setNameFieldState(boolean isLeftFailed) {
        if (isLeftFailed) {
            nameField.setBackgroundResource(R.drawable.edittext_border_gray);
        } else {
            nameField.setBackgroundResource(R.drawable.edittext_border_red);
        }

    }

    /**
     * true sets the gray border and enables the button, and false sets the red border and disables
     * it, using the drawables cached in onCreate.
     */
    public static void setConfirmAccountState(UtecCornerAddBankActivity addBankActivity, boolean isLeftFailed) {
        if (isLeftFailed) {
            addBankActivity.confirmAccountLayout.setBackgroundDrawable(addBankActivity.grayBorderDrawable);
            addBankActivity.updateVerifyButtonState(13);
        } else {
            addBankActivity.confirmAccountLayout.setBackgroundDrawable(addBankActivity.errorBorderDrawable);
            addBankActivity.updateVerifyButtonState(15);
        }

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.iv_back_button) {
            onBackPressed();
        } else if (view.getId() == R.id.verify_button_IFSC) {
            // The checks run in order and stop at the first failure. Each failure shows a status
            // toast and marks only that field red.
            if (isVerifyStep) {
                if (TextUtils.isEmpty(nameField.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.enter_name_hint), 2);
                    setNameFieldState(false);

                } else if (TextUtils.isEmpty(phoneField.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.mobile_no_validation), 2);
                    setMobileFieldState(false);
                } else if (!isValidPhoneNumber(phoneField.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.mobile_no_validation), 2);
                    setMobileFieldState(false);
                } else {
                    String userEnteredIFSCcode = ifscField.getText().toString();
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                    if (networkHelper.isNetworkAvailable(true)) {
                        try {
                            // The loader is shown before the request is built, and the catch below
                            // dismisses it when building fails. Without a network connection no
                            // loader is shown and nothing is sent.
                            loaderView.showUtecLoader(this);
                            RestRequest verifyIFSCCodeRequest = new VerifyIFSCCodeRequest(userEnteredIFSCcode);
                            BpdPointsCommunicator communicator = BpdPointsCommunicator.getOrCreate(getApplicationContext());
                            // The listener is given the IFSC string as it was when the button was
                            // tapped, so later edits do not change what it receives.
                            IfscVerifyListener listener = new IfscVerifyListener(this, userEnteredIFSCcode);
                            verifyIFSCCodeRequest.setAppId(null);
                            NetworkManager.getOrCreateInstance(communicator.context)
                                    .executeFSCBPDRequest(1, "https://api.service.example/v1/verify-ifsc", verifyIFSCCodeRequest,
                                            CallBPDVerifyIFSCCodeResponse.class, Boolean.FALSE, Boolean.TRUE, listener);
                        } catch (RestError e) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                }
            } else {
                // The account steps use the same first-failure order. They recheck the phone
                // because the edit pen may have re-enabled it.
                if (TextUtils.isEmpty(accountNumberField.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.enter_name_hint), 2);
                    setNameFieldState(false);

                } else if (TextUtils.isEmpty(confirmAccountField.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.mobile_no_validation), 2);
                    setMobileFieldState(false);

                } else if (!isValidPhoneNumber(phoneField.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.mobile_no_validation), 2);
                    setMobileFieldState(false);

                } else {
                    // The button is disabled while the intent is built. Because startActivity
                    // returns at once, the call after it re-enables the button as soon as the
                    // intent is dispatched.
                    updateVerifyButtonState(15);
                    Intent intent = new Intent(context, UtecCornerVerifyAccountyActivity.class);
                    intent.putExtra("Flow", "B");
                    // The account number is taken from the confirm field, which was typed masked.
                    intent.putExtra("accountNumber", confirmAccountField.getText().toString());
                    intent.putExtra("ifsc", ifscField.getText().toString());
                    intent.putExtra("name", nameField.getText().toString());
                    intent.putExtra("mobileNumber", phoneField.getText().toString());

                    // When no email is saved, one is built from the phone number, so the extra is
                    // never empty.
                    if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(this).getUserEmail())) {
                        intent.putExtra("email", SharedPreferencesHelper.getOrCreateInstance(this).getUserEmail());
                    } else {
                        intent.putExtra("email", phoneField.getText().toString() + "@mail.example");
                    }
                    String officeAddress = prefsHelper.getOfficeAddress();

                    // An empty office address is replaced with a fixed city string, so the address
                    // extra is always set.
                    if (!TextUtils.isEmpty(officeAddress)) {
                        intent.putExtra("address", officeAddress);
                    } else {
                        intent.putExtra("address", "Pune");
                    }
                    startActivity(intent);
                    updateVerifyButtonState(13);
                }
            }
        } else if (view.getId() == R.id.iv_edit_Pen) {
            // Returning to step one re-enables the identity fields and clears the IFSC and both
            // account fields, which also fires their text watchers. It hides the verified-bank and
            // account views and disables the button until the IFSC is valid again.
            nameField.setEnabled(true);
            phoneField.setEnabled(true);
            ifscField.setEnabled(true);
            ifscField.setText("");
            updateVerifyButtonState(15);
            ifscCompletedLayout.setVisibility(View.GONE);
            accountCard.setVisibility(View.GONE);
            isVerifyStep = true;
            accountNumberField.setText("");
            confirmAccountField.setText("");
            accountIconView.setVisibility(View.GONE);
            accountIcon.setVisibility(View.GONE);

        }
    }

    // 13: enabled, 14: disabled with the normal background, 15: disabled with the disabled background
    public final void updateVerifyButtonState(int state) {
        switch (state) {
            case 13:
                verifyButton.setEnabled(true);
                verifyButton.setBackgroundResource(R.drawable.button_background);
                break;
            case 14:
                verifyButton.setEnabled(false);
                verifyButton.setBackgroundResource(R.drawable.button_background);
                break;
            case 15:
                verifyButton.setEnabled(false);
                verifyButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;
            // Any other value leaves both the enabled flag and the background unchanged.
            default:
                break;
        }
    }

    /**
     * A null or empty string returns true, so callers must test for emptiness first, as onClick
     * does. The pattern accepts exactly ten digits.
     */
    public final boolean isValidPhoneNumber(String contact) {
        if (contact != null && !contact.isEmpty()) {
            return Pattern.matches("[0-9][0-9]{9}", contact);
        } else {
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
