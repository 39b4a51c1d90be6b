/*
 * Shows a paged list of past events near the user's cached pincode. onCreateView builds the view
 * once, binds it, sets up the RecyclerView and calls loadEventsByPincode, which asks the dashboard
 * service for city codes through a listener holding this fragment. loadNextPage requests a page of
 * "Past" events for the cities list at the current offset and limit. The scroll listener calls it
 * when the last row is visible, no request is running and isEndReached is false. The
 * update-location button opens an address screen, and a successful result reloads from the
 * pincode.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.GlobalAddressActivity;
import com.ralrenor.utecPartner.adapters.EventsAdapterNew;
import com.ralrenor.utecPartner.communicators.EventServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.EventsListObject;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.EventsClicksRequest;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.requestObject.EventsListRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class EventsPastFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public static final String TAG = EventsPastFragment.class.getSimpleName();
    public EventsAdapterNew adapter;
    public RecyclerView recyclerView;
    public TextView updateLocationButton;
    public UtecLoaderView loaderView;
    /**
     * Set from getActivity() in onCreate and used by every network, service and toast call, so
     * those calls must come after onCreate.
     */
    public Context context;
    /**
     * Kept across onCreateView calls, so inflating, binding and the first load each happen only
     * once per fragment instance.
     */
    public View rootView = null;
    public RelativeLayout emptyView;
    /**
     * Scratch values that the scroll listener writes for its end-of-list check.
     */
    public int totalItemCount, visibleItemCount, firstVisibleItem;
    public List<EventsListObject> events = new ArrayList<>();
    public List<String> cities = new ArrayList<>();
    /**
     * isLoading blocks overlapping page requests; once isEndReached is true the scroll check stops
     * asking for pages.
     */
    public boolean isLoading = false, isEndReached = false;
    /**
     * Paging window sent with each list request: offset starts at 0, and limit is 10 and is sent
     * as a string.
     */
    public Integer offset = 0, limit = 10;
    /**
     * Built once per fragment and passed to the adapter in setupRecycler; it holds this fragment.
     */
    public final RecyclerViewClickListener itemClickListener = new EventsPastItemClickListener(this);

    @Override
    public void _nr_setTrace(Trace trace) {
        // traces are entered without a parent trace
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enters the trace once; a NoSuchFieldError skips it.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "EventsPastFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_events_past, container, false);
                bindViews();
                setupRecycler();
                loadEventsByPincode();
            }
        } catch (Exception e) {
            // errors while building the view are ignored
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("EventsPastFragment");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "EventsPastFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        // The activity is stored as the context before onCreateView runs, because bindViews and
        // the loading methods depend on it.
        context = getActivity();
        TraceMachine.exitMethod();
    }

    public final void bindViews() {
        loaderView = rootView.findViewById(R.id.utec_loader_view);
        recyclerView = rootView.findViewById(R.id.past_events_recycler);
        emptyView = rootView.findViewById(R.id.empty_view);
        updateLocationButton = rootView.findViewById(R.id.update_location);
        updateLocationButton.setOnClickListener(this);
    }

    public final void loadEventsByPincode() {
        // With no network nothing happens here: the loader is not shown and the views keep their
        // current state.
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(context);
                SimpleGetRequest request = new SimpleGetRequest();
                // The city lookup needs a cached pincode. Without one the empty view is shown and
                // the loader closed at once, because no request is sent that could close it later.
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getCacheAddressPincode())) {
                    request.getQueryParams().put("pincode", SharedPreferencesHelper.getInstance().getCacheAddressPincode());
                    PartnerDashboardServiceCommunicator.create(context).getCityCode(request, new EventsPastResponseListener(this));
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    loaderView.dismissUtecLoader(context);
                }
            } catch (RestError ex) {
                // A RestError while building or sending the lookup falls back to the empty view,
                // closes the loader and shows the default error toast.
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public final void loadNextPage() {
        // isLoading is set before the request is built, so scroll events during the call cannot
        // start a second request. A RestError clears it again so that a later scroll can retry.
        if (!isLoading && NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                isLoading = true;
                EventsListRequest request = new EventsListRequest();
                request.setPersona(SharedPreferencesHelper.getInstance().getUserProfession());
                request.setListing_type("Past");
                request.setLimit(String.valueOf(limit));
                request.setOffset(offset);
                request.setCity(cities);
                EventServiceCommunicator.initialize(context).getEventsList(request, new EventsPastListResponseListener(this));
            } catch (RestError ex) {
                isLoading = false;
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public final void toggleInterest(int position) {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                EventsClicksRequest request = new EventsClicksRequest();
                request.setAppId(null);
                request.setEvent_id(events.get(position).getEvent_id());
                // Only the exact text "true" counts as interested. Null, empty or any other value
                // sends a request to mark interest, so the request asks for the opposite of the
                // current state.
                if (!TextUtils.isEmpty(events.get(position).getIs_interested()) && events.get(position).getIs_interested().equals("true")) {
                    request.setUser_interest(false);
                } else {
                    request.setUser_interest(true);
                }
                request.setOperation_type("interest");
                EventServiceCommunicator.initialize(context).postEventClick(request, new EventsPastInterestResponseListener(this, position));
            } catch (RestError ex) {
                AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public final void setupRecycler() {
        // The layout manager is final so the scroll listener below can read item counts and
        // positions from it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EventsAdapterNew(context, events, itemClickListener);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls are checked. Example: first visible position 7, 3 attached
                // children and 10 items give 7 + 3 = 10, so the last row is on screen and the next
                // page is requested.
                if (dy > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount && !isLoading && !isEndReached) {
                        loadNextPage();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.update_location:
                Intent intent = new Intent(context, GlobalAddressActivity.class);
                intent.putExtra("serviceName", "event");
                // Request code 103 links this launch to the matching case in onActivityResult.
                startActivityForResult(intent, 103);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled address screen leaves the list as it is; only RESULT_OK for code 103 reloads
        // from the pincode.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 103:
                    loadEventsByPincode();
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
