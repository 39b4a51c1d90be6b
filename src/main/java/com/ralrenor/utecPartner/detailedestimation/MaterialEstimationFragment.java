/*
 * Material tab of the detailed estimate. It reads the estimate id from its arguments, builds an
 * expandable list with its own expand, collapse and click listeners, and asks the estimate service
 * for the estimate, which MaterialEstimateCallback later shows. The public fields are shared
 * state: the callback writes phase and adapter, and the listener classes read phase and refresh
 * adapter. Each lifecycle method runs between TraceMachine enter and exit calls.
 */
package com.ralrenor.utecPartner.detailedestimation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Phase;
import com.ralrenor.utecPartner.multilevelexppandablelist.CustExpListview;
import com.ralrenor.utecPartner.multilevelexppandablelist.RootAdapter;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class MaterialEstimationFragment extends Fragment implements TraceFieldInterface {
    public static final String TAG = MaterialEstimationFragment.class.getSimpleName();
    public CustExpListview listView;
    /**
     * Handed to RootAdapter by the callback, apart from the click guard that is set on the list
     * itself.
     */
    public ExpandableListView.OnGroupClickListener groupClickListener;
    public ExpandableListView.OnChildClickListener childClickListener;
    /**
     * The estimate phase on screen; null until a successful reply arrives, and every listener
     * treats null as no data.
     */
    public Phase phase;
    public RootAdapter adapter;
    public UtecLoaderView loaderView;
    /**
     * Sent to the service as "estimateId" in the request body; kept in the arguments so that a
     * recreated fragment has it.
     */
    public int estimationId;
    public Trace _nr_trace;

    /**
     * No-argument constructor for when the system recreates the fragment; estimationId then comes
     * back from the saved arguments in onCreate.
     */
    public MaterialEstimationFragment() {
    }

    /**
     * Stores the id both in the field and in the arguments bundle under "estimationId", the key
     * that onCreate reads back.
     */
    public MaterialEstimationFragment(int estimationId) {
        this.estimationId = estimationId;
        Bundle arguments = new Bundle();
        arguments.putInt("estimationId", estimationId);
        setArguments(arguments);
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle bundle) {
        TraceMachine.startTracing("DetailEstMaterialFragment");
        // The loop runs once and returns; a NoSuchFieldError from enterMethod skips the trace.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "DetailEstMaterialFragment#onCreate", null);
            } catch (NoSuchFieldError e) {
                // goes on without the trace
            }
            super.onCreate(bundle);
            // requireArguments throws if no arguments were set, so a fragment made with the
            // no-argument constructor needs arguments supplied.
            this.estimationId = requireArguments().getInt("estimationId");
            TraceMachine.exitMethod();
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Single pass, as in onCreate: an error from enterMethod is ignored and the method always
        // returns the inflated view.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "DetailEstMaterialFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                // goes on without the trace
            }
            View view = layoutInflater.inflate(R.layout.fragment_detail_estimation_material, viewGroup, false);
            // The list and the loader must exist in fragment_detail_estimation_material; a missing
            // id gives null and fails on the next call.
            this.listView = (CustExpListview) view.findViewById(R.id.lst_stage);
            this.loaderView = (UtecLoaderView) view.findViewById(R.id.utec_loader_view);
            this.listView.setGroupIndicator(null);
            this.listView.setChildIndicator(null);
            this.listView.setChildDivider(getResources().getDrawable(R.color.transparent));
            this.listView.setDivider(getResources().getDrawable(R.color.transparent));
            this.listView.setDividerHeight(-16);
            // Three listeners go on the list itself: the guard blocks clicks on empty groups, and
            // the expand and collapse listeners keep each detail's expand flag in step.
            this.listView.setOnGroupClickListener(new MaterialGroupClickGuard(this));
            this.listView.setOnGroupCollapseListener(new MaterialGroupCollapseListener(this));
            this.listView.setOnGroupExpandListener(new MaterialGroupExpandListener(this));
            // Kept for the adapter, which the callback builds once the reply arrives.
            this.groupClickListener = new MaterialGroupClickListener(this);
            this.childClickListener = MaterialChildClickListener.INSTANCE;
            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getActivity().getApplicationContext());
            // With no network the request is skipped and only a toast shows, so the list stays
            // empty.
            if (networkHelper.isNetworkAvailable(true)) {
                this.loaderView.showUtecLoader(getActivity());
                try {
                    SimpleGetRequest request = new SimpleGetRequest();
                    JSONObject object = new JSONObject();
                    // The service body is a JSON object with the one key "estimateId".
                    object.put("estimateId", this.estimationId);
                    // The reply arrives through MaterialEstimateCallback, which dismisses the
                    // loader shown above.
                    DetailedEstimationServiceCommunicator.initialize(getActivity().getApplicationContext()).getEstimate(object, request, new MaterialEstimateCallback(this));
                } catch (RestError | JSONException e) {
                    // A failure before the request goes out leaves no callback to hide the loader,
                    // so it is hidden here.
                    this.loaderView.dismissUtecLoader(getActivity());
                    AndroidDesignHelper.showLongToast(getActivity().getApplicationContext(), "Something went wrong!");
                }
            } else {
                AndroidDesignHelper.showLongToast(getActivity().getApplicationContext(), "No internet connection!");
            }
            TraceMachine.exitMethod();
            return view;
        }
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
