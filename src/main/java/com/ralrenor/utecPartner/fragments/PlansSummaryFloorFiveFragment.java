/*
 * Shows the rooms chosen for the fifth floor and that floor's free-text notes on a summary page.
 * The static draftRoomCounts is handed as-is to FloorSummaryPageAdapter. Nothing here fills it, so
 * the rows are whatever that shared list holds when the adapter reads it. Notes come from
 * PlansRoomSingletonClass, are shortened when over 100 characters, and send clicks to
 * PlansSummaryFloorFiveToggleListener.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.FloorSummaryPageAdapter;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class PlansSummaryFloorFiveFragment extends Fragment implements TraceFieldInterface {

    /**
     * Static, so it outlives the instance; onDestroy clears it only when it still shows this
     * instance's adapter.
     */
    public static RecyclerView summaryRecyclerView;
    public TextView additionalRequirementsLabel,additionalRequirementsValue;
    public FloorSummaryPageAdapter adapter;
    public final String tag = PlansSummaryFloorFiveFragment.class.getSimpleName();
    public View rootView = null;
    public static List<DraftRoomCount> draftRoomCounts = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "PlansSummaryFloorFiveFragment#onCreateView", null);
        try {
            if (rootView == null) {
                // Reuses the floor-three summary layout and its list id for this floor.
                rootView = inflater.inflate(R.layout.fragment_plans_summary_floor_three, container, false);
                initViews(rootView);
                showAdditionalRequirements();
            }
        }catch (Exception ex){
            // A setup failure resets rootView, so null is returned and a later onCreateView call
            // runs the setup again.
            rootView = null;
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    public final void initViews(View v) {
        additionalRequirementsLabel = v.findViewById(R.id.additional_requirements);
        
        additionalRequirementsValue = v.findViewById(R.id.additional_requirements_val);
        
        summaryRecyclerView = v.findViewById(R.id.rv_third_floor_summary);

        summaryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FloorSummaryPageAdapter(getActivity(), draftRoomCounts);
        summaryRecyclerView.setAdapter(adapter);
    }

    public final void showAdditionalRequirements(){
        // TextUtils.isEmpty is true for both null and "", so the section shows only for real text.
        // Over 100 characters, the first 100 are shown with "... See More"; for example, 250
        // characters show 100.
        if (!TextUtils.isEmpty(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFive())) {
            additionalRequirementsLabel.setVisibility(View.VISIBLE);
            additionalRequirementsValue.setVisibility(View.VISIBLE);

            String additionalRequirements = PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFive();
            Integer additionalRequirementsLength = additionalRequirements.length();

            if (!TextUtils.isEmpty(additionalRequirements)) {
                if (additionalRequirementsLength > 100) {
                    // long text is shortened to 100 characters with a "See More" hint
                    additionalRequirementsValue.setText(Html.fromHtml(additionalRequirements.substring(0, 100) + "... " + "<font color='#FF7021'> See More</font>"));
                } else {
                    additionalRequirementsValue.setText(additionalRequirements);
                }
            }
            // The listener receives the full text and its original length, not the shortened
            // display.
            additionalRequirementsValue.setOnClickListener(new PlansSummaryFloorFiveToggleListener(this,additionalRequirements,additionalRequirementsLength));
        }else{
            additionalRequirementsLabel.setVisibility(View.GONE);
            additionalRequirementsValue.setVisibility(View.GONE);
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

    @Override
    public void onDestroy() {
        // Comparing adapters leaves the static reference alone when a newer instance has already
        // stored its own list there.
        if (summaryRecyclerView != null && summaryRecyclerView.getAdapter() == adapter) {
            summaryRecyclerView = null;
        }
        super.onDestroy();
    }

}
