/*
 * Shows a plan's typology and suitable plot size, read from the static planDetail. onCreateView
 * binds the two text views and calls populateDetails, and onActivityCreated calls it again, so a
 * plan assigned between those two calls still appears. Each value is written only when it is
 * non-null.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;

@Instrumented
public class HomePlanDesignDetailFragment extends Fragment implements VisualizationDetailActivityNew.OnAboutDataReceivedListener, TraceFieldInterface {


    public TextView typologyText;
    public TextView plotSizeText;
    /**
     * Static, so all instances share one plan; while it is null, populateDetails changes nothing.
     */
    public static VRDesignLibraryDetailResult planDetail;
    /**
     * Needs typologyText and plotSizeText bound by onCreateView first, since they are used without
     * a null check.
     */
    public final void populateDetails() {
        if (planDetail != null) {
            if(planDetail.getTypology()!=null){
                typologyText.setText(planDetail.getTypology());
            }
            if(planDetail.getSuitablePlotSize()!=null){
                plotSizeText.setText(planDetail.getSuitablePlotSize());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateDetails();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("HomePlanDesignDetailFragment");
        try {
            TraceMachine.enterMethod(null, "HomePlanDesignDetailFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless the host is a VisualizationDetailActivityNew.
        VisualizationDetailActivityNew activity = (VisualizationDetailActivityNew) getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "HomePlanDesignDetailFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        View view = inflater.inflate(R.layout.home_plan_design_detail_fragment, container, false);
        typologyText = (TextView) view.findViewById(R.id.tvPlaneType);
        plotSizeText = (TextView) view.findViewById(R.id.tvRecommendedSize);
        TextView suitableForStates = (TextView) view.findViewById(R.id.tvStates);
        LinearLayout llSuitableForStates = (LinearLayout) view.findViewById(R.id.llStates);
        populateDetails();
        TraceMachine.exitMethod(); return view;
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
