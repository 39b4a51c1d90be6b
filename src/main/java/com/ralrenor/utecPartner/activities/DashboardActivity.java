/*
 * Shows a partner dashboard with a profile-visit count and paged missed and attended call logs for
 * a chosen time window. onCreate fills the period label lists and the two call-log slots that the
 * pager adapter shares, styles the tabs, and loads the thirty-day window. onClick keeps the six
 * toggles mutually exclusive and reloads profile visits and both call-log tabs with offsets reset
 * to 0. onCallLogClick fetches a further page for one tab and keeps the offsets. Responses go to
 * CallLogsResponseListener and ResidentialCheckedListener, and each gets this activity and, for
 * call logs, the tab index, flags and date range.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.MyPagesAdapter;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.CallLogsInterface;
import com.ralrenor.utecPartner.models.DashboardCallsModel;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.dashboardCallLogsObjects.requestObjects.DashboardCallLogsRequest;
import com.ralrenor.utecPartner.utils.JsonUtils;
import com.ralrenor.utecPartner.views.CustomTabLayout;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard showing profile visits and call logs for a chosen period. The six period toggles act
 * as a single-choice group, and the pager has a missed tab and an attended tab.
 */
public class DashboardActivity extends BaseActivity implements View.OnClickListener, CallLogsInterface {

    /**
     * Shown by loadCallLogs before each call-log request is built. Nothing in this class hides it,
     * so that is left to the response path.
     */
    public UtecLoaderView loaderView;
    public ImageView  backButton;
    /**
     * No RadioGroup links these toggles. Exclusivity comes only from onClick unchecking the other
     * five, so a new period toggle needs a branch there and a case in onCallLogClick.
     */
    public ToggleButton  oneWeekToggle, thirtyDaysToggle, threeMonthsToggle, sixMonthsToggle, oneYearToggle, allToggle;
    public CustomTabLayout tabLayout;
    public ViewPager viewPager;
    public TextView visitCountView, plusMinusCountView,pastDaysTitleView,startToEndDateView,sinceLastWeekView;
    public MyPagesAdapter pagesAdapter;
    /**
     * Index 0 holds missed calls and index 1 attended calls, matching currentItem in loadCallLogs.
     * The adapter gets this same list, so it stays final and starts with two empty placeholders.
     */
    public final List<DashboardCallsModel> callLogs = new ArrayList<>();
    /**
     * Both lists are built in onCreate in the same order, so each index names one period in both
     * lists.
     */
    public List<String> periodTitles,periodDescriptions;
    /**
     * Paging offsets are kept separately for the missed and attended tabs. Both return to 0 when a
     * period is picked.
     */
    public int missedOffset = 0, connectedOffset = 0;
    /**
     * Set to this in onCreate. loadProfileVisits uses it for the communicator and toasts, so it
     * must not run before onCreate.
     */
    public Context context;
    public static final int defaultTabIndex=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        Toolbar toolbarDashboard = findViewById(R.id.top_task_bar);
        setSupportActionBar(toolbarDashboard);

        // periodTitles and periodDescriptions share indices: 0 all, 1 week, 2 thirty days, 3 three
        // months, 4 six months, 5 one year. onClick reads both lists by these indices, so the
        // order must stay the same.
        periodTitles=new ArrayList<>();
        periodTitles.clear();
        periodTitles.add(getString(R.string.all));
        periodTitles.add(getString(R.string.week_1));
        periodTitles.add(getString(R.string.days_30));
        periodTitles.add(getString(R.string.months_3));
        periodTitles.add(getString(R.string.months_6));
        periodTitles.add(getString(R.string.year_1));

        periodDescriptions = new ArrayList<>();
        periodDescriptions.clear();
        periodDescriptions.add(getString(R.string.all));
        periodDescriptions.add(getString(R.string.db_since_last_week));
        periodDescriptions.add(getString(R.string.since_last_30_days));
        periodDescriptions.add(getString(R.string.since_last_3_months));
        periodDescriptions.add(getString(R.string.since_last_6_months));
        periodDescriptions.add(getString(R.string.since_last_1_year));

