/*
 * Runs the budget step of the 3D elevation flow: the user enters a budget amount, picks a Lakhs or
 * Crores unit, and then moves forward or goes back to the screen that opened this one. onCreate
 * builds the UI, logs an analytics event, installs a DecimalDigitsEditTextFilter on the amount
 * field and requests budget details for the stored pincode. onResume reloads the saved draft each
 * time the screen comes forward, and onGetDraftResponse copies the draft's amount and unit back
 * into the field and spinner. The refreshFlag read from the launching intent decides, in
 * onSaveDraftResponse and in the home button, whether the screen finishes with RESULT_OK or
 * navigates onward. loadBudgetItems fills five parallel lists with fourteen rows for one of three
 * tiers, scaling each quantity by area.
 */
package com.ralrenor.utecPartner.threed.budget;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityBudgetActivity3DBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.BudgetInfoRequest;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.schedule_call.ScheduleCallActivity3D;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.DecimalDigitsEditTextFilter;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Activity for the budget screen. It receives draft load and draft save results through the two
 * CommonApiClass callback interfaces it implements. It also implements TraceFieldInterface so the
 * New Relic agent can hand it a Trace. Its state is held in public fields, so objects that are
 * given this activity, such as BudgetSpinnerListener and BudgetSaveClickListener, can read and
 * change the binding, refreshFlag and item lists directly.
 */
@Instrumented
public class BudgetActivity3D extends AppCompatActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface,TraceFieldInterface {
    /**
     * View binding inflated in onCreate. It stays null until then, so nothing that touches it may
     * run before onCreate has set it.
     */
    public ActivityBudgetActivity3DBinding binding;
    public String unit;
    /**
     * area is the multiplier for every quantity computed in loadBudgetItems. It starts at 0.0, so
     * loading a tier before area is given a value yields "0" quantities and "0" costs in every
     * row.
     */
    public double width, height, area;
    /**
     * The refreshFlag value used when the launching intent carries no "refresh" extra. Only 1 is
     * ever tested, so this default takes the forward path after a save and the home path on the
     * home icon.
     */
    public static final int DEFAULT_REFRESH_VALUE = 0;
    /**
     * Read once in onCreate from the intent extra "refresh". With 1, a completed save finishes the
     * screen with RESULT_OK and the home icon acts as back. With any other value, a save opens
     * ScheduleCallActivity3D and the home icon returns to RequirementsScreen3D.
     */
    public int refreshFlag = DEFAULT_REFRESH_VALUE;
    /**
     * Five parallel lists filled by loadBudgetItems: index i in each list describes the same row,
     * holding its name, metric label, quantity, total cost and unit price as strings. The fields
     * are final, so callers clear and refill them instead of replacing them. A complete tier load
     * leaves fourteen entries in each list.
     */
    public final List<String> itemNames = new ArrayList<>();
    /**
     * Metric labels pass through toTitleCase, so a source value such as "per BAG" is stored as
     * "Per Bag " with a trailing space.
     */
    public final List<String> itemMetrics = new ArrayList<>();
    /**
     * Quantities stored as decimal integer strings. The cost at the same index is computed by
     * parsing these back with Integer.parseInt, so they must remain plain integer text.
     */
    public final List<String> itemQuantities = new ArrayList<>();
    /**
     * Total cost for each row: the quantity times the unit price, computed in int arithmetic and
     * then turned back into a string.
     */
    public final List<String> itemCosts = new ArrayList<>();
    /**
     * Unit prices pass through Integer.parseInt and back to a string, which normalises them; for
     * example "0350" is stored as "350".
     */
    public final List<String> itemUnitPrices = new ArrayList<>();
    /**
     * Trace supplied by the New Relic agent through _nr_setTrace.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    /**
     * Collapses whitespace, trims, then upper-cases the first letter of each word, lower-cases the
     * rest and adds a space after each word's last letter. Example: "  cUBIC   metre" becomes
     * "Cubic Metre " with a trailing space. An empty or all-space input returns "". A null input
     * throws NullPointerException at replaceAll.
     */
    public static String toTitleCase(String text) {
        // Must run before split, so that a run of spaces cannot produce empty words. Tabs and
        // newlines are folded into single spaces as well.
        text = text.replaceAll("\\s+", " ");
        // Trimming removes the single space left at either end by the collapse step. Without it,
        // split would yield a leading empty word.
        text = text.trim();

        // After trimming, an empty string splits into one empty word. The inner loop never runs
        // for that word, so the builder stays empty.
        String[] arr = text.split(" ");
        StringBuilder sb = new StringBuilder();
        // Words are appended back to back. The only separators come from the space added after a
        // word's last letter.
        for (String s : arr) {
            for (int i = 0; i < s.length(); i++) {
                // The branches are tested in order. For a word of two or more letters, index 0 is
                // upper-cased, the middle letters are lower-cased, and the last letter is
                // lower-cased and followed by one space.
                if (i == 0)
                    sb.append(s.substring(i, i + 1).toUpperCase());
                else if (i == s.length() - 1)
                    sb.append(s.substring(i, i + 1).toLowerCase().toLowerCase()).append(" ");
                else
                    sb.append(s.substring(i, i + 1).toLowerCase());
            }
        }

        // The result keeps the space added after the final word, and callers store it as it is.
        return sb.toString();
    }

