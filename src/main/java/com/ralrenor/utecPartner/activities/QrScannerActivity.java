/*
 * Lets the user redeem a code, either by scanning it with the camera through CodeScanner or by
 * typing it into a text field, and then validates it against a backend service. Typed codes go
 * through onClick, which picks a route by length and first character: product validation, a BPD
 * points claim, or referral validation. Each request hands a listener object built with this
 * activity, so results come back into methods such as handleRewardResponse and
 * showCodeStatusDialog. The fields scanMode, codeScanner, hasCameraPermission and flashOn are
 * shared by the mode toggle, the loader toggle and the lifecycle callbacks, so those fields decide
 * when the camera preview runs. onCreate must assign binding before initScanner runs, because the
 * scanner is attached to binding.scannerView.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.BpdPointsCommunicator;
import com.ralrenor.utecPartner.communicators.ReferralServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.V1RewardCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityQrScannerBinding;
import com.ralrenor.utecPartner.databinding.BpdCodeErrorPopupBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.BPDRewardModel;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.requestObjects.BpdPointsRequest;
import com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.responseObjects.BpdPointsResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject.ReferralCodeRequest;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.requestObject.ProductRewardRequest;
import com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.responseObject.ProductRewardResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.Decode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * One onClick handles every button in the layout, and the TraceMachine calls in onCreate record
 * startup time.
 */
@Instrumented
public class QrScannerActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {
	public static final String TAG = QrScannerActivity.class.getSimpleName();
	public SharedPreferencesHelper preferencesHelper;
	/**
	 * Starts true, and onStop and onDestroy set it to false; nothing in this class sets it back to
	 * true.
	 */
	public boolean isActive = true;
	/**
	 * Stays null until camera permission is held and initScanner builds it; initScanner sets
	 * hasCameraPermission true and creates the scanner in the same call, so a true flag means this
	 * is non-null.
	 */
	public com.budiyev.android.codescanner.CodeScanner codeScanner;
	public ActivityQrScannerBinding binding;
	/**
	 * Recomputed on each initScanner call; onPause and onResume rely on it before touching
	 * codeScanner.
	 */
	public boolean hasCameraPermission;
	/**
	 * True while the camera view is shown and false while the manual-entry layout is shown; only
	 * setScanMode flips it.
	 */
	public boolean scanMode = true;
	/**
	 * Kept across scanner creation, so a scanner built later by initScanner starts with the flash
	 * state the user last chose.
	 */
	public boolean flashOn = false;
	/**
	 * Read from the "flag" intent extra in onCreate and defaults to 0.
	 */
	public int launchFlag; // 1 returns to MainActivity on back

	@Override
	public void _nr_setTrace(Trace trace) {
		// Traces are entered without a parent in onCreate
	}

