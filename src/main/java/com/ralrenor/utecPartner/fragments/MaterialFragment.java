/*
 * Shows the cement, steel and brick price tiers of the stored budget result, lets the user pick
 * one tier per material, and turns the current selection into a minimum and maximum budget that it
 * posts on the EventBus. onCreateView binds nine tappable layouts to per-tier click listeners that
 * each receive this fragment. It then fills the price labels from BudgetingHelper's calculator
 * details and replays the saved package choice by calling performClick on the matching layouts. A
 * sticky BudgetEstimateEvent, received while the fragment is started, applies one tier to all
 * three materials and then calls recalculateBudget. recalculateBudget rebuilds a BudgetCalculator
 * from the budget data model, writes a ±20% range back into that model and posts it as a
 * NewAmountEvent. The selectionInProgress flag is raised around each batch of simulated clicks.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.events.BudgetEstimateEvent;
import com.ralrenor.utecPartner.events.NewAmountEvent;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.models.BudgetCalculator;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This fragment will display the materials present in the Budget result
 *
 */

@Instrumented
public class MaterialFragment extends Fragment implements View.OnClickListener {

    /**
     * Tappable rows in a three-by-three grid: rows are cement, steel and structure, columns
     * economical, medium and premium, matching layout ids rel01 to rel23 by material digit then
     * tier digit.
     */
    public RelativeLayout cementEconomicalLayout;
    public RelativeLayout cementMediumLayout;
    public RelativeLayout cementPremiumLayout;
    public RelativeLayout steelEconomicalLayout;
    public RelativeLayout steelMediumLayout;
    public RelativeLayout steelPremiumLayout;
    public RelativeLayout structureEconomicalLayout;
    public RelativeLayout structureMediumLayout;
    public RelativeLayout structurePremiumLayout;

    /**
     * Images inside each tier row, bound in the same material-by-tier order as the layouts; they
     * are public, so the click listeners built with this fragment can reach them.
     */
    public ImageView cementEconomicalImage;
    public ImageView cementMediumImage;
    public ImageView cementPremiumImage;
    public ImageView steelEconomicalImage;
    public ImageView steelMediumImage;
    public ImageView steelPremiumImage;
    public ImageView structureEconomicalImage;
    public ImageView structureMediumImage;
    public ImageView structurePremiumImage;


    /**
     * Tier icons for steel, structure and brick; there are no cement icons among them.
     */
    public ImageView steelEconomicalIcon;
    public ImageView steelMediumIcon;
    public ImageView steelPremiumIcon;
    public ImageView structureEconomicalIcon;
    public ImageView structureMediumIcon;
    public ImageView structurePremiumIcon;
    public ImageView brickEconomicalIcon;
    public ImageView brickMediumIcon;
    public ImageView brickPremiumIcon;


    /**
     * Price labels for cement and steel; the three structure price labels are kept only as locals
     * in onCreateView and show brick prices.
     */
    public TextView cementEconomicalPrice;
    public TextView cementMediumPrice;
    public TextView cementPremiumPrice;
    public TextView steelEconomicalPrice;
    public TextView steelMediumPrice;
    public TextView steelPremiumPrice;


    /**
     * True while the fragment itself is triggering clicks rather than the user; it is copied into
     * each NewAmountEvent posted by recalculateBudget.
     */
    public boolean selectionInProgress = false;


