/*
 * Shows one VR design-library plan: a gallery of 2D or 3D plan images, three tabbed detail pages,
 * a horizontal progress step view and, once a VR visit exists, a store visit card with date, days
 * left and a video thumbnail. onAttach and onCreateView must run first, because each setter that
 * touches widgets reads context and rootView, and it only stores its value while rootView is null.
 * setGetVRResponse builds the plan part and a first step view. setMyDesignDetailVr fills the store
 * card and redraws the steps through updateStepView, so whichever setter runs last decides the
 * steps shown. onClick reads both stored values to start the video, web, image list or VR
 * activities.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.DesignThreeDVrPlanActivity;
import com.ralrenor.utecPartner.activities.ScheduleUbsStoreVrActivity;
import com.ralrenor.utecPartner.activities.VideoPlayerActivity;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;
import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;
import com.ralrenor.utecPartner.activities.WebViewActivity;
import com.ralrenor.utecPartner.adapters.HomeStyleDetailsPagerAdapter;
import com.ralrenor.utecPartner.adapters.MyDesignZoomImageAdapter;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.models.PlanType;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.WrappingViewPager;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A fragment that shows the details of a visualization design: plan images, progress steps
 * and the VR store visit.
 */

public class VisualizationDetailsFragment extends Fragment implements View.OnClickListener {

    public static final String TAG = VisualizationDetailsFragment.class.getSimpleName();
    /**
     * Tracks whether the design section is open. onClick flips it on each tap of either the design
     * text or its arrow, so both controls share this one state.
     */
    public boolean designExpanded;
    /**
     * Tracks whether the specification section is open. Its text and arrow share this flag the
     * same way the design controls share theirs.
     */
    public boolean specificationExpanded;
    /**
     * Set in onAttach. It is used for every resource lookup, toast and activity start, so any
     * method that reads it must run after the fragment is attached.
     */
    public Context context;
    /**
     * Sent as an extra to the 3D plan and store-visit activities started from onClick.
     * setServiceRequestId sets it.
     */
    public long serviceRequestId;
    /**
     * Detail of the design request, set by setMyDesignDetailVr. onClick reads its video links and
     * updateStepView builds steps from it. It stays null until that setter runs, and onClick
     * checks for that.
     */
    public MyDesignDetailVr myDesignDetail;
    /**
     * Document link for the future-ready detail tap. onClick overwrites it with the response's
     * link when one exists, and it keeps that value for later taps.
     */
    public String makeYourHomeUrl;
    /**
     * Handed on unchanged to the image list, 3D plan and scheduler activities.
     */
    public String resourcePath;
    /**
     * Replaced with a fresh PlanType in onRadioButtonClicked and at the end of setGetVRResponse.
     * Only onRadioButtonClicked sets its type, to 2D or 3D, and only when that image list is
     * non-empty.
     */
    public PlanType planType;
    /**
     * updateStepView sets this to true. setGetVRResponse resets it to false just before it reads
     * the 3D step status.
     */
    public boolean stepViewBusy;
    /**
     * Plan data behind the gallery, tabs and step view. setGetVRResponse sets it, and onClick,
     * onRadioButtonClicked and getPDFDownloadLink read it.
     */
    public VRDesignLibraryDetailResult vrResponse;

    public VisualizationDetailsFragment() {

        TimeUtils.formatTimestamp(new Date());
    }

    /**
     * Layout inflated in onCreateView. Both setters touch widgets only when this is non-null.
     */
    public View rootView;

