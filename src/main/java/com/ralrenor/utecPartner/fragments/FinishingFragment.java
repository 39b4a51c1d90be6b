/*
 * Builds the finishing tab from fragment_finishing, binding a layout, tick and icon for each
 * package of each category and giving every tile its click listener. The tile listeners, as in the
 * medium flooring one, write to the budget data model held by BudgetingHelper. This fragment reads
 * the same model to restore the stored selection and to price the budget. isInitialLoad is the
 * shared switch: it is set around clicks made from code so the listeners skip calculateBudget. A
 * sticky BudgetEstimateEvent that arrives over EventBus while the fragment is started applies one
 * package type to all categories, and calculateBudget posts the resulting range as a
 * NewAmountEvent.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.events.BudgetEstimateEvent;
import com.ralrenor.utecPartner.events.NewAmountEvent;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.models.BudgetCalculator;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetFinishing;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The finishing tab of the budget estimate (EstimatesSecondActivity): windows and doors, bathroom
 * fixtures, flooring, electrical and plumbing, each with an economical, medium and premium package.
 * Each package tile has its own click listener, which records the choice in the shared budget
 * model and, unless the selection is being restored (isInitialLoad), recalculates the budget.
 */
public class FinishingFragment extends Fragment {

    /**
     * Views for the five categories, three packages each. The tile listeners restyle them by
     * reaching into these public fields, so they can be used only after onCreateView has bound
     * them.
     */
    public RelativeLayout windowsEconomicalLayout, windowsMediumLayout, windowsPremiumLayout;
    public ImageView windowsEconomicalTick, windowsMediumTick, windowsPremiumTick;
    public ImageView windowsEconomicalIcon, windowsMediumIcon, windowsPremiumIcon;
    public RelativeLayout bathroomEconomicalLayout, bathroomMediumLayout, bathroomPremiumLayout;
    public ImageView bathroomEconomicalTick, bathroomMediumTick, bathroomPremiumTick;
    public ImageView bathroomEconomicalIcon, bathroomMediumIcon, bathroomPremiumIcon;
    public RelativeLayout flooringEconomicalLayout, flooringMediumLayout, flooringPremiumLayout;
    public ImageView flooringEconomicalTick, flooringMediumTick, flooringPremiumTick;
    public ImageView flooringEconomicalIcon, flooringMediumIcon, flooringPremiumIcon;
    public RelativeLayout electricalEconomicalLayout, electricalMediumLayout, electricalPremiumLayout;
    public ImageView electricalEconomicalTick, electricalMediumTick, electricalPremiumTick;
    public ImageView electricalEconomicalIcon, electricalMediumIcon, electricalPremiumIcon;
    public RelativeLayout plumbingEconomicalLayout, plumbingMediumLayout, plumbingPremiumLayout;
    public ImageView plumbingEconomicalTick, plumbingMediumTick, plumbingPremiumTick;
    public ImageView plumbingEconomicalIcon, plumbingMediumIcon, plumbingPremiumIcon;

    /**
     * True while tiles are clicked from code rather than by the user.
     */
    public boolean isInitialLoad = false;

