/*
 * Collects a date and a time slot for an on-site construction advisory visit, then either books
 * the chosen services or reschedules an existing request. onCreate reads the services, request id
 * and source flag from the intent and works out a pincode. It also sets up month and year
 * spinners, a Monday-first calendar with a decorator, and three slot toggles of which only one can
 * be checked. Picking a month or year runs updateCalendar, which shifts the calendar field and
 * looks up a vehicle. loadSlots turns the slot, date and booking lists held in fields into chips
 * that are either available or not. The place-request button is enabled only when services, a date
 * and a slot are all present; it triggers an existing-advisory check, and submitOrReschedule then
 * sends a reschedule or a new advisory request.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.facebook.share.internal.ShareContentValidation;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayDecorator;
import com.stacktips.view.DayView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.OnSiteSelectedServiceAdapter;
import com.ralrenor.utecPartner.adapters.OnSiteSlotAdapter;
import com.ralrenor.utecPartner.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.RescheduleRequest;
import com.ralrenor.utecPartner.api.modal.RescheduleResponse;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateConstructionAdvisoryRequest;
import com.ralrenor.utecPartner.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.VehicleIdFromServiceRequestId;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.ExistingServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.OnSiteVehicleRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.PincodeWiseServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.BookingVehicleData;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.Pair;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.Slot;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks on its own views, checked changes on the three slot toggles, and reschedule
 * results. Screen state is kept in public fields, so the static selectMonth and selectYear helpers
 * can update it through an activity reference.
 */
public class OnSiteConsultancyCollectInfoActivityNew extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,ServiceCommunicator.RescheduleInterface {


    public static final String TAG = OnSiteConsultancyCollectInfoActivityNew.class.getSimpleName();

    public LinearLayout timelineLayout;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public TextView addMoreTv;
    public Context context;
    public Calendar calendar;
    public CustomCalendarView calendarView;
    public TextView selectedDateTv;
    public EditText monthSpinnerEdt;
    public ImageView arrowMonthType;
    public CustomSpinner monthTypeSpinner;
    /**
     * Held for spinner bookkeeping; none of the methods here read or write it.
     */
    public int spinnerIndex = 0;
    public EditText yearSpinnerEdt;
    public ImageView arrowYearType;
    public CustomSpinner yearTypeSpinner;
    public TextView placeRequestTv;
    public UtecLoaderView loaderView;
    public List<ConstructionAdvisoryServiceAvailableInfo> services = new ArrayList<>();
    public OnSiteSelectedServiceAdapter selectedServiceAdapter;
    public Dialog activeDialog;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Today's date as dd/MM/yyyy, set once in onCreate. It is the fixed end point for the month
     * difference in updateCalendar and the reference day for the holiday check in
     * HolidayDecorator.
     */
    public String selectedDate;
    public String selectedMonthName;
    public String selectedYearName;
    public List<SpinnerObject> monthList;
    public List<SpinnerObject> yearList;
    /**
     * The value of the picked month-list item. It is spliced into a dd/MM/yyyy string and passed
     * to Integer.parseInt, so it must be a month number. It stays null until a month is picked,
     * and updateCalendar only fetches vehicles once both it and year are non-null.
     */
    public String monthNumber = null;
    public int yearIndex = 0;
    /**
     * Starts as the current four-digit year from onCreate and is replaced by the value of the
     * picked year-list item.
     */
    public String year = null;
    public ServiceRequestSpinnerAdapter monthAdapter;
    public ServiceRequestSpinnerAdapter yearAdapter;
    public ToggleButton tc1, tc2, tc3;
    /**
     * The resource string of the checked slot toggle, or null when none is checked. It is sent as
     * the time slot in every request and gates the place-request button.
     */
    public String timeSlot = null;
    public RecyclerView slotsRecyclerView;
    public String serviceName = null;
    public String serviceDescription = null;
    public String sourceFlag = null;
    /**
     * Read with a default of 0, so it is 0 when the intent carries no request id.
     */
    public Long serviceRequestId;
    public String planRequestStatus = "";
    public String mobileNumber = null;
    public Integer customerId;
    public String plotAddress = null;
    /**
     * Per-date entries carrying a holiday flag; HolidayDecorator compares their dates as
     * yyyy-MM-dd strings against each calendar cell.
     */
    public List<OnSiteCalendarDetailsResponse> calendarDetails = new ArrayList<>();
    /**
     * Per-date slot lists. loadSlots takes the slots of the entry whose date equals the picked day
     * in yyyy-MM-dd form.
     */
    public List<OnSiteDateDetailsResponse> dateDetails = new ArrayList<>();
    public ArrayList<String> holidayDates = new ArrayList<>();
    public ArrayList<String> bookedDates = new ArrayList<>();
    /**
     * Defaults to 0. It is passed as the vehicle id to loadSlots' booking query and to the
     * new-advisory request.
     */
    public Integer vehicleId = 0;
    public List<BookingVehicleData> bookings = new ArrayList<>();
    /**
     * Latches after HolidayDecorator has auto-picked the day after a holiday, so later redraws do
     * not move the selection again.
     */
    public boolean defaultDateSelected = false;
    /**
     * The master list of slot times. Every entry becomes one chip in loadSlots, whether or not it
     * is free on the picked day.
     */
    public ArrayList<Slot> slots = new ArrayList<>();
    /**
     * The current month as 1 to 12, taken from the system clock in onCreate. It is not changed
     * when the spinner is picked, so updateCalendar can compare the picked month against it.
     */
    public int selectedMonth;
    public Boolean serviceDraft = false;
    public Long userId = null;
    public Integer serviceId = 0;
    public List<String> serviceNames = new ArrayList<>();

