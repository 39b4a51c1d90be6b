/*
 * Collects household size for a plan request: infants, kids, adults and senior citizens are edited
 * with plus/minus buttons while a running total is kept beside them. On start the counters come
 * from the shared PlansRoomSingletonClass when it holds a positive member count; otherwise they
 * are requested from the server by service request id. The next arrow writes the shown values back
 * into the singleton and saves them as a draft. The save-draft callback then logs analytics and
 * either returns a result to the caller (refresh mode) or opens the rough-sketch screen held in
 * nextIntent.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FamilyData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Locale;

public class PlansFamilyDetailActivity extends BaseActivity implements View.OnClickListener,
    CommonApiClass.ReturnSaveDraftInterface {

  public static final String className = PlansFamilyDetailActivity.class.getSimpleName();
  public AppCompatTextView titleText;
  public ImageView nextArrow, prevArrow;
  public CheckBox seniorCitizenCheckBox;
  public ImageView babiesMinusImage, babiesPlusImage;
  public ImageView childrenMinusImage, childrenPlusImage;
  public ImageView adultsMinusImage, adultsPlusImage;
  public ImageView olderMinusImage, olderPlusImage;
  public TextView babiesValue, childrenValue, adultsValue, olderValue, totalMemberText;
  /**
   * Running total shown in totalMemberText. Each plus or minus tap moves it by one together with
   * one category counter. It is reset from the stored or fetched member count, not recomputed from
   * the four counters.
   */
  public int memberCount = 0;

  public ProgressBar progressBar;
  public AppCompatImageView shareIcon, closeIcon;
  /**
   * Read from the "refresh" int extra. A value of 1 means the screen edits existing details and
   * hands back a result; any other value, default 0, means the forward flow to the rough-sketch
   * screen.
   */
  public int isRefresh = 0;
  public UtecLoaderView loaderView;
  /**
   * Destination started by onSaveDraftResponse in the forward flow. It must be assigned before
   * saveDraft is called, because the response callback reads it.
   */
  public Intent nextIntent = new Intent();

  /**
   * Runs when the draft save returns. It builds labelled strings from the on-screen values, e.g.
   * "Kids 2" for a displayed 2, and sends the same four values to the cleverTapApi client and
   * FacebookUtils under one event name. It then branches on isRefresh.
   */
  @Override
  public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
    String infantCount = "Infants " + babiesValue.getText().toString();
    String childCount = "Kids " + childrenValue.getText().toString();
    String adultCount = "Adults " + adultsValue.getText().toString();
    String seniorCount = "SeniorCitizens" + olderValue.getText().toString();
    HashMap<String, String> adjust_value = new HashMap<>();
    adjust_value.put("SeniorCitizens", seniorCount);
    HashMap<String, Object> amplitut_value = new HashMap<>();
    amplitut_value.put("SeniorCitizens", seniorCount);
    adjust_value.put("Infants", infantCount);
    amplitut_value.put("Infants", infantCount);
    adjust_value.put("Kids", childCount);
    amplitut_value.put("Kids", childCount);
    adjust_value.put("Adults", adultCount);
    amplitut_value.put("Adults", adultCount);
    BaseApplication.cleverTapApi.pushEvent("Family information", amplitut_value);
    FacebookUtils.logEvent("Family information", adjust_value, PlansFamilyDetailActivity.this);
    // Refresh mode returns the caller's own intent with "familyDetails" set to "yes" and
    // RESULT_OK, then closes. overridePendingTransition is called right after finish so the fade
    // applies to this closing.
    if (isRefresh == 1) {
      Intent resultIntent = getIntent();
      resultIntent.putExtra("familyDetails","yes");
      setResult(Activity.RESULT_OK, resultIntent);
      finish();
      overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    } else {
      // Forward flow: opens the rough-sketch screen prepared in onClick.
      startActivity(nextIntent);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the process-wide default locale to English before the layout is inflated. This affects
    // every later locale-dependent call in the app process, not just this screen.
    Locale.setDefault(new Locale("en"));
    setContentView(R.layout.activity_plans_family_details);

    // Logs that the service details step was submitted, tagged "2D" with this screen's name and
    // the current service request id. The String-valued map gets the id as text; the Object-valued
    // map gets the long itself.
    HashMap<String, String> adjust_value = new HashMap<>();
    adjust_value.put("ServiceName", "2D");
    HashMap<String, Object> amplitut_value = new HashMap<>();
    amplitut_value.put("ServiceName", "2D");
    adjust_value.put("ScreenName", "Family Details");
    amplitut_value.put("ScreenName", "Family Details");
    adjust_value.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
    amplitut_value.put("SRID", (PlansRoomSingletonClass.getInstance().getServiceRequestId()));
    BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", amplitut_value);
    FacebookUtils.logEvent("Service Details Submitted", adjust_value, PlansFamilyDetailActivity.this);

    titleText = findViewById(R.id.tv_title);
    nextArrow = findViewById(R.id.next_arrow_iv);
    prevArrow = findViewById(R.id.prev_arrow_iv);
    babiesMinusImage = findViewById(R.id.babies_minus_img);
    babiesPlusImage = findViewById(R.id.babies_plus_img);
    childrenMinusImage = findViewById(R.id.children_minus_img);
    childrenPlusImage = findViewById(R.id.children_plus_img);
    adultsMinusImage = findViewById(R.id.adults_minus_img);
    adultsPlusImage = findViewById(R.id.adults_plus_img);
    olderMinusImage = findViewById(R.id.older_minus_img);
    olderPlusImage = findViewById(R.id.older_plus_img);
    babiesValue = findViewById(R.id.txt_babies_value);
    childrenValue = findViewById(R.id.txt_children_value);
    adultsValue = findViewById(R.id.txt_adults_value);
    olderValue = findViewById(R.id.txt_older_value);
    totalMemberText = findViewById(R.id.total_member_text);
    progressBar = findViewById(R.id.progress_bar);
    progressBar = findViewById(R.id.progressbar);
    shareIcon = findViewById(R.id.iv_right);
    closeIcon = findViewById(R.id.iv_close);
    seniorCitizenCheckBox = findViewById(R.id.cbSeniorCitizen);
    loaderView = findViewById(R.id.utec_loader_view);
    titleText.setText(R.string.family_details);
    nextArrow.setOnClickListener(this);
    prevArrow.setOnClickListener(this);
    babiesPlusImage.setOnClickListener(this);
    babiesMinusImage.setOnClickListener(this);
    childrenPlusImage.setOnClickListener(this);
    childrenMinusImage.setOnClickListener(this);
    adultsPlusImage.setOnClickListener(this);
    adultsMinusImage.setOnClickListener(this);
    olderPlusImage.setOnClickListener(this);
    olderMinusImage.setOnClickListener(this);
    shareIcon.setOnClickListener(this);
    closeIcon.setOnClickListener(this);

    // Checkbox changes go to a separate listener class that holds this activity.
    seniorCitizenCheckBox.setOnCheckedChangeListener(new PlansFamilyCheckedListener(this));

    if (getIntent() != null) {
      isRefresh = getIntent().getIntExtra("refresh", 0);
    }
    // Prefill rule: a stored member count that is non-null and above zero fills the views from the
    // singleton. A null count, or a count of zero or less such as "0", calls fetchFamilyDetails
    // instead.
    if (PlansRoomSingletonClass.getInstance().getFamilyDetails().getMemberCount() != null) {
      if (Integer.parseInt(PlansRoomSingletonClass.getInstance().getFamilyDetails().getMemberCount()) > 0) {
        FamilyDetails object = PlansRoomSingletonClass.getInstance().getFamilyDetails();
        // Each field is copied only when non-empty, so the layout's default text stays for missing
        // ones. memberCount is reset to the stored total so later taps continue from it. The catch
        // keeps a bad number from aborting onCreate.
        try {

          if (!TextUtils.isEmpty(object.getInfants())) {
            babiesValue.setText(object.getInfants());
          }

          if (!TextUtils.isEmpty(object.getKids())) {
            childrenValue.setText(object.getKids());
          }
          if (!TextUtils.isEmpty(object.getAdults())) {
            adultsValue.setText(object.getAdults());
          }
          if (!TextUtils.isEmpty(object.getSeniorCitizens())) {
            olderValue.setText(object.getSeniorCitizens());
          }
          if (!TextUtils.isEmpty(object.getMemberCount())) {
            totalMemberText.setText(object.getMemberCount());
            memberCount = Integer.parseInt(object.getMemberCount());
          }
          seniorCitizenCheckBox.setChecked(object.getIsSeniorCitizenFriendly());
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        fetchFamilyDetails();
      }
    } else {
      fetchFamilyDetails();
    }
    // Summary loading starts on every opening of the screen, whichever prefill branch ran.
    AppPreferences.loadPlansSummary(this, progressBar);
  }

  @Override
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {

      case R.id.babies_plus_img:
        incrementCount(babiesValue);
        break;

      case R.id.babies_minus_img:
        decrementCount(babiesValue);
        break;

      case R.id.children_plus_img:
        incrementCount(childrenValue);
        break;

      case R.id.children_minus_img:
        decrementCount(childrenValue);
        break;

      case R.id.adults_plus_img:
        incrementCount(adultsValue);
        break;

      case R.id.adults_minus_img:
        decrementCount(adultsValue);
        break;

      case R.id.older_plus_img:
        incrementCount(olderValue);
        // Adding a senior citizen also ticks the senior-friendly box; removing one leaves the box
        // unchanged.
        seniorCitizenCheckBox.setChecked(true);
        break;

      case R.id.older_minus_img:
        decrementCount(olderValue);
        break;

      case R.id.prev_arrow_iv:
        onBackPressed();
        break;

      case R.id.next_arrow_iv:
        // Exactly what is on screen, including the total text, is stored in the shared singleton
        // before any network check. The values are therefore kept even when offline and no save
        // happens.
        FamilyDetails familyDetails = new FamilyDetails();
        familyDetails.setInfants(babiesValue.getText().toString());
        familyDetails.setKids(childrenValue.getText().toString());
        familyDetails.setAdults(adultsValue.getText().toString());
        familyDetails.setSeniorCitizens(olderValue.getText().toString());
        familyDetails.setMemberCount(totalMemberText.getText().toString());
        familyDetails.setIsSeniorCitizenFriendly(seniorCitizenCheckBox.isChecked());
        seniorCitizenCheckBox.isChecked();
        PlansRoomSingletonClass.getInstance().setFamilyDetails(familyDetails);
        if (isRefresh == 1) {
          // The loader is shown through runOnUiThread with a separate runnable class. Only when
          // the network is available is the draft saved, with service tab "family_details".
          // nextIntent is cleared because the response handler finishes in refresh mode rather
          // than starting it.
          runOnUiThread(new PlansFamilyLoaderRunnable(this));
          if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            nextIntent = null;
            FamilyDetails familyDetailsClone = copyFamilyDetails();
            SaveDraftRequestThreeD requestObject = new SaveDraftRequestThreeD();
            requestObject.setFamilyDetails(familyDetailsClone);
            requestObject.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            requestObject.setServiceTab("family_details");
            CommonApiClass.saveDraft(this, requestObject, loaderView);
          }
        } else {
          // Forward flow: the next screen receives the singleton's twodObjectMain as an extra. It
          // is kept in nextIntent and started only when the save-draft response arrives.
          Intent familyRoughSketchDetailIntent = new Intent(this, PlansRoughSketchDetailActivity.class);
          familyRoughSketchDetailIntent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().twodObjectMain);
          this.nextIntent = familyRoughSketchDetailIntent;
          if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            FamilyDetails familyDetailsClone = copyFamilyDetails();
            SaveDraftRequestThreeD requestObject = new SaveDraftRequestThreeD();
            requestObject.setFamilyDetails(familyDetailsClone);
            requestObject.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            requestObject.setServiceTab("family_details");
            CommonApiClass.saveDraft(this, requestObject, loaderView);
            // Request_Type is put into adjustInfo(), then read back from it with Mobile_Number and
            // Location as callback parameters of this Adjust event.
            AdjustEvent event = new AdjustEvent("te04s1");
            adjustInfo().put("Request_Type", "Family Details");
            event.addCallbackParameter("Mobile_Number", adjustInfo().get("Mobile_Number"));
            event.addCallbackParameter("Location", adjustInfo().get("Location"));
            event.addCallbackParameter("Request_Type", adjustInfo().get("Request_Type"));
            Adjust.trackEvent(event);
          }
        }

        break;

      case R.id.iv_right:
        BottomSheetShareInformationOnCall dialog = new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false);
        dialog.show(getSupportFragmentManager(), "");
        break;
      case R.id.iv_close:
        if (isRefresh == 1) {
          onBackPressed();
        } else {
          // Outside refresh mode, closing returns to the requirements main screen.
          // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of it in the
          // task, and finish() drops this one.
          intent = new Intent(this, RequirementsMainScreenActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          startActivity(intent);
          finish();
        }
        break;
    }

  }

  /**
   * Builds a new FamilyDetails from the singleton's current one, field by field, so the save
   * request holds its own object rather than the singleton's. It must run after setFamilyDetails
   * so it picks up the values just entered.
   */
  public final FamilyDetails copyFamilyDetails() {
    FamilyDetails familyDetailsClone = new FamilyDetails();
    familyDetailsClone.setAdults(PlansRoomSingletonClass.getInstance().getFamilyDetails().getAdults());
    familyDetailsClone.setSeniorCitizens(PlansRoomSingletonClass.getInstance().getFamilyDetails().getSeniorCitizens());
    familyDetailsClone.setInfants(PlansRoomSingletonClass.getInstance().getFamilyDetails().getInfants());
    familyDetailsClone.setKids(PlansRoomSingletonClass.getInstance().getFamilyDetails().getKids());
    familyDetailsClone.setMemberCount(PlansRoomSingletonClass.getInstance().getFamilyDetails().getMemberCount());
    familyDetailsClone.setIsSeniorCitizenFriendly(PlansRoomSingletonClass.getInstance().getFamilyDetails().getIsSeniorCitizenFriendly());
    return familyDetailsClone;
  }

  /**
   * Requests family members for the current service request id, sent as the "serviceRequestId"
   * query parameter; results go to PlansFamilyDetailResponseListener, which holds this activity. A
   * RestError thrown while issuing the call shows the generic error toast, and no network shows
   * the no-internet toast.
   */
  public final void fetchFamilyDetails() {
    if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
      SimpleGetRequest restRequest = new SimpleGetRequest();
      restRequest.getQueryParams().put("serviceRequestId", PlansRoomSingletonClass.getInstance().getServiceRequestId());
      try {
        UserProfileServiceCommunicator.initInstance(getApplicationContext()).getFamilyMembersSimple(restRequest, new PlansFamilyDetailResponseListener(this));
      } catch (RestError e) {
        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
      }
    } else {
      AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message));
    }
  }

  /**
   * Lowers a category and the total by one only when the category is above zero, so counts never
   * drop below 0. For example, "0" stays "0" and the total is unchanged. The text must already
   * hold an integer.
   */
  public final void decrementCount(TextView tv) {
    int count = Integer.parseInt(tv.getText().toString());
    if (count != 0) {
      memberCount--;
      --count;
      tv.setText("" + count);
      totalMemberText.setText(memberCount + "");
    }
  }

  /**
   * Blank or whitespace-only text counts as 0, so the first tap shows "1". For example, babies "2"
   * with memberCount 5 becomes "3" and the total shows "6". There is no upper limit.
   */
  public final void incrementCount(TextView tv) {
    int count = 0;
    if (!TextUtils.isEmpty(tv.getText().toString().trim())) {
      count = Integer.parseInt(tv.getText().toString().trim());
    }
    memberCount++;
    ++count;
    tv.setText(count + "");
    totalMemberText.setText(memberCount + "");
  }

  /**
   * Fills the views from server data, overwriting each field only when its value is non-empty. Any
   * non-empty senior value also ticks the senior-friendly box. memberCount is reset from the
   * server total; a malformed number is caught and printed, leaving fields set before it in place.
   * Null data changes nothing.
   */
  public final void populateFamilyData(FamilyData data) {
    String message = "setFamilyData: " + data;
    if (data != null) {
      try {
        if (!TextUtils.isEmpty(data.getInfant())) {
          babiesValue.setText(data.getInfant());
        }
        if (!TextUtils.isEmpty(data.getChildren())) {
          childrenValue.setText(data.getChildren());
        }
        if (!TextUtils.isEmpty(data.getAdults())) {
          adultsValue.setText(data.getAdults());
        }
        if (!TextUtils.isEmpty(data.getSeniorCitizen())) {
          olderValue.setText(data.getSeniorCitizen());
          seniorCitizenCheckBox.setChecked(true);
        }
        if (!TextUtils.isEmpty(data.getMemberCount())) {
          totalMemberText.setText(data.getMemberCount());
          memberCount = Integer.parseInt(data.getMemberCount());
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
