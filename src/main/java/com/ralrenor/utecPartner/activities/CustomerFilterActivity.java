/*
 * Lets the user pick a customer filter: at most one service from a popup list, a sort order (name
 * or time) and a service status (requested or received). On creation it restores earlier choices
 * from the filter held by the shared CustomerHelper. On apply it writes the choices both into this
 * screen's FilterCustomer, which is returned as the result extra "filter", and into the helper's
 * filter, so the next opening of the screen shows them again. The popup frame opens from the
 * service field and closes when an entry, the toolbar or the background is tapped.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.CustomerHelper;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.FilterCustomer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerFilterActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    public ImageView closeButton;
    public ToggleButton nameToggle, timeToggle;
    public ToggleButton requestedToggle, receivedToggle;
    public FrameLayout serviceFrame;
    public EditText servicesSpinner;

    public TextView selectView, visualizationView, detailedEstimateView, advisoryServicesView;

    public Button applyButton;
    public RelativeLayout rootLayout;
    public Toolbar toolbar;
    /**
     * Starts empty for each activity instance and only receives the values chosen on apply; unlike
     * the helper's filter, fields left unchosen are never explicitly cleared here.
     */
    public final FilterCustomer filterCustomer = new FilterCustomer();
    public CustomerHelper customerHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_filter);

        getApplicationContext();
        // Lazily create the shared helper instance
        CustomerHelper helper;
        // Locking on the class object keeps two threads from each creating an instance, so every
        // screen using the helper sees the same one and its stored filter.
        synchronized (CustomerHelper.class) {
            if (CustomerHelper.instance == null) {
                CustomerHelper.instance = new CustomerHelper();
            }
            helper = CustomerHelper.instance;
        }
        customerHelper = helper;
        closeButton = findViewById(R.id.close_button);
        rootLayout = findViewById(R.id.root_relative);
        toolbar = findViewById(R.id.header);

        nameToggle = findViewById(R.id.name_a_z);
        timeToggle = findViewById(R.id.time);
        requestedToggle = findViewById(R.id.requested);
        receivedToggle = findViewById(R.id.received);

        serviceFrame = findViewById(R.id.service_frame);
        servicesSpinner = findViewById(R.id.services_spinner);
        selectView = findViewById(R.id.select);
        visualizationView = findViewById(R.id.visualization);
        detailedEstimateView = findViewById(R.id.detailed_estimate);
        advisoryServicesView = findViewById(R.id.advisory_services);
        applyButton = findViewById(R.id.apply_button);

        // The service list stays hidden until the service field is tapped; onClick is the only
        // place that shows it.
        serviceFrame.setVisibility(View.GONE);

        // Taps on the background and toolbar land in onClick and dismiss the service popup, giving
        // it tap-outside-to-close behaviour.
        rootLayout.setOnClickListener(this);
        toolbar.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        servicesSpinner.setOnClickListener(this);
        selectView.setOnClickListener(this);
        visualizationView.setOnClickListener(this);
        detailedEstimateView.setOnClickListener(this);
        advisoryServicesView.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        // Listeners are attached before the restore below, so restoring a checked toggle also runs
        // the mutual-exclusion logic in onCheckedChanged.
        nameToggle.setOnCheckedChangeListener(this);
        timeToggle.setOnCheckedChangeListener(this);
        requestedToggle.setOnCheckedChangeListener(this);
        receivedToggle.setOnCheckedChangeListener(this);
        // If the helper has no filter yet, every control keeps its default state.
        if (customerHelper.getFilterCustomer() != null) {
            List<String> serviceAvailed = customerHelper.getFilterCustomer().getServiceAvailed();
            String sortBy = customerHelper.getFilterCustomer().getSortBy();
            String serviceStatus = customerHelper.getFilterCustomer().getServiceStatus();
            // Only the first entry is read, so a non-null list must hold at least one element;
            // apply writes either null or a one-element list, which keeps that true for values
            // saved by this screen.
            if (serviceAvailed != null) {
                // Stored keys are mapped back to their display strings; a key matching none of the
                // three leaves the field empty, which apply later treats as no service.
                if (serviceAvailed.get(0).equals("visualization")) {
                    servicesSpinner.setText(getResources().getString(R.string.text_visualization));
                }
                if (serviceAvailed.get(0).equals("detailEstimate")) {
                    servicesSpinner.setText(getResources().getString(R.string.detailed_estimation));
                }
                if (serviceAvailed.get(0).equals("advisoryService")) {
                    servicesSpinner.setText(getResources().getString(R.string.cu_advisory_services));
                }
            }
            // A sortBy other than "name" or "time" leaves both sort toggles unchecked.
            if (!TextUtils.isEmpty(sortBy)) {
                if (sortBy.equals("name")) {
                    nameToggle.setChecked(true);
                }
                if (sortBy.equals("time")) {
                    timeToggle.setChecked(true);
                }
            }
            if (!TextUtils.isEmpty(serviceStatus)) {
                if (serviceStatus.equals("requested")) {
                    requestedToggle.setChecked(true);
                }
                if (serviceStatus.equals("received")) {
                    receivedToggle.setChecked(true);
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each pair acts like a radio group that may also be fully off: checking one unchecks its
        // partner, but unchecking does nothing to the other. Example: with name on, checking time
        // makes this run for time, unchecking name; that fires again for name with isChecked
        // false, which changes nothing.
        switch (buttonView.getId()) {
            case R.id.name_a_z:
                if (isChecked) {
                    timeToggle.setChecked(false);
                }
                break;
            case R.id.time:
                if (isChecked) {
                    nameToggle.setChecked(false);
                }
                break;
            case R.id.requested:
                if (isChecked) {
                    receivedToggle.setChecked(false);
                }
                break;
            case R.id.received:
                if (isChecked) {
                    requestedToggle.setChecked(false);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.services_spinner:
                serviceFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.close_button:
                finish();
                break;
            case R.id.header:
                serviceFrame.setVisibility(View.GONE);
                break;
            case R.id.root_relative:
                serviceFrame.setVisibility(View.GONE);
                break;
            // Clearing the field means no service filter; apply then stores null for the service.
            case R.id.select:
                servicesSpinner.setText("");
                serviceFrame.setVisibility(View.GONE);
                break;
            case R.id.visualization:
                servicesSpinner.setText(getResources().getString(R.string.text_visualization));
                serviceFrame.setVisibility(View.GONE);
                break;
            case R.id.detailed_estimate:
                servicesSpinner.setText(getResources().getString(R.string.detailed_estimation));
                serviceFrame.setVisibility(View.GONE);
                break;
            case R.id.advisory_services:
                servicesSpinner.setText(getResources().getString(R.string.cu_advisory_services));
                serviceFrame.setVisibility(View.GONE);
                break;
            case R.id.apply_button:

                Map<String, String> eventProperties = new HashMap<>();
                Map<String, String> attributes = new HashMap<>();

                List<String> serviceList = new ArrayList<>();
                // The displayed text is compared with the same string resources used to set it,
                // turning it back into a stored key; text matching none of them leaves serviceList
                // empty but is still recorded in both maps.
                if (!TextUtils.isEmpty(servicesSpinner.getText().toString())) {
                    if (servicesSpinner.getText().toString()
                            .equals(getResources().getString(R.string.text_visualization))) {
                        serviceList.add("visualization");
                    } else if (servicesSpinner.getText().toString()
                            .equals(getResources().getString(R.string.detailed_estimation))) {
                        serviceList.add("detailEstimate");
                    } else if (servicesSpinner.getText().toString()
                            .equals(getResources().getString(R.string.cu_advisory_services))) {
                        serviceList.add("advisoryService");
                    }
                    eventProperties.put("Service Availed",
                            servicesSpinner.getText().toString());
                    attributes.put("Service Availed",
                            servicesSpinner.getText().toString());
                }
                // Both filters receive the same list object. The helper's value is set to null
                // when nothing was chosen, so a cleared choice does not carry over to the next
                // opening.
                if (serviceList.size() != 0) {
                    filterCustomer.setServiceAvailed(serviceList);
                    customerHelper.getFilterCustomer().setServiceAvailed(serviceList);
                } else {
                    customerHelper.getFilterCustomer().setServiceAvailed(null);
                }
                // Name is tested first, so it would win if both were on, though onCheckedChanged
                // keeps that from happening.
                if (nameToggle.isChecked() || timeToggle.isChecked()) {
                    if (nameToggle.isChecked()) {
                        filterCustomer.setSortBy("name");
                        customerHelper.getFilterCustomer().setSortBy("name");
                    } else if (timeToggle.isChecked()) {
                        filterCustomer.setSortBy("time");
                        customerHelper.getFilterCustomer().setSortBy("time");
                    }
                } else {
                    customerHelper.getFilterCustomer().setSortBy(null);
                }
                // Status follows the same pattern as sorting: the chosen value goes into both
                // filters and the two maps, or the helper's value is set to null when neither
                // toggle is on.
                if (requestedToggle.isChecked() || receivedToggle.isChecked()) {
                    if (requestedToggle.isChecked()) {
                        filterCustomer.setServiceStatus("requested");
                        customerHelper.getFilterCustomer().setServiceStatus("requested");
                        eventProperties.put("Service Status", "requested");
                        attributes.put("Service Status", "requested");
                    } else if (receivedToggle.isChecked()) {
                        filterCustomer.setServiceStatus("received");
                        customerHelper.getFilterCustomer().setServiceStatus("received");
                        eventProperties.put("Service Status", "received");
                        attributes.put("Service Status", "received");
                    }
                } else {
                    customerHelper.getFilterCustomer().setServiceStatus(null);
                }

                // The launching intent is reused as the result data; the caller reads the chosen
                // filter from its "filter" extra after RESULT_OK.
                Intent intent = getIntent();
                intent.putExtra("filter", filterCustomer);
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }
}
