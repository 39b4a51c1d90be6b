/*
 * Lists architects, engineers and contractors in three horizontal lists for the address cached in
 * preferences. onCreate hides the category matching the stored "profession" and shows a blocking
 * progress dialog. It then clears each list and starts its load through ExpertHelper with a
 * separate DataFetchListener. Each listener bumps loadedCount and updates its label and wrapper,
 * and updateStateViews closes the dialog once more than two callbacks have arrived, showing either
 * the lists or the empty view. Address changes and returning results call refreshAllAdapters,
 * which asks ExpertHelper to reload with the same three listeners.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.Places;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.adapters.ExpertAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.values.ErrorTypes;

/**
 * Serves as click listener for every tappable view it wires up and as the
 * SetSelectedLocationListener for saved-address picks.
 */
public class ExpertActivity extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener {

    public ExpertHelper expertHelper;

    public String  profession;
    /**
     * Reset to 0 only in onCreate; refreshAllAdapters does not reset it, so after a refresh it
     * keeps rising (3, 4, 5…) and updateStateViews acts on every callback.
     */
    public int     loadedCount    = 0;
    public String  initialAddress = "";
    /**
     * Last formatted address; kept unchanged when no branch in onSavedAddressSelected matches.
     */
    public String  cacheAddress   = "";

    public TextView changeTextView;
    public TextView titleView;
    public TextView addressView;
    public TextView architectsText;
    public TextView engineersText;
    public TextView contractorsText;

    public LinearLayout dataView;
    public ProgressDialog progressDialog;
    public RecyclerView architectRecyclerView;
    public RecyclerView engineerRecyclerView;
    public RecyclerView contractorRecyclerView;
    public RelativeLayout emptyView;
    public RelativeLayout architectWrapper;
    public RelativeLayout engineerWrapper;
    public RelativeLayout contractorWrapper;

    public ExpertAdapter architectAdapter;
    public ExpertAdapter engineerAdapter;
    public ExpertAdapter contractorAdapter;

    public SharedPreferencesHelper preferences;
    /**
     * Null until the first address tap; onActivityResult checks it before calling
     * saveSelectedAddress.
     */
    public BottomLocationChanged locationChanged;