        // Labels start at zero counts. Slot 0 must stay missed and slot 1 attended, because
        // loadCallLogs maps currentItem 0 to the "missed" event and any other value to
        // "connected".
        callLogs.add(new DashboardCallsModel("Missed(" + 0 + ")", new ArrayList<>()));
        callLogs.add(new DashboardCallsModel("Attended(" + 0 + ")", new ArrayList<>()));

        context=this;
        // Fill-viewport stretches the scroll view's child to at least the screen height, so the
        // pager below the summary views is not squeezed when the lists are short.
        NestedScrollView scrollView=findViewById(R.id.scrolview);
        scrollView.setFillViewport(true);

        /*
        * Initialize views.
        */
        backButton = findViewById(R.id.back_button);
        oneWeekToggle = findViewById(R.id.one_week);
        thirtyDaysToggle = findViewById(R.id.thitry_days);
        threeMonthsToggle = findViewById(R.id.three_months);
        sixMonthsToggle = findViewById(R.id.six_months);
        oneYearToggle = findViewById(R.id.one_year);
        allToggle = findViewById(R.id.toggle_all);
        visitCountView = findViewById(R.id.tv_visit_count);
        TextView pastDaysTitleText = findViewById(R.id.tv_profile_visit_title);
        plusMinusCountView = findViewById(R.id.tv_plus_minus_count);
        pastDaysTitleView = findViewById(R.id.tv_profile_visit_title_past_days);
        startToEndDateView = findViewById(R.id.tv_start_to_end_date_title);
        sinceLastWeekView = findViewById(R.id.tv_since_last_week);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.custom_tab_layout);
        loaderView = findViewById(R.id.utec_loader_view);

        // Initialize navigation pager.
        pagesAdapter = new MyPagesAdapter(getSupportFragmentManager(), callLogs);
        // With two tabs, a limit of 1 keeps both pages alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagesAdapter);

        // Setup tabs for navigation pager.
        tabLayout.setupWithViewPager(viewPager);

        TextView tabOne;
        // Unselected tabs use the semibold face and the selected tab the bold one. The same pair
        // is handed to DashboardTabStyler, so both places use matching fonts.
        Typeface tfNormal = ResourcesCompat.getFont(context, R.font.notosanssemibold);
        Typeface tfBold = ResourcesCompat.getFont(context, R.font.notosansbold);
        // Tab 0 starts selected, so it gets the bold, blueberry style. Later changes are handled
        // by DashboardTabStyler.
        for (int spInt = 0; spInt < tabLayout.getTabCount(); spInt++) {
            TabLayout.Tab tab = tabLayout.getTabAt(spInt);
            if (tab != null) {
                tabOne = new TextView(this);
                tab.setCustomView(tabOne);
                // Valid only after setCustomView has attached the TextView and given it layout
                // params.
                tabOne.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabOne.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabOne.setText(tab.getText());
                if (spInt == 0) {
                    tabOne.setTextSize(12);
                    tabOne.setTypeface(tfBold);
                    tabOne.setTextColor(getResources().getColor(R.color.blueberry));
                    tabOne.setAllCaps(true);
                } else {
                    tabOne.setTextSize(12);
                    tabOne.setTypeface(tfNormal);
                    tabOne.setTextColor(getResources().getColor(R.color.plans_tab_text_color));
                    tabOne.setAllCaps(true);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new DashboardTabStyler(this,tfBold,tfNormal));

        // Start of the default range, 30 days back from now.
        Date currentDate=JsonUtils.getCurrentDate();
        // Despite its name, this is a point 30 days back. It is reused as the start of the initial
        // profile-visit and call-log loads below.
        Date thirdWeekDate=JsonUtils.subtractDays(currentDate, 30);

        // Load data for previous 30 days.
        loadProfileVisits(thirdWeekDate, currentDate);
        // Index 2 is the thirty-day description.
        sinceLastWeekView.setText(periodDescriptions.get(2));

        // Set click listener.
        oneWeekToggle.setOnClickListener(this);
        // All toggles share onClick, which dispatches on view id.
        thirtyDaysToggle.setOnClickListener(this);
        threeMonthsToggle.setOnClickListener(this);
        sixMonthsToggle.setOnClickListener(this);
        oneYearToggle.setOnClickListener(this);
        allToggle.setOnClickListener(this);

        // Implement on tab change functionality.
        viewPager.addOnPageChangeListener(new DashboardPageChangeListener(this));

        // Implement on back button click functionality.
        backButton.setOnClickListener(this);

        // Select past 30 days buttons as default.
        thirtyDaysToggle.performClick();
        // Loaded with changedTab false, so the offsets stay at their current values, 0 on first
        // creation.
        loadCallLogs(0,thirdWeekDate, currentDate, false,false,false);
        loadCallLogs(1,thirdWeekDate, currentDate, false,false,false);
    }

    /**
     * Adds nothing beyond the superclass. onResume below is the same, so returning to the screen
     * does not refresh data.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Call from view.
     */
    @Override
    public void onClick(View  v) {
        // Tapping the toggle that is already checked unchecks it, and the matching else branch
        // re-checks it. So one period always stays selected and nothing reloads.
        Date currentDate=JsonUtils.getCurrentDate();
        // Used only by the one-week branch. The other branches declare their own local start
        // dates.
        Date sevenWeekDate;
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            // Worked case: tapping one week while thirty days is checked leaves one week checked.
            // The other five are unchecked, the texts switch to index 1, and the range becomes the
            // current date minus 7 days. Both tabs then reload from offset 0.
            case R.id.one_week:
                if(oneWeekToggle.isChecked()){
                    allToggle.setChecked(false);
                    thirtyDaysToggle.setChecked(false);
                    threeMonthsToggle.setChecked(false);
                    sixMonthsToggle.setChecked(false);
                    oneYearToggle.setChecked(false);

                    pastDaysTitleView.setText(periodTitles.get(1));
                    sinceLastWeekView.setText(periodDescriptions.get(1));

                    sevenWeekDate=JsonUtils.subtractDays(currentDate, 7);
                    
                    loadProfileVisits(sevenWeekDate, currentDate);
                    // changedTab true resets both offsets before this first request. The second
                    // call resets them again, which is harmless because both are already 0.
                    loadCallLogs(0, sevenWeekDate, currentDate, false,true,false);
                    loadCallLogs(1, sevenWeekDate, currentDate, false,true,false);
                    
                }else{
                    oneWeekToggle.setChecked(true);
                }
                break;
            case R.id.thitry_days:
                if(thirtyDaysToggle.isChecked()){
                    allToggle.setChecked(false);
                    oneWeekToggle.setChecked(false);
                    threeMonthsToggle.setChecked(false);
                    sixMonthsToggle.setChecked(false);
                    oneYearToggle.setChecked(false);

                    pastDaysTitleView.setText(periodTitles.get(2));
                    sinceLastWeekView.setText(periodDescriptions.get(2));

                    Date thirdWeekDate = JsonUtils.subtractDays(currentDate, 30);
                    
                    loadProfileVisits(thirdWeekDate, currentDate);
                    loadCallLogs(0,thirdWeekDate, currentDate, false,true,false);
                    loadCallLogs(1,thirdWeekDate, currentDate, false,true,false);
                    
                }else{
                    thirtyDaysToggle.setChecked(true);
                }
                break;
            case R.id.three_months:
                if(threeMonthsToggle.isChecked()){

                    allToggle.setChecked(false);
                    oneWeekToggle.setChecked(false);
                    thirtyDaysToggle.setChecked(false);
                    sixMonthsToggle.setChecked(false);
                    oneYearToggle.setChecked(false);

                    pastDaysTitleView.setText(periodTitles.get(3));
                    sinceLastWeekView.setText(periodDescriptions.get(3));

                    // Month-based periods go through subtractMonths and the shorter periods
                    // through subtractDays. So three months is not a fixed 90 days.
                    Date threeMonDate = JsonUtils.subtractMonths(currentDate, 3);
                    
                    loadProfileVisits(threeMonDate, currentDate);
                    loadCallLogs(0, threeMonDate, currentDate, false,true,false);
                    loadCallLogs(1, threeMonDate, currentDate, false,true,false);
                    
                }else{
                    threeMonthsToggle.setChecked(true);
                }
                break;
            case R.id.six_months:
                if(sixMonthsToggle.isChecked()){

                    allToggle.setChecked(false);
                    oneWeekToggle.setChecked(false);
                    thirtyDaysToggle.setChecked(false);
                    threeMonthsToggle.setChecked(false);
                    oneYearToggle.setChecked(false);

                    pastDaysTitleView.setText(periodTitles.get(4));
                    sinceLastWeekView.setText(periodDescriptions.get(4));

                    Date sixMonthDate = JsonUtils.subtractMonths(currentDate, 6);
                    
                    loadProfileVisits(sixMonthDate, currentDate);
                    loadCallLogs(0, sixMonthDate, currentDate, false,true,false);
                    loadCallLogs(1, sixMonthDate, currentDate, false,true,false);
                    
                }else{
                    sixMonthsToggle.setChecked(true);
                }
                break;
            case R.id.one_year:
                if(oneYearToggle.isChecked()){

                    allToggle.setChecked(false);
                    oneWeekToggle.setChecked(false);
                    thirtyDaysToggle.setChecked(false);
                    threeMonthsToggle.setChecked(false);
                    sixMonthsToggle.setChecked(false);

                    pastDaysTitleView.setText(periodTitles.get(5));
                    sinceLastWeekView.setText(periodDescriptions.get(5));

                    // One year is sent as a real date range of 12 months back, unlike "all", which
                    // uses the same start date but omits dates from the call-log request.
                    Date oneYearDate = JsonUtils.subtractMonths(currentDate, 12);
                    loadProfileVisits(oneYearDate, currentDate);
                    loadCallLogs(0, oneYearDate, currentDate, false,true,false);
                    loadCallLogs(1, oneYearDate, currentDate, false,true,false);
                    
                }else{
                    oneYearToggle.setChecked(true);
                }
                break;

            case R.id.toggle_all:
                if(allToggle.isChecked()){
                    oneWeekToggle.setChecked(false);
                    thirtyDaysToggle.setChecked(false);
                    threeMonthsToggle.setChecked(false);
                    sixMonthsToggle.setChecked(false);
                    oneYearToggle.setChecked(false);

                    pastDaysTitleView.setText(periodTitles.get(0));
                    sinceLastWeekView.setText(periodDescriptions.get(0));

                    // "All" still builds a 12-month start date. Profile visits use that range, but
                    // clickedAll true makes loadCallLogs send no dates.
                    Date allDate = JsonUtils.subtractMonths(currentDate, 12);
                    
                    loadProfileVisits(allDate, currentDate);
                    loadCallLogs(0, allDate, currentDate, true,true,false);
                    loadCallLogs(1, allDate, currentDate, true,true,false);
                    
                }else{
                    allToggle.setChecked(true);
                }
                break;
        }
    }

    /**
     * Loads the next page for the current period without resetting offsets. If none of the other
     * five toggles is checked, "all" is taken to be selected and dates are left out.
     */
    @Override
    public void onCallLogClick(int page){
        // Uses the moment of the click as the end date. A paged request therefore covers a window
        // shifted slightly from the one used for earlier pages.
        Date currentDate=JsonUtils.getCurrentDate();
        Date chngedDate;
        boolean clickedAll=false;

        if(oneWeekToggle.isChecked()){
            chngedDate = JsonUtils.subtractDays(currentDate, 7);
        }else if(thirtyDaysToggle.isChecked()){
             chngedDate = JsonUtils.subtractDays(currentDate, 30);
        }else if(threeMonthsToggle.isChecked()){
             chngedDate = JsonUtils.subtractMonths(currentDate, 3);
        }else if(sixMonthsToggle.isChecked()){
             chngedDate = JsonUtils.subtractMonths(currentDate, 6);
        }else if(!oneYearToggle.isChecked()){
             chngedDate = JsonUtils.subtractMonths(currentDate, 12);
             clickedAll = true;
        }else{
             // One year checked, so the 12-month range is sent with dates.
             chngedDate = JsonUtils.subtractMonths(currentDate, 12);
        }
        // page is passed as currentItem, so it picks the tab and not a page number. For example,
        // page 1 with three months checked requests "connected" logs from 3 months back at the
        // current connectedOffset, with changedTab false and getMoreMessage true.
        loadCallLogs(page, chngedDate, currentDate, clickedAll,false,true);
    }

    /**
     * This call will call search call logs api for the given period
     * and event type.
     *
     * @param startDate : start date of the selected period.
     * @param endDate : current date.
     */
    public final void loadCallLogs(int currentItem,Date startDate, Date endDate, boolean clickedAll,boolean changedTab,boolean getMoreMessage) {

        // A tab change resets both tab offsets, even though each call fetches only one tab. That
        // is why onClick always reloads both tabs together.
        if(changedTab){
            missedOffset=0;
            connectedOffset=0;
        }
        if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(this);
                DashboardCallLogsRequest dashboardCallLogsRequest = new DashboardCallLogsRequest();
                // Only 0 selects missed calls. Every other value, including anything beyond 1,
                // requests connected calls.
                if(currentItem==0){
                    dashboardCallLogsRequest.setEvent("missed");
                    dashboardCallLogsRequest.setOffset(missedOffset);

                }else{
                    dashboardCallLogsRequest.setEvent("connected");
                    dashboardCallLogsRequest.setOffset(connectedOffset);
                }

                // When clickedAll is true, no date range is sent.
                if (!clickedAll) {
                    // Dates are sent as epoch milliseconds from Date.getTime.
                    dashboardCallLogsRequest.setStartDate(startDate.getTime());
                    dashboardCallLogsRequest.setEndDate(endDate.getTime());
                }
                // Pages hold at most 10 entries. The offset sent is whatever missedOffset or
                // connectedOffset currently holds, and nothing in this method advances it.
                dashboardCallLogsRequest.setLimit(10);
                // The listener receives the tab index, both flags and the original range, so the
                // response can be matched to the request that produced it.
                PartnerDashboardServiceCommunicator.create(this).getCallLogs(dashboardCallLogsRequest,new CallLogsResponseListener(this,currentItem,changedTab,getMoreMessage,startDate,endDate));
            } catch (Exception e) {
                // Any exception while building or sending the request ends in the generic error
                // toast. The loader was already shown before this point, so a failure can leave it
                // visible.
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            // Without a network the call is skipped and the screen stays open. Offsets may already
            // have been reset to 0 above.
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * This call will call profile visits api.
     *
     * @param startDate: start date
     * @param endDate: current date
     */
    public final void loadProfileVisits(Date startDate, Date endDate) {

        if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                JSONObject eventRequest = new JSONObject();
                try {
                    // The body asks for a single event type, "profileVisits". Unlike the call-log
                    // request, the dates go in as strings of the millisecond values.
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put("profileVisits");
                    eventRequest.put("events", jsonArray);
                    eventRequest.put("startDate", String.valueOf(startDate.getTime()));
                    eventRequest.put("endDate", String.valueOf(endDate.getTime()));
                } catch (JSONException ignored) {
                }
                PartnerDashboardServiceCommunicator.create(context).getEventDetails(request, eventRequest,new ResidentialCheckedListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_no_internet_message), 3);
            // Unlike loadCallLogs, having no network here closes the dashboard. finish only
            // schedules closing, so the rest of onCreate or onClick still runs after it.
            finish();
        }
    }

}
