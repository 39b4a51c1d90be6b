/*
 * Lets the user pick at most one floor count from five check boxes, from ground only up to ground
 * plus four, and reports the choice to the host activity, which must implement
 * StyleFilterChangeEventListener. onAttach stores the host as styleListener, onCreateView binds
 * the boxes, and onActivityCreated connects them to onCheckedChanged before pre-checking the box
 * named by the numberOfFloors argument, so that pre-check is reported as well. Checking a box goes
 * through selectFloorCheckBox, which keeps the boxes mutually exclusive and reports 0 to 4.
 * Unchecking a box goes through clearFloorSelection, which reports -1.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.StyleFilterChangeEventListener;

@Instrumented
public class NumberOfFloorsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, TraceFieldInterface {


    /**
     * Null until onCreateView assigns them; the methods below use them without null checks, so
     * they only work once the view exists.
     */
    public CheckBox groundFloorCheckBox;
    public CheckBox groundPlusOneCheckBox;
    public CheckBox groundPlusTwoCheckBox;
    public CheckBox groundPlusThreeCheckBox;
    public CheckBox groundPlusFourCheckBox;

    /**
     * Assigned in onAttach from the host context; receives 0 to 4 for a chosen floor count and -1
     * when the selection is cleared.
     */
    public StyleFilterChangeEventListener styleListener;

    public NumberOfFloorsFragment() {
        // Required empty public constructor
    }


    /**
     * Makes cb the only checked box and reports its floor count. Every box is re-enabled and
     * unchecked first. Unchecking another box that was checked fires onCheckedChanged with false,
     * which calls clearFloorSelection and reports -1, so the count for cb is sent after those
     * unchecks and is the last value the listener gets.
     */
    public final void selectFloorCheckBox(CheckBox cb) {
        groundFloorCheckBox.setEnabled(true);
        groundPlusOneCheckBox.setEnabled(true);
        groundPlusTwoCheckBox.setEnabled(true);
        groundPlusThreeCheckBox.setEnabled(true);
        groundPlusFourCheckBox.setEnabled(true);
        groundFloorCheckBox.setChecked(false);
        groundPlusOneCheckBox.setChecked(false);
        groundPlusTwoCheckBox.setChecked(false);
        groundPlusThreeCheckBox.setChecked(false);
        groundPlusFourCheckBox.setChecked(false);
        // Matched by view id rather than by reference: a box with id cbGroundPlusTwoFloor is
        // checked again and 2 is reported. An id matching none of the five leaves every box
        // unchecked.
        if (cb.getId() == R.id.cbGroundFloor) {
            groundFloorCheckBox.setChecked(true);
            styleListener.setNumberOfFloors(0);
        } else if (cb.getId() == R.id.cbGroundPlusOneFloor) {
            groundPlusOneCheckBox.setChecked(true);
            styleListener.setNumberOfFloors(1);
        } else if (cb.getId() == R.id.cbGroundPlusTwoFloor) {
            groundPlusTwoCheckBox.setChecked(true);
            styleListener.setNumberOfFloors(2);
        } else if (cb.getId() == R.id.cbGroundPlusThreeFloor) {
            groundPlusThreeCheckBox.setChecked(true);
            styleListener.setNumberOfFloors(3);
        } else if (cb.getId() == R.id.cbGroundPlusFourFloor) {
            groundPlusFourCheckBox.setChecked(true);
            styleListener.setNumberOfFloors(4);
        }
    }

    /**
     * Re-enables the boxes and reports -1 without touching any check state, so calling it from the
     * uncheck branch of onCheckedChanged sets off no further change events.
     */
    public final void clearFloorSelection() {
        groundFloorCheckBox.setEnabled(true);
        groundPlusOneCheckBox.setEnabled(true);
        groundPlusTwoCheckBox.setEnabled(true);
        groundPlusThreeCheckBox.setEnabled(true);
        groundPlusFourCheckBox.setEnabled(true);
        styleListener.setNumberOfFloors(-1);
    }

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        // Listeners are attached before the saved choice is restored, so the setChecked calls
        // below fire onCheckedChanged and the host receives the restored count through
        // selectFloorCheckBox.
        this.groundFloorCheckBox.setOnCheckedChangeListener(this);
        this.groundPlusOneCheckBox.setOnCheckedChangeListener(this);
        this.groundPlusTwoCheckBox.setOnCheckedChangeListener(this);
        this.groundPlusThreeCheckBox.setOnCheckedChangeListener(this);
        this.groundPlusFourCheckBox.setOnCheckedChangeListener(this);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 for a missing key, so a bundle without numberOfFloors
            // pre-checks the ground-floor box. -1 means no selection, and any value outside 0 to 4
            // matches no case and checks nothing.
            if (getArguments().getLong("numberOfFloors") != -1) {
                switch ((int) getArguments().getLong("numberOfFloors")) {
                    case 0:
                        groundFloorCheckBox.setChecked(true);
                        break;
                    case 1:
                        groundPlusOneCheckBox.setChecked(true);
                        break;
                    case 2:
                        groundPlusTwoCheckBox.setChecked(true);
                        break;
                    case 3:
                        groundPlusThreeCheckBox.setChecked(true);
                        break;
                    case 4:
                        groundPlusFourCheckBox.setChecked(true);
                        break;
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement StyleFilterChangeEventListener, this throws a
        // ClassCastException naming the context before any view callback can use styleListener.
        try {
            styleListener = (StyleFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement styleListener");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // Dispatches by view id. A checked box becomes the sole selection, and any unchecked box
        // resets the reported count. For example, unticking cbGroundPlusOneFloor leaves nothing
        // checked and reports -1.
        switch (compoundButton.getId()) {
            case R.id.cbGroundFloor:
                if (isChecked) {
                    selectFloorCheckBox(groundFloorCheckBox);
                } else {
                    clearFloorSelection();
                }
                break;
            case R.id.cbGroundPlusOneFloor:
                if (isChecked) {
                    selectFloorCheckBox(groundPlusOneCheckBox);
                } else {
                    clearFloorSelection();
                }
                break;
            case R.id.cbGroundPlusTwoFloor:
                if (isChecked) {
                    selectFloorCheckBox(groundPlusTwoCheckBox);
                } else {
                    clearFloorSelection();
                }
                break;
            case R.id.cbGroundPlusThreeFloor:
                if (isChecked) {
                    selectFloorCheckBox(groundPlusThreeCheckBox);
                } else {
                    clearFloorSelection();
                }
                break;
            case R.id.cbGroundPlusFourFloor:
                if (isChecked) {
                    selectFloorCheckBox(groundPlusFourCheckBox);
                } else {
                    clearFloorSelection();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A NoSuchFieldError from the trace entry is caught and ignored so inflation still runs;
        // exitMethod is called unconditionally before returning.
        try {
            TraceMachine.enterMethod(null, "NumberOfFloorsFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {

        }
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_number_of_floors, container, false);
        // Each lookup is cast without a check, so the inflated layout must hold CheckBox views
        // with these five ids.
        groundFloorCheckBox = (CheckBox) v.findViewById(R.id.cbGroundFloor);
        groundPlusOneCheckBox = (CheckBox) v.findViewById(R.id.cbGroundPlusOneFloor);
        groundPlusTwoCheckBox = (CheckBox) v.findViewById(R.id.cbGroundPlusTwoFloor);
        groundPlusThreeCheckBox = (CheckBox) v.findViewById(R.id.cbGroundPlusThreeFloor);
        groundPlusFourCheckBox = (CheckBox) v.findViewById(R.id.cbGroundPlusFourFloor);
        TraceMachine.exitMethod();
        return v;
    }

    /**
     * Only delegates to the superclass; no listeners or registrations are set up or torn down
     * here.
     */
    @Override
    public void onStart() {
        super.onStart();
    }



    @Override
    public void onStop() {
        super.onStop();
    }

}
