/*
 * Shows a style quiz summary: up to four images in each of two rows, plus four text sections for
 * roof, material, entrance and element answers. The intent extras "flag", "refresh" and "flagBool"
 * decide where the data comes from. It may arrive as serialized objects in the intent, be fetched
 * by service request id from ThreedDataSingleton, or follow a check on whether the quiz was taken.
 * Each network call goes through StyleQuizCommunicator with a callback object that holds this
 * activity, and the loader is shown before each request. The fields flag, refresh, quizType and
 * styleQuizId are shared by onCreate, the click handler, back handling and the request methods.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.StyleQuizCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizDetailedReport;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizImages;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.FetchQuizWith3DRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.FetchSummaryofQuizRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GenerateStyleQuizPDFRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GeneratesaveQuizPreferencesRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.ShareStyleQuizTo3DSRRequest;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.reference_image.ReferenceImageActivity3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that handles every click through its own onClick and receives save-draft results
 * through onSaveDraftResponse, which CommonApiClass.saveDraft calls back after saveDraft passes
 * this instance in.
 */
@Instrumented
public class QuizSummaryActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnSaveDraftInterface {
    public String simpleClassName = QuizSummaryActivity.class.getSimpleName();

    /**
     * Two rows of four image slots: catImage1..4 take indexes 0 to 3 of category one data, and
     * cat2Image1..4 take indexes 0 to 3 of category two data in populateSummary.
     */
    public ImageView catImage1,catImage2,catImage3,catImage4,cat2Image1,cat2Image2,cat2Image3,cat2Image4;
    /**
     * Each card wraps the image slot with the same number; populateSummary hides all cards with
     * GONE and then shows only the cards whose index has a URL.
     */
    public CardView catCard1,catCard2,catCard3,catCard4,cat2Card1,cat2Card2,cat2Card3,cat2Card4;
    /**
     * Shared loader: each request method shows it before calling the server, and error paths or
     * populateSummary dismiss it.
     */
    public UtecLoaderView loaderView;
    public ImageView downloadPdfImage,backImage;
    /**
     * userId and userName are read from SharedPreferencesHelper in onCreate; userName is sent with
     * the PDF and save-preferences requests.
     */
    public long userId;
    public String userName;
    public SharedPreferencesHelper sharedPreferencesHelper;
    public Button arrowDownButton;
    public TextView retakeQuizText,roofText,materialText,entranceText,elementText;
    public ConstraintLayout expandableQuizView;
    /**
     * Mode taken from the "flag" extra, or "" when absent: "1" runs the quiz-taken check, "2" is
     * the service-request mode with a close icon, and anything else uses the summary passed in the
     * intent. onCreate can change it to "2".
     */
    public String flag="0";
    public Button savePreferencesButton;
    public Button sharePreferencesButton;
    /**
     * Sent as the quiz id in the share request and passed as the "style_quiz_id" extra to
     * ChangeSharePrefActivity.
     */
    public String styleQuizId;
    /**
     * Every branch of onCreate sets this to "minimal"; downloadPdf sends it as the report type.
     */
    public String quizType;
    public ProgressDialog downloadProgressDialog;
    /**
     * Tracks whether expandableQuizView is showing; the arrow button flips it and the view
     * visibility together.
     */
    public Boolean expanded=false;
    /**
     * Read from the "refresh" extra; a value of 1 means the caller expects a result. onBackPressed
     * and onSaveDraftResponse then return RESULT_OK and finish with a fade instead of navigating
     * elsewhere.
     */
    public int refresh = DEFAULT_REFRESH;
    public static final int DEFAULT_REFRESH = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_summary);
        // Preferences must load before anything else, because userName goes into requests and the
        // selected language code is read later in populateSummary.
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        userId = sharedPreferencesHelper.getUserId();
        userName = sharedPreferencesHelper.getFirstName();

        try {
            if ((sharedPreferencesHelper.getCustomerId() != null)) {
                sharedPreferencesHelper.getCustomerId();
            }
        } catch (Exception exception) {

        }

        // All view lookups happen before any branch below runs, since populateSummary and the
        // button visibility calls write to these fields straight away.
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        catImage1 = (ImageView) findViewById(R.id.cat_img1);
        catImage2 = (ImageView) findViewById(R.id.cat_img2);
        catImage3 = (ImageView) findViewById(R.id.cat_img3);
        catImage4 = (ImageView) findViewById(R.id.cat_img4);
        cat2Image1 = (ImageView) findViewById(R.id.cat2_img1);
        cat2Image2 = (ImageView) findViewById(R.id.cat2_img2);
        cat2Image3 = (ImageView) findViewById(R.id.cat2_img3);
        cat2Image4 = (ImageView) findViewById(R.id.cat2_img4);
        catCard1 = (CardView) findViewById(R.id.cat_card1);
        catCard2 = (CardView) findViewById(R.id.cat_card2);
        catCard3 = (CardView) findViewById(R.id.cat_card3);
        catCard4 = (CardView) findViewById(R.id.cat_card4);
        cat2Card1 = (CardView) findViewById(R.id.cat2_card1);
        cat2Card2 = (CardView) findViewById(R.id.cat2_card2);
        cat2Card3 = (CardView) findViewById(R.id.cat2_card3);
        cat2Card4 = (CardView) findViewById(R.id.cat2_card4);

        Toolbar toolbar=(Toolbar)findViewById(R.id.headerSummary);
        LinearLayout savePreferencesLayout = (LinearLayout) findViewById(R.id.save_preferences_layout);
        TextView selectionShortlistText = (TextView) findViewById(R.id.result_recomm_txt);
        TextView selectionRecommendText = (TextView) findViewById(R.id.selection_shortlist_txt);
        savePreferencesButton=(Button)findViewById(R.id.save_preferences);
        sharePreferencesButton=(Button)findViewById(R.id.share_preferences);
        arrowDownButton=(Button)findViewById(R.id.arrow_down_btn);
        retakeQuizText=(TextView)findViewById(R.id.retakequiz_txt);
        downloadPdfImage=(ImageView)findViewById(R.id.dwld_pdf);
        backImage=(ImageView)findViewById(R.id.back_image1);
        expandableQuizView=(ConstraintLayout)findViewById(R.id.expandable_quiz_View);
        roofText=(TextView)findViewById(R.id.roof_txt);
        materialText=(TextView)findViewById(R.id.material_txt);
        entranceText=(TextView)findViewById(R.id.entrances_txt);
        elementText=(TextView)findViewById(R.id.element_txt);

        // One listener, this activity, serves every clickable view; onClick tells them apart by
        // view id.
        downloadPdfImage.setOnClickListener(this);
        arrowDownButton.setOnClickListener(this);
        retakeQuizText.setOnClickListener(this);
        expandableQuizView.setOnClickListener(this);
        savePreferencesButton.setOnClickListener(this);
        sharePreferencesButton.setOnClickListener(this);
        backImage.setOnClickListener(this);

        // Indeterminate, cancelable dialog with a horizontal style, built once here so it can be
        // reused.
        downloadProgressDialog = new ProgressDialog(this);
        downloadProgressDialog.setMessage("Downloading PDF");
        downloadProgressDialog.setIndeterminate(true);
        downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadProgressDialog.setCancelable(true);
        Intent receivedData = getIntent();
        // A missing "refresh" extra defaults to 0, which matches DEFAULT_REFRESH.
        refresh = receivedData.getIntExtra("refresh", 0);
        // A null "flag" extra becomes "", so neither the "2" nor the "1" test matches and control
        // reaches the final else branch.
        flag = receivedData.getStringExtra("flag") != null ? receivedData.getStringExtra("flag"):"";
        boolean isOpenedFromResultsClick = receivedData.getBooleanExtra("flagBool", false);
        // Service-request mode: either flag "2" or refresh 1 selects it, and the back arrow is
        // swapped for a close icon.
        if(flag.equals("2") || refresh == 1) {
            backImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp));
            // With flagBool true, the summary comes from the intent, so both serializable extras
            // must be present. Calling toString on a missing one throws NullPointerException
            // before anything is shown.
            if(isOpenedFromResultsClick) {
                loaderView.showUtecLoader(this);
                SummaryStyleQuizImages summaryObject=(SummaryStyleQuizImages)receivedData.getSerializableExtra("summaryDataPass");
                SummaryStyleQuizDetailedReport summaryDetailedReportObject=(SummaryStyleQuizDetailedReport) receivedData.getSerializableExtra("summaryDataDetailedReport");
                String summaryText = summaryObject.toString();
                String reportText = summaryDetailedReportObject.toString();
                populateSummary(summaryObject,summaryDetailedReportObject);
                savePreferencesButton.setVisibility(View.VISIBLE);
                sharePreferencesButton.setVisibility(View.GONE);
                quizType="minimal";
                // The preferences are saved right after display, with no button press needed.
                savePreferences();
            }else {

                // Without passed data, the summary is fetched by the service request id held in
                // ThreedDataSingleton, converted to a string.
                String srID = String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId());
                NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(null);
                boolean connectedToInternet = networkHelper.isNetworkAvailable(true);
                if (connectedToInternet) {
                    loaderView.showUtecLoader(getApplicationContext());
                    FetchQuizWith3DRequest fetchQuizWith3DRequest = new FetchQuizWith3DRequest();
                    fetchQuizWith3DRequest.setSrId(srID);
                    fetchQuizWith3DRequest.setAppId(null);
                    try {
                        // The request runs asynchronously; QuizSummaryCallback gets this activity
                        // and the srID, so the screen fills in later, not here.
                        StyleQuizCommunicator.initialize(null).fetchQuizWith3D(fetchQuizWith3DRequest,
                                new QuizSummaryCallback(QuizSummaryActivity.this, srID));
                    } catch (RestError quizError) {
                        // On a RestError the loader is dismissed and the generic error toast
                        // shown; the screen stays with its layout defaults.
                        loaderView.dismissUtecLoader(getApplicationContext());
                        loaderView.dismissUtecLoader(null);
                        AndroidDesignHelper.showLongToast(null,this.getResources().getString(R.string.common_default_error_message));
                    }
                }else
                    AndroidDesignHelper.showLongToast(null, this.getResources().getString(R.string.common_no_internet_message));

                // Button visibility is set whether or not the fetch started: share is shown and
                // save is hidden in this mode.
                sharePreferencesButton.setVisibility(View.VISIBLE);
                savePreferencesButton.setVisibility(View.GONE);
                quizType="minimal";
            }
        }
        else if(flag.equals("1")){
            // Flag "1" starts the quiz-taken request; the buttons are set now, before its result
            // arrives.
            checkIfQuizTaken();
            savePreferencesButton.setVisibility(View.GONE);
            sharePreferencesButton.setVisibility(View.VISIBLE);
            quizType="minimal";
        }else{
            // Default path for flag "0", "" or any other value: it needs the same two serializable
            // extras as the flagBool case above.
            loaderView.showUtecLoader(this);
            SummaryStyleQuizImages summaryObject=(SummaryStyleQuizImages)receivedData.getSerializableExtra("summaryDataPass");
            SummaryStyleQuizDetailedReport summaryDetailedReportObject=(SummaryStyleQuizDetailedReport) receivedData.getSerializableExtra("summaryDataDetailedReport");
            String summaryText = summaryObject.toString();
            String reportText = summaryDetailedReportObject.toString();
            populateSummary(summaryObject,summaryDetailedReportObject);
            savePreferencesButton.setVisibility(View.VISIBLE);
            sharePreferencesButton.setVisibility(View.GONE);
            quizType="minimal";

            // When opened from results, flag becomes "2" before saving, so later back or close
            // actions just finish instead of opening MainActivity.
            if(isOpenedFromResultsClick) {
                flag = "2";
                savePreferences();
            }
        }
    }

    /**
     * Requests a PDF of the summary for the current quizType and userName;
     * QuizSummaryPdfResponseListener handles the reply. On a RestError or when offline, the loader
     * is dismissed and a toast shown.
     */
    public final void downloadPdf() {

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);
        boolean connectedToInternet = networkHelper.isNetworkAvailable(true);
        if(connectedToInternet) {
            loaderView.showUtecLoader(this);
            GenerateStyleQuizPDFRequest generateStyleQuizPDFRequest = new GenerateStyleQuizPDFRequest();
            generateStyleQuizPDFRequest.setAppId(null);
            generateStyleQuizPDFRequest.setType(quizType);
            generateStyleQuizPDFRequest.setUserName(userName);
            try {
                StyleQuizCommunicator.initialize(this).generateStyleQuizPdf(generateStyleQuizPDFRequest,
                        new QuizSummaryPdfResponseListener(QuizSummaryActivity.this));
            } catch (RestError quizError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(this,this.getResources().getString(R.string.common_default_error_message));
            }
        }else {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(this, this.getResources().getString(R.string.common_no_internet_message));
        }


    }

    /**
     * Sends the user's quiz preferences to the server, with QuizSaveResponseListener handling the
     * reply. onCreate calls it in two paths and the save button calls it. Error and offline
     * handling match downloadPdf.
     */
    public final void savePreferences() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);
        boolean connectedToInternet = networkHelper.isNetworkAvailable(true);
        if(connectedToInternet) {
            loaderView.showUtecLoader(this);
            GeneratesaveQuizPreferencesRequest generatesaveQuizPreferencesRequest = new GeneratesaveQuizPreferencesRequest();
            generatesaveQuizPreferencesRequest.setAppId(null);
            generatesaveQuizPreferencesRequest.setUserName(userName);
            try {
                StyleQuizCommunicator.initialize(this).saveQuizPreferences(generatesaveQuizPreferencesRequest,
                        new QuizSaveResponseListener(QuizSummaryActivity.this));
            } catch (RestError quizError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(this,this.getResources().getString(R.string.common_default_error_message));
            }
        }else {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(this, this.getResources().getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Fills both image rows and the four text sections, then dismisses the loader. The detailed
     * report object and its four lists must be non-null, since size() is called on each without a
     * check.
     */
    public final void populateSummary(SummaryStyleQuizImages summaryObject, SummaryStyleQuizDetailedReport summaryDetailedReportObject) {
        // A null category one list leaves those slots as they are in the layout. A non-null list
        // needs at least one entry, because get(0) is read before the loop.
        if(summaryObject.getCategoryOneData() != null) {
            List<String> imageUrls = new ArrayList<>();
            String categoryString=summaryObject.getCategoryOneData().get(0);
            // All four slots are reset first, so a shorter list than before leaves no stale
            // images. Example: with 2 URLs, slots 1 and 2 are shown, and cards 3 and 4 stay GONE
            // with images INVISIBLE.
            hideCategoryOneViews();
            for(int count=0;count<summaryObject.getCategoryOneData().size();count++){
                imageUrls.add(summaryObject.getCategoryOneData().get(count));
                // Only indexes 0 to 3 have a slot; with 6 URLs, entries 4 and 5 reach default and
                // are not shown.
                switch(count){
                    case 0:
                        // Picasso loads each URL asynchronously, showing the progress drawable
                        // while loading and the no-image drawable if the load fails.
                        Picasso.get()
                                .load(String.valueOf(summaryObject.getCategoryOneData().get(count)))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(catImage1, null);
                        catImage1.setVisibility(View.VISIBLE);
                        catCard1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Picasso.get()
                                .load(String.valueOf(summaryObject.getCategoryOneData().get(count)))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(catImage2, null);
                        catImage2.setVisibility(View.VISIBLE);
                        catCard2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        Picasso.get()
                                .load(String.valueOf(summaryObject.getCategoryOneData().get(count)))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(catImage3, null);
                        catImage3.setVisibility(View.VISIBLE);
                        catCard3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Picasso.get()
                                .load(String.valueOf(summaryObject.getCategoryOneData().get(count)))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(catImage4, null);
                        catImage4.setVisibility(View.VISIBLE);
                        catCard4.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

        }

        // Same as category one, for the second row; here a null list is skipped, and an empty list
        // only hides the row.
        if(summaryObject.getCategoryTwoData() != null) {
            List<String> imageUrls = new ArrayList<>();
            hideCategoryTwoViews();
            for(int count=0;count<summaryObject.getCategoryTwoData().size();count++){
                imageUrls.add(summaryObject.getCategoryTwoData().get(count));
                switch(count){
                    case 0:
                        Picasso.get()
                                .load(String.valueOf(summaryObject.getCategoryTwoData().get(count)))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(cat2Image1, null);
                        cat2Image1.setVisibility(View.VISIBLE);
                        cat2Card1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        Picasso.get()
                                .load(String.valueOf(summaryObject.getCategoryTwoData().get(count)))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(cat2Image2, null);
                        cat2Image2.setVisibility(View.VISIBLE);
                        cat2Card2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        Picasso.get()
                                .load(String.valueOf(summaryObject.getCategoryTwoData().get(count)))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(cat2Image3, null);
                        cat2Image3.setVisibility(View.VISIBLE);
                        cat2Card3.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        Picasso.get()
                                .load(String.valueOf(summaryObject.getCategoryTwoData().get(count)))
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(cat2Image4, null);
                        cat2Image4.setVisibility(View.VISIBLE);
                        cat2Card4.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

        }

        // Each answer is joined into one newline-separated block. Every entry must have at least
        // one character, or substring(0,1) throws. An empty list shows "NA".
        if(summaryDetailedReportObject.getRoof().size()>0){
            StringBuffer stringBuffer = new StringBuffer();

            String roof_str = "";
            List<String> roofResponse = new ArrayList<>();
            for (int i = 0; i < summaryDetailedReportObject.getRoof().size(); i++) {
                String firstCharOfQuestion= summaryDetailedReportObject.getRoof().get(i).substring(0,1);
                String remainingQuestion= summaryDetailedReportObject.getRoof().get(i).substring(1);
                String capitalisedQuestion = firstCharOfQuestion.toUpperCase() + remainingQuestion;
                int listLength= summaryDetailedReportObject.getRoof().size();
                // The language code is read for each item. With "en", "flat roof" becomes "Flat
                // roof\n"; with any other code the text is appended unchanged.
                if(sharedPreferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {
                    stringBuffer.append(capitalisedQuestion+"\n");
                }else {
                    stringBuffer.append(summaryDetailedReportObject.getRoof().get(i) + "\n");
                }
                roofResponse.add(summaryDetailedReportObject.getRoof().get(i) + "\n");
                String roof_strResponse = "roof_str : " +  roofResponse;
            }
            roof_str = stringBuffer.toString();
            roofText.setText(roof_str);
        }
        else {
            roofText.setText("NA");
        }

        // Same formatting as the roof section, applied to the material answers.
        if(summaryDetailedReportObject.getMaterial().size()>0){

            StringBuffer stringBuffer = new StringBuffer();
            String material_str = "";
            List<String> materialResponse = new ArrayList<>();
            for (int i = 0; i < summaryDetailedReportObject.getMaterial().size(); i++) {
                String firstCharOfQuestion= summaryDetailedReportObject.getMaterial().get(i).substring(0,1);
                String remainingQuestion= summaryDetailedReportObject.getMaterial().get(i).substring(1);
                String capitalisedQuestion = firstCharOfQuestion.toUpperCase() + remainingQuestion;
                int listLength= summaryDetailedReportObject.getMaterial().size();
                if(sharedPreferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {
                    stringBuffer.append(capitalisedQuestion+"\n");
                }else {
                    stringBuffer.append(summaryDetailedReportObject.getMaterial().get(i) + "\n");
                }
                materialResponse.add(summaryDetailedReportObject.getMaterial().get(i) + "\n");
            }
            material_str = stringBuffer.toString();
            materialText.setText(material_str);
        }
        else {
            materialText.setText("NA");
        }

        // Same formatting as the roof section, applied to the entrance answers.
        if(summaryDetailedReportObject.getEntrance().size()>0){
            StringBuffer stringBuffer = new StringBuffer();
            String entrance_str = "";
            List<String> entranceResponse = new ArrayList<>();
            for (int i = 0; i < summaryDetailedReportObject.getEntrance().size(); i++) {
                String firstCharOfQuestion= summaryDetailedReportObject.getEntrance().get(i).substring(0,1);
                String remainingQuestion= summaryDetailedReportObject.getEntrance().get(i).substring(1);
                String capitalisedQuestion = firstCharOfQuestion.toUpperCase() + remainingQuestion;

                int listLength= summaryDetailedReportObject.getEntrance().size();
                if(sharedPreferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {
                    stringBuffer.append(capitalisedQuestion+"\n");
                }else {
                    stringBuffer.append(summaryDetailedReportObject.getEntrance().get(i) + "\n");
                }
                entranceResponse.add(summaryDetailedReportObject.getEntrance().get(i) + "\n");

                String entrance_strResponse = "entrance_str : " + entranceResponse;

            }
            entrance_str = stringBuffer.toString();
            entranceText.setText(entrance_str);
        }
        else {
            entranceText.setText("NA");
        }
        // Same formatting as the roof section, applied to the element answers.
        if(summaryDetailedReportObject.getElements().size()>0){
            StringBuffer stringBuffer = new StringBuffer();
            String element_str = "";
            List<String> elementResponse = new ArrayList<>();
            for (int i = 0; i < summaryDetailedReportObject.getElements().size(); i++) {
                String firstCharOfQuestion= summaryDetailedReportObject.getElements().get(i).substring(0,1);
                String remainingQuestion= summaryDetailedReportObject.getElements().get(i).substring(1);
                String capitalisedQuestion = firstCharOfQuestion.toUpperCase() + remainingQuestion;
                int listLength= summaryDetailedReportObject.getElements().size();
                if(sharedPreferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {
                    stringBuffer.append(capitalisedQuestion+"\n");
                }else {
                    stringBuffer.append(summaryDetailedReportObject.getElements().get(i) + "\n");
                }
                elementResponse.add(summaryDetailedReportObject.getElements().get(i) + "\n");
                String elements_strResponse = "element_str : " + elementResponse;
            }
            element_str = stringBuffer.toString();
            elementText.setText(element_str);
        }
        else {
            elementText.setText("NA");
        }

        // Dismisses the loader shown by the caller; this happens only after every section has been
        // set.
        loaderView.dismissUtecLoader(this);

    }

    /**
     * With refresh 1, the launching intent is returned as the RESULT_OK data and the screen closes
     * with a fade. Otherwise flag "2" just finishes, and any other flag opens MainActivity before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        if(refresh == 1) {
            Intent result = getIntent();
            setResult(RESULT_OK, result);
            super.onBackPressed();
            this.finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        }else {
            super.onBackPressed();
            if (flag.equals("2")) {
                this.finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; any id without a case is ignored.
        switch (v.getId()) {
            case R.id.dwld_pdf:
                downloadPdf();
                break;

            // Toggles the expandable section between VISIBLE and GONE, keeping the expanded field
            // in step with it.
            case R.id.arrow_down_btn:
                if(!expanded) {
                    expandableQuizView.setVisibility(View.VISIBLE);
                    expanded=true;
                }else{
                    expandableQuizView.setVisibility(View.GONE);
                    expanded=false;
                }

                break;

            // Builds the retake confirmation popup each time the text is tapped.
            case R.id.retakequiz_txt:
                Dialog d;
                Button okButton;
                LinearLayout layout;
                d = new Dialog(this);
                d.setContentView(R.layout.retake_quiz_popup);
                // Full-width popup anchored to the bottom of the screen
                Window dialogWindow = d.getWindow();
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The later setCanceledOnTouchOutside(true) on Android's Dialog also turns
                // cancelable back on, so both back and outside taps can close the popup.
                d.setCancelable(false);
                layout = (LinearLayout) d.findViewById(R.id.linear2);
                okButton = (Button) d.findViewById(R.id.retake_popup_btn);
                // Tapping the linear2 area closes the popup without retaking.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        d.dismiss();
                    }
                });
                // Confirming starts the quiz again and closes this summary.
                okButton.setOnClickListener(new QuizSummaryClickListener2(this));
                d.show();
                d.setCanceledOnTouchOutside(true);
                break;

            case R.id.save_preferences:
                savePreferences();
                break;
            // In service-request mode, the quiz is shared to a one-item list holding the current
            // service request id. In other modes, ChangeSharePrefActivity opens with the quiz id.
            case R.id.share_preferences:
                if(flag.equals("2") || refresh == 1) {
                    ArrayList<String> arrayList=new ArrayList<>();
                    arrayList.add(String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()));
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);
                    boolean connectedToInternet = networkHelper.isNetworkAvailable(true);
                    if(connectedToInternet) {
                        loaderView.showUtecLoader(this);
                        try {
                            ShareStyleQuizTo3DSRRequest fetchSummaryofQuizRequest = new ShareStyleQuizTo3DSRRequest();
                            fetchSummaryofQuizRequest.setAppId(null);
                            fetchSummaryofQuizRequest.setSrIds(arrayList);
                            // styleQuizId goes in as the quiz id; ShareQuizResponseListener gets
                            // the reply.
                            fetchSummaryofQuizRequest.setQuizId(styleQuizId);
                            StyleQuizCommunicator.initialize(this).shareStyleQuiz(fetchSummaryofQuizRequest,
                                    new ShareQuizResponseListener(QuizSummaryActivity.this));
                        } catch (RestError quizError) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showLongToast(this,this.getResources().getString(R.string.common_default_error_message));
                        }
                    }else {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showLongToast(this, this.getResources().getString(R.string.common_no_internet_message));
                    }
                } else {
                    Intent shareQuiz=new Intent(this,ChangeSharePrefActivity.class);
                    shareQuiz.putExtra("style_quiz_id",styleQuizId);
                    startActivity(shareQuiz);
                }
                break;
            // With flag "2", the close icon finishes directly and sets no result. Other flags go
            // through onBackPressed, which sets a result when refresh is 1.
            case R.id.back_image1:
                if (flag.equals("2"))
                {
                    this.finish();
                }else {
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * Images become INVISIBLE and cards GONE, so a hidden slot takes no space; populateSummary
     * makes the used slots visible again.
     */
    public final void hideCategoryOneViews(){
        catImage1.setVisibility(View.INVISIBLE);
        catImage2.setVisibility(View.INVISIBLE);
        catImage3.setVisibility(View.INVISIBLE);
        catImage4.setVisibility(View.INVISIBLE);
        catCard1.setVisibility(View.GONE);
        catCard2.setVisibility(View.GONE);
        catCard3.setVisibility(View.GONE);
        catCard4.setVisibility(View.GONE);

    }
    /**
     * Second-row counterpart of hideCategoryOneViews, with the same visibility rules.
     */
    public final void hideCategoryTwoViews(){
        cat2Image1.setVisibility(View.INVISIBLE);
        cat2Image2.setVisibility(View.INVISIBLE);
        cat2Image3.setVisibility(View.INVISIBLE);
        cat2Image4.setVisibility(View.INVISIBLE);
        cat2Card1.setVisibility(View.GONE);
        cat2Card2.setVisibility(View.GONE);
        cat2Card3.setVisibility(View.GONE);
        cat2Card4.setVisibility(View.GONE);
    }

    /**
     * Asks the server whether the style quiz was taken; QuizSummaryResponseListener2 gets the
     * reply and this activity. Error and offline paths dismiss the loader and show a toast.
     */
    public final void checkIfQuizTaken() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(null);
        boolean connectedToInternet = networkHelper.isNetworkAvailable(true);
        if(connectedToInternet) {
            loaderView.showUtecLoader(this);
            GetIsStyleQuizTaken getIsStyleQuizTaken = new GetIsStyleQuizTaken();
            getIsStyleQuizTaken.setAppId(null);
            try {
                StyleQuizCommunicator.initialize(null).getIsStyleQuizTaken(getIsStyleQuizTaken, new QuizSummaryResponseListener2(QuizSummaryActivity.this));
            } catch (RestError quizError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(null,this.getResources().getString(R.string.common_default_error_message));
            }
        }else {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(null, this.getResources().getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Requests the summary for a given quiz id and service request id, and
     * QuizSummaryResponseListener gets the result. A null srId is sent as the text "null", because
     * String.valueOf turns null into that string.
     */
    public final void fetchSummary(String quizResponseId, String srId) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(null);
        boolean connectedToInternet = networkHelper.isNetworkAvailable(true);
        if(connectedToInternet) {
            loaderView.showUtecLoader(getApplicationContext());
            FetchSummaryofQuizRequest fetchSummaryofQuizRequest = new FetchSummaryofQuizRequest();
            fetchSummaryofQuizRequest.setQuizId(quizResponseId);
            fetchSummaryofQuizRequest.setSrId(String.valueOf(srId));
            fetchSummaryofQuizRequest.setAppId(null);
            try {
                StyleQuizCommunicator.initialize(null).fetchSummaryOfQuiz(fetchSummaryofQuizRequest,
                        new QuizSummaryResponseListener(QuizSummaryActivity.this));
            } catch (RestError quizError) {
                loaderView.dismissUtecLoader(null);
                AndroidDesignHelper.showLongToast(null,this.getResources().getString(R.string.common_default_error_message));
            }
        }else
            AndroidDesignHelper.showLongToast(null, this.getResources().getString(R.string.common_no_internet_message));

    }

    /**
     * Acts only on a non-null response whose status equals "success" in any case; any other
     * response is not handled here.
     */
    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        if (null != restResponse && "success".equalsIgnoreCase(restResponse.getStatus())) {
            // When the caller expects a result, the intent is returned with RESULT_OK; otherwise
            // ReferenceImageActivity3D opens single-top and this screen finishes.
            if (refresh == 1){
                Intent result = getIntent();
                setResult(RESULT_OK, result);
                this.finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            }else {
                Intent intent = new Intent(QuizSummaryActivity.this, ReferenceImageActivity3D.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Marks the style quiz as given for the current service request under the "style_quiz" tab.
     * CommonApiClass.saveDraft gets the loader and calls onSaveDraftResponse with the result.
     */
    public final void saveDraft() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this);
        boolean connectedToInternet = networkHelper.isNetworkAvailable(true);
        // Offline, nothing happens: no toast and no loader.
        if(connectedToInternet) {
            try {
                loaderView.showUtecLoader(getApplicationContext());
                SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                saveDraftRequestThreeD.setAppId(null);
                saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                saveDraftRequestThreeD.setStyleQuizGiven(1);
                saveDraftRequestThreeD.setServiceTab("style_quiz");
                CommonApiClass.saveDraft(QuizSummaryActivity.this, saveDraftRequestThreeD, loaderView);
            } catch (Exception quizError) {
                loaderView.dismissUtecLoader(getApplicationContext());
                AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.common_default_error_message));
            }
        }
    }
}
