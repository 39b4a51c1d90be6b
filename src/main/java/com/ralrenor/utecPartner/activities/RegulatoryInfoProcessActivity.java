/*
 * Shows a list of process steps in one of two modes. When isDocVerification is true, it shows the
 * permissions process list held by RegulatoryInfoHelper under a permissions header. Otherwise it
 * shows the procedure of one document, picked by process_id from the plot or construction details
 * named by the "Document" extra, with that document's name and description. The screen closes when
 * those details or the picked document are missing. onClick handles the back image and a
 * disclaimer view, which requests disclaimer content through AemProxyServiceCommunicator.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.RegulatoryInfoProcessAdapter;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.GetPermissionDisclaimer;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoProcess;

import java.util.ArrayList;
import java.util.List;

public class RegulatoryInfoProcessActivity extends BaseActivity implements View.OnClickListener{

    public static final String TAG = RegulatoryInfoProcessActivity.class.getSimpleName();
    public RecyclerView processList;
    public TextView documentTitle, descriptionView, headerTitle;
    public RegulatoryInfoDetails details;
    public Bundle extras;
    public RelativeLayout detailsLayout;

    public List<RegulatoryInfoProcess> processes = new ArrayList<>();
    public RegulatoryInfoDocument document;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_process);

        documentTitle = findViewById(R.id.document_title);
        descriptionView = findViewById(R.id.description);
        extras = getIntent().getExtras();
        processList = findViewById(R.id.documents_process);
        LinearLayout dottedLine = findViewById(R.id.dotted_line);
        headerTitle = findViewById(R.id.header_title);
        detailsLayout = findViewById(R.id.details_layout);

        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(this);

        String documentType = getIntent().getStringExtra("Document");

        if(documentType.equals(getString(R.string.ri_plot_details_document))) {
            details = RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getRegulatoryInfoPlot();
        }else if(documentType.equals(getString(R.string.ri_construction_details_document))) {
            details = RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getRegulatoryInfoConstruction();
        }

        // With no cached details for this type, the screen closes before reading documents from a
        // null object.
        if (details == null) {
            finish();
            return;
        }

            // Permissions mode hides the document details block and does not read process_id, so
            // document stays null.
            if(getIntent().getBooleanExtra("isDocVerification", false)){
                headerTitle.setText(getString(R.string.hm_permissions));
                detailsLayout.setVisibility(View.GONE);
            }
            else{
                // getInt returns 0 when the extra is absent, so a missing process_id shows the
                // first document. An index past the list's end makes get throw instead of
                // returning null.
                int process_id = extras.getInt("process_id");
                document = details.getDocuments().get(process_id);

                // A null entry at that index closes the screen before its name is read.
                if(document == null){
                    finish();
                    return;
                }

                headerTitle.setText(document.getName());
                documentTitle.setText(document.getName());
                descriptionView.setText(document.getDescription());
            }

        if(document != null && !TextUtils.isEmpty(document.getName())){
            String analyticsDocType = document.getName();
        }


        boolean isDocVerification = getIntent().getBooleanExtra("isDocVerification", false);
        List<RegulatoryInfoProcess> regulatoryInfoProcessLists = RegulatoryInfoHelper.getInstance().getRegulatoryInfoProcessLists();


        if (getIntent().getBooleanExtra("isDocVerification", false)) {
            //learn more about required permissions
            if (details != null && regulatoryInfoProcessLists != null) {
                // The helper's list is used as returned, without copying, so the adapter shows
                // that same list object.
                processes = regulatoryInfoProcessLists;
                processes.size();
            }
        } else {
            // When the document has no procedure, processes keeps its initial empty list and the
            // adapter shows no rows.
            if(document != null && document.getProcedureToGetDocument() != null){
                processes = document.getProcedureToGetDocument();
            }
        }

        if (processes != null) {
            processList.setHasFixedSize(true);
            // A vertical LinearLayoutManager lays out the steps one under another.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            processList.setLayoutManager(linearLayoutManager);
            RegulatoryInfoProcessAdapter regulatoryInfoProcessAdapter = new RegulatoryInfoProcessAdapter(processes, this);
            processList.setAdapter(regulatoryInfoProcessAdapter);
            regulatoryInfoProcessAdapter.notifyDataSetChanged();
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

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            // The back image closes only this screen.
            case R.id.back_button:
                finish();
                break;
            case R.id.disclaimer:
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);

                // When the network check fails, this method does nothing more.
                if (networkHelper.isNetworkAvailable(true)) {
                    try {
                        GetPermissionDisclaimer getPermissionDisclaimer = new GetPermissionDisclaimer();
                        // The request URL is the content endpoint from AemContentCommunicator
                        // followed by the permission disclaimer path resource, and
                        // DisclaimerResponseListener bound to this activity handles the reply.
                        AemProxyServiceCommunicator.getOrCreate(this).fetchBudgetDisclaimer(AemContentCommunicator.getEndpoint() + getString(R.string.aem_path_permission_disclaimer), new DisclaimerResponseListener(this));
                    } catch (RestError restError) {
                        // On a RestError, only a long toast is shown; the screen stays open, so
                        // the user can try again.
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }
                }
                break;
        }
    }
}
