/*
 * Shows the partner's service requests as a paged list. The list is narrowed by one service-type
 * toggle and one status picked from a dropdown. onCreateView inflates the layout once, binds the
 * views, asks for plot details, and builds the list and the dropdown. onResume then chooses the
 * starting toggle from a stored import flag. Every change of toggle or dropdown item goes through
 * resetAndReload, which rebuilds the filter list, clears the request list and paging state, and
 * fetches the first page with loadServiceRequests. Scrolling down to the last row fetches further
 * pages, and isLoading and isLastPage gate each request.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.FeedBackRatingDetailsActivity;
import com.ralrenor.utecPartner.adapters.MyWorkListAdapter;
import com.ralrenor.utecPartner.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.FeedBackRatingListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.requestObjects.ServiceFilterRequest;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment implements the click, checked-change, draft-callback and trace-field interfaces
 * itself, so bindViews can register this one instance on every arrow, edit text and toggle.
 */
@Instrumented
public class MyWorkFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnGetDraftInterface, TraceFieldInterface {


    /**
     * Simple class name, available as a log tag.
     */
    public static final String TAG = MyWorkFragment.class.getSimpleName();

    /**
     * Dropdown of status options; its open and close events swap the arrow image in setupSpinner.
     */
    public CustomSpinner requestTypeSpinner;
    /**
     * Shows the chosen status name; tapping it opens the dropdown through onLoanTypeClick.
     */
    public EditText requestTypeEdit;
    public ImageView arrowImage;
    /**
     * Service-type toggles kept mutually exclusive by onCheckedChanged; the checked one is also
     * disabled so it cannot be unchecked by a tap.
     */
    public ToggleButton allToggle, homeDesignToggle, consultancyServiceToggle, detailEstimationToggle, financialAssistanceToggle;
    public RecyclerView recyclerView;
    public View rootView = null;
    /**
     * Set from getActivity() in onCreate, before onCreateView runs, and used as the context for
     * the feedback intent and the dropdown font.
     */
    public Context activity;
    /**
     * Options for the dropdown; each item's selected flag is rewritten on every selection.
     */
    public List<SpinnerObject> spinnerItems;
    public ServiceRequestSpinnerAdapter spinnerAdapter;
    public String selectedSpinnerItem;
    public RelativeLayout emptyLayout;
    public TextView resultMsgText;
    /**
     * Scroll measurements written by the scroll listener and zeroed by resetAndReload.
     */
    public int firstVisiblePosition, visibleItemCount, totalItemCount;
    /**
     * The same list instance is handed to MyWorkListAdapter; because the field is final,
     * resetAndReload clears it in place instead of replacing it.
     */
    public final List<ServiceRequestDetails> requests = new ArrayList<>();
    /**
     * Status sent with each request; null means no status filter, which is what the "all" dropdown
     * item maps to.
     */
    public String statusFilter = null;
    public MyWorkListAdapter listAdapter;
    /**
     * Set just before a request is sent; while true, loadServiceRequests and the scroll listener
     * send nothing more.
     */
    public boolean isLoading = false;
    /**
     * Checked by the scroll listener before asking for the next page; resetAndReload sets it back
     * to false.
     */
    public boolean isLastPage = false;
    /**
     * Paging window sent in every ServiceFilterRequest; resetAndReload restores offset 0 and page
     * size 10 for a first page.
     */
    public Integer offset = 0;
    public Integer pageSize = 10;
    /**
     * Holds at most one service-type key, chosen by resetAndReload; it stays empty when the "all"
     * toggle is on.
     */
    public final List<String> filters = new ArrayList<>();
    public int pageIndex;
    public ToggleButton onsiteTestingToggle, valueAddedToggle, askTheExpertToggle;

