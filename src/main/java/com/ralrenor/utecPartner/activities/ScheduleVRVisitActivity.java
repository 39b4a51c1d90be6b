/*
 * Collects a residential address, a visit date and a one-hour time slot for a VR visit, then
 * forwards them to InitialPaymentActivity together with the store, design and plot data from the
 * launching intent's extras. On creation, and after returning from the address screen,
 * refreshServiceAvailability reads the cached address and pincode from SharedPreferencesHelper
 * and, when online, sends a service check. The reply is handled in onServiceAvailable, which
 * switches between the info, service-check and update-location layouts. onCheckedChanged keeps the
 * five slot toggles mutually exclusive, and onClick routes every tap: back, date picking, address
 * editing and the final validated hand-off.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStoresVR;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/**
 * Implements CheckServiceAvailable so it can pass itself to ServiceCommunicator as the receiver of
 * the availability reply.
 */
public class ScheduleVRVisitActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ServiceCommunicator.CheckServiceAvailable {

	public EditText dateVisit, addressInput;
	public ToggleButton nineToTen, tenToEleven, twoToThree, threeToFour, fourToFive;
	public RelativeLayout infoLayout, serviceCheckLayout;
	public UBSStoresVR ubsStore;
	/**
	 * Set by the next button from the first checked toggle; null means no slot is selected and
	 * blocks the hand-off.
	 */
	public String timeSlot;
	public VRDesignLibraryDetailResult plotDetail;
	public String resourcePath = "";
	public MyDesignDetailVr designDetail;
	public long serviceRequestId;
	public LinearLayout updateLocationView;
	public SharedPreferencesHelper preferencesHelper;
	public UtecLoaderView loaderView;
	/**
	 * Holds the date last chosen in the picker and seeds the picker's initial year, month and day.
	 * Until a date is set it holds the creation time, while the text field is filled from a
	 * separate local calendar two days ahead.
	 */
	public final Calendar calendar = Calendar.getInstance();
	/**
	 * Cleared when a date dialog opens, so repeated taps on the icon or the field do not stack
	 * dialogs; onDateSet sets it back to true.
	 */
	public boolean dialogAllowed = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule_vr_visit);
		ImageView imgCallendar, imgBack;
		Button btnNext;
		RelativeLayout mainLayout, addressRelative;
		TextView updateLocationText;

		imgBack = (ImageView) findViewById(R.id.back_image);
		btnNext = (Button) findViewById(R.id.next_button);
		imgCallendar = (ImageView) findViewById(R.id.calendar_image);
		mainLayout = (RelativeLayout) findViewById(R.id.address_relative);
		dateVisit = (EditText) findViewById(R.id.date_visit);
		nineToTen = (ToggleButton) findViewById(R.id.nine_to_ten);
		tenToEleven = (ToggleButton) findViewById(R.id.ten_to_eleven);
		twoToThree = (ToggleButton) findViewById(R.id.two_to_three);
		threeToFour = (ToggleButton) findViewById(R.id.three_to_four);
		fourToFive = (ToggleButton) findViewById(R.id.four_to_five);
		addressInput = (EditText) findViewById(R.id.residential_address);
		infoLayout = (RelativeLayout) findViewById(R.id.info_layout);
		addressRelative = (RelativeLayout) findViewById(R.id.residential_address_relative);
		serviceCheckLayout = (RelativeLayout) findViewById(R.id.service_check_relative);
		updateLocationText = (TextView) findViewById(R.id.update_location_text);
		TextView buttonView = (TextView) findViewById(R.id.update_location_text_);
		updateLocationView = (LinearLayout) findViewById(R.id.update_location_view);
		loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

		//Set listeners to views
		imgCallendar.setOnClickListener(this);
		imgBack.setOnClickListener(this);
		btnNext.setOnClickListener(this);
		nineToTen.setOnCheckedChangeListener(this);
		tenToEleven.setOnCheckedChangeListener(this);
		twoToThree.setOnCheckedChangeListener(this);
		threeToFour.setOnCheckedChangeListener(this);
		fourToFive.setOnCheckedChangeListener(this);
		dateVisit.setOnClickListener(this);
		addressInput.setOnClickListener(this);
		addressRelative.setOnClickListener(this);
		updateLocationText.setOnClickListener(this);
		buttonView.setOnClickListener(this);

		preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

		// onNewIntent re-reads the same extras, and all of them are carried forward unchanged in
		// the bundle built for InitialPaymentActivity.
		if (getIntent() != null) {
			Bundle b = getIntent().getExtras();
			ubsStore = new UBSStoresVR();
			ubsStore = (UBSStoresVR) b.getSerializable("ubsStoreInfo");
			resourcePath = b.getString("resourcePath");
			serviceRequestId = b.getLong("serviceRequestId");
			designDetail = b.getParcelable("vr_detail");
			String residentialAddress = b.getString("RESIDENTIAL_ADDRESS");
			plotDetail = (VRDesignLibraryDetailResult) b.getSerializable("VR_PLOT_DETAIL");
		}

		// The default visit date is two days ahead, formatted as full English month name,
		// two-digit day and year, the same pattern onDateSet writes.
		SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, 2);
		String date = formatter.format(calendar.getTime());
		dateVisit.setText(date);
		// Fills the address field from the cache and starts the availability check, or shows the
		// update-location view when nothing is cached.
		refreshServiceAvailability();

	}

	@Override
	public void onServiceAvailable(ServiceResponse response) {

		// An empty payload is treated like an unavailable service and shows the service-check
		// layout. Only the first payload entry is examined, and only isAvailable() == 1 counts as
		// available.
		if (response.getPayload().size() > 0) {
			if (response.getPayload().get(0).isAvailable() == 1) {
				serviceCheckLayout.setVisibility(View.GONE);
				updateLocationView.setVisibility(View.GONE);
				infoLayout.setVisibility(View.VISIBLE);
			} else {
				serviceCheckLayout.setVisibility(View.VISIBLE);
				infoLayout.setVisibility(View.GONE);
				updateLocationView.setVisibility(View.GONE);
			}
			// The loader is dismissed on both branches, so a reply of either kind unblocks the
			// screen.
			loaderView.dismissUtecLoader(this);
		} else {

			serviceCheckLayout.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.GONE);
			updateLocationView.setVisibility(View.GONE);
			loaderView.dismissUtecLoader(this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 103 is the request code used when launching GlobalAddressActivity. resultCode is not
		// checked, so returning by any means re-runs the check from whatever address is now
		// cached, provided the network is available.
		if (requestCode == 103) {
			if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
				refreshServiceAvailability();
			}
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored extras when an intent is delivered to the existing activity; unlike
		// onCreate it neither resets the date nor re-runs the availability check.
		if (intent != null) {
			Bundle b = intent.getExtras();
			ubsStore = new UBSStoresVR();
			ubsStore = (UBSStoresVR) b.getSerializable("ubsStoreInfo");
			resourcePath = b.getString("resourcePath");
			serviceRequestId = b.getLong("serviceRequestId");
			designDetail = b.getParcelable("vr_detail");
			String residentialAddress = b.getString("RESIDENTIAL_ADDRESS");
			plotDetail = (VRDesignLibraryDetailResult) b.getSerializable("VR_PLOT_DETAIL");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking one toggle unchecks the other four, so at most one slot is on. Those
		// setChecked(false) calls re-enter this method with isChecked false, which does nothing,
		// so the calls do not cascade. Unchecking the active toggle leaves no slot selected.
		switch (buttonView.getId()) {
			case R.id.nine_to_ten:
				if (isChecked) {
					tenToEleven.setChecked(false);
					twoToThree.setChecked(false);
					threeToFour.setChecked(false);
					fourToFive.setChecked(false);
				}
				break;
			case R.id.ten_to_eleven:
				if (isChecked) {
					nineToTen.setChecked(false);
					twoToThree.setChecked(false);
					threeToFour.setChecked(false);
					fourToFive.setChecked(false);
				}
				break;
			case R.id.two_to_three:
				if (isChecked) {
					nineToTen.setChecked(false);
					tenToEleven.setChecked(false);
					threeToFour.setChecked(false);
					fourToFive.setChecked(false);
				}
				break;
			case R.id.three_to_four:
				if (isChecked) {
					nineToTen.setChecked(false);
					tenToEleven.setChecked(false);
					twoToThree.setChecked(false);
					fourToFive.setChecked(false);
				}
				break;
			case R.id.four_to_five:
				if (isChecked) {
					nineToTen.setChecked(false);
					tenToEleven.setChecked(false);
					twoToThree.setChecked(false);
					threeToFour.setChecked(false);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back_image:
				finish();
				break;
			case R.id.calendar_image:
			case R.id.date_visit:
				dateVisit.setEnabled(true);
				if (dialogAllowed) {
					dialogAllowed = false;
					// The dialog opens on the field calendar's date, which is the last picked date
					// once one has been set.
					DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
					dialog.setOnCancelListener(cancelListener);
					// Two days in milliseconds: 1000*60*60*24*2 = 172,800,000. This fits in an int
					// before it is added to the long time, and it stops dates earlier than two
					// days from now from being picked.
					dialog.getDatePicker().setMinDate(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 2);//Adding two days from current date.
					dialog.show();
				}

				break;
			case R.id.next_button:
				// Reset before reading the toggles so a slot from an earlier tap does not survive.
				// If several were checked, the first in the if-chain order would win, though
				// onCheckedChanged keeps at most one on.
				timeSlot = null;
				if (nineToTen.isChecked()) {
					timeSlot = "9:30-10:30 am";
				} else if (tenToEleven.isChecked()) {
					timeSlot = "10:30-11:30 am";
				} else if (twoToThree.isChecked()) {
					timeSlot = "2:30-3:30 pm";
				} else if (threeToFour.isChecked()) {
					timeSlot = "3:30-4:30 pm";
				} else if (fourToFive.isChecked()) {
					timeSlot = "4:30-5:30 pm";
				}
				// Validation runs in a fixed order, address, then date, then slot, and shows only
				// the first failing message.
				if (com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(addressInput)) {
					AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please add residential address.", 2);
				} else if (com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(dateVisit)) {
					AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select date of visit.", 2);
				} else if (timeSlot == null) {
					AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select time slot.", 2);
				} else {
					// All extras received from the launching intent are passed on with the chosen
					// slot, the date text and the address text; the type extra marks the flow as a
					// VR visit.
					Intent intent = new Intent(ScheduleVRVisitActivity.this, InitialPaymentActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("ubsStoreInfo", ubsStore);
					bundle.putString("timeSlot", timeSlot);
					bundle.putString("visitDate", dateVisit.getText().toString());
					bundle.putString("resourcePath", resourcePath);
					bundle.putLong("serviceRequestId", serviceRequestId);
					bundle.putParcelable("vr_detail", designDetail);
					bundle.putString("RESIDENTIAL_ADDRESS", addressInput.getText().toString());
					bundle.putSerializable("VR_PLOT_DETAIL", plotDetail);
					intent.putExtra("type", "VR_VISIT");
					intent.putExtras(bundle);
					startActivity(intent);
				}
				break;
			case R.id.update_location_text:
			case R.id.residential_address_relative:
			case R.id.residential_address:
			case R.id.update_location_text_:
				// Any tap on the address area opens the address screen for a result; the reply
				// returns through onActivityResult with code 103.
				Intent intent = new Intent(ScheduleVRVisitActivity.this, GlobalAddressActivity.class);
				intent.putExtra("serviceName", "VR_VISIT");
				startActivityForResult(intent, 103);
				break;
		}
	}

	/**
	 * Writes the picked date into the field calendar, so the next dialog opens on it, and formats
	 * it with the same pattern as the default date. monthOfYear is zero-based, matching
	 * Calendar.MONTH.
	 */
	public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, monthOfYear);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
			String date = formatter.format(calendar.getTime());
			dateVisit.setText(date);
			dialogAllowed = true;
		}
	};

	/**
	 * Attached to each date dialog; its behaviour is defined in ScheduleVRCancelListener, which
	 * receives this activity.
	 */
	public final DialogInterface.OnCancelListener cancelListener = new ScheduleVRCancelListener(this);

	public final void refreshServiceAvailability() {
		// With no cached address, the update-location view is shown and the other two layouts are
		// hidden, so the user must pick an address first.
		if (!TextUtils.isEmpty(preferencesHelper.getCacheAddress())) {

			addressInput.setText(preferencesHelper.getCacheAddress());

			// If an address is cached but its pincode is empty, or the network is unavailable, the
			// address is shown but no request is sent and the layouts stay as they were.
			if (!TextUtils.isEmpty(preferencesHelper.getCacheAddressPincode())) {
				String pincode = preferencesHelper.getCacheAddressPincode();
				if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
					// The request carries a single service id, 3, plus the persona and pincode set
					// from preferences. This activity is passed as the CheckServiceAvailable
					// receiver for the reply, and the loader view is handed over with the request.
					ServiceRequest request = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
					ArrayList<Long> services = new ArrayList<Long>(Collections.singletonList(3l));
					request.setServiceId(services);
					com.android.tools.r8.AppHelpers.setRequestPersonaAndPincode(preferencesHelper, request, pincode);
					ServiceCommunicator.Companion.sendRequest(this, request, loaderView);
				}
			}

		} else {
			updateLocationView.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.GONE);
			serviceCheckLayout.setVisibility(View.GONE);
		}
	}

}
