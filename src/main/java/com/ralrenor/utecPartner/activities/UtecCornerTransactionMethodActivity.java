/*
 * Shows the partner's saved payout method and lets it be removed. onResume calls
 * loadTransactionMethods each time the screen comes back to the front, so a method added on the
 * bank or UPI screen appears on return. TransactionMethodsResponseListener receives the fetch and
 * either fills the saved panel or calls showAddTransactionMethod. transactionMethodId links the
 * two halves: the update button sends a delete only while it holds an id, and
 * showAddTransactionMethod clears it. After a removal, onTransactionMethodUpdated fetches again.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.BpdPointsCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.DeleteAccountRequest;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.requestObjects.TransactionMethodsRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * The partner's saved payout method. With none saved, both add entries (bank account and UPI id)
 * show; with one saved, its panel shows and the update button removes it so a new one can be
 * added. The method is fetched again each time the screen resumes.
 */
public class UtecCornerTransactionMethodActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = UtecCornerTransactionMethodActivity.class.getSimpleName();
    public Context context;
    public UtecLoaderView loaderView;
    public View bankDetailsLayout, upiDetailsLayout, addBankView, bankInfoView, addUpiView, upiInfoView;
    public TextView bankNameText, bankAccountText, upiNameText, upiIdText;
    public Button updateDetailsButton;
    /**
     * Id of the saved method. Null means there is nothing to delete and turns the update button
     * click into a no-op.
     */
    public String transactionMethodId;
    public String displayTitle = "", displaySubtitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_corner_transaction_method);
        context = this;
        loaderView = findViewById(R.id.utec_loader_view);
        bankDetailsLayout = findViewById(R.id.bank_details_layout);
        upiDetailsLayout = findViewById(R.id.upi_details_layout);
        addBankView = findViewById(R.id.add_bank_view);
        bankInfoView = findViewById(R.id.bank_info_view);
        addUpiView = findViewById(R.id.add_upi_view);
        upiInfoView = findViewById(R.id.upi_info_view);
        bankNameText = findViewById(R.id.bank_name_text);
        bankAccountText = findViewById(R.id.bank_account_text);
        upiNameText = findViewById(R.id.upi_name_text);
        upiIdText = findViewById(R.id.upi_id_text);
        updateDetailsButton = findViewById(R.id.update_details_button);
        // The back arrow has no field; onClick matches it by id.
        findViewById(R.id.back_button).setOnClickListener(this);
        addBankView.setOnClickListener(this);
        addUpiView.setOnClickListener(this);
        updateDetailsButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate also covers the first showing, since onResume
        // follows onCreate.
        loadTransactionMethods();
    }

    public final void loadTransactionMethods() {
        // Without a connection the views keep whatever state they last had.
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            return;
        }
        // Shown before each fetch and hidden again by showAddTransactionMethod when nothing is
        // saved.
        updateDetailsButton.setVisibility(View.VISIBLE);
        loaderView.showUtecLoader(this);
        try {
            BpdPointsCommunicator.getOrCreate(getApplicationContext()).fetchTransactionMethods(new TransactionMethodsRequest(), new TransactionMethodsResponseListener(this));
        } catch (RestError restError) {
            // The loader shown above is dismissed here because the request was never handed over.
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * Nothing saved: both add entries show and there is nothing to update.
     */
    public final void showAddTransactionMethod() {
        // Clearing the id keeps an id from an earlier fetch from being sent for deletion.
        transactionMethodId = null;
        bankDetailsLayout.setVisibility(View.VISIBLE);
        addBankView.setVisibility(View.VISIBLE);
        bankInfoView.setVisibility(View.GONE);
        upiDetailsLayout.setVisibility(View.VISIBLE);
        addUpiView.setVisibility(View.VISIBLE);
        upiInfoView.setVisibility(View.GONE);
        updateDetailsButton.setVisibility(View.GONE);
    }

    /**
     * The saved method was removed; the fetch then offers the add entries again.
     */
    public final void onTransactionMethodUpdated() {
        loadTransactionMethods();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.add_bank_view) {
            startActivity(new Intent(this, UtecCornerAddBankActivity.class));
        } else if (id == R.id.add_upi_view) {
            startActivity(new Intent(this, UtecCornerAddUPIActivity.class));
        } else if (id == R.id.update_details_button && transactionMethodId != null
                && NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                // The loader stays up after this call, and the removal is answered through
                // TransactionMethodResponseListener.
                BpdPointsCommunicator.getOrCreate(getApplicationContext()).deleteTransactionMethod(new DeleteAccountRequest(transactionMethodId), new TransactionMethodResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
