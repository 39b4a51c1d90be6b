/*
 * Shows and edits two-wheeler and four-wheeler parking counts and recomputes a price range from
 * the shared budget data reached through BudgetingHelper. onCreateView binds a minus/plus button
 * pair and a value label for each vehicle type. It seeds both counts from the updated budget
 * model's parking entry when both are present, and passes this fragment to a separate
 * click-listener object for each button. recalculateBudget builds a BudgetCalculator from the
 * helper's data, writes a band 20% either side of the budget back into the model and posts it as a
 * NewAmountEvent on the default EventBus. onStart and onStop register and unregister this fragment
 * with that bus.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.events.NewAmountEvent;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utecPartner.models.BudgetCalculator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

@Instrumented
public class ParkingFragment extends Fragment implements TraceFieldInterface {


    public ParkingFragment() {
    }

    public ImageView twoWheelMinusButton, twoWheelAddButton;
    public ImageView fourWheelAddButton, fourWheelMinusButton;
    public TextView twoWheelValueView, fourWheelValueView;

    /**
     * Public fields that start at 3 and 2 and are only replaced when the model supplies both
     * parking counts.
     */
    public Integer twoWheelCount = 3;
    public Integer fourWheelCount = 2;

    /**
     * Rebuilds the budget from the helper's calculator details and the updated model. The third
     * argument is the model's floor count plus one, so a floor count of 2 passes 3.
     */
    public final void recalculateBudget() {

        BudgetCalculator updatedBudget = new BudgetCalculator(BudgetingHelper.initialize(getContext()).
                getBudgetCalculatorDetails().getData(), BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel(),
                BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getFloorCount().intValue() + 1);
        Double budget = updatedBudget.getBudget();
        // min holds the upper bound and max the lower one, each floored and then cut to a long. A
        // budget of 1000 gives min 1200 and max 800, so the model's minPrice becomes 800 and its
        // maxPrice 1200.
        Double min = (Math.floor(budget + +0.2 * budget));
        Double max = Math.floor(budget - 0.2 * budget);
        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMinPrice(max.longValue());

        BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().setMaxPrice(min.longValue());
        // The upper value goes first: the 1000 example posts NewAmountEvent(1200, 800, true).
        EventBus.getDefault().post(new NewAmountEvent(min.longValue(), max.longValue(), true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a trace for this fragment before the onCreate entry is recorded; a
        // NoSuchFieldError from enterMethod is ignored, so super.onCreate always runs.
        TraceMachine.startTracing("ParkingFragment");
        try {
            TraceMachine.enterMethod(null, "ParkingFragment#onCreate", null);
        } catch (NoSuchFieldError e) {

        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ParkingFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {

        }
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_parking, container, false);
        twoWheelAddButton = v.findViewById(R.id.add2);
        fourWheelAddButton = v.findViewById(R.id.add4);
        twoWheelMinusButton = v.findViewById(R.id.minus2);
        fourWheelMinusButton = v.findViewById(R.id.minus4);
        twoWheelValueView = v.findViewById(R.id.two_wheel_value);
        fourWheelValueView = v.findViewById(R.id.four_wheel_value);
        // Both counts must be non-null for either to be used; if only one is set, both keep the
        // defaults 3 and 2.
        if (BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getParking().getTwoWheelerCount() != null && BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getParking().getFourWheelerCount() != null) {
            twoWheelCount = BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getParking().getTwoWheelerCount();
            fourWheelCount = BudgetingHelper.initialize(getContext()).getUpdatedBudgetDataModel().getParking().getFourWheelerCount();
        }
        // Appending an empty string turns each Integer into its decimal text for the label.
        twoWheelValueView.setText(twoWheelCount + "");
        fourWheelValueView.setText(fourWheelCount + "");
        // Each of the four buttons gets its own listener object, built with a reference to this
        // fragment.
        twoWheelMinusButton.setOnClickListener(new ParkingTwoWheelerMinusListener(ParkingFragment.this));
        twoWheelAddButton.setOnClickListener(new ParkingCountIncrementListener(ParkingFragment.this));
        fourWheelMinusButton.setOnClickListener(new ParkingCountDecrementClickListener(ParkingFragment.this));
        fourWheelAddButton.setOnClickListener(new ParkingFourWheelerPlusListener(ParkingFragment.this));
        TraceMachine.exitMethod();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering this fragment a second
        // time.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // No subscriber methods are declared here, so there is nothing to register.
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Undoes the registration made in onStart once the fragment stops.
        EventBus.getDefault().unregister(this);
    }

}
