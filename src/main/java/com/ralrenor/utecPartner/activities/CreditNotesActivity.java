/*
 * Lists credit notes by month with paging, next to a card showing the total pending payout.
 * onCreate builds twelve month labels for the spinner, sets one adapter over creditNoteList,
 * attaches listeners built on this activity and requests the pending payout total with a GET. When
 * the list is scrolled to its end, the static fetchCreditNotes requests the next page for
 * currentMonth and currentYear, and showCreditNotes appends each non-empty page to creditNoteList.
 * pageIndex and hasMoreFlag limit loading to one page at a time, and restorePaging rolls them back
 * when a request cannot be sent.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.CreditNoteListAdapter;
import com.ralrenor.utecPartner.communicators.DealerCashPayoutCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CnListData;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PaginationObject;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects.CreditNoteListRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects.TotalPendingPayoutRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects.CreditNoteListResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects.TotalPendingPayoutResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

@Instrumented
public class CreditNotesActivity extends AppCompatActivity implements TraceFieldInterface {
    public static final String TAG = CreditNotesActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public CreditNoteListAdapter adapter;
    /**
     * This is the same list instance the adapter was built on in onCreate, and showCreditNotes
     * only ever appends to it.
     */
    public ArrayList<CnListData> creditNoteList = new ArrayList<>();
    public Spinner monthSpinner;
    public ImageView backButton;
    public ArrayList<String> monthYearOptions;
    /**
     * currentYear and currentMonth are set to the present month in onCreate, and the scroll
     * listener uses them for every next-page request.
     */
    public int currentYear, pageIndex = 0, firstVisibleItemPosition, childCount, itemCount;
    public boolean hasMoreFlag = true;
    public String currentMonth;
    public TextView pendingPayoutAmountView, cnGenerationDateView, totalPointsView, creditPayoutAmountView;
    public CardView pendingPayoutCard;
    public UtecLoaderView loaderView;

    /**
     * Back starts MainActivity with a plain intent and does not call super.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("CreditNotesActivity");
        // Enters the trace once; a NoSuchFieldError skips it.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "CreditNotesActivity#onCreate", null);
            } catch (NoSuchFieldError e) {
                break;
            }
            break;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_notes);

        // Spinner options: the current month and the eleven months before it
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
        // Month labels use English abbreviations, the names getMonthNumber recognizes.
        SimpleDateFormat monthExtractorFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = monthExtractorFormat.format(calendar.getTime());
        monthYearOptions = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            String monthYearString = dateFormat.format(calendar.getTime());
            monthYearOptions.add(monthYearString);
            // Calendar.add rolls the year back when it crosses January, so starting from "Feb" the
            // labels run "Feb", "Jan" and then "Dec" of the year before.
            calendar.add(Calendar.MONTH, -1);
        }

        recyclerView = findViewById(R.id.creditnote_recycler);
        loaderView = findViewById(R.id.utec_loader_view);
        monthSpinner = findViewById(R.id.spinnerCreditNotes);
        pendingPayoutAmountView = findViewById(R.id.tv_pending_payout_amt);
        cnGenerationDateView = findViewById(R.id.tv_cngeneration_date);
        totalPointsView = findViewById(R.id.tv_total_point_pendingpayout);
        creditPayoutAmountView = findViewById(R.id.tv_credit_payout_amt);
        pendingPayoutCard = findViewById(R.id.pendingPayoutCard);
        backButton = findViewById(R.id.back_button);

        // The adapter is created once here over creditNoteList, so each later setList call updates
        // this same instance.
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CreditNoteListAdapter(this, creditNoteList);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new CreditNotesBackListener(this));
        monthSpinner.setOnItemSelectedListener(new CreditNoteSpinnerListener(this));
        // Each listener gets this activity, so its handler can act on it.
        pendingPayoutCard.setOnClickListener(new CreditNotesPayoutsClickListener(this));

        ArrayAdapter<String> dropdownAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item_new, monthYearOptions);
        dropdownAdapter.setDropDownViewResource(R.layout.spinner_item);
        monthSpinner.setAdapter(dropdownAdapter);
        // Index 0 is the present month, because the labels were added newest first.
        monthSpinner.setSelection(0);

        getIntent();
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // The pending payout total is fetched without the loader and without paging state, so a
        // failure only shows a toast.
        if (networkHelper.isNetworkAvailable(true)) {
            SimpleGetRequest mutualListRequest = new SimpleGetRequest();
            mutualListRequest.setQueryParams(null);
            try {
                DealerCashPayoutCommunicator communicator = DealerCashPayoutCommunicator.initInstance(getApplicationContext());
                CreditNotesResponseListener callback = new CreditNotesResponseListener(this);
                String url = communicator.getEndpoint() + "/v1/totalPendingPayout";
                // The request is a GET with no query parameters, and the reply is parsed into
                // TotalPendingPayoutResponse.
                NetworkManager.getOrCreateInstance(communicator.context).executeRequest(Request.Method.GET, url, mutualListRequest, TotalPendingPayoutResponse.class, true,
                        true, TotalPendingPayoutRequest.class.getSimpleName(), true, callback);
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }

        // Loads the next page once the list is scrolled to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    childCount = layoutManager.getChildCount();
                    itemCount = layoutManager.getItemCount();
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // End-of-list test, the same as in the details screen. For example, 5 rows on
                    // screen from position 15 with 20 items gives 5 + 15 = 20 >= 20, so the next
                    // page loads.
                    if (hasMoreFlag && (childCount + firstVisibleItemPosition) >= itemCount) {
                        // The flag is cleared before the request so that repeated scroll events
                        // cannot queue the same page twice.
                        hasMoreFlag = false;
                        pageIndex++;
                        // For example, "Mar" sits at index 2 in the month table and so gives month
                        // 3.
                        int monthNumber = getMonthNumber(CreditNotesActivity.this, currentMonth);
                        fetchCreditNotes(CreditNotesActivity.this, monthNumber, currentYear, pageIndex);
                    }
                }
            }
        });

        TraceMachine.exitMethod();
    }

    /**
     * It is static, so every field it touches is reached through the activity passed in. It sends
     * page "pageno" of 10 rows for the given month and year to "/v1/getCreditNoteList" as a POST,
     * after showing the loader. A RestError during setup dismisses the loader, restores paging and
     * shows a toast, and being offline restores paging and shows a toast.
     */
    public static void fetchCreditNotes(CreditNotesActivity creditNotesActivity, int monthNumber, int year, int pageno) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(creditNotesActivity.getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            PaginationObject pagination = new PaginationObject();
            pagination.setPage(pageno);
            pagination.setLimit(10.0f);
            RestRequest creditNoteListRequest = new CreditNoteListRequest(pagination, monthNumber, year);
            creditNoteListRequest.setAppId(null);
            try {
                creditNotesActivity.loaderView.showUtecLoader(creditNotesActivity);
                DealerCashPayoutCommunicator communicator = DealerCashPayoutCommunicator.initInstance(creditNotesActivity.getApplicationContext());
                CreditNoteListResponseCallback callback = new CreditNoteListResponseCallback(creditNotesActivity);
                String url = communicator.getEndpoint() + "/v1/getCreditNoteList";
                NetworkManager.getOrCreateInstance(communicator.context).executeRequest(Request.Method.POST, url, creditNoteListRequest, CreditNoteListResponse.class, true,
                        true, CreditNoteListRequest.class.getSimpleName(), true, callback);
            } catch (RestError restError) {
                creditNotesActivity.loaderView.dismissUtecLoader(creditNotesActivity);
                restorePaging(creditNotesActivity, pageno);
                AndroidDesignHelper.showStatusToast(creditNotesActivity.getApplicationContext(), creditNotesActivity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            restorePaging(creditNotesActivity, pageno);
            AndroidDesignHelper.showStatusToast(creditNotesActivity.getApplicationContext(), creditNotesActivity.getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * Rolls back only when the failed page is still the current one. For example, pageno 2 with
     * pageIndex 2 sets pageIndex to 1 and hasMoreFlag to true, so the next scroll retries page 2.
     * Page 0 and an older page number leave the state unchanged.
     */
    private static void restorePaging(CreditNotesActivity creditNotesActivity, int pageno) {
        if (pageno > 0 && pageno == creditNotesActivity.pageIndex) {
            creditNotesActivity.pageIndex--;
            creditNotesActivity.hasMoreFlag = true;
        }
    }

    /**
     * Returns a number from 1 to 12 for a three-letter English month name. The match is
     * case-sensitive, and any name not in the table makes indexOf return -1, so the result is 0.
     * The activity argument is only checked for null and then throws NullPointerException.
     */
    public static int getMonthNumber(CreditNotesActivity creditNotesActivity, String monthName) {
        Objects.requireNonNull(creditNotesActivity);
        List<String> monthNames = Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec");
        int monthNumber = monthNames.indexOf(monthName);
        return monthNumber + 1;
    }

    /**
     * Every non-empty page is appended to creditNoteList, and a page when pageIndex is 0 does not
     * clear it first. An empty page turns paging off and hides the list only when pageIndex is 0.
     * After an empty later page, the rows already shown stay on screen.
     */
    public final void showCreditNotes(ArrayList<CnListData> responseList) {
        if (responseList.size() > 0) {
            // Makes the list visible again in case an earlier empty first page had hidden it.
            recyclerView.setVisibility(View.VISIBLE);
            creditNoteList.addAll(responseList);
            adapter.setList(creditNoteList);
            recyclerView.setAdapter(adapter);
            hasMoreFlag = true;
        } else {
            hasMoreFlag = false;
            if (pageIndex == 0) {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enroll into New Relic activity monitoring
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    /**
     * Remove from New Relic activity monitoring
     */
    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
