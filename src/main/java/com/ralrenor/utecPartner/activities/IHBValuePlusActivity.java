/*
 * Collects a customer's phone number, name and one or more requested services, checks service
 * availability at the cached plot address, and posts the request. onCreate binds the views and
 * registers the activity as the click, text and checkbox listener, then calls
 * checkServiceAvailability. That method reads the cached address and pincode from
 * SharedPreferencesHelper and queries PartnerDashboardServiceCommunicator, with
 * ServiceAvailabilityResponseListener2 taking the reply. The checkboxes and the tappable service
 * tiles all add to and remove from the shared selectedServices list, and every such change or text
 * edit re-evaluates the proceed button. Proceed validates the inputs and posts an
 * IhbValuePlusRequest answered through IhbValuePlusListener.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.IHBValueServicesRecyclerAdapter;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.ihbValuePlusServiceObjects.requestObjects.IhbValuePlusRequest;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.ServiceAvailabilityRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class IHBValuePlusActivity extends BaseActivity implements View.OnClickListener, TextWatcher, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = IHBValuePlusActivity.class.getSimpleName();

    /**
     * Serves as the request code for both the runtime READ_CONTACTS permission and the contact
     * picker, so onRequestPermissionsResult and onActivityResult each branch on it.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 3;
    /**
     * Request code for GlobalAddressActivity; a RESULT_OK return makes onActivityResult rerun the
     * availability check against the newly cached address.
     */
    private static final int REQUEST_CHECK_SERVICE_AVAILABILITY = 101;

    public TextView plotAddressText, tryDifferentLocationText;

    public TextView serviceUnavailableText;

    public RelativeLayout serviceableAreaLayout, unserviceableAreaLayout;

    public TextView servicesText, customerDetailsText;
    public EditText customerNameEdit, phoneNumberEdit;

    public TextView designServiceText;
    public TextView consultancyServiceText;
    public TextView loanServiceText;
    public RelativeLayout designServiceLayout;
    public RelativeLayout consultancyServiceLayout;
    public RelativeLayout loanServiceLayout;
    public Button proceedButton;
    public CheckBox loanAssistanceCheckBox, constructionServicesCheckBox, designServiceCheckBox;
    public UtecLoaderView loaderView;
    /**
     * Holds what is sent as the requested services, and its emptiness gates the proceed button.
     * Checkboxes add fixed keys, while tiles add string-resource labels. Being an ArrayList, it
     * keeps duplicates, and remove drops only the first matching entry.
     */
    public final List<String> selectedServices = new ArrayList<>();

    /**
     * Any value other than the two codes leaves the button unchanged.
     */
    public final void setProceedButtonState(final int buttonState) {
        // 13 enables the proceed button, 15 disables it
        switch (buttonState) {
            case 13:
                proceedButton.setEnabled(true);
                proceedButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 15:
                proceedButton.setEnabled(false);
                proceedButton.setBackgroundResource(R.drawable.ihb_value_off_button);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (REQUEST_CHECK_SERVICE_AVAILABILITY == requestCode) {
            if (RESULT_OK == resultCode) {
                // The address picker stores its choice in the preferences cache, so rerunning the
                // check picks up the new address and pincode.
                checkServiceAvailability();
            }
        } else if (PERMISSIONS_REQUEST_READ_CONTACTS == requestCode) {

            // check whether the result is ok
            if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS && resultCode == RESULT_OK && data != null) {
                // Get the URI that points to the selected contact
                Uri contactUri = data.getData();

                // The picker was launched on Phone.CONTENT_URI, so the returned URI is a phone
                // data row and a null projection brings back Phone.NUMBER and Phone.DISPLAY_NAME
                // among all its columns.
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                cursor.moveToFirst();

                // Retrieve the phone number and name from the CONTACT data
                int phone = cursor.getColumnIndex(Phone.NUMBER);
                int name = cursor.getColumnIndex(Phone.DISPLAY_NAME);
                String number = cursor.getString(phone);
                String customerName = cursor.getString(name);

                // Removing spaces & hyphen from phone numbers
                String mobNumber = number.replaceAll("\\s", "")
                        .replaceAll("-", "");

                // Drop the country code prefix
                if (mobNumber.startsWith("+")) {
                    // Drops the "+" and the country code, keeping the last ten digits. For
                    // example, "+919876543210" becomes "9876543210".
                    mobNumber = mobNumber.substring(Math.max(1, mobNumber.length() - 10));
                }

                // Numbers without a leading "+" are kept whole after stripping. For example,
                // "098765 43210" fills the field as "09876543210", which the proceed check later
                // rejects because it needs exactly ten digits starting 1-9. Setting both texts
                // fires onTextChanged, which re-evaluates the proceed button.
                phoneNumberEdit.setText(mobNumber);
                customerNameEdit.setText(customerName);
                cursor.close();
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox maps to one fixed service key that is added when checked and removed when
        // unchecked, followed by a proceed-button update.
        switch (buttonView.getId()) {

            case R.id.ihb_plus_design_service:
                if (isChecked) {
                    selectedServices.add("2D_DESIGN");
                } else {
                    selectedServices.remove("2D_DESIGN");
                }

                updateProceedButtonState();
                break;
            case R.id.ihb_plus_loan_assistance:
                if (isChecked) {
                    selectedServices.add("financialService");
                } else {
                    selectedServices.remove("financialService");
                }
                updateProceedButtonState();
                break;
            case R.id.ihb_plus_construction_services:
                if (isChecked) {
                    selectedServices.add("valueAddedService");
                } else {
                    selectedServices.remove("valueAddedService");
                }

                updateProceedButtonState();
                break;
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {

            case R.id.back_button:
                finish();
                break;

            case R.id.plot_address:
            case R.id.try_diff_location:
                // Both the address text and the "try different location" link open the address
                // picker tagged "valuePlusService"; its result returns under
                // REQUEST_CHECK_SERVICE_AVAILABILITY.
                final Intent intent = new Intent(this, GlobalAddressActivity.class);
                intent.putExtra("serviceName", "valuePlusService");
                startActivityForResult(intent, REQUEST_CHECK_SERVICE_AVAILABILITY);
                break;

            case R.id.ihb_value_phone_book:
                // A runtime permission check applies only from API 23 (M) on; older versions hold
                // READ_CONTACTS from install and go straight to the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                        // Explain why contacts access is needed before asking again
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {

                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.contact_access_needed));
                            builder.setPositiveButton(android.R.string.ok, null);
                            builder.setMessage(getString(R.string.please_confirm_contacts_access));
                            // The OK button has no listener of its own, so tapping it just
                            // dismisses the dialog. PermissionDismissListener then handles the
                            // dismissal.
                            builder.setOnDismissListener(new PermissionDismissListener(this));
                            builder.show();
                        } else {
                            // The user's answer arrives in onRequestPermissionsResult under the
                            // same request code.
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
                        }
                    } else {
                        launchContactPicker();
                    }
                } else {
                    launchContactPicker();
                }
                break;
            case R.id.ihb_value_customer_name:
                customerNameEdit.setCursorVisible(true);
                break;
            case R.id.ihb_value_proceed_to_upload:
                boolean inputValidation = true;
                int size = selectedServices.size();

                // Checks run in order (phone, then name, then services), and only the first
                // failure shows a toast. "9876543210" passes, "0876543210" fails on its first
                // digit, and "98765432101" fails because the pattern must match the whole string.
                if (phoneNumberEdit.length() < 10 || !Pattern.matches("[1-9][0-9]{9}", phoneNumberEdit.getText().toString())) {
                    inputValidation = false;
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ihb_value_enter_phone), 2);
                } else if (!Pattern.matches("^[a-zA-Z\\s]+$", customerNameEdit.getText().toString())) {
                    inputValidation = false;
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ihb_value_enter_name), 2);
                } else if (selectedServices.size() < 1) {
                    inputValidation = false;
                    size = selectedServices.size();
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ihb_select_service), 2);
                }

                if (inputValidation) {
                    final NetworkHelper networkHelper = NetworkHelper.getInstance();
                    if (networkHelper.isNetworkAvailable(true)) {
                        // Builds the request from the trimmed field texts and the selectedServices
                        // list.
                        final IhbValuePlusRequest serviceRequest = new IhbValuePlusRequest(phoneNumberEdit.getText().toString().trim(), customerNameEdit.getText().toString().trim(), selectedServices);
                        PartnerDashboardServiceCommunicator dashboardServiceCommunicator = PartnerDashboardServiceCommunicator.create(getApplicationContext());
                        try {
                            // The reply is handled asynchronously by IhbValuePlusListener. A
                            // RestError thrown while sending shows a generic error toast.
                            dashboardServiceCommunicator.postIhbValuePlus(serviceRequest, new IhbValuePlusListener(this));
                        } catch (RestError e) {
                            e.getMessage();
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                    }
                }
                break;

            case R.id.ihb_value_layout_services_loan:
                // Tiles add the resolved string-resource label rather than a fixed key, so the
                // list entry is whatever that resource resolves to on the device.
                String loanAssistance = getResources().getString(R.string.ihb_value_financial_text);
                toggleServiceSelection(loanServiceText, loanServiceLayout, loanAssistance);
                break;

            case R.id.ihb_value_layout_services_consultancy:
                String advisoryService = getResources().getString(R.string.ihb_value_advisory_text);
                toggleServiceSelection(consultancyServiceText, consultancyServiceLayout, advisoryService);
                break;

            case R.id.ihb_value_layout_services_design:
                String designService = getResources().getString(R.string.ihb_value_2D_design);
                toggleServiceSelection(designServiceText, designServiceLayout, designService);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below can find its views.
        setContentView(R.layout.activity_ihbvalue_plus);
        plotAddressText = (TextView) findViewById(R.id.plot_address);
        serviceableAreaLayout = (RelativeLayout) findViewById(R.id.servicable_area);
        unserviceableAreaLayout = (RelativeLayout) findViewById(R.id.unservicable_area);
        serviceUnavailableText = (TextView) findViewById(R.id.service_unavailable_text);
        tryDifferentLocationText = (TextView) findViewById(R.id.try_diff_location);
        plotAddressText.setOnClickListener(this);
        tryDifferentLocationText.setOnClickListener(this);

        servicesText = (TextView) findViewById(R.id.ihb_value_services);
        customerDetailsText = (TextView) findViewById(R.id.ihb_value_customer_details);
        proceedButton = (Button) findViewById(R.id.ihb_value_proceed_to_upload);
        proceedButton.setOnClickListener(this);
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);
        ImageView phoneBook = (ImageView) findViewById(R.id.ihb_value_phone_book);
        phoneBook.setOnClickListener(this);
        Drawable stroke;
        stroke = this.getResources().getDrawable(R.drawable.pin_box);

        customerNameEdit = (EditText) findViewById(R.id.ihb_value_customer_name);
        // Places the caret after any preset text in the field.
        customerNameEdit.setSelection(customerNameEdit.getText().length());
        phoneNumberEdit = (EditText) findViewById(R.id.ihb_phone_number);
        phoneNumberEdit.setSelection(phoneNumberEdit.getText().length());
        RelativeLayout phoneBookLayout = (RelativeLayout) findViewById(R.id.ihb_value_contact_layout);
        RelativeLayout customerNameLayout = (RelativeLayout) findViewById(R.id.ihb_value_customer_name_layout);
        designServiceLayout = (RelativeLayout) findViewById(R.id.ihb_value_layout_services_design);
        consultancyServiceLayout = (RelativeLayout) findViewById(R.id.ihb_value_layout_services_consultancy);
        loanServiceLayout = (RelativeLayout) findViewById(R.id.ihb_value_layout_services_loan);


        designServiceText = (TextView) findViewById(R.id.ihb_value_design_services_text);
        consultancyServiceText = (TextView) findViewById(R.id.ihb_value_view_services_consultancy);
        loanServiceText = (TextView) findViewById(R.id.ihb_value_view_services_three);
        designServiceCheckBox = (CheckBox) findViewById(R.id.ihb_plus_design_service);
        loanAssistanceCheckBox = (CheckBox) findViewById(R.id.ihb_plus_loan_assistance);
        constructionServicesCheckBox = (CheckBox) findViewById(R.id.ihb_plus_construction_services);

        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);


        designServiceLayout.setOnClickListener(this);
        consultancyServiceLayout.setOnClickListener(this);
        loanServiceLayout.setOnClickListener(this);
        // Both edit texts share this activity as their TextWatcher, so typing in either one
        // re-evaluates the proceed button.
        phoneNumberEdit.addTextChangedListener(this);
        customerNameEdit.setOnClickListener(this);
        customerNameEdit.addTextChangedListener(this);
        designServiceCheckBox.setOnCheckedChangeListener(this);
        loanAssistanceCheckBox.setOnCheckedChangeListener(this);
        constructionServicesCheckBox.setOnCheckedChangeListener(this);

        // A tile's tag "0" means unselected and "1" means selected. toggleServiceSelection reads
        // and flips it, so the tags must be set before any tile can be tapped.
        designServiceText.setTag("0");
        consultancyServiceText.setTag("0");
        loanServiceText.setTag("0");

        // Wraps each section label in grey and appends an orange asterisk to mark the section as
        // required.
        String greyOpenTag = "<font color=#666666>";
        String requiredMarkSuffix = "</font> <font color=#F34A04>*</font> ";

        servicesText.setText(Html.fromHtml(greyOpenTag + getResources().getString(R.string.ihb_plus_service_require) + requiredMarkSuffix));
        customerDetailsText.setText(Html.fromHtml(greyOpenTag + getResources().getString(R.string.de_customer_details) + requiredMarkSuffix));

        // Runs last because it uses plotAddressText, loaderView and the area layouts bound above.
        checkServiceAvailability();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            final int prmLen = grantResults.length;
            if (prmLen > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchContactPicker();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_permission), 2);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit to the phone or name field re-evaluates the proceed button.
        updateProceedButtonState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Disables the button (15) when either field is blank after trimming or no service is
     * selected, and enables it (13) otherwise. Enabled does not mean valid: a nine-digit number
     * enables the button but still fails the proceed validation.
     */
    public final void updateProceedButtonState() {
        boolean status = false;
        if (TextUtils.isEmpty(phoneNumberEdit.getText().toString().trim()) || TextUtils.isEmpty(customerNameEdit.getText().toString().trim()) || selectedServices.isEmpty()) {
            status = true;
        }

        if (status) {
            setProceedButtonState(15);
        } else {
            setProceedButtonState(13);
        }
    }

    /**
     * Shows a centred modal dialog that lays the given services out in rows with a
     * FlexboxLayoutManager, wrapping and centring each row.
     */
    public final void showServicesDialog(List<String> serviceRequest) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_proceed_to_upload);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Taps outside the dialog do not dismiss it. The close icon and the OK layout are the only
        // exits, and their listeners receive the dialog.
        dialog.setCanceledOnTouchOutside(false);
        ImageView downloadImage = (ImageView) dialog.findViewById(R.id.ihb_value_dialog_close);
        RecyclerView servicesRecyclerView = (RecyclerView) dialog.findViewById(R.id.services_recyclerView);
        String message = "setAdapterToResponse: " + serviceRequest;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(IHBValuePlusActivity.this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        servicesRecyclerView.setLayoutManager(layoutManager);
        servicesRecyclerView.setAdapter(new IHBValueServicesRecyclerAdapter(IHBValuePlusActivity.this, serviceRequest));
        downloadImage.setOnClickListener(new MyProjectClickListener(this, dialog));
        RelativeLayout okLayout = (RelativeLayout) dialog.findViewById(R.id.ihb_value_okay_layout);
        okLayout.setOnClickListener(new IhbValuePlusClickListener(this, dialog));

    }

    public final void launchContactPicker() {
        // Limits the picker to phone-number rows so that onActivityResult can read NUMBER and
        // DISPLAY_NAME from the result.
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(pickContactIntent, PERMISSIONS_REQUEST_READ_CONTACTS);
    }

    /**
     * With no cached address, it shows the unserviceable panel and asks the user to update the
     * location, without any network call. Otherwise it shows the address and, when the network is
     * available, shows the loader and queries with the pincode, "valuePlusService" and the user's
     * profession. When offline, no request is sent and the layouts stay unchanged.
     */
    public final void checkServiceAvailability() {
        String plotAddress = SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddress();
        if (!TextUtils.isEmpty(plotAddress)) {
            plotAddressText.setText(plotAddress);
            final String currentAddressPinCode = SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddressPincode();
            final NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
            if (networkHelper.isNetworkAvailable(true)) {
                final ServiceAvailabilityRequest serviceAvailabilityRequest = new ServiceAvailabilityRequest(currentAddressPinCode, "valuePlusService", SharedPreferencesHelper.getOrCreateInstance(IHBValuePlusActivity.this).getUserProfession());
                loaderView.showUtecLoader(this);
                try {
                    final PartnerDashboardServiceCommunicator dashboardServiceCommunicator = PartnerDashboardServiceCommunicator.create(getApplicationContext());
                    dashboardServiceCommunicator.isServiceAvailable(serviceAvailabilityRequest, new ServiceAvailabilityResponseListener2(this));
                } catch (RestError e) {
                    e.getMessage();
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } else {
            serviceableAreaLayout.setVisibility(View.GONE);
            unserviceableAreaLayout.setVisibility(View.VISIBLE);
            tryDifferentLocationText.setText(getResources().getString(R.string.fe_update_location));
            serviceUnavailableText.setText(getResources().getString(R.string.update_your_location));
        }
    }

    /**
     * Flips a tile using its tag. For example, tag "0" turns the tile active with white text, adds
     * serviceName and sets the tag to "1", and a second tap reverses all of that. The button then
     * follows the same rule as updateProceedButtonState.
     */
    public final void toggleServiceSelection(final TextView serviceNameText, final RelativeLayout serviceParentLayout, final String serviceName) {

        if (serviceNameText.getTag().equals("0")) {
            serviceParentLayout.setBackground(getResources().getDrawable(R.drawable.radio_group_active));
            serviceNameText.setTextColor(Color.WHITE);
            selectedServices.add(serviceName);
            serviceNameText.setTag("1");
        } else {
            serviceParentLayout.setBackground(getResources().getDrawable(R.drawable.ihb_value_rounded_corner));
            serviceNameText.setTextColor(getResources().getColor(R.color.purple));
            selectedServices.remove(serviceName);
            serviceNameText.setTag("0");
        }

        if (TextUtils.isEmpty(customerNameEdit.getText().toString().trim()) || TextUtils.isEmpty(phoneNumberEdit.getText().toString().trim()) || selectedServices.isEmpty()) {
            setProceedButtonState(15);
        } else {
            setProceedButtonState(13);
        }
    }

}
