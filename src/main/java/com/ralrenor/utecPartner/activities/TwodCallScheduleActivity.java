/*
 * Lets the user pick a date and one of four call-time toggles for a scheduled call, then either
 * saves that choice as a draft or creates a service request with it. onCreate reads the launch
 * extras and restores an earlier date and slot from the PlansRoomSingletonClass instance. The date
 * picker and toggle listeners fill callDate and callTimeSlot, and when the chosen date is today,
 * updateTimeSlotVisibility hides toggles whose window has passed. The continue button re-validates
 * both values, then takes one of three paths chosen by refreshMode and fromWhere: a draft save
 * that returns a result, a draft save that later starts the Intent kept in pIntent, or a
 * create-service call whose reply reaches handleServiceResponse. Both draft paths end in
 * onSaveDraftResponse, which writes the date and slot back to the singleton so a later visit can
 * restore them.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity is the listener for its own clicks and toggle changes and also the save-draft
 * callback, so every interaction and the draft reply pass through this one instance.
 */
public class TwodCallScheduleActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        CommonApiClass.ReturnSaveDraftInterface {

    public ImageView backImage, calendarImage;
    public TextView dateText;
    public Button continueButton;
    /**
     * Holds the last date picked in the dialog; it starts at the moment the activity is built and
     * is reused to open the next dialog.
     */
    public final Calendar myCalendar = Calendar.getInstance();
    /**
     * callDate uses the yyyy-MM-dd pattern, the same as todayString, so the two compare as plain
     * strings; callTimeSlot holds one of the four slot strings from resources, or null when no
     * toggle is checked.
     */
    public String callDate, callTimeSlot;
    public ToggleButton tenToTwelve, twelveToTwo, twoToFour, fourToSix;
    public UtecLoaderView loaderView;
    public static final String TAG = TwodCallScheduleActivity.class.getSimpleName();
    /**
     * Set to false while a date dialog is open, so repeated taps cannot open a second one; the
     * date-set listener and the cancel listener set it back to true.
     */
    public boolean datePickerAvailable = true;
    public Date today;
    /**
     * Formatted once in onCreate, so it reflects the day the screen was created rather than the
     * day it is read.
     */
    public String todayString;
    public SimpleDateFormat sdf;
    public TextView noSlotAvailableText, selectTimeSlotLabel;
    /**
     * Read from the refresh extra: 1 returns a result after the draft save, 2 goes to the
     * requirements screen, and any other value goes to the 2D summary screen.
     */
    public int refreshMode = 0;
    /**
     * Only the value atypicalTwoD changes behaviour: it sends continue to the create-service call
     * instead of a draft save.
     */
    public String fromWhere = "";
    public LinearLayout timeLayout;
    public LinearLayout timeSlotOneLayout;
    public LinearLayout timeSlotTwoLayout;
    public SharedPreferencesHelper sharedPrefsHelper;
    /**
     * Source of the fields copied into the create-service request on the atypical path.
     */
    public CreateServiceDataModel serviceDataModel;
    /**
     * Decides whether the request is made for the stored customer id or for the signed-in user.
     */
    public boolean isForCustomer = false;
    /**
     * Destination started by onSaveDraftResponse. saveDraftAndNavigate sets it before the draft
     * request goes out; on the refreshMode 1 path it stays an empty Intent, which is fine because
     * that branch does not use it.
     */
    public Intent pIntent = new Intent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the process-wide default locale with English, so later default-locale
        // formatting in this process uses English.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        // Default model, kept only when no from_where extra is present; otherwise the serialized
        // 2D_DESIGN extra below replaces it.
        serviceDataModel = new CreateServiceDataModel();
        setContentView(R.layout.activity_twod_call_schedule);

