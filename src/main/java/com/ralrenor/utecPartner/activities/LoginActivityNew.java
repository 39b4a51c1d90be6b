/*
 * Runs a mobile-number sign-in screen. The user types or picks a phone number, and a number of
 * exactly ten digits is saved to shared preferences and sent in an OTP request. onCreate wires the
 * views, a chat-bot button, three Play Store links and a Credentials API client, then fetches
 * support content when the network is up. It also greys out the continue button and launches the
 * phone-number hint picker. setButtonState moves the button between three codes from onCreate, the
 * field tap, the hint result and the submit path. onActivityResult handles both the hint picker
 * and request code 98.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SendMobileOtpRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the click listener of the continue button and as the connection listener of the Google
 * API client; the connection callbacks do nothing.
 */
public class LoginActivityNew extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = LoginActivityNew.class.getSimpleName();
    public Button continueButton;
    public Drawable pinBoxBackground;
    public Drawable greyBorderBackground;
    public EditText phoneNumberField;
    public TextView wrongNumberWarning;
    public String mobileNumber;
    public Dialog disabledUserDialog;
    public String customerCareNumber;
    public UtecLoaderView loaderView;
    public GoogleApiClient googleApiClient;
    /**
     * Request code shared by getHintPhoneNumber and the hint branch of onActivityResult.
     */
    public int hintRequestCode;
    public ImageView logoImage, playStoreImage;
    public TextView utecDownText;

    /**
     * hintRequestCode is set to 2 before onCreate, so the launch and the result check agree.
     */
    public LoginActivityNew() {
        new AlertPreferenceResult();
        hintRequestCode = 2;
        new ArrayList<>();
    }

    /**
     * Views are looked up first, because the listeners and setButtonState below write to them. The
     * field is not filled from the intent, so it starts with its layout text.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        continueButton = findViewById(R.id.continuebutton);
        Resources resources = getResources();
        pinBoxBackground = resources.getDrawable(R.drawable.pin_box);
        greyBorderBackground = resources.getDrawable(R.drawable.shape_border_grey);
        phoneNumberField = findViewById(R.id.PhoneNumber);
        wrongNumberWarning = findViewById(R.id.wrongmobilenumberwarning);
        loaderView = findViewById(R.id.utec_loader_view);
        continueButton.setOnClickListener(this);
        logoImage = findViewById(R.id.utec_logo);
        utecDownText = findViewById(R.id.utec_down);
        playStoreImage = findViewById(R.id.gplay_store);

        // The chat bot gets metadata holding only the app id. The floating button starts it, and
        // any exception is only printed.
        com.yellowmessenger.ymchat.YMChat ymChatObj = com.yellowmessenger.ymchat.YMChat.getInstance();
        ymChatObj.config = new com.yellowmessenger.ymchat.YMConfig("YOUR_BOT_ID"); //bot id
        HashMap<String, Object> metadata = new HashMap<String, Object>();
        metadata.put("APP_ID", Constants.APP_ID);
        ymChatObj.config.payload = metadata;
        FloatingActionButton fabButton = findViewById(R.id.fab);

        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ymChatObj.startChatbot(LoginActivityNew.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        // This changes only the field background; LoginPhoneTextWatcher sets the button state.
        phoneNumberField.addTextChangedListener(new DefaultTextWatcher(this) {
            @Override
            void afterTextChanged(LoginActivityNew activity, Editable text) {
                updatePhoneBackground(activity, text);

            }
        });
        // Watchers run in the order added, so LoginPhoneTextWatcher runs after the background has
        // been swapped.
        phoneNumberField.addTextChangedListener(new LoginPhoneTextWatcher(this));
        // Support content is fetched only when the network check passes; a RestError is swallowed
        // and the screen works without it.
        if(NetworkHelper.getInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            try {
                AemProxyServiceCommunicator.getOrCreate(this.getApplicationContext()).fetchSupport(AemContentCommunicator.supportContactsUrl, new SupportContentListener(this));
            } catch (RestError restError) {

            }
        }
        getHintPhoneNumber();

        phoneNumberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the key-down half of an Enter press, or an IME Done action whose event may
                // be null, submits, so one press sends one request. Returning false keeps the
                // keyboard's default handling.
                if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    submitMobileNumber();
                }
                return false;
            }
        });
        // The button starts grey. Typing ten characters, the hint result or tapping a field that
        // holds at least ten characters enables it. The hint result arrives later in
        // onActivityResult, so this line does not override it.
        setButtonState(15);

        // A tap can enable the button but never disables it. "12345" leaves the state as it was.
        // The check counts characters, not digits, so "abcdefghij" enables the button, but
        // submitMobileNumber then rejects it.
        phoneNumberField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (phoneNumberField.getText().toString().length() >= 10) {
                    setButtonState(13);
                }
                phoneNumberField.setCursorVisible(true);
            }
        });
        logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });
        utecDownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });
        playStoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPlayStore();
            }
        });
    }

    /**
     * Holds the activity weakly so the watcher kept by the field does not keep the activity alive.
     * Edits made after the activity has been collected are ignored.
     */
    private static abstract class DefaultTextWatcher implements TextWatcher {

        private WeakReference<LoginActivityNew> activityReference;

        DefaultTextWatcher(LoginActivityNew activity) {
            activityReference = new WeakReference<>(activity);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (activityReference != null) {
                LoginActivityNew activity = activityReference.get();
                if (activity != null) {
                    afterTextChanged(activity, s);
                }
            }
        }

        abstract void afterTextChanged(LoginActivityNew activity, Editable text);
    }

    /**
     * An empty field gets the grey border; any text, even one space, gets the pin box.
     */
    public static void updatePhoneBackground(LoginActivityNew activity, Editable text) {
        if (text.length() > 0) {
            activity.phoneNumberField.setBackgroundDrawable(activity.pinBoxBackground);
        } else {
            activity.phoneNumberField.setBackgroundDrawable(activity.greyBorderBackground);
        }
    }

    // 13: enabled, 14: disabled with active look, 15: disabled with grey look
    public final void setButtonState(int i) {
        // Codes 13 and 14 share the rounded background and differ only in whether the button is
        // enabled. Any other code changes nothing.
        switch (i) {
            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.button_rounded_background);
                break;

            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.button_rounded_background);
                break;

            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.button_rounded_background_disabled);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.continuebutton) {
            submitMobileNumber();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pattern.matches must match the whole string, so "[0-9][0-9]{9}" accepts exactly ten ASCII
     * digits. "1234567890" passes, while "123456789" (nine digits) and "+911234567890" fail. A
     * valid number sets the button to 14 and goes out as an OTP request, and the no-network and
     * RestError branches put it back to 13.
     */
    public final void submitMobileNumber() {
        //validate mando field
        boolean inputsValidated = true;
        mobileNumber = phoneNumberField.getText().toString();
        if (Pattern.matches("[0-9][0-9]{9}", mobileNumber)) {
            inputsValidated = true;
            wrongNumberWarning.setVisibility(View.INVISIBLE);
        } else {
            inputsValidated = false;
            wrongNumberWarning.setVisibility(View.VISIBLE);
            wrongNumberWarning.setText(R.string.o_phone_number_error_message);
        }
        if (inputsValidated) {
            setButtonState(14);
            HashMap map = new HashMap();
            map.put("Screen Name", "Login/Register");
            wrongNumberWarning.setVisibility(View.INVISIBLE);
            // The number is saved before the network check, so it is stored even when no request
            // goes out.
            SharedPreferencesHelper.getInstance(LoginActivityNew.this).setMobileNumber(mobileNumber);
            if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                SendMobileOtpRequest requestObject = new SendMobileOtpRequest();
                requestObject.setMobileNumber(mobileNumber);
                try {
                    // The loader is shown, then the request goes to the communicator with a
                    // listener bound to this activity; after that this method leaves the button at
                    // 14.
                    loaderView.showUtecLoader(LoginActivityNew.this);
                    UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext()).generateOtp(requestObject, new LoginOtpResponseListener(LoginActivityNew.this));
                } catch (RestError e) {
                    AndroidDesignHelper.showToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    setButtonState(13);
                }
            } else {
                AndroidDesignHelper.showToast(this.getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                setButtonState(13);
            }
        } else {
            // On the invalid branch the button state stays as it was; only the warning changes.
            wrongNumberWarning.setVisibility(View.VISIBLE);
            wrongNumberWarning.setText(R.string.o_phone_number_error_message);
        }

    }

    /**
     * ACTION_CALL dials directly and needs the CALL_PHONE permission; the dialer runs in a new
     * task.
     */
    public final void callCustomerCare() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + customerCareNumber));
        startActivity(intent);
    }


    /**
     * Asks Google Play services for a picker of the device's phone numbers; the pick returns in
     * onActivityResult under hintRequestCode. If the launch fails, only the trace is printed.
     */
    public void getHintPhoneNumber() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                googleApiClient, hintRequest);

        try {
            startIntentSenderForResult(intent.getIntentSender(),
                    hintRequestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The client is used in this class only to build the hint intent, so these callbacks are
     * empty.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }



    @Override
    public void onConnectionFailed(@NotNull ConnectionResult connectionResult) {

    }
    /**
     * Code 98 with RESULT_OK opens the tutorial and finishes this screen. For the hint, "+91" is
     * removed from the credential id: "+911234567890" becomes "1234567890", whose 10 characters
     * give code 13. A shorter result gives 15 and hides the warning.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 98) {

            if (resultCode == Activity.RESULT_OK) {
                Intent tutorial = new Intent(LoginActivityNew.this, OnboardingTutorialActivity.class);
                startActivity(tutorial);
                finish();
            }
        } else if (requestCode == hintRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

                // Both text watchers are attached by now, so this setText runs them before the
                // state is set below.
                phoneNumberField.setText(credential.getId().replace("+91", ""));
                mobileNumber = phoneNumberField.getText().toString();
                phoneNumberField.setBackground(pinBoxBackground);
                if (phoneNumberField.getText().length() >= 10) {
                    setButtonState(13);
                } else {
                    setButtonState(15);
                    wrongNumberWarning.setVisibility(View.INVISIBLE);
                }

            }
        }
    }
    /**
     * Opens the link from a string resource with ACTION_VIEW, so the system chooses which app
     * handles it.
     */
    public void openPlayStore(){
        String uri = getResources().getString(R.string.partner_playstore_link);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }
}
