/*
 * Regulatory-information menu with three rows: plot details, construction details and a
 * disclaimer. On each start it loads the cached plot address from RegulatoryInfoHelper. When none
 * is cached, it asks the user-profile service for plot details, with
 * RegulatoryInfoPlotAddressListener, built on this activity, as the callback. The two document
 * rows go through openDocument, which sends the user to enter a plot address first while
 * plotAddress is null, or straight to RegulatoryInfoAddressActivity once it is known. The
 * disclaimer row opens a web view.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;

public class RegulatoryInfoActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = PlotAddressActivity.class.getSimpleName();
    public LinearLayout disclaimerLayout;
    public RelativeLayout plotDetailsLayout;
    public RelativeLayout constructionDetailsLayout;

    /**
     * Null until a cached or fetched address is known; openDocument branches on it.
     */
    public Address plotAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info);

        plotDetailsLayout = (RelativeLayout) findViewById(R.id.plot_details);
        constructionDetailsLayout = (RelativeLayout) findViewById(R.id.construction_details);
        disclaimerLayout = (LinearLayout) findViewById(R.id.disclaimer);

        plotDetailsLayout.setOnClickListener(this);
        constructionDetailsLayout.setOnClickListener(this);
        disclaimerLayout.setOnClickListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Routes a View click to the standard back handling.
     */
    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plot_details: {
                // The document name is a string resource, passed on as the "Document" extra.
                this.openDocument(this.getString(R.string.ri_plot_details_document));
                break;
            }
            case R.id.construction_details: {
                this.openDocument(this.getString(R.string.ri_construction_details_document));
                break;
            }
            case R.id.disclaimer: {
                Intent intent = new Intent(this.getApplicationContext(), WebViewActivity.class);
                intent.putExtra("TITLE", this.getString(R.string.ri_read_disclaimer_title));
                // The disclaimer URL comes from a static field on AemContentCommunicator, with the
                // title from resources.
                intent.putExtra("URL", AemContentCommunicator.permissionDisclaimerUrl);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loaded in onStart rather than onCreate, so coming back from PlotAddressActivity reads
        // the helper's cache again.
        this.plotAddress = RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getPlotAddress();
        if (this.plotAddress == null) {
            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
            // Without a network nothing is fetched and plotAddress stays null, so the document
            // rows lead to address entry.
            if (networkHelper.isNetworkAvailable(true)) {
                GetPlotAddressRequest getPlotAddressRequest = new GetPlotAddressRequest();
                try {
                    // The request object is sent empty. A RestError thrown while starting the call
                    // shows the generic error toast; the reply goes to the listener.
                    UserProfileServiceCommunicator.initInstance(this.getApplicationContext()).getPlotDetails(getPlotAddressRequest, new RegulatoryInfoPlotAddressListener(this));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        }
    }

    public final void openDocument(String documentName) {
        Intent intent;
        // With no plot address, PlotAddressActivity opens with the "RegulatoryInfoNewAddress" flag
        // set to true.
        if (this.plotAddress == null) {
            intent = new Intent(this, PlotAddressActivity.class);
            intent.putExtra("RegulatoryInfoNewAddress", true);
        } else {
            intent = new Intent(this, RegulatoryInfoAddressActivity.class);
        }
        // Both targets receive the chosen document name.
        intent.putExtra("Document", documentName);
        startActivity(intent);
    }
}
