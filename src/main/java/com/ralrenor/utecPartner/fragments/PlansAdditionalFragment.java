/*
 * Collects the final answers of a multi-floor room-requirements flow: staircase type, whether part
 * of the property is rented, car and bike parking, three amenity checkboxes and free-text
 * requirements. onCreateView restores earlier answers from the PlansRoomSingletonClass instance
 * and wires this fragment as the listener for every control, so the radio, checkbox and text
 * handlers keep the fields and the static additionPlansDetails current. Parking counts and types
 * are edited in a bottom sheet built by showParkingDialog, with setParkingType turning the tapped
 * button's text into a fixed type value. When both required choices are made, the next arrow
 * gathers per-floor room counts and notes from the floor fragments' static fields, sends a
 * SaveDraftRequestThreeD through CommonApiClass.saveDraft and writes the answers back to the
 * singleton for the next visit.
 */
package com.ralrenor.utecPartner.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PlansRoomFloorDetailActivity;
import com.ralrenor.utecPartner.databinding.FragmentAdditionalBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.AdditionPlansDetails;
import com.ralrenor.utecPartner.models.PlansRoomRequirementModel;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.AdditionalRequirementsData;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.VehicleParkingData;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One instance serves as the click, radio-group and checkbox listener at once, so each handler
 * tells its sources apart by view id or by button text rather than by separate listener objects.
 */
