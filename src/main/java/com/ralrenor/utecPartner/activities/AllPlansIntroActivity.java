/*
 * Shows the introduction screen for one of three plan services, picked by the "plan_type" extra:
 * "Customized Floorplans", "GET 3D Elevations" or "Get VR walkthrough". onCreate binds every view,
 * routes all clicks and floor toggles through this activity, reads the extras and starts network
 * requests for carousel images, plan or style previews, articles and videos. setupPlanContent
 * fills the plan-specific text, images, FAQs and testimonials, and sample outputs are built in
 * code. Response listener classes receive the activity and call back into its public fields and
 * methods, such as handleLikeResponse or populatePlotAddress. The cost calculator keeps the
 * spinner, floor toggles and text fields in shared fields, which updateCalculateButton and
 * scheduleCostCalculation read. The video player is created on a play tap, paused in onPause and
 * released through stopVideo.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.metrics.AddTrace;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.HousePlansAdapter;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.PlansElevationViewAdapter;
import com.ralrenor.utecPartner.adapters.PlansSampleOutputAdapter;
import com.ralrenor.utecPartner.adapters.ServiceRequestsPlansCarouselAdapter;
import com.ralrenor.utecPartner.adapters.TestimonialAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementPlansCommunicator;
import com.ralrenor.utecPartner.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.fragments.VRDemoBottomSheetDialog;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.AreaFilter;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.models.MinMaxValue;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.DesignServiceRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.DesignServiceResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.PlansListRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.data.ExpertDetailReview;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.SampleOutputData;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.ProfileCompletionPopup;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.ClickableViewPager;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

/**
 * The activity is its own click, checked-change, video-renderer and draft-callback listener. Every
 * view registered in onCreate reaches the single onClick switch, and the five floor toggles reach
 * onCheckedChanged. The renderer overrides receive events only because the play handler passes
 * this object to setVideoDebugListener. onGetDraftResponse answers the draft interface. A new view
 * wired to "this" needs a matching case in the right switch, or its taps are silently ignored.
 */
public class AllPlansIntroActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, VideoRendererEventListener, CommonApiClass.ReturnGetDraftInterface {

    public static final int DEFAULT_CODE = 0;

    /**
     * Simple class name sent as the fault module name in the error-report intents built by
     * handleFavouriteResponse and handleLikeResponse.
     */
    public final String className = AllPlansIntroActivity.class.getSimpleName();
    public ImageView backButton;
    public ClickableViewPager slideViewPager;
    public DotsIndicator dotsIndicator;
    public ServiceRequestsPlansCarouselAdapter carouselAdapter;
    /**
     * Drives the carousel on a fixed 5000 ms period. onCreate creates and schedules it before
     * anything can fail, and onDestroy cancels it, so it must stay non-null for the life of the
     * activity.
     */
    public Timer slideTimer;
    public TextView priceText;
    public ProgressDialog progressDialog;
    public TextView planNameText;
    public TextView planDescText;
    public FloatingActionButton callFab;
    public CardView chatWithUsCard, callUsCard;
    public RelativeLayout callPopup;
    public ImageView closeButton;
    public RelativeLayout parentLayout;
    public Button registerNowButton;
    public LinearLayout calculateCostLinear;
    public LinearLayout deliverTimeLinear;
    public TextView deliveredText, calculateCostText, title;
    /**
     * These four values come from the launching intent's extras, and the register tap forwards
     * three of them to the service-request screen. They start empty, so the unguarded
     * planType.equalsIgnoreCase calls in onCreate and setupPlanContent still run when the intent
     * has no extras at all.
     */
    public String currentDesignLibraryStatus = "";
    public String moduleType = "";
    public String planType = "";
    public String serviceName = "";
    /**
     * Holds the phone number followed by a prefilled-text query parameter, and is appended
     * straight to the chat URL in onClick. setupPlanContent sets it for the three known plan
     * types; for any other type it stays empty and the URL carries no number.
     */
    public String whatsAppPhone = "";
    public List<ImageVideoData> carouselItems = new ArrayList<>();
    /**
     * Service key for the current plan type ("floorPlan_details", "3DElevation_details" or
     * "VR_details"). It is sent as the serviceName query parameter of the carousel request and
     * handed to the full FAQ screen. For an unknown non-empty plan type it stays empty but is
     * still sent.
     */
    public String activityName = "";
    public TextView whyPlanLabel;
    public ImageView whyPlanArrow;
    public LinearLayout whyPlanList;
    public ImageView whyPlanFirstImg, whyPlanSecondImg, whyPlanThirdImg, whyPlanFourthImg;
    public TextView whyPlanFirstText, whyPlanSecondText, whyPlanThirdText, whyPlanFourthText;
    /**
     * Each expandable section keeps a boxed flag that onClick reads and flips. The flag must stay
     * in step with the list's visibility, because the next tap decides its direction only from the
     * flag. advantageExpanded starts TRUE, so the first tap on that row collapses it.
     */
    public Boolean whyPlanExpanded = Boolean.FALSE;
    public RelativeLayout whyPlanCollapse;
    public LinearLayout advantageDetailLinear;
    public ImageView advantageArrow;
    public LinearLayout advantageList;
    public ImageView advantageFirstImg, advantageSecondImg, advantageThirdImg, advantageFourthImg;
    public TextView advantageFirstText, advantageSecondText, advantageThirdText, advantageFourthText;
    public Boolean advantageExpanded = Boolean.TRUE;
    public RelativeLayout advantageCollapseRow;
    public ClickableViewPager testimonialPager;
    public List<ExpertDetailReview> expertReviews = new ArrayList<>();
    public DotsIndicator testimonialDots;
    public RelativeLayout testimonialCollapseRow;
    public ImageView testimonialArrow;
    public Boolean testimonialExpanded = Boolean.FALSE;
    public LinearLayout testimonialList;
    public TextView viewAllTestimonial;
    /**
     * Thirteen FAQ rows, with matching answer, question, arrow and open-flag fields below. The
     * numbering has no "nine" entry, so "Ten" is the ninth row in each group; keep every group
     * aligned by name, not by count, when adding a row.
     */
    public RelativeLayout faqOneRow, faqTwoRow, faqThreeRow, faqFourRow, faqFiveRow, faqSixRow, faqSevenRow,
            faqEighthRow, faqTenRow, faqElevenRow, faqTwelveRow, faqThirteenRow, faqFourteenRow;
    public TextView faqOneAnswer, faqTwoAnswer, faqThreeAnswer, faqFourAnswer, faqFiveAnswer, faqSixAnswer,
            faqSevenAnswer, faqEightAnswer, faqTenAnswer, faqElevenAnswer, faqTwelveAnswer, faqThirteenAnswer,
            faqFourteenAnswer;
    public TextView faqOneQuestion, faqTwoQuestion, faqThreeQuestion, faqFourQuestion, faqFiveQuestion,
            faqSixQuestion, faqSevenQuestion, faqEightQuestion, faqTenQuestion, faqElevenQuestion,
            faqTwelveQuestion, faqThirteenQuestion, faqFourteenQuestion;
    /**
     * One open-state flag per FAQ row, all closed at start. onClick flips the matching flag, shows
     * or hides the answer, and swaps the arrow between the up and down orange drawables.
     */
    public Boolean faqOneOpen = Boolean.FALSE;
    public Boolean faqTwoOpen = Boolean.FALSE;
    public Boolean faqThreeOpen = Boolean.FALSE;
    public Boolean faqFourOpen = Boolean.FALSE;
    public Boolean faqFiveOpen = Boolean.FALSE;
    public Boolean faqSixOpen = Boolean.FALSE;
    public Boolean faqSevenOpen = Boolean.FALSE;
    public Boolean faqEighthOpen = Boolean.FALSE;
    public Boolean faqTenOpen = Boolean.FALSE;
    public Boolean faqElevenOpen = Boolean.FALSE;
    public Boolean faqTwelveOpen = Boolean.FALSE;
    public Boolean faqThirteenOpen = Boolean.FALSE;
    public Boolean faqFourteenOpen = Boolean.FALSE;
    public ImageView faqOneArrow, faqTwoArrow, faqThreeArrow, faqFourArrow, faqFiveArrow, faqSixArrow,
            faqSevenArrow, faqEighthArrow, faqTenArrow, faqElevenArrow, faqTwelveArrow, faqThirteenArrow,
            faqFourteenArrow;
    public TextView getInTouchText, seeAllQuestions;
    public LinearLayout getInTouchLinear, sampleOutputDetailLinear;
    public RelativeLayout sampleOutputCollapse;
    public ImageView sampleOutputArrow;
    public LinearLayout sampleOutputList;
    public RecyclerView sampleOutputRecycler;
    public Boolean sampleOutputExpanded = Boolean.FALSE;
    public RelativeLayout calculateCostPanel;
    public EditText plotAreaEdit, pincodeEdit;
    public Spinner dimensionSpinner;
    /**
     * Text of the spinner item last chosen, stored by dimensionSelectionListener.
     * scheduleCostCalculation compares it against the known square-foot and square-metre labels to
     * pick a conversion, and does nothing while it is null or empty.
     */
    public String selectedDimension;
    public ArrayAdapter dimensionAdapter;
    public ToggleButton groundToggle;
    public ToggleButton groundOneToggle;
    public ToggleButton groundTwoToggle;
    public ToggleButton groundThreeToggle;
    public ToggleButton othersToggle;
    /**
     * Chosen floor option: "0", "1", "2", "3" or "Others" while a floor toggle is checked, and
     * null once that toggle is unchecked. updateCalculateButton requires it to be non-empty, and
     * scheduleCostCalculation turns it into the floor label passed to the runnable.
     */
    public String selectedFloors = "";
    public ImageView calculateCostCloseButton;
    public RelativeLayout calculateCostParentLayout;
    /**
     * Plan view type and subtype chosen per plan type in setupPlanContent, just before each branch
     * asks for the first cost calculation. Floorplans use "2D"/"rough_sketch"; 3D and VR both use
     * "3D"/"2D".
     */
    public String planViewType = null;
    public String planSubType = "";
    /**
     * Area in square feet after unit conversion, assigned inside the format call in
     * scheduleCostCalculation. formattedArea is the same value with two decimals, and
     * formattedUnit is always "sqft". For example, 100 entered as square metres gives 1076.39
     * here, "1076.39" and "sqft".
     */
    public double calculatedArea;
    public String formattedArea;
    public String formattedUnit;
    public TextView totalCostText;
    /**
     * Created on the main thread together with the activity, so posted runnables run on the UI
     * thread. scheduleCostCalculation clears it before each post, so at most one cost calculation
     * is ever pending.
     */
    public final Handler handler = new Handler();
    public TextView calculateCostLabel;
    public TextView deliveredTime, deliveredTimeText;
    public ImageView languageArrow;
    public TextView languageText;
    public String languageName;
    public String languageCode;
    public TextView availPlanLabel;
    public RelativeLayout availPlanCollapse;
    public LinearLayout availPlanLinear;
    public ImageView availPlanArrow;
    public Boolean availPlanExpanded = Boolean.FALSE;
    public TextView availDescOne, availDescTwo, availDescThree, availDescOneMore, availDescTwoMore,
            availDescThreeMore, availDescFourMore, availDescFour, availDescFourAlt, availDescFive, availDescSix;
    public RelativeLayout sixLineRow, fifthLineRow;
    public TextView seeMoreText, seeLessText;
    public LinearLayout seeMoreLinear, seeLessLinear;
    public ProgressBar videoProgress;
    public RecyclerView galleryRecycler;
    public HousePlansAdapter housePlansAdapter;
    public ArrayList<HousePlanList> housePlanLists = new ArrayList<>();
    public TextView explorePlanLibraryText;
    public LinearLayout planLibraryLinear;
    /**
     * Forwarded to the view-all plans screen by openHousePlans.
     */
    public boolean areaEnteredManually = false;
    public RecyclerView stylesRecycler;
    public PlansElevationViewAdapter elevationAdapter;
    public List<DesignElement> designElements = new ArrayList<>();
    public LinearLayout styleLibraryLinear;
    public TextView exploreElevationText;
    public TextView viewAllArticles, viewAllVideos;
    public VideoAdapter videoAdapter;
    public NewArticleAdapter articleAdapter;
    public List<Article> articles = new ArrayList<>();
    public List<VideoAssistData> videos = new ArrayList<>();
    /**
     * Running count of failed favourite and like responses. Each report carries the value before
     * it is incremented, so the first failure sends 0, the second 1, and so on.
     */
    public int errorRetries = 0;
    /**
     * Both click listeners are built in field initialisers with a reference to this activity.
     * setupRecyclerViews hands them to the article and video adapters.
     */
    public final RecyclerViewClickListener articleClickListener = new AllPlansArticleClickListener(this);
    public final RecyclerViewClickListener videoClickListener = new AllPlansItemClickListener(this);
    public RecyclerView articlesRecycler, videosRecycler;
    public SimpleExoPlayer player;
    /**
     * playWhenReady survives pause and resume: onPause copies the player's current state into it,
     * and onResume applies it again. It starts true, so a player created after a resume still
     * starts playing on its own.
     */
    public long playbackPosition = 0L;
    public int currentWindow = 0;
    public boolean playWhenReady = true;
    public PlayerView playerView;
    /**
     * The play handler always streams this address. Its ".m3u8" ending makes Util.inferContentType
     * return TYPE_HLS, which selects the HLS media source.
     */
    public String videoUrl = "https://cdn.example/content/dam/en/hls-videos/when_to_start_construction.m3u8";
    public boolean fullScreen = false;
    public boolean isVideoPlaying = false;
    public ImageView playButton, enlargeIcon;
    public SharedPreferencesHelper preferencesHelper;
    public View vvTwoTop, vvThreeTop, vvTwoBottom;
    public String servicePlanName = "";
    public String whyPlanTitle = "";
    public String availPlanTitle = "";
    public String faqTitleOne = "";
    public String faqTitleTwo = "";
    public String faqTitleThree = "";
    public String faqTitleFour = "";
    public String faqTitleFive = "";
    public String faqTitleSix = "";
    public String faqTitleSeven = "";
    public String faqTitleEight = "";
    public String faqTitleNine = "";
    public String faqTitleTen = "";
    public String faqTitleEleven = "";
    public String faqTitleTwelve = "";
    public String faqTitleThirteen = "";
    /**
     * Set to this activity in onCreate and used later as the Context for the draft-result intent.
     */
    public Context context;
    public Button experienceDemoButton;
    public ProfileCompletionPopup profilePopup;
    public Button calculateCostButton;
    public RelativeLayout fourLineMoreRow, fourSlLineRow;
    public TextView dimensionText;
    public LinearLayout seeMoreLinear1;
    public TextView availDescOneMoreOne, availDescTwoMoreOne, availDescThreeMoreOne;
    public LinearLayout seeMoreLinear2;

