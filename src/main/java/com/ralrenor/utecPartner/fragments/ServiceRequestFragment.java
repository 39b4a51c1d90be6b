/*
 * Lists a team's service requests in a paged RecyclerView, filtered by a status spinner and by a
 * row of mutually exclusive category toggles. onCreateView builds the view once: bindViews wires
 * the toggles and the spinner trigger, setupRecyclerView attaches the adapter over the shared
 * requests list and adds a scroll listener that fetches more at the bottom, and setupSpinner maps
 * the chosen status to requestType. Any toggle or spinner change runs applyFilter, which rebuilds
 * filterTypes, empties the list and calls resetPaging; that clears the paging state and calls
 * loadRequests. loadRequests sends a fetch through PartnerProfileServiceCommunicator and hands a
 * reply on to ServiceRequestInfoListener only when it belongs to the newest request.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.content.Intent;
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

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.FeedBackRatingDetailsActivity;
import com.ralrenor.utecPartner.adapters.ServiceRequestSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.TeamServiceRequestAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.FeedBackRatingListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data.TeamServiceRequestDetails;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.ServiceRequestForTeamsRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

//region************************************** Class Annotations ************************************
@Instrumented
//endregion *********************************************************************************************
public class ServiceRequestFragment extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    //region****************************************** Constants ********************************************
    public static final String TAG = MyWorkFragment.class.getSimpleName();
    //endregion****************************************************************************************************


    //region************************************** Class Members ************************************


    public View rootView = null;
    //region ---------------------- Views ---------------------
    public RecyclerView recyclerView;

    /**
     * Arrow beside the request-type text; tapping it opens the spinner, and its drawable switches
     * between up and down as the spinner opens and closes.
     */
    public ImageView requestTypeArrowImage;


    public TextView resultMessageText;
    public RelativeLayout emptyLayout;
    /**
     * Six toggles that act as one radio group: onCheckedChanged unchecks the others, disables the
     * checked one so it can't be tapped off, and re-enables the rest. allToggle starts out checked
     * and disabled.
     */
    public ToggleButton allToggle, homeDesignToggle, consultancyServiceToggle, detailEstimationToggle,
            financialAssistanceToggle, askTheExpertToggle;
    /**
     * Read from preferences at the end of the first onCreateView; each request is built with
     * whatever value this field holds when loadRequests runs.
     */
    public Integer teamId;
    public Context activityContext;

    public EditText requestTypeEditText;
    public CustomSpinner requestTypeSpinner;
    /**
     * Name of the spinner item selected last; when it is null or blank, requestType is left as it
     * is and no reload happens.
     */
    public String selectedRequestTypeName;
    public List<SpinnerObject> spinnerItems;
    public ServiceRequestSpinnerAdapter spinnerAdapter;

    /**
     * The same list instance is given to the adapter; because it is final, applyFilter clears it
     * in place and then notifies the adapter so the rows match the list.
     */
    public final List<TeamServiceRequestDetails> requests = new ArrayList<>();
    public TeamServiceRequestAdapter teamServiceRequestAdapter;
    /**
     * Null for the "all" spinner choice, otherwise "requested" or "received"; it is sent with
     * every fetch.
     */
    public String requestType = null;
    /**
     * isLoading blocks a second fetch while one is pending; in this class only resetPaging and the
     * RestError branch clear it. isLastPage stops scroll-triggered fetches, and this class only
     * ever sets it back to false.
     */
    public boolean isLoading = false, isLastPage = false;
    /**
     * The last fetch sent; only its reply is shown.
     */
    public ServiceRequestForTeamsRequest latestRequest;
    /**
     * Paging window sent with each request; resetPaging sets it back to 0 and 10, and this class
     * does not advance offset itself.
     */
    public Integer offset = 0, pageSize = 10;
    /**
     * Scroll positions recorded on each downward scroll and reset to zero by resetPaging.
     */
    public int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * After applyFilter this holds at most one category token, and it is empty for "All". Being
     * final, it is cleared and refilled in place, so every request and every info listener
     * receives this same list object.
     */
    public final List<String> filterTypes = new ArrayList<>();

    //endregion ---------------------------------------------------------------------------------------------

    //region Listeners and Callbacks --------------------------------------------------------------------------
    public final RecyclerViewClickListener itemClickListener = new ServiceRequestItemClickListener(this);
    /**
     * Opens the rating details screen for one request, passing the star value, the request id and
     * the request name as extras under the keys read there.
     */
    public final FeedBackRatingListener feedbackRatingListener = (ratingStar, serviceRequestId, serviceRequestName) -> {
        Intent intent = new Intent(getActivity(), FeedBackRatingDetailsActivity.class);
        intent.putExtra("ratingStar", ratingStar);
        intent.putExtra("serviceRequestId", serviceRequestId);
        intent.putExtra("serviceRequestName", serviceRequestName);
        startActivity(intent);
    };
    //endregion -----------------------------------------------------------------------------------------
    //endregion ***********************************************************************************************

    //region*************************************** Events ******************************************
    //region Activity Events --------------------------------------------------------------------------



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace named after the fragment; the enterMethod and exitMethod pair marks
        // onCreate within it, and enterMethod is called once more if it throws NoSuchFieldError.
        TraceMachine.startTracing("ServiceRequestFragment");
        try {
            TraceMachine.enterMethod(null, "ServiceRequestFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ServiceRequestFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        // Kept for setupSpinner and the preferences lookup in onCreateView; onCreate runs before
        // onCreateView, so the field is set by the time they use it.
        activityContext = getActivity();
        TraceMachine.exitMethod();
    }

    //region Fragment Events ----------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ServiceRequestFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ServiceRequestFragment#onCreateView", null);
        }


        try {
            // Setup runs only once, and later calls return the cached rootView. bindViews has to
            // run first because setupRecyclerView and setupSpinner use the fields it assigns.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_service_request, container, false);
                bindViews();
                setupRecyclerView();
                setupSpinner();
                SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(activityContext);
                // The team id is read after the adapter and the spinner are set up; fetches take
                // it from the field, not from this local.
                teamId = helper.getTeamId();
            }
        } catch (Exception e) {
            // Failures while setting up the view are ignored
        }

        View returnView = rootView;
        TraceMachine.exitMethod();
        return returnView;
    }

    /**
     * Opens the spinner dropdown from code, so the edit text and the arrow act as its trigger.
     */
    private void onLoanTypeClick(View view) {
        requestTypeSpinner.performClick();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Looks up the views and registers the listeners. allToggle is checked and disabled before its
     * change listener is attached, so that first setChecked does not run applyFilter.
     */
    public final void bindViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        requestTypeEditText = rootView.findViewById(R.id.request_type_edt);
        requestTypeArrowImage = rootView.findViewById(R.id.arrow_request_type);
        requestTypeSpinner = rootView.findViewById(R.id.request_type_spinner);
        allToggle = rootView.findViewById(R.id.all_toggle);
        homeDesignToggle = rootView.findViewById(R.id.home_design_toggle);
        consultancyServiceToggle = rootView.findViewById(R.id.consultancy_service_toggle);
        detailEstimationToggle = rootView.findViewById(R.id.detail_estimation_toggle);
        financialAssistanceToggle = rootView.findViewById(R.id.financial_assistance_toggle);
        askTheExpertToggle = rootView.findViewById(R.id.ask_the_expert_toggle);
        emptyLayout = rootView.findViewById(R.id.relative_empty);
        resultMessageText = rootView.findViewById(R.id.result_msg_txt);
        HorizontalScrollView scroll_view = rootView.findViewById(R.id.scroll_view);
        allToggle.setChecked(true);
        allToggle.setEnabled(false);

        requestTypeArrowImage.setOnClickListener(this);
        requestTypeEditText.setOnClickListener(this);
        allToggle.setOnCheckedChangeListener(this);
        homeDesignToggle.setOnCheckedChangeListener(this);
        consultancyServiceToggle.setOnCheckedChangeListener(this);
        detailEstimationToggle.setOnCheckedChangeListener(this);
        financialAssistanceToggle.setOnCheckedChangeListener(this);
        askTheExpertToggle.setOnCheckedChangeListener(this);
    }

    /**
     * Clearing isLoading here lets a new fetch start even while an older one is still in flight;
     * the latestRequest check in loadRequests then drops the older reply.
     */
    public final void resetPaging() {
        isLoading = false;
        isLastPage = false;
        firstVisibleItem = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        offset = 0;
        pageSize = 10;
        loadRequests(requestType, filterTypes);
    }

    /**
     * Does nothing while isLoading is set or when the network check fails; otherwise it builds a
     * request from the current pageSize, offset, requestType, filterTypes and teamId.
     */
    public final void loadRequests(String requestType, List<String> filterTypes) {

        if (!isLoading && NetworkHelper.getOrCreateInstance(getActivity()).isNetworkAvailable(true)) {   // Checks for internet Connection.
            try {
                // Set before the call so that scroll events during the fetch cannot start a
                // duplicate.
                isLoading = true;
                final ServiceRequestForTeamsRequest request = new ServiceRequestForTeamsRequest(pageSize, offset, requestType, filterTypes, teamId);
                // Stored before sending so that the callback below can compare this exact object,
                // by reference, with whichever fetch is latest when the reply arrives.
                latestRequest = request;
                // Built with the filterTypes list that was passed in, which is the fragment's
                // shared list when called from this class.
                final ServiceRequestInfoListener infoListener = new ServiceRequestInfoListener(this, filterTypes);
                PartnerProfileServiceCommunicator.
                        initialize(getActivity()).
                        fetchTeamServiceRequests(request, new NetworkManagerListener<String>() {
                            @Override
                            public void onResponse(RestResponse restResponse) {
                                // A reply to a fetch that a filter change has replaced is dropped.
                                if (request == latestRequest) {
                                    infoListener.onResponse(restResponse);
                                }
                            }
                        });
            } catch (RestError restError) {
                // On a RestError the user sees a generic error toast, and isLoading is cleared so
                // that a later scroll or filter change can try again.
                AndroidDesignHelper.showStatusToast(requireActivity(),
                        getResources().getString(R.string.common_default_error_message), 3);
                isLoading = false;
            }
        }
    }

    /**
     * Only the first checked toggle, in the order home design, consultancy, estimation, financial,
     * ask-the-expert, adds a token. With All checked none of them matches and filterTypes stays
     * empty. For example, consultancy checked gives ["advisoryService"].
     */
    public final void applyFilter() {
        if (filterTypes.size() > 0) {
            filterTypes.clear();
        }
        if (homeDesignToggle.isChecked()) {
            filterTypes.add("visualization");
        } else if (consultancyServiceToggle.isChecked()) {
            filterTypes.add("advisoryService");
        } else if (detailEstimationToggle.isChecked()) {
            filterTypes.add("detailEstimate");
        } else if (financialAssistanceToggle.isChecked()) {
            filterTypes.add("financialService");
        } else if (askTheExpertToggle.isChecked()) {
            filterTypes.add("askTheExpert");
        }

        // Both branches reset paging; when rows exist they are removed and the adapter is told
        // first, so the old results are gone before the new first page arrives.
        if (requests.size() > 0) {
            requests.clear();
            teamServiceRequestAdapter.notifyDataSetChanged();
            resetPaging();
        } else {
            resetPaging();
        }
    }

    public final void setupRecyclerView() {
        // The RecyclerView's own size does not depend on its items, so adding or removing rows
        // does not need a new layout pass for the list itself.
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        teamServiceRequestAdapter = new TeamServiceRequestAdapter(getActivity(), itemClickListener, requests, feedbackRatingListener);
        recyclerView.setAdapter(teamServiceRequestAdapter);

        // Loads the next page when the user scrolls down to the last item.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // if dy > 0 ie. scrolling down the item.
                if (dy > 0) {
                    // Example: with 10 items loaded, 4 laid-out children and the first visible
                    // item at position 6, the sum 6 + 4 equals 10, so the next page is fetched.
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // The isLoading and isLastPage checks stop repeated scroll events from queuing
                    // fetches while one is pending or after the end is reached.
                    if (firstVisibleItem + visibleItemCount == totalItemCount && !isLoading && !isLastPage) {
                        loadRequests(requestType, filterTypes);
                    }
                }
            }
        });
    }

    /**
     * Fills the spinner from AppPreferences.getProgressFilterOptions, styles the trigger text in
     * bold, and wires the selection and open/close callbacks.
     */
    public final void setupSpinner() {
        Typeface typefaceBold = ResourcesCompat.getFont(activityContext, R.font.notosansbold);
        requestTypeEditText.setTypeface(typefaceBold);
        spinnerItems = new ArrayList<>();
        spinnerItems = AppPreferences.getProgressFilterOptions(getActivity());
        spinnerAdapter = new ServiceRequestSpinnerAdapter(getActivity(), spinnerItems);
        requestTypeSpinner.setAdapter(spinnerAdapter);
        requestTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Drawable dra = getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6);
                requestTypeArrowImage.setBackground(dra);
                if (spinnerItems != null && !spinnerItems.isEmpty()) {
                    for (int i = 0; i < spinnerItems.size(); i++) {
                        if (i == position) {
                            selectedRequestTypeName = spinnerItems.get(i).getName();
                            // Choosing the same position again flips that item's flag instead of
                            // setting it to true; every other item is cleared.
                            spinnerItems.get(i).setSelected(!spinnerItems.get(i).isSelected());
                        } else {
                            spinnerItems.get(i).setSelected(false);
                        }
                    }
                }
                // Position 0 gets the orange colour and the rest get the primary colour, but the
                // branch below sets orange again whenever a non-blank name was found.
                if (position == 0) {
                    requestTypeEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_orange_dark));
                } else {
                    requestTypeEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_color));
                }
                if (selectedRequestTypeName != null && selectedRequestTypeName.trim().length() > 0) {
                    requestTypeEditText.setText(selectedRequestTypeName);
                    requestTypeEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.icon_orange_dark));
                    String value = selectedRequestTypeName;

                    // The display name is compared with string resources: the "all" string gives
                    // null, the in-progress string gives "requested", and any other name gives
                    // "received". Each non-blank choice reloads from the first page.
                    if (value.equals(getResources().getString(R.string.all))) {
                        requestType = null;
                    } else if (value.equals(getResources().getString(R.string.spin_in_progress))) {
                        requestType = "requested";
                    } else {
                        requestType = "received";
                    }
                    applyFilter();
                } else {
                    // A blank name clears the text and leaves requestType and the list as they
                    // were.
                    requestTypeEditText.setText("");
                }
                // The adapter is notified so that the changed selection flags are redrawn.
                spinnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Points the arrow up while the dropdown is open and down once it closes.
        CustomSpinner.OnSpinnerEventsListener eventsListener = new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(AppCompatSpinner spinner) {
                requestTypeArrowImage.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orange));
            }

            @Override
            public void onSpinnerClosed(AppCompatSpinner spinner) {
                requestTypeArrowImage.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange_10_6));
            }
        };
        requestTypeSpinner.setSpinnerEventsListener(eventsListener);
    }


    //endregion -----------------------------------------------------------------------------------------
    //endregion ***********************************************************************************************

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each branch acts only when isChecked is true. The setChecked(false) calls call this
        // method again with false and do nothing there, so applyFilter runs once per selection,
        // and a toggle that was already unchecked does not fire at all.
        switch (buttonView.getId()) {
            case R.id.all_toggle:
                if (isChecked) {
                    homeDesignToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);
                    allToggle.setEnabled(false);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);
                    // Example: tapping All unchecks the other five, disables All and enables the
                    // rest, and applyFilter then leaves filterTypes empty.
                    applyFilter();
                }
                break;
            case R.id.home_design_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);
                    allToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(false);
                    consultancyServiceToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);
                    // The home design toggle is now the only one checked, so applyFilter puts
                    // "visualization" into filterTypes.
                    applyFilter();
                }
                break;
            case R.id.consultancy_service_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);
                    consultancyServiceToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);
                    applyFilter();
                }
                break;
            case R.id.detail_estimation_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);
                    detailEstimationToggle.setEnabled(false);
                    allToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);
                    applyFilter();
                }
                break;
            case R.id.financial_assistance_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    askTheExpertToggle.setChecked(false);
                    allToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(false);
                    detailEstimationToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(true);
                    applyFilter();
                }
                break;
            case R.id.ask_the_expert_toggle:
                if (isChecked) {
                    allToggle.setChecked(false);
                    consultancyServiceToggle.setChecked(false);
                    detailEstimationToggle.setChecked(false);
                    homeDesignToggle.setChecked(false);
                    financialAssistanceToggle.setChecked(false);
                    allToggle.setEnabled(true);
                    financialAssistanceToggle.setEnabled(true);
                    detailEstimationToggle.setEnabled(true);
                    consultancyServiceToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    homeDesignToggle.setEnabled(true);
                    askTheExpertToggle.setEnabled(false);
                    applyFilter();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The arrow and the request-type text both open the spinner; clicks on any other view are
        // ignored.
        switch (v.getId()) {
            case R.id.arrow_request_type:
                onLoanTypeClick(v);
                break;
            case R.id.request_type_edt:
                onLoanTypeClick(v);
                break;
        }
    }
}
