/*
 * Shows and edits a saved house-building profile: purpose, fund source, budget, floors, rooms,
 * garden, basement, parking and vehicle counts. onCreate binds the views and registers this
 * activity as the click and toggle listener. It then asks UserProfileServiceCommunicator for the
 * plot address and the saved house details, but only when the network is available.
 * applyHouseDetails copies a fetched response into the widgets and the shared fields and then
 * disables the update button; every user edit calls refreshUpdateButton to enable it again. The
 * update button packs the shared fields into an UpdateHouseDetailsRequestNew and sends it.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetHouseDetailsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements both listener interfaces, so one onClick and one onCheckedChanged serve every button
 * and floor toggle registered in onCreate, switching on the view id.
 */
public class HouseDetailsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	public static final String TAG = HouseDetailsActivity.class.getSimpleName();

	public TextView plotAddressText;
	/**
	 * Starts as "", holds "0" to "3" while a floor toggle is checked, and becomes null when a
	 * toggle is unchecked; onCheckedChanged and applyHouseDetails keep it in step with the
	 * toggles.
	 */
	public String floorCount="";
	public TextView roomsText;
	public String housePurpose;
	public String fundSource;
	public String parkingType;
	public Spinner purposeSpinner;
	public Spinner fundSourceSpinner;
	public Spinner parkingTypeSpinner;
	public RangeSeekBar budgetSeekBar;
	/**
	 * Index 0 of each array is the placeholder entry; applyHouseDetails selects indices 1 to 4 by
	 * this order, so reordering an array breaks that mapping, for example "Work" must stay at
	 * index 3.
	 */
	public final String[] purposeOptions = { "Select Purpose", "Investment", "Home", "Work", "Business" };
	public final String[] fundSourceOptions = { "Select Source", "Bank Loan", "Income" };
	public final String[] parkingTypeOptions = { "Select Parking type", "Garage", "Open" };
	public ToggleButton floor0Toggle;
	public ToggleButton floor1Toggle;
	public ToggleButton floor2Toggle;
	public ToggleButton floor3Toggle;
	
	public ImageView minusRoomIcon;
	public ImageView plusRoomIcon;
	
	public ImageView gardenAddIcon;
	public ImageView basementAddIcon;
	public ImageView parkingAddIcon;
	public TextView gardenAddText;
	public TextView basementAddText;
	public TextView parkingAddText;
	public TextView twoWheelerText;
	public TextView fourWheelerText;
	
	public FrameLayout parkingFrame;

	public TextView gardenHintText;
	public TextView basementHintText;
	public TextView parkingHintText;
	
	public SharedPreferencesHelper preferencesHelper;
	
	
	/**
	 * Starts at 1, and the minus handler in onClick never lets it drop below 1.
	 */
	public int roomCount=1;
	public boolean hasGarden;
	public boolean hasBasement;
	public boolean hasParking;
	
	/**
	 * Vehicle counts start at 0, and the minus handlers never let them go below 0.
	 */
	public int twoWheelerCount=0;
	public int fourWheelerCount=0;
	
	public ImageView minusTwoIcon;
	public ImageView plusTwoIcon;
	public ImageView minusFourIcon;
	public ImageView plusFourIcon;
	public ImageView backIcon;
	public Button updateButton;
	
	/**
	 * Sent as the budget on update unless something replaces it first.
	 */
	public String houseBudget="1";
	/**
	 * Mutable copies of the option arrays, handed to the spinner adapters in onCreate.
	 */
	public final List<String> purposeItems = new ArrayList<String>(Arrays.asList(purposeOptions));
	public final List<String> fundSourceItems= new ArrayList<String>(Arrays.asList(fundSourceOptions));
	public final List<String> parkingTypeItems = new ArrayList<String>(Arrays.asList(parkingTypeOptions));
	public final List<ErrorDetails> errorDetailsList = new ArrayList<ErrorDetails>();



	/**
	 * Request code 16 is the one the edit button uses. With RESULT_OK the address is re-read from
	 * SharedPreferencesHelper, not from the result Intent, and an empty or null value leaves the
	 * shown address unchanged.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if ((Activity.RESULT_OK == resultCode) && ((10 == requestCode)||(16 == requestCode))) {
			String address = preferencesHelper.getPlotAddress();

			if(!TextUtils.isEmpty(address)){
				plotAddressText.setText(address);
			}
	}}
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Hands the launching Intent back with RESULT_OK so the caller always receives a result on
	 * back.
	 */
	public void onBackPressed() {

		setResult(RESULT_OK, getIntent());
		finish();
		super.onBackPressed();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
		setContentView(R.layout.activity_house_details);
		
		editButton = (TextView) findViewById(R.id.edit);
		plotAddressText = (TextView) findViewById(R.id.plot_address);
		
		purposeSpinner = (Spinner) findViewById(R.id.purpose_spinner);
		fundSourceSpinner = (Spinner) findViewById(R.id.funds_spinner);
		budgetSeekBar = (RangeSeekBar) findViewById(R.id.seekbar1);
		// Indicator shows the value with no decimals followed by the localized lakh unit, so a
		// progress of 25 reads as "25" plus that unit.
		budgetSeekBar.setIndicatorTextDecimalFormat("0");
		budgetSeekBar.setIndicatorTextStringFormat("%s "+getString(R.string.lakh));
		floor0Toggle= (ToggleButton) findViewById(R.id.ground);
		floor1Toggle= (ToggleButton) findViewById(R.id.ground_1);
		floor2Toggle= (ToggleButton) findViewById(R.id.ground_2);
		floor3Toggle= (ToggleButton) findViewById(R.id.ground_3);
		
		minusRoomIcon= (ImageView) findViewById(R.id.minus);
		roomsText = (TextView) findViewById(R.id.room_value);
		plusRoomIcon=(ImageView) findViewById(R.id.plus);
		
		gardenAddText=(TextView) findViewById(R.id.garden_add);
		gardenHintText=(TextView) findViewById(R.id.garden_hint);


		gardenAddIcon=(ImageView) findViewById(R.id.add_image_1);
		basementAddText=(TextView) findViewById(R.id.basement_add);
		basementHintText=(TextView) findViewById(R.id.basement_hint);

		basementAddIcon=(ImageView) findViewById(R.id.add_image_2);
		parkingAddText=(TextView) findViewById(R.id.parking_add);
		parkingHintText=(TextView) findViewById(R.id.parking_hint);

		parkingAddIcon=(ImageView) findViewById(R.id.add_image_3);
		parkingFrame=(FrameLayout) findViewById(R.id.frame_parking);
		parkingTypeSpinner=(Spinner) findViewById(R.id.parking_spinner);
		
		minusTwoIcon=(ImageView) findViewById(R.id.minus_two);
		twoWheelerText = (TextView) findViewById(R.id.two_value);
		plusTwoIcon=(ImageView) findViewById(R.id.plus_two);
		
		minusFourIcon=(ImageView) findViewById(R.id.minus_four);
		fourWheelerText = (TextView) findViewById(R.id.four_value);
		plusFourIcon=(ImageView) findViewById(R.id.plus_four);
		
		updateButton=(Button) findViewById(R.id.update_button);
		backIcon=(ImageView) findViewById(R.id.back_button);
		
		

		editButton.setOnClickListener(this);
		minusRoomIcon.setOnClickListener(this);
		plusRoomIcon.setOnClickListener(this);
		gardenAddText.setOnClickListener(this);
		basementAddText.setOnClickListener(this);
		parkingAddText.setOnClickListener(this);
		minusTwoIcon.setOnClickListener(this);
		plusTwoIcon.setOnClickListener(this);
		minusFourIcon.setOnClickListener(this);
		plusFourIcon.setOnClickListener(this);
		backIcon.setOnClickListener(this);
		
		updateButton.setOnClickListener(this);
		
		floor0Toggle.setOnCheckedChangeListener(this);
		floor1Toggle.setOnCheckedChangeListener(this);
		floor2Toggle.setOnCheckedChangeListener(this);
		floor3Toggle.setOnCheckedChangeListener(this);

		// The vehicle section stays hidden until parking is added, either by a click or by
		// applyHouseDetails.
		parkingFrame.setVisibility(View.GONE);
		// The starting labels mirror the field defaults: 1 room and 0 of each vehicle type.
		roomsText.setText(roomCount +" "+ this.getResources().getString(R.string.hd_rooms));
		twoWheelerText.setText(twoWheelerCount +" "+ this.getResources().getString(R.string.wheelers_2));
		fourWheelerText.setText(fourWheelerCount +" "+ this.getResources().getString(R.string.wheelers_4));
		
		// Each listener object receives this activity.
		budgetSeekBar.setOnRangeChangedListener(new HouseRangeSeekListener(this));
		// A View holds one OnClickListener, so this replaces the activity set on backIcon earlier,
		// and back-icon clicks go to HouseDetailsDoneClickListener instead of onClick.
		backIcon.setOnClickListener(new HouseDetailsDoneClickListener(this));
		ArrayAdapter<String> arrayAdapter = new HouseSpinnerAdapter(HouseDetailsActivity.this, this, R.layout.spinner_item, purposeItems);
		arrayAdapter.setDropDownViewResource(R.layout.spinner_item);
		purposeSpinner.setAdapter(arrayAdapter);
		
		ArrayAdapter<String> fundSourceAdapter = new HouseDetailsSpinnerAdapter(HouseDetailsActivity.this, this, R.layout.spinner_item, fundSourceItems);
		fundSourceAdapter.setDropDownViewResource(R.layout.spinner_item);
		fundSourceSpinner.setAdapter(fundSourceAdapter);
		
		purposeSpinner.setOnItemSelectedListener(new PurposeItemSelectedListener(this));
		fundSourceSpinner.setOnItemSelectedListener(new HouseDetailsItemSelectedListener(this));
		
		ArrayAdapter<String> parkingTypeAdapter = new HouseDetailsSpinnerAdapter(HouseDetailsActivity.this, this, R.layout.spinner_item, parkingTypeItems);
		parkingTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
		parkingTypeSpinner.setAdapter(parkingTypeAdapter);
		parkingTypeSpinner.setOnItemSelectedListener(new HouseDetailsSpinnerListener(HouseDetailsActivity.this));
		
		// Fetch the plot address

			if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
				// The address request carries no arguments. Its response goes to
				// HousePlotAddressResponseListener, and a RestError from the call shows the
				// generic error toast.
				GetPlotAddressRequest getAddressRequest = new GetPlotAddressRequest();
				try {
					UserProfileServiceCommunicator.initInstance(getApplicationContext()).getPlotDetails(getAddressRequest, new HousePlotAddressResponseListener(this));
				} catch (RestError e) {
					AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
				}
			} else {
				AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
			}

		// Fetch the saved house details
		if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
			// Sent after the address request. Its result is delivered to HouseDetailsCallback, and
			// a RestError shows the same generic toast.
			GetHouseDetailsRequest getHouseDetailsRequest = new GetHouseDetailsRequest();
			try {
				UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHouseDetails(getHouseDetailsRequest, new HouseDetailsCallback(HouseDetailsActivity.this));
			} catch (RestError e) {
				AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

			}
		} else {
			AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
		}
		Window window = this.getWindow();
		window.setStatusBarColor(ContextCompat.getColor(this,R.color.violet));
	}

	/**
	 * The "edit" label next to the plot address; onClick opens the plot address screen from it.
	 */
	public TextView editButton;

	/**
	 * Each case updates one field and its label and then calls refreshUpdateButton, so any edit
	 * re-enables saving.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.minus:
			// Decrement first, then fix the result: 2 becomes 1 with the singular label; 1 becomes
			// 0 and is put back to 1 without touching the label; any other value gets the plural
			// label.
			roomCount= roomCount-1;
			if (roomCount== 1) {
				roomsText.setText(roomCount +" "+ this.getResources().getString(R.string.hd_room));
			}else if(roomCount== 0){
				roomCount= roomCount+1;
			} else {
				roomsText.setText(roomCount +" "+ this.getResources().getString(R.string.rooms));
			}
			refreshUpdateButton();
			break;
		case R.id.plus:
			// Increment always uses the plural string, because the result is at least 2.
			roomCount=roomCount+1;
			roomsText.setText(roomCount +" "+ this.getResources().getString(R.string.rooms));
			refreshUpdateButton();
			break;
		case R.id.garden_add:
			// State is read from the label: text equal to "ADD" means not yet added, so this
			// switches to the remove look and sets the flag; any other text switches back.
			if (gardenAddText.getText().toString().equals("ADD")) {
				gardenAddText.setText(R.string.remove);
				gardenAddText.setTextColor(ContextCompat.getColor(this, R.color.dark_red));
				gardenAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_dark_red_24dp));
				gardenHintText.setText(R.string.added_garden);
				gardenHintText.setTextColor(ContextCompat.getColor(this, R.color.violet));
				gardenHintText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_purple_tick, 0, 0, 0);
				hasGarden=true;

			} else {
				gardenAddText.setText(R.string.add);
				gardenAddText.setTextColor(ContextCompat.getColor(this, R.color.orange));
				gardenAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_orange_24dp));
				gardenHintText.setText(R.string.add_garden);
				gardenHintText.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
				gardenHintText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				hasGarden=false;
			}
			refreshUpdateButton();
			break;
		case R.id.basement_add:
			if (basementAddText.getText().toString().equals("ADD")) {
				basementAddText.setText(R.string.remove);
				basementAddText.setTextColor(ContextCompat.getColor(this, R.color.dark_red));
				basementAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_dark_red_24dp));
				basementHintText.setText(R.string.added_basement);
				basementHintText.setTextColor(ContextCompat.getColor(this, R.color.violet));
				basementHintText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_purple_tick, 0, 0, 0);
				hasBasement=true;
			} else {
				basementAddText.setText(R.string.add);
				basementAddText.setTextColor(ContextCompat.getColor(this, R.color.orange));
				basementAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_orange_24dp));
				basementHintText.setText(R.string.add_basement);
				basementHintText.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
				basementHintText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				hasBasement=false;
			}
			refreshUpdateButton();
			break;
		case R.id.parking_add:
			if (parkingAddText.getText().toString().equals("ADD")) {
				parkingAddText.setText(R.string.remove);
				parkingAddText.setTextColor(ContextCompat.getColor(this, R.color.dark_red));
				parkingAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_dark_red_24dp));
				parkingHintText.setText(R.string.added_parking);
				parkingHintText.setTextColor(ContextCompat.getColor(this, R.color.violet));
				parkingHintText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_purple_tick, 0, 0, 0);
				hasParking=true;
			} else {
				parkingAddText.setText(R.string.add);
				parkingAddText.setTextColor(ContextCompat.getColor(this, R.color.orange));
				parkingAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_orange_24dp));
				parkingHintText.setText(R.string.add_parking);
				parkingHintText.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
				parkingHintText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				hasParking=false;
			}
			// The vehicle section flips on every click, separately from which label branch ran
			// above.
			if(parkingFrame.getVisibility()==View.GONE){
				parkingFrame.setVisibility(View.VISIBLE);
			}else{
				parkingFrame.setVisibility(View.GONE);
			}
			refreshUpdateButton();
			break;
		case R.id.minus_two:
			// Same clamp as rooms, but at 0: from 0 the value goes to -1 and is put back to 0 with
			// the label unchanged. From 2 it becomes 1 and gets the singular label; 0 and 2 or
			// more use the plural.
			twoWheelerCount= twoWheelerCount-1;
			if (twoWheelerCount== 1) {
				twoWheelerText.setText(twoWheelerCount +" "+ this.getResources().getString(R.string.wheeler_2));
			}else if(twoWheelerCount== -1){
				twoWheelerCount= twoWheelerCount+1;
			} else {
				twoWheelerText.setText(twoWheelerCount +" "+ this.getResources().getString(R.string.wheelers_2));
			}
			refreshUpdateButton();
			break;
		case R.id.plus_two:
			// Going from 0 to 1 gives the singular label; any higher value gives the plural.
			twoWheelerCount= twoWheelerCount+1;
			if (twoWheelerCount== 1) {
				twoWheelerText.setText(twoWheelerCount +" "+ this.getResources().getString(R.string.wheeler_2));
			} else {
				twoWheelerText.setText(twoWheelerCount +" "+ this.getResources().getString(R.string.wheelers_2));
			}
			refreshUpdateButton();
			break;
		case R.id.minus_four:
			fourWheelerCount= fourWheelerCount-1;
			if (fourWheelerCount== 1) {
				fourWheelerText.setText(fourWheelerCount +" "+ this.getResources().getString(R.string.wheeler_4));
			}else if(fourWheelerCount== -1){
				fourWheelerCount= fourWheelerCount+1;
			}else {
				fourWheelerText.setText(fourWheelerCount +" "+ this.getResources().getString(R.string.wheelers_4));
			}
			refreshUpdateButton();
			break;
		case R.id.plus_four:
			fourWheelerCount= fourWheelerCount+1;
			if (fourWheelerCount== 1) {
				fourWheelerText.setText(fourWheelerCount +" "+ this.getResources().getString(R.string.wheeler_4));
			} else {
				fourWheelerText.setText(fourWheelerCount +" "+ this.getResources().getString(R.string.wheelers_4));
			}
			refreshUpdateButton();
			break;
		case R.id.back_button:
			setResult(RESULT_OK, getIntent());
			finish();
			break;
		case R.id.edit:
			// Opens PlotAddressActivity with flagPlotAddress set to 0 and request code 16;
			// onActivityResult then re-reads the address.
			Intent intent = new Intent(this, PlotAddressActivity.class);
			intent.putExtra("flagPlotAddress", 0);
			startActivityForResult(intent, 16);
			break;
		case R.id.update_button:
			// Copies the shared fields into locals, so blanking parking or nulling the floor below
			// changes only what is sent, not the form state.
			final Map<String,String> validationRules = new HashMap<String, String>();

			final Map<String,String> inputValues = new HashMap<String, String>();
				
			String purpose;
			String fundSource;
			String budget;
			String floor;
			String room;
			Boolean isGardenAdded;
			Boolean isBasementAdded;
			Boolean isParkingAdded;
			String parkType;
			String twoWheeler;
			String fourWheeler;
			
			purpose=housePurpose;
			fundSource=this.fundSource;
			budget=houseBudget;
			floor=floorCount;

				
			// Counts are sent as decimal strings, so roomCount 3 becomes "3".
			room=roomCount+"";
			isGardenAdded= hasGarden;
			isBasementAdded= hasBasement;
			isParkingAdded= hasParking;
			parkType=parkingType;
			twoWheeler=twoWheelerCount+"";
			fourWheeler=fourWheelerCount+"";
				
				validationRules.put("No.of floors planning to build",floorCount);
				validationRules.put("ProjectBudget",houseBudget);
				validationRules.put("NoOfRooms",roomsText.toString());

				inputValues.put("No.of floors planning to build", floor);
				inputValues.put("ProjectBudget",budget);
				inputValues.put("NoOfRooms",roomsText.toString());

					if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
						// Parking details are only sent when parking is added
						if (isParkingAdded==false) {
							parkType="";
							twoWheeler="";
							fourWheeler="";
						}
						// The floor value is kept only while a toggle is checked. With none
						// checked it is sent as null, which also covers the starting "" before any
						// toggle is touched.
						if(floor0Toggle.isChecked()||floor1Toggle.isChecked()||floor2Toggle.isChecked()||floor3Toggle.isChecked()){
							
						}else{
							floor=null;
						}
						// The placeholder entry is compared case-insensitively with the string
						// resource, and a match is sent as "" rather than as placeholder text.
						if(purpose.equalsIgnoreCase(this.getResources().getString(R.string.select_purpose)))
							purpose="";
						if(fundSource.equalsIgnoreCase(this.getResources().getString(R.string.select_source)))
							fundSource="";
						// Arguments are positional, so their order must match the constructor's
						// parameter order.
						UpdateHouseDetailsRequestNew updateHouse = new UpdateHouseDetailsRequestNew(purpose, fundSource,
								budget, floor, room, isGardenAdded, isBasementAdded, isParkingAdded, parkType, twoWheeler, fourWheeler);
						try {
							// The server reply is handled by HouseDetailsResponseListener.
							UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateHouseDetails(updateHouse, new HouseDetailsResponseListener(this));
						} catch (RestError e) {
							AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
						}
					} else {
						AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
					}
				

				break;
		default:
			break;
		}
	}

	/**
	 * The opposite of the finally block in applyHouseDetails: it enables the button and restores
	 * the active background.
	 */
	public final void refreshUpdateButton() {
		updateButton.setEnabled(true);
		updateButton.setBackgroundResource(R.drawable.button_background);
	}

	/**
	 * Makes the four toggles behave like radio buttons. Each setChecked(false) on a checked toggle
	 * fires this method again with isChecked false, which sets floorCount to null, so the new
	 * value is assigned only after those calls. Example: floor 1 is on and floor 2 is tapped;
	 * unchecking floor 1 sets null, then floorCount becomes "2". Unchecking the current toggle
	 * leaves null.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()) {
		case R.id.ground:
		{
			if(isChecked){
				floor1Toggle.setChecked(false);
				floor2Toggle.setChecked(false);
				floor3Toggle.setChecked(false);
				floorCount="0";
			}else{
				floorCount=null;
			}
			refreshUpdateButton();
		}
		break;
		case R.id.ground_1:
		{
			if(isChecked){
				floor0Toggle.setChecked(false);
				floor2Toggle.setChecked(false);
				floor3Toggle.setChecked(false);
				floorCount="1";
			}else{
				floorCount=null;
			}
			refreshUpdateButton();
		}
		break;
		case R.id.ground_2:
		{
			if(isChecked){
				floor1Toggle.setChecked(false);
				floor0Toggle.setChecked(false);
				floor3Toggle.setChecked(false);
				floorCount="2";
			}else{
				floorCount=null;
			}
			refreshUpdateButton();
		}
		break;
		case R.id.ground_3:
		{
			if(isChecked){
				floor1Toggle.setChecked(false);
				floor2Toggle.setChecked(false);
				floor0Toggle.setChecked(false);
				floorCount="3";
			}else{
				floorCount=null;
			}
			refreshUpdateButton();
		}
		break;
		}
	}

	/**
	 * Acts only when the status is "success". It casts the response to GetHouseDetailsResponse and
	 * copies each non-null field into the widgets and fields; a null field leaves the current
	 * state. The widget updates fire onCheckedChanged, which enables the button, but the finally
	 * block runs last and leaves it disabled, so the form starts in the unchanged state.
	 */
	public final void applyHouseDetails(RestResponse response) {
		try {
			if ("success".equals(response.getStatus())) {
				final GetHouseDetailsResponse responseObject = (GetHouseDetailsResponse) response;
				String purp = responseObject.getResult().getHousePurpose();
				String funds = responseObject.getResult().getFundSource();
				String budget = responseObject.getResult().getHouseBudget();
				String floor = responseObject.getResult().getFloorCount();
				String rooms = responseObject.getResult().getRoomsCount();
				Boolean garden = responseObject.getResult().getHasGarden();
				Boolean basement = responseObject.getResult().getHasBasement();
				Boolean parking = responseObject.getResult().getHasParking();
				String parkType = responseObject.getResult().getParkingType();
				String twoWheel = responseObject.getResult().getTwoWheelerCount();
				String fourWheel = responseObject.getResult().getFourWheelerCount();
				// Matched case-insensitively against localized strings; the selected index follows
				// purposeOptions order, and an unmatched value leaves the spinner as it is.
				if(purp!=null) {
					if(purp.equalsIgnoreCase(getString(R.string.hd_investment))) {
						purposeSpinner.setSelection(1);
					} else if(purp.equalsIgnoreCase(getString(R.string.h_home))){
						purposeSpinner.setSelection(2);
					}  else if(purp.equalsIgnoreCase(getString(R.string.hd_work))){
						purposeSpinner.setSelection(3);
					} else if(purp.equalsIgnoreCase(getString(R.string.pd_business))){
						purposeSpinner.setSelection(4);
					}
				}
				if(funds!=null) {
					if(funds.equalsIgnoreCase(getString(R.string.hd_bank_loan))) {
						fundSourceSpinner.setSelection(1);
					}else if(funds.equalsIgnoreCase(getString(R.string.hd_income))){
						fundSourceSpinner.setSelection(2);
					}
							
					// Checked inside the funds block, so a parking type is applied only when a
					// fund source was also returned.
					if(parkType!=null && parkType.equalsIgnoreCase(getString(R.string.hd_Garage))) {
						parkingTypeSpinner.setSelection(1);
					}else if(parkType!=null && parkType.equalsIgnoreCase(getString(R.string.navigation_drawer_open))){
						parkingTypeSpinner.setSelection(2);
					}
				}
				if(budget!=null) {
				// A non-numeric budget throws NumberFormatException, which the catch below
				// absorbs, so every field after this one is left unapplied.
				budgetSeekBar.setProgress(Integer.parseInt(budget));
				}
				// Checking a toggle runs onCheckedChanged, which sets floorCount and clears the
				// others. Any value other than "0" to "3", or null, unchecks all four, and through
				// the listener sets floorCount to null if one was on.
				if(floor!=null) {
				if(floor.equals("0")) {
					floor0Toggle.setChecked(true);
				}else if(floor.equals("1")){
					floor1Toggle.setChecked(true);
				}else if(floor.equals("2")){
					floor2Toggle.setChecked(true);
				}else if(floor.equals("3")){
					floor3Toggle.setChecked(true);
				}else{
					floor0Toggle.setChecked(false);
					floor1Toggle.setChecked(false);
					floor2Toggle.setChecked(false);
					floor3Toggle.setChecked(false);
				}
				}
				else{
					floor0Toggle.setChecked(false);
					floor1Toggle.setChecked(false);
					floor2Toggle.setChecked(false);
					floor3Toggle.setChecked(false);
				}
				// "1" uses a dedicated one-room string; any other value is parsed into roomCount
				// and shown with the plural suffix, for example "4" becomes 4.
				if(rooms!=null) {
					if(rooms.equals("1")) {
						String roomStr=getResources().getString(R.string.hd_room_1);
						roomsText.setText(roomStr);
						roomCount=1;
					}else {
						String roomStr=getResources().getString(R.string.hd_rooms);
						roomsText.setText(rooms+" "+roomStr);
						roomCount=Integer.parseInt(rooms);
					}
				}
				// Produces the same look and flag as the add and remove branches in onClick for
				// the garden.
				if(garden!=null) {
					if(garden){
						gardenAddText.setText(R.string.remove);
						gardenAddText.setTextColor(getResources().getColor(R.color.dark_red));
						gardenAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_dark_red_24dp));
						gardenHintText.setText(R.string.added_garden);
						gardenHintText.setTextColor(getResources().getColor(R.color.violet));
						gardenHintText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_purple_tick, 0, 0, 0);
						hasGarden=true;
					}else{
						gardenAddText.setText(R.string.add);
						gardenAddText.setTextColor(getResources().getColor(R.color.orange));
						gardenAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_orange_24dp));
						gardenHintText.setText(R.string.add_garden);
						gardenHintText.setTextColor(getResources().getColor(R.color.text_dark));
						gardenHintText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						hasGarden=false;
					}
				}
				if(basement!=null) {
					if(basement){
						basementAddText.setText(R.string.remove);
						basementAddText.setTextColor(getResources().getColor(R.color.dark_red));
						basementAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_dark_red_24dp));
						basementHintText.setText(R.string.added_basement);
						basementHintText.setTextColor(getResources().getColor(R.color.violet));
						basementHintText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_purple_tick, 0, 0, 0);
						hasBasement=true;
					}else{
						basementAddText.setText(R.string.add);
						basementAddText.setTextColor(getResources().getColor(R.color.orange));
						basementAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_orange_24dp));
						basementHintText.setText(R.string.add_basement);
						basementHintText.setTextColor(getResources().getColor(R.color.text_dark));
						basementHintText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						hasBasement=false;
					}
				}
				// Unlike onClick, this sets the vehicle section visibility directly from the flag
				// instead of flipping it.
				if(parking!=null) {
					if(parking){
						parkingAddText.setText(R.string.remove);
						parkingAddText.setTextColor(getResources().getColor(R.color.dark_red));
						parkingAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_remove_dark_red_24dp));
						parkingHintText.setText(R.string.added_parking);
						parkingHintText.setTextColor(getResources().getColor(R.color.violet));
						parkingHintText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_purple_tick, 0, 0, 0);
						hasParking=true;
						parkingFrame.setVisibility(View.VISIBLE);
					}else{
						parkingAddText.setText(R.string.add);
						parkingAddText.setTextColor(getResources().getColor(R.color.orange));
						parkingAddIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_orange_24dp));
						parkingHintText.setText(R.string.add_parking);
						parkingHintText.setTextColor(getResources().getColor(R.color.text_dark));
						parkingHintText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
						hasParking=false;
						parkingFrame.setVisibility(View.GONE);
					}
				}
				// "1" gets the dedicated singular string; any other value is parsed into
				// twoWheelerCount, and a non-numeric value ends the method in the catch.
				if(twoWheel!=null) {
					if(twoWheel.equals("1")) {
						String wStr=getResources().getString(R.string.hd_two_wheeler_1);
						twoWheelerText.setText(wStr);
						twoWheelerCount=1;
					}else {
						String wStr=getResources().getString(R.string.wheelers_2);
						twoWheelerText.setText(twoWheel+" "+wStr);
						twoWheelerCount=Integer.parseInt(twoWheel);
					}
				}
				// Same handling for four-wheelers, with its own singular string for "1".
				if(fourWheel!=null) {
					if(fourWheel.equals("1")) {
						String fwStr=getResources().getString(R.string.four_wheeler_1);
						fourWheelerText.setText(fwStr);
						fourWheelerCount=1;
					}else {
						String fwStr=getResources().getString(R.string.wheelers_4);
						fourWheelerText.setText(fourWheel+" "+fwStr);
						fourWheelerCount=Integer.parseInt(fourWheel);
					}
				}

			} else {
				// A non-success status applies nothing and shows the generic error toast.
				AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
			}
		} catch (Exception e) {
			e.toString();
		}
		finally{
			// Nothing has been changed by the user yet
			updateButton.setEnabled(false);
			updateButton.setBackgroundResource(R.drawable.button_background_disabled);
		}
	}
}
