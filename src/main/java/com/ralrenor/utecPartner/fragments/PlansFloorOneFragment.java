/*
 * Shows and edits the room counts for the ground floor, and checks that it has its essential rooms
 * before the pager moves away. Each onCreateView adds the singleton's saved first-floor drafts and
 * rebuilds the static requirementList from the room catalog, with those counts laid over it. It
 * then binds a fresh adapter and a static adapter callback to the inflated binding. Because the
 * list, the done flags and the text are static, navigateToNextFloor can judge the floor without an
 * instance. onPause hands the list to the singleton.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utecPartner.adapters.PlansFirstFloorAdapter;
import com.ralrenor.utecPartner.databinding.FragmentFloorOneBinding;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class PlansFloorOneFragment extends Fragment implements View.OnClickListener {
    /**
     * The adapter, navigateToNextFloor and onPause share this one list object, so it is cleared
     * and refilled in place.
     */
    public static List<PlansRoomRequirementModel> requirementList = new ArrayList<>();
    /**
     * Filled from the singleton on every onCreateView and not cleared here; since each match
     * overwrites the count, the last entry for a name decides it.
     */
    public final List<DraftRoomCount> draftRoomCounts=new ArrayList<>();
    /**
     * A flag is true when that room's count is zero; a flag keeps its last value when its room is
     * absent from the list.
     */
    public static boolean kitchenDone = true;
    public static boolean commonBathroomDone = true;
    public static boolean separateBathroomDone = true;
    public static boolean livingRoomDone = true;
    public static String additionalRequirements = "";
    public FragmentFloorOneBinding binding;
    public Context context;

    private void loadRequirements() {
        requirementList.clear();
        requirementList.addAll(CommonUtils.getRoomRequirements(context, "Ground floor", PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));
        if (draftRoomCounts.size() > 0) {
            for (int i = 0; i < draftRoomCounts.size(); i++) {
                for (int j = 0; j < requirementList.size(); j++) {
                    // Drafts are matched by constant title, and a null count becomes 0, so a draft
                    // ("Kitchen", null) sets the Kitchen row to 0.
                    if (draftRoomCounts.get(i).getRoomName().equals(requirementList.get(j).getConstantTitle())) {
                        requirementList.get(j).setCount(draftRoomCounts.get(i).getRoomCount()!=null?draftRoomCounts.get(i).getRoomCount():0);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hands the current list to the singleton on every pause, so edits survive a page switch.
        PlansRoomSingletonClass.getInstance().setFloorFirstList(requirementList);
    }

    public PlansFloorOneFragment() {
        // Required empty public constructor
    }
    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Stores the context that loadRequirements passes to the catalog lookup.
        this.context=context;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_floor_one, container, false);
        // Drafts must be in place before loadRequirements reads them.
        draftRoomCounts.addAll(PlansRoomSingletonClass.getInstance().getList_for_first_floor());
        loadRequirements();
        binding.bottomLayout.prevArrowIv.setOnClickListener(this);
        binding.bottomLayout.nextArrowIv.setOnClickListener(this);
        binding.rvFirstFloor.setLayoutManager(new LinearLayoutManager(getActivity()));
        PlansFirstFloorAdapter adapter=new PlansFirstFloorAdapter(getActivity(), requirementList);
        binding.rvFirstFloor.setAdapter(adapter);
        binding.additionalRequirements.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                additionalRequirements = editable.toString();
            }
        });

        // The callback is a static field holding this fragment and its adapter, so the fragment
        // that set it last receives callbacks from every first-floor adapter.
        PlansFirstFloorAdapter.adapterCallback = new PlansFloorOneClickListener(this, adapter);
        // The watcher is attached before this restore, so setting the saved text also copies it
        // into additionalRequirements.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorOne() != null) {
            binding.additionalRequirements.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorOne());
        }
        return binding.getRoot();
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // On every call, whether visible is true or false, this hides the floor options bar and
        // unchecks the activity's floor check box.
        PlansRoomFloorDetailActivity.floorOptionsView.setVisibility(View.GONE);
        PlansRoomFloorDetailActivity.floorCheckBox.setChecked(false);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prev_arrow_iv:
                // Previous goes to pager position 0 and next to position 2, both after the
                // essential-room check.
                navigateToNextFloor(requireActivity(), 0, false);
                break;
            case R.id.next_arrow_iv:
                navigateToNextFloor(requireActivity(), 2, false);
                break;
        }
    }
    // Moves to the given page, or asks about missing kitchen, bathroom or living room first.
    public static void navigateToNextFloor(Activity context, int currentPage, boolean isCancel) {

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
        // The floor-1 dialog is shown when the kitchen is missing, when both bathroom kinds are
        // missing, or when the living room is missing; for example, only Common Bathroom at 0
        // still lets the pager move.
        if (kitchenDone||(commonBathroomDone&&separateBathroomDone)||livingRoomDone) {
            CommonUtils.showRoomRequirementsDialog(context, currentPage, 1,
                    isCancel,kitchenDone,commonBathroomDone,separateBathroomDone,livingRoomDone);
        }
        else{
            if(isCancel){
                // With isCancel, the pager is set to its own current item, so the page stays put.
                PlansRoomFloorDetailActivity.viewPager.setCurrentItem(PlansRoomFloorDetailActivity.viewPager.getCurrentItem());
            }
            else{
                PlansRoomFloorDetailActivity.viewPager.setCurrentItem(currentPage);
            }

        }
    }

}
