/*
 * Drives the BPD points screen from two independent request streams. onCreate wires the views,
 * disables the claim and redeem controls and asks for the first page of earned points through
 * fetchNextPage. onResume asks for the claim summary and the basic profile through loadSummary,
 * and it also runs right after onCreate. The claim click reads canClaim, eKycStatus and
 * hasBankDetails, which start false or zero, to choose between the eKYC dialog, the payout method
 * screen and the transfer screen. isLoading stops a second page request from going out while one
 * is pending.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.BPDPointsEarnedAdapter;
import com.ralrenor.utecPartner.communicators.BpdPointsCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.BPDPointEarned;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.Pagination;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.BPDTransactionHistoryRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.MobileNumberRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetBasicProfileDetailsRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The BPD points screen: the claim summary (claimable points, redeemed amount, the transfer
 * account) from claimSummaryMob, and the earned points, a page at a time, from
 * claimHistoryListMob. Claiming transfers the claimable points to the saved account; it needs a
 * completed eKYC and a saved account.
 */
public class UtecCornerBPDPointsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = UtecCornerBPDPointsActivity.class.getSimpleName();
    /** States of the claim and redeem controls, as the summary reply sets them. */
    public static final int STATE_ENABLED = 2080;
    public static final int STATE_DISABLED = 2081;
    /**
     * Page size sent as the second Pagination argument of every history request.
     */
    public final Integer pageLimit = 10;

    public Context context;
    public UtecLoaderView loaderHelper;
    public RecyclerView pointsRecyclerView;
    public LinearLayoutManager layoutManager;
    public BPDPointsEarnedAdapter pointsAdapter;
    /**
     * Rows shown by the list, handed to the adapter once in onCreate. Whether it is empty decides
     * if fetchNextPage shows the full-screen loader and if showNoDataView hides the list.
     */
    public final List<BPDPointEarned> pointsList = new ArrayList<>();
    public View claimLayout, noPointsLayout;
    public TextView noDataView, addAccountView, editAccountView;
    public TextView claimPointsText, claimAmountText, redeemedAmountText, redeemedLabelText, transferModeText, accountDetailsText;
    public Button claimButton;
    public Dialog dialog;
    public AlertDialog alertDialog;
    /**
     * Sent to the redemption history screen under "BPD_Points"; it stays "0" until something else
     * assigns it.
     */
    public String redeemedAmount = "0";
    public String clickAction = "";
    /**
     * The claim click treats any value below 100 as incomplete eKYC, so while this stays at its
     * default 0 a claim opens the eKYC dialog.
     */
    public int eKycStatus;
    /**
     * All start false. Until canClaim is set, a claim click does nothing; once it is set and eKYC
     * is complete, a false hasBankDetails sends the claim to the payout method screen.
     */
    public boolean canClaim, hasBankDetails, hasPointsHistory;
    public boolean isLoading, isLastPage;
    /**
     * pageNumber starts at 0 and goes into the next Pagination request.
     */
    public int pageNumber, totalCount;
    public int visibleItemCount, totalItemCount, firstVisibleItemPosition;

    /**
     * Row taps reach this listener and do nothing.
     */
    public final RecyclerViewClickListener itemClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int actionID) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_corner_bpd_points);
        context = this;
        loaderHelper = findViewById(R.id.utec_loader_view);
        ((TextView) findViewById(R.id.tv_toolbar_Title)).setText(getResources().getString(R.string.str_utcl_bpd_points));
        ImageView backButton = findViewById(R.id.iv_back_button);
        pointsRecyclerView = findViewById(R.id.rv_bpd_point_earned);
        noDataView = findViewById(R.id.no_data_view);
        claimLayout = findViewById(R.id.claim_layout);
        noPointsLayout = findViewById(R.id.no_points_layout);
        claimPointsText = findViewById(R.id.tv_claim_points);
        claimAmountText = findViewById(R.id.tv_claim_amount);
        claimButton = findViewById(R.id.btn_claim);
        redeemedAmountText = findViewById(R.id.tv_redeemed_amount);
        redeemedLabelText = findViewById(R.id.tv_redeemed);
        transferModeText = findViewById(R.id.tv_transfer_mode);
        accountDetailsText = findViewById(R.id.tv_account_details);
        addAccountView = findViewById(R.id.tv_add_account);
        editAccountView = findViewById(R.id.tv_edit_account);

        backButton.setOnClickListener(this);
        claimButton.setOnClickListener(this);
        redeemedAmountText.setOnClickListener(this);
        addAccountView.setOnClickListener(this);
        editAccountView.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(context);
        pointsRecyclerView.setLayoutManager(layoutManager);
        pointsAdapter = new BPDPointsEarnedAdapter(context, pointsList, itemClickListener);
        pointsRecyclerView.setAdapter(pointsAdapter);
        pointsRecyclerView.addOnScrollListener(new UtecCornerPagingScrollListener(this));
        // Both controls start disabled, so nothing can be pressed before the summary decides their
        // state.
        setClaimState(STATE_DISABLED);
        setRedeemState(STATE_DISABLED);
        // Only the first page is requested from onCreate. onResume does not reload the list, so
        // returning to the screen keeps the rows already shown.
        fetchNextPage();
    }

    /** The summary, the eKYC state and the account can change on the screens this one opens. */
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs after onCreate, so the first summary request goes out from here.
        loadSummary();
    }

    public final void loadSummary() {
        // Without a connection the summary is not requested and the controls keep their current
        // state, which is disabled on first launch.
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_no_internet_message), 3);
            return;
        }
        String mobileNumber = SharedPreferencesHelper.getOrCreateInstance(context).getMobileNumber();
        // One loader covers both requests below; within this method it is dismissed only if
        // building a request throws.
        loaderHelper.showUtecLoader(this);
        try {
            // Both requests share this try block, so if the summary request throws, the profile
            // request is never sent.
            BpdPointsCommunicator.getOrCreate(getApplicationContext()).fetchClaimSummary(new MobileNumberRequest(mobileNumber),
                    new UtecCornerBPDPointsResponseListener(this, mobileNumber));
            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getBasicProfile(new GetBasicProfileDetailsRequest(),
                    new BasicProfileResponseListener(this, false));
        } catch (RestError restError) {
            hideProgress();
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /** Asks for the next page of earned points; the reply appends it and moves pageNumber on. */
    public final void fetchNextPage() {
        // A pending request or no connection makes the call a no-op, which keeps repeated calls
        // from asking for the same page twice.
        if (isLoading || !NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
            return;
        }
        isLoading = true;
        // The full-screen loader is shown only for the first page; later pages load under the rows
        // already visible.
        if (pointsList.isEmpty()) {
            loaderHelper.showUtecLoader(this);
        }
        try {
            BpdPointsCommunicator.getOrCreate(getApplicationContext()).fetchTransactionHistory(
                    new BPDTransactionHistoryRequest(new Pagination(pageNumber, pageLimit)),
                    new BpdPointsResponseListener2(this));
        } catch (RestError restError) {
            // Cleared so that a later call can try again. pageNumber was not moved, so the same
            // page is asked for.
            isLoading = false;
            hideProgress();
        }
    }

    public final void hideProgress() {
        loaderHelper.dismissUtecLoader(this);
    }

    public final void showNoDataView() {
        // Only an empty list is swapped for the no-data view, so a failure on a later page keeps
        // the rows already loaded.
        if (pointsList.isEmpty()) {
            pointsRecyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    /** No transfer account is saved: only the add entry shows. */
    public final void showAddAccountOption() {
        // Clearing the flag makes the next complete-eKYC claim open the payout method screen
        // instead of the transfer screen.
        hasBankDetails = false;
        addAccountView.setVisibility(View.VISIBLE);
        accountDetailsText.setVisibility(View.GONE);
        editAccountView.setVisibility(View.GONE);
    }

    public final void setClaimState(int state) {
        // Any value other than STATE_ENABLED disables, so STATE_DISABLED (2081) and unexpected
        // values both give a grey, inert button.
        claimButton.setEnabled(state == STATE_ENABLED);
        claimButton.setBackgroundResource(state == STATE_ENABLED
                ? R.drawable.button_rounded_background_blue : R.drawable.button_rounded_background_grey);
    }

    /** The redeemed amount opens the redemption history only while something was redeemed. */
    public final void setRedeemState(int state) {
        // Only the enabled flag changes; the text keeps the same look in both states.
        redeemedAmountText.setEnabled(state == STATE_ENABLED);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_button) {
            onBackPressed();
        } else if (id == R.id.tv_add_account || id == R.id.tv_edit_account) {
            // Adding and editing open the same payout method screen, which shows either the add
            // entries or the saved method.
            startActivity(new Intent(context, UtecCornerTransactionMethodActivity.class));
        } else if (id == R.id.tv_redeemed_amount) {
            Intent intent = new Intent(context, UtecCornerBPDTransactionHistoryActivity.class);
            intent.putExtra("BPD_Points", redeemedAmount);
            startActivity(intent);
        } else if (id == R.id.btn_claim && canClaim) {
            if (eKycStatus < 100) {
                showProfileDialog();
            } else if (!hasBankDetails) {
                startActivity(new Intent(context, UtecCornerTransactionMethodActivity.class));
            } else {
                startActivity(new Intent(context, UtecCornerTransferMoneyAccountyActivity.class));
            }
        }
    }

    /** eKYC is mandatory before points can be transferred: offers the profile screen. */
    public final void showProfileDialog() {
        // The null button listeners are replaced after show(), because AlertDialog creates its
        // buttons only once shown. A listener set directly on a button stops the dialog from
        // dismissing by itself, so closing is left to the two listeners below.
        alertDialog = new AlertDialog.Builder(this)
                .setMessage(getResources().getString(R.string.ekyc_verify_mandatory))
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ProfileNavigationClickListener(this, alertDialog));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissDialogsClickListener(this));
    }
}