    /**
     * Keeps selectedDimension in step with the spinner and re-checks whether the calculate button
     * may be enabled. onNothingSelected keeps the previous value, so a cleared spinner still
     * counts as its last choice.
     */
    public final AdapterView.OnItemSelectedListener dimensionSelectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The spinner's adapter is built from Dimensions.getPlotDimensions(), and each item is
            // taken as a String here. The value is compared against unit labels in
            // scheduleCostCalculation.
            selectedDimension = (String) parent.getItemAtPosition(position);
            updateCalculateButton();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };


    /**
     * Firebase Performance records this method's run as a custom trace named "onCreateTrace". The
     * method inflates the layout, binds and wires views, launches the per-plan requests, builds
     * sample outputs, and sets up the calculator and the learning-content lists.
     */
    @Override
    @AddTrace(name = "onCreateTrace")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below; otherwise every lookup
        // returns null and the first setOnClickListener throws.
        setContentView(R.layout.activity_all_plans_intro);

        UtecLoaderView utecLoaderView = findViewById(R.id.utec_loader_view);
        priceText = findViewById(R.id.price_text);
        deliveredTime = findViewById(R.id.delivered_time);
        deliveredTimeText = findViewById(R.id.delivered_time_text);
        backButton = findViewById(R.id.back_button);
        slideViewPager = findViewById(R.id.slideViewPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        planNameText = findViewById(R.id.plan_name_text);
        planDescText = findViewById(R.id.plan_desc_text);
        callFab = findViewById(R.id.call_icon);
        chatWithUsCard = findViewById(R.id.chat_with_us_card);
        callUsCard = findViewById(R.id.call_us_card);
        callPopup = findViewById(R.id.call_popup);
        RelativeLayout main_parent = findViewById(R.id.rl_parent_main);
        closeButton = findViewById(R.id.close_button);
        parentLayout = findViewById(R.id.parent_layout);
        registerNowButton = findViewById(R.id.register_now);
        deliveredText = findViewById(R.id.delivered_text);
        calculateCostText = findViewById(R.id.calculate_cost_text);
        calculateCostLinear = (LinearLayout) findViewById(R.id.calculate_cost_linear);
        title = findViewById(R.id.title);
        deliverTimeLinear = findViewById(R.id.deliver_time_linear);
        LinearLayout whyPlanDetailLinear = findViewById(R.id.why_plan_detail_linear);
        whyPlanLabel = findViewById(R.id.why_plan_lbl_text);
        whyPlanArrow = findViewById(R.id.why_plan_arrow);
        whyPlanList = findViewById(R.id.why_plan_list_linear);
        whyPlanFirstImg = findViewById(R.id.why_plan_first_img);
        whyPlanFirstText = findViewById((R.id.why_plan_first_text));
        whyPlanSecondImg = findViewById(R.id.why_plan_second_img);
        whyPlanSecondText = findViewById(R.id.why_plan_second_text);
        whyPlanThirdImg = findViewById(R.id.why_plan_third_img);
        whyPlanThirdText = findViewById(R.id.why_plan_third_text);
        whyPlanFourthImg = findViewById(R.id.why_plan_fourth_img);
        whyPlanFourthText = findViewById(R.id.why_plan_fourth_text);
        whyPlanCollapse = findViewById(R.id.why_plan_collapse_rv);
        advantageDetailLinear = findViewById(R.id.utec_advantage_detail_linear);
        advantageArrow = findViewById(R.id.utec_advantage_arrow);
        advantageList = findViewById(R.id.utec_advantage_list_linear);
        advantageFirstImg = findViewById(R.id.utec_advantage_first_img);
        advantageFirstText = findViewById(R.id.utec_advantage_first_text);
        advantageSecondImg = findViewById(R.id.utec_advantage_second_img);
        advantageSecondText = findViewById(R.id.utec_advantage_second_text);
        advantageThirdImg = findViewById(R.id.utec_advantage_third_img);
        advantageThirdText = findViewById(R.id.utec_advantage_third_text);
        advantageFourthImg = findViewById(R.id.utec_advantage_fourth_img);
        advantageFourthText = findViewById(R.id.utec_advantage_fourth_text);
        advantageCollapseRow = findViewById(R.id.utec_advantage_collapse_rv);
        testimonialPager = findViewById(R.id.customer_test_recyclerview);
        testimonialDots = findViewById(R.id.testimonial_dots_indicator);
        testimonialCollapseRow = findViewById(R.id.customer_test_collapse_rv);
        testimonialArrow = findViewById(R.id.customer_test_arrow);
        LinearLayout reviewsDetailLinear = findViewById(R.id.customer_testimonial_detail_linear);
        testimonialList = findViewById(R.id.customer_test_list_linear);
        viewAllTestimonial = findViewById(R.id.view_all_testimonial);
        LinearLayout faqDetailLinear = findViewById(R.id.faq_detail_linear);
        faqOneRow = findViewById(R.id.faq_question_one_rv);
        faqTwoRow = findViewById(R.id.faq_question_two_rv);
        faqThreeRow = findViewById(R.id.faq_question_three_rv);
        faqFourRow = findViewById(R.id.faq_question_four_rv);
        faqFiveRow = findViewById(R.id.faq_question_five_rv);
        faqSixRow = findViewById(R.id.faq_question_six_rv);
        faqSevenRow = findViewById(R.id.faq_question_seven_rv);
        faqEighthRow = findViewById(R.id.faq_question_eigth_rv);
        faqTenRow = findViewById(R.id.faq_question_ten_rv);
        faqElevenRow = findViewById(R.id.faq_question_eleven_rv);
        faqTwelveRow = findViewById(R.id.faq_question_twelve_rv);
        faqThirteenRow = findViewById(R.id.faq_question_thirteen_rv);
        faqFourteenRow = findViewById(R.id.faq_question_fourteen_rv);
        faqOneQuestion = findViewById(R.id.faq_one_question_txt);
        faqTwoQuestion = findViewById(R.id.faq_two_question_txt);
        faqThreeQuestion = findViewById(R.id.faq_three_question_txt);
        faqFourQuestion = findViewById(R.id.faq_four_question_txt);
        faqFiveQuestion = findViewById(R.id.faq_five_question_txt);
        faqSixQuestion = findViewById(R.id.faq_six_question_txt);
        faqSevenQuestion = findViewById(R.id.faq_seven_question_txt);
        faqEightQuestion = findViewById(R.id.faq_eigth_question_txt);
        faqTenQuestion = findViewById(R.id.faq_ten_question_txt);
        faqElevenQuestion = findViewById(R.id.faq_eleven_question_txt);
        faqTwelveQuestion = findViewById(R.id.faq_twelve_question_txt);
        faqThirteenQuestion = findViewById(R.id.faq_thirteen_question_txt);
        faqFourteenQuestion = findViewById(R.id.faq_fourteen_question_txt);
        faqOneAnswer = findViewById(R.id.faq_one_ans_txt);
        faqTwoAnswer = findViewById(R.id.faq_two_ans_txt);
        faqThreeAnswer = findViewById(R.id.faq_three_ans_txt);
        faqFourAnswer = findViewById(R.id.faq_four_ans_txt);
        faqFiveAnswer = findViewById(R.id.faq_five_ans_txt);
        faqSixAnswer = findViewById(R.id.faq_six_ans_txt);
        faqSevenAnswer = findViewById(R.id.faq_seven_ans_txt);
        faqEightAnswer = findViewById(R.id.faq_eigth_ans_txt);
        faqTenAnswer = findViewById(R.id.faq_ten_ans_txt);
        faqElevenAnswer = findViewById(R.id.faq_eleven_ans_txt);
        faqTwelveAnswer = findViewById(R.id.faq_twelve_ans_txt);
        faqThirteenAnswer = findViewById(R.id.faq_thirteen_ans_txt);
        faqFourteenAnswer = findViewById(R.id.faq_fourteen_ans_txt);
        faqOneArrow = findViewById(R.id.faq_one_arrow);
        faqTwoArrow = findViewById(R.id.faq_two_arrow);
        faqThreeArrow = findViewById(R.id.faq_three_arrow);
        faqFourArrow = findViewById(R.id.faq_four_arrow);
        faqFiveArrow = findViewById(R.id.faq_five_arrow);
        faqSixArrow = findViewById(R.id.faq_six_arrow);
        faqSevenArrow = findViewById(R.id.faq_seven_arrow);
        faqEighthArrow = findViewById(R.id.faq_eigth_arrow);
        faqTenArrow = findViewById(R.id.faq_ten_arrow);
        faqElevenArrow = findViewById(R.id.faq_eleven_arrow);
        faqTwelveArrow = findViewById(R.id.faq_twelve_arrow);
        faqThirteenArrow = findViewById(R.id.faq_thirteen_arrow);
        faqFourteenArrow = findViewById(R.id.faq_fourteen_arrow);
        getInTouchText = findViewById(R.id.get_in_touch_text);
        seeAllQuestions = findViewById(R.id.see_all_questions);
        getInTouchLinear = findViewById(R.id.get_in_touch_linear);
        sampleOutputDetailLinear = findViewById(R.id.sample_output_detail_linear);
        sampleOutputCollapse = findViewById(R.id.sample_output_collapse_rv);
        sampleOutputArrow = findViewById(R.id.sample_output_img);
        sampleOutputRecycler = findViewById(R.id.sample_output_recyclerview);
        sampleOutputList = findViewById(R.id.sample_output_list_linear);
        calculateCostPanel = findViewById(R.id.calculate_cost);
        plotAreaEdit = findViewById(R.id.plot_area);
        pincodeEdit = findViewById(R.id.pincode_edt);
        dimensionSpinner = findViewById(R.id.spinner1);
        groundToggle = findViewById(R.id.ground);
        groundOneToggle = findViewById(R.id.ground_1);
        groundTwoToggle = findViewById(R.id.ground_2);
        groundThreeToggle = findViewById(R.id.ground_3);
        othersToggle = findViewById(R.id.others_toggle);
        calculateCostCloseButton = findViewById(R.id.calculate_cost_close_button);
        calculateCostParentLayout = findViewById(R.id.calculate_cost_parent_layout);
        totalCostText = findViewById(R.id.total_cost_txt);
        calculateCostLabel = findViewById(R.id.calculate_cost_label);
        LinearLayout learnMoreLinear = findViewById(R.id.learn_more_linear);
        viewAllArticles = findViewById(R.id.view_all_articles);
        viewAllVideos = findViewById(R.id.view_all_videos);
        articlesRecycler = findViewById(R.id.articles_recycler_view);
        videosRecycler = findViewById(R.id.videos_recycler_view);
        languageArrow = findViewById(R.id.language_arrow_down);
        languageText = findViewById(R.id.language);
        LinearLayout availPlanDetailLinear = findViewById(R.id.avail_plan_detail_linear);
        availPlanCollapse = findViewById(R.id.avail_plan_collapse_rv);
        availPlanArrow = findViewById(R.id.avail_plan_arrow);
        availPlanLabel = findViewById(R.id.avail_plan_lbl_text);
        availDescOne = findViewById(R.id.avail_desc_one_txt);
        availDescTwo = findViewById(R.id.avail_desc_two_txt);
        availDescThree = findViewById(R.id.avail_desc_three_txt);
        availDescOneMore = findViewById(R.id.avail_desc_one_txt_more);
        availDescTwoMore = findViewById(R.id.avail_desc_two_txt_more);
        availDescThreeMore = findViewById(R.id.avail_desc_three_txt_more);
        availDescFourMore = findViewById(R.id.avail_desc_four_txt_more);
        availDescFour = findViewById(R.id.avail_desc_four_txt);
        availDescFourAlt = findViewById(R.id.avail_descfour_txt);
        availDescFive = findViewById(R.id.avail_desc_five_txt);
        availDescSix = findViewById(R.id.avail_desc_six_txt);
        fifthLineRow = findViewById(R.id.rl_fifth_line);
        sixLineRow = findViewById(R.id.rl_six_line);
        seeMoreText = findViewById(R.id.see_more_txt);
        seeLessText = findViewById(R.id.see_less_txt);
        availPlanLinear = findViewById(R.id.avail_plan_linear);
        seeLessLinear = findViewById(R.id.see_less_linear);
        seeMoreLinear = findViewById(R.id.see_more_linear);
        playerView = findViewById(R.id.player_view);
        videoProgress = findViewById(R.id.progress_video);
        playButton = findViewById(R.id.play_iv);
        enlargeIcon = findViewById(R.id.enlarge_icon);
        galleryRecycler = findViewById(R.id.rvGallery);

        planLibraryLinear = findViewById(R.id.plan_library);
        explorePlanLibraryText = findViewById(R.id.explore_plan_library_txt);
        styleLibraryLinear = findViewById(R.id.style_library);
        stylesRecycler = findViewById(R.id.rvStyles);

        planLibraryLinear = findViewById(R.id.plan_library);
        exploreElevationText = findViewById(R.id.explore_elevation_txt);
        viewAllArticles = findViewById(R.id.view_all_articles);
        viewAllVideos = findViewById(R.id.view_all_videos);
        vvTwoTop = findViewById(R.id.vv_two_top);
        vvThreeTop = findViewById(R.id.vv_three_top);
        vvTwoBottom = findViewById(R.id.vv_two_bottom);
        experienceDemoButton = findViewById(R.id.experience_demo_vr);
        calculateCostButton = findViewById(R.id.btn_calculate_cost);
        fourLineMoreRow = findViewById(R.id.rlfour_line_more);
        fourSlLineRow = findViewById(R.id.rlfoursl_line);
        dimensionText = findViewById(R.id.dimension);
        seeMoreLinear1 = findViewById(R.id.see_more_linear1);
        availDescThreeMoreOne = findViewById(R.id.avail_desc_three_txt_more1);
        availDescOneMoreOne = findViewById(R.id.avail_desc_one_txt_more1);
        availDescTwoMoreOne = findViewById(R.id.avail_desc_two_txt_more1);
        seeMoreLinear2 = findViewById(R.id.see_more_linear2);

        // Every registration below passes this activity, so taps arrive in onClick keyed by view
        // id, and floor toggles arrive in onCheckedChanged. backButton is registered twice; the
        // later call simply replaces the same listener.
        backButton.setOnClickListener(this);
        callFab.setOnClickListener(this);
        chatWithUsCard.setOnClickListener(this);
        callUsCard.setOnClickListener(this);
        registerNowButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        parentLayout.setOnClickListener(this);
        calculateCostText.setOnClickListener(this);
        whyPlanCollapse.setOnClickListener(this);
        advantageCollapseRow.setOnClickListener(this);
        testimonialCollapseRow.setOnClickListener(this);
        viewAllTestimonial.setOnClickListener(this);
        faqOneRow.setOnClickListener(this);
        faqTwoRow.setOnClickListener(this);
        faqThreeRow.setOnClickListener(this);
        faqFourRow.setOnClickListener(this);
        faqFiveRow.setOnClickListener(this);
        faqSixRow.setOnClickListener(this);
        faqSevenRow.setOnClickListener(this);
        faqEighthRow.setOnClickListener(this);
        faqTenRow.setOnClickListener(this);
        faqElevenRow.setOnClickListener(this);
        faqTwelveRow.setOnClickListener(this);
        faqThirteenRow.setOnClickListener(this);
        faqFourteenRow.setOnClickListener(this);
        seeAllQuestions.setOnClickListener(this);
        getInTouchText.setOnClickListener(this);
        sampleOutputCollapse.setOnClickListener(this);
        groundToggle.setOnCheckedChangeListener(this);
        groundOneToggle.setOnCheckedChangeListener(this);
        groundTwoToggle.setOnCheckedChangeListener(this);
        groundThreeToggle.setOnCheckedChangeListener(this);
        othersToggle.setOnCheckedChangeListener(this);
        calculateCostCloseButton.setOnClickListener(this);
        calculateCostParentLayout.setOnClickListener(this);
        languageArrow.setOnClickListener(this);
        languageText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        availPlanCollapse.setOnClickListener(this);
        seeMoreText.setOnClickListener(this);
        seeLessText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        enlargeIcon.setOnClickListener(this);
        explorePlanLibraryText.setOnClickListener(this);
        exploreElevationText.setOnClickListener(this);
        viewAllArticles.setOnClickListener(this);
        viewAllVideos.setOnClickListener(this);
        experienceDemoButton.setOnClickListener(this);
        calculateCostButton.setOnClickListener(this);

        // Users whose stored profession is "dealerRetailer" see the refer-service label on the
        // register button; all others see the request-services label. The VR branch below repeats
        // this choice.
        if (SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession().equalsIgnoreCase("dealerRetailer")) {
            registerNowButton.setText(getResources().getString(R.string.str_refer_service));
        } else
            registerNowButton.setText(getResources().getString(R.string.request_services));

        profilePopup = new ProfileCompletionPopup(this);
        profilePopup.checkProfileStatus();

        context = AllPlansIntroActivity.this;

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(AllPlansIntroActivity.this);

        // The pager adapter is built over carouselItems itself, so code that fills that list later
        // has to notify the adapter before new slides appear. The dots indicator follows the
        // pager's pages.
        carouselAdapter = new ServiceRequestsPlansCarouselAdapter(this, carouselItems);
        slideViewPager.setAdapter(carouselAdapter);
        dotsIndicator.setViewPager(slideViewPager);
        // java.util.Timer runs the task on its own background thread: first after 5000 ms, then
        // every 5000 ms. Anything the task does to views has to reach the main thread first.
        AllPlansIntroTimerTask timerTask = new AllPlansIntroTimerTask(this);
        slideTimer = new Timer();
        slideTimer.schedule(timerTask, 5000L, 5000L);
        // The timer is cancelled in onDestroy.

        slideViewPager.setOnItemClickListener(new AllPlansItemClickListener2(this));

        // All plan-dependent work hangs off these extras. Without a bundle, no section-specific
        // request is made and planType stays empty, so the later plan branches and sample outputs
        // are skipped too.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                currentDesignLibraryStatus = bundle.getString("CURRENT_DESIGN_LIBRARY_STATUS");
                planType = bundle.getString("plan_type");
                moduleType = bundle.getString("module_type");
                serviceName = bundle.getString("serviceName");
                // The plan-type strings are matched without regard to case, so "get 3d elevations"
                // also selects the elevation branch. A type matching none of the three branches
                // still falls through to the carousel request below.
                if (!TextUtils.isEmpty(planType)) {
                    if (planType.equalsIgnoreCase("Customized Floorplans")) {
                        activityName = "floorPlan_details";
                        galleryRecycler.setHasFixedSize(true);
                        LinearLayoutManager galleryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        galleryRecycler.setLayoutManager(galleryLayoutManager);
                        // The plan gallery is set up only for floorplans, so housePlansAdapter
                        // stays null for other plan types. openHousePlans relies on it, and its
                        // entry link is in planLibraryLinear, which only this branch makes
                        // visible.
                        housePlansAdapter = new HousePlansAdapter(housePlanLists, true, this, false, true);
                        galleryRecycler.setAdapter(housePlansAdapter);
                        // LinearSnapHelper settles the nearest card into place after a fling, so
                        // the horizontal gallery stops on whole items.
                        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(galleryRecycler);
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                            try {
                                // Asks for page 1 with at most 3 plans. That matches the
                                // recommendedCount of 3 that openHousePlans passes on together
                                // with these results.
                                PlansListRequest request = new PlansListRequest();
                                PlansPagination pagination = new PlansPagination();
                                pagination.setLimit(3);
                                pagination.setPage(1);

                                request.setPagination(pagination);
                                // Each filter criterion is explicitly null, so only the pagination
                                // limits this preview request.
                                PlansFilter plansFilter = new PlansFilter();
                                plansFilter.setPlotAreas(null);
                                plansFilter.setPlotWidth(null);
                                plansFilter.setNumberOfFloors(null);
                                plansFilter.setNumberOfRooms(null);
                                plansFilter.setAdvanced(null);
                                plansFilter.setBasicAmenities(null);
                                plansFilter.setSpecialAmenities(null);
                                plansFilter.setOpenAreas(null);
                                request.setFilter(plansFilter);

                                // The response comes back through HousePlansResponseListener,
                                // which holds this activity. A RestError thrown while sending is
                                // caught below and shows only a toast; the plan section stays
                                // visible either way.
                                DesignManagementPlansCommunicator.initInstance(getApplicationContext()).getHomeDesigns(request, new HousePlansResponseListener(this));
                            } catch (RestError e) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                        }
                        // Floorplans show the plan library and sample outputs and hide the style
                        // library and VR demo button. The other branches set the same four views
                        // their own way.
                        planLibraryLinear.setVisibility(View.VISIBLE);
                        styleLibraryLinear.setVisibility(View.GONE);
                        sampleOutputDetailLinear.setVisibility(View.VISIBLE);
                        experienceDemoButton.setVisibility(View.GONE);


                    } else if (planType.equalsIgnoreCase("GET 3D Elevations")) {
                        activityName = "3DElevation_details";
                        LinearLayoutManager stylesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                        stylesRecycler.setLayoutManager(stylesLayoutManager);
                        elevationAdapter = new PlansElevationViewAdapter(this, designElements, true);
                        stylesRecycler.setAdapter(elevationAdapter);
                        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(stylesRecycler);

                        // Asks for the first 5 design elements in the "Elevations" category.
                        // Results arrive through StylesResponseListener into the designElements
                        // list shared with elevationAdapter.
                        StylesRequest request = new StylesRequest();
                        StylesFilter styleFilter = new StylesFilter();
                        styleFilter.setCategory("Elevations");
                        request.setFilters(styleFilter);

                        PlansPagination pagination = new PlansPagination();
                        pagination.setPage(1);
                        pagination.setLimit(5);
                        request.setPagination(pagination);

                        // Unlike the floorplan branch, an offline device gets no toast here; the
                        // styles list stays empty.
                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                            try {
                                DesignManagementStylesCommunicator.initInstance(getApplicationContext()).getDesignElements(request, new StylesResponseListener(this));
                            } catch (RestError e) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
                            }
                        }
                        planLibraryLinear.setVisibility(View.GONE);
                        styleLibraryLinear.setVisibility(View.VISIBLE);
                        sampleOutputDetailLinear.setVisibility(View.VISIBLE);

                        experienceDemoButton.setVisibility(View.GONE);

                    } else if (planType.equalsIgnoreCase("Get VR walkthrough")) {
                        activityName = "VR_details";
                        planLibraryLinear.setVisibility(View.GONE);
                        styleLibraryLinear.setVisibility(View.GONE);
                        sampleOutputDetailLinear.setVisibility(View.GONE);

                        experienceDemoButton.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().preferences.getString("profession", null))) {
                            if (SharedPreferencesHelper.getInstance().preferences.getString("profession", null).equals("dealerRetailer")) {
                                experienceDemoButton.setVisibility(View.GONE);
                            } else {
                                experienceDemoButton.setVisibility(View.GONE);
                            }
                        } else {
                            experienceDemoButton.setVisibility(View.GONE);
                        }
                        // Repeats the profession-based button label. Any exception thrown while
                        // reading the profession is swallowed, which keeps the label set earlier
                        // in onCreate.
                        try {
                            if (SharedPreferencesHelper.getOrCreateInstance(context).getUserProfession().equalsIgnoreCase("dealerRetailer")) {
                                registerNowButton.setText(getResources().getString(R.string.str_refer_service));
                            }
                            else registerNowButton.setText(getResources().getString(R.string.request_services));

                        } catch (Exception ex) {

                        }


                    }
                    // The carousel request goes out for any non-empty plan type. It sends appId,
                    // serviceName set to activityName, and fileType "image", and
                    // PlansImageResponseListener receives the result. A RestError only shows the
                    // default error message.
                    if (com.android.tools.r8.AppHelpers.isNetworkAvailableForAllPlans(this, true)) {
                        try {
                            SimpleGetRequest request = new SimpleGetRequest();

                            request.getQueryParams().put("appId", Constants.APP_ID);
                            request.getQueryParams().put("serviceName", activityName);
                            request.getQueryParams().put("fileType", "image");

                            ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getPlansImageVideo(request, new PlansImageResponseListener(this));
                        } catch (RestError restError) {
                            com.android.tools.r8.AppHelpers.showAllPlansMessage(this, R.string.common_default_error_message, getApplicationContext());
                        }
                    }
                }
            }
        }

        // Must run after the extras are read, because every part of setupPlanContent branches on
        // planType.
        setupPlanContent();

        // Sample-output cards are built here from fixed image addresses and string resources, not
        // fetched. Only the floorplan and elevation branches add entries, so for VR the adapter
        // gets an empty list, and that section is hidden anyway.
        ArrayList<SampleOutputData> sampleOutputDataList = new ArrayList<>();
        ArrayList<String> firstProjectImages = new ArrayList<>();
        ArrayList<String> secondProjectImages = new ArrayList<>();
        ArrayList<String> thirdProjectImages = new ArrayList<>();


        if (planType.equalsIgnoreCase("Customized Floorplans")) {

            firstProjectImages.add("https://images.example/aws-content/user-generated/design2D/2022-09-15/2D_Sample_Request_Small-1-20220913-161314.png");
            firstProjectImages.add("https://images.example/aws-content/user-generated/design2D/2022-09-15/2D_Sample_Request_Small-2-20220913-161314.png");
            firstProjectImages.add("https://images.example/aws-content/user-generated/design2D/2022-09-15/2D_Sample_Request_Small-3-20220913-161314.png");

            SampleOutputData firstProject = new SampleOutputData();
            firstProject.setImgUrlList(firstProjectImages);

            firstProject.setProjectTitle(getResources().getString(R.string.projects) + " 1");
            firstProject.setOptionTitle(getResources().getString(R.string.options) + " 1");

            String budget = "32 " + getResources().getString(R.string.hd_lakh);
            firstProject.setBudget(budget);
            firstProject.setFloor(getResources().getString(R.string.hd_ground));
            firstProject.setFloorCount(getResources().getString(R.string.str_g_plus) + " + 1");
            firstProject.setDirection(getResources().getString(R.string.cc_east));
            firstProject.setRoomSize("04");

            SampleOutputData secondProject = new SampleOutputData();
            secondProject.setImgUrlList(secondProjectImages);

            secondProject.setProjectTitle(getResources().getString(R.string.projects) + " 2");
            secondProject.setOptionTitle(getResources().getString(R.string.options) + " 2");

            String budgetSec = "40 " + getResources().getString(R.string.hd_lakh);
            secondProject.setBudget(budgetSec);
            secondProject.setFloor(getResources().getString(R.string.hd_first));
            secondProject.setFloorCount(getResources().getString(R.string.str_g_plus) + " + 1");
            secondProject.setDirection(getResources().getString(R.string.cc_east));
            secondProject.setRoomSize("06");

            sampleOutputDataList.add(firstProject);
        } else if (planType.equalsIgnoreCase("GET 3D Elevations")) {

            com.android.tools.r8.AppHelpers.addFourStrings(firstProjectImages, "https://media.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-09-30/1664528646681_29045..png", "https://media.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-10-03/1664771623089_15239..png", "https://media.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-09-30/1664528646547_13959..png", "https://media.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-10-03/1664772188825_22057..png");
            firstProjectImages.add("https://media.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-09-30/1664528646628_10853..png");
            firstProjectImages.add("https://media.example/aws-content/user-generated/on-boarding/Plot%20Side%20Image/2022-09-30/1664528646635_14069..png");

            secondProjectImages.add("https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Front+View.jpg");
            com.android.tools.r8.AppHelpers.addFourStrings(secondProjectImages, "https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Front+View+Perspective.jpg", "https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Left+Side+View.jpg", "https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Rear+Side+View.jpg", "https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+01_Right+Side+View.jpg");
            com.android.tools.r8.AppHelpers.addFourStrings(secondProjectImages, "https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Front+View.jpg", "https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Front+View+Perspective.jpg", "https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Left+Side+View.jpg", "https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Rear+Side+View.jpg");
            secondProjectImages.add("https://cdn2.example/static_mobile_app_content/3d_project_2/SR230923_OP+02_Right+Side+View.jpg");

            // Each sample card combines an image list with a project and option title, a budget in
            // lakh, a floor, a floor count, a facing direction and a room size. The elevation
            // branch adds both projects, in that order.
            SampleOutputData firstProject = new SampleOutputData();
            firstProject.setImgUrlList(firstProjectImages);

            firstProject.setProjectTitle(getResources().getString(R.string.projects) + " 1");
            firstProject.setOptionTitle(getResources().getString(R.string.options) + " 1");
            String budget = "30 " + getResources().getString(R.string.hd_lakh);
            firstProject.setBudget(budget);
            firstProject.setFloor(getResources().getString(R.string.hd_ground));
            firstProject.setFloorCount(getResources().getString(R.string.str_g_plus));
            firstProject.setDirection(getResources().getString(R.string.cc_west));
            firstProject.setRoomSize("02");

            SampleOutputData secondProject = new SampleOutputData();
            secondProject.setImgUrlList(secondProjectImages);

            secondProject.setProjectTitle(getResources().getString(R.string.projects) + " 2");
            secondProject.setOptionTitle(getResources().getString(R.string.options) + " 2");
            String budgetSec = "40 " + getResources().getString(R.string.hd_lakh);
            secondProject.setBudget(budgetSec);
            secondProject.setFloor(getResources().getString(R.string.hd_first));
            secondProject.setFloorCount(getResources().getString(R.string.str_g_plus) + " + 1");
            secondProject.setDirection(getResources().getString(R.string.cc_west));
            secondProject.setRoomSize("03");

            sampleOutputDataList.add(firstProject);
            sampleOutputDataList.add(secondProject);

        }


        // The sample list scrolls horizontally. setHasFixedSize tells the RecyclerView that item
        // changes do not change its own size, which lets it skip relayout on updates.
        sampleOutputRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        sampleOutputRecycler.setLayoutManager(layoutManager);
        PlansSampleOutputAdapter sampleAdapter = new PlansSampleOutputAdapter(this, sampleOutputDataList);
        sampleOutputRecycler.setAdapter(sampleAdapter);
        sampleAdapter.notifyDataSetChanged();

        // spinner size and type
        Dimensions.getInit(this);
        // Dimensions.getInit receives this activity before getPlotDimensions is asked for the
        // spinner items. Setting the adapter selects the first item, and the listener attached
        // next then reports it, which fills selectedDimension.
        dimensionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());
        dimensionSpinner.setAdapter(dimensionAdapter);
        dimensionSpinner.setOnItemSelectedListener(dimensionSelectionListener);


        // calculate cost
        plotAreaEdit.addTextChangedListener(new AllPlansAmountWatcher(this));
        pincodeEdit.addTextChangedListener(new AllPlansIntroTextWatcher(this));

        // The article and video adapters must exist before the searches below start, because
        // results and later like or favourite updates call notifyDataSetChanged on them.
        setupRecyclerViews();
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                // Searches for up to 10 articles tagged "plan". Offline, the generic error text is
                // shown rather than the no-internet text.
                GetSearchRequest request = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator.create(this).searchArticles(request, new AllPlansIntroArticlesListener(this));

            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
        }

        loadVideoSearch();

        updateLanguageLabel();
    }

    /**
     * Opens the full plan list only when the preview already holds at least one plan; with an
     * empty preview the tap does nothing and shows nothing. It passes the loaded plans, a
     * recommended count of 3, the area filter, area_from_response false and the manual-entry flag.
     * The params map is never filled or read.
     */
    public final void openHousePlans(AreaFilter areaFilter) {
        HashMap<String, Float> params = new HashMap<>();
        if (housePlansAdapter.getHousePlanLists().size() > 0) {
            Intent i = new Intent(this, ViewAllHousePlansActivityNew.class);
            i.putParcelableArrayListExtra("houseList", housePlansAdapter.getHousePlanLists());
            i.putExtra("recommendedCount", 3);
            i.putExtra("PLOT_AREA", areaFilter);
            i.putExtra("area_from_response", false);
            i.putExtra("areaEnteredManually", areaEnteredManually);
            startActivity(i);
        }
    }

    /**
     * Empties the minimum and maximum area fields of the area-filter dialog built in onClick,
     * found through the dialog's own view.
     */
    public final void clearAreaFields(View dialogView) {
        ((EditText) dialogView.findViewById(R.id.etMinArea)).setText("");
        ((EditText) dialogView.findViewById(R.id.etMaxArea)).setText("");
    }

    /**
     * Re-enables and unchecks all twelve area toggles in the dialog view. Toggles are enabled
     * before being unchecked. Each setChecked(false) on a toggle that was checked fires its own
     * OnCheckedChangeListener, so the dialog's listeners run during this reset. The activity
     * parameter is not read.
     */
    public static void resetPriceToggles(AllPlansIntroActivity activity, View dialogView) {
        dialogView.findViewById(R.id.tb0).setEnabled(true);
        dialogView.findViewById(R.id.tb500).setEnabled(true);
        com.android.tools.r8.AppHelpers.setViewsEnabledById(dialogView, R.id.tb750, true, R.id.tb1000, true);
        com.android.tools.r8.AppHelpers.setViewsEnabledById(dialogView, R.id.tb1250, true, R.id.tb1500, true);
        com.android.tools.r8.AppHelpers.setViewsEnabledById(dialogView, R.id.tb2000, true, R.id.tb2500, true);
        com.android.tools.r8.AppHelpers.setViewsEnabledById(dialogView, R.id.tb3000, true, R.id.tb4000, true);
        com.android.tools.r8.AppHelpers.setViewsEnabledById(dialogView, R.id.tb5000, true, R.id.tb6000, true);
        ((ToggleButton) dialogView.findViewById(R.id.tb0)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb500)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb750)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb1000)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb1250)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb1500)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb2000)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb2500)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb3000)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb4000)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb5000)).setChecked(false);
        ((ToggleButton) dialogView.findViewById(R.id.tb6000)).setChecked(false);
    }

    /**
     * Sets up the article and video rows as horizontal snapping lists with a dot decoration built
     * from the grey and orange colours. Both adapters wrap the articles and videos lists directly,
     * so the handle methods change those lists in place and then notify.
     */
    public final void setupRecyclerViews() {
        articlesRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        articlesRecycler.setLayoutManager(layoutManager);
        articleAdapter = new NewArticleAdapter(this, articles, articleClickListener);
        articlesRecycler.setAdapter(articleAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(articlesRecycler);
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color.whitish_grey), ContextCompat.getColor(this, R.color.orange), articlesRecycler);

        videosRecycler.setHasFixedSize(true);
        LinearLayoutManager videosLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        videosRecycler.setLayoutManager(videosLayoutManager);
        videoAdapter = new VideoAdapter(this, videos, Boolean.TRUE, videoClickListener);
        videosRecycler.setAdapter(videoAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(videosRecycler);
        com.android.tools.r8.AppHelpers.addDotIndicatorDecoration(ContextCompat.getColor(this, R.color.whitish_grey), ContextCompat.getColor(this, R.color.orange), videosRecycler);

    }

    /**
     * Shows the reviews as a pager in which neighbouring cards peek in. Turning off clipToPadding
     * and adding 100 px side padding leaves part of each neighbour visible, with a 24 px gap
     * between pages. Starting at item 1 puts the middle of the three reviews in focus. Call it
     * only after expertReviews is filled, since the adapter is built from the list at that moment.
     */
    public final void setupTestimonials() {
        TestimonialAdapter testimonialAdapter = new TestimonialAdapter(this, expertReviews);
        testimonialPager.setClipToPadding(false);
        testimonialPager.setPadding(100, 0, 100, 0);
        testimonialPager.setPageMargin(24);
        testimonialPager.setAdapter(testimonialAdapter);
        testimonialPager.setCurrentItem(1);
        testimonialDots.setViewPager(testimonialPager);

    }

    /**
     * Maps the stored language code to the label shown beside the language arrow. It runs in
     * onCreate and again in onResume, so returning from the language screen refreshes it. A code
     * outside the ten cases leaves languageName unchanged, null on the first call, and a null code
     * makes the string switch throw NullPointerException.
     */
    public final void updateLanguageLabel() {

        languageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
        switch (languageCode) {
            case "en":
                languageName = "English";
                break;
            case "hi":
                languageName = "\u0939\u093f\u0902\u0926\u0940";
                break;

            case "mr":
                languageName = "\u092e\u0930\u093e\u0920\u0940";
                break;

            case "gu":
                languageName = "\u0a97\u0ac1\u0a9c\u0ab0\u0aa4\u0ac0";
                break;

            case "ta":
                languageName = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
                break;

            case "te":
                languageName = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
                break;

            case "bn":
                languageName = "\u092c\u0902\u0917\u093e\u0932\u0940";
                break;

            case "kn":
                languageName = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
                break;

            case "ml":
                languageName = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
                break;

            case "or":
                languageName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                break;
        }
        languageText.setText(languageName);
    }

    /**
     * Requests the user's house details when the network check passes;
     * AllPlansIntroResponseListener receives the result. Failures show a toast only and nothing
     * retries. Only the 3D and VR branches of setupPlanContent call this.
     */
    public final void loadHouseDetails() {
        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForAllPlans(this, true)) {
            GetHouseDetailsRequest request = new GetHouseDetailsRequest();
            try {
                UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                AllPlansIntroResponseListener applicationListener = new AllPlansIntroResponseListener(AllPlansIntroActivity.this);
                communicator.getHouseDetails(request, applicationListener);
            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * Requests the stored plot details through PlotAddressResponseListener2. Like loadHouseDetails
     * it is called only for 3D and VR, and it reports errors only by toast.
     */
    public final void loadPlotAddress() {
        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForAllPlans(this, true)) {
            GetPlotAddressRequest plotRequest = new GetPlotAddressRequest();
            try {
                UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                PlotAddressResponseListener2 plotListener = new PlotAddressResponseListener2(AllPlansIntroActivity.this);
                communicator.getPlotDetails(plotRequest, plotListener);
            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * Copies plot area and pincode into the calculator fields and moves the spinner to the stored
     * unit. A null address changes nothing, and a null area or pincode clears its field. A unit
     * that Dimensions cannot find (index -1) leaves the spinner where it was. Each setText here
     * also runs the text watchers attached in onCreate.
     */
    public final void populatePlotAddress(Address address) {
        if (address != null) {
            if (address.getPlotArea() != null && !TextUtils.isEmpty(String.valueOf(address.getPlotArea()))) {
                plotAreaEdit.setText(String.valueOf(address.getPlotArea()));
            } else {
                plotAreaEdit.setText("");
            }
            if (address.getPinCode() != null && !TextUtils.isEmpty(String.valueOf(address.getPinCode()))) {
                pincodeEdit.setText(String.valueOf(address.getPinCode()));
            } else {
                pincodeEdit.setText("");
            }
            if (!TextUtils.isEmpty(address.getPlotAreaDimension())) {
                int plotDimensionIndex = Dimensions.getPlotDimensionIndex(address.getPlotAreaDimension());
                if (plotDimensionIndex > -1) {
                    dimensionSpinner.setSelection(plotDimensionIndex);
                }
            }
        }
    }


    /**
     * On a "success" status, flips the favourite flag of the item at position in the article or
     * video list and refreshes that list. A null flag counts as not favourite, so it becomes true.
     * The position must index the list that isArticle selects, or get() throws. Any other status
     * opens ErrorReportingActivity with the retry count and an event name.
     */
    public final void handleFavouriteResponse(RestResponse restResponse, int position, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsFavourite() != null && articles.get(position).getIsFavourite()) {
                    articles.get(position).setIsFavourite(false);
                } else {
                    articles.get(position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(position).getIsFavourite() != null && videos.get(position).getIsFavourite()) {
                    videos.get(position).setIsFavourite(false);
                } else {
                    videos.get(position).setIsFavourite(true);
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent errorReportingIntent = new Intent(AllPlansIntroActivity.this, ErrorReportingActivity.class);
            errorReportingIntent.putExtra("errorRetryCount", errorRetries);
            errorRetries++;

            if (isArticle) {
                errorReportingIntent.putExtra("problemEventName", "Save Article updated");
            } else {
                errorReportingIntent.putExtra("problemEventName", "Save Video updated");
            }

            // Adds the fault module name and version derived from this class to the report intent.
            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorReportingIntent, "faultModuleName", className, AllPlansIntroActivity.class, "faultModuleVersion");

            // A fault code is attached only when the response carries an exception with an error
            // and an error code. Each of 500, 400, 404, 503 and 504 is checked separately; any
            // other code adds no faultCode extra, though the raw code is still copied as
            // exceptionErrorCode.
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                if (com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                        errorReportingIntent.putExtra("faultCode", 500);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                        errorReportingIntent.putExtra("faultCode", 400);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                        errorReportingIntent.putExtra("faultCode", 404);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                        errorReportingIntent.putExtra("faultCode", 503);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                        errorReportingIntent.putExtra("faultCode", 504);
                    }
                    com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, errorReportingIntent, "exceptionErrorCode");
                }
            }
            startActivity(errorReportingIntent);
        }
    }

    /**
     * On success, flips the like flag and moves the like count by one: an item with 7 likes that
     * was liked drops to 6, and an unliked item with 7 rises to 8. A null count leaves the count
     * alone and also skips analytics. Analytics fire only for a new like, never for an unlike.
     * Failure builds the same kind of error report as handleFavouriteResponse, under one shared
     * event name.
     */
    public final void handleLikeResponse(RestResponse restResponse, int position, String contentName, String name, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (articles.get(position).getIsLiked() != null && articles.get(position).getIsLiked()) {
                    articles.get(position).setIsLiked(false);
                    if (articles.get(position).getLikeCount() != null) {
                        int count = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(count - 1);
                    }
                } else {
                    articles.get(position).setIsLiked(true);
                    if (articles.get(position).getLikeCount() != null) {

                        int count = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(count + 1);
                        // The "Content Liked" event goes to two analytics calls. liked starts with
                        // ContentType = name; likedEvent is the map returned by putPairIntoMap,
                        // and ContentName is then put into it explicitly before it is pushed.
                        HashMap<String, String> liked = new HashMap<>();
                        liked.put("ContentType", name);
                        HashMap likedEvent = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", name, liked, "ContentName", contentName);
                        likedEvent.put("ContentName", contentName);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", likedEvent);
                        FacebookUtils.logEvent("Content Liked", liked, this);
                    }
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                if (videos.get(position).getIsLiked() != null && videos.get(position).getIsLiked()) {
                    videos.get(position).setIsLiked(false);
                    if (videos.get(position).getLikeCount() != null) {
                        int count = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(count - 1);
                    }
                } else {
                    videos.get(position).setIsLiked(true);
                    if (videos.get(position).getLikeCount() != null) {
                        int count = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(count + 1);
                        HashMap<String, String> liked = new HashMap<>();
                        liked.put("ContentType", name);
                        HashMap likedEvent = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", name, liked, "ContentName", contentName);
                        likedEvent.put("ContentName", contentName);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", likedEvent);
                        FacebookUtils.logEvent("Content Liked", liked, this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent errorReportingIntent = new Intent(AllPlansIntroActivity.this, ErrorReportingActivity.class);
            errorReportingIntent.putExtra("errorRetryCount", errorRetries);
            errorRetries++;
            errorReportingIntent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(errorReportingIntent, "faultModuleName", className, AllPlansIntroActivity.class, "faultModuleVersion");

            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                if (com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                        errorReportingIntent.putExtra("faultCode", 500);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                        errorReportingIntent.putExtra("faultCode", 400);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                        errorReportingIntent.putExtra("faultCode", 404);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                        errorReportingIntent.putExtra("faultCode", 503);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                        errorReportingIntent.putExtra("faultCode", 504);
                    }
                    com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, errorReportingIntent, "exceptionErrorCode");
                }
            }
            startActivity(errorReportingIntent);
        }
    }

    /**
     * Builds a search for one content kind: a "category" query holding "article" or "video", and a
     * sorting-tag query of the matching type holding "plan", limited to the first 10 results from
     * offset 0. For any other QuerySearch value the category list stays empty and the sorting
     * query has no type.
     */
    public final GetSearchRequest buildSearchRequest(QuerySearch querySearch) {
        GetSearchRequest getSearchRequest = new GetSearchRequest();

        ArrayList<QueryObject> queryObjectList = new ArrayList<>();
        QueryObject categoryQuery = new QueryObject();
        ArrayList<String> categoryValues = new ArrayList<>();
        if (querySearch == QuerySearch.article) {
            categoryValues.add("article");
        } else if (querySearch == QuerySearch.video) {
            categoryValues.add("video");
        }
        categoryQuery.setType("category");
        categoryQuery.setValue(categoryValues);

        QueryObject sortingQuery = new QueryObject();
        ArrayList<String> sortingValues = new ArrayList<>();
        if (querySearch == QuerySearch.article) {
            sortingQuery.setType("articleSortingTags");
        } else if (querySearch == QuerySearch.video) {
            sortingQuery.setType("videoSortingTags");
        }
        sortingValues.add("plan");
        sortingQuery.setValue(sortingValues);

        sortingQuery.toString();

        queryObjectList.add(categoryQuery);
        queryObjectList.add(sortingQuery);

        getSearchRequest.setQuery(queryObjectList);
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);

        return getSearchRequest;
    }

    /**
     * Releases the player before finishing, so playback does not outlive the screen. finish() is
     * called directly in place of the default back handling.
     */
    @Override
    public void onBackPressed() {
        stopVideo();
        finish();

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.back_button:
                this.onBackPressed();
                break;

            // The floating call icon and the get-in-touch text both open the contact popup. The
            // register button is hidden while the popup shows; close_button and parent_layout
            // bring it back.
            case R.id.call_icon:
            case R.id.get_in_touch_text:
                callPopup.setVisibility(View.VISIBLE);
                registerNowButton.setVisibility(View.GONE);
                break;

            case R.id.chat_with_us_card: {

                // The chat link only works after setupPlanContent has filled whatsAppPhone; that
                // value already holds the prefilled-message parameter.
                String url = "https://api.whatsapp.com/send?phone=" + whatsAppPhone;

                try {
                    PackageManager pm = this.getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the chat app is not
                    // installed. That exception is the installed check, and it leads to the long
                    // toast instead of the view intent.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);

                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.supoort_whatsapp_error_message));
                    e.toString();
                }

                break;
            }

            case R.id.call_us_card:
                // From Android M on, CALL_PHONE is a runtime permission. When it has not been
                // granted, this tap only asks for it with request code 3 and does not dial; a
                // later tap dials once it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialSupportNumber();
                    }
                } else {
                    dialSupportNumber();
                }
                break;

            case R.id.close_button:
            case R.id.parent_layout:
                callPopup.setVisibility(View.GONE);
                registerNowButton.setVisibility(View.VISIBLE);
                break;

            // Stops any playing video, then opens the service-request landing screen with the
            // service name, design-library status and module type taken from the extras.
            case R.id.register_now: {
                stopVideo();
                Intent i = new Intent(AllPlansIntroActivity.this, PlanRaiseServiceRequestLandingActivity.class);
                i.putExtra("serviceName", serviceName);
                i.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", currentDesignLibraryStatus);
                i.putExtra("module_type", moduleType);
                startActivity(i);
                break;
            }

            // Only the 3D and VR plan types replace the calculator heading; floorplans keep the
            // layout's own text. The panel opens in all cases and hides the register button until
            // the panel's close button is tapped.
            case R.id.calculate_cost_text:
                if (!TextUtils.isEmpty(planType)) {
                    if (planType.equalsIgnoreCase("GET 3D Elevations")) {
                        com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_calculate_cost_for_threed_elevation_pt, calculateCostLabel);
                    } else if (planType.equalsIgnoreCase("Get VR walkthrough")) {
                        com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_calculate_cost_for_vr, calculateCostLabel);
                    }
                }
                calculateCostPanel.setVisibility(View.VISIBLE);
                registerNowButton.setVisibility(View.GONE);
                break;

            case R.id.calculate_cost_close_button:
                calculateCostPanel.setVisibility(View.GONE);
                registerNowButton.setVisibility(View.VISIBLE);
                break;

            // The expandable sections share one pattern: the flag chooses the direction, the
            // list's visibility and the arrow drawable change together, and the flag is then
            // flipped. Showing or hiding the list without updating the flag would make the next
            // tap do nothing visible.
            case R.id.why_plan_collapse_rv:
                if (!whyPlanExpanded) {
                    whyPlanList.setVisibility(View.VISIBLE);
                    whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    whyPlanExpanded = true;
                } else {
                    whyPlanList.setVisibility(View.GONE);
                    whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    whyPlanExpanded = false;
                }
                break;
            case R.id.utec_advantage_collapse_rv:
                if (!advantageExpanded) {
                    advantageList.setVisibility(View.VISIBLE);
                    advantageArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    advantageExpanded = true;
                } else {
                    advantageList.setVisibility(View.GONE);
                    advantageArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    advantageExpanded = false;
                }
                break;

            case R.id.customer_test_collapse_rv:
                if (!testimonialExpanded) {
                    testimonialList.setVisibility(View.VISIBLE);
                    testimonialArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    testimonialExpanded = true;
                } else {
                    testimonialList.setVisibility(View.GONE);
                    testimonialArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    testimonialExpanded = false;
                }
                break;

            // FAQ rows use the same toggle pattern with orange arrows. Each row has its own flag,
            // so any number of answers can be open at once.
            case R.id.faq_question_one_rv:
                if (!faqOneOpen) {
                    faqOneAnswer.setVisibility(View.VISIBLE);
                    faqOneArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqOneOpen = true;
                } else {
                    faqOneAnswer.setVisibility(View.GONE);
                    faqOneArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqOneOpen = false;
                }

                break;
            case R.id.faq_question_two_rv:
                if (!faqTwoOpen) {
                    faqTwoAnswer.setVisibility(View.VISIBLE);
                    faqTwoArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqTwoOpen = true;
                } else {
                    faqTwoAnswer.setVisibility(View.GONE);
                    faqTwoArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqTwoOpen = false;
                }

                break;
            case R.id.faq_question_three_rv:
                if (!faqThreeOpen) {
                    faqThreeAnswer.setVisibility(View.VISIBLE);
                    faqThreeArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqThreeOpen = true;
                } else {
                    faqThreeAnswer.setVisibility(View.GONE);
                    faqThreeArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqThreeOpen = false;
                }

                break;
            case R.id.faq_question_four_rv:
                if (!faqFourOpen) {
                    faqFourAnswer.setVisibility(View.VISIBLE);
                    faqFourArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqFourOpen = true;
                } else {
                    faqFourAnswer.setVisibility(View.GONE);
                    faqFourArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqFourOpen = false;
                }

                break;
            case R.id.faq_question_five_rv:
                if (!faqFiveOpen) {
                    faqFiveAnswer.setVisibility(View.VISIBLE);
                    faqFiveArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqFiveOpen = true;
                } else {
                    faqFiveAnswer.setVisibility(View.GONE);
                    faqFiveArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqFiveOpen = false;
                }

                break;
            case R.id.faq_question_six_rv:
                if (!faqSixOpen) {
                    faqSixAnswer.setVisibility(View.VISIBLE);
                    faqSixArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqSixOpen = true;
                } else {
                    faqSixAnswer.setVisibility(View.GONE);
                    faqSixArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqSixOpen = false;
                }

                break;
            case R.id.faq_question_seven_rv:
                if (!faqSevenOpen) {
                    faqSevenAnswer.setVisibility(View.VISIBLE);
                    faqSevenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqSevenOpen = true;
                } else {
                    faqSevenAnswer.setVisibility(View.GONE);
                    faqSevenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqSevenOpen = false;
                }

                break;
            case R.id.faq_question_eigth_rv:
                if (!faqEighthOpen) {
                    faqEightAnswer.setVisibility(View.VISIBLE);
                    faqEighthArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqEighthOpen = true;
                } else {
                    faqEightAnswer.setVisibility(View.GONE);
                    faqEighthArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqEighthOpen = false;
                }

                break;
            case R.id.faq_question_ten_rv:
                if (!faqTenOpen) {
                    faqTenAnswer.setVisibility(View.VISIBLE);
                    faqTenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqTenOpen = true;
                } else {
                    faqTenAnswer.setVisibility(View.GONE);
                    faqTenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqTenOpen = false;
                }

                break;
            case R.id.faq_question_eleven_rv:
                if (!faqElevenOpen) {
                    faqElevenAnswer.setVisibility(View.VISIBLE);
                    faqElevenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqElevenOpen = true;
                } else {
                    faqElevenAnswer.setVisibility(View.GONE);
                    faqElevenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqElevenOpen = false;
                }

                break;
            case R.id.faq_question_twelve_rv:
                if (!faqTwelveOpen) {
                    faqTwelveAnswer.setVisibility(View.VISIBLE);
                    faqTwelveArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqTwelveOpen = true;
                } else {
                    faqTwelveAnswer.setVisibility(View.GONE);
                    faqTwelveArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqTwelveOpen = false;
                }

                break;
            case R.id.faq_question_thirteen_rv:
                if (!faqThirteenOpen) {
                    faqThirteenAnswer.setVisibility(View.VISIBLE);
                    faqThirteenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqThirteenOpen = true;
                } else {
                    faqThirteenAnswer.setVisibility(View.GONE);
                    faqThirteenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqThirteenOpen = false;
                }

                break;
            case R.id.faq_question_fourteen_rv:
                if (!faqFourteenOpen) {
                    faqFourteenAnswer.setVisibility(View.VISIBLE);
                    faqFourteenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_up_orenge_24dp);
                    faqFourteenOpen = true;
                } else {
                    faqFourteenAnswer.setVisibility(View.GONE);
                    faqFourteenArrow.setBackgroundResource(R.drawable.ic_keyboard_arrow_down_orange);
                    faqFourteenOpen = false;
                }

                break;


            // Any tap on this row releases the video player and shows the play button again,
            // whichever way the section moves. Expanding shows the see-more block and hides the
            // see-less block and text; collapsing hides all three blocks.
            case R.id.avail_plan_collapse_rv:

                stopVideo();
                playButton.setVisibility(View.VISIBLE);

                if (!availPlanExpanded) {
                    availPlanLinear.setVisibility(View.VISIBLE);
                    seeMoreLinear.setVisibility(View.VISIBLE);
                    seeLessLinear.setVisibility(View.GONE);
                    seeLessText.setVisibility(View.GONE);
                    availPlanArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    availPlanExpanded = true;
                } else {
                    seeMoreLinear.setVisibility(View.GONE);
                    availPlanLinear.setVisibility(View.GONE);
                    seeLessLinear.setVisibility(View.GONE);
                    availPlanArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    availPlanExpanded = false;

                    if (player != null) {
                        stopVideo();

                    }
                }
                break;

            // See-more and see-less swap the two description blocks, so exactly one of them is
            // visible while the section is open.
            case R.id.see_more_txt:
                seeLessLinear.setVisibility(View.VISIBLE);
                seeMoreLinear.setVisibility(View.GONE);
                break;

            case R.id.see_less_txt:
                seeLessLinear.setVisibility(View.GONE);
                seeMoreLinear.setVisibility(View.VISIBLE);
                break;

            // The full FAQ screen is told which plan's questions to show through activityName.
            case R.id.see_all_questions: {
                Intent showAllIntent = new Intent(this, FaqFullScreenActivity.class);
                showAllIntent.putExtra("ActivityName", activityName);
                startActivity(showAllIntent);
                break;
            }

            case R.id.sample_output_collapse_rv:

                if (!sampleOutputExpanded) {
                    sampleOutputList.setVisibility(View.VISIBLE);
                    sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    sampleOutputExpanded = true;
                } else {
                    sampleOutputList.setVisibility(View.GONE);
                    sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    sampleOutputExpanded = false;
                }
                break;

            // Stores "enteredLanguageSelection" as "yes" before opening the language screen.
            // commit() writes it synchronously, so the value is on disk before the next screen
            // starts; the following apply() writes the same value again.
            case R.id.language_arrow_down:
            case R.id.language: {
                Intent languageIntent = new Intent(this, LanguageSelectionActivity.class);
                languageIntent.putExtra("ActivityName", "allPlanIntro");
                languageIntent.putExtra("plan_type", planType);
                SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.edit();
                editor.putString("enteredLanguageSelection", "yes");
                editor.commit();
                editor.apply();
                startActivity(languageIntent);
                break;
            }

            // Both view-all links open the same learning screen, choosing "article" or "video"
            // through typeViewAll and "plans" as the flag.
            case R.id.view_all_articles: {
                Intent articleIntent = new Intent(this, LearnTopicRootActivity.class);
                articleIntent.putExtra("typeViewAll", "article");
                articleIntent.putExtra("flag", "plans");
                startActivity(articleIntent);
                break;
            }
            case R.id.view_all_videos: {
                Intent videoIntent = new Intent(this, LearnTopicRootActivity.class);
                videoIntent.putExtra("typeViewAll", "video");
                videoIntent.putExtra("flag", "plans");
                startActivity(videoIntent);
                break;
            }
            case R.id.experience_demo_vr: {
                VRDemoBottomSheetDialog bottomSheetDialog = new VRDemoBottomSheetDialog();
                bottomSheetDialog.show(getSupportFragmentManager(), "ModalBottomSheet");
                break;
            }

            // A manual tap schedules the calculation after 500 ms, not the 1000 ms used by the
            // automatic call from setupPlanContent.
            case R.id.btn_calculate_cost:
                scheduleCostCalculation(false);
                break;

            // Builds the plot-area filter from saved preferences. A saved custom minimum and
            // maximum become the first range; then each fixed band whose flag is "1" adds its
            // range. For example, with flags set only for 500-749 and 1000-1249 the list is
            // [500-749, 1000-1249]. The top band runs 6000 to 99999. If nothing is saved, the
            // dialog below collects a filter instead.
            case R.id.explore_plan_library_txt: {
                AreaFilter filter = new AreaFilter();
                boolean apply = false;
                ArrayList<MinMaxValue> values = new ArrayList<>();
                SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(this);
                if (!TextUtils.isEmpty(helper.getMinArea()) && !TextUtils.isEmpty(helper.getMaxArea())) {
                    MinMaxValue areaRange = new MinMaxValue();
                    // Only emptiness is checked before parsing, so a stored value that is not a
                    // whole number throws NumberFormatException here.
                    areaRange.setMin(Long.parseLong(helper.getMinArea()));
                    areaRange.setMax(Long.parseLong(helper.getMaxArea()));
                    values.add(areaRange);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getAreaLessThan500()) && helper.getAreaLessThan500().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(0L, 499L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea500To749()) && helper.getArea500To749().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(500L, 749L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea750To999()) && helper.getArea750To999().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(750L, 999L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea1000To1249()) && helper.getArea1000To1249().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(1000L, 1249L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea1250To1499()) && helper.getArea1250To1499().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(1250L, 1499L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea1500To1999()) && helper.getArea1500To1999().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(1500L, 1999L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea2000To2499()) && helper.getArea2000To2499().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(2000L, 2499L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea2500To2999()) && helper.getArea2500To2999().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(2500L, 2999L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea3000To3999()) && helper.getArea3000To3999().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(3000L, 3999L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea4000To4999()) && helper.getArea4000To4999().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(4000L, 4999L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getArea5000To5999()) && helper.getArea5000To5999().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(5000L, 5999L, values);
                    apply = true;
                }
                if (!TextUtils.isEmpty(helper.getAreaGreaterThan6000()) && helper.getAreaGreaterThan6000().equals("1")) {
                    com.android.tools.r8.AppHelpers.addMinMaxValue(6000L, 99999L, values);
                    apply = true;
                }

                // No saved filter means none of the checks above matched, so the user is asked to
                // choose one in a dialog.
                if (!apply) {

                    Dialog builder = new Dialog(this);
                    LayoutInflater flater = LayoutInflater.from(this);
                    View dialogView = flater.inflate(R.layout.item_house_area_layout, null, false);
                    builder.setContentView(dialogView);
                    // Back and outside taps cannot close this dialog; only the cross image or the
                    // apply action passed to the listeners below closes it.
                    builder.setCancelable(false);
                    Window window = builder.getWindow();
                    // A transparent window background lets the inflated layout's own shape show
                    // without the default dialog frame. requireNonNull turns a missing window into
                    // an immediate NullPointerException.
                    Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    builder.show();
                    EditText etMinArea = dialogView.findViewById(R.id.etMinArea);
                    EditText etMaxArea = dialogView.findViewById(R.id.etMaxArea);
                    ImageView imgCross = dialogView.findViewById(R.id.imgCross);
                    ToggleButton tb0 = dialogView.findViewById(R.id.tb0);
                    ToggleButton tb500 = dialogView.findViewById(R.id.tb500);
                    ToggleButton tb750 = dialogView.findViewById(R.id.tb750);
                    ToggleButton tb1000 = dialogView.findViewById(R.id.tb1000);
                    ToggleButton tb1250 = dialogView.findViewById(R.id.tb1250);
                    ToggleButton tb1500 = dialogView.findViewById(R.id.tb1500);
                    ToggleButton tb2000 = dialogView.findViewById(R.id.tb2000);
                    ToggleButton tb2500 = dialogView.findViewById(R.id.tb2500);
                    ToggleButton tb3000 = dialogView.findViewById(R.id.tb3000);
                    ToggleButton tb4000 = dialogView.findViewById(R.id.tb4000);
                    ToggleButton tb5000 = dialogView.findViewById(R.id.tb5000);
                    ToggleButton tb6000 = dialogView.findViewById(R.id.tb6000);
                    TextView tvApply = dialogView.findViewById(R.id.tvApply);
                    // Each area field and each of the twelve band toggles gets its own listener
                    // class holding this activity and the dialog view, so each can update the
                    // other controls in the same dialog.
                    etMinArea.addTextChangedListener(new MinAreaTextWatcher(AllPlansIntroActivity.this, dialogView));
                    etMaxArea.addTextChangedListener(new MaxAreaTextWatcher(AllPlansIntroActivity.this, dialogView));
                    tb0.setOnCheckedChangeListener(new AllPlansIntroCheckedListener3(AllPlansIntroActivity.this, dialogView));
                    tb500.setOnCheckedChangeListener(new AllPlansIntroCheckListener2(AllPlansIntroActivity.this, dialogView));
                    tb750.setOnCheckedChangeListener(new AllPlansIntroCheckedListener2(AllPlansIntroActivity.this, dialogView));
                    tb1000.setOnCheckedChangeListener(new AllPlansCheckedListener3(AllPlansIntroActivity.this, dialogView));
                    tb1250.setOnCheckedChangeListener(new AllPlansIntroCheckedChangeListener(AllPlansIntroActivity.this, dialogView));
                    tb1500.setOnCheckedChangeListener(new AllPlansCheckedListener2(AllPlansIntroActivity.this, dialogView));
                    tb2000.setOnCheckedChangeListener(new AllPlansCheckedListener(AllPlansIntroActivity.this, dialogView));
                    tb2500.setOnCheckedChangeListener(new AllPlansIntroCheckedListener(AllPlansIntroActivity.this, dialogView));
                    tb3000.setOnCheckedChangeListener(new AllPlansCheckedListener4(AllPlansIntroActivity.this, dialogView));
                    tb4000.setOnCheckedChangeListener(new AllPlansIntroCheckListener(AllPlansIntroActivity.this, dialogView));
                    tb5000.setOnCheckedChangeListener(new AllPlansCheckedChangeListener(AllPlansIntroActivity.this, dialogView));
                    tb6000.setOnCheckedChangeListener(new AllPlansIntroToggleListener(AllPlansIntroActivity.this, dialogView));

                    imgCross.setOnClickListener(new AllPlansIntroDismissListener(builder));
                    // The apply listener receives the dialog as well as its view, so it can read
                    // the choices and close the dialog itself.
                    tvApply.setOnClickListener(new AreaFilterApplyClickListener(this, dialogView, builder));
                } else {
                    // With a saved filter the dialog is skipped and the plan list opens at once
                    // with those ranges.
                    filter.setPlotAreas(values);
                    openHousePlans(filter);
                }

                break;
            }
            case R.id.explore_elevation_txt: {
                Intent style = new Intent(AllPlansIntroActivity.this, AllStyleActivity.class);
                style.putExtra("type", 1);
                startActivity(style);
                break;
            }

            // Each tap builds a new player. Hiding the play button first stops a second tap from
            // stacking another player on this one; the button reappears only through the
            // avail-plan row, which releases the player before showing it.
            case R.id.play_iv: {
                playButton.setVisibility(View.GONE);
                enlargeIcon.setVisibility(View.VISIBLE);
                String url = videoUrl;

                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.CONTENT_TYPE_MOVIE)
                        .build();
                player = ExoPlayerFactory.newSimpleInstance(this);
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "PlansApp"));
                Uri uri = Uri.parse(url);
                // The stream type is inferred from the address: a ".m3u8" ending gives TYPE_HLS
                // and an HLS source, and an unrecognised form of address falls to TYPE_OTHER and
                // the extractor source.
                int type = Util.inferContentType(uri);
                BaseMediaSource mediaSource;
                switch (type) {
                    case C.TYPE_DASH:
                        mediaSource = com.android.tools.r8.AppHelpers.createDashMediaSource(dataSourceFactory, uri);
                        break;
                    case C.TYPE_SS:
                        mediaSource = com.android.tools.r8.AppHelpers.createSsMediaSource(dataSourceFactory, uri);
                        break;
                    case C.TYPE_HLS:
                        mediaSource = com.android.tools.r8.AppHelpers.createHlsMediaSource(dataSourceFactory, uri);
                        break;
                    case C.TYPE_OTHER:
                        mediaSource = com.android.tools.r8.AppHelpers.createExtractorMediaSource(dataSourceFactory, uri);
                        break;

                    // Any other type throws IllegalStateException from inside this click handler
                    // and is not caught here.
                    default: {
                        throw new IllegalStateException("Unsupported type: " + type);
                    }
                }
                // Passing true makes the player handle audio focus itself: it ducks or pauses when
                // another app takes focus.
                player.setAudioAttributes(audioAttributes, true);
                // The source repeats without end. It is paused while the screen is paused and
                // stops through stopVideo.
                LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
                // The looping source repeats the clip without end. Setting playWhenReady before
                // prepare makes playback start as soon as enough is buffered.
                player.setPlayWhenReady(true);
                player.prepare(loopingMediaSource);
                player.addListener(new AllPlansPlayerListener(this, loopingMediaSource));

                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                playerView.setBackgroundColor(getResources().getColor(R.color.black));
                player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                // Routes video-renderer events to this activity's VideoRendererEventListener
                // overrides, which mostly pass them to the interface defaults and ignore size
                // changes.
                player.setVideoDebugListener(this);
                playerView.setPlayer(player);
                // The screen stays on while the player view is attached. The view is clipped to
                // the outline that PlayerOutlineProvider supplies.
                playerView.setKeepScreenOn(true);
                playerView.setOutlineProvider(new PlayerOutlineProvider(this));
                playerView.setClipToOutline(true);
                break;
            }
        }

    }

    /**
     * Dials the support number straight away with ACTION_CALL in a new task. It is reached only
     * after the permission check in onClick, or on releases before Android M.
     */
    public final void dialSupportNumber() {
        Intent callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:18000000000"));
        startActivity(callIntent);
    }

    /**
     * Refreshes the language label, since the language screen opened from here may have changed
     * it, and resumes the player only if it was playing when the activity paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLanguageLabel();
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public void onPause() {
        // The player's state must be read before it is paused; reading it afterwards would always
        // store false, and playback would never resume after a pause.
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }

    /**
     * Cancelling the timer stops the carousel task from running after the activity is gone; the
     * player is released as well.
     */
    @Override
    public void onDestroy() {
        slideTimer.cancel();
        stopVideo();
        super.onDestroy();
    }

    /**
     * Converts the entered area to square feet, builds a floor label and schedules
     * AllPlansIntroRunnable with it. The flag picks the delay: 1000 ms when true, 500 ms when
     * false. Nothing happens while selectedDimension is null or empty. When the area text does not
     * parse, the total is reset to the currency sign followed by "0", but the runnable is still
     * scheduled with the previous calculatedArea.
     */
    public final void scheduleCostCalculation(boolean flag) {
        if (!TextUtils.isEmpty(selectedDimension)) {
            // Any of the square-foot labels keeps the number as entered: "1200" gives
            // calculatedArea 1200.0 and formattedArea "1200.00". String.format uses the default
            // locale, so some locales show a comma as the decimal separator.
            if (selectedDimension.equals(getResources().getString(R.string.bt_sqft)) || selectedDimension.equals(getResources().getString(R.string.sqft)) || selectedDimension.equals(getResources().getString(R.string.dl_sqft)) || selectedDimension.equals(getResources().getString(R.string.sq_ft)) || selectedDimension.equals("sq.ft.") || selectedDimension.equals("Sq.ft") || selectedDimension.equals("sq.ft")) {
                try {
                    formattedArea = String.format("%.2f", calculatedArea = Double.parseDouble(plotAreaEdit.getText().toString()));
                    formattedUnit = "sqft";
                } catch (Exception e) {
                    String initialValue = getResources().getString(R.string.doller_sign) + "0";
                    totalCostText.setText(initialValue);
                }

            } else if (selectedDimension.equals(getResources().getString(R.string.sqkm)) || selectedDimension.equals("Sq.m") || selectedDimension.contains("sq.m")) {
                try {
                    formattedArea = String.format("%.2f", calculatedArea = Double.parseDouble(plotAreaEdit.getText().toString()) * 10.7639);
                    formattedUnit = "sqft";
                } catch (Exception e) {
                    String initialValue = getResources().getString(R.string.doller_sign) + "0";
                    totalCostText.setText(initialValue);
                }

            } else {
                // Every other label, including ones not listed above, multiplies by 1089.0: 2
                // becomes 2178.0 and "2178.00".
                try {
                    formattedArea = String.format("%.2f", calculatedArea = Double.parseDouble(plotAreaEdit.getText().toString()) * 1089.0);
                    formattedUnit = "sqft";
                } catch (Exception e) {
                    String initialValue = getResources().getString(R.string.doller_sign) + "0";
                    totalCostText.setText(initialValue);
                }

            }
            // The label follows selectedFloors: "0" gives "Ground floor", "1" gives "Ground + 1
            // floor", "2" gives "Ground + 2 floors", and "Others" gives "Ground + Others floors".
            // A null selection leaves it empty.
            String floorCount = "";
            if (selectedFloors != null) {
                if (selectedFloors.equals("0"))
                    floorCount = "Ground floor";
                else if (selectedFloors.equals("1")) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Ground + ").append(selectedFloors).append(" floor");
                    floorCount = sb.toString();
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Ground + ").append(selectedFloors).append(" floors");
                    floorCount = sb.toString();
                }
            }

            // Cancel any pending calculation and schedule a new one
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new AllPlansIntroRunnable(this, floorCount), flag ? 1000 : 500);

        }
    }

    /**
     * Loads a drawable resource through Glide with DiskCacheStrategy.ALL, so decoded and source
     * data can be cached on disk for later loads.
     */
    public final void loadImage(ImageView imageId, int image) {
        Glide.with(this).load(image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageId);
    }

    /**
     * Makes the five floor toggles act like a radio group. Each checked branch unchecks the others
     * before storing its own value. Unchecking a toggle that was checked re-enters this method
     * with isChecked false and sets selectedFloors to null, so assigning last keeps the new
     * choice. Unchecking the only checked toggle leaves null and disables the calculate button.
     */
    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {
        switch (toggleButton.getId()) {
            case R.id.ground:
                if (isChecked) {
                    groundOneToggle.setChecked(false);
                    groundTwoToggle.setChecked(false);
                    groundThreeToggle.setChecked(false);
                    othersToggle.setChecked(false);
                    selectedFloors = "0";
                } else {
                    selectedFloors = null;
                }
                updateCalculateButton();
                break;
            case R.id.ground_1:
                if (isChecked) {
                    groundToggle.setChecked(false);
                    groundTwoToggle.setChecked(false);
                    groundThreeToggle.setChecked(false);
                    othersToggle.setChecked(false);
                    selectedFloors = "1";
                } else {
                    selectedFloors = null;
                }
                updateCalculateButton();
                break;
            case R.id.ground_2:
                if (isChecked) {
                    groundOneToggle.setChecked(false);
                    groundToggle.setChecked(false);
                    groundThreeToggle.setChecked(false);
                    othersToggle.setChecked(false);
                    selectedFloors = "2";
                } else {
                    selectedFloors = null;
                }
                updateCalculateButton();
                break;
            case R.id.ground_3:
                if (isChecked) {
                    groundOneToggle.setChecked(false);
                    groundTwoToggle.setChecked(false);
                    groundToggle.setChecked(false);
                    othersToggle.setChecked(false);
                    selectedFloors = "3";
                } else {
                    selectedFloors = null;
                }
                updateCalculateButton();
                break;
            case R.id.others_toggle:
                if (isChecked) {
                    groundOneToggle.setChecked(false);
                    groundTwoToggle.setChecked(false);
                    groundToggle.setChecked(false);
                    groundThreeToggle.setChecked(false);
                    selectedFloors = "Others";
                } else {
                    selectedFloors = null;
                }
                updateCalculateButton();
                break;
        }
    }

    /**
     * Searches for up to 10 videos tagged "plan" through VideoAssistResponseListener3. Any
     * exception, not only RestError, turns into the generic error toast; offline shows the
     * no-internet text.
     */
    public final void loadVideoSearch() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                GetSearchRequest request = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator.create(this).searchVideoAssist(request, new VideoAssistResponseListener3(this));

            } catch (Exception e) {
                AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
            }

        } else {
            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_no_internet));
        }
    }

    /**
     * Fills everything that depends on the plan type: title, description, delivery views, chat
     * number, why-plan and advantage content, FAQs, how-to-avail text, three testimonials and the
     * first-visit expansion. Each branch also starts a service-cost request with the stored office
     * pincode and asks for an initial calculation. An empty or unknown plan type changes nothing.
     */
    public final void setupPlanContent() {
        if (!TextUtils.isEmpty(planType)) {
            if (planType.equalsIgnoreCase("Customized Floorplans")) {
                fetchServiceCost("2D", SharedPreferencesHelper.getInstance().getOfficeAddressPincode());
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_get_floor_plans, title);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_disclaimer2D, dimensionText);
                servicePlanName = "FloorPlans";
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_d, planNameText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_customized_floor_plan_, planDescText);
                calculateCostLinear.setVisibility(View.VISIBLE);
                deliverTimeLinear.setVisibility(View.GONE);

                deliveredText.setVisibility(View.GONE);
                deliveredTimeText.setVisibility(View.VISIBLE);
                deliveredTime.setVisibility(View.VISIBLE);

                planDescText.setVisibility(View.VISIBLE);
                whatsAppPhone = "910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";
                whyPlanTitle = "WHY CUSTOMIZED PLAN";

                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_two_d_plan, whyPlanLabel);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_two_d_plan_first_info, whyPlanFirstText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_two_d_plan_second_info, whyPlanSecondText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_two_d_plan_third_info_pt, whyPlanThirdText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_two_d_plan_fourth, whyPlanFourthText);
                loadImage(whyPlanFirstImg, R.drawable.ic_floor_plan_one);
                loadImage(whyPlanSecondImg, R.drawable.ic_floor_plan_two);
                loadImage(whyPlanThirdImg, R.drawable.ic_floor_plan_three);
                loadImage(whyPlanFourthImg, R.drawable.ic_floor_plan_four);
                advantageDetailLinear.setVisibility(View.VISIBLE);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_options, advantageFirstText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vastu_complaint_options_pt, advantageSecondText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_rendered_plans_3pt, advantageThirdText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_adv_three_d_four_pt, advantageFourthText);
                loadImage(advantageFirstImg, R.drawable.ic_two_design_option);
                loadImage(advantageSecondImg, R.drawable.ic_vastu_complaint_design);

                loadImage(advantageThirdImg, R.drawable.ic_rectagngle_plan);
                loadImage(advantageFourthImg, R.drawable.ic_three_free_reworks);
                faqTitleOne = "What is a 2D Layout service?";
                faqTitleTwo = "How do I avail a 2D Layout service?";
                faqTitleThree = "What is the process after raising a request";
                faqTitleFour = "What will be delivered as part of 2D Layout service?";
                faqTitleFive = "Will it be possible to make changes in the 2D Layout?";
                faqTitleSix = "What is the cost of availing a 2D Layout service?";

                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_ques_one_pt, faqOneQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_answer_one, faqOneAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_ques_two_pt, faqTwoQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_answer_two, faqTwoAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_ques_three_pt, faqThreeQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_answer_three, faqThreeAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_ques_four_pt, faqFourQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_answer_four, faqFourAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_ques_five_pt, faqFiveQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_answer_five, faqFiveAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_ques_six_pt, faqSixQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_d_plan_answer_six, faqSixAnswer);

                faqFourteenRow.setVisibility(View.GONE);
                faqThirteenRow.setVisibility(View.GONE);
                faqTwelveRow.setVisibility(View.GONE);
                faqElevenRow.setVisibility(View.GONE);
                faqTenRow.setVisibility(View.GONE);
                faqEighthRow.setVisibility(View.GONE);
                faqSevenRow.setVisibility(View.GONE);


                // When reached from onCreate, the spinner has no adapter yet and selectedDimension
                // is still null, so this call schedules nothing. It only has an effect when
                // selectedDimension already holds a value.
                planViewType = "2D";
                planSubType = "rough_sketch";
                scheduleCostCalculation(true);


                availPlanTitle = "HOW TO GET A CUSTOMIZED PLAN";
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_how_to_avail_floor_plan_pt, availPlanLabel);

                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_one, availDescOne);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_two, availDescTwo);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_three, availDescThree);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_four, availDescFour);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_four, availDescFourAlt);

                availDescSix.setVisibility(View.GONE);
                sixLineRow.setVisibility(View.GONE);
                fifthLineRow.setVisibility(View.GONE);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_one, availDescOneMore);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_two, availDescTwoMore);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_three, availDescThreeMore);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_four, availDescFour);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_four, availDescFourMore);
                availDescFourAlt.setText(getResources().getString(R.string.str_plot_shape_four));


                // Three fixed five-star reviews are added from string resources, and
                // setupTestimonials is then called so its adapter is built over the filled list.
                // The 3D and VR branches follow the same order.
                ExpertDetailReview firstReview = new ExpertDetailReview();
                firstReview.setRating(5.0f);
                firstReview.setUserName(getResources().getString(R.string.Mr_Rahul));
                firstReview.setReview(getResources().getString(R.string.str_2d_user1_comments_pt));

                ExpertDetailReview secondReview = new ExpertDetailReview();
                secondReview.setRating(5.0f);
                secondReview.setUserName(getResources().getString(R.string.Ms_Shital));
                secondReview.setReview(getResources().getString(R.string.str_2d_user2_comments_pt));

                ExpertDetailReview thirdReview = new ExpertDetailReview();
                thirdReview.setRating(5.0f);
                thirdReview.setUserName(getResources().getString(R.string.Mr_Manoj));
                thirdReview.setReview(getResources().getString(R.string.str_2d_user3_comments_pt));

                expertReviews.add(firstReview);
                expertReviews.add(secondReview);
                expertReviews.add(thirdReview);
                setupTestimonials();

                // A stored counter expands the sample outputs on the first two visits only. With
                // no counter it expands and stores "1"; on "1" it expands and stores "2"; on "2"
                // it leaves the list collapsed and never changes the counter again.
                if (preferencesHelper.getFloorPlanViewCount() != null) {
                    if (preferencesHelper.getFloorPlanViewCount().equalsIgnoreCase("1")) {
                        sampleOutputList.setVisibility(View.VISIBLE);
                        sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                        preferencesHelper.setFloorPlanViewCount("2");
                    } else if (preferencesHelper.getFloorPlanViewCount().equalsIgnoreCase("2")) {
                        sampleOutputList.setVisibility(View.GONE);
                        sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    }
                } else {
                    sampleOutputList.setVisibility(View.VISIBLE);
                    sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    preferencesHelper.setFloorPlanViewCount("1");
                }


            } else if (planType.equalsIgnoreCase("GET 3D Elevations")) {
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_get_threed_elevation, title);
                servicePlanName = "3D Elevation";
                fetchServiceCost("3D", SharedPreferencesHelper.getInstance().getOfficeAddressPincode());
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_threed_elevation, planNameText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_threed_elevation_plan_desc_pt1, planDescText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_delivery, deliveredText);
                calculateCostLinear.setVisibility(View.VISIBLE);
                deliverTimeLinear.setVisibility(View.GONE);
                planDescText.setVisibility(View.VISIBLE);
                deliveredText.setVisibility(View.GONE);
                deliveredTimeText.setVisibility(View.VISIBLE);
                deliveredTime.setVisibility(View.VISIBLE);
                whatsAppPhone = "910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";
                whyPlanTitle = "WHY 3D ELEVATIONS?";
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_three_d_plan, whyPlanLabel);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_three_d_plan_first_info_pt, whyPlanFirstText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_three_d_plan_second_info_pt, whyPlanSecondText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_three_d_plan_third_info_pt, whyPlanThirdText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_three_d_plan_fourth_info_pt, whyPlanFourthText);
                loadImage(whyPlanFirstImg, R.drawable.ic_3d_one);
                loadImage(whyPlanSecondImg, R.drawable.ic_3d_two);
                loadImage(whyPlanThirdImg, R.drawable.ic_3d_three);
                loadImage(whyPlanFourthImg, R.drawable.ic_3d_four);
                advantageDetailLinear.setVisibility(View.VISIBLE);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_options, advantageFirstText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_adv_three_d_two_pt, advantageSecondText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_adv_three_d_three, advantageThirdText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_adv_three_d_four_pt, advantageFourthText);
                faqTitleOne = "What is a 3D Elevation service?";
                faqTitleTwo = "How do I request a 3D Elevation service?";
                faqTitleThree = "What is the next step after a request for 3D Elevation is made ?";

                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_que_one, faqOneQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ans_one_pt, faqOneAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_que_two, faqTwoQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ans_two_pt, faqTwoAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_que_three, faqThreeQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ans_three_pt, faqThreeAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ques_four_pt, faqFourQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ans_four_pt1, faqFourAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ques_five_pt, faqFiveQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ans_five_pt, faqFiveAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ques_six_pt, faqSixQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_d_plan_ans_six_pt, faqSixAnswer);
                // Questions and answers seven to fourteen are filled here, but the rows below hide
                // them, and the see-all link is hidden too.
                faqSevenQuestion.setText(getApplicationContext().getResources().getString(R.string.threed_faq_q7_pt));
                faqEightQuestion.setText(getApplicationContext().getResources().getString(R.string.threed_faq_q8_pt));
                faqTenQuestion.setText(getApplicationContext().getResources().getString(R.string.threed_faq_q10_pt));
                faqElevenQuestion.setText(getApplicationContext().getResources().getString(R.string.threed_faq_q11_pt));
                faqTwelveQuestion.setText(getApplicationContext().getResources().getString(R.string.threed_faq_q12_pt));
                faqThirteenQuestion.setText(getApplicationContext().getResources().getString(R.string.threed_faq_q13_pt));
                faqFourteenQuestion.setText(getApplicationContext().getResources().getString(R.string.threed_faq_q14_pt));
                faqSevenAnswer.setText(getApplicationContext().getResources().getString(R.string.threed_faq_a7_pt));
                faqEightAnswer.setText(getApplicationContext().getResources().getString(R.string.threed_faq_a8_pt));
                faqTenAnswer.setText(getApplicationContext().getResources().getString(R.string.threed_faq_a10_pt));
                faqElevenAnswer.setText(getApplicationContext().getResources().getString(R.string.threed_faq_a11_pt));
                faqTwelveAnswer.setText(getApplicationContext().getResources().getString(R.string.threed_faq_a12_pt));
                faqThirteenAnswer.setText(getApplicationContext().getResources().getString(R.string.threed_faq_a13_pt));
                faqFourteenAnswer.setText(getApplicationContext().getResources().getString(R.string.threed_faq_a14_pt));

                // The 3D branch shows FAQ rows four to six and hides rows seven to fourteen and
                // the see-all link.
                faqSixRow.setVisibility(View.VISIBLE);
                faqFiveRow.setVisibility(View.VISIBLE);
                faqFourRow.setVisibility(View.VISIBLE);
                faqSevenRow.setVisibility(View.GONE);
                faqEighthRow.setVisibility(View.GONE);
                faqTenRow.setVisibility(View.GONE);
                faqElevenRow.setVisibility(View.GONE);
                faqTwelveRow.setVisibility(View.GONE);
                faqThirteenRow.setVisibility(View.GONE);
                faqFourteenRow.setVisibility(View.GONE);
                seeAllQuestions.setVisibility(View.GONE);

                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_plot_shape_four, availDescFourMore);

                loadImage(advantageFirstImg, R.drawable.ic_two_design_option);
                loadImage(advantageSecondImg, R.drawable.ic_3d_adv_two);
                loadImage(advantageThirdImg, R.drawable.ic_3d_adv_three);
                loadImage(advantageFourthImg, R.drawable.ic_3d_adv_four);

                // Only the 3D and VR types load house details and plot address, so only they can
                // get the calculator fields filled from the profile.
                loadHouseDetails();
                loadPlotAddress();

                planViewType = "3D";
                planSubType = "2D";
                scheduleCostCalculation(true);

                availPlanTitle = "HOW TO AVAIL A 3D ELEVATIONS?";
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_how_to_avail_threed_elevation, availPlanLabel);

                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_how_to_get_three_d_plan, availPlanLabel);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_one_three_d_desc_pt, availDescOne);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_three_d_desc_pt, availDescTwo);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_three_d_desc_pt1, availDescThree);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_four_three_d_desc_pt, availDescFour);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_five_three_d_desc_pt, availDescFive);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_six_three_d_desc_pt, availDescSix);

                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_one_three_d_desc_pt, availDescOneMore);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_two_three_d_desc_pt, availDescTwoMore);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_three_three_d_desc_pt1, availDescThreeMore);

                // The 3D how-to-avail layout shows the four-line rows and the third top video
                // view, and hides the see-more text.
                fourLineMoreRow.setVisibility(View.VISIBLE);
                vvThreeTop.setVisibility(View.VISIBLE);
                seeMoreText.setVisibility(View.GONE);
                fourSlLineRow.setVisibility(View.VISIBLE);

                ExpertDetailReview firstReview = new ExpertDetailReview();
                firstReview.setRating(5.0f);
                firstReview.setUserName(getResources().getString(R.string.Mr_Shyamalbhai));
                firstReview.setReview(getResources().getString(R.string.str_3d_user1_comments));

                ExpertDetailReview secondReview = new ExpertDetailReview();
                secondReview.setRating(5.0f);
                secondReview.setUserName(getResources().getString(R.string.Mr_Shivaji));
                secondReview.setReview(getResources().getString(R.string.str_3d_user2_comments));

                ExpertDetailReview thirdReview = new ExpertDetailReview();
                thirdReview.setRating(5.0f);
                thirdReview.setUserName(getResources().getString(R.string.Mr_Prabhakar));
                thirdReview.setReview(getResources().getString(R.string.str_3d_user3_comments_pt));

                expertReviews.add(firstReview);
                expertReviews.add(secondReview);
                expertReviews.add(thirdReview);
                setupTestimonials();

                // Same first-visit rule as floorplans, kept under a separate counter, so visits to
                // one plan type do not affect the other.
                if (preferencesHelper.getThreeDElevationViewCount() != null) {
                    if (preferencesHelper.getThreeDElevationViewCount().equalsIgnoreCase("1")) {
                        sampleOutputList.setVisibility(View.VISIBLE);
                        sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                        preferencesHelper.setThreeDElevationViewCount("2");
                    } else if (preferencesHelper.getThreeDElevationViewCount().equalsIgnoreCase("2")) {
                        sampleOutputList.setVisibility(View.GONE);
                        sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    }
                } else {
                    sampleOutputList.setVisibility(View.VISIBLE);
                    sampleOutputArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    preferencesHelper.setThreeDElevationViewCount("1");
                }


            } else if (planType.equalsIgnoreCase("Get VR walkthrough")) {
                fetchServiceCost("VR", SharedPreferencesHelper.getInstance().getOfficeAddressPincode());
                servicePlanName = "Virtual Reality";
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_get_vr_walk_through, title);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.virtual_reality_experience, planNameText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_delivered_vr, deliveredTimeText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr, planDescText);
                planDescText.setVisibility(View.VISIBLE);
                calculateCostLinear.setVisibility(View.VISIBLE);
                deliverTimeLinear.setVisibility(View.GONE);

                deliveredText.setVisibility(View.GONE);
                deliveredTimeText.setVisibility(View.VISIBLE);
                deliveredTime.setVisibility(View.VISIBLE);
                whatsAppPhone = "910000000000&text=I%20would%20like%20to%20connect%20with%20live%20agent";
                whyPlanTitle = "WHY VIRTUAL REALITY?";
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_why_vr_plan, whyPlanLabel);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr1, whyPlanFirstText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr2, whyPlanSecondText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr3, whyPlanThirdText);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr4, whyPlanFourthText);
                loadImage(whyPlanFirstImg, R.drawable.ic_vr_plan_one);
                loadImage(whyPlanSecondImg, R.drawable.ic_floor_plan_four1);
                loadImage(whyPlanThirdImg, R.drawable.ic_vr_plan_three);
                loadImage(whyPlanFourthImg, R.drawable.ic_vr_plan_four);

                // VR hides the advantage section entirely, and also hides the FAQ rows beyond six
                // and the see-all link.
                advantageDetailLinear.setVisibility(View.GONE);

                seeAllQuestions.setVisibility(View.GONE);
                faqTitleOne = "What is a VR experience?";
                faqTitleTwo = "What is the cost of a VR service?";
                faqTitleThree = "How can I change the time slot of my VR Service?";
                faqTitleFour = "What will be delivered as part of 2D Layout service?";
                faqTitleFive = "Is it possible to make some changes in the house plan/layout/ design after the VR Service experience? Can I resubmit the layout /3D Design?";
                faqTitleSix = "How can I schedule a VR Service?";


                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_question1, faqOneQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_answer1, faqOneAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_question2, faqTwoQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_ans2, faqTwoAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_question3, faqThreeQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_ans_three, faqThreeAnswer);
                faqFourteenRow.setVisibility(View.GONE);
                faqThirteenRow.setVisibility(View.GONE);
                faqTwelveRow.setVisibility(View.GONE);
                faqElevenRow.setVisibility(View.GONE);
                faqTenRow.setVisibility(View.GONE);
                faqEighthRow.setVisibility(View.GONE);
                faqSevenRow.setVisibility(View.GONE);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_question4, faqFourQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_ans4, faqFourAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_question5, faqFiveQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_ans5, faqFiveAnswer);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_question6, faqSixQuestion);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_vr_ans6, faqSixAnswer);

                // VR hides the get-in-touch block and swaps the first see-more block for the
                // second.
                getInTouchLinear.setVisibility(View.GONE);
                seeMoreLinear1.setVisibility(View.GONE);
                seeMoreLinear2.setVisibility(View.VISIBLE);

                loadHouseDetails();
                loadPlotAddress();

                planViewType = "3D";
                planSubType = "2D";
                scheduleCostCalculation(true);

                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_how_to_avail_vr, availPlanLabel);
                // Each of the three video view heights is set to 230 pixels. The three are changed
                // in separate try blocks so a failure on one does not skip the others.
                try {
                    ViewGroup.LayoutParams params = vvTwoTop.getLayoutParams();
                    params.height = 230;
                    vvTwoTop.setLayoutParams(params);
                } catch (Exception e) {
                }
                try {
                    ViewGroup.LayoutParams topVideoParams = vvThreeTop.getLayoutParams();
                    topVideoParams.height = 230;
                    vvThreeTop.setLayoutParams(topVideoParams);
                } catch (Exception ee) {

                }
                try {
                    ViewGroup.LayoutParams bottomVideoParams = vvTwoBottom.getLayoutParams();
                    bottomVideoParams.height = 230;
                    vvTwoBottom.setLayoutParams(bottomVideoParams);
                } catch (Exception eee) {

                }


                availPlanTitle = "HOW TO AVAIL THE SERVICE?";
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_how_to_get_vr_plan, availPlanLabel);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_service1, availDescOneMoreOne);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_service2, availDescTwoMoreOne);
                com.android.tools.r8.AppHelpers.showAllPlansTextFromResource(this, R.string.str_service3, availDescThreeMoreOne);

                // VR hides the four-line rows and the third top video view and shows the see-more
                // text, the reverse of the 3D layout.
                fourLineMoreRow.setVisibility(View.GONE);
                fourSlLineRow.setVisibility(View.GONE);
                vvThreeTop.setVisibility(View.GONE);
                seeMoreText.setVisibility(View.VISIBLE);

                ExpertDetailReview firstReview = new ExpertDetailReview();
                firstReview.setRating(5.0f);
                firstReview.setUserName(getResources().getString(R.string.Mr_Vimal));
                firstReview.setReview(getResources().getString(R.string.str_vr_user1_comments));

                ExpertDetailReview secondReview = new ExpertDetailReview();
                secondReview.setRating(5.0f);
                secondReview.setUserName(getResources().getString(R.string.Mr_Prashant));
                secondReview.setReview(getResources().getString(R.string.str_vr_user2_comments));

                ExpertDetailReview thirdReview = new ExpertDetailReview();
                thirdReview.setRating(5.0f);
                thirdReview.setUserName(getResources().getString(R.string.Mr_Rajkumar));
                thirdReview.setReview(getResources().getString(R.string.str_vr_user3_comments));

                expertReviews.add(firstReview);
                expertReviews.add(secondReview);
                expertReviews.add(thirdReview);
                setupTestimonials();

                // For VR the first-visit rule expands the why-plan list instead of sample outputs,
                // because the VR branch in onCreate hides the sample section.
                if (preferencesHelper.getVRPlanViewCount() != null) {
                    if (preferencesHelper.getVRPlanViewCount().equalsIgnoreCase("1")) {
                        whyPlanList.setVisibility(View.VISIBLE);
                        whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                        preferencesHelper.setVRPlanViewCount("2");
                    } else if (preferencesHelper.getVRPlanViewCount().equalsIgnoreCase("2")) {
                        whyPlanList.setVisibility(View.GONE);
                        whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_down_black);
                    }
                } else {
                    whyPlanList.setVisibility(View.VISIBLE);
                    whyPlanArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                    preferencesHelper.setVRPlanViewCount("1");
                }
            }
        }
    }

    /**
     * Asks the design-library service for the cost of serviceType ("2D", "3D" or "VR") at the
     * given pincode, through NetworkManager. The result reaches DesignServiceCostListener together
     * with the service type. A progress dialog is created on each call and dismissed on the error
     * and offline paths.
     */
    public final void fetchServiceCost(String serviceType, Long pincode) {
        progressDialog = new ProgressDialog(AllPlansIntroActivity.this);
        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForAllPlans(this, true)) {

            String pin = "" + pincode;

            DesignServiceRequest request = new DesignServiceRequest();
            request.setServiceType(serviceType);
            request.setPincode(pincode);

            try {
                DesignLibraryServiceCommunicator communicator = DesignLibraryServiceCommunicator.initialize(getApplicationContext());
                DesignServiceCostListener designServiceCostListener = new DesignServiceCostListener(AllPlansIntroActivity.this, serviceType);

                NetworkManager.getOrCreateInstance(communicator.context).executeRequest(
                        1,
                        "https://api.example/adminPanelService/serviceRequestDetail/getServiceCost",
                        request, DesignServiceResponse.class,
                        false, true, DesignServiceRequest.class.getSimpleName(),
                        true, designServiceCostListener);
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The renderer callbacks below pass events to the interface's default methods;
     * onVideoSizeChanged ignores them.
     */
    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoEnabled(counters);
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        VideoRendererEventListener.super.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        VideoRendererEventListener.super.onVideoInputFormatChanged(format);
    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        VideoRendererEventListener.super.onDroppedFrames(count, elapsedMs);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        VideoRendererEventListener.super.onRenderedFirstFrame(surface);
    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoDisabled(counters);
    }

    /**
     * Releases the player and drops the reference, so a later play tap builds a fresh one. With no
     * player, stop() throws NullPointerException and the catch absorbs it. That lets
     * onBackPressed, onDestroy and the click handlers call this without checking first.
     */
    public void stopVideo(){
        try {
            player.stop();
            player.release();
            player.clearVideoSurface();
            player = null;

        }catch(Exception ex){

            String x = String.valueOf(ex);


        }
    }

    /**
     * Sends a promo-code details request when the network check passes. It uses the given stage,
     * total area, unit (mapped through AppPreferences.getRateUnitKey), promo id and last completed
     * stage, with the pincode read from the calculator field. The floor-count field is filled from
     * promoStatusForApply. AllPlansPromoResponseListener receives the result; offline nothing
     * happens.
     */
    public final void fetchPromoDetails(String stage, String plotAreaPC, String metricUnit, String promocodeId, String lastStage, String promoStatusForApply) {
        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForAllPlans(this, true)) {
            PromocodeDetailsRequest promocodeDetailsRequest = new PromocodeDetailsRequest();
            promocodeDetailsRequest.setTotalMetric(plotAreaPC);
            promocodeDetailsRequest.setMetricUnit(AppPreferences.getRateUnitKey(metricUnit));
            promocodeDetailsRequest.setPromoCodeId(promocodeId);
            promocodeDetailsRequest.setFloorCount(promoStatusForApply);
            promocodeDetailsRequest.setPincode(pincodeEdit.getText().toString());
            promocodeDetailsRequest.setPresentServiceReqStage(stage);
            promocodeDetailsRequest.setLastCompletedServiceStage(lastStage);
            try {
                PricingServiceCommunicator pricingServiceCommunicator = PricingServiceCommunicator.getOrCreateInstance(getApplicationContext());
                AllPlansPromoResponseListener promoDetailsResponseListener = new AllPlansPromoResponseListener(AllPlansIntroActivity.this);
                pricingServiceCommunicator.getPromocodeDetails(promocodeDetailsRequest, promoDetailsResponseListener);
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * The calculate button is enabled only when the area field has text, the pincode is exactly 6
     * characters and a floor toggle is selected. With a 5-digit pincode it stays disabled; typing
     * the sixth digit enables it if the other two conditions hold. The selected unit is not
     * checked here.
     */
    public final void updateCalculateButton() {
        if (!com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(plotAreaEdit) && (com.android.tools.r8.AppHelpers.lengthOfText(pincodeEdit) == 6) && !TextUtils.isEmpty(selectedFloors)) {
            calculateCostButton.setEnabled(true);
            calculateCostButton.setBackgroundResource(R.drawable.rounded_orange_button);
        } else {
            calculateCostButton.setEnabled(false);
            calculateCostButton.setBackgroundResource(R.drawable.button_background_disabled);
        }
    }


    /**
     * Passes the draft response and the shared singleton's current service request id to
     * AppPreferences.restoreDraftData, then opens TwodShapeActivity, using the context field set
     * in onCreate.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        AppPreferences.restoreDraftData(restResponse, null, PlansRoomSingletonClass.getInstance().getServiceRequestId());
        PlansRoomSingletonClass.getInstance().getTwodObjectMain();

        if (!TextUtils.isEmpty(null)) {

        } else {
            Intent i = new Intent(context, TwodShapeActivity.class);
            startActivity(i);
        }


    }
}