    /**
     * Feedback Popup Listener
     */
    public final FeedBackRatingListener feedbackListener = new FeedBackRatingListener() {
        @Override
        public void onFeedbackRated(int ratingStar, long serviceRequestId, String serviceRequestName) {
            // Starts the rating details screen with the star count, request id and request name
            // under the keys the intent extras use here.
            Intent intent = new Intent(activity, FeedBackRatingDetailsActivity.class);
            intent.putExtra("ratingStar", ratingStar);
            intent.putExtra("serviceRequestId", serviceRequestId);
            intent.putExtra("serviceRequestName", serviceRequestName);
            startActivity(intent);
        }
    };

    /**
     * Request Item Click Listener
     */
    public final RecyclerViewClickListener itemClickListener = new MyWorkItemClickListener(this);


    public boolean redirectPending = false;
    public String lastQuery;

    public MyWorkFragment() {
        // Required empty public constructor
    }

    /**
     * Both the arrow image and the edit text route here, so either tap opens the dropdown list.
     */
    private void onLoanTypeClick(View v) {
        requestTypeSpinner.performClick();
    }

    /**
     * Draft callback from CommonApiClass.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        // Passes the response to AppPreferences together with the service request id held by the
        // PlansRoomSingletonClass instance, with null as the second argument.
        AppPreferences.restoreDraftData(restResponse, null, PlansRoomSingletonClass.getInstance().getServiceRequestId());
        refreshDraftList();
    }

    public final void refreshDraftList() {
    }


    /**
     * binding views to views objects
     */
    public final void bindViews() {

        // Must run after rootView is inflated, because every later setup step reads the fields
        // assigned here.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        requestTypeEdit = (EditText) rootView.findViewById(R.id.request_type_edt);
        arrowImage = (ImageView) rootView.findViewById(R.id.arrow_request_type);
        requestTypeSpinner = (CustomSpinner) rootView.findViewById(R.id.request_type_spinner);
        allToggle = (ToggleButton) rootView.findViewById(R.id.all_toggle);
        homeDesignToggle = (ToggleButton) rootView.findViewById(R.id.home_design_toggle);
        consultancyServiceToggle = (ToggleButton) rootView.findViewById(R.id.consultancy_service_toggle);
        detailEstimationToggle = (ToggleButton) rootView.findViewById(R.id.detail_estimation_toggle);
        financialAssistanceToggle = (ToggleButton) rootView.findViewById(R.id.financial_assistance_toggle);
        this.emptyLayout = rootView.findViewById(R.id.relative_empty);
        this.resultMsgText = rootView.findViewById(R.id.result_msg_txt);
        HorizontalScrollView scrollView = rootView.findViewById(R.id.scroll_view);
        this.onsiteTestingToggle = rootView.findViewById(R.id.onsite_testing_toggle);
        this.valueAddedToggle = rootView.findViewById(R.id.value_added_toggle);
        this.askTheExpertToggle = rootView.findViewById(R.id.ask_the_expert_toggle);
        UtecLoaderView utecLoaderView = (UtecLoaderView) rootView.findViewById(R.id.utec_loader_view);

        // The "all" toggle is checked before any listener is attached, so this initial state does
        // not trigger onCheckedChanged or a reload. Disabling it stops the user from unchecking
        // the only active toggle.
        allToggle.setChecked(true);
        allToggle.setEnabled(false);


        //============Clicks===========

        arrowImage.setOnClickListener(this);
        // The fragment's onClick dispatches on view id, so both views reach onLoanTypeClick.
        requestTypeEdit.setOnClickListener(this);

        //========Toggle Tags=========

        allToggle.setOnCheckedChangeListener(this);
        // Registered after the initial setChecked above, so only later changes reach
        // onCheckedChanged.
        homeDesignToggle.setOnCheckedChangeListener(this);
        consultancyServiceToggle.setOnCheckedChangeListener(this);
        detailEstimationToggle.setOnCheckedChangeListener(this);
        financialAssistanceToggle.setOnCheckedChangeListener(this);
        onsiteTestingToggle.setOnCheckedChangeListener(this);
        valueAddedToggle.setOnCheckedChangeListener(this);
        askTheExpertToggle.setOnCheckedChangeListener(this);

    }


