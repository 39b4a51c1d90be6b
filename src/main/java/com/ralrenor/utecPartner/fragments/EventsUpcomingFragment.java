/*
 * Shows a paged list of upcoming events filtered by the city of the cached address. On the first
 * view creation it inflates the layout, binds views, attaches the adapter and scroll listener,
 * then asks the dashboard service for the city code of the cached pincode, handing the reply to a
 * listener object that holds this fragment. loadUpcomingEvents sends the shared offset, limit and
 * cities with a persona and the "Upcoming" listing type, and the loading flag keeps page requests
 * from overlapping. Scrolling to the last item asks for another page unless endReached is set.
 * Tapping the location view opens the address screen, and an OK result repeats the city lookup.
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

/**
 * Class for displaying upcoming events. Handles city specific fetch logic.
 *
 */
public class EventsUpcomingFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = EventsUpcomingFragment.class.getSimpleName();

    public View rootView = null;
    public List<EventsListObject> events = new ArrayList<>();
    /**
     * Nothing in this class adds to this list; it is passed unchanged as the city filter of every
     * events request.
     */
    public List<String> cities = new ArrayList<>();
    public EventsAdapterNew adapter;
    /**
     * Written by the scroll listener on each downward scroll and used only for the end-of-list
     * test there.
     */
    public int firstVisiblePosition, visibleItemCount, totalItemCount;
    /**
     * loading is set just before an events request and reset here only when that request throws
     * RestError; endReached is read by the scroll listener but never set in this class.
     */
    public boolean loading = false, endReached = false;
    /**
     * limit is sent as a string ("10") and offset as an Integer; neither is advanced in this
     * class.
     */
    public Integer offset = 0, limit = 10;

    public Context context;
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;
    public TextView locationView;
    public UtecLoaderView loaderView;

    /**
     * Built once with this fragment and given to the adapter, so every row click goes through it.
     */
    public final RecyclerViewClickListener clickListener = new EventsItemClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every helper and service call below uses this activity context, so none of them may run
        // before onCreate.
        this.context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        try { if ( this.rootView == null ) {
                rootView = inflater.inflate(R.layout.fragment_events_upcoming, container, false);
                // bindViews must run first, because the recycler setup and the refresh both use
                // the view fields it assigns.
                bindViews();
                setupRecyclerView();
                refreshForLocation();
            }
        } catch ( Exception e ) {

        }

        return rootView;
    }

    public final void bindViews() {

        loaderView = (UtecLoaderView) rootView.findViewById(R.id.utec_loader_view);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.upcoming_events_recycler);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.empty_view);
        locationView = (TextView) rootView.findViewById(R.id.update_location);
        locationView.setOnClickListener(this);
    }

    public final void refreshForLocation() {
        // Get the cityCode of any one pincode
        if ( NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true) ) {
            try {
                // The loader is dismissed here on the no-pincode and RestError paths; on a sent
                // request it stays up until the response listener acts.
                loaderView.showUtecLoader(context);
                SimpleGetRequest request = new SimpleGetRequest();
                if ( !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getCacheAddressPincode()) ) {
                    request.getQueryParams().put("pincode", SharedPreferencesHelper.getInstance().getCacheAddressPincode());
                    PartnerDashboardServiceCommunicator.create(context).getCityCode(request, new EventsUpcomingResponseListener2(this));
                } else {
                    loaderView.dismissUtecLoader(context);
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public final void loadUpcomingEvents() {
        // A call made while a request is in flight is silently ignored.
        if ( !loading ) {
            if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
                try {
                    // Set before the request so that scroll events during the call cannot start a
                    // duplicate page load.
                    loading = true;
                    EventsListRequest request = new EventsListRequest();
                    request.setPersona(SharedPreferencesHelper.getInstance().getUserProfession());
                    request.setListing_type("Upcoming");
                    request.setLimit(String.valueOf(limit));
                    request.setOffset(offset);
                    request.setCity(cities);

                    EventServiceCommunicator.initialize(context).getEventsList(request, new EventsUpcomingResponseListener(this));
                } catch (RestError restError) {

                    // Resetting the flag lets a later scroll to the bottom retry the load.
                    loading = false;
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    loaderView.dismissUtecLoader(context);
                    AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
                }
            }
        }
    }

    /**
     * Toggles the user's interest in the event at the given position.
     */
    public final void toggleInterest(final int position) {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(context);
                EventsClicksRequest request = new EventsClicksRequest();
                request.setAppId(null);
                // position must be a valid index into events, otherwise get throws
                // IndexOutOfBoundsException, which is not caught because only RestError is
                // handled.
                request.setEvent_id(events.get(position).getEvent_id());
                // The comparison is case-sensitive: "true" sends FALSE, while null, "", "false" or
                // "TRUE" all send TRUE.
                if ( !TextUtils.isEmpty(events.get(position).getIs_interested()) && events.get(position).getIs_interested().equals("true") ) {
                    request.setUser_interest(Boolean.FALSE);
                } else {
                    request.setUser_interest(Boolean.TRUE);
                }

                request.setOperation_type("interest");

                // The position goes to the listener so that its reply can be tied to the same row.
                EventServiceCommunicator.initialize(context).postEventClick(request, new EventInterestResponseListener(this, position));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Set up recycler view with necessary scroll listeners.
     */
    public final void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new EventsAdapterNew(context, events, clickListener);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (dy > 0) can trigger paging; upward scrolls are ignored.
                if (dy > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // Example: first visible position 5 plus 5 attached children equals 10 items
                    // in total, so a load starts unless one is running or the end was reached.
                    if ((firstVisiblePosition + visibleItemCount) == totalItemCount && !loading && !endReached) {
                        // End has been reached. Load more next
                        loadUpcomingEvents();
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ( Activity.RESULT_OK == resultCode ) {
            // 103 is the request code onClick passes when opening the address screen, so only that
            // screen's OK result re-runs the city lookup.
            if ( 103 == requestCode ) {
                refreshForLocation();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the update_location view is handled; clicks from any other id fall through doing
        // nothing.
        switch ( v.getId() ) {
            case R.id.update_location:
                Intent intent = new Intent(context, GlobalAddressActivity.class);
                intent.putExtra("serviceName", "event");
                // Started for a result so that onActivityResult receives code 103 when the address
                // screen finishes.
                startActivityForResult(intent, 103);
                break;
        }
    }
}
