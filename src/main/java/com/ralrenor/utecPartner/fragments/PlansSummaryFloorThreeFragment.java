/*
 * Supplies floor three's parts to PlansSummaryFloorPage: the layout and list ids, the static room
 * counts, the floor-three requirements text and a SeeMoreToggleListener. Before the views are
 * built, loadFloorList points floorThreeList at the singleton's floor-three room map when there is
 * one.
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
import java.util.HashMap;
import java.util.List;

/**
 * Floor-three summary page (see PlansSummaryFloorPage).
 */
@Instrumented
public class PlansSummaryFloorThreeFragment extends PlansSummaryFloorPage {

    /**
     * Static and shared by every instance; bindViews overwrites it with each new page's list, and
     * onDestroyView clears it only while it still holds this page's list.
     */
    public static RecyclerView summaryRecyclerView;
    public TextView descriptionView;
    /**
     * This static list is shared by all instances. Its entries are read by the adapter created in
     * initViews.
     */
    public static List<DraftRoomCount> draftRoomCounts = new ArrayList<>();
    /**
     * The floor's room list, taken from the shared plan request; SummaryTwodActivity writes it back.
     */
    public static HashMap<String, String> floorThreeList = new HashMap<>();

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
        descriptionView = text;
    }

    @Override
    public void onDestroyView() {
        // Example: an old page is destroyed after a new one has bound, so findViewById returns the
        // old list, the comparison fails and the new page keeps its reference.
        if (getView() != null && getView().findViewById(listId()) == summaryRecyclerView) {
            summaryRecyclerView = null;
        }
        super.onDestroyView();
    }

    @Override
    public String additionalRequirements() {
        return PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorThree();
    }

    @Override
    public View.OnClickListener toggleListener(String text, Integer length) {
        // Receives the untrimmed text and its length, and is attached even when the text is 100
        // characters or fewer.
        return new SeeMoreToggleListener(this, text, length);
    }

    @Override
    public void loadFloorList() {
        // A null map leaves floorThreeList as it was, starting as an empty HashMap, so it is never
        // null after this call.
        if (PlansRoomSingletonClass.getInstance().getFloorThreeList() != null) {
            floorThreeList = PlansRoomSingletonClass.getInstance().getFloorThreeList();
        }
    }
}