    /**
     * Registers for EventBus delivery on every start; the isRegistered check avoids the exception
     * EventBus throws when the same subscriber registers twice. Registration also delivers any
     * pending sticky BudgetEstimateEvent to onMessage.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


    }

    /**
     * Unregisters on every stop, so events posted while the fragment is stopped are not delivered
     * to it; a sticky estimate posted meanwhile is picked up on the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_material, container, false);

        // Initialize the material layouts
        cementEconomicalLayout = view.findViewById(R.id.rel01);
        cementMediumLayout = view.findViewById(R.id.rel02);
        cementPremiumLayout = view.findViewById(R.id.rel03);
        steelEconomicalLayout = view.findViewById(R.id.rel11);
        steelMediumLayout = view.findViewById(R.id.rel12);
        steelPremiumLayout = view.findViewById(R.id.rel13);
        structureEconomicalLayout = view.findViewById(R.id.rel21);
        structureMediumLayout = view.findViewById(R.id.rel22);
        structurePremiumLayout = view.findViewById(R.id.rel23);

        cementEconomicalImage = view.findViewById(R.id.img001);
        cementMediumImage = view.findViewById(R.id.img002);
        cementPremiumImage = view.findViewById(R.id.img003);
        steelEconomicalImage = view.findViewById(R.id.img011);
        steelMediumImage = view.findViewById(R.id.img012);
        steelPremiumImage = view.findViewById(R.id.img013);
        structureEconomicalImage = view.findViewById(R.id.img021);
        structureMediumImage = view.findViewById(R.id.img022);
        structurePremiumImage = view.findViewById(R.id.img023);

        steelEconomicalIcon = view.findViewById(R.id.icon11);
        steelMediumIcon = view.findViewById(R.id.icon12);
        steelPremiumIcon = view.findViewById(R.id.icon13);
        structureEconomicalIcon = view.findViewById(R.id.icon21);
        structureMediumIcon = view.findViewById(R.id.icon22);
        structurePremiumIcon = view.findViewById(R.id.icon23);
        brickEconomicalIcon = view.findViewById(R.id.icon31);
        brickMediumIcon = view.findViewById(R.id.icon32);
        brickPremiumIcon = view.findViewById(R.id.icon33);

        cementEconomicalPrice = view.findViewById(R.id.cement_economical_price);
        cementMediumPrice = view.findViewById(R.id.cement_medium_price);
        cementPremiumPrice = view.findViewById(R.id.cement_premium_price);
        steelEconomicalPrice = view.findViewById(R.id.steel_economical_price);
        steelMediumPrice = view.findViewById(R.id.steel_medium_price);
        steelPremiumPrice = view.findViewById(R.id.steel_premium_price);
        TextView structureEconomicalPrice = view.findViewById(R.id.structure_economical_price);
        TextView structureMediumPrice = view.findViewById(R.id.structure_medium_price);
        TextView structurePremiumPrice = view.findViewById(R.id.structure_premium_price);


        // Set up the Onclick Listeners
        cementEconomicalLayout.setOnClickListener(new CementEconomicalClickListener(this));
        cementMediumLayout.setOnClickListener(new CementMediumClickListener(this));
        cementPremiumLayout.setOnClickListener(new CementPremiumClickListener(this));
        steelEconomicalLayout.setOnClickListener(new SteelEconomicalClickListener(this));
        steelMediumLayout.setOnClickListener(new SteelMediumClickListener(this));
        steelPremiumLayout.setOnClickListener(new SteelPremiumClickListener(this));
        structureEconomicalLayout.setOnClickListener(new StructureEconomicalClickListener(this));
        structureMediumLayout.setOnClickListener(new StructureMediumClickListener(this));
        structurePremiumLayout.setOnClickListener(new StructurePremiumClickListener(this));


        // Marks the price fill and simulated clicks that follow as fragment-driven; the flag is
        // cleared just before the view is returned.
        selectionInProgress = true;
        // The calculator details supply the price of every tier; without them the host activity is
        // closed.
        BudgetResult budget = BudgetingHelper.initialize(getContext()).getBudgetCalculatorDetails();

        if (budget == null) {

            // finish only schedules the activity to close, so execution continues below with the
            // price labels left unset.
            getActivity().finish();
        } else {

            // Update the prices in the Price TextViews

            String cementEconomicalPriceRaw = budget.getData().getCement().getEconomical().getPrice();
            // Example: a raw price of 350 becomes "₹350 / " followed by the bt_bag string; the raw
            // string is inserted as received, with no number formatting.
            String cementEconomicalPriceText = "₹" + cementEconomicalPriceRaw + " / " + getResources().getString(R.string.bt_bag);
            cementEconomicalPrice.setText(cementEconomicalPriceText);

            String cementMediumPriceRaw = budget.getData().getCement().getMedium().getPrice();
            String cementMediumPriceText = "₹" + cementMediumPriceRaw + " / " + getResources().getString(R.string.bt_bag);
            cementMediumPrice.setText(cementMediumPriceText);

            String cementPremiumPriceRaw = budget.getData().getCement().getPremium().getPrice();
            String cementPremiumPriceText = "₹" + cementPremiumPriceRaw + " / " + getResources().getString(R.string.bt_bag);
            cementPremiumPrice.setText(cementPremiumPriceText);

            String steelEconomicalPriceRaw = budget.getData().getSteel().getEconomical().getPrice();
            String steelEconomicalPriceText = "₹" + steelEconomicalPriceRaw + " / " + getResources().getString(R.string.kg);
            steelEconomicalPrice.setText(steelEconomicalPriceText);

            String steelMediumPriceRaw = budget.getData().getSteel().getMedium().getPrice();
            String steelMediumPriceText = "₹" + steelMediumPriceRaw + " / " + getResources().getString(R.string.kg);
            steelMediumPrice.setText(steelMediumPriceText);

            String steelPremiumPriceRaw = budget.getData().getSteel().getPremium().getPrice();
            String steelPremiumPriceText = "₹" + steelPremiumPriceRaw + " / " + getResources().getString(R.string.kg);
            steelPremiumPrice.setText(steelPremiumPriceText);

            // Bricks prices go into the structure-row labels, using the piece unit.
            String brickEconomicalPriceRaw = budget.getData().getBricks().getEconomical().getPrice();
            String brickEconomicalPriceText = "₹" + brickEconomicalPriceRaw + " / " + getResources().getString(R.string.piece);
            structureEconomicalPrice.setText(brickEconomicalPriceText);

            String brickMediumPriceRaw = budget.getData().getBricks().getMedium().getPrice();
            String brickMediumPriceText = "₹" + brickMediumPriceRaw + " / " + getResources().getString(R.string.piece);
            structureMediumPrice.setText(brickMediumPriceText);

            String brickPremiumPriceRaw = budget.getData().getBricks().getPremium().getPrice();
            String brickPremiumPriceText = "₹" + brickPremiumPriceRaw + " / " + getResources().getString(R.string.piece);
            structurePremiumPrice.setText(brickPremiumPriceText);

        }


        // The updated data model holds the saved package choice per material; performClick runs
        // the same listener a user tap would. Matching ignores case, and a value matching none of
        // the three tiers leaves that material with no simulated click.
        BudgetDataModel budgetData = BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel();
        // Simulate the click to initialize the correct values
        if (budgetData.
                getMaterial().
                getCement().
                getPackageType().
                equalsIgnoreCase("Economical")) {

            cementEconomicalLayout.performClick();
        } else if (budgetData.
                getMaterial().
                getCement().
                getPackageType().
                equalsIgnoreCase("Medium")) {

            cementMediumLayout.performClick();
        } else if (budgetData.
                getMaterial().
                getCement().
                getPackageType().
                equalsIgnoreCase("Premium")) {

            cementPremiumLayout.performClick();
        }


        // Steel is replayed independently of cement, so each material may keep a different tier.
        if (budgetData.
                getMaterial().
                getSteel().
                getPackageType().
                equalsIgnoreCase("Economical")) {

            steelEconomicalLayout.performClick();
        } else if (budgetData.
                getMaterial().
                getSteel().
                getPackageType().
                equalsIgnoreCase("Medium")) {

            steelMediumLayout.performClick();
        } else if (budgetData.
                getMaterial().
                getSteel().
                getPackageType().
                equalsIgnoreCase("Premium")) {

            steelPremiumLayout.performClick();
        }


        // The structure row is driven by the structure package type, although its labels show
        // brick prices.
        if (budgetData.
                getMaterial().
                getStructure().
                getPackageType().
                equalsIgnoreCase("Economical")) {

            structureEconomicalLayout.performClick();
        } else if (budgetData.
                getMaterial().
                getStructure().
                getPackageType().
                equalsIgnoreCase("Medium")) {

            structureMediumLayout.performClick();
        } else if (budgetData.
                getMaterial().
                getStructure().
                getPackageType().
                equalsIgnoreCase("Premium")) {

            structurePremiumLayout.performClick();
        }


        // Disabled after the replayed clicks, so later user taps and the clicks simulated in
        // onMessage make no click sound.
        cementEconomicalLayout.setSoundEffectsEnabled(false);
        cementMediumLayout.setSoundEffectsEnabled(false);
        cementPremiumLayout.setSoundEffectsEnabled(false);
        steelEconomicalLayout.setSoundEffectsEnabled(false);
        steelMediumLayout.setSoundEffectsEnabled(false);
        steelPremiumLayout.setSoundEffectsEnabled(false);
        structureEconomicalLayout.setSoundEffectsEnabled(false);
        structureMediumLayout.setSoundEffectsEnabled(false);
        structurePremiumLayout.setSoundEffectsEnabled(false);


        selectionInProgress = false;
        return view;
    }


    @Override
    public void onClick(View v) {

    }



    /**
     * Sticky subscription on the main thread: an estimate posted before this fragment registered
     * is still delivered once onStart registers it, and the view calls here run on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(BudgetEstimateEvent budgetEstimateEvent) {
        selectionInProgress = true;



        // Perform click based on package selection
        switch (budgetEstimateEvent.getEstimateType()) {
            // Each case applies one tier to all three materials; the match is exact and
            // case-sensitive, unlike the replay in onCreateView.
            case "Economical":
                cementEconomicalLayout.performClick();
                steelEconomicalLayout.performClick();
                structureEconomicalLayout.performClick();
                break;

            case "Medium":
                cementMediumLayout.performClick();
                steelMediumLayout.performClick();
                structureMediumLayout.performClick();
                break;

            case "Premium":
                cementPremiumLayout.performClick();
                steelPremiumLayout.performClick();
                structurePremiumLayout.performClick();
                break;
            // An unknown estimate type clicks nothing but still reaches recalculateBudget.
            default:
                break;

        }


        // Recalculate the budget
        recalculateBudget();


        // Cleared only after recalculateBudget, so the NewAmountEvent it posts from here carries
        // true; removing the sticky event keeps the next registration in onStart from delivering
        // it again.
        selectionInProgress = false;
        // Remove the handled sticky event
        EventBus.getDefault().removeStickyEvent(budgetEstimateEvent);
    }


    /**
     * Builds the estimate from the calculator details and the current data model, passing the
     * model's floor count plus one as the third argument; for example a floor count of 2 passes 3.
     */
    public final void recalculateBudget() {

        // Without calculator details there is nothing to calculate; the host is already closing.
        BudgetResult budgetDetails = BudgetingHelper.initialize(getContext()).getBudgetCalculatorDetails();
        if (budgetDetails == null) {
            return;
        }

        // Setup the budget calculator class to return new values
        BudgetCalculator budgetCalculator = new
                BudgetCalculator(budgetDetails.getData(),
                BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel(),
                (BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getFloorCount()+1));


        // Calculate the budget
        Double initialEstimateValue = budgetCalculator.getBudget();


        // Calculate the maximum budget (20% above the estimate)
        Double maximum = initialEstimateValue + (initialEstimateValue * 0.2);
        // Worked example: an estimate of 12345.67 gives a maximum of 14814.804 and a minimum of
        // 9876.536, which floor to 14814 and 9876.
        final long maximumThreshold = (long) Math.floor(maximum);


        // Calculate the minimum budget (20% below the estimate)
        Double minimum = initialEstimateValue - (initialEstimateValue * 0.2);
        // Flooring lowers the minimum by less than one unit, as 9876.536 becomes 9876.
        final long minimumThreshold = (long) Math.floor(minimum);


        // Store the new price range in the budget model
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMinPrice(minimumThreshold);
        // Writes the range into the data model returned by BudgetingHelper, the same call that
        // onCreateView and this method read the selections from.
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMaxPrice(maximumThreshold);


        // Post the new budget range
        NewAmountEvent newAmountEvent = new NewAmountEvent(maximumThreshold, minimumThreshold, selectionInProgress);

        // Posted as a normal, non-sticky event, so only subscribers registered at this moment
        // receive it; the constructor takes the maximum first, then the minimum.
        EventBus.getDefault().post(newAmountEvent);
    }


}