    /**
     * Notifies the adapter, then builds "label (count" from the count stored for the architect
     * category and passes it with ")" and the label view to appendTextForMinMax; the label is
     * updated only when the adapter exists.
     */
    public final DataFetchListener architectListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean found, ErrorTypes error) {

            loadedCount++;

            if (null != architectAdapter) {
                architectAdapter.notifyDataSetChanged();

                String architects = String.valueOf(expertHelper.getExpertCount().get(QueryCategory.architect));
                com.android.tools.r8.AppHelpers.appendTextForMinMax(new StringBuilder().append(getResources().getString(R.string.architects))
                        .append(" (").append(architects), ")", architectsText);
            }

            // An empty list hides the wrapper; a non-empty one shows it only if the user's own
            // profession differs, so for profession "Architect" the wrapper hidden in onCreate
            // stays hidden even when results arrive.
            if (expertHelper.getArchitects().isEmpty()) {
                architectWrapper.setVisibility(View.GONE);
            } else if (!profession.toLowerCase().equals("architect")) {
                architectWrapper.setVisibility(View.VISIBLE);
            }

            updateStateViews();

        }
    };

    /**
     * Same steps as the architect listener, for the engineer category, label and wrapper.
     */
    public final DataFetchListener engineerListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean found, ErrorTypes error) {

            loadedCount++;

            if (null != engineerAdapter) {
                engineerAdapter.notifyDataSetChanged();

                String engineers = String.valueOf(expertHelper.getExpertCount().get(QueryCategory.engineer));
                com.android.tools.r8.AppHelpers.appendTextForMinMax(new StringBuilder().append(getResources().getString(R.string.engineers))
                        .append(" (").append(engineers), ")", engineersText);
            }

            if (expertHelper.getEngineers().isEmpty()) {
                engineerWrapper.setVisibility(View.GONE);
            } else if (!profession.toLowerCase().equals("engineer")) {
                engineerWrapper.setVisibility(View.VISIBLE);
            }

            updateStateViews();

        }
    };

    /**
     * Same steps as the architect listener, for the contractor category, label and wrapper.
     */
    public final DataFetchListener contractorListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean found, ErrorTypes error) {

            loadedCount++;

            if (null != contractorAdapter) {
                contractorAdapter.notifyDataSetChanged();

                String contractors = String.valueOf(expertHelper.getExpertCount().get(QueryCategory.contractor));
                com.android.tools.r8.AppHelpers.appendTextForMinMax(new StringBuilder().append(getResources().getString(R.string.contractors))
                        .append(" (").append(contractors), ")", contractorsText);
            }

            if (expertHelper.getContractors().isEmpty()) {
                contractorWrapper.setVisibility(View.GONE);
            } else if (!profession.toLowerCase().equals("contractor")) {
                contractorWrapper.setVisibility(View.VISIBLE);
            }

            updateStateViews();

        }
    };

    public final void updateStateViews() {

        // Each of the three category listeners counts once; act when all have reported
        if (loadedCount > 2) {

            // Skipped when no dialog exists. The empty view wins only when all three lists are
            // empty; e.g. zero architects but three engineers shows the data view.
            if (null != progressDialog) {

                progressDialog.dismiss();

                if (expertHelper.getArchitects().isEmpty()
                        && expertHelper.getEngineers().isEmpty()
                        && expertHelper.getContractors().isEmpty()) {

                    dataView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);


                } else {
                    emptyView.setVisibility(View.GONE);
                    dataView.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * The view and action arguments are ignored; only the category and the item's position reach
     * the profile screen.
     */
    public final RecyclerViewClickListener architectClickListener = (view, position, action) -> openPartnerProfile(QueryCategory.architect, position);

    public final RecyclerViewClickListener engineerClickListener = (view, position, action) -> openPartnerProfile(QueryCategory.engineer, position);

    public final RecyclerViewClickListener contractorClickListener = (view, position, action) -> openPartnerProfile(QueryCategory.contractor, position);

    /**
     * The title is reset on every call; a null or empty cached address leaves the previous address
     * text showing.
     */
    public final void refreshAddressUi() {

        titleView.setText(getResources().getString(R.string.find_experts));

        String cacheAddress = preferences.getCacheAddress();

        if (!TextUtils.isEmpty(cacheAddress)) {
            addressView.setText(cacheAddress);
        }

    }

    @Override
    public void onSavedAddressSelected(long pincode, SaveAddressDetails address) {

        address.getPincode();
        address.getStreetAddress();
        address.getCity();

        // Branch order: pincode, street and city all present gives the full address; otherwise a
        // city gives pincode and city; otherwise a street gives the selected fields. If none
        // matches, the old cacheAddress is stored again.
        if (!TextUtils.isEmpty(String.valueOf(address.getPincode())) && !TextUtils.isEmpty(address.getStreetAddress())
                && !TextUtils.isEmpty(address.getCity())) {

            StringBuilder addressBuilder = new StringBuilder();
            cacheAddress = com.android.tools.r8.AppHelpers.appendFullAddress(address, addressBuilder, ",", ",");

        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(address) && !TextUtils.isEmpty(address.getCity())) {

            StringBuilder addressBuilder = new StringBuilder();
            cacheAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(address, addressBuilder, ",");

        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(address) && !TextUtils.isEmpty(address.getStreetAddress())) {

            StringBuilder addressBuilder = new StringBuilder();
            cacheAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(address, addressBuilder, ",");

        }

        // Stored whichever branch ran; the pincode is saved as its decimal text, e.g. 560001
        // becomes "560001".
        preferences.setCacheAddressLatitude(address.getLatitude());
        preferences.setCacheAddressLongitude(address.getLongitude());

        preferences.setCacheAddressCity(address.getCity());
        preferences.setCacheAddressPincode(String.valueOf(address.getPincode()));
        preferences.setCacheAddress(cacheAddress);

        // Reloading runs through the three listeners, which update the labels and wrappers when
        // data arrives; the address text is refreshed at once from preferences.
        refreshAllAdapters();
        refreshAddressUi();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1001 saves the dialog's selection before reloading, so the lists and header use
        // the new address.
        if (RESULT_OK == resultCode && 1001 == requestCode) {
            if (locationChanged != null) {
                locationChanged.saveSelectedAddress();
            }
            refreshAllAdapters();
            refreshAddressUi();
        }

        // 10 is the filter screen's request code from onClick; both 10 and 11 reload only on
        // RESULT_OK.
        if (RESULT_OK == resultCode && (10 == requestCode
                || 11 == requestCode)) {

            refreshAllAdapters();
            refreshAddressUi();

        }

        // 30 comes from openActiveExperts and reloads on any result code, including a cancelled
        // one.
        if (30 == requestCode) {
            refreshAllAdapters();
            refreshAddressUi();
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // Reset runs after super.onBackPressed, as with the back button.
        expertHelper.reset();

        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back_button:

                // Resets the shared helper before closing, matching the system back path.
                expertHelper.reset();

                finish();

                break;

            case R.id.search_button:

                startActivity(new Intent(this, SearchExpertActivity.class));

                break;

            case R.id.change_text:
            case R.id.plot_address:
            case R.id.update_address_button:

                // Each tap builds a new dialog helper whose method reference routes the chosen
                // address into onSavedAddressSelected.
                locationChanged = new BottomLocationChanged(getApplicationContext(), this,
                                                                            this::onSavedAddressSelected, null,
                                                                    false, initialAddress);
                locationChanged.showLocationDialog();

                break;

            case R.id.filter_button:

                // Started for result so that a RESULT_OK return with code 10 reloads the lists.
                startActivityForResult(new Intent(this, ExpertFilterActivity.class), 10);

                break;

            case R.id.architecture_wrapper:

                // The category must be set first; openActiveExperts reads it from the helper into
                // the intent extra.
                expertHelper.setActiveCategory(QueryCategory.architect);

                openActiveExperts();

                break;

            case R.id.engineer_wrapper:

                expertHelper.setActiveCategory(QueryCategory.engineer);

                openActiveExperts();

                break;

            case R.id.contractor_wrapper:

                expertHelper.setActiveCategory(QueryCategory.contractor);

                openActiveExperts();

                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_expert);

        // The helper's lists are cleared below before loading, so results held from an earlier
        // visit are dropped.
        expertHelper = ExpertHelper.getOrCreate(this);

        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        // Read with an empty default. It is lower-cased below and in every data callback.
        profession = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())
                .preferences.getString("profession", "");

        changeTextView          = (TextView)        findViewById(R.id.change_text);
        changeTextView.setOnClickListener(this);

        ImageView backButton    = (ImageView)       findViewById(R.id.back_button);
        ImageView searchButton  = (ImageView)       findViewById(R.id.search_button);

        titleView               = (TextView)        findViewById(R.id.title);
        addressView             = (TextView)        findViewById(R.id.plot_address);

        TextView filterButton   = (TextView)        findViewById(R.id.filter_button);

        architectRecyclerView   = (RecyclerView)    findViewById(R.id.architect_recyclerview);
        engineerRecyclerView    = (RecyclerView)    findViewById(R.id.engineer_recyclerview);
        contractorRecyclerView  = (RecyclerView)    findViewById(R.id.contractor_recyclerview);

        architectWrapper        = (RelativeLayout)  findViewById(R.id.architecture_wrapper);
        engineerWrapper         = (RelativeLayout)  findViewById(R.id.engineer_wrapper);
        contractorWrapper       = (RelativeLayout)  findViewById(R.id.contractor_wrapper);

        architectsText          = (TextView)        findViewById(R.id.architects_text);
        engineersText           = (TextView)        findViewById(R.id.engineers_text);
        contractorsText         = (TextView)        findViewById(R.id.contractors_text);

        emptyView               = (RelativeLayout)  findViewById(R.id.empty_view);

        emptyView.setVisibility(View.GONE);

        dataView                = (LinearLayout)    findViewById(R.id.data_view);

        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        addressView.setOnClickListener(this);
        filterButton.setOnClickListener(this);

        architectWrapper.setOnClickListener(this);
        engineerWrapper.setOnClickListener(this);
        contractorWrapper.setOnClickListener(this);

        // Each office field is checked separately and these calls run before refreshAddressUi, so
        // the header shows whatever cache address they leave.
        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressLatitude()) {
            com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressLongitude()) {
            com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
        }

        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressPincode()
                && !com.android.tools.r8.AppHelpers.isOfficePincodeEmpty()) {
            com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
        }

        if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());
        }

        // Lower-casing makes the match case-insensitive ("Engineer" hides engineers); an empty
        // profession matches none, so all three categories stay visible.
        if (profession.toLowerCase().equals("architect")) {

            architectWrapper.setVisibility(View.GONE);
            architectRecyclerView.setVisibility(View.GONE);

        } else if (profession.toLowerCase().equals("engineer")) {

            engineerWrapper.setVisibility(View.GONE);
            engineerRecyclerView.setVisibility(View.GONE);

        } else if (profession.toLowerCase().equals("contractor")) {

            contractorWrapper.setVisibility(View.GONE);
            contractorRecyclerView.setVisibility(View.GONE);

        }

        // Cleared before the three loads start so updateStateViews waits for their three
        // callbacks.
        loadedCount = 0;

        // The last argument makes the dialog non-cancelable, so it stays until updateStateViews
        // dismisses it.
        progressDialog = ProgressDialog.show(this, getResources().getString(R.string.common_loading),
                                        getResources().getString(R.string.common_progress_message), false, false);

        emptyView.setVisibility(View.GONE);

        // The same setup repeats for each category: fixed size, a horizontal LinearLayoutManager,
        // an adapter over the helper's list, then a helper object from
        // setExpertAdapterAndCreateHelper attached to the view.
        architectRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        architectRecyclerView.setLayoutManager(layoutManager);
        architectAdapter = new ExpertAdapter(this, expertHelper.getArchitects(), architectClickListener);
        com.android.tools.r8.AppHelpers.setExpertAdapterAndCreateHelper(architectRecyclerView, architectAdapter)
                .attachToRecyclerView(architectRecyclerView);
        // Clears the list returned by the same getter given to the adapter and notifies it before
        // loading from offset 0.
        expertHelper.getArchitects().clear();
        architectAdapter.notifyDataSetChanged();
        expertHelper.loadArchitects(0, architectListener, true);

        engineerRecyclerView.setHasFixedSize(true);
        LinearLayoutManager engLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        engineerRecyclerView.setLayoutManager(engLayoutManager);
        engineerAdapter = new ExpertAdapter(this, expertHelper.getEngineers(), engineerClickListener);
        com.android.tools.r8.AppHelpers.setExpertAdapterAndCreateHelper(engineerRecyclerView, engineerAdapter)
                .attachToRecyclerView(engineerRecyclerView);
        expertHelper.getEngineers().clear();
        engineerAdapter.notifyDataSetChanged();
        expertHelper.loadEngineers(0, engineerListener, true);

        contractorRecyclerView.setHasFixedSize(true);
        LinearLayoutManager conLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
        contractorRecyclerView.setLayoutManager(conLayoutManager);
        contractorAdapter = new ExpertAdapter(this, expertHelper.getContractors(), contractorClickListener);
        com.android.tools.r8.AppHelpers.setExpertAdapterAndCreateHelper(contractorRecyclerView, contractorAdapter)
                .attachToRecyclerView(contractorRecyclerView);
        expertHelper.getContractors().clear();
        contractorAdapter.notifyDataSetChanged();
        expertHelper.loadContractors(0, contractorListener, true);

        // Runs after the loads are started; the address text comes from preferences and does not
        // wait for data.
        refreshAddressUi();

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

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
    public void onStart() {
        super.onStart();

        // Runs each time the screen becomes visible, so returning from ActiveExpertActivity resets
        // the category chosen before opening it.
        expertHelper.setActiveCategory(QueryCategory.expert);
    }

    /**
     * The category extra is read from the helper at call time, so callers must set the active
     * category first.
     */
    public final void openActiveExperts() {

        Intent newIntent = new Intent(this, ActiveExpertActivity.class);
        newIntent.putExtra("CATEGORY", expertHelper.getActiveCategory());

        startActivityForResult(newIntent, 30);

    }

    /**
     * The position is the tapped item's index within that category's list, passed with the
     * category so the profile screen can locate it.
     */
    public final void openPartnerProfile(final QueryCategory category, final int position) {

        final Intent newIntent = new Intent(this, ViewPartnerProfileActivity.class);
        newIntent.putExtra("CATEGORY", category);
        newIntent.putExtra("POSITION", position);

        startActivity(newIntent);

    }

    /**
     * Adapters are notified at once with the lists' current contents; each listener notifies its
     * adapter again when its reload completes.
     */
    public final void refreshAllAdapters() {

        expertHelper.refresh(architectListener, engineerListener, contractorListener);

        if (null != architectAdapter) {
            architectAdapter.notifyDataSetChanged();
        }

        if (null != engineerAdapter) {
            engineerAdapter.notifyDataSetChanged();
        }

        if (null != contractorAdapter) {
            contractorAdapter.notifyDataSetChanged();
        }

    }


}
