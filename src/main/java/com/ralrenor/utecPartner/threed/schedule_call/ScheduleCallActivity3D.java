/*
 * Lets the user pick a date and a time slot for a scheduled call in the 3D elevation service flow.
 * onCreate either requests the saved draft, whose answer arrives in onGetDraftResponse and
 * prefills the date and slot, or takes a CreateServiceDataModel passed in the intent. Picking a
 * date runs dateSetListener, which recomputes the slots offered for today, and onCheckedChanged
 * makes the four slot checkboxes act as one choice. The listener classes in this package read and
 * write this activity's public fields (binding, calendar, selectedTimeSlot, canOpenDatePicker),
 * and onSaveDraftResponse routes onward according to nextAction.
 */
package com.ralrenor.utecPartner.threed.schedule_call;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateConstructionAdvisoryResponse;
import com.ralrenor.utecPartner.databinding.ActivityScheduleCallActivity3DBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.summary.activity.SummaryActivity3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class ScheduleCallActivity3D extends BaseActivity implements CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = ScheduleCallActivity3D.class.getSimpleName();
    /**
     * Holds the last picked date and seeds the picker's initial year, month and day; only its date
     * fields are overwritten, and its time of day stays from creation.
     */
    public final Calendar calendar = Calendar.getInstance();
    public SharedPreferencesHelper prefsHelper;
    public ActivityScheduleCallActivity3DBinding binding;
    public final Date currentDate = Calendar.getInstance().getTime();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Computed once when the activity is built. updateTimeSlotVisibility compares it with
     * selectedDate to detect that today was picked, so it does not change if the screen stays open
     * past midnight.
     */
    public final String todayString = dateFormat.format(currentDate);
    /**
     * Set as yyyy-MM-dd by dateSetListener or from the draft; it stays null until one of them sets
     * it.
     */
    public String selectedDate;
    /**
     * Set to a slot string resource by onCheckedChanged or hasSelectedTimeSlot. It is cleared when
     * the date picker opens or a slot is unchecked.
     */
    public String selectedTimeSlot;
    public CreateServiceDataModel createServiceData;
    /**
     * True when the intent's from_where flag is set, meaning the data came in the intent rather
     * than from a draft fetch.
     */
    public Boolean fromWhere = false;
    public int nextAction = 0; //1 returns to the caller, 2 opens the requirements screen, otherwise the summary


    public final DialogInterface.OnCancelListener onCancelListener = new ScheduleCancelListener(this);

    /**
     * Cleared when a picker opens and set again in dateSetListener, so taps on the field cannot
     * stack dialogs.
     */
    public boolean canOpenDatePicker = true;


    /**
     * Stores the chosen day in calendar, shows it as yyyy-MM-dd, and recomputes slot visibility
     * before revealing the slot section; updateTimeSlotVisibility must follow the selectedDate
     * update because it compares selectedDate with todayString.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            selectedDate = sdf.format(calendar.getTime());
            binding.scheduleDate.setText(selectedDate);



            updateTimeSlotVisibility();
            binding.timeSlotLayout.setVisibility(View.VISIBLE);

            canOpenDatePicker = true;

        }
    };

    public SaveDraftRequestThreeD saveDraftRequest;
    public ReturnDraftRequestResponseThreeD draftResponse;

    /**
     * Parses the string as midnight at the start of that day and reports whether now is later. A
     * string for today therefore yields true as soon as the day has begun, so only future days
     * count as not passed.
     */
    @SuppressLint("SimpleDateFormat")
    public static boolean isDatePassed(String Cuurunt_date) {
        boolean status;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date parsedDate;
        try {
            parsedDate = dateFormat.parse(Cuurunt_date);
        } catch (ParseException e) {
            e.printStackTrace();
            parsedDate = null;
        }

        status = new Date().after(parsedDate);
        return status;
    }

    /**
     * 15 disables the submit button and gives it the disabled background, 13 enables it with the
     * purple background, and any other value leaves it unchanged.
     */
    public final void updateSubmitButton(int submissionStatus) {
        switch (submissionStatus) {
            case 15:
                binding.submitButton.setEnabled(false);
                binding.submitButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;
            case 13:
                binding.submitButton.setEnabled(true);
                binding.submitButton.setBackgroundResource(R.drawable.button_background_purple);
                break;
        }
    }

    /**
     * Read from the forCustomer intent extra only on the from_where path; it stays false after a
     * draft fetch.
     */
    public boolean forCustomer = false;

    /**
     * Builds a full-screen, white confirmation dialog. The later setCancelable(false) overrides
     * the earlier true, so touching outside does nothing and Back goes to BackKeyListener instead
     * of closing the dialog.
     */
    public final void showConfirmPopup() {

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.threed_elevation_confirm_pop_up);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.show();

        TextView title = dialog.findViewById(R.id.title_text);
        ImageView close_iv = dialog.findViewById(R.id.close_iv);
        TextView closePopupBtn = dialog.findViewById(R.id.closePopupBtn);

        title.setText(getResources().getString(R.string.str_for_two_d_new));
        // The close icon finishes this activity; the bottom button leaves it open behind the home
        // screen.
        close_iv.setOnClickListener(new DialogFinishClickListener(this, dialog));

        closePopupBtn.setOnClickListener(new DialogHomeClickListener(this, dialog));

        dialog.setOnKeyListener(new BackKeyListener(this));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the listener objects created below, which all reach views
        // through it.
        binding = ActivityScheduleCallActivity3DBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(this);

        createServiceData = new CreateServiceDataModel();


        // Exceptions from the draft request, the analytics calls or the intent extras are only
        // logged, and the listeners below are still wired.
        try {
            if (!(fromWhere = getIntent().getBooleanExtra("from_where", false))) {
                // The request is asynchronous and its result arrives in onGetDraftResponse;
                // binding.loader is passed along with it.
                CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.loader);


                // The same "Service Details Submitted" event goes to CleverTap and Facebook with
                // the same keys; the service request id is a string for Facebook and a raw number
                // for CleverTap.
                HashMap<String, String> eventParameters = new HashMap<>();
                eventParameters.put("ServiceName", "3D Elevation");

                HashMap<String, Object> cleverTapParameters = new HashMap<>();
                cleverTapParameters.put("ServiceName", "3D Elevation");

                eventParameters.put("ScreenName", "Schedule Call");
                cleverTapParameters.put("ScreenName", "Schedule Call");

                eventParameters.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
                cleverTapParameters.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());

                BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapParameters);
                FacebookUtils.logEvent("Service Details Submitted", eventParameters, this);
            } else {
                // Replaces the empty model built above; it becomes null if the intent carries no
                // 3D_DESIGN extra.
                createServiceData = (CreateServiceDataModel) getIntent().getSerializableExtra("3D_DESIGN");
                forCustomer = getIntent().getBooleanExtra("forCustomer", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Read on both paths and defaults to 0, which leads to the summary screen after a save.
        nextAction = getIntent().getIntExtra("refresh", 0);


        // The activity handles all four checkboxes itself, which lets onCheckedChanged keep them
        // exclusive.
        binding.tenToTwelve.setOnCheckedChangeListener(this);
        binding.tweleveToTwo.setOnCheckedChangeListener(this);
        binding.twoToFour.setOnCheckedChangeListener(this);
        binding.fourToSix.setOnCheckedChangeListener(this);

        binding.backButton.setOnClickListener(view -> {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        binding.scheduleDate.setOnClickListener(new DatePickerClickListener(this));

        binding.submitButton.setOnClickListener(new ScheduleCallSubmitListener(this));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only reports a selection when at least one slot is visible. The first checked and visible
     * slot, in display order, is the one recorded in selectedTimeSlot.
     */
    public final boolean hasSelectedTimeSlot() {
        if (binding.tenToTwelve.getVisibility() == View.VISIBLE ||
                binding.tweleveToTwo.getVisibility() == View.VISIBLE ||
                binding.twoToFour.getVisibility() == View.VISIBLE ||
                binding.fourToSix.getVisibility() == View.VISIBLE) {

            if (binding.tenToTwelve.isChecked() && binding.tenToTwelve.getVisibility() == View.VISIBLE) {
                selectedTimeSlot = getResources().getString(R.string.as_10to12);
                return true;
            } else if (binding.tweleveToTwo.isChecked() && binding.tweleveToTwo.getVisibility() == View.VISIBLE) {
                selectedTimeSlot = getResources().getString(R.string.as_12to2);
                return true;
            } else if (binding.twoToFour.isChecked() && binding.twoToFour.getVisibility() == View.VISIBLE) {
                selectedTimeSlot = getResources().getString(R.string.as_2to4);
                return true;
            } else if (binding.fourToSix.isChecked() && binding.fourToSix.getVisibility() == View.VISIBLE) {
                selectedTimeSlot = getResources().getString(R.string.as_4to6);
                return true;
            }
        }
        // Reached when all four slots are hidden or no visible one is checked; selectedTimeSlot is
        // left as it was.
        return false;
    }

    // Today's date with the given hour of day and minute
    private static Calendar getTodayAt(int hourOfDay, int minute) {
        // Seconds and milliseconds keep the current time's values.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hourOfDay);
        time.set(Calendar.MINUTE, minute);
        return time;
    }

    // When today is selected, hides the slots whose time has already gone by
    public final void updateTimeSlotVisibility() {
        // If now is earlier than this, every slot is offered for today.
        Calendar endTime = getTodayAt(8, 14);

        final boolean isTimeCompleted = Calendar.getInstance().before(endTime);

        // Each window, taken as it stands in hours and minutes, hides more leading slots: from
        // 08:14 to 10:14 the first slot, from 10:14 to 12:14 the first two, and from 12:14 to
        // 14:14 all but the last.
        Calendar slot4_6PMStartTime = getTodayAt(8, 14);
        Calendar slot4_6PMEndTime = getTodayAt(10, 14);

        Calendar slot2_4PMStartTime = getTodayAt(10, 14);
        Calendar slot2_4PMEndTime = getTodayAt(12, 14);

        Calendar slot12_2PMStartTime = getTodayAt(12, 14);
        Calendar slot12_2PMEndTime = getTodayAt(14, 14);

        // Tested only after the 12:14 to 14:14 window fails. From 13:44 onward, the last branch is
        // therefore reached only after 14:14.
        Calendar slot12_2PMEndingTime = getTodayAt(13, 44);
        // Hour 24 rolls over under the default lenient Calendar to 00:00 of the next day, so this
        // window runs to the end of today.
        Calendar endOfDay = getTodayAt(24, 0);

        // Any date other than today shows every slot, and so does a null selectedDate.
        if(!todayString.equals(selectedDate)){
            showAllTimeSlots();
        } else if(isTimeCompleted){
            showAllTimeSlots();
        } else if (Calendar.getInstance().after(slot4_6PMStartTime) && Calendar.getInstance().before(slot4_6PMEndTime)) {
            showAllTimeSlots();
            binding.tenToTwelve.setVisibility(View.GONE);
            binding.tweleveToTwo.setVisibility(View.VISIBLE);
            binding.twoToFour.setVisibility(View.VISIBLE);
            binding.fourToSix.setVisibility(View.VISIBLE);
        } else if (Calendar.getInstance().after(slot2_4PMStartTime) && Calendar.getInstance().before(slot2_4PMEndTime)) {
            showAllTimeSlots();
            binding.tenToTwelve.setVisibility(View.GONE);
            binding.tweleveToTwo.setVisibility(View.GONE);
            binding.twoToFour.setVisibility(View.VISIBLE);
            binding.fourToSix.setVisibility(View.VISIBLE);
        } else if (Calendar.getInstance().after(slot12_2PMStartTime) && Calendar.getInstance().before(slot12_2PMEndTime)) {
            showAllTimeSlots();
            binding.tenToTwelve.setVisibility(View.GONE);
            binding.tweleveToTwo.setVisibility(View.GONE);
            binding.twoToFour.setVisibility(View.GONE);
            binding.fourToSix.setVisibility(View.VISIBLE);
        }
        else if(Calendar.getInstance().after(slot12_2PMEndingTime) && Calendar.getInstance().before(endOfDay)){
            // When no slot remains, the rows and title are hidden, the no-slot text is shown and
            // submit is disabled, until a later call reaches showAllTimeSlots.
            binding.noSlotText.setVisibility(View.VISIBLE);
            updateSubmitButton(15);
            binding.slotRowOne.setVisibility(View.GONE);
            binding.slotRowTwo.setVisibility(View.GONE);
            binding.slotTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.ten_to_twelve:
                if (isChecked) {
                    binding.tweleveToTwo.setChecked(false);
                    binding.twoToFour.setChecked(false);
                    binding.fourToSix.setChecked(false);
                    selectedTimeSlot = getResources().getString(R.string.as_10to12);

                } else {
                    selectedTimeSlot = null;
                }

                break;

            case R.id.tweleve_to_two:
                if (isChecked) {
                    binding.tenToTwelve.setChecked(false);
                    binding.twoToFour.setChecked(false);
                    binding.fourToSix.setChecked(false);
                    selectedTimeSlot = getResources().getString(R.string.as_12to2);
                } else {
                    selectedTimeSlot = null;
                }
                break;

            case R.id.two_to_four:
                if (isChecked) {
                    binding.tweleveToTwo.setChecked(false);
                    binding.tenToTwelve.setChecked(false);
                    binding.fourToSix.setChecked(false);
                    selectedTimeSlot = getResources().getString(R.string.as_2to4);
                } else {
                    selectedTimeSlot = null;
                }
                break;

            case R.id.four_to_six:
                if (isChecked) {
                    binding.tweleveToTwo.setChecked(false);
                    binding.twoToFour.setChecked(false);
                    binding.tenToTwelve.setChecked(false);
                    selectedTimeSlot = getResources().getString(R.string.as_4to6);
                } else {
                    selectedTimeSlot = null;
                }
                break;
        }

    }

    /**
     * Dismisses the loader first on every path, including the catch. Only a success status with a
     * payload stores the service request id from the first payload entry, copies plot details into
     * ThreedDataSingleton, logs "Service Raised" and opens the confirmation popup. A success with
     * a null payload does nothing more.
     */
    public final void handleCreateServiceResponse(RestResponse restResponse) {
        try {
            binding.loader.dismissUtecLoader(this);
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                CreateConstructionAdvisoryResponse response = (CreateConstructionAdvisoryResponse) restResponse;
                if (response.getPayload() != null) {
                    ThreedDataSingleton.getInstance().setServiceRequestId(response.getPayload().get(0).getServiceId());
                    // The plot as the request was created with it ("1200 sq.ft": its area and unit).
                    if (createServiceData.getPlotDetails() != null && createServiceData.getPlotDetails().getPlotArea() != null) {
                        // An area without a space, such as "1200", stores the area "1200" with a
                        // null unit.
                        String[] area = createServiceData.getPlotDetails().getPlotArea().split(" ");
                        ThreedDataSingleton.getInstance().setPlotArea(area[0]);
                        ThreedDataSingleton.getInstance().setPlotAreaUnit(area.length > 1 ? area[1] : null);
                        ThreedDataSingleton.getInstance().setPlotShape(createServiceData.getPlotDetails().getPlotShape());
                    }

                    HashMap<String, String> eventParameters = new HashMap<>();
                    eventParameters.put("ServiceName", "3D Elevation");

                    HashMap<String, Object> cleverTapParameters = new HashMap<>();
                    cleverTapParameters.put("ServiceName", "3D Elevation");

                    eventParameters.put("SRID", Long.toString(response.getPayload().get(0).getServiceId()));
                    cleverTapParameters.put("SRID", response.getPayload().get(0).getServiceId());

                    eventParameters.put("ServiceStatus", "Success");
                    cleverTapParameters.put("ServiceStatus", "Success");

                    BaseApplication.cleverTapApi.pushEvent("Service Raised", cleverTapParameters);

                    FacebookUtils.logEvent("Service Raised", eventParameters, this);
                    showConfirmPopup();
                }
            } else if (restResponse != null && "FAILURE".equalsIgnoreCase(restResponse.getStatus())) {
                AndroidDesignHelper.showDismissibleErrorToast(getApplicationContext(), restResponse.getMessage());
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            binding.loader.dismissUtecLoader(this);
            AndroidDesignHelper.showDismissibleErrorToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }

    /**
     * Restores the default layout: slot rows, title and all four slots visible, the no-slot text
     * hidden, and submit enabled.
     */
    public final void showAllTimeSlots() {
        binding.noSlotText.setVisibility(View.GONE);
        updateSubmitButton(13);
        binding.slotRowOne.setVisibility(View.VISIBLE);
        binding.slotRowTwo.setVisibility(View.VISIBLE);
        binding.slotTitle.setVisibility(View.VISIBLE);
        binding.tenToTwelve.setVisibility(View.VISIBLE);
        binding.tweleveToTwo.setVisibility(View.VISIBLE);
        binding.twoToFour.setVisibility(View.VISIBLE);
        binding.fourToSix.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        if (restResponse != null) {
            restResponse.getPayload().getSrInfo().getTypeOfRequest();
            this.draftResponse = restResponse;
            if (restResponse.getPayload().getSrInfo().getDateForScheduledCall() != null) {
                System.out.println("checkRecdScheduleDate: " + restResponse.getPayload().getSrInfo().getDateForScheduledCall());
                String dateScheduledCalling = restResponse.getPayload().getSrInfo().getDateForScheduledCall();

                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    // Parsing and reformatting normalises the stored value to yyyy-MM-dd; trailing
                    // text after the date part is ignored by parse, and an unparseable value is
                    // only logged.
                    Date calendar = sdf.parse(dateScheduledCalling);
                    String speeddd = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar);
                    System.out.println(speeddd);

                    // Only a day after today is applied; today or an earlier day leaves the field
                    // and selectedDate unset.
                    if (!isDatePassed(speeddd)) {
                        binding.scheduleDate.setText(speeddd);
                        selectedDate = speeddd;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The slot is restored only while the call date held in PlansRoomSingletonClass has
            // not passed, a different source from the draft date checked above.
            if (restResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall() != null
                    && !isDatePassed(PlansRoomSingletonClass.getInstance().getCallDate())) {
                selectedTimeSlot = restResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall();
                // Visibility is computed first, then the draft's slot is forced visible and
                // checked even if today's windows hid it.
                updateTimeSlotVisibility();
                binding.timeSlotLayout.setVisibility(View.VISIBLE);
                // Checking a box fires onCheckedChanged, which replaces the draft string in
                // selectedTimeSlot with the matching string resource. A value matching none of the
                // four constants keeps its raw string with nothing checked.
                if (selectedTimeSlot.equals(Constants.TIME_10_TO_12)) {
                    binding.tenToTwelve.setVisibility(View.VISIBLE);
                    binding.tenToTwelve.setChecked(true);
                } else if (selectedTimeSlot.equals(Constants.TIME_12_TO_2)) {
                    binding.tweleveToTwo.setVisibility(View.VISIBLE);
                    binding.tweleveToTwo.setChecked(true);
                } else if (selectedTimeSlot.equals(Constants.TIME_2_TO_4)) {
                    binding.twoToFour.setVisibility(View.VISIBLE);
                    binding.twoToFour.setChecked(true);
                } else if (selectedTimeSlot.equals(Constants.TIME_4_TO6)) {
                    binding.fourToSix.setVisibility(View.VISIBLE);
                    binding.fourToSix.setChecked(true);
                }
            }

        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // Only a non-null response moves on. Case 1 returns RESULT_OK with the original intent,
        // case 2 also records "dataCollection" in ThreedDataSingleton and the intent, and the
        // default case leaves this activity open behind the summary.
        if (restResponse != null) {
            if (nextAction == 1) {
                setResult(RESULT_OK, getIntent());
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            } else if (nextAction == 2) {
                ThreedDataSingleton.getInstance().setFromwhere("dataCollection");
                Intent requirementsScreen3D = new Intent(this, RequirementsScreen3D.class);
                requirementsScreen3D.putExtra("from_where", "dataCollection");
                startActivity(requirementsScreen3D);
                finish();
            } else {
                startActivity(new Intent(this, SummaryActivity3D.class));
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
