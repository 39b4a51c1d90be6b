/*
 * Shows one design's details, keyed by a resource path and an optional service request id read
 * from the launching intent. onCreate binds every view, collapses the two expandable sections,
 * registers this activity as the click listener for each clickable view, and starts the detail
 * requests, whose listener objects are handed this activity. onClick then dispatches on view id to
 * favourite toggling, sharing, finalising, opening related screens and playing videos. setImages,
 * setFavourite and onRadioButtonClicked update state shared between handlers: the image lists that
 * the pager adapter reads by reference, and the favourite flag that drives the heart icon. All
 * view fields are null until onCreate has run, so every other method depends on it having run
 * first.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VrDesignZoomImageAdapter;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.models.PlanType;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetVRRequest;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.views.UtecLoaderView;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.models.Step;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One View.OnClickListener serves every clickable view registered in onCreate, and onClick tells
 * them apart by view id.
 */
public class VisualizationDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VisualizationDetailActivity.class.getSimpleName();

    /**
     * Every view reference declared here stays null until onCreate binds it with findViewById.
     */
    public TextView bedroomCountText, kitchenText,buildingTypeText, styleText, totalAreaText, estimateCostText, planHeadingText;
    public TextView playTypeText, buildingSizeText, buildingKindText, recPlotSizeText;
    public TextView bathroomSizeText, attachedBathroomSizeText, commonToiletText, commonBathroomText, diningRoomText, studyRoomText,
            storeRoomText, pujaRoomText, gardenCourtyardText, terraceBalconyText, designNumberText, totalBuiltAreaText;
    public LinearLayout specificationLayout, designDetailLayout, experienceVrLayout;
    public CardView modelViewCard,ubsDetailCard;
    /**
     * Each flag matches whether its section is currently visible. onCreate sets both false and
     * hides both layouts, and every toggle flips visibility and flag together so the two never
     * drift apart.
     */
    public boolean designExpanded;
    public boolean specificationExpanded;
    public Context context;
    public VrDesignZoomImageAdapter zoomImageAdapter;
    /**
     * Each read in this class checks for null first, so share, experience-VR and plan-switch
     * actions do nothing until this holds a result.
     */
    public VRDesignLibraryDetailResult designDetail;
    public MyDesignDetailVr myDesignDetail;
    public RadioGroup planRadioGroup;
    public ImageView vrVideoImage, favouriteButton;
    public RadioButton roughSketchRadio, plan2dRadio, plan3dRadio;
    public ViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    public TextView guidelineTitleText, guidelineText, statesText, titleText;
    public TextView segmentationLineText,monthText,dateText,daysLeftText,timeSlotText,typeText,addressText,directionsText,callText;
    public HorizontalStepView stepView;
    public String title, defaultUrl, viewerUrl;
    public RelativeLayout imageViewLayout;
    public RelativeLayout vrRequestedView,vrCompleteView;
    public TextView arrowText;
    public UtecLoaderView loaderView;
    public Button finaliseButton;
    public TextView facingEntryText;
    public RecyclerView vastuRecycler;
    public String vrVideoUrl;
    public String modelViewUrl;
    /**
     * Starts empty but is overwritten in onCreate by the "resourcePath" extra. It is the key sent
     * with favourite, finalise and detail requests.
     */
    public String resourcePath = "";
    /**
     * Final because the pager adapter is built over this same list instance. setImages refills it
     * in place, since reassigning it would leave the adapter showing stale data.
     */
    public final List<String> imagePaths = new ArrayList<>();
    /**
     * Holds the type label for the images currently in imagePaths. setImages keeps it at exactly
     * one entry, and the zoom handler reads index 0.
     */
    public final ArrayList<String> imageTypes = new ArrayList<String>();
    public boolean isDesignLoaded = false;
    /**
     * Elapsed-realtime timestamp of the last finalise click that was accepted, used to drop repeat
     * clicks within one second.
     */
    public long lastClickTime = 0;
    /**
     * Changed only through setFavourite, so the flag and the heart icon stay in step.
     */
    public boolean isFavourite = false;
    public List<MyDesignUtils.KeyValuePair> keyValuePairs;
    public MyDesignUtils.KeyValuePair keyValuePair;
    /**
     * Read with getLong, which returns 0 when the extra is absent. The code treats 0 as "no
     * service request".
     */
    public long serviceRequestId;
    public Bitmap videoFrame = null;

    /**
     * Opens a MediaMetadataRetriever on the given path with an empty header map and returns the
     * frame nearest 1 microsecond, i.e. at the very start of the video. getFrameAtTime may return
     * null when no frame can be produced, so callers must handle a null Bitmap. Any exception is
     * rethrown as a Throwable whose message carries the original message.
     */
    public static Bitmap extractVideoFrame(String videoPath) throws Throwable
    {
        Bitmap videoFrame = null;
        MediaMetadataRetriever media = null;
        try {
            media = new MediaMetadataRetriever();
            media.setDataSource(videoPath, new HashMap<String, String>());
            // OPTION_CLOSEST picks the frame nearest the timestamp, not only sync frames, so the
            // result is the earliest decodable frame.
            videoFrame = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST); //unit in microsecond
        }
        catch (Exception e){
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)"+ e.getMessage());
        }
        finally {
            // Release runs in finally so native resources are freed on success and on failure
            // alike. The null check covers a constructor that threw before media was assigned.
            if (media != null) {
                media.release();
            }
        }
        return videoFrame;
    }

    @Override
    public void onClick(View view) {
        // The ids here must match the views given this listener in onCreate. An id with no case
        // does nothing.
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.favourite_button:
                // The update is optimistic: the icon flips before the request is sent, and it is
                // flipped back only when the communicator throws RestError synchronously. If
                // isNetworkAvailable returns false, neither the flag nor the icon changes.
                if (!isFavourite) {
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                        PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        postFavouriteRequest.setFavouriteType("designLibrary");
                        postFavouriteRequest.setFavouriteResourcePath(resourcePath);
                        try {
                            setFavourite(true);
                            // The listener receives this activity so it can act on the screen when
                            // the response arrives.
                            UserProfileServiceCommunicator.initInstance(getApplicationContext()).addFavourite(postFavouriteRequest, new VisualizationDetailResponseListener(this));
                        } catch (RestError error) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            setFavourite(false);
                        }
                    }
                } else {
                    // This mirrors the add branch: the icon is cleared first and restored if the
                    // remove call throws RestError.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(false)) {
                        PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                        postUnfavouriteRequest.setFavouriteResourcePath(resourcePath);
                        postUnfavouriteRequest.setFavouriteType("designLibrary");
                        try {
                            setFavourite(false);
                            UserProfileServiceCommunicator.initInstance(getApplicationContext()).removeFavourite(postUnfavouriteRequest, new VisualizationStatusResponseListener(this));
                        } catch (RestError error) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            setFavourite(true);
                        }
                    }
                }
                break;

            case R.id.share_button:
                try {
                    // Sharing needs the loaded design. Before it loads, the tap is ignored, and
                    // any exception from the share helper shows a long error toast.
                    if(designDetail != null) {
                        ShareHelper.getInstance().shareDesignLibraryWithRequestId(this, designDetail, resourcePath, serviceRequestId);
                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }

                break;
            case R.id.down_arrow_design_iv:
                // The arrow icon and the "design" header text share this toggle, so either one
                // opens or closes the same section.
                if (designExpanded) {
                    designDetailLayout.setVisibility(View.GONE);
                } else {
                    designDetailLayout.setVisibility(View.VISIBLE);
                }
                designExpanded = !designExpanded;
                break;
            case R.id.down_arrow_specification_iv:
                // The arrow and header text of the specification section share the same toggle
                // logic as the design section.
                if (specificationExpanded) {
                    specificationLayout.setVisibility(View.GONE);
                } else {
                    specificationLayout.setVisibility(View.VISIBLE);
                }
                specificationExpanded = !specificationExpanded;
                break;
            case R.id.design_textview:
                if (designExpanded) {
                    designDetailLayout.setVisibility(View.GONE);
                } else {
                    designDetailLayout.setVisibility(View.VISIBLE);
                }
                designExpanded = !designExpanded;
                break;
            case R.id.specification_textview:
                if (specificationExpanded) {
                    specificationLayout.setVisibility(View.GONE);
                } else {
                    specificationLayout.setVisibility(View.VISIBLE);
                }
                specificationExpanded = !specificationExpanded;
                break;
            case R.id.finalise_design_button:
                // Debounce: with lastClickTime 5000, a click at 5600 (600 ms later) is dropped,
                // while one at 6100 (1100 ms) passes and sets lastClickTime to 6100. Dropped
                // clicks do not move the timestamp, so the window counts from the last accepted
                // click.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    // The loader is shown before the call and dismissed here only when the call
                    // throws. On success it is left showing for the response listener to deal
                    // with.
                    loaderView.showUtecLoader(this);
                    // The request carries null as its first argument, the current resource path,
                    // and the fixed type string "2D_DESIGN".
                    FinalizeDesignRequest finalizeDesignRequest = new FinalizeDesignRequest(null, resourcePath, "2D_DESIGN");
                    try {
                        DesignLibraryServiceCommunicator.initialize(getApplicationContext()).finalizeDesign(finalizeDesignRequest, new FinalizeDesignResponseListener(this));
                    } catch (RestError error) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
                break;
            case R.id.experience_vr_layout:
                // Nothing happens until the design and its 3D step status are both present. Only
                // the exact status "Not Completed" opens the 3D experience screen with the whole
                // design serialized into the bundle. Any other status opens the VR design screen
                // with just the path and request id.
                if (designDetail != null && designDetail.getThreeDStepViewStatus() != null) {
                    if (designDetail.getThreeDStepViewStatus().equals("Not Completed")) {
                        // This branch builds its Intent from the application context stored in
                        // onCreate, while the other branch uses the activity itself.
                        Intent intent = new Intent(context, DesignExperienceThreeDVrActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3D");
                        bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", "ExperienceThreeDVr");
                        bundle.putSerializable("vr_threed_detail", designDetail);
                        bundle.putString("resourcePath", resourcePath);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, VirtualRealityDesignActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("resourcePath", resourcePath);
                        bundle.putLong("serviceRequestId", serviceRequestId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.view_future_detail_textview:
            case R.id.budgeting_card:
                // Both the text link and the budgeting card open the same web view. viewerUrl is
                // used when it is non-null, and the communicator's default PDF URL otherwise.
                // Either one is appended, unencoded, to an embedded document-viewer prefix.
                title = getResources().getString(R.string.des_library_title);
                defaultUrl = AemContentCommunicator.makeHomeFutureReadyPdfUrl;
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("TITLE", title);
                if(viewerUrl != null) {
                    intent.putExtra("URL", new StringBuilder("http://drive.google.com/viewerng/viewer?embedded=true&url=")
                            .append(viewerUrl).toString());
                } else {
                    intent.putExtra("URL", new StringBuilder("http://drive.google.com/viewerng/viewer?embedded=true&url=")
                            .append(defaultUrl).toString());
                }
                startActivity(intent);
                break;
            // For Playing Video
            case R.id.model_view_card:
            case R.id.view_model_textview:
                // The model card and the "view model" text both play modelViewUrl. The VR image
                // plays vrVideoUrl. playVideo validates either link, so a null URL only shows a
                // toast.
                playVideo(modelViewUrl);
                break;
            case R.id.vr_video_image:
                playVideo(vrVideoUrl);
                break;
            case R.id.zoom_plan_image:
                // The "type" extra is set only when the current type equals the layout-plan or
                // 3D-plan string. Any other type sends the list without a type.
                if (imageTypes != null && imagePaths != null) {
                    Intent i = new Intent(this, VrDesignLibraryImageListActivity.class);
                    if (imageTypes.get(0).equals(getResources().getString(R.string.layout_plan))) {
                        i.putExtra("type", getResources().getString(R.string.layout_plan));
                    } else if (imageTypes.get(0).equals(getResources().getString(R.string.md_plan_3d))) {
                        i.putExtra("type", getResources().getString(R.string.md_plan_3d));
                    }
                    // The cast succeeds because the field is created as an ArrayList.
                    i.putStringArrayListExtra("List", (ArrayList<String>) imagePaths);
                    startActivity(i);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualization_detail);
        // The application context stored here is used for colours, drawables and one activity
        // start, so those do not depend on the activity theme.
        context = getApplicationContext();
        vastuRecycler = findViewById(R.id.vastu_recycle);
        ImageView backButton = findViewById(R.id.back_button);
        ImageView shareButton = findViewById(R.id.share_button);
        ImageView downArrowDesignIv = findViewById(R.id.down_arrow_design_iv);
        ImageView downArrowSpecificationIv = findViewById(R.id.down_arrow_specification_iv);
        specificationLayout = findViewById(R.id.specification_list_linear);
        designDetailLayout = findViewById(R.id.design_detail_view_linear);
        backButton = findViewById(R.id.back_button);
        titleText = findViewById(R.id.title);
        experienceVrLayout = findViewById(R.id.experience_vr_layout);
        estimateCostText = findViewById(R.id.estimate_cost_price_textview);
        totalAreaText = findViewById(R.id.total_area_textview);
        styleText = findViewById(R.id.style_textview);
        buildingTypeText = findViewById(R.id.building_type_textview);
        bedroomCountText = findViewById(R.id.number_of_bedroom_textview);
        playTypeText = findViewById(R.id.play_type_textview);
        buildingSizeText = findViewById(R.id.size_of_building_textview);
        buildingKindText = findViewById(R.id.type_of_building_textview);
        designNumberText = findViewById(R.id.design_number_textview);
        recPlotSizeText = findViewById(R.id.rec_plot_size);
        guidelineText = findViewById(R.id.guidline_textview);
        statesText = findViewById(R.id.states_textview);
        specificationLayout = findViewById(R.id.specification_list_linear);
        bathroomSizeText = findViewById(R.id.bathroom_size_textview);
        attachedBathroomSizeText = findViewById(R.id.attached_bathroom_size_textview);
        commonToiletText = findViewById(R.id.common_tiolet_textview);
        commonBathroomText = findViewById(R.id.common_bathroom_textview);
        kitchenText = findViewById(R.id.kitchen_textview);
        diningRoomText = findViewById(R.id.dining_room_textview);
        studyRoomText = findViewById(R.id.study_room_textview);
        storeRoomText = findViewById(R.id.store_room_textview);
        terraceBalconyText = findViewById(R.id.terrace_balcony_textview);
        pujaRoomText = findViewById(R.id.puja_room_textview);
        gardenCourtyardText = findViewById(R.id.guarden_court_yard_textview);
        finaliseButton = findViewById(R.id.finalise_design_button);
        stepView = findViewById(R.id.step_view);
        facingEntryText = findViewById(R.id.facing_entry_text);
        totalBuiltAreaText = findViewById(R.id.total_built_area_text);
        segmentationLineText = findViewById(R.id.segmentation_line);
        guidelineTitleText = findViewById(R.id.guidline_title_textview);
        vrVideoImage = findViewById(R.id.vr_video_image);
        roughSketchRadio = findViewById(R.id.rough_sketch_radio_button);
        plan2dRadio = findViewById(R.id.plan_2d_radio_button);
        plan3dRadio = findViewById(R.id.plan_3d_radio_button);
        TextView viewModelText = findViewById(R.id.view_model_textview);
        loaderView = findViewById(R.id.utec_loader_view);
        roughSketchRadio.setVisibility(View.GONE);
        slideViewPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        ImageView zoomPlanImage = findViewById(R.id.zoom_plan_image);
        segmentationLineText = findViewById(R.id.segmentation_line);
        favouriteButton = findViewById(R.id.favourite_button);
        ubsDetailCard = findViewById(R.id.include_ubs_detail);
        dateText=findViewById(R.id.date_text_ubs);
        monthText=findViewById(R.id.month_text);
        daysLeftText=findViewById(R.id.days_left_text);
        timeSlotText=findViewById(R.id.time_slot_text);
        typeText=findViewById(R.id.type_text);
        ImageView heartImage=findViewById(R.id.heart);
        ImageView locationImage=findViewById(R.id.location);
        addressText=findViewById(R.id.address);
        directionsText=findViewById(R.id.directions);
        callText=findViewById(R.id.call);
        TextView scheduleVrVisitText=findViewById(R.id.schedule_vr_visit_tv);
        vrRequestedView=findViewById(R.id.vr_requested_view);
        vrCompleteView=findViewById(R.id.vr_complete_view);
        TextView scheduleVrVisitLabel=findViewById(R.id.schedule_vr_visit_tv);
        arrowText=findViewById(R.id.txt_arrow);
        planHeadingText=findViewById(R.id.plan_heading_text);
        imageViewLayout = findViewById(R.id.include_image_view);
        planRadioGroup=findViewById(R.id.radio_buttons_group);
        // The image area starts invisible. Nothing in onCreate makes it visible again.
        imageViewLayout.setVisibility(View.INVISIBLE);

        roughSketchRadio.setVisibility(View.GONE);
        // The 2D plan is the starting selection, and the rough-sketch option is hidden, so only
        // the 2D and 3D options can be chosen.
        plan2dRadio.setChecked(true);
        designDetailLayout.setVisibility(View.GONE);
        specificationLayout.setVisibility(View.GONE);
        designExpanded = false;
        specificationExpanded = false;
        backButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        downArrowDesignIv.setOnClickListener(this);
        downArrowSpecificationIv.setOnClickListener(this);
        finaliseButton.setOnClickListener(this);
        TextView designText = findViewById(R.id.design_textview);
        designText.setOnClickListener(this);
        TextView specificationText = findViewById(R.id.specification_textview);
        specificationText.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        experienceVrLayout.setOnClickListener(this);
        viewModelText.setOnClickListener(this);
        TextView viewFutureDetailText = findViewById(R.id.view_future_detail_textview);
        viewFutureDetailText.setOnClickListener(this);
        CardView budgetingCard = findViewById(R.id.budgeting_card);
        budgetingCard.setOnClickListener(this);
        modelViewCard = findViewById(R.id.model_view_card);
        modelViewCard.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);
        vrVideoImage.setOnClickListener(this);
        // The adapter gets the same list instances that setImages refills, so a
        // notifyDataSetChanged is enough to show new images.
        zoomImageAdapter = new VrDesignZoomImageAdapter(this, imagePaths, imageTypes);
        slideViewPager.setAdapter(zoomImageAdapter);
        dotsIndicator.setViewPager(slideViewPager);
        // The first step, the layout plan, starts completed, and the 3D and VR steps start not
        // completed. The icons and colours set below style these states.
        ArrayList<Step> steps = new ArrayList<>();
        Step.State state = Step.State.NOT_COMPLETED;
        steps.add(new Step(getResources().getString(R.string.layout_plan), Step.State.COMPLETED));
        steps.add(new Step(getResources().getString(R.string.md_plan_3d), state));
        steps.add(new Step(getResources().getString(R.string.md_vr), state));
        stepView.setSteps(steps);
        stepView.setTextSize(12);
        stepView.state.incompleteLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
        stepView.state.lineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
        stepView.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        stepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        stepView.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        Drawable done, regular_background1, regular_background2;
        done = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
        stepView.state.completedIcon = done;
        regular_background1 = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle);
        stepView.state.notCompletedIcon = regular_background1;
        regular_background2 = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
        stepView.state.currentIcon = regular_background2;
        stepView.setStepSpacing(60.0f);
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // The bundle values decide everything that follows: a missing "resourcePath" skips the
            // detail load, and a missing "serviceRequestId" yields 0.
            resourcePath = bundle.getString("resourcePath");
            serviceRequestId = bundle.getLong("serviceRequestId");

            /* Flag that design state is final or not */
            boolean isFinal = intent.getBooleanExtra("IS_FINAL", false);
            // A non-zero id starts the request-detail call and hides the favourite button. An id
            // of 0 shows the favourite button instead, so only plain library designs can be
            // favourited.
            if (serviceRequestId != 0) {
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    try {
                        DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postDesignRequestDetail(serviceRequestId, new VisualizationDetailListener(this));
                    } catch (RestError error) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
                favouriteButton.setVisibility(View.GONE);
            } else {
                favouriteButton.setVisibility(View.VISIBLE);
            }
            // loadVrDesign receives -1 instead of 0 when there is no service request. For example,
            // extras with a resourcePath and no id give getLong 0, show the favourite button, and
            // call loadVrDesign(-1, path).
            if (resourcePath != null) {
                if (serviceRequestId != 0)
                    loadVrDesign(serviceRequestId, resourcePath);
               else
                    loadVrDesign((long) -1, resourcePath);
            }
            // The finalise button is hidden after every launch, whatever the extras were.
            finaliseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds a GetVRRequest from the path and id (which may be -1 for no request) and sends it
     * with a listener holding this activity. The loader is shown first and dismissed here only
     * when the call throws RestError. If isNetworkAvailable(true) returns false, nothing is shown
     * or sent.
     */
    public final void loadVrDesign(Long serviceRequestId, String resourcePath) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                GetVRRequest request = new GetVRRequest();
                request.setResourcePath(resourcePath);
                request.setDesignRequestId(serviceRequestId);
                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getDesignDetails(request, new VisualizationDetailResponseListener2(this));
            } catch (RestError error) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /* To play video link
     * @param videoLink
     */
    public final void playVideo(String videoLink) {
        // Null, empty and whitespace-only links all go straight to the invalid-link toast.
        if (videoLink != null && videoLink.trim().length() > 0) {
            // The extension comes from the URI path alone, so query strings and fragments are
            // ignored. It counts only when the last dot comes after the last slash. For example,
            // "/v/clip.mp4" has its dot at 7 after the slash at 2 and gives ".mp4", dot included.
            // "/v.d/clip" has its dot at 2 before the slash at 4 and gives "".
            String videoPath = Uri.parse(videoLink).getPath();
            int dotIndex = videoPath != null ? videoPath.lastIndexOf(".") : -1;
            String extension = dotIndex >= 0 && dotIndex > videoPath.lastIndexOf("/") ? videoPath.substring(dotIndex) : "";
            // A link with no file extension in its path is rejected before any player is started.
            if (extension == null || extension.trim().length() == 0) {
                // Extension is invalid
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
            } else {
                // The player gets the link as intent data, the extension with its dot, an empty ad
                // tag, a fixed action string and two player options in the bundle. The raw link is
                // also repeated under "Video_Link".
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("prefer_extension_decoders", true);
                bundle.putString("abr_algorithm", "default");
                intent.setData(Uri.parse(videoLink))
                        .putExtra("extension", extension)
                        .putExtra("ad_tag_uri", "")
                        .setAction("com.google.android.exoplayer.demo.action.VIEW");
                intent.putExtras(bundle);
                intent.putExtra("Video_Link", videoLink);
                startActivity(intent);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
        }
    }

    /**
     * Copies the given paths into the shared list instead of replacing it, because the adapter
     * holds that list instance. imageTypes is reduced to the single given type, and the adapter is
     * notified so the pager redraws. An empty input list leaves the pager with no pages.
     */
    public final void setImages(List<String> imagePaths, String type) {
        if (this.imagePaths != null) {
            this.imagePaths.clear();
            for (int i = 0; i < imagePaths.size(); i++) {
                this.imagePaths.add(imagePaths.get(i));
            }
            if (this.imageTypes != null) {
                this.imageTypes.clear();
                this.imageTypes.add(type);
            }
            zoomImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This is the only place that maps the favourite flag to an icon. Callers use it both to apply
     * an optimistic change and to undo one.
     */
    public final void setFavourite(boolean favourite) {
        this.isFavourite = favourite;
        if (this.isFavourite) {
            favouriteButton.setImageResource(R.drawable.ic_favorite_orange_24dp);
        } else {
            favouriteButton.setImageResource(R.drawable.ic_favorite_border_white_design);
        }
    }

    /**
     * Highlights the tapped option and greys the other two. For 2D or 3D, the pager images switch
     * only when the loaded design has a non-empty list of that kind; otherwise the old images
     * stay, even though the highlight has moved. The rough-sketch case only restyles, and that
     * option is hidden in onCreate.
     */
    public void onRadioButtonClicked(View view) {
        PlanType planType = new PlanType();
        switch (view.getId()) {
            case R.id.rough_sketch_radio_button:
                roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                break;
            case R.id.plan_2d_radio_button:
                plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                // The null and size checks stop setImages from clearing the pager when the design
                // is not loaded yet or has no 2D images.
                if (designDetail != null && designDetail.getTwoDimensionalImages() != null && designDetail.getTwoDimensionalImages().size() > 0) {
                    planType.setType("2D");
                    setImages(designDetail.getTwoDimensionalImages(), getResources().getString(R.string.layout_plan));
                }
                break;
            case R.id.plan_3d_radio_button:
                plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                // The 3D images replace the pager contents only when present, tagged with the
                // 3D-plan label that the zoom handler later matches on.
                if (designDetail != null && designDetail.getThreeDimensionalImages() != null && designDetail.getThreeDimensionalImages().size() > 0) {
                    planType.setType("3D");
                    setImages(designDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                }
                break;
        }
    }
}