        sharedPrefsHelper=SharedPreferencesHelper.getOrCreateInstance(this);
        loaderView = findViewById(R.id.utec_loader_view);
        backImage = findViewById(R.id.back_image);
        timeLayout = findViewById(R.id.ll_Time);
        dateText = findViewById(R.id.date_of_call_edt);
        calendarImage = findViewById(R.id.calendar_image);
        tenToTwelve = findViewById(R.id.ten_to_twelve);
        twelveToTwo = findViewById(R.id.tweleve_to_two);
        twoToFour = findViewById(R.id.two_to_four);
        fourToSix = findViewById(R.id.four_to_six);
        noSlotAvailableText = findViewById(R.id.no_slot_available_text);
        timeSlotOneLayout = findViewById(R.id.time_slot_one_linear);
        timeSlotTwoLayout = findViewById(R.id.time_slot_two_linear);
        selectTimeSlotLabel = findViewById(R.id.select_time_slot_lbl);
        continueButton = findViewById(R.id.continue_button);

        // today and todayString mark the day of creation; updateTimeSlotVisibility uses
        // todayString to decide whether time-of-day limits apply.
        today = Calendar.getInstance().getTime();
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        todayString = sdf.format(today);
        backImage.setOnClickListener(this);
        dateText.setOnClickListener(this);
        calendarImage.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // The toggle listeners are attached before the saved slot is restored below, so restoring
        // a slot runs through onCheckedChanged and unchecks the others.
        tenToTwelve.setOnCheckedChangeListener(this);
        twelveToTwo.setOnCheckedChangeListener(this);
        twoToFour.setOnCheckedChangeListener(this);
        fourToSix.setOnCheckedChangeListener(this);

        if (getIntent() != null) {
            // Defaults to 0 when the extra is absent.
            refreshMode = getIntent().getIntExtra("refresh", 0);
            // A from_where extra marks the atypical flow and carries the data model and the
            // customer flag; without it, the screen reports a Service Details Submitted event
            // instead.
            if (getIntent().hasExtra("from_where")) {
                fromWhere = getIntent().getStringExtra("from_where");
                serviceDataModel = (CreateServiceDataModel) getIntent().getSerializableExtra("2D_DESIGN");
                isForCustomer = getIntent().getBooleanExtra("forCustomer", false);
            } else {
                // The same event goes to two analytics sinks: a map of string values for Facebook,
                // and an object map holding the raw long service id for CleverTap.
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("ServiceName", "2D");
                eventParams.put("ScreenName", "Schedule Call");
                eventParams.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));

