/*
 * Lets the signed-in user refer a home builder or a partner by name and mobile number. onCreate
 * reads the role, link and result extras and takes referrerCode from the link. It sets IHB or
 * partner wording, wires the listeners and asks PartnerProfileServiceCommunicator for personal
 * details. A contact can be typed or picked: onClick checks READ_CONTACTS,
 * onRequestPermissionsResult opens the picker once it is granted, and onActivityResult copies the
 * pick into binding.F and binding.D. validateAndSubmit reads those same views, only recoloring
 * binding.J when isSubmit is false, and when it is true also logging analytics and sending a
 * UserReferralRequest.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.iprogrammer.analytics_unified.models.AnalyticsResult;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ReferralServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityUserReferralBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.UserReferralRequest;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

/**
 * Serves as the click listener for every clickable view it registers, so each registered view id
 * must match a case in onClick.
 */
public class UserReferralActivity extends BaseActivity implements
        View.OnClickListener {
    public static final String TAG = UserReferralActivity.class.getSimpleName();
    public ActivityUserReferralBinding binding;
    public String role, link;
    public ImageView backButton;
    public AnalyticsResult analyticsResult;
    public SharedPreferencesHelper prefsHelper;
    /**
     * The two request codes keep the contact picker's result (onActivityResult) apart from the
     * permission dialog's result (onRequestPermissionsResult).
     */
    private static final int PICK_CONTACT_REQUEST = 3;
    private static final int REQUEST_READ_CONTACTS = 5;
    /**
     * referrerCode is filled in onCreate from the last path segment of the link, while
     * referrerName keeps its empty default unless assigned elsewhere and goes into the request as
     * it is.
     */
    public String referrerCode = "", referrerName = "";
    /**
     * These are set only from a picked contact, and validateAndSubmit reads the views rather than
     * these fields.
     */
    public String referredName = "", referredMobileNumber = "";
    /**
     * When null or empty, the business-number check in validateAndSubmit is skipped entirely.
     */
    public String businessContactNumber;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Get the URI that points to the selected contact
                    Uri contactUri = data.getData();
                    if (contactUri != null) {
                        // The picker was opened on Phone.CONTENT_URI, so the returned URI is a
                        // single phone data row, and a null projection returns all of its columns,
                        // NUMBER and DISPLAY_NAME among them.
                        Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                        if (cursor != null) {
                            // A phone-row URI yields one row, so the cursor only needs to be moved
                            // onto it.
                            cursor.moveToFirst();
                            // get the contact number
                            int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            int nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

                            String number = cursor.getString(numberColumn);
                            String name = cursor.getString(nameColumn);

                            // Formatting mobile number and removing country code & whitespaces (if required)
                            number = number.replaceAll("\\s", "").replaceAll("-", "");
                            // A leading "+" and its country code are dropped, keeping the last
                            // ten digits, so "+91 98765-43210" becomes "+919876543210" and then
                            // "9876543210".
                            if (number.startsWith("+")) {
                                // Math.max keeps the "+" from surviving when ten or fewer digits
                                // follow it: "+12345" has length 6, max(1, -4) is 1, and the
                                // result is "12345".
                                number = number.substring(Math.max(1, number.length() - 10));
                            }

                            referredMobileNumber = number;
                            referredName = name;

                            // setText on these views fires the text watchers added in onCreate,
                            // just as typing would.
                            binding.F.setText(referredMobileNumber);
                            binding.D.setText(referredName);

                            // The cursor is closed only at the end of the successful path, after
                            // both views are updated.
                            cursor.close();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The toolbar back button is routed through onBackPressed, so both exits behave the
            // same way.
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.send_invite:
                // Passing true makes validateAndSubmit show its toasts and send the request,
                // instead of only refreshing the button.
                validateAndSubmit(true);
                break;
            case R.id.select_contacts:
                // Runtime permissions exist only from API 23. Below that the permission is granted
                // at install time, so the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        // Should we show an explanation?
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                            alertDialog.setTitle(getString(R.string.contact_access_needed));
                            // OK has no listener of its own; what follows is decided by the
                            // dismiss listener, which also runs on back or outside taps.
                            alertDialog.setPositiveButton(android.R.string.ok, null);
                            alertDialog.setMessage(getString(R.string.please_confirm_contacts_access));
                            alertDialog.setOnDismissListener(new ContactsPermissionDismissListener2(this));
                            alertDialog.show();
                        } else {
                            // The outcome arrives in onRequestPermissionsResult under
                            // REQUEST_READ_CONTACTS.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
                        }

                    } else {
                        // Permission has already been granted
                        openContactPicker();
                    }
                } else {
                    // Permission has already been granted
                    openContactPicker();
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent, and its root then becomes the content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_user_referral, null, false);
        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        setContentView(binding.getRoot());

        role = getIntent().getStringExtra("role");
        link = getIntent().getStringExtra("link");
        analyticsResult = (AnalyticsResult) getIntent().getSerializableExtra("result");

        // split drops trailing empty strings, so "a/b/AB12" and "a/b/AB12/" both give "AB12" as
        // the last element.
        String[] linkParts = link.split("/");
        referrerCode = linkParts[linkParts.length - 1];

        String inviteText;
        // Any role other than exactly "IHB", including other values, gets the partner texts and
        // later the partner request fields.
        if (role.equals("IHB")) {

            binding.K.setText(R.string.user_referral_for_home_builders);
            binding.C.setText(getString(R.string.fill_in_details_of_home_builder));
            // Only the last character of the label is tinted; see setColoredLastCharText.
            setColoredLastCharText(binding.E, getString(R.string.home_builder_name));

            binding.D.setHint(R.string.enter_the_ihb_s_name);
            binding.F.setHint(R.string.enter_the_ihb_s_mobile_number);

            setColoredLastCharText(binding.G, getString(R.string.home_builder_number));

            inviteText = getString(R.string.share_an_invite_link_ihb);
        } else {
            binding.K.setText(R.string.user_referral_for_partners);
            binding.C.setText(getString(R.string.fill_in_details_of_partners));
            setColoredLastCharText(binding.E, getString(R.string.partner_name));

            binding.D.setHint(R.string.enter_the_partner_s_name);
            binding.F.setHint(R.string.enter_the_partner_s_mobile_number);

            setColoredLastCharText(binding.G, getString(R.string.partner_number));

            inviteText = getString(R.string.share_an_invite_link_partner);
        }

        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        ReferralKnowMoreSpan clickableSpan = new ReferralKnowMoreSpan(this);

        SpannableString spannableString = new SpannableString(inviteText);
        // The clickable span covers only the final nine characters of the invite string, so the
        // text resources must end with the words meant to be tapped.
        spannableString.setSpan(clickableSpan, inviteText.length() - 9, inviteText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.H.setText(spannableString);
        binding.H.setLinksClickable(true);
        binding.H.setClickable(true);
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        binding.H.setMovementMethod(LinkMovementMethod.getInstance());

        // Each view gets its own ReferralTextWatcher instance, both bound to this activity.
        binding.D.addTextChangedListener(new ReferralTextWatcher(this));
        binding.F.addTextChangedListener(new ReferralTextWatcher(this));
        binding.I.setOnClickListener(this);
        binding.J.setOnClickListener(this);

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this.getApplicationContext());
        // The details request runs only with a network connection; otherwise a status toast is
        // shown and no loader is posted.
        if (networkHelper.isNetworkAvailable(true)) {
            GetPartnerPersonalDetailsRequestNew getPartnerPersonalDetailsRequest = new GetPartnerPersonalDetailsRequestNew();

            try {
                // The loader is posted to the main looper before the request is started.
                new Handler(Looper.getMainLooper())
                        .post(new ShowLoaderRunnable2(this));

                PartnerProfileServiceCommunicator partnerProfileServiceCommunicator = PartnerProfileServiceCommunicator.initialize(this.getApplicationContext());
                partnerProfileServiceCommunicator.getPersonalDetails(getPartnerPersonalDetailsRequest, new UserReferralResponseListener(this));
            } catch (RestError e) {
                // A RestError thrown while building or starting the request goes to
                // showRequestError, which posts UserReferralDismissRunnable.
                showRequestError();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_READ_CONTACTS) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openContactPicker();
            } else {
                Toast.makeText(this, getString(R.string.no_permissions), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void showRequestError() {
        // Posting to the main looper lets this be called from any thread, including network
        // callbacks and the catch blocks here.
        new Handler(Looper.getMainLooper())
                .post(new UserReferralDismissRunnable(this));
    }

    public final void openContactPicker() {
        // Picking from Phone.CONTENT_URI lists phone entries rather than whole contacts, so the
        // chosen row always carries a NUMBER column.
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(pickContactIntent, PICK_CONTACT_REQUEST);
    }

    public final void setColoredLastCharText(TextView tv, String text) {
        int color = getResources().getColor(R.color.icon_orange_dark);

        SpannableString spannableString = new SpannableString(text);
        // The span runs from length-1 to length, so for "Name:" (length 5) it covers index 4, the
        // ":" only.
        spannableString.setSpan(new ForegroundColorSpan(color), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    /**
     * With isSubmit false no name, mobile or business-number toast is shown and nothing is sent,
     * though an invalid-format toast at the ten-digit check still appears. The button background
     * is updated either way, except on the submit-time business-number return.
     */
    public final void validateAndSubmit(boolean isSubmit) {
        SharedPreferencesHelper prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        String name = binding.D.getText().toString();
        String mobile = binding.F.getText().toString();
        boolean isValid = true;
        if (name == null || name.length() <= 0) {
            isValid = false;
            if (isSubmit) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.name_not_empty), 2);
            }
        }
        // The mobile is rejected unless it is exactly ten characters and differs from the number
        // saved in preferences. The own-number case gets its own message.
        if (mobile == null || mobile.length() != 10 || mobile.equals(prefsHelper.getMobileNumber())) {
            isValid = false;
            if (isSubmit) {
                if (mobile.equals(prefsHelper.getMobileNumber())) {
                    AndroidDesignHelper.showCenteredToast(this, "Referrer contact no cannot be your contact no");
                } else {
                    AndroidDesignHelper.showCenteredToast(this, getResources().getString(R.string.invalid_contact));
                }
            }
        } else if (mobile != null && mobile.length() == 10) {
            if (!AndroidDesignHelper.isValidMobileNumber(mobile)) {
                AndroidDesignHelper.showCenteredToast(this, getResources().getString(R.string.o_phone_number_error_message));
                isValid = false;
            }
        }

        // This check marks isValid and returns only when submitting. In a non-submit pass the
        // button background still follows isValid alone.
        if (businessContactNumber != null && !TextUtils.isEmpty(businessContactNumber)) {
            if (mobile.equals(businessContactNumber)) {
                isValid = false;
                if (isSubmit) {
                    AndroidDesignHelper.showCenteredToast(this, "Referrer contact no cannot be your business contact no");
                    return;
                }
            }
        }

        if (isValid) {
            if (isSubmit) {
                // getInstance is used here, relying on the NetworkHelper that onCreate created
                // with getOrCreateInstance.
                NetworkHelper networkHelper = NetworkHelper.getInstance();
                if (networkHelper.isNetworkAvailable(true)) {

                    new Handler(Looper.getMainLooper())
                            .post(new ShowLoaderRunnable2(this));

                    try {
                        UserReferralRequest userReferralRequest = new UserReferralRequest();

                        // The role chooses the app id, the referred user type and the analytics
                        // event names. Both analytics events are pushed before the referral
                        // request is sent, so they fire even if sending later fails.
                        if (role.equals("IHB")) {
                            HashMap<String, String> params = new HashMap<>();
                            HashMap<String, Object> profile = new HashMap<>();
                            userReferralRequest.setApp_id("10001");
                            userReferralRequest.setReferred_user_type("IHB");
                            params.put("HomeBuilderName", name);
                            profile.put("HomeBuilderName", name);
                            params.put("HomeBuilderNumber", mobile);
                            profile.put("HomeBuilderNumber", mobile);
                            BaseApplication.cleverTapApi.pushEvent("Refer an IHB", profile);
                            FacebookUtils.logEvent("Refer an IHB", params, this);
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            HashMap<String, Object> profile = new HashMap<>();
                            userReferralRequest.setApp_id("10002");
                            userReferralRequest.setReferred_user_type("Partner");
                            params.put("PartnerName", name);
                            profile.put("PartnerName", name);
                            params.put("PartnerMobileNumber", mobile);
                            profile.put("PartnerMobileNumber", mobile);
                            BaseApplication.cleverTapApi.pushEvent("Refer a Partner", profile);
                            FacebookUtils.logEvent("Refer a Partner", params, this);
                        }
                        // The referrer mobile comes from the field prefsHelper; the local one
                        // declared above is the same kind of instance.
                        userReferralRequest.setReferrer_code(referrerCode);
                        userReferralRequest.setReferrer_mobile_number(this.prefsHelper.getMobileNumber());
                        userReferralRequest.setReferred_name(name);
                        userReferralRequest.setReferred_mobile_number(mobile);
                        userReferralRequest.setReferrer_name(referrerName);

                        // UserReferralResponseListener2 receives the outcome of the referral call.
                        ReferralServiceCommunicator.getOrCreateInstance(getApplicationContext()).sendUserReferral(userReferralRequest, new UserReferralResponseListener2(this));
                    } catch (Exception e) {
                        AndroidDesignHelper.showLongToast(this, this.getString(R.string.f_something_went_wrong));
                        showRequestError();
                    }
                } else {
                    AndroidDesignHelper.showLongToast(this, this.getString(R.string.common_no_internet_message));
                }
            }

            // The enabled background follows isValid on every call, so calls from the text
            // watchers keep the button in step with the input.
            binding.J.setBackground(ContextCompat.getDrawable(this, R.drawable.button_rounded_background));
        } else {
            binding.J.setBackground(ContextCompat.getDrawable(this, R.drawable.button_rounded_background_disabled));
        }
    }
}
