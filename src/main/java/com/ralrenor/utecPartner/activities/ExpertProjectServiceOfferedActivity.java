/*
 * Lets a partner choose the services they offer for a project and returns the choice to the
 * calling screen. On creation it turns the "selectedServices" extra into category and name pairs,
 * then asks the server for the service filter list for the stored profession and for the user's
 * selected services; the replies are handled by listener objects that are given this activity. The
 * adapter built in setupRecyclerView shows serviceCategories and calls back to extend a category
 * or to rerun updateSubmitState, which enables submit only while some service is selected.
 * Submitting either posts to the server for dealer retailers or regroups the selections by
 * category into the result intent, and selections missing from originalServices first need a
 * confirmation dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ServicesOfferedAdapterNew;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.OnSiteListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.ServiceOfferedListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SelectedServicesRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectOfferedServicesGet;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedDataList;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedFilterData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostServiceOfferedFilterRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostServiceOfferedRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ServiceOfferedFilterRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own button click listener and as the site and service-offered listener handed to the
 * adapter, so the list rows and both buttons call straight back into the methods below.
 */
public class ExpertProjectServiceOfferedActivity extends BaseActivity implements View.OnClickListener, OnSiteListener, ServiceOfferedListener {

    public static final String TAG = ExpertProjectServiceOfferedActivity.class.getSimpleName();

    public ImageView backButton;
    public RecyclerView recyclerView;
    public Button submitButton;
    public UtecLoaderView loaderView;
    public ServicesOfferedAdapterNew adapter;
    /**
     * Category rows rendered by the adapter; each holds a title and its services list. This is the
     * single source read by updateSubmitState, submitSelection and onClick and extended by
     * onServiceOfferedSelected.
     */
    public List<ServiceOfferedDataList> serviceCategories = new ArrayList<>();
    /**
     * Rebuilt from scratch on every updateSubmitState call as field-by-field copies, so editing
     * these entries never changes the rows in serviceCategories.
     */
    public List<ServiceOfferedData> flatServices = new ArrayList<>();

    /**
     * Body of the dealer-retailer post in submitSelection; when it is empty that branch shows the
     * mandatory-fields message and stops before any network call.
     */
    public List<ServiceOfferedData> pendingServices = new ArrayList<>();
    /**
     * Passed to the adapter only when it is constructed, so changing this field later has no
     * effect on an adapter that already exists.
     */
    public String filterQuery = "";

    public int itemIndex = 0;
    // Failures reported to the error screen so far; the count is sent before it is raised.
    public int errorRetryCount = 0;

    /**
     * Category and name pairs taken from the incoming "selectedServices" extra;
     * createServiceOffered matches against these by name alone, and getNewServiceNames matches by
     * category and name.
     */
    public List<ServiceOfferedFilterData> existingServices = new ArrayList<>();
    /**
     * Baseline for onClick: any kept service with no exact category and name match here counts as
     * newly added and triggers the confirmation dialog.
     */
    public List<ServiceOfferedFilterData> originalServices = new ArrayList<>();
    /**
     * Read from the intent in onCreate, then cleared and rebuilt in submitSelection and sent back
     * under the same "selectedServices" key, so a caller can pass the result straight back in next
     * time.
     */
    public List<ProjectOfferedServicesGet> selectedProjectServices = new ArrayList<>();

    public final List<ErrorDetails> errors = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches them, because loadServiceFilters uses
        // loaderView and setupRecyclerView uses recyclerView and submitButton.
        setContentView(R.layout.activity_expert_service_offered_new);

        this.backButton = findViewById(R.id.back_button);
        this.recyclerView = findViewById(R.id.service_recycler_view);
        this.submitButton = findViewById(R.id.submit_button);
        this.loaderView = findViewById(R.id.utec_loader_view);

        // Submit starts disabled until updateSubmitState finds a selected service.
        this.submitButton.setClickable(false);
        this.submitButton.setEnabled(false);

