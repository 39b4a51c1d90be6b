/*
 * Collects a payee name and a UPI address, then passes them to UtecCornerVerifyAccountyActivity
 * for verification. The verify button starts disabled. The static updateIfscBorder switches the
 * address container's border and the button state from a validity flag. onCreate attaches an
 * IfscTextWatcher, built with this activity, to the address field. On a verify tap, onClick checks
 * only that the name is non-empty. It then fills the intent from the two fields and from
 * SharedPreferencesHelper values, each with a fallback when the stored value is empty.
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

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.views.UtecLoaderView;

public class UtecCornerAddUPIActivity extends BaseActivity implements View.OnClickListener {

    public Context context;
    public TextView titleText;
    public Button verifyButton;
    public EditText nameEditText, ifscEditText;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Loaded once in onCreate and shared by the name field and the address container, so both show
     * the same red or gray border style.
     */
    public Drawable redBorderDrawable, grayBorderDrawable;
    public ImageView backButton;
    public LinearLayout ifscBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_corner_add_upi);
        context = this;
        backButton = findViewById(R.id.iv_back_button);
        titleText = findViewById(R.id.tv_toolbar_Title);
        UtecLoaderView loaderView = findViewById(R.id.utec_loader_view);
        titleText.setText(getResources().getString(R.string.transaction_methods));

        Resources res = getResources();
        redBorderDrawable = res.getDrawable(R.drawable.edittext_border_red);
        grayBorderDrawable = res.getDrawable(R.drawable.edittext_border_gray);

        nameEditText = findViewById(R.id.et_Name);
        ifscEditText = findViewById(R.id.et_IFSC);
        ifscBackground = findViewById(R.id.ll_IFSC_Background);
        LinearLayout confirmAccountLayout = findViewById(R.id.ll_confirm_Account);
        verifyButton = findViewById(R.id.verify_button_IFSC);

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // A stored first name prefills the field. With no stored name the field is explicitly
        // enabled so the user can type one; a prefilled field keeps whatever enabled state the
        // layout gives it.
        if (SharedPreferencesHelper.getOrCreateInstance(this).getFirstName() != null) {
            nameEditText.setText(SharedPreferencesHelper.getOrCreateInstance(this).getFirstName());
        } else {
            nameEditText.setEnabled(true);
        }

        backButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);

        // State 15 keeps verify disabled and grayed until updateIfscBorder is called with true.
        updateButtonState(15);

        ifscEditText.addTextChangedListener(new IfscTextWatcher(this));
    }

    /**
     * Static, so it works on whichever activity instance it receives and reaches that instance's
     * fields directly. True gives a gray border and state 13 (enabled); false gives a red border
     * and state 15 (disabled, disabled background).
     */
    public static void updateIfscBorder(UtecCornerAddUPIActivity utecCornerAddUPIActivity, boolean isValidPan) {
        if (isValidPan) {
            utecCornerAddUPIActivity.ifscBackground.setBackgroundDrawable(utecCornerAddUPIActivity.grayBorderDrawable);
            utecCornerAddUPIActivity.updateButtonState(13);
        } else {
            utecCornerAddUPIActivity.ifscBackground.setBackgroundDrawable(utecCornerAddUPIActivity.redBorderDrawable);
            utecCornerAddUPIActivity.updateButtonState(15);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_button) {
            onBackPressed();
        } else if (id == R.id.verify_button_IFSC) {
            // An empty name shows a toast and a red border and returns without touching the button
            // state. The address field is not checked here, so it relies on the button already
            // being disabled for a bad entry.
            if (TextUtils.isEmpty(nameEditText.getText().toString())) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.enter_name_hint), 2);
                nameEditText.setBackgroundDrawable(redBorderDrawable);
            } else {
                nameEditText.setBackgroundDrawable(grayBorderDrawable);

                // The button is disabled while the intent is built and re-enabled after
                // startActivity. startActivity returns without waiting for the new screen, so this
                // only blocks taps during this method.
                updateButtonState(15);
                Intent intent = new Intent(context, UtecCornerVerifyAccountyActivity.class);
                // "U" selects the UPI flow in the verify screen; the address is sent under the key
                // "vpa" even though it comes from the field named ifscEditText.
                intent.putExtra("Flow", "U");
                intent.putExtra("vpa", ifscEditText.getText().toString());
                intent.putExtra("name", nameEditText.getText().toString());
                // The account mobile number is preferred; an empty one falls back to the customer
                // mobile number.
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber())) {
                    intent.putExtra("mobileNumber", SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber());
                } else {
                    intent.putExtra("mobileNumber", SharedPreferencesHelper.getOrCreateInstance(this).getCustomerMobileNo());
                }
                // The fallback email uses the mobile number resolved above, so
                // "9876543210" gives "9876543210@" plus the fixed domain. A null number would
                // appear as the text "null".
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(this).getUserEmail())) {
                    intent.putExtra("emailAddress", SharedPreferencesHelper.getOrCreateInstance(this).getUserEmail());
                } else {
                    intent.putExtra("emailAddress", intent.getStringExtra("mobileNumber") + "@mail.example");
                }
                // An empty or null office address is replaced by the fixed city "Pune", so the
                // extra is always present.
                String address = preferencesHelper.getOfficeAddress();
                if (!TextUtils.isEmpty(address)) {
                    intent.putExtra("address", address);
                } else {
                    intent.putExtra("address", "Pune");
                }
                startActivity(intent);

                updateButtonState(13);
            }
        }
    }

    // 13: enabled, 14: disabled with normal background, 15: disabled with disabled background
    public final void updateButtonState(int buttonColor) {
        switch (buttonColor) {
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
        }
    }
}