    /**
     * method to load service requests
     *
     * @param status  filter status
     * @param filters filter List
     */
    public final void loadServiceRequests(String status, List<String> filters) {
        // A request is sent only when none is in flight and the network helper reports a
        // connection; otherwise the call does nothing, and nothing is queued.
        if (!this.isLoading && NetworkHelper.getOrCreateInstance(getActivity()).isNetworkAvailable(true)) {
            try {
                // The flag is raised before the request so that scroll events arriving meanwhile
                // cannot send a second page request.
                isLoading = true;
                ServiceFilterRequest serviceFilterRequest = new ServiceFilterRequest(pageSize, offset, status, filters);
                // The response listener is given this fragment and the same filters list, so it
                // sees the filter that was active when the page was requested.
                PartnerProfileServiceCommunicator.initialize(getActivity()).getServiceRequests(serviceFilterRequest, new ServiceRequestResponseListener(this, filters));
            } catch (RestError restError) {
                // On RestError a status toast appears and the flag is lowered, so the next scroll
                // or filter change can try again.
                AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_default_error_message), 3);

                isLoading = false;
            }
        }
    }


    /**
     * Load plot address data
     */
    public final void loadPlotAddress() {
        // Uses the application context from FacebookSdk for the network check, the request and the
        // toasts, not the fragment's activity.
        if (NetworkHelper.getOrCreateInstance(FacebookSdk.getApplicationContext()).isNetworkAvailable(true)) {
            GetPlotAddressRequest request = new GetPlotAddressRequest();
            try {
                // The reply goes to PlotAddressResponseListener, which receives this fragment.
                UserProfileServiceCommunicator.initInstance(FacebookSdk.getApplicationContext()).getPlotDetails(request, new PlotAddressResponseListener(this));
            } catch (RestError restError) {
                // A long toast appears on either failure path, whether the request throws
                // RestError or no network is found.
                AndroidDesignHelper.showLongToast(FacebookSdk.getApplicationContext(), getResources().getString(R.string.common_no_internet_message));
            }
        } else {
            AndroidDesignHelper.showLongToast(FacebookSdk.getApplicationContext(), getResources().getString(R.string.common_default_error_message));
        }
    }


    /**
     * Single entry point for every filter change. It rebuilds the filter from the toggles, drops
     * loaded rows and paging state, and fetches page one with the current statusFilter.
     */
    public final void resetAndReload() {
        if (filters.size() > 0) {
            filters.clear();
        }
        // The first checked toggle in this order decides the key. onCheckedChanged keeps at most
        // one toggle checked, so the order only matters if that rule is broken. With "all"
        // checked, no branch matches and filters stays empty.
        if (homeDesignToggle.isChecked()) {
            filters.add("visualization");
        } else if (consultancyServiceToggle.isChecked()) {
            filters.add("advisoryService");
        } else if (detailEstimationToggle.isChecked()) {
            filters.add("detailEstimate");
        } else if (financialAssistanceToggle.isChecked()) {
            filters.add("financialService");
        } else if (onsiteTestingToggle.isChecked()) {
            filters.add("consultancyServices");
        } else if (valueAddedToggle.isChecked()) {
            filters.add("valueAddedServices");
        } else if (askTheExpertToggle.isChecked()) {
            filters.add("askTheExpert");
        }
        // Cleared in place so the adapter's list instance stays the same.
        if (requests.size() > 0) {
            requests.clear();
        }
        // Lowering the flag lets the fresh first-page request go out even while an earlier page
        // request has not answered yet.
        isLoading = false;
        isLastPage = false;
        firstVisiblePosition = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        offset = 0;
        pageSize = 10;
        // Example: with the consultancy toggle on and the status "draft", this sends offset 0,
        // page size 10, status "draft" and filters ["advisoryService"].
        loadServiceRequests(statusFilter, filters);
    }

    /**
     * configuring RecycleView
     */
    public final void setupRecyclerView() {
        // Must run after bindViews, because it uses the recyclerView field and passes the requests
        // list and both listeners to the adapter.
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        listAdapter = new MyWorkListAdapter(getActivity(), itemClickListener, requests, feedbackListener);
        recyclerView.setAdapter(listAdapter);
        try {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls can trigger paging; upward scrolls and the dy of 0
                    // reported on layout are ignored.
                    if (dy > 0) {
                        visibleItemCount = recyclerView.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                        // Load the next page once the end of the list is reached
                        if (MyWorkFragment.this.firstVisiblePosition + MyWorkFragment.this.visibleItemCount == totalItemCount) {
                            if (!MyWorkFragment.this.isLoading && !MyWorkFragment.this.isLastPage) {
                                loadServiceRequests(statusFilter, filters);
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Setup filter spinner
     */
    public final void setupSpinner() {
        // Reads the activity field, so onCreate must have run; the bold font is applied to the
        // status text.
        Typeface typeFace = ResourcesCompat.getFont(activity, R.font.notosansbold);
        requestTypeEdit.setTypeface(typeFace);

        spinnerItems = new ArrayList<>();
        // Replaces the empty list created just above with the options from AppPreferences; the
        // adapter and the selection listener both read this field.
        spinnerItems = AppPreferences.getProgressFilterOptions(getActivity());

        spinnerAdapter = new ServiceRequestSpinnerAdapter(getActivity(), spinnerItems);
        requestTypeSpinner.setAdapter(spinnerAdapter);

        // A Spinner reports its initial selection after layout. So attaching this listener, here
        // or again from onResume, can lead to a resetAndReload for the first item.
        requestTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // Any selection means the dropdown has closed, so the arrow goes back to pointing
                // down.
                Drawable dropDown = getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6);
                arrowImage.setBackground(dropDown);

                if (spinnerItems != null && !spinnerItems.isEmpty()) {
                    for (int i = 0; i < spinnerItems.size(); i++) {
                        // The chosen item's selected flag is flipped and every other item's flag
                        // is cleared, so at most one item is marked. Choosing the same item twice
                        // unmarks it.
                        if (i == position) {
                            selectedSpinnerItem = spinnerItems.get(i).getName();
                            spinnerItems.get(i).setSelected(!spinnerItems.get(i).isSelected());
                        } else {
                            spinnerItems.get(i).setSelected(false);
                        }
                    }
                }

                // Position 0 gets the orange colour and any other position the primary text
                // colour. A non-blank name then overrides this with orange below.
                if (position == 0) {
                    requestTypeEdit.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_orange_dark));
                } else {
                    requestTypeEdit.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_color));
                }


                if (selectedSpinnerItem != null && selectedSpinnerItem.trim().length() > 0) {
                    requestTypeEdit.setText(selectedSpinnerItem);
                    requestTypeEdit.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_orange_dark));

                    // Status names are matched against string resources. "all" maps to null (no
                    // filter), "in progress" to "requested", "saved as drafts" to "draft", and any
                    // other name to "received".
                    if (selectedSpinnerItem.equals(getResources().getString(R.string.all))) {
                        statusFilter = null;
                    } else {
                        if (selectedSpinnerItem.equals(getResources().getString(R.string.spin_in_progress))) {
                            statusFilter = "requested";
                        } else if (selectedSpinnerItem.equals(getResources().getString(R.string.saved_as_drafts))) {
                            statusFilter = "draft";
                        } else {
                            statusFilter = "received";
                        }
                    }

                    // A reload happens only when the chosen item has a non-blank name; a blank
                    // name just empties the text field.
                    resetAndReload();
                } else {
                    requestTypeEdit.setText("");
                }
                // Redraws the dropdown rows so that the selected flags changed above show up.
                spinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });


        // Keeps the arrow in step with the dropdown: up while it is open, down once it closes.
        CustomSpinner.OnSpinnerEventsListener onSpinnerEventsListener = new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerClosed(AppCompatSpinner spinner) {
                arrowImage.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6));
            }

            @Override
            public void onSpinnerOpened(AppCompatSpinner spinner) {
                arrowImage.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orange));
            }
        };
        requestTypeSpinner.setSpinnerEventsListener(onSpinnerEventsListener);
    }

    /**
     * Toggle button on change listener
     */
    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {
        switch (toggleButton.getId()) {
            case R.id.all_toggle:
                // Unchecking a toggle needs no action, because a tap can only check one of the
                // enabled toggles, and that causes the uncheck.
                if (isChecked) {
                    this.homeDesignToggle.setChecked(false);
                    this.consultancyServiceToggle.setChecked(false);
                    this.detailEstimationToggle.setChecked(false);
                    this.financialAssistanceToggle.setChecked(false);
                    this.onsiteTestingToggle.setChecked(false);
                    this.valueAddedToggle.setChecked(false);
                    this.askTheExpertToggle.setChecked(false);
                    this.allToggle.setEnabled(false);
                    this.financialAssistanceToggle.setEnabled(true);
                    this.detailEstimationToggle.setEnabled(true);
                    this.consultancyServiceToggle.setEnabled(true);
                    this.homeDesignToggle.setEnabled(true);
                    this.onsiteTestingToggle.setEnabled(true);
                    this.valueAddedToggle.setEnabled(true);
                    this.askTheExpertToggle.setEnabled(true);

                    // Runs after all other toggles are unchecked, so resetAndReload finds no
                    // checked service toggle and sends an empty filter list.
                    resetAndReload();
                }
                break;
            case R.id.home_design_toggle:
                if (isChecked) {
                    this.allToggle.setChecked(false);
                    this.consultancyServiceToggle.setChecked(false);
                    this.detailEstimationToggle.setChecked(false);
                    this.financialAssistanceToggle.setChecked(false);
                    this.onsiteTestingToggle.setChecked(false);
                    this.valueAddedToggle.setChecked(false);
                    this.askTheExpertToggle.setChecked(false);

                    this.allToggle.setEnabled(true);
                    this.homeDesignToggle.setEnabled(false);
                    this.consultancyServiceToggle.setEnabled(true);
                    this.financialAssistanceToggle.setEnabled(true);
                    this.detailEstimationToggle.setEnabled(true);
                    this.onsiteTestingToggle.setEnabled(true);
                    this.valueAddedToggle.setEnabled(true);
                    this.askTheExpertToggle.setEnabled(true);

                    // With only the home design toggle checked, resetAndReload picks the
                    // "visualization" key.
                    resetAndReload();
                }
                break;
            case R.id.consultancy_service_toggle:
                if (isChecked) {
                    this.allToggle.setChecked(false);
                    this.homeDesignToggle.setChecked(false);
                    this.detailEstimationToggle.setChecked(false);
                    this.financialAssistanceToggle.setChecked(false);
                    this.onsiteTestingToggle.setChecked(false);
                    this.valueAddedToggle.setChecked(false);
                    this.askTheExpertToggle.setChecked(false);

                    this.consultancyServiceToggle.setEnabled(false);
                    this.allToggle.setEnabled(true);
                    this.homeDesignToggle.setEnabled(true);
                    this.financialAssistanceToggle.setEnabled(true);
                    this.detailEstimationToggle.setEnabled(true);
                    this.onsiteTestingToggle.setEnabled(true);
                    this.valueAddedToggle.setEnabled(true);
                    this.askTheExpertToggle.setEnabled(true);

                    resetAndReload();
                }
                break;
            case R.id.detail_estimation_toggle:
                if (isChecked) {
                    this.allToggle.setChecked(false);
                    this.homeDesignToggle.setChecked(false);
                    this.consultancyServiceToggle.setChecked(false);
                    this.financialAssistanceToggle.setChecked(false);
                    this.onsiteTestingToggle.setChecked(false);
                    this.valueAddedToggle.setChecked(false);
                    this.askTheExpertToggle.setChecked(false);

                    this.detailEstimationToggle.setEnabled(false);
                    this.allToggle.setEnabled(true);
                    this.consultancyServiceToggle.setEnabled(true);
                    this.homeDesignToggle.setEnabled(true);
                    this.financialAssistanceToggle.setEnabled(true);
                    this.onsiteTestingToggle.setEnabled(true);
                    this.valueAddedToggle.setEnabled(true);
                    this.askTheExpertToggle.setEnabled(true);

                    resetAndReload();
                }
                break;
            case R.id.financial_assistance_toggle:
                if (isChecked) {
                    this.allToggle.setChecked(false);
                    this.consultancyServiceToggle.setChecked(false);
                    this.detailEstimationToggle.setChecked(false);
                    this.homeDesignToggle.setChecked(false);
                    this.onsiteTestingToggle.setChecked(false);
                    this.valueAddedToggle.setChecked(false);
                    this.askTheExpertToggle.setChecked(false);

                    this.allToggle.setEnabled(true);
                    this.financialAssistanceToggle.setEnabled(false);
                    this.detailEstimationToggle.setEnabled(true);
                    this.consultancyServiceToggle.setEnabled(true);
                    this.homeDesignToggle.setEnabled(true);
                    this.onsiteTestingToggle.setEnabled(true);
                    this.valueAddedToggle.setEnabled(true);
                    this.askTheExpertToggle.setEnabled(true);

                    resetAndReload();
                }
                break;
            case R.id.onsite_testing_toggle:
                if (isChecked) {
                    this.allToggle.setChecked(false);
                    this.consultancyServiceToggle.setChecked(false);
                    this.detailEstimationToggle.setChecked(false);
                    this.homeDesignToggle.setChecked(false);
                    this.financialAssistanceToggle.setChecked(false);
                    this.askTheExpertToggle.setChecked(false);
                    this.valueAddedToggle.setChecked(false);

                    this.onsiteTestingToggle.setEnabled(false);
                    this.financialAssistanceToggle.setEnabled(true);
                    this.allToggle.setEnabled(true);
                    this.detailEstimationToggle.setEnabled(true);
                    this.consultancyServiceToggle.setEnabled(true);
                    this.homeDesignToggle.setEnabled(true);
                    this.askTheExpertToggle.setEnabled(true);
                    this.valueAddedToggle.setEnabled(true);

                    resetAndReload();
                }
                break;
            case R.id.value_added_toggle:
                if (isChecked) {
                    this.allToggle.setChecked(false);
                    this.consultancyServiceToggle.setChecked(false);
                    this.detailEstimationToggle.setChecked(false);
                    this.homeDesignToggle.setChecked(false);
                    this.financialAssistanceToggle.setChecked(false);
                    this.askTheExpertToggle.setChecked(false);
                    this.onsiteTestingToggle.setChecked(false);


                    this.valueAddedToggle.setEnabled(false);
                    this.financialAssistanceToggle.setEnabled(true);
                    this.allToggle.setEnabled(true);
                    this.detailEstimationToggle.setEnabled(true);
                    this.consultancyServiceToggle.setEnabled(true);
                    this.homeDesignToggle.setEnabled(true);
                    this.askTheExpertToggle.setEnabled(true);
                    this.onsiteTestingToggle.setEnabled(true);

                    resetAndReload();
                }
                break;
            case R.id.ask_the_expert_toggle:
                if (isChecked) {
                    this.allToggle.setChecked(false);
                    this.consultancyServiceToggle.setChecked(false);
                    this.detailEstimationToggle.setChecked(false);
                    this.homeDesignToggle.setChecked(false);
                    this.financialAssistanceToggle.setChecked(false);
                    this.onsiteTestingToggle.setChecked(false);
                    this.valueAddedToggle.setChecked(false);


                    // Same pattern as the other cases, only the enabling order differs; ask the
                    // expert ends up as the one disabled toggle and maps to the "askTheExpert"
                    // key.
                    this.onsiteTestingToggle.setEnabled(true);
                    this.valueAddedToggle.setEnabled(true);
                    this.financialAssistanceToggle.setEnabled(true);
                    this.allToggle.setEnabled(true);
                    this.detailEstimationToggle.setEnabled(true);
                    this.consultancyServiceToggle.setEnabled(true);
                    this.homeDesignToggle.setEnabled(true);
                    this.askTheExpertToggle.setEnabled(false);

                    resetAndReload();
                }
                break;
        }
    }

    /**
     * OnClick Listener {@link View#setOnClickListener(View.OnClickListener)}.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Both views open the dropdown; clicks from any other view id are ignored.
        switch (v.getId()) {
            case R.id.arrow_request_type:
                onLoanTypeClick(v);
                break;
            case R.id.request_type_edt:
                onLoanTypeClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        TraceMachine.startTracing("MyWorkFragment");
        // Enters the trace once; a NoSuchFieldError skips it. exitMethod must run once on the
        // single return path.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "MyWorkFragment#onCreate", null);
            } catch (NoSuchFieldError e) {
                // goes on without the trace
            }
            // Caching getActivity() here gives setupSpinner and the feedback listener their
            // context before any view exists.
            super.onCreate(icicle);
            activity = getActivity();
            TraceMachine.exitMethod();
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Same single-pass trace pattern as onCreate: it is entered once, exited once, and the
        // method returns on the first iteration.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "MyWorkFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                // goes on without the trace
            }
            try {
                // The view is built only on the first call. Later calls return the cached rootView
                // with its bindings, list and dropdown already set, and make no new plot or list
                // requests.
                if (rootView == null) {
                    rootView = inflater.inflate(R.layout.fragment_my_work, container, false);

                    // Order matters: the views are bound first, since plot loading, list setup and
                    // the dropdown all read those fields. The list is set up before the dropdown,
                    // whose first selection can already reload rows into the adapter.
                    bindViews();
                    loadPlotAddress();
                    setupRecyclerView();
                    setupSpinner();
                }
            } catch (Exception e) {

            }
            View view = rootView;
            TraceMachine.exitMethod();
            return view;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the stored import flag equals "ImportPlan", the home design toggle is checked. If
        // it was unchecked, its listener unchecks "all" and reloads with the "visualization"
        // filter. It is then disabled so it stays selected.
        if (SharedPreferencesHelper.getOrCreateInstance(getActivity()).getMyWorkImportFlag() != null && SharedPreferencesHelper.getOrCreateInstance(getActivity()).getMyWorkImportFlag().equals("ImportPlan")) {
            this.homeDesignToggle.setChecked(true);
            this.homeDesignToggle.setEnabled(false);
        } else {
            // Otherwise the dropdown is rebuilt with a fresh adapter and listener, and "all" is
            // checked. If "all" is already checked, setChecked reports no change, so no reload
            // comes from this line.
            setupSpinner();
            this.allToggle.setChecked(true);
            this.allToggle.setEnabled(false);
        }
        // The redirect flag is removed on every resume, whichever branch ran. commit writes it
        // synchronously before onResume returns.
        SharedPreferences.Editor prefsPrivateEditor = SharedPreferencesHelper.getOrCreateInstance(getActivity()).preferences.edit();
        prefsPrivateEditor.remove("openMyWorkRedirectFlag");
        prefsPrivateEditor.commit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // The trace is not kept; tracing is entered without a parent trace.
    @Override
    public void _nr_setTrace(Trace trace) {
    }
}
