/*
 * Shows a cost-estimate screen with two lists. A vertical list holds one title/action row built
 * from string resources. A horizontal design carousel asks for the first five home designs when
 * the network is available. Each time the screen becomes visible, onStart refreshes the price
 * range and floor label from the budgeting helper. Back navigation runs the default handling and
 * then opens the main activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.EstimatesAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.BudgetCalculator;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.requestObjects.HousePlansRequest;

import java.util.ArrayList;
import java.util.List;

public class EstimatesActivity extends BaseActivity {

    public static final String TAG = DesignLibraryActivity.class.getSimpleName();
    public RecyclerView designRecyclerView;
    public TextView minMaxText;
    public final List<String> haveTwoDPlanItems = new ArrayList<>();
    public final List<String> exploreNowItems = new ArrayList<>();
    /**
     * Created at field initialisation with a reference to this activity, and handed to the adapter
     * in onCreate to handle row clicks.
     */
    public final RecyclerViewClickListener itemClickListener = new EstimatesResultClickListener(this);
    /**
     * Titles and actions are parallel lists given to the adapter. Both are filled in onCreate with
     * one entry each, so index 0 of each forms the single row.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<String> actions = new ArrayList<>();

    public EstimatesActivity() {
        new ArrayList<>();
    }

    /**
     * Takes a View, so it can be bound as a click handler. CLEAR_TOP together with SINGLE_TOP
     * reuses an instance of the target already on the task stack and drops the activities above
     * it, instead of stacking another copy.
     */
    public void goToViewBreakDown(View v) {
        final Intent intent = new Intent(this, EstimatesFirstActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(EstimatesActivity.this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estimates);
        // The stored profession decides below whether the upper section and design carousel are
        // shown.
        final String profession = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession();
        SearchHelper.getInstance(getApplicationContext());
        designRecyclerView = findViewById(R.id.design_recyclerview);
        RelativeLayout upperSection = findViewById(R.id.uppser_section);

        haveTwoDPlanItems.add(getResources().getString(R.string.de_have_2D_plan));
        exploreNowItems.add(getResources().getString(R.string.de_explore_now));
        // For the "Architect" profession both views are hidden, yet the design request further
        // down is still sent.
        if (profession.equals("Architect")) {
            upperSection.setVisibility(View.GONE);
            designRecyclerView.setVisibility(View.GONE);
        }
        // Copied after the single strings were added, so the adapter sees exactly one title and
        // one action.
        titles.addAll(haveTwoDPlanItems);
        actions.addAll(exploreNowItems);
        minMaxText = findViewById(R.id.min_max);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new EstimatesAdapter(titles, actions, itemClickListener, this));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, an enclosing scrolling container handles the scroll gestures
        // instead of this list.
        recyclerView.setNestedScrollingEnabled(false);
        designRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        designRecyclerView.setLayoutManager(layoutManager);
        final NetworkHelper networkHelper = NetworkHelper.getInstance(getApplicationContext());
        final boolean isInternet = networkHelper.isNetworkAvailable(true);
        if (isInternet) {
            try {
                final HousePlansRequest request = new HousePlansRequest();
                // Start 0 with 5 rows asks for the first page of five designs.
                request.setStart(0);
                request.setRows(5);

                final Context context = getApplicationContext();
                // The response arrives through the callback, which holds this activity; a network
                // failure reaches the callback rather than this method.
                DesignLibraryServiceCommunicator.initialize(context).getHomeDesigns(
                        request,
                        new HousePlansResponseCallback(this)
                );
            } catch (final RestError e) {
                AndroidDesignHelper.showMessage(
                        getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3
                );
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read in onStart rather than onCreate, so budget changes made on other screens appear
        // when the user returns here.
        final BudgetDataModel dataModel = BudgetingHelper.getInstance(getApplicationContext()).getUpdatedBudgetDataModel();
        // The range is rewritten only when a minimum price exists; otherwise the layout's current
        // text stays. The result reads as "₹<min> - ₹<max>".
        if (dataModel.getMinPrice() != null) {
            String s_price = BudgetCalculator.budgetFormater(dataModel.getMinPrice());
            String l_price = BudgetCalculator.budgetFormater(dataModel.getMaxPrice());
            minMaxText = findViewById(R.id.min_max);
            minMaxText.setText("₹" + "" + s_price + " - ₹" + l_price);
        }
        final TextView floorCount = findViewById(R.id.floor);
        // Floor counts 0, 1 and 2 map to the ground, ground-plus-one and ground-plus-two labels.
        // Any other count leaves the label unchanged, as does a missing minimum price.
        if (dataModel.getMinPrice() != null) {
            int flrCount = dataModel.getFloorCount();
            switch (flrCount) {
                case 0:
                    floorCount.setText(getResources().getString(R.string.ground));
                    break;
                case 1:
                    floorCount.setText(getResources().getString(R.string.hd_Ground_Floor_1_Floor));
                    break;
                case 2:
                    floorCount.setText(getResources().getString(R.string.hd_Ground_Floor_2_Floors));
                    break;
            }
        }
    }
}
