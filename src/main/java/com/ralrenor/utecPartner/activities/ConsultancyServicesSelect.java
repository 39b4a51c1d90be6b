/*
 * Lets the user book a consultancy visit for stages passed in from the previous screen, by
 * choosing a date from today onward and one of four time slots. The shared calendar, selectedSlot
 * and bookingDate carry the choice between the date dialog callbacks, the toggle handler and the
 * Next handler. updateNextButtonState enables Next only once both a date and a slot are chosen.
 * Next turns every stage into a BookAdvisorPackage in the static selectedPackages list. When
 * online, it then opens a confirmation dialog whose close and OK buttons are handled by separate
 * listener classes.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ConsultancyServicesPopUpAdapter;
import com.ralrenor.utecPartner.adapters.SimpleSelectedStagesAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.Stage;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The class serves as its own listener for the date dialog, the cancel event, clicks and the
 * toggles. The tracing annotation and interface pair with the TraceMachine calls in onCreate.
 */
@Instrumented
public class ConsultancyServicesSelect extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, DialogInterface.OnCancelListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    public final String TAG = ConsultancyServicesSelect.class.getSimpleName();

    /**
     * The four toggles are the slots starting at 09:00, 10:30, 14:00 and 15:30, in the same order
     * as the time list in disablePastTimeSlots.
     */
    public ToggleButton slot9To1030Toggle;
    public ToggleButton slot1030To12Toggle;
    public ToggleButton slot2To330Toggle;
    public ToggleButton slot330To5Toggle;
    public ImageView backButton;
    public ImageView datePickerButton;
    /**
     * Created at the current moment; onDateSet overwrites only year, month and day, so it keeps
     * that time of day.
     */
    public Calendar calendar;
    public DatePickerDialog datePickerDialog;
    public EditText dateValueField;
    public Button nextButton;
    public String selectedDate;
    /**
     * The string-resource label of the slot checked most recently. Unchecking a slot leaves it
     * unchanged.
     */
    public String selectedSlot;
    public String address;
    public String bookingDate;
    /**
     * getInt returns 0 when "customerId" is absent from the extras.
     */
    public Integer customerId;
    /**
     * Static, so the list is shared by every instance and outlives the activity. This class only
     * ever appends to it.
     */
    public static final List<BookAdvisorPackage> selectedPackages = new ArrayList<BookAdvisorPackage>();

    public RecyclerView selectedStagesRecycler;
    public String serviceName;
    public Dialog confirmationDialog;

    /**
     * The same list feeds the horizontal strip, the confirmation dialog and the packages built on
     * Next.
     */
    public ArrayList<Stage> selectedStages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("ConsultancyServicesSelect");
        // Tracing has to be entered before super.onCreate so the whole method is covered. It is
        // entered once; a NoSuchFieldError skips it. exitMethod closes it at the end.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "ConsultancyServicesSelect#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_services_select);


        // Without extras, serviceName, address and selectedStages stay null and customerId stays
        // null.
        if (getIntent().getExtras() != null) {
            Bundle b = getIntent().getExtras();
            serviceName = b.getString("serviceName");
            address = b.getString("Address");
            // The stage list arrives under the key "cacheAddress" and is cast without a type
            // check.
            selectedStages = (ArrayList<Stage>) b.getSerializable("cacheAddress");
            customerId = b.getInt("customerId");
        }
        TextView tvAddress = findViewById(R.id.tv_address);
        TextView tvServiceName = findViewById(R.id.tvServiceName);
        tvAddress.setText(address);
        tvServiceName.setText(serviceName);


        slot9To1030Toggle = (ToggleButton) findViewById(R.id._9_1030);
        slot1030To12Toggle = (ToggleButton) findViewById(R.id._1030to12);
        slot2To330Toggle = (ToggleButton) findViewById(R.id._2to330);
        slot330To5Toggle = (ToggleButton) findViewById(R.id._330to5);

        selectedStagesRecycler = (RecyclerView) findViewById(R.id.selected_stages_recycler);

        dateValueField = (EditText) findViewById(R.id.dov_value);
        // Because the field cannot take focus, tapping it raises no keyboard and only triggers
        // onClick, which opens the date picker.
        dateValueField.setFocusable(false);
        dateValueField.setClickable(true);
        backButton = (ImageView) findViewById(R.id.back_button);
        datePickerButton = (ImageView) findViewById(R.id.date_picker);
        nextButton = (Button) findViewById(R.id.btnNext);
        // Next stays off until updateNextButtonState sees both a date and a checked slot.
        nextButton.setClickable(false);
        nextButton.setEnabled(false);

        // Runs before any date is picked, so slots already past today are greyed out from the
        // start. Choosing a later day in onDateSet enables them again.
        disablePastTimeSlots();
        // Attach action listener components
        backButton.setOnClickListener(this);
        datePickerButton.setOnClickListener(this);
        dateValueField.setOnClickListener(this);
        slot9To1030Toggle.setOnCheckedChangeListener(this);
        slot1030To12Toggle.setOnCheckedChangeListener(this);
        slot2To330Toggle.setOnCheckedChangeListener(this);
        slot330To5Toggle.setOnCheckedChangeListener(this);
        nextButton.setOnClickListener(this);

        selectedStagesRecycler.setHasFixedSize(true);
        // Lays the selected stages out as a single horizontal row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        selectedStagesRecycler.setNestedScrollingEnabled(true);
        selectedStagesRecycler.setLayoutManager(layoutManager);
        getApplication();
        RecyclerView.Adapter adapterPopUp = new SimpleSelectedStagesAdapter(selectedStages);
        selectedStagesRecycler.setAdapter(adapterPopUp);
        adapterPopUp.notifyDataSetChanged();

        // Instantiate date picker dialog
        calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Opens on today's date. The month passed here is zero-based, the same as in Calendar.
        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, this, year, month, day);

        // Days before today cannot be chosen, while today itself stays selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());


        // Cancelling the dialog goes to onCancel, which re-enables the date controls that
        // showDatePicker turned off.
        datePickerDialog.setOnCancelListener(this);

        TraceMachine.exitMethod();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Turns the date controls back on after showDatePicker disabled them.
        dateValueField.setClickable(true);
        datePickerButton.setClickable(true);
        dateValueField.setEnabled(true);
        datePickerButton.setEnabled(true);

        // The month from the dialog is zero-based and is written straight into the zero-based
        // Calendar field.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // chosenDate is the same object as calendar, not a copy.
        Calendar chosenDate = calendar;

        // All slots are enabled and then unchecked, so a slot picked for an earlier date is
        // cleared. Each toggle that was checked fires onCheckedChanged with false, which refreshes
        // Next.
        slot9To1030Toggle.setEnabled(true);
        slot1030To12Toggle.setEnabled(true);
        slot2To330Toggle.setEnabled(true);
        slot330To5Toggle.setEnabled(true);

        slot9To1030Toggle.setChecked(false);
        slot1030To12Toggle.setChecked(false);
        slot2To330Toggle.setChecked(false);
        slot330To5Toggle.setChecked(false);

        // Only when today is chosen are the slots that have already started disabled again.
        if (DateUtils.isToday(chosenDate.getTimeInMillis())) {
            disablePastTimeSlots();
        }

        // The date is zero-padded, so the fourth day of the third month gives "03" and "04".
        // Locale.ENGLISH keeps the digits ASCII.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
        bookingDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());

        dateValueField.setText(selectedDate);
        // With bookingDate now set, Next depends only on whether a slot is checked, and right
        // after the reset above none is.
        updateNextButtonState();
    }

    // Disables the time slots whose start time has already passed
    public final void disablePastTimeSlots() {
        // The start times are in ascending order, which lets the loop below stop at the first slot
        // that has not started yet.
        ArrayList<String> time_list = new ArrayList<String>(
                Arrays.asList("09:00", "10:30", "14:00", "15:30"));

        Date now = new Date();
        // Uses the 24-hour pattern, so 14:00 sorts after 10:30 and not before it.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        String formatedDate = formatter.format(now);
        System.out.println(formatter.format(now));

        for (int i = 0; i < time_list.size(); i++) {

            try {
                // Both sides are parsed from HH:mm, so only the time of day is compared. At 11:15,
                // 09:00 and 10:30 are disabled, and the loop stops at 14:00. "after" is strict, so
                // at exactly 10:30 that slot stays enabled.
                if (formatter.parse(formatter.format(now)).after(formatter.parse(time_list.get(i)))) {
                    String time = time_list.get(i);
                    // The list has one start time per toggle, in the same order.
                    switch (i) {
                        case 0:
                            // Disabling a toggle does not uncheck it.
                            slot9To1030Toggle.setEnabled(false);
                            break;
                        case 1:
                            slot1030To12Toggle.setEnabled(false);
                            break;
                        case 2:
                            slot2To330Toggle.setEnabled(false);
                            break;
                        case 3:
                            slot330To5Toggle.setEnabled(false);
                            break;
                    }
                } else {
                    // when slot from given date is greater than given date
                    String time = time_list.get(i);
                    // Since later start times in the list are later still, none of them can have
                    // passed either.
                    break;
                }
            } catch (ParseException exception) {
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Restores both date controls so the picker can be opened again.
        dateValueField.setClickable(true);
        datePickerButton.setClickable(true);
        dateValueField.setEnabled(true);
        datePickerButton.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.date_picker:
                showDatePicker();
                break;
            case R.id.dov_value:
                showDatePicker();
                break;
            case R.id.btnNext:

                // For stages A, B and C: A gets the chosen slot and date, while B and C get empty
                // strings for both. All three are tagged "Executive Visit".
                for (int i = 0; i < selectedStages.size(); i++) {

                    if (i == 0) {

                        selectedPackages.add(new BookAdvisorPackage(selectedStages.get(i).getName(), selectedSlot, bookingDate, "Executive Visit"));

                    } else {
                        selectedPackages.add(new BookAdvisorPackage(selectedStages.get(i).getName(), "", "", "Executive Visit"));
                    }
                }


                // The packages above are appended before this check, so they are added even when
                // offline. Only the dialog depends on the network.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    confirmationDialog = new Dialog(ConsultancyServicesSelect.this);
                    confirmationDialog.setContentView(R.layout.popup_consultancy_confirmation);
                    // Taps outside the dialog do not dismiss it, so it closes only through its
                    // close or OK button.
                    confirmationDialog.setCanceledOnTouchOutside(false);
                    // The transparent window background lets the popup layout's own shape show.
                    com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, confirmationDialog.getWindow());
                    confirmationDialog.show();


                    RecyclerView serviceStagesRecycler = confirmationDialog.findViewById(R.id.rvServicesList);
                    serviceStagesRecycler.setHasFixedSize(true);
                    // Shows the stages in a grid of two columns.
                    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(ConsultancyServicesSelect.this, 2);
                    serviceStagesRecycler.setNestedScrollingEnabled(true);
                    serviceStagesRecycler.setLayoutManager(layoutManager);
                    getApplication();
                    RecyclerView.Adapter adapterPopUp = new ConsultancyServicesPopUpAdapter(selectedStages);
                    serviceStagesRecycler.setAdapter(adapterPopUp);
                    adapterPopUp.notifyDataSetChanged();

                    ImageView closePopUp = confirmationDialog.findViewById(R.id.close_iv);
                    // Both popup listeners are given this activity, which also holds the dialog in
                    // confirmationDialog.
                    closePopUp.setOnClickListener(new ConsultancyServicesDismissListener(this));
                    TextView okButton = confirmationDialog.findViewById(R.id.btn_ok);
                    okButton.setOnClickListener(new ConsultancyServicesConfirmClickListener(this));

                }
                break;

        }
    }

    // Show the date picker dialog
    public final void showDatePicker() {
        // Disabling both controls stops a second tap from reopening the dialog. onDateSet or
        // onCancel turns them back on.
        dateValueField.setClickable(false);
        datePickerButton.setClickable(false);
        dateValueField.setEnabled(false);
        datePickerButton.setEnabled(false);

        datePickerDialog.show();
    }

    // Update the next button enabled state
    public final void updateNextButtonState() {
        String date = dateValueField.getText().toString();
        // Next is enabled exactly when a date is set and one of the four slots is checked. The
        // background drawable is switched to match.
        if (date.isEmpty() || bookingDate == null) {
            // Before the first onDateSet, the field is empty and bookingDate is null, so Next
            // stays off.
            nextButton.setEnabled(false);
            nextButton.setClickable(false);
            nextButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else if ((!slot9To1030Toggle.isChecked()) && (!slot1030To12Toggle.isChecked()) &&
                (!slot2To330Toggle.isChecked()) && (!slot330To5Toggle.isChecked())) {
            // A date is set but no slot is checked, for example right after onDateSet cleared
            // them.
            nextButton.setEnabled(false);
            nextButton.setClickable(false);
            nextButton.setBackgroundResource(R.drawable.button_background_disabled);
        } else {

            // Enabled only with a date and exactly one slot, because onCheckedChanged keeps at
            // most one checked.
            nextButton.setEnabled(true);
            nextButton.setClickable(true);
            nextButton.setBackgroundResource(R.drawable.button_background);
        }
    }

    // Once the toggle button is pressed do the required logic
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Makes the four toggles behave like radio buttons: checking one unchecks the other three.
        // Each of those setChecked(false) calls re-enters this method with checked false.
        int buttonId = compoundButton.getId();
        switch (buttonId) {
            case R.id._9_1030:
                // An uncheck event skips this block and only refreshes Next, leaving selectedSlot
                // with its old label.
                if (checked) {
                    slot1030To12Toggle.setChecked(false);
                    slot2To330Toggle.setChecked(false);
                    slot330To5Toggle.setChecked(false);
                    selectedSlot = getResources().getString(R.string.cs_9_1030);
                }
                updateNextButtonState();
                break;
            case R.id._1030to12:
                if (checked) {
                    slot2To330Toggle.setChecked(false);
                    slot330To5Toggle.setChecked(false);
                    slot9To1030Toggle.setChecked(false);
                    selectedSlot = getResources().getString(R.string.cs_1030_12);
                }
                updateNextButtonState();
                break;
            case R.id._2to330:
                if (checked) {
                    slot330To5Toggle.setChecked(false);
                    slot9To1030Toggle.setChecked(false);
                    slot1030To12Toggle.setChecked(false);
                    selectedSlot = getResources().getString(R.string.cs_2_330);
                }
                updateNextButtonState();
                break;
            case R.id._330to5:
                if (checked) {
                    slot2To330Toggle.setChecked(false);
                    slot9To1030Toggle.setChecked(false);
                    slot1030To12Toggle.setChecked(false);
                    selectedSlot = getResources().getString(R.string.cs_330_5);
                }
                updateNextButtonState();
                break;

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to the monitoring agent's state monitor, and onStop reports the
        // matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
