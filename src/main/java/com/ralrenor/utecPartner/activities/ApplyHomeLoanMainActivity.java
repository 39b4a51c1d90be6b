/*
 * Collects a loan applicant's personal, income and loan details on one form, checks them when the
 * apply button is tapped, and then either submits a loan application or saves a draft of an
 * existing service request. On creation it wires the views and spinners, asks for the user's
 * profile, and uses a cached or newly picked residential pincode to ask whether the service is
 * offered there; onServiceAvailable then shows the form or a not-available panel. Each watched
 * text change runs updateApplyButtonState, which caches comma-free number strings and sets the
 * apply button's look. submitApplication and saveDraft read those cached strings. Flags such as
 * submitting, addressPending and termsAccepted carry state from one callback to the next.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.FinancialServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetBasicProfileRequestNew;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.ApplyLoanRequest;
import com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.requestObjects.ApplyLoanDraftRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetPartnerPersonalDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.LoanApplicants;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, text, touch and service-availability listener, so one onClick,
 * onTextChanged, onTouch and onServiceAvailable serve every view registered with this in onCreate.
 * Date, spinner, focus, checkbox and network-reply events go to separate listener classes that are
 * handed this activity.
 */
@Instrumented
public class ApplyHomeLoanMainActivity extends BaseActivity implements View.OnClickListener, TextWatcher, View.OnTouchListener, ServiceCommunicator.CheckServiceAvailable {
    /**
     * Mode-of-income labels in the same order as the income spinner list built in onCreate, where
     * position 0 is the hint. modeIncomeIndex indexes this array, and index 0 is sent as an empty
     * mode rather than as the hint text.
     */
    public static final String[] incomeModeOptions = new String[]{"Select your mode of Income", "Salary", "Self-Employed"};
    // Generic
    public static final String logTag = ApplyHomeLoanMainActivity.class.getSimpleName();
    // Header elements
    public ImageView backButton;
    // Name
    public EditText nameField;
    // Mobile
    public EditText mobileField;
    // Email
    public EditText emailField;
    // DOB
    public EditText dobField;
    public ImageView calendarButton;
    // Pan
    public EditText panField;
    public FrameLayout panInfoFrame;
    public ImageView closePanInfoButton;
    // service check
    public RelativeLayout serviceCheckLayout;
    public LinearLayout updateLocationView;
    public UtecLoaderView loaderView;
    /**
     * Pincode of the residential address, parsed from preferences in onCreate or onActivityResult
     * and sent with both the application and the draft. It defaults to 0.
     */
    public long pincodeValue;
    // Address
    public EditText residentialAddressField;
    public ScrollView scrollView;
    // income
    public EditText incomeInput;
    public FrameLayout incomeInfoFrame;
    public ImageView closeIncomeInfoButton;
    // Source of income
    public EditText incomeSourceField;
    public ImageView incomeArrow;
    public ImageView editAddressButton;
    public CustomSpinner incomeSpinner;
    public List<SpinnerObject> incomeOptions;
    //adapter
    public CustomSelectColorSpinnerAdapter incomeAdapter;
    // Mode of Income
    public FrameLayout modeIncomeInfoFrame;
    public ImageView closeModeIncomeButton;
    // Description employer
    public TextView employerLabel;
    public EditText employerField;
    public CircleImageView employerIcon;
    public ImageView closeEmployerButton;
    // description office address
    public EditText officeAddressField;
    public TextView officeAddressLabel;

