/*
 * Lists the documents a loan requires. onCreate checks the network and sends an empty
 * GetLoanDocumentsRequest through FinancialServiceCommunicator, passing
 * DocumentRequirementResponseListener, which receives this activity. setupRecyclerView builds the
 * adapter from loanDocuments, so that list must be assigned before it is called. Back finishes the
 * screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.LoanDocumentsAdapter;
import com.ralrenor.utecPartner.communicators.FinancialServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.LoanDocuments;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.GetLoanDocumentsRequest;

import java.util.List;

public class DocumentRequirementLoanActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = DocumentRequirementLoanActivity.class.getSimpleName();

    public RecyclerView recyclerView;

    /**
     * Null until assigned after the request; setupRecyclerView passes whatever is here straight to
     * the adapter.
     */
    public List<LoanDocuments> loanDocuments;

    /**
     * One shared listener instance, handed to the adapter for item clicks.
     */
    public final RecyclerViewClickListener clickListener = NoOpRecyclerClickListener.INSTANCE;

    @Override
    public void onClick(View v) {
        // process view id's
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_document_requirement_loan);

        recyclerView = findViewById(R.id.loan_vertical_recyclerview);

        ImageView backBtn = findViewById(R.id.back_button);
        backBtn.setOnClickListener(this);

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        // Without a network nothing is requested, so the list stays empty.
        if (networkHelper.isNetworkAvailable(true)) {
            GetLoanDocumentsRequest getLoanDocumentsRequest = new GetLoanDocumentsRequest();

            try {
                FinancialServiceCommunicator.getOrCreateInstance(getApplicationContext()).getLoanDocuments(getLoanDocumentsRequest, new DocumentRequirementResponseListener(this));
            } catch (RestError e) {
                // Only a RestError raised while sending is caught here, and it shows the default
                // error toast; failures reported later go to the response listener.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setupRecyclerView() {

        // Fixed size tells RecyclerView its own dimensions don't depend on the adapter's contents,
        // letting it skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is built around the current loanDocuments, so calling this again creates a
        // fresh adapter rather than updating the old one.
        LoanDocumentsAdapter adapter = new LoanDocumentsAdapter(getApplicationContext(), loanDocuments, false, clickListener);

        recyclerView.setAdapter(adapter);

    }
}
