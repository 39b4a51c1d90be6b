/*
 * Supplies floor four's parts to PlansSummaryFloorPage: the layout and list ids it inflates, the
 * static room counts, the floor-four requirements text from PlansRoomSingletonClass and its own
 * toggle listener. It keeps no floor list, so the inherited loadFloorList does nothing here.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Floor-four summary page (see PlansSummaryFloorPage).
 */
@Instrumented
public class PlansSummaryFloorFourFragment extends PlansSummaryFloorPage {

    /**
     * Static, so the last instance to run bindViews owns it; onDestroyView clears it only if it
     * still holds this instance's list.
     */
    public static RecyclerView summaryRecyclerView;
    public TextView summaryTextView;
    /**
     * This static list is shared by all instances. Its entries are read by the adapter created in
     * initViews.
     */
    public static List<DraftRoomCount> draftRoomCounts = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.fragment_plans_summary_floor_three;
    }

    @Override
    public int listId() {
        return R.id.rv_third_floor_summary;
    }

    @Override
    public List<DraftRoomCount> roomCounts() {
        return draftRoomCounts;
    }

    @Override
    public void bindViews(RecyclerView list, TextView text) {
        summaryRecyclerView = list;
        summaryTextView = text;
    }

    @Override
    public void onDestroyView() {
        // Example: page A binds, then page B binds, so the field points at B's list; destroying A
        // finds A's own list, which differs, and B's reference is kept.
        if (getView() != null && getView().findViewById(listId()) == summaryRecyclerView) {
            summaryRecyclerView = null;
        }
        super.onDestroyView();
    }

    @Override
    public String additionalRequirements() {
        return PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFour();
    }

    @Override
    public View.OnClickListener toggleListener(String text, Integer length) {
        return new PlansSummaryFloorFourToggleListener(this, text, length);
    }
}
