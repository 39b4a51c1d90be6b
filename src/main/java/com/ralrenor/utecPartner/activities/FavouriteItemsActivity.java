/*
 * Builds a fixed menu of favourite categories for a RecyclerView and asks two design-management
 * services for the user's favourite plans and styles. Which tiles appear depends on the
 * "profession" string in shared preferences and on whether the launching intent carries a
 * "my_account" extra. onCreate reads that extra before populateItems runs, and fills the list
 * before building the adapter, so the adapter is created around the finished tile list. The plans
 * and styles requests go out from populateItems during onCreate, again on every resume, and again
 * when a result with request code 15 comes back. Response and click listeners are built with this
 * activity instance, and its state is held in public fields.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FavouriteItemsAdapter;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FavouriteItems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavouriteItemsActivity extends BaseActivity {

    /**
     * Log tag for the request failures logged in loadUserProfile and loadPlans.
     */
    public static final String TAG = FavouriteMaterialActivity.class.getSimpleName();

    public int pageIndex;
    public int pageSize;
    public int totalPages;
    public int scrollY;
    public int lastScrollY;

    /**
     * Holds the category tiles shown by the adapter. It is final, so the adapter built in onCreate
     * keeps this same list.
     */
    public final List<FavouriteItems> items = new ArrayList<>();
    public boolean hasMore = false;
    public boolean isLoading = false;
    /**
     * Set by populateItems from shared preferences. The value "dealerRetailer" reduces the menu to
     * the video and article tiles.
     */
    public String profession = "";

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public FavouriteItemsAdapter adapter;

    public HashMap<String, Integer> queryParams;
    public final String[] designElementTypes= new String[]{
            "column",
            "door",
            "gate",
            "grill",
            "porch",
            "roof",
            "staircase",
            "wall",
            "window",
            "elevation"
    };
    /**
     * Holds the text "true" or "false" rather than a boolean. It must be set in onCreate before
     * populateItems runs, because populateItems reads it to retitle the plans tile.
     */
    public String myAccountFlag = "false";

    /**
     * Built during field initialisation with this activity and handed to the adapter in onCreate.
     */
    public final RecyclerViewClickListener itemClickListener = new FavouriteItemsClickListener(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 15 refreshes both favourite requests; results for other request codes
        // are passed to super and otherwise ignored.
        if (15 == requestCode) {
            loadPlans();
            loadStyles();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites_home);

        recyclerView = findViewById(R.id.recyclerView);

        // Only the presence of the extra is checked. Its value is never read.
        if (getIntent().hasExtra("my_account"))
        {
            myAccountFlag = "true";
        }

        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        // Fills items and also fires the plans and styles requests, so both go out before the
        // adapter is attached.
        this.populateItems();

        adapter = new FavouriteItemsAdapter(items, itemClickListener);

        this.recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new FavouriteScrollListener(this));


        ImageView backButton  = findViewById(R.id.back_button);
        backButton.setOnClickListener(new FinishClickListener3(this));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume right after onCreate, so on launch each request is sent
        // from both populateItems and here.
        loadPlans();
        loadStyles();
    }

    /**
     * This is reached only as the fallback in loadStyles. When offline it shows a toast and
     * returns, and a RestError here is logged and shown as a toast.
     */
    public final void loadUserProfile() {
        if (!NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);
           return;
        }

        try {
            SimpleGetRequest userProfileRequest = new SimpleGetRequest();
            // The favourites count result is handed to FavouriteCountResponseListener, which is
            // built with this activity.
            UserProfileServiceCommunicator.initInstance(this.getApplicationContext()).getFavouritesCount(
                    userProfileRequest,
                    new FavouriteCountResponseListener(FavouriteItemsActivity.this));
        } catch (RestError restError) {
            Log.e(TAG, "Favourites count request failed", restError);
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), String.valueOf(restError.getMessage()), 3);
        }
    }

    /**
     * For most professions the tiles are ordered plans, video, article, material, expert, style.
     * For "dealerRetailer" only video and article are added. When no "profession" is stored,
     * the lookup defaults to an empty string.
     */
    public final void populateItems() {

        profession = SharedPreferencesHelper.getInstance().preferences.getString("profession","");
        // All six tiles are created up front whatever the profession; only the ones that pass the
        // checks below are added to items.
        FavouriteItems plansItem = new FavouriteItems();
        FavouriteItems materialItem = new FavouriteItems();
        FavouriteItems expertItem = new FavouriteItems();
        FavouriteItems videoItem = new FavouriteItems();
        FavouriteItems articleItem = new FavouriteItems();
        FavouriteItems styleItem = new FavouriteItems();
        if(!profession.equals("dealerRetailer")) {

            plansItem.setIcon(R.drawable.ic_saved_plans);
            plansItem.setFavouriteType("designLibrary");
            plansItem.setTitle(getString(R.string.plans));


        }

        // Changes the plans tile's title, but the tile is added only for non-dealer professions.
        // For example, a "dealerRetailer" user opened from my account still gets just [video,
        // article]. Any other profession with the flag gets six tiles, with the first titled
        // design library instead of plans.
        if(myAccountFlag.equals("true")){
            plansItem.setIcon(R.drawable.ic_saved_plans);
            plansItem.setTitle(getString(R.string.design_library));
        }


        // Tile order follows the add calls: plans, video, article, material, expert, style.
        if(!profession.equals("dealerRetailer")) {

            items.add(plansItem);
        }
        videoItem.setIcon(R.drawable.ic_saved_videos);
         videoItem.setTitle(getString(R.string.video));
         videoItem.setFavouriteType("video");
         items.add(videoItem);
        articleItem.setIcon(R.drawable.ic_saved_quick_reads);
         articleItem.setTitle(getString(R.string.articles));
         articleItem.setFavouriteType("article");
         items.add(articleItem);

         if(!profession.equals("dealerRetailer")) {
             materialItem.setIcon(R.drawable.ic_saved_materials);
             materialItem.setTitle(getString(R.string.materials));
             materialItem.setFavouriteType("material");
             items.add(materialItem);
         }
        if(!profession.equals("dealerRetailer")) {

            expertItem.setIcon(R.drawable.ic_saved_experts);
                expertItem.setTitle(getString(R.string.experts));
                expertItem.setFavouriteType("expert");
                items.add(expertItem);
            styleItem.setIcon(R.drawable.ic_saved_styles);
            styleItem.setTitle(this.getResources().getString(R.string.hm_styles));
            styleItem.setFavouriteType("designElements");
            items.add(styleItem);
        }
        // Starts the network requests once the tiles are in place. Their results arrive through
        // the response listeners, not through the return of this method.
        loadPlans();
        loadStyles();


    }


    /**
     * A RestError here is logged and shown as a toast, with no retry.
     */
    public final void loadPlans() {
        if (!NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);

            return;
        }

        try {
            SimpleGetRequest userProfileRequest = new SimpleGetRequest();
            // The favourite plans result is delivered to FavouritePlansResponseListener, which
            // holds this activity.
            DesignManagementPlansCommunicator.initInstance(this.getApplicationContext()).getFavourite(
                    userProfileRequest,
                    new FavouritePlansResponseListener(FavouriteItemsActivity.this));
        } catch (RestError restError) {
            Log.e(TAG, "Plans favourites request failed", restError);
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), String.valueOf(restError.getMessage()), 3);
        }

    }

    /**
     * When offline, only a toast is shown and the fallback is not reached. The fallback runs only
     * when a RestError is thrown, and loadUserProfile then checks the network again on its own.
     */
    public final void loadStyles() {
        if (!NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_no_internet_message), 3);

            return;
        }

        try {
            SimpleGetRequest userProfileRequest = new SimpleGetRequest();
            // The styles result goes to FavouriteItemsResponseListener, built with this activity.
            DesignManagementStylesCommunicator.initInstance(this.getApplicationContext()).getFavourite(
                    userProfileRequest,
                    new FavouriteItemsResponseListener(FavouriteItemsActivity.this));
        } catch (RestError restError) {

            // Fall back to the favourites count when the styles request fails
            loadUserProfile();

        }

    }
}
