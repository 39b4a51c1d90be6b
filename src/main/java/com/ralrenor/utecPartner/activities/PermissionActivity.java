/*
 * Loads regulatory information for the user's cached pincode and tracks when the plot part and the
 * construction part have both been cleared. onCreate sends two requests through
 * RegulatoryServiceCommunicator: getRegulatoryInfo, answered by RegulatoryInfoResponseListener,
 * and getRegulatoryStatus, answered by RegulatoryInfoResponseListener2. It shows a toast and
 * finishes on RestError, or when the network is unavailable for the first request. onPlotCleared
 * and onConstructionCleared each null their part in RegulatoryInfoHelper and set a flag; whichever
 * runs second opens PermissionLandingActivity. Leaving with back resets the helper.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;

public class PermissionActivity extends BaseActivity {
    public static final String TAG = PermissionActivity.class.getSimpleName();
    /**
     * Both flags must be true before the landing screen opens, whatever order the two clear calls
     * arrive in.
     */
    public boolean plotDone = false, constructionDone = false;
    /**
     * Taken from the helper's tab selection, and 0 when no selection is stored.
     */
    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info);

        // Creates the helper so that the getInstance calls below and in onBackPressed have an
        // instance to return.
        RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext());

        selectedIndex = RegulatoryInfoHelper.getInstance().getTabSelection() == null ? 0 : RegulatoryInfoHelper.getInstance().getTabSelection();

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                RegulatoryInfoRequest request = new RegulatoryInfoRequest();
                // Here the pincode is added only when a cached address exists; otherwise the
                // request goes out without one.
                if (SharedPreferencesHelper.getOrCreateInstance(PermissionActivity.this).getCacheAddress() != null) {
                    request.setPincode(SharedPreferencesHelper.getOrCreateInstance(PermissionActivity.this).getCacheAddressPincode());
                }
                RegulatoryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRegulatoryInfo(request, new RegulatoryInfoResponseListener(PermissionActivity.this));
            } catch (RestError e) {
                e.getMessage();
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            finish();
        }
        networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                RegulatoryInfoRequest request = new RegulatoryInfoRequest();
                // Unlike the first request, this one checks the cached pincode itself rather than
                // the address.
                if (SharedPreferencesHelper.getOrCreateInstance(PermissionActivity.this).getCacheAddressPincode() != null) {
                    request.setPincode(SharedPreferencesHelper.getOrCreateInstance(PermissionActivity.this).getCacheAddressPincode());
                }
                RegulatoryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRegulatoryStatus(request, new RegulatoryInfoResponseListener2(PermissionActivity.this));
            } catch (RestError e) {
                e.getMessage();
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                finish();
            }
        }


    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and clears the helper's shared state, so the next
        // visit starts fresh.
        RegulatoryInfoHelper.getInstance().reset();
    }

    public final void onPlotCleared() {
        RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).setRegulatoryInfoPlot(null);
        plotDone = true;
        // If construction was already cleared, this call completes the pair and moves on;
        // otherwise it waits for onConstructionCleared.
        if (constructionDone) {
            navigateToLanding();
        }
    }

    public final void onConstructionCleared() {
        RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).setRegulatoryInfoConstruction(null);
        constructionDone = true;
        if (plotDone) {
            navigateToLanding();
        }
    }

    public final void navigateToLanding() {
        final Intent intent = new Intent(PermissionActivity.this, PermissionLandingActivity.class);
        startActivity(intent);
        // Passing 0 for both animations switches off the transition into the landing screen.
        overridePendingTransition(0, 0);
        finish();
    }

}
