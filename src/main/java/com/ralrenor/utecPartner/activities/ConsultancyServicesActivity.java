/*
 * Lets the user pick an address and then one or more consultancy stages, and passes the picked
 * stages on to ConsultancyServicesSelect. onCreate copies the office address fields held in
 * SharedPreferencesHelper into its cache-address fields. When a cached address exists, it shows
 * the stage list and calls fetchStages straight away; otherwise only the address-entry layout is
 * visible. An address picked later through BottomLocationChanged arrives in onSavedAddressSelected
 * or onActivityResult, each of which calls showConsultancyList and then refreshCacheAddress to
 * reload the stages. Taps on stage rows arrive in onRecyclerItemClick, which keeps selectedIndexes
 * and the Next button's enabled state in step.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.requestObjects.ConsultancyServicesRequest;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.Stage;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

/**
 * Implements TraceFieldInterface so that _nr_setTrace can be called on it, and onCreate wraps its
 * body in TraceMachine enter and exit calls.
 */
@Instrumented
public class ConsultancyServicesActivity extends AppCompatActivity implements View.OnClickListener, RecyclerViewClickListener, SetSelectedLocationListener,TraceFieldInterface {
    public static final String TAG = ConsultancyServicesActivity.class.getSimpleName();
    /**
     * Holds the item ids of ticked stage rows in tick order, with no duplicates. onClick uses each
     * id as a position into stages, and the first id supplies the serviceName extra.
     */
    public final ArrayList<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Passed unchanged to each BottomLocationChanged this screen creates; nothing in this class
     * reassigns it, so it stays an empty string here.
     */
    public String currentLocation="";
    /**
     * Created fresh on each address tap in onClick and null until then, which is why
     * onActivityResult checks it before saving.
     */
    public BottomLocationChanged bottomLocationChanged;
    public TextView changeText;
    public TextView addressText;
    public LinearLayout addressLayout;
    public RecyclerView stagesRecycler;
    public Button btnNext;
    /**
     * Stage rows in display order, which the positions in selectedIndexes index into; this class
     * reads the list but does not fill it.
     */
    public ArrayList<Stage> stages;
    /**
     * Keeps its previous value when onSavedAddressSelected matches none of its branches, so the
     * cache can be given the last built address again.
     */
    public String fullAddress = "";
    public LinearLayout llConsultancyList;
    public ScrollView scrollViewll;
    /**
     * Read from the customerId intent extra, 0 when the extra is absent, and forwarded to the next
     * screen.
     */
    public Integer customerId;

    /**
     * Builds the address text from the selected saved address, caches it and reloads the stages
     */
    @Override
    public void onSavedAddressSelected(long addressId, SaveAddressDetails selectedAddress) {
        // The branches are tried in order: street and city both present give the full form, city
        // alone gives pincode and city, and street alone gives only the selected fields. Each
        // branch also needs setLatLongFromAddress to return false.
        if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(selectedAddress) && !TextUtils.isEmpty(selectedAddress.getStreetAddress()) && !TextUtils.isEmpty(selectedAddress.getCity())) {
            fullAddress = com.android.tools.r8.AppHelpers.appendFullAddress(selectedAddress, new StringBuilder(), ",", ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(selectedAddress) && !TextUtils.isEmpty(selectedAddress.getCity())) {
            fullAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(selectedAddress, new StringBuilder(), ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(selectedAddress) && !TextUtils.isEmpty(selectedAddress.getStreetAddress())) {
            fullAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(selectedAddress, new StringBuilder(), ",");
        }
        // The cache is written even when no branch matched, using whatever latitude, longitude,
        // city and pincode the address carries; the pincode is stored as text through
        // String.valueOf.
        SharedPreferencesHelper.getInstance().setCacheAddressLatitude(selectedAddress.getLatitude());
        SharedPreferencesHelper.getInstance().setCacheAddressLongitude(selectedAddress.getLongitude());
        SharedPreferencesHelper.getInstance().setCacheAddressCity(selectedAddress.getCity());
        SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(selectedAddress.getPincode()));
        SharedPreferencesHelper.getInstance().setCacheAddress(fullAddress);
        // The list views are looked up before refreshCacheAddress, which writes the cached text
        // and starts the fetch.
        showConsultancyList();
        String getAddress = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getCacheAddress();
        refreshCacheAddress();
    }