        this.submitButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);


        if(getIntent()!=null){
            // The unchecked cast relies on the caller storing a serializable List of
            // ProjectOfferedServicesGet under this key; a missing extra gives null, which the next
            // check skips.
            selectedProjectServices = (List<ProjectOfferedServicesGet>) getIntent().getSerializableExtra("selectedServices");
            if(selectedProjectServices!=null && !selectedProjectServices.isEmpty()){
                for (int i = 0; i < selectedProjectServices.size(); i++) {
                    // Flattens each category's service names into one pair per name. The
                    // category-name check sits inside the inner loop, so a category with an empty
                    // name adds nothing, yet its services list must still be non-null for the loop
                    // to size it. For example, {Painting: [Wall texture, Primer]} yields two pairs
                    // that both carry "Painting".
                    for (int j = 0; j < selectedProjectServices.get(i).getServices().size(); j++) {
                        if(!TextUtils.isEmpty(selectedProjectServices.get(i).getCategoryName())){
                            ServiceOfferedFilterData filterData = new ServiceOfferedFilterData();
                            filterData.setCategoryName(selectedProjectServices.get(i).getCategoryName());
                            filterData.setName(selectedProjectServices.get(i).getServices().get(j));
                            existingServices.add(filterData);
                        }
                    }
                }
            }
        }

        // The filter request goes out before the selected-services request below. Both show the
        // same loader and both may be in flight at once.
        loadServiceFilters();

        // The network check comes first so that, offline, the loader is dismissed and the
        // no-internet message shown without any request being built.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            SelectedServicesRequest request = new SelectedServicesRequest();
            // The request is keyed only by the user id held in SharedPreferencesHelper.
            request.setUserId(SharedPreferencesHelper.getInstance().getUserId());
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getSelectedServices(request, new SelectedServiceListener(ExpertProjectServiceOfferedActivity.this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            loaderView.dismissUtecLoader(this);
            com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }

    }

    /**
     * Builds one entry per name, each already added, selected and with origin "utec", appends it
     * to newServiceLists and sets that same list as the category's services. If
     * selectedNewServiceList is empty, list is left untouched.
     */
    public final void addNewServices(ArrayList<String> selectedNewServiceList, List<ServiceOfferedData> newServiceLists, ServiceOfferedDataList list) {
        for (int j = 0; j < selectedNewServiceList.size(); j++) {
            ServiceOfferedData serviceOffered = new ServiceOfferedData();
            serviceOffered.setName(selectedNewServiceList.get(j));
            serviceOffered.setIsAlreadyAdded(true);
            serviceOffered.setIsSelected(true);
            serviceOffered.setOrigin("utec");
            newServiceLists.add(serviceOffered);
            list.setSevicesList(newServiceLists);
        }
    }

    /**
     * Turns one filter entry into a display row that keeps its name and origin. Both flags are set
     * true only when some existingServices entry has exactly the same name (case-sensitive equals,
     * category ignored); a null service returns null.
     */
    public final ServiceOfferedData createServiceOffered(ServiceOfferedFilterData service) {

        if (service != null) {
            ServiceOfferedData serviceOffered = new ServiceOfferedData();
            serviceOffered.setName(service.getName());
            serviceOffered.setOrigin(service.getOrigin());

            String serviceName = null;

            if (service.getName() != null) {
                serviceName = service.getName();
            }
            // Without existing pairs or without a name there is nothing to match, so the row
            // starts unselected and not yet added.
            if (existingServices != null && existingServices.size() > 0 && !TextUtils.isEmpty(serviceName)) {

                boolean isAlreadyAdded = false;
                List<ServiceOfferedFilterData> fileList = existingServices;
                String serviceNameItem = service.getName();
                for (ServiceOfferedFilterData item : fileList) {
                    // Calls equals on each existing item's name, so every existingServices entry
                    // needs a non-null name. Matching is across all categories: an existing
                    // "Primer" under Painting also marks a "Primer" row under any other category.
                    if (item.getName().equals(serviceNameItem)) {
                        isAlreadyAdded = true;
                        break;
                    }
                }
                if (isAlreadyAdded) {
                    serviceOffered.setIsAlreadyAdded(true);
                    serviceOffered.setIsSelected(true);
                } else {
                    serviceOffered.setIsAlreadyAdded(false);
                    serviceOffered.setIsSelected(false);
                }

            } else {
                serviceOffered.setIsAlreadyAdded(false);
                serviceOffered.setIsSelected(false);
            }

            return serviceOffered;
        }
        return null;
    }

    /**
     * Creates a fresh adapter over the current serviceCategories on every call, passing this
     * activity as both the site and service-offered listener. It then recomputes the submit state
     * so that rows already marked selected enable the button right away.
     */
    public final void setupRecyclerView() {
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        this.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new ServicesOfferedAdapterNew(getApplicationContext(), serviceCategories, clickListener, this, this, this.filterQuery);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        updateSubmitState();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rebuilds flatServices from every service in every category and enables submit when at least
     * one is selected. For example, categories holding [unselected, selected] and [unselected]
     * give three copies: the first sets submit off, the second sets it on and ends the loop. No
     * categories or no services leave it disabled.
     */
    public final void updateSubmitState() {

        this.flatServices = new ArrayList<>();
        if (this.serviceCategories != null && this.serviceCategories.size() > 0) {
            for (int i = 0; i < this.serviceCategories.size(); i++) {
                for (int j = 0; j < this.serviceCategories.get(i).getSevicesList().size(); j++) {
                    ServiceOfferedData list = new ServiceOfferedData();
                    // getIsSelected is used as a plain boolean in the check below, so each service
                    // is expected to carry a non-null selected flag.
                    list.setIsSelected(this.serviceCategories.get(i).getSevicesList().get(j).getIsSelected());
                    list.setOrigin(this.serviceCategories.get(i).getSevicesList().get(j).getOrigin());
                    list.setIsAlreadyAdded(this.serviceCategories.get(i).getSevicesList().get(j).getIsAlreadyAdded());
                    list.setName(this.serviceCategories.get(i).getSevicesList().get(j).getName());
                    this.flatServices.add(list);
                }
            }
            if (this.flatServices.size() > 0) {
                for (int i = 0; i < this.flatServices.size(); i++) {
                    if (this.flatServices.get(i).getIsSelected()) {
                        setSubmitEnabled(true);
                        break;

                    } else {

                        setSubmitEnabled(false);
                    }
                }
            } else {
                setSubmitEnabled(false);
            }
        } else {
            setSubmitEnabled(false);
        }
    }

    /**
     * Pairs the enabled state with a matching background drawable so the button looks disabled
     * whenever it cannot be pressed.
     */
    public final void setSubmitEnabled(boolean isEnabled) {
        if (isEnabled) {
            this.submitButton.setEnabled(true);
            this.submitButton.setBackgroundResource(R.drawable.button_background);
        } else {
            this.submitButton.setEnabled(false);
            this.submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    /**
     * Has two paths chosen by the "profession" preference, which must be present because equals is
     * called on it. Dealer retailers post pendingServices. Everyone else has the category rows
     * flattened, optionally posted when isFrmFilter is true, and then returned to the caller as
     * grouped selections.
     */
    public final void submitSelection(boolean isFrmFilter) {


        if (SharedPreferencesHelper.getInstance().preferences.getString("profession", null).equals("dealerRetailer")) {

            List<ServiceOfferedData> post = pendingServices;
            post.toString();

            // An empty pendingServices list stops here with the mandatory-fields message, so no
            // request and no loader appear.
            if (pendingServices != null && pendingServices.size() == 0) {
                com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(ExpertProjectServiceOfferedActivity.this, R.string.mandatory_fields_unfilled, getApplicationContext(), 2);
                return;
            }

            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                // The loader is shown only after the network check passes; the offline branch
                // still calls dismiss, so the loader is hidden whichever way it started.
                PostServiceOfferedRequest offeredServiceRequest = new PostServiceOfferedRequest(pendingServices);
                loaderView.showUtecLoader(ExpertProjectServiceOfferedActivity.this);
                try {
                    // Completion of this post is handled by ExpertServiceOfferedSubmitListener;
                    // this branch never finishes the activity itself.
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postOfferedServices(offeredServiceRequest, new ExpertServiceOfferedSubmitListener(ExpertProjectServiceOfferedActivity.this));
                } catch (RestError restError) {
                    loaderView.dismissUtecLoader(ExpertProjectServiceOfferedActivity.this);
                    com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(ExpertProjectServiceOfferedActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                }
            } else {
                loaderView.dismissUtecLoader(ExpertProjectServiceOfferedActivity.this);
                com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(ExpertProjectServiceOfferedActivity.this, R.string.common_no_internet_message, getApplicationContext(), 3);
            }

        } else {

            // Flattens every category into one record per service and stamps each with its
            // category title, which the name-matching below depends on.
            List<ServiceOfferedFilterData> postFilterValues = new ArrayList<>();
            if (this.serviceCategories != null) {
                for (int i = 0; i < this.serviceCategories.size(); i++) {
                    if (this.serviceCategories.get(i).getSevicesList() != null) {
                        for (int j = 0; j < this.serviceCategories.get(i).getSevicesList().size(); j++) {
                            ServiceOfferedFilterData data = new ServiceOfferedFilterData();
                            data.setCategoryName(this.serviceCategories.get(i).getCategoryTitle());
                            data.setIsAlreadyAdded(this.serviceCategories.get(i).getSevicesList().get(j).getIsAlreadyAdded());
                            data.setIsSelected(this.serviceCategories.get(i).getSevicesList().get(j).getIsSelected());
                            data.setName(this.serviceCategories.get(i).getSevicesList().get(j).getName());
                            data.setOrigin(this.serviceCategories.get(i).getSevicesList().get(j).getOrigin());
                            postFilterValues.add(data);
                        }
                    }
                    postFilterValues.toString();
                }

                // Only the filter path sends the flattened list to the server. onClick calls this
                // with false, so a plain submit skips the network call and only returns the
                // result.
                if (isFrmFilter) {
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        PostServiceOfferedFilterRequest offeredServiceRequest = new PostServiceOfferedFilterRequest();
                        offeredServiceRequest.setServicesOffered(postFilterValues);

                        loaderView.showUtecLoader(ExpertProjectServiceOfferedActivity.this);
                        try {
                            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postOfferedServicesFilter(offeredServiceRequest, new ServiceOfferedResponseListener4(ExpertProjectServiceOfferedActivity.this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(ExpertProjectServiceOfferedActivity.this);
                            com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(ExpertProjectServiceOfferedActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                        }
                    } else {
                        loaderView.dismissUtecLoader(ExpertProjectServiceOfferedActivity.this);
                        com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(ExpertProjectServiceOfferedActivity.this, R.string.common_no_internet_message, getApplicationContext(), 3);
                    }
                }
                // Runs whether or not the post above was sent, so the activity finishes right
                // after dispatch and does not wait for ServiceOfferedResponseListener4.
                selectedProjectServices.clear();
                List<String> appAndPerms = new ArrayList<String>();
                List<String> disAndPlang = new ArrayList<String>();
                List<String> civilAndStruc = new ArrayList<String>();
                List<String> civilCons = new ArrayList<String>();
                List<String> painting = new ArrayList<String>();
                List<String> waterProof = new ArrayList<String>();
                List<String> plumbing = new ArrayList<String>();
                List<String> electrical = new ArrayList<String>();
                List<String> interior = new ArrayList<String>();
                List<String> speciality = new ArrayList<String>();
                // Buckets the names of selected records by exact category title. A record whose
                // category is not one of these ten titles is dropped, and each record needs a
                // non-null category name and selected flag.
                for (int i = 0; i < postFilterValues.size(); i++) {

                    if (postFilterValues.get(i).getCategoryName().equals("Approvals & Permissions")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            appAndPerms.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Design & Planning")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            disAndPlang.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Civil & Structural Engineering")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            civilAndStruc.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Civil Construction")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            civilCons.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Painting")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            painting.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Waterproofing")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            waterProof.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Plumbing")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            plumbing.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Electrical")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            electrical.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Interior Designing")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            interior.add(postFilterValues.get(i).getName());
                        }
                    } else if (postFilterValues.get(i).getCategoryName().equals("Speciality Contractors & Others")) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            speciality.add(postFilterValues.get(i).getName());
                        }
                    }
                }

                // Adds one grouped entry per non-empty bucket, always in this fixed order and not
                // in the on-screen category order. For example, selections "Plumbing: Leak repair"
                // and "Painting: Wall texture" return Painting first, then Plumbing.
                ProjectOfferedServicesGet proOffServ = null;
                if (!appAndPerms.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Approvals & Permissions", appAndPerms);
                    selectedProjectServices.add(proOffServ);
                }
                if (!disAndPlang.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Design & Planning", disAndPlang);
                    selectedProjectServices.add(proOffServ);
                }
                if (!civilAndStruc.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Civil & Structural Engineering", civilAndStruc);
                    selectedProjectServices.add(proOffServ);
                }
                if (!civilCons.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Civil Construction", civilCons);
                    selectedProjectServices.add(proOffServ);
                }
                if (!painting.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Painting", painting);
                    selectedProjectServices.add(proOffServ);
                }
                if (!waterProof.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Waterproofing", waterProof);
                    selectedProjectServices.add(proOffServ);
                }
                if (!plumbing.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Plumbing", plumbing);
                    selectedProjectServices.add(proOffServ);
                }
                if (!electrical.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Electrical", electrical);
                    selectedProjectServices.add(proOffServ);
                }
                if (!interior.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Interior Designing", interior);
                    selectedProjectServices.add(proOffServ);
                }
                if (!speciality.isEmpty()) {
                    proOffServ = com.android.tools.r8.AppHelpers.createOfferedServices("Speciality Contractors & Others", speciality);
                    selectedProjectServices.add(proOffServ);
                }
                selectedProjectServices.toString();

                Intent intent = new Intent();
                // The list is returned under the same "selectedServices" key that onCreate reads,
                // so it must stay serializable.
                intent.putExtra("selectedServices", (Serializable) selectedProjectServices);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    /**
     * Returns the names recorded in existingServices for categoryTitle that are not currently
     * selected in oldServices. Existing Painting names [A, B, C] with only B selected gives [A,
     * C]; removeAll drops every copy of a selected name.
     */
    public final List<String> getNewServiceNames(List<ServiceOfferedData> oldServices, String categoryTitle) {

        List<String> selected = new ArrayList<>();
        for (int i = 0; i < oldServices.size(); i++) {
            // Null selected flags and empty names are skipped, so a half-filled row never counts
            // as selected.
            if (oldServices.get(i).getIsSelected() != null && oldServices.get(i).getIsSelected() == true && !TextUtils.isEmpty(oldServices.get(i).getName())) {
                selected.add(oldServices.get(i).getName());
            }
        }

        List<String> newData = new ArrayList<>();
        if (existingServices != null) {
            for (int i = 0; i < existingServices.size(); i++) {
                if (!TextUtils.isEmpty(existingServices.get(i).getCategoryName()) && existingServices.get(i).getCategoryName().equals(categoryTitle)) {
                    if (!TextUtils.isEmpty(existingServices.get(i).getName())) {
                        newData.add(existingServices.get(i).getName());
                    }
                }
            }
        }
        // Only the existing names are filtered, so a selected name that never appeared in
        // existingServices has no effect on the result.
        newData.removeAll(selected);
        return newData;
    }

    /**
     * Requests the filter list for the profession stored in preferences, and
     * ServiceOfferedResponseListener3 handles the reply. It shows the same loader and messages as
     * the other requests in this activity.
     */
    public final void loadServiceFilters() {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(ExpertProjectServiceOfferedActivity.this);
            ServiceOfferedFilterRequest filterRequest = new ServiceOfferedFilterRequest();
            filterRequest.setProfession(SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getServiceOfferedFilter(filterRequest, new ServiceOfferedResponseListener3(ExpertProjectServiceOfferedActivity.this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(ExpertProjectServiceOfferedActivity.this);
                com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(ExpertProjectServiceOfferedActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            loaderView.dismissUtecLoader(ExpertProjectServiceOfferedActivity.this);
            com.android.tools.r8.AppHelpers.showProjectServiceOfferedMessage(ExpertProjectServiceOfferedActivity.this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }
    }

    /**
     * A single shared listener instance is handed to every adapter that setupRecyclerView creates.
     */
    public final RecyclerViewClickListener clickListener = EmptyRecyclerClickListener2.instance;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                // Flattens the rows the same way submitSelection does, so the new-service check
                // below sees the same category and name records that would be returned.
                List<ServiceOfferedFilterData> postFilterValues = new ArrayList<>();
                if (this.serviceCategories != null) {
                    for (int i = 0; i < this.serviceCategories.size(); i++) {
                        if (this.serviceCategories.get(i).getSevicesList() != null) {
                            for (int j = 0; j < this.serviceCategories.get(i).getSevicesList().size(); j++) {
                                ServiceOfferedFilterData data = new ServiceOfferedFilterData();
                                data.setCategoryName(this.serviceCategories.get(i).getCategoryTitle());
                                data.setIsAlreadyAdded(this.serviceCategories.get(i).getSevicesList().get(j).getIsAlreadyAdded());
                                data.setIsSelected(this.serviceCategories.get(i).getSevicesList().get(j).getIsSelected());
                                data.setName(this.serviceCategories.get(i).getSevicesList().get(j).getName());
                                data.setOrigin(this.serviceCategories.get(i).getSevicesList().get(j).getOrigin());
                                postFilterValues.add(data);
                            }
                        }
                        postFilterValues.toString();
                    }

                    // Keeps records that are selected or were already added, so a service recorded
                    // earlier still counts here after it has been deselected.
                    List<ServiceOfferedFilterData> selectedService = new ArrayList<>();

                    for (int i = 0; i < postFilterValues.size(); i++) {
                        if (postFilterValues.get(i).getIsSelected()) {
                            selectedService.add(postFilterValues.get(i));

                        } else if (postFilterValues.get(i).getIsAlreadyAdded()) {
                            selectedService.add(postFilterValues.get(i));

                        }
                    }
                    // A selected service missing from the original list needs confirmation first
                    boolean isNewServiceAdded = false;
                    // One kept record with no exact category and name pair in originalServices is
                    // enough to stop the search. With an empty originalServices list, any kept
                    // record counts, so the dialog appears whenever something is selected or
                    // already added.
                    for (int i = 0; i < selectedService.size(); i++) {
                        boolean isUpdated = false;
                        for (int j = 0; j < originalServices.size(); j++) {
                            if (selectedService.get(i).getCategoryName().equals(originalServices.get(j).getCategoryName()) && selectedService.get(i).getName().equals(originalServices.get(j).getName())) {
                                isUpdated = true;
                                break;
                            }
                        }
                        if (!isUpdated) {
                            isNewServiceAdded = true;
                            break;
                        }
                    }
                    if (isNewServiceAdded) {
                        // Both dialog buttons get listeners that hold this activity and the
                        // dialog, so they can close it and act on the activity; submitSelection is
                        // not called directly on this path.
                        final Dialog dialog = new Dialog(ExpertProjectServiceOfferedActivity.this);
                        dialog.setContentView(R.layout.confirm_service_changes_popup);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Button proceedButton = dialog.findViewById(R.id.proceed_button);
                        Button cancelButton = dialog.findViewById(R.id.cancel_button);
                        cancelButton.setOnClickListener(new ExpertServiceOfferedClickListener(ExpertProjectServiceOfferedActivity.this, dialog));
                        proceedButton.setOnClickListener(new ExpertOfferedDialogClickListener(ExpertProjectServiceOfferedActivity.this, dialog));
                        dialog.show();
                        break;

                    } else {
                        // With nothing new to confirm, the selection is returned without the
                        // filter post because false is passed.
                        submitSelection(false);
                        break;
                    }

                } else {
                    break;
                }
            case R.id.back_button:
                // Returns the incoming intent unchanged with a canceled result, so the caller
                // keeps the selections it had sent.
                setResult(RESULT_CANCELED, getIntent());
                finish();
            default:
                break;
        }
    }

    @Override
    public void onSiteSelected() {
        updateSubmitState();
    }


    @Override
    public void onServiceOfferedSelected(ServiceOfferedData serviceData, int position) {

        List<ServiceOfferedData> newServiceLists = new ArrayList<>();
        for (int i = 0; i < this.serviceCategories.get(position).getSevicesList().size(); i++) {
            ServiceOfferedData data = new ServiceOfferedData();
            data.setName(this.serviceCategories.get(position).getSevicesList().get(i).getName());
            data.setIsAlreadyAdded(this.serviceCategories.get(position).getSevicesList().get(i).getIsAlreadyAdded());
            data.setOrigin(this.serviceCategories.get(position).getSevicesList().get(i).getOrigin());
            data.setIsSelected(this.serviceCategories.get(position).getSevicesList().get(i).getIsSelected());
            newServiceLists.add(data);

        }
        // serviceData is added as given and is not copied, so later changes to that object show up
        // in the row. Adding the same service twice puts two entries in the list.
        newServiceLists.add(serviceData);
        this.serviceCategories.get(position).setSevicesList(newServiceLists);

        this.adapter.notifyItemChanged(position);
    }

}
