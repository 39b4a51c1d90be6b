/*
 * Shows house plans in two lists: a horizontal, snapping carousel of recommended plans and a
 * vertical list of preferred plans that pages on scroll. loadPlans builds a paged request from
 * currentPage and pageSize, adds the filters held by DesignLibraryHelper, refreshes the filter
 * label and sends the request to DesignManagementPlansCommunicator, whose reply goes to a
 * PlansListResponseListener. Returning OK from the filter screen, opened with request code 10,
 * restarts from page 0. Like and unlike post favourite events for the plan at a position in the
 * list named by type.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.PreferredDesignsAdapter;
import com.ralrenor.utecPartner.adapters.RecommendedDesignsAdapter;
import com.ralrenor.utecPartner.communicators.DesignManagementEventsCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.FavouriteLikeRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;

import java.util.ArrayList;

public class DesignGalleryIntroActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = DesignGalleryIntroActivity.class.getSimpleName();

    /*
     * Entry Point Objects
     */

    public TextView filtersAppliedText, addMoreText, downloadText;
    public ImageView backButton;
    public RecyclerView recommendedRecycler, preferredRecycler;
    public RecommendedDesignsAdapter recommendedAdapter;
    public PreferredDesignsAdapter preferredAdapter;

    /**
     * currentPage and pageSize become the page and limit of every plans request. currentPage
     * starts at 0 and is set back to 0 after the filter screen returns OK.
     */
    public int currentPage = 0, pageSize = 10;
    /**
     * initialCount, totalCount, lastPosition, loading and lastLoaded are not read or written by
     * any method of this class.
     */
    public int initialCount = 3;
    public int totalCount;

    public int lastPosition;
    public boolean loading = false;
    public int lastLoaded;

    /**
     * Both lists are handed to their adapters in onCreate and indexed by position in likePlan and
     * unlikePlan, so a position must be valid for the list its type names.
     */
    public ArrayList<HousePlanList> recommendedPlans = new ArrayList<>();
    public ArrayList<HousePlanList> preferredPlans = new ArrayList<>();

    /*
     * Click Listeners
     */

    public final RecyclerViewClickListener recommendedClickListener = new GalleryItemClickListener2(this);
    /**
     * Field initializers run before onCreate, so both click listeners already exist when the
     * adapters are built with them.
     */
    public final RecyclerViewClickListener preferredClickListener = new DesignGalleryItemClickListener(this);

    /*
     * Helper Objects
     */
    public DesignLibraryHelper libraryHelper;

    /*
     * Activity Life Cycle Methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_design_gallery_intro);

        filtersAppliedText = findViewById(R.id.filters_applied);
        addMoreText = findViewById(R.id.add_more);
        backButton = findViewById(R.id.back_button);
        recommendedRecycler = findViewById(R.id.recommended_recycler);
        preferredRecycler = findViewById(R.id.preferred_designs_recycler);
        downloadText = findViewById(R.id.download_above_layout);
        // libraryHelper supplies the filter values that buildPlansRequest and updateFilterCount
        // read.
        libraryHelper = DesignLibraryHelper.initialize(this);

        addMoreText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        downloadText.setOnClickListener(this);

        recommendedRecycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        recommendedRecycler.setLayoutManager(llm);
        recommendedAdapter = new RecommendedDesignsAdapter(this, recommendedPlans, recommendedClickListener);
        recommendedRecycler.setAdapter(recommendedAdapter);

        // The snap helper makes the horizontal carousel settle with the nearest card centred after
        // a scroll or fling.
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(recommendedRecycler);

        recommendedAdapter.notifyDataSetChanged();

        // Adds a dot indicator decoration to the recommended carousel, passing the whitish-grey
        // and dark-orange colours.
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color.whitish_grey), ContextCompat.getColor(this, R.color.orange_dark), recommendedRecycler);

        preferredRecycler.setHasFixedSize(true);
        LinearLayoutManager preferredLayoutManager = new LinearLayoutManager(this);
        preferredRecycler.setLayoutManager(preferredLayoutManager);
        preferredAdapter = new PreferredDesignsAdapter(this, preferredPlans, preferredClickListener);
        // Only the preferred list is paged on scroll. The listener gets preferredLayoutManager, the
        // same layout manager the recycler uses.
        preferredRecycler.addOnScrollListener(new PaginationScrollListener(this, preferredLayoutManager));
        preferredRecycler.setAdapter(preferredAdapter);
        // With nested scrolling off, the preferred list does not share its scroll gestures with a
        // scrolling parent.
        preferredRecycler.setNestedScrollingEnabled(false);
        preferredAdapter.notifyDataSetChanged();

        // The first load runs only after both adapters and the scroll listener are attached, and
        // it uses page 0.
        loadPlans();
    }

    public final void loadPlans(){
        // Without network nothing is sent. updateFilterCount runs after the request is built, so
        // the label reflects the same helper values that went into the filter. A RestError from
        // the communicator shows the default error toast instead.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                PlansListRequest request = buildPlansRequest();
                updateFilterCount();
                DesignManagementPlansCommunicator.initInstance(getApplicationContext()).getHomeDesigns(request, new PlansListResponseListener(this));
            } catch (RestError restError) {
                restError.getMessage();
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Each filter is set only when the helper has a value for it. Example: with no plot areas, an
     * empty entry facing and 0 rooms, the request carries page 0, limit 10 and an empty
     * PlansFilter.
     */
    public final PlansListRequest buildPlansRequest(){

        PlansListRequest plansListRequest = new PlansListRequest();
        PlansPagination plansPagination = new PlansPagination();
        plansPagination.setLimit(pageSize);
        plansPagination.setPage(currentPage);
        plansListRequest.setPagination(plansPagination);

        PlansFilter plansFilter = new PlansFilter();

        // Plot areas are added only when the area object and its list both exist and the list has
        // at least one entry.
        if(libraryHelper.getArea() != null && libraryHelper.getArea().getPlotAreas() != null && libraryHelper.getArea().getPlotAreas().size() > 0){
            plansFilter.setPlotAreas(libraryHelper.getArea().getPlotAreas());
        }

        if(!TextUtils.isEmpty(libraryHelper.getEntryFacing())){
            plansFilter.setEntryFacing(libraryHelper.getEntryFacing());
        }

        // Zero means no room filter. Any other value is narrowed to int by the cast.
        if(libraryHelper.getNumberOfRooms() != 0){
            plansFilter.setNumberOfRooms((int)libraryHelper.getNumberOfRooms());
        }

        plansListRequest.setFilter(plansFilter);

        return plansListRequest;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 10, the code add_more uses to open the filter screen,
        // resets paging to page 0 and reloads. A cancelled filter screen triggers no request.
        if (RESULT_OK == resultCode) {
            if (10 == requestCode) {
                currentPage = 0;
                loadPlans();
            }
        }
    }

    /*
     * Click Events
     */

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // Clearing the static DesignLibraryHelper.instance discards the shared filter
                // holder before this screen closes.
                DesignLibraryHelper.instance = null;
                finish();
                break;
            case R.id.add_more:
                Intent intent = new Intent(this, PlansRequirementsFilterActivity.class);
                startActivityForResult(intent, 10);
                break;
            // download_above_layout is registered with this listener but has no case, so its
            // clicks end here with no action.
            default:
                break;
        }
    }

    /*
     * Plan Service Operations
     */

    public final void likePlan(String type, int position) {
        // Without network nothing happens. type picks the list: "recommend" reads recommendedPlans
        // and "prefer" reads preferredPlans, while any other value leaves the object id unset. The
        // response listener gets type and position back, so it can locate the row.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
            FavouriteLikeRequest request = new FavouriteLikeRequest();
            // The event target is the lowercased word "plan", and app_id is fixed at 1 while appId
            // is set to null.
            request.setEvent_for("Plan".toLowerCase());
            request.setApp_id(1);
            if (type.equals("recommend")) {
                request.setObject_id(recommendedPlans.get(position).getId());
            } else if (type.equals("prefer")) {
                request.setObject_id(preferredPlans.get(position).getId());
            }
            request.setAppId(null);
            try {
                DesignManagementEventsCommunicator communicator = DesignManagementEventsCommunicator.initInstance(getApplicationContext());
                communicator.addFavorite(request, new DesignGalleryFavouriteResponseListener(this, type, position));
            } catch (RestError error) {
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    public final void unlikePlan(String type, int position) {
        // Builds the same request as likePlan but calls removeFavorite, and the reply goes to
        // FavouriteResponseListener rather than the gallery's favourite listener.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
            FavouriteLikeRequest request = new FavouriteLikeRequest();
            request.setEvent_for("Plan".toLowerCase());
            request.setApp_id(1);
            if (type.equals("recommend")) {
                request.setObject_id(recommendedPlans.get(position).getId());
            } else if (type.equals("prefer")) {
                request.setObject_id(preferredPlans.get(position).getId());
            }
            request.setAppId(null);
            try {
                DesignManagementEventsCommunicator communicator = DesignManagementEventsCommunicator.initInstance(getApplicationContext());
                communicator.removeFavorite(request, new FavouriteResponseListener(this, type, position));
            } catch (RestError error) {
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    /*
     * Class Helpers
     */
    public final void updateFilterCount(){
        // A null count leaves the label unchanged. Example: 1 gives "1 " followed by the singular
        // filter_applied text, while 0 or 3 give the count followed by the plural filters_applied
        // text.
        if(libraryHelper.getFilterCount() != null){
            String filter = "";
            if(libraryHelper.getFilterCount() == 1){
                filter = libraryHelper.getFilterCount() + " " + getResources().getString(R.string.filter_applied);
            }else{
                filter = libraryHelper.getFilterCount() + " " + getResources().getString(R.string.filters_applied);
            }
            filtersAppliedText.setText(filter);
        }
    }

}
