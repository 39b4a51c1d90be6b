/*
 * Books on-site consultancy visits for one or more vehicles and submits them as a single service
 * request. onCreate reads the intent and stored preferences to settle the customer, the pincode
 * and whether this is a reschedule, then asks the server for vehicle mappings. Tapping a vehicle
 * asks for that vehicle's dates and slots, and showDateSlotSheet lets the user pick a day and a
 * future slot. applySelectedBooking writes the pick into both vehicleMappingList and mclRequest at
 * the same position, so those two lists must stay aligned. The raise-request button then sends
 * mclRequest's mappings in a CreateServiceRequest.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.facebook.share.internal.ShareContentValidation;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.stacktips.view.CustomCalendarView;
import com.stacktips.view.DayView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.construction_advisory.adapter.VehicleAllotmentAdapter;
import com.ralrenor.utecPartner.activities.construction_advisory.listeners.ConsultancyServicesClickListener;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.MCLRequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.MclAvailableDatesAndSlotsRequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.MclFetchVehicleMappingRequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.BookingSlot;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclDatesAndSlotsDetailsResponse;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.MclFetchVehicleMappingObj;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.OnSiteSlotAdapter;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.databinding.ActivityOnSiteConsultancyNewBinding;
import com.ralrenor.utecPartner.databinding.AlreadyCreatedSrDialogBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewSlotClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.OnSiteDateDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.Pair;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.Slot;
import com.ralrenor.utecPartner.values.Constants;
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

@Instrumented
public class OnSiteConsultancyNewActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {
    public static final String TAG = OnSiteConsultancyNewActivity.class.getSimpleName();
    public Context context;
    public SharedPreferencesHelper prefsHelper;
    public ImageView headerImage;
    /**
     * Replaced in onCreate by the "consultingService" intent list, or by a one-item list built
     * from the service extras in reschedule mode.
     */
    public List<ConstructionAdvisoryServiceAvailableInfo> consultingServices = new ArrayList<>();

    public UtecLoaderView loaderView;
    public Slot selectedSlot;

    public ActivityOnSiteConsultancyNewBinding binding;
    /**
     * A non-empty value enables the sheet's confirm button through updateButtonState; each new day
     * pick resets it to "".
     */
    public String selectedSlotTiming = null;
    public String currentYearString, currentMonthString = null;
    public int currentYear, currentMonth;
    public Calendar today;
    public Calendar selectedCalendar;
    public String selectedDate;
    public String todayDate;
    /**
     * Set to true once a day is picked in the sheet; the decorator's auto-select branch also
     * checks it.
     */
    public boolean dateSelected = false;
    /**
     * Stays null if the "customerId" extra is missing or not numeric; in "forCustomer" mode the
     * stored customer id replaces it.
     */
    public Integer customerId;
    public String selectedBookingDate;
    // recycler view adapters
    public OnSiteSlotAdapter slotAdapter;

    // layout views
    public CustomCalendarView calendarView;
    public RecyclerView slotRecyclerView;

    /**
     * Twelve-hour pattern with an AM/PM marker in the US locale, so slot text such as "09:30 AM"
     * after a yyyy-MM-dd date parses to a full instant.
     */
    public SimpleDateFormat slotTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);

    public String customerMobile;
    public String plotAddress = null, serviceName = null, serviceDescription = null, requestFlag = null;
    /**
     * 0 when the intent has no "serviceRequestId"; only reschedule submissions send it.
     */
    public Long serviceRequestId = 0L;
    /**
     * The value "forCustomer" switches booking to a partner acting for a stored customer; anything
     * else, including null, means self booking.
     */
    public String planRequestStatus = "";
    public String pincode;

    public TextView titleView;
    public LinearLayout slotsLayout;
    public Button raiseRequestButton;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * The decorator only compares days against availableDates when this list has entries.
     */
    public List<MclDatesAndSlotsDetailsResponse> availableDatesResponses = new ArrayList<>();
    public List<MclDatesAndSlotsDetailsResponse> slotDetailsResponses = new ArrayList<>();
    /**
     * Per-date slot lists that loadSlotsForDate searches by yyyy-MM-dd date.
     */
    public List<OnSiteDateDetailsResponse> onSiteDateDetails = new ArrayList<OnSiteDateDetailsResponse>();
    /**
     * Bookable days as yyyy-MM-dd text, matched against each calendar day the decorator draws.
     */
    public ArrayList<String> availableDates = new ArrayList<>();
    public ArrayList<Slot> slotList = new ArrayList<>();
    /**
     * Its vehicle mappings are indexed by the same positions as vehicleMappingList; every removal
     * or booking change here is mirrored on both.
     */
    public MCLRequest mclRequest;
    public int slotIndex = 0;
    public Date minimumDate = null;

    public MclDatesAndSlotsDetailsResponse datesAndSlotsResponse;
    public Boolean isSelfBooking = true;
    public Boolean isReschedule = false;
    /**
     * After loadSlotsForDate it holds only the offered slots, in the same order as the slot chips,
     * so a chip position picks the matching Slot.
     */
    public ArrayList<Slot> currentSlots = new ArrayList<>();
    public List<MclFetchVehicleMappingObj> vehicleMappingList;

    public VehicleAllotmentAdapter vehicleAdapter;
    /**
     * Set when a vehicle is tapped; applySelectedBooking writes the chosen date and slot at
     * selectedVehiclePosition.
     */
    public String selectedVehicleId;
    public Integer selectedVehiclePosition;
    /**
     * Service type ids as text from the "service_list" extra; fetchVehicleMappings parses each one
     * to an int.
     */
    public ArrayList<String> serviceIds;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before anything else; a NoSuchFieldError from entering the trace is
        // swallowed so the activity is still created.
        TraceMachine.startTracing("OnSiteConsultancyNewActivity");
        try{
            TraceMachine.enterMethod(null, "OnSiteConsultancyNewActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);

        // The binding must exist before any view below is read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_site_consultancy_new);
        context = this;
        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // For example, in July the month fields become "07" and 7.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        currentYearString = new SimpleDateFormat("yyyy").format(calendar.getTime());
        currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(calendar.getTime()));
        currentMonthString = new SimpleDateFormat("MM").format(calendar.getTime());
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(calendar.getTime()));
        String currentDay = new SimpleDateFormat("dd").format(calendar.getTime());

        RecyclerView allotmentRecycler = binding.allotmentRecycler;
        titleView = binding.addMoreText;

        loaderView = binding.loaderView;

        Intent intent = getIntent();
        consultingServices = intent.getParcelableArrayListExtra("consultingService");
        plotAddress = intent.getStringExtra("PLOT_ADDRESS");
        serviceName = intent.getStringExtra("serviceName");
        serviceDescription = intent.getStringExtra("serviceDescription");
        serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
        requestFlag = intent.getStringExtra("flag");
        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        getIntent().getIntExtra("serviceID", 0);
        getIntent().getBooleanExtra("serviceDraft", false);

        pincode = intent.getStringExtra("pincode");

        serviceIds = getIntent().getStringArrayListExtra("service_list");

        // A missing extra makes Integer.parseInt throw NumberFormatException, which is caught,
        // leaving customerId null.
        try{
            customerId = Integer.parseInt(getIntent().getStringExtra("customerId"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A "reschedule" flag, in any letter case, hides the add-more text and builds a single
        // service from the intent's name and description.
        if(!TextUtils.isEmpty(requestFlag)) {
            if (requestFlag.equalsIgnoreCase("reschedule")) {
                isReschedule = true;

                titleView.setVisibility(View.GONE);

                ConstructionAdvisoryServiceAvailableInfo model = new ConstructionAdvisoryServiceAvailableInfo();
                model.setServiceName(serviceName);
                model.setServiceDescription(serviceDescription);
                model.setServiceImage(null);
                model.setServiceFlag(true);

                consultingServices = new ArrayList<>();
                consultingServices.add(model);
            } else {
                titleView.setVisibility(View.VISIBLE);
            }
        }
        else {
            titleView.setVisibility(View.VISIBLE);
        }

        // Pincode order: cached address pincode, then plot pincode, then the first comma-separated
        // part of plotAddress made only of digits; if none matches, the intent's pincode stays.
        if(!TextUtils.isEmpty(prefsHelper.getCacheAddressPincode())) {
            pincode = prefsHelper.getCacheAddressPincode();
        } else if(!TextUtils.isEmpty(prefsHelper.getPlotPincode())) {
            pincode = prefsHelper.getPlotPincode();
        } else {
            if(!TextUtils.isEmpty(plotAddress)) {
                // For a plotAddress of "A, B, 12345", "A" and "B" fail the digit check and "12345"
                // becomes the pincode; a part that is only a house number in digits would win
                // first.
                String[] plotAddressArray = plotAddress.split(",");
                for (String s : plotAddressArray) {
                    if (!TextUtils.isEmpty(s) && s.trim().length() > 0) {
                        char[] ch = s.trim().toCharArray();
                        boolean allInteger = true;
                        for (char c : ch) {
                            if (!Character.isDigit(c)) {
                                allInteger = false;
                                break;
                            }
                        }

                        if (allInteger) {
                            pincode = s.trim();
                            break;
                        }
                    }
                }
            }
        }

        // When booking for a customer, the stored customer's mobile and id are used, and
        // isSelfBooking becomes false; otherwise the signed-in user's mobile is used.
        if(!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
            isSelfBooking = false;
            if(prefsHelper != null) {
                if (prefsHelper.getCustomerName() != null) {
                    prefsHelper.getCustomerName();
                }

                if (prefsHelper.getCustomerMobileNo() != null) {
                    customerMobile = prefsHelper.getCustomerMobileNo();
                }

                if (prefsHelper.getCustomerId() != null) {
                    // The stored customer id replaces any id parsed from the intent.
                    customerId = Integer.parseInt(prefsHelper.getCustomerId());
                }
            }
        } else {
            if(prefsHelper != null) {
                if (prefsHelper.getFirstName() != null) {
                    prefsHelper.getFirstName();
                }

                if (prefsHelper.getMobileNumber() != null) {
                    customerMobile = prefsHelper.getMobileNumber();
                }

                if (prefsHelper.getUserId() != null) {
                    prefsHelper.getUserId();
                }
            }
        }

        // The request needs the pincode and customerId resolved above, so this call has to come
        // after them.
        fetchVehicleMappings();

        if(customerMobile != null) {
            Long.parseLong(customerMobile);
        }

        today = Calendar.getInstance();
        String currentMonthString = new SimpleDateFormat("MMM").format(today.getTime());
        // dd/MM/yyyy text that the decorator compares with converted available dates.
        todayDate = new SimpleDateFormat("dd/MM/yyyy").format(today.getTime());
        // the month checks below do not change the booking window
        if(currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_jan)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_feb)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_mar)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_apr)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_may)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_jun))) {
        }
        if(currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_jul)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_aug)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_sept)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_oct)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_nov)) ||
                currentMonthString.equalsIgnoreCase(getResources().getString(R.string.str_desc))) {
        }

        // Back and add-more both close the screen; the layout's raise-request button submits
        // through onClick.
        binding.backButton.setOnClickListener(this);
        binding.addMoreText.setOnClickListener(this);
        binding.raiseRequestButton.setOnClickListener(this);
        TraceMachine.exitMethod();
    }

    // For date conversion
    public static String convertDateFormat(String inputFormat, String outputFormat, String inputDate) {
        // Parses inputDate with one pattern and reformats it with the other, so "dd/MM/yyyy" to
        // "yyyy-MM-dd" reorders day, month and year; text that does not parse gives "".
        SimpleDateFormat fmt = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat fmtOut = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        String dateToReturn = "";
        try {
            dateToReturn = fmtOut.format(fmt.parse(inputDate));
        } catch (ParseException pe) {
            pe.getMessage();
        }
        return dateToReturn;
    }

    /**
     * Styles each calendar day as the calendar draws it: days before today get a grey bold look,
     * and days that appear in availableDates also get the grey background.
     */
    public class DayDecorator implements com.stacktips.view.DayDecorator {

        public DayDecorator(DefaultOnSiteConsulancyClickListener defaultOnSiteConsulancyClickListener) {
        }

        @Override
        public void decorate(DayView dayView) {
            // Today is excluded by the isToday check, so only strictly earlier days are greyed
            // here.
            if ((!android.text.format.DateUtils.isToday(dayView.getDate().getTime()) && dayView.getDate().before(new java.util.Date()))) {
                Typeface boldTypeface = ResourcesCompat.getFont(OnSiteConsultancyNewActivity.this, R.font.notosansbold);
                int backgroundColor = Color.parseColor("#a9afb9");
                int textColor = Color.parseColor("#E2E2E2");
                dayView.setBackgroundColor(backgroundColor);
                dayView.setTextColor(textColor);
                dayView.setTypeface(boldTypeface, Typeface.BOLD);
                dayView.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
            }
            // Any exception from this second check is printed and drawing of the day continues.
            try {
                if ((!android.text.format.DateUtils.isToday(dayView.getDate().getTime()) && dayView.getDate().before(new java.util.Date())) || !dayView.getDate().before(minimumDate)) {
                    Typeface boldTypeface = ResourcesCompat.getFont(OnSiteConsultancyNewActivity.this, R.font.notosansbold);
                    int backgroundColor = Color.parseColor("#a9afb9");
                    int textColor = Color.parseColor("#E2E2E2");
                    dayView.setBackgroundColor(backgroundColor);
                    dayView.setTextColor(textColor);
                    dayView.setTypeface(boldTypeface, Typeface.BOLD);
                    dayView.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (availableDatesResponses != null && availableDatesResponses.size() > 0) {
                // String.valueOf on a Date gives text in the "EEE MMM dd HH:mm:ss zzz yyyy" form,
                // which is parsed back and reformatted as yyyy-MM-dd for the comparison.
                String date = String.valueOf(dayView.getDate());
                DateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Date d = null;
                try {
                    d = formatter.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (availableDates.size() > 0) {
                    for (int i = 0; i < availableDates.size(); i++) {
                        if (sdf.format(d).equalsIgnoreCase(availableDates.get(i))) {
                            int backgroundColor = Color.parseColor("#a9afb9");
                            int textColor = Color.parseColor("#E2E2E2");
                            dayView.setBackgroundColor(backgroundColor);
                            dayView.setTextColor(textColor);
                            dayView.setBackgroundResource(R.drawable.custom_calendar_date_transparent_bg);
                        }

                        if (todayDate.equalsIgnoreCase(convertDateFormat("yyyy-MM-dd", "dd/MM/yyyy", availableDates.get(i)))) {
                            // no preselected date is given, so this branch is skipped
                            if (!TextUtils.isEmpty(null) &&
                                    sdf.format(d).equalsIgnoreCase(convertDateFormat("dd/MM/yyyy", "yyyy-MM-dd", null)) && !dateSelected) {
                                //Orange border color is done(for today's date)
                                dayView.setTextColor(Color.parseColor("#ffffff"));
                                dayView.setBackgroundResource(R.drawable.button_orange_border_transparent_bg);
                                calendarView.clearSelectedDay(selectedCalendar);
                                calendarView.markDayAsSelectedDay(today.getTime());

                                SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy");

                                selectedDate = sdfDate.format(today.getTime());
                                dateSelected = true;
                                loadSlotsForDate(selectedDate);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes a dd/MM/yyyy day, collects its slots, keeps only those that open after the present
     * moment and rebuilds the slot chips; an empty day gives an empty chip list. It uses views
     * built by showDateSlotSheet, so it must run after that method.
     */
    public final void loadSlotsForDate(String selectedDate) {
        ArrayList<Pair> slotTimingList = new ArrayList<>();

        if (!selectedDate.isEmpty()) {
            selectedDate = convertDateFormat("dd/MM/yyyy", "yyyy-MM-dd", selectedDate);
            currentSlots.clear();

            // Every entry with the same date adds its slots, so duplicate date entries merge into
            // one list.
            for (int a = 0; a < onSiteDateDetails.size(); a++) {
                if (selectedDate.equals(onSiteDateDetails.get(a).getDate())) {
                    currentSlots.addAll(onSiteDateDetails.get(a).getSlots());
                }
            }

            ArrayList<String> timings = new ArrayList<>();
            timings.clear();
            ArrayList<Slot> offeredSlots = new ArrayList<>();

            Calendar now = Calendar.getInstance(Locale.ENGLISH);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = dateFormat.format(now.getTime());

            // Get the current time and format it to match the slot time format
            String currentTime = new StringBuilder().append(currentDate).append(" ").append(now.get(Calendar.HOUR))
                    .append(":")
                    .append(now.get(Calendar.MINUTE))
                    .append(" ")
                    .append(now.get(Calendar.AM_PM) == 0 ? "AM" : "PM")
                    .toString();

            Date currentTimeDate;
            try {
                currentTimeDate = slotTimeFormat.parse(currentTime);
            } catch (ParseException e) {
                // If the present time cannot be parsed it falls back to the epoch, so every
                // parseable slot counts as upcoming.
                currentTimeDate = new Date(0);
            }

            for (int a = 0; a < currentSlots.size(); a++) {
                // Slots without an opening time are never offered.
                if (currentSlots.get(a).getOpeningTime() != null && !currentSlots.get(a).getOpeningTime().isEmpty()) {
                    // Create a Date object for the slot time by combining the date and opening time
                    String slotTimeString = new StringBuilder().append(selectedDate).append(" ").append(currentSlots.get(a).getOpeningTime())
                            .toString();

                    Date slotDate;
                    try {
                        slotDate = slotTimeFormat.parse(slotTimeString);
                    } catch (ParseException e) {
                        // An unparseable slot time becomes the epoch, which is never after the
                        // present, so that slot is dropped.
                        slotDate = new Date(0);
                    }

                    // Compare the slot time with the current time
                    if (slotDate.after(currentTimeDate)) {
                        timings.add(currentSlots.get(a).getOpeningTime() + " - " + currentSlots.get(a).getClosingTime());
                        offeredSlots.add(currentSlots.get(a));
                    }
                }
            }

            // currentSlots now lines up index by index with the timings shown as chips.
            currentSlots.clear();
            currentSlots.addAll(offeredSlots);

            if (timings.size() > 0) {
                slotsLayout.setVisibility(View.VISIBLE);
            } else {
                slotsLayout.setVisibility(View.GONE);
            }

            // Each kept timing becomes a Pair marked available with 1.
            slotTimingList.clear();
            for (int a = 0; a < timings.size(); a++) {
                Pair pair = new Pair();
                pair.setTiming(timings.get(a));
                pair.setIsAvailable(1);
                slotTimingList.add(pair);
            }
        } else {
            slotTimingList.clear();
        }

        // Reinitialize the slot adapter
        slotRecyclerView.setHasFixedSize(true);
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).build();
        slotRecyclerView.setLayoutManager(chipsLayoutManager);

        slotAdapter = new OnSiteSlotAdapter(slotClickListener, slotTimingList, this, "");
        slotRecyclerView.setAdapter(slotAdapter);
        slotAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a full-screen, non-cancelable success dialog whose track and close actions are handled
     * by listeners given this activity.
     */
    public final void showSuccessDialog() {
        successDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        successDialog.setContentView(R.layout.activity_onsite_consultancy_successful);
        // transparent window background
        Window window = successDialog.getWindow();
        // Fails fast with NullPointerException if the dialog has no window.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        successDialog.setCancelable(false);
        successDialog.show();

        TextView trackRequest = successDialog.findViewById(R.id.track_request);
        TextView successMessage = successDialog.findViewById(R.id.description);
        ImageView closeButton = successDialog.findViewById(R.id.close_button);

        trackRequest.setOnClickListener(new TrackRequestClickListener(this));
        closeButton.setOnClickListener(new CloseSuccessClickListener(this));
    }

    /**
     * Null until showSuccessDialog runs; navigateToHome checks it before dismissing.
     */
    public Dialog successDialog;

    /**
     * Acts on the sheet's confirm button, not the layout's raise-request button; null or empty
     * selectedSlotTiming disables it.
     */
    public final void updateButtonState() {
        if (!TextUtils.isEmpty(selectedSlotTiming)) {
            raiseRequestButton.setBackgroundResource(R.drawable.violet_button);
            raiseRequestButton.setTextColor(getResources().getColor(R.color.white));
            raiseRequestButton.setClickable(true);
            raiseRequestButton.setEnabled(true);
        } else {
            raiseRequestButton.setBackgroundResource(R.drawable.button_background_disabled);
            raiseRequestButton.setTextColor(getResources().getColor(R.color.white));
            raiseRequestButton.setClickable(false);
            raiseRequestButton.setEnabled(false);
        }
    }

    /**
     * Handles both removing a service from a vehicle card and tapping a vehicle to choose its
     * booking.
     */
    public final ConsultancyServicesClickListener vehicleClickListener = new ConsultancyServicesClickListener() {
        @Override
        public void onServiceRemoved(View v, int vehiclePosition, int ServicePosition, int clickAction) {
            // The service id is read before any removal, while the position still points at it.
            Integer serviceRemovePosition = mclRequest.getVehicleMappings().get(vehiclePosition).getAssociatedSRs().get(ServicePosition);
            // The flag reset on the other screen's static list is best effort; any exception is
            // swallowed so the removal below still runs.
            try {
                for (int i = 0; i < OnSiteConsultancyTestingActivity.availableServices.size(); i++) {
                    if (OnSiteConsultancyTestingActivity.availableServices.get(i).getId().equals(serviceRemovePosition)) {
                        OnSiteConsultancyTestingActivity.availableServices.get(i).setServiceFlag(false);
                    }
                }
                OnSiteConsultancyTestingActivity.serviceListAdapter.notifyDataSetChanged();
                OnSiteConsultancyTestingActivity.updateContinueButton();
            } catch (Exception ex) {
                ex.getMessage();
            }

            // Three parallel lists lose the entry at ServicePosition; remove with an int removes
            // by index, not by value, and the lists must keep equal lengths.
            vehicleMappingList.get(vehiclePosition).getAssociatedSRs().remove(ServicePosition);
            mclRequest.getVehicleMappings().get(vehiclePosition).getAssociatedSRs().remove(ServicePosition);
            mclRequest.getVehicleMappings().get(vehiclePosition).getBookingId().remove(ServicePosition);
            // A vehicle left with no services is removed from both vehicle lists, keeping them
            // aligned.
            if(vehicleMappingList.get(vehiclePosition).getAssociatedSRs().size() == 0) {
                vehicleMappingList.remove(vehiclePosition);
                mclRequest.getVehicleMappings().remove(vehiclePosition);
            }

            // When the last vehicle is removed the screen closes; otherwise the cards are redrawn.
            if(vehicleMappingList.size() == 0) {
                finish();
            } else {
                vehicleAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onVehicleSelected(View v, int position, int clickAction, String vehicleId) {
            selectedVehicleId = vehicleId;
            selectedVehiclePosition = position;

            selectedBookingDate = vehicleMappingList.get(selectedVehiclePosition).getBookingDate();
            BookingSlot selectedBookingSlot = vehicleMappingList.get(selectedVehiclePosition).getBookingSlot();

            try {
                String[] splitArray = selectedBookingDate.split("-");
                String splitSting = splitArray[2];
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A vehicle id that is not a decimal integer throws NumberFormatException here, before
            // any request is sent.
            int vehicleIdNumber = Integer.parseInt(selectedVehicleId);
            // Without a network nothing is requested and no loader appears.
            if(NetworkHelper.getOrCreateInstance(OnSiteConsultancyNewActivity.this).isNetworkAvailable(true)) {
                try {
                    loaderView.showUtecLoader(OnSiteConsultancyNewActivity.this);

                    MclAvailableDatesAndSlotsRequest request = new MclAvailableDatesAndSlotsRequest();
                    request.setVehicleId(vehicleIdNumber);

                    BundleServicesCommunicator.initInstance(getApplicationContext()).getAvailableDatesAndSlots(request, new AvailableDatesResponseListener(OnSiteConsultancyNewActivity.this));
                } catch (RestError restError) {
                    loaderView.dismissUtecLoader(OnSiteConsultancyNewActivity.this);
                    AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
                }
            }
        }
    };

    public final RecyclerViewSlotClickListener slotClickListener = new RecyclerViewSlotClickListener() {
        @Override
        public void onSlotClick(String slot, int position, int clickAction) {
            // Only clickAction 703 changes the selection; other actions are ignored.
            if (clickAction == 703) {
                selectedSlotTiming = slot;
                // position indexes currentSlots, which loadSlotsForDate kept in chip order.
                selectedSlot = currentSlots.get(position);
                updateButtonState();
            }
        }
    };

    /**
     * Add-more and back both close the screen; raise-request builds and sends the booking.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_more_tv || id == R.id.back_button) {
            finish();
        } else if (id == R.id.raise_request_button) {
            CreateServiceRequest createServiceRequest = new CreateServiceRequest();

            // The two branches differ only in who the request is for: self booking sends the user
            // id as requestedFor, while booking for a customer sends customerId as requestedFor
            // and the user id as partnerId.
            if(isSelfBooking) {
                createServiceRequest.setSkuType("Basic");
                createServiceRequest.setPlotAddress(plotAddress);
                // pincode must contain only digits; Long.valueOf throws NumberFormatException
                // otherwise.
                createServiceRequest.setPincode(Long.valueOf(pincode));
                createServiceRequest.setSourceOfRequest("Contact Center");
                createServiceRequest.setVendorId(1L);
                createServiceRequest.setVendorName("utec");
                createServiceRequest.setIsPaid(0);
                createServiceRequest.setVehicleMappings(mclRequest.getVehicleMappings());
                createServiceRequest.setRequestedFor(prefsHelper.getUserId());
                createServiceRequest.setPlatformId(Constants.PLATFORMID);
            } else {
                createServiceRequest.setSkuType("Basic");
                createServiceRequest.setPlotAddress(plotAddress);
                createServiceRequest.setPincode(Long.valueOf(pincode));
                createServiceRequest.setSourceOfRequest("Contact Center");
                createServiceRequest.setVendorId(1L);
                createServiceRequest.setVendorName("utec");
                createServiceRequest.setIsPaid(0);
                createServiceRequest.setVehicleMappings(mclRequest.getVehicleMappings());
                createServiceRequest.setRequestedFor((long) customerId);
                createServiceRequest.setPartnerId(prefsHelper.getUserId());
                createServiceRequest.setPlatformId(Constants.PLATFORMID);
            }

            // Only reschedules carry serviceRequestId as the service id.
            if (isReschedule)
                createServiceRequest.setServiceId(serviceRequestId);

            // The loader is shown before sending and is cleared here only on RestError.
            loaderView.showUtecLoader(context);
            try {
                BundleServicesCommunicator.initInstance(getApplicationContext()).createServiceRequestAdvisory(createServiceRequest, new CreateAdvisoryResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * When a network is available, shows the shimmer placeholder, hides the vehicle list and
     * requests vehicle mappings for the service ids at the resolved pincode; without a network
     * nothing happens.
     */
    public final void fetchVehicleMappings() {
        if(NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.shimmerLayout.startShimmer();
            binding.allotmentRecycler.setVisibility(View.GONE);

            try {
                ArrayList<Integer> serviceIdsIntegers = new ArrayList<>();
                // Each service id string must be a decimal integer, or Integer.parseInt throws
                // NumberFormatException, which the RestError catch does not handle.
                for (int i = 0; i < serviceIds.size(); i++) {
                    String stringNumber = serviceIds.get(i);
                    int intNumber = Integer.parseInt(stringNumber);
                    serviceIdsIntegers.add(intNumber);
                }

                MclFetchVehicleMappingRequest request = new MclFetchVehicleMappingRequest();
                request.setLanguage(prefsHelper.getSelectedLanguageCode());
                // The user id rule matches onClick: the customer in "forCustomer" mode, the
                // signed-in user otherwise.
                if(!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                    request.setUserId((long) customerId);
                } else {
                    request.setUserId(prefsHelper.getUserId());
                }
                request.setPincode(Long.valueOf(pincode));
                request.setSrTypeIds(serviceIdsIntegers);

                BundleServicesCommunicator.initInstance(getApplicationContext()).fetchVehicleMappings(request, new VehicleMappingResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }

    /**
     * Rebuilds the vehicle list adapter from vehicleMappingList on every call, passing
     * isReschedule to the adapter.
     */
    public final void setupVehicleAdapter() {
        binding.allotmentRecycler.setHasFixedSize(true); // Improves performance if the size of items doesn't change

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.allotmentRecycler.setLayoutManager(linearLayoutManager);

        vehicleAdapter = new VehicleAllotmentAdapter(this, vehicleMappingList, vehicleClickListener, isReschedule);
        binding.allotmentRecycler.setAdapter(vehicleAdapter);
        vehicleAdapter.notifyDataSetChanged();
    }

    /**
     * Needs selectedSlot and selectedVehiclePosition set; bookingDate arrives as dd/MM/yyyy and is
     * stored as yyyy-MM-dd.
     */
    public void applySelectedBooking(String bookingDate) {
        BookingSlot bookingSlot = new BookingSlot();
        bookingSlot.setOpeningTime(selectedSlot.getOpeningTime());
        bookingSlot.setClosingTime(selectedSlot.getClosingTime());

        vehicleMappingList.get(selectedVehiclePosition).setBookingDate(convertDateFormat("dd/MM/yyyy", "yyyy-MM-dd", bookingDate));
        // The same BookingSlot object goes to both lists, so the card and the submitted request
        // show the same times.
        vehicleMappingList.get(selectedVehiclePosition).setBookingSlot(bookingSlot);

        mclRequest.getVehicleMappings().get(selectedVehiclePosition).setBookingDate(convertDateFormat("dd/MM/yyyy", "yyyy-MM-dd", bookingDate));
        mclRequest.getVehicleMappings().get(selectedVehiclePosition).setBookingSlot(bookingSlot);

        // The adapter is rebuilt so the card shows the new booking.
        setupVehicleAdapter();
    }

    /**
     * The selected vehicle's bookable days in a calendar and the free slots of the picked day
     * (dd/MM/yyyy). Confirm, enabled once a slot is chosen, books them for that vehicle. The
     * dismiss and cancel listeners reset the pick.
     */
    public final void showDateSlotSheet() {
        // Each call builds fresh views and stores them in the fields, so loadSlotsForDate and
        // updateButtonState act on this sheet.
        LinearLayout sheetView = new LinearLayout(this);
        sheetView.setOrientation(LinearLayout.VERTICAL);
        calendarView = new CustomCalendarView(this);
        slotsLayout = new LinearLayout(this);
        slotRecyclerView = new RecyclerView(this);
        raiseRequestButton = new Button(this);
        raiseRequestButton.setText(R.string.Confirm);
        slotsLayout.addView(slotRecyclerView);
        slotsLayout.setVisibility(View.GONE);
        sheetView.addView(calendarView);
        sheetView.addView(slotsLayout);
        sheetView.addView(raiseRequestButton);

        // The month the calendar first shows; onDateSelected also uses it to clear the previous
        // highlight.
        selectedCalendar = Calendar.getInstance(Locale.ENGLISH);
        List<DayDecorator> decorators = new ArrayList<>();
        decorators.add(new DayDecorator(new DefaultOnSiteConsulancyClickListener()));
        calendarView.setDecorators(decorators);
        calendarView.refreshCalendar(selectedCalendar);
        // An empty day gives an empty slot list, so the adapter exists before any day is picked.
        loadSlotsForDate("");
        calendarView.setCalendarListener(new com.stacktips.view.CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                calendarView.clearSelectedDay(selectedCalendar);
                calendarView.markDayAsSelectedDay(date);
                selectedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(date);
                dateSelected = true;
                // A new day clears the old slot, so confirm stays disabled until a slot of that
                // day is chosen.
                selectedSlotTiming = "";
                updateButtonState();
                loadSlotsForDate(selectedDate);
            }

            @Override
            public void onMonthChanged(Date date, String direction) {
            }
        });
        // applySelectedBooking runs before dismiss, so it reads selectedSlot and selectedDate
        // before the dismiss listener runs.
        raiseRequestButton.setOnClickListener(v -> {
            applySelectedBooking(selectedDate);
            bottomSheetDialog.dismiss();
        });
        // The confirm button starts disabled when the sheet opens.
        selectedSlotTiming = "";
        updateButtonState();

        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.setOnDismissListener(new NewConsultancyDismissListener(this));
        bottomSheetDialog.setOnCancelListener(new DialogCancelListener(this));
        bottomSheetDialog.show();
    }

    public final void navigateToHome() {
        // Opens the home screen with the "myProjectFlag" extra, clearing activities above it.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        // Clear activities above the home screen and start it in a new task
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Start the new activity
        startActivity(intent);
        finish();
        // Dismiss the success dialog if it was shown
        if (successDialog != null) {
            successDialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable message dialog with only a confirm button, handled by
     * AlreadyCreatedDismissListener with the dialog.
     */
    public final void showAlreadyCreatedDialog(String alreadySrCreationMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // This local binding shadows the activity's binding field; in this method it means the
        // dialog layout.
        AlreadyCreatedSrDialogBinding binding = AlreadyCreatedSrDialogBinding.inflate(inflater, null, false);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.show();
        dialog.setCancelable(false);

        binding.messageText.setText(alreadySrCreationMessage);
        binding.cancelButton.setVisibility(View.GONE);
        binding.closeButton.setVisibility(View.GONE);
        binding.confirmButton.setText(R.string.Confirm);
        binding.confirmButton.setAllCaps(false);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setBackgroundDrawableResource(android.R.color.transparent);

        binding.confirmButton.setOnClickListener(new AlreadyCreatedDismissListener(this, dialog));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports this activity's start to the tracing agent's state monitor; onStop reports the
        // matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    // Trace hook of the New Relic agent; nothing to keep here
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