                HashMap<String, Object> eventProperties = new HashMap<>();
                eventProperties.put("ServiceName", "2D");
                eventProperties.put("ScreenName", "Schedule Call");
                eventProperties.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
                BaseApplication.cleverTapApi.pushEvent("Service Details Submitted",eventProperties);
                FacebookUtils.logEvent("Service Details Submitted", eventParams, TwodCallScheduleActivity.this);
            }
        }

        // A stored date is restored only when it is today or later; a stored past date is ignored
        // and callDate stays null, so continue asks for a date.
        if (PlansRoomSingletonClass.getInstance().getCallDate() != null && !isPastDate(PlansRoomSingletonClass.getInstance().getCallDate())) {
            dateText.setText(PlansRoomSingletonClass.getInstance().getCallDate());
            callDate = PlansRoomSingletonClass.getInstance().getCallDate();
            if (PlansRoomSingletonClass.getInstance().getCallTime() != null) {
                callTimeSlot = PlansRoomSingletonClass.getInstance().getCallTime();
                // Visibility is computed first, then the toggle matching the stored slot is made
                // visible and checked, even one the current time has just hidden; continue
                // recomputes visibility and ignores a toggle hidden that way.
                updateTimeSlotVisibility();
                timeLayout.setVisibility(View.VISIBLE);
                // If the stored string matches none of the four resources, no toggle is checked;
                // callTimeSlot still holds the string, but continue does nothing because it
                // re-reads the slot from the toggles.
                if (PlansRoomSingletonClass.getInstance().getCallTime().equals(getResources().getString(R.string.as_10to12))) {
                    tenToTwelve.setVisibility(View.VISIBLE);
                    tenToTwelve.setChecked(true);
                } else if (PlansRoomSingletonClass.getInstance().getCallTime().equals(getResources().getString(R.string.as_12to2))) {
                    twelveToTwo.setVisibility(View.VISIBLE);
                    twelveToTwo.setChecked(true);
                } else if (PlansRoomSingletonClass.getInstance().getCallTime().equals(getResources().getString(R.string.as_2to4))) {
                    twoToFour.setVisibility(View.VISIBLE);
                    twoToFour.setChecked(true);
                } else if (PlansRoomSingletonClass.getInstance().getCallTime().equals(getResources().getString(R.string.as_4to6))) {
                    fourToSix.setVisibility(View.VISIBLE);
                    fourToSix.setChecked(true);
                }
            }
        }
    }

    /**
     * Parses a "yyyy-MM-dd" string to midnight of that day and compares it with midnight of the
     * current day, so today does not count as past.
     */
    public static boolean isPastDate(String Cuurunt_date) {
        // Both dates pass through the same pattern, so the time of day is dropped. Example:
        // yesterday's string parses to a moment before midnight today and the method returns true;
        // today's string parses to that same midnight, after() is false and it returns false;
        // tomorrow's string also returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date strDate = null;
        Date todayDate = null;
        try {
            // Formatting the current instant and parsing it back truncates it to midnight of
            // today.
            todayDate = sdf.parse(sdf.format(new Date()));
            strDate = sdf.parse(Cuurunt_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return todayDate.after(strDate);
    }

    /**
     * Attached to every date dialog: cancelling re-arms the picker here, while a picked date
     * re-arms it in dateSetListener.
     */
    public final DialogInterface.OnCancelListener cancelListener_nonDuplicate = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            datePickerAvailable = true;
        }
    };

    /**
     * Shown after a service request is created. The close icon, the close button and the back key
     * each start MainActivity and finish this screen, so the popup can only be left that way.
     */
    public final void showNewTwodPopup() {
        Dialog materialDesignDia = new Dialog(this);
        // The later setCancelable(false) takes effect, so neither an outside touch nor the back
        // key cancels the dialog; the key listener handles back instead.
        materialDesignDia.setCancelable(true);
        materialDesignDia.setContentView(R.layout.threed_elevation_confirm_pop_up);

        Window window = materialDesignDia.getWindow();
        // requireNonNull throws if the dialog has no window; the window is then stretched to fill
        // the screen on a white background.
        Objects.requireNonNull(window).
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        materialDesignDia.getWindow().setGravity(Gravity.CENTER);
        materialDesignDia.setCancelable(false);
        materialDesignDia.show();

        TextView titleText = materialDesignDia.findViewById(R.id.title_text);
        ImageView close_iv = materialDesignDia.findViewById(R.id.close_iv);
        TextView closePopupBtn =  materialDesignDia.findViewById(R.id.closePopupBtn);

        // Reuses the elevation confirm layout and only swaps its title text.
        titleText.setText(getResources().getString(R.string.str_for_two_d_new));
        close_iv.setOnClickListener(v -> {
            materialDesignDia.dismiss();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        closePopupBtn.setOnClickListener(v -> {
            materialDesignDia.dismiss();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        //back key goes to the home screen instead of dismissing the popup
        materialDesignDia.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            // Returning true for every key, not only back, consumes all key events while the popup
            // is showing.
            return true;
        });
    }

    /**
     * Runs when a date is confirmed; the picker's minimum date keeps the choice at today or later.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            // monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged.
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            // Uses the same yyyy-MM-dd pattern as todayString, so updateTimeSlotVisibility can
            // compare the two as strings.
            callDate = sdf.format(myCalendar.getTime());
            dateText.setText(callDate);
            // Slots are recomputed for the new date before the time section is shown.
            updateTimeSlotVisibility();
            timeLayout.setVisibility(View.VISIBLE);
            datePickerAvailable = true;
        }
    };

    /**
     * Resets the slot area to its full state: the message is hidden, continue is enabled, and both
     * rows, the label and all four toggles are visible. updateTimeSlotVisibility calls this first
     * and then hides whatever has passed.
     */
    public final void showTimeSlots() {
        noSlotAvailableText.setVisibility(View.GONE);
        setContinueButtonState(13);
        timeSlotOneLayout.setVisibility(View.VISIBLE);
        timeSlotTwoLayout.setVisibility(View.VISIBLE);
        selectTimeSlotLabel.setVisibility(View.VISIBLE);
        tenToTwelve.setVisibility(View.VISIBLE);
        twelveToTwo.setVisibility(View.VISIBLE);
        twoToFour.setVisibility(View.VISIBLE);
        fourToSix.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the platform; the back image goes through this same method.
        super.onBackPressed();
    }

    /**
     * Receives the save-draft reply. The reply itself is not read here, so the date and slot are
     * stored whatever it holds, and onCreate can restore them on a later visit.
     */
    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        PlansRoomSingletonClass.getInstance().setCallDate(callDate);
        PlansRoomSingletonClass.getInstance().setCallTime(callTimeSlot);
        // refreshMode 1 hands control back to the caller, putting a vaastu extra on the launching
        // Intent; other modes start the destination saved in pIntent and do not finish this
        // screen, so it stays in the back stack.
        if (refreshMode == 1) {
            Intent intent = getIntent();
            intent.putExtra("vaastu", "yes");
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else
            startActivity(pIntent);
    }

    /**
     * Makes the four toggles act as a single choice. Checking one unchecks the other three before
     * assigning callTimeSlot. That order matters: unchecking the previously checked toggle
     * re-enters this method with isChecked false and sets callTimeSlot to null, and the assignment
     * then overwrites that null. Unchecking the current toggle directly leaves callTimeSlot null.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.four_to_six:
                if (isChecked) {
                    twelveToTwo.setChecked(false);
                    twoToFour.setChecked(false);
                    tenToTwelve.setChecked(false);
                    callTimeSlot = getResources().getString(R.string.as_4to6);
                } else {
                    callTimeSlot = null;
                }
                break;
            case R.id.ten_to_twelve:
                if (isChecked) {
                    twelveToTwo.setChecked(false);
                    twoToFour.setChecked(false);
                    fourToSix.setChecked(false);
                    callTimeSlot = getResources().getString(R.string.as_10to12);
                } else {
                    callTimeSlot = null;
                }
                break;
            case R.id.tweleve_to_two:
                if (isChecked) {
                    tenToTwelve.setChecked(false);
                    twoToFour.setChecked(false);
                    fourToSix.setChecked(false);
                    callTimeSlot = getResources().getString(R.string.as_12to2);
                } else {
                    callTimeSlot = null;
                }
                break;
            case R.id.two_to_four:
                if (isChecked) {
                    twelveToTwo.setChecked(false);
                    tenToTwelve.setChecked(false);
                    fourToSix.setChecked(false);
                    callTimeSlot = getResources().getString(R.string.as_2to4);
                } else {
                    callTimeSlot = null;
                }
                break;
        }
    }

    /**
     * Handles three targets: the back image, the date field or calendar icon, and continue.
     * Continue checks that a date is present, then that it is not past, then the slot, and only
     * then takes one of the three submission paths.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.date_of_call_edt:
            case R.id.calendar_image:
                // A new date can hide slots, so the choice is cleared; unchecking the checked
                // toggle also re-enters onCheckedChanged, which sets callTimeSlot to null again.
                callTimeSlot = null;
                tenToTwelve.setChecked(false);
                twelveToTwo.setChecked(false);
                twoToFour.setChecked(false);
                fourToSix.setChecked(false);
                // Sets English as both the default locale and the locale of the current resources
                // Configuration object before the dialog is built.
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
                Configuration config = getResources().getConfiguration();
                config.setLocale(locale);
                dateText.setEnabled(true);
                // While a dialog is open the flag is false, so further taps only clear the slot.
                if (datePickerAvailable) {
                    datePickerAvailable = false;
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                            R.style.DatePickerDialogTheme, dateSetListener,
                            // open on the last picked date, today at first
                            myCalendar.get(Calendar.YEAR),
                            myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setOnCancelListener(cancelListener_nonDuplicate);
                    // Days before the current one cannot be picked, so a freshly picked date never
                    // fails isPastDate.
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    datePickerDialog.show();

                }
                break;
            case R.id.continue_button:
                {
                    // Requires a date, either restored in onCreate or picked in the dialog;
                    // otherwise the select-date toast at the end shows.
                    if (!TextUtils.isEmpty(callDate)) {
                        // Checked again here because a date that was valid when restored or picked
                        // becomes past if the screen stays open across midnight.
                        if(!isPastDate(callDate)) {
                            if (TextUtils.isEmpty(callDate) && TextUtils.isEmpty(callTimeSlot)) {
                                AndroidDesignHelper.showDismissibleErrorToast(TwodCallScheduleActivity.this, getResources().getString(R.string.select_date_time));
                            } else if (TextUtils.isEmpty(callDate)) {
                                AndroidDesignHelper.showDismissibleErrorToast(TwodCallScheduleActivity.this, getResources().getString(R.string.select_date));
                            } else if (TextUtils.isEmpty(callTimeSlot)) {
                                // Reached when callTimeSlot is null, as after a date change or
                                // after unchecking a toggle.
                                AndroidDesignHelper.showDismissibleErrorToast(TwodCallScheduleActivity.this, getResources().getString(R.string.select_time_slot));
                            } else {
                                // The slot is read again from the toggle states after visibility
                                // is recomputed for the current time. Nothing happens when all
                                // four toggles are hidden or no visible one is checked.
                                boolean slotSelected = false;
                                // Example: tenToTwelve is checked before 08:14 on today's date and
                                // continue is pressed at 09:00; the recompute hides tenToTwelve,
                                // so it no longer counts and nothing happens.
                                updateTimeSlotVisibility();
                                if (tenToTwelve.getVisibility() == View.VISIBLE || twelveToTwo.getVisibility() == View.VISIBLE ||
                                        twoToFour.getVisibility() == View.VISIBLE || fourToSix.getVisibility() == View.VISIBLE) {
                                    if (tenToTwelve.isChecked() && tenToTwelve.getVisibility() == View.VISIBLE) {
                                        callTimeSlot = getResources().getString(R.string.as_10to12);
                                        slotSelected = true;
                                    } else if (twelveToTwo.isChecked() && twelveToTwo.getVisibility() == View.VISIBLE) {
                                        callTimeSlot = getResources().getString(R.string.as_12to2);
                                        slotSelected = true;
                                    } else if (twoToFour.isChecked() && twoToFour.getVisibility() == View.VISIBLE) {
                                        callTimeSlot = getResources().getString(R.string.as_2to4);
                                        slotSelected = true;
                                    } else if (fourToSix.isChecked() && fourToSix.getVisibility() == View.VISIBLE) {
                                        callTimeSlot = getResources().getString(R.string.as_4to6);
                                        slotSelected = true;
                                    }
                                }
                                if (slotSelected) {
                                    // refreshMode 1 sends only the schedule fields and leaves
                                    // pIntent alone; onSaveDraftResponse then returns to the
                                    // caller.
                                    if (refreshMode == 1) {
                                        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
                                        // Without a network nothing is sent here, so no save-draft
                                        // reply follows.
                                        if (networkHelper.isNetworkAvailable(true)) {
                                            SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
                                            saveDraftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                                            saveDraftRequest.setTimeSlotForScheduledCall(callTimeSlot);
                                            saveDraftRequest.setDateForScheduledCall(callDate);
                                            saveDraftRequest.setServiceTab("schedule_call");
                                            CommonApiClass.saveDraft(this, saveDraftRequest, loaderView);
                                            // Tracks the scheduled call with Adjust, attaching the
                                            // stored mobile number, the location and the request
                                            // type as both partner and callback parameters;
                                            // saveDraftAndNavigate sends the same event.
                                            AdjustEvent event = new AdjustEvent("te04s1");
                                            String mobileNumber = sharedPrefsHelper.getMobileNumber();
                                            event.addPartnerParameter("Mobile_Number", mobileNumber);
                                            event.addPartnerParameter("Location", "Schedule Call");
                                            event.addPartnerParameter("Request_Type", "Schedule Call");
                                            event.addCallbackParameter("Mobile_Number", mobileNumber);
                                            event.addCallbackParameter("Location", "Schedule Call");
                                            event.addCallbackParameter("Request_Type", "Schedule Call");
                                            Adjust.trackEvent(event);
                                        }
                                    } else {
                                        // The atypical flow creates a new service request carrying
                                        // the schedule instead of saving a draft; the loader shown
                                        // here is dismissed in handleServiceResponse or in either
                                        // error path.
                                        if (fromWhere.equals("atypicalTwoD")) {
                                            loaderView.showUtecLoader(TwodCallScheduleActivity.this);
                                            CreateServiceRequest createServiceRequest = new CreateServiceRequest();
                                            createServiceRequest.setServiceTypeId(serviceDataModel.getServiceTypeId());
                                            createServiceRequest.setSkuType(serviceDataModel.getSkuType());
                                            createServiceRequest.setHouseDetails(serviceDataModel.getHouseDetails());
                                            createServiceRequest.setIsFreshConstruction(serviceDataModel.getIsFreshConstruction());
                                            createServiceRequest.setPincode(serviceDataModel.getPincode());
                                            createServiceRequest.setPlanName(serviceDataModel.getPlanName());
                                            createServiceRequest.setPurposeOfHomeBuilding(serviceDataModel.getPurposeOfHomeBuilding());
                                            createServiceRequest.setStageOfConstruction(serviceDataModel.getStageOfConstruction());
                                            createServiceRequest.setPlanDeliveryEmail(serviceDataModel.getPlanDeliveryEmail());
                                            createServiceRequest.setPlatformId(Constants.PLATFORMID);
                                            createServiceRequest.setPlotDetails(serviceDataModel.getPlotDetails());
                                            createServiceRequest.setTypeOfRequest("Atypical");
                                            createServiceRequest.setReasonForAtypical(serviceDataModel.getReasonForAtypical());
                                            createServiceRequest.setTimeForScheduledCall(callTimeSlot);
                                            createServiceRequest.setDateForScheduledCall(callDate);
                                            // The boolean paid flag is sent as 1 or 0.
                                            createServiceRequest.setIsPaid(serviceDataModel.getIsPaidService() ? 1 : 0);
                                            // For a customer, requestedFor, partnerId and
                                            // sourceOfRequest are set only when a customer id is
                                            // stored; with none stored, all three stay unset.
                                            if (isForCustomer) {
                                                if (sharedPrefsHelper.getCustomerId() != null) {
                                                    createServiceRequest.setRequestedFor(Long.valueOf(sharedPrefsHelper.getCustomerId()));
                                                    createServiceRequest.setPartnerId(sharedPrefsHelper.getUserId());
                                                    createServiceRequest.setSourceOfRequest("other");
                                                }
                                            } else {
                                                // For the user's own request, the user is the
                                                // requester and no partner id is set.
                                                createServiceRequest.setRequestedFor(sharedPrefsHelper.getUserId());
                                                createServiceRequest.setSourceOfRequest("self");
                                            }
                                            try {
                                                // Success goes to handleServiceResponse; the error
                                                // callback and a RestError thrown by the call itself
                                                // both dismiss the loader and show the generic error
                                                // toast.
                                                BundleServicesCommunicator.initInstance(getApplicationContext()).
                                                        createServiceRequest(createServiceRequest, new BundleServicesCommunicator.CreateServiceRequestCallback() {
                                                    @Override
                                                    public void onSuccessResponse(long identifier, CreateServiceRequestResponse response) {
                                                        handleServiceResponse(response);
                                                    }

                                                    @Override
                                                    public void onErrorResponse(long identifier, RestError error) {
                                                        loaderView.dismissUtecLoader(TwodCallScheduleActivity.this);
                                                        AndroidDesignHelper.showLongToast(getApplicationContext(),
                                                                getResources().getString(R.string.common_default_error_message));
                                                    }
                                                });
                                            } catch (RestError restError) {
                                                loaderView.dismissUtecLoader(TwodCallScheduleActivity.this);
                                                AndroidDesignHelper.showLongToast(getApplicationContext(),
                                                        getResources().getString(R.string.common_default_error_message));
                                            }
                                        } else {
                                            // refreshMode 2 sets two singleton flags, even when
                                            // the save is then skipped for lack of network, and
                                            // leads to the requirements screen with from_where
                                            // DataCollection.
                                            if (refreshMode == 2) {
                                                Intent intent = new Intent(TwodCallScheduleActivity.this, RequirementsMainScreenActivity.class);
                                                intent.putExtra("from_where", "DataCollection");
                                                PlansRoomSingletonClass.getInstance().setPlansAllTypes(true);
                                                PlansRoomSingletonClass.getInstance().setFillFourQuestions(false);
                                                saveDraftAndNavigate(intent);
                                            } else {
                                                // Any other mode leads to the 2D summary screen once
                                                // the draft reply arrives.
                                                Intent intent = new Intent(TwodCallScheduleActivity.this, SummaryTwodActivity.class);
                                                saveDraftAndNavigate(intent);
                                            }
                                        }
                                        // Leaves the switch early; the outer break below ends the
                                        // other continue outcomes.
                                        break;
                                    }
                                }
                            }
                        }
                        else
                        {
                            // The date was picked or restored earlier but is now before today.
                            AndroidDesignHelper.showDismissibleErrorToast(TwodCallScheduleActivity.this, getResources().getString(R.string.str_ate_select_a_preferable_date));
                        }
                    } else {
                        AndroidDesignHelper.showDismissibleErrorToast(TwodCallScheduleActivity.this, getResources().getString(R.string.select_date));
                    }
                }
                break;
        }
    }

    /**
     * Each of these calendars copies today's date and current seconds and overrides only the
     * hour and minute, so every window boundary falls on today.
     */
    public final void updateTimeSlotVisibility() {
        // Each bound is built from a fresh Calendar and only its hour and minute are changed.
        // beforeCheck is true before 08:14 today, when every slot stays open.
        Calendar cutoff0814 = Calendar.getInstance();
        cutoff0814.set(Calendar.HOUR_OF_DAY, 8);
        cutoff0814.set(Calendar.MINUTE, 14);
        boolean beforeCheck;
        beforeCheck =Calendar.getInstance().before(cutoff0814);
        //system current date checking and showing time slots based on  specific time
        Calendar from0814 = Calendar.getInstance();
        from0814.set(Calendar.HOUR_OF_DAY, 8);
        from0814.set(Calendar.MINUTE, 14);
        Calendar until1014 = Calendar.getInstance();
        until1014.set(Calendar.HOUR_OF_DAY, 10);
        until1014.set(Calendar.MINUTE, 14);
        Calendar from1014 = Calendar.getInstance();
        from1014.set(Calendar.HOUR_OF_DAY, 10);
        from1014.set(Calendar.MINUTE, 14);
        Calendar until1214 = Calendar.getInstance();
        until1214.set(Calendar.HOUR_OF_DAY, 12);
        until1214.set(Calendar.MINUTE, 14);
        Calendar from1214 = Calendar.getInstance();
        from1214.set(Calendar.HOUR_OF_DAY, 12);
        from1214.set(Calendar.MINUTE, 14);
        Calendar until1414 = Calendar.getInstance();
        until1414.set(Calendar.HOUR_OF_DAY, 14);
        until1414.set(Calendar.MINUTE, 14);
        Calendar from1344 = Calendar.getInstance();
        from1344.set(Calendar.HOUR_OF_DAY, 13);
        from1344.set(Calendar.MINUTE, 44);
        // HOUR_OF_DAY 24 rolls over, as a default lenient Calendar allows, to the midnight that
        // starts the next day, so this bound lies after every moment of today.
        Calendar endOfDay = Calendar.getInstance();
        endOfDay.set(Calendar.HOUR_OF_DAY, 24);
        endOfDay.set(Calendar.MINUTE, 0);
        // Any date other than today shows all four toggles; only today's date is narrowed by the
        // current time.
        if (!todayString.equals(callDate)) {
            showTimeSlots();
        } else {
            if (beforeCheck) {
                showTimeSlots();
            } else {
                // Branches are tried in order and the first match wins. Example: at 09:30 only the
                // first window matches and tenToTwelve is hidden; at 11:00 tenToTwelve and
                // twelveToTwo are hidden; at 13:50 the 12:14 to 14:14 window still matches, so
                // only fourToSix shows even though the last range starts at 13:44.
                if (Calendar.getInstance().after(from0814) &&
                        Calendar.getInstance().before(until1014)) {
                    showTimeSlots();
                    tenToTwelve.setVisibility(View.GONE);
                    twelveToTwo.setVisibility(View.VISIBLE);
                    twoToFour.setVisibility(View.VISIBLE);
                    fourToSix.setVisibility(View.VISIBLE);
                } else if (Calendar.getInstance().after(from1014) &&
                        Calendar.getInstance().before(until1214)) {
                    showTimeSlots();
                    tenToTwelve.setVisibility(View.GONE);
                    twelveToTwo.setVisibility(View.GONE);
                    twoToFour.setVisibility(View.VISIBLE);
                    fourToSix.setVisibility(View.VISIBLE);
                } else if (Calendar.getInstance().after(from1214) &&
                        Calendar.getInstance().before(until1414)) {
                    showTimeSlots();
                    tenToTwelve.setVisibility(View.GONE);
                    twelveToTwo.setVisibility(View.GONE);
                    twoToFour.setVisibility(View.GONE);
                    fourToSix.setVisibility(View.VISIBLE);
                } else if (Calendar.getInstance().after(from1344) &&
                        Calendar.getInstance().before(endOfDay)) {
                    noSlotAvailableText.setVisibility(View.VISIBLE);
                    setContinueButtonState(15);
                    timeSlotOneLayout.setVisibility(View.GONE);
                    timeSlotTwoLayout.setVisibility(View.GONE);
                    selectTimeSlotLabel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Saves the schedule as a draft and leaves navigation to onSaveDraftResponse. The destination
     * is stored in pIntent first because the reply arrives later through the save-draft callback.
     * Without a network nothing is sent and pIntent is unchanged.
     */
    public final void saveDraftAndNavigate(Intent intent) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            pIntent = intent;
            SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
            saveDraftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            saveDraftRequest.setServiceTab("schedule_call");
            saveDraftRequest.setTimeSlotForScheduledCall(callTimeSlot);
            saveDraftRequest.setDateForScheduledCall(callDate);
            CommonApiClass.saveDraft(this, saveDraftRequest, loaderView);
            AdjustEvent event = new AdjustEvent("te04s1");
            String mobileNumber = sharedPrefsHelper.getMobileNumber();
            event.addPartnerParameter("Mobile_Number", mobileNumber);
            event.addPartnerParameter("Location", "Schedule Call");
            event.addPartnerParameter("Request_Type", "Schedule Call");
            event.addCallbackParameter("Mobile_Number", mobileNumber);
            event.addCallbackParameter("Location", "Schedule Call");
            event.addCallbackParameter("Request_Type", "Schedule Call");
            Adjust.trackEvent(event);
        }
    }

    /**
     * Dismisses the loader first, then branches on the status, compared without regard to case.
     */
    public final void handleServiceResponse(RestResponse response) {
        try {
            loaderView.dismissUtecLoader(TwodCallScheduleActivity.this);
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                CreateServiceRequestResponse serviceRequestResponse = (CreateServiceRequestResponse) response;
                // A success with no payload leaves the screen as it is, with no popup and no
                // toast.
                if (serviceRequestResponse.getPayload() != null) {
                    // The new service id replaces the one in the singleton before the popup leads
                    // home.
                    PlansRoomSingletonClass.getInstance().setServiceRequestId(serviceRequestResponse.getPayload().getServiceId());
                    showNewTwodPopup();
                }
            } else if (response != null && "FAILURE".equalsIgnoreCase(response.getStatus())) {
                // A FAILURE status shows the server's own message; a null response or any other
                // status gets the generic message.
                AndroidDesignHelper.showDismissibleErrorToast(getApplicationContext(), response.getMessage());
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(TwodCallScheduleActivity.this, getString(R.string.common_default_error_message));
            }
        } catch (Exception exception) {
            // Any exception inside the block, including one from the cast above, dismisses the
            // loader again and shows the generic error.
            loaderView.dismissUtecLoader(TwodCallScheduleActivity.this);
            AndroidDesignHelper.showDismissibleErrorToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    // 13 enables the continue button, 15 disables it
    public final void setContinueButtonState(int buttonVisibilityState) {
        // Any value other than 13 or 15 leaves the button unchanged.
        switch (buttonVisibilityState) {
            case 13:
                continueButton.setEnabled(true);
                // The background is swapped together with the enabled state, so the two always
                // match.
                continueButton.setBackgroundResource(R.drawable.button_background_purple);
                break;
            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;
        }
    }
}
