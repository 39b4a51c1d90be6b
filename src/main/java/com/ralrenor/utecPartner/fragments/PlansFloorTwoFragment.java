/*
 * Shows and edits second-floor room counts for a ground-plus-two-floors plan, using the static
 * roomRequirementList, which the static navigateToPage also checks. onAttach stores the context
 * that loadRoomRequirements needs, so it must come first. Rows come from purpose defaults, then
 * draft counts, then, if the copy box is set, the first floor's counts. A set copy box, whether
 * from the checkbox, the shared check listener or onResume, can instead swap in the first floor's
 * rows and merge the floor-one name map. onPause passes the list to PlansRoomSingletonClass, and
 * navigateToPage moves the pager only when the key rooms have counts.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utecPartner.adapters.PlansSeconddFloorAdapter;
import com.ralrenor.utecPartner.databinding.FragmentFloorTwoBinding;
import com.ralrenor.utecPartner.listeners.PlansFloorRoomCheckListener;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class PlansFloorTwoFragment extends Fragment implements View.OnClickListener, PlansFloorRoomCheckListener.OnCustomStateListener {
    public FragmentFloorTwoBinding binding;
    public PlansSeconddFloorAdapter adapter;
    public final List<DraftRoomCount> draftRooms = new ArrayList<>();


    /**
     * Static and shared with navigateToPage; every rebuild clears and refills this one object in
     * place.
     */
    public static List<PlansRoomRequirementModel> roomRequirementList = new ArrayList<>();
    public static String floorLabel = "";
    public Context context;
    /**
     * Static map that receives the singleton's floor-one entries whenever the first floor's rows
     * are copied in.
     */
    public static HashMap<String, String> roomNameMap = new HashMap<>();
    /**
     * Flags from the latest navigateToPage check; a room type with no row keeps its previous
     * value, which starts as true.
     */
    public static boolean isKitchenEmpty = true ;
    public static boolean isCommonBathroomEmpty = true, isSeparateBathroomEmpty = true, isLivingRoomEmpty = true;

    public PlansFloorTwoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // loadRoomRequirements passes this context to the defaults lookup, so it is null if that
        // runs before attach.
        this.context=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_floor_two, container, false);
        // Draft counts must be loaded before loadRoomRequirements overlays them on the defaults.
        draftRooms.addAll(PlansRoomSingletonClass.getInstance().getList_for_second_floor());
        loadRoomRequirements();
        binding.bottomLayout.nextArrowIv.setOnClickListener(this);
        binding.bottomLayout.prevArrowIv.setOnClickListener(this);
        binding.rvSecondFloor.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PlansSeconddFloorAdapter(getActivity(), roomRequirementList);
        binding.rvSecondFloor.setAdapter(adapter);
        binding.additionalRequirements.addTextChangedListener(new PlansFloorTwoTextWatcher(this));
        // Static on the adapter class, so row clicks go to whichever second-floor fragment
        // assigned it last.
        PlansSeconddFloorAdapter.clickListener = new RoomsCountClickListener(this);
        // Setting saved text here also fires the text watcher added above.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorTwo()!= null) {
            binding.additionalRequirements.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorTwo());
        }
        PlansFloorRoomCheckListener.getInstance().setListener(this);
        // Rebuilds the rows and binds a new adapter, replacing the one set a few lines up.
        refreshAdapter();

        // Attached after the first build, so the initial load does not trigger it. setChecked from
        // updateForCheckState fires it only on a real change; it then runs updateForCheckState
        // again with the same value and records the state in the singleton.
        binding.checkBoxFloorTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateForCheckState(b);
                PlansRoomSingletonClass.getInstance().setFloorSecondCheckBox(b);
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onCustomStateChanged() {
        boolean thirdFloor = PlansFloorRoomCheckListener.getInstance().getState();
        PlansRoomSingletonClass.getInstance().getFloorOneList();
        PlansRoomSingletonClass.getInstance().getFloorOneList().toString();
        // True copies the first floor's rows and name map; false rebuilds from defaults, drafts
        // and the copy box.
        if (thirdFloor) {

            // putAll adds or overwrites entries and never removes keys already in the static map.
            roomNameMap.putAll(PlansRoomSingletonClass.getInstance().getFloorOneList());
            roomRequirementList.clear();
            roomRequirementList.addAll(PlansRoomSingletonClass.getInstance().getFloorFirstList());
            adapter = new PlansSeconddFloorAdapter(getActivity(), roomRequirementList);
            binding.rvSecondFloor.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }

    /**
     * The three steps run in order, with later ones winning: defaults for the building purpose,
     * then draft counts matched on constant or display title, then, if the copy box is set, first-floor
     * counts matched on display title. Every matching row is set, and with duplicate names the
     * last one applies.
     */
    public final void loadRoomRequirements() {
        roomRequirementList.clear();
        roomRequirementList.addAll(CommonUtils.getRoomRequirements(context, "Ground + 2 floors", PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));

        if (draftRooms.size()>0){
            /*include the previously saved room counts*/
            for (int i=0; i<draftRooms.size(); i++){
                for (int j=0; j< roomRequirementList.size(); j++){
                    // Example: a draft entry "Living Room" with count 1 sets every row whose
                    // constant or display title is "Living Room" to 1; unmatched draft entries are
                    // skipped.
                    if (draftRooms.get(i).getRoomName().equals(roomRequirementList.get(j).getConstantTitle())
                            || draftRooms.get(i).getRoomName().equals(roomRequirementList.get(j).getTitle())){
                        roomRequirementList.get(j).setCount(draftRooms.get(i).getRoomCount());
                    }
                }
            }
        }


        if (PlansRoomSingletonClass.getInstance().isFloorSecondCheckBox()){
            List<PlansRoomRequirementModel> previous = PlansRoomSingletonClass.getInstance().getFloorFirstList();
            if (previous.size()>0){
                for (int i=0; i<previous.size(); i++){
                    for (int j=0; j< roomRequirementList.size(); j++){
                        // Only display titles are compared here, so a row whose display title
                        // differs on the first floor keeps its earlier count.
                        if (previous.get(i).getTitle().equals(roomRequirementList.get(j).getTitle())){
                            roomRequirementList.get(j).setCount(previous.get(i).getCount());
                        }
                    }
                }
            }
        }






    }

    public final void updateForCheckState(boolean state) {
        // Requires an attached activity; the checkbox change is posted to the UI thread, while the
        // row swap below runs on the calling thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                PlansFloorTwoFragment.this.binding.checkBoxFloorTwo.setChecked(state);
            }
        });
        if (state) {
            // Same merge and copy as onCustomStateChanged when the state is true.
            roomNameMap.putAll(PlansRoomSingletonClass.getInstance().getFloorOneList());
            roomRequirementList.clear();
            roomRequirementList.addAll(PlansRoomSingletonClass.getInstance().getFloorFirstList());
            adapter = new PlansSeconddFloorAdapter(getActivity(), roomRequirementList);
            binding.rvSecondFloor.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }

    public final void refreshAdapter() {
        // Refills the static list in place; binding a new adapter makes the view read the updated
        // rows.
        loadRoomRequirements();
        adapter = new PlansSeconddFloorAdapter(getActivity(),roomRequirementList);
        binding.rvSecondFloor.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.prev_arrow_iv :
                // Back goes to page 1 and forward to page 3, both checked first by navigateToPage.
                navigateToPage(requireActivity(), 1, false);

                break;

            case R.id.next_arrow_iv:

                navigateToPage(requireActivity(), 3, false);


                break;
        }
    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Applies to both visible and hidden, so the activity's navigation bar always ends up
        // shown.
        PlansRoomFloorDetailActivity.navigationLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause hands the current rows, edits included, to the singleton as the second
        // floor's list.
        PlansRoomSingletonClass.getInstance().setFloorSecondList(roomRequirementList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies only a set copy box; an unset box leaves the list from onCreateView.
        if (PlansRoomSingletonClass.getInstance().isFloorSecondCheckBox()) {
            updateForCheckState(PlansRoomSingletonClass.getInstance().isFloorSecondCheckBox());
        }
    }

    @Override
    public void onStart() { super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Clears the registration only if it still points here, so a newer fragment that
        // registered later stays hooked up.
        if (PlansFloorRoomCheckListener.getInstance().listener == this) {
            PlansFloorRoomCheckListener.getInstance().setListener(null);
        }
        super.onDestroyView();
    }

    /**
     * Turns each row into a DraftRoomCount of display title, count and subtitle, in order; an
     * empty list gives an empty result. Draft names are matched against display titles on load, so
     * these counts round-trip.
     */
    public static List<DraftRoomCount> toDraftRoomCounts(PlansFloorTwoFragment plansFloorTwoFragment, List<PlansRoomRequirementModel> list_for_first_floor) {
        List<DraftRoomCount> temp = new ArrayList<>();
        for (int i=0; i<list_for_first_floor.size(); i++){
            temp.add(new DraftRoomCount(list_for_first_floor.get(i).getTitle(), list_for_first_floor.get(i).getCount(), list_for_first_floor.get(i).getSubTitle()));
        }
        return temp;
    }

    public static void navigateToPage(Activity activity, int position, boolean fromDialog) {
        // Checks the shared static list by constant title; with duplicate rows, the last one sets
        // the flag.
        for (int j = 0; j < roomRequirementList.size(); j++) {

            if (roomRequirementList.get(j).getConstantTitle().equals("Kitchen")) {

                isKitchenEmpty = roomRequirementList.get(j).getCount() == 0;

            } else if (roomRequirementList.get(j).getConstantTitle().equals("Common Bathroom")) {

                isCommonBathroomEmpty = roomRequirementList.get(j).getCount() == 0;

            } else if (roomRequirementList.get(j).getConstantTitle().equals("Separate Bathroom & Toilet")) {

                isSeparateBathroomEmpty = roomRequirementList.get(j).getCount() == 0;

            } else if (roomRequirementList.get(j).getConstantTitle().equals("Living Room")) {
                isLivingRoomEmpty = roomRequirementList.get(j).getCount() == 0;
            }

        }

        // For example, kitchen 0 blocks whatever the other counts are; kitchen 1, common bathroom
        // 1, separate bathroom 0 and living room 2 passes.
        if (isKitchenEmpty || (isCommonBathroomEmpty && isSeparateBathroomEmpty) || isLivingRoomEmpty) {

            // Sends the target page, floor number 2 and the four flags to the dialog instead of
            // moving the pager.
            CommonUtils.showRoomRequirementsDialog(activity, position, 2, fromDialog, isKitchenEmpty, isCommonBathroomEmpty, isSeparateBathroomEmpty, isLivingRoomEmpty);


        } else {

            // A call from the dialog re-sets the current item, leaving the pager where it is.
            if (fromDialog)
                PlansRoomFloorDetailActivity.viewPager.setCurrentItem(PlansRoomFloorDetailActivity.viewPager.getCurrentItem());
            else
                PlansRoomFloorDetailActivity.viewPager.setCurrentItem(position);

        }
    }

}