    /**
     * Uses a 12-hour pattern with an AM/PM marker, so both the opening times and the current-time
     * string in loadSlots must be written as hh:mm followed by AM or PM.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
    /**
     * Starts at today but is also used as scratch space by HolidayDecorator, which resets it to
     * selectedDate and adds a day.
     */
    public Calendar pickerCalendar;
    public String pincode = null;

    /**
     * Reparses a date string from one pattern into another, both with English month names. For
     * example, "dd/MM/yyyy" to "yyyy-MM-dd" turns a day-15, month-03 value into year-03-15. If
     * parsing fails, the exception is swallowed and an empty string is returned, so callers
     * comparing the result simply find no match.
     */
    public static String formatDate(String currentFormat, String requiredFormat, String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
        SimpleDateFormat newFormat = new SimpleDateFormat(requiredFormat, Locale.ENGLISH);
        String result = "";
        try {
            result = newFormat.format((sdf.parse(dateString)));
        } catch (ParseException e) {
            String error = e.getMessage();
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onsite_consultancy_info_new);
        // Used below for the pincode fallbacks and for the identity of whoever the request is made
        // for.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        context = this;

        //Default Year
        Calendar currentCalendar = Calendar.getInstance();
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
        year = yearFormat.format(currentCalendar.getTime());

        /*UI Components*/
        backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recycler_view);
        addMoreTv = findViewById(R.id.add_more_tv);
        calendarView = findViewById(R.id.calendar_view);
        selectedDateTv = findViewById(R.id.selected_date_tv);
        monthSpinnerEdt = findViewById(R.id.month_spinner_edt);
        arrowMonthType = findViewById(R.id.arrow_month_type);
        monthTypeSpinner = findViewById(R.id.month_type_spinner);
        slotsRecyclerView = findViewById(R.id.slotsRecyclerview);
        yearSpinnerEdt = findViewById(R.id.year_spinner_edt);
        arrowYearType = findViewById(R.id.arrow_year_type);
        yearTypeSpinner = findViewById(R.id.year_type_spinner);
        placeRequestTv = findViewById(R.id.place_request_tv);
        loaderView = findViewById(R.id.utec_loader_view);
        tc1 = findViewById(R.id.nine_to_ten_thirty);
        tc2 = findViewById(R.id.eleven_to_twelve_thirty);
        tc3 = findViewById(R.id.one_thirty_to_three);
        timelineLayout = findViewById(R.id.timeline_linear);

        backButton.setOnClickListener(this);
        addMoreTv.setOnClickListener(this);
        monthSpinnerEdt.setOnClickListener(this);
        arrowMonthType.setOnClickListener(this);
        placeRequestTv.setOnClickListener(this);
        yearSpinnerEdt.setOnClickListener(this);
        arrowYearType.setOnClickListener(this);

        tc1.setOnCheckedChangeListener(this);
        tc2.setOnCheckedChangeListener(this);
        tc3.setOnCheckedChangeListener(this);

        Intent intent = getIntent();
        // This is null when the starting intent has no "consultingService" list; later code checks
        // services for null before using it.
        this.services = intent.getParcelableArrayListExtra("consultingService");
        plotAddress = intent.getStringExtra("PLOT_ADDRESS");
        serviceName = intent.getStringExtra("serviceName");
        serviceDescription = intent.getStringExtra("serviceDescription");
        serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
        String requestIdText = serviceRequestId + "     ";
        sourceFlag = intent.getStringExtra("flag");

        /**Source Flag reschedule and forCustomer*/
        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        serviceId = getIntent().getIntExtra("serviceID", 0);
        serviceDraft = getIntent().getBooleanExtra("serviceDraft", false);

        // A "reschedule" flag changes the screen to a single fixed service. That service is built
        // from the name and description extras, and the add-more link is hidden. Any other flag,
        // or none, keeps the passed list and shows add-more.
        if (!TextUtils.isEmpty(sourceFlag)) {
            if (sourceFlag.equalsIgnoreCase("reschedule")) {
                addMoreTv.setVisibility(View.GONE);
                ConstructionAdvisoryServiceAvailableInfo object = new ConstructionAdvisoryServiceAvailableInfo();
                object.setServiceName(serviceName);
                object.setServiceDescription(serviceDescription);
                object.setServiceImage(null);
                object.setServiceFlag(true);
                services = new ArrayList<>();
                services.add(object);
            }else {
                addMoreTv.setVisibility(View.VISIBLE);
            }
        } else {
            addMoreTv.setVisibility(View.VISIBLE);
        }


        recyclerView.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();

        //  we are setting LayoutManager to the RecyclerView
        recyclerView.setLayoutManager(chipsLayoutManager);
        if (services != null) {
            selectedServiceAdapter = new OnSiteSelectedServiceAdapter(services, serviceClickListener, this, sourceFlag);
            recyclerView.setAdapter(selectedServiceAdapter);
            selectedServiceAdapter.notifyDataSetChanged();
        }

        // The pincode comes from the first non-empty source in this order: the cached address
        // pincode, then the plot pincode, then the plot address text.
        if (!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
            pincode = preferencesHelper.getCacheAddressPincode();
        } else if(!TextUtils.isEmpty(preferencesHelper.getPlotPincode())){
            pincode = preferencesHelper.getPlotPincode();
        } else if (!TextUtils.isEmpty(plotAddress)) {

            // Take the first all-digit part of the plot address as the pincode
            String[] list = plotAddress.split(",");
            if (list.length > 0){
                for (String item : list) {
                    if (!TextUtils.isEmpty(item) && item.trim().length() > 0) {
                        String newItem = item.trim();
                        char[] values = newItem.toCharArray();
                        boolean isDigit = true;
                        for (char value : values) {
                            if (!Character.isDigit(value)) {
                                isDigit = false;
                                break;
                            }
                        }
                        if (isDigit) {
                            pincode = newItem.trim();
                            break;
                        }
                    }
                }
            }
        }

