/*
 * Shows price ranges for three floor options, based on the area passed in the "key" and "unit"
 * extras. onCreate writes the converted area into BudgetingHelper's shared budget model and
 * fetches the BudgetResult. For floor inputs 1 to 3, it asks BudgetCalculator for a budget, widens
 * each budget by 20% both ways and lists the ranges in a RecyclerView. Without a BudgetResult the
 * activity finishes. Tapping a row through recyclerClickListener writes that row's floor count and
 * range into the model and opens EstimatesFirstActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FloorwiseBudgetRecyclerViewAdapter;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.BudgetCalculator;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetResult;

import java.util.ArrayList;
import java.util.List;

public class BudgetingFloorwiseEstimateActivity extends BaseActivity {
    public BudgetResult budgetResult;
    /**
     * Holds one row per floor option in list order, each as [upper, lower] price.
     * recyclerClickListener reads these rows back.
     */
    public Long[][] priceRanges;
    /**
     * Factor applied to the parsed area. It is set to 1 for unit 0 and to 1086 for unit 1 only.
     */
    public int unitMultiplier;
    public String areaText;
    public TextView valueEditView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_budgeting_floorwise_estimate_03);

        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        final Intent intent = getIntent();
        valueEditView = findViewById(R.id.value_edit);
        areaText=intent.getStringExtra("key");
        final int unit = intent.getIntExtra("unit", 0);
        switch (unit) {
            case 0:
                unitMultiplier = 1;
                break;
            case 1:
                unitMultiplier= 1086;
                break;
        }

        // The area must be written before the calculators below run, because each BudgetCalculator
        // is given this same model.
        BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel().setCarpetArea(Long.parseLong(areaText) * unitMultiplier);

        budgetResult = BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails();
        // With no budget data nothing can be computed, so the screen closes. The spinner setup
        // below still runs.
        if (budgetResult == null) {
            finish();
        } else {
            ArrayList<String> floorNames = new ArrayList<>();
            ArrayList<String> floorRanges = new ArrayList<>();
            priceRanges = new Long[3][2];

            // Only the last BudgetCalculator argument differs between rows: 1, 2 and 3 for the
            // ground, ground+1 and ground+2 rows.
            Double groundFloorResult = (new BudgetCalculator(budgetResult.getData(),
                    BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel(), 1).getBudget());

            // The range is the budget ±20%, floored. For example, a budget of 500000 gives 400000
            // to 600000.
            long upperRange = (long) Math.floor(groundFloorResult + (groundFloorResult * 0.2));
            long lowerRange = (long) Math.floor(groundFloorResult - (groundFloorResult * 0.2));

            floorNames.add(getString(R.string.ground));
            // Each row's text puts the lower value first, with a rupee sign before each formatted
            // value.
            floorRanges.add("₹" + BudgetCalculator.budgetFormater(lowerRange) + " - " + "₹" + BudgetCalculator.budgetFormater(upperRange));
            priceRanges [0][0] = upperRange;
            priceRanges [0][1] = lowerRange;

            Double firstFloorResult = (new BudgetCalculator(budgetResult.getData(),
                    BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel(), 2).getBudget());

            long upperRangeBudget1 = (long) Math.floor(firstFloorResult + (firstFloorResult * 0.2));
            long lowerRangeBudget1 = (long) Math.floor(firstFloorResult - (firstFloorResult * 0.2));

            floorNames.add(getResources().getString(R.string.ground_1_floor));
            floorRanges.add("₹" + BudgetCalculator.budgetFormater(lowerRangeBudget1) + " - " + "₹" + BudgetCalculator.budgetFormater(upperRangeBudget1));
            priceRanges [1][0] = upperRangeBudget1;
            priceRanges [1][1] = lowerRangeBudget1;

            Double secondFloorResult = (new BudgetCalculator(budgetResult.getData(),
                    BudgetingHelper.initialize(getApplicationContext()).getUpdatedBudgetDataModel(), 3).getBudget());

            long upperRangeBudget2 = (long) Math.floor(secondFloorResult + (secondFloorResult * 0.2));
            long lowerRangeBudget2 = (long) Math.floor(secondFloorResult - (secondFloorResult * 0.2));

            floorNames.add(getResources().getString(R.string.ground_2_floor));
            floorRanges.add("₹" + BudgetCalculator.budgetFormater(lowerRangeBudget2) + " - " + "₹" + BudgetCalculator.budgetFormater(upperRangeBudget2));
            priceRanges [2][0] = upperRangeBudget2;
            priceRanges [2][1] = lowerRangeBudget2;
            RecyclerView floorwiseBudgetRecyclerView = findViewById(R.id.recyclerView);
            floorwiseBudgetRecyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            floorwiseBudgetRecyclerView.setLayoutManager(linearLayoutManager);

            FloorwiseBudgetRecyclerViewAdapter recyclerViewAdapter =
                    new FloorwiseBudgetRecyclerViewAdapter(floorNames, floorRanges, priceRanges, this);
            floorwiseBudgetRecyclerView.setAdapter(recyclerViewAdapter);
        }

        final Spinner unitSpinner = findViewById(R.id.spinner1);
        List<String> unitOptions = new ArrayList<>();
        unitOptions.add((getResources().getString(R.string.sq_ft)));
        unitOptions.add((getResources().getString(R.string.guntha)));
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setSelection(intent.getIntExtra("unit", 0));

        unitSpinner.setSelection(unit);
        // The spinner only shows the incoming unit and is disabled, so the unit can't be changed
        // on this screen.
        unitSpinner.setEnabled(false);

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
    public void onStart() {
        super.onStart();

        // Set in onStart so the area is shown again whenever the screen becomes visible.
        valueEditView.setText(areaText);
        // Sets the shared flag to false; BudgetingCarousalActivity sets it back to true in its own
        // onStart.
        BudgetingHelper.initialize(getApplicationContext()).setIsNewBudgetModel(false);
    }

    public void onClickEditValue(View view) {
        finish();
    }

    /**
     * Row positions 0, 1 and 2 set the floor count to that same number and copy the row's upper
     * and lower price into the model as max and min. Any other position changes nothing, but
     * EstimatesFirstActivity still opens.
     */
    public final RecyclerViewClickListener recyclerClickListener
            = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            Context currentContext = getApplicationContext();
            switch (position) {
                case 2:
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setFloorCount(2);
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setMaxPrice(priceRanges[2][0]);
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setMinPrice(priceRanges[2][1]);
                    break;
                case 1:
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setFloorCount(1);
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setMaxPrice(priceRanges[1][0]);
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setMinPrice(priceRanges[1][1]);
                    break;
                case 0:
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setFloorCount(0);
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setMaxPrice(priceRanges[0][0]);
                    BudgetingHelper.initialize(currentContext).getUpdatedBudgetDataModel().setMinPrice(priceRanges[0][1]);
                    break;
            }
            // Started from the application context rather than from this activity.
            com.android.tools.r8.AppHelpers.startActivityWithClassFromContext(currentContext, EstimatesFirstActivity.class);
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onBack(View view) {
        onBackPressed();
        finish();
    }


}
