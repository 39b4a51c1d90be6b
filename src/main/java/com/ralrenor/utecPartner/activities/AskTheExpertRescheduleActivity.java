/*
 * Lets the user pick a new date and time slot for an existing service request and sends the
 * reschedule. onCreate reads the request id and category names from the intent, labels the today
 * and tomorrow toggles, then calls loadSlotsForCurrentTime to list only the slots from the current
 * hour on, with the first one preselected. Date picks arrive in onDateSet, which re-syncs the
 * toggles and reloads the slots, and slot taps come back through slotClickListener. selectedDate
 * and onRescheduleSuccess are the shared state read when place_request_tv is tapped, and
 * onRescheduled moves on to MainActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.OnSiteSlotAdapternew;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.RescheduleRequest;
import com.ralrenor.utecPartner.api.modal.RescheduleResponse;
import com.ralrenor.utecPartner.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AskTheExpertRescheduleActivity extends BaseActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, DatePickerDialog.OnCancelListener
        , ServiceCommunicator.RescheduleInterface
{
    public Context context;

    public ImageView backButton;
    public RadioButton categoryRadio;
    public TextView selectedDateText;
    public TextView placeRequestText;
    public RecyclerView slotsRecyclerView;
    public TextView selectedTimeText;
    public TextView subCategoryText;
    public LinearLayout calendarLayout;
    public DatePickerDialog datePickerDialog;
    public UtecLoaderView loaderView;
    public ToggleButton todayToggle;
    public ToggleButton tomorrowToggle;
    /**
     * todayCalendar is reset to the current time by loadSlotsForCurrentTime, tomorrowCalendar is
     * fixed once in onCreate, and selectedCalendar holds the last date picked in the dialog.
     */
    public Calendar todayCalendar, tomorrowCalendar, selectedCalendar;
    /**
     * Holds the chosen slot label, not a result. Slot taps and the slot loaders write it,
     * updateContinueButton requires it to be non-empty, and it is sent as the time in
     * RescheduleRequest.
     */
    public String onRescheduleSuccess = null;
    /**
     * Chosen date in "dd MMM yyyy" form. It is shown in selectedDateText and parsed back in
     * onClick before sending.
     */
    public String selectedDate = null;
    /**
     * Set only in onClick, either from selectedDate in its new format or from selectedDate
     * unchanged when parsing fails.
     */
    public String requestDate = null;
    public Long serviceRequestId = null;

    /**
     * Both labels use "dd MMM". onDateSet matches the picked date against the today and tomorrow
     * calendars by day, month and year.
     */
    public String todayLabelDate = "";// for today toggle button
    public String tomorrowLabelDate = "";// for tomorrow toggle button

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_the_expert_reschedul);
        context = this;
        backButton = findViewById(R.id.back_button);

        categoryRadio = (RadioButton) findViewById(R.id.rb_Category);
        subCategoryText = (TextView) findViewById(R.id.tv_subCategory);
        selectedDateText = findViewById(R.id.selected_date_tv);
        placeRequestText = findViewById(R.id.place_request_tv);
        selectedTimeText = findViewById(R.id.selected_time_tv);
        slotsRecyclerView = findViewById(R.id.slotsRecyclerview);

        todayToggle = findViewById(R.id.tb_Today);
        tomorrowToggle = findViewById(R.id.tb_Tommorow);
        calendarLayout = findViewById(R.id.ll_calender);
        LinearLayout llDataAvailable = findViewById(R.id.ll_dataAvailable);
        RelativeLayout placeOrder = findViewById(R.id.place_order);
        LinearLayout llDataEmpty = findViewById(R.id.ll_dataEmpty);
        loaderView = findViewById(R.id.utec_loader_view);

        backButton.setOnClickListener(this);
        placeRequestText.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);

        todayToggle.setOnClickListener(new AskTheExpertRescheduleClickListener(this));
        tomorrowToggle.setOnClickListener(new AskTheExpertRescheduleClickListener2(this));

        // getLongExtra returns 0 when the extra is missing, so the request is then sent with id 0.
        serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0);
        getIntent().getStringExtra("serviceName");
        String categoryName = getIntent().getStringExtra("serviceCat");
        String subCategoryName = getIntent().getStringExtra("serviceSubCat");
        categoryRadio.setText(categoryName);
        subCategoryText.setText(subCategoryName);
        // Force English locale
        Locale locale = new Locale("en");
        // Set before any SimpleDateFormat is built, because those use the default locale. Month
        // names in the labels and the "a" marker that loadSlotsForCurrentTime compares with "AM"
        // and "PM" therefore come out in English.
        Locale.setDefault(locale);
        getResources().getConfiguration().setLocale(Locale.ENGLISH);
        selectedCalendar = Calendar.getInstance();
        // Opens on the current date, hands picks to onDateSet and registers this activity as the
        // cancel listener.
        datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, this, selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH), selectedCalendar.get(Calendar.DAY_OF_MONTH));
        // A minimum of the current time blocks every past day but leaves today selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.setOnCancelListener(this);
        try {
            todayCalendar = Calendar.getInstance();
            selectedCalendar = Calendar.getInstance();

            // If this block throws, todayLabelDate may stay "" and the today toggle label is not
            // set.
            todayLabelDate = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
            // Today is the initial selection, so the continue control can enable as soon as a slot
            // is preselected.
            selectedDate = new SimpleDateFormat("dd MMM yyyy").format(todayCalendar.getTime());
            selectedDateText.setText(selectedDate);
            todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayLabelDate);
        } catch (Exception e) {
        }
        try {
            Date date = new Date();
            tomorrowCalendar = java.util.Calendar.getInstance();
            tomorrowCalendar.setTime(date);
            // Adding one DAY_OF_MONTH rolls the month and year over as needed, so the last day of
            // a month moves to the first of the next.
            tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);

            tomorrowLabelDate = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
            tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowLabelDate);
        } catch (Exception e) {
        }

        // With false it lists today's remaining slots. After 7 PM it also checks the tomorrow
        // toggle and moves selectedDate to tomorrow.
        loadSlotsForCurrentTime(false);

        // Runs after slot loading because loading preselects onRescheduleSuccess, and this check
        // needs it.
        updateContinueButton();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                this.finish();
                break;
            case R.id.ll_calender:
                // Only the date picker is opened here; the today and tomorrow toggles have their
                // own click listeners.
                datePickerDialog.show();
                break;
            case R.id.place_request_tv:
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
                try {
                    Date date = sdf.parse(selectedDate);
                    // Formats the parsed date again for the request. With "yyy" a four-digit year
                    // still prints in full, because for SimpleDateFormat three y letters only set
                    // a minimum width.
                    sdf = new SimpleDateFormat("yyy-MM-dd");
                    requestDate = sdf.format(date);

                    System.out.println("Date :" + sdf.format(date));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // If parsing fails, the displayed string is sent unchanged and the request is
                    // not dropped.
                    requestDate = selectedDate;
                }
                // Sends the chosen slot label with the date and the request id, plus the literal
                // 2.
                RescheduleRequest rescheduleRequest = new RescheduleRequest(requestDate, onRescheduleSuccess, 2, serviceRequestId);
                // This activity is passed as the RescheduleInterface, and its onRescheduled
                // handles the response.
                ServiceCommunicator.Companion.sendRequest(this, rescheduleRequest, loaderView);

                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        selectedCalendar.set(Calendar.YEAR, year);
        selectedCalendar.set(Calendar.MONTH, month);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedDate = new SimpleDateFormat("dd MMM yyyy").format(selectedCalendar.getTime());
        selectedDateText.setText(selectedDate);

        try {
            String selectedlabelDate = new SimpleDateFormat("dd MMM yyyy").format(selectedCalendar.getTime());

            // Compares whole "dd MMM yyyy" strings, so differences in hour or minute between the
            // calendars do not matter.
            if (selectedlabelDate.equalsIgnoreCase(new SimpleDateFormat("dd MMM yyyy").format(todayCalendar.getTime()))) {
                todayToggle.setChecked(true);
                tomorrowToggle.setChecked(false);
                // Runs before loadSlotsForCurrentTime, which after 7 PM overwrites this with
                // tomorrow and checks the tomorrow toggle.
                setTodayDate();
                loadSlotsForCurrentTime(false);
            } else if (selectedlabelDate.equalsIgnoreCase(new SimpleDateFormat("dd MMM yyyy").format(tomorrowCalendar.getTime()))) {
                loadDefaultSlots();
                todayToggle.setChecked(false);
                tomorrowToggle.setChecked(true);
                setTomorrowDate();
            } else {
                // A day after tomorrow leaves both toggles unchecked.
                loadDefaultSlots();
                todayToggle.setChecked(false);
                tomorrowToggle.setChecked(false);
                resetDateLabels();
            }
        } catch (Exception e) {
            todayToggle.setChecked(false);
            tomorrowToggle.setChecked(false);
            resetDateLabels();
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }
    /**
     * Only click type 703 changes the selection: it stores the tapped slot label, shows it and
     * re-checks the continue control. Every other click type is ignored.
     */
    public final RecyclerViewSlotClickListener slotClickListener = new RecyclerViewSlotClickListener() {
        @Override
        public void onSlotClick(String slot, int position, int clickType) {
            switch (clickType) {
                case 703:
                    onRescheduleSuccess = slot;
                    selectedTimeText.setText(slot);
                    updateContinueButton();
                    break;
            }
        }
    };

    @Override
    public void onRescheduled(RescheduleResponse rescheduleResponse) {// on successfull reschedule
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        // CLEAR_TOP removes any activities above an existing MainActivity in the task. finish()
        // also drops this screen, so back does not return to the reschedule form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * setTodayDate and setTomorrowDate differ only in which calendar feeds selectedDate. Both
     * rebuild both toggle labels.
     */
    public final void setTodayDate() {
        selectedDate = new SimpleDateFormat("dd MMM yyyy").format(todayCalendar.getTime());
        selectedDateText.setText(selectedDate);

        todayLabelDate = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayLabelDate);

        tomorrowLabelDate = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowLabelDate);
    }

    public final void setTomorrowDate() {
        selectedDate = new SimpleDateFormat("dd MMM yyyy").format(tomorrowCalendar.getTime());
        selectedDateText.setText(selectedDate);

        todayLabelDate = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayLabelDate);

        tomorrowLabelDate = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowLabelDate);
    }

    /**
     * Rebuilds both toggle labels without touching selectedDate. It is used when the picked day is
     * neither today nor tomorrow.
     */
    public final void resetDateLabels() {
        todayLabelDate = new SimpleDateFormat("dd MMM").format(todayCalendar.getTime());
        todayToggle.setText(getResources().getString(R.string.str_ate_today) + ", " + todayLabelDate);

        tomorrowLabelDate = new SimpleDateFormat("dd MMM").format(tomorrowCalendar.getTime());
        tomorrowToggle.setText(getResources().getString(R.string.str_ate_tommorow) + ", " + tomorrowLabelDate);
    }


    /**
     * Shows all five slots and preselects the first, overwriting any earlier slot choice.
     */
    public final void loadDefaultSlots() {
        ArrayList<String> slotTimelist = new ArrayList<>();
        slotTimelist.clear();
        onRescheduleSuccess = getResources().getString(R.string.as_ate_9to11);
        selectedTimeText.setText(onRescheduleSuccess);
        slotTimelist.add(getResources().getString(R.string.as_ate_9to11));
        slotTimelist.add(getResources().getString(R.string.as_ate_11to1));
        slotTimelist.add(getResources().getString(R.string.as_ate_1to3));
        slotTimelist.add(getResources().getString(R.string.as_ate_3to5));
        slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
        populateSlots(slotTimelist);
    }

    /**
     * Each call installs a new ChipsLayoutManager and a new adapter, replacing whatever list was
     * shown. slotClickListener is passed to the adapter so that taps reach onSlotClick.
     */
    public final void populateSlots(ArrayList<String> slotTimelist) {
        slotsRecyclerView.setHasFixedSize(true);
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                .build();
        slotsRecyclerView.setLayoutManager(layoutManager);
        OnSiteSlotAdapternew programmingAdapter = new OnSiteSlotAdapternew(slotClickListener, slotTimelist, context, true);
        slotsRecyclerView.setAdapter(programmingAdapter);
        programmingAdapter.notifyDataSetChanged();
    }

    /**
     * Enables the continue control only when a date is displayed and a slot is chosen. Clickable,
     * enabled and the styling are switched together.
     */
    public final void updateContinueButton() {
        if (TextUtils.isEmpty(selectedDateText.getText().toString()) || TextUtils.isEmpty(onRescheduleSuccess)) {
            placeRequestText.setBackgroundResource(R.drawable.grey_border_no_bg);
            placeRequestText.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            placeRequestText.setClickable(false);
            placeRequestText.setEnabled(false);
        } else {
            placeRequestText.setBackgroundResource(R.drawable.orange_border_no_bg);
            placeRequestText.setTextColor(getResources().getColor(R.color.orange_dark));
            placeRequestText.setClickable(true);
            placeRequestText.setEnabled(true);
        }
    }

    /**
     * Builds today's list from the 12-hour clock: the slot that contains the current hour and
     * every later slot are listed, and the first one is preselected.
     */
    public final void loadSlotsForCurrentTime(boolean isTommorrowerSelected) {
        if (isTommorrowerSelected==true) {
            loadDefaultSlots();
        } else {
            try {
                // Resets todayCalendar to now. onDateSet and the label setters read this updated
                // value.
                todayCalendar = Calendar.getInstance();
                // "hh" gives a 12-hour value from 01 to 12 and "a" gives the marker, so each range
                // test needs both. For example, 10:30 AM gives "10" and "AM" and lists all five
                // slots starting at 9 to 11.
                String timeHour = new SimpleDateFormat("hh").format(todayCalendar.getTime());
                String amPm = new SimpleDateFormat("a").format(todayCalendar.getTime());
                ArrayList<String> slotTimelist = new ArrayList<>();
                slotTimelist.clear();
                if (Integer.parseInt(timeHour) >= 9 && Integer.parseInt(timeHour) < 11 && amPm.equalsIgnoreCase("AM")) {
                    onRescheduleSuccess = getResources().getString(R.string.as_ate_9to11);
                    slotTimelist.add(getResources().getString(R.string.as_ate_9to11));
                    slotTimelist.add(getResources().getString(R.string.as_ate_11to1));
                    slotTimelist.add(getResources().getString(R.string.as_ate_1to3));
                    slotTimelist.add(getResources().getString(R.string.as_ate_3to5));
                    slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (Integer.parseInt(timeHour) == 11 && amPm.equalsIgnoreCase("AM")) {
                    onRescheduleSuccess = getResources().getString(R.string.as_ate_11to1);
                    slotTimelist.add(getResources().getString(R.string.as_ate_11to1));
                    slotTimelist.add(getResources().getString(R.string.as_ate_1to3));
                    slotTimelist.add(getResources().getString(R.string.as_ate_3to5));
                    slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (Integer.parseInt(timeHour) == 12 && amPm.equalsIgnoreCase("PM")) {
                    onRescheduleSuccess = getResources().getString(R.string.as_ate_11to1);
                    slotTimelist.add(getResources().getString(R.string.as_ate_11to1));
                    slotTimelist.add(getResources().getString(R.string.as_ate_1to3));
                    slotTimelist.add(getResources().getString(R.string.as_ate_3to5));
                    slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (Integer.parseInt(timeHour) >= 1 && Integer.parseInt(timeHour) < 3 && amPm.equalsIgnoreCase("PM")) {
                    onRescheduleSuccess = getResources().getString(R.string.as_ate_1to3);
                    slotTimelist.add(getResources().getString(R.string.as_ate_1to3));
                    slotTimelist.add(getResources().getString(R.string.as_ate_3to5));
                    slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (Integer.parseInt(timeHour) >= 3 && Integer.parseInt(timeHour) < 5 && amPm.equalsIgnoreCase("PM")) {
                    onRescheduleSuccess = getResources().getString(R.string.as_ate_3to5);
                    slotTimelist.add(getResources().getString(R.string.as_ate_3to5));
                    slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (Integer.parseInt(timeHour) >= 5 && Integer.parseInt(timeHour) < 7 && amPm.equalsIgnoreCase("PM")) {
                    onRescheduleSuccess = getResources().getString(R.string.as_ate_5to7);
                    slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
                } else if (Integer.parseInt(timeHour) >= 7 && Integer.parseInt(timeHour) < 12 && amPm.equalsIgnoreCase("PM")) {
                    tomorrowToggle.setChecked(true);
                    todayToggle.setChecked(false);
                    setTomorrowDate();
                    onRescheduleSuccess = getResources().getString(R.string.as_ate_9to11);
                    slotTimelist.add(getResources().getString(R.string.as_ate_9to11));
                    slotTimelist.add(getResources().getString(R.string.as_ate_11to1));
                    slotTimelist.add(getResources().getString(R.string.as_ate_1to3));
                    slotTimelist.add(getResources().getString(R.string.as_ate_3to5));
                    slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
                } else {
                    onRescheduleSuccess = getResources().getString(R.string.as_ate_9to11);
                    slotTimelist.add(getResources().getString(R.string.as_ate_9to11));
                    slotTimelist.add(getResources().getString(R.string.as_ate_11to1));
                    slotTimelist.add(getResources().getString(R.string.as_ate_1to3));
                    slotTimelist.add(getResources().getString(R.string.as_ate_3to5));
                    slotTimelist.add(getResources().getString(R.string.as_ate_5to7));
                }
                selectedTimeText.setText(onRescheduleSuccess);
                populateSlots(slotTimelist);
            } catch (Exception ex) {
                // Any parse or resource error falls back to the full default list.
                loadDefaultSlots();
            }
        }
    }

}