    /**
     * Spinner entries pair a display string with the unit value "Lakhs" or "Crores". Their order
     * is relied on by onGetDraftResponse.
     */
    public final ArrayList<CommonUtils.SpinnerObj> spinnerItems = new ArrayList<>();

    /**
     * Fills the amount field and the spinner from a draft only when the draft's budget has both an
     * amount and a unit. A null response, or a missing amount or unit, leaves the current field
     * text and spinner position as they were. When restResponse is non-null, the payload, SR info
     * and budget objects must also be non-null, or the getter chain throws NullPointerException.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {

        // A null response is ignored, with no error shown to the user.
        if (restResponse != null) {
            // The amount and unit are checked separately. An amount without a unit writes nothing,
            // so the field and unit never disagree.
            if (restResponse.getPayload().getSrInfo().getBudget().getAmount() != null)
                if (restResponse.getPayload().getSrInfo().getBudget().getUnit()!= null) {
                    // Formatting with "%s" yields the amount's toString, so an amount of 12.5 puts
                    // "12.5" in the field.
                    binding.budget.setText(String.format("%s", restResponse.getPayload().getSrInfo().getBudget().getAmount().toString()));
                    // The unit check is an exact, case-sensitive equals. "Lakhs" selects position
                    // 0, and every other string, including "Crores" or "lakhs", selects position
                    // 1. Example: amount 12.5 with unit "Crores" gives field text "12.5" and
                    // position 1.
                    if (restResponse.getPayload().getSrInfo().getBudget().getUnit().equals("Lakhs")) {
                        binding.budgetSpinner.setSelection(0);
                    } else {
                        // Reached for any non-null unit other than "Lakhs"; it relies on Crores
                        // being at index 1 of spinnerItems.
                        binding.budgetSpinner.setSelection(1);
                    }
                }
        }
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // Only the value 1 takes the return path. The default 0 and any other value go forward.
        if (refreshFlag == 1) {
            // getIntent() is returned as the result data, so the caller gets back the same extras
            // it sent, including "refresh".
            setResult(RESULT_OK, getIntent());
            finish();
            // Must follow finish() so the closing transition uses fade-in and the exit animation
            // instead of the default one.
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            Intent intent = new Intent(BudgetActivity3D.this, ScheduleCallActivity3D.class);
            // This activity is not finished here, unlike the refresh branch, so both screens stay
            // on the stack.
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a New Relic trace named after the screen. The exitMethod call at the end of
        // onCreate closes it, so the whole setup below is measured inside it.
        TraceMachine.startTracing("BudgetActivity3D");
        TraceMachine.enterMethod(null, "BudgetActivity3D#onCreate", null );
        // super.onCreate runs before inflation so the activity is initialised before any view
        // work.
        super.onCreate(savedInstanceState);

        // Inflating the binding and setting its root here must come before every binding access
        // below and in the callbacks.
        binding = ActivityBudgetActivity3DBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both maps carry the same three properties. The String-valued map goes to
        // FacebookUtils.logEvent, so SRID is converted with Long.toString. The Object map goes to
        // CleverTap and keeps SRID as a long.
        HashMap<String, String> clevertapeventobj = new HashMap<String, String>();
        HashMap<String, Object> eventProperty = new HashMap<String, Object>();

        clevertapeventobj.put("ServiceName", "3D Elevation");
        eventProperty.put("ServiceName", "3D Elevation");
        clevertapeventobj.put("ScreenName", "Budget");
        eventProperty.put("ScreenName", "Budget");
        // SRID comes from ThreedDataSingleton. The same id is later used for the plan summary and
        // the draft load, so all three refer to one service request.
        clevertapeventobj.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        eventProperty.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());

        // Both events use the name "Service Details Submitted". They fire on every onCreate,
        // including when the activity is recreated after a configuration change.
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventProperty);
        FacebookUtils.logEvent("Service Details Submitted", clevertapeventobj, this);

        // Read before any listener is wired, so the home button and onSaveDraftResponse see the
        // final value. A missing extra gives DEFAULT_REFRESH_VALUE, which is 0.
        refreshFlag = getIntent().getIntExtra("refresh", DEFAULT_REFRESH_VALUE);
        binding.appBar.titleTv.setText(getString(R.string.str_budget));
        // Loads the plan summary for the current service request into the app bar's summary text
        // view.
        CommonApiClass.loadPlansSummary(this, ThreedDataSingleton.getInstance().getServiceRequestId(),binding.appBar.tvSummary);

        // The order is fixed: Lakhs at index 0, Crores at index 1. onGetDraftResponse selects by
        // these positions. Clearing first keeps the list from growing if this runs again on the
        // same instance.
        spinnerItems.clear();
        spinnerItems.addAll(new ArrayList<>(
                Arrays.asList(new CommonUtils.SpinnerObj(getString(R.string.lakhs), "Lakhs"),
                        new CommonUtils.SpinnerObj(getString(R.string.crore), "Crores"))));
        // The adapter is built from the two-entry list just filled, so spinner positions 0 and 1
        // match the list indexes.
        CommonUtils.CustomThreeDBudgetSpinnerAdapter spinnerAdapter = new CommonUtils.CustomThreeDBudgetSpinnerAdapter(BudgetActivity3D.this, spinnerItems);
        binding.budgetSpinner.setAdapter(spinnerAdapter);
        // Selects Lakhs by default. A draft loaded later through onResume may move the spinner to
        // Crores.
        binding.budgetSpinner.setSelection(0);
        // The listener receives this activity. Android usually reports an initial onItemSelected
        // for the current position once the spinner is laid out, so it can be called for index 0
        // without any user action.
        binding.budgetSpinner.setOnItemSelectedListener(new BudgetSpinnerListener(this));

        // The filter limits what can be typed into the budget field. It is set before any draft
        // value is written by onGetDraftResponse.
        binding.budget.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(2, 2)});

        // The pincode from the shared flow data is the only input to the budget details request.
        String pincode = ThreedDataSingleton.getInstance().getPincode();

        // The true argument goes to isNetworkAvailable. When no network is reported, no request is
        // made and the generic error toast is shown.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            // Shown before the call so it covers the request. The catch block below takes it down
            // if starting the request throws.
            binding.utecLoaderView.showUtecLoader(BudgetActivity3D.this);

            try {
                // A RestError may come from building the request or from getBudgetDetails, since
                // both are inside the try.
                BudgetInfoRequest budgetInfoRequest = new BudgetInfoRequest(pincode);
                // BudgetResponseListener is given this activity so it can act on the screen when
                // the budget details arrive.
                EstimatorServiceCommunicator.initialize(BudgetActivity3D.this).getBudgetDetails(budgetInfoRequest, new BudgetResponseListener(BudgetActivity3D.this));

            } catch (RestError restError) {
                binding.utecLoaderView.dismissUtecLoader(BudgetActivity3D.this);
                // The generic error message is used here. The screen stays open, so the user can
                // still type a budget by hand.
                AndroidDesignHelper.showDismissibleErrorToast(BudgetActivity3D.this, getResources().getString(R.string.common_default_error_message));
            }


        } else {
            binding.utecLoaderView.dismissUtecLoader(BudgetActivity3D.this);
            // Same generic error as the catch path, so losing the network and a failed request
            // look the same to the user.
            AndroidDesignHelper.showDismissibleErrorToast(BudgetActivity3D.this, getResources().getString(R.string.common_default_error_message));
        }

        // When refreshFlag is not 1, the home icon opens RequirementsScreen3D. When it is 1, the
        // icon behaves like back.
        binding.appBar.homeIv.setOnClickListener(v -> {
            if (refreshFlag != 1) {
                Intent intent = new Intent(BudgetActivity3D.this, RequirementsScreen3D.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing RequirementsScreen3D forward and
                // closes the activities above it in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // finish() also runs, so this screen closes even when RequirementsScreen3D was not
                // already below it in the stack.
                finish();
            } else {
                // Inside a lambda, super refers to AppCompatActivity. This call therefore skips
                // this class's onBackPressed override and its transition, which is why the
                // animation call follows the if/else.
                super.onBackPressed();
            }
            // Runs after both branches, so either way the default transition is replaced by
            // fade-in and the exit animation.
            overridePendingTransition(android.R.anim.fade_in,
                    R.anim.exit_activity);
        });
        // Help taps are handled by BudgetHelpClickListener, which receives this activity.
        binding.appBar.helpIv.setOnClickListener(new BudgetHelpClickListener(this));

        // The previous arrow always acts as plain back, whatever refreshFlag holds.
        binding.prevArrowIv.setOnClickListener(v -> {
            // This also bypasses the class's own onBackPressed, for the same lambda reason as the
            // home icon, so the transition is set on the next line.
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in,
                    R.anim.exit_activity);
        });

        // The next arrow is handled by BudgetSaveClickListener, which receives this activity and
        // so can use its public fields.
        binding.nextArrowIv.setOnClickListener(new BudgetSaveClickListener(this));
        // Closes the trace opened at the top of onCreate. It must stay the last statement so every
        // step above falls inside the trace.
        TraceMachine.exitMethod();
    }

    @Override
    public void onResume() {
        // The draft is reloaded on every resume, not only the first. Values saved on a later
        // screen therefore appear when the user returns here.
        super.onResume();
        // Passing this activity, which implements ReturnGetDraftInterface, routes the result to
        // onGetDraftResponse. The binding is already set because onCreate always runs before
        // onResume.
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()),binding.utecLoaderView);

    }
    /**
     * Empties all five parallel lists together so their indexes stay aligned. Each tier branch of
     * loadBudgetItems calls it first.
     */
    public final void clearItemLists() {
        itemNames.clear();
        itemMetrics.clear();
        itemQuantities.clear();
        itemCosts.clear();
        itemUnitPrices.clear();
    }

