/*
 * Lets the user pick plot-area ranges, either by ticking fixed bands or by typing a minimum and
 * maximum, and reports the chosen ranges to the host activity. onAttach takes the host as a
 * StyleFilterChangeEventListener, and onCreateView binds the checkboxes and inputs.
 * onActivityCreated then restores a previously chosen AreaFilter from the arguments, and only
 * after that attaches any listeners. From then on, each tick or untick of the twelve boxes goes
 * through onCheckedChanged, which edits the shared selectedPlotAreas list, copies it into
 * areaFilter and passes areaFilter to the host. The selectionMode field records whether the list
 * is treated as holding a typed range (0) or checkbox bands (1).
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.StyleFilterChangeEventListener;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.MinMaxValue;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class TotalAreaFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, TraceFieldInterface {


    /**
     * Each checkbox stands for one fixed band, which onCheckedChanged adds and removes by its
     * start value. anyAreaCheckBox is bound to R.id.cb0 and covers 0 to 499, and checkBox6000
     * covers 6000 to 99999.
     */
    public CheckBox anyAreaCheckBox, checkBox500, checkBox750, checkBox1000, checkBox1250, checkBox1500, checkBox2000, checkBox2500, checkBox3000,
            checkBox4000, checkBox5000, checkBox6000;

    /**
     * Hold a typed range. onActivityCreated fills them from a restored range, and onCheckedChanged
     * empties them whenever a band is ticked.
     */
    public EditText maxAreaInput, minAreaInput;
    /**
     * The one AreaFilter instance handed to styleListener.setArea. Its plot areas are reset to
     * selectedPlotAreas right before each hand-off, so the host receives the current list each
     * time.
     */
    public AreaFilter areaFilter = new AreaFilter();
    /**
     * Working list of chosen ranges, shared by the restore, onCheckedChanged and clearSelections.
     * In manual mode the code treats index 0 as the typed range, which is why the first checkbox
     * change removes that entry.
     */
    public List<MinMaxValue> selectedPlotAreas = new ArrayList<>();
    /**
     * Set in onAttach from the host context. It is used for every update, so it must be set before
     * onActivityCreated or onCheckedChanged run.
     */
    public StyleFilterChangeEventListener styleListener;
    /**
     * 0 means the list is treated as holding a typed range, and 1 means it holds checkbox bands;
     * only these two values are assigned here. Starting at 0 makes the first checkbox change
     * remove index 0, and the size check in onCheckedChanged keeps that harmless on an empty list.
     */
    public int selectionMode = 0;

    /**
     * The framework recreates fragments through a public no-argument constructor, so state arrives
     * through the arguments Bundle rather than through constructor parameters.
     */
    public TotalAreaFragment() {

    }

    /**
     * Runs after onAttach and onCreateView in the fragment lifecycle, so styleListener and every
     * view field are already bound here. All restore work happens before any listener is attached,
     * and that order matters.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restore happens only when the arguments carry a serialized AreaFilter under PLOT_AREA.
        // With no arguments the list stays empty, selectionMode stays 0 and nothing is sent to the
        // host.
        if (getArguments() != null && getArguments().getSerializable("PLOT_AREA") != null) {
            selectedPlotAreas = new ArrayList<>();
            AreaFilter storedFilter = (AreaFilter) getArguments().getSerializable("PLOT_AREA");
            if (storedFilter != null) {
                // From here selectedPlotAreas is the list returned by the stored filter, so the
                // adds and clears below act on that list.
                selectedPlotAreas = storedFilter.getPlotAreas();
            }
            // Publishes the restored ranges at once, so the host holds them even if the user
            // changes nothing.
            areaFilter.setPlotAreas(selectedPlotAreas);
            styleListener.setArea(areaFilter);

            // When the range was typed, only its first entry is restored into the inputs and no
            // checkbox is ticked.
            if (getArguments().getBoolean("areaEnteredManually", false)) {
                selectionMode = 0;

                // Kept in a local because clearSelections below empties selectedPlotAreas, and
                // without this copy the typed range would be lost. Example: a stored [800–1200]
                // fills the inputs with 800 and 1200, is cleared, then added back as the only
                // entry.
                MinMaxValue manualRange = null;
                if (selectedPlotAreas != null && selectedPlotAreas.size() > 0) {
                    manualRange = selectedPlotAreas.get(0);
                    minAreaInput.setText(String.valueOf(selectedPlotAreas.get(0).getMin()));
                    maxAreaInput.setText(String.valueOf(selectedPlotAreas.get(0).getMax()));
                }
                // Unticks and re-enables every box. The checkbox listeners are not attached yet,
                // so these unchecks do not reach onCheckedChanged.
                clearSelections();
                // If the stored list held no entry there is nothing to put back, and the host
                // keeps what was published above.
                if (manualRange != null) {
                    selectedPlotAreas.add(manualRange);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }
            } else {

                // Each stored range is matched to a band by its minimum alone. Example: a stored
                // [500–749, 2000–2499] ticks checkBox500 and checkBox2000 and ends with
                // selectionMode 1.
                if (selectedPlotAreas != null) {
                    for (int i = 0; i < selectedPlotAreas.size(); i++) {
                        if (selectedPlotAreas.get(i).getMin() == 0) {
                            anyAreaCheckBox.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 500) {
                            checkBox500.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 750) {
                            checkBox750.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 1000) {
                            checkBox1000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 1250) {
                            checkBox1250.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 1500) {
                            checkBox1500.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 2000) {
                            checkBox2000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 2500) {
                            checkBox2500.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 3000) {
                            checkBox3000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 4000) {
                            checkBox4000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 5000) {
                            checkBox5000.setChecked(true);
                            selectionMode = 1;
                        } else if (selectedPlotAreas.get(i).getMin() == 6000) {
                            checkBox6000.setChecked(true);
                            selectionMode = 1;
                        } else {
                            selectionMode = 0;
                            minAreaInput.setText(String.valueOf(selectedPlotAreas.get(i).getMin()));
                            maxAreaInput.setText(String.valueOf(selectedPlotAreas.get(i).getMax()));
                        }
                    }

                }

            }
        }

        // Attached only after the restore, so the setChecked(true) calls above do not run
        // onCheckedChanged. Otherwise each restored band would be appended a second time, and
        // index 0 would be dropped while selectionMode was 0.
        anyAreaCheckBox.setOnCheckedChangeListener(this);
        checkBox500.setOnCheckedChangeListener(this);
        checkBox750.setOnCheckedChangeListener(this);
        checkBox1000.setOnCheckedChangeListener(this);
        checkBox1250.setOnCheckedChangeListener(this);
        checkBox1500.setOnCheckedChangeListener(this);
        checkBox2000.setOnCheckedChangeListener(this);
        checkBox2500.setOnCheckedChangeListener(this);
        checkBox3000.setOnCheckedChangeListener(this);
        checkBox4000.setOnCheckedChangeListener(this);
        checkBox5000.setOnCheckedChangeListener(this);
        checkBox6000.setOnCheckedChangeListener(this);

        // Added after the inputs were filled, so the restored text does not reach the watchers.
        // Each watcher is given this fragment.
        minAreaInput.addTextChangedListener(new MinAreaTextWatcher(this));
        maxAreaInput.addTextChangedListener(new MaxAreaTextWatcher(this));

    }

    /**
     * Runs first in the lifecycle and captures the host as the listener. A host that does not
     * implement StyleFilterChangeEventListener fails here with a ClassCastException naming the
     * context, rather than later at the first update.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            styleListener = (StyleFilterChangeEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement styleListener");
        }
    }

    /**
     * Keeps selectedPlotAreas in step with the boxes: a tick appends the box's band, an untick
     * removes it, and either way the whole list is republished through areaFilter. Android calls
     * this only when a box's state actually changes, so re-ticking a ticked box adds no duplicate.
     * Example: with a typed range [800–1200] in mode 0, ticking checkBox1000 removes that range,
     * switches to mode 1 and leaves [1000–1249] with both inputs emptied.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The first checkbox change drops a manually entered range
        if (selectionMode == 0) {
            // Mode stays 1 afterwards, so only the first change removes index 0. The size check
            // skips the removal when the list is empty.
            selectionMode = 1;
            if (selectedPlotAreas.size() != 0)
                selectedPlotAreas.remove(0);
        }

        // Bands are contiguous and keyed by their start: 0–499, 500–749, 750–999, 1000–1249,
        // 1250–1499, 1500–1999, 2000–2499, 2500–2999, 3000–3999, 4000–4999, 5000–5999 and
        // 6000–99999. An id outside these twelve changes nothing here, though it may already have
        // dropped index 0 above.
        switch (buttonView.getId()) {

            case R.id.cb0: {

                // A tick appends the band, publishes the list, empties both inputs and tells the
                // host that the area is no longer typed.
                if (isChecked) {
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(0L);
                    band.setMax(499L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                    // These setText calls run after the text watchers are attached, so emptying
                    // the inputs notifies them.
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                } else {

                    // Only band.getMin() is used below; an untick removes the first entry with the
                    // same start.
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(0L);
                    band.setMax(499L);
                    // The break stops after one removal, so the index shift caused by remove
                    // cannot skip elements, and a band present twice loses only one copy. With no
                    // match the list is unchanged but still republished.
                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    String selectedAreasText = selectedPlotAreas + "";
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb500: {

                // Unlike cb0, this case empties the inputs before appending the band, so the text
                // watchers run while the list does not yet hold this band.
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(500L);
                    band.setMax(749L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(500L);
                    band.setMax(749L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb750: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(750L);
                    band.setMax(999L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(750L);
                    band.setMax(999L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb1000: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(1000L);
                    band.setMax(1249L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(1000L);
                    band.setMax(1249L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb1250: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(1250L);
                    band.setMax(1499L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(1250L);
                    band.setMax(1499L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb1500: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(1500L);
                    band.setMax(1999L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(1500L);
                    band.setMax(1999L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb2000: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(2000L);
                    band.setMax(2499L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(2000L);
                    band.setMax(2499L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb2500: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(2500L);
                    band.setMax(2999L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(2500L);
                    band.setMax(2999L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb3000: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(3000L);
                    band.setMax(3999L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(3000L);
                    band.setMax(3999L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb4000: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(4000L);
                    band.setMax(4999L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(4000L);
                    band.setMax(4999L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb5000: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(5000L);
                    band.setMax(5999L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(5000L);
                    band.setMax(5999L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;

            case R.id.cb6000: {
                if (isChecked) {
                    minAreaInput.setText("");
                    maxAreaInput.setText("");
                    styleListener.setIsAreaEnteredManually(false);
                    MinMaxValue band = new MinMaxValue();
                    band.setMin(6000L);
                    // The last band runs from 6000 up to 99999, the widest of the twelve.
                    band.setMax(99999L);
                    selectedPlotAreas.add(band);
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);

                } else {

                    MinMaxValue band = new MinMaxValue();
                    band.setMin(6000L);
                    band.setMax(99999L);

                    for (int i = 0; i < selectedPlotAreas.size(); i++) {

                        if (selectedPlotAreas.get(i).getMin() == band.getMin()) {
                            selectedPlotAreas.remove(i);
                            break;
                        }

                    }
                    areaFilter.setPlotAreas(selectedPlotAreas);
                    styleListener.setArea(areaFilter);
                }

            }
            break;
        }
    }

    /**
     * Inflates fragment_total_area and binds every view field, which onActivityCreated and
     * onCheckedChanged rely on. The TraceMachine enter and exit calls bracket the method for New
     * Relic tracing, so exitMethod must still be reached if code is added before the return.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TraceMachine.enterMethod(null,
                "TotalAreaFragment#onCreateView",
                null);

        // Defines the xml file for the fragment
        View rootView = inflater.inflate(R.layout.fragment_total_area, container, false);

        // findViewById on the inflated root only finds ids in fragment_total_area; each bound
        // field is used later without a null check.
        maxAreaInput = rootView.findViewById(R.id.etMaxArea);
        minAreaInput = rootView.findViewById(R.id.etMinArea);
        anyAreaCheckBox = rootView.findViewById(R.id.cb0);
        checkBox500 = rootView.findViewById(R.id.cb500);
        checkBox750 = rootView.findViewById(R.id.cb750);
        checkBox1000 = rootView.findViewById(R.id.cb1000);
        checkBox1250 = rootView.findViewById(R.id.cb1250);
        checkBox1500 = rootView.findViewById(R.id.cb1500);
        checkBox2000 = rootView.findViewById(R.id.cb2000);
        checkBox2500 = rootView.findViewById(R.id.cb2500);
        checkBox3000 = rootView.findViewById(R.id.cb3000);
        checkBox4000 = rootView.findViewById(R.id.cb4000);
        checkBox5000 = rootView.findViewById(R.id.cb5000);
        checkBox6000 = rootView.findViewById(R.id.cb6000);
        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Returns the fragment to an empty selection: it empties the list, unticks every box and
     * re-enables them all. Because the list is emptied first, once listeners are attached each box
     * that was ticked reaches onCheckedChanged with nothing left to remove, and the empty list is
     * republished. Boxes that were already unticked fire nothing.
     */
    public final void clearSelections() {

        selectedPlotAreas.clear();
        anyAreaCheckBox.setChecked(false);
        checkBox500.setChecked(false);
        checkBox750.setChecked(false);
        checkBox1000.setChecked(false);
        checkBox1250.setChecked(false);
        checkBox1500.setChecked(false);
        checkBox2000.setChecked(false);
        checkBox2500.setChecked(false);
        checkBox3000.setChecked(false);
        checkBox4000.setChecked(false);
        checkBox5000.setChecked(false);
        checkBox6000.setChecked(false);

        // No code in this class disables a box, so this only resets the enabled state, whatever
        // set it.
        anyAreaCheckBox.setEnabled(true);
        checkBox500.setEnabled(true);
        checkBox750.setEnabled(true);
        checkBox1000.setEnabled(true);
        checkBox1250.setEnabled(true);
        checkBox1500.setEnabled(true);
        checkBox2000.setEnabled(true);
        checkBox2500.setEnabled(true);
        checkBox3000.setEnabled(true);
        checkBox4000.setEnabled(true);
        checkBox5000.setEnabled(true);
        checkBox6000.setEnabled(true);

    }
}
