/*
 * Collects the partner's name during onboarding and posts it to the partner profile service.
 * onCreate inflates the layout, and initViews wires the continue button to onClick and fills the
 * field from the name stored through SharedPreferencesHelper, which also sets the button's
 * starting state through updateButtonState. A click shows a progress dialog, checks the network
 * and sends the trimmed text. The dialog is dismissed here only when there is no network or
 * starting the post throws. Otherwise it stays open while the listener built with this activity
 * handles the reply.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostPartnerPersonalDetailsRequestNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class OnBoardingNameCaptureActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = OnBoardingNameCaptureActivity.class.getSimpleName();
    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();
    public Button continueButton;
    public EditText nameEditText;
    /**
     * Kept in a field so the branches of onClick can dismiss the dialog they opened. Each click
     * opens a new one.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continue_btn:
                // Both boolean flags are false, so the user cannot cancel the dialog. It stays up
                // until code dismisses it, as the no-network and error branches below do.
                progressDialog = ProgressDialog.show(OnBoardingNameCaptureActivity.this, getResources().getString(R.string.common_loading),
                        getResources().getString(R.string.common_progress_message), false, false);
                // With no network the dialog is closed and nothing is sent.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    HashMap<String, String> nameMap = new HashMap<>();
                    if (!TextUtils.isEmpty(nameEditText.getText().toString())) {
                        String partnerName = nameEditText.getText().toString();
                        if (partnerName.contains(" ")) {
                            nameMap.put("firstName", partnerName.substring(0, partnerName.indexOf(' ')));
                            nameMap.put("lastName", partnerName.substring(partnerName.indexOf(' ')));
                        } else {
                            nameMap.put("firstName", partnerName);
                        }
                    }
                    // The request takes the whole name, trimmed: "  Ana Lopez " becomes "Ana
                    // Lopez". An empty field still posts an empty string. The other nine arguments
                    // are null.
                    PostPartnerPersonalDetailsRequestNew postUserNameDetailsRequest = new PostPartnerPersonalDetailsRequestNew("" + nameEditText.getText().toString().trim(), null, null, null, null, null, null, null, null, null);
                    try {
                        // The success path does not close the dialog here. The reply goes to the
                        // listener, which is given this activity.
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postPersonalDetails(postUserNameDetailsRequest, new PersonalDetailsResponseListener2(this));
                    } catch (RestError restError) {
                        // A RestError thrown while starting the post closes the dialog and shows
                        // the default error message as a status toast.
                        progressDialog.dismiss();
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                } else {
                    progressDialog.dismiss();
                }
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding_name_capture);
        initViews();
        nameEditText.setOnClickListener(new NameCaptureClickListener(this));
        // The watcher is added after initViews has put the saved name into the field, so that
        // first setText does not reach it.
        nameEditText.addTextChangedListener(new NameCaptureTextWatcher(this));
    }

    public final void initViews() {
        continueButton = (Button) findViewById(R.id.continue_btn);
        nameEditText = (EditText) findViewById(R.id.enter_name);
        continueButton.setOnClickListener(this);
        // A saved name both fills the field and enables the button at once (13). With no saved
        // name the button starts disabled (15).
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getUserNameDetails())) {
            nameEditText.setText(SharedPreferencesHelper.getInstance().getUserNameDetails());
            updateButtonState(13);
        } else {
            updateButtonState(15);
        }
    }

    public void openAddressCapturingScreen() {
        Intent route = new Intent(this, OnboardingAddressCapturingActivity.class);
        startActivity(route);
        // finish takes this screen off the back stack, so pressing back on the address step does
        // not come back here.
        finish();
    }

    // 13: enabled, 14: disabled with the active look, 15: disabled
    public final void updateButtonState(int buttonState) {
        // Any value other than 13, 14 or 15 leaves the button unchanged. State 14 keeps the orange
        // background while blocking clicks.
        switch (buttonState) {
            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;

            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;

            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
        }
    }
}
