/*
 * Shows one design service request to a partner and lets them download, share, archive or follow
 * up on it. onCreate binds the views, reads the request id, plan type and flags from the launching
 * intent, and then asks GetServiceRequestCommonClass to fetch the request.
 * onServiceRequestReceived fills payments, timeline, add-ons, feedback, delivery files and vendor
 * details from that response, then builds a MyDesignDetailVr for populateDesignDetails.
 * populateDesignDetails sets the plan images, the stage step list and the current stage. A single
 * onClick sends every tap by view id to downloads, the share sheet, the action menu, the
 * collapsible sections or other activities, and onActivityResult updates the screen when the
 * callback, change-request and payment screens return. Public fields such as currentState,
 * vendorId, s3BasePath and deliveryDetails carry state from the response handler to later taps, so
 * those taps depend on it having run first.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.my_project.adapter.AddOnsAdapter;
import com.ralrenor.utecPartner.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.adapter.ServiceTimelineAdapterNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.AddOnListObject;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetSrDetailsResponse;
import com.ralrenor.utecPartner.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utecPartner.activities.my_project.pojo.SRDeliveryDetails;
import com.ralrenor.utecPartner.activities.my_project.pojo.ServiceTimelineObj;
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper;
import com.ralrenor.utecPartner.adapters.AddOnDetailsAdapter;
import com.ralrenor.utecPartner.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SelectedDownloadListListener;
import com.ralrenor.utecPartner.payment.PaymentHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RequestForChangeAttemptDataRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PaymentData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.GetSummaryPDFRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.RequestForArchieve;
import com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr.AddOnDetails;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanStatus;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.FileList;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.UtecLoaderView;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class MyDesignDetailActivityNew extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SelectedDownloadListListener, GetServiceRequestCommonClass.ReturnServiceRequestInterface, AddOnsAdapter.GetItemInterface {

    /**
     * Request code for the CALL_PHONE permission that the support button asks for; dialling itself
     * goes through dialSupport.
     */
    private static final int REQUEST_CALL_PHONE = 3;
    /**
     * Request code for the request-for-callback screen; onActivityResult uses its result to switch
     * between the waiting text and the problem text with its callback link.
     */
    private static final int REQUEST_DESIGN_DETAIL = 1;
    /**
     * Request code for the request-for-change screen; an OK result makes onActivityResult fetch
     * the change attempts for serviceRequestId again.
     */
    private static final int REQUEST_DESIGN_FINALISE = 2;
    /**
     * Request code whose OK result may restart the detailed-estimate payment, depending on the
     * "retry" extra read in onActivityResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 9443;
    public static final String TAG = MyDesignDetailActivityNew.class.getSimpleName();
    /**
     * Static, so every instance of this activity shares one value; onCreate resets it to 10, and
     * onItemChecked sets 12 only while some but not all delivery entries are selected.
     */
    public static int spanCount = 10;

    public TextView planHeadingText;
    public LinearLayout archivePlanLayout;
    public PaymentsAdapterNew paymentsAdapter;
    /**
     * Ordered stage list in which each key is a stage label and each value is a status such as
     * "Completed", "In Progress" or "Not Completed", or null. populateDesignDetails rebuilds it on
     * each call and updateStepView draws it.
     */
    public List<MyDesignUtils.KeyValuePair> stepStatusList;
    public LinearLayout downloadPlanLayout;
    /**
     * Stage picked from stepStatusList by MyDesignUtils.findCurrentStep. It stays null until
     * populateDesignDetails runs, and the status row, callback and change-request taps all read
     * it.
     */
    public MyDesignUtils.KeyValuePair currentState;
    public RecyclerView additionalPaymentRecycler;
    public RelativeLayout includeImageLayout;
    /**
     * Approved plan id sent with archive requests; it stays 0 when no approved plan has been seen.
     */
    public int planId;
    public ImageView downloadDownArrow;
    public TextView problemText;
    public String planName;
    public RelativeLayout downloadDetailLayout;
    public TextView waitText;
    public TextView selectPlanText;
    public TextView requestForCallbackText;
    public TextView msgText;
    public CheckBox selectAllCheckBox;
    public LinearLayout requestCallbackStatusLayout;
    public RecyclerView downloadDocRecycler;
    public RelativeLayout vrRequestedView;
    public RelativeLayout downloadButton;
    public CardView includeVrCard;
    public RelativeLayout downloadDetailsRelative;
    public RelativeLayout vrCompleteView;
    public CardView requestedByCardView;
    public LinearLayout planRequestedLayout;
    public CardView downloadDetailCard;
    public TextView requestExperienceText;
    public TextView layoutPlanLabel;
    public RadioGroup radioButtonsGroup;
    public TextView layoutStatus;
    /**
     * Value of the "type_of_plan" extra. When it is set, populateDesignDetails hides the images,
     * tabs and step view, and for "VR demo" it shows the call-support and reschedule rows.
     */
    public String planType;
    public Button finalizeDesignButton;
    public TextView layoutStatusBelow;
    /**
     * Value of the "refresh" extra, 0 when the extra is absent; onServiceRequestReceived fills the
     * payment card only while it is 0.
     */
    public Integer refreshFlag;
    public LinearLayout requestChangeLayout;
    public ImageView downArrowStatusIv;
    public LinearLayout updateFeedbackLayout;
    public LinearLayout detailsAfterRequestLayout;
    public LinearLayout requestStatusDetailLayout;
    public LinearLayout callSupportLayout;
    public TextView monthText;
    public RecyclerView planStatusRecycler;
    public LinearLayout callSupportButton;
    public TextView daysLeftText;
    /**
     * Starts false, so the first tap on the status row expands it.
     */
    public boolean layoutPlanExpanded;
    public LinearLayout vrRescheduleLayout;
    public TextView timeSlotText;
    public TextView planStatusText;
    public CardView timeLineCard;
    public TextView rescheduleText;
    public TextView addressText;
    public LinearLayout expectDeliveryLayout;
    public TextView requestForChangeText;
    public TextView notHappyLabelText;
    public TextView expectDeliveryText;
    public LinearLayout itemLeftLayout;
    public TextView typeText;
    public RecyclerView planChangeRecycler;
    public View blurView;
    public LinearLayout planStatusLayout;
    public TextView itemLeftStatusText;
    public NestedScrollView bottomSheetView;
    public LinearLayout familyDetailLayout;
    public RelativeLayout emptyView;
    /**
     * Bound to bottomSheetView in onCreate; toggleBottomSheet moves it between the expanded and
     * collapsed states.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public TextView downloadSummaryText;
    public ArrayList<RequestForChangeAttemptDataRequest> changeAttempts;
    public ImageView collapseFormIv;
    public TextView ubsTitle;
    public View layoutStyleQuizView;
    public ImageView vrVideoImage;
    public View rlPlanViewLine;
    public AddOnDetailsAdapter addOnDetailsAdapter;
    public String vrVideoUrl;
    public View ltPlanViewLine;
    public RecyclerView addOnDetailsRecycler;
    public TextView titleText;
    public String threeDVideoUrl;
    public Integer customerId;
    public String serviceRequestName;
    public ClickableViewPager viewPager;
    public LinearLayout uploadPlanLayout;
    public CardView timelineDetailCard;
    public boolean isFinal;
    public FrameLayout menuFrame;
    public RelativeLayout timelineRelative;
    public MaterialButton fileDownloadButton;
    public ImageView menuIcon;
    public ImageView timelineDownArrow;
    public CardView addOnDetailsCard;
    public CardView familyHomeDetailsCard;
    public LinearLayout timelineListLayout;
    public CardView orderDetailCard;
    public ImageView designDownArrow;
    public RecyclerView timelineRecycler;
    public CardView planDetailCard;
    public TextView familyMemberCountText;
    /**
     * Short stage name for the current stage key; it keeps its previous value when the key matches
     * none of the layout, 3D and VR labels.
     */
    public String layoutPlanValue;
    public TextView floorsCountText;
    public ServiceTimelineAdapterNew timeLineAdapter;
    public AddOnsAdapter addOnsAdapter;
    public TextView roomsCountText;
    public TextView budgetText;
    public TextView requestedOnText;
    public HorizontalStepView stepView;
    public LinearLayout familyMembersHomeLayout;
    public TextView expectedOnText;
    public LinearLayout requestDetailLayout;
    public String requestedOnDate;
    public Context appContext;
    public TextView viewLineText;
    public CardView viewMoreCard;
    public TextView ubsDateText;
    // Tracks whether the request detail card is open
    public boolean sectionExpanded = true;
    /**
     * Starts false while onCreate sets an up arrow, so the timeline list starts shown and the
     * first tap collapses it.
     */
    private boolean timelineCollapsed;
    public String bundleType;
    public TextView dateText;
    public TextView downloadInvoiceText;
    public TextView plotAddressText;
    public CardView findExpertCard;
    public UtecLoaderView loaderView;
    public CardView requestCallbackCard;
    public long serviceRequestId;
    public CardView requestChangeCard;
    public RadioButton roughSketchRadio;
    public RelativeLayout view3dModelCard;
    public RadioButton plan2dRadio;
    public LinearLayout sharePlanLayout;
    public RadioButton plan3dRadio;
    public LinearLayout finalisePlanLayout;
    /**
     * Image URLs of the set the pager shows, refilled by setImages each time a set is applied.
     */
    public final List<String> imageUrls = new ArrayList<>();
    /**
     * Holds a single type label for the current image set, however many images the set has.
     */
    public final ArrayList<String> imageTypes = new ArrayList<>();
    public boolean isFirstLoad = true;
    /**
     * Approved plan PDF URL, or the plan image URL when the PDF is null or empty. An empty value
     * makes the download-plan menu item do nothing.
     */
    public String planPdfUrl = "";
    public final ArrayList<String> selectedItems = new ArrayList<>();
    public String lastStatusText = "";
    public String lastTitleText = "";
    public boolean isDesignLocked = false;
    public final List<SelectLayoutPlanStatus> layoutPlanStatuses = new ArrayList<>();
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);
    /**
     * Timeline rows from the response; onServiceRequestReceived appends to it and the timeline
     * adapter shows this same list.
     */
    public List<ServiceTimelineObj> timelineItems = new ArrayList<>();
    /**
     * Empty by default; passed to PaymentHelper as the order number when a payment is restarted.
     */
    public String orderNo = "";
    /**
     * Last "retry" extra returned with the payment request code; 0 means no new payment is
     * started.
     */
    public int retryCount = 0;
    public String requestType = "";
    public String childRequestId = "";
    public List<PaymentDetailsNew> paymentDetails = new ArrayList<>();
    /**
     * populateDesignDetails appends the order details on each call, and this class never clears
     * the list.
     */
    public List<PaymentData> orderDetailsList = new ArrayList<>();
    /**
     * False together with the up arrow set in onCreate, so the delivery list starts shown.
     */
    public Boolean downloadCollapsed = Boolean.FALSE;
    public List<FileList> fileList = new ArrayList<>();
    /**
     * The download button downloads every URL in this list, naming each file after the screen
     * title.
     */
    public ArrayList<String> downloadUrls = new ArrayList<>();
    public String typeOfRequest = "";
    public Boolean raisedRequest = Boolean.FALSE;
    public Boolean srSubmitted = Boolean.FALSE;
    /**
     * Delivery entries that have a file list. setupDeliveryAdapter appends to it without clearing,
     * and both the select-all logic and the file download read each entry's selection flag.
     */
    public ArrayList<SRDeliveryDetails> deliveryDetails = new ArrayList<>();
    /**
     * Prefix joined with "/" to each delivery file path. It is assigned after the delivery adapter
     * is built and is read only when files are downloaded.
     */
    public String s3BasePath = "";
    /**
     * Set at the end of onServiceRequestReceived. A value of 1 sends plan and document downloads
     * through the watermark service.
     */
    public long vendorId = 0L;
    /**
     * Passed to PaymentsAdapterNew to handle taps on payment rows.
     */
    public final RecyclerViewClickListener paymentClickListener = new MyDesignDetailRecyclerClickListener(this);
    public final RecyclerViewClickListener itemClickListener = new DesignItemClickListener(this);

    /**
     * Returns to MainActivity with the "myProjectFlag" extra. CLEAR_TOP removes any activities
     * above an existing MainActivity, and finish closes this screen in every case.
     */
    public final void goToMyProjects() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Starts a direct call to the fixed support number. This needs the CALL_PHONE permission on
     * API 23 and above, which the call-support click checks before calling here.
     */
    public final void dialSupport() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18005550100"));
        startActivity(callIntent);
    }

    /**
     * Opens VideoPlayerActivity for a non-blank URL, passing the text from the last "." onward as
     * the extension, so ".../tour.mp4" gives ".mp4". A null or blank URL shows the invalid-link
     * toast instead.
     */
    public final void playVrVideo(String videoUrl) {

        if (videoUrl != null && videoUrl.trim().length() > 0) {
            String uriString = videoUrl;
            String extensionConstant = "extension";
            String fileExt = uriString.substring(uriString.lastIndexOf("."));
            if (fileExt.trim().length() > 0) {
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                String keyPrefurExtenstionDecodes = "prefer_extension_decoders";
                bundle.putBoolean(keyPrefurExtenstionDecodes, true);
                bundle.putString("abr_algorithm", "default");
                // The player gets the URI, the extension, an empty ad tag and a view action; the
                // bundle adds the decoder preference and the "default" ABR algorithm.
                intent.setData(Uri.parse(uriString)).putExtra(extensionConstant, fileExt).putExtra("ad_tag_uri", "").setAction("com.google.android.exoplayer.demo.action.VIEW");
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                AndroidDesignHelper.showToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
            }
        } else {
            AndroidDesignHelper.showToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
        }
    }

    /**
     * The downloading toast appears even when the URL is empty. The file name is the last path
     * segment with its leading "/" kept, so ".../docs/plan.pdf" gives "/plan.pdf".
     */
    public final void downloadDocument(String url) {
        AndroidDesignHelper.showToast(this, getResources().getString(R.string.common_Downloading), 1);
        if (!TextUtils.isEmpty(url)) {
            String fileName = url.substring(url.lastIndexOf('/'));
            // Files from this vendor are downloaded with a watermark
            if (vendorId == 1L) {
                downloadWatermarked(url, fileName);
            } else {
                PathUtil.downloadFile(this, url, fileName);
            }
        }
    }

    /**
     * Replaces the pager images with fileList and records one type label, and sets a new adapter
     * on every call, so the last set applied is the one shown.
     */
    public final void setImages(List<String> fileList, String changeRequestType) {
        if (imageUrls != null) {
            imageUrls.clear();
            for (int i = 0; i < fileList.size(); i++) {
                this.imageUrls.add(fileList.get(i));
            }
            if (imageTypes != null) {
                imageTypes.clear();
                this.imageTypes.add(changeRequestType);
            }
            viewPager.setAdapter(new MyDesignZoomImageAdapter(this, this.imageUrls, this.imageTypes));
        }
    }

    /**
     * Fills the request detail views from designDetail; srResponse is read only for the
     * requested-on date. A view whose source value is null keeps the text it already had.
     */
    public final void populateDesignDetails(MyDesignDetailVr designDetail, GetSrDetailsResponse srResponse) {
        if (designDetail.getHouseDetails() != null && designDetail.getHouseDetails().getFloorCount() != null)
            floorsCountText.setText(designDetail.getHouseDetails().getFloorCount());

        if (designDetail.getPlanName() != null) {
            try {
                // Encodes the name one byte per character as ISO-8859-1 and decodes those bytes as
                // UTF-8. Any exception leaves the title as it was.
                byte[] bytes = designDetail.getPlanName().getBytes("ISO-8859-1");
                String planName = new String(bytes, "UTF-8");

                titleText.setText(planName);
            } catch (Exception ignored) {
                ignored.getMessage();
            }
        }

        if (designDetail.getBundleType() != null)
            bundleType = designDetail.getBundleType();

        if (designDetail.getChildRequestId() != null) {
            childRequestId = String.valueOf(designDetail.getChildRequestId());
        }

        // planPdfUrl, planId and planName change only when an approved plan is present; otherwise
        // earlier values remain.
        if (designDetail.getApprovedPlan() != null) {
            planPdfUrl = designDetail.getApprovedPlan().getPlanPdfUrl();
            planId = designDetail.getApprovedPlan().getPlanId();
            planName = designDetail.getApprovedPlan().getPlanName();

            if( planPdfUrl == null || planPdfUrl.isEmpty() )
                planPdfUrl = designDetail.getApprovedPlan().getPlanImageUrl();
        }
        if (designDetail.getHouseDetails() != null && designDetail.getHouseDetails().getRooms() != null) {
            roomsCountText.setText(designDetail.getHouseDetails().getRooms());
        }

        if (designDetail.getHouseDetails() != null && designDetail.getHouseDetails().getBudget() != null) {
            budgetText.setText(designDetail.getHouseDetails().getBudget());
        }

        if (designDetail.getPlotDetails() != null && designDetail.getPlotDetails().getPlotAddress() != null) {
            plotAddressText.setText(designDetail.getPlotDetails().getPlotAddress());
            planDetailCard.setVisibility(View.VISIBLE);
        } else {
            planDetailCard.setVisibility(View.GONE);
        }


        // Counts how many of the three image sets (sketch, 2D, 3D) are non-empty. Each present set
        // replaces the pager images and the heading, so the last present one in that order is
        // shown. For example, sketch and 3D present give a count of 2 and show the 3D images.
        int planTypesCount = 0;
        if (designDetail.getDesignImage() != null && !designDetail.getDesignImage().isEmpty()) {
            roughSketchRadio.setVisibility(View.VISIBLE);
            planHeadingText.setText(serviceRequestName);
            setImages(designDetail.getDesignImage(), serviceRequestName);

            rlPlanViewLine.setVisibility(View.GONE);
            ltPlanViewLine.setVisibility(View.VISIBLE);
            viewMoreCard.setVisibility(View.VISIBLE);
            planTypesCount = 1;
        } else {
            // viewMoreCard ends visible exactly when at least one of the three image sets is
            // non-empty, because the 3D block below decides it last.
            if ((designDetail.getTwoDimensionalImages() != null && !designDetail.getTwoDimensionalImages().isEmpty()) || (designDetail.getThreeDimensionalImages() != null && !designDetail.getThreeDimensionalImages().isEmpty())) {
                viewMoreCard.setVisibility(View.VISIBLE);
            } else {
                viewMoreCard.setVisibility(View.GONE);
            }
            roughSketchRadio.setVisibility(View.GONE);
        }

        if (designDetail.getTwoDimensionalImages() != null && !designDetail.getTwoDimensionalImages().isEmpty()) {
            plan2dRadio.setVisibility(View.VISIBLE);
            planHeadingText.setText(getResources().getString(R.string.layout_plan));
            planTypesCount += 1;
            setImages(designDetail.getTwoDimensionalImages(), getResources().getString(R.string.layout_plan));

            viewMoreCard.setVisibility(View.VISIBLE);
        } else {
            if ((designDetail.getDesignImage() != null && !designDetail.getDesignImage().isEmpty()) || (designDetail.getThreeDimensionalImages() != null && !designDetail.getThreeDimensionalImages().isEmpty())) {
                viewMoreCard.setVisibility(View.VISIBLE);
            } else {
                viewMoreCard.setVisibility(View.GONE);
            }
            plan2dRadio.setVisibility(View.GONE);
        }

        if (designDetail.getThreeDimensionalImages() != null && !designDetail.getThreeDimensionalImages().isEmpty()) {
            plan3dRadio.setVisibility(View.VISIBLE);
            planHeadingText.setText(getResources().getString(R.string.md_plan_3d));
            planTypesCount += 1;
            setImages(designDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
            viewMoreCard.setVisibility(View.VISIBLE);
        } else {
            if ((designDetail.getDesignImage() != null && !designDetail.getDesignImage().isEmpty()) || (designDetail.getTwoDimensionalImages() != null && !designDetail.getTwoDimensionalImages().isEmpty())) {
                viewMoreCard.setVisibility(View.VISIBLE);
            } else {
                viewMoreCard.setVisibility(View.GONE);
            }
            plan3dRadio.setVisibility(View.GONE);
        }

        // Two or more sets show the radio tabs in place of the heading, one set shows only the
        // heading, and none hides the whole image block.
        if (planTypesCount > 1) {
            includeImageLayout.setVisibility(View.VISIBLE);
            planHeadingText.setVisibility(View.GONE);
            radioButtonsGroup.setVisibility(View.VISIBLE);
        } else if (planTypesCount == 1) {
            includeImageLayout.setVisibility(View.VISIBLE);
            planHeadingText.setVisibility(View.VISIBLE);
            radioButtonsGroup.setVisibility(View.GONE);
        } else {
            includeImageLayout.setVisibility(View.GONE);
        }
        // Any plan type overrides the choice above and hides the images, tabs and step view.
        if (planType != null) {
            includeImageLayout.setVisibility(View.GONE);
            planHeadingText.setVisibility(View.GONE);
            radioButtonsGroup.setVisibility(View.GONE);
            stepView.setVisibility(View.GONE);
            if (planType.equalsIgnoreCase("VR demo")) {
                callSupportLayout.setVisibility(View.VISIBLE);
                vrRescheduleLayout.setVisibility(View.VISIBLE);
            } else {
                callSupportLayout.setVisibility(View.GONE);
                vrRescheduleLayout.setVisibility(View.GONE);
            }
        } else {
            callSupportLayout.setVisibility(View.GONE);
            vrRescheduleLayout.setVisibility(View.GONE);
        }

        if (designDetail.getVrVideos() != null) {
            vrVideoUrl = designDetail.getVrVideos();
        }
        if (designDetail.getThreeDimensionalVideos() != null) {
            threeDVideoUrl = designDetail.getThreeDimensionalVideos();
        }

        if (planType != null) {

            // For these three plan types the four stages are built here. The sketch stage always
            // starts with a null status, and each later stage takes its status from its
            // sub-request when that sub-request is present.
            if (planType.equalsIgnoreCase("Upload 3D Model") || planType.equalsIgnoreCase("VR demo") || planType.equalsIgnoreCase("Independent VR")) {
                List<MyDesignUtils.KeyValuePair> statusList = new ArrayList<>();
                statusList.add(new MyDesignUtils.KeyValuePair(getResources().getString(R.string.sr_rough_sketch), null));

                if (designDetail.getIdeaToTwoD() != null) {
                    statusList.add(new MyDesignUtils.KeyValuePair(getResources().getString(R.string.sr_layout_plan), MyDesignUtils.mapStatusToProgress(designDetail.getIdeaToTwoD().getStatus())));
                } else {
                    statusList.add(new MyDesignUtils.KeyValuePair(getResources().getString(R.string.sr_layout_plan), null));
                }

                if (designDetail.getTwoDToThreeD() != null) {
                    statusList.add(new MyDesignUtils.KeyValuePair(getResources().getString(R.string.sr_plan_3d), MyDesignUtils.mapStatusToProgress(designDetail.getTwoDToThreeD().getStatus())));
                } else {
                    statusList.add(new MyDesignUtils.KeyValuePair(getResources().getString(R.string.sr_plan_3d), null));
                }

                if (designDetail.getThreeDToVR() != null) {
                    statusList.add(new MyDesignUtils.KeyValuePair(getResources().getString(R.string.sr_vr), MyDesignUtils.mapStatusToProgress(designDetail.getThreeDToVR().getStatus())));
                } else {
                    statusList.add(new MyDesignUtils.KeyValuePair(getResources().getString(R.string.sr_vr), null));
                }
                // Stages before the first reported one count as completed, unreported later stages as not completed
                for (int i = 0; i < statusList.size(); i++) {

                    if (statusList.get(i).getValue() != null) {

                        // Index 0 always holds a null value, so the first non-null entry is at
                        // index 1 or later and lastIndex is at least 0. Example: values [null,
                        // null, In Progress, null] give i = 2; indexes 0 and 1 become Completed,
                        // index 2 keeps In Progress and index 3 becomes Not Completed.
                        int lastIndex = i - 1;
                        MyDesignUtils.KeyValuePair valueFromLastIndex = statusList.get(lastIndex);
                        for (int j = 0; j < lastIndex; j++) {
                            MyDesignUtils.KeyValuePair iP = statusList.get(j);
                            iP = new MyDesignUtils.KeyValuePair(iP.getKey(), "Completed");
                            statusList.set(j, iP);
                        }
                        statusList.set(lastIndex, new MyDesignUtils.KeyValuePair(valueFromLastIndex.getKey(), "Completed"));


                        for (int k = i; k < statusList.size(); k++) {
                            MyDesignUtils.KeyValuePair iP = statusList.get(k);

                            if (iP.getValue() == null)
                                statusList.set(k, new MyDesignUtils.KeyValuePair(iP.getKey(), "Not Completed"));
                        }
                        // Only the first non-null stage is processed. If all four values are null,
                        // the loop ends without changing the list.
                        break;
                    }
                }

                stepStatusList = statusList;

            } else {
                // Other plan types, and a missing plan type below, get their stages from
                // MyDesignUtils.buildDetailDesignSteps.
                stepStatusList = MyDesignUtils.buildDetailDesignSteps(designDetail, MyDesignDetailActivityNew.this);
            }

        } else {
            stepStatusList = MyDesignUtils.buildDetailDesignSteps(designDetail, MyDesignDetailActivityNew.this);
        }

        // Computed from the list as built above; the "Request Incomplete" override further down
        // does not change it.
        currentState = MyDesignUtils.findCurrentStep(stepStatusList);

        boolean isAllNull = true;
        for (MyDesignUtils.KeyValuePair pair : stepStatusList) {
            if (pair.getValue() != null) {
                isAllNull = false;
                break;
            }
        }

        String statusText = currentState.getKey();
        String mSubHead;

        // The VR stage, under either of its two labels, gets the virtual reality text as its
        // subtitle, and any other stage uses its own label. A trailing space is then appended.
        if (!getResources().getString(R.string.sr_vr).equals(currentState.getKey())
                && !getResources().getString(R.string.md_vr).equalsIgnoreCase(currentState.getKey())) {
            mSubHead = new StringBuilder("").append(currentState.getKey()).toString();
        } else {
            mSubHead = new StringBuilder("").append(getResources().getString(R.string.virtual_reality)).toString();
        }

        mSubHead = mSubHead + " ";
        // Both branches behave the same way: Completed shows the finished-stage views, In Progress
        // shows the requested views, and any other status leaves those views unchanged.
        if (currentState.getKey().equals(getResources().getString(R.string.sr_layout_plan))) {

            if ("Completed".equals(currentState.getValue())) {
                getResources().getString(R.string.cu_received);
                showCompletedState(currentState.getKey());
            } else if ("In Progress".equals(currentState.getValue())) {
                getResources().getString(R.string.cu_requested);
                showInProgressState(currentState.getKey());
            }

        } else {

            if ("Completed".equals(currentState.getValue())) {
                getResources().getString(R.string.cu_received);
                showCompletedState(currentState.getKey());
            } else if ("In Progress".equals(currentState.getValue())) {
                getResources().getString(R.string.cu_requested);
                showInProgressState(currentState.getKey());
            }
        }

        // Only the "VR demo" plan type hides the plan status row.
        if (!TextUtils.isEmpty(planType)) {
            if (planType.equalsIgnoreCase("VR demo")) {
                planStatusLayout.setVisibility(View.GONE);
            } else {
                planStatusLayout.setVisibility(View.VISIBLE);

            }
        } else {
            planStatusLayout.setVisibility(View.VISIBLE);
        }

        typeText.setText(mSubHead);
        planStatusText.setText(mSubHead);
        // Maps the layout, 3D and VR stage keys to their short names.
        if (getResources().getString(R.string.sr_layout_plan).equals(currentState.getKey())) {
            layoutPlanValue = getResources().getString(R.string.str_two_d_stage);
        } else if (getResources().getString(R.string.sr_plan_3d).equals(currentState.getKey())) {
            layoutPlanValue = getResources().getString(R.string.three_d);
        } else if (getResources().getString(R.string.sr_vr).equals(currentState.getKey())) {
            layoutPlanValue = getResources().getString(R.string.md_vr);
        }
        TextUtils.isEmpty(layoutPlanValue);

        // A layout-plan sub-request with status "Request Incomplete" replaces the step list: the
        // sketch stage is in progress and the later stages are not completed. This runs after
        // currentState and the subtitle texts were set, so only the step view reflects it.
        if (designDetail.getIdeaToTwoD() != null && designDetail.getIdeaToTwoD().getStatus() != null && designDetail.getIdeaToTwoD().getStatus().equalsIgnoreCase("Request Incomplete")) {
            Context context = appContext;
            List<MyDesignUtils.KeyValuePair> incompleteSteps = new ArrayList<>();
            incompleteSteps.add(new MyDesignUtils.KeyValuePair(context.getResources().getString(R.string.sr_rough_sketch), "In Progress"));
            incompleteSteps.add(new MyDesignUtils.KeyValuePair(context.getResources().getString(R.string.sr_layout_plan), "Not Completed"));
            incompleteSteps.add(new MyDesignUtils.KeyValuePair(context.getResources().getString(R.string.sr_plan_3d), "Not Completed"));
            incompleteSteps.add(new MyDesignUtils.KeyValuePair(context.getResources().getString(R.string.sr_vr), "Not Completed"));
            stepStatusList = incompleteSteps;
        }

        // Draws stepStatusList as it stands after the override above.
        updateStepView();

        // Summary download stays hidden for "atypical" requests and for requests that are not yet
        // submitted; a submitted request also hides the family detail layout.
        if (designDetail.getTypeOfRequest() != null) {
            if (designDetail.getTypeOfRequest().equals("atypical")) {

                downloadSummaryText.setVisibility(View.GONE);
            } else {
                if (!srSubmitted) {
                    downloadSummaryText.setVisibility(View.GONE);
                } else {

                    downloadSummaryText.setVisibility(View.VISIBLE);
                    familyDetailLayout.setVisibility(View.GONE);
                }
            }
        }

        // The date part before "T" is parsed as yyyy-MM-dd and shown as day, short month name and
        // year; if parsing fails, the raw date part is shown. The emptiness check reads
        // designDetail, but the date itself comes from srResponse.
        if (!TextUtils.isEmpty(designDetail.getRequestedOn())) {
            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                String inputDateStr = srResponse.getPayload().getData().getBasicDetails().getRequestedOn().split("T")[0];
                Date date = inputFormat.parse(inputDateStr);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                String outputDateStr = outputFormat.format(date);
                requestedOnText.setText(outputDateStr);
            } catch (ParseException e) {
                requestedOnText.setText(srResponse.getPayload().getData().getBasicDetails().getRequestedOn().split("T")[0]);
                e.printStackTrace();
            }
        }

        // TimeUtils formats the estimated date; a missing date, or one it formats to empty, shows
        // the pending-verification text.
        if (!TextUtils.isEmpty(designDetail.getEstimatedDeliveryDate())) {
            if (!TextUtils.isEmpty(TimeUtils.formatDisplayDate(designDetail.getEstimatedDeliveryDate()))) {

                expectedOnText.setText(TimeUtils.formatDisplayDate(designDetail.getEstimatedDeliveryDate()));
            } else {
                expectedOnText.setText(getString(R.string.str_pending_verification));
            }
        } else {
            expectedOnText.setText(getString(R.string.str_pending_verification));
        }

        // With a VR sub-request, the visit time, store address and store name each fall back to a
        // prompt when missing, and the reschedule label reads schedule when no visit time is set
        // yet.
        if (designDetail.getThreeDToVR() != null) {
            if (designDetail.getThreeDToVR().getVrVisitTime() != null) {
                timeSlotText.setText(designDetail.getThreeDToVR().getVrVisitTime());
                rescheduleText.setText(getString(R.string.str_reschedule_appointment));
            } else {
                timeSlotText.setText(getString(R.string.str_pending));
                rescheduleText.setText(getString(R.string.str_schedule_appointment));
            }

            if (designDetail.getThreeDToVR().getStoreAddress() != null) {
                addressText.setText(designDetail.getThreeDToVR().getStoreAddress());
            } else {
                addressText.setText(getString(R.string.str_select_visiting_address));
            }

            if (designDetail.getThreeDToVR().getStoreName() != null) {
                ubsTitle.setText(designDetail.getThreeDToVR().getStoreName());

            } else {
                ubsTitle.setText(getString(R.string.str_visiting_address));
            }
        }

        // Prefixing the requester number with "" gives "null" for a null number, which is not
        // empty, so in practice only an empty requester name hides the card.
        if (TextUtils.isEmpty(designDetail.getRequestedBy()) || TextUtils.isEmpty("" + designDetail.getRequesterNumber())) {
            requestedByCardView.setVisibility(View.GONE);
        }


        // Appends without clearing, so each call adds another entry.
        if (designDetail.getOrderDetails() != null)
            orderDetailsList.add(designDetail.getOrderDetails());
    }

    /**
     * Maps each status text to a step state and skips stages whose status is empty or unmapped.
     * For example, [Completed, In Progress, null, Not Completed] gives three steps.
     */
    public final void updateStepView() {
        ArrayList<Step> stepList = new ArrayList<>();
        HashMap<String, Step.State> statusMap = new HashMap<>();
        statusMap.put("Completed", Step.State.COMPLETED);
        statusMap.put("In Progress", Step.State.CURRENT);
        statusMap.put("Not Completed", Step.State.NOT_COMPLETED);

        int stepNum = 0;
        for (MyDesignUtils.KeyValuePair pair : stepStatusList) {
            if (TextUtils.isEmpty(pair.getValue()) || statusMap.get(pair.getValue()) == null)
                continue;
            stepNum += 1;
            stepList.add(new Step(pair.getKey(), Objects.requireNonNull(statusMap.get(pair.getValue()))));
        }
        // Spacing is 80, or 50 when exactly four steps are drawn.
        int horizontalPadding = 80;
        if (4 == stepNum)
            horizontalPadding = 50;

        StepView steps = this.stepView;
        steps.setSteps(stepList);
        steps.setTextSize(12);

        // Colours and icons come from appContext and are set after setSteps; the requireNonNull
        // calls throw at once if a drawable cannot be loaded.
        steps.state.incompleteLineColor = ContextCompat.getColor(appContext, R.color.incompleted_line_color);
        steps.state.lineColor = ContextCompat.getColor(appContext, R.color.step_view_line_color);
        steps.currentTextColor = ContextCompat.getColor(appContext, R.color.textColorSecondaryGrey);
        steps.notCompletedTextColor = ContextCompat.getColor(appContext, R.color.textColorSecondaryGrey);
        steps.completedTextColor = ContextCompat.getColor(appContext, R.color.textColorSecondaryGrey);

        Drawable completedDrawable = ContextCompat.getDrawable(appContext, R.drawable.ic_completed_step);
        steps.state.completedIcon = Objects.requireNonNull(completedDrawable);

        Drawable defaultDrawable = ContextCompat.getDrawable(appContext, R.drawable.grey_circle);
        steps.state.notCompletedIcon = Objects.requireNonNull(defaultDrawable);

        Drawable currentDrawable = ContextCompat.getDrawable(appContext, R.drawable.ic_requested_step);
        steps.state.currentIcon = Objects.requireNonNull(currentDrawable);
        steps.setStepSpacing(horizontalPadding);
    }

    /**
     * Appends each entry that has a file list to deliveryDetails and binds the list to a new
     * AddOnsAdapter in "design" mode. The button is enabled at the end regardless of selection.
     * Any exception is printed, and the steps after it are skipped.
     */
    public final void setupDeliveryAdapter(ArrayList<SRDeliveryDetails> srDeliveryDetails)
    {
       try {
           for (int i = 0; i < srDeliveryDetails.size(); i++) {

               if (srDeliveryDetails.get(i).getFiles() != null)
                   deliveryDetails.add(srDeliveryDetails.get(i));
           }

           // Visibility follows the whole accumulated list, including entries added by earlier
           // calls.
           if (deliveryDetails.isEmpty()) {
              downloadDetailCard.setVisibility(View.GONE);
           }
           else {
               downloadDetailCard.setVisibility(View.VISIBLE);
           }

           addOnsAdapter = new AddOnsAdapter(this, deliveryDetails, "design");
           downloadDocRecycler.setAdapter(addOnsAdapter);
           LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
           downloadDocRecycler.setLayoutManager(layoutManager);

           enableDownloadButton();
       }catch (Exception ignored)
       {
           ignored.printStackTrace();
       }
    }

    /**
     * Any state other than expanded, such as collapsed or hidden, opens the sheet and shows the
     * blur behind it; expanded closes both and flips the arrow icon.
     */
    public final void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseFormIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseFormIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Replaces the requested views with the finished-stage views and the finalise button. Only the
     * layout-plan stage relabels that button as the 3D-plan request, and the popup click reads
     * this label to choose its texts.
     */
    public final void showCompletedState(String stateKey) {
        planRequestedLayout.setVisibility(View.GONE);
        vrRequestedView.setVisibility(View.GONE);
        viewLineText.setVisibility(View.GONE);
        familyHomeDetailsCard.setVisibility(View.VISIBLE);
        detailsAfterRequestLayout.setVisibility(View.VISIBLE);
        requestChangeLayout.setVisibility(View.VISIBLE);
        finalizeDesignButton.setVisibility(View.VISIBLE);
        if (getResources().getString(R.string.sr_layout_plan).equals(stateKey)) {
            finalizeDesignButton.setText(getResources().getString(R.string.get_3d_plan));
        }
    }

    /**
     * Hides the finished-stage views, the finalise button and the change row, and shows the
     * plan-requested layout.
     */
    public final void showInProgressState(String stateKey) {
        detailsAfterRequestLayout.setVisibility(View.GONE);
        vrCompleteView.setVisibility(View.GONE);
        finalizeDesignButton.setVisibility(View.GONE);
        requestChangeLayout.setVisibility(View.GONE);
        familyHomeDetailsCard.setVisibility(View.VISIBLE);
        viewLineText.setVisibility(View.GONE);
        planRequestedLayout.setVisibility(View.VISIBLE);
    }

    /**
     * While the menu is visible, a touch outside its visible bounds hides it and is consumed, so
     * the tap does not also reach the view underneath. All other touches pass through normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        Rect outRect = new Rect();
        menuFrame.getGlobalVisibleRect(outRect);

        if (menuFrame.getVisibility() == View.VISIBLE && !outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            this.menuFrame.setVisibility(View.GONE);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Recounts the selected entries on every change and ignores pos and isSelected. Example: 3
     * entries with 2 selected enable the button, set spanCount to 12 and untick select-all, while
     * 3 of 3 set 10 and tick it. An empty list counts 0 of 0, so the button is disabled and
     * select-all is ticked.
     */
    @Override
    public void onItemChecked(int pos, boolean isSelected) {
        int count = 0;
        for (int i = 0; i < this.deliveryDetails.size(); i++) {
            if (deliveryDetails.get(i).isSelecteserviceName) {
                count = count + 1;
            }
        }

        if (count > 0) {
            enableDownloadButton();
            if (count == deliveryDetails.size()) {
                spanCount = 10;
            } else {
                spanCount = 12;
            }
        } else {
            spanCount = 10;
            disableDownloadButton();
        }

        if (count == deliveryDetails.size())
            selectAllCheckBox.setChecked(true);
        else
            selectAllCheckBox.setChecked(false);
    }

    /**
     * Updates the screen after the callback, change-request and payment screens return, keyed by
     * the request code used to start them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            // OK shows the waiting text for the callback request, and a cancel brings back the
            // problem text and the callback link.
            case REQUEST_DESIGN_DETAIL:
                if (resultCode == RESULT_OK) {
                    problemText.setVisibility(View.GONE);
                    waitText.setVisibility(View.VISIBLE);
                    requestCallbackStatusLayout.setVisibility(View.VISIBLE);
                    requestForCallbackText.setVisibility(View.GONE);
                }
                if (resultCode == RESULT_CANCELED) {
                    problemText.setVisibility(View.VISIBLE);
                    requestForCallbackText.setVisibility(View.VISIBLE);
                    waitText.setVisibility(View.GONE);
                    requestCallbackStatusLayout.setVisibility(View.GONE);
                }
                break;
            case REQUEST_DESIGN_FINALISE:
                // When the change-request screen returns OK, the change attempts are fetched again
                // with ChangeRequestResponseListener. Without a network nothing happens, and a
                // send failure dismisses the loader and shows an error.
                if (resultCode == RESULT_OK) {
                    long serviceRequestId = this.serviceRequestId;
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(this);
                        try {
                            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getRequestAttempts(serviceRequestId, new ChangeRequestResponseListener(this));
                        } catch (RestError restError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                }
                break;
            case PERMISSION_REQUEST_CODE:
                // A missing retry extra counts as 1, so the payment is restarted,
                // while a retry of 0 skips it.
                if (RESULT_OK == resultCode) {
                    retryCount = intent.getIntExtra("retry", 1);
                    if (retryCount != 0) {
                        new PaymentHelper(this).startPayment(null, "detailedEstimate", orderNo, serviceRequestId, retryCount, "");
                    }
                }
                break;
        }
    }

    /**
     * Back always leads to the project list through goToMyProjects, not to the previous screen.
     */
    @Override
    public void onBackPressed() {
        goToMyProjects();
    }

    /**
     * Handles every view that onCreate registered with this listener, keyed by view id; ids with
     * no case do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closes the menu and, with a network, sends an archive request for the "2D" stage of
            // planId. If sending fails, the loader is dismissed and an error toast is shown.
            case R.id.archive_plan_linear: {

                menuFrame.setVisibility(View.GONE);
                menuFrame.setVisibility(View.GONE);
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                    loaderView.showUtecLoader(this);
                    RequestForArchieve request = new RequestForArchieve();
                    request.setRequestId(serviceRequestId);
                    request.setStage("2D");
                    request.setPlanId(planId);

                    try {
                        DesignLibraryServiceCommunicator.initialize(getApplicationContext()).archiveRequest(request, new ArchiveResponseListener2(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }


                }

                break;
            }
            case R.id.back_image:
                goToMyProjects();
                break;
            // On API 23 and above the support line is dialled only when CALL_PHONE is already
            // granted. Otherwise the permission is requested under REQUEST_CALL_PHONE.
            case R.id.call_support:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE");
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, REQUEST_CALL_PHONE);
                    } else {
                        dialSupport();
                    }
                } else {
                    dialSupport();
                }
                break;
            // The collapse arrow on the sheet and the share button both toggle the share sheet.
            case R.id.collapse_form_view:
            case R.id.share_button:
                toggleBottomSheet();
                break;
            case R.id.detail_relative:
            case R.id.down_arrow_design_iv:
                // true here means the request details are open, so a tap hides them. The timeline
                // branch keeps its own flag.
                if (sectionExpanded) {
                    designDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                    requestDetailLayout.setVisibility(View.GONE);
                } else {
                    designDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                    requestDetailLayout.setVisibility(View.VISIBLE);
                }
                sectionExpanded = !sectionExpanded;
                break;
            // The status row sets its label to the current stage key when one exists, then toggles
            // between the collapsed and expanded views.
            case R.id.down_arrow_status_iv:
            case R.id.layout_plan_relative: {

                if (currentState != null && !TextUtils.isEmpty(currentState.getKey())) {
                    layoutPlanLabel.setText(currentState.getKey());
                }
                // Collapsed shows the status next to the label; expanded shows it below, inside
                // the detail layout.
                if (layoutPlanExpanded) {
                    downArrowStatusIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                    requestStatusDetailLayout.setVisibility(View.GONE);
                    if (currentState != null && !TextUtils.isEmpty(currentState.getValue())) {
                        layoutStatus.setText(currentState.getValue());
                        layoutStatus.setVisibility(View.VISIBLE);
                        layoutStatusBelow.setVisibility(View.GONE);
                    }
                } else {
                    try {
                        downArrowStatusIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                        requestStatusDetailLayout.setVisibility(View.VISIBLE);
                        if (currentState.getValue() != null && !TextUtils.isEmpty(currentState.getValue())) {
                            layoutStatusBelow.setVisibility(View.VISIBLE);
                            layoutStatus.setVisibility(View.GONE);
                            layoutStatusBelow.setText(currentState.getValue());
                        }
                    } catch (Exception ignore) {
                        // a missing current state leaves the status labels unchanged
                    }
                }
                layoutPlanExpanded = !layoutPlanExpanded;
                break;
            }
            // Queues every URL in downloadUrls under the title plus " Download". The progress
            // dialog is dismissed as soon as the loop has handed them to PathUtil, so it covers
            // only the queuing.
            case R.id.download_btn: {
                ProgressDialog progress = new ProgressDialog(this);
                if (downloadUrls.size() > 0) {

                    progress = ProgressDialog.show(this, null, getResources().getString(R.string.common_Downloading), false, false);

                    for (int i = 0; i <= downloadUrls.size() - 1; i++) {
                        PathUtil.downloadFile(this, downloadUrls.get(i), titleText.getText().toString() + " Download");
                    }
                }
                progress.dismiss();
                break;
            }
            case R.id.download_details_relative:
            case R.id.download_down_arrow:
                // downloadCollapsed true means the list is hidden, so a tap shows it; the break
                // inside that branch keeps the collapse lines after it from running.
                if (downloadCollapsed) {
                    downloadCollapsed = Boolean.FALSE;
                    downloadDetailLayout.setVisibility(View.VISIBLE);
                    downloadDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                    break;
                }
                downloadCollapsed = Boolean.TRUE;
                downloadDetailLayout.setVisibility(View.GONE);
                downloadDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                break;
            // Downloads the approved plan, through the watermark service with an empty name for
            // vendor 1 and directly as "Plan" otherwise; nothing happens when planPdfUrl is empty.
            case R.id.download_plan_linear: {
                menuFrame.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(planPdfUrl)) {
                    if (vendorId == 1L)
                        downloadWatermarked(planPdfUrl, "");
                    else
                        PathUtil.downloadFile(this, planPdfUrl, "Plan");
                }
            }
            break;
            // Requests the summary PDF for this request with a null app id, and
            // MyDesignDetailPdfListener receives the reply. If sending fails, the loader is
            // dismissed and an error is shown.
            case R.id.download_summary: {
                Long serviceRequestId = this.serviceRequestId;
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                    loaderView.showUtecLoader(this);
                    GetSummaryPDFRequest request = new GetSummaryPDFRequest();
                    request.setServiceRequestId(serviceRequestId);
                    request.setAppId(null);

                    try {
                        BundleServicesCommunicator.initInstance(getApplicationContext()).getSummaryPdf(request, new MyDesignDetailPdfListener(this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showErrorCrossToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }

                }

            }
            break;
            // Downloads every file of every selected delivery entry, named after the entry's
            // service name; the dialog is dismissed once all of them are queued.
            case R.id.file_download_btn_view: {
                ProgressDialog progress = new ProgressDialog(this);

                if (deliveryDetails.size() > 0) {

                    progress = ProgressDialog.show(this, null, getResources().getString(R.string.common_Downloading), false, false);

                    try {

                        for (int i = 0; i < deliveryDetails.size(); i++) {

                            if (deliveryDetails.get(i).isSelecteserviceName) {
                                for (String file : deliveryDetails.get(i).getFiles()) {
                                    // Each file path is joined to s3BasePath with a "/", e.g. base
                                    // "designs" and file "a/plan.pdf" give "designs/a/plan.pdf".
                                    // A file that fails shows an error and the remaining files
                                    // still download.
                                    try {
                                        PathUtil.downloadFile(this, s3BasePath + "/" + file, deliveryDetails.get(i).getServiceName() + " Download");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                progress.dismiss();
                break;
            }
            // Opens the finalise screen for this request with a plain startActivity, so no result
            // comes back here.
            case R.id.finalise_plan_linear: {
                menuFrame.setVisibility(View.GONE);
                Intent finalisePlanIntent = new Intent(this, FinaliseDesignPlanActivity.class);
                Bundle bundleFinalise = new Bundle();
                bundleFinalise.putLong("serviceRequestId", this.serviceRequestId);
                finalisePlanIntent.putExtras(bundleFinalise);
                startActivity(finalisePlanIntent);
                break;
            }
            // The finalise button and the request view open the same popup. Its picture and texts
            // depend on whether the finalise button currently reads the 3D-plan label set by
            // showCompletedState; any other label gives the VR experience texts.
            case R.id.finalize_design_button:
            case R.id.request_design_view: {

                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.request_vr_or_plan_popup);
                // The window background is transparent, so only the popup layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Not cancelable, so back presses and outside taps do not close it; only the close
                // icon and the action button listener can act on it.
                dialog.setCancelable(false);
                dialog.show();
                ImageView image_dialog = dialog.findViewById(R.id.image);
                TextView title_text = dialog.findViewById(R.id.title_text);
                TextView content_text = dialog.findViewById(R.id.content_text);
                if (finalizeDesignButton.getText().toString().equals(getResources().getString(R.string.get_3d_plan))) {
                    image_dialog.setImageDrawable(getResources().getDrawable(R.drawable.ic_request_threed_plan));
                    title_text.setText(getString(R.string.requesting_for_3D_plan_new));
                    content_text.setText(getString(R.string.vr_plan_info));
                } else {
                    image_dialog.setImageDrawable(getResources().getDrawable(R.drawable.ic_vr_experience));
                    title_text.setText(getString(R.string.requesting_for_VR_experience_new));
                    content_text.setText(getString(R.string.vr_exprience_info));
                }
                Button action_button = dialog.findViewById(R.id.action_button);
                ImageView close_iv = dialog.findViewById(R.id.close_iv);
                // MyDesignScheduleClickListener receives this activity and the open dialog.
                action_button.setOnClickListener(new MyDesignScheduleClickListener(this, dialog));
                close_iv.setOnClickListener(new DismissDialogClickListener2(dialog));
                break;
            }
            case R.id.find_experts_cons_textview: {
                Intent intent = new Intent(this, ActiveExpertActivity.class);
                startActivity(intent);
                break;
            }
            // Plays threeDVideoUrl, which stays null until a design detail supplies one; a null
            // URL shows the invalid-link toast.
            case R.id.item_view_3d_model_card:
                playVrVideo(threeDVideoUrl);
                break;
            // The action menu opens only when a network is available.
            case R.id.menu_icon:
                if (NetworkHelper.getInstance().isNetworkAvailable(true))
                    menuFrame.setVisibility(View.VISIBLE);
                break;
            // Starts the callback request screen, whose result is handled under
            // REQUEST_DESIGN_DETAIL. It passes the current stage and a null design detail.
            case R.id.request_for_callback_textview: {
                Intent vrCallBackIntent = new Intent(this, VRHelpDeskRequestForChangeActivity.class);
                Bundle callBundle = new Bundle();
                callBundle.putLong("serviceRequestId", this.serviceRequestId);
                callBundle.putParcelable("DesignDetail", null);
                callBundle.putSerializable("currentState", currentState);
                vrCallBackIntent.putExtras(callBundle);
                vrCallBackIntent.putExtra("type", "requestForCallback");
                startActivityForResult(vrCallBackIntent, REQUEST_DESIGN_DETAIL);
                break;
            }
            // Needs currentState to be set, because its key and status are read directly. The
            // result comes back under REQUEST_DESIGN_FINALISE.
            case R.id.request_for_change_text: {
                Intent vrHelpDeskIntent = new Intent(this, VRHelpDeskRequestForChangeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", this.serviceRequestId);
                bundle.putParcelable("DesignDetail", null);
                bundle.putSerializable("currentState", currentState);
                bundle.putString("key", currentState.getKey());
                bundle.putString("status", currentState.getValue());
                vrHelpDeskIntent.putExtras(bundle);
                vrHelpDeskIntent.putExtra("type", "requestForChange");
                startActivityForResult(vrHelpDeskIntent, REQUEST_DESIGN_FINALISE);
                break;
            }
            case R.id.service_timeline_down_arrow:
            case R.id.timeline_relative:
                // true here means the timeline list is collapsed, so a tap opens it.
                if (timelineCollapsed) {
                    timelineDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
                    timelineListLayout.setVisibility(View.VISIBLE);
                } else {
                    timelineDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
                    timelineListLayout.setVisibility(View.GONE);
                }
                timelineCollapsed = !timelineCollapsed;
                break;
            // Closes the menu before opening the share sheet.
            case R.id.share_plan_linear: {
                menuFrame.setVisibility(View.GONE);
                toggleBottomSheet();
                break;
            }
            // Shows the loader, which showNoImageToast then dismisses while showing the no-image
            // toast.
            case R.id.share_relative: {
                loaderView.showUtecLoader(this);

                viewPager.getCurrentItem();
                showNoImageToast();
                break;
            }
            // Opens team sharing for this request with contentType "designLibrary" and utecContent
            // false.
            case R.id.team_relative: {
                Intent sharingIntent = new Intent(MyDesignDetailActivityNew.this, TeamShareSelectActivity.class);
                sharingIntent.putExtra("utecContent", false);
                sharingIntent.putExtra("serviceRequestId", this.serviceRequestId);
                sharingIntent.putExtra("contentType", "designLibrary");
                startActivity(sharingIntent);
                break;
            }
            // Opens feedback for this request as a Design feedback already submitted, passing
            // requestType as its type.
            case R.id.update_feedback_linear: {
                Intent intent = new Intent(this, FeedbackServiceActivity.class);
                intent.putExtra("feedback_type", "Design");
                intent.putExtra("serviceRequestId", serviceRequestId);
                intent.putExtra("type", requestType);
                intent.putExtra("alreadyFeedbackSubmitted", true);
                startActivity(intent);
                break;
            }
            case R.id.upload_plan_linear: {
                menuFrame.setVisibility(View.GONE);
                menuFrame.setVisibility(View.GONE);
                break;
            }
            // Opens VR store scheduling in reschedule mode for this request and its child request.
            case R.id.vr_reschedule_linear: {
                Intent intent = new Intent(this, ScheduleUbsStoreVrActivity.class);
                intent.putExtra("serviceRequestId", serviceRequestId);
                intent.putExtra("childRequestId", childRequestId);
                intent.putExtra("type_of_plan", "VR demo");
                intent.putExtra("reschedulePlan", "reschedulePlan");
                startActivity(intent);
            }
            break;
            // Plays vrVideoUrl, which falls back to the invalid-link toast while it is still null.
            case R.id.vr_video_image:
                playVrVideo(vrVideoUrl);
                break;
            case R.id.zoom_plan_image: {
                if (!roughSketchRadio.isChecked() && !planHeadingText.getText().toString().equals(serviceRequestName)
                        && !plan2dRadio.isChecked()
                        && !planHeadingText.getText().toString().equals(getResources().getString(R.string.layout_plan))
                        && planHeadingText.getText().toString().equals(getResources().getString(R.string.md_plan_3d))) {
                    throw null;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Binds the views, wires the listeners, reads the intent and finally starts the fetch.
     * fileDownloadButton must be bound before disableDownloadButton greys it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_design_details_new);

        appContext = getApplicationContext();
        // Resets the shared static span count for this instance.
        spanCount = 10;
        downloadDocRecycler = findViewById(R.id.download_doc_recyclerview);
        downloadDetailCard = findViewById(R.id.download_detail_card);

        RelativeLayout downloadDetailsStaticView = findViewById(R.id.download_details_static_view);
        fileDownloadButton = findViewById(R.id.file_download_btn_view);
        fileDownloadButton.setOnClickListener(this);
        disableDownloadButton();

        ImageView viewPagerZoomBtn = findViewById(R.id.viewPagerZoomBtn);
        RecyclerView packageItemsRecycler = findViewById(R.id.my_package_items);
        ViewPager pager = findViewById(R.id.viewpager);
        DotsIndicator dotsIndicator = findViewById(R.id.dots_indicator);
        updateFeedbackLayout = findViewById(R.id.update_feedback_linear);

        downloadDetailsRelative = findViewById(R.id.download_details_relative);
        downloadButton = findViewById(R.id.download_btn);
        downloadButton.setOnClickListener(this);
        updateFeedbackLayout.setOnClickListener(this);
        downloadDetailsRelative.setOnClickListener(this);
        new ArrayList<>();
        selectAllCheckBox = findViewById(R.id.selectalldownload_checkbox);

        downloadDetailLayout = findViewById(R.id.download_on_detail);
        downloadDownArrow = findViewById(R.id.download_down_arrow);
        downloadDownArrow.setOnClickListener(this);

        CardView orderDetailView = findViewById(R.id.order_detail_card);
        ImageView backImg = findViewById(R.id.back_image);
        ImageView shareBtn = findViewById(R.id.share_button);
        titleText = findViewById(R.id.title);
        viewPager = findViewById(R.id.slideViewPager);
        includeImageLayout = findViewById(R.id.include_image);
        planStatusText = findViewById(R.id.plan_status_tex_2);
        ubsDateText = findViewById(R.id.date_text_ubs);
        dateText = findViewById(R.id.date_text);
        stepView = findViewById(R.id.step_view);
        ImageView zoomPlanImage = findViewById(R.id.zoom_plan_image);
        vrRequestedView = findViewById(R.id.vr_requested_view);
        includeVrCard = findViewById(R.id.include_vr_view);
        vrCompleteView = findViewById(R.id.vr_complete_view);
        requestForChangeText = findViewById(R.id.request_for_change_text);
        planRequestedLayout = findViewById(R.id.plan_requested_view);
        LinearLayout requestDesignView = findViewById(R.id.request_design_view);
        requestExperienceText = findViewById(R.id.request_experience_text);
        planHeadingText = findViewById(R.id.plan_heading_text);
        requestCallbackStatusLayout = findViewById(R.id.request_callback_status_layout);
        TextView findExpertsText = findViewById(R.id.find_experts_cons_textview);
        roughSketchRadio = findViewById(R.id.rough_sketch_radio_button);
        plan2dRadio = findViewById(R.id.plan_2d_radio_button);
        plan3dRadio = findViewById(R.id.plan_3d_radio_button);
        TextView detailedEstimateTextview = findViewById(R.id.detailed_estimate_textview);
        radioButtonsGroup = findViewById(R.id.radio_buttons_group);
        rlPlanViewLine = findViewById(R.id.rl_plan_view_line);
        ltPlanViewLine = findViewById(R.id.lt_plan_view_line);
        problemText = findViewById(R.id.problem_text);
        waitText = findViewById(R.id.wait_text);
        requestForCallbackText = findViewById(R.id.request_for_callback_textview);

        detailsAfterRequestLayout = findViewById(R.id.details_after_request);
        requestChangeLayout = findViewById(R.id.request_change_layout);
        finalizeDesignButton = findViewById(R.id.finalize_design_button);
        itemLeftStatusText = findViewById(R.id.item_left_status_text);
        monthText = findViewById(R.id.month_text);
        daysLeftText = findViewById(R.id.days_left_text);

        timeSlotText = findViewById(R.id.time_slot_text);
        addressText = findViewById(R.id.address);
        TextView directionsText = findViewById(R.id.directions);
        TextView callText = findViewById(R.id.call);
        itemLeftLayout = findViewById(R.id.item_left_layout);
        planChangeRecycler = findViewById(R.id.plan_change_recyclerView);
        LinearLayout requestForChangeLayout = findViewById(R.id.request_for_change_layout);
        emptyView = findViewById(R.id.empty_view);
        TextView viewLinePlan = findViewById(R.id.view_line_plan);
        vrVideoImage = findViewById(R.id.vr_video_image);
        uploadPlanLayout = findViewById(R.id.upload_plan_linear);
        menuFrame = findViewById(R.id.frame_menu);
        menuIcon = findViewById(R.id.menu_icon);
        familyHomeDetailsCard = findViewById(R.id.family_home_details_cardview);
        designDownArrow = findViewById(R.id.down_arrow_design_iv);
        familyMembersHomeLayout = findViewById(R.id.family_detail_layout);
        requestDetailLayout = findViewById(R.id.request_detail_layout);
        familyMemberCountText = findViewById(R.id.family_member_count_text);
        floorsCountText = findViewById(R.id.floors_count_text);
        roomsCountText = findViewById(R.id.number_of_rooms_text);
        budgetText = findViewById(R.id.home_building_budget_text);
        viewLineText = findViewById(R.id.view_line);

        RelativeLayout detailRelative = findViewById(R.id.detail_relative);
        findExpertCard = findViewById(R.id.find_expert_cardView);
        requestCallbackCard = findViewById(R.id.request_callback_cardview);
        requestChangeCard = findViewById(R.id.request_change_cardview);
        view3dModelCard = findViewById(R.id.item_view_3d_model_card);
        sharePlanLayout = findViewById(R.id.share_plan_linear);
        finalisePlanLayout = findViewById(R.id.finalise_plan_linear);
        downloadPlanLayout = findViewById(R.id.download_plan_linear);
        archivePlanLayout = findViewById(R.id.archive_plan_linear);
        selectPlanText = findViewById(R.id.select_plan_text);
        msgText = findViewById(R.id.msg_text);
        plotAddressText = findViewById(R.id.address_text);
        requestedByCardView = findViewById(R.id.requested_by_cardview);
        TextView requestedByText = findViewById(R.id.requested_by_text);
        ImageView requestCallImage = findViewById(R.id.request_call_img);
        layoutPlanLabel = findViewById(R.id.layout_plan_label);
        layoutStatus = findViewById(R.id.layout_status);
        layoutStatusBelow = findViewById(R.id.layout_status_below);
        downArrowStatusIv = findViewById(R.id.down_arrow_status_iv);
        requestStatusDetailLayout = findViewById(R.id.request_status_detail_layout);
        planStatusRecycler = findViewById(R.id.rv_plan_status);
        RelativeLayout layoutPlanRelative = findViewById(R.id.layout_plan_relative);
        timeLineCard = findViewById(R.id.time_line_cardview);
        notHappyLabelText = findViewById(R.id.not_happy_label_text);
        typeText = findViewById(R.id.type_text);
        blurView = findViewById(R.id.view_blur);
        collapseFormIv = findViewById(R.id.collapse_form_view);
        // bottomSheetView is assigned inside the call, so the field and the behaviour refer to the
        // same view.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView = findViewById(R.id.layout_bottom_sheet));
        RelativeLayout teamRelative = findViewById(R.id.team_relative);
        RelativeLayout shareRelative = findViewById(R.id.share_relative);
        ubsTitle = findViewById(R.id.ubs_title);
        timelineDetailCard = findViewById(R.id.timeline_detail_card);
        timelineRelative = findViewById(R.id.timeline_relative);
        timelineDownArrow = findViewById(R.id.service_timeline_down_arrow);
        timelineListLayout = findViewById(R.id.timeline_list_linear);
        timelineRecycler = findViewById(R.id.timeline_recyclerview);
        requestedOnText = findViewById(R.id.st_request_on_tv);
        expectedOnText = findViewById(R.id.st_expected_on);
        viewMoreCard = findViewById(R.id.view_more_relative);
        loaderView = findViewById(R.id.utec_loader_view);
        downloadInvoiceText = findViewById(R.id.download_invoice);
        additionalPaymentRecycler = findViewById(R.id.additional_payment_recycler);
        callSupportLayout = findViewById(R.id.call_support_linear);
        callSupportButton = findViewById(R.id.call_support);
        vrRescheduleLayout = findViewById(R.id.vr_reschedule_linear);
        rescheduleText = findViewById(R.id.reschedule_txt);
        expectDeliveryLayout = findViewById(R.id.expect_delivery_linear);
        expectDeliveryText = findViewById(R.id.expect_delivery_view);
        planStatusLayout = findViewById(R.id.plan_status_layout);
        familyDetailLayout = findViewById(R.id.family_detail_layout);
        downloadSummaryText = findViewById(R.id.download_summary);
        layoutStyleQuizView = findViewById(R.id.layout_style_quiz);
        ConstraintLayout layoutStyleHead = layoutStyleQuizView.findViewById(R.id.layout_style_head);
        LinearLayout layoutStyleFooter = layoutStyleQuizView.findViewById(R.id.layout_style_footer);
        TextView textHeader = layoutStyleQuizView.findViewById(R.id.text_header);
        TextView textStyleTitle = layoutStyleQuizView.findViewById(R.id.text_style_title);
        TextView textStyleBody = layoutStyleQuizView.findViewById(R.id.text_style_body);
        TextView textButtonStyle = layoutStyleQuizView.findViewById(R.id.text_button_style);

        addOnDetailsRecycler = findViewById(R.id.add_on_details_option);
        addOnDetailsCard = findViewById(R.id.add_on_details_card);
        orderDetailCard = findViewById(R.id.order_detail_card);
        planDetailCard = findViewById(R.id.plan_detail);

        collapseFormIv.setOnClickListener(this);
        teamRelative.setOnClickListener(this);
        shareRelative.setOnClickListener(this);
        vrRescheduleLayout.setOnClickListener(this);
        callSupportButton.setOnClickListener(this);
        detailRelative.setOnClickListener(this);
        designDownArrow.setOnClickListener(this);
        finalizeDesignButton.setOnClickListener(this);
        requestDesignView.setOnClickListener(this);
        backImg.setOnClickListener(this);
        shareBtn.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);
        requestForCallbackText.setOnClickListener(this);
        requestForChangeText.setOnClickListener(this);
        detailedEstimateTextview.setOnClickListener(this);
        findExpertsText.setOnClickListener(this);
        callText.setOnClickListener(this);
        directionsText.setOnClickListener(this);
        vrVideoImage.setOnClickListener(this);
        view3dModelCard.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        uploadPlanLayout.setOnClickListener(this);
        sharePlanLayout.setOnClickListener(this);
        finalisePlanLayout.setOnClickListener(this);
        archivePlanLayout.setOnClickListener(this);
        downloadPlanLayout.setOnClickListener(this);
        requestCallImage.setOnClickListener(this);
        timelineDownArrow.setOnClickListener(this);
        timelineRelative.setOnClickListener(this);
        // The arrow icons set here match each section's starting state: request details, timeline
        // and downloads open, and the status row closed.
        menuFrame.setVisibility(View.GONE);
        designDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
        downloadInvoiceText.setOnClickListener(this);
        downloadSummaryText.setOnClickListener(this);
        downArrowStatusIv.setOnClickListener(this);
        downArrowStatusIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_down));
        timelineDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
        downloadDownArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_orange_up));
        layoutPlanRelative.setOnClickListener(this);

        bottomSheetBehavior.setBottomSheetCallback(new MyDesignBottomSheetCallback(this));
        selectAllCheckBox.setOnCheckedChangeListener(new SelectAllCheckedChangeListener(this));

        // The "SR" extra overwrites the "serviceRequestName" value and also becomes typeOfRequest,
        // which buildDesignDetail copies into the design detail.
        if (getIntent() != null) {
            Intent intent = getIntent();
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0L);
            serviceRequestName = intent.getStringExtra("serviceRequestName");
            serviceRequestName = intent.getStringExtra("SR");
            isFinal = intent.getBooleanExtra("IS_FINAL", false);
            requestedOnDate = intent.getStringExtra("requestedOn");
            intent.getStringExtra("expectedOn");
            SharedPreferencesHelper.getOrCreateInstance(this).getUserId().longValue();
            SharedPreferencesHelper.getOrCreateInstance(this).getFirstName();
            customerId = getIntent().getIntExtra("customerId", 0);
            intent.getBooleanExtra("fromPartner", false);
            refreshFlag = intent.getIntExtra("refresh", 0);

            // A "VR demo" plan hides the expected-delivery views and the menu icon; any other plan
            // type, or none, shows the expected-delivery views.
            planType = intent.getStringExtra("type_of_plan");
            typeOfRequest = intent.getStringExtra("SR");
            if (!TextUtils.isEmpty(planType)) {
                if (planType.equalsIgnoreCase("VR demo")) {
                    expectDeliveryText.setVisibility(View.GONE);
                    expectDeliveryLayout.setVisibility(View.GONE);
                    menuIcon.setVisibility(View.GONE);
                } else {
                    expectDeliveryText.setVisibility(View.VISIBLE);
                    expectDeliveryLayout.setVisibility(View.VISIBLE);
                }
            } else {
                expectDeliveryText.setVisibility(View.VISIBLE);
                expectDeliveryLayout.setVisibility(View.VISIBLE);
            }

            raisedRequest = intent.getBooleanExtra("raised_request", raisedRequest);
            getIntent().getStringExtra("plan_request_status");
            srSubmitted = intent.getBooleanExtra("isSRSubmitted", false);

            titleText.setText(serviceRequestName);

            // Summary download shows only for submitted requests that are not marked atypicalTwoD,
            // and the family detail layout is hidden in every branch.
            if (intent.getBooleanExtra("atypicalTwoD", false)) {

                downloadSummaryText.setVisibility(View.GONE);

            } else {
                if (!srSubmitted) {
                    downloadSummaryText.setVisibility(View.GONE);
                    familyDetailLayout.setVisibility(View.GONE);
                } else {
                    downloadSummaryText.setVisibility(View.VISIBLE);
                    familyDetailLayout.setVisibility(View.GONE);
                }
            }
        }

        // Reads the request id and customer id again, then shows the empty view with a connection
        // message when the network is down; the fetch below still runs.
        if (getIntent() != null) {
            Intent intent = getIntent();
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0L);
            intent.getBooleanExtra("IS_FINAL", false);
            requestedOnDate = intent.getStringExtra("requestedOn");
            intent.getStringExtra("expectedOn");

            customerId = getIntent().getIntExtra("customerId", 0);

            if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                emptyView.setVisibility(View.GONE);

            } else {
                emptyView.setVisibility(View.VISIBLE);
                msgText.setText(getString(R.string.internet_connection_failed));

            }
        }

        // Passes this activity as the ReturnServiceRequestInterface, whose
        // onServiceRequestReceived fills the screen, together with loaderView.
        GetServiceRequestCommonClass.fetchServiceRequest(this, serviceRequestId, loaderView);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Highlights the tapped tab and greys the other two. It only restyles the tabs and leaves the
     * pager images unchanged; other ids return without change.
     */
    public void onRadioButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.plan_2d_radio_button:
                plan2dRadio.setTextColor(getResources().getColor(R.color.fillColor));
                roughSketchRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                plan3dRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                break;
            case R.id.plan_3d_radio_button:
                plan3dRadio.setTextColor(getResources().getColor(R.color.fillColor));
                plan2dRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                roughSketchRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                break;
            case R.id.rough_sketch_radio_button:
                roughSketchRadio.setTextColor(getResources().getColor(R.color.fillColor));
                plan2dRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                plan3dRadio.setTextColor(getResources().getColor(R.color.textColorSecondaryGrey));
                roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                break;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Without a network nothing happens. Failures while sending the request show an error, and
     * name is passed on to the response listener.
     */
    public final void downloadWatermarked(String url, String name) {

        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                WatermarkRequest request = new WatermarkRequest();
                request.setUrl(url);
                WaterMarkServiceCommunicator.getOrCreateInstance(this).addWatermark(request, new WatermarkResponseListener(this, name));
            } catch (Exception e) {
                e.getMessage();
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }

    }

    /**
     * Builds the detail from the intent values (name, id, dates, request type, finalised flag)
     * plus the plot address and area from the response's basic details.
     */
    public final MyDesignDetailVr buildDesignDetail(GetSrDetailsResponse srResponse) {
        MyDesignDetailVr designDetail = new MyDesignDetailVr();
        designDetail.setPlanName(serviceRequestName);
        designDetail.setServiceRequestId(serviceRequestId);
        designDetail.setDateModified(requestedOnDate);
        designDetail.setTypeOfRequest(typeOfRequest);
        DesignPlotDetails plotDetails = new DesignPlotDetails();
        plotDetails.setPlotAddress(srResponse.getPayload().getData().getBasicDetails().getPlotAddress());
        plotDetails.setPlotArea(String.valueOf(srResponse.getPayload().getData().getBasicDetails().getPlotArea()));
        designDetail.setPlotDetails(plotDetails);
        designDetail.setIsFinalized(isFinal);
        designDetail.setRequestedOn(requestedOnDate);
        return designDetail;
    }

    /**
     * Greys the icon, text and stroke and turns off enabled and clickable; enableDownloadButton
     * reverses each of these steps in orange.
     */
    public final void disableDownloadButton() {
        fileDownloadButton.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        fileDownloadButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        fileDownloadButton.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        fileDownloadButton.setEnabled(false);
        fileDownloadButton.setClickable(false);
    }

    /**
     * Fills every section from one response, then the design detail and finally the vendor. A
     * request status of "In Progress" shows the waiting text, and "Completed" shows the problem
     * text and the callback link again.
     */
    @Override
    public void onServiceRequestReceived(GetSrDetailsResponse srResponse) {
        System.out.println("### " + srResponse);


        // Status handling and the requested-on date run only when the basic details carry a
        // status.
        if (srResponse.getPayload().getData().getBasicDetails().getStatus() != null) {
            System.out.println("### Inside startForRequestForCallBackResponse");
            if ("success".equalsIgnoreCase(srResponse.getStatus())) {
                if (srResponse.getPayload() != null && srResponse.getPayload().getData().getBasicDetails().getStatus() != null) {
                    String status = srResponse.getPayload().getData().getBasicDetails().getStatus();
                    if (status.equals("In Progress")) {
                        problemText.setVisibility(View.GONE);
                        waitText.setVisibility(View.VISIBLE);
                        requestCallbackStatusLayout.setVisibility(View.VISIBLE);
                        requestForCallbackText.setVisibility(View.GONE);

                    } else if (status.equals("Completed")) {
                        problemText.setVisibility(View.VISIBLE);
                        requestForCallbackText.setVisibility(View.VISIBLE);
                        waitText.setVisibility(View.GONE);
                        requestCallbackStatusLayout.setVisibility(View.GONE);
                    }

                } else {

                    AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }

            } else {

                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }

            try {
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                String inputDateStr = srResponse.getPayload().getData().getBasicDetails().getRequestedOn().split("T")[0];
                Date date = inputFormat.parse(inputDateStr);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
                String outputDateStr = outputFormat.format(date);
                requestedOnText.setText(outputDateStr);
            } catch (ParseException e) {
                requestedOnText.setText(srResponse.getPayload().getData().getBasicDetails().getRequestedOn().split("T")[0]);
                e.printStackTrace();
            }
        }

        // Payments show only while refreshFlag is 0. Each payment entry sets the card's visibility
        // in turn, so the last entry decides: with two entries where only the second has no paid,
        // net or subtotal amount, the card ends hidden.
        if (refreshFlag == 0) {
            if (srResponse.getPayload().getData().getPaymentDetails() != null) {
                orderDetailCard.setVisibility(View.VISIBLE);
                paymentDetails = srResponse.getPayload().getData().getPaymentDetails();
                for (PaymentDetailsNew detailsNew: paymentDetails) {
                    if(detailsNew.getAmountPaid() == null && detailsNew.getNetAmount() == null && detailsNew.getSubTotal() == null)
                        orderDetailCard.setVisibility(View.GONE);
                    else
                        orderDetailCard.setVisibility(View.VISIBLE);
                }

                // Binds the payments to a new adapter with paymentClickListener; nested scrolling
                // is off so the list scrolls with the page.
                LinearLayoutManager paymentsLayoutManager = new LinearLayoutManager(getApplicationContext());


                additionalPaymentRecycler.setLayoutManager(paymentsLayoutManager);


                paymentsAdapter = new PaymentsAdapterNew(this, paymentClickListener, paymentDetails);

                additionalPaymentRecycler.setNestedScrollingEnabled(false);
                additionalPaymentRecycler.setAdapter(paymentsAdapter);
            } else {
                orderDetailCard.setVisibility(View.GONE);
            }
        }else {
            orderDetailCard.setVisibility(View.GONE);
        }

        // Timeline rows are appended to timelineItems, which is not cleared here, and bound to a
        // new adapter. An empty list hides the card, and a non-success status shows an error but
        // leaves the card visible.
        if (srResponse.getPayload().getData().getServiceTimeline() != null) {
            timelineDetailCard.setVisibility(View.VISIBLE);
            System.out.println("### Inside startForServiceTimeLineResponse");
            if ("success".equalsIgnoreCase(srResponse.getStatus())) {
                emptyView.setVisibility(View.GONE);
                if (srResponse.getPayload() != null && srResponse.getPayload().getData().getServiceTimeline() != null && srResponse.getPayload().getData().getServiceTimeline().size() > 0) {

                    timelineItems.addAll(srResponse.getPayload().getData().getServiceTimeline());
                    List<ServiceTimelineObj> timelineList = timelineItems;

                    timelineRecycler.setNestedScrollingEnabled(false);
                    LinearLayoutManager timelineLayoutManager = new LinearLayoutManager(appContext);
                    timelineRecycler.setLayoutManager(timelineLayoutManager);
                    timeLineAdapter = new ServiceTimelineAdapterNew(appContext, timelineList, Boolean.FALSE);
                    timelineRecycler.setAdapter(timeLineAdapter);
                    timeLineAdapter.notifyDataSetChanged();
                    timelineDetailCard.setVisibility(View.VISIBLE);
                } else {
                    timelineDetailCard.setVisibility(View.GONE);
                }

            } else {
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }else {
            timelineDetailCard.setVisibility(View.GONE);
        }

        // Each add-on's name, status and colour code are copied into an AddOnDetails row for
        // AddOnDetailsAdapter; a null or empty list hides the card.
        if (srResponse.getPayload().getData().getAddOnList() != null && srResponse.getPayload().getData().getAddOnList().size() > 0) {

            addOnDetailsCard.setVisibility(View.VISIBLE);
            ArrayList<AddOnListObject> addOnList = srResponse.getPayload().getData().getAddOnList();

            ArrayList<AddOnDetails> itemsddon = new ArrayList<>();
            for (int i = 0; i < addOnList.size(); i++) {
                AddOnDetails addOn = new AddOnDetails();
                addOn.setServiceName(addOnList.get(i).name);
                addOn.setServiceStatus(addOnList.get(i).status);
                addOn.setStatusColorCode(addOnList.get(i).colourCode);
                itemsddon.add(addOn);
            }

            addOnDetailsAdapter = new AddOnDetailsAdapter(itemsddon, this);

            LinearLayoutManager addOnLayoutManager = new LinearLayoutManager(getApplicationContext());
            addOnDetailsRecycler.setLayoutManager(addOnLayoutManager);
            addOnDetailsRecycler.setAdapter(addOnDetailsAdapter);


        } else {
            addOnDetailsCard.setVisibility(View.GONE);
        }

        // A rating above 0 shows the update-feedback row and the menu icon, except that "VR demo"
        // keeps the icon hidden. A rating of 0 or less, or a non-success status, hides the row,
        // the icon and the menu frame. When no feedback details arrive, these views are left as
        // they are.
        if (srResponse.getPayload().getData().getFeedbackDetails() != null) {

            if ("success".equals(srResponse.getStatus())) {

                if (srResponse.getPayload().getData().getFeedbackDetails() != null) {
                    new StringBuilder("getRating").append(srResponse.getPayload().getData().getFeedbackDetails().getRating()).toString();
                    if (srResponse.getPayload().getData().getFeedbackDetails().getRating() > 0) {
                        System.out.println("alreadyFeedbackSubmittedType.............. " + srResponse.getPayload().getData().getFeedbackDetails().getRating());
                        updateFeedbackLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(planType)) {
                            if (planType.equalsIgnoreCase("VR demo")) {
                                menuIcon.setVisibility(View.GONE);
                            } else {
                                menuIcon.setVisibility(View.VISIBLE);

                            }
                        } else {
                            menuIcon.setVisibility(View.VISIBLE);
                        }
                    } else {

                        menuFrame.setVisibility(View.GONE);
                        menuIcon.setVisibility(View.GONE);
                        updateFeedbackLayout.setVisibility(View.GONE);
                    }
                } else {

                    menuFrame.setVisibility(View.GONE);
                    menuIcon.setVisibility(View.GONE);
                    updateFeedbackLayout.setVisibility(View.GONE);
                }
            } else {
                menuFrame.setVisibility(View.GONE);
                menuIcon.setVisibility(View.GONE);
                updateFeedbackLayout.setVisibility(View.GONE);
            }
        }

        // setupDeliveryAdapter runs before s3BasePath is assigned; the path is read only when
        // files are downloaded, after this method returns.
        if (srResponse.getPayload().getData().getSrDeliveryDetails() != null) {
            downloadDetailCard.setVisibility(View.VISIBLE);

            ArrayList<SRDeliveryDetails> srDeliveryDetails = srResponse.getPayload().getData().getSrDeliveryDetails();

            String ss3BasePath = srResponse.getPayload().getS3BasePath();

            setupDeliveryAdapter(srDeliveryDetails);

            s3BasePath = srResponse.getPayload().getS3BasePath();
        }else {
            downloadDetailCard.setVisibility(View.GONE);
        }

        // serviceRequestName takes the server's service name before buildDesignDetail reads it, so
        // the title and the sketch heading use that value.
        titleText.setText(srResponse.getPayload().getData().getBasicDetails().getServiceName());
        serviceRequestName = srResponse.getPayload().getData().getBasicDetails().getServiceName();
        System.out.println("### Inside startForVRDesingLibraryResponse");
        // Exceptions from building or showing the design detail are swallowed here.
        try {
            if ("success".equalsIgnoreCase(srResponse.getStatus())) {

                emptyView.setVisibility(View.GONE);
                populateDesignDetails(buildDesignDetail(srResponse), srResponse);

            } else {
                emptyView.setVisibility(View.VISIBLE);
                msgText.setText(getResources().getString(R.string.common_default_error_message));
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

            }
        } catch (Exception ignored) {
            // a design detail that cannot be shown still lets the vendor details below load
        }


        LinearLayout itemLinear = findViewById(R.id.itemLinear);


        // The vendor section is added and vendorId stored after the design detail, whatever that
        // step did; vendorId then decides how later plan and document downloads run.
        PartnerProfileHelper.Companion.addPartnerView(itemLinear, this, srResponse.payload.getData().getVendorDetails());
        vendorId = srResponse.payload.getData().getVendorDetails().getVendorId();

    }

    /**
     * Dismisses the loader before showing the no-image toast, ending the loader that the share tap
     * started.
     */
    public final void showNoImageToast() {
        loaderView.dismissUtecLoader(this);
        AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.no_image_share), 2);
    }

    /**
     * Colours the icon, text and stroke orange and makes the button enabled and clickable again.
     */
    public final void enableDownloadButton() {
        fileDownloadButton.setIconTint(ColorStateList.valueOf(getResources().getColor(R.color.orange)));
        fileDownloadButton.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.orange)));
        fileDownloadButton.setStrokeColor(ColorStateList.valueOf(getResources().getColor(R.color.orange)));
        fileDownloadButton.setEnabled(true);
        fileDownloadButton.setClickable(true);
    }

    /**
     * Empty; the select-all box uses the SelectAllCheckedChangeListener set in onCreate instead.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

}
