/*
 * Displays a fixed list of estimate rows. Three parallel lists of titles, subtitles and amounts
 * are given to the constructor, and onCreateView hands them to an EstimateFirstAdapter on a
 * vertical RecyclerView. onCreate starts a trace named after the class, and both onCreate and
 * onCreateView bracket their work with TraceMachine.enterMethod and exitMethod. A fragment built
 * through the no-argument constructor keeps its empty lists, so it shows no rows.
 */
package com.ralrenor.utecPartner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.EstimateFirstAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ModifyEstimateFragment extends Fragment implements TraceFieldInterface {

    public RecyclerView recyclerView;
    public static final int defaultValue = 0;

    /**
     * Index i of each list describes the same row; the adapter receives all three together.
     */
    public List<String> titleList = new ArrayList<>();
    public List<String> subTitleList = new ArrayList<>();
    public List<Double> amountList = new ArrayList<>();

    public Trace _nr_trace;

    /**
     * Listener for recycler view item click
     */
    public final RecyclerViewClickListener itemClickListener = NoOpRecyclerViewClickListener.INSTANCE;

    /**
     * Used by the system when it recreates the fragment; the lists stay as the field
     * initializers left them.
     */
    public ModifyEstimateFragment() {
    }

    /**
     * Keeps references to the caller's lists, not copies, so changes the caller makes before
     * onCreateView reach the adapter.
     */
    public ModifyEstimateFragment(List<String> estimate_title,List<String> estimate_subtitle, List<Double> estimate_total) {
        this.titleList = estimate_title;
        this.subTitleList = estimate_subtitle;
        this.amountList = estimate_total;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a new trace for this fragment before the onCreate segment is entered, so that
        // segment belongs to it.
        TraceMachine.startTracing("ModifyEstimateFragment");
        // Enters the trace once; a NoSuchFieldError skips it. Any other error
        // propagates. The exitMethod below closes this segment, so the two calls must stay paired.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "ModifyEstimateFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "ModifyEstimateFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // manager attaches the returned view.
        View v = inflater.inflate(R.layout.fragment_modify, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        // The RecyclerView's own size does not depend on its adapter contents, so item changes
        // need not trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getContext();
        // A new adapter is built on every view creation from whatever the three lists hold at that
        // moment.
        EstimateFirstAdapter estimateFirstAdapter = new EstimateFirstAdapter(titleList,subTitleList,amountList);
        recyclerView.setAdapter(estimateFirstAdapter);
        TraceMachine.exitMethod();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
