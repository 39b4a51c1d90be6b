/*
 * Shows a BPD points total taken from the launching intent, above a paged list of point
 * transactions. loadTransactionHistory posts a request for a page of pageLimit items starting at
 * offset through NetworkManager. It hands the response to a TransactionHistoryListener built with
 * this activity. A UtecCornerBpdScrollListener, also given this activity, is attached to the list.
 * The isLoading flag is shared with those helpers and stops a second request from starting while
 * one is pending. The transactions list is handed to the adapter at creation.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.BPDPointsTransactionHistoryAdapter;
import com.ralrenor.utecPartner.communicators.BpdPointsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.BPDPointTransactionHistory;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.Pagination;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.BPDTransactionHistoryRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDPointTransactionHistoryResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class UtecCornerBPDTransactionHistoryActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = UtecCornerBPDTransactionHistoryActivity.class.getSimpleName();
    public TextView titleText, totalPointsText, transferHistoryText;
    public Context context;
    public UtecLoaderView loader;
    public RecyclerView recyclerView;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Set true just before a request is sent; in this class it is cleared again only when sending
     * fails, so any other reset must come from the helpers.
     */
    public boolean isLoading = false;
    public boolean isEnded = false;
    /**
     * Start position of the next page; with pageLimit 10, an offset of 20 asks for items 21 to 30.
     */
    public Integer offset = 0;
    public final Integer pageLimit = 10;
    public String pointsValue = "0";
    public int requestCount, totalCount, pageNumber;
    public ImageView filterButton, backButton;
    public int requestCount2 = 0;
    public List<BPDPointTransactionHistory> transactions = new ArrayList<>();
    public BPDPointsTransactionHistoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpd_points_transaction_history);
        context = this;
        backButton = findViewById(R.id.iv_back_button);
        titleText = findViewById(R.id.tv_toolbar_Title);
        totalPointsText = findViewById(R.id.tv_total_Point);
        loader = findViewById(R.id.utec_loader_view);

        transferHistoryText = findViewById(R.id.tv_transfer_History);
        recyclerView = findViewById(R.id.rv_bpd_point_earned);
        filterButton = findViewById(R.id.iv_Filter);

        titleText.setText(getResources().getString(R.string.redemption_details));

        // The total is shown as the rupee sign plus the raw extra, so "1250" displays as "₹ 1250";
        // a missing extra displays as "₹ null".
        pointsValue = getIntent().getStringExtra("BPD_Points");
        totalPointsText.setText("\u20B9 " + pointsValue);

        backButton.setOnClickListener(this);
        // Taps on the history text and the filter icon reach onClick, but only the back button has
        // a branch there.
        transferHistoryText.setOnClickListener(this);
        filterButton.setOnClickListener(this);

        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BPDPointsTransactionHistoryAdapter(context, transactions, itemClickListener);
        recyclerView.setAdapter(adapter);

        // The scroll listener gets this activity so it can read the paging state and call
        // loadTransactionHistory.
        recyclerView.addOnScrollListener(new UtecCornerBpdScrollListener(this));
        // Loads the first page at offset 0 right after the list is set up.
        loadTransactionHistory();
    }

    public final void loadTransactionHistory() {
        // A call made while a request is pending does nothing, so repeated scroll events cannot
        // queue duplicate requests.
        if (!isLoading) {
            boolean isNetworkAvailable = NetworkHelper.getInstance().isNetworkAvailable(false);
            if (isNetworkAvailable) {
                // The full-screen loader appears only before the first page arrives; later pages
                // load without it.
                if (transactions == null || transactions.isEmpty()) loader.showUtecLoader(this);
                try {
                    // Text describing the requested page; not used further
                    String pageInfo = offset + "   limit---->" + pageLimit;
                    isLoading = true;
                    // Paging travels in the request body as offset and limit.
                    RestRequest request = new BPDTransactionHistoryRequest(new Pagination(offset, pageLimit));
                    BpdPointsCommunicator communicator = BpdPointsCommunicator.getOrCreate(this);
                    TransactionHistoryListener listener = new TransactionHistoryListener(this);
                    request.setAppId(null);
                    NetworkManager networkManager = NetworkManager.getOrCreateInstance(communicator.context);
                    // A POST to the transaction-list endpoint; the response is parsed as
                    // CallBPDPointTransactionHistoryResponse and delivered to the listener.
                    networkManager.executeRequest(Request.Method.POST, "https://bpd.partner-api.example/v1/transaction-list", request,
                            CallBPDPointTransactionHistoryResponse.class, Boolean.FALSE, Boolean.TRUE,
                            CallBPDPointTransactionHistoryResponse.class.getSimpleName(), Boolean.TRUE, listener);
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), 3);
                    loader.dismissUtecLoader(context);
                    isLoading = false;
                }
            } else {
                // Without a network isLoading was never set, so nothing needs resetting; only the
                // message and loader are handled.
                AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_no_internet_message), 3);
                loader.dismissUtecLoader(context);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_button) {
            onBackPressed();
        }
    }

    /**
     * Item clicks are accepted but do nothing.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View view, int position, int actionID) {
        }
    };
}
