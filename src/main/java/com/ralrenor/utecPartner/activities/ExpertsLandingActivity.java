/*
 * Shows an experts landing screen that loads a phone number, up to ten expert-tagged videos and up
 * to ten expert-tagged articles, then shows the videos and articles in two horizontal lists.
 * onCreate sends the network requests and builds the lists. Listener objects that receive `this`
 * take the responses, and clicks from the lists come back into toggleFavourite and toggleLike,
 * which change the shared articles and videos lists by position. onClick sends each tap to another
 * screen, the profile dialog or a phone call. A result from another screen can swap either list
 * for a new one through onActivityResult.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetUserVisitedFirstTimeRequest;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpertsLandingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Class simple name, sent as the module name in error-report intents.
     */
    public static final String TAG=ExpertsLandingActivity.class.getSimpleName();
    public ImageView backButton;
    public RelativeLayout getStartedCard;
    public RecyclerView quickReadsRecycler,videosRecycler;
    public TextView viewAllQuickReads,viewAllVideos;
    public CardView consultancyServiceCard,consultancyVideoCard;
    public NewArticleAdapter articleAdapter;
    public VideoAdapter videoAdapter;
    /**
     * Backing list for the quick-reads adapter; toggle methods and onActivityResult index into or
     * replace it, so positions must match what the adapter shows.
     */
    public List<Article> articles = new ArrayList<>();
    public List<VideoAssistData> videos = new ArrayList<>();
    /**
     * Built with this activity so taps on an article card can call back into it.
     */
    public final RecyclerViewClickListener articleClickListener=new ArticleItemClickListener3(this);
    public RelativeLayout askTheExpertLayout;
    public TextView quickReadsText,askTheExpertDial;
    /**
     * Created once in onCreate and reused by showProfileDialog, which sets its content again each
     * time it is shown.
     */
    public Dialog profileDialog;
    /**
     * Gates both consultancy cards: while false, tapping either one opens the profile dialog
     * instead.
     */
    public boolean profileComplete=false;

    /**
     * Sent with each failed favourite or like report, then incremented; one counter is shared by
     * both actions and both lists.
     */
    public int errorRetryCount=0;


    public final RecyclerViewClickListener videoClickListener=new ExpertsVideoItemClickListener(this);

    /**
     * Starts empty, so callExpert does nothing until a non-empty number is assigned.
     */
    public String phoneNumber="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experts_landing);

        // Only the exact stored string "true" marks the profile complete; null or any other value
        // leaves profileComplete false.
        String prStatus = SharedPreferencesHelper.getOrCreateInstance(this).getProfileStatus();
        if (prStatus != null && prStatus.equals("true")) {
            profileComplete = true;
        }

        backButton=(ImageView)findViewById(R.id.back_button);
        getStartedCard=(RelativeLayout)findViewById(R.id.get_started_card);
        quickReadsRecycler=(RecyclerView)findViewById(R.id.quick_reads_recycler);
        viewAllQuickReads=(TextView) findViewById(R.id.view_all_quick_reads);
        videosRecycler=(RecyclerView)findViewById(R.id.videos_recycler);
        viewAllVideos=(TextView)findViewById(R.id.view_all_videos);
        consultancyServiceCard=(CardView)findViewById(R.id.consultancy_service_card);
        consultancyVideoCard=(CardView)findViewById(R.id.consultancy_service_video);
        LinearLayout consultancyServiceMessage = (LinearLayout)findViewById(R.id.consultancy_service_message);
        askTheExpertLayout=(RelativeLayout)findViewById(R.id.ask_the_expert);
        askTheExpertDial = findViewById(R.id.ask_the_expert_dial);
        quickReadsText=(TextView)findViewById(R.id.quick_reads_text);

        // Not cancellable at first; showProfileDialog later lets the back key cancel it.
        profileDialog = new Dialog(this);
        profileDialog.setCancelable(false);
        profileDialog.setCanceledOnTouchOutside(false);

        getStartedCard.setOnClickListener(this);
        viewAllQuickReads.setOnClickListener(this);
        viewAllVideos.setOnClickListener(this);
        backButton.setOnClickListener(this);
        consultancyServiceCard.setOnClickListener(this);
        consultancyVideoCard.setOnClickListener(this);
        askTheExpertLayout.setOnClickListener(this);

        // Requests the ask-an-expert number only when a network is available; a RestError from
        // setting up the communicator shows the default error message.
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        if (networkHelper.isNetworkAvailable(true)) {
            SimpleGetRequest getNumberRequest = new SimpleGetRequest();
            SupportServiceCommunicator supportServiceCommunicator;
            try {
                supportServiceCommunicator = SupportServiceCommunicator.initialize(getApplicationContext());
                supportServiceCommunicator.askAnExpert(getNumberRequest, new ExpertsLandingResponseListener2(this));
            } catch (RestError ex) {
                com.android.tools.r8.AppHelpers.showExpertsLandingMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }

        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                // The video search uses the category "video" with the tag "experts"; any exception
                // while building or sending it shows a generic error toast.
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.video);
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.create(getApplicationContext());
                searchServiceCommunicator.searchVideoAssist(searchRequest, new VideoAssistSearchListener(this));

            } catch (Exception ex) {
                AndroidDesignHelper.showStatusToast(this,getResources().getString(R.string.common_default_error_message),3);
            }
        }else {
            AndroidDesignHelper.showStatusToast(this,getResources().getString(R.string.common_no_internet),3);
        }

        //Fetching articles for the quick reads list
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                // Articles use the same query shape with the "article" category and
                // articleSortingTags, handled by ArticlesResponseListener2.
                GetSearchRequest searchRequest = buildSearchRequest(QuerySearch.article);
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.create(this);
                searchServiceCommunicator.searchArticles(searchRequest, new ArticlesResponseListener2(this));
            } catch (RestError ex) {
                AndroidDesignHelper.showStatusToast(this,getResources().getString(R.string.common_default_error_message),3);
            }

        }else {
            AndroidDesignHelper.showStatusToast(this,getResources().getString(R.string.common_default_error_message),3);
        }

        // Both lists scroll horizontally and share the adapters' backing lists, so later changes
        // to articles or videos show after a notify call.
        quickReadsRecycler.setHasFixedSize(true);
        LinearLayoutManager articleLayoutManager= new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
        quickReadsRecycler.setLayoutManager(articleLayoutManager);
        quickReadsRecycler.setAdapter(articleAdapter=new NewArticleAdapter(this,articles,articleClickListener));

        // Checked right after the requests are sent, so it sees the list as it is at that moment;
        // when it is empty, the quick-reads heading and its View All link are hidden.
        if(articles.size()==0||articles.size()<=0) {
            quickReadsText.setVisibility(View.GONE);
            viewAllQuickReads.setVisibility(View.GONE);
        }
        // Attaches the helper built for this recycler with whitish-grey and orange colours.
        com.android.tools.r8.AppHelpers.addDotIndicatorAndCreateHelper(ContextCompat.getColor(getApplicationContext(),R.color.whitish_grey),ContextCompat.getColor(getApplicationContext(),R.color.orange), quickReadsRecycler).attachToRecyclerView(quickReadsRecycler);
        articleAdapter.notifyDataSetChanged();

        //Initializing videos recycler view
        videosRecycler.setHasFixedSize(true);
        LinearLayoutManager videoLayoutManager= new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);
        videosRecycler.setLayoutManager(videoLayoutManager);
        // The third argument is true for this screen; taps on a video card go to
        // videoClickListener.
        videosRecycler.setAdapter(videoAdapter=new VideoAdapter(this,videos,true,videoClickListener));

        com.android.tools.r8.AppHelpers.addDotIndicatorAndCreateHelper(ContextCompat.getColor(getApplicationContext(),R.color.whitish_grey),ContextCompat.getColor(getApplicationContext(),R.color.orange), videosRecycler).attachToRecyclerView(videosRecycler);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 2006 results that carry a bundle under "data_video_article";
        // anything else is ignored.
        if(requestCode== 2006 && data!=null && data.hasExtra("data_video_article")) {
            Bundle bundle = data.getBundleExtra("data_video_article");
            String type = null;
            if(bundle.containsKey("type")) {
                type = bundle.getString("type");
            }
            // Both a "type" and a "list_video_article" entry are needed; a type other than "video"
            // or "article" changes nothing.
            if(type!=null && bundle.containsKey("list_video_article")) {
                if(type.equals("video")) {
                    List<VideoAssistData> videoAssistData = (List<VideoAssistData>) bundle.getSerializable("list_video_article");
                    // Replaces the field with the returned list instead of copying into it, so
                    // later position-based toggles act on the new list; the adapter is pointed at
                    // the same list.
                    videos = videoAssistData;
                    if(videoAdapter!=null) {
                        videoAdapter.setVideoSearches(videos);
                        videoAdapter.notifyDataSetChanged();
                    }
                }else if(type.equals("article")) {
                    List<Article> articleList = (List<Article>) bundle.getSerializable("list_video_article");
                    // Same swap for articles: the field and the adapter now share the returned
                    // list.
                    articles = articleList;
                    if(articleAdapter!=null) {
                        articleAdapter.setArticleList(articles);
                        articleAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.get_started_card:
                Intent intent = new Intent(ExpertsLandingActivity.this,ActiveExpertActivity.class);
                startActivity(intent);
                break;
            case R.id.view_all_quick_reads:
                Intent viewAllQuickReads = new Intent(ExpertsLandingActivity.this,LearnTopicRootActivity.class);
                viewAllQuickReads.putExtra("typeViewAll","article");
                viewAllQuickReads.putExtra("flag","experts");
                startActivity(viewAllQuickReads);
                break;
            case R.id.view_all_videos:
                Intent viewAllVideos = new Intent(ExpertsLandingActivity.this,LearnTopicRootActivity.class);
                viewAllVideos.putExtra("typeViewAll","video");
                viewAllVideos.putExtra("flag", "experts");
                startActivity(viewAllVideos);
                break;
            // With a complete profile and a network, asks the profile service whether the
            // "consultancyServices" module was visited; FirstTimeVisitListener2 handles the reply,
            // and a RestError shows the default message.
            case R.id.consultancy_service_card:
                if(!profileComplete){
                    showProfileDialog();
                }else{
                    boolean networkPresent=com.android.tools.r8.AppHelpers.isNetworkAvailableForExperts(ExpertsLandingActivity.this, true);
                    if(networkPresent) {
                        GetUserVisitedFirstTimeRequest getUserModuleVisitsRequest = new GetUserVisitedFirstTimeRequest("consultancyServices");
                        UserProfileServiceCommunicator userProfileServiceCommunicator;
                        try {
                            userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                            userProfileServiceCommunicator.getUserModuleVisits(getUserModuleVisitsRequest, new FirstTimeVisitListener2(this));
                        } catch (RestError ex) {
                            com.android.tools.r8.AppHelpers.showExpertsLandingMessage(ExpertsLandingActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                        }
                    }
                }
                break;
            // Unlike the service card, this card opens the consultancy screen directly with no
            // network check or visit lookup.
            case R.id.consultancy_service_video:{
                if(!profileComplete){
                    showProfileDialog();
                }else{
                    Intent consultancyIntent=new Intent(ExpertsLandingActivity.this,ConsultancyServicesMainActivity.class);
                    startActivity(consultancyIntent);
                }
            }
            break;
            case R.id.ask_the_expert:{
                // On API 23 and later CALL_PHONE must be granted at run time. If it is missing,
                // this branch only asks for it with request code 3 and does not place the call.
                // Older versions grant it at install, so they call straight away.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission = ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.CALL_PHONE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callExpert();
                    }
                } else {
                    callExpert();
                }
            }
            break;
            // This id belongs to the button inside the profile dialog; showProfileDialog registers
            // this activity as its click listener, so the tap arrives here. It opens the profile
            // part of MainActivity and closes this screen.
            case R.id.btn_complete_profile_now: {
                if (profileDialog != null) {
                    profileDialog.dismiss();
                    Intent profileIntent = new Intent(this, MainActivity.class);
                    profileIntent.putExtra("myProfileFlag", "myProfile");
                    startActivity(profileIntent);
                    finish();
                }
            }
            break;
        }
    }

    /**
     * Places a call only when phoneNumber is non-empty. It builds an ACTION_CALL intent in a new
     * task with the data "tel:" plus the number; ACTION_CALL needs the CALL_PHONE permission to
     * start.
     */
    public final void callExpert() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            Intent intent =  com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL,Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(com.android.tools.r8.AppHelpers.createStringBuilder("tel:").append(phoneNumber).toString()));
            startActivity(intent);
        }
    }

    //Request Search
    public final GetSearchRequest buildSearchRequest(QuerySearch type){

        GetSearchRequest getSearchRequest = new GetSearchRequest();

        ArrayList<QueryObject> queryArray = new ArrayList<>();

        QueryObject queryObjectType = new QueryObject();

        ArrayList<String> typeArray = new ArrayList<>();
        if(type==QuerySearch.article) {
            typeArray.add("article");
        }else if(type==QuerySearch.video) {
            typeArray.add("video");
        }
        queryObjectType.setType("category");
        queryObjectType.setValue(typeArray);
        queryObjectType.toString();

        QueryObject queryObjectSort = new QueryObject();

        ArrayList<String> queryValue = new ArrayList<>();
        if(type==QuerySearch.article) {
            queryObjectSort.setType("articleSortingTags");
        }else if(type==QuerySearch.video) {
            queryObjectSort.setType("videoSortingTags");
        }
        queryValue.add("experts");
        queryObjectSort.setValue(queryValue);
        queryObjectSort.toString();

        queryArray.add(queryObjectType);
        queryArray.add(queryObjectSort);

        getSearchRequest.setQuery(queryArray);
        // Always the first page, capped at ten items.
        getSearchRequest.setOffset(0L);
        getSearchRequest.setLimit(10L);

        return getSearchRequest;
    }

    /**
     * Inflates the approve-profile layout into the shared dialog, sizes it to its content, centers
     * it and clears the window background. Setting cancelable to true here lets the back key close
     * it, while touches outside still do not, as set in onCreate.
     */
    public final void showProfileDialog() {
        profileDialog.setContentView(R.layout.custom_dialog_approve_profile);
        com.android.tools.r8.AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindow(profileDialog, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView btnCompleteProfile = (TextView)profileDialog.findViewById(R.id.btn_complete_profile_now);
        profileDialog.setCancelable(true);
        profileDialog.show();

        btnCompleteProfile.setOnClickListener(this);
    }

    /**
     * Runs after a favourite request returns; articleVsVideo true means articles, false means
     * videos. On "success" it flips the item's favourite flag, treating null as not favourite, so
     * null becomes true. The position must be valid in the current list. Any other status opens
     * the error-report screen instead.
     */
    public final void toggleFavourite(RestResponse response, int position, boolean articleVsVideo){
        if ("success".equals(response.getStatus())) {
            if(articleVsVideo) {
                if (articles.get(position).getIsFavourite() != null && articles.get(position).getIsFavourite()) {
                    articles.get(position).setIsFavourite(false);
                }else {
                    articles.get(position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            }else {
                if (videos.get(position).getIsFavourite() != null && videos.get(position).getIsFavourite()) {
                    videos.get(position).setIsFavourite(false);
                }else {
                    videos.get(position).setIsFavourite(true);
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent favouriteErrorIntent = new Intent(ExpertsLandingActivity.this, ErrorReportingActivity.class);
            // The report carries the count before this failure, so the first failure sends 0.
            favouriteErrorIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            if(articleVsVideo) {
                favouriteErrorIntent.putExtra("problemEventName", "Save Article updated");
            }else {
                favouriteErrorIntent.putExtra("problemEventName", "Save Video updated");
            }
            com.android.tools.r8.AppHelpers.putExtrasFromClass(favouriteErrorIntent, "faultModuleName", TAG, ExpertsLandingActivity.class, "faultModuleVersion");
            // Fault details are added only when the response has an exception, an error and an
            // error code. faultCode is set only for 500, 400, 404, 503 and 504; other codes send
            // just exceptionErrorCode.
            if(response.getException()!=null && response.getException().getError()!=null && com.android.tools.r8.AppHelpers.getErrorCode(response) !=null) {
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"500")) {
                    favouriteErrorIntent.putExtra("faultCode",500);
                }
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"400")) {
                    favouriteErrorIntent.putExtra("faultCode",400);
                }
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"404")) {
                    favouriteErrorIntent.putExtra("faultCode",404);
                }
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"503")) {
                    favouriteErrorIntent.putExtra("faultCode",503);
                }
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"504")) {
                    favouriteErrorIntent.putExtra("faultCode",504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCode(response,favouriteErrorIntent,"exceptionErrorCode");
            }
            startActivity(favouriteErrorIntent);
        }
    }

    /**
     * Like toggleFavourite, but also changes the like count by one when it is non-null. For
     * example, a liked item with count 5 becomes unliked with 4, and an unliked item with 5
     * becomes liked with 6. The content name and type are used only for analytics events.
     */
    public final void toggleLike(RestResponse response, int position, String contentName, String contentType, boolean articleVsVideo){
        if ("success".equals(response.getStatus())) {
            if(articleVsVideo) {
                if (articles.get(position).getIsLiked() != null && articles.get(position).getIsLiked()) {
                    articles.get(position).setIsLiked(false);
                    if(articles.get(position).getLikeCount()!=null) {
                        int likeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(likeCount-1);
                    }
                }else {
                    articles.get(position).setIsLiked(true);
                    // Analytics events fire only when an item becomes liked and its count is
                    // non-null; unliking and a null count send none.
                    if(articles.get(position).getLikeCount()!=null) {
                        int likeCount = articles.get(position).getLikeCount();
                        articles.get(position).setLikeCount(likeCount+1);
                        //Facebook
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ContentType", contentType);
                        // The map sent with the "Content Liked" event ends up holding both
                        // ContentType and ContentName; the string map params goes to
                        // FacebookUtils.
                        HashMap<String,Object> prodViewedAction = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType",contentType,params,"ContentName",contentName);
                        prodViewedAction.put("ContentName", contentName);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked",prodViewedAction);
                        //Facebook
                        FacebookUtils.logEvent("Content Liked", params, ExpertsLandingActivity.this);
                    }
                }
                articleAdapter.notifyDataSetChanged();
            }else {
                // Same rules for videos: a null isLiked counts as not liked, and the count changes
                // only when non-null.
                if (videos.get(position).getIsLiked() != null && videos.get(position).getIsLiked()) {
                    videos.get(position).setIsLiked(false);
                    if(videos.get(position).getLikeCount()!=null) {
                        int likeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(likeCount-1);
                    }
                }else {
                    videos.get(position).setIsLiked(true);
                    if(videos.get(position).getLikeCount()!=null) {
                        int likeCount = videos.get(position).getLikeCount();
                        videos.get(position).setLikeCount(likeCount+1);
                        //Facebook
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ContentType", contentType);
                        HashMap<String,Object> prodViewedAction = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType",contentType,params,"ContentName",contentName);
                        prodViewedAction.put("ContentName", contentName);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked",prodViewedAction);
                        //Facebook
                        FacebookUtils.logEvent("Content Liked", params, ExpertsLandingActivity.this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            // Unlike favourites, both lists use one problem event name, and the same fault-code
            // rules apply.
            Intent likeErrorIntent = new Intent(ExpertsLandingActivity.this, ErrorReportingActivity.class);
            likeErrorIntent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            likeErrorIntent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(likeErrorIntent, "faultModuleName", TAG, ExpertsLandingActivity.class, "faultModuleVersion");
            if(response.getException()!=null && response.getException().getError()!=null && com.android.tools.r8.AppHelpers.getErrorCode(response) !=null) {
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"500")) {
                    likeErrorIntent.putExtra("faultCode",500);
                }
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"400")) {
                    likeErrorIntent.putExtra("faultCode",400);
                }
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"404")) {
                    likeErrorIntent.putExtra("faultCode",404);
                }
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"503")) {
                    likeErrorIntent.putExtra("faultCode",503);
                }
                if(com.android.tools.r8.AppHelpers.equalsRestResponseCode(response,"504")) {
                    likeErrorIntent.putExtra("faultCode",504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCode(response,likeErrorIntent,"exceptionErrorCode");
            }
            startActivity(likeErrorIntent);
        }
    }

    /**
     * Empty override; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