	/**
	 * Acts only when the requested mode differs from the current one. For example, with scanMode
	 * true, setScanMode(false) shows the entry layout and setScanMode(true) does nothing; with
	 * scanMode false, only setScanMode(true) switches back.
	 */
	public final void setScanMode(boolean checkedVal) {
		int makeTaskTintColor = androidx.core.content.ContextCompat.getColor(this, R.color.another_black);
		int welcomeAuthTintColor = androidx.core.content.ContextCompat.getColor(this, R.color.one_payu_colorPrimary);
		Drawable whiteRoundRectDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.white_bg_5dp);
		Drawable shadowGroundDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.scan_toggle_bg);
		Drawable excellentlyrDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.toggle_grey_selected);
		if (scanMode && !checkedVal) {
			binding.toggleLayout.setBackground(whiteRoundRectDrawable);
			binding.enterCodeLayout.setVisibility(View.VISIBLE);
			binding.scannerView.setVisibility(View.GONE);
			// The camera is freed before it is hidden; the scanner is null if permission was never
			// granted.
			if (codeScanner != null) {
				codeScanner.releaseResources();
				codeScanner.stopPreview();
			}
			binding.scanCode.setBackground(null);
			binding.scanCode.setTextColor(makeTaskTintColor);
			binding.enterCode.setTextColor(welcomeAuthTintColor);
			binding.enterCode.setBackground(excellentlyrDrawable);
			binding.scannerView.setVisibility(View.GONE);
			// XOR with true negates the flag, so it becomes false here and true in the other
			// branch.
			scanMode ^= true;
		} else if (!scanMode && checkedVal) {
			binding.enterCodeLayout.setVisibility(View.GONE);
			binding.enterCode.setBackground(null);
			binding.scannerView.setVisibility(View.VISIBLE);
			binding.toggleLayout.setBackground(shadowGroundDrawable);
			binding.enterCode.setTextColor(makeTaskTintColor);
			binding.scanCode.setTextColor(welcomeAuthTintColor);
			binding.scanCode.setBackground(whiteRoundRectDrawable);
			binding.scannerView.setVisibility(View.VISIBLE);
			// Restarts the existing preview, builds a new scanner, or asks for camera permission,
			// depending on the permission state.
			initScanner();
			scanMode ^= true;
		}
	}

	/**
	 * While the loader is visible in scan mode the camera is released; hiding the loader restarts
	 * the preview, or builds the scanner if none exists yet.
	 */
	public final void toggleProgress(boolean enable) {
		if (enable) {
			if (scanMode) {
				if (codeScanner != null)
					codeScanner.releaseResources();
			}
			binding.utecLoaderView.setVisibility(View.VISIBLE);
		} else {
			if (scanMode) {
				if (codeScanner != null)
					codeScanner.startPreview();
				else
					initScanner();
			}
			binding.utecLoaderView.setVisibility(View.GONE);
		}
	}

	/**
	 * Posted through runOnUiThread so that listener callbacks running off the main thread can call
	 * it.
	 */
	public final void showMessage(final String message) {
		this.runOnUiThread(new ShowMessageRunnable(this, message));
	}

	/**
	 * Keeps only the text before the first newline, trimmed, so "P12345678901\nextra" becomes
	 * "P12345678901". The V1RewardCommunicator singleton is created lazily under a class lock so
	 * that concurrent callers share one instance.
	 */
	public final void verifyDealerProduct(String codeString) {
		if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
			try {
				this.showLoading();
				ProductRewardRequest productRewardRequest = new ProductRewardRequest();
				productRewardRequest.setAppId(null);
				String code = codeString.trim();
				if (codeString.contains("\n")) {
					int myHashnX = codeString.indexOf("\n");
					code = codeString.substring(0, myHashnX);
					productRewardRequest.setCode(code.trim());
				} else {
					productRewardRequest.setCode(codeString.trim());
				}
				productRewardRequest.setCode(code.trim());
				String finalCode = code;
				Context applicationContext = getApplicationContext();
				V1RewardCommunicator communicator;
				synchronized (V1RewardCommunicator.class) {
					if (V1RewardCommunicator.instance == null) {
						V1RewardCommunicator.instance = new V1RewardCommunicator(applicationContext);
					}
					communicator = V1RewardCommunicator.instance;
				}
				communicator.validateProductCode(productRewardRequest, new QrScannerRewardListener(this, finalCode));
			} catch (final Exception e) {
				this.hideLoading();
				e.getMessage();
			}
		} else {
			AndroidDesignHelper.showCenteredToast(this, this.getResources().getString(R.string.common_no_internet_message));
		}


	}

	/**
	 * The superclass call ends this screen; with launchFlag 1 it also opens MainActivity.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (launchFlag == 1) {
			Intent intent = new Intent(QrScannerActivity.this, MainActivity.class);
			startActivity(intent);
		} else {
			finish();
		}
	}

	@SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.exit_icon_black:
			case R.id.exit_icon:
				finish();
				break;
			case R.id.scan_code:
				setScanMode(true);
				break;
			case R.id.enter_code:

				setScanMode(false);
				break;



			// The length checks use the trimmed text. "ABC123" (6 characters) goes to referral
			// validation, "P00000000001" goes to a product route, and "X00000000001" gets the
			// toast. verifyReferralCode receives the untrimmed text and trims it itself.
			case R.id.verify_code:
				String codeString = binding.codeEditText.getText().toString();
				if (codeString != null && !TextUtils.isEmpty(codeString.trim()) && codeString.trim().length() > 0) {
					// 12-character codes are product codes, anything else is a referral code
					if (codeString.trim().length() != 12) {
						verifyReferralCode(codeString);
					} else if (codeString.trim().charAt(0) == 'P') {
						// Calling equals on the literal means a null profession falls through to
						// claimBpdCode instead of throwing.
						if ("dealerRetailer".equals(preferencesHelper.getUserProfession())) {
							verifyDealerProduct(codeString.trim());
						} else {
							claimBpdCode(codeString.trim());
						}

					} else {
						AndroidDesignHelper.showCenteredToast(QrScannerActivity.this, "Enter proper product code");
					}

				} else {
					AndroidDesignHelper.showLongToast(this, "Enter the proper code");
				}
				break;
			// The flash is toggled only when a scanner exists and permission is held; otherwise
			// flashOn is left unchanged.
			case R.id.flash_icon:
				if (codeScanner != null && hasCameraPermission) {
					flashOn = !flashOn;
					codeScanner.setFlashEnabled(flashOn);
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TraceMachine.startTracing("QrScannerActivity");
		// Enters the trace once; a NoSuchFieldError skips it. The exitMethod call at the end of
		// onCreate closes this trace.
		while (true) {
			try {
				TraceMachine.enterMethod(null, "QrScannerActivity#onCreate", null);
				break;
			} catch (NoSuchFieldError e) {
			    break;
			}
		}
		super.onCreate(savedInstanceState);

		// Inflated with no parent and then bound. binding has to exist before initScanner, which
		// reads scannerView.
		View view = LayoutInflater.from(this).inflate(R.layout.activity_qr_scanner, null);
		binding = ActivityQrScannerBinding.bind(view);
		preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
		setContentView(binding.getRoot());
		binding.exitIcon.setOnClickListener(this);
		binding.exitIconBlack.setOnClickListener(this);
		binding.scanCode.setOnClickListener(this);
		binding.enterCode.setOnClickListener(this);
		binding.flashIcon.setOnClickListener(this);
		binding.verifyCode.setOnClickListener(this);
		initScanner();
		// Without a "flag" extra, launchFlag stays 0, so back only finishes the activity.
		if (getIntent() != null) {
			launchFlag = getIntent().getIntExtra("flag", 0);
		}
		TraceMachine.exitMethod();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		isActive = false;
	}

	@Override
	public void onPause() {
		// Releasing the camera in the background frees it for other apps; onResume restarts the
		// preview under the same condition.
		super.onPause();
		if (hasCameraPermission && scanMode)
			codeScanner.releaseResources();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 100 is the request code that initScanner passes. On a grant, initScanner runs again, now
		// sees the permission and builds the scanner; on a denial codeScanner stays null.
		if (requestCode == 100) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				initScanner();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (hasCameraPermission && scanMode)
			codeScanner.startPreview();
	}

	@Override
	public void onStart() {
		super.onStart();
		ApplicationStateMonitor.getInstance().activityStarted();
	}

	@Override
	public void onStop() {
		// The monitor is notified before the superclass stop runs, which mirrors onStart.
		ApplicationStateMonitor.getInstance().activityStopped();
		super.onStop();
		isActive = false;
	}

	/**
	 * msg must be non-null because equalsIgnoreCase is called on it. "claimed" and "scanned", in
	 * any case, share the claimed icon but show different strings, and any other text shows the
	 * error icon. The dialog is not cancelable, so only its two buttons close it.
	 */
	public final void showCodeStatusDialog(String msg) {
		Dialog myDialog = new Dialog(QrScannerActivity.this);
		myDialog.setCancelable(false);
		View view = LayoutInflater.from(this).inflate(R.layout.bpd_code_error_popup, null);
		Window window = myDialog.getWindow();
		BpdCodeErrorPopupBinding bpdCodeErrorPopupBinding = BpdCodeErrorPopupBinding.bind(view);
		myDialog.setContentView(bpdCodeErrorPopupBinding.getRoot());
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			window.setGravity(Gravity.CENTER);
			window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#73000000")));
		}
		if (msg.equalsIgnoreCase("claimed")) {
			bpdCodeErrorPopupBinding.statusImageQr.setImageDrawable(getResources().getDrawable(R.drawable.ic_qr_claimed_icon));
			bpdCodeErrorPopupBinding.messageText.setText(getResources().getString(R.string.already_code_scanned));
		} else if (msg.equalsIgnoreCase("scanned")) {
			bpdCodeErrorPopupBinding.statusImageQr.setImageDrawable(getResources().getDrawable(R.drawable.ic_qr_claimed_icon));
			bpdCodeErrorPopupBinding.messageText.setText(getResources().getString(R.string.already_scanned));
		} else {
			bpdCodeErrorPopupBinding.statusImageQr.setImageDrawable(getResources().getDrawable(R.drawable.ic_qr_error_icon));
			bpdCodeErrorPopupBinding.messageText.setText(getResources().getString(R.string.invalid_code_scanned));
		}
		bpdCodeErrorPopupBinding.closePopupIcon.setOnClickListener(new QrScannerDismissClickListener(this, myDialog));
		bpdCodeErrorPopupBinding.scanQrCodeButton.setOnClickListener(new CodeStatusActionClickListener(this, myDialog));
		myDialog.show();
	}

	/**
	 * Three cases: permission held with a scanner present restarts its preview; permission held
	 * with no scanner builds and starts one; no permission requests it.
	 */
	public void initScanner() {
		hasCameraPermission = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
		if (hasCameraPermission) {
			if (codeScanner != null)
				codeScanner.startPreview();
			else {
				codeScanner = new com.budiyev.android.codescanner.CodeScanner(this, binding.scannerView);
				codeScanner.setDecodeCallback(new QrScanResultListener(this));
				codeScanner.setFlashEnabled(flashOn);
				// ALL_FORMATS makes the scanner decode every barcode type it supports, not only
				// QR.
				codeScanner.setFormats(com.budiyev.android.codescanner.CodeScanner.ALL_FORMATS);
				binding.scannerView.setOnClickListener(new QrScannerStartClickListener(this));
				codeScanner.startPreview();
			}
		} else {
			String[] permissions = new String[]{Manifest.permission.CAMERA};
			// The answer arrives in onRequestPermissionsResult with request code 100.
			ActivityCompat.requestPermissions(QrScannerActivity.this, permissions, 100);
		}
	}

	public final void hideLoading() {
		this.runOnUiThread(new QrScannerLoaderRunnable(this));
	}

	public final void showLoading() {
		this.runOnUiThread(new QrScannerLoaderRunnable2(this));
	}

	/**
	 * The request combines the stored email and mobile number, the code before any newline, the
	 * userId from the auth token payload, and the stored profession and username, each defaulting
	 * to an empty string when null.
	 */
	public final void claimBpdCode(String codeData) {

		if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
			BpdPointsRequest bpdPointsRequest = new BpdPointsRequest();
			SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
			bpdPointsRequest.setEmail(preferencesHelper.getUserEmail());
			if (codeData.contains("\n")) {
				int myHashnX = codeData.indexOf("\n");
				String code = codeData.substring(0, myHashnX);
				code = code.trim();
				bpdPointsRequest.setCode(code);
			} else {
				bpdPointsRequest.setCode(codeData.trim());
			}


			bpdPointsRequest.setContact_no(preferencesHelper.getMobileNumber());
			String encodedJwtToken, userName, userProfession;
			try {
				encodedJwtToken = AccountManagerHelper.getOrCreateInstance(getApplicationContext()).getAuthToken(true);
				// The decoded payload is parsed as JSON; if it has no "userId" key, getString
				// throws and the catch block shows the generic error.
				String bodyBase = Decode.decodeJwtPayload(encodedJwtToken);
				JSONObject jasonObject = new JSONObject(bodyBase);
				String userId = jasonObject.getString("userId");
				bpdPointsRequest.setUser_id(userId);

				userProfession = (preferencesHelper.getUserProfession() != null) ? preferencesHelper.getUserProfession() : "";
				bpdPointsRequest.setUser_type(userProfession);

				userName = (preferencesHelper.getUserName() != null) ? preferencesHelper.getUserName() : "";
				bpdPointsRequest.setUsername(userName);

				// The loader appears only after every request field is set, and the catch block
				// calls hideLoading in case it was already shown.
				binding.utecLoaderView.showUtecLoader(this);
				BpdPointsCommunicator communicator = BpdPointsCommunicator.getOrCreate(getApplicationContext());
				QrScannerResponseListener2 listener = new QrScannerResponseListener2(this);
				bpdPointsRequest.setAppId(null);
				bpdPointsRequest.setApp_id("APP_ID_PLACEHOLDER");
				NetworkManager manager = NetworkManager.getOrCreateInstance(communicator.context);
				manager.executeRequest(Request.Method.POST, "https://rewards-api.example/v1/rewards/claim", bpdPointsRequest,
						BpdPointsResponse.class, Boolean.FALSE, Boolean.TRUE,
						BpdPointsResponse.class.getSimpleName(), Boolean.TRUE, listener);
			} catch (Exception e) {
				hideLoading();
				showMessage(getString(R.string.f_something_went_wrong));
				e.getMessage();
			}
		} else {
			AndroidDesignHelper.showCenteredToast(this, this.getResources().getString(R.string.common_no_internet_message));
		}
	}

	/**
	 * When offline, this path reports through showMessage rather than a centered toast as the
	 * other routes do.
	 */
	public final void verifyReferralCode(String referralCode) {
		if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
			ReferralCodeRequest referralCodeRequest = new ReferralCodeRequest();
			referralCodeRequest.setReferral_code(referralCode.trim());
			try {
				this.showLoading();
				ReferralServiceCommunicator.getOrCreateInstance(getApplicationContext()).validateReferralCode(referralCodeRequest, new ReferralCodeResponseListener(this));

			} catch (Exception e) {
				this.hideLoading();
				e.getMessage();
			}
		} else {
			this.showMessage(getString(R.string.common_no_internet_message));
		}
	}

	/**
	 * Builds a single query of type "searchAllFields" whose only value is the mobile number, with
	 * offset and limit both 0, and passes the category to the listener.
	 */
	public final void searchByMobile(String mobile_number, QueryCategory query) {
		this.showLoading();
		GetSearchRequest getSearchRequest = new GetSearchRequest();
		getSearchRequest.setOffset(0l);
		getSearchRequest.setLimit(0l);
		QueryObject queryObject = new QueryObject();
		queryObject.setType("searchAllFields");
		queryObject.setValue(Collections.singletonList(mobile_number));
		getSearchRequest.setQuery(Collections.singletonList(queryObject));
		if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
			try {
				this.showLoading();
				SearchServiceCommunicator.create(getApplicationContext()).searchGeneral(getSearchRequest, new SearchResponseListener(this, query));
			} catch (RestError error) {
				this.showMessage(getString(R.string.f_something_went_wrong));
			} finally {
				// Runs as soon as searchGeneral returns or throws RestError. Other exception types
				// propagate to the caller after this line runs.
				hideLoading();
			}
		} else {
			hideLoading();
			AndroidDesignHelper.showLongToast(this, getString(R.string.common_no_internet_message));
		}
	}

	/**
	 * Stored reward entries are keyed by code. If productRefNo is among them, the "scanned" dialog
	 * appears; otherwise the reward screen opens. For example, with stored codes P1 and P2 and
	 * productRefNo P2, the dialog is shown. An empty stored list never sets isHashmap, so it
	 * always leads to the reward screen.
	 */
	public final void handleRewardResponse(ProductRewardResponse productRewardResponse, String productRefNo) {
		SharedPreferencesHelper myPrefConfig = SharedPreferencesHelper.getOrCreateInstance(this);
		List<BPDRewardModel> rewardDataList = myPrefConfig.getBpdRewardList(this);
		rewardDataList.size();
		HashMap<String, BPDRewardModel> hashSet = new HashMap<>();
		boolean isHashmap = false;
		for (BPDRewardModel att : rewardDataList) {
			hashSet.put(att.getCode(), att);
		}
		for (BPDRewardModel att : rewardDataList) {
			if (hashSet.containsKey(productRefNo)) {
				isHashmap = true;
			} else {
				hashSet.put(att.getCode(), att);
			}
		}

		if (isHashmap) {
			showCodeStatusDialog("scanned");
		} else {
			Bundle bpdRewardData = new Bundle();
			// The reward screen reads the response under "bpd_product_detail" and the code under
			// "bpd_code", so these keys must match there.
			bpdRewardData.putSerializable("bpd_product_detail", productRewardResponse);
			Intent intent = new Intent(QrScannerActivity.this, BPDRewardActivity.class);
			intent.putExtra("bpd_code", productRefNo);
			intent.putExtras(bpdRewardData);
			startActivity(intent);
			// Finishing here means back from the reward screen does not return to the scanner.
			finish();
		}

	}
}
