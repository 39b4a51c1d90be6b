/*
 * Shows a paged breakdown list either of pending payouts or of one credit note, chosen by the
 * "fromScreen" intent extra. onCreate picks the mode, sets the title and requests page 0. A scroll
 * listener requests each later page when the last row comes into view. Each request is sent
 * through NetworkManager with a callback object built on this activity, and the two show methods
 * merge each page into the kept list and rebuild the adapter. The fields pageIndex and hasMore are
 * shared by the listener, the fetch methods and the show methods. Together they make sure only one
 * next-page request is open at a time, and restorePaging rolls them back when a request cannot be
 * sent.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CreditNoteDetailsAdapter;
import com.ralrenor.utecPartner.adapters.PendingCreditNoteDetailsAdapter;
import com.ralrenor.utecPartner.communicators.DealerCashPayoutCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CNDetailsCreditData;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PaginationObject;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.PendingPayoutResponseData;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects.CNDetailsCreditPayoutRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.requestObjects.CNDetailsPendingPayoutRequest;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects.CNDetailsCreditPayoutResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects.CNDetailsPendingPayoutResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Its fields are public and are read and written both by the anonymous scroll listener and by the
 * methods below, so they act as shared paging state.
 */
@Instrumented
public class CreditNoteDetailsActivity extends AppCompatActivity implements TraceFieldInterface {
    public static final String TAG = CreditNoteDetailsActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    /**
     * Credit note rows collected so far. On page 0 it becomes the received list itself, and each
     * later non-empty page is appended to it.
     */
    public List<CNDetailsCreditData> creditNoteDetailsList ;
    public ArrayList<CNDetailsCreditData> creditNoteDetailsData;
    public ArrayList<PendingPayoutResponseData> pendingPayoutData;
    public UtecLoaderView loaderView;
    public LinearLayoutManager layoutManager;
    /**
     * Paging gate. It is cleared before each next-page request and set again when a non-empty
     * page arrives or the request cannot be sent, so an empty page stops further requests.
     */
    public boolean hasMore = true;
    /**
     * childCount, itemCount and firstVisibleItemPosition are scratch values for the scroll check.
     * pageIndex is the last page requested and starts at 0.
     */
    public int childCount, itemCount, firstVisibleItemPosition,pageIndex=0;
    public TextView cnIdNameView, cnGenerationDateView, totalPointsView,breakUpAmountView,titleView;
    /**
     * fromScreen selects the mode by a case-insensitive match on "pendingPayouts" or
     * "creditPayouts". Any other value loads nothing, and the scroll listener then does nothing
     * either.
     */
    public String creditNoteId,fromScreen;
    /**
     * Pending payout rows collected so far, built the same way as creditNoteDetailsList.
     */
    public ArrayList<PendingPayoutResponseData> pendingPayoutList;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The trace started here is closed by TraceMachine.exitMethod at the end of onCreate.
        TraceMachine.startTracing("CreditNoteDetailsActivity");
        // Enters the trace once; a NoSuchFieldError skips it. Any other throwable leaves onCreate.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "CreditNoteDetailsActivity#onCreate", null);
            } catch (NoSuchFieldError e) {
                break;
            }
            break;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_note_details);

        recyclerView = findViewById(R.id.creditnote_details_recycler);
        loaderView = findViewById(R.id.utec_loader_view);
        cnIdNameView = findViewById(R.id.head_cnIDName);
        cnGenerationDateView = findViewById(R.id.head_cnGenerationDate);
        totalPointsView = findViewById(R.id.head_totalPoints);
        breakUpAmountView = findViewById(R.id.head_breakUpAmt);
        titleView = findViewById(R.id.title);
        recyclerView.setVisibility(View.VISIBLE);
        backButton = findViewById(R.id.back_button);
        // The listener gets this activity, so it can act on it when the back button is pressed.
        backButton.setOnClickListener(new CreditNoteDetailsBackListener(this));


        if (getIntent() != null) {
            fromScreen = getIntent().getStringExtra("fromScreen");
        }

        // The initial load is always page 0, because pageIndex still holds its starting value
        // here.
        if (fromScreen.equalsIgnoreCase("pendingPayouts")) {
            titleView.setText(getResources().getString(R.string.str_pending_payout_breakup));
            fetchPendingPayouts(pageIndex);
        } else if (fromScreen.equalsIgnoreCase("creditPayouts")) {
            titleView.setText(getResources().getString(R.string.str_credit_note_breakup));
            // The credit note ID is needed only in this mode, so it is read from the intent here
            // and not above.
            creditNoteId = getIntent().getStringExtra("CreditNoteID");
            fetchCreditNoteDetails(creditNoteId, pageIndex);
        }

        // Loads the next page once the list is scrolled to its end
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can trigger a load, so scrolling back up never
                // requests a page.
                if (dy > 0) {
                    // layoutManager is assigned by the show methods, and the list has no layout
                    // manager until one of them has run.
                    childCount = layoutManager.getChildCount();
                    itemCount = layoutManager.getItemCount();
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // End-of-list test. For example, 6 rows on screen starting at position 4 in a
                    // list of 10 items gives 6 + 4 = 10 >= 10, so the next page loads.
                    if (hasMore && (childCount + firstVisibleItemPosition) >= itemCount) {
                        // Clearing the flag before the request goes out stops further scroll
                        // events from sending the same page again while it is loading.
                        hasMore = false;
                        pageIndex++;
                        if (fromScreen.equalsIgnoreCase("pendingPayouts")) {
                            fetchPendingPayouts(pageIndex);
                        } else if (fromScreen.equalsIgnoreCase("creditPayouts")) {
                            // The ID is read again from the same intent, so every page asks for
                            // the same credit note.
                            creditNoteId = getIntent().getStringExtra("CreditNoteID");
                            fetchCreditNoteDetails(creditNoteId, pageIndex);
                        }
                    }
                }
            }
        });

        TraceMachine.exitMethod();
    }

    /**
     * Requests page "pageno" (10 rows) of the given credit note's breakdown. The response goes to
     * a CreditNoteDetailsCallback built on this activity. When offline it shows a toast, sends
     * nothing and lets the same page be requested again.
     */
    public final void fetchCreditNoteDetails(String creditNoteId, int pageno) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {

            PaginationObject pagination = new PaginationObject();
            pagination.setPage(pageno);
            // Each request asks for 10 rows starting at the given page number.
            pagination.setLimit(10.0f);

            RestRequest cnDetailsRequest = new CNDetailsCreditPayoutRequest(creditNoteId, pagination);
            cnDetailsRequest.setAppId(null);
            try {
                // The loader is shown before the request is queued. A RestError during setup
                // dismisses it and shows the generic error toast instead.
                loaderView.showUtecLoader(this);

                DealerCashPayoutCommunicator communicator = DealerCashPayoutCommunicator.initInstance(getApplicationContext());
                CreditNoteDetailsCallback callback = new CreditNoteDetailsCallback(this);
                // The path is appended to the communicator's endpoint.
                String url = communicator.getEndpoint() + "/v1/creditNoteDetailedList";


                // The request is a POST, and the reply is parsed into
                // CNDetailsCreditPayoutResponse before it is handed to the callback.
                NetworkManager.getOrCreateInstance(communicator.context).executeRequest(Request.Method.POST, url, cnDetailsRequest, CNDetailsCreditPayoutResponse.class, true,
                        true, CNDetailsCreditPayoutRequest.class.getSimpleName(), true, callback);

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                // Rolls paging back so that the next scroll can request this same page again.
                restorePaging(pageno);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            restorePaging(pageno);
        }
    }

    /**
     * Follows the same flow as fetchCreditNoteDetails but for the pending payout list. It sends no
     * credit note ID, posts to "/v1/pendingPayoutList" and gives the reply to a
     * CreditNoteDetailsResponseListener. When offline or when setup throws RestError, it shows a
     * toast and restores paging.
     */
    public final void fetchPendingPayouts(int pageno) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            PaginationObject pagination = new PaginationObject();
            pagination.setPage(pageno);
            pagination.setLimit(10.0f);

            RestRequest cnDetailsRequest = new CNDetailsPendingPayoutRequest(pagination);
            cnDetailsRequest.setAppId(null);
            try {
                // The loader is shown before the request is queued and is dismissed here only if
                // setup throws.
                loaderView.showUtecLoader(this);
                DealerCashPayoutCommunicator communicator = DealerCashPayoutCommunicator.initInstance(getApplicationContext());
                CreditNoteDetailsResponseListener callback = new CreditNoteDetailsResponseListener(this);
                String url = communicator.getEndpoint() + "/v1/pendingPayoutList";

                NetworkManager.getOrCreateInstance(communicator.context).executeRequest(Request.Method.POST, url, cnDetailsRequest, CNDetailsPendingPayoutResponse.class, true,
                        true, CNDetailsPendingPayoutRequest.class.getSimpleName(), true, callback);

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                restorePaging(pageno);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            restorePaging(pageno);
        }
    }

    /**
     * Undoes the page advance made by the scroll listener. For example, a failed page 3 sets
     * pageIndex back to 2 and hasMore to true, so the next scroll asks for page 3 again. Page 0 is
     * left alone because the initial load never clears hasMore.
     */
    private void restorePaging(int pageno) {
        if (pageno > 0) {
            pageIndex = pageno - 1;
            hasMore = true;
        }
    }


    /**
     * Rebuilds the layout manager and the adapter on every call. A page when pageIndex is 0
     * replaces the kept list, and any later page is appended to it and the whole list is handed to
     * the adapter. A non-empty page turns paging back on. An empty page turns paging off, and it
     * hides the list when there are no rows to show.
     */
    public final void showPendingPayouts(ArrayList<PendingPayoutResponseData> pendingcreditNoteDetailsList) {
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        PendingCreditNoteDetailsAdapter adapter = new PendingCreditNoteDetailsAdapter(getApplication(), pendingcreditNoteDetailsList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (pendingcreditNoteDetailsList.size() > 0) {
            if(pageIndex == 0){
                pendingPayoutList = new ArrayList<>();
                pendingPayoutList = pendingcreditNoteDetailsList;
                adapter.setList(pendingcreditNoteDetailsList);
                recyclerView.setAdapter(adapter);
                System.out.println("response_orderListSize1  : " + pendingPayoutList.size());
            } else {
                pendingPayoutList.addAll(pendingcreditNoteDetailsList);
                adapter.setList(pendingPayoutList);
                System.out.println("response_orderListSize2  : " + pendingPayoutList.size());
            }
            hasMore = true;
        } else {
            hasMore = false;
            // The || short-circuits, so pendingPayoutList is read only when pageIndex is above 0,
            // which is after page 0 has been handled.
            if (pageIndex == 0 || pendingPayoutList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
            } else {
                // After an empty later page, the new adapter still gets every row collected so
                // far, so the rows on screen stay visible.
                adapter.setList(pendingPayoutList);
            }
        }
    }

    /**
     * Has the same flow as showPendingPayouts but keeps its rows in creditNoteDetailsList and
     * shows them with CreditNoteDetailsAdapter.
     */
    public final void showCreditNoteDetails(List<CNDetailsCreditData> creditNoteDetailsList) {
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        CreditNoteDetailsAdapter adapter = new CreditNoteDetailsAdapter(getApplication(), creditNoteDetailsList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (creditNoteDetailsList.size() > 0) {
            if(pageIndex == 0){
                this.creditNoteDetailsList = new ArrayList<>();
                this.creditNoteDetailsList = creditNoteDetailsList;
                adapter.setList(creditNoteDetailsList);
                recyclerView.setAdapter(adapter);
                System.out.println("response_orderListSize1  : " + this.creditNoteDetailsList.size());
            }else{
                this.creditNoteDetailsList.addAll(creditNoteDetailsList);
                adapter.setList(this.creditNoteDetailsList);
                System.out.println("response_orderListSize2  : " + this.creditNoteDetailsList.size());
            }
            hasMore = true;
        } else {
            hasMore = false;
            // As above, the isEmpty check runs only for pages after 0.
            if (pageIndex == 0 || this.creditNoteDetailsList.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
            } else {
                adapter.setList(this.creditNoteDetailsList);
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