    /**
     * Starts the video player on a link. The part of the link from its last dot onwards goes along
     * as the extension, so a link ending in clip.mp4 sends ".mp4". A null or blank link shows the
     * invalid-link toast instead.
     */
    public final void playVrVideo(String vrVideolink) {
        // Blank means empty after trimming, so a link of spaces only takes the toast branch.
        if (vrVideolink != null && vrVideolink.trim().length() > 0) {
            String urlString = vrVideolink;
            int indexPosition = urlString.lastIndexOf(".");
            String substringURl = urlString.substring(indexPosition);
            String extensionSub = substringURl;
            if (extensionSub.trim().length() > 0) {
                Intent intent = new Intent(context, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                // The player options go in a separate bundle. putExtras merges that bundle into
                // the intent beside the data URI, the extension, an empty ad tag and the VIEW
                // action.
                bundle.putBoolean("prefer_extension_decoders", true);
                bundle.putString("abr_algorithm", "default");
                intent
                        .setData(Uri.parse(vrVideolink))
                        .putExtra("extension", extensionSub)
                        .putExtra("ad_tag_uri", "")
                        .setAction("android.intent.action.VIEW");
                intent.putExtras(bundle);
                // The activity is started from the stored context, so this needs onAttach to have
                // run.
                context.startActivity(intent);
            } else {
                Context applicationContext = context.getApplicationContext();
                Toast.makeText(applicationContext, context.getResources().getString(R.string.error_invalid_video_link), 3).show();
            }
        } else {
            // This null or blank case shows the same message as the empty-extension case above.
            Context applicationContext = context.getApplicationContext();
            Toast.makeText(applicationContext, context.getResources().getString(R.string.error_invalid_video_link), 3).show();
        }
    }

    /**
     * Replaces the gallery's content in place. The adapter's own image list is cleared and
     * refilled with imagesList, its type list is cut to the single entry imageType, and the
     * adapter is told to redraw. Nothing happens when the pager has no adapter yet or the adapter
     * gives no image list. A null type list leaves only the images updated.
     */
    public final void updateZoomImages(List<String> imagesList, String imageType) {
        MyDesignZoomImageAdapter zoomImageAdapter = (MyDesignZoomImageAdapter) ((ClickableViewPager) rootView.findViewById(R.id.slideViewPager)).getAdapter();
        if (zoomImageAdapter != null) {
            List<String> imagesFileList = zoomImageAdapter.getImageList();
            ArrayList<String> typeList = zoomImageAdapter.getTypeList();

            if (imagesFileList != null) {
                imagesFileList.clear();
                imagesFileList.addAll(imagesList);

                if (typeList != null) {
                    typeList.clear();
                    // Only one type is kept, however many images there are. For example, three 3D
                    // URLs give a type list holding one 3D label.
                    typeList.add(imageType);
                }

                zoomImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Grabs one frame near the start of the video at videoFilePath and passes an empty header map
     * to the retriever. Any exception is rethrown as a plain Throwable carrying the original
     * message. The retriever is released in every case, including on success after the return
     * value is computed.
     */
    public final Bitmap extractVideoFrame(String videoFilePath) throws Throwable {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoFilePath, new HashMap());
            // Asks for the frame at 1 microsecond with retrieval option 3. The result may be null,
            // and the thumbnail caller checks for that.
            return mediaMetadataRetriever.getFrameAtTime(1, 3);
        } catch (Exception e) {
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());
        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is the only place context is set, so the setters and click handling depend on
        // attach having happened.
        this.context = context;

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The 3D model video plays only when both the design detail and its link exist.
            // playVrVideo still rejects a blank link.
            case R.id.view_model_textview:
                if (myDesignDetail != null) {
                    if (myDesignDetail.getThreeDimensionalVideos() != null) {
                        //call the player activity
                        playVrVideo(myDesignDetail.getThreeDimensionalVideos());
                    }
                }
                break;
            // A null VR video link is passed on as it is, and playVrVideo answers it with the
            // invalid-link toast.
            case R.id.vr_video_image:
                if (myDesignDetail != null) {
                    //call the player activity
                    playVrVideo(myDesignDetail.getVrVideos());
                }
                break;
            // The tag on both the text and the arrow is the collapsible section set in
            // setGetVRResponse. The shared flag decides whether to hide or show that section, and
            // then it flips.
            case R.id.design_textview:
            case R.id.down_arrow_design_iv:
                if (designExpanded) {
                    ((View) view.getTag()).setVisibility(View.GONE);
                } else {
                    ((View) view.getTag()).setVisibility(View.VISIBLE);
                }
                designExpanded = !designExpanded;
                break;
            // Works the same way as the design case, with its own section and flag.
            case R.id.specification_textview:
            case R.id.down_arrow_specification_iv:
                if (specificationExpanded) {
                    ((View) view.getTag()).setVisibility(View.GONE);
                } else {
                    ((View) view.getTag()).setVisibility(View.VISIBLE);
                }
                specificationExpanded = !specificationExpanded;
                break;
            // Opens the web viewer on the document link wrapped in an embedded viewer prefix. A
            // link from vrResponse wins and is stored. Otherwise a link stored by an earlier tap
            // is used, and if none was ever set the default from AemContentCommunicator is used.
            case R.id.view_future_detail_textview:

                Intent intent = new Intent(context.getApplicationContext(), WebViewActivity.class);
                intent.putExtra("TITLE", context.getResources().getString(R.string.des_library_title));
                if (vrResponse != null && vrResponse.getMakeYourHomeLink() != null) {
                    makeYourHomeUrl = vrResponse.getMakeYourHomeLink();
                }
                if (!TextUtils.isEmpty(makeYourHomeUrl)) {
                    intent.putExtra("URL", "http://drive.google.com/viewerng/viewer?embedded=true&url=" + makeYourHomeUrl);
                } else {
                    intent.putExtra("URL", "http://drive.google.com/viewerng/viewer?embedded=true&url=" + AemContentCommunicator.makeHomeFutureReadyPdfUrl);
                }

                context.startActivity(intent);
                break;
            // Nothing happens until vrResponse has a 3D status. "Not Completed" opens the 3D plan
            // activity with type 3D. Any other status, such as "Completed" or "In Progress", opens
            // the store visit scheduler.
            case R.id.experience_vr_layout:
                if (vrResponse != null && vrResponse.getThreeDStepViewStatus() != null) {
                    if (vrResponse.getThreeDStepViewStatus().equals("Not Completed")) {
                        Intent vrIntent = new Intent(context, DesignThreeDVrPlanActivity.class);
                        Bundle vrBundle = new Bundle();
                        vrBundle.putString("type", "3D");
                        vrBundle.putLong("serviceRequestId", serviceRequestId);
                        // In this branch the response goes as Serializable under vr_detail. The
                        // scheduler branch below uses vr_detail for the Parcelable design detail
                        // and VR_PLOT_DETAIL for the response.
                        vrBundle.putSerializable("vr_detail", vrResponse);
                        vrBundle.putString("resourcePath", resourcePath);
                        vrIntent.putExtras(vrBundle);
                        context.startActivity(vrIntent);
                    } else {
                        Intent vrIntent = new Intent(context, ScheduleUbsStoreVrActivity.class);
                        Bundle vrBundle = new Bundle();
                        vrBundle.putLong("serviceRequestId", serviceRequestId);
                        vrBundle.putString("resourcePath", resourcePath);
                        vrBundle.putParcelable("vr_detail", myDesignDetail);
                        vrBundle.putSerializable("VR_PLOT_DETAIL", vrResponse);
                        vrIntent.putExtras(vrBundle);
                        context.startActivity(vrIntent);

                    }
                }
                break;
            case R.id.zoom_plan_image:
                ArrayList<String> typeList = new ArrayList<>();
                List<String> imagesUrlList = null;
                // 3D images take precedence over 2D for the list that is passed on. typeList is
                // filled together with imagesUrlList, so it has at least one entry whenever the
                // list is non-null, and its last entry names the list that is passed on.
                if (vrResponse.getTwoDimensionalImages() != null && !vrResponse.getTwoDimensionalImages().isEmpty()) {
                    // The 2D list is taken first, so the 3D check below can replace it.
                    imagesUrlList = vrResponse.getTwoDimensionalImages();
                    typeList.add(context.getResources().getString(R.string.layout_plan)); //2D image
                }
                if (vrResponse.getThreeDimensionalImages() != null && !vrResponse.getThreeDimensionalImages().isEmpty()) {
                    imagesUrlList = vrResponse.getThreeDimensionalImages();
                    typeList.add(context.getResources().getString(R.string.md_plan_3d)); //3D image
                }
                // With neither list present, no activity is started.
                if (null != imagesUrlList) {
                    Intent imageListIntent = new Intent(context, VrDesignLibraryImageListActivity.class);
                    Bundle imageListBundle = new Bundle();
                    imageListBundle.putSerializable("VRDetails", vrResponse);
                    imageListBundle.putString("ResourcePath", resourcePath);
                    // For example, with both lists typeList is [2D, 3D], so selectedType is the 3D
                    // label and the 3D list is sent. With only 2D, the 2D label and list are sent.
                    String selectedType = typeList.get(typeList.size() - 1);
                    if (context.getResources().getString(R.string.layout_plan).equals(selectedType)) {
                        imageListIntent.putExtra("type", context.getResources().getString(R.string.layout_plan));
                    } else if (selectedType.equals(context.getResources().getString(R.string.md_plan_3d))) {
                        imageListIntent.putExtra("type", context.getResources().getString(R.string.md_plan_3d));
                    }
                    // The cast is needed because putStringArrayListExtra accepts only ArrayList.
                    // The list and type go on the intent directly, and the response and resource
                    // path go in through the bundle.
                    imageListIntent.putStringArrayListExtra("List", (ArrayList<String>) imagesUrlList);
                    imageListIntent.putExtras(imageListBundle);
                    context.startActivity(imageListIntent);
                }
                break;
        }
    }

    /**
     * Saves the Service Request Id selected by user
     *
     * @param serviceRequestId Service Request Id selected by user
     */
    public void setServiceRequestId(long serviceRequestId) {
        // Read in onClick when the 3D plan or scheduler activity starts.
        this.serviceRequestId = serviceRequestId;
    }

    /**
     * Saves the Resource path
     *
     * @param resourcePath path of the resources

     */
    public void setResourcePath(String resourcePath) {
        // Only stored here. It goes out unchanged with the image list, 3D plan and scheduler
        // activities.
        this.resourcePath = resourcePath;
    }

    /**
     * Gets the Selected Service Request Id
     */
    public long getServiceRequestId() {
        return serviceRequestId;
    }
    /**
     * Gets the Resource path
     */
    public String getResourcePath() {
        return resourcePath;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. setGetVRResponse and setMyDesignDetailVr both need the stored rootView
        // before they touch any widget.
        rootView = inflater.inflate(R.layout.row_visualization_details, container, false);


        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Restyles the three plan buttons so the tapped one gets the active background and text colour
     * and the other two get the grey ones. For 2D and 3D it also sets planType and switches the
     * gallery to that list, but only when the list is non-empty. The rough sketch choice changes
     * the styling only. Each call starts a new PlanType, so tapping a button that has no images
     * leaves the type unset.
     */
    public void onRadioButtonClicked(View view) {
        planType = new PlanType();
        RadioButton _2dRadioButton = (RadioButton) rootView.findViewById(R.id.plan_2d_radio_button);
        RadioButton _3dRadioButton = (RadioButton) rootView.findViewById(R.id.plan_3d_radio_button);
        RadioButton roughSketchRadioButton = (RadioButton) rootView.findViewById(R.id.rough_sketch_radio_button);

        switch (view.getId()) {
            case R.id.plan_2d_radio_button:
                _2dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                _3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                _2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                _3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                // With no response or an empty 2D list, the button still looks active but the
                // gallery keeps its current images.
                if (vrResponse != null && vrResponse.getTwoDimensionalImages() != null && vrResponse.getTwoDimensionalImages().size() > 0) {
                    planType.setType("2D");
                    updateZoomImages(vrResponse.getTwoDimensionalImages(),context.getResources().getString(R.string.layout_plan));
                }
                break;
            case R.id.plan_3d_radio_button:
                _3dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                _2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                _3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                _2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                // Same rule as the 2D case, applied to the 3D list and label.
                if (vrResponse != null && vrResponse.getThreeDimensionalImages() != null && vrResponse.getThreeDimensionalImages().size() > 0) {
                    planType.setType("3D");
                    updateZoomImages(vrResponse.getThreeDimensionalImages(),context.getResources().getString(R.string.md_plan_3d));
                }
                break;
            // Rough sketch has no image list, so the gallery is left as it is.
            case R.id.rough_sketch_radio_button:
                roughSketchRadioButton.setTextColor(Color.parseColor("#ffffff"));
                _2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                _3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                _2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                _3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                break;
        }

    }


    public VRDesignLibraryDetailResult getGetVRResponse() {
        return vrResponse;
    }

    /**
     * Stores the plan response and, once the view exists, builds the plan part of the screen from
     * it: listeners and section tags, gallery adapter, tab pages, radio buttons and a first step
     * view chosen by the 3D status. A null response still wires the listeners and resets the
     * sections but leaves the gallery, tabs and steps untouched. Before onCreateView only the
     * field is set.
     */
    public void setGetVRResponse(VRDesignLibraryDetailResult vrResponse) {

        this.vrResponse = vrResponse;
        if (rootView != null) {
            LinearLayout llDescription = ((LinearLayout) rootView.findViewById(R.id.llDescription));
            TextView tvDescription = (TextView) rootView.findViewById(R.id.tvDescription);

            ImageView down_arrow_design_iv = (ImageView) rootView.findViewById(R.id.down_arrow_design_iv);
            ImageView down_arrow_specification_iv = (ImageView) rootView.findViewById(R.id.down_arrow_specification_iv);
            LinearLayout specification_list_linear = (LinearLayout) rootView.findViewById(R.id.specification_list_linear);
            LinearLayout design_detail_view_linear = (LinearLayout) rootView.findViewById(R.id.design_detail_view_linear);
            LinearLayout experience_vr_layout = (LinearLayout) rootView.findViewById(R.id.experience_vr_layout);
            TextView segmentation_divider = (TextView) rootView.findViewById(R.id.segmentation_line);

            RadioButton _roughSketchRadioButton = (RadioButton) rootView.findViewById(R.id.rough_sketch_radio_button);
            RadioButton _2dRadioButton = (RadioButton) rootView.findViewById(R.id.plan_2d_radio_button);
            RadioButton _3dRadioButton = (RadioButton) rootView.findViewById(R.id.plan_3d_radio_button);
            TextView view_model_textview = (TextView) rootView.findViewById(R.id.view_model_textview);
            view_model_textview.setOnClickListener(this);
            _roughSketchRadioButton.setVisibility(View.GONE);

            ImageView zoom_plan_image = (ImageView) rootView.findViewById(R.id.zoom_plan_image);
            TextView plan_heading_text = (TextView) rootView.findViewById(R.id.plan_heading_text);
            RelativeLayout include_image_view = (RelativeLayout) rootView.findViewById(R.id.include_image_view);
            RadioGroup radio_buttons_group = (RadioGroup) rootView.findViewById(R.id.radio_buttons_group);
            ImageView vr_video_image = (ImageView) rootView.findViewById(R.id.vr_video_image);
            vr_video_image.setOnClickListener(this);

            // Each call resets the screen: the image area is hidden until the image count below
            // decides, 2D is checked, and both sections are collapsed.
            include_image_view.setVisibility(View.INVISIBLE);
            _roughSketchRadioButton.setVisibility(View.GONE);
            _2dRadioButton.setChecked(true);
            design_detail_view_linear.setVisibility(View.GONE);
            specification_list_linear.setVisibility(View.GONE);

            TextView design_textview = (TextView) rootView.findViewById(R.id.design_textview);
            TextView specification_textview = (TextView) rootView.findViewById(R.id.specification_textview);
            TextView view_future_detail_textview = (TextView) rootView.findViewById(R.id.view_future_detail_textview);

            // The section each control toggles is kept in its tag, which onClick reads back. The
            // arrow and text of one section point to the same target.
            down_arrow_design_iv.setOnClickListener(this);
            down_arrow_design_iv.setTag(design_detail_view_linear);
            design_textview.setTag(design_detail_view_linear);

            down_arrow_specification_iv.setOnClickListener(this);
            down_arrow_specification_iv.setTag(specification_list_linear);
            specification_textview.setTag(specification_list_linear);

            design_textview.setOnClickListener(this);
            specification_textview.setOnClickListener(this);
            view_future_detail_textview.setOnClickListener(this);
            view_model_textview.setOnClickListener(this);

            zoom_plan_image.setOnClickListener(this);
            vr_video_image.setOnClickListener(this);
            experience_vr_layout.setOnClickListener(this);

            if (vrResponse != null) {

                // New empty lists go to both the adapter and the item click listener.
                // updateZoomImages later fills the lists that the adapter returns.
                ArrayList<String> featureList = new ArrayList<String>(); // list of images

                ArrayList<String> typeList = new ArrayList<String>();

                ClickableViewPager pager = ((ClickableViewPager) rootView.findViewById(R.id.slideViewPager));
                // A new adapter is set on every call with a non-null response, so any earlier
                // gallery content is dropped before it is refilled below.
                MyDesignZoomImageAdapter adp = new MyDesignZoomImageAdapter(context, featureList, typeList);
                pager.setAdapter(adp);
                DotsIndicator dotsIndictaor = ((DotsIndicator) rootView.findViewById(R.id.dots_indicator));
                // The dots are bound to the pager, so they follow the page count once images are
                // added.
                dotsIndictaor.setViewPager(pager);
                dotsIndictaor.setVisibility(View.VISIBLE);
                zoom_plan_image.setVisibility(View.VISIBLE);

                pager.setOnItemClickListener(new VrLibraryItemClickListener(this, typeList, featureList));
                // The child fragment manager is used only while the fragment is added to an
                // activity. Otherwise the tabs are skipped and the rest of the setup still runs.
                if (isAdded() && getActivity() != null) {

                    ViewPager viewPager = (WrappingViewPager) rootView.findViewById(R.id.view_pager);
                    TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
                    // The tab pages are built only once, when the pager has no adapter. Later
                    // calls keep the same three pages and only hand the new response to the
                    // adapter.
                    if (viewPager.getAdapter() == null) {
                        HomeStyleDetailsPagerAdapter adapter = new HomeStyleDetailsPagerAdapter(getChildFragmentManager());
                        adapter.setVrResponse(vrResponse);

                        // Each page gets the response twice: through a static planDetail field on
                        // its class and as the vr_detail argument.
                        HomePlanAboutFragment.planDetail = vrResponse;
                        Fragment aboutFragment = new HomePlanAboutFragment();

                        Bundle aboutArgs = new Bundle();
                        aboutArgs.putSerializable("vr_detail", vrResponse);


                        aboutFragment.setArguments(aboutArgs);
                        String aboutFragmentTitle = context.getResources().getString(R.string.h_about);
                        adapter.fragments.add(aboutFragment);
                        adapter.pageTitles.add(aboutFragmentTitle);

                        HomePlanDesignDetailFragment.planDetail = vrResponse;
                        Fragment designFragment = new HomePlanDesignDetailFragment();

                        Bundle designArgs = new Bundle();
                        designArgs.putSerializable("vr_detail", vrResponse);


                        designFragment.setArguments(designArgs);
                        String designFragmentTitle = context.getResources().getString(R.string.design_details);
                        adapter.fragments.add(designFragment);
                        adapter.pageTitles.add(designFragmentTitle);

                        HomePlanSpecificationFragment.planDetail = vrResponse;
                        Fragment specificationFragment = new HomePlanSpecificationFragment();

                        Bundle specificationArgs = new Bundle();
                        specificationArgs.putSerializable("vr_detail", vrResponse);


                        specificationFragment.setArguments(specificationArgs);
                        String specificationFragmentTitle = context.getResources().getString(R.string.specifications);
                        adapter.fragments.add(specificationFragment);
                        adapter.pageTitles.add(specificationFragmentTitle);
                        // With three pages this is 2, so every page stays alive while another is
                        // shown. The floor of 1 covers an adapter with one page or none.
                        int offScreenLimit = adapter.getCount() - 1;
                        if (offScreenLimit <= 0) {
                            offScreenLimit = 1;
                        }
                        viewPager.setOffscreenPageLimit(offScreenLimit);
                        viewPager.setAdapter(adapter);
                        // The tabs are tied to the pager after the adapter is set, so
                        // setupWithViewPager can build them from the adapter's page titles.
                        tabLayout.setupWithViewPager(viewPager);
                        adapter.notifyDataSetChanged();
                    } else {
                        HomeStyleDetailsPagerAdapter adapter = (HomeStyleDetailsPagerAdapter) viewPager.getAdapter();
                        adapter.setVrResponse(vrResponse);

                        adapter.notifyDataSetChanged();
                        // setupWithViewPager rebuilds the tabs from the existing adapter's titles.
                        tabLayout.setupWithViewPager(viewPager);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Default steps: the layout plan is done, and the 3D plan and VR are not. The 3D
                // status check further down may replace them.
                ArrayList<Step> steps = new ArrayList<>();
                Step layoutPlanStep = new Step(context.getResources().getString(R.string.sr_layout_plan), Step.State.COMPLETED);
                Step plan3dStep = new Step(context.getResources().getString(R.string.sr_plan_3d), Step.State.NOT_COMPLETED);
                Step vrStep = new Step(context.getResources().getString(R.string.sr_vr), Step.State.NOT_COMPLETED);
                steps.add(layoutPlanStep);
                steps.add(plan3dStep);
                steps.add(vrStep);



                // The same colours, icons and text size are applied again in the two status
                // branches below and in updateStepView, so a style change has to be made in each
                // place.
                StepView stpView = (HorizontalStepView) rootView.findViewById(R.id.step_view);
                stpView.setSteps(steps);
                stpView.setTextSize(12);
                int complectedLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
                stpView.state.incompleteLineColor = complectedLineColor;


                int remainingLine = ContextCompat.getColor(context, R.color.step_view_line_color);
                stpView.state.lineColor = remainingLine;

                stpView.currentTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);
                stpView.notCompletedTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);
                stpView.completedTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);


                Drawable completedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
                // requireNonNull makes a missing drawable fail here with a NullPointerException,
                // not later inside the step view.
                Objects.requireNonNull(completedDrawable);
                Drawable completeIcon = completedDrawable;
                stpView.state.completedIcon = completeIcon;


                Drawable notCompletedDrawable = ContextCompat.getDrawable(context, R.drawable.grey_circle);
                Objects.requireNonNull(notCompletedDrawable);
                Drawable defaultIcon = notCompletedDrawable;
                stpView.state.notCompletedIcon = defaultIcon;

                Drawable currentDrawable = ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
                Objects.requireNonNull(currentDrawable);
                Drawable currentIcon = currentDrawable;
                stpView.state.currentIcon = currentIcon;

                // This spacing of 60 is the value updateStepView uses for exactly four steps. Here
                // it is given to three steps.
                stpView.setStepSpacing((float) 60);

                if (this.vrResponse.getPlanName() != null) {
                    String screenName = this.vrResponse.getPlanName();
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("Screen Name", screenName);
                }

                // The description block shows only when the guidelines are non-empty. Null or
                // empty guidelines hide it.
                if (this.vrResponse.getGuideLines() != null && !TextUtils.isEmpty(this.vrResponse.getGuideLines())) {
                    llDescription.setVisibility(View.VISIBLE);
                    tvDescription.setText(this.vrResponse.getGuideLines());
                } else {
                    llDescription.setVisibility(View.GONE);
                }

                // Counts the plan image kinds present. 2D adds one and 3D adds one, so the result
                // is 0, 1 or 2.
                int mappedEntity = 0;
                if (this.vrResponse.getTwoDimensionalImages() != null && !this.vrResponse.getTwoDimensionalImages().isEmpty()) {
                    mappedEntity = 1;
                    _2dRadioButton.setVisibility(View.VISIBLE);

                    plan_heading_text.setText(context.getResources().getString(R.string.layout_plan));
                    // The gallery is filled with 2D here. The 3D block below may replace that, and
                    // the selection pass further down decides the final content.
                    updateZoomImages(this.vrResponse.getTwoDimensionalImages(),context.getResources().getString(R.string.layout_plan)); //2D image

                } else {
                    _2dRadioButton.setVisibility(View.GONE);
                }
                if (this.vrResponse.getThreeDimensionalImages() != null && !this.vrResponse.getThreeDimensionalImages().isEmpty()) {
                    _3dRadioButton.setVisibility(View.VISIBLE);

                    // When both lists exist, the 3D label overwrites the 2D heading, but the
                    // heading is hidden in that case just below.
                    plan_heading_text.setText(context.getResources().getString(R.string.md_plan_3d));

                    ++mappedEntity;
                    updateZoomImages(this.vrResponse.getThreeDimensionalImages(),context.getResources().getString(R.string.md_plan_3d)); //3D image
                } else {
                    _3dRadioButton.setVisibility(View.GONE);
                }

                // For example, only 3D images give 1, so the image area and the 3D heading show
                // and the radio group is hidden. Both kinds give 2, which shows the radio group
                // without the heading. None hides the whole area.
                if (mappedEntity > 1) {
                    include_image_view.setVisibility(View.VISIBLE); //two radio buttons
                    plan_heading_text.setVisibility(View.GONE);      //heading visibility gone

                } else if (mappedEntity == 1) {
                    include_image_view.setVisibility(View.VISIBLE); //two radio buttons
                    plan_heading_text.setVisibility(View.VISIBLE);   //heading visibility shown
                    radio_buttons_group.setVisibility(View.GONE);
                } else {
                    include_image_view.setVisibility(View.GONE);
                }
                final RadioButton plan2dRadioButton = (RadioButton) rootView.findViewById(R.id.plan_2d_radio_button);
                final RadioButton plan3dRadioButton = (RadioButton) rootView.findViewById(R.id.plan_3d_radio_button);
                final RadioButton roughSketchRadioButton = (RadioButton) rootView.findViewById(R.id.rough_sketch_radio_button);
                // This second pass settles the selection. 2D wins when present, so the gallery
                // ends on 2D even though the 3D update above ran last. With only 3D, the 3D button
                // is styled and checked.
                if (vrResponse != null) {
                    if (vrResponse.getTwoDimensionalImages() != null && !vrResponse.getTwoDimensionalImages().isEmpty()) {
                        plan2dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                        plan3dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        plan2dRadioButton.setChecked(true);
                        plan2dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        plan3dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        updateZoomImages(vrResponse.getTwoDimensionalImages(),context.getResources().getString(R.string.layout_plan));
                    } else if (vrResponse.getThreeDimensionalImages() != null && !vrResponse.getThreeDimensionalImages().isEmpty()) {
                        plan3dRadioButton.setTextColor(Color.parseColor("#ffffff"));
                        plan2dRadioButton.setTextColor(Color.parseColor("#67677d"));
                        roughSketchRadioButton.setTextColor(Color.parseColor("#67677d"));
                        plan3dRadioButton.setChecked(true);
                        plan3dRadioButton.setBackgroundResource(R.drawable.radio_group_active);
                        plan2dRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        roughSketchRadioButton.setBackgroundResource(R.drawable.buttonclickgrey);
                        updateZoomImages(vrResponse.getThreeDimensionalImages(),context.getResources().getString(R.string.md_plan_3d));
                    }
                }

                //step view


                stepViewBusy = false;
                // Only a non-null 3D status changes anything here. A status that matches none of
                // the three strings keeps the default steps and leaves the divider as it is.
                if (vrResponse.getThreeDStepViewStatus() != null) {
                    // In progress marks the 3D plan step as current, between the completed layout
                    // step and the open VR step, and hides the divider.
                    if (vrResponse.getThreeDStepViewStatus().equals("In Progress")) {

                        StepView horizontalStepView = (HorizontalStepView) rootView.findViewById(R.id.step_view);
                        ArrayList<Step> plan3dInProgressSteps = new ArrayList<>();
                        Step _step1 = new Step(context.getResources().getString(R.string.sr_layout_plan), Step.State.COMPLETED);
                        Step _step2 = new Step(context.getResources().getString(R.string.sr_plan_3d), Step.State.CURRENT);
                        Step _step3 = new Step(context.getResources().getString(R.string.sr_vr), Step.State.NOT_COMPLETED);

                        plan3dInProgressSteps.add(_step1);
                        plan3dInProgressSteps.add(_step2);
                        plan3dInProgressSteps.add(_step3);

                        horizontalStepView.setSteps(plan3dInProgressSteps);
                        horizontalStepView.setTextSize(12);
                        int incompleteLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
                        horizontalStepView.state.incompleteLineColor = incompleteLineColor;


                        int lineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
                        horizontalStepView.state.lineColor = lineColor;

                        horizontalStepView.currentTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);
                        horizontalStepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);
                        horizontalStepView.completedTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);


                        Drawable completedStepDrawable = ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
                        Objects.requireNonNull(completedStepDrawable);
                        Drawable completedStepIcon = completedStepDrawable;
                        horizontalStepView.state.completedIcon = completedStepIcon;


                        Drawable notCompletedStepDrawable = ContextCompat.getDrawable(context, R.drawable.grey_circle);
                        Objects.requireNonNull(notCompletedStepDrawable);
                        Drawable notCompletedStepIcon = notCompletedStepDrawable;
                        horizontalStepView.state.notCompletedIcon = notCompletedStepIcon;

                        Drawable currentStepDrawable = ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
                        Objects.requireNonNull(currentStepDrawable);
                        Drawable currentStepIcon = currentStepDrawable;
                        horizontalStepView.state.currentIcon = currentStepIcon;

                        horizontalStepView.setStepSpacing((float) 60);
                        segmentation_divider.setVisibility(View.GONE);


                    } else if (vrResponse.getThreeDStepViewStatus().equals("Not Completed")) {

                        // Not Completed keeps the default steps and only hides the divider.
                        segmentation_divider.setVisibility(View.GONE);


                    } else if (vrResponse.getThreeDStepViewStatus().equals("Completed") && !stepViewBusy) {

                        // When the design detail carries a VR status, the steps come from that
                        // detail through updateStepView. Without it, the layout and 3D steps show
                        // as done and VR as open.
                        if (myDesignDetail != null && myDesignDetail.getThreeDToVR() != null && myDesignDetail.getThreeDToVR().getStatus() != null) {

                            updateStepView();

                        } else {
                            segmentation_divider.setVisibility(View.GONE);
                            ArrayList<Step> plan3dCompletedSteps = new ArrayList<>();
                            Step _step11 = new Step(context.getResources().getString(R.string.sr_layout_plan), Step.State.COMPLETED);
                            Step _step22 = new Step(context.getResources().getString(R.string.sr_plan_3d), Step.State.COMPLETED);
                            Step _step33 = new Step(context.getResources().getString(R.string.sr_vr), Step.State.NOT_COMPLETED);
                            plan3dCompletedSteps.add(_step11);
                            plan3dCompletedSteps.add(_step22);
                            plan3dCompletedSteps.add(_step33);


                            StepView horizontalStepView = (HorizontalStepView) rootView.findViewById(R.id.step_view);
                            horizontalStepView.setSteps(plan3dCompletedSteps);
                            horizontalStepView.setTextSize(12);
                            int incompleteLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
                            horizontalStepView.state.incompleteLineColor = incompleteLineColor;


                            int lineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
                            horizontalStepView.state.lineColor = lineColor;

                            horizontalStepView.currentTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);
                            horizontalStepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);
                            horizontalStepView.completedTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);


                            Drawable completedStepDrawable = ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
                            Objects.requireNonNull(completedStepDrawable);
                            Drawable completedStepIcon = completedStepDrawable;
                            horizontalStepView.state.completedIcon = completedStepIcon;


                            Drawable notCompletedStepDrawable = ContextCompat.getDrawable(context, R.drawable.grey_circle);
                            Objects.requireNonNull(notCompletedStepDrawable);
                            Drawable notCompletedStepIcon = notCompletedStepDrawable;
                            horizontalStepView.state.notCompletedIcon = notCompletedStepIcon;

                            Drawable currentStepDrawable = ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
                            Objects.requireNonNull(currentStepDrawable);
                            Drawable currentStepIcon = currentStepDrawable;
                            horizontalStepView.state.currentIcon = currentStepIcon;

                            horizontalStepView.setStepSpacing((float) 60);
                        }

                    }
                }
            }

            // A new PlanType replaces any earlier one. The plan buttons then get their click
            // listeners, and this part runs even when the response is null.
            planType = new PlanType();
            _roughSketchRadioButton.setOnClickListener(new RadioGroupColorClickListener(_roughSketchRadioButton, _2dRadioButton, _3dRadioButton));

            _2dRadioButton.setOnClickListener(new TwoDViewClickListener(this, _2dRadioButton, _roughSketchRadioButton, _3dRadioButton));
            _3dRadioButton.setOnClickListener(new ThreeDViewClickListener(this, _3dRadioButton, _2dRadioButton, _roughSketchRadioButton));





        }
    }

    /**
     * Rebuilds the step view from myDesignDetail. MyDesignUtils turns the detail into name and
     * status pairs, each status is mapped to a step state, and pairs with an empty or unknown
     * status are dropped. Spacing is 60 when exactly four steps remain and 90 otherwise. It reads
     * rootView and context, so it must run after the view is created.
     */
    public final void updateStepView() {
        stepViewBusy = true;
        List<MyDesignUtils.KeyValuePair> statusList = MyDesignUtils.buildDetailDesignSteps(myDesignDetail, context);
        StepView stpView = (HorizontalStepView) rootView.findViewById(R.id.step_view);
        ArrayList<Step> steps = new ArrayList<>();
        // Only these three exact status strings count. Any other value, including one that differs
        // only in letter case, is left out.
        Map<String, Step.State> statusMap = new HashMap<>();
        statusMap.put("Completed", Step.State.COMPLETED);
        statusMap.put("In Progress", Step.State.CURRENT);
        statusMap.put("Not Completed", Step.State.NOT_COMPLETED);
        int validStepCount = 0;
        for (MyDesignUtils.KeyValuePair kp : statusList) {
            // The step count includes only the pairs that pass this check, so it can be smaller
            // than the number of pairs.
            if (!TextUtils.isEmpty(kp.getValue()) && statusMap.get(kp.getValue()) != null) {
                ++validStepCount;
                Step step = new Step(kp.getKey(), statusMap.get(kp.getValue()));
                steps.add(step);
            }
        }
        // For example, five pairs with one unknown status leave four steps and spacing 60. Three
        // valid pairs keep 90.
        float percentage = 90;
        if (4 == validStepCount) {
            percentage = 60;
        }
        stpView.setSteps(steps);
        stpView.setTextSize(12);

        int complectedLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
        stpView.state.incompleteLineColor = complectedLineColor;

        int remainingLine = ContextCompat.getColor(context, R.color.step_view_line_color);
        stpView.state.lineColor = remainingLine;

        stpView.currentTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);
        stpView.notCompletedTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);
        stpView.completedTextColor = ContextCompat.getColor(context, R.color.textColorSecondaryGrey);

        Drawable completedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
        Objects.requireNonNull(completedDrawable);
        Drawable completeIcon = completedDrawable;
        stpView.state.completedIcon = completeIcon;

        Drawable notCompletedDrawable = ContextCompat.getDrawable(context, R.drawable.grey_circle);
        Objects.requireNonNull(notCompletedDrawable);
        Drawable defaultIcon = notCompletedDrawable;
        stpView.state.notCompletedIcon = defaultIcon;

        Drawable currentDrawable = ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
        Objects.requireNonNull(currentDrawable);
        Drawable currentIcon = currentDrawable;
        stpView.state.currentIcon = currentIcon;

        // The spacing is applied after the steps and style, with the value chosen above.
        stpView.setStepSpacing(percentage);
    }

    /**
     * Finds the current step among the same pairs that updateStepView draws. The pairs are built
     * fresh from myDesignDetail on each call.
     */
    public MyDesignUtils.KeyValuePair getCurrentState() {
        return MyDesignUtils.findCurrentStep(MyDesignUtils.buildDetailDesignSteps(myDesignDetail, context));
    }

    /**
     * Reads the plan PDF link from the stored response, so setGetVRResponse must have run with a
     * non-null response first.
     */
    public String getPDFDownloadLink() {
        return vrResponse.getPlanPDFLink();
    }

    public MyDesignDetailVr getMyDesignDetailVr() {
        return myDesignDetail;
    }

    /**
     * Stores the design detail. When the view exists and the detail has VR visit data, it fills
     * the store card: name, address, time slot, directions and call listeners, status heading,
     * visit day, month and days left. It ends by hiding the divider and the host's progress view
     * and redrawing the steps, so the host must be a VisualizationDetailActivityNew. Otherwise
     * only the field changes.
     */
    public void setMyDesignDetailVr(MyDesignDetailVr myDesignDetail) {
        this.myDesignDetail = myDesignDetail;

        if (rootView != null) {
            TextView time_slot_text = (TextView) rootView.findViewById(R.id.time_slot_text);
            TextView address = ((TextView) rootView.findViewById(R.id.address));
            TextView directions = ((TextView) rootView.findViewById(R.id.directions));
            TextView call = ((TextView) rootView.findViewById(R.id.call));
            TextView ubs_title = ((TextView) rootView.findViewById(R.id.ubs_title));
            if(myDesignDetail != null && myDesignDetail.getThreeDToVR() != null) {
                // Each store field is set only when present, so a missing one keeps the text that
                // was already shown.
                if (this.myDesignDetail.getThreeDToVR().getStoreAddress() != null) {
                    address.setText(this.myDesignDetail.getThreeDToVR().getStoreAddress());
                }
                if (this.myDesignDetail.getThreeDToVR().getStoreName() != null) {
                    ubs_title.setText(this.myDesignDetail.getThreeDToVR().getStoreName());
                }

                if (this.myDesignDetail.getThreeDToVR().getVrVisitTime() != null) {
                    time_slot_text.setText(this.myDesignDetail.getThreeDToVR().getVrVisitTime());
                }

                // Both listeners get the fragment itself, not copies of the store values.
                directions.setOnClickListener(new OpenInMapsClickListener(this));
                call.setOnClickListener(new CallStoreClickListener(this));

                // The current step decides the heading text and which part of the store card
                // shows.
                MyDesignUtils.KeyValuePair keyValuePair = MyDesignUtils.findCurrentStep(MyDesignUtils.buildDetailDesignSteps(myDesignDetail, context));
                FrameLayout include_ubs_detail = (CardView) rootView.findViewById(R.id.include_ubs_detail);
                TextView type_text = (TextView) rootView.findViewById(R.id.type_text);
                // The card starts hidden. It shows again only for the VR step when that step is
                // completed or in progress.
                include_ubs_detail.setVisibility(View.GONE);

                // For example, a completed VR step reads as the virtual reality label, a space and
                // the received text. Any other step starts with its own name.
                StringBuilder textBuilder = new StringBuilder("");
                if (context.getResources().getString(R.string.md_vr).equals(keyValuePair.getKey())) {
                    textBuilder.append(context.getResources().getString(R.string.virtual_reality));
                } else {
                    textBuilder.append(keyValuePair.getKey());
                }
                textBuilder.append(" ");


                if ("Completed".equals(keyValuePair.getValue())) {
                    textBuilder.append(context.getResources().getString(R.string.cu_received));
                    String type = keyValuePair.getKey();
                    String vr_video = this.myDesignDetail.getVrVideos();
                    FrameLayout include_ubs = (CardView) rootView.findViewById(R.id.include_ubs_detail);
                    RelativeLayout vr_requested_view = (RelativeLayout) rootView.findViewById(R.id.vr_requested_view);
                    RelativeLayout vr_complete_view = (RelativeLayout) rootView.findViewById(R.id.vr_complete_view);
                    ImageView vr_video_image = (ImageView) rootView.findViewById(R.id.vr_video_image);
                    if (context.getResources().getString(R.string.md_vr).equals(type)) {
                        include_ubs.setVisibility(View.VISIBLE);
                        vr_requested_view.setVisibility(View.GONE);
                        // A thumbnail is only attempted for a non-empty video link. The frame is
                        // fetched on its own thread and set on the UI thread. A failure is
                        // swallowed, so the image keeps whatever it already showed.
                        if (!TextUtils.isEmpty(vr_video)) {
                            vr_complete_view.setVisibility(View.VISIBLE);
                            new Thread(() -> {
                                Bitmap bmThumbnail = null;
                                try {
                                    //create a bitmap from the video url to use as thumbnail
                                    bmThumbnail = extractVideoFrame(vr_video);
                                } catch (Throwable throwable) {
                                    throwable.toString();
                                }


                                if (bmThumbnail != null) {
                                    // The frame is scaled to a fixed 640 by 640 square without
                                    // filtering, and FIT_XY then stretches it to the view, so its
                                    // aspect ratio is not kept.
                                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmThumbnail, 640, 640, false);
                                    // post moves the image update onto the UI thread, because
                                    // views are only touched there.
                                    vr_video_image.post(() -> {
                                        vr_video_image.setScaleType(ImageView.ScaleType.FIT_XY);
                                        vr_video_image.setImageBitmap(scaledBitmap);
                                    });
                                }
                            }).start();
                        }
                    }
                } else if ("In Progress".equals(keyValuePair.getValue())) {
                    // In progress shows the requested view in place of the completed video view.
                    textBuilder.append(context.getResources().getString(R.string.cu_requested));
                    String type = keyValuePair.getKey();
                    FrameLayout include_ubs = (CardView) rootView.findViewById(R.id.include_ubs_detail);
                    RelativeLayout vr_requested_view = (RelativeLayout) rootView.findViewById(R.id.vr_requested_view);
                    RelativeLayout vr_complete_view = (RelativeLayout) rootView.findViewById(R.id.vr_complete_view);
                    if (context.getResources().getString(R.string.md_vr).equals(type)) {
                        include_ubs.setVisibility(View.VISIBLE);
                        vr_requested_view.setVisibility(View.VISIBLE);
                        vr_complete_view.setVisibility(View.GONE);
                    }

                }
                // A status other than completed or in progress leaves just the step name followed
                // by a space.
                type_text.setText(textBuilder.toString());


                TextView date_String = ((TextView) rootView.findViewById(R.id.date_text_ubs));
                TextView month_String = ((TextView) rootView.findViewById(R.id.month_text));
                TextView daysLeft_String = ((TextView) rootView.findViewById(R.id.days_left_text));


                // The visit date is read with a literal T and Z, so it is taken in the device's
                // default time zone. A parse failure in the day or month part leaves that text as
                // it was.
                if (this.myDesignDetail.getThreeDToVR().getVrVisitDate() != null) {
                    String inputDate = this.myDesignDetail.getThreeDToVR().getVrVisitDate();
                    Date monthDate = null;
                    Date visitDate = null;
                    SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);

                    try {
                        // Shows the two-digit day of the month, so the 7th becomes 07.
                        date_String.setText(String.valueOf(dayFormat.format(dfDate.parse(inputDate))));
                    } catch (ParseException e) {
                    }
                    //convert input date to only month format
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    try {
                        monthDate = dateFormat.parse(this.myDesignDetail.getThreeDToVR().getVrVisitDate());
                        // The month goes through a round trip: formatted as two digits, parsed
                        // back as a month alone, then written as the full English name, so 03
                        // becomes March.
                        String str_date = new SimpleDateFormat("MM", Locale.ENGLISH).format(monthDate);
                        DateFormat inputFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
                        DateFormat outputFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                        try {
                            monthDate = inputFormat.parse(str_date);
                        } catch (ParseException e) {
                        }
                        String outputDateStr = outputFormat.format(monthDate);
                        month_String.setText(outputDateStr);
                    } catch (ParseException e) {
                    }

                    // Days left calculation
                    try {
                        visitDate = dateFormat.parse(this.myDesignDetail.getThreeDToVR().getVrVisitDate());
                    } catch (ParseException e) {
                    }
                    Date currentDate = new Date();
                    // Formatting both dates as day, month and year and parsing them back drops the
                    // time of day, so the difference counts calendar days.
                    SimpleDateFormat sdformat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    String visitDayText = sdformat.format(visitDate);
                    String currentDayText = sdformat.format(currentDate);
                    long noOfDays = 0;
                    try {
                        Date visitDay = sdformat.parse(visitDayText);
                        Date currentDay = sdformat.parse(currentDayText);
                        // TimeUnit.DAYS.convert truncates toward zero. Exactly two days ahead
                        // gives 2, and one day back gives -1.
                        noOfDays = TimeUnit.DAYS.convert(visitDay.getTime() - currentDay.getTime(), TimeUnit.MILLISECONDS);
                    } catch (Exception e) {
                    }


                    int days = (int) noOfDays;
                    String daysText = String.valueOf(days);
                    // For example, 5 gives 5 and the days-left text, 0 or 1 use the singular text,
                    // and -3 gives the delayed text, 3 and the day text.
                    if (days > 1) {

                        textBuilder = new StringBuilder();
                        textBuilder.append(days).append(" ");
                        textBuilder.append(context.getResources().getString(R.string.days_left));
                        daysLeft_String.setText(textBuilder.toString());

                    } else if (days == 0 || days == 1) {
                        textBuilder = new StringBuilder();
                        textBuilder.append(days).append(" ");

                        textBuilder.append(context.getResources().getString(R.string.day_left));
                        daysLeft_String.setText(textBuilder.toString());
                    } else {
                        // negative difference: the visit date has passed, show the delay without the sign
                        textBuilder = new StringBuilder();
                        textBuilder.append(context.getResources().getString(R.string.delayed_by)).append(" ");
                        textBuilder.append(daysText.substring(1)).append(" ");

                        textBuilder.append(context.getResources().getString(R.string.day));
                        daysLeft_String.setText(textBuilder.toString());

                    }

                }


                // The divider is hidden here whatever 3D status setGetVRResponse saw.
                TextView segmentation_line = (TextView) rootView.findViewById(R.id.segmentation_line);
                segmentation_line.setVisibility(View.GONE);

                ((VisualizationDetailActivityNew) getActivity()).progressView.setVisibility(View.GONE);

                // This runs last, so the steps from the design detail replace any that
                // setGetVRResponse drew.
                updateStepView();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
