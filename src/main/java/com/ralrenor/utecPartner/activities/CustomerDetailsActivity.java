/*
 * Collects a customer's name and ten-digit mobile number, typed in, picked from the device
 * contacts, or matched against call-log entries listed in a RecyclerView, and posts them to a
 * customer-check endpoint. onCreate reads the service type and related extras from the launching
 * intent, sets the description text and wires the click and text listeners. onResume fetches user
 * details for the mobile number held in preferences. A proceed tap validates the name, dispatches
 * on serviceType to validateAndCheckCustomer, which checks both fields, throttles repeated taps
 * and calls checkUTECUserApi. onActivityResult also forwards gallery or camera images to
 * DetailEstimatePlanUploadActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomerListAdapter;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.model.request.GetUserDetailsByMobileRequest;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.requestObjects.CheckCustomerRequest;
import com.ralrenor.utecPartner.serviceObjects.advisoryServiceObjects.responseObjects.CheckCustomerResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.CallLogData;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Acts as the click listener for the back, contacts and proceed views, and as a TextWatcher on
 * both inputs so the selection flags in callLogs follow what is typed.
 */
public class CustomerDetailsActivity extends BaseActivity implements View.OnClickListener,
    TextWatcher {

  public static final String TAG = CustomerDetailsActivity.class.getSimpleName();

  public TextView nameErrorText;
  public TextView phoneErrorText;
  public Button proceedButton;
  public ImageView backButton;
  public EditText customerNameInput;
  public EditText phoneNumberInput;
  public TextView descriptionText;
  public Boolean enabledFlag = true;
  public String customerName;
  public String customerMobile;
  public RecyclerView customerRecyclerView;
  public ImageView selectContactsView;
  public Integer extraInteger;
  public UtecLoaderView loaderView;
  public BottomSheetDialog bottomSheetDialog;
  /**
   * The same list instance is handed to CustomerListAdapter in onCreate, so flag changes made in
   * onTextChanged appear after notifyDataSetChanged; being final keeps the reference the adapter
   * holds.
   */
  public final List<CallLogData> callLogs = new ArrayList<>();
  public CustomerListAdapter customerListAdapter;
  public String resourcePath = "";
  /**
   * lastCheckTime holds the SystemClock.elapsedRealtime value of the last check that went ahead;
   * starting at zero lets the first tap through once the device has been up for over a second.
   */
  public long serviceRequestId, lastCheckTime = 0l;
  public SharedPreferencesHelper preferencesHelper;
  /**
   * planRequestStatus defaults to empty so the equalsIgnoreCase test in onCreate is false unless
   * the bundle supplies "forCustomer".
   */
  public String planRequestStatus = "", serviceName;
  public String homeDesignFlag = "";
  public boolean needsReload = false;
  /**
   * Chosen in onCreate from intent extras, it selects the description text, the proceed label and
   * which proceed branch calls validateAndCheckCustomer.
   */
  public String serviceType;
  public int pendingCount;
  public MyDesignDetailVr vrDesignDetail;
  public VRDesignLibraryDetailResult vrThreeDDetail;
  public String typeOfPlan;
  public String customisePlan;
  public String plotAddress;
  public String pincode;
  public String bundleType = "";
  public int serviceId;
  public String serviceSkuType,serviceNameTranslated = "";


  /**
   * Built at field initialisation with this activity and passed to CustomerListAdapter so row taps
   * reach the activity.
   */
  public final RecyclerViewClickListener itemClickListener = new CustomerSelectListener(this);

  // 13: enabled, 14: disabled with active look, 15: disabled and greyed out
  public static void setProceedButtonState(CustomerDetailsActivity activity, int state) {
    switch (state) {
      case 13:
        activity.proceedButton.setEnabled(true);
        activity.proceedButton.setBackgroundResource(R.drawable.violet_button);

        break;

      case 14:
        activity.proceedButton.setEnabled(false);
        activity.proceedButton.setBackgroundResource(R.drawable.violet_button);

        break;

      case 15:
        activity.proceedButton.setEnabled(false);
        activity.proceedButton.setBackgroundResource(R.drawable.grey_button);

        break;
      // Any other state value leaves the button's enabled state and background untouched.
      default:
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 is the gallery pick branch, 2 the camera branch, and Constants.PICK_CONTACT
    // the contact picker started by openContactPicker.
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        // data.getData returns the content URI for the selected Image
        if (data != null) {
          Uri selectedImage = data.getData();
          if (selectedImage != null) {
            try {
              Context context = this.getApplicationContext();
              String filePath = null;
              // The DATA column of the media store row holds a file path, which is used only to
              // derive a display file name.
              String[] filePathColumn = {MediaStore.Images.Media.DATA};
              // queries the Media ContentProvider using the URI data type
              Cursor cursor = context.getContentResolver().query(selectedImage, filePathColumn,
                  null, null, null);
              if (cursor != null) {
                try {
                  if (cursor.moveToFirst()) {
                    // gets the index in the Media DB
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    filePath = cursor.getString(columnIndex);
                  }
                } finally {
                  cursor.close();
                }
              }

              // Falling back to a string resource keeps the slicing below from working on null
              // when the provider returns no row or no path.
              if (filePath == null) {
                filePath = getString(R.string.not_found);
              }

              // helps get the last element from a string separated by a special character
              int indexToSlice = filePath.lastIndexOf('/');

              // For "/storage/emulated/0/DCIM/a.jpg" the last slash gives "a.jpg"; with no slash
              // lastIndexOf returns -1, so substring(0) keeps the whole string.
              String fileNameWithExtension = filePath.substring(indexToSlice + 1);
              Intent i = new Intent(getApplicationContext(), DetailEstimatePlanUploadActivity.class);

              // The gallery branch sends the image URI as a string under "bitmap" with isCamera 0,
              // while the camera branch sends a Bitmap object under the same key with isCamera 1,
              // so the receiver must read the key according to isCamera.
              i.putExtra("bitmap", selectedImage.toString());
              i.putExtra("fileName", fileNameWithExtension);
              i.putExtra("isCamera", 0);
              startActivity(i);
            } catch (Exception e) {
              e.getMessage();
            }
          }
        }
      }
    } else if (requestCode == 2) {
      if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
        // The name is the current millisecond count, so a count of 123456 gives "123456.jpg".
        String fileNameWithExtension = new Date().getTime() + ".jpg";
        // The captured image arrives as the Bitmap stored under the "data" extra of the camera
        // result.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        Intent i = new Intent(getApplicationContext(), DetailEstimatePlanUploadActivity.class);
        i.putExtra("bitmap", bitmap);
        i.putExtra("fileName", fileNameWithExtension);
        i.putExtra("isCamera", 1);
        startActivity(i);
      }
    } else if (requestCode == Constants.PICK_CONTACT) {
      if (resultCode == RESULT_OK && data != null) {
        Uri contactData = data.getData();

        if (contactData != null) {
          ContentResolver cr = getContentResolver();
          Cursor cursor = cr.query(contactData, null, null, null, null);

            if (cursor != null) {
              cursor.moveToFirst();

              // Because the picker lists phone rows, Phone.DATA holds the number and DISPLAY_NAME
              // the contact's name.
              int numberType = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA);

              int namePosition = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

              String contactNumber = cursor.getString(numberType);
              // Whitespace and hyphens are stripped first so the later ten-digit check sees digits
              // only; numbers without a leading plus are kept whole, so an eleven-digit value
              // still fails that check.
              contactNumber = contactNumber.replaceAll("\\s", "");
              contactNumber = contactNumber.replaceAll("-", "");
              if (contactNumber.startsWith("+")) {
                // Drops the plus sign and the country code, keeping the last ten digits. For
                // example "+91 98765-43210" becomes "+919876543210" after the replacements above,
                // then "9876543210".
                contactNumber = contactNumber.substring(Math.max(1, contactNumber.length() - 10));
              }
              String contactName = cursor.getString(namePosition);

              // Setting both texts fires every TextWatcher on the two fields, including
              // onTextChanged, which re-marks matching call-log entries.
              phoneNumberInput.setText(contactNumber);
              customerNameInput.setText(contactName);

              cursor.close();
            }

        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Finishes directly rather than calling super, so the screen closes on back with no extra
    // handling.
    finish();
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.back_button) {
      onBackPressed();
    } else if (id == R.id.iv_select_contacts) {
      HashMap<String, String> args = new HashMap<>();

      // Runtime permission checks only apply from API 23; older releases grant contacts access at
      // install, so the picker opens at once.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) {
          // When a rationale is due, the request is made from the dialog's dismiss listener, so
          // pressing OK or dismissing the dialog any other way both lead to the system prompt;
          // request code 5 is matched in onRequestPermissionsResult.
          if (ActivityCompat.shouldShowRequestPermissionRationale(this,
              Manifest.permission.READ_CONTACTS)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.contact_access_needed));
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setMessage(getString(R.string.please_confirm_contacts_access));
            builder.setOnDismissListener(
                dialog -> ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS}, 5));
            builder.show();
          } else {
            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_CONTACTS}, 5);
          }
        } else {
          openContactPicker();
        }
      } else {
        openContactPicker();
      }
    } else if (id == R.id.proceed_button) {
      HashMap<String, String> eventArgs = new HashMap<>();

      // The regex takes letters and spaces only, so "Ravi Kumar" passes and "Ravi2" fails; an
      // all-space name passes here but fails the trimmed emptiness test below.
      String name = customerNameInput.getText().toString();
      boolean valid = !TextUtils.isEmpty(name) && name.matches("^[a-zA-Z ]*$");
      if (!valid) {
        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(
            R.string.not_valid_customer_name), 2);
        return;
      }
      // Both fields must hold non-blank text before any check runs; otherwise only the button
      // background changes.
      if (!customerNameInput.getText().toString().trim().isEmpty()
          && !phoneNumberInput.getText().toString().trim().isEmpty()) {
        proceedButton.setEnabled(true);
        proceedButton.setClickable(true);
        proceedButton.setBackgroundResource(R.drawable.violet_button);
        // Each listed type passes itself to validateAndCheckCustomer except "Idea to 2D", which
        // passes "Get Layout Plan"; types not listed reach no check here unless one of the flags
        // below applies.
        if (serviceType != null) {
          if (serviceType.equals("Executive Visit")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("package")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("finance_request")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("Detailed_Estimate")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("Idea to 2D")) {
            validateAndCheckCustomer("Get Layout Plan");
          } else if (serviceType.equals("2D to 3D")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("Premium Package Bundle")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("VrExperience")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("Experience3D")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("DetailedEstimate")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("ExperienceThreeDVr")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("rainHarvest")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("pestControl")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("ConstructionAdvisoryAskExpert")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("onSiteConsulting")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("vaastuService")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("threedmode")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("Independent Vr")) {
            validateAndCheckCustomer(serviceType);
          } else if (serviceType.equals("solarPanel")) {
            validateAndCheckCustomer(serviceType);
          }
        }
        // The home design flag and a non-empty typeOfPlan can each trigger another call in the
        // same tap, but the one-second throttle in validateAndCheckCustomer lets only the first
        // one reach the network.
        if (!TextUtils.isEmpty(homeDesignFlag) && homeDesignFlag.equals("HOME DESIGN")) {
          validateAndCheckCustomer("");
        }
        if (!TextUtils.isEmpty(typeOfPlan)) {

          validateAndCheckCustomer("");
        }
      } else {
        proceedButton.setBackgroundResource(R.drawable.button_background_disabled);
      }
    }
  }

  /**
   * Picking from Phone.CONTENT_URI returns a phone-data row, which is what lets onActivityResult
   * read Phone.DATA and DISPLAY_NAME from the returned URI.
   */
  public final void openContactPicker() {
    Intent intent = new Intent(Intent.ACTION_PICK,
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
    startActivityForResult(intent, Constants.PICK_CONTACT);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_customer_details);
    preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
    descriptionText = findViewById(R.id.description_text);
    proceedButton = findViewById(R.id.proceed_button);
    backButton = findViewById(R.id.back_button);
    customerNameInput = findViewById(R.id.customer_name_editText);
    phoneNumberInput = findViewById(R.id.phone_no_editText);
    phoneErrorText = findViewById(R.id.error_text_number);
    nameErrorText = findViewById(R.id.error_name_text);
    customerRecyclerView = findViewById(R.id.recyclerView_customerdetails);
    selectContactsView = findViewById(R.id.iv_select_contacts);
    loaderView = findViewById(R.id.utec_loader_view);
    if (getIntent() != null) {
      Intent getIntent = getIntent();
      boolean fromDetailConsultancyPage = getIntent.getBooleanExtra("VR", false);
      // serviceType starts from the "finance_request" extra and may be replaced below once the
      // extras bundle is read.
      serviceType = getIntent.getStringExtra("finance_request");
      System.out.println("alex " + serviceType);
      serviceId = getIntent.getIntExtra("serviceID",0);
      serviceSkuType = getIntent.getStringExtra("service_sku_type");
      Bundle bundle = getIntent.getExtras();
      if (bundle != null) {
        resourcePath = bundle.getString("resourcePath");
        serviceRequestId = bundle.getLong("serviceRequestId");
        planRequestStatus = bundle.getString("plan_request_status");
        vrDesignDetail = bundle.getParcelable("vr_detail");
        bundleType = bundle.getString("bundleType");
        // pincode and plotAddress are only set when the bundle holds non-empty values, so
        // otherwise they stay null.
        if (!TextUtils.isEmpty(bundle.getString("pincode"))) {
          pincode = bundle.getString("pincode");
        }
        if (!TextUtils.isEmpty(bundle.getString("plotAddress"))) {
          plotAddress = bundle.getString("plotAddress");
        }
        // Order of precedence: with a serviceName extra, serviceType comes from
        // CURRENT_DESIGN_LIBRARY_STATUS and serviceName is stored; for "forCustomer" the
        // finance_request extra is kept and that key is only a fallback when it is null; in every
        // other case the key is used directly.
        if (getIntent().hasExtra("serviceName")) {

          serviceType = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
          serviceName = getIntent().getStringExtra("serviceName");
        } else if ("forCustomer".equalsIgnoreCase(planRequestStatus)) {
          serviceType = getIntent.getStringExtra("finance_request");
          if (serviceType == null) {
            serviceType = bundle.getString("CURRENT_DESIGN_LIBRARY_STATUS");
          }
        } else {
          serviceType = bundle.getString("CURRENT_DESIGN_LIBRARY_STATUS");
        }
        vrThreeDDetail = (VRDesignLibraryDetailResult) bundle.getSerializable(
            "vr_threed_detail");
        // Only the two consultancy types relabel the proceed button as next; others keep the
        // layout's label.
        if (serviceType != null) {
          if (serviceType.equals("Executive Visit")) {
            proceedButton.setText(getString(R.string.next));
          } else if (serviceType.equals("package")) {
            proceedButton.setText(getString(R.string.next));
          }
        }
        String typeOfPlan = bundle.getString("type");

        homeDesignFlag = bundle.getString("home_design_flag");
        customisePlan = bundle.getString("customise_plan");
        // A non-empty type_of_plan value makes a proceed tap run validateAndCheckCustomer with an
        // empty type.
        this.typeOfPlan = bundle.getString("type_of_plan");

        try {
          serviceNameTranslated = bundle.getString("service_name_translated");
        } catch (Exception ignored) {

        }

      }
    }

    // Each matching type joins the shared message and its own suffix with a space; a non-empty
    // type matched by none of these keeps the layout's text, and a null or empty type gets the
    // default message.
    if (!TextUtils.isEmpty(serviceType)) {
      if (serviceType.equals("Idea to 2D")) {
        descriptionText.setText(
            String.format("%s %s", getResources().getString(R.string.va_customer_details_message),
                getResources().getString(R.string.customer_details_message_2D)));
      }

      if (serviceType.equals("2D to 3D")) {
        descriptionText.setText(
            String.format("%s %s", getResources().getString(R.string.va_customer_details_message),
                getResources().getString(R.string.customer_details_message_3D)));
      }

      if (serviceType.equals("VrExperience")) {
        descriptionText.setText(
            String.format("%s %s", getResources().getString(R.string.va_customer_details_message),
                getResources().getString(R.string.customer_details_message_vr)));
      }

      if (serviceType.equals("Detailed_Estimate")) {
        descriptionText.setText(
            String.format("%s %s", getResources().getString(R.string.va_customer_details_message),
                getResources().getString(R.string.customer_details_message_detailed)));
      }

      if (serviceType.equals("package") || serviceType.equals(
    	        "Executive Visit"
          )) {
        descriptionText.setText(
            String.format("%s %s", getResources().getString(R.string.va_customer_details_message),
                getResources().getString(R.string.customer_details_message_consultancy)));
      }

      // These two types append serviceName, which is set only when the intent carried a
      // serviceName extra.
      if (serviceType.equals("Premium Package Bundle")) {
        descriptionText.setText(
            String.format("%s %s", getResources().getString(R.string.va_customer_details_message),
                serviceName));
      }

      if (serviceType.equals("Independent Vr")) {
        descriptionText.setText(String.format("%s %s",
            getResources().getString(R.string.va_customer_details_message), serviceName));
      }
    } else {
      descriptionText.setText(getResources().getString(R.string.customer_details_default));
    }

    // The adapter is built around the shared callLogs list before listeners are attached, so text
    // changes never reach a null adapter.
    customerRecyclerView.setHasFixedSize(true);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    customerRecyclerView.setNestedScrollingEnabled(true);
    customerRecyclerView.setLayoutManager(linearLayoutManager);
    customerListAdapter = new CustomerListAdapter(getApplication(), itemClickListener, callLogs);
    customerRecyclerView.setAdapter(customerListAdapter);
    proceedButton.setOnClickListener(this);
    backButton.setOnClickListener(this);
    selectContactsView.setOnClickListener(this);
    // Each input has two watchers: this activity, which updates call-log selection, and a separate
    // watcher that is also given this activity.
    customerNameInput.addTextChangedListener(this);
    phoneNumberInput.addTextChangedListener(this);
    phoneNumberInput.addTextChangedListener(new CustomerMobileTextWatcher(this));
    customerNameInput.addTextChangedListener(new CustomerInputWatcher(this));
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 5 is used by both permission request sites in onClick; an empty result array, as when
    // the prompt is cancelled, is treated as denied.
    if (requestCode == 5) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        openContactPicker();
      } else {
        Toast.makeText(this, getString(R.string.no_permissions), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including the return from the contact picker or the permission prompt,
    // so user details are fetched again each time.
    needsReload = false;
    if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
      // The loader is dismissed here only when getUserDetails throws; otherwise the result goes to
      // CustomerDetailsResponseListener.
      loaderView.showUtecLoader(this);
      try {
        CustomerDetailsActivity.this.getUserDetails();
      } catch (RestError e) {
        loaderView.dismissUtecLoader(this);
        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(
            R.string.common_default_error_message), 3);
      }
    } else {
      AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(
          R.string.common_no_internet_message), 3);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Clearing after super drops the view state that super saved, so typed names and numbers are
    // not restored by the framework after recreation.
    outState.clear();
  }

  /**
   * Looks up details for the mobile number stored in preferences, not the one typed on screen,
   * with a null app id.
   */
  private void getUserDetails() throws RestError {
    GetUserDetailsByMobileRequest request = new GetUserDetailsByMobileRequest();
    request.setAppId(null);
    request.setMobile(SharedPreferencesHelper.getInstance().getMobileNumber());

    BundleServicesCommunicator communicator =
        BundleServicesCommunicator.initInstance(getApplicationContext());
    communicator.getUserDetailsByMobile(request, new CustomerDetailsResponseListener(this));
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // For each entry the flag becomes true only when both name and mobile equal the current
    // untrimmed field text exactly; for an entry "Asha"/"9876543210", typing the last digit
    // selects it and adding a trailing space clears it; an empty list changes nothing.
    for (int i = 0; i < callLogs.size(); i++) {
      if (!callLogs.get(i).getName().equals(customerNameInput.getText().toString()) || !callLogs.get(
          i).getMobile().equals(phoneNumberInput.getText().toString())) {
        callLogs.get(i).setSelectCustomerFlag(false);
      } else {
        if (callLogs.get(i).getName().equals(customerNameInput.getText().toString())
            && callLogs.get(i).getMobile().equals(phoneNumberInput.getText().toString())) {
          callLogs.get(i).setSelectCustomerFlag(true);
        }
      }
      customerListAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  public final void validateAndCheckCustomer(String type) {
    // Trimmed values are stored in the fields and sent to the server, so surrounding spaces never
    // reach the request.
    customerName = customerNameInput.getText().toString().trim();
    customerMobile = phoneNumberInput.getText().toString().trim();
    boolean isNameValid = true;
    boolean isMobileValid = true;
    if (TextUtils.isEmpty(customerName) && ("").equals(customerName)) {

      nameErrorText.setVisibility(View.VISIBLE);
      nameErrorText.setText(R.string.cd_please_enter_customer_name);
      isNameValid = false;
    } else {
      nameErrorText.setVisibility(View.GONE);
    }
    // Requires exactly ten ASCII digits: "9876543210" passes, while "98765 43210" or
    // "+919876543210" fail.
    if (!Pattern.matches("[0-9][0-9]{9}", customerMobile)) {
      phoneErrorText.setVisibility(View.VISIBLE);
      phoneErrorText.setText(R.string.o_phone_number_error_message);
      isMobileValid = false;
    } else {
      phoneErrorText.setVisibility(View.INVISIBLE);
    }

    if (isMobileValid) {
      phoneErrorText.setVisibility(View.GONE);
      isMobileValid = true;
    } else {
      phoneErrorText.setVisibility(View.VISIBLE);
      isMobileValid = false;
      phoneErrorText.setText(R.string.o_phone_number_error_message);
    }

    if (isNameValid && isMobileValid) {
      // ignore repeated taps within one second
      if (SystemClock.elapsedRealtime() - lastCheckTime < 1000) {
        return;
      }

      // The timestamp moves only when a check goes ahead, so ignored taps do not extend the
      // window: a check at 5000 ms blocks a tap at 5600 ms but allows one at 6100 ms.
      lastCheckTime = SystemClock.elapsedRealtime();
      checkUTECUserApi(customerName, customerMobile);
    }
  }

  /**
   * Builds a check request from the given name and mobile plus the partner id from preferences and
   * the platform id, and posts it through NetworkManager, with the reply going to
   * CustomerCheckResponseListener.
   */
  private void checkUTECUserApi(String customerName, String customerMobile) {
    if (NetworkHelper.getOrCreateInstance(getApplicationContext())
        .isNetworkAvailable(true)) {
      // The loader is shown only when a network is available, and this method dismisses it only
      // when executeRequest throws a RestError.
      loaderView.showUtecLoader(this);
      CheckCustomerRequest request = new CheckCustomerRequest();
      request.setMobile(customerMobile);
      request.setName(customerName);
      request.setPartnerId(SharedPreferencesHelper.getInstance().getUserId());
      request.setAppId(null);
      request.setPlatformId(Constants.PLATFORMID);
      try {
        BundleServicesCommunicator.initInstance(getApplicationContext());
        request.setAppId(null);
        NetworkManager networkManager = NetworkManager.getInstance();
        networkManager.executeRequest(Request.Method.POST, "https://api.partner-service.example/v1/create-user",
            request, CheckCustomerResponse.class, Boolean.FALSE, Boolean.TRUE,
            CheckCustomerResponse.class.getSimpleName(), Boolean.TRUE,
            new CustomerCheckResponseListener(this));
      } catch (RestError e) {
        loaderView.dismissUtecLoader(this);
        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(
            R.string.common_default_error_message), 3);

      }
    } else {
      // Without a network only a toast appears, so no loader is left showing.
      AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(
          R.string.common_no_internet_message), 3);
    }
  }
}
