/*
 * Collects an on-site consultancy booking (the chosen services, a visit date and one of three time
 * slots) and sends it through ValueAddedServicesCommunicator. onCreate reads services, plot
 * address and a mode flag from the launch intent. The flag "reschedule" replaces the service list
 * with one service built from the passed name and description. Picking a month or year goes
 * through selectMonth or selectYear into updateCalendar, which moves the calendar field and
 * requests that month's calendar details. DayDecorator greys past days and the holiday dates held
 * in calendarDetails. Placing the request first queries existing requests, and submitOrReschedule
 * then posts either a reschedule or a new request.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.OnSiteSelectedServiceAdapter;
import com.ralrenor.utecPartner.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ServiceList;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.ExistingServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.OnSiteCalendarRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.OnSiteConsultancyRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.requestObjects.OnSiteRescheduleRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteCalendarDetailsResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One activity serves as both click listener and toggle listener, so onClick and onCheckedChanged
 * each switch on the view id to tell the sources apart.
 */
@Instrumented
public class OnSiteConsultancyCollectInfoActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = OnSiteConsultancyCollectInfoActivity.class.getSimpleName();
    public ImageView backButton;
    public RecyclerView recyclerView;
    public CustomCalendarView calendarView;
    public CustomSpinner monthTypeSpinner, yearTypeSpinner;
    public ImageView arrowMonthType, arrowYearType;
    public EditText monthSpinnerEdt, yearSpinnerEdt;
    public ToggleButton nineToTenThirtyToggle, elevenToTwelveThirtyToggle, onePointThirtyToThreeToggle;
    public TextView placeRequestTv, addMoreTv, selectedDateTv;
    public LinearLayout timelineLinear;
    /**
     * Shown as chips. onCreate replaces it with the "consultingService" intent extra, or with a
     * single-item list in reschedule mode, and itemClickListener removes entries from it.
     */
    public List<ConstructionAdvisoryServiceAvailableInfo> services = new ArrayList<>();
    public SharedPreferencesHelper prefsHelper;
    public UtecLoaderView loaderView;
    public Context context;
    public List<SpinnerObject> monthList;
    /**
     * Month value taken from the chosen SpinnerObject. updateCalendar uses it as the MM part of
     * "01/MM/yyyy", parses it as an int, and sends it in the calendar request.
     */
    public String selectedMonth = null;
    public int selectedMonthIndex = 0;
    public List<SpinnerObject> yearList;
    /**
     * onCreate sets this to the current year as "yyyy", so updateCalendar can build a date before
     * the year spinner is touched. selectYear overwrites it.
     */
    public String selectedYear = null;
    public String selectedMonthName;
    public String selectedYearName;
    public ServiceRequestSpinnerAdapter monthAdapter;
    public int selectedYearIndex = 0;
    public ServiceRequestSpinnerAdapter yearAdapter;
    public Calendar calendar;
    public int customerId;
    /**
     * Holds the string resource text of the checked slot toggle, or null when no slot is checked.
     * updatePlaceRequestButton needs it to be non-empty.
     */
    public String timeSlot = null;
    public String serviceName = null;
    public String serviceDescription = null;
    public OnSiteSelectedServiceAdapter selectedServiceAdapter;
    /**
     * Read with a default of 0 when the extra is missing, and sent as the request id by the
     * reschedule path.
     */
    public Long serviceRequestId;
    /**
     * A case-insensitive "reschedule" hides add-more, builds a single-service list, and makes
     * submitOrReschedule post a reschedule instead of a new request.
     */
    public String flag = null;
    /**
     * DayDecorator scans this for entries marked as holidays. While it is empty, no holiday
     * styling or date shifting happens.
     */
    public List<OnSiteCalendarDetailsResponse> calendarDetails = new ArrayList<>();
    /**
     * Today as dd/MM/yyyy, set once in onCreate. updateCalendar uses it as the reference date, and
     * DayDecorator compares it with holiday dates.
     */
    public String selectedDate;
    /**
     * Rebuilt from calendarDetails on every decorate call, so it only reflects the details present
     * at that moment.
     */
    public ArrayList<String> holidayDates = new ArrayList<>();
    /**
     * Set once the day after a holiday has been auto-selected, so later decorate calls do not mark
     * another day or rewrite selectedDateTv.
     */
    public boolean dateSelected = false;
    /**
     * Starts at today. DayDecorator resets it from selectedDate and adds one day each time the
     * selected date is a holiday.
     */
    public Calendar selectionCalendar;
    /**
     * "forCustomer" loads the stored customer details and sends customerId. "forSelf" makes
     * openMainScreen set a redirect flag.
     */
    public String planRequestStatus = "";
    public String customerName = null;
    public String customerMobileNo = null;
    /**
     * Numeric form of customerMobileNo, sent as the customer mobile in a new consultancy request.
     */
    public Long customerMobile = null;
    public String plotAddress = null;
    public String pincode = null;
    /**
     * The current month as 1 to 12, found by matching the abbreviated month name in onCreate. It
     * stays 0 if no month resource matches.
     */
    public int currentMonth;
    /**
     * Dismissed by openMainScreen if it is set.
     */
    public Dialog activeDialog;

    /**
     * Only click action 701 is handled. It removes the chip at the given position when the list is
     * non-empty, refreshes the adapter, and then re-evaluates the place-request button.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            switch (clickAction){
                case 701:
                    if (services != null && services.size() > 0) {
                        services.remove(position);
                        selectedServiceAdapter.notifyDataSetChanged();
                    }
                    updatePlaceRequestButton();
                    break;
            }
        }
    };

    /**
     * Binds views and listeners, reads the intent and the stored user or customer data, sets up
     * the month and year spinners to start at the current month, and configures the calendar with
     * its decorator. It finishes by setting the initial button state and the cached pincode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onsite_consultancy_info);

        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        context = OnSiteConsultancyCollectInfoActivity.this;
        Calendar yearCalendar = Calendar.getInstance();
        // SimpleDateFormat without a locale uses the device default locale for the year text.
        selectedYear = new SimpleDateFormat("yyyy").format(yearCalendar.getTime());
        backButton = findViewById(R.id.back_button);
        recyclerView = findViewById(R.id.recycler_view);
        addMoreTv = findViewById(R.id.add_more_tv);
        calendarView = findViewById(R.id.calendar_view);
        selectedDateTv = findViewById(R.id.selected_date_tv);
        monthSpinnerEdt = findViewById(R.id.month_spinner_edt);
        arrowMonthType = findViewById(R.id.arrow_month_type);
        monthTypeSpinner = findViewById(R.id.month_type_spinner);
        yearSpinnerEdt = findViewById(R.id.year_spinner_edt);
        arrowYearType = findViewById(R.id.arrow_year_type);
        yearTypeSpinner = findViewById(R.id.year_type_spinner);
        placeRequestTv = findViewById(R.id.place_request_tv);
        loaderView = findViewById(R.id.utec_loader_view);
        nineToTenThirtyToggle = findViewById(R.id.nine_to_ten_thirty);
        elevenToTwelveThirtyToggle = findViewById(R.id.eleven_to_twelve_thirty);
        onePointThirtyToThreeToggle = findViewById(R.id.one_thirty_to_three);
        timelineLinear = findViewById(R.id.timeline_linear);

        backButton.setOnClickListener(this);
        addMoreTv.setOnClickListener(this);
        monthSpinnerEdt.setOnClickListener(this);
        arrowMonthType.setOnClickListener(this);
        placeRequestTv.setOnClickListener(this);
        yearSpinnerEdt.setOnClickListener(this);
        arrowYearType.setOnClickListener(this);
        nineToTenThirtyToggle.setOnCheckedChangeListener(this);
        elevenToTwelveThirtyToggle.setOnCheckedChangeListener(this);
        onePointThirtyToThreeToggle.setOnCheckedChangeListener(this);

        Intent intent = getIntent();
        services = intent.getParcelableArrayListExtra("consultingService");
        plotAddress = intent.getStringExtra("PLOT_ADDRESS");
        serviceName = intent.getStringExtra("serviceName");
        serviceDescription = intent.getStringExtra("serviceDescription");
        // getLongExtra returns 0 when no id was passed.
        serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
        flag = intent.getStringExtra("flag");
        planRequestStatus = getIntent().getStringExtra("plan_request_status");

        // Reschedule mode keeps the one service being rescheduled and hides add-more. Any other
        // non-empty flag, or no flag at all, leaves add-more visible.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equalsIgnoreCase("reschedule")) {
                addMoreTv.setVisibility(View.GONE);
                // The synthetic entry has no image and its service flag set to true, and it
                // replaces whatever list came from the intent.
                ConstructionAdvisoryServiceAvailableInfo info = new ConstructionAdvisoryServiceAvailableInfo();
                info.setServiceName(serviceName);
                info.setServiceDescription(serviceDescription);
                info.setServiceImage(null);
                info.setServiceFlag(true);
                services = new ArrayList<>();
                services.add(info);
            } else {
                addMoreTv.setVisibility(View.VISIBLE);
            }
        } else {
            addMoreTv.setVisibility(View.VISIBLE);
        }

        recyclerView.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
        recyclerView.setLayoutManager(chipsLayoutManager);
        // The chip adapter is created only when a list exists. It receives the flag, so its
        // rendering can differ in reschedule mode.
        if (services != null) {
            selectedServiceAdapter = new OnSiteSelectedServiceAdapter(services, itemClickListener, this, flag);
            recyclerView.setAdapter(selectedServiceAdapter);
            selectedServiceAdapter.notifyDataSetChanged();
        }

        // For a customer, the name, mobile number and id come from the stored customer fields.
        // Otherwise the signed-in user's first name and mobile number are used, and customerId
        // keeps its default of 0.
        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
            if (prefsHelper != null) {
                if (prefsHelper.getCustomerName() != null) {
                    customerName = prefsHelper.getCustomerName();
                }

                if (prefsHelper.getCustomerMobileNo() != null) {
                    customerMobileNo = prefsHelper.getCustomerMobileNo();
                }

                if (prefsHelper.getCustomerId() != null) {
                    // The stored id is parsed with Integer.parseInt, so it must be plain numeric
                    // text.
                    customerId = Integer.parseInt(prefsHelper.getCustomerId());
                }
            }
        } else {
            if (prefsHelper != null) {
                if (prefsHelper.getFirstName() != null) {
                    customerName = prefsHelper.getFirstName();
                }

                if (prefsHelper.getMobileNumber() != null) {
                    customerMobileNo = prefsHelper.getMobileNumber();
                }
            }
        }

        if (customerMobileNo != null) {
            // Long.parseLong requires the mobile number to be digits only. For example,
            // "9876543210" is accepted, but text with spaces or a leading '+' throws.
            customerMobile = Long.parseLong(customerMobileNo);
        }

        Typeface monthTypeface = ResourcesCompat.getFont(context, R.font.notosansbold);
        monthSpinnerEdt.setTypeface(monthTypeface);
        monthList = new ArrayList<>();
        // The list created on the line above is replaced by the month options.
        monthList = AppPreferences.getMonthOptions(context);
        monthAdapter = new ServiceRequestSpinnerAdapter(context, monthList);
        monthTypeSpinner.setAdapter(monthAdapter);
        monthTypeSpinner.setOnItemSelectedListener(new OnSiteConsultancySpinnerListener(this));
        SpinnerArrowListener spinnerEventsListener = new SpinnerArrowListener(this);
        monthTypeSpinner.setSpinnerEventsListener(spinnerEventsListener);

        selectionCalendar = Calendar.getInstance();
        // The "MMM" month name in the default locale is compared against the month string
        // resources. A match sets the spinner index from 0 to 11 and currentMonth from 1 to 12;
        // for example, March gives index 2 and currentMonth 3.
        String currentMonthName = new SimpleDateFormat("MMM").format(selectionCalendar.getTime());
        selectedDate = new SimpleDateFormat("dd/MM/yyyy").format(selectionCalendar.getTime());
        selectedDateTv.setText(selectedDate);

        if (currentMonthName.equalsIgnoreCase(getResources().getString(R.string.str_jan))) {
            monthTypeSpinner.setSelection(0);
            currentMonth = 1;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_feb, currentMonthName)) {
            monthTypeSpinner.setSelection(1);
            currentMonth = 2;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_mar, currentMonthName)) {
            monthTypeSpinner.setSelection(2);
            currentMonth = 3;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_apr, currentMonthName)) {
            monthTypeSpinner.setSelection(3);
            currentMonth = 4;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_may, currentMonthName)) {
            monthTypeSpinner.setSelection(4);
            currentMonth = 5;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_jun, currentMonthName)) {
            monthTypeSpinner.setSelection(5);
            currentMonth = 6;
        }

        // July to December are checked in their own chain. For example, August gives spinner index
        // 7 and currentMonth 8.
        if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_jul, currentMonthName)) {
            monthTypeSpinner.setSelection(6);
            currentMonth = 7;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_aug, currentMonthName)) {
            monthTypeSpinner.setSelection(7);
            currentMonth = 8;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_sept, currentMonthName)) {
            monthTypeSpinner.setSelection(8);
            currentMonth = 9;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_oct, currentMonthName)) {
            monthTypeSpinner.setSelection(9);
            currentMonth = 10;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_nov, currentMonthName)) {
            monthTypeSpinner.setSelection(10);
            currentMonth = 11;
        } else if (com.android.tools.r8.AppHelpers.equalsIgnoreCaseResource(this, R.string.str_desc, currentMonthName)) {
            monthTypeSpinner.setSelection(11);
            currentMonth = 12;
        }

        Typeface yearTypeface = ResourcesCompat.getFont(context, R.font.notosansbold);
        yearSpinnerEdt.setTypeface(yearTypeface);
        yearList = new ArrayList<>();
        // The list created on the line above is replaced by the year options.
        yearList = AppPreferences.getYearOptions();
        yearAdapter = new ServiceRequestSpinnerAdapter(context, yearList);
        yearTypeSpinner.setAdapter(yearAdapter);
        yearTypeSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
        OnSiteSpinnerEventsListener yearSpinnerEventsListener = new OnSiteSpinnerEventsListener(this);
        yearTypeSpinner.setSpinnerEventsListener(yearSpinnerEventsListener);

        //calendar view start
        calendar = Calendar.getInstance(Locale.ENGLISH);
        // Weeks start on Monday.
        calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        // Days belonging to the neighbouring months are not drawn in the month grid.
        calendarView.setShowOverflowDate(false);
        calendarView.markDayAsCurrentDay(calendar);
        calendarView.refreshCalendar(calendar);
        calendarView.setCalendarListener(new OnSiteConsultancyDateListener(this));

        // The decorator is built with a null argument, which its constructor ignores.
        ArrayList<com.stacktips.view.DayDecorator> decorators = new ArrayList<>();
        decorators.add(new DayDecorator(null));
        calendarView.setDecorators(decorators);

        Typeface typeface = ResourcesCompat.getFont(this, R.font.notosansbold);
        calendarView.setCustomTypeface(typeface);
        // The calendar is refreshed again after the decorators and typeface are set.
        calendarView.refreshCalendar(calendar);
        //calendar view end

        updatePlaceRequestButton();

        // The pincode is taken from the cached address only when that value is non-empty, and is
        // otherwise left null.
        if (!TextUtils.isEmpty(prefsHelper.getCacheAddressPincode())) {
            pincode = prefsHelper.getCacheAddressPincode();
        }
    }

    /**
     * Styles each day cell in two passes. It first greys any past day other than today, then greys
     * days that appear as holidays in calendarDetails. When today's selectedDate is itself a
     * holiday, it highlights the following day as the selected date and writes that day into
     * selectedDateTv.
     */
    public class DayDecorator implements com.stacktips.view.DayDecorator {
        // The parameter is not used.
        public DayDecorator(OnSiteConsultancyDateListener listener) {
        }

        @Override
        public void decorate(DayView dayView) {
            // Today is excluded even though its time may be earlier than now. For example,
            // yesterday is greyed, while today and later days keep their default style here.
            if ((!android.text.format.DateUtils.isToday(dayView.getDate().getTime()) && dayView.getDate().before(new java.util.Date()))) {
                Typeface typeface = ResourcesCompat.getFont(OnSiteConsultancyCollectInfoActivity.this, R.font.notosansbold);
                int backgroundColor = Color.parseColor("#a9afb9");
                int textColor = Color.parseColor("#E2E2E2");
                dayView.setBackgroundColor(backgroundColor);
                dayView.setTextColor(textColor);
                dayView.setTypeface(typeface, Typeface.BOLD);
                dayView.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
            }

            // Collects the dates of entries flagged as holidays. They are compared as strings, so
            // they must use the same dd/MM/yyyy form as the formatter below.
            holidayDates = new ArrayList<>();
            if (calendarDetails != null && calendarDetails.size() > 0) {
                for (int i = 0; i < calendarDetails.size(); i++) {
                    if (calendarDetails.get(i).getIsHoliday()) {
                        holidayDates.add(calendarDetails.get(i).getDate());
                    }
                }

                Date date = null;
                // The day's Date is turned into its toString form and parsed back with the
                // matching English pattern. If parsing fails, date stays null.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                String string = String.valueOf(dayView.getDate());
                try {
                    date = simpleDateFormat.parse(string);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                if (holidayDates.size() > 0) {
                    for (int i = 0; i < holidayDates.size(); i++) {
                        if (formatter.format(date).equalsIgnoreCase(holidayDates.get(i))) {
                            int backgroundColor = Color.parseColor("#a9afb9");
                            int textColor = Color.parseColor("#E2E2E2");
                            dayView.setBackgroundColor(backgroundColor);
                            dayView.setTextColor(textColor);
                            dayView.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
                        }

                        // Only a holiday equal to today's selectedDate triggers this.
                        // selectionCalendar is reset to that date before adding one day, so
                        // newDate is always the next day. For example, a holiday on 26/01/2024
                        // gives 27/01/2024.
                        if (selectedDate.equalsIgnoreCase(holidayDates.get(i))){
                            SimpleDateFormat selectedDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                            try {
                                selectionCalendar.setTime(selectedDateFormat.parse(selectedDate));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            selectionCalendar.add(Calendar.DATE, 1);
                            String newDate = selectedDateFormat.format(selectionCalendar.getTime());

                            if (!TextUtils.isEmpty(newDate)) {
                                // The day view whose date equals newDate gets the selected colour
                                // and white text, and selectedDateTv then shows that date. The
                                // dateSelected guard limits this to the first such cell.
                                if (formatter.format(date).equalsIgnoreCase(newDate) && !dateSelected) {
                                    int backgroundColor = Color.parseColor("#ffffff");
                                    dayView.setBackgroundColor(getResources().getColor(R.color.selected_color));
                                    dayView.setTextColor(backgroundColor);
                                    dateSelected = true;
                                    selectedDateTv.setText(newDate);
                                }
                            }
                        }
                    }
                }
            }
        }
    }



    /**
     * Forwards the tap on the month text field or arrow to the spinner's own click handling.
     */
    public final void openMonthSpinner() {
        monthTypeSpinner.performClick();
    }

    /**
     * Same forwarding as above, for the year spinner.
     */
    public final void openYearSpinner() {
        yearTypeSpinner.performClick();
    }

    /**
     * Builds a new consultancy request from the current screen state and posts it.
     * OnSiteConsultancyResponseListener2 gets the service list and a parallel list of names to
     * handle the response. Nothing is sent when the network check fails.
     */
    public final void submitConsultancyRequest() {
        final NetworkHelper instance = NetworkHelper.getOrCreateInstance(context);
        boolean b = instance.isNetworkAvailable(true);
        if (b) {
            loaderView.showUtecLoader((OnSiteConsultancyCollectInfoActivity)(context));
            ArrayList<ServiceList> serviceList = new ArrayList<>();
            ArrayList<String> servicesName = new ArrayList<>();

            // Each chosen service becomes a ServiceList entry carrying only its name, and the name
            // is also kept in servicesName, in the same order.
            for (int i = 0; i < services.size(); i++) {
                ServiceList serviceListObj = new ServiceList();
                serviceListObj.setServiceName(services.get(i).getServiceName());
                serviceList.add(serviceListObj);
                servicesName.add(services.get(i).getServiceName());
            }

            OnSiteConsultancyRequest consultancyRequest = new OnSiteConsultancyRequest();

            // A customer id is sent only when the request is made for a customer.
            if (!TextUtils.isEmpty(planRequestStatus)) {
                if (planRequestStatus.equals("forCustomer")) {
                    consultancyRequest.setCustomerId(customerId);
                }
            }

            consultancyRequest.setCustomerMobile(customerMobile);
            consultancyRequest.setCustomerName(customerName);
            // The date is read from the text view rather than selectedDate, so a day shifted past
            // a holiday by DayDecorator is the one that gets sent.
            consultancyRequest.setDateOfVisit(selectedDateTv.getText().toString());
            consultancyRequest.setTimeSlot(timeSlot);
            consultancyRequest.setPlotAddress(plotAddress);
            consultancyRequest.setServices(serviceList);
            consultancyRequest.setPincode(pincode);
            consultancyRequest.setPlatformId(Constants.PLATFORMID);

            String string = "Request Response " + consultancyRequest;
            try {
                // If the post throws RestError, the loader is dismissed and a generic error toast
                // is shown. Otherwise the loader is left for the response listener to handle.
                final ValueAddedServicesCommunicator or = ValueAddedServicesCommunicator.getOrCreateInstance(context);
                or.postConstructionAdvisory(consultancyRequest, new OnSiteConsultancyResponseListener2(this, serviceList, servicesName));
            } catch (final RestError v) {
                loaderView.dismissUtecLoader((OnSiteConsultancyCollectInfoActivity)(context));
                v.getMessage();
                AndroidDesignHelper.showLongToast(this.context, this.getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Opens MainActivity with the "myProject" flag and closes this screen. For a self request it
     * first stores the "Plan" redirect flag.
     */
    public final void openMainScreen() {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("myProjectFlag","myProject");

        if (!TextUtils.isEmpty(planRequestStatus)) {
            if (planRequestStatus.equals("forSelf")) {
                SharedPreferencesHelper.getOrCreateInstance(context).setMyWorkRedirectFlag("Plan");
            }
        }

        // CLEAR_TOP together with NEW_TASK brings MainActivity to the top and removes the
        // activities above it from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();

        if (activeDialog != null) {
            activeDialog.dismiss();
        }
    }

    /**
     * Enables the button, with orange styling, only when at least one service is chosen, a date is
     * shown and a slot is picked. Otherwise it is greyed and made unclickable. Every change to
     * those inputs calls this method again.
     */
    public final void updatePlaceRequestButton() {
        if (services.size() > 0 && !com.android.tools.r8.AppHelpers.isTextViewEmpty(selectedDateTv) && !TextUtils.isEmpty(timeSlot)) {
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
     * Static helper that takes the activity explicitly. It marks entry i in monthList, records
     * that entry's name and value, updates the text field, refreshes the adapter and then calls
     * updateCalendar.
     */
    public static void selectMonth(OnSiteConsultancyCollectInfoActivity contextObj, int i) {
        if (contextObj.monthList != null && !contextObj.monthList.isEmpty()) {
            for (int j = 0; j < contextObj.monthList.size(); j++) {
                if (j == i) {
                    contextObj.selectedMonthName = contextObj.monthList.get(j).getName();
                    contextObj.selectedMonth = contextObj.monthList.get(j).getValue();
                    // The chosen entry is toggled rather than set, so choosing the same index
                    // twice flips its selected mark off. All other entries are cleared.
                    contextObj.monthList.get(j).setSelected(!contextObj.monthList.get(j).isSelected());
                } else {
                    contextObj.monthList.get(j).setSelected(false);
                }
            }
        }

        // Index 0 gets the dark colour and others get the primary colour. A non-blank selected
        // name then sets the dark colour regardless.
        if (i == 0) {
            contextObj.monthSpinnerEdt.setTextColor(ContextCompat.getColor(contextObj.context, R.color.text_color_dark));
        } else {
            contextObj.monthSpinnerEdt.setTextColor(ContextCompat.getColor(contextObj.context, R.color.primary_text_color));
        }

        if (contextObj.selectedMonthName != null && contextObj.selectedMonthName.trim().length() > 0) {
            contextObj.monthSpinnerEdt.setText(contextObj.selectedMonthName);
            contextObj.monthSpinnerEdt.setTextColor(ContextCompat.getColor(contextObj.context, R.color.text_color_dark));
        }

        contextObj.monthAdapter.notifyDataSetChanged();
        contextObj.updateCalendar();
    }

    /**
     * Works out how many months the chosen month lies from today and moves the calendar field by
     * that amount, then asks the server for that month's calendar details. If the date text cannot
     * be parsed, diffMonth stays 0.
     */
    public final void updateCalendar() {
        int diffMonth = 0;

        // Builds the first day of the chosen month. For example, selectedMonth "06" and
        // selectedYear "2024" give "01/06/2024". A null month produces unparseable text, and the
        // ParseException below is caught.
        StringBuilder date = new StringBuilder();
        date.append("01");
        date.append("/");
        date.append(selectedMonth);
        date.append("/");
        date.append(selectedYear);
        String dateStr = date.toString();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date selectedDateString = sdf.parse(selectedDate);
            Date newDate = sdf.parse(dateStr);

            // Swapping puts the earlier date first, so the month difference below is never
            // negative.
            if (selectedDateString.getTime() > newDate.getTime()) {
                Date tempDate = selectedDateString;
                selectedDateString = newDate;
                newDate = tempDate;
            }

            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(selectedDateString);
            int month1 = calendar1.get(Calendar.MONTH);
            int year1 = calendar1.get(Calendar.YEAR);
            int dayOfMonth1 = calendar1.get(Calendar.DAY_OF_MONTH);

            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(newDate);
            int month2 = calendar2.get(Calendar.MONTH);
            int year2 = calendar2.get(Calendar.YEAR);
            int dayOfMonth2 = calendar2.get(Calendar.DAY_OF_MONTH);

            // Worked example: for today 15/03/2024 and a pick of 01/06/2024, the earlier date is
            // 15/03 and the later is 01/06. That gives 0*12 + (5 - 2) = 3, and since day 1 is not
            // >= 15 no month is added, so diffMonth is 3. If both fall in March (01/03 and 15/03),
            // it is 0 + 1 = 1. The month is added only when the later date is today.
            diffMonth = ((year2 - year1) * 12) + (month2 - month1);
            if (dayOfMonth2 >= dayOfMonth1 && !newDate.after(sdf.parse(selectedDate))) {
                diffMonth = diffMonth + 1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Starts from now again, so each call applies its offset to the current month and not to
        // the result of an earlier call.
        calendar = Calendar.getInstance(Locale.ENGLISH);
        String currentYear = String.valueOf(calendar.get(Calendar.YEAR));
        // These branches only apply when selectedYear is the current year. For the current month
        // they move by diffMonth - 1. For an earlier month they move back by the month gap: with
        // selectedMonth 1 and currentMonth 3, term is -2.
        if (selectedYear.equalsIgnoreCase(currentYear) && currentMonth == Integer.parseInt(selectedMonth)) {
            calendar.add(Calendar.MONTH, (diffMonth - 1));
        } else if (selectedYear.equalsIgnoreCase(currentYear) && Integer.parseInt(selectedMonth) < (currentMonth)) {
            int term = Integer.parseInt(selectedMonth) - (currentMonth);
            calendar.add(Calendar.MONTH, term);
        } else {
            // For a later month in the current year, or any month in another year, the calendar
            // moves forward by diffMonth. For example, from 15/03/2024, picking June 2024 gives
            // diffMonth 3, which lands on June.
            calendar.add(Calendar.MONTH, diffMonth);
        }

        // The calendar request is made only when both month and year are set and the network check
        // passes. OnSiteConsultancyCalendarListener handles the reply.
        if (selectedMonth != null && selectedYear != null) {
            final NetworkHelper instance = NetworkHelper.getOrCreateInstance(this);
            final boolean b = instance.isNetworkAvailable(true);
            if (b) {
                try {
                    loaderView.showUtecLoader((OnSiteConsultancyCollectInfoActivity)(context));
                    final OnSiteCalendarRequest calendarRequest = new OnSiteCalendarRequest();
                    calendarRequest.setMonth(selectedMonth);
                    calendarRequest.setYear(selectedYear);
                    final ValueAddedServicesCommunicator servicesCommunicator = ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext());
                    servicesCommunicator.getCalendar(calendarRequest, new OnSiteConsultancyCalendarListener(this));
                } catch (final RestError v) {
                    loaderView.dismissUtecLoader((OnSiteConsultancyCollectInfoActivity)(context));
                    AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
                }
            }
        }

        // The button is re-evaluated whether or not the request was sent.
        updatePlaceRequestButton();
    }

    /**
     * Mirror of selectMonth for the year spinner. It sets selectedYearName and selectedYear from
     * entry i, toggles that entry's mark, updates the text field and then calls updateCalendar.
     */
    public static void selectYear(OnSiteConsultancyCollectInfoActivity contextObj, int i) {
        if (contextObj.yearList != null && !contextObj.yearList.isEmpty()) {
            for (int j = 0; j < contextObj.yearList.size(); j++) {
                if (j == i) {
                    contextObj.selectedYearName = contextObj.yearList.get(j).getName();
                    contextObj.selectedYear = contextObj.yearList.get(j).getValue();
                    contextObj.yearList.get(j).setSelected(!contextObj.yearList.get(j).isSelected());
                } else {
                    contextObj.yearList.get(j).setSelected(false);
                }
            }
        }

        // Same colour rule as for the month: index 0 is dark and others are primary, and a
        // non-blank selected name resets the colour to dark.
        if (i == 0) {
            contextObj.yearSpinnerEdt.setTextColor(ContextCompat.getColor(contextObj.context, R.color.text_color_dark));
        } else {
            contextObj.yearSpinnerEdt.setTextColor(ContextCompat.getColor(contextObj.context, R.color.primary_text_color));
        }

        if (contextObj.selectedYearName != null && contextObj.selectedYearName.trim().length() > 0) {
            contextObj.yearSpinnerEdt.setText(contextObj.selectedYearName);
            contextObj.yearSpinnerEdt.setTextColor(ContextCompat.getColor(contextObj.context, R.color.text_color_dark));
        }

        contextObj.yearAdapter.notifyDataSetChanged();
        contextObj.updateCalendar();
    }

    /**
     * Keeps the three slot toggles mutually exclusive. timeSlot is assigned only after the other
     * toggles are unchecked, because unchecking a checked toggle re-enters this method with
     * isChecked false and sets timeSlot to null.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.nine_to_ten_thirty:
                if (isChecked) {
                    elevenToTwelveThirtyToggle.setChecked(false);
                    onePointThirtyToThreeToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_9to1030);
                } else {
                    timeSlot = null;
                }
                updatePlaceRequestButton();
                break;
            case R.id.eleven_to_twelve_thirty:
                if (isChecked) {
                    nineToTenThirtyToggle.setChecked(false);
                    onePointThirtyToThreeToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_11to1230);
                } else {
                    timeSlot = null;
                }
                updatePlaceRequestButton();
                break;
            case R.id.one_thirty_to_three:
                if (isChecked) {
                    nineToTenThirtyToggle.setChecked(false);
                    elevenToTwelveThirtyToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_130to3);
                } else {
                    timeSlot = null;
                }
                updatePlaceRequestButton();
                break;
        }
    }



    /**
     * Back and add-more both just finish this screen. The month and year text fields and arrows
     * open their spinners.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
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
            // Placing a request first sends the date and slot to the existing-request lookup.
            // ExistingServiceDialogListener handles the reply, and the loader is shown before the
            // call.
            case R.id.place_request_tv:
                final NetworkHelper instance = NetworkHelper.getOrCreateInstance(context);
                boolean connected = instance.isNetworkAvailable(true);
                if (!connected) return;
                loaderView.showUtecLoader((OnSiteConsultancyCollectInfoActivity)(context));

                ExistingServiceRequest existingServiceRequest = new ExistingServiceRequest();

                // A customer request sends customerId. A self request sends a null id.
                if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                    existingServiceRequest.setCustomerId(customerId);
                } else {
                    existingServiceRequest.setCustomerId(null);
                }

                existingServiceRequest.setDateOfVisit(selectedDateTv.getText().toString());
                existingServiceRequest.setTimeSlot(timeSlot);

                if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(selectedDateTv)) {
                    selectedDateTv.getText().toString();
                }
                TextUtils.isEmpty(timeSlot);

                try {
                    // If this call throws RestError, the loader is dismissed and the generic error
                    // message is shown.
                    ValueAddedServicesCommunicator.getOrCreateInstance(context).getExistingConstructionAdvisory(existingServiceRequest, new ExistingServiceDialogListener(this));
                } catch (RestError restError) {
                    loaderView.dismissUtecLoader((OnSiteConsultancyCollectInfoActivity)(context));
                    restError.getMessage();
                    AndroidDesignHelper.showLongToast(this.context, this.getResources().getString(R.string.common_default_error_message));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Chooses the final submission. A case-insensitive "reschedule" flag posts a reschedule with
     * serviceRequestId, serviceName, the shown date and the slot, while any other flag or no flag
     * goes to submitConsultancyRequest.
     */
    public final void submitOrReschedule() {
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equalsIgnoreCase("reschedule")) {
                final NetworkHelper instance = NetworkHelper.getOrCreateInstance(context);
                boolean b = instance.isNetworkAvailable(true);
                if (b) {
                    loaderView.showUtecLoader((OnSiteConsultancyCollectInfoActivity)(context));
                    ArrayList<ServiceList> serviceList = new ArrayList<>();
                    for (int i = 0; i < services.size(); i++) {
                        ServiceList serviceListObj = new ServiceList();
                        serviceListObj.setServiceName(services.get(i).getServiceName());
                        serviceList.add(serviceListObj);
                    }

                    // The reschedule request carries the id from the launch intent, which is 0 if
                    // none was passed, and the single service name from reschedule mode.
                    OnSiteRescheduleRequest request = new OnSiteRescheduleRequest();
                    request.setSrId(serviceRequestId);
                    request.setServiceType(serviceName);
                    request.setDov(selectedDateTv.getText().toString());
                    request.setSlotTime(timeSlot);

                    try {
                        // OnSiteConsultancyResponseListener handles the reply. If the call throws
                        // RestError, the loader is dismissed and a generic toast is shown.
                        ValueAddedServicesCommunicator.getOrCreateInstance(context).postRescheduleConsultancyAppointment(request, new OnSiteConsultancyResponseListener(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader((OnSiteConsultancyCollectInfoActivity)(context));
                        restError.getMessage();
                        AndroidDesignHelper.showLongToast(this.context, this.getResources().getString(R.string.common_default_error_message));
                    }
                }
            } else {
                submitConsultancyRequest();
            }
        } else {
            submitConsultancyRequest();
        }
    }
}
