/*
 * Shows and edits the room counts for the fourth floor of a "Ground + 4 floors" home, and checks
 * that the floor has its essential rooms before the pager moves away. On the first view build it
 * copies the singleton's saved fourth-floor drafts and fills the static requirementList from the
 * room catalog, with those counts laid over it. It then wires the views and registers for
 * check-state callbacks. When the shared check state is on, the list is replaced by the third
 * floor's list; when it is off, the list is rebuilt from the catalog and the drafts. Because the
 * list, the done flags and the text are static, navigateToNextFloor can judge the floor without an
 * instance. onPause hands the list back to the singleton.
 */
package com.ralrenor.utecPartner.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utecPartner.adapters.PlansFourthFloorAdapter;
import com.ralrenor.utecPartner.listeners.PlansRoomCheckListener;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlansFloorFourFragment extends Fragment implements View.OnClickListener, PlansRoomCheckListener.OnCustomStateListener {
    public final String tag = PlansFloorFourFragment.class.getSimpleName();
    /**
     * Kept after the first build, so onCreateView inflates and loads only once per fragment
     * instance and later calls return this same view.
     */
    public View rootView = null;
    public ImageView prevArrow, nextArrow;
    /**
     * Each time the shared check state is on, the third floor's entries are added to this map; the
     * shown code never clears it.
     */
    public static HashMap<String, String> floorThreeData = new HashMap<>();
    /**
     * The adapters, navigateToNextFloor and onPause all hold this one list object, so it is
     * cleared and refilled in place rather than replaced.
     */
    public static List<PlansRoomRequirementModel> requirementList = new ArrayList<>();
    /**
     * Saved fourth-floor counts copied from the singleton; loadRequirements reads them, so they
     * must be copied before it runs.
     */
    public final List<DraftRoomCount> draftRoomCounts=new ArrayList<>();
    public CheckBox similarCheckBox;
    public static String additionalRequirements = "";
    public EditText requirementsEditText;
    public PlansFourthFloorAdapter adapter;
    public Context context;

    /**
     * A flag is true when that room's count is zero; navigateToNextFloor sets the flags, and a
     * flag keeps its last value when its room is absent from the list.
     */
    public static boolean kitchenDone = true;
    public static boolean commonBathroomDone = true;
    public static boolean separateBathroomDone = true;
    public static boolean livingRoomDone = true;

    public RecyclerView recyclerView;

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        this.context=context;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,
                              Bundle savedInstanceState) {

        try {
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_floor_three, container, false);
                draftRoomCounts.addAll(PlansRoomSingletonClass.getInstance().getList_for_fourth_floor());
                loadRequirements();
                setUpViews(rootView);
                PlansRoomCheckListener.getInstance().setListener(this);
                // Loads the list again and binds a fresh adapter, repeating the load and the
                // adapter that setUpViews has just made.
                refreshAdapter();
            }
        } catch (Exception e) {
            // A view that failed to build is not kept, so the next call builds it again.
            rootView = null;
            // Clearing the copied drafts stops the rebuild on the next call from adding the same
            // entries twice.
            draftRoomCounts.clear();
        }
        return rootView;
    }

    public final void loadRequirements() {
        requirementList.clear();
        requirementList.addAll(CommonUtils.getRoomRequirements(context, "Ground + 4 floors", PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));
        if (draftRoomCounts.size() > 0) {
            // Each draft is matched against the catalog's constant title, and when two drafts
            // share a name the later count wins. For example, a draft ("Kitchen", 2) sets the
            // Kitchen row to 2, and rows with no draft keep the catalog count.
            for (int i = 0; i < draftRoomCounts.size(); i++) {
                for (int j = 0; j < requirementList.size(); j++) {
                    if (draftRoomCounts.get(i).getRoomName().equals(requirementList.get(j).getConstantTitle())) {
                        requirementList.get(j).setCount(draftRoomCounts.get(i).getRoomCount());
                    }
                }
            }
        }
        // With the singleton's copy option set, counts from the third-floor list then override
        // both catalog and draft values, matched this time by display title.
        if (PlansRoomSingletonClass.getInstance().getFloorFourCheckBox()) {
            List<PlansRoomRequirementModel> firstFloorList = PlansRoomSingletonClass.getInstance().getFloorThirdList();
            if (firstFloorList.size() > 0) {
                for (int i = 0; i < firstFloorList.size(); i++) {
                    for (int j = 0; j < requirementList.size(); j++) {
                        if (firstFloorList.get(i).getTitle().equals(requirementList.get(j).getTitle()))
                            requirementList.get(j).setCount(firstFloorList.get(i).getCount());
                    }
                }
            }
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Shows the floor options bar on every call, whether visible is true or false.
        PlansRoomFloorDetailActivity.floorOptionsView.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onCustomStateChanged() {
        // Callbacks can arrive while the fragment has no view or activity; in that case nothing is
        // rebuilt.
        if (getView() == null || getActivity() == null) {
            return;
        }
        if (PlansRoomCheckListener.getInstance().getState()) {
            floorThreeData.putAll(PlansRoomSingletonClass.getInstance().getFloorThreeList());
            requirementList.clear();
            requirementList.addAll(PlansRoomSingletonClass.getInstance().getFloorThirdList());
            // A new adapter is built and set on each change instead of notifying the old one.
            adapter = new PlansFourthFloorAdapter(getActivity(), requirementList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // When off, the list goes back to catalog defaults plus drafts, with third-floor
            // counts added only if the copy option is still set.
            refreshAdapter();
        }
    }

    public final void setUpViews(View view) {
        nextArrow = view.findViewById(R.id.next_arrow_iv);
       nextArrow = view.findViewById(R.id.next_arrow_iv);
        prevArrow = view.findViewById(R.id.prev_arrow_iv);
        similarCheckBox = view.findViewById(R.id.check_box_floor_three);
        // The layout is the third-floor one, so the check box label is replaced for this floor.
        similarCheckBox.setText(getResources().getString(R.string.str_make_floor_four_similar_three));
        nextArrow.setOnClickListener(this);
        prevArrow.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.rv_third_floor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PlansFourthFloorAdapter(getActivity(), requirementList);
        recyclerView.setAdapter(adapter);
        requirementsEditText = view.findViewById(R.id.additional_requirements);
        requirementsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit is copied into the static string.
                additionalRequirements = editable.toString();
            }
        });
        similarCheckBox.setOnCheckedChangeListener(new FloorFourCheckedChangeListener(this));
        // The callback is a static field, so the fragment that set it last receives callbacks from
        // every fourth-floor adapter.
        PlansFourthFloorAdapter.adapterCallback = new FloorFourAdapterCallback(this);


        // The watcher is attached before this restore, so setting the saved text also copies it
        // into additionalRequirements.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFour() != null) {
            requirementsEditText.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFour());
        }
    }


    public final void refreshAdapter() {
        loadRequirements();
        adapter = new PlansFourthFloorAdapter(getActivity(), requirementList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick( View view) {
        switch (view.getId()) {
            case R.id.prev_arrow_iv:
                // Previous goes to pager position 3 and next to position 5, both after the
                // essential-room check.
                navigateToNextFloor(requireActivity(), 3, false);
                break;
            case R.id.next_arrow_iv:
                navigateToNextFloor(requireActivity(), 5, false);
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hands the current list to the singleton on every pause, so edits survive a page switch.
        PlansRoomSingletonClass.getInstance().setFloorFourthList(requirementList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only with a built view and the copy option set, so updateFromState is always called
        // with true from here.
        if (recyclerView != null && PlansRoomSingletonClass.getInstance().getFloorFourCheckBox()) {
            updateFromState(PlansRoomSingletonClass.getInstance().getFloorFourCheckBox());
        }
    }

    public final void updateFromState(boolean state) {
        // runOnUiThread runs the task at once when already on the main thread, as it is when
        // called from onResume, so the task finishes before the list below is replaced.
        getActivity().runOnUiThread(new UiRefreshTask(this, state));
        if (state) {
            floorThreeData.putAll(PlansRoomSingletonClass.getInstance().getFloorThreeList());
            requirementList.clear();
            requirementList.addAll(PlansRoomSingletonClass.getInstance().getFloorThirdList());
            adapter = new PlansFourthFloorAdapter(getActivity(), requirementList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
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

    // Moves to the given page, or asks about missing kitchen, bathroom or living room first.
    public static void navigateToNextFloor(Activity activity, int currentPage, boolean isCancel) {
        // Scans the static list by constant title and sets each flag to true when that room's
        // count is zero.
        for (int i = 0; i < requirementList.size(); i++) {
            if (requirementList.get(i).getConstantTitle().equals("Kitchen")) {
                kitchenDone = requirementList.get(i).getCount() == 0;
            } else if (requirementList.get(i).getConstantTitle().equals("Common Bathroom")) {
                commonBathroomDone = requirementList.get(i).getCount() == 0;
            } else if (requirementList.get(i).getConstantTitle().equals("Separate Bathroom & Toilet")) {
                separateBathroomDone = requirementList.get(i).getCount() == 0;
            } else if (requirementList.get(i).getConstantTitle().equals("Living Room")) {
                livingRoomDone = requirementList.get(i).getCount() == 0;
            }
        }
        // The floor-4 dialog is shown when the kitchen is missing, when both bathroom kinds are
        // missing, or when the living room is missing; one bathroom kind is enough. Example:
        // Kitchen 1, Common Bathroom 0, Separate Bathroom & Toilet 1 and Living Room 1 give false
        // || (true && false) || false, so the pager moves.
        if (kitchenDone || (commonBathroomDone && separateBathroomDone) || livingRoomDone) {
            CommonUtils.showRoomRequirementsDialog(activity, currentPage, 4,
                    isCancel, kitchenDone, commonBathroomDone, separateBathroomDone, livingRoomDone);
        } else {
            if (isCancel) {
                // With isCancel, the pager is set to its own current item, so the page stays put.
                PlansRoomFloorDetailActivity.viewPager.setCurrentItem(PlansRoomFloorDetailActivity.viewPager.getCurrentItem());
            } else {
                PlansRoomFloorDetailActivity.viewPager.setCurrentItem(currentPage);
            }
        }
    }
    /**
     * Builds a new list in the same order, with one DraftRoomCount per row made from display
     * title, count and subtitle; an empty input gives an empty list.
     */
    public final List<DraftRoomCount> toDraftRoomCounts(List<PlansRoomRequirementModel> requirementList) {
        List<DraftRoomCount> list=new ArrayList<>();
        for (int i=0;i<requirementList.size();i++){
            list.add(new DraftRoomCount(requirementList.get(i).getTitle(),
                    requirementList.get(i).getCount(),
                    requirementList.get(i).getSubTitle()));
        }
        return list;
    }
}
