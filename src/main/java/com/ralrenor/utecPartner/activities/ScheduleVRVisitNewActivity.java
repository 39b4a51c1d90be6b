/*
 * Lets the user book or reschedule a VR visit by confirming a cached residential address, a date
 * at least five days out and one of five time slots, or, for the VR demo plan, by choosing to
 * decide later. On create and after the address screen returns, the cached address and pin code go
 * to a serviceability check. Its answer, in onServiceAvailable, decides whether the booking form,
 * the not-serviceable view or the add-address view is visible. Toggle, date and decide-later
 * handlers keep timeSlot, followUpDate and decideLater consistent with one another. Next validates
 * them and calls submitBooking, which either sends a reschedule request when a reschedule plan was
 * passed in or hands everything to the payment screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.Payload;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.ThreeDModePlanDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetRescheduleVRRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as its own click, toggle-change and serviceability listener, so every registered view
 * routes into onClick or onCheckedChanged and the check's result comes back to onServiceAvailable.
 */
public class ScheduleVRVisitNewActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ServiceCommunicator.CheckServiceAvailable {

    public static final String TAG = ScheduleVRVisitNewActivity.class.getSimpleName();

    /**
     * Chosen slot label, computed only when Next is pressed. It is null when no toggle is checked,
     * and submitBooking reads it for both the reschedule and payment paths.
     */
    public String timeSlot;
    public EditText visitDateInput;
    public ToggleButton nineToTenToggle;
    public ToggleButton tenToElevenToggle;
    public ToggleButton twoToThreeToggle;
    public ToggleButton threeToFourToggle;
    public ToggleButton fourToFiveToggle;
    public RelativeLayout mainLayout;
    public Button nextButton;
    /**
     * Read with getLong, which yields 0 when the extra is missing. It is sent as the reschedule
     * srId and passed to the payment screen.
     */
    public long serviceRequestId;
    public MyDesignDetailVr designDetail;
    public RelativeLayout addLocationLayout;
    public UtecLoaderView loaderView;
    public SharedPreferencesHelper preferencesHelper;
    public RelativeLayout serviceCheckLayout;
    public TextView plotAddress;
    /**
     * Empty by default and replaced by the resourcePath extra, which is null if that extra is
     * absent. It is passed on unchanged to the payment screen.
     */
    public String resourcePath = "";
    public Dialog popupDialog;
    /**
     * May be null. In that case submitBooking sends the store name, address and resource path as
     * null.
     */
    public QueryUBSVRData storeInfo;
    public VRDesignLibraryDetailResult plotDetail;
    public Integer customerId;
    public String bundleType;
    public ThreeDModePlanDetails planDetails;
    /**
     * Shared with the date picker: the dialog opens at its current fields and onDateSet writes the
     * pick back into it, so reopening starts at the last picked date.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Guards against opening a second picker: cleared when a dialog is shown and set again in
     * onDateSet.
     */
    public boolean datePickerEnabled = true;
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        // Stores the picked day in the shared calendar, then formats it twice. The display text
        // goes into the date field, and the dd/MM/yyyy form goes into followUpDate. For the VR
        // demo plan, picking a date also clears the decide-later selection.
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String format = "MMMM dd, yyyy";
            // Locale.ENGLISH keeps month names and digits independent of the device locale, for
            // both the display and the API strings.
            SimpleDateFormat displayFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            String dateTime = displayFormat.format(calendar.getTime()); // Display format
            SimpleDateFormat apiFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            followUpDate = apiFormat.format(calendar.getTime());   // API format
            visitDateInput.setText(dateTime);
            // Update Decided Later Layout State
            if (!TextUtils.isEmpty(planType) && planType.equalsIgnoreCase("VR demo")) {
                showDefaultCardStyle();
            }