        // When booking for a customer, the mobile number and customer id come from the stored
        // customer profile; the id string is parsed to an int. Otherwise the signed-in user's
        // mobile number and user id are used.
        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
            if (preferencesHelper != null) {
                if (preferencesHelper.getCustomerName() != null) {
                    String customer = preferencesHelper.getCustomerName();
                }
                if (preferencesHelper.getCustomerMobileNo() != null) {
                    mobileNumber = preferencesHelper.getCustomerMobileNo();
                }
                if (preferencesHelper.getCustomerId() != null) {
                    customerId = Integer.parseInt(preferencesHelper.getCustomerId());
                }
            }
        } else {
            if (preferencesHelper != null) {
                if (preferencesHelper.getFirstName() != null) {
                    String firstName = preferencesHelper.getFirstName();
                }
                if (preferencesHelper.getMobileNumber() != null) {
                    mobileNumber = preferencesHelper.getMobileNumber();
                }
                if (preferencesHelper.getUserId() != null) {
                    userId = preferencesHelper.getUserId();
                }
            }
        }
        if(mobileNumber!=null)
        {
            long newMobileNumber = new Long(mobileNumber);
        }

        /***** Setting month data for month spinner drop down.....! *****/
        Typeface monthFace = ResourcesCompat.getFont(context, R.font.notosansbold);
        monthSpinnerEdt.setTypeface(monthFace);

        monthList = new ArrayList<>();
        monthList = AppPreferences.getMonthOptions(context);
        monthAdapter = new ServiceRequestSpinnerAdapter(context, monthList);
        monthTypeSpinner.setAdapter(monthAdapter);
        monthTypeSpinner.setOnItemSelectedListener(new OnSiteConsultancySpinnerListener2(this));
        ConsultancySpinnerEventsListener monthSpinnerEventsListener = new ConsultancySpinnerEventsListener(this);
        monthTypeSpinner.setSpinnerEventsListener(monthSpinnerEventsListener);

        // Gives both the default selected date and the month shown in the month spinner.
        pickerCalendar = Calendar.getInstance();
        SimpleDateFormat monthDateStyle = new SimpleDateFormat("MMM", Locale.US);
        String month = monthDateStyle.format(pickerCalendar.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        selectedDate = sdf.format(pickerCalendar.getTime());
        selectedDateTv.setText(selectedDate);
        // Maps today's US short month name to a spinner position from 0 to 11 and to selectedMonth
        // from 1 to 12. For example, "Mar" selects position 2 and sets selectedMonth to 3. This
        // relies on the month list being ordered from January to December.
        switch (month) {
            case "Jan":
                monthTypeSpinner.setSelection(0);
                selectedMonth = 1;
                break;
            case "Feb":
                monthTypeSpinner.setSelection(1);
                selectedMonth = 2;
                break;
            case "Mar":
                monthTypeSpinner.setSelection(2);
                selectedMonth = 3;
                break;
            case "Apr":
                monthTypeSpinner.setSelection(3);
                selectedMonth = 4;
                break;
            case "May":
                monthTypeSpinner.setSelection(4);
                selectedMonth = 5;
                break;
            case "Jun":
                monthTypeSpinner.setSelection(5);
                selectedMonth = 6;
                break;
            case "Jul":
                monthTypeSpinner.setSelection(6);
                selectedMonth = 7;
                break;
            case "Aug":
                monthTypeSpinner.setSelection(7);
                selectedMonth = 8;
                break;
            case "Sep":
                monthTypeSpinner.setSelection(8);
                selectedMonth = 9;
                break;
            case "Oct":
                monthTypeSpinner.setSelection(9);
                selectedMonth = 10;
                break;
            case "Nov":
                monthTypeSpinner.setSelection(10);
                selectedMonth = 11;
                break;
            case "Dec":
                monthTypeSpinner.setSelection(11);
                selectedMonth = 12;
                break;
        }

        /***** Setting Year data for Year spinner drop down.....! *****/
        Typeface yearFace = ResourcesCompat.getFont(context, R.font.notosansbold);
        yearSpinnerEdt.setTypeface(yearFace);

        yearList = new ArrayList<>();
        yearList = AppPreferences.getYearOptions();
        yearAdapter = new ServiceRequestSpinnerAdapter(context, yearList);
        yearTypeSpinner.setAdapter(yearAdapter);
        yearTypeSpinner.setOnItemSelectedListener(new OnSiteSpinnerListener(this));
        YearSpinnerEventsListener yearSpinnerEventsListener = new YearSpinnerEventsListener(this);
        yearTypeSpinner.setSpinnerEventsListener(yearSpinnerEventsListener);

        // An English-locale calendar at the current moment. updateCalendar later rebuilds it and
        // shifts it by a number of months.
        calendar = Calendar.getInstance(Locale.ENGLISH);

        /////////////////////////////// Calendar Listener///////////////////////////////
        calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        calendarView.setShowOverflowDate(false);
        calendarView.markDayAsCurrentDay(calendar);
        calendarView.refreshCalendar(calendar);

        //Listen for date selections
        calendarView.setCalendarListener(new OnSiteDateSelectListener(this));

        ArrayList<DayDecorator> decorators = new ArrayList<>();
        // Greys out past days and holidays, and can auto-pick the day after today when today is a
        // holiday.
        decorators.add(new HolidayDecorator());
        calendarView.setDecorators(decorators);
        Typeface holidayFace = ResourcesCompat.getFont(OnSiteConsultancyCollectInfoActivityNew.this, R.font.notosansbold);

        calendarView.setCustomTypeface(holidayFace);
        // Redraws the month now that the decorators and the typeface are set.
        calendarView.refreshCalendar(calendar);

        // Sets the initial button state. No slot is checked yet, so the button starts greyed and
        // disabled.
        updatePlaceRequestButton();
    }

    @Override
    public void onResume() {
        // Runs on every resume, including when returning from another screen. The request is for
        // advisory services by pincode, with no visit date or slot and a limit of 5.
        super.onResume();

        /**
         * Get Advisory Services By Pincode
         */
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
            PincodeWiseServiceRequest request = new PincodeWiseServiceRequest();
            request.setDateOfVisit(null);
            request.setTimeSlot(null);
            request.setPincode(pincode);
            request.setLimit(5);
            try {
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getPincodeWiseConstructionAdvisoryList(request, new ExistingServicesListener(this));
            } catch (RestError exception) {
                loaderView.dismissUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                String message = exception.getMessage();
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public final void openMonthSpinner() {
        // Clearing the shown date means the next updatePlaceRequestButton call sees an empty date
        // and disables the button until a day is picked again.
        selectedDateTv.setText(null);
        monthTypeSpinner.performClick();
    }

    /**
     * Static and working on the given activity. It marks the item at index, stores its name and
     * value, and clears the flag on every other item. The flag on the picked item is flipped, so
     * picking the same index twice leaves it unselected. An out-of-range index matches no item and
     * leaves the name and number as they were.
     */
    public static void selectMonth(OnSiteConsultancyCollectInfoActivityNew activity, int index) {
        if (activity.monthList != null && !activity.monthList.isEmpty()) {
            for (int i = 0; i < activity.monthList.size(); i++) {
                if (i == index) {
                    activity.selectedMonthName = activity.monthList.get(i).getName();
                    activity.monthNumber = activity.monthList.get(i).getValue();
                    activity.monthList.get(i).setSelected(!activity.monthList.get(i).isSelected());
                } else {
                    activity.monthList.get(i).setSelected(false);
                }
            }
        }

        // Index 0 starts with the dark text colour and any other index with the primary one.
        // Whenever a non-blank name was stored, the text is set and switched back to the dark
        // colour.
        if (index == 0) {
            activity.monthSpinnerEdt.setTextColor(ContextCompat.getColor(activity.context, R.color.text_color_dark));
        } else {
            activity.monthSpinnerEdt.setTextColor(ContextCompat.getColor(activity.context, R.color.primary_text_color));
        }
        if (activity.selectedMonthName != null && activity.selectedMonthName.trim().length() > 0) {
            activity.monthSpinnerEdt.setText(activity.selectedMonthName);
            activity.monthSpinnerEdt.setTextColor(ContextCompat.getColor(activity.context, R.color.text_color_dark));
        }
        activity.monthAdapter.notifyDataSetChanged();
        // Every month pick recomputes the calendar offset and starts a new vehicle lookup.
        activity.updateCalendar();
    }

    public final void openYearSpinner() {
        selectedDateTv.setText(null);
        yearTypeSpinner.performClick();
    }

    /**
     * Mirrors selectMonth for the year list. It stores the picked item's name and value in
     * selectedYearName and year, flips that item's flag, clears the rest, and then recomputes the
     * calendar.
     */
    public static void selectYear(OnSiteConsultancyCollectInfoActivityNew activity, int index) {
        if (activity.yearList != null && !activity.yearList.isEmpty()) {
            for (int i = 0; i < activity.yearList.size(); i++) {
                if (i == index) {
                    activity.selectedYearName = activity.yearList.get(i).getName();
                    activity.year = activity.yearList.get(i).getValue();
                    activity.yearList.get(i).setSelected(!activity.yearList.get(i).isSelected());
                } else {
                    activity.yearList.get(i).setSelected(false);
                }
            }
        }

        if (index == 0) {
            activity.yearSpinnerEdt.setTextColor(ContextCompat.getColor(activity.context, R.color.text_color_dark));
        } else {
            activity.yearSpinnerEdt.setTextColor(ContextCompat.getColor(activity.context, R.color.primary_text_color));
        }
        if (activity.selectedYearName != null && activity.selectedYearName.trim().length() > 0) {
            activity.yearSpinnerEdt.setText(activity.selectedYearName);
            activity.yearSpinnerEdt.setTextColor(ContextCompat.getColor(activity.context, R.color.text_color_dark));
        }
        activity.yearAdapter.notifyDataSetChanged();
        activity.updateCalendar();
    }

    /**
     * Measures the months between the first day of the picked month and today, shifts the calendar
     * field by an amount chosen from that, and starts a vehicle lookup. If either date fails to
     * parse, the difference stays 0.
     */
    public final void updateCalendar() {
        String dateOfMonth = "01/" + monthNumber + "/" + year;
        int diffInMonth = 0;
        DateFormat dt = new SimpleDateFormat("dd/MM/yyyy");
        try {

            Date endDate = dt.parse(selectedDate);
            Date startDate = dt.parse(dateOfMonth);
            // Swapping makes start the earlier date and end the later one, so the month count
            // below is never negative.
            if (startDate.getTime() > endDate.getTime()) {
                Date temp = startDate;
                startDate = endDate;
                endDate = temp;
            }

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);

            // Whole months between the two dates, plus one when the later date is today and its
            // day-of-month is at or past the earlier one. Example: today is day 15 of month 3 and month 5 of the same
            // year is picked. After the swap, start is day 15 of month 3 and end is day 1 of month
            // 5, so diff = 0*12 + (4-2) = 2, and 1 >= 15 fails, leaving 2.
            diffInMonth = (endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR)) * 12 + (endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH));

            // The dt.parse(selectedDate) comparison holds only when the later date is today
            // itself. A picked month later than today therefore never gets the extra month.
            if (endCalendar.get(Calendar.DAY_OF_MONTH) >= startCalendar.get(Calendar.DAY_OF_MONTH) && !endDate.after(dt.parse(selectedDate))) {
                diffInMonth += 1;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Three cases use the current year and month number: 1. The current month of the current
        // year: the difference came out as 1, and the calendar moves by 0. 2. An earlier month of
        // the current year: the calendar moves back by the negative gap, for example -2 for month
        // 3 when selectedMonth is 5. 3. Any other month or year: the calendar moves forward by the
        // computed difference.
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        calendar = Calendar.getInstance(Locale.ENGLISH);
        if (year.equalsIgnoreCase("" + currentYear) && selectedMonth == Integer.parseInt(monthNumber)) {
            calendar.add(Calendar.MONTH, (diffInMonth - 1));
        } else if (year.equalsIgnoreCase("" + currentYear) && Integer.parseInt(monthNumber) < selectedMonth) {
            int leftMonthCalenderVisible = Integer.parseInt(monthNumber) - selectedMonth;
            calendar.add(Calendar.MONTH, leftMonthCalenderVisible);
        } else {
            calendar.add(Calendar.MONTH, diffInMonth);
        }
        // The vehicle lookup needs both a month and a year, so nothing is fetched until both are
        // known.
        if (monthNumber != null && year != null) {

            if(!TextUtils.isEmpty(sourceFlag)) {
                // A non-draft reschedule looks up the vehicle already tied to the request id. New
                // requests and draft reschedules pick a vehicle by pincode instead.
                if (sourceFlag.equalsIgnoreCase("reschedule") && !serviceDraft) {

                    /**
                     * To get vehicle id of Request
                     */
                    if (NetworkHelper.getOrCreateInstance(OnSiteConsultancyCollectInfoActivityNew.this).isNetworkAvailable(true)) {
                        try {
                            loaderView.showUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                            VehicleIdFromServiceRequestId request = new VehicleIdFromServiceRequestId();
                            request.setServiceRequestId(serviceRequestId);
                            AdminPanelServiceCommunicator.getOrCreateInstance(getApplicationContext()).getVehicleIdByServiceRequestId(request, new OnSiteVehicleResponseListener(OnSiteConsultancyCollectInfoActivityNew.this));
                        } catch (RestError exception) {
                            // The loader is dismissed here only when the call throws right away; a
                            // normal reply goes to OnSiteVehicleResponseListener.
                            loaderView.dismissUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                            AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
                        }
                    }
                } else {
                    fetchVehiclesByPincode();
                }
            }else{
                fetchVehiclesByPincode();
            }
        }
        // Re-evaluates the button after each month or year change, since the shown date may have
        // been cleared when the spinner was opened.
        updatePlaceRequestButton();
    }

    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean isCheck) {

        switch (toggleButton.getId()) {
            case R.id.nine_to_ten_thirty:
                if (isCheck) {
                    tc2.setChecked(false);
                    tc3.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_9to1030);
                } else {
                    timeSlot = null;
                }
                updatePlaceRequestButton();
                break;
            case R.id.eleven_to_twelve_thirty:
                if (isCheck) {
                    tc1.setChecked(false);
                    tc3.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_11to1230);
                } else {
                    timeSlot = null;
                }

                updatePlaceRequestButton();
                break;
            case R.id.one_thirty_to_three:
                if (isCheck) {
                    tc1.setChecked(false);
                    tc2.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_130to3);
                } else {
                    timeSlot = null;
                }
                updatePlaceRequestButton();
                break;
        }
    }

    /**
     * Handles chip actions from the selected-services list.
     */
    public final RecyclerViewClickListener serviceClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View view, int position, int clickedItemAction) {
            // 701: remove the clicked service
            if (clickedItemAction == 701) {

                // A service is removed only while more than one remains, so the list never drops
                // below one entry through this path.
                if (services != null && services.size() > 1) {
                    services.remove(position);
                    selectedServiceAdapter.notifyDataSetChanged();
                }
                updatePlaceRequestButton();
            }
        }
    };

    /**
     * Asks for a vehicle serving the current pincode. The reply is handled by
     * OnSiteVehiclePincodeResponseListener.
     */
    public final void fetchVehiclesByPincode() {

        if (NetworkHelper.getOrCreateInstance(OnSiteConsultancyCollectInfoActivityNew.this).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                OnSiteVehicleRequest request = new OnSiteVehicleRequest();
                request.setPincode(pincode);
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).selectVehicle(request, new OnSiteVehiclePincodeResponseListener(OnSiteConsultancyCollectInfoActivityNew.this));
            } catch (RestError exception) {
                loaderView.dismissUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }

    /**
     * Builds a JSON object with vehicle id, month and year and sends it as the "jsonQuery" query
     * parameter to the slots-and-holidays endpoint. The keys are new on a fresh object, so
     * accumulate stores each one as a single value.
     */
    public final void fetchVehicleBookings(int vehicleId, String month, String year) {
        if (NetworkHelper.getOrCreateInstance(OnSiteConsultancyCollectInfoActivityNew.this).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                JSONObject jsonObject = new JSONObject();
                SimpleGetRequest request = new SimpleGetRequest();
                jsonObject.accumulate("vehicleId", vehicleId);
                jsonObject.accumulate("month", month);
                jsonObject.accumulate("year", year);
                request.getQueryParams().put("jsonQuery", jsonObject);
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getSlotsAndHolidays(request, new OnSiteDatesResponseListener(OnSiteConsultancyCollectInfoActivityNew.this));
            } catch (RestError | JSONException exception) {
                loaderView.dismissUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }

    /**
     * Starts a bookings query for the current vehicle, month and year, then builds the slot chips
     * for the given dd/MM/yyyy day. The chips are built from dateDetails, bookings and slots as
     * they are held in fields at this point.
     */
    public final void loadSlots(String date) {
        int vehicleId = this.vehicleId;
        String month = monthNumber;
        String year = this.year;
        if (NetworkHelper.getOrCreateInstance(OnSiteConsultancyCollectInfoActivityNew.this).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                System.out.println("CheckParams at getBookingsOfVehicle: " + vehicleId + "/" + month + "/" + year);
                JSONObject jsonObject = new JSONObject();
                SimpleGetRequest request = new SimpleGetRequest();
                jsonObject.accumulate("vehicleId", vehicleId);
                jsonObject.accumulate("month", month);
                jsonObject.accumulate("year", year);
                // Asks for up to 50 bookings starting from the first.
                jsonObject.accumulate("limit", 50);
                jsonObject.accumulate("offset", 0);
                request.getQueryParams().put("jsonQuery", jsonObject);
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getBookingsOfVehicle(request, new OnSiteConsultancyBookingsListener(OnSiteConsultancyCollectInfoActivityNew.this));
            } catch (RestError | JSONException exception) {
                loaderView.dismissUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
            }
        }
        // Converted to the yyyy-MM-dd form that the date and booking entries use. If parsing
        // fails, the result is "" and no entry matches, so no slot counts as free.
        date = formatDate("dd/MM/yyyy", "yyyy-MM-dd", date);

        ArrayList<Slot> slot = new ArrayList<>();
        // If several entries share the date, the list is cleared before each match, so the last
        // matching entry's slots are used.
        for (int i = 0; i < dateDetails.size(); i++) {
            if (date.equals(dateDetails.get(i).getDate())) {
                slot.clear();
                slot.addAll(dateDetails.get(i).getSlots());
            }
        }

        // Each booked slot on this day becomes an "opening - closing" string, the same form used
        // for matching below.
        ArrayList<String> bookingsList = new ArrayList<>();
        bookingsList.clear();
        for (int i = 0; i < bookings.size(); i++) {
            if (date.equals(bookings.get(i).getBookingDate())) {
                bookingsList.add(bookings.get(i).getSlots().getOpeningTime() + " - " + bookings.get(i).getSlots().getClosingTime());
            }
        }

        // Every master slot as an "opening - closing" string, kept in the same order as slots so
        // that the same index picks the same chip.
        ArrayList<String> newSlots = new ArrayList<>();
        newSlots.clear();
        for (int i = 0; i < slots.size(); i++) {
            newSlots.add(slots.get(i).getOpeningTime() + " - " + slots.get(i).getClosingTime());
        }

        ArrayList<String> finalSlots = new ArrayList<>();
        finalSlots.clear();
        Date currentTime = null;
        Calendar cl = Calendar.getInstance();
        // Writes the current time in the same "yyyy-MM-dd hh:mm a" shape as timeFormat, so the
        // current time and the opening times are compared at minute precision. If parsing fails,
        // the epoch is used and every slot counts as later than now.
        String dateStr = "" + new SimpleDateFormat("yyyy-MM-dd").format(cl.getTime()) + " " + cl.get(Calendar.HOUR) + ":" + cl.get(Calendar.MINUTE) + " " + ((cl.get(Calendar.AM_PM) == 0) ? "AM" : "PM");
        try {
            currentTime = timeFormat.parse(dateStr);
        } catch (ParseException e) {
            currentTime = new Date(0);
        }
        // Keeps only slots that open after the current time. Blank opening times are skipped. An
        // opening time that cannot be parsed becomes the epoch, which is never after now, so that
        // slot is dropped.
        for (int i = 0; i < slot.size(); i++) {
            if (slot.get(i).getOpeningTime() != null && !slot.get(i).getOpeningTime().isEmpty()) {
                String timeStr = date + " " + slot.get(i).getOpeningTime();
                Date d = null;
                try {
                    d = timeFormat.parse(timeStr);
                } catch (ParseException e) {
                    d = new Date(0);
                }
                if (d.after(currentTime)) {
                    finalSlots.add(slot.get(i).getOpeningTime() + " - " + slot.get(i).getClosingTime());
                }
            }
        }

        // The timeline is shown only when at least one slot on this day still lies ahead.
        if (finalSlots.size() > 0) {
            timelineLayout.setVisibility(View.VISIBLE);
        } else {
            timelineLayout.setVisibility(View.GONE);
        }
        ArrayList<Pair> pairs = new ArrayList<>();
        // A slot is marked available (1) when it is still ahead today and not booked; otherwise it
        // is marked 0. For example, with master slots 9:00 AM and 11:00 AM, a current time of
        // 10:00 AM and no bookings, the result is [0, 1].
        for (int i = 0; i < slots.size(); i++) {
            Pair pair = new Pair();
            pair.setTiming(newSlots.get(i));
            if (finalSlots.contains(newSlots.get(i)) && !bookingsList.contains(newSlots.get(i))) {
                pair.setIsAvailable(1);
            } else {
                pair.setIsAvailable(0);
            }
            pairs.add(pair);
        }
        String pairsText = pairs + "    ";

        slotsRecyclerView.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
        //  we are setting LayoutManager to the RecyclerView
        slotsRecyclerView.setLayoutManager(chipsLayoutManager);
        // The adapter also gets the shown date text and a SlotSelectionListener bound to this
        // activity.
        RecyclerView.Adapter adapter = new OnSiteSlotAdapter(new SlotSelectionListener(this), pairs, this, selectedDateTv.getText().toString());
        slotsRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Styles each calendar cell as it is drawn. It greys days before today and any day listed as a
     * holiday in calendarDetails. When today is a holiday, it also highlights the next day and
     * writes it into the shown date once.
     */
    public class HolidayDecorator implements DayDecorator {

        @Override
        public void decorate(DayView cell) {

            // A day counts as past when it is before the current moment and is not today, so
            // today's cell keeps its normal look.
            if ((!android.text.format.DateUtils.isToday(cell.getDate().getTime()) && cell.getDate().before(new java.util.Date()))) {
                Typeface face = ResourcesCompat.getFont(OnSiteConsultancyCollectInfoActivityNew.this, R.font.notosansbold);
                int holidayDateBackgroundColor = Color.parseColor("#a9afb9");
                int holidayDateTextColor = Color.parseColor("#E2E2E2");
                cell.setBackgroundColor(holidayDateBackgroundColor);
                cell.setTextColor(holidayDateTextColor);
                cell.setTypeface(face, Typeface.BOLD);
                cell.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
            }

            // Rebuilt on every cell from calendarDetails, so holidays arriving in a later response
            // show up at the next redraw.
            holidayDates = new ArrayList<>();
            if (calendarDetails != null && calendarDetails.size() > 0) {
                for (int i = 0; i < calendarDetails.size(); i++) {
                    if (calendarDetails.get(i).getIsHoliday()) {
                        holidayDates.add(calendarDetails.get(i).getDate());
                    }
                }
                // Turns the cell's Date into its default text form and parses it back with the
                // matching English pattern. A parse failure leaves date null, and the holiday
                // comparison then skips this cell.
                String strDate = String.valueOf(cell.getDate());
                SimpleDateFormat formatCal = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                Date date = null;
                try {
                    date = formatCal.parse(strDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                if (holidayDates.size() > 0) {
                    for (int i = 0; i < holidayDates.size(); i++) {
                        if (date != null) {
                            if (dayFormat.format(date).equalsIgnoreCase(holidayDates.get(i))) {

                                int holidayDateBackgroundColor = Color.parseColor("#a9afb9");
                                int holidayDateTextColor = Color.parseColor("#E2E2E2");
                                cell.setBackgroundColor(holidayDateBackgroundColor);
                                cell.setTextColor(holidayDateTextColor);
                                cell.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
                            }
                        }
                        String nextDate = null;
                        // Runs when today's date (selectedDate in yyyy-MM-dd form) is this holiday
                        // entry. pickerCalendar is reset to today before one day is added, so
                        // repeated calls always yield the same next day. For example, today being
                        // day 15 and a holiday gives day 16.
                        if (formatDate("dd/MM/yyyy", "yyyy-MM-dd", selectedDate).equalsIgnoreCase(holidayDates.get(i))) {

                            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                            try {
                                pickerCalendar.setTime(format.parse(selectedDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            pickerCalendar.add(Calendar.DATE, 1);
                            nextDate = dayFormat.format(pickerCalendar.getTime());
                        }
                        if (!TextUtils.isEmpty(nextDate)) {
                            // Only the first cell matching the next day is highlighted, and only
                            // while defaultDateSelected is false. Setting the flag stops later
                            // redraws from overwriting a date picked afterwards.
                            if (date != null && dayFormat.format(date).equalsIgnoreCase(nextDate) && !defaultDateSelected) {
                                int holidayDateBackgroundColor = Color.parseColor("#ffffff");
                                cell.setBackgroundColor(getResources().getColor(R.color.selected_color));
                                cell.setTextColor(holidayDateBackgroundColor);
                                defaultDateSelected = true;
                                selectedDateTv.setText(formatDate("yyyy-MM-dd", "dd/MM/yyyy", nextDate));
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Builds and sends a new construction advisory request. A draft sends its single service id;
     * otherwise the id of every listed service is sent and each name is appended to serviceNames.
     * The visit date is taken from the shown date text, and the vehicle id from the lookup. The
     * reply goes to OnSiteServiceRaisedListener.
     */
    public final void submitRequest() {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);

            ArrayList<Long> list = new ArrayList<>();
            if (serviceDraft) {
                list.add(serviceId.longValue());
            } else {
                for (int i = 0; i < services.size(); i++) {
                    list.add((long) services.get(i).getId().intValue());
                    serviceNames.add(services.get(i).getServiceName());
                }
            }

            userId = preferencesHelper.getUserId();
            CreateConstructionAdvisoryRequest request = new CreateConstructionAdvisoryRequest();
            request.setServiceTypeId(list);
            request.setSkuType("Basic");
            // Without a pincode, nothing is sent: the loader is hidden, a generic message is
            // shown, and the method returns. A non-empty pincode must be all digits for
            // Long.valueOf to accept it.
            if (TextUtils.isEmpty(pincode)) {
                loaderView.dismissUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
                return;
            }
            request.setPincode(Long.valueOf(pincode));
            request.setDateOfVisit(toApiDate(selectedDateTv.getText().toString()));
            request.setTimeSlot(timeSlot);
            request.setPlatformId(2L);
            request.setMclVehicalId(vehicleId);
            request.setStageOfConstruction(null);
            request.setPlotAddress(plotAddress);

            // A draft carries the existing request id, so its service request id goes with the
            // request.
            if (serviceDraft) {
                request.setServiceId(serviceRequestId);
            }

            // For a customer, the request names the customer and records the signed-in user as
            // partner with source "other". Otherwise the user requests for themself with source
            // "self".
            if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                request.setRequestedFor(customerId.longValue());
                request.setPartnerId(userId);
                request.setSourceOfRequest("other");
            } else {
                request.setRequestedFor(userId);
                request.setSourceOfRequest("self");
            }

            request.setIsPaid(0);
            try {
                BundleServicesCommunicator.initInstance(getApplicationContext()).createConstructionAdvisory(request, new OnSiteServiceRaisedListener(OnSiteConsultancyCollectInfoActivityNew.this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                String message = e.getMessage();
                AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Shows a dialog that the user cannot cancel, sized to its content and centred. The
     * transparent window background lets the layout's own shape show. Only the OK button closes
     * it, through DismissAndProceedClickListener.
     */
    public final void showVehicleNotFoundDialog() {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.vehicleid_not_found_dialog);
        Window window = dialog.getWindow();

        // Center the dialog
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // Set background transparent
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Show the dialog
        dialog.show();
        dialog.setCancelable(false);
        TextView vehicleInfo = dialog.findViewById(R.id.Vehicle_info_tv);

        Button okBtn = dialog.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(new DismissAndProceedClickListener(OnSiteConsultancyCollectInfoActivityNew.this, dialog));
    }

    /**
     * Parses the shown date text with fromFormat and reformats it with targetFormat. It supplies
     * the visit date for the existing-advisory check, the new request and the reschedule request.
     */
    public final String toApiDate(String date) {
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-mm-dd", Locale.ENGLISH);
        SimpleDateFormat fromFormat = new SimpleDateFormat("dd/mm/yyyy", Locale.ENGLISH);
        Date fd = null;
        try {
            fd = fromFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return targetFormat.format(fd);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
            // Add-more closes this screen the same way as back, returning to whichever screen
            // opened it.
            case R.id.add_more_tv:
                finish();
                break;
            case R.id.month_spinner_edt:
            case R.id.arrow_month_type:
                openMonthSpinner();
                break;
            case R.id.year_spinner_edt:
            case R.id.arrow_year_type:
                openYearSpinner();
                break;

            // Placing a request first asks whether a matching advisory already exists for the
            // chosen date and slot, passing the customer id only when booking for a customer.
            // ExistingServiceResponseListener handles the reply.
            case R.id.place_request_tv:

                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                    ExistingServiceRequest request = new ExistingServiceRequest();
                    if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                        request.setCustomerId(customerId);
                    } else {
                        request.setCustomerId(null);
                    }
                    request.setDateOfVisit(toApiDate(selectedDateTv.getText().toString()));
                    request.setTimeSlot(timeSlot);

                    if (!TextUtils.isEmpty(selectedDateTv.getText().toString())) {
                        String date = selectedDateTv.getText().toString();
                    }

                    if (!TextUtils.isEmpty(timeSlot)) {
                        String time = timeSlot;
                    }

                    try {
                        ValueAddedServicesCommunicator.getOrCreateInstance(context).getExistingConstructionAdvisory(request, new ExistingServiceResponseListener(OnSiteConsultancyCollectInfoActivityNew.this));
                    } catch (RestError e) {
                        loaderView.dismissUtecLoader(OnSiteConsultancyCollectInfoActivityNew.this);
                        String message = e.getMessage();
                        AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
        }
    }

    /**
     * A non-draft reschedule sends a RescheduleRequest with the visit date, the slot, the value 2
     * and the request id. Because this activity is passed in, the result arrives in onRescheduled.
     * Every other case, including a draft reschedule, goes through submitRequest.
     */
    public final void submitOrReschedule() {
        if (!TextUtils.isEmpty(sourceFlag)) {
            if (sourceFlag.equalsIgnoreCase("reschedule") && !serviceDraft) {


                RescheduleRequest rescheduleRequest = new RescheduleRequest(toApiDate(selectedDateTv.getText().toString()), timeSlot, 2, serviceRequestId);
                ServiceCommunicator.Companion.sendRequest(this, rescheduleRequest, loaderView);
            } else {
                submitRequest();
            }
        } else {
            submitRequest();
        }
    }

    /**
     * The button is active only when at least one service is listed, the shown date is non-empty
     * and a slot is checked. Enabling and setting clickable are changed together, so taps are
     * ignored while the button is grey.
     */
    public final void updatePlaceRequestButton() {
        if (services != null && services.size() > 0 && !TextUtils.isEmpty(selectedDateTv.getText().toString()) && !TextUtils.isEmpty(timeSlot)) {
            placeRequestTv.setBackgroundResource(R.drawable.orange_border_no_bg);
            placeRequestTv.setTextColor(getResources().getColor(R.color.orange_dark));
            placeRequestTv.setClickable(true);
            placeRequestTv.setEnabled(true);
        } else {
            placeRequestTv.setBackgroundResource(R.drawable.grey_border_no_bg);
            placeRequestTv.setTextColor(getResources().getColor(R.color.iconPrimaryGrey));
            placeRequestTv.setClickable(false);
            placeRequestTv.setEnabled(false);
        }
    }

    /**
     * Opens MainActivity on its projects tab. CLEAR_TOP removes any screens stacked above an
     * existing MainActivity, and this screen is then finished. activeDialog is dismissed only if
     * one was stored.
     */
    public final void navigateToMyProjects() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        if (activeDialog != null) {
            activeDialog.dismiss();
        }
    }

    @Override
    public void onRescheduled(RescheduleResponse response) {
        navigateToMyProjects();
    }
}
