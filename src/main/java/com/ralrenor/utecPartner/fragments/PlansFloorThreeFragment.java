/*
 * Shows and edits third-floor room counts for a ground-plus-three-floors plan, using the static
 * roomRequirementList, which the static navigateToPage also checks. onAttach must run before
 * loadRoomRequirements, because the defaults lookup uses the stored context. The list is normally
 * built from purpose defaults, then draft counts, then, if the copy box is set, the second floor's
 * counts. A check-state callback or onResume can instead replace it outright with the second
 * floor's rows. onPause hands the list to PlansRoomSingletonClass, and navigateToPage lets the
 * pager move only when kitchen, bathroom and living room counts pass.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utecPartner.adapters.PlansThirdFloorAdapter;
import com.ralrenor.utecPartner.databinding.FragmentFloorThreeBinding;
import com.ralrenor.utecPartner.listeners.PlansRoomCheckListener;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class PlansFloorThreeFragment extends Fragment implements View.OnClickListener, PlansRoomCheckListener.OnCustomStateListener {
    public FragmentFloorThreeBinding binding;
    public PlansThirdFloorAdapter adapter;
    public static HashMap<String, String> roomNameMap = new HashMap<>();
    /**
     * Static, so it outlives fragment instances and is what navigateToPage reads; every rebuild
     * clears and refills this same object rather than replacing it.
     */
    public static List<PlansRoomRequirementModel> roomRequirementList = new ArrayList<>();
    public Context context;
    public static String floorLabel = "";
    /**
     * Draft counts for this floor, filled from the singleton in onCreateView and overlaid on the
     * defaults by loadRoomRequirements.
     */
    public final List<DraftRoomCount> draftRooms = new ArrayList<>();

    /**
     * Results of the latest navigateToPage check; a room type with no row in the list keeps its
     * previous value, which starts as true.
     */
    public static boolean isKitchenEmpty = true ;
    public static boolean isCommonBathroomEmpty = true, isSeparateBathroomEmpty = true, isLivingRoomEmpty = true;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Stored for loadRoomRequirements, which passes it to the defaults lookup; before attach
        // this field is still null.
        this.context = context;


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_floor_three, container, false);
        // Has to come before loadRoomRequirements, which reads these draft counts.
        draftRooms.addAll(PlansRoomSingletonClass.getInstance().getList_for_third_floor());
        loadRoomRequirements();
        binding.bottomLayout.nextArrowIv.setOnClickListener(this);
        binding.bottomLayout.prevArrowIv.setOnClickListener(this);
        binding.rvThirdFloor.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PlansThirdFloorAdapter(getActivity(), roomRequirementList);
        binding.rvThirdFloor.setAdapter(adapter);
        binding.additionalRequirements.addTextChangedListener(new PlansFloorThreeTextWatcher(this));
        binding.checkBoxFloorThree.setOnCheckedChangeListener(new PlansFloorThreeCheckListener(this));
        // Static on the adapter class, so row clicks reach whichever third-floor fragment set it
        // last.
        PlansThirdFloorAdapter.clickListener = new PlansThirdFloorClickedListener(this);
        // Restoring saved text here also fires the text watcher registered just above.
        if (PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorThree()!= null) {
            binding.additionalRequirements.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirementsFloorThree());
        }
        PlansRoomCheckListener.getInstance().setListener(this);
        // Rebuilds the list and binds a fresh adapter, replacing the one set a few lines up.
        refreshAdapter();

        return binding.getRoot();
    }

    @Override
    public void onCustomStateChanged() {
        // The callback can arrive when there is no view or activity; binding and getActivity would
        // then be unusable, so it returns early.
        if (getView() == null || getActivity() == null) {
            return;
        }
        boolean fourthFloor = PlansRoomCheckListener.getInstance().getState();
        PlansRoomSingletonClass.getInstance().getFloorOneList();
        PlansRoomSingletonClass.getInstance().getFloorOneList().toString();
        // When true, the rows become the second floor's rows as they stand, skipping defaults and
        // draft counts; otherwise the normal build runs.
        if (fourthFloor) {


            roomRequirementList.clear();
            roomRequirementList.addAll(PlansRoomSingletonClass.getInstance().getFloorSecondList());
            adapter = new PlansThirdFloorAdapter(getActivity(), roomRequirementList);
            binding.rvThirdFloor.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }


    /**
     * The list is rebuilt in passes, and each later pass overrides the earlier one. First come the
     * defaults for the building purpose, then saved draft counts matched by constant or display title, then,
     * when the copy box is set, the second floor's counts matched by display title. Every row with
     * a matching name is updated, and for repeated names the last match wins.
     */
    public final void loadRoomRequirements() {
        roomRequirementList.clear();
        roomRequirementList.addAll(CommonUtils.getRoomRequirements(context, "Ground + 3 floors", PlansRoomSingletonClass.getInstance().getPurposeOfHomeBuilding()));

        if (draftRooms.size()>0){
            /*include the previously saved room counts*/
            for (int i=0; i<draftRooms.size(); i++){
                for (int j=0; j< roomRequirementList.size(); j++){
                    // Example: a draft entry named "Kitchen" with count 2 sets every row whose
                    // constant or display title is "Kitchen" to 2; draft entries that match no row
                    // are ignored.
                    if (draftRooms.get(i).getRoomName().equals(roomRequirementList.get(j).getConstantTitle())
                            || draftRooms.get(i).getRoomName().equals(roomRequirementList.get(j).getTitle())){
                        roomRequirementList.get(j).setCount(draftRooms.get(i).getRoomCount());
                    }
                }
            }
        }


        if (PlansRoomSingletonClass.getInstance().isFloorThreeCheckBox()){
            List<PlansRoomRequirementModel> previous = PlansRoomSingletonClass.getInstance().getFloorSecondList();
            if (previous.size()>0){
                for (int i=0; i<previous.size(); i++){
                    for (int j=0; j< roomRequirementList.size(); j++){
                        // Matched only on display title, so a row whose display title differs from
                        // the second floor's keeps the count from the earlier passes.
                        if (previous.get(i).getTitle().equals(roomRequirementList.get(j).getTitle())){
                            roomRequirementList.get(j).setCount(previous.get(i).getCount());
                        }
                    }
                }
            }
        }




    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a set copy box is reapplied; when it is unset, the list built in onCreateView stays
        // as it is.
        if (PlansRoomSingletonClass.getInstance().isFloorThreeCheckBox()) {
            updateForCheckState(PlansRoomSingletonClass.getInstance().isFloorThreeCheckBox());
        }
    }

    public final void updateForCheckState(boolean state) {
        // Needs an attached activity; the checkbox update is posted to the UI thread, while the
        // list swap below runs on the calling thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                PlansFloorThreeFragment.this.binding.checkBoxFloorThree.setChecked(state);
            }
        });
        // True copies the second floor's rows; false rebuilds from defaults and drafts, the same
        // choice onCustomStateChanged makes.
        if (state) {
            roomRequirementList.clear();
            roomRequirementList.addAll(PlansRoomSingletonClass.getInstance().getFloorSecondList());
            adapter = new PlansThirdFloorAdapter(getActivity(), roomRequirementList);
            binding.rvThirdFloor.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            refreshAdapter();
        }
    }

    public final void refreshAdapter() {
        // Refills the static list in place, then binds a new adapter to it and notifies.
        loadRoomRequirements();
        adapter = new PlansThirdFloorAdapter(getActivity(), roomRequirementList);
        binding.rvThirdFloor.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.prev_arrow_iv :
                // Back goes to page 2 and forward to page 4; both pass through the room check
                // first.
                navigateToPage(requireActivity(), 2, false);

                break;

            case R.id.next_arrow_iv:
                 navigateToPage(requireActivity(), 4, false);

                break;
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Runs for both visible and hidden, so the activity's navigation bar is shown either way.
        PlansRoomFloorDetailActivity.navigationLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Publishes the current rows, including user edits, to the singleton as the third floor's
        // list each time the fragment pauses.
        PlansRoomSingletonClass.getInstance().setFloorThirdList(roomRequirementList);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Makes one DraftRoomCount per row from display title, count and subtitle, in list order; an
     * empty list gives an empty result. loadRoomRequirements also matches draft names against
     * display titles, so counts saved this way are found again.
     */
    public static List<DraftRoomCount> toDraftRoomCounts(PlansFloorThreeFragment plansFloorThreeFragment, List<PlansRoomRequirementModel> list_for_first_floor) {
        List<DraftRoomCount> temp = new ArrayList<>();
        for (int i=0; i<list_for_first_floor.size(); i++){
            temp.add(new DraftRoomCount(list_for_first_floor.get(i).getTitle(), list_for_first_floor.get(i).getCount(), list_for_first_floor.get(i).getSubTitle()));
        }
        return temp;

    }



public static void navigateToPage(Activity activity, int position, boolean fromDialog) {



        // Scans the shared static list by constant title; if a name appears more than once, the
        // last row decides its flag.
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

        // Blocks when the kitchen or living room is empty, or when both bathroom kinds are empty.
        // For example, kitchen 1, common bathroom 0, separate bathroom 2 and living room 1 passes
        // and moves to position.
        if (isKitchenEmpty || (isCommonBathroomEmpty && isSeparateBathroomEmpty) || isLivingRoomEmpty) {

            // Passes the target page, floor number 3 and all four flags to the dialog, and the
            // pager does not move.
            CommonUtils.showRoomRequirementsDialog(activity, position, 3, fromDialog, isKitchenEmpty, isCommonBathroomEmpty, isSeparateBathroomEmpty, isLivingRoomEmpty);


        } else {

            // When called from the dialog, setting the current item keeps the pager on its present
            // page instead of jumping to position.
            if (fromDialog)
                PlansRoomFloorDetailActivity.viewPager.setCurrentItem(PlansRoomFloorDetailActivity.viewPager.getCurrentItem());
            else
                PlansRoomFloorDetailActivity.viewPager.setCurrentItem(position);

        }
    }


}