    @Override
    public void onRecyclerItemClick(View caller, int itemId, int itemAction) {
        // CHECKBOX marks a tick; any other action is treated as an untick.
        if(itemAction == ClickAction.CHECKBOX) {
            // The contains check stops a repeated tick from adding the same id twice, which would
            // otherwise send that stage twice.
            if(!selectedIndexes.contains(itemId)) {
                selectedIndexes.add(itemId);
            }
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.button_background);
        } else {
            if(selectedIndexes.contains(itemId)) {
                // The cast to Integer makes ArrayList call remove(Object) and remove the value;
                // remove(int) would treat itemId as a position, so id 3 in the list [3] would
                // throw instead of emptying the list.
                selectedIndexes.remove((Integer) itemId);
            }
            // Next is disabled only when the last tick is removed; with ids 1 and 4 ticked,
            // unticking 1 leaves Next enabled.
            if(selectedIndexes.isEmpty()) {
                btnNext.setEnabled(false);
                btnNext.setBackgroundResource(R.drawable.button_background_disabled);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // bottomLocationChanged is only assigned when the location dialog is opened from onClick,
        // so the address is only saved through it when it still exists. Both request codes end by
        // showing the list and fetching the stages again.
        if (Activity.RESULT_OK == resultCode && 1001 == requestCode) {
            if (bottomLocationChanged != null) {
                bottomLocationChanged.saveSelectedAddress();
            }
            showConsultancyList();
            String getAddress = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getCacheAddress();
            refreshCacheAddress();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            showConsultancyList();
            String getAddress = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getCacheAddress();
            refreshCacheAddress();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ConsultancyServicesActivity.this.finish();
    }

    /**
     * Opens the selection screen with the chosen stages, or shows the location dialog when the address is tapped
     */
    @Override
    public void onClick(View button) {
        switch (button.getId()) {
            case R.id.back_button:
                ConsultancyServicesActivity.this.finish();
                break;
            case R.id.btnNext:
                Intent intent = new Intent(this, ConsultancyServicesSelect.class);
                ArrayList<Stage> list = new ArrayList<>();
                // Copies the ticked stages in tick order; with selectedIndexes [2, 0] the list
                // holds stage 2 and then stage 0.
                for(int i=0; i<selectedIndexes.size(); i++) {
                    list.add(stages.get(selectedIndexes.get(i)));
                }
                Bundle bundle = new Bundle();
                // The service name comes from the first ticked stage, so this step needs at least
                // one tick, which is also what enables Next.
                bundle.putString("serviceName", stages.get(selectedIndexes.get(0)).getName());
                bundle.putInt("customerId", customerId);
                // The address is passed as the displayed text; refreshCacheAddress fills that text
                // from the cached address.
                bundle.putString("Address", String.valueOf(addressText.getText()));
                // The picked stages are sent under the key cacheAddress as a Serializable
                // ArrayList, so each Stage must be serializable when the bundle is written.
                bundle.putSerializable("cacheAddress", list);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.btn_AddLocation:
            case R.id.plot_address:
            case R.id.change_text:
                // A new helper is made on each tap and replaces any earlier one, so
                // onActivityResult saves through the most recent dialog.
                bottomLocationChanged = new BottomLocationChanged(getApplicationContext(), ConsultancyServicesActivity.this, this, null, false, currentLocation);
                bottomLocationChanged.showLocationDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) { TraceMachine.startTracing("ConsultancyServicesActivity");TraceMachine.enterMethod(null, "ConsultancyServicesActivity#onCreate", null );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_services);
        // Defaults to 0 when the starting intent has no such extra.
        customerId = getIntent().getIntExtra("customerId", 0);
        // Must run first because addressLayout and addressText are used further down.
        setLocationView();
        // Each office field is copied into the matching cache field only when it is present, so a
        // missing office field leaves the earlier cache value in place.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null) {
            com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null) {
            com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
        }
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null) {
            // The pincode needs both a non-null value and a non-empty check before it is copied.
            if (!com.android.tools.r8.AppHelpers.isOfficePincodeEmpty()) {
                com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
            }
        }
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty()) {
            com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());
        }
        String getAddress = SharedPreferencesHelper.getInstance().getCacheAddress();
        // Only null counts as no address here; an empty cached string still takes the list branch
        // and fetches stages.
        if(getAddress == null) {
            addressLayout.setVisibility(View.VISIBLE);
        } else {
            addressLayout.setVisibility(View.GONE);
            // Repeats the lookups in showConsultancyList inline and also writes the address text
            // before the first fetch.
            llConsultancyList = findViewById(R.id.ll_consultancy_list);
            llConsultancyList.setVisibility(View.VISIBLE);
            addressText.setText(getAddress);
            scrollViewll = findViewById(R.id.scroll_view_ll_list);
            scrollViewll.setVisibility(View.VISIBLE);
            stagesRecycler = findViewById(R.id.rvStagesOfRecyclerView);
            stagesRecycler.setVisibility(View.VISIBLE);
            btnNext = findViewById(R.id.btnNext);
            btnNext.setOnClickListener(this);
            fetchStages();
        }
        TraceMachine.exitMethod();    }

    /**
     * Shows the cached address and reloads the stages
     */
    public final void refreshCacheAddress() {
        String getAddress = SharedPreferencesHelper.getInstance().getCacheAddress();
        // Reads the cache back instead of taking a parameter, so callers must store the address
        // first, as onSavedAddressSelected does.
        addressText.setText(getAddress);
        addressLayout.setVisibility(View.GONE);
        fetchStages();
    }

    public final void fetchStages() {
        // When offline, a toast is shown and nothing is fetched, so the list keeps what it had.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // The request carries the fixed label Consultancy Services Stages.
            ConsultancyServicesRequest consultancyServicesRequest = new ConsultancyServicesRequest("Consultancy Services Stages");
            try {
                // The result is handled by ConsultancyServicesResponseListener, which is given
                // this activity; a RestError thrown while sending is turned into the default error
                // toast.
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchConsultancyServices(consultancyServicesRequest, new ConsultancyServicesResponseListener(ConsultancyServicesActivity.this));
            } catch (RestError error) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), "No Internet Connection", 3);
        }
    }

    /**
     * This method will intialize RecyclerView and Layouts
     */

    public final void showConsultancyList() {
        // Looks the views up on every call, so the fields are set even when onCreate took the
        // no-address branch and never assigned them.
        llConsultancyList = findViewById(R.id.ll_consultancy_list);
        scrollViewll = findViewById(R.id.scroll_view_ll_list);
        scrollViewll.setVisibility(View.VISIBLE);
        llConsultancyList.setVisibility(View.VISIBLE);
        stagesRecycler = findViewById(R.id.rvStagesOfRecyclerView);
        stagesRecycler.setVisibility(View.VISIBLE);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setOnClickListener(this);
        addressLayout.setVisibility(View.GONE);
    }

    private void setLocationView() {
        // Registers this activity for four tappable views; onClick routes by id, and the
        // add-location, address and change views all open the location dialog.
        TextView addLocationText = findViewById(R.id.btn_AddLocation);
        addLocationText.setOnClickListener(this);
        changeText = findViewById(R.id.change_text);
        changeText.setOnClickListener(this);
        addressText = findViewById(R.id.plot_address);
        addressText.setOnClickListener(this);
        addressLayout = findViewById(R.id.linear_address);
        ImageView backArrow = findViewById(R.id.back_button);
        backArrow.setOnClickListener(this);
    }

    // Tracing is started with a null trace, so the injected trace is not kept
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports each start to ApplicationStateMonitor, paired with the stop report in onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