    /**
     * Registering here means a pending sticky BudgetEstimateEvent is delivered after onCreateView
     * has bound the tiles. The isRegistered check avoids the exception EventBus throws on a second
     * registration of the same subscriber.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregistering pairs with onStart, so no events reach the fragment while it is stopped. A
     * sticky event posted in the meantime is delivered at the next onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_finishing, container, false);

        // Every view the listeners touch is looked up before any listener is set, because
        // restoring the selection below clicks tiles straight away.
        windowsEconomicalLayout = view.findViewById(R.id.windows_economical_layout);
        windowsEconomicalTick = view.findViewById(R.id.windows_economical_tick);
        windowsEconomicalIcon = view.findViewById(R.id.windows_economical_icon);
        windowsMediumLayout = view.findViewById(R.id.windows_medium_layout);
        windowsMediumTick = view.findViewById(R.id.windows_medium_tick);
        windowsMediumIcon = view.findViewById(R.id.windows_medium_icon);
        windowsPremiumLayout = view.findViewById(R.id.windows_premium_layout);
        windowsPremiumTick = view.findViewById(R.id.windows_premium_tick);
        windowsPremiumIcon = view.findViewById(R.id.windows_premium_icon);
        bathroomEconomicalLayout = view.findViewById(R.id.bathroom_economical_layout);
        bathroomEconomicalTick = view.findViewById(R.id.bathroom_economical_tick);
        bathroomEconomicalIcon = view.findViewById(R.id.bathroom_economical_icon);
        bathroomMediumLayout = view.findViewById(R.id.bathroom_medium_layout);
        bathroomMediumTick = view.findViewById(R.id.bathroom_medium_tick);
        bathroomMediumIcon = view.findViewById(R.id.bathroom_medium_icon);
        bathroomPremiumLayout = view.findViewById(R.id.bathroom_premium_layout);
        bathroomPremiumTick = view.findViewById(R.id.bathroom_premium_tick);
        bathroomPremiumIcon = view.findViewById(R.id.bathroom_premium_icon);
        flooringEconomicalLayout = view.findViewById(R.id.flooring_economical_layout);
        flooringEconomicalTick = view.findViewById(R.id.flooring_economical_tick);
        flooringEconomicalIcon = view.findViewById(R.id.flooring_economical_icon);
        flooringMediumLayout = view.findViewById(R.id.flooring_medium_layout);
        flooringMediumTick = view.findViewById(R.id.flooring_medium_tick);
        flooringMediumIcon = view.findViewById(R.id.flooring_medium_icon);
        flooringPremiumLayout = view.findViewById(R.id.flooring_premium_layout);
        flooringPremiumTick = view.findViewById(R.id.flooring_premium_tick);
        flooringPremiumIcon = view.findViewById(R.id.flooring_premium_icon);
        electricalEconomicalLayout = view.findViewById(R.id.electrical_economical_layout);
        electricalEconomicalTick = view.findViewById(R.id.electrical_economical_tick);
        electricalEconomicalIcon = view.findViewById(R.id.electrical_economical_icon);
        electricalMediumLayout = view.findViewById(R.id.electrical_medium_layout);
        electricalMediumTick = view.findViewById(R.id.electrical_medium_tick);
        electricalMediumIcon = view.findViewById(R.id.electrical_medium_icon);
        electricalPremiumLayout = view.findViewById(R.id.electrical_premium_layout);
        electricalPremiumTick = view.findViewById(R.id.electrical_premium_tick);
        electricalPremiumIcon = view.findViewById(R.id.electrical_premium_icon);
        plumbingEconomicalLayout = view.findViewById(R.id.plumbing_economical_layout);
        plumbingEconomicalTick = view.findViewById(R.id.plumbing_economical_tick);
        plumbingEconomicalIcon = view.findViewById(R.id.plumbing_economical_icon);
        plumbingMediumLayout = view.findViewById(R.id.plumbing_medium_layout);
        plumbingMediumTick = view.findViewById(R.id.plumbing_medium_tick);
        plumbingMediumIcon = view.findViewById(R.id.plumbing_medium_icon);
        plumbingPremiumLayout = view.findViewById(R.id.plumbing_premium_layout);
        plumbingPremiumTick = view.findViewById(R.id.plumbing_premium_tick);
        plumbingPremiumIcon = view.findViewById(R.id.plumbing_premium_icon);

        // Listeners are attached before the stored selection is restored, since performClick only
        // runs a listener that is already set.
        windowsEconomicalLayout.setOnClickListener(new FinishingEconomicalClickListener(this));
        windowsMediumLayout.setOnClickListener(new WindowsMediumClickListener(this));
        windowsPremiumLayout.setOnClickListener(new WindowsPremiumClickListener(this));
        bathroomEconomicalLayout.setOnClickListener(new FinishingEconomicalClickListener2(this));
        bathroomMediumLayout.setOnClickListener(new MediumPackageClickListener(this));
        bathroomPremiumLayout.setOnClickListener(new FinishingPremiumClickListener(this));
        flooringEconomicalLayout.setOnClickListener(new FlooringEconomicalClickListener(this));
        flooringMediumLayout.setOnClickListener(new FlooringMediumClickListener(this));
        flooringPremiumLayout.setOnClickListener(new FlooringPremiumClickListener(this));
        electricalEconomicalLayout.setOnClickListener(new ElectricalEconomicalClickListener(this));
        electricalMediumLayout.setOnClickListener(new ElectricalMediumClickListener(this));
        electricalPremiumLayout.setOnClickListener(new ElectricalPremiumClickListener(this));
        plumbingEconomicalLayout.setOnClickListener(new PlumbingEconomicalClickListener(this));
        plumbingMediumLayout.setOnClickListener(new PlumbingMediumClickListener(this));
        plumbingPremiumLayout.setOnClickListener(new PlumbingPremiumClickListener(this));

        // The stored packages are shown by clicking their tiles, without recalculating.
        isInitialLoad = true;
        // The stored package types come from the same model the tile listeners write to. A type
        // that restoreSelection does not recognise leaves that category's tiles as inflated.
        BudgetFinishing finishing = BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getFinishing();
        restoreSelection(finishing.getWindowsDoors().getPackageType(), windowsEconomicalLayout, windowsMediumLayout, windowsPremiumLayout);
        restoreSelection(finishing.getBathroomFixtures().getPackageType(), bathroomEconomicalLayout, bathroomMediumLayout, bathroomPremiumLayout);
        restoreSelection(finishing.getFlooring().getPackageType(), flooringEconomicalLayout, flooringMediumLayout, flooringPremiumLayout);
        restoreSelection(finishing.getEletrical().getPackageType(), electricalEconomicalLayout, electricalMediumLayout, electricalPremiumLayout);
        restoreSelection(finishing.getPlumbing().getPackageType(), plumbingEconomicalLayout, plumbingMediumLayout, plumbingPremiumLayout);
        // Cleared so that later taps by the user recalculate the budget.
        isInitialLoad = false;
        return view;
    }

    /**
     * Clicks the tile that matches packageType, ignoring case, so "medium" selects the medium
     * tile. Null, empty or any other value clicks nothing. The click runs that tile's listener,
     * which, as in the flooring case, restyles the row and writes the type to the model.
     */
    public final void restoreSelection(String packageType, View economical, View medium, View premium) {
        if ("Economical".equalsIgnoreCase(packageType)) {
            economical.performClick();
        } else if ("Medium".equalsIgnoreCase(packageType)) {
            medium.performClick();
        } else if ("Premium".equalsIgnoreCase(packageType)) {
            premium.performClick();
        }
    }