    /**
     * Rebuilds the five item lists for tier 0, 1 or 2, which read the economical, medium and
     * premium entries of the budget calculator details. Any other value leaves the lists
     * unchanged, because only the matching branches clear them. Each branch appends fourteen rows
     * in this order: cement, steel, bricks, flooring, windows and doors, electrical, painting,
     * bathroom fixtures, plumbing, kitchen, services, labour, aggregates, sand. A multiplier or
     * price that fails to parse throws midway and leaves the lists partly filled.
     */
    public final void loadBudgetItems(int budgetTier) {
        switch (budgetTier) {
            // Tier 0 reads the getEconomical() entry of each category.
            case 0:
                // Clearing first matters because every cost line below reads itemQuantities at a
                // fixed index. Leftover rows would shift those indexes and pair costs with the
                // wrong quantities.
                clearItemLists();
                // Row 0. The name comes from string resources rather than from the calculator
                // data, so it follows the device locale.
                itemNames.add(getResources().getString(R.string.fm_cement));
                // The metric label is title-cased before it is stored; for example "bags" becomes
                // "Bags ".
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getMetrics()));
                // The quantity is the parsed float multiplier times area, a double product cast to
                // int, which drops the fraction toward zero. Example: multiplier "0.4" with area
                // 1250.0 gives about 500.0000075, stored as "500". With area 1249.0 the product is
                // about 499.6, stored as "499".
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getQuantityMultiplier()) * area)));
                // The cost reuses the quantity just stored at index 0, so this line must follow
                // the quantity line, and the index must match the row's position. Example:
                // quantity "500" with price "350" gives "175000". The product is int arithmetic,
                // so past Integer.MAX_VALUE it wraps around instead of throwing.
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(0)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));
                // The price must be a plain integer string. "350.5" would throw
                // NumberFormatException here and on the cost line above.
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getEconomical().getPrice())));

                // Row 1. Its cost line reads index 1, and each later row uses the next index, up
                // to 13 for sand.
                itemNames.add(getResources().getString(R.string.fm_steel));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getMetrics()));
                // Example for this row: multiplier "3.5" with area 800.0 gives exactly 2800.0,
                // stored as "2800". A multiplier of "0" gives quantity "0" and cost "0" whatever
                // the price.
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getEconomical().getPrice())));


                // Every row repeats the same five appends. To add or reorder a row, update the
                // literal index on its cost line in all three tiers.
                itemNames.add(getResources().getString(R.string.b_brick_block));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(2)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.md_flooring));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getMetrics()));
                // The quantity is truncated before it is multiplied by the price, so the cost
                // loses the fraction too. A product of 12.9 with price "100" gives quantity 12 and
                // cost 1200, not 1290.
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(3)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_window_door));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getMetrics()));
                // Float.parseFloat ignores surrounding whitespace and accepts forms such as
                // "1.2e1". Integer.parseInt, used for the price, accepts neither.
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(4)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getEconomical().getPrice())));


                itemNames.add(getResources().getString(R.string.b_electrical));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getMetrics()));
                // An empty multiplier makes Float.parseFloat throw NumberFormatException, and a
                // null one throws NullPointerException. Either way the lists keep only the rows
                // appended before this one.
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(5)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getEconomical().getPrice())));


                itemNames.add(getResources().getString(R.string.b_painting));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getMetrics()));
                // A product beyond the int range does not wrap at this cast: Java's double-to-int
                // conversion clamps it to Integer.MAX_VALUE. Only the later cost multiplication
                // can wrap.
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(6)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getEconomical().getPrice())));


                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getQuantityMultiplier()) * area)));
                // Index 7 pairs this cost with the eighth quantity appended. Reordering rows
                // without updating the literal would price one row with another row's quantity.
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(7)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getEconomical().getPrice())));


                itemNames.add(getResources().getString(R.string.b_plumbing));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getMetrics()));
                // Example for this row: multiplier "1.25" with area 640.0 gives exactly 800.0,
                // because 1.25 is exact as a float, so the quantity is "800".
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(8)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getEconomical().getPrice())));


                itemNames.add(getResources().getString(R.string.b_kitchen));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(9)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_services));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(10)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));
                // The unit price stored here is the same integer used on the cost line above. For
                // every row, the cost therefore equals the quantity times the stored unit price.
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_labour));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getMetrics()));
                // Labour goes through the same multiplier-times-area path as the materials, so its
                // quantity is also a truncated multiple of area.
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(11)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getEconomical().getPrice())));

                itemNames.add(getResources().getString(R.string.b_aggregates));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(12)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getEconomical().getPrice())));

                // Sand is the fourteenth and last row, at index 13.
                itemNames.add(getResources().getString(R.string.fm_sand));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(13)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getEconomical().getPrice())));

                // Without this break, execution would fall through into tier 1, clear the lists
                // and replace the tier 0 rows with medium values.
                break;
            // Tier 1 mirrors tier 0 row for row but reads getMedium(), so rows at the same index
            // describe the same item in every tier.
            case 1:
                clearItemLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                // Each tier entry has its own metrics string, so the label for a row may differ
                // between tiers.
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getQuantityMultiplier()) * area)));
                // The same index rule as tier 0 applies. Index 0 is the cement quantity appended
                // just above, because this branch cleared the lists first.
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(0)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_brick_block));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(2)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.md_flooring));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(3)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_window_door));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(4)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_electrical));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(5)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_painting));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(6)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(7)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_plumbing));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(8)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getMedium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_kitchen));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(9)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_services));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(10)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_labour));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(11)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_aggregates));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(12)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getMedium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_sand));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getQuantityMultiplier()) * area)));
                // Sand closes tier 1 at index 13, the same position it holds in the other tiers.
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(13)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getMedium().getPrice())));

                // Ends tier 1 so that tier 2's clear-and-refill does not run after it.
                break;
            // Tier 2 reads getPremium() and is otherwise identical to the other two tiers.
            case 2:
                clearItemLists();
                itemNames.add(getResources().getString(R.string.fm_cement));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getQuantityMultiplier()) * area)));
                // Worked example of truncation: the float 0.45f is slightly below 0.45. Multiplier
                // "0.45" with area 1000.0 therefore gives about 449.99999, stored as "449". With
                // price "400" the cost is 179600.
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(0)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getCement().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_steel));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(1)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSteel().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_brick_block));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(2)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBricks().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.md_flooring));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(3)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getFlooring().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_window_door));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(4)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getWindowsDoors().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_electrical));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(5)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getElectrical().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_painting));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(6)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPainting().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_bathroom_fixture));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(7)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getBathroomFixtures().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_plumbing));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(8)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getPlumbing().getPremium().getPrice())));


                itemNames.add(getResources().getString(R.string.b_kitchen));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(9)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getKitchen().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_services));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(10)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getServices().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_labour));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(11)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getLabour().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.b_aggregates));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(12)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getAggregates().getPremium().getPrice())));

                itemNames.add(getResources().getString(R.string.fm_sand));
                itemMetrics.add(toTitleCase(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getMetrics()));
                itemQuantities.add(Integer.toString((int) (Float.parseFloat(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getQuantityMultiplier()) * area)));
                itemCosts.add(Integer.toString(Integer.parseInt(itemQuantities.get(13)) * Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));
                // The unit price for the last premium row; after it each list holds fourteen
                // entries.
                itemUnitPrices.add(Integer.toString(Integer.parseInt(BudgetingHelper.initialize(getApplicationContext()).getBudgetCalculatorDetails().getData().getSand().getPremium().getPrice())));

                // Last tier. Values outside 0 to 2 match no case and fall out of the switch
                // without touching the lists.
                break;
        }
    }
    @Override
    public void onStart() {
        // super.onStart runs first, then the New Relic ApplicationStateMonitor is told that an
        // activity started. Each such call is matched by activityStopped in onStop.
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        // Mirrors onStart: super first, then the agent is told that the activity stopped, keeping
        // the two notifications paired.
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
