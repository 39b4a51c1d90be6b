/*
 * Lets the user choose one room count from six check boxes and reports it to the host activity,
 * which must implement StyleFilterChangeEventListener. onAttach stores the host as styleListener,
 * and onCreateView binds the boxes. onActivityCreated pre-checks the box given by the
 * numberOfRooms argument before attaching this fragment as their change listener, so that restored
 * choice is not reported. After that, checking a box reports 1 to 6 and unchecks the other five,
 * while unchecking a box reports nothing.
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
public class NumberOfRoomsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, TraceFieldInterface {


    /**
     * Null until onCreateView binds them. moreBhkCheckBox carries the value 6 both when reported
     * and when restored.
     */
    public CheckBox oneBhkCheckBox;
    public CheckBox twoBhkCheckBox;
    public CheckBox threeBhkCheckBox;
    public CheckBox fourBhkCheckBox;
    public CheckBox fiveBhkCheckBox;
    public CheckBox moreBhkCheckBox;

    public NumberOfRoomsFragment() {
        // Required empty public constructor
    }

    /**
     * Assigned in onAttach from the host context. This fragment only ever passes it values 1 to 6
     * and never sends a cleared value.
     */
    public StyleFilterChangeEventListener styleListener;

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        if (getArguments() != null) {
            // Bundle.getLong returns 0 for a missing key, and 0, like -1, matches no branch, so no
            // box starts checked. A stored 6, for example, checks moreBhkCheckBox.
            if (getArguments().getLong("numberOfRooms") != -1) {
                long numberOfRooms = getArguments().getLong("numberOfRooms");
                if (numberOfRooms == 1L) {
                    oneBhkCheckBox.setChecked(true);
                } else if (numberOfRooms == 2) {
                    twoBhkCheckBox.setChecked(true);
                } else if (numberOfRooms == 3) {
                    threeBhkCheckBox.setChecked(true);
                } else if (numberOfRooms == 4) {
                    fourBhkCheckBox.setChecked(true);
                } else if (numberOfRooms == 5) {
                    fiveBhkCheckBox.setChecked(true);
                } else if (numberOfRooms == 6) {
                    moreBhkCheckBox.setChecked(true);
                }
            }
        }
        // Attached only after the pre-check above, so restoring the choice neither calls
        // setNumberOfRooms nor unchecks the other boxes through onCheckedChanged.
        this.oneBhkCheckBox.setOnCheckedChangeListener(this);
        this.twoBhkCheckBox.setOnCheckedChangeListener(this);
        this.threeBhkCheckBox.setOnCheckedChangeListener(this);
        this.fourBhkCheckBox.setOnCheckedChangeListener(this);
        this.fiveBhkCheckBox.setOnCheckedChangeListener(this);
        this.moreBhkCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement StyleFilterChangeEventListener, this throws a
        // ClassCastException naming the context before styleListener is ever used.
        try {
            styleListener = (StyleFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement styleListener");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // Each case reports its count first and then unchecks the other five boxes. Those unchecks
        // re-enter this method with isChecked false, which does nothing, so the count just sent
        // stays the last one reported. For example, checking three_bhk while one_bhk is set
        // reports 3, and the resulting uncheck of one_bhk adds no call.
        switch (compoundButton.getId()) {
            case R.id.one_bhk:
                if (isChecked) {
                    styleListener.setNumberOfRooms(1);
                    twoBhkCheckBox.setChecked(false);
                    threeBhkCheckBox.setChecked(false);
                    fourBhkCheckBox.setChecked(false);
                    fiveBhkCheckBox.setChecked(false);
                    moreBhkCheckBox.setChecked(false);
                }
                break;
            case R.id.two_bhk:
                if (isChecked) {
                    styleListener.setNumberOfRooms(2);
                    oneBhkCheckBox.setChecked(false);
                    threeBhkCheckBox.setChecked(false);
                    fourBhkCheckBox.setChecked(false);
                    fiveBhkCheckBox.setChecked(false);
                    moreBhkCheckBox.setChecked(false);
                }
                break;
            case R.id.three_bhk:
                if (isChecked) {
                    styleListener.setNumberOfRooms(3);
                    twoBhkCheckBox.setChecked(false);
                    oneBhkCheckBox.setChecked(false);
                    fourBhkCheckBox.setChecked(false);
                    fiveBhkCheckBox.setChecked(false);
                    moreBhkCheckBox.setChecked(false);
                }
                break;
            case R.id.four_bhk:
                if (isChecked) {
                    styleListener.setNumberOfRooms(4);
                    twoBhkCheckBox.setChecked(false);
                    threeBhkCheckBox.setChecked(false);
                    oneBhkCheckBox.setChecked(false);
                    fiveBhkCheckBox.setChecked(false);
                    moreBhkCheckBox.setChecked(false);
                }
                break;
            case R.id.five_bhk:
                if (isChecked) {
                    styleListener.setNumberOfRooms(5);
                    twoBhkCheckBox.setChecked(false);
                    threeBhkCheckBox.setChecked(false);
                    fourBhkCheckBox.setChecked(false);
                    oneBhkCheckBox.setChecked(false);
                    moreBhkCheckBox.setChecked(false);
                }
                break;
            case R.id.more_bhk:
                if (isChecked) {
                    // Reported as 6, the same value onActivityCreated maps back to this box.
                    styleListener.setNumberOfRooms(6);
                    twoBhkCheckBox.setChecked(false);
                    threeBhkCheckBox.setChecked(false);
                    fourBhkCheckBox.setChecked(false);
                    fiveBhkCheckBox.setChecked(false);
                    oneBhkCheckBox.setChecked(false);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A NoSuchFieldError from the trace entry is ignored so the layout is still inflated;
        // exitMethod always runs before returning.
        try {
            TraceMachine.enterMethod(null, "NumberOfRoomsFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {

        }
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_number_of_rooms, container, false);
        // The six lookups are cast without checks, so the layout must contain CheckBox views with
        // these ids.
        oneBhkCheckBox = (CheckBox) v.findViewById(R.id.one_bhk);
        twoBhkCheckBox = (CheckBox) v.findViewById(R.id.two_bhk);
        threeBhkCheckBox = (CheckBox) v.findViewById(R.id.three_bhk);
        fourBhkCheckBox = (CheckBox) v.findViewById(R.id.four_bhk);
        fiveBhkCheckBox = (CheckBox) v.findViewById(R.id.five_bhk);
        moreBhkCheckBox = (CheckBox) v.findViewById(R.id.more_bhk);
        TraceMachine.exitMethod();
        return v;
    }

    /**
     * Plain delegation to the superclass; no listener is attached or detached on start or stop.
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
