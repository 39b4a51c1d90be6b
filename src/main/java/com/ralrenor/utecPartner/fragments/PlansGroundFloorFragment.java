/*
 * Shows the ground-floor rooms of a home plan with editable counts, plus a free-text box, and
 * decides whether the user may move to the next page. On the first onCreateView it copies the
 * ground-floor drafts from PlansRoomSingletonClass and rebuilds the room list through CommonUtils.
 * It then lays the saved counts over that list and wires the list, the arrows and the text box.
 * The room list, the typed text and four "empty" flags are static, so the static navigateNext
 * works without an instance and reads whatever the latest built view left there. Plus and minus
 * taps reported by the adapter change counts in place and redraw the list.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utecPartner.adapters.PlansGroundFloorAdapter;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class PlansGroundFloorFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {

    /**
     * Room name to code; initRoomCodes gives every key "00", and because put overwrites, repeated
     * calls keep the same eleven entries.
     */
    public static HashMap<String, String> roomCodeMap = new HashMap<>();
    /**
     * Static so navigateNext can read counts; loadRoomRequirements clears and refills this same
     * object, and the adapter is given this object, not a copy.
     */
    public static List<PlansRoomRequirementModel> roomRequirements = new ArrayList<>();
    /**
     * Mirrors the text box on every edit through the watcher set up in initViews.
     */
    public static String additionalRequirements = "";

    public final String tag = PlansGroundFloorFragment.class.getSimpleName();
    public View rootView = null;
    public Context context;

    public RecyclerView roomsRecyclerView;
    public ImageView nextArrow, prevArrow;

    public EditText additionalRequirementsEditText;
    /**
     * Recomputed by navigateNext from the counts; a flag whose title is missing from the list
     * keeps its previous value, true at start.
     */
    public static boolean kitchenEmpty = true;
    public static boolean commonBathroomEmpty = true;
    public static boolean separateBathroomEmpty = true;
    public static boolean livingRoomEmpty = true;

    /**
     * Filled once per instance, when the view is first built, from the singleton's ground-floor
     * list.
     */
    public final List<DraftRoomCount> draftRoomCounts = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Hides the host activity's action view on every visibility change, whether visible is
        // true or false.
        PlansRoomFloorDetailActivity.actionView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "PlansGroundFloorFragment#onCreateView", null);
        try {
            // The view is built once per instance and reused, so the setup below runs once; an
            // exception during setup is swallowed and rootView is returned as it stands.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_ground_floor, container, false);
                // Must come before loadRoomRequirements, which lays these counts over the room
                // list.
                draftRoomCounts.addAll(PlansRoomSingletonClass.getInstance().getList_for_ground_floor());
                loadRoomRequirements();
                initViews(rootView);
                initRoomCodes();
            }

        }catch (Exception ex){

        }
        TraceMachine.exitMethod();
        return rootView;
    }

    /**
     * The list is refilled in place, so the adapter's reference stays valid. For each draft, every
     * row whose constant title equals the draft's room name takes its count, with null read as 0.
     * For example, a draft ("Kitchen", 2) sets the Kitchen row to 2, and a draft whose name
     * matches no title changes nothing. If two drafts share a name, the later one wins.
     */
    public final void loadRoomRequirements() {

        roomRequirements.clear();
        roomRequirements.addAll(CommonUtils.getRoomRequirements(context,
                "Ground", PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));

        //populate counts for already selected rooms
        if (draftRoomCounts.size() > 0) {
            for (int i = 0; i < draftRoomCounts.size(); i++) {
                for (int j = 0; j < roomRequirements.size(); j++) {
                    if (draftRoomCounts.get(i).getRoomName().equals(roomRequirements.get(j).getConstantTitle())) {
                        roomRequirements.get(j).setCount(draftRoomCounts.get(i).getRoomCount() != null ?
                                draftRoomCounts.get(i).getRoomCount() : 0);
                    }
                }
            }
        }
    }

    public final void initRoomCodes() {
        roomCodeMap.put("Master Bedroom","00");
        roomCodeMap.put("Bedroom","00");
        roomCodeMap.put("Washroom","00");
        roomCodeMap.put("Toilet","00");
        roomCodeMap.put("Dining Room","00");
        roomCodeMap.put("Kitchen","00");
        roomCodeMap.put("Living Room","00");
        roomCodeMap.put("Pooja Room","00");
        roomCodeMap.put("Store Room","00");
        roomCodeMap.put("Utility Room","00");
        roomCodeMap.put("Study Room","00");
    }

    public final void initViews(View v) {

        roomsRecyclerView = v.findViewById(R.id.rv_ground_floor);
        nextArrow = v.findViewById(R.id.next_arrow_iv);
        prevArrow = v.findViewById(R.id.prev_arrow_iv);

        prevArrow.setOnClickListener(this);
        nextArrow.setOnClickListener(this);

        additionalRequirementsEditText = v.findViewById(R.id.additional_requirements_edittext);
        // Only afterTextChanged acts: it copies the whole text into the static
        // additionalRequirements.
        additionalRequirementsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                additionalRequirements = s.toString();
            }
        });

        roomsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        PlansGroundFloorAdapter adapter = new PlansGroundFloorAdapter(getActivity(), roomRequirements);

        roomsRecyclerView.setAdapter(adapter);
        // The listener lives in a static field of the adapter class, so a later assignment from
        // another instance replaces this one.
        PlansGroundFloorAdapter.clickedListener = new PlansGroundFloorAdapter.ClickedListener() {
            @Override
            public void onItemClick(View v, int position) {

                switch (v.getId()) {
                    case R.id.rooms_count_plus:
                        // Counts change directly in the shared list, and the whole list is
                        // redrawn, not just the tapped row.
                        roomRequirements.get(position).setCount(roomRequirements.get(position).getCount() + 1);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rooms_count_minus:
                        roomRequirements.get(position).setCount(roomRequirements.get(position).getCount() - 1);
                        adapter.notifyDataSetChanged();
                        break;

                }
            }
        };

        // Restores saved ground-floor text; setText also fires the watcher above, so
        // additionalRequirements receives the saved text too.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsGround() != null) {
            additionalRequirementsEditText.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsGround());
        }
    }

    /**
     * Requires a kitchen, a living room and at least one of the two bathroom kinds. For example,
     * Kitchen 1, Living Room 1, Common Bathroom 0 and Separate 2 passes, but both bathrooms at 0
     * shows the dialog. The dialog is passed all four flags and the call returns without moving
     * the pager.
     */
    public static void navigateNext(Activity context, int pos, boolean isDialogDismissed) {

        for (int i = 0; i < roomRequirements.size(); i++) {
            if (roomRequirements.get(i).getConstantTitle().equals("Kitchen")) {
                kitchenEmpty = roomRequirements.get(i).getCount() == 0;
            } else if (roomRequirements.get(i).getConstantTitle().equals("Common Bathroom")) {
                commonBathroomEmpty = roomRequirements.get(i).getCount() == 0;
            } else if (roomRequirements.get(i).getConstantTitle().equals("Separate Bathroom & Toilet")) {
                separateBathroomEmpty = roomRequirements.get(i).getCount() == 0;
            } else if (roomRequirements.get(i).getConstantTitle().equals("Living Room")) {
                livingRoomEmpty = roomRequirements.get(i).getCount() == 0;
            }

        }

        if ((kitchenEmpty || (commonBathroomEmpty && separateBathroomEmpty) || livingRoomEmpty)) {
            CommonUtils.showRoomRequirementsDialog(context, pos, 0, isDialogDismissed, kitchenEmpty, commonBathroomEmpty, separateBathroomEmpty, livingRoomEmpty);
            return;
        }

        // After a dismissed dialog the pager is set to its own current item, so it stays put;
        // otherwise it moves to pos.
        if (isDialogDismissed) {
            PlansRoomFloorDetailActivity.viewPager.setCurrentItem(PlansRoomFloorDetailActivity.viewPager.getCurrentItem());
        } else {
            PlansRoomFloorDetailActivity.viewPager.setCurrentItem(pos);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.prev_arrow_iv:
                getActivity().onBackPressed();
                break;
            case R.id.next_arrow_iv:
                // The next arrow asks for page 1, as a fresh request rather than one following a
                // dismissed dialog.
                navigateNext(requireActivity(), 1, false);
                break;
        }

    }

    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

}
