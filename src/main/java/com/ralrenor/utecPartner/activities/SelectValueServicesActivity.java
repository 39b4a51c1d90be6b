/*
 * Shows value-added services as a list and returns the chosen ones to the caller under the
 * "amount" extra. When the caller passes a non-empty "amount" list, that list serves as both the
 * full set and the selected set and is shown at once; otherwise, with a network connection, the
 * services are requested through ValueAddedServicesCommunicator and a
 * ValueServicesResponseListener gets the reply. setupRecyclerView filters the lists, dropping the
 * Vaastu entry, and hands them to a SelectValueServiceAdapter. Submit copies selectedServices into
 * the result, while the back image just finishes.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.SelectValueServiceAdapter;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class SelectValueServicesActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = SelectValueServicesActivity.class.getSimpleName();
    public ImageView backImage;
    public RecyclerView recyclerView;
    public Button submitButton;
    public SelectValueServiceAdapter adapter;
    /**
     * allServices feeds filteredServices and selectedServices feeds filteredSelectedServices; the
     * adapter is given the two filtered lists.
     */
    public List<ServiceInfo> allServices = new ArrayList<>();
    public List<ServiceInfo> selectedServices = new ArrayList<>();
    public List<ServiceInfo> filteredServices = new ArrayList<>();
    public List<ServiceInfo> filteredSelectedServices = new ArrayList<>();
    public int lastPosition = 0, visibleCount = 0;
    // Availability replies received so far, and 1 once any service is offered at the pincode.
    public int checkedServiceCount = 0, serviceAvailable = 0;
    public SharedPreferencesHelper preferencesHelper;
    public UtecLoaderView loaderView;
    public RelativeLayout serviceUnavailableLayout;

    /**
     * Ignores every click it receives.
     */
    public final RecyclerViewClickListener clickListener = (view, cardPosition, operation) -> {
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                // Copied into an ArrayList because putParcelableArrayListExtra takes that type and
                // selectedServices is declared as a plain List.
                ArrayList<ServiceInfo> amount = new ArrayList<>(selectedServices);
                Intent i = new Intent();
                i.putParcelableArrayListExtra("amount", amount);
                for (ServiceInfo serviceInfo : amount) {
                    if (serviceInfo.getIsSelected()) {
                        String txtServC = serviceInfo.getEngName();
                        String txtServ = serviceInfo.getEngName();
                    }
                }
                // The caller gets RESULT_OK with the list even when the list is empty.
                setResult(RESULT_OK, i);
                finish();
                break;
            case R.id.back_image:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_value_services);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext());

        backImage = findViewById(R.id.back_image);
        recyclerView = findViewById(R.id.recycler_view);
        submitButton = findViewById(R.id.submit_button);
        serviceUnavailableLayout = findViewById(R.id.service_unavailable);
        loaderView = findViewById(R.id.utec_loader_view);

        backImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        // A missing bundle or a missing extra keeps the empty default list.
        if (bundle != null && bundle.getParcelableArrayList("amount") != null) {
            selectedServices = bundle.getParcelableArrayList("amount");
        }

        // An empty list, whether passed in or left at the default, means the services have to be
        // fetched.
        if (selectedServices.size() == 0) {
            NetworkHelper helper = NetworkHelper.getOrCreateInstance(this.getApplicationContext());
            boolean isNetworkAvailable = helper.isNetworkAvailable(true);
            // Without a network no request is made and no list is built here.
            if (isNetworkAvailable) {
                SimpleGetRequest request = new SimpleGetRequest();
                // The loader goes up before the request; if getServices throws RestError, the
                // catch takes it down and shows the default error toast.
                loaderView.showUtecLoader(SelectValueServicesActivity.this);
                try {
                    ValueAddedServicesCommunicator.getOrCreateInstance(this.getApplicationContext()).getServices(request, new ValueServicesResponseListener(SelectValueServicesActivity.this));
                } catch (RestError restError) {
                    loaderView.dismissUtecLoader(SelectValueServicesActivity.this);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources()
                            .getString(R.string.common_default_error_message), 3);
                }
            }
        } else {
            // The passed list also becomes the full set, so the rows shown are exactly the
            // services the caller sent.
            allServices.addAll(selectedServices);
            setupRecyclerView();
        }


    }

    /**
     * Both filtered lists are only appended to, never cleared, so each call adds to whatever
     * earlier calls left in them.
     */
    public final void setupRecyclerView() {
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout on item changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SelectValueServicesActivity.this);
        recyclerView.setLayoutManager(layoutManager);

        // Keeps entries that are non-null, have a non-empty English name and whose name is not
        // exactly "Vaastu Service"; for example [A, Vaastu Service, null] gives [A].
        for (int i = 0; i < allServices.size(); i++) {
            if (allServices.get(i) != null) {
                if (!TextUtils.isEmpty(allServices.get(i).getEngName())) {
                    if (!allServices.get(i).getEngName().equals("Vaastu Service")) {
                        filteredServices.add(allServices.get(i));
                    }
                }
            }
        }

        // Walks selectedServices by index but tests the allServices entry at the same index; on
        // the path from onCreate, allServices is a copy of selectedServices, so the indices line
        // up.
        for (int i = 0; i < selectedServices.size(); i++) {
            if (allServices.get(i) != null) {
                if (!TextUtils.isEmpty(allServices.get(i).getEngName())) {
                    if (!allServices.get(i).getEngName().equals("Vaastu Service")) {
                        filteredSelectedServices.add(selectedServices.get(i));
                    }
                }
            }
        }

        adapter = new SelectValueServiceAdapter(SelectValueServicesActivity.this, filteredServices, clickListener, filteredSelectedServices);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
