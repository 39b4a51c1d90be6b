/*
 * Shows the regulatory documents for the user's plot, in one of two sets picked by the "Document"
 * intent extra: plot details or construction details. onCreate reads the pincode from the plot
 * address cached in RegulatoryInfoHelper and sends one request through
 * RegulatoryServiceCommunicator. A RegulatoryInfoResponseListener4 bound to this activity handles
 * the reply. Clicks go through onClick and documentClickListener to the process, feedback and
 * offices screens, and each of them gets the same "Document" extra so it reads the matching cached
 * data. With no network, or on a RestError, the screen shows a toast, hides the spinner and
 * closes.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDocument;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every branch in onClick that starts another screen forwards documentType, so onCreate must set
 * that field before any click arrives.
 */
public class RegulatoryInfoDocumentsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = RegulatoryInfoDocumentsActivity.class.getSimpleName();
    public List<RegulatoryInfoDocument> documents = new ArrayList<RegulatoryInfoDocument>();
    public RecyclerView documentsList;
    public View officeDetailsView;
    public Button yesButton, noButton, learnMoreButton;
    public TextView otherOffices;
    /**
     * Gives the coordinates used by the directions click; it must be non-null by then, or reading
     * the latitude throws.
     */
    public RegulatoryInfoOffice office;
    public RelativeLayout progressLayout, verifyDocLayout;
    public Dialog ratingDialog;
    public RegulatoryInfoDetails details;
    public TextView lastUpdated;
    public LinearLayout satisfyLayout;
    public ImageView crossSatisfyIcon;
    /**
     * Holds the "Document" extra. It is compared with the two document-type string resources to
     * pick the request and the screen label, and is passed on to every screen started from here.
     */
    public String documentType;

    /**
     * Handler for a back view; it uses the standard back navigation, so it behaves the same as the
     * system back key.
     */
    public void onBack(View v) {
        onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_documents);

        documentsList = findViewById(R.id.documents_list);
        officeDetailsView = findViewById(R.id.office_details);
        yesButton = findViewById(R.id.yesButton);
        noButton = findViewById(R.id.noButton);
        otherOffices = findViewById(R.id.other_offices);
        progressLayout = findViewById(R.id.rlProgressBar);
        lastUpdated = findViewById(R.id.last_updated);
        verifyDocLayout = findViewById(R.id.verify_doc_layout);
        learnMoreButton = findViewById(R.id.learn_more_button);
        satisfyLayout = findViewById(R.id.linear_satisfy);
        crossSatisfyIcon = findViewById(R.id.cross_satisfy);

        // getStringExtra returns null when the caller did not set the extra, and the equals calls
        // below would then throw, so every caller must pass it.
        documentType = getIntent().getStringExtra("Document");

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        // A request is built only when the network check passes; otherwise no request is sent and
        // the screen closes.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                RegulatoryInfoRequest regulatoryInfoRequest = new RegulatoryInfoRequest();
                // The pincode comes from the plot address cached in RegulatoryInfoHelper, so that
                // address and its pin code must already be set before this screen opens.
                regulatoryInfoRequest.setPincode(RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getPlotAddress().getPinCode().toString());



                // Both document types use the same request object and listener and differ only in
                // the service method. A documentType that matches neither resource sends nothing
                // and leaves the layout as inflated.
                if(documentType.equals(getString(R.string.ri_plot_details_document)))
                    RegulatoryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPlotDetailsDocuments(regulatoryInfoRequest, new RegulatoryInfoResponseListener4(this));
                else if(documentType.equals(getString(R.string.ri_construction_details_document)))
                    RegulatoryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getConstructionDetailsDocuments(regulatoryInfoRequest, new RegulatoryInfoResponseListener4(this));

            } catch (RestError restError) {

                // A RestError while building or sending the request ends the screen: a three-unit
                // status toast, the spinner hidden, then finish back to the caller.
                AndroidDesignHelper.showStatusToast(this.getApplicationContext()
                        , "Something went wrong!", 3);
                progressLayout.setVisibility(View.GONE);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext()
, "No internet connection!", 3);
            progressLayout.setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * Documents layout Click Listener
     */
    public final RecyclerViewClickListener documentClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int headerClickedAtRunTime) {

            // The clicked position goes out as process_id, and RegulatoryInfoProcessActivity uses
            // it as an index into details.getDocuments(), so the row order must match that list's
            // order.
            Intent intent = new Intent(RegulatoryInfoDocumentsActivity.this, RegulatoryInfoProcessActivity.class);
            intent.putExtra("process_id", position);
            intent.putExtra("Document", documentType);
            startActivity(intent);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.yesButton:
                Map<String, Object> clickEventDataPrev = new HashMap<String, Object>();
                Map<String, Object> contextDataPrev = new HashMap<String, Object>();

                if(documentType.equals(getString(R.string.ri_plot_details_document))) {
                    clickEventDataPrev.put("Screen Name", "Plot Details Documents");
                    contextDataPrev.put("Screen Name", "Plot Details Documents");
                }else if(documentType.equals(getString(R.string.ri_construction_details_document))) {
                    clickEventDataPrev.put("Screen Name", "Construction Details Documents");
                    contextDataPrev.put("Screen Name", "Plot Details Documents");
                }
                Map<String, Object> satisfiedMap = new HashMap<String, Object>();
                Map<String, Object> satisfiedMap1 = new HashMap<String, Object>();
                satisfiedMap.put("Feedback", "Yes");
                satisfiedMap1.put("Feedback", "Yes");
                // A new dialog is built on each Yes click. Because setCancelable(false) ignores
                // back presses and outside taps, only the listeners on its close icon and store
                // button act on it.
                ratingDialog = new Dialog(this);
                ratingDialog.setContentView(R.layout.popup_rate_it);
                // A transparent window background lets the popup layout's own shape show instead
                // of the default dialog frame.
                ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ratingDialog.setCancelable(false);
                ratingDialog.show();

                // The close icon and store button are looked up in the dialog's content view,
                // which exists once setContentView has run.
                ImageView imgCloseIv = ratingDialog.findViewById(R.id.close_iv);
                Button btnStore = ratingDialog.findViewById(R.id.action_button);
                btnStore.setOnClickListener(new StoreLinkClickListener(this));
                imgCloseIv.setOnClickListener(new RegulatoryDismissClickListener(this));
                break;

            case R.id.noButton:
                Map<String, Object> clickEventDataPrev1 = new HashMap<String, Object>();
                Map<String, Object> contextDataPrev1 = new HashMap<String, Object>();

                if(documentType.equals(getString(R.string.ri_plot_details_document))) {
                    clickEventDataPrev1.put("Screen Name", "Plot Details Documents");
                    contextDataPrev1.put("Screen Name", "Plot Details Documents");
                }else if(documentType.equals(getString(R.string.ri_construction_details_document))) {
                    clickEventDataPrev1.put("Screen Name", "Construction Details Documents");
                    contextDataPrev1.put("Screen Name", "Construction Details Documents");
                }

                // "No" opens the feedback form, and the document type decides which concern
                // checkboxes that form hides.
                Intent navigateFeedback = new Intent(RegulatoryInfoDocumentsActivity.this, RegulatoryInfoFeedbackActivity.class);
                navigateFeedback.putExtra("Document", documentType);
                startActivity(navigateFeedback);
                break;

            case R.id.directions:
                Map<String, Object> clickEventData = new HashMap<String, Object>();
                Map<String, Object> contextData = new HashMap<String, Object>();

                // The destination is the latitude and longitude joined by a comma and a space; for
                // example, 12.97 and 77.59 give daddr=12.97, 77.59. Uri.parse keeps the string as
                // written.
                String geoUri = "http://maps.google.com/maps?daddr=" + office.getLatitude() +
                        ", " +
                        office.getLongitude();
                // ACTION_VIEW with this URI lets the system choose an app that handles it;
                // startActivity throws ActivityNotFoundException if no app can.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(geoUri));
                startActivity(intent);

                break;

            case R.id.other_offices:
                Map<String, Object> clickEventDataOffice = new HashMap<String, Object>();
                Map<String, Object> contextDataOffice = new HashMap<String, Object>();
                // The offices screen reads the plot or construction details for this type, and it
                // closes if those details are not cached.
                Intent offices = new Intent(RegulatoryInfoDocumentsActivity.this, RegulatoryInfoOfficesActivity.class);
                offices.putExtra("Document", documentType);
                startActivity(offices);
                break;

            case R.id.learn_more_button:
                Intent learnMoreIntent = new Intent(RegulatoryInfoDocumentsActivity.this, RegulatoryInfoProcessActivity.class);
                // isDocVerification=true makes the process screen show the permissions process
                // list instead of a single document, so no process_id is needed.
                learnMoreIntent.putExtra("isDocVerification", true);
                learnMoreIntent.putExtra("Document",documentType);
                startActivity(learnMoreIntent);
                break;

            case R.id.cross_satisfy:
                // Only hides the satisfaction prompt view; nothing is stored here, so a new
                // instance of this screen shows it again.
                satisfyLayout.setVisibility(View.GONE);
                break;
        }
    }
}
