/*
 * Shows and submits the services a partner offers, with the stored profession choosing between two
 * data shapes. A dealerRetailer works with the flat selectedServicesList shown by
 * ServicesOfferedAdapter, and submit posts that list. Other professions work with categoryList,
 * which holds services grouped per category and shown by ServicesOfferedAdapterNew, and submit
 * flattens every category into filter records. Response listeners are handed this activity, and
 * the category adapter receives it as both OnSiteListener and ServiceOfferedListener.
 * updateSubmitButtonState recomputes whether any service is selected.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ServicesOfferedAdapter;
import com.ralrenor.utecPartner.adapters.ServicesOfferedAdapterNew;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.OnSiteListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.ServiceOfferedListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.SelectedServicesRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedDataList;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedFilterData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostServiceOfferedFilterRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostServiceOfferedRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ServiceOfferedFilterRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ServiceOfferedRequestNew;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertServiceOfferedActivityNew extends BaseActivity implements View.OnClickListener, OnSiteListener, ServiceOfferedListener {
    public static final String tag = ExpertServiceOfferedActivityNew.class.getSimpleName();

    public ImageView backButton;
    public RecyclerView serviceRecyclerView;
    public Button submitButton;
    public UtecLoaderView loaderView;

    /**
     * Category groups for non-dealer professions; each holds a title and its services, which are
     * read through getSevicesList.
     */
    public List<ServiceOfferedDataList> categoryList = new ArrayList<>();
    /**
     * Scratch list rebuilt on each updateSubmitButtonState call; it holds copies, so changing it
     * never touches categoryList.
     */
    public List<ServiceOfferedData> allServicesList = new ArrayList<>();
    /**
     * Flat list for the dealerRetailer flow; it is shown by the flat adapter and posted unchanged
     * on submit.
     */
    public List<ServiceOfferedData> selectedServicesList = new ArrayList<>();
    public String profileStatus = "";
    public int pendingCount = 0;
    public ServicesOfferedAdapterNew newAdapter;
    public ServicesOfferedAdapter adapter;
    /**
     * Filter records carrying a category and a name. toServiceOffered matches them by name only;
     * computeNewServiceNames matches them by category and name.
     */
    public List<ServiceOfferedFilterData> filterDataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_service_offered_new);

        backButton = (ImageView) findViewById(R.id.back_button);
        serviceRecyclerView = (RecyclerView) findViewById(R.id.service_recycler_view);
        submitButton = (Button) findViewById(R.id.submit_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        submitButton.setClickable(false);
        submitButton.setEnabled(false);

        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // profileStatus is read before any adapter exists because setupNewRecyclerView passes it
        // to ServicesOfferedAdapterNew; missing or malformed JSON leaves it empty.
        String response = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);

        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject responseObject = new JSONObject(response);
                JSONObject result = responseObject.getJSONObject("result");
                JSONObject jsonProfile = result.getJSONObject("profile");
                profileStatus = String.valueOf(jsonProfile.get("status"));

            } catch (JSONException exception) {
            }
        }


        String profession = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
        // Dealers fetch the offered-services list, and everyone else fetches their selected
        // services by user id. Both paths show the loader first and dismiss it here only when
        // sending throws or the network is down.
        if (profession.equals("dealerRetailer")) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                ServiceOfferedRequestNew request = new ServiceOfferedRequestNew();
                loaderView.showUtecLoader(this);
                try {
                    // send request
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getOfferedServices(request, new ServicesOfferedResponseListener(this), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                } catch (RestError re) {
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
            }
        } else {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                loaderView.showUtecLoader(this);
                SelectedServicesRequest request = new SelectedServicesRequest();
                request.setUserId(SharedPreferencesHelper.getInstance().getUserId());
                try {
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getSelectedServices(request, new ServiceOfferedResponseListener2(this));
                } catch (RestError re) {
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                setResult(RESULT_CANCELED, getIntent());
                finish();
                break;
            case R.id.submit_button:
                // dealerRetailer path: reject an empty flat list, then post the list whole through
                // postOfferedServices.
                if (SharedPreferencesHelper.getInstance().preferences.getString("profession", null).equals("dealerRetailer")) {
                    selectedServicesList.toString();
                    if (selectedServicesList != null && selectedServicesList.size() == 0) {
                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.mandatory_fields_unfilled), 2);
                        return;
                    }
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        PostServiceOfferedRequest request = new PostServiceOfferedRequest(selectedServicesList);
                        loaderView.showUtecLoader(this);
                        try {
                            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postOfferedServices(request, new ServiceOfferedResponseListener(this));
                        } catch (RestError re) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                        }
                    } else {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
                    }
                } else {
                    // Non-dealer path: every service of every category becomes one filter record
                    // with its category title and both flags, so unselected services are sent too.
                    // For example, category A with 2 services and category B with 1 give 3
                    // records. A category whose services list is null adds nothing.
                    ArrayList<ServiceOfferedFilterData> filterSelectedDataList = new ArrayList<>();
                    if (null != categoryList) {
                        for (int i = 0; i < categoryList.size(); i++) {
                            if (categoryList.get(i).getSevicesList() != null) {
                                for (int j = 0; j < categoryList.get(i).getSevicesList().size(); j++) {
                                    ServiceOfferedFilterData data = new ServiceOfferedFilterData();
                                    data.setCategoryName(categoryList.get(i).getCategoryTitle());
                                    data.setIsAlreadyAdded(categoryList.get(i).getSevicesList().get(j).getIsAlreadyAdded());
                                    data.setIsSelected(categoryList.get(i).getSevicesList().get(j).getIsSelected());
                                    data.setName(categoryList.get(i).getSevicesList().get(j).getName());
                                    data.setOrigin(categoryList.get(i).getSevicesList().get(j).getOrigin());
                                    filterSelectedDataList.add(data);
                                }
                            }
                            String logText = "Post List " + filterSelectedDataList;
                        }
                        // Sent with postOfferedServicesFilter; the same
                        // ServiceOfferedResponseListener used by the dealer submit receives the
                        // result.
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                            PostServiceOfferedFilterRequest serviceOfferedRequest = new PostServiceOfferedFilterRequest();
                            serviceOfferedRequest.setServicesOffered(filterSelectedDataList);
                            loaderView.showUtecLoader(this);
                            try {
                                // send request
                                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postOfferedServicesFilter(serviceOfferedRequest, new ServiceOfferedResponseListener(this));
                            } catch (RestError re) {
                                loaderView.dismissUtecLoader(this);
                                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                            }
                        } else {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
                        }
                    }
                }
                break;
        }
    }


    /**
     * Binds the category adapter to categoryList, passing this activity twice for its two listener
     * roles plus the already parsed profileStatus. It then sets submit from the current
     * selections.
     */
    public final void setupNewRecyclerView() {

        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        serviceRecyclerView.setLayoutManager(llm);

        newAdapter = new ServicesOfferedAdapterNew(getApplicationContext(), categoryList, itemClickListener, this, this, profileStatus);
        serviceRecyclerView.setAdapter(newAdapter);
        newAdapter.notifyDataSetChanged();
        updateSubmitButtonState();
    }

    /**
     * Flat adapter for the dealer flow over selectedServicesList; unlike the category version, it
     * does not recompute the submit state.
     */
    public final void setupOldRecyclerView() {

        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        serviceRecyclerView.setLayoutManager(llm);

        adapter = new ServicesOfferedAdapter(getApplicationContext(), selectedServicesList, serviceClickListener);
        serviceRecyclerView.setAdapter(adapter);
    }

    /**
     * One shared instance for every activity, unlike serviceClickListener, which is built per
     * activity with this.
     */
    public final RecyclerViewClickListener itemClickListener = ServiceOfferedItemClickListener.INSTANCE;
    public final RecyclerViewClickListener serviceClickListener = new ExpertServiceToggleClickListener(this);

    public final void setSubmitEnabled(boolean isEnable) {
        if (isEnable) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_background);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    @Override
    public void onSiteSelected() {
        updateSubmitButtonState();
    }

    @Override
    public void onServiceOfferedSelected(ServiceOfferedData data, int position) {
        List<ServiceOfferedData> tempList = new ArrayList<>();
        for (int i = 0; i < categoryList.get(position).getSevicesList().size(); i++) {
            ServiceOfferedData serviceCopy = new ServiceOfferedData();
            serviceCopy.setName(categoryList.get(position).getSevicesList().get(i).getName());
            serviceCopy.setIsAlreadyAdded(categoryList.get(position).getSevicesList().get(i).getIsAlreadyAdded());
            serviceCopy.setOrigin(categoryList.get(position).getSevicesList().get(i).getOrigin());
            serviceCopy.setIsSelected(categoryList.get(position).getSevicesList().get(i).getIsSelected());
            tempList.add(serviceCopy);
        }
        tempList.add(data);
        categoryList.get(position).setSevicesList(tempList);
        newAdapter.notifyItemChanged(position);
    }

    /**
     * For each name, appends a selected, already-added service with origin utec to subCategoryList
     * in place, and points dataList at that list. Names [X, Y] add two entries; an empty name list
     * leaves dataList untouched.
     */
    public final void addNewServices(ArrayList<String> selectedNewServiceList, List<ServiceOfferedData> subCategoryList, ServiceOfferedDataList dataList) {
        for (int i = 0; i < selectedNewServiceList.size(); i++) {
            ServiceOfferedData addNewData = new ServiceOfferedData();
            addNewData.setName(selectedNewServiceList.get(i));
            addNewData.setIsAlreadyAdded(true);
            addNewData.setIsSelected(true);
            addNewData.setOrigin("utec");
            subCategoryList.add(addNewData);
            dataList.setSevicesList(subCategoryList);
        }
    }

    /**
     * Copies name and origin. isNew is true when filterDataList has a record with an equal name in
     * any category, in which case both flags are set; otherwise both are cleared. With "Painting"
     * in filterDataList, a "Painting" record comes back selected and already added. A null record
     * returns null.
     */
    public final ServiceOfferedData toServiceOffered(ServiceOfferedFilterData filterData) {
        if (filterData != null) {
            ServiceOfferedData data = new ServiceOfferedData();
            data.setName(filterData.getName());
            data.setOrigin(filterData.getOrigin());
            String newName = filterData.getName() != null ? filterData.getName() : null;
            boolean isNew = false;
            if (filterDataList != null && filterDataList.size() > 0) {
                // An empty or null name skips the lookup and counts as not found.
                if (!TextUtils.isEmpty(newName)) {
                    isNew = filterDataList.stream().anyMatch(o -> o.getName().equals(filterData.getName()));
                }
            }

            if (isNew) {
                data.setIsAlreadyAdded(true);
                data.setIsSelected(true);
            } else {
                data.setIsAlreadyAdded(false);
                data.setIsSelected(false);
            }
            return data;
        } else {
            return null;
        }
    }

    /**
     * Copies every service of every category into allServicesList, then enables submit if any copy
     * is selected. The loop disables submit for each unselected entry until it meets a selected
     * one, then enables it and stops. So [false, true, false] ends enabled, and an all-false or
     * empty set ends disabled. Each category's services list is expected to be non-null here.
     */
    public final void updateSubmitButtonState() {
        allServicesList = new ArrayList<>();
        if (categoryList != null && categoryList.size() > 0) {
            for (int i = 0; i < categoryList.size(); i++) {

                for (int j = 0; j < categoryList.get(i).getSevicesList().size(); j++) {
                    ServiceOfferedData data = new ServiceOfferedData();
                    data.setIsSelected(categoryList.get(i).getSevicesList().get(j).getIsSelected());
                    data.setOrigin(categoryList.get(i).getSevicesList().get(j).getOrigin());
                    data.setIsAlreadyAdded(categoryList.get(i).getSevicesList().get(j).getIsAlreadyAdded());
                    data.setName(categoryList.get(i).getSevicesList().get(j).getName());
                    allServicesList.add(data);
                }
            }
            if (allServicesList.size() > 0) {
                for (int k = 0; k < allServicesList.size(); k++) {
                    if (allServicesList.get(k).getIsSelected()) {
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
     * Returns the names filterDataList holds for categoryName (exact, case-sensitive match) that
     * are not among the selected names in oldServiceList. For example, old selected [P, Q] and
     * category names [P, Q, R] give [R].
     */
    public final List<String> computeNewServiceNames(List<ServiceOfferedData> oldServiceList, String categoryName) {

        List<String> oldUserSelectServiceList = new ArrayList<>(); // 3 2 1 jo user pehle select kiya tha uski list
        List<String> newUserSelectServiceList = new ArrayList<>(); // 3 2 1 5 4 and sirf 4 5 ir rahunga jab hum remove kar denge

        for (int i = 0; i < oldServiceList.size(); i++) {
            // Entries with a null selected flag are skipped before unboxing, as are selected
            // entries with empty names.
            if (oldServiceList.get(i).getIsSelected() != null) {
                if (oldServiceList.get(i).getIsSelected() && !TextUtils.isEmpty(oldServiceList.get(i).getName())) {
                    oldUserSelectServiceList.add(oldServiceList.get(i).getName());
                }
            }
        }
        if (null != filterDataList) {
            for (int i = 0; i < filterDataList.size(); i++) {
                // Records with an empty category or an empty name are skipped.
                if (!TextUtils.isEmpty(filterDataList.get(i).getCategoryName())) {
                    if (filterDataList.get(i).getCategoryName().equals(categoryName)) {
                        if (!TextUtils.isEmpty(filterDataList.get(i).getName())) {
                            newUserSelectServiceList.add(filterDataList.get(i).getName());
                        }
                    }
                }
            }
        }
        //remove matched old list
        newUserSelectServiceList.removeAll(oldUserSelectServiceList);
        // removeAll drops every copy of a matched name, so duplicates go together; the remaining
        // names keep the order they had in filterDataList.
        return newUserSelectServiceList;
    }

    /**
     * Requests filter records for the stored profession;
     * ExpertServiceOfferedFilterResponseListener receives this activity. The loader is shown
     * before sending and dismissed here only when sending throws or the network is down.
     */
    public final void loadServiceFilters() {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            ServiceOfferedFilterRequest request = new ServiceOfferedFilterRequest();
            request.setProfession(SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
            try {
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getServiceOfferedFilter(request, new ExpertServiceOfferedFilterResponseListener(this));

            } catch (RestError re) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();
}