            // Re-arms the picker so the date field or calendar icon can open it again.
            datePickerEnabled = true;
        }
    };
    /**
     * Attached to each picker dialog shown from onClick and built with a reference to this
     * activity. In the code here, onDateSet is the only place that sets datePickerEnabled back to
     * true.
     */
    public final DialogInterface.OnCancelListener cancelListener = new ScheduleVRVisitCancelListener(this);
    /**
     * Empty until the type_of_plan extra arrives, and it can become null if that extra is absent,
     * so every use goes through TextUtils.isEmpty or a null check. A case-insensitive match with
     * "VR demo" turns on the decide-later option and its relaxed validation.
     */
    public String planType = "";
    /**
     * Parsed with Integer.parseInt only when non-empty, so a non-numeric value throws
     * NumberFormatException in submitBooking.
     */
    public String childRequestId;

    /**
     * True once the decide-later card is tapped, and cleared by showDefaultCardStyle when a date
     * or slot is picked for the VR demo plan. While it is true, Next skips the address, date and
     * slot checks for VR demo, and the reschedule request carries a null date and time.
     */
    public boolean decideLater = false;
    /**
     * Any non-empty value routes submitBooking to the reschedule API instead of the payment
     * screen.
     */
    public String reschedulePlan;
    /**
     * Set by the date picker or the default date, in dd/MM/yyyy, and sent only by the reschedule request.
     */
    public String followUpDate;
    public ImageView checkStatusImage;
    public CardView decideLaterCard;

    /**
     * Returns to the home screen on its VR-demo view. NEW_TASK with CLEAR_TOP brings MainActivity
     * forward and closes activities above an existing instance, and the extras name the plan and
     * the request. This activity then finishes, and the popup is dismissed if one was created.
     */
    public final void openVrDemoHome(long serviceRequestId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("myProjectFlag", "vrDemo");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("serviceRequestId", serviceRequestId);
        intent.putExtra("type_of_plan", "Vr demo");
        startActivity(intent);
        finish();
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }

    /**
     * Handles the serviceability answer for the cached pin code, reading only the first payload
     * entry. An isAvailable value of 1 shows the booking form; any other value, or an empty
     * payload, shows the not-serviceable view. The add-address view is hidden and the loader
     * dismissed in every branch.
     */
    @Override
    public void onServiceAvailable(ServiceResponse response) {
        if (response.getPayload().size() > 0) {
            int availability = response.getPayload().get(0).isAvailable();
            if (availability == 1) {
                addLocationLayout.setVisibility(View.GONE);
                serviceCheckLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
            } else {
                serviceCheckLayout.setVisibility(View.VISIBLE);
                addLocationLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
            }
            loaderView.dismissUtecLoader(this);
        } else {
            serviceCheckLayout.setVisibility(View.VISIBLE);
            addLocationLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
            loaderView.dismissUtecLoader(this);
        }

    }

    /**
     * Request code 103 matches the address screen started from onClick. The result code and data
     * are ignored, and the cached address is re-read and re-checked only when the network is
     * available.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                checkAddressServiceability();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Makes the five toggles behave as a single-choice group: checking one unchecks the other
     * four. Each uncheck of a toggle that was actually on fires this listener again with isChecked
     * false, which only runs updateDemoSlotState. For example, checking ten_to_eleven while
     * nine_to_ten is on causes a nested call for nine_to_ten. Both that call and the outer one see
     * ten_to_eleven checked and, for VR demo, clear decideLater.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {

            case R.id.nine_to_ten:
                if (isChecked) {
                    tenToElevenToggle.setChecked(false);
                    twoToThreeToggle.setChecked(false);
                    threeToFourToggle.setChecked(false);
                    fourToFiveToggle.setChecked(false);
                }
                // Update Decided Later Layout State
                updateDemoSlotState();
                break;
            case R.id.ten_to_eleven:
                if (isChecked) {
                    nineToTenToggle.setChecked(false);
                    twoToThreeToggle.setChecked(false);
                    threeToFourToggle.setChecked(false);
                    fourToFiveToggle.setChecked(false);
                }
                // Update Decided Later Layout State
                updateDemoSlotState();
                break;
            case R.id.two_to_three:
                if (isChecked) {
                    nineToTenToggle.setChecked(false);
                    tenToElevenToggle.setChecked(false);
                    threeToFourToggle.setChecked(false);
                    fourToFiveToggle.setChecked(false);
                }
                // Update Decided Later Layout State
                updateDemoSlotState();
                break;
            case R.id.three_to_four:
                if (isChecked) {
                    nineToTenToggle.setChecked(false);
                    tenToElevenToggle.setChecked(false);
                    twoToThreeToggle.setChecked(false);
                    fourToFiveToggle.setChecked(false);
                }
                // Update Decided Later Layout State
                updateDemoSlotState();
                break;
            case R.id.four_to_five:
                if (isChecked) {
                    nineToTenToggle.setChecked(false);
                    tenToElevenToggle.setChecked(false);
                    twoToThreeToggle.setChecked(false);
                    threeToFourToggle.setChecked(false);
                }
                // Update Decided Later Layout State
                updateDemoSlotState();
                break;
        }

    }

    /**
     * Routes every registered view here; an id without a case, such as the main layout's, does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.next_button:
                // Checked first, so no validation toast appears while offline; only the
                // no-connection toast is shown.
                if (NetworkHelper.getOrCreateInstance(ScheduleVRVisitNewActivity.this).isNetworkAvailable(true)) {
                    // Toggles are mutually exclusive, so at most one branch applies; if none is
                    // checked, timeSlot is cleared.
                    if (nineToTenToggle.isChecked()) {
                        timeSlot = "9:30-10:30 am";
                    } else if (tenToElevenToggle.isChecked()) {
                        timeSlot = "10:30-11:30 am";
                    } else if (twoToThreeToggle.isChecked()) {
                        timeSlot = "2:30-3:30 pm";
                    } else if (threeToFourToggle.isChecked()) {
                        timeSlot = "3:30-4:30 pm";
                    } else if (fourToFiveToggle.isChecked()) {
                        timeSlot = "4:30-5:30 pm";
                    } else {
                        timeSlot = null;
                    }
                    // Only the VR demo plan and an empty plan type lead to submitBooking. Any
                    // other non-empty plan type falls through with no toast.
                    if (!TextUtils.isEmpty(planType)) {
                        if (planType.equalsIgnoreCase("VR demo")) {
                            // Decide-later bypasses every check, even an empty address.
                            if (decideLater) {
                                submitBooking();
                            } else if (plotAddress.getText().toString().isEmpty()) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please add residential address.", 2);
                            } else if (visitDateInput.getText().toString().isEmpty()) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select date of visit.", 2);
                            } else if (timeSlot == null) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select time slot.", 2);
                            } else {
                                submitBooking();
                            }
                        }
                    } else {
                        if (plotAddress.getText().toString().isEmpty()) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please add residential address.", 2);
                        } else if (visitDateInput.getText().toString().isEmpty()) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select date of visit.", 2);
                        } else if (timeSlot == null) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select time slot.", 2);
                        } else {
                            submitBooking();
                        }
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
                }
                break;
            case R.id.calendar_image:
            case R.id.date_visit:
                visitDateInput.setEnabled(true);
                // The flag keeps repeated taps from stacking dialogs until a date is set.
                if (datePickerEnabled) {
                    datePickerEnabled = false;
                    // Show Calendar
                    DatePickerDialog dialog = new DatePickerDialog(ScheduleVRVisitNewActivity.this, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.setOnCancelListener(cancelListener);
                    long now = System.currentTimeMillis();
                    // The earliest selectable day is now plus 432,000,000 ms (5 × 24 × 60 × 60 ×
                    // 1000). This product is computed in int before widening to long; it fits, but
                    // a day count of 25 or more would overflow it.
                    dialog.getDatePicker().setMinDate(now + (1000 * 60 * 60 * 24 * 5)); // 5 days forward from today
                    dialog.show();
                }
                break;
            case R.id.plot_address:
            case R.id.update_address_button:
            case R.id.update_location_text:
                // Opened for result with code 103 so onActivityResult can re-run the
                // serviceability check on return.
                if (NetworkHelper.getOrCreateInstance(ScheduleVRVisitNewActivity.this).isNetworkAvailable(true)) {
                    Intent intent = new Intent(ScheduleVRVisitNewActivity.this, GlobalAddressActivity.class);
                    intent.putExtra("serviceName", "VR_VISIT");
                    startActivityForResult(intent, 103);
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
                }
                break;

            // Marks decide-later by highlighting the card, unchecking all slots and blanking the
            // date text. decideLater is set last, after the unchecks have run updateDemoSlotState;
            // that call finds no slot checked and leaves the flag alone. followUpDate keeps its
            // old value, but the reschedule request sends null while decideLater is true.
            case R.id.decide_later_linear:
                decideLaterCard.setBackground(this.getResources().getDrawable(R.drawable.back_border_orange));
                checkStatusImage.setBackground(this.getResources().getDrawable(R.drawable.circular_tick));
                nineToTenToggle.setChecked(false);
                tenToElevenToggle.setChecked(false);
                twoToThreeToggle.setChecked(false);
                threeToFourToggle.setChecked(false);
                fourToFiveToggle.setChecked(false);
                visitDateInput.setText("");
                decideLater = true;
                break;

        }
    }


    /**
     * Binds views, registers listeners and starts the serviceability check, then reads the launch
     * extras and finally asks for fine-location permission if it is not granted. The check runs
     * before the extras are read because it depends only on preferences and on views bound above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_vr_visit_new);
        //Initialize objects
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        RelativeLayout dobRelativeLayout;
        ImageView backButton;
        ImageView calendarImage;
        TextView updateAddress;
        TextView updateLocationText;
        backButton = findViewById(R.id.back_button);
        plotAddress = findViewById(R.id.plot_address);
        addLocationLayout = findViewById(R.id.add_location_view);
        // Hidden until checkAddressServiceability finds no cached address.
        addLocationLayout.setVisibility(View.GONE);
        updateAddress = findViewById(R.id.update_address_button);
        nextButton = findViewById(R.id.next_button);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        updateLocationText = findViewById(R.id.update_location_text);
        calendarImage = findViewById(R.id.calendar_image);
        visitDateInput = findViewById(R.id.date_visit);
        nineToTenToggle = findViewById(R.id.nine_to_ten);
        tenToElevenToggle = findViewById(R.id.ten_to_eleven);
        twoToThreeToggle = findViewById(R.id.two_to_three);
        threeToFourToggle = findViewById(R.id.three_to_four);
        fourToFiveToggle = findViewById(R.id.four_to_five);
        dobRelativeLayout = findViewById(R.id.dob_relative);
        mainLayout = findViewById(R.id.main_relative);
        loaderView = findViewById(R.id.utec_loader_view);
        decideLaterCard = findViewById(R.id.decide_later_linear);
        checkStatusImage = findViewById(R.id.check_status_img);

        // Set Listeners
        mainLayout.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        backButton.setOnClickListener(this);
        plotAddress.setOnClickListener(this);
        updateAddress.setOnClickListener(this);
        nineToTenToggle.setOnCheckedChangeListener(this);
        tenToElevenToggle.setOnCheckedChangeListener(this);
        twoToThreeToggle.setOnCheckedChangeListener(this);
        threeToFourToggle.setOnCheckedChangeListener(this);
        fourToFiveToggle.setOnCheckedChangeListener(this);
        visitDateInput.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        updateAddress.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);
        decideLaterCard.setOnClickListener(this);

        checkAddressServiceability();

        // Each extra is optional: getString, getParcelable and getSerializable leave a field null
        // when the extra is absent, and customerId falls back to 0.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                storeInfo = new QueryUBSVRData();
                resourcePath = bundle.getString("resourcePath");
                serviceRequestId = bundle.getLong("serviceRequestId");
                designDetail = bundle.getParcelable("vr_detail");
                plotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");
                bundle.getString("RESIDENTIAL_ADDRESS");
                storeInfo = bundle.getParcelable("ubsStoreInfo");
                customerId = bundle.getInt("customerId", 0);
                bundleType = bundle.getString("bundleType");
                planDetails = bundle.getParcelable("serviceinfo");
                planType = bundle.getString("type_of_plan");
                // The decide-later card is shown only for VR demo; an empty plan type hides it and
                // prefills a display date five days ahead.
                if (!TextUtils.isEmpty(planType)) {
                    // A non-empty plan type other than VR demo changes neither the card's
                    // visibility nor the date field.
                    if (planType.equalsIgnoreCase("VR demo")) {
                        decideLaterCard.setVisibility(View.VISIBLE);
                        nextButton.setText(getResources().getString(R.string.str_book_vr_demo));
                    }
                } else {
                    decideLaterCard.setVisibility(View.GONE);
                    // Populate upcoming date as default for VR Visit
                    SimpleDateFormat displayFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
                    Calendar calendar = Calendar.getInstance();
                    // This local calendar sets the display text and followUpDate; the
                    // picker's shared calendar stays untouched.
                    calendar.add(Calendar.DATE, 5);
                    String dateTime = displayFormat.format(calendar.getTime()); // Display format
                    followUpDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.getTime()); // API format
                    visitDateInput.setText(dateTime);
                }
                childRequestId = bundle.getString("childRequestId");
                reschedulePlan = bundle.getString("reschedulePlan");
            }
        }
        final Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
        // The same request with code 336 is made whether or not a rationale should be shown;
        // nothing is displayed to the user first.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 336);
            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 336);
            }
        }
    }


    /**
     * Sends the booking one of two ways. With a reschedule plan, it builds a
     * GetRescheduleVRRequest from the form and posts it through AdminPanelServiceCommunicator, and
     * the outcome goes to a ScheduleVRVisitResponseListener built on this activity. On that path,
     * being offline makes it return without a toast. Without a reschedule plan, it opens the
     * payment screen with the launch extras plus the chosen slot and date text, leaving this
     * activity on the stack.
     */
    public final void submitBooking() {
        if (!TextUtils.isEmpty(reschedulePlan)) {
            // Call Reschedule API
            if (NetworkHelper.getOrCreateInstance(ScheduleVRVisitNewActivity.this).isNetworkAvailable(true)) {
                // Shown before the request is built. In this method it is dismissed only if the
                // call throws RestError.
                loaderView.showUtecLoader(ScheduleVRVisitNewActivity.this);
                GetRescheduleVRRequest getRescheduleVRRequest = new GetRescheduleVRRequest();
                getRescheduleVRRequest.setSrId(serviceRequestId);
                // Decide-later sends both date and time as null. Otherwise followUpDate comes from
                // the picker or the five-day default, and timeSlot comes from the toggles.
                if (decideLater) {
                    getRescheduleVRRequest.setFollowUpDate(null);
                    getRescheduleVRRequest.setFollowUpTime(null);
                } else {
                    getRescheduleVRRequest.setFollowUpDate(followUpDate);
                    getRescheduleVRRequest.setFollowUpTime(timeSlot);
                }
                if (!TextUtils.isEmpty(childRequestId)) {
                    getRescheduleVRRequest.setChildId(Integer.parseInt(childRequestId));
                }
                // The request type is fixed at "VR demo" whatever planType holds.
                getRescheduleVRRequest.setRequestType("VR demo");
                //Set Design details
                DesignPlotDetails plotDetails = new DesignPlotDetails();
                // A blank or whitespace-only address is sent as null rather than as an empty
                // string.
                if (!TextUtils.isEmpty(plotAddress.getText().toString().trim())) {
                    plotDetails.setPlotAddress(plotAddress.getText().toString().trim());
                } else {
                    plotDetails.setPlotAddress(null);
                }
                // Set Plot  details
                getRescheduleVRRequest.setPlotDetails(plotDetails);
                if (storeInfo != null) {
                    // For VR demo, a store name or address equal (ignoring case) to the
                    // decide-later or book-slot string resource is treated as a placeholder and
                    // sent as null. For other plans, only null or empty values become null.
                    if (planType != null && planType.equalsIgnoreCase("VR demo")) {
                        if (storeInfo.getName() != null && !storeInfo.getName().equalsIgnoreCase(this.getResources().getString(R.string.str_decide_later))) {
                            getRescheduleVRRequest.setStoreName(storeInfo.getName());
                        } else {
                            getRescheduleVRRequest.setStoreName(null);
                        }
                        if (storeInfo.getAddress() != null && !storeInfo.getAddress().equalsIgnoreCase(this.getResources().getString(R.string.str_book_slot))) {
                            getRescheduleVRRequest.setStoreAddress(storeInfo.getAddress());
                        } else {
                            getRescheduleVRRequest.setStoreAddress(null);
                        }
                    } else {
                        if (storeInfo.getName() != null && !TextUtils.isEmpty(storeInfo.getName())) {
                            getRescheduleVRRequest.setStoreName(storeInfo.getName());
                        } else {
                            getRescheduleVRRequest.setStoreName(null);
                        }
                        if (storeInfo.getAddress() != null && !TextUtils.isEmpty(storeInfo.getAddress())) {
                            getRescheduleVRRequest.setStoreAddress(storeInfo.getAddress());
                        } else {
                            getRescheduleVRRequest.setStoreAddress(null);
                        }
                    }
                    // The resource path is sent only when non-empty, for every plan type.
                    if (storeInfo.getResourcePath() != null && !TextUtils.isEmpty(storeInfo.getResourcePath())) {
                        getRescheduleVRRequest.setStoreResourcePath(storeInfo.getResourcePath());
                    } else {
                        getRescheduleVRRequest.setStoreResourcePath(null);
                    }

                } else {
                    // Without store info, all three store fields are sent as null.
                    getRescheduleVRRequest.setStoreName(null);
                    getRescheduleVRRequest.setStoreAddress(null);
                    getRescheduleVRRequest.setStoreResourcePath(null);
                }
                // Set Pin Code
                if (!TextUtils.isEmpty(preferencesHelper.getCacheAddress()) && !TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
                    getRescheduleVRRequest.setPincode(preferencesHelper.getCacheAddressPincode());
                }
                // Call Service
                try {
                    AdminPanelServiceCommunicator.getOrCreateInstance(ScheduleVRVisitNewActivity.this).rescheduleVrVisit(getRescheduleVRRequest, new ScheduleVRVisitResponseListener(this));
                } catch (RestError error) {
                    // On RestError the loader is hidden and a generic error toast is shown; the
                    // error's own text is not displayed.
                    loaderView.dismissUtecLoader(ScheduleVRVisitNewActivity.this);
                    error.getMessage();
                    AndroidDesignHelper.showLongToast(ScheduleVRVisitNewActivity.this, getResources().getString(R.string.common_default_error_message));
                }
            }
        } else {
            // Call Payment activity
            Intent intent = new Intent(this, InitialPaymentActivity.class);
            // Uses the same keys that onCreate reads, so those values pass through.
            // RESIDENTIAL_ADDRESS, however, carries the displayed address rather than the incoming
            // extra, and childRequestId and reschedulePlan are not forwarded.
            Bundle bundle = new Bundle();
            bundle.putParcelable("ubsStoreInfo", storeInfo);
            bundle.putString("timeSlot", timeSlot);
            // This is the display text, which is empty after decide-later, not the dd/MM/yyyy
            // followUpDate.
            bundle.putString("visitDate", visitDateInput.getText().toString());
            bundle.putString("resourcePath", resourcePath);
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putParcelable("vr_detail", designDetail);
            bundle.putString("RESIDENTIAL_ADDRESS", plotAddress.getText().toString().trim());
            bundle.putSerializable("VR_PLOT_DETAIL", plotDetail);
            bundle.putInt("customerId", customerId);
            bundle.putString("bundleType", bundleType);
            bundle.putParcelable("serviceinfo", planDetails);
            // type_of_plan is added only when non-empty, so the payment screen sees it as absent
            // rather than empty.
            if (!TextUtils.isEmpty(planType)) {
                bundle.putString("type_of_plan", planType);
            }
            // "type" is set on the intent alongside the bundle extras.
            intent.putExtra("type", "VR_VISIT");
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Shows the cached address and, when a pin code is also cached and the network is up, asks the
     * serviceability service about it. This activity, which implements
     * ServiceCommunicator.CheckServiceAvailable, is passed to sendRequest, and the answer arrives
     * in onServiceAvailable. With an address but no pin code, or when offline, no request is sent
     * and the visible layouts stay as they were. With no cached address, the add-address view
     * replaces the form.
     */
    public final void checkAddressServiceability() {
        if (!TextUtils.isEmpty(preferencesHelper.getCacheAddress())) {
            plotAddress.setText(preferencesHelper.getCacheAddress());
            if (!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
                String cachedPinCode = preferencesHelper.getCacheAddressPincode();
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    ServiceRequest request = new ServiceRequest();
                    request.setAppId(null);
                    // Requests a single service id, wrapped in an ArrayList; appId is set to null
                    // explicitly.
                    request.setServiceId(new ArrayList<>(Collections.singletonList(3L)));
                    // Persona and pin code of the cached address
                    request.setPersona(preferencesHelper.getUserProfession());
                    request.setPincode(cachedPinCode);
                    // loaderView goes along with the request, and onServiceAvailable dismisses it
                    // when the answer arrives.
                    ServiceCommunicator.Companion.sendRequest(this, request, loaderView);
                }
            }
        } else {
            // Hide service availability and show add address
            serviceCheckLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
            addLocationLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Clears the decide-later choice once any slot is checked, for the VR demo plan only. With no
     * slot checked it changes nothing, so unchecking every slot never re-selects decide-later.
     */
    public final void updateDemoSlotState() {
        if (nineToTenToggle.isChecked() || tenToElevenToggle.isChecked() || fourToFiveToggle.isChecked() || twoToThreeToggle.isChecked() || threeToFourToggle.isChecked()) {
            if (!TextUtils.isEmpty(planType) && planType.equalsIgnoreCase("VR demo")) {
                showDefaultCardStyle();
            }
        }
    }

    /**
     * Restores the unselected look of the decide-later card and its check mark and clears
     * decideLater. The visual state and the flag change together here, just as they do in the
     * decide-later click.
     */
    public final void showDefaultCardStyle() {
        decideLaterCard.setBackground(this.getResources().getDrawable(R.drawable.back_border_white));
        checkStatusImage.setBackground(this.getResources().getDrawable(R.drawable.ic_grey_border_ubs));
        decideLater = false;
    }

    /**
     * Shows a full-screen, non-cancelable popup with a transparent window background, centered and
     * with the blur-behind flag cleared. It is kept in popupDialog so openVrDemoHome can dismiss
     * it. Both buttons get listeners carrying this activity and the service request id.
     */
    public final void showVrDemoPopup(long serviceRequestId) {
        popupDialog = new Dialog(this);

        popupDialog.setContentView(R.layout.vr_demo_popup_window);
        Window window = popupDialog.getWindow();
        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(layoutParams);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupDialog.setCancelable(false);
        popupDialog.show();

        // The buttons are looked up after show; they exist because setContentView inflated the
        // layout above.
        ImageView closeIcon = popupDialog.findViewById(R.id.close_iv);
        Button cancelButton = popupDialog.findViewById(R.id.closePopupBtn);
        cancelButton.setOnClickListener(new VisitCancelClickListener(this, serviceRequestId));
        closeIcon.setOnClickListener(new VisitSlotClickListener(this, serviceRequestId));
    }
}
