/*
 * Runs the mobile-number step of sign-in. The user types or picks a phone number. A number that
 * passes validation is saved to shared preferences and sent in an OTP request, and the continue
 * button is disabled while the request is out. onCreate wires the views, a chat-bot button, three
 * Play Store links and a Credentials API client. It then fills the field from the launching
 * intent, fetches support content when the network is up, and launches the phone-number hint
 * picker. The picker's reply and request code 98 both come back through onActivityResult, and
 * every path sets the button through setButtonState's three codes.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as the click listener of the continue button and as the connection listener of the Google
 * API client; the three connection callbacks do nothing.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = LoginActivity.class.getSimpleName();
    public Button continueButton;
    /**
     * Field background while the field holds text; greyBorderBackground is used when it is empty.
     * Both are loaded once in onCreate and swapped by updatePhoneBackground.
     */
    public Drawable pinBoxBackground;
    public Drawable greyBorderBackground;
    public EditText phoneNumberField;
    public TextView wrongNumberWarning;
    /**
     * Last number taken from the intent, the hint picker or the field; submitMobileNumber saves
     * and sends it, and openOtpActivity passes it on.
     */
    public String mobileNumber;
    /**
     * Kept so showDisabledUserDialog can tell whether a dialog is already on screen.
     */
    public Dialog disabledUserDialog;
    /**
     * Shown on the disabled-user dialog and dialled by callCustomerCare.
     */
    public String customerCareNumber;
    public UtecLoaderView loaderView;
    public GoogleApiClient googleApiClient;
    /**
     * Request code that pairs getHintPhoneNumber with the matching branch of onActivityResult.
     */
    public int hintRequestCode;
    public ImageView logoImage, playStoreImage;
    public TextView utecDownText;

    /**
     * hintRequestCode is set here, before onCreate runs, so the launch and the result check use
     * the same value, 2.
     */
    public LoginActivity() {
        new AlertPreferenceResult();
        hintRequestCode = 2;
        new ArrayList<>();
    }

    /**
     * Order matters here. The views must be looked up before getIntentdata writes to the field and
     * button. googleApiClient must be built before getHintPhoneNumber uses it.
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
        // The text watchers are attached further down, so this prefill does not run them and the
        // field keeps its layout background.
        getIntentdata();

        // The chat bot is configured with metadata that marks the user as unregistered. The
        // floating button starts it, and any exception from startChatbot is only printed, so the
        // screen stays up.
        com.yellowmessenger.ymchat.YMChat ymChatObj = com.yellowmessenger.ymchat.YMChat.getInstance();
        ymChatObj.config = new com.yellowmessenger.ymchat.YMConfig("YOUR_BOT_ID"); //bot id
        HashMap<String, Object> metadata = new HashMap<String, Object>();
        metadata.put("APP_ID", Constants.APP_ID);
        metadata.put("persona", "unregistered");
        metadata.put("isUserRegistered", false);
        metadata.put("platform", "Partner android app");
        ymChatObj.config.payload = metadata;
        FloatingActionButton fabButton = findViewById(R.id.fab);

        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ymChatObj.startChatbot(LoginActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // connection failures to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();


        // This watcher only swaps the background. Watchers run in the order they were added, so on
        // each edit LoginMobileWatcher runs after the background has changed.
        phoneNumberField.addTextChangedListener(new DefaultTextWatcher(this) {
            @Override
            void afterTextChanged(LoginActivity activity, Editable text) {
                updatePhoneBackground(activity, text);
            }
        });
        phoneNumberField.addTextChangedListener(new LoginMobileWatcher(this));
        // Support content is requested only when the network check passes. A RestError is
        // swallowed, so the screen still works without that content.
        if(NetworkHelper.getInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            try {
                AemProxyServiceCommunicator.getOrCreate(this.getApplicationContext()).fetchSupport(AemContentCommunicator.supportContactsUrl, new LoginSupportContentListener(this));
            } catch (RestError restError) {

            }
        }
        // The picker is launched on every onCreate, including when the activity is recreated; the
        // chosen number arrives in onActivityResult.
        getHintPhoneNumber();

        phoneNumberField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submits once per Enter press: a hardware key sends ACTION_DOWN and then
                // ACTION_UP, and only the down event passes. An IME Done action may come with a
                // null event, which also passes. Returning false lets the keyboard carry on with
                // its default handling.
                if ((event == null || event.getAction() == KeyEvent.ACTION_DOWN) && (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    submitMobileNumber();
                }
                return false;
            }
        });

        // A tap only shows the cursor; it does not touch the button state.
        phoneNumberField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                phoneNumberField.setCursorVisible(true);
            }
        });
        // The logo, the down text and the store image all open the same store link.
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
     * Holds the activity through a WeakReference, so the watcher kept by the field does not keep
     * the activity alive. Subclasses receive the activity only while it is still reachable; edits
     * after it has been collected are dropped.
     */
    private static abstract class DefaultTextWatcher implements TextWatcher {

        private WeakReference<LoginActivity> activityReference;

        DefaultTextWatcher(LoginActivity activity) {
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
                LoginActivity activity = activityReference.get();
                if (activity != null) {
                    afterTextChanged(activity, s);
                }
            }
        }

        abstract void afterTextChanged(LoginActivity activity, Editable text);
    }

    /**
     * Decides by emptiness alone: an empty field gets the grey border, while any character, even a
     * single space, gets the pin box.
     */
    public static void updatePhoneBackground(LoginActivity activity, Editable text) {
        if (text.length() > 0) {
            activity.phoneNumberField.setBackgroundDrawable(activity.pinBoxBackground);
        } else {
            activity.phoneNumberField.setBackgroundDrawable(activity.greyBorderBackground);
        }
    }

    /**
     * Hides the loader first so it does not sit over the dialog. A new dialog is built only when
     * none exists or the last one is no longer showing, so repeated calls while it is up do
     * nothing.
     */
    public final void showDisabledUserDialog() {
        loaderView.dismissUtecLoader(this);
        if (disabledUserDialog == null || !disabledUserDialog.isShowing()) {
            disabledUserDialog = new Dialog(this);
            disabledUserDialog.setContentView(R.layout.disabled_user_dialog);
            if (disabledUserDialog.getWindow() != null)
                disabledUserDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            disabledUserDialog.show();
            TextView okay = disabledUserDialog.findViewById(R.id.okay);
            TextView notNowTv = disabledUserDialog.findViewById(R.id.call_customer_care);
            String notNowText = getResources().getString(R.string.v_call) + ": " + customerCareNumber;
            notNowTv.setText(notNowText);
            okay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    disabledUserDialog.dismiss();
                }
            });
            notNowTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The dialog is dismissed before the call starts (or CALL_PHONE is asked for),
                    // so it is gone when the user returns.
                    disabledUserDialog.dismiss();
                    new CallPermissionClickListener2(LoginActivity.this).onClick(v);
                }
            });
        }
    }

    // 13: enabled, 14: disabled with active look, 15: disabled with grey look
    public final void setButtonState(int i) {
        // Any other code leaves the button unchanged. Code 14 keeps the active look but blocks a
        // second press while an OTP request is out.
        switch (i) {
            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;

            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;

            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.grey_button);
                break;
        }
    }


    /**
     * Only the continue button is registered with this listener in the class; other ids are
     * ignored.
     */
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
     * Reads the field and validates it with AndroidDesignHelper. If it is valid, the method saves
     * the number and asks the communicator for an OTP. The button goes to 14 before the network
     * check and back to 13 on the no-network and RestError branches. After generateOtp is called,
     * this method leaves it at 14.
     */
    public final void submitMobileNumber() {
        //validate mando field
        boolean inputsValidated = true;
        mobileNumber = phoneNumberField.getText().toString();
        if (AndroidDesignHelper.isValidMobileNumber(mobileNumber)) {
            inputsValidated = true;
            wrongNumberWarning.setVisibility(View.INVISIBLE);
        } else {
            inputsValidated = false;
            wrongNumberWarning.setVisibility(View.VISIBLE);
        }
        if (inputsValidated) {
            setButtonState(14);
            HashMap map = new HashMap();
            map.put("Screen Name", "Login/Register");
            wrongNumberWarning.setVisibility(View.INVISIBLE);
            // The number is saved before the network check, so it is stored even when no request
            // is sent.
            SharedPreferencesHelper.getInstance(LoginActivity.this).setMobileNumber(mobileNumber);
            if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                SendMobileOtpRequest requestObject = new SendMobileOtpRequest();
                requestObject.setMobileNumber(mobileNumber);
                try {
                    // The loader is shown first, then the request goes to the communicator with a
                    // listener bound to this activity.
                    loaderView.showUtecLoader(LoginActivity.this);
                    UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext()).generateOtp(requestObject, new LoginSendOtpResponseListener(LoginActivity.this));
                } catch (RestError e) {
                    AndroidDesignHelper.showToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    setButtonState(13);
                }
            } else {
                AndroidDesignHelper.showToast(this.getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                setButtonState(13);
            }
        } else {
            // On the invalid branch the warning gets its error text, and the button state is left
            // as it was.
            wrongNumberWarning.setVisibility(View.VISIBLE);
            wrongNumberWarning.setText(R.string.o_phone_number_error_message);
        }

    }

    /**
     * ACTION_CALL dials directly and needs the CALL_PHONE permission at run time.
     * FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
     */
    public final void callCustomerCare() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + customerCareNumber));
        startActivity(intent);
    }

    /**
     * Starts the OTP screen with the number and both flags as extras. This activity is not
     * finished, so Back returns here. tcAccepted is passed as a boxed Integer, so a null value
     * goes through unchanged.
     */
    public final void openOtpActivity(boolean isUser, Integer tcAccepted) {
        Intent otpIntent = new Intent(this, OnboardingOTPActivity.class);
        otpIntent.putExtra("mobileNumber", mobileNumber);
        otpIntent.putExtra("existingUser", isUser);
        otpIntent.putExtra("isTcAccepted",tcAccepted);
        startActivity(otpIntent);
    }
    /**
     * Asks Google Play services for a picker that lists the device's phone numbers; the pick
     * returns under hintRequestCode. If the intent sender fails, only the stack trace is printed
     * and the user types the number instead.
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
     * The client is used in this class only to build the hint intent, so the connection callbacks
     * have nothing to do.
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
     * Code 98 with RESULT_OK opens the tutorial and finishes this screen; other results for 98
     * leave it open. For the hint, "+91" is removed from the credential id: "+911234567890"
     * becomes "1234567890", and its 10 characters give code 13. A shorter result gives 15 and
     * hides the warning.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 98) {

            if (resultCode == Activity.RESULT_OK) {
                Intent tutorial = new Intent(LoginActivity.this, OnboardingTutorialActivity.class);
                startActivity(tutorial);
                finish();
            }
        } else if (requestCode == hintRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);

                // The text watchers are attached by now, so this setText runs both of them.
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
     * A non-empty extra fills the field and enables the button without validation, while a missing
     * or empty one greys it out. submitMobileNumber still validates when the button is pressed.
     */
    public void getIntentdata(){
        Intent intent = getIntent();
        if (intent != null) {
            mobileNumber = intent.getStringExtra("mobileNumber");
            if (!TextUtils.isEmpty(mobileNumber)){
                phoneNumberField.setText(mobileNumber);
                setButtonState(13);
            }else {
                setButtonState(15);
            }
        }
    }
    /**
     * Reads the link from a string resource and opens it with ACTION_VIEW, so the system chooses
     * which app handles it.
     */
    public void openPlayStore(){
        String uri = getResources().getString(R.string.partner_playstore_link);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

}
