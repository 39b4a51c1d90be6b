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

import java.util.List;

/**
 * One floor's summary page. It lists the room counts from the floor's static draftRoomCounts and,
 * when present, the floor's additional-requirements text. Each floor's page names its layout, its
 * lists, its text and the listener that expands the text.
 */
@Instrumented
public abstract class PlansSummaryFloorPage extends Fragment implements TraceFieldInterface {

    public TextView additionalRequirementsLabel, additionalRequirementsText;
    public FloorSummaryPageAdapter adapter;
    public final String tag = getClass().getSimpleName();
    public View rootView = null;

    public abstract int layoutId();

    public abstract int listId();

    /** The floor's static room counts, read by the adapter created in initViews. */
    public abstract List<DraftRoomCount> roomCounts();

    /** Keeps the views found in initViews under the floor's own names. */
    public abstract void bindViews(RecyclerView list, TextView text);

    public abstract String additionalRequirements();

    public abstract View.OnClickListener toggleListener(String text, Integer length);

    /** Takes the floor's room list from the shared plan request, for floors that keep one. */
    public void loadFloorList() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, getClass().getSimpleName() + "#onCreateView", null);
        try {
            // The view is inflated once. Later calls return the cached rootView as it is.
            if (rootView == null) {
                rootView = inflater.inflate(layoutId(), container, false);
                loadFloorList();
                initViews(rootView);
                showAdditionalRequirements();
            }
        }catch (Exception ex){
            rootView = null;
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    public final void initViews(View v) {
        additionalRequirementsLabel = v.findViewById(R.id.additional_requirements);
        
        additionalRequirementsText = v.findViewById(R.id.additional_requirements_val);
        
        RecyclerView summaryRecyclerView = v.findViewById(listId());
        bindViews(summaryRecyclerView, additionalRequirementsText);

        summaryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FloorSummaryPageAdapter(getActivity(), roomCounts());
        summaryRecyclerView.setAdapter(adapter);
    }

    public final void showAdditionalRequirements(){
        // Null or empty text hides both the label and the value.
        if (!TextUtils.isEmpty(additionalRequirements())) {
            additionalRequirementsLabel.setVisibility(View.VISIBLE);
            additionalRequirementsText.setVisibility(View.VISIBLE);

            String requirements = additionalRequirements();
            Integer requirementsLength = requirements.length();

            if (!TextUtils.isEmpty(requirements)) {
                // Example: 150-character text shows its first 100 characters, then "... " and the
                // coloured "See More" hint.
                if (requirementsLength > 100) {
                    // long text is shortened to 100 characters with a "See More" hint
                    additionalRequirementsText.setText(Html.fromHtml(requirements.substring(0, 100) + "... " + "<font color='#FF7021'> See More</font>"));
                } else {
                    additionalRequirementsText.setText(requirements);
                }
            }
            // The listener is attached even for short text. It receives the full text and its
            // length.
            additionalRequirementsText.setOnClickListener(toggleListener(requirements, requirementsLength));
        }else{
            additionalRequirementsLabel.setVisibility(View.GONE);
            additionalRequirementsText.setVisibility(View.GONE);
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
