/*
 * Backs the fifth-floor page with a static room list and a static additional-requirements string,
 * so the other pages can read them without holding this fragment. Each onCreateView rebuilds the
 * list from the template, overlays the saved draft counts, and registers this fragment as the
 * adapter's static click callback. Minus and plus clicks change a row's count and redraw the list.
 * Arrow clicks go through navigateToPage, which checks for essential rooms before paging.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ralrenor.utecPartner.adapters.PlansFifthFloorAdapter;
import com.ralrenor.utecPartner.databinding.FragmentFloorOneBinding;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Room requirements of the fifth floor (pager page 5), laid out like the first floor's page: the
 * rows come from the "Ground + 5 floors" template with the saved draft counts on top, minus and
 * plus change a count, and the additional page reads roomRequirementList and
 * additionalRequirements when it saves the draft.
 */
public class PlansFloorFifthFragment extends Fragment implements View.OnClickListener, PlansFifthFloorAdapter.ClickedListener {
    /**
     * Being static, the list outlives any one fragment; it is refilled on each onCreateView and
     * read by navigateToPage and the saving page.
     */
    public static List<PlansRoomRequirementModel> roomRequirementList = new ArrayList<>();
    /**
     * Updated after every edit of the additional requirements field.
     */
    public static String additionalRequirements = "";
    public FragmentFloorOneBinding binding;
    public PlansFifthFloorAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_floor_one, container, false);
        // Clearing first stops rows from doubling when the view is created again.
        roomRequirementList.clear();
        roomRequirementList.addAll(CommonUtils.getRoomRequirements(requireContext(), "Ground + 5 floors", PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));
        List<DraftRoomCount> drafts = PlansRoomSingletonClass.getInstance().getList_for_fifth_floor();
        if (drafts != null) {
            // Each draft sets every row whose constant title equals its room name, and drafts with
            // unknown names change nothing. For example, a draft of "Kitchen" with a null count
            // sets the Kitchen row to 0.
            for (DraftRoomCount draft : drafts) {
                for (PlansRoomRequirementModel room : roomRequirementList) {
                    if (draft.getRoomName().equals(room.getConstantTitle())) {
                        room.setCount(draft.getRoomCount() != null ? draft.getRoomCount() : 0);
                    }
                }
            }
        }
        binding.bottomLayout.prevArrowIv.setOnClickListener(this);
        binding.bottomLayout.nextArrowIv.setOnClickListener(this);
        binding.rvFirstFloor.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PlansFifthFloorAdapter(getActivity(), roomRequirementList);
        binding.rvFirstFloor.setAdapter(adapter);
        // The adapter's callback is static, so clicks reach the most recently created fifth-floor
        // fragment.
        PlansFifthFloorAdapter.adapterCallback = this;
        binding.additionalRequirements.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                // Empty text clears the stored value as well.
                if (!TextUtils.isEmpty(editable.toString())) {
                    additionalRequirements = editable.toString();
                } else {
                    additionalRequirements = "";
                }
            }
        });
        // The watcher is already attached when setText runs, so restoring the saved text also
        // restores additionalRequirements.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFive() != null) {
            binding.additionalRequirements.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorFive());
        }
        return binding.getRoot();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clicks from the adapter are told apart by view id, and other ids are ignored.
        switch (view.getId()) {
            case R.id.rooms_count_minus:
                // The count changes by one through the helper, and the whole list is then redrawn.
                com.android.tools.r8.AppHelpers.incrementRoomCount(roomRequirementList.get(position), -1);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rooms_count_plus:
                com.android.tools.r8.AppHelpers.incrementRoomCount(roomRequirementList.get(position), 1);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.prev_arrow_iv:
                // Page 4 is the previous floor and page 6 is the next; both moves go through the
                // same check.
                navigateToPage(requireActivity(), 4);
                break;
            case R.id.next_arrow_iv:
                navigateToPage(requireActivity(), 6);
                break;
        }
    }

    /**
     * Moves the pager to the given page, or asks first when kitchen, living room or both kinds of
     * bathroom are at 0, as the other floors do.
     */
    public static void navigateToPage(Activity activity, int page) {
        // Every flag starts true, so a room that is missing from the template counts as empty and
        // brings up the dialog.
        boolean kitchenEmpty = true, commonBathroomEmpty = true, separateBathroomEmpty = true, livingRoomEmpty = true;
        for (PlansRoomRequirementModel room : roomRequirementList) {
            if (room.getConstantTitle().equals("Kitchen")) {
                // If the template holds duplicate titles, the last matching row decides the flag.
                kitchenEmpty = room.getCount() == 0;
            } else if (room.getConstantTitle().equals("Common Bathroom")) {
                commonBathroomEmpty = room.getCount() == 0;
            } else if (room.getConstantTitle().equals("Separate Bathroom & Toilet")) {
                separateBathroomEmpty = room.getCount() == 0;
            } else if (room.getConstantTitle().equals("Living Room")) {
                livingRoomEmpty = room.getCount() == 0;
            }
        }
        // For example, kitchen 1, common bathroom 0, separate bathroom 1 and living room 1 pass
        // the check, while both bathrooms at 0 bring up the dialog.
        if (kitchenEmpty || (commonBathroomEmpty && separateBathroomEmpty) || livingRoomEmpty) {
            // Passes the target page, 5, false and all four flags.
            CommonUtils.showRoomRequirementsDialog(activity, page, 5, false, kitchenEmpty, commonBathroomEmpty, separateBathroomEmpty, livingRoomEmpty);
        } else {
            // The pager is a static field of the activity; the activity parameter is only used for
            // the dialog.
            PlansRoomFloorDetailActivity.viewPager.setCurrentItem(page);
        }
    }
}
