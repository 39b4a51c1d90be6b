/*
 * Shows one customer's design request and lets the user ask for a 3D version of it. onCreate reads
 * the request id and customer contact from the launching intent, then posts a detail fetch whose
 * reply goes to MyDesignThreeDPlanListener. The radio buttons swap the rough-sketch, 2D or 3D
 * image set into the ViewPager through showImages, and the zoom button opens the whole current set
 * in VrDesignLibraryImageListActivity. designDetail is never assigned in this class, and the zoom,
 * radio and request actions each do nothing until it is non-null. onSavedAddressSelected caches an
 * address, and submitDesignRequest later reads its pincode from that cache.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VrDesignZoomImageAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyDesignThreeDPlanActivity extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener {
  public static final String TAG = "SummaryPlanDetailActivity";
  /**
   * Refilled in place by showImages rather than replaced, so anything holding this list reference
   * sees the new contents.
   */
  public final List<String> imagePaths = new ArrayList<>();
  /**
   * After showImages runs, this holds exactly one label, which covers the whole image set and not
   * each image.
   */
  public final ArrayList<String> imageTypes = new ArrayList<>();
  public final HashMap<String, String> planParams = new HashMap<>();
  public TextView planName;
  public ImageView planDetailsImage;
  public RadioGroup radioButtonsGroup;
  public RadioButton roughSketchRadioButton, plan2dRadioButton, plan3dRadioButton;
  public RelativeLayout includeImageLayout;
  /**
   * Parsed from the customer id stored in preferences; stays 0 when none is stored.
   */
  public int customerId;
  /**
   * Read from the intent in onCreate. It is used both for the detail fetch and in the 3D request.
   */
  public long serviceRequestId;
  /**
   * Both contact fields start as "" but are overwritten with intent extras that may be null, which
   * is why later code checks for null.
   */
  public String customerName = "";
  public String customerNumber = "";
  public TextView designTypeText, userNameText, userMobNumberText, houseFamilyDetailLabel;
  public LinearLayout numberOfFloorsLinear, familyMemberLinear, ageGroupLinear, houseBudgetLinear, numberOfRoomsLinear, hidePlanDetailLayout;
  public TextView plotAddressText, numberOfFloorsText, numberOfMembersText, ageGroupText, houseBudgetText, numberOfRoomsText, viewLine;
  public ViewPager slideViewPager;
  public DotsIndicator dotsIndicator;
  public UtecLoaderView loaderView;
  public VrDesignZoomImageAdapter imageAdapter;
  /**
   * True while hidePlanDetailLayout is visible; only the plan_details_image tap toggles it.
   */
  public boolean planDetailsExpanded;
  public MyDesignDetailVr designDetail;

  /**
   * Caches the chosen address's coordinates, city, pincode and joined text in shared preferences
   * for later screens and requests.
   */
  @Override
  public void onSavedAddressSelected(long v, SaveAddressDetails res) {
    // Joins the address parts into one string, using "," as both separators.
    String address = com.android.tools.r8.AppHelpers.appendFullAddress(res, new StringBuilder(), ",", ",");
    SharedPreferencesHelper.getInstance().setCacheAddressLatitude(res.getLatitude());
    SharedPreferencesHelper.getInstance().setCacheAddressLongitude(res.getLongitude());
    SharedPreferencesHelper.getInstance().setCacheAddressCity(res.getCity());
    // The pincode is stored as text; submitDesignRequest parses it back with Long.parseLong.
    SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(res.getPincode()));
    SharedPreferencesHelper.getInstance().setCacheAddress(address);
  }

  /**
   * Routes taps by view id. Views registered here without a case, such as hidePlanDetailLayout,
   * fall through to default and do nothing.
   */
  @Override
  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
      case R.id.back_image:
        finish();
        break;
      case R.id.call_linear:
        if (customerNumber != null && !TextUtils.isEmpty(customerNumber)) {
          // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
          // call.
          intent = new Intent(Intent.ACTION_DIAL);
          intent.setData(Uri.parse("tel:" + customerNumber));
          startActivity(intent);
        } else {
          AndroidDesignHelper.showStatusToast(getApplicationContext(), "Mobile number not present.", 2);
        }
        break;
      case R.id.plan_details_image:
        // Collapsing restores the up arrow that onCreate shows initially, so the arrow matches the
        // state of the panel.
        if (planDetailsExpanded) {
          hidePlanDetailLayout.setVisibility(View.GONE);
          planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
        } else {
          hidePlanDetailLayout.setVisibility(View.VISIBLE);
          planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }
        planDetailsExpanded = !planDetailsExpanded;
        break;
      case R.id.request_button:
        // Trimmed so that a whitespace-only name such as "  " becomes "" and sends nothing.
        String planTitle = planName.getText().toString().trim();
        if (planTitle.length() > 0) {
          if (planParams != null && !planParams.isEmpty()) {
            submitDesignRequest(planTitle);
          } else {
            submitDesignRequest(planTitle);
          }
        }
        break;
      case R.id.zoom_plan_image:
        if (designDetail == null) {
          break;
        }
        // Branches are tried in the order rough sketch, layout plan, 3D. Each one matches either
        // on its radio button or on designTypeText equalling that label's string resource.
        if (roughSketchRadioButton.isChecked() || designTypeText.getText().toString().equals(getResources().
            getString(R.string.dl_rough_sketch))) {
          if (designDetail.getDesignImage() != null) {
            openImageList(designDetail.getDesignImage(), getResources().
                getString(R.string.dl_rough_sketch));
          }
        } else if (plan2dRadioButton.isChecked() || designTypeText.getText().toString().equals(getResources().
            getString(R.string.layout_plan))) {
          if (designDetail.getTwoDimensionalImages() != null) {
            openImageList(designDetail.getTwoDimensionalImages(), getResources().
                getString(R.string.layout_plan));
          }
        } else if (designDetail.getThreeDimensionalImages() != null ||
            designTypeText.getText().toString().equals(getResources().
                getString(R.string.md_plan_3d))) {
          // The string-resource label passed here becomes the "type" extra of the image list
          // screen.
          openImageList(designDetail.getThreeDimensionalImages(), getResources().
              getString(R.string.md_plan_3d));
        }
        break;
      default:
        break;
    }
  }

  /**
   * Binds the views, starts collapsed, registers click handling, then loads the request details
   * when the network is available.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vr_summary_three_d_entry);
    SharedPreferencesHelper sharedPreferencesHelper =
        SharedPreferencesHelper.getOrCreateInstance(MyDesignThreeDPlanActivity.this.getApplicationContext());
    if (sharedPreferencesHelper.getCustomerId() != null) {
      // Integer.parseInt throws NumberFormatException if the stored id is not a whole number, for
      // example "12a".
      customerId = Integer.parseInt(sharedPreferencesHelper.getCustomerId());
    }
    ImageView backImage = (ImageView) findViewById(R.id.back_image);
    TextView title = (TextView) findViewById(R.id.title);
    planName = (TextView) findViewById(R.id.plan_name);
    TextView planDetailsText = (TextView) findViewById(R.id.plan_details_text);
    slideViewPager = (ViewPager) findViewById(R.id.slideViewPager);
    ImageView zoomImage = (ImageView) findViewById(R.id.zoom_plan_image);
    dotsIndicator = (DotsIndicator) findViewById(R.id.dots_indicator);
    plotAddressText = (TextView) findViewById(R.id.plot_address_text);
    numberOfFloorsText = (TextView) findViewById(R.id.number_of_floors_text);
    numberOfMembersText = (TextView) findViewById(R.id.number_of_members_text);
    ageGroupText = (TextView) findViewById(R.id.age_group_text);
    houseBudgetText = (TextView) findViewById(R.id.house_budget_text);
    numberOfRoomsText = (TextView) findViewById(R.id.number_of_rooms_text);
    RelativeLayout viewMoreDetailLayout = (RelativeLayout) findViewById(R.id.view_more_detail_layout);
    TextView viewMoreText = (TextView) findViewById(R.id.title_text);
    hidePlanDetailLayout = (LinearLayout) findViewById(R.id.hide_plan_detail_layout);
    planDetailsImage = (ImageView) findViewById(R.id.plan_details_image);
    TextView viewTextview = (TextView) findViewById(R.id.view_textview);
    Button requestButton = (Button) findViewById(R.id.request_button);
    designTypeText = (TextView) findViewById(R.id.design_type_text);
    radioButtonsGroup = (RadioGroup) findViewById(R.id.radio_buttons_group);
    includeImageLayout = (RelativeLayout) findViewById(R.id.include_image);
    roughSketchRadioButton = (RadioButton) findViewById(R.id.rough_sketch_radio_button);
    plan2dRadioButton = (RadioButton) findViewById(R.id.plan_2d_radio_button);
    plan3dRadioButton = (RadioButton) findViewById(R.id.plan_3d_radio_button);
    CircleImageView profilePic = (CircleImageView) findViewById(R.id.profile_pic_user);
    userNameText = (TextView) findViewById(R.id.user_name_text);
    userMobNumberText = (TextView) findViewById(R.id.user_mob_number_text);
    LinearLayout callLinear = (LinearLayout) findViewById(R.id.call_linear);
    houseFamilyDetailLabel = (TextView) findViewById(R.id.house_family_detail_label);
    numberOfFloorsLinear = (LinearLayout) findViewById(R.id.number_of_floors_linear);
    familyMemberLinear = (LinearLayout) findViewById(R.id.family_member_linear);
    ageGroupLinear = (LinearLayout) findViewById(R.id.age_group_linear);
    houseBudgetLinear = (LinearLayout) findViewById(R.id.house_budget_linear);
    numberOfRoomsLinear = (LinearLayout) findViewById(R.id.number_of_rooms_linear);
    viewLine = (TextView) findViewById(R.id.view_line);
    loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

    // Starts in the collapsed state with the up arrow. The arrow changes only when
    // plan_details_image is tapped.
    planDetailsExpanded = false;
    // Arrow-up is paired with planDetailsExpanded == false; onClick flips both together.
    planDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));

    backImage.setOnClickListener(this);
    hidePlanDetailLayout.setOnClickListener(this);
    planDetailsImage.setOnClickListener(this);
    requestButton.setOnClickListener(this);
    zoomImage.setOnClickListener(this);
    callLinear.setOnClickListener(this);
    if (getIntent() != null) {
      Bundle bundle = getIntent().getExtras();
      // getLong returns 0 when the key is absent.
      serviceRequestId = bundle.getLong("serviceRequestId");
      bundle.getString("type");
      customerName = bundle.getString("CUSTOMER_NAME");
      customerNumber = bundle.getString("CUSTOMER_NUMBER");
      if (NetworkHelper.getOrCreateInstance(MyDesignThreeDPlanActivity.this.getApplicationContext()).isNetworkAvailable(true)) {
        // The loader is shown before posting. A RestError thrown while posting is handled here by
        // hiding it and showing the default error toast.
        loaderView.showUtecLoader(MyDesignThreeDPlanActivity.this);
        try {
          DesignLibraryServiceCommunicator.initialize(this.getApplicationContext()).postDesignRequestDetail
              (serviceRequestId, new MyDesignThreeDPlanListener(MyDesignThreeDPlanActivity.this));
        } catch (RestError e) {
          loaderView.dismissUtecLoader(MyDesignThreeDPlanActivity.this);
          AndroidDesignHelper.showStatusToast(getApplicationContext(),
              getResources().getString(R.string.common_default_error_message), 3);
        }
      }
      // The name and number are shown whether or not the fetch was started.
      if (customerName != null) {
        userNameText.setText(customerName);
      }
      if (customerNumber != null) {
        userMobNumberText.setText(customerNumber);
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Marks the tapped option active, with white text and the active background, and greys the other
   * two. It then shows that option's images only if designDetail has a non-empty list for it. With
   * an empty list, the highlight moves but the pager keeps the previous images.
   */
  public void onRadioButtonClicked(View view) {
    switch (view.getId()) {
      case R.id.rough_sketch_radio_button:
        roughSketchRadioButton.setTextColor(Color.parseColor("#ffffff"));
        plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
        plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
        roughSketchRadioButton.setBackgroundResource(R.drawable.radio_group_active);
        plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
        plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
        if (designDetail != null && designDetail.getDesignImage() != null &&
            designDetail.getDesignImage().size() > 0) {
          // These plain labels ("Rough Sketch", "2D", "3D") differ from the string-resource labels
          // that the zoom branch compares against.
          showImages(designDetail.getDesignImage(), "Rough Sketch");
        }
        break;
      case R.id.plan_2d_radio_button:
        plan2dRadioButton.setTextColor(Color.parseColor("#ffffff"));
        roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
        plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
        plan2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
        roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
        plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
        if (designDetail != null && designDetail.getTwoDimensionalImages() != null &&
            designDetail.getTwoDimensionalImages().size() > 0) {
          showImages(designDetail.getTwoDimensionalImages(), "2D");
        }
        break;
      case R.id.plan_3d_radio_button:
        plan3dRadioButton.setTextColor(Color.parseColor("#ffffff"));
        plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
        roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
        plan3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
        plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
        roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
        if (designDetail != null && designDetail.getThreeDimensionalImages() != null
            && designDetail.getThreeDimensionalImages().size() > 0) {
          showImages(designDetail.getThreeDimensionalImages(), "3D");
        }
        break;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * The receiving activity reads the list under "List" and the label under "type", so these keys
   * must match what it expects.
   */
  public final void openImageList(ArrayList<String> designImage, String type) {
    Intent intent = new Intent(getApplicationContext(), VrDesignLibraryImageListActivity.class);
    intent.putStringArrayListExtra("List", designImage);
    intent.putExtra("type", type);
    startActivity(intent);
  }

  /**
   * Show the 2D, Rough sketch and 3D images in ViewPager for different designs categories.
   */
  public final void showImages(List<String> imagePathsLst, String designType) {
    if (imagePaths != null) {
      // Replaces the previous contents instead of appending. For example, three rough-sketch paths
      // followed by two 2D paths leaves two entries, not five.
      imagePaths.clear();
      for (int i = 0; i < imagePathsLst.size(); i++) {
        imagePaths.add(imagePathsLst.get(i));
      }
      if (imageTypes != null) {
        imageTypes.clear();
        imageTypes.add(designType);
      }
      // Runs after both lists are updated, and requires imageAdapter to have been set beforehand.
      imageAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Submit Design 3D request
   */
  public final void submitDesignRequest(String planTitle) {
    // Nothing is sent and no loader is shown when there is no network or designDetail is null. The
    // request is fixed to platform id 2, type "UTECH", stage "3D" and no 2D image URLs. Family,
    // house and plot details come from designDetail. The pincode comes from the cached address
    // and must parse as a long.
    Design2DTo3DRequest request = null;
    if (designDetail != null && NetworkHelper.getOrCreateInstance(MyDesignThreeDPlanActivity.this.getApplicationContext()).isNetworkAvailable(true)) {
      loaderView.showUtecLoader(MyDesignThreeDPlanActivity.this);
      request = new Design2DTo3DRequest();
      request.setPlatformId(Constants.PLATFORMID);
      request.setCustomerId(customerId);
      request.setServiceRequestId(serviceRequestId);
      request.setPlanName(planTitle);
      request.setHouseDesignRequestType("UTECH");
      request.setHouseDesignRequestStage("3D");
      request.setDesign2dImagesUrls(null);
      request.setFamilyDetails(designDetail.getFamilyDetails());
      request.setHouseDetails(designDetail.getHouseDetails());
      request.setPlotDetails(designDetail.getPlotDetails());
      // A NumberFormatException from this parse is not among the RestError cases handled below.
      request.setPincode(Long.parseLong(SharedPreferencesHelper.getInstance().getCacheAddressPincode()));
      request.toString();
      try {
        // The server's reply goes to ThreeDPlanResponseListener, which is given this activity.
        DesignLibraryServiceCommunicator.initialize(this.getApplicationContext()).
            post2DTo3DDesign(request, new ThreeDPlanResponseListener(MyDesignThreeDPlanActivity.this));
      } catch (RestError e) {
        // On a RestError the loader shown above is hidden and the default error toast appears.
        loaderView.dismissUtecLoader(MyDesignThreeDPlanActivity.this);
        AndroidDesignHelper.showStatusToast(getApplicationContext(),
            getResources().getString(R.string.common_default_error_message), 3);
      }
    }
  }
}
