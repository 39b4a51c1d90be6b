/*
 * Shows three checkboxes for advanced filters and keeps the checked filter keys as a
 * comma-separated string. It reports that string to the host activity through setAdvanced, or null
 * when no key remains. onAttach captures the host as the listener and onCreateView binds the
 * boxes. onActivityCreated restores ticks from the "advanced" argument and only then registers the
 * change listener, so restoring sends no updates. Checking one box unchecks the other two, and
 * each box that really changes to unchecked removes its own key through the same callback.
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
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.StyleFilterChangeEventListener;

@Instrumented
public class AdvancedFilterFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
    /**
     * Bound in onCreateView; onActivityCreated and onCheckedChanged dereference them, so they must
     * be set before either runs.
     */
    public CheckBox seniorCitizenCheck, vaastuCheck, rentCheck;
    public StyleFilterChangeEventListener styleListener;
    /**
     * Comma-separated filter keys such as "vaastu,rent"; created in onActivityCreated and edited
     * in place by updateAdvancedFilter.
     */
    public StringBuilder selectedFilters;

    @Override
    public void _nr_setTrace(Trace trace) {
        // traces are entered without a parent trace
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enters the trace once; a NoSuchFieldError skips it. Any other throwable
        // leaves the method.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "AdvancedFilterFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_filter_advanced, container, false);
        seniorCitizenCheck = (CheckBox) v.findViewById(R.id.senior_citizen);
        vaastuCheck = (CheckBox) v.findViewById(R.id.vaastu);
        rentCheck = (CheckBox) v.findViewById(R.id.rent);
        TraceMachine.exitMethod();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        selectedFilters = new StringBuilder();
        // Restoring matches by substring, so a box is ticked whenever its key appears anywhere in
        // the saved text; the builder starts from that text so later edits extend it.
        if (getArguments() != null && getArguments().getString("advanced") != null) {
            selectedFilters = new StringBuilder(getArguments().getString("advanced"));
            // senior_citizen
            if (selectedFilters.toString().contains("seniorCitizenFriendly")) {
                seniorCitizenCheck.setChecked(true);
            }

            // vaastu
            if (selectedFilters.toString().contains("vaastu")) {
                vaastuCheck.setChecked(true);
            }

            // rent
            if (selectedFilters.toString().contains("rent")) {
                rentCheck.setChecked(true);
            }
        }
        // Listeners are attached only after restoring, since the setChecked(true) calls above
        // would otherwise call updateAdvancedFilter and append keys already present in the string.
        seniorCitizenCheck.setOnCheckedChangeListener(this);
        vaastuCheck.setOnCheckedChangeListener(this);
        rentCheck.setOnCheckedChangeListener(this);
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
            case R.id.senior_citizen:
                // The key is added first and the other boxes are unchecked after; any of them that
                // was checked calls back here with false and drops its own key.
                if (b) {
                    updateAdvancedFilter("seniorCitizenFriendly", true);
                    vaastuCheck.setChecked(false);
                    rentCheck.setChecked(false);
                } else {
                    updateAdvancedFilter("seniorCitizenFriendly", false);
                }
                break;
            case R.id.vaastu:
                if (b) {
                    updateAdvancedFilter("vaastu", true);
                    seniorCitizenCheck.setChecked(false);
                    rentCheck.setChecked(false);
                } else {
                    updateAdvancedFilter("vaastu", false);
                }
                break;
            case R.id.rent:
                if (b) {
                    updateAdvancedFilter("rent", true);
                    seniorCitizenCheck.setChecked(false);
                    vaastuCheck.setChecked(false);
                } else {
                    updateAdvancedFilter("rent", false);
                }
                break;
        }
    }

    public final void updateAdvancedFilter(String filter, boolean isForAdd) {
        if (isForAdd) {
            if (selectedFilters.length() == 0) {
                // being added first, no commas, just append
                selectedFilters.append(filter);
            } else {
                // separate from the earlier filters with a comma
                selectedFilters.append(",").append(filter);
            }
        } else {
            // Removal also drops one separating comma. At index 0 it removes the key and then the
            // comma that followed, so "vaastu,rent" minus "vaastu" gives ",rent" and then "rent".
            // Elsewhere it removes the comma before the key, so "vaastu,rent" minus "rent" deletes
            // from 6 to 11 and leaves "vaastu".
            int start = selectedFilters.indexOf(filter);
            if (start == 0) {
                selectedFilters.delete(start, start + filter.length());
                if (selectedFilters.length() > 0) {
                    selectedFilters.delete(0, 1);
                }
            } else {
                selectedFilters.delete(start - 1, start + filter.length());
            }
        }
        // An empty string is sent as null, so the host never receives "".
        if(selectedFilters.length() > 0){
            styleListener.setAdvanced(selectedFilters.toString());
        } else {
            styleListener.setAdvanced(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
