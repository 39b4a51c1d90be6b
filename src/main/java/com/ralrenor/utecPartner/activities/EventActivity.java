/*
 * Lists upcoming events for the cached plot pincode, requested from the search service ten at a
 * time, with a bottom sheet for sharing the chosen event. onCreate binds the views, shows the
 * cached address, starts the first search through EventsResponseListener and sets up the list.
 * Picking a new address through GlobalAddressActivity (request 103) clears eventsData and reloads
 * from offset 0. A result for request 2008 marks one event as interested. eventsData feeds
 * EventAdapter, while events, built by convertToEvents, is the list item clicks read to get the id
 * used for sharing.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.EventAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Event;
import com.ralrenor.utecPartner.serviceObjects.eventServiceObject.data.Events;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class EventActivity extends BaseActivity implements View.OnClickListener, RecyclerViewClickListener {


    public final static String TAG = EventActivity.class.getSimpleName();
    public RecyclerView upcomingEventsRecycler;
    public EventAdapter eventAdapter;
    public TextView upcomingCountText, plotAddressText;
    public List<Event> events = new ArrayList<>();
    public RelativeLayout emptyView, infoView;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Start position of the next search page. A scroll-triggered load advances it by 10, and a
     * change of address sets it back to 0.
     */
    public Long offset = 0L;
    /**
     * A downward scroll asks for more only while firstVisibleItem + visibleItemCount is at most
     * this value.
     */
    public int loadThreshold;
    public int visibleItemCount;
    public int firstVisibleItem;
    /**
     * Set when a scroll starts a load and cleared by loadCachedAddress(true). While it is set,
     * scrolling requests nothing.
     */
    public boolean isLoading = false;
    /**
     * Final, so a new address clears this list in place instead of replacing it.
     */
    public final List<Events> eventsData = new ArrayList<>();
    public boolean hasMore = true;
    public NestedScrollView bottomSheet;
    public BottomSheetBehavior bottomSheetBehavior;
    public ImageView collapseButton;
    public View blurView;
    /**
     * Stays "0" until an item is clicked. Sharing parses it to an int, and team sharing passes it
     * as resourcePath.
     */
    public String selectedEventId = "0";
    public UtecLoaderView loaderView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        upcomingEventsRecycler = findViewById(R.id.recycler_upcoming_events);

        upcomingCountText = findViewById(R.id.textview_count_upcoming_events);
        upcomingCountText.setVisibility(View.VISIBLE);

        plotAddressText = findViewById(R.id.plot_address);
        plotAddressText.setOnClickListener(this);

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        infoView = findViewById(R.id.info);
        emptyView = findViewById(R.id.empty_view);
        // eventAdapter is still null at this point. setupRecyclerView sets the real adapter later.
        upcomingEventsRecycler.setAdapter(eventAdapter);

        // With false, this only fills the address text. It must run before loadSearchResults,
        // which treats empty address text as having no location.
        loadCachedAddress(false);

        CoordinatorLayout coordinatorLayout = findViewById(R.id.parent_coordinator);

        bottomSheet = findViewById(R.id.layout_bottom_sheet);
        collapseButton = findViewById(R.id.collapse_form_view);
        blurView = findViewById(R.id.view_blur);
        RelativeLayout shareLayout = findViewById(R.id.share_relative);

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        RelativeLayout teambtn = findViewById(R.id.team_relative);
        RelativeLayout sharebtn = findViewById(R.id.share_relative);
        loaderView = findViewById(R.id.utec_loader_view);

        collapseButton.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        teambtn.setOnClickListener(this);
        sharebtn.setOnClickListener(this);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetVisibilityCallback(this));
        // On a fresh start eventsData is empty, so setupRecyclerView creates no EventAdapter. An
        // adapter is built only when setupRecyclerView runs with eventsData holding items.
        loadSearchResults();
        setupRecyclerView();
    }

    @Override
    public void onRecyclerItemClick(View holder, int position, int action) {
        // Only action 1 is handled. It reads the id from events at the clicked position, so events
        // must be in the same order as the list the adapter shows.
        if (action == 1) {
            if (events != null) {
                selectedEventId = String.valueOf(events.get(position).getId());
            }
            toggleBottomSheet();
        }
    }


    public final void toggleBottomSheet() {
        // Any state other than expanded, including collapsed or dragging, opens the sheet, and
        // expanded closes it. The blur view and the sheet are shown or hidden together, and the
        // arrow points down while the sheet is open.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheet.setVisibility(View.VISIBLE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        } else {
            blurView.setVisibility(View.GONE);
            bottomSheet.setVisibility(View.GONE);
            collapseButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 103 is the address picker's request code. The list is emptied and redrawn first, and it
        // reloads only when the network is available.
        if (requestCode == 103) {
            eventsData.clear();
            if (eventAdapter != null) {
                eventAdapter.notifyDataSetChanged();
            }
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                loadCachedAddress(true);
            }
        } else if (requestCode == 2008) {
            if (intent != null)
                if (intent.getIntExtra("event_position", -1)  != -1) {
                    int interestCount = 0;
                    if (eventsData.get(intent.getIntExtra("event_position", -1)).getIsInterested()) {
                        interestCount = eventsData.get(intent.getIntExtra("event_position", -1)).getInterestCount();
                    } else {
                        interestCount = eventsData.get(intent.getIntExtra("event_position", -1)).getInterestCount() + 1;
                    }
                    eventsData.get(intent.getIntExtra("event_position", -1)).setInterestCount(interestCount);
                    eventsData.get(intent.getIntExtra("event_position", -1)).setIsInterested(true);
                }
            if (eventAdapter != null) {
                eventAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the share button and the collapse arrow open or close the same bottom sheet.
            case R.id.share_button:
            case R.id.collapse_form_view:
                toggleBottomSheet();
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.plot_address:
                Intent addressIntent = new Intent(this, GlobalAddressActivity.class);
                addressIntent.putExtra("serviceName", "event");
                // The chosen address comes back through onActivityResult under request code 103.
                startActivityForResult(addressIntent, 103);
                break;

            case R.id.share_relative:
                // If no item has been clicked, the event id shared is 0.
                ShareHelper.getInstance().shareEvent(this, Integer.parseInt(selectedEventId));
                break;
            case R.id.team_relative:
                Intent intent = new Intent(this, TeamShareSelectActivity.class);
                intent.putExtra("utecContent", true);
                intent.putExtra("resourcePath", selectedEventId);
                intent.putExtra("contentType", "event");
                startActivity(intent);

                break;
        }
    }

    public final void loadSearchResults() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            // With empty address text no request is sent and the empty view replaces the info
            // view. A RestError while building or sending the request hides the loader again and
            // shows the default error toast.
            if (plotAddressText.getText().toString().equals("")) {
                infoView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                try {
                    loaderView.showUtecLoader(this);
                    GetSearchRequest getSearchRequest = buildSearchRequest();
                    SearchServiceCommunicator.create(this).searchEvents(getSearchRequest, new EventsResponseListener(this));
                } catch (RestError re) {
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } else {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * Builds one query of type "pincode" whose value list holds the cached pincode, or stays empty
     * when none is cached. After two scroll loads, for example, the request carries offset 20 with
     * limit 10.
     */
    public final GetSearchRequest buildSearchRequest() {
        GetSearchRequest eventSearch = new GetSearchRequest();
        ArrayList<QueryObject> queryObjects = new ArrayList<>();
        QueryObject queryObject = new QueryObject();

        ArrayList<String> stringArrayList = new ArrayList<>();

        if (!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
            stringArrayList.add(preferencesHelper.getCacheAddressPincode());
        }

        queryObject.setType("pincode");
        queryObject.setValue(stringArrayList);

        queryObjects.add(queryObject);
        eventSearch.setQuery(queryObjects);
        eventSearch.setOffset(offset);
        eventSearch.setLimit(10L);

        return eventSearch;
    }

    /**
     * Does nothing when no address is cached, so the text keeps its previous value. With
     * needNewResults it resets the offset so the first page is requested, then clears isLoading
     * and rebuilds the list.
     */
    public final void loadCachedAddress(boolean needNewResults) {
        String plotAdd = preferencesHelper.getCacheAddress();
        if (!TextUtils.isEmpty(plotAdd)) {
            plotAddressText.setText(plotAdd);
            if (needNewResults) {
                offset = 0L;
                loadSearchResults();
                isLoading = false;
                setupRecyclerView();
            }
        }
    }

    /**
     * Each call installs a new LinearLayoutManager. The adapter is rebuilt only when eventsData
     * has items, otherwise the earlier adapter, possibly null, is set again.
     */
    public final void setupRecyclerView() {
        upcomingEventsRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        upcomingEventsRecycler.setLayoutManager(layoutManager);
        if (eventsData != null && eventsData.size() > 0) {
            eventAdapter = new EventAdapter(this, eventsData, this, false);
        }
        upcomingEventsRecycler.setAdapter(eventAdapter);
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
        // Removing earlier listeners keeps repeated calls from stacking scroll listeners, each of
        // which would start its own load.
        upcomingEventsRecycler.clearOnScrollListeners();
        upcomingEventsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load. For example, first visible 4 with 6
                // visible gives 10, which loads only if loadThreshold is at least 10 and no load
                // is running.
                if (dy > 0) {
                    visibleItemCount = layoutManager.getChildCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    if ((firstVisibleItem + visibleItemCount) > loadThreshold || isLoading) {
                        return;
                    }
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
                        isLoading = true;
                        // The offset moves forward only when the list already shows items, so a
                        // load from an empty list requests offset 0 again.
                        if (recyclerView.getAdapter().getItemCount() > 0) {
                            offset += 10L;
                        }
                        loadSearchResults();
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                    }
                }
            }
        });
    }

    /**
     * Replaces the events list that item clicks index into. Each event takes the first solution
     * tag, or an empty value when there is none. For example, 3 events give "3 " followed by the
     * events_upcoming string, upper-cased.
     */
    public final List<Event> convertToEvents(List<Events> eventsList) {
        events = new ArrayList<>();
        for (int i = 0; i < eventsList.size(); i++) {
            Events tempEvent = eventsList.get(i);
            // The first solution tag becomes the category, the like count is passed as its decimal
            // string, and the event id is taken as is.
            Event event = new Event(tempEvent.getImageUrl() , tempEvent.getSolutionTag().isEmpty() ? "" : tempEvent.getSolutionTag().get(0), tempEvent.getDateTime(), tempEvent.getTitle(),
                    tempEvent.getAddress(), tempEvent.getCity(), tempEvent.getSubtitle(), tempEvent.getIsInterested(), String.valueOf(tempEvent.getLikeCount()),
                    tempEvent.getEventId());
            events.add(event);
        }
        upcomingCountText.setText((events.size() + " " + getResources().getString(R.string.events_upcoming)).toUpperCase());
        return events;
    }
}
