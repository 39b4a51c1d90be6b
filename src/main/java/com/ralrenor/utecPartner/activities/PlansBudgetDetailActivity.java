/*
 * Runs the budget step of a plan request. onCreate wires the views and click listeners, then
 * either restores the amount from the shared PlansRoomSingletonClass draft or asks the estimator
 * service for rates by pin code. updateUnitSpinner turns the budget calculator rates into per-item
 * costs for areaSqFt. onSaveDraftResponse, called once the draft is saved, either moves on through
 * nextIntent or returns to the caller. The listeners read and write the public fields directly, so
 * these fields are shared state between this screen and them.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetPackageRates;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Budget step of a 2D plan request: the partner enters the home building budget in lakhs or crores
 * (prefilled with an estimate for the plot from the budget rates, BudgetDetailsResponseListener)
 * and Next saves it into the request's draft (BudgetDetailSubmitClickListener), then opens the call
 * scheduling step, or, when opened from the summary (extra "refresh" 1), returns there.
 */
public class PlansBudgetDetailActivity extends BaseActivity implements CommonApiClass.ReturnSaveDraftInterface {
    public static final String TAG = PlansBudgetDetailActivity.class.getSimpleName();

    /** The screen's views, under the names its listeners use; the input and the estimate share one field. */
    public static final class Views {
        public EditText etEnterBudgetAmount, budgetInput;
        public TextView budgetAmountText;
        public Spinner spinnerBudgetUnit, budgetUnitSpinner;
        public UtecLoaderView loader;
    }

    public final Views binding = new Views();
    /**
     * All three are copies of the "refresh" extra set in onCreate, and are 0 when the extra is
     * absent.
     */
    public int launchMode, originType, requestType;
    /**
     * Decides what onSaveDraftResponse does: start this intent, or, when null, finish back to the
     * caller.
     */
    public Intent nextIntent;
    public boolean formatPending;
    public String plotUnit;
    public Object plotArea;
    /**
     * Plot area in square feet, which updateUnitSpinner multiplies by each rate; conversionFactor
     * starts at 1.0.
     */
    public double areaSqFt, conversionFactor = 1.0d;
    /** Estimated cost of each budget item (economical rates) for the plot, in rupees. */
    public final List<String> areaList = new ArrayList<>();
    public int plotUnitIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_budget_detail);
        requestType = getIntent().getIntExtra("refresh", 0);
        launchMode = requestType;
        originType = requestType;

        // One EditText is kept under three names (an EditText is a TextView), so an estimate
        // written through budgetAmountText lands in the input itself.
        binding.etEnterBudgetAmount = findViewById(R.id.budget);
        binding.budgetInput = binding.etEnterBudgetAmount;
        binding.budgetAmountText = binding.etEnterBudgetAmount;
        binding.spinnerBudgetUnit = findViewById(R.id.budget_spinner);
        binding.budgetUnitSpinner = binding.spinnerBudgetUnit;
        binding.loader = findViewById(R.id.utec_loader_view);
        // Index 0 is Lakhs and 1 is Crores; the restore below selects by this order.
        binding.spinnerBudgetUnit.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_dimensions_home, Arrays.asList("Lakhs", "Crores")));
        binding.budgetInput.addTextChangedListener(new DecimalInputTextWatcher(this));

        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new PlansBudgetBackClickListener(this));
        ImageView shareButton = findViewById(R.id.share_button);
        shareButton.setOnClickListener(new PlansBudgetShareClickListener(this));
        ImageView nextButton = findViewById(R.id.next_arrow_iv);
        nextButton.setOnClickListener(new BudgetDetailSubmitClickListener(this));
        findViewById(R.id.prev_arrow_iv).setOnClickListener(new BackClickListener3(this));

        // A budget already kept in the shared draft is restored and no estimate is fetched, so
        // coming back to this step keeps the partner's earlier input.
        if (PlansRoomSingletonClass.getInstance().getBudgetAmount() != null) {
            binding.etEnterBudgetAmount.setText(PlansRoomSingletonClass.getInstance().getBudgetAmount());
            // Any stored unit other than "Crores", null included, selects Lakhs.
            binding.spinnerBudgetUnit.setSelection("Crores".equals(PlansRoomSingletonClass.getInstance().getBudgetUnit()) ? 1 : 0);
        } else {
            try {
                // Without a saved amount, rates are requested for the draft's pin code, and
                // BudgetDetailsResponseListener handles the reply.
                EstimatorServiceCommunicator.initialize(this).getBudgetDetails(new BudgetInfoRequest(PlansRoomSingletonClass.getInstance().getPinCode()),
                        new BudgetDetailsResponseListener(this));
            } catch (RestError restError) {
                // A RestError here leaves the field empty and shows no message.
                restError.getMessage();
            }
        }
    }

    /**
     * Keeps the plot's unit (0 Sq.ft, 1 Guntha, 2 Sq.m, 3 Sq.yard) and works out areaList, the
     * economical cost of each budget item for areaSqFt square feet.
     */
    public final void updateUnitSpinner(int unitIndex) {
        plotUnitIndex = unitIndex;
        areaList.clear();
        BudgetData data = BudgetingHelper.initialize(this).getBudgetCalculatorDetails().getData();
        // Fourteen items in a fixed order. An item adds an entry to areaList only when its
        // economical rates exist and parse, so an index in areaList does not always match an
        // item's place in this list.
        for (BudgetPackageRates rates : Arrays.asList(data.getCement(), data.getSteel(), data.getBricks(), data.getFlooring(),
                data.getElectrical(), data.getWindowsDoors(), data.getPainting(), data.getBathroomFixtures(), data.getPlumbing(),
                data.getKitchen(), data.getServices(), data.getLabour(), data.getAggregates(), data.getSand())) {
            if (rates == null || rates.getEconomical() == null) {
                continue;
            }
            try {
                // The quantity is truncated to an int before the price is applied: multiplier
                // "0.45" with areaSqFt 1000 gives 450, and price "300" then gives the entry
                // "135000". A price string with a fraction fails Integer.parseInt and the item is
                // skipped.
                int quantity = (int) (Float.parseFloat(rates.getEconomical().getQuantityMultiplier()) * areaSqFt);
                areaList.add(String.valueOf(quantity * Integer.parseInt(rates.getEconomical().getPrice())));
            } catch (NumberFormatException | NullPointerException e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // A set nextIntent starts the next screen without finishing this one, so back returns
        // here. A null one finishes with RESULT_OK and the launching intent as the result data.
        if (nextIntent != null) {
            startActivity(nextIntent);
        } else {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }
}
