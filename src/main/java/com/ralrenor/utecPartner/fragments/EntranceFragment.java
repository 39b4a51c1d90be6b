/*
 * Shows four entrance-direction checkboxes and keeps the chosen direction names, read from string
 * resources, as a comma-separated string. It reports that string to the host activity through
 * setEntrance, or null when it is empty. onAttach captures the host, onCreateView binds the boxes,
 * and onActivityCreated restores ticks from the "entrance" argument before attaching the change
 * listener. Checking a box appends its name, then selectDirection clears the other boxes, and each
 * of those that was checked removes its own name through onCheckedChanged.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.StyleFilterChangeEventListener;

@Instrumented
public class EntranceFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    /**
     * Bound in onCreateView; onActivityCreated, the callbacks and selectDirection use them, so
     * they must exist before listeners are attached.
     */
    public CheckBox southCheck, northCheck, eastCheck, westCheck;
    public StyleFilterChangeEventListener styleListener;
    /**
     * Comma-separated direction names, as given by the string resources; created in
     * onActivityCreated and edited in place by updateEntranceFilter.
     */
    public StringBuilder selectedDirections;

    @Override
    public void _nr_setTrace(Trace trace) {
        // traces are entered without a parent trace
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enters the trace once; a NoSuchFieldError skips it.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "EntranceFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_entrance, container, false);
        southCheck = (CheckBox) v.findViewById(R.id.cbSouth);
        northCheck = (CheckBox) v.findViewById(R.id.cbNorth);
        westCheck = (CheckBox) v.findViewById(R.id.cbWest);
        eastCheck = (CheckBox) v.findViewById(R.id.cbEast);
        TraceMachine.exitMethod();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        selectedDirections = new StringBuilder();
        // TextUtils.isEmpty treats a missing argument and an empty one alike, so in both cases
        // nothing is restored and the builder stays empty.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("entrance"))) {
            selectedDirections = new StringBuilder(getArguments().getString("entrance"));
            // south
            if (selectedDirections.toString().contains(getString(R.string.south))) {
                southCheck.setChecked(true);
            }
            // North
            if (selectedDirections.toString().contains(getString(R.string.north))) {
                northCheck.setChecked(true);
            }

            // East
            if (selectedDirections.toString().contains(getString(R.string.east))) {
                eastCheck.setChecked(true);
            }

            // West
            if (selectedDirections.toString().contains(getString(R.string.west))) {
                westCheck.setChecked(true);
            }
        }
        // Listeners are attached after restoring so the setChecked(true) calls above do not append
        // names that are already in the string.
        northCheck.setOnCheckedChangeListener(this);
        southCheck.setOnCheckedChangeListener(this);
        eastCheck.setOnCheckedChangeListener(this);
        westCheck.setOnCheckedChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement StyleFilterChangeEventListener; a failing cast is
        // rethrown with a message naming the context.
        try {
            styleListener = (StyleFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement styleListener");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch(compoundButton.getId()){
            case R.id.cbSouth:
                // The name is appended before selectDirection runs, and each other box that
                // selectDirection unchecks calls back here with false to remove its own name.
                if (b) {
                    updateEntranceFilter(getString(R.string.south), true);
                    selectDirection(southCheck);
                } else {
                    updateEntranceFilter(getString(R.string.south), false);
                }
                break;
            case R.id.cbNorth:
                if (b) {
                    updateEntranceFilter(getString(R.string.north), true);
                    selectDirection(northCheck);
                } else {
                    updateEntranceFilter(getString(R.string.north), false);
                }
                break;
            case R.id.cbEast:
                if (b) {
                    updateEntranceFilter(getString(R.string.east), true);
                    selectDirection(eastCheck);
                } else {
                    updateEntranceFilter(getString(R.string.east), false);
                }
                break;
            case R.id.cbWest:
                if (b) {
                    updateEntranceFilter(getString(R.string.west), true);
                    selectDirection(westCheck);
                } else {
                    updateEntranceFilter(getString(R.string.west), false);
                }
                break;
        }
    }

    public final void updateEntranceFilter(String filter, boolean isForAdd){
        if(isForAdd) {
            if(selectedDirections.length() == 0) {
                // being added first, no commas, just append
                selectedDirections.append(filter);
            } else {
                // separate from the earlier directions with a comma
                selectedDirections.append(",").append(filter);
            }
        } else {
            // Removal also takes one comma with the name. For a saved "A,B", removing "A" finds
            // index 0, deletes "A" to get ",B", then deletes the leading comma to get "B".
            // Removing "B" finds index 2 and deletes from index 1, which drops ",B" and leaves
            // "A".
            int start = selectedDirections.indexOf(filter);
            if(start == 0) {
                selectedDirections.delete(start, start + filter.length());
                if(selectedDirections.length() > 0) {
                    selectedDirections.delete(0, 1);
                }
            } else {
                selectedDirections.delete(start - 1, start + filter.length());
            }
        }
        // An empty string is sent as null, so the host never receives "".
        if(selectedDirections.length() > 0) {
            styleListener.setEntrance(selectedDirections.toString());
        } else {
            styleListener.setEntrance(null);
        }
    }

    public final void uncheckAllDirections() {
            westCheck.setChecked(false);
            eastCheck.setChecked(false);
            northCheck.setChecked(false);
            southCheck.setChecked(false);
    }

    /**
     * Clears all four boxes, the given one included, and then checks the given one again, so
     * afterwards it is the only checked box; an id matching none of the four cases changes
     * nothing.
     */
    public final void selectDirection(CheckBox checkBox) {
        switch (checkBox.getId()){
            case R.id.cbSouth:
                uncheckAllDirections();
                southCheck.setChecked(true);
                break;
            case R.id.cbNorth:
                uncheckAllDirections();
                northCheck.setChecked(true);
                break;
            case R.id.cbEast:
                uncheckAllDirections();
                eastCheck.setChecked(true);
                break;
            case R.id.cbWest:
                uncheckAllDirections();
                westCheck.setChecked(true);
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