    /**
     * An estimate type chosen on the screen selects that package in every category, then the
     * budget is recalculated once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(BudgetEstimateEvent budgetEstimateEvent) {
        // Set first so the five clicks below only restyle and record their packages instead of
        // each one recalculating.
        isInitialLoad = true;
        // Matching here is exact and case-sensitive, unlike restoreSelection. An unmatched type
        // selects nothing but still reaches the recalculation below.
        switch (budgetEstimateEvent.getEstimateType()) {
            case "Economical":
                windowsEconomicalLayout.performClick();
                bathroomEconomicalLayout.performClick();
                flooringEconomicalLayout.performClick();
                electricalEconomicalLayout.performClick();
                plumbingEconomicalLayout.performClick();
                break;
            case "Medium":
                windowsMediumLayout.performClick();
                bathroomMediumLayout.performClick();
                flooringMediumLayout.performClick();
                electricalMediumLayout.performClick();
                plumbingMediumLayout.performClick();
                break;
            case "Premium":
                windowsPremiumLayout.performClick();
                bathroomPremiumLayout.performClick();
                flooringPremiumLayout.performClick();
                electricalPremiumLayout.performClick();
                plumbingPremiumLayout.performClick();
                break;
            default:
                break;
        }
        // Runs while isInitialLoad is still true, so the NewAmountEvent it posts carries true.
        calculateBudget();
        isInitialLoad = false;
        // Removing the sticky event stops it from being delivered again at the next onStart, which
        // would reapply the preset over the user's later choices.
        EventBus.getDefault().removeStickyEvent(budgetEstimateEvent);
    }

    /**
     * Posts a range of 20% on either side of the estimate, as the material tab does.
     */
    public final void calculateBudget() {
        // The calculator is built from the helper's calculator details, the current budget model
        // and that model's floor count plus one.
        BudgetingHelper helper = BudgetingHelper.initialize(getContext());
        BudgetCalculator budgetCalculator = new BudgetCalculator(helper.getBudgetCalculatorDetails().getData(),
                helper.getUpdatedBudgetDataModel(), helper.getUpdatedBudgetDataModel().getFloorCount() + 1);
        // Example: an estimate of 1000.5 gives maximum floor(1200.6) = 1200 and minimum
        // floor(800.4) = 800.
        Double estimate = budgetCalculator.getBudget();
        long maximum = (long) Math.floor(estimate + estimate * 0.2);
        long minimum = (long) Math.floor(estimate - estimate * 0.2);
        // The range is stored in the model before the event is posted, so the model and the event
        // carry the same values.
        helper.getUpdatedBudgetDataModel().setMinPrice(minimum);
        helper.getUpdatedBudgetDataModel().setMaxPrice(maximum);
        // Arguments are the maximum, then the minimum, then whether the calculation came from
        // code-driven clicks rather than a user tap.
        EventBus.getDefault().post(new NewAmountEvent(maximum, minimum, isInitialLoad));
    }
}
