/*
 * Lets a partner build and submit the list of services they offer. onCreate sets up the screen
 * based on the stored profession: a dealerRetailer gets no at-least-one hint and an enabled submit
 * button. It then asks the server for the current services through a response listener that is
 * handed this activity. A service typed by hand is appended to servicesList, and the adapter is
 * then either created by setupRecyclerView or refreshed with notifyDataSetChanged. Submit sends
 * the whole list, but only after a one-second tap guard, an empty-list check and a network check.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ServicesOfferedAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ServiceOfferedData;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostServiceOfferedRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ServiceOfferedRequestNew;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpertServiceOfferedActivity extends BaseActivity implements View.OnClickListener {
    public static final String tag = ExpertServiceOfferedActivity.class.getSimpleName();

    public TextView mandatoryFieldsText, selectFieldsText, addServiceText, addServiceManuallyText;
    public EditText serviceEditText;
    public FrameLayout addFrameClick, addFrameText;
    public ImageView backButton;
    public RecyclerView serviceRecyclerView;
    public Button submitButton;
    public UtecLoaderView loaderView;

    /**
     * Every entry goes into the submit request, selected or not; manual entries are appended here
     * and the adapter is then notified.
     */
    public List<ServiceOfferedData> servicesList = new ArrayList<>();
    public ServicesOfferedAdapter adapter;
    /**
     * Elapsed-realtime of the last accepted submit tap; starting at 0, the first tap passes the
     * guard once the device has been up for over a second.
     */
    public long lastClickTime = 0;
    /**
     * Set from the cached profile JSON in setupRecyclerView; stays empty if that JSON is absent or
     * cannot be parsed.
     */
    public String profileStatus = "";
    public int pendingCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_service_offered);

        mandatoryFieldsText = (TextView) findViewById(R.id.mandatory_fields);
        selectFieldsText = (TextView) findViewById(R.id.select_fields);
        addServiceText = (TextView) findViewById(R.id.add_service);
        serviceEditText = (EditText) findViewById(R.id.service_text);
        addServiceManuallyText = (TextView) findViewById(R.id.add_service_manually);
        addFrameClick = (FrameLayout) findViewById(R.id.add_frame_click);
        addFrameText = (FrameLayout) findViewById(R.id.add_frame_text);
        backButton = (ImageView) findViewById(R.id.back_button);
        serviceRecyclerView = (RecyclerView) findViewById(R.id.service_recycler_view);
        submitButton = (Button) findViewById(R.id.submit_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        // Submit starts disabled. In this activity it becomes enabled right away only for
        // dealerRetailer, or after a manual add in onClick.
        submitButton.setClickable(false);
        submitButton.setEnabled(false);

        addServiceText.setOnClickListener(this);
        addServiceManuallyText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        serviceEditText.addTextChangedListener(new ServiceTextWatcher(this));
        // The text-entry frame stays hidden until the add-service link swaps it in for the
        // add-button frame.
        addFrameText.setVisibility(View.GONE);

        // dealerRetailer sees no hint and no add link and may submit at once; other professions
        // get the red-asterisk hint built below.
        if (SharedPreferencesHelper.getInstance().preferences.getString("profession", null).equals("dealerRetailer")) {
            mandatoryFieldsText.setVisibility(View.GONE);
            addServiceText.setVisibility(View.GONE);
            selectFieldsText.setVisibility(View.GONE);
            setSubmitEnabled(true);
        } else {
            selectFieldsText.setVisibility(View.VISIBLE);
            // A colored asterisk followed by the localized hint in grey, rendered as styled text
            // by Html.fromHtml.
            String secondaryMandatoryFieldsText = "<font color=#F34A04>*" + "</font>" + "<font color=#BBBBC5>" + getResources().getString(R.string.atleast_one_service) + "</font>";
            mandatoryFieldsText.setText(Html.fromHtml(secondaryMandatoryFieldsText));
        }

        String profession = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
        // Current services are requested at once, and the result goes to
        // ExpertServiceOfferedResponseListener with this activity. A RestError while sending only
        // shows a toast, and the list stays empty.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            ServiceOfferedRequestNew request = new ServiceOfferedRequestNew();

            try {
                // send request
                PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getOfferedServices(request, new ExpertServiceOfferedResponseListener(this), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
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
            case R.id.add_service:
                // Submit is disabled while the entry field is open, so nothing is sent mid-typing;
                // the field is cleared so each add starts blank.
                setSubmitEnabled(false);
                addFrameClick.setVisibility(View.GONE);
                addFrameText.setVisibility(View.VISIBLE);
                serviceEditText.setText("");

                break;
            case R.id.add_service_manually:
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Blank or whitespace-only input is ignored, leaving the entry frame open and
                // submit disabled. Otherwise the trimmed name (for example " AC repair " becomes
                // "AC repair") is stored as a selected custom service that is not yet marked as
                // added.
                if (!TextUtils.isEmpty(serviceEditText.getText().toString().trim())) {
                    ServiceOfferedData serviceOffered = new ServiceOfferedData();
                    serviceOffered.setName(serviceEditText.getText().toString().trim());
                    serviceOffered.setOrigin("custom");
                    serviceOffered.setIsSelected(true);
                    serviceOffered.setIsAlreadyAdded(false);
                    servicesList.add(serviceOffered);
                    HashMap<String, String> eventMap = new HashMap<>();
                    eventMap.put("AddedService", serviceEditText.getText().toString().trim());
                    // The adapter is created on the first manual add if none exists yet; later
                    // adds just refresh it.
                    if (null == adapter) {
                        setupRecyclerView();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    setSubmitEnabled(true);
                    addFrameText.setVisibility(View.GONE);
                    addFrameClick.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.back_button:
                setResult(RESULT_CANCELED, getIntent());
                finish();
                break;
            case R.id.submit_button:
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                int k = servicesList.size();
                // An empty list is rejected with a toast before any network work.
                if (null != servicesList && servicesList.size() == 0) {
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.mandatory_fields_unfilled), 2);
                    return;
                }

                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                    // The loader is shown just before sending and is dismissed here only if
                    // sending throws; otherwise ExpertServiceOfferedResponseListener2 gets this
                    // activity.
                    PostServiceOfferedRequest request = new PostServiceOfferedRequest(servicesList);
                    loaderView.showUtecLoader(this);
                    try {
                        // send request
                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).postOfferedServices(request, new ExpertServiceOfferedResponseListener2(this));
                    } catch (RestError re) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
                }

                break;
        }
    }

    /**
     * Sets isAlreadyAdded to match isSelected for each entry, so selected entries become added and
     * the rest are cleared, then refreshes the list. The adapter must already exist;
     * setupRecyclerView calls this only after creating it.
     */
    public final void syncAlreadyAddedFlags() {
        for (int j = 0; j < servicesList.size(); j++) {
            if (servicesList.get(j).getIsSelected()) {
                servicesList.get(j).setIsAlreadyAdded(true);
            } else {
                servicesList.get(j).setIsAlreadyAdded(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public final void setupRecyclerView() {

        serviceRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        serviceRecyclerView.setLayoutManager(llm);

        // itemClickListener is an instance field initialized during construction, so it is set by
        // the time this runs.
        adapter = new ServicesOfferedAdapter(getApplicationContext(), servicesList, itemClickListener);
        serviceRecyclerView.setAdapter(adapter);
        String profession = SharedPreferencesHelper.getInstance().preferences.getString("profession", null);
        // Only non-dealer partners whose cached profile status is approved or submitted, in any
        // letter case, get their selections turned into already-added flags. A JSON error leaves
        // the flags unchanged.
        if (!profession.equals("dealerRetailer")) {
            String response = SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    JSONObject result = responseObject.getJSONObject("result");
                    JSONObject jsonProfile = result.getJSONObject("profile");
                    profileStatus = String.valueOf(jsonProfile.get("status"));
                    if (profileStatus.equalsIgnoreCase("approved") || profileStatus.equalsIgnoreCase("submitted")) {
                        syncAlreadyAddedFlags();
                    }
                } catch (JSONException exception) {
                }
            }
        }
    }

    /**
     * Built during construction with this activity and handed to the adapter as its item click
     * handler.
     */
    public final RecyclerViewClickListener itemClickListener = new ExpertServiceSelectClickListener(this);

    /**
     * Changes the enabled state and the background drawable together, so a disabled button also
     * looks disabled.
     */
    public final void setSubmitEnabled(boolean isEnable) {
        if (isEnable) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.button_background);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }

    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();
}