@Instrumented
public class PlansAdditionalFragment extends Fragment implements View.OnClickListener,RadioGroup.OnCheckedChangeListener,
		CompoundButton.OnCheckedChangeListener, TraceFieldInterface {
	public final String tag = PlansAdditionalFragment.class.getSimpleName();
	public FragmentAdditionalBinding binding;
	/**
	 * Zero means no parking of that kind: the dialog only ever commits one or more, delete buttons
	 * reset to zero, and the save step sends a count and type only when the value is above zero.
	 */
	public int carCount,bikeCount;
	/**
	 * Parking types hold the fixed values "Open", "Covered" or "Garage" whatever language the
	 * buttons display; setParkingType maps the shown text onto these, and otherRequirements
	 * mirrors the free-text field on every edit.
	 */
	public String carParkingType = "Open",bikeParkingType = "Open",otherRequirements="";
	/**
	 * Both flags must be true before the next arrow saves anything; the staircase flag starts true
	 * for single-storey plans, and either flag also turns true when restored answers re-check a
	 * radio button in onCreateView.
	 */
	public boolean staircaseSelected = false,rentSelected = false;
	/**
	 * Static, so one instance is shared by every copy of this fragment and outlives view
	 * recreation; it carries the staircase type, rent flag and amenity list between the handlers
	 * and the save step.
	 */
	public static AdditionPlansDetails additionPlansDetails = new AdditionPlansDetails();
	/**
	 * Replaced with a fresh list on every checkbox change, then handed to additionPlansDetails.
	 */
	public ArrayList<String> specialRequirements;
	public Trace _nr_trace;

	@Override
	public void _nr_setTrace(Trace trace) {
		_nr_trace = trace;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Paired with exitMethod just before the return; any early return added between them would
		// leave the trace unclosed.
		TraceMachine.enterMethod(null, "PlansAdditionalFragment#onCreateView", null);
		// Not attached to the container here because the fragment host adds the returned root view
		// itself.
		binding = DataBindingUtil.inflate(inflater,R.layout.fragment_additional, container, false);
		getResources().getString(R.string.str_open);
		getResources().getString(R.string.str_open);
		binding.addCarParkingButton.setOnClickListener(this);
		binding.addBikeParkingButton.setOnClickListener(this);
		// The next arrow starts disabled with a disabled drawable; only a rent answer in the radio
		// handler enables it.
		binding.bottomLayoutBinding.nextArrowIv.setClickable(false);
		binding.bottomLayoutBinding.nextArrowIv.setEnabled(false);
		binding.bottomLayoutBinding.nextArrowIv.setBackground(requireContext().getDrawable(R.drawable.ic_right_arrow_circle_disabled));
		binding.bottomLayoutBinding.nextArrowIv.setOnClickListener(this);
		binding.bottomLayoutBinding.prevArrowIv.setOnClickListener(this);
		// Cleared before any listener is set on this group, so the clear does not reach the rent
		// handler.
		binding.radioGroupRentRoom.clearCheck();
		// Listeners are set before the restore code below on purpose in effect: every setChecked
		// call during restore runs the matching handler and updates the flags, the static details
		// and the next arrow.
		binding.staircaseRadioGroup.setOnCheckedChangeListener(this);
		binding.radioGroupRentRoom.setOnCheckedChangeListener(this);
		binding.liftCheckBox.setOnCheckedChangeListener(this);
		binding.basementCheckBox.setOnCheckedChangeListener(this);
		binding.wheelchairCheckBox.setOnCheckedChangeListener(this);
		// Only the exact values "Ground floor" and "Stilt floor" count as having no upper floor;
		// any other value marks the staircase as required with an asterisk. getTwodObjectMain must
		// not be null here.
		if(!PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Ground floor") && !
				PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().equals("Stilt floor")) {
			// Html.fromHtml renders the label and the trailing asterisk in two separate font
			// colours.
			String stairCaseType = "<font color=#992c2d4b>" + getResources().getString(R.string.str_type_of_staircase) + "</font> <font color=#F34A04>*</font>";
			binding.textTypeStaircase.setText(Html.fromHtml(stairCaseType));
		}else {
			// A single-storey plan needs no staircase choice
			staircaseSelected = true;
			// Same label with no asterisk, since the staircase is optional for these plans.
			String stairCaseType = "<font color=#992c2d4b>" + getResources().getString(R.string.str_type_of_staircase);
			binding.textTypeStaircase.setText(Html.fromHtml(stairCaseType));
		}
		// The rent question is required for every plan, so its label always carries the asterisk.
		String rentType = "<font color=#992c2d4b>"+ getResources().getString(R.string.do_you_wish_to_rent_any_section_of_the_property) + "</font> <font color=#F34A04>*</font>";
		binding.tvRentProperty.setText(Html.fromHtml(rentType));
		// Only afterTextChanged does work; it also fires for the setText restore further down, so
		// otherRequirements picks up a restored note without any typing.
		binding.additionalAmenitiesEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				otherRequirements = s.toString();
			}
		});
		// Restores a saved car count and type: the count is stored as a string and parsed here, so
		// a non-numeric value throws NumberFormatException, and getCarParkingType must be non-null
		// for the checks below.
		if (PlansRoomSingletonClass.getInstance().getCarParking() != null || PlansRoomSingletonClass.getInstance().getCarParking() != null) {
			binding.layoutForCarParking.setVisibility(View.VISIBLE);
			binding.layoutEditDeleteCarParking.setVisibility(View.VISIBLE);
			binding.addCarParkingButton.setVisibility(View.GONE);
			carParkingType = PlansRoomSingletonClass.getInstance().getCarParkingType();
			carCount = Integer.parseInt(PlansRoomSingletonClass.getInstance().getCarParking());
			// Selects the summary label for the stored type; "Garage" is built from two strings
			// joined by a space, and any other value leaves the label as the layout set it.
			if (PlansRoomSingletonClass.getInstance().getCarParkingType().equals("Open")) {
				getString(R.string.str_open);
				binding.parkingForCarText.setText(getString(R.string.str_open_parking_for));
			} else if (PlansRoomSingletonClass.getInstance().getCarParkingType().equals("Covered")) {
				getString(R.string.str_covered);
				binding.parkingForCarText.setText(getString(R.string.str_covered_parking_for));
			} else if (PlansRoomSingletonClass.getInstance().getCarParkingType().equals("Garage")) {
				getString(R.string.str_garage);
				binding.parkingForCarText.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
			}
			// A stored count of zero, for example "0" written back after a delete, collapses the
			// summary and shows the add button again.
			if (carCount == 0) {
				binding.addCarParkingButton.setVisibility(View.VISIBLE);
				binding.layoutForCarParking.setVisibility(View.GONE);
				binding.layoutEditDeleteCarParking.setVisibility(View.GONE);
			}
			// For a count of 2 this shows "2" then a space and the localised cars word.
			binding.noOfCarsText.setText(new StringBuilder("").append(carCount).append(" ").append(getString(R.string.str_cars)).toString());
		}
		// Same restore as for cars, applied to bike parking and its own views.
		if (PlansRoomSingletonClass.getInstance().getBikeParking() != null || PlansRoomSingletonClass.getInstance().getBikeParking() != null) {
			binding.layoutForBikeParking.setVisibility(View.VISIBLE);
			binding.layoutEditDeleteBikeParking.setVisibility(View.VISIBLE);
			binding.addBikeParkingButton.setVisibility(View.GONE);
			bikeParkingType = PlansRoomSingletonClass.getInstance().getBikeParkingType();
			if (bikeParkingType.equals("Open")) getResources().getString(R.string.str_open);
			else if (bikeParkingType.equals("Covered")) getResources().getString(R.string.str_covered);
			else getResources().getString(R.string.str_garage);
			bikeParkingType = PlansRoomSingletonClass.getInstance().getBikeParkingType();
			if (PlansRoomSingletonClass.getInstance().getBikeParkingType().equals("Open")) {
				getString(R.string.str_open);
				binding.parkingForBikeText.setText(getString(R.string.str_open_parking_for));
			} else if (PlansRoomSingletonClass.getInstance().getBikeParkingType().equals("Covered")) {
				getString(R.string.str_covered);
				binding.parkingForBikeText.setText(getString(R.string.str_covered_parking_for));
			} else if (PlansRoomSingletonClass.getInstance().getBikeParkingType().equals("Garage")) {
				getString(R.string.str_garage);
				binding.parkingForBikeText.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
			}
			// Parsed from the stored string as for cars, so it must hold a number.
			bikeCount = Integer.parseInt(PlansRoomSingletonClass.getInstance().getBikeParking());
			if (bikeCount == 0) {
				binding.addBikeParkingButton.setVisibility(View.VISIBLE);
				binding.layoutForBikeParking.setVisibility(View.GONE);
				binding.layoutEditDeleteBikeParking.setVisibility(View.GONE);
			}
			// For a count of 3 this shows "3" then a space and the localised bikes word.
			binding.noOfBikesText.setText(new StringBuilder("").append(bikeCount).append(" ").append(getString(R.string.str_bikes)).toString());

		}
		// Re-checks the matching staircase button; the radio handler then sets staircaseSelected
		// and the type again. A stored value other than the two shown leaves both buttons
		// unchecked.
		if (PlansRoomSingletonClass.getInstance().getStairCaseType() != null) {
			String staircase = PlansRoomSingletonClass.getInstance().getStairCaseType();
			additionPlansDetails.setStaircaseType(staircase);
			if (staircase.equals("External")) {
				binding.externalRadioButton.setChecked(true);
			} else if (staircase.equals("Duplex(Internal)")) {
				binding.duplexRadioButton.setChecked(true);
			}
		}
		// Each stored requirement ticks its checkbox, and each tick runs the checkbox handler,
		// which rebuilds specialRequirements from all three boxes.
		if (PlansRoomSingletonClass.getInstance().getAdditionalRequirement() != null) {
			PlansRoomSingletonClass.getInstance().setAdditionalRequirement(PlansRoomSingletonClass.getInstance().getAdditionalRequirement());
			// Unknown requirement strings are skipped without error.
			for (String additionalRequirement : PlansRoomSingletonClass.getInstance().getAdditionalRequirement()) {
				if (additionalRequirement.equals("Lift")) {
					binding.liftCheckBox.setChecked(true);
				} else if (additionalRequirement.equals("Basement")) {
					binding.basementCheckBox.setChecked(true);
				} else if (additionalRequirement.equals("Wheelchair Ramp")) {
					binding.wheelchairCheckBox.setChecked(true);
				}
			}
		}
		// Setting the text here also runs the watcher, which copies it into otherRequirements.
		if (PlansRoomSingletonClass.getInstance().getAdditionalRequirements() != null) {
			binding.additionalAmenitiesEditText.setText(PlansRoomSingletonClass.getInstance().getAdditionalRequirements());
		}
		// getIsRent returns a boxed value that may be null, hence this check before unboxing
		// below. Checking a rent button runs the radio handler, which sets rentSelected and
		// enables the next arrow.
		if (PlansRoomSingletonClass.getInstance().getIsRent() != null) {
			additionPlansDetails.setIsRent(PlansRoomSingletonClass.getInstance().getIsRent());
			if (PlansRoomSingletonClass.getInstance().getIsRent()) {
				binding.radioRoomRentYesButton.setChecked(true);
				binding.radioRoomRentNoButton.setChecked(false);
			}else {
				binding.radioRoomRentNoButton.setChecked(true);
				binding.radioRoomRentYesButton.setChecked(false);
			}
		}
		// Edit buttons open the same dialog as the add buttons; the dialog starts from the current
		// count.
		binding.deleteCarsButton.setOnClickListener(this);
		binding.deleteBikesButton.setOnClickListener(this);
		binding.editCarsButton.setOnClickListener(this);
		binding.editBikesButton.setOnClickListener(this);
		View view = binding.getRoot();
		TraceMachine.exitMethod();
		return view;
	}


	/**
	 * Runs on every change of menu visibility, shown or hidden, and always hides the activity's
	 * static menu view.
	 */
	@Override
	public void setMenuVisibility(final boolean visible) {
		super.setMenuVisibility(visible);
		PlansRoomFloorDetailActivity.menuView.setVisibility(View.GONE);
	}

	/**
	 * Shared by the staircase and rent groups; the chosen button is recognised by its text
	 * matching a string resource, so the layout labels must equal those resources exactly.
	 * findViewById returns null when the group reports no selection, which the null check below
	 * covers.
	 */
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		RadioButton rb = radioGroup.findViewById(i);
		if (rb != null) {
			// Staircase answers store fixed values "External" or "Duplex(Internal)", the same ones
			// onCreateView restores from.
			if (rb.getText().toString().equals(getResources().getString(R.string.str_external))){
				staircaseSelected = true;
				additionPlansDetails.setStaircaseType("External");
			}else if (rb.getText().toString().equals(getResources().getString(R.string.str_duplex))){
				staircaseSelected = true;
				additionPlansDetails.setStaircaseType("Duplex(Internal)");
			}else if (rb.getText().toString().equals(getResources().getString(R.string.h_yes))) {
				rentSelected = true;
				binding.bottomLayoutBinding.nextArrowIv.setClickable(true);
				binding.bottomLayoutBinding.nextArrowIv.setEnabled(true);
				binding.bottomLayoutBinding.nextArrowIv.setBackground(requireContext().getDrawable(R.drawable.ic_plan_right_arrow));
				additionPlansDetails.setIsRent(true);
			}else  if (rb.getText().toString().equals(getResources().getString(R.string.h_no))) {
				rentSelected = true;
				binding.bottomLayoutBinding.nextArrowIv.setClickable(true);
				binding.bottomLayoutBinding.nextArrowIv.setEnabled(true);
				binding.bottomLayoutBinding.nextArrowIv.setBackground(requireContext().getDrawable(R.drawable.ic_plan_right_arrow));
				additionPlansDetails.setIsRent(false);
			}
		}
	}

	@SuppressLint({"NonConstantResourceId", "StaticFieldLeak"})
	@Override
	public void onClick(View view) {
		// Dispatches on view id; add and edit both route to showParkingDialog, which picks the
		// dialog's starting count itself.
		switch (view.getId()) {
			case R.id.btn_add_car_parking :
				showParkingDialog(getString(R.string.str_cars));
				break;
			case R.id.btn_add_bike_parking :
				showParkingDialog(getString(R.string.str_bikes));
				break;
			case R.id.edit_cars :
				showParkingDialog(getString(R.string.str_cars));
				break;
			case R.id.edit_bikes :
				showParkingDialog(getString(R.string.str_bikes));
				break;
			case R.id.prev_arrow_iv :
				// Picks the pager page from the first digit found, checking 1 up to 5 in order:
				// "Ground + 3 floors" goes to page 3, while "Ground floor" has no digit and goes
				// to page 0.
				if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("1"))PlansRoomFloorDetailActivity.viewPager.setCurrentItem(1);
				else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("2"))PlansRoomFloorDetailActivity.viewPager.setCurrentItem(2);
				else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("3"))PlansRoomFloorDetailActivity.viewPager.setCurrentItem(3);
				else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("4"))PlansRoomFloorDetailActivity.viewPager.setCurrentItem(4);
				else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain().getNumberOfFloors().contains("5"))PlansRoomFloorDetailActivity.viewPager.setCurrentItem(5);
				else PlansRoomFloorDetailActivity.viewPager.setCurrentItem(0);
				break;
			// Resetting the count to zero is enough to drop car parking from the saved request,
			// since the save step only fills the parking object for counts above zero; the type
			// string is kept.
			case R.id.delete_cars:
				carCount = 0;
				binding.addCarParkingButton.setVisibility(View.VISIBLE);
				binding.layoutForCarParking.setVisibility(View.GONE);
				binding.layoutEditDeleteCarParking.setVisibility(View.GONE);
				break;
			case R.id.delete_bikes:
				bikeCount = 0;
				binding.addBikeParkingButton.setVisibility(View.VISIBLE);
				binding.layoutForBikeParking.setVisibility(View.GONE);
				binding.layoutEditDeleteBikeParking.setVisibility(View.GONE);
				break;
			// Saves only when both the staircase and rent answers are present; otherwise it shows
			// a long toast and nothing is built or sent.
			case R.id.next_arrow_iv:
				if(staircaseSelected){
					if(rentSelected) {
						// The six summary lists are static and emptied first, so pressing next
						// again refills them instead of appending duplicates.
						PlansSummaryGroundFloorFragment.draftRoomCounts.clear();
						PlansSummaryFloorOneFragment.draftRoomCounts.clear();
						PlansSummaryFloorTwoFragment.draftRoomCounts.clear();
						PlansSummaryFloorThreeFragment.draftRoomCounts.clear();
						PlansSummaryFloorFourFragment.draftRoomCounts.clear();
						PlansSummaryFloorFiveFragment.draftRoomCounts.clear();
						// Each floor gets two lists with equal contents built from the same
						// models: one goes into the request and the other is copied into a summary
						// fragment, so the two are never the same list object. The names are
						// offset by one floor: the Second list holds first-floor rooms and the
						// Sixth list fifth-floor rooms.
						ArrayList<DraftRoomCount> draftRoomCounts = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountSecondList = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountThirdList = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountFourthList = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountFifthList = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountSixthList = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountList = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountSecondListSummary = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountThirdListSummary = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountFourthListSummary = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountFifthListSummary = new ArrayList<>();
						ArrayList<DraftRoomCount> draftRoomCountListSummary = new ArrayList<>();
						// Every room model becomes a DraftRoomCount holding its constant title,
						// its count and a fixed floor key such as "groundFloor".
						for (PlansRoomRequirementModel requirementRoom : PlansGroundFloorFragment.roomRequirements) {
							draftRoomCounts.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "groundFloor"));
							draftRoomCountList.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "groundFloor"));
						}
						PlansSummaryGroundFloorFragment.draftRoomCounts.addAll(draftRoomCountList);
						for (PlansRoomRequirementModel requirementRoom : PlansFloorOneFragment.requirementList) {
							draftRoomCountSecondList.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "firstFloor"));
							draftRoomCountListSummary.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "firstFloor"));
						}
						PlansSummaryFloorOneFragment.draftRoomCounts.addAll(draftRoomCountListSummary);
						for (PlansRoomRequirementModel requirementRoom : PlansFloorTwoFragment.roomRequirementList) {
							draftRoomCountThirdList.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "secondFloor"));
							draftRoomCountSecondListSummary.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "secondFloor"));
						}
						PlansSummaryFloorTwoFragment.draftRoomCounts.addAll(draftRoomCountSecondListSummary);
						for (PlansRoomRequirementModel requirementRoom : PlansFloorThreeFragment.roomRequirementList) {
							draftRoomCountFourthList.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "thirdFloor"));
							draftRoomCountThirdListSummary.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "thirdFloor"));
						}
						PlansSummaryFloorThreeFragment.draftRoomCounts.addAll(draftRoomCountThirdListSummary);
						for (PlansRoomRequirementModel requirementRoom : PlansFloorFourFragment.requirementList) {
							draftRoomCountFifthList.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "fourthFloor"));
							draftRoomCountFourthListSummary.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "fourthFloor"));
						}
						PlansSummaryFloorFourFragment.draftRoomCounts.addAll(draftRoomCountFourthListSummary);
						for (PlansRoomRequirementModel requirementRoom : PlansFloorFifthFragment.roomRequirementList) {
							draftRoomCountSixthList.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "fifthFloor"));
							draftRoomCountFifthListSummary.add(new DraftRoomCount(requirementRoom.getConstantTitle(), requirementRoom.getCount(), "fifthFloor"));
						}
						PlansSummaryFloorFiveFragment.draftRoomCounts.addAll(draftRoomCountFifthListSummary);
						// Which floor slots get real room lists depends on the floor-count string;
						// slots above the chosen height get empty lists.
						FloorRoomsCount floorRoomsCount = new FloorRoomsCount();
						// Edit mode 1 reads the activity's selected floor count and other modes
						// read the singleton's floor count. In edit mode with no selection, no
						// floor list is set on floorRoomsCount at all.
						if (PlansRoomFloorDetailActivity.floorEditMode == 1) {
							if (PlansRoomFloorDetailActivity.selectedFloorCount != null) {
								// Ground-level rooms go into the stilt slot when the string
								// contains "Stilt" and into the ground slot otherwise; the unused
								// slot gets an empty list.
								if (!PlansRoomFloorDetailActivity.selectedFloorCount.contains("Stilt")) {
									floorRoomsCount.setGroundFloor(draftRoomCounts);
									floorRoomsCount.setStiltFloor(new ArrayList<>());
								} else {
									floorRoomsCount.setStiltFloor(draftRoomCounts);
									floorRoomsCount.setGroundFloor(new ArrayList<>());
								}
								// The first digit present decides the height: "Stilt + 3 floors"
								// fills the first to third floors and empties the fourth and
								// fifth, while a string with no digit empties all five upper
								// floors.
								if (PlansRoomFloorDetailActivity.selectedFloorCount.contains("1")) {
									floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
									floorRoomsCount.setSecondFloor(new ArrayList<>());
									floorRoomsCount.setThirdFloor(new ArrayList<>());
									floorRoomsCount.setFourthFloor(new ArrayList<>());
									floorRoomsCount.setFifthFloor(new ArrayList<>());
								} else if (PlansRoomFloorDetailActivity.selectedFloorCount.contains("2")) {
									floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
									floorRoomsCount.setSecondFloor(draftRoomCountThirdList);
									floorRoomsCount.setThirdFloor(new ArrayList<>());
									floorRoomsCount.setFourthFloor(new ArrayList<>());
									floorRoomsCount.setFifthFloor(new ArrayList<>());
								} else if (PlansRoomFloorDetailActivity.selectedFloorCount.contains("3")) {
									floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
									floorRoomsCount.setSecondFloor(draftRoomCountThirdList);
									floorRoomsCount.setThirdFloor(draftRoomCountFourthList);
									floorRoomsCount.setFourthFloor(new ArrayList<>());
									floorRoomsCount.setFifthFloor(new ArrayList<>());
								} else if (PlansRoomFloorDetailActivity.selectedFloorCount.contains("4")) {
									floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
									floorRoomsCount.setSecondFloor(draftRoomCountThirdList);
									floorRoomsCount.setThirdFloor(draftRoomCountFourthList);
									floorRoomsCount.setFourthFloor(draftRoomCountFifthList);
									floorRoomsCount.setFifthFloor(new ArrayList<>());
								} else if (PlansRoomFloorDetailActivity.selectedFloorCount.contains("5")) {
									floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
									floorRoomsCount.setSecondFloor(draftRoomCountThirdList);
									floorRoomsCount.setThirdFloor(draftRoomCountFourthList);
									floorRoomsCount.setFourthFloor(draftRoomCountFifthList);
									floorRoomsCount.setFifthFloor(draftRoomCountSixthList);
								} else {
									floorRoomsCount.setFirstFloor(new ArrayList<>());
									floorRoomsCount.setSecondFloor(new ArrayList<>());
									floorRoomsCount.setThirdFloor(new ArrayList<>());
									floorRoomsCount.setFourthFloor(new ArrayList<>());
									floorRoomsCount.setFifthFloor(new ArrayList<>());
								}
							}
						} else {
							// Same mapping as the edit-mode branch, driven by the singleton's
							// floor count, which must not be null here.
							if (!PlansRoomSingletonClass.getInstance().getFloorCount().contains("Stilt")) {
								floorRoomsCount.setGroundFloor(draftRoomCounts);
								floorRoomsCount.setStiltFloor(new ArrayList<>());
							} else {
								floorRoomsCount.setStiltFloor(draftRoomCounts);
								floorRoomsCount.setGroundFloor(new ArrayList<>());
							}

							if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("1")) {
								floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
								floorRoomsCount.setSecondFloor(new ArrayList<>());
								floorRoomsCount.setThirdFloor(new ArrayList<>());
								floorRoomsCount.setFourthFloor(new ArrayList<>());
								floorRoomsCount.setFifthFloor(new ArrayList<>());
							} else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("2")) {
								floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
								floorRoomsCount.setSecondFloor(draftRoomCountThirdList);
								floorRoomsCount.setThirdFloor(new ArrayList<>());
								floorRoomsCount.setFourthFloor(new ArrayList<>());
								floorRoomsCount.setFifthFloor(new ArrayList<>());
							} else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("3")) {
								floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
								floorRoomsCount.setSecondFloor(draftRoomCountThirdList);
								floorRoomsCount.setThirdFloor(draftRoomCountFourthList);
								floorRoomsCount.setFourthFloor(new ArrayList<>());
								floorRoomsCount.setFifthFloor(new ArrayList<>());
							} else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("4")) {
								floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
								floorRoomsCount.setSecondFloor(draftRoomCountThirdList);
								floorRoomsCount.setThirdFloor(draftRoomCountFourthList);
								floorRoomsCount.setFourthFloor(draftRoomCountFifthList);
								floorRoomsCount.setFifthFloor(new ArrayList<>());
							} else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("5")) {
								floorRoomsCount.setFirstFloor(draftRoomCountSecondList);
								floorRoomsCount.setSecondFloor(draftRoomCountThirdList);
								floorRoomsCount.setThirdFloor(draftRoomCountFourthList);
								floorRoomsCount.setFourthFloor(draftRoomCountFifthList);
								floorRoomsCount.setFifthFloor(draftRoomCountSixthList);
							} else {
								floorRoomsCount.setFirstFloor(new ArrayList<>());
								floorRoomsCount.setSecondFloor(new ArrayList<>());
								floorRoomsCount.setThirdFloor(new ArrayList<>());
								floorRoomsCount.setFourthFloor(new ArrayList<>());
								floorRoomsCount.setFifthFloor(new ArrayList<>());
							}
						}

						// Both parking objects are always sent; when a count is zero the object
						// goes out with neither type nor count set.
						VehicleParkingData bikeParking = new VehicleParkingData();
						if (bikeCount > 0) {
							bikeParking.setType(bikeParkingType);
							bikeParking.setNumberOfBikes(bikeCount);
						}

						VehicleParkingData carParking = new VehicleParkingData();
						if (carCount > 0) {
							carParking.setType(carParkingType);
							carParking.setNumberOfCars(carCount);
						}

						// Per-floor notes come from static fields of the floor fragments, and the
						// free-text note from this screen fills the others field.
						AdditionalRequirementsData additionalRequirementsData = new AdditionalRequirementsData();
						additionalRequirementsData.setGround(PlansGroundFloorFragment.additionalRequirements);
						additionalRequirementsData.setFloorOne(PlansFloorOneFragment.additionalRequirements);
						additionalRequirementsData.setFloorTwo(PlansFloorTwoFragment.floorLabel);
						additionalRequirementsData.setFloorThree(PlansFloorThreeFragment.floorLabel);
						additionalRequirementsData.setFloorFour(PlansFloorFourFragment.additionalRequirements);
						additionalRequirementsData.setFloorFive(PlansFloorFifthFragment.additionalRequirements);
						additionalRequirementsData.setOthers(otherRequirements);

						// Staircase type and special requirements are read through the singleton's
						// getAdditionPlansDetails, while the rent flag is read from this class's
						// static additionPlansDetails.
						SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
						saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
						saveDraftRequestThreeD.setStairCaseType(PlansRoomSingletonClass.getInstance().getAdditionPlansDetails().getStaircaseType());
						saveDraftRequestThreeD.setBikeParking(bikeParking);
						saveDraftRequestThreeD.setCarParking(carParking);
						saveDraftRequestThreeD.setAdditionalRequirements(additionalRequirementsData);
						saveDraftRequestThreeD.setSpecialRequirements(PlansRoomSingletonClass.getInstance().getAdditionPlansDetails().getSpecialRequirement());
						saveDraftRequestThreeD.setRoomCount(floorRoomsCount);
						saveDraftRequestThreeD.setServiceTab("room_requirements");
						saveDraftRequestThreeD.setIsRent(additionPlansDetails.getIsRent());

						// Only in edit mode with a selection does the request carry the list of
						// floor labels up to the chosen height, e.g. "Ground + 2 floors" gives
						// "Ground floor", "Ground + 1 floor", "Ground + 2 floors". A string
						// matching no case leaves the list empty, and outside edit mode neither
						// floor field is set.
						if (PlansRoomFloorDetailActivity.floorEditMode == 1 && PlansRoomFloorDetailActivity.selectedFloorCount != null) {
							ArrayList<String> selectedFloorList = new ArrayList<>();
							if (!PlansRoomFloorDetailActivity.selectedFloorCount.contains("Stilt")){
								switch (PlansRoomFloorDetailActivity.selectedFloorCount) {
									case "Ground + 5 floors":
										selectedFloorList.addAll(Arrays.asList("Ground floor", "Ground + 1 floor", "Ground + 2 floors", "Ground + 3 floors"));
										selectedFloorList.add("Ground + 4 floors");
										selectedFloorList.add("Ground + 5 floors");
										break;
									case "Ground + 3 floors":
										selectedFloorList.addAll(Arrays.asList("Ground floor", "Ground + 1 floor", "Ground + 2 floors", "Ground + 3 floors"));
										break;
									case "Ground + 4 floors":
										selectedFloorList.addAll(Arrays.asList("Ground floor", "Ground + 1 floor", "Ground + 2 floors", "Ground + 3 floors"));
										selectedFloorList.add("Ground + 4 floors");
										break;
									case "Ground + 2 floors":
										selectedFloorList.add("Ground floor");
										selectedFloorList.add("Ground + 1 floor");
										selectedFloorList.add("Ground + 2 floors");
										break;
									case "Ground floor":
										selectedFloorList.add("Ground floor");
										break;
									case "Ground + 1 floor":
										selectedFloorList.add("Ground floor");
										selectedFloorList.add("Ground + 1 floor");
										break;
								}
							}else {
								switch (PlansRoomFloorDetailActivity.selectedFloorCount) {
									case "Stilt + 5 floors":
										selectedFloorList.addAll(Arrays.asList("Stilt floor", "Stilt + 1 floor", "Stilt + 2 floors", "Stilt + 3 floors"));
										selectedFloorList.add("Stilt + 4 floors");
										selectedFloorList.add("Stilt + 5 floors");
										break;
									case "Stilt + 3 floors":
										selectedFloorList.addAll(Arrays.asList("Stilt floor", "Stilt + 1 floor", "Stilt + 2 floors", "Stilt + 3 floors"));
										break;
									case "Stilt + 4 floors":
										selectedFloorList.addAll(Arrays.asList("Stilt floor", "Stilt + 1 floor", "Stilt + 2 floors", "Stilt + 3 floors"));
										selectedFloorList.add("Stilt + 4 floors");
										break;
									case "Stilt + 2 floors":
										selectedFloorList.add("Stilt floor");
										selectedFloorList.add("Stilt + 1 floor");
										selectedFloorList.add("Stilt + 2 floors");
										break;
									case "Stilt floor":
										selectedFloorList.add("Stilt floor");
										break;
									case "Stilt + 1 floor":
										selectedFloorList.add("Stilt floor");
										selectedFloorList.add("Stilt + 1 floor");
										break;
								}
							}
							saveDraftRequestThreeD.setNumberOfFloors(selectedFloorList);
							saveDraftRequestThreeD.setFloorCount(PlansRoomFloorDetailActivity.selectedFloorCount);
						}
						// Receives the activity and the loader view together with the request;
						// what happens with the response lies inside CommonApiClass.
						CommonApiClass.saveDraft(getActivity(), saveDraftRequestThreeD, binding.utecLoaderView);

						// Answers are written back as soon as saveDraft returns, so onCreateView
						// can restore them on the next visit; counts are stored as strings, for
						// example "0" after a delete, which onCreateView parses back.
						PlansRoomSingletonClass.getInstance().setCarParking(String.valueOf(carCount));
						PlansRoomSingletonClass.getInstance().setCarParkingType(carParkingType);
						PlansRoomSingletonClass.getInstance().setBikeParking(String.valueOf(bikeCount));
						PlansRoomSingletonClass.getInstance().setBikeParkingType(bikeParkingType);
						PlansRoomSingletonClass.getInstance().setStairCaseType(PlansRoomSingletonClass.getInstance().getAdditionPlansDetails().getStaircaseType());
						PlansRoomSingletonClass.getInstance().setAdditionalRequirement(PlansRoomSingletonClass.getInstance().getAdditionPlansDetails().getSpecialRequirement());
						PlansRoomSingletonClass.getInstance().setAdditionalRequirementsGround(PlansGroundFloorFragment.additionalRequirements);
						PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorOne(PlansFloorOneFragment.additionalRequirements);
						PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorTwo(PlansFloorTwoFragment.floorLabel);
						PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorThree(PlansFloorThreeFragment.floorLabel);
						PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorFour(PlansFloorFourFragment.additionalRequirements);
						PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorFive(PlansFloorFifthFragment.additionalRequirements);
						PlansRoomSingletonClass.getInstance().setAdditionalRequirements(otherRequirements);
						PlansRoomSingletonClass.getInstance().setRent(additionPlansDetails.getIsRent());
					}else{
						AndroidDesignHelper.showLongToast(getActivity(), getString(R.string.str_please_select_staircase));
					}
				}else {
					// Without a staircase choice the request is neither built nor sent.
					AndroidDesignHelper.showLongToast(getActivity(),getString(R.string.str_please_select_staircase));
				}
		}
	}

	/**
	 * Any from value other than the localised cars string is treated as bikes. The counter lives
	 * in an AtomicInteger so the click lambdas below can change it while the captured reference
	 * stays effectively final; it starts at the current count, or at 1 when the count is zero, so
	 * editing 3 cars starts at 3 and adding starts at 1.
	 */
	@SuppressLint("NonConstantResourceId")
	public final void showParkingDialog(String from) {
		AtomicInteger atomicInteger = new AtomicInteger();
		if (from.equals(getString(R.string.str_cars))) {
			if (carCount == 0){
				atomicInteger.set(1);
			} else {
				atomicInteger.set(carCount);
			}
		} else {
			if (bikeCount == 0){
				atomicInteger.set(1);
			} else {
				atomicInteger.set(bikeCount);
			}
		}
		// Views are looked up in the dialog's content after setContentView, so each id must exist
		// in that layout or the calls below throw NullPointerException.
		BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
		dialog.setContentView(R.layout.car_parking_bottom_sheet);
		dialog.show();
		ImageFilterView openIv = dialog.findViewById(R.id.img_open);
		ImageFilterView coveredIv = dialog.findViewById(R.id.img_covered);
		ImageFilterView garageIv = dialog.findViewById(R.id.img_garage);
		ImageButton crossBtn = dialog.findViewById(R.id.cross_button);
		ImageButton minusBtn = dialog.findViewById(R.id.minus_button);
		ImageButton plusBtn = dialog.findViewById(R.id.plus_button);
		Button continueBtn = dialog.findViewById(R.id.continue_button);
		TextView counterTv = dialog.findViewById(R.id.text);
		TextView headingTv = dialog.findViewById(R.id.text_heading);
		TextView cars_counter_text = dialog.findViewById(R.id.text_no_of_cars);
		// Heading and prompt switch between the car and bike strings using the same from test as
		// elsewhere in this method.
		headingTv.setText(getString(from.equals(getString(R.string.str_cars)) ? R.string.car_parking : R.string.bike_parking));
		cars_counter_text.setText(getString(from.equals(getString(R.string.str_cars)) ? R.string.str_select_no_of_cars : R.string.str_select_no_of_bikes));
		counterTv.setText("" + atomicInteger.get());
		RadioGroup radioGroup = dialog.findViewById(R.id.radioGroupCarParking);
		RadioButton rbOpen = dialog.findViewById(R.id.rb_open);
		RadioButton rbCovered = dialog.findViewById(R.id.rb_covered);
		RadioButton rbGarage = dialog.findViewById(R.id.rb_garage);
		// Car and bike dialogs load their own images through Picasso; the radio button matching
		// the current type is pre-checked, and an unknown type falls back to Open.
		if(from.equals(getString(R.string.str_cars))) {
			Picasso.get().load(R.drawable.garage_parking_new).into(garageIv, null);
			Picasso.get().load(R.drawable.open_parking_new).into(openIv, null);
			Picasso.get().load(R.drawable.covered_parking_new).into(coveredIv, null);
			switch (carParkingType) {
				case "Open":
					rbOpen.setChecked(true);
					break;
				case "Covered":
					rbCovered.setChecked(true);
					break;
				case "Garage":
					rbGarage.setChecked(true);
					break;
				default:
					rbOpen.setChecked(true);
					break;
			}
		}else {
			Picasso.get().load(R.drawable.garage_bike_parking_new).into(garageIv, null);
			Picasso.get().load(R.drawable.open_bike_parking_new).into(openIv, null);
			Picasso.get().load(R.drawable.covered_bike_parking_new).into(coveredIv, null);
			switch (bikeParkingType) {
				case "Open":
					rbOpen.setChecked(true);
					break;
				case "Covered":
					rbCovered.setChecked(true);
					break;
				case "Garage":
					rbGarage.setChecked(true);
					break;
				default:
					rbOpen.setChecked(true);
					break;
			}
		}

		// Each button click stores the new type at once and unchecks the other two by hand. The
		// type field is written before continue is pressed, so closing with the cross keeps a
		// changed type while the count stays as it was.
		rbOpen.setOnClickListener(v -> {
			setParkingType(from, rbOpen);
			rbCovered.setChecked(false);
			rbGarage.setChecked(false);
		});
		rbCovered.setOnClickListener(v -> {
			setParkingType(from, rbCovered);
			rbOpen.setChecked(false);
			rbGarage.setChecked(false);
		});
		rbGarage.setOnClickListener(v -> {
			setParkingType(from, rbGarage);
			rbOpen.setChecked(false);
			rbCovered.setChecked(false);
		});
		// No upper limit is applied; each tap adds one and redraws the counter.
		plusBtn.setOnClickListener(v -> {
			atomicInteger.incrementAndGet();
			counterTv.setText("" + atomicInteger.get());
		});
		minusBtn.setOnClickListener(v -> {
			// The counter never goes below one vehicle
			if (atomicInteger.get() > 1) {
				atomicInteger.decrementAndGet();
				counterTv.setText("" + atomicInteger.get());
			}
		});
		// Dismisses without touching the count fields.
		crossBtn.setOnClickListener(v -> dialog.dismiss());
		// Commits the counter to the count field and redraws the summary on the main screen; for
		// example, 2 cars of type Open shows the open-parking label and "2" with the cars word.
		continueBtn.setOnClickListener(v -> {
			if (from.equals(getString(R.string.str_cars))) {
				carCount = atomicInteger.get();
				binding.layoutForCarParking.setVisibility(View.VISIBLE);
				binding.layoutEditDeleteCarParking.setVisibility(View.VISIBLE);
				binding.addCarParkingButton.setVisibility(View.GONE);
				if (carParkingType.equals("Open")) {
					binding.parkingForCarText.setText(getString(R.string.str_open_parking_for));
				} else if (carParkingType.equals("Covered")) {
					binding.parkingForCarText.setText(getString(R.string.str_covered_parking_for));
				} else if (carParkingType.equals("Garage")) {
					binding.parkingForCarText.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
				}
				binding.noOfCarsText.setText(new StringBuilder("").append(carCount).append(" ").append(getString(R.string.str_cars)).toString());
			} else {
				bikeCount = atomicInteger.get();
				binding.layoutForBikeParking.setVisibility(View.VISIBLE);
				binding.layoutEditDeleteBikeParking.setVisibility(View.VISIBLE);
				binding.addBikeParkingButton.setVisibility(View.GONE);
				if (bikeParkingType.equals("Open")) {
					binding.parkingForBikeText.setText(getString(R.string.str_open_parking_for));
				} else if (bikeParkingType.equals("Covered")) {
					binding.parkingForBikeText.setText(getString(R.string.str_covered_parking_for));
				} else if (bikeParkingType.equals("Garage")) {
					binding.parkingForBikeText.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
				}
				binding.noOfBikesText.setText(new StringBuilder("").append(bikeCount).append(" ").append(getString(R.string.str_bikes)).toString());
			}
			dialog.dismiss();
		});
	}

	/**
	 * Maps the tapped button's localised text onto a fixed type value; any text that matches
	 * neither the open nor the covered string becomes Garage.
	 */
	public final void setParkingType(String from, RadioButton rb) {
		Resources resources = getResources();
		if (from.equals(getString(R.string.str_cars))){
			rb.getText().toString();
			if (rb.getText().toString().equals(resources.getString(R.string.str_open)))
				carParkingType = "Open";
			else if (rb.getText().toString().equals(resources.getString(R.string.str_covered)))
				carParkingType = "Covered";
			else
				carParkingType = "Garage";
		}else {
			rb.getText().toString();
			if (rb.getText().toString().equals(resources.getString(R.string.str_open))) {
				bikeParkingType = "Open";
			} else if (rb.getText().toString().equals(resources.getString(R.string.str_covered))) {
				bikeParkingType = "Covered";
			} else {
				bikeParkingType = "Garage";
			}
		}
	}

	/**
	 * Shared by all three checkboxes: whichever box changed, the list is rebuilt from the current
	 * state of every box in the order Lift, Basement, Wheelchair Ramp. With lift and wheelchair
	 * ticked the result is "Lift", "Wheelchair Ramp", which then replaces the list held by
	 * additionPlansDetails.
	 */
	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		specialRequirements = new ArrayList<>();
		if (binding.liftCheckBox.isChecked()){
			specialRequirements.add("Lift");
		}else {
			specialRequirements.remove("Lift");
		}
		if (binding.basementCheckBox.isChecked()){
			specialRequirements.add("Basement");
		}else {
			specialRequirements.remove("Basement");
		}
		if (binding.wheelchairCheckBox.isChecked()){
			specialRequirements.add("Wheelchair Ramp");
		}else {
			specialRequirements.remove("Wheelchair Ramp");
		}
		additionPlansDetails.setSpecialRequirement(specialRequirements);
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