    public TextView incomeModeLabel;
    public EditText loanTypeField;
    public ImageView loanTypeArrow;
    public CustomSpinner loanTypeSpinner;
    public List<SpinnerObject> loanTypeOptions;
    //adapter
    public CustomSelectColorSpinnerAdapter loanTypeAdapter;
    // loan amount and existing EMI
    public EditText loanAmountField;
    public EditText existingEmiField;
    public FrameLayout existingEmiInfoFrame;
    public ImageView closeExistingEmiButton;
    public CheckBox termsCheckBox;
    public TextView termsText;
    public Button applyButton;
    public TextView incomeLabel;
    public TextView panLabel;
    public TextView existingEmiLabel;
    public SharedPreferencesHelper preferencesHelper;
    //set up date to display in date picker on android device
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Date parts as text. showDatePicker uses them only when the int parts are not all set, and it
     * parses each with Integer.parseInt, so they must hold digits when they are non-empty.
     */
    public String dayText = "", monthText = "", yearText = "";
    /**
     * Date parts with a 1-based month. A zero in any of them makes showDatePicker skip these
     * values and try the text parts.
     */
    public int dayValue = 0, monthValue = 0, yearValue = 0;
    /**
     * Whether the terms were accepted. onResume copies it into termsCheckBox, and showTermsDialog
     * greys out the accept button when this flag and termsViewed are both true.
     */
    public boolean termsAccepted = false;
    /**
     * Set when the terms text is tapped, before the dialog opens. Together with termsAccepted it
     * decides how the accept button is styled.
     */
    public boolean termsViewed = false;
    public String pendingText = "";
    /**
     * Set after the address screen returns OK, so that the next positive availability reply copies
     * the stored residential address into the field. It is cleared only inside that positive
     * branch, so a negative reply leaves it pending for a later check.
     */
    public boolean addressPending = false;
    public String selectedCity = "";
    // Final input values to be submitted
    public String incomeValue, incomeModeValue, loanTypeValue, loanAmountText, existingEmiText;
    /**
     * Built with no content in onCreate. The loan_success_button click dismisses it and closes the
     * screen only when it is not null.
     */
    public Dialog successDialog;
    /**
     * True while an application request is in flight and after one has succeeded. onClick starts a
     * submit or a draft only when it is false, which blocks repeat submissions. It is reset on
     * RestError, on no network and on an error reply.
     */
    public Boolean submitting = false;
    /**
     * Index into incomeModeOptions for the chosen mode. A value of 0 means no mode and is sent as
     * an empty string.
     */
    public int modeIncomeIndex = 0;
    /**
     * Number of error replies so far. It is passed to the error screen before being incremented,
     * so the first report carries 0.
     */
    public int errorRetries = 0;
    /**
     * Read from the serviceDraft extra. When true, the apply button saves a draft through
     * saveDraft instead of calling submitApplication.
     */
    public Boolean isDraft = false;
    /**
     * Draft identity from the launching intent, copied into the draft request. It is 0 when the
     * extra is absent.
     */
    public Long serviceRequestId = 0L;
    public String serviceRequestTypeName;
    /**
     * Puts back the click listeners that showDatePicker removes, so cancelling the picker lets the
     * user open it again.
     */
    public final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            calendarButton.setOnClickListener(ApplyHomeLoanMainActivity.this);
            dobField.setOnClickListener(ApplyHomeLoanMainActivity.this);
        }
    };

    /**
     * Empty input counts as valid because email is optional; otherwise the text must match
     * Android's email pattern. target must not be null, since length() is called first.
     */
    public static boolean isValidEmail(CharSequence target) {

        if (target.length() == 0) {
            return true;
        } else {
            return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }

    }

    /**
     * Compares each pair of neighbouring characters. Text of length 0 or 1 has no pair and passes.
     * Example: "a..b" fails at index 1, while "a.b.c" passes.
     */
    public static boolean hasNoConsecutiveDots(String text) {
        for (int i = 0; i < text.length() - 1; i++) {
            if (text.charAt(i) == '.' && text.charAt(i + 1) == '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes every comma, e.g. "1,50,000" becomes "150000", and returns what
     * AppHelpers.substringAfterIndex gives for that text. Callers pass the result to
     * Float.parseFloat or Long.parseLong.
     */
    public final String stripCommas(String v) {
        String withoutCommas = v.replaceAll(",", "");
        return com.android.tools.r8.AppHelpers.substringAfterIndex(withoutCommas, 32, 1);
    }

    /**
     * Removing both listeners first stops a second tap from stacking another picker while one is
     * open; cancelListener restores them if the picker is cancelled.
     */
    public final void showDatePicker() {
        calendarButton.setOnClickListener(null);
        dobField.setOnClickListener(null);

        DatePickerDialog datePickerDialog;
        DatePickerDialog.OnDateSetListener dateSetListener = new ApplyHomeLoanDateSetListener(this);
        dobField.setEnabled(true);
        // The picker's start date comes from the stored int parts first, then from the stored text
        // parts, then from today. The month is 1-based in both stored forms, hence the minus one
        // for the picker's 0-based month; e.g. stored 15, 8, 1990 opens at year 1990, month index
        // 7, day 15.
        if (yearValue != 0 && monthValue != 0 && dayValue != 0) {
            datePickerDialog = new DatePickerDialog(
                    this, R.style.DatePickerDialogTheme, dateSetListener, yearValue, monthValue - 1, dayValue);
        } else if (!TextUtils.isEmpty(yearText) && !TextUtils.isEmpty(monthText) && !TextUtils.isEmpty(dayText)) {
            datePickerDialog =
                    new DatePickerDialog(
                            this,
                            R.style.DatePickerDialogTheme,
                            dateSetListener,
                            Integer.parseInt(yearText),
                            Integer.parseInt(monthText) - 1,
                            Integer.parseInt(dayText));
        } else {
            datePickerDialog =
                    new DatePickerDialog(
                            this,
                            R.style.DatePickerDialogTheme,
                            dateSetListener,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
        }
        // The latest selectable moment is set to Constants.ONE_DAY_TIMESTAMP milliseconds before
        // now, so today itself cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - Constants.ONE_DAY_TIMESTAMP);
        // Only cancelling restores the click listeners through cancelListener; choosing a date
        // goes to ApplyHomeLoanDateSetListener.
        datePickerDialog.setOnCancelListener(cancelListener);
        datePickerDialog.show();
    }

    /**
     * Marks the request with app id 2, disables the apply button while the draft is saved, and
     * hands the reply to ApplyHomeLoanResponseListener. The button is re-enabled here only when
     * the call throws RestError or no network is found; otherwise it stays disabled.
     */
    public final void saveDraft(ApplyLoanDraftRequest applyloanDraftRequest) {
        applyloanDraftRequest.setAppId(2L);
        applyButton.setEnabled(false);
        // check for network connectivity
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                AdminPanelServiceCommunicator.getOrCreateInstance(getApplicationContext())
                        .saveLoanDraft(applyloanDraftRequest, new ApplyHomeLoanResponseListener(this));
            } catch (RestError e) {
                // Re-enables the button so the user can try again, then shows the default error
                // message.
                applyButton.setEnabled(true);
                com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            applyButton.setEnabled(true);
        }
    }

    /**
     * Builds the application from the current field values and sends it through
     * FinancialServiceCommunicator, with the reply going to ApplyHomeLoanResponseListener3.
     * submitting is set and the button disabled before the network check, so repeat taps are
     * ignored. Both are reset when there is no network or the call throws RestError.
     */
    public final void submitApplication() {
        submitting = true;
        applyButton.setEnabled(false);
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            ApplyLoanRequest applyLoanRequest;
            // The two requests differ only in the existing EMI: the parsed field value when the
            // field has text, otherwise 0. The loan amount goes through stripCommas and
            // Long.parseLong, so it must reduce to a whole number. incomeValue must already be set
            // by updateApplyButtonState.
            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                applyLoanRequest = new ApplyLoanRequest(
                        nameField.getText().toString(),
                        residentialAddressField.getText().toString(),
                        emailField.getText().toString(),
                        mobileField.getText().toString(),
                        panField.getText().toString(),
                        selectedCity,
                        pincodeValue,
                        null,
                        officeAddressField.getText().toString(),
                        null,
                        null,
                        null,
                        loanTypeField.getText().toString(),
                        Long.parseLong(stripCommas(loanAmountField.getText().toString())),
                        null,
                        null,
                        Float.parseFloat(stripCommas(existingEmiField.getText().toString())),
                        Float.parseFloat(incomeValue),
                        incomeSourceField.getText().toString(), employerField.getText().toString());
            } else {
                applyLoanRequest = new ApplyLoanRequest(
                        nameField.getText().toString(),
                        residentialAddressField.getText().toString(),
                        emailField.getText().toString(),
                        mobileField.getText().toString(),
                        panField.getText().toString(),
                        selectedCity,
                        pincodeValue,
                        null,
                        officeAddressField.getText().toString(),
                        null,
                        null,
                        null,
                        loanTypeField.getText().toString(),
                        Long.parseLong(stripCommas(loanAmountField.getText().toString())),
                        null,
                        null,
                        (float) 0,
                        Float.parseFloat(incomeValue),
                        incomeSourceField.getText().toString(), employerField.getText().toString());
            }
            try {
                FinancialServiceCommunicator.getOrCreateInstance(getApplicationContext())
                        .applyLoan(applyLoanRequest, new ApplyHomeLoanResponseListener3(this));
            } catch (RestError e) {
                // Clearing submitting here allows the next apply tap to send again.
                submitting = false;
                applyButton.setEnabled(true);
                com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            submitting = false;
            applyButton.setEnabled(true);
        }
    }

    /**
     * Handles the apply reply. On status "success" it shows a non-cancellable confirmation popup
     * and logs an analytics event. Any other status resets submitting and opens
     * ErrorReportingActivity with the retry count, the event name, module details and, when the
     * reply carries an error code, a fault code. The button is re-enabled in both cases.
     */
    public final void handleApplyResponse(RestResponse restResponse) {
        applyButton.setEnabled(true);
        // On success submitting stays true, so later apply taps start neither a new submission nor
        // a draft.
        if ("success".equals(restResponse.getStatus())) {
            final Dialog gratificationRatingPopUp = new Dialog(ApplyHomeLoanMainActivity.this);
            gratificationRatingPopUp.setCancelable(false);
            gratificationRatingPopUp.setContentView(R.layout.summary_plan_request_pop_up);
            if (gratificationRatingPopUp != null && gratificationRatingPopUp.getWindow() != null) {
                // Clears the window background so only the layout's own shape shows around the
                // popup.
                com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, gratificationRatingPopUp.getWindow());
            }
            gratificationRatingPopUp.show();
            TextView titleText = gratificationRatingPopUp.findViewById(R.id.title_text);
            TextView contentText = gratificationRatingPopUp.findViewById(R.id.content_text);
            titleText.setText(getString(R.string.fs_loan_success_dialog_title));
            contentText.setText(getString(R.string.financial_request_raised));
            // close
            TextView closeDialog = gratificationRatingPopUp.findViewById(R.id.closePopupBtn);
            // The close button's listener is handed the popup so that it can act on it.
            closeDialog.setOnClickListener(new ApplyHomeLoanClickListener(ApplyHomeLoanMainActivity.this, gratificationRatingPopUp));

            // The event is named "service", with the value {"Financial Services":"Apply For
            // Loan"}, an empty custom-data object and an empty referrer code.
            String eventName = "service";
            JSONObject jsonObject = new JSONObject();
            JSONObject customDataObject = new JSONObject();
            try {
                jsonObject.put("Financial Services", "Apply For Loan");

                HashMap<String, String> initParams = new HashMap<>();
                initParams.put("event_name", eventName);
                initParams.put("event_value", jsonObject.toString());
                initParams.put("custom_data", customDataObject.toString());
                initParams.put("referrer_code", "");

                initParams.toString();

                // The tracking result is not acted on. Errors from building the JSON or from the
                // analytics library are printed and swallowed, so the confirmation popup already
                // shown is unaffected.
                com.iprogrammer.analytics_unified.AnalyticsUnified.getInstance(this).trackEvent(this, initParams, new com.iprogrammer.analytics_unified.AnalyticsCallback<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        jsonObject.toString();
                    }

                    @Override
                    public void onError(com.iprogrammer.analytics_unified.models.AnalyticsError responseError) {
                        responseError.details.toString();
                    }

                });
            } catch (
                    JSONException e) {
                e.printStackTrace();
            } catch (
                    AnalyticsMetadataNotFoundException e) {
                e.printStackTrace();
            } catch (
                    AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
                analyticsPermissionsNotSatisfied.printStackTrace();
            }
        } else {
            // Error response
            submitting = false;
            // Each error reply opens a new error screen.
            Intent reportErrorIntent = new Intent(ApplyHomeLoanMainActivity.this, ErrorReportingActivity.class);
            // The count is put before it is incremented, so the first error sends 0, the next
            // sends 1, and so on.
            reportErrorIntent.putExtra("errorRetryCount", errorRetries);
            errorRetries++;
            reportErrorIntent.putExtra("problemEventName", "Apply for Loan");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(reportErrorIntent, "faultModuleName", logTag, ApplyHomeLoanMainActivity.class, "faultModuleVersion");
            // Fault codes are added only when the reply has an exception with an error body and an
            // error code. Each of 500, 400, 404, 503 and 504 is put as the matching integer; other
            // codes add no faultCode. putRestErrorCode is then called with the key
            // exceptionErrorCode.
            if (restResponse.getException() != null &&
                    restResponse.getException().getError() != null &&
                    com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                    reportErrorIntent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                    reportErrorIntent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                    reportErrorIntent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                    reportErrorIntent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                    reportErrorIntent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, reportErrorIntent, "exceptionErrorCode");
            }
            startActivity(reportErrorIntent);
        }
    }

    /**
     * Inflates the terms layout into a dialog that an outside tap cannot close, loads
     * AemContentCommunicator.loanTermsUrl into its WebView, and styles the accept button from
     * termsViewed and termsAccepted. Accept clicks go to LoanHomeDialogClickListener and key
     * presses to TermsDialogKeyListener; both are handed the dialog.
     */
    public final void showTermsDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);

        // Passing the content root with attachToRoot false lets the layout parameters resolve
        // without adding the view to the activity.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_tnc, viewGroup, false);
        TextView tncHeadingText = dialogView.findViewById(R.id.termsandcondition);
        tncHeadingText.setText(getResources().getString(R.string.fn_terms_and_conditions));
        WebView mWebView = dialogView.findViewById(R.id.tnc_webview);
        mWebView.setPadding(0, 0, 0, 0);
        mWebView.loadUrl(AemContentCommunicator.loanTermsUrl);
        // Links tapped inside the terms page open WebViewActivity with the terms title, and
        // returning true stops the WebView from navigating itself. If starting the activity
        // throws, false is returned and the WebView loads the link instead.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Intent newActivityIntent = new Intent(ApplyHomeLoanMainActivity.this, WebViewActivity.class);
                    newActivityIntent.putExtra("TITLE", getResources().getString(R.string.o_terms_condition));
                    newActivityIntent.putExtra("URL", url);
                    startActivity(newActivityIntent);
                    return true;
                } catch (Exception ex) {
                    // let the web view load the link itself
                }
                return false;
            }
        });
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // requireNonNull throws if the dialog has no window. A transparent background lets the
        // layout's own shape show.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
        Button acceptTermsButton = dialogView.findViewById(R.id.but_accept);
        // Before the terms have been viewed, the button is active and orange. Once they are viewed
        // and accepted, it is disabled and grey. When they are viewed but not accepted, the button
        // keeps its layout styling.
        if (!termsViewed) {
            acceptTermsButton.setEnabled(true);
            acceptTermsButton.setBackground(getResources().getDrawable(R.drawable.orange_border));
            acceptTermsButton.setTextColor(getResources().getColor(R.color.orange_dark));
        } else {
            if (termsAccepted) {
                acceptTermsButton.setEnabled(false);
                acceptTermsButton.setBackgroundResource(R.drawable.button_border_grey);
                acceptTermsButton.setTextColor(getResources().getColor(R.color.grey));
            }
        }
        acceptTermsButton.setOnClickListener(new LoanHomeDialogClickListener(this, alertDialog));
        alertDialog.setOnKeyListener(new TermsDialogKeyListener(this, alertDialog));
    }

    /**
     * Reply to fetchServiceAvailability. Only the first payload entry is read: an isAvailable
     * value of 1 hides the check and location panels and shows the form. Any other value, or an
     * empty payload, shows the not-available panel and hides both the form and the location panel.
     */
    @Override
    public void onServiceAvailable(ServiceResponse response) {

        if (response.getPayload().size() > 0) {
            if (response.getPayload().get(0).isAvailable() == 1) {
                updateLocationView.setVisibility(View.GONE);
                serviceCheckLayout.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                // Runs once after the address screen returned OK, and replaces the field text with
                // the stored residential address.
                if (addressPending) {
                    String value = preferencesHelper.getResidentialAddress();
                    if (!TextUtils.isEmpty(value)) {
                        // When the stored value equals the current-address string, the field is
                        // drawn at 12sp in the dark colour; any other address is drawn at 14sp in
                        // the normal text colour.
                        if (value.equals(getResources().getString(R.string.fd_current_address))) {
                            residentialAddressField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            residentialAddressField.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_dark));
                            residentialAddressField.setText(getResources().getString(R.string.fd_current_address));
                        } else {
                            residentialAddressField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            residentialAddressField.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_color));
                            residentialAddressField.setText(value);
                        }
                        // residentialAddressField has no text watcher attached in onCreate, so the
                        // button state is refreshed here by hand after the text changes.
                        updateApplyButtonState();
                    }
                    // Cleared even when no stored address was found, so a later availability reply
                    // does not try the copy again.
                    addressPending = false;
                }
            } else {
                serviceCheckLayout.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                updateLocationView.setVisibility(View.GONE);
            }
        } else {
            serviceCheckLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Request 13 is the address screen started from onClick. On OK the stored pincode is parsed
     * into pincodeValue and checked for service, and addressPending is set so the reply fills in
     * the address. Long.parseLong throws if the stored pincode is empty or not numeric. An OK
     * result for request 127 closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode && 13 == requestCode) {
            String residentialPincode = preferencesHelper.getResidentialPincode();
            addressPending = true;
            pincodeValue = Long.parseLong(residentialPincode);
            fetchServiceAvailability(residentialPincode);
        }
        if (RESULT_OK == resultCode && 127 == requestCode) {
            finish();
        }
    }

    /**
     * Routes every click registered with this activity by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.name_val:
                nameField.setCursorVisible(true);
                break;
            // Both the date field and the calendar icon open the date picker.
            case R.id.dob_val:
            case R.id.calendar_image:
                showDatePicker();
                break;
            case R.id.back_button:
                finish();
                break;
            // Every address-related view opens ResidentialAddressActivity with
            // flagResidentialAddress 1 and request code 13, which onActivityResult matches.
            case R.id.edit_addr_image:
            case R.id.update_location_text:
            case R.id.update_location_text_:
            case R.id.edt_red_addr_val:
            case R.id.residential_address_relative:
            case R.id.residential_address:
                Intent in = new Intent(this, ResidentialAddressActivity.class);
                in.putExtra("flagResidentialAddress", 1);
                startActivityForResult(in, 13);
                break;
            // The close icons hide their info frames only when they are showing; onTouch shows
            // them again.
            case R.id.close_pan_info:
                if (panInfoFrame.getVisibility() == View.VISIBLE) {
                    panInfoFrame.setVisibility(View.GONE);
                }
                break;
            // Tapping the source-of-income field opens its spinner's list.
            case R.id.income_edt:
                incomeSpinner.performClick();
                break;
            case R.id.close_mode_income_info:
                if (modeIncomeInfoFrame.getVisibility() == View.VISIBLE) {
                    modeIncomeInfoFrame.setVisibility(View.GONE);
                }
                break;
            case R.id.close_income_info:
                if (incomeInfoFrame.getVisibility() == View.VISIBLE) {
                    incomeInfoFrame.setVisibility(View.GONE);
                }
                break;
            // Tapping the loan type field opens its spinner's list.
            case R.id.loan_type_edt:
                loanTypeSpinner.performClick();
                break;
            case R.id.close_existing_emi_info:
                if (existingEmiInfoFrame.getVisibility() == View.VISIBLE) {
                    existingEmiInfoFrame.setVisibility(View.GONE);
                }
                break;
            // termsViewed is set before the dialog is built, so showTermsDialog already sees the
            // terms as viewed.
            case R.id.text_terms_and_condition:
                termsViewed = true;
                showTermsDialog();
                break;
            // Runs the checks in a fixed order and shows one message for the first that fails,
            // then stops. Only when every check passes does it submit the application or save a
            // draft.
            case R.id.apply_button:
                String emailId = emailField.getText().toString();
                // An empty email is set to the empty string, since email is optional.
                if (TextUtils.isEmpty(emailId)) {
                    emailField.setText("");
                }
                if (!TextUtils.isEmpty(emailId)) {
                    if (!isValidEmail(emailId) || emailId.charAt(0) == '.' || !(hasNoConsecutiveDots(emailId))) {
                        com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ra_email_id_validation, getApplicationContext(), 2);
                        break;
                    }
                }
                if (com.android.tools.r8.AppHelpers.isEditTextEmpty(nameField)) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ah_name_error_message, getApplicationContext(), 2);
                } else if (nameField.getText().toString().equals("") || !nameField.getText().toString().matches("[a-zA-Z ]*")) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.h_name_error_message, getApplicationContext(), 2);
                } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(residentialAddressField)) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ah_current_residential_add_error_message, getApplicationContext(), 2);
                } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(mobileField)) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ah_mobile_error_message, getApplicationContext(), 2);
                } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(dobField)) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ah_dob_error_message, getApplicationContext(), 2);
                } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(panField)) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ah_pan_error_message, getApplicationContext(), 2);
                } else if (panField.getText().toString().equals("") || !panField.getText().toString().matches("[A-Z]{5}[0-9]{4}[A-Z]{1}")) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ra_pan_number_error_message, getApplicationContext(), 2);
                } else if (!TextUtils.isEmpty(emailId) && (!isValidEmail(emailId) || emailId.charAt(0) == '.' || !(hasNoConsecutiveDots(emailId)))) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ra_email_id_validation, getApplicationContext(), 2);
                } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeInput)) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ah_total_income_error_message, getApplicationContext(), 2);
                } else if (Float.parseFloat(stripCommas(incomeInput.getText().toString())) <= 0F) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ah_total_income_error_message, getApplicationContext(), 2);
                } else {
                    // A leading zero is rejected even when the value is positive, e.g. "0500"
                    // parses to 500 but fails here.
                    String incomeIntString = stripCommas(incomeInput.getText().toString());
                    char firstChar = incomeIntString.charAt(0);
                    if (firstChar == '0') {
                        com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.fs_income_incorrect, getApplicationContext(), 2);
                    } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField)) {
                        com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.fs_enter_source_income, getApplicationContext(), 2);

                    } else if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField) && incomeSourceField.getText().toString().equals(getResources().getString(R.string.fs_salary)) && com.android.tools.r8.AppHelpers.isEditTextEmpty(employerField)) {
                        com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ah_current_employer_error_message, getApplicationContext(), 2);
                    } else if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField) && incomeSourceField.getText().toString().equals(getResources().getString(R.string.fs_salary)) && com.android.tools.r8.AppHelpers.isEditTextEmpty(officeAddressField)) {
                        com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.fs_enter_office_address, getApplicationContext(), 2);
                    } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(loanTypeField)) {
                        com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.fs_enter_loan_type, getApplicationContext(), 2);
                    } else if (com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountField)) {
                        com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.fs_enter_loan_amount, getApplicationContext(), 2);
                    } else if (!termsCheckBox.isChecked()) {
                        com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(ApplyHomeLoanMainActivity.this, R.string.ra_accept_tnc, getApplicationContext(), 2);
                    } else {
                        // This guard repeats earlier checks. The branch below splits on whether
                        // the source of income is salary with an employer given.
                        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(loanTypeField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountField) && (termsCheckBox.isChecked())) {
                            if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField) && incomeSourceField.getText().toString().equals(getResources().getString(R.string.fs_salary)) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(employerField)) {
                                // The applicant object is filled from the form, including the
                                // employer. The applicant type is fixed to "PRIMARY" and the
                                // marital status is empty.
                                LoanApplicants loanApplicantsObject = new LoanApplicants();
                                loanApplicantsObject.setName(nameField.getText().toString());
                                loanApplicantsObject.setResidentialAddress(residentialAddressField.getText().toString());
                                loanApplicantsObject.setMobileNumber(mobileField.getText().toString());
                                loanApplicantsObject.setEmailId(emailField.getText().toString().trim());
                                loanApplicantsObject.setDob(dobField.getText().toString());
                                loanApplicantsObject.setPanNumber(panField.getText().toString());
                                loanApplicantsObject.setApplicantType("PRIMARY");
                                loanApplicantsObject.setCurrentEmployer(employerField.getText().toString().trim());
                                loanApplicantsObject.setTotalIncome(Float.parseFloat(incomeValue));
                                // Index 0 is the hint position, so no mode of income is recorded.
                                if (modeIncomeIndex == 0) {
                                    loanApplicantsObject.setModeOfIncome("");
                                } else {
                                    loanApplicantsObject.setModeOfIncome(incomeModeOptions[modeIncomeIndex]);
                                }
                                loanApplicantsObject.setMaritalStatus("");
                                // existingEmiText is the value cached by updateApplyButtonState
                                // and must be numeric.
                                if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                                    loanApplicantsObject.setExistingEmi(Float.parseFloat(existingEmiText));
                                } else {
                                    loanApplicantsObject.setExistingEmi((float) 0);
                                }
                                // No request starts while submitting is true. A draft reuses the
                                // service request id and plan name from the launching intent and
                                // copies each field. Its loan amount comes from loanAmountText
                                // through Long.parseLong, so that text must hold a whole number.
                                if (!submitting) {
                                    if (!isDraft) {
                                        submitApplication();
                                    } else {
                                        ApplyLoanDraftRequest applyloanDraftRequest = new ApplyLoanDraftRequest();
                                        applyloanDraftRequest.setServiceRequestId(serviceRequestId);
                                        applyloanDraftRequest.setServiceRequestTypeName(serviceRequestTypeName);
                                        applyloanDraftRequest.setEmail(emailField.getText().toString().trim());
                                        applyloanDraftRequest.setPanCard(panField.getText().toString());
                                        applyloanDraftRequest.setDob(dobField.getText().toString());
                                        applyloanDraftRequest.setName(nameField.getText().toString());
                                        applyloanDraftRequest.setResidentialAddress(residentialAddressField.getText().toString());
                                        applyloanDraftRequest.setPincode(String.valueOf(pincodeValue));
                                        applyloanDraftRequest.setTotalIncome(Float.parseFloat(incomeValue));
                                        applyloanDraftRequest.setTypeOfLoan(loanTypeValue);
                                        applyloanDraftRequest.setLoanAmount(Long.parseLong(loanAmountText));
                                        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                                            applyloanDraftRequest.setExistingEMI(Float.parseFloat(existingEmiText));
                                        } else {
                                            applyloanDraftRequest.setExistingEMI((float) 0);
                                        }
                                        applyloanDraftRequest.setOfficeAddress(officeAddressField.getText().toString());
                                        applyloanDraftRequest.setCurrentEmployer(employerField.getText().toString().trim());
                                        applyloanDraftRequest.setMobileNumber(mobileField.getText().toString());
                                        if (modeIncomeIndex == 0) {
                                            applyloanDraftRequest.setModeIncome("");
                                        } else {
                                            applyloanDraftRequest.setModeIncome(incomeModeOptions[modeIncomeIndex]);
                                        }
                                        saveDraft(applyloanDraftRequest);
                                    }
                                }
                            } else {
                                // Same as the salaried branch, except that the applicant's
                                // employer is left empty; the draft request still copies whatever
                                // the employer field holds.
                                LoanApplicants loanApplicantsObject = new LoanApplicants();
                                loanApplicantsObject.setName(nameField.getText().toString());
                                loanApplicantsObject.setResidentialAddress(residentialAddressField.getText().toString());
                                loanApplicantsObject.setMobileNumber(mobileField.getText().toString());
                                loanApplicantsObject.setEmailId(emailField.getText().toString().trim());
                                loanApplicantsObject.setDob(dobField.getText().toString());
                                loanApplicantsObject.setPanNumber(panField.getText().toString());
                                loanApplicantsObject.setApplicantType("PRIMARY");
                                loanApplicantsObject.setCurrentEmployer("");
                                loanApplicantsObject.setMaritalStatus("");
                                loanApplicantsObject.setTotalIncome(Float.parseFloat(incomeValue));
                                if (modeIncomeIndex == 0) {
                                    loanApplicantsObject.setModeOfIncome("");
                                } else {
                                    loanApplicantsObject.setModeOfIncome(incomeModeOptions[modeIncomeIndex]);
                                }
                                if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                                    loanApplicantsObject.setExistingEmi(Float.parseFloat(existingEmiText));
                                } else {
                                    loanApplicantsObject.setExistingEmi((float) 0);
                                }
                                if (!submitting) {
                                    if (!isDraft) {
                                        submitApplication();
                                    } else {
                                        ApplyLoanDraftRequest applyloanDraftRequest = new ApplyLoanDraftRequest();
                                        applyloanDraftRequest.setServiceRequestId(serviceRequestId);
                                        applyloanDraftRequest.setServiceRequestTypeName(serviceRequestTypeName);
                                        applyloanDraftRequest.setEmail(emailField.getText().toString().trim());
                                        applyloanDraftRequest.setPanCard(panField.getText().toString());
                                        applyloanDraftRequest.setDob(dobField.getText().toString());
                                        applyloanDraftRequest.setName(nameField.getText().toString());
                                        applyloanDraftRequest.setResidentialAddress(residentialAddressField.getText().toString());
                                        applyloanDraftRequest.setPincode(String.valueOf(pincodeValue));
                                        applyloanDraftRequest.setTotalIncome(Float.parseFloat(incomeValue));
                                        applyloanDraftRequest.setTypeOfLoan(loanTypeValue);
                                        applyloanDraftRequest.setLoanAmount(Long.parseLong(loanAmountText));
                                        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
                                            applyloanDraftRequest.setExistingEMI(Float.parseFloat(existingEmiText));
                                        } else {
                                            applyloanDraftRequest.setExistingEMI((float) 0);
                                        }
                                        applyloanDraftRequest.setOfficeAddress(officeAddressField.getText().toString());
                                        applyloanDraftRequest.setCurrentEmployer(employerField.getText().toString().trim());
                                        applyloanDraftRequest.setMobileNumber(mobileField.getText().toString());
                                        if (modeIncomeIndex == 0) {
                                            applyloanDraftRequest.setModeIncome("");
                                        } else {
                                            applyloanDraftRequest.setModeIncome(incomeModeOptions[modeIncomeIndex]);
                                        }
                                        saveDraft(applyloanDraftRequest);
                                    }
                                }

                            }
                        }
                    }
                }

                break;
            // Closes the success dialog and the screen together.
            case R.id.loan_success_button:
                if (successDialog != null) {
                    successDialog.dismiss();
                    finish();
                }
                break;
        }
    }

    /**
     * Wires every view, builds both spinner lists, reads the draft extras from the intent,
     * requests the user's profile, and picks the first visible panel from the cached address. Text
     * watchers are attached after the fields are found, so later typing refreshes the apply button
     * through onTextChanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        setContentView(R.layout.activity_main_apply_home_loan);

        nameField = findViewById(R.id.name_val);
        mobileField = findViewById(R.id.mobile_val);
        emailField = findViewById(R.id.email_val);
        dobField = findViewById(R.id.dob_val);
        backButton = findViewById(R.id.back_button);
        panField = findViewById(R.id.pan_val);
        calendarButton = findViewById(R.id.calendar_image);
        panInfoFrame = findViewById(R.id.pan_info);
        closePanInfoButton = findViewById(R.id.close_pan_info);

        // Forces capitals and limits PAN input to 10 characters, the length the PAN check expects.
        panField.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

        residentialAddressField = findViewById(R.id.edt_red_addr_val);

        incomeInput = findViewById(R.id.income_val);
        incomeInfoFrame = findViewById(R.id.total_income_info);
        closeIncomeInfoButton = findViewById(R.id.close_income_info);

        incomeSourceField = findViewById(R.id.income_edt);
        incomeArrow = findViewById(R.id.arrow_income);

        editAddressButton = findViewById(R.id.edit_addr_image);
        incomeSpinner = findViewById(R.id.income_spinner);

        // mode of Income
        modeIncomeInfoFrame = findViewById(R.id.mode_income_info);
        closeModeIncomeButton = findViewById(R.id.close_mode_income_info);
        // Employer
        employerLabel = findViewById(R.id.employer_text);
        employerField = findViewById(R.id.employer_val);
        employerIcon = findViewById(R.id.employer_description);
        closeEmployerButton = findViewById(R.id.close_current_employer_info);
        // office address
        officeAddressField = findViewById(R.id.office_adrr_val);
        officeAddressLabel = findViewById(R.id.office_adrr_text);


        loanTypeField = findViewById(R.id.loan_type_edt);
        // loanTypeField gets a click listener but no text watcher.
        loanTypeField.setOnClickListener(this);

        loanTypeArrow = findViewById(R.id.arrow_loan_type);
        loanTypeSpinner = findViewById(R.id.loan_type_spinner);

        loanAmountField = findViewById(R.id.loan_val);
        existingEmiField = findViewById(R.id.existing_val);
        existingEmiInfoFrame = findViewById(R.id.existing_emi_info);
        closeExistingEmiButton = findViewById(R.id.close_existing_emi_info);

        termsCheckBox = findViewById(R.id.check_terms_and_condition);
        termsText = findViewById(R.id.text_terms_and_condition);
        applyButton = findViewById(R.id.apply_button);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        updateLocationView = findViewById(R.id.update_location_view);
        TextView updateLocationText = findViewById(R.id.update_location_text);
        TextView updateLocationText_ = findViewById(R.id.update_location_text_);
        loaderView = findViewById(R.id.utec_loader_view);
        // Both update-location texts open the address screen through onClick.
        updateLocationText_.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);
        scrollView = findViewById(R.id.scroll);

        // Label elements
        TextView nameText = findViewById(R.id.name_text);
        // Each required label is built as grey text followed by an orange asterisk.
        nameText.setText(Html.fromHtml(
                com.android.tools.r8.AppHelpers.createStringBuilder("<font color=#992c2d4b>")
                        .append(getResources().getString(R.string.name_txt))
                        .append("</font> <font color=#F34A04>*</font>")
                        .toString()));
        TextView mobileText = findViewById(R.id.mobile_text);
        mobileText.setText(Html.fromHtml(
                com.android.tools.r8.AppHelpers.createStringBuilder("<font color=#992c2d4b>")
                        .append(getResources().getString(R.string.fs_mobile_num))
                        .append("</font> <font color=#F34A04>*</font>")
                        .toString()));
        TextView dobText = findViewById(R.id.dob_text);
        dobText.setText(Html.fromHtml(
                com.android.tools.r8.AppHelpers.createStringBuilder("<font color=#992c2d4b>")
                        .append(getResources().getString(R.string.fs_dob))
                        .append("</font> <font color=#F34A04>*</font>")
                        .toString()));
        TextView addrText = findViewById(R.id.addr_text);
        addrText.setText(Html.fromHtml(
                com.android.tools.r8.AppHelpers.createStringBuilder("<font color=#992c2d4b>")
                        .append(getResources().getString(R.string.fn_resi_text))
                        .append("</font> <font color=#F34A04>*</font>")
                        .toString()));
        incomeLabel = findViewById(R.id.income_text);
        // The info labels get this activity as their touch listener, so a press on their
        // right-hand icon opens the matching info frame.
        incomeLabel.setOnTouchListener(this);
        String incomeText = "<font color=#992c2d4b>" + getResources().getString(R.string.fs_income) + "</font> <font color=#F34A04>*</font>";
        incomeLabel.setText(Html.fromHtml(incomeText));
        incomeModeLabel = findViewById(R.id.income_mode);
        incomeModeLabel.setOnTouchListener(this);
        String incomeModeText = "<font color=#992c2d4b>" + getResources().getString(R.string.fs_mode_income) + "</font> <font color=#F34A04>*</font>";
        // incomeModeText and employerText are handed to AppHelpers.setHtmlTextAndCreateBuilder
        // together with incomeModeLabel and employerLabel. Each returned builder is finished into
        // the next label's markup, and the last one, for the office address, is set directly.
        String employerText = com.android.tools.r8.AppHelpers.setHtmlTextAndCreateBuilder(incomeModeText, incomeModeLabel, "<font color=#992c2d4b>")
                .append(getResources().getString(R.string.fs_email_cmpny_details)).append("</font> <font color=#F34A04>*</font>")
                .toString();
        String officeAddressText = com.android.tools.r8.AppHelpers.setHtmlTextAndCreateBuilder(employerText, employerLabel, "<font color=#992c2d4b>")
                .append(getResources().getString(R.string.fs_off_adrress)).append("</font> <font color=#F34A04>*</font>")
                .toString();
        officeAddressLabel.setText(Html.fromHtml(officeAddressText));
        TextView loanTypeText = findViewById(R.id.loan_type_text);
        loanTypeText.setText(Html.fromHtml(
                com.android.tools.r8.AppHelpers.createStringBuilder("<font color=#992c2d4b>")
                        .append(getResources().getString(R.string.fs_type_of_loan))
                        .append("</font> <font color=#F34A04>*</font>")
                        .toString()));
        TextView loanAmountText = findViewById(R.id.loan_amount);
        loanAmountText.setText(Html.fromHtml(
                com.android.tools.r8.AppHelpers.createStringBuilder("<font color=#992c2d4b>")
                        .append(getResources().getString(R.string.fs_loan_amount))
                        .append("</font> <font color=#F34A04>*</font>")
                        .toString()));

        panLabel = findViewById(R.id.pan_text);
        panLabel.setOnTouchListener(this);
        String textValue = "<font color=#992c2d4b>" + getResources().getString(R.string.fs_pan) + "</font> <font color=#F34A04>*</font>";
        panLabel.setText(Html.fromHtml(textValue));

        existingEmiLabel = findViewById(R.id.existing_text);
        existingEmiLabel.setOnTouchListener(this);

        // The hint is inserted at index 0 after the two real options, so the positions run hint,
        // salary, self-employed, matching incomeModeOptions.
        List<SpinnerObject> list = new ArrayList<>();
        list.add(new SpinnerObject(getResources().getString(R.string.fs_salary), "Salary", false));
        list.add(new SpinnerObject(getResources().getString(R.string.fs_self), "Self-Employed", false));
        list.add(0, new SpinnerObject(getResources().getString(R.string.fs_income_mode_hint), "Select your mode of Income", false));
        incomeOptions = list;
        incomeAdapter = new CustomSelectColorSpinnerAdapter(this, incomeOptions, false);
        incomeSpinner.setAdapter(incomeAdapter);
        incomeSpinner.setOnItemSelectedListener(new ApplyHomeLoanSpinnerListener(this));
        incomeSpinner.setSpinnerEventsListener(new ApplyHomeLoanSpinnerListener2(this));

        // Loan type spinner list
        List<SpinnerObject> loanTypes = new ArrayList<>();
        loanTypes.add(new SpinnerObject(getResources().getString(R.string.fs_home_loan), "Home Loan", false));
        loanTypes.add(new SpinnerObject(getResources().getString(R.string.fs_personal_loan), "Personal Loan", false));
        loanTypes.add(new SpinnerObject(getResources().getString(R.string.fs_business_spinner), "Business Loan", false));
        loanTypes.add(new SpinnerObject(getResources().getString(R.string.fs_against_property), "Loan against property", false));
        loanTypes.add(new SpinnerObject(getResources().getString(R.string.fs_gold_loan), "Gold Loans", false));
        loanTypes.add(0, new SpinnerObject(getResources().getString(R.string.fs_type_of_loan_hint), "Select your type of loan", false));
        loanTypeOptions = loanTypes;
        loanTypeAdapter = new CustomSelectColorSpinnerAdapter(this, loanTypeOptions, false);

        loanTypeSpinner.setAdapter(loanTypeAdapter);
        loanTypeSpinner.setOnItemSelectedListener(new ApplyHomeLoanSpinnerListener3(this));
        loanTypeSpinner.setSpinnerEventsListener(new SpinnerArrowListener3(this));

        // Draft extras: serviceRequestId defaults to 0, serviceDraft keeps the current false value
        // when absent, and plan_name may be null.
        if (getIntent() != null) {
            Intent activityIntent = getIntent();
            serviceRequestId = activityIntent.getLongExtra("serviceRequestId", 0);
            isDraft = activityIntent.getBooleanExtra("serviceDraft", isDraft);
            serviceRequestTypeName = activityIntent.getStringExtra("plan_name");
        }

        // Each of these fields reports changes to onTextChanged, which refreshes the apply button.
        nameField.addTextChangedListener(this);
        mobileField.addTextChangedListener(this);
        emailField.addTextChangedListener(this);
        dobField.addTextChangedListener(this);
        panField.addTextChangedListener(this);

        // The mobile number cannot be edited; it is filled from preferences further down.
        mobileField.setEnabled(false);

        backButton.setOnClickListener(this);
        nameField.setOnClickListener(this);
        dobField.setOnClickListener(this);
        editAddressButton.setOnClickListener(this);

        closePanInfoButton.setOnClickListener(this);

        closeIncomeInfoButton.setOnClickListener(this);

        incomeInput.addTextChangedListener(this);
        closeModeIncomeButton.setOnClickListener(this);

        incomeSourceField.setOnClickListener(this);
        incomeSourceField.addTextChangedListener(this);

        employerIcon.setOnClickListener(this);
        closeEmployerButton.setOnClickListener(this);
        employerField.addTextChangedListener(this);
        residentialAddressField.setOnClickListener(this);
        closeExistingEmiButton.setOnClickListener(this);

        termsText.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        officeAddressField.addTextChangedListener(this);

        // Created without content. The only handling here is its dismissal on loan_success_button.
        successDialog = new Dialog(this);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);

        // check for network connectivity
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // fetch the personal details
            final String persona = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession();
            // Users whose profession is "dealerRetailer" load store personal details, and all
            // others load partner personal details. Both replies go to
            // ApplyHomeLoanResponseListener2. getUserProfession must not return null, since equals
            // is called on its result.
            if (persona.equals("dealerRetailer")) {
                GetBasicProfileRequestNew getBasicProfileRequest = new GetBasicProfileRequestNew();
                try {
                    PartnerProfileServiceCommunicator.
                            initialize(getApplicationContext()).
                            getStorePersonalDetails(
                                    getBasicProfileRequest, new ApplyHomeLoanResponseListener2(this));
                } catch (RestError e) {
                    // A RestError shows the default error message and the rest of the setup still
                    // runs.
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                }
            } else {
                GetPartnerPersonalDetailsRequestNew getPartnerPersonalDetailsRequest = new GetPartnerPersonalDetailsRequestNew();
                try {
                    PartnerProfileServiceCommunicator.
                            initialize(getApplicationContext()).
                            getPersonalDetails(
                                    getPartnerPersonalDetailsRequest, new ApplyHomeLoanResponseListener2(this));
                } catch (RestError e) {
                    com.android.tools.r8.AppHelpers.showApplyHomeLoanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
                }
            }
        }

        // With a cached address, the field is filled and, when a cached pincode also exists, the
        // service check starts. Without one, the update-location panel is shown and the form stays
        // hidden until an address is picked.
        if (!TextUtils.isEmpty(preferencesHelper.getCacheAddress())) {
            residentialAddressField.setText(preferencesHelper.getCacheAddress());
            if (!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
                pincodeValue = Long.parseLong(preferencesHelper.getCacheAddressPincode());
                fetchServiceAvailability(preferencesHelper.getCacheAddressPincode());
            }
        } else {
            updateLocationView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            serviceCheckLayout.setVisibility(View.GONE);
        }
        // The PAN info frame starts hidden until its label icon is pressed.
        panInfoFrame.setVisibility(View.GONE);
        if (SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber() != null) {
            mobileField.setText(SharedPreferencesHelper.getOrCreateInstance(this).getMobileNumber());
        }
        // Focus changes on income, existing EMI and loan amount go to their own listeners, and
        // checkbox changes go to HomeLoanSwitchListener.
        incomeInput.setOnFocusChangeListener(new ApplyHomeLoanFocusListener2(this));
        existingEmiField.setOnFocusChangeListener(new ApplyHomeLoanFocusListener(this));
        loanAmountField.setOnFocusChangeListener(new LoanAmountFocusListener(this));
        termsCheckBox.setOnCheckedChangeListener(new HomeLoanSwitchListener(this));
    }

    /**
     * Public handler taking a View that opens the loan type list, the same as tapping
     * loanTypeField.
     */
    public void onLoanTypeClick(View view) {
        loanTypeSpinner.performClick();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Syncs the checkbox with termsAccepted each time the screen comes back to the front, e.g.
     * after another screen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!termsAccepted) {
            termsCheckBox.setChecked(false);
        } else {
            termsCheckBox.setChecked(true);
        }
    }

    /**
     * Public handler taking a View that opens the source-of-income list, the same as tapping
     * incomeSourceField.
     */
    public void onSourceOfIncomeClick(View view) {
        incomeSpinner.performClick();
    }

    /**
     * Each watched text change runs the button state check again; beforeTextChanged and
     * afterTextChanged do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateApplyButtonState();
    }

    /**
     * Handles presses on the icon at the right end of four labels. A press whose raw x lies within
     * the right drawable's width of the label's right edge shows the matching info frame and
     * consumes the event; other presses return false so the label behaves as usual. Each label
     * needs a right drawable, since index 2 of getCompoundDrawables is read without a null check.
     */
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.pan_text:
                    if (event.getRawX() >= (panLabel.getRight() - panLabel.getCompoundDrawables()[2].getBounds().width())) {
                        if (panInfoFrame.getVisibility() == View.GONE) {
                            panInfoFrame.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                    break;
                case R.id.income_text:
                    if (event.getRawX() >= (incomeLabel.getRight() - incomeLabel.getCompoundDrawables()[2].getBounds().width())) {
                        if (incomeInfoFrame.getVisibility() == View.GONE) {
                            incomeInfoFrame.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                    break;
                case R.id.income_mode:
                    if (event.getRawX() >= (incomeModeLabel.getRight() - incomeModeLabel.getCompoundDrawables()[2].getBounds().width())) {
                        if (modeIncomeInfoFrame.getVisibility() == View.GONE) {
                            modeIncomeInfoFrame.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                    break;
                case R.id.existing_text:
                    if (event.getRawX() >= (existingEmiLabel.getRight() - existingEmiLabel.getCompoundDrawables()[2].getBounds().width())) {
                        if (existingEmiInfoFrame.getVisibility() == View.GONE) {
                            existingEmiInfoFrame.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Clears hint text from the two selector fields, caches the formatted income, loan amount and
     * existing EMI text, and sets the apply button from the fields and the checkbox. The button is
     * enabled only when every required field is filled, the terms are checked and, for salary
     * income, the employer and office address are also filled; the other branches change only the
     * background.
     */
    public final void updateApplyButtonState() {
        // incomeSourceField has this activity as a text watcher, so clearing it calls this method
        // again; that second pass finds no hint and carries on.
        if (incomeSourceField.getText().toString().equals(getResources().getString(R.string.fs_source_income_hint))) {
            incomeSourceField.setText("");
        }
        if (loanTypeField.getText().toString().equals(getResources().getString(R.string.fs_type_of_loan_hint))) {
            loanTypeField.setText("");
        }
        // Each cache is refreshed only when its field has text, so a field that is emptied keeps
        // its earlier cached value.
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeInput)) {
            incomeValue = com.android.tools.r8.AppHelpers.formatEditTextInput(incomeInput, this);
        }
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountField)) {
            loanAmountText = com.android.tools.r8.AppHelpers.formatEditTextInput(loanAmountField, this);
        }
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(existingEmiField)) {
            existingEmiText = com.android.tools.r8.AppHelpers.formatEditTextInput(existingEmiField, this);
        }
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeSourceField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(loanTypeField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(incomeInput) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(loanAmountField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(nameField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(mobileField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(dobField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(panField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(residentialAddressField)) {
            if (termsCheckBox.isChecked()) {
                if (incomeSourceField.getText().toString().equals(getResources().getString(R.string.fs_salary))) {
                    if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(employerField) && !com.android.tools.r8.AppHelpers.isEditTextEmpty(officeAddressField)) {
                        applyButton.setEnabled(true);
                        applyButton.setBackgroundResource(R.drawable.button_background);
                    } else {
                        applyButton.setBackgroundResource(R.drawable.button_background_disabled);
                    }
                } else {
                    applyButton.setEnabled(true);
                    applyButton.setBackgroundResource(R.drawable.button_background);
                }
            } else {
                applyButton.setBackgroundResource(R.drawable.button_background_disabled);
            }
        } else {
            applyButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    /**
     * Asks ServiceCommunicator whether service id 16 is offered at the pincode for the user's
     * profession, passing loaderView. The reply reaches onServiceAvailable because this activity
     * is passed as the callback. Long.valueOf throws on a pincode that is not numeric, and nothing
     * is sent without a network, which leaves the panels unchanged.
     */
    public final void fetchServiceAvailability(String pinCode) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            List<Long> serviceId = new ArrayList<>();
            serviceId.add(16L);

            ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
            serviceRequest.setServiceId(serviceId);
            serviceRequest.setPersona(
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession());
            serviceRequest.setPincode(Long.valueOf(pinCode));
            ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);
        }
    }

    /**
     * Inserts commas into a digit string and prefixes "₹ ". The first loop walks from the last
     * character to the first, counting characters; a comma is added when the count reaches 4 and
     * then each time two more characters have passed. For example, with 1234567 the count reaches
     * 4 at the 4 and 6 at the 2, so commas fall before those digits, giving groups of 12, 34 and
     * 567.
     */
    public final String formatRupees(String value) {
        int len = value.length();
        int count = 0;
        int commaCount = 0;
        String result = "";
        for (int i = len - 1; i >= 0; i--) {
            count++;
            commaCount++;
            // The first comma sits after the three rightmost characters and resets commaCount, so
            // later commas come every two characters.
            if (count == 4) {
                result = com.android.tools.r8.AppHelpers.concatTwoStrings(result, ",");
                commaCount = 0;
            }
            // The count above 4 keeps this rule from firing inside the first group of three.
            if (commaCount == 2 && count > 4) {
                result = com.android.tools.r8.AppHelpers.concatTwoStrings(result, ",");
                commaCount = 0;
            }
            result = com.android.tools.r8.AppHelpers.appendCharAt(
                    value,
                    i,
                    com.android.tools.r8.AppHelpers.createStringBuilder(result));
        }
        String unformatFinalValue = result;
        result = "";

        int finLen = unformatFinalValue.length();

        // Walks the string built by the first loop from its end back to its start before the
        // prefix is added.
        for (int j = finLen - 1; j >= 0; j--) {
            result = com.android.tools.r8.AppHelpers.appendCharAt(
                    unformatFinalValue,
                    j,
                    com.android.tools.r8.AppHelpers.createStringBuilder(result));
        }
        return com.android.tools.r8.AppHelpers.concatTwoStrings("₹ ", result);
    }

}
