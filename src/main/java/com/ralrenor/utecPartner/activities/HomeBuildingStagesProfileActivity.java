/*
 * Shows home building stages grouped into epics in a two-column grid, lets the user open a stage
 * in a bottom sheet, and sends the chosen stage back to the caller or to the profile service.
 * onCreate reads the launch extras (address flag, 3D elevation marker, customer flag and mobile)
 * and, when the network is up, asks UserProfileServiceCommunicator for the stages, with
 * HomeBuildingStageResponseListener2 taking the reply. setupEpicList and showStageSheet read the
 * shared stages list and write selectedStage and selectedIndex. The sheet reports back through
 * onFragmentResult, and a child activity reports back through onActivityResult. Both return the
 * stage list and the chosen stage names on the launching intent and finish.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utecPartner.activities.mandatory.api.model.EpicData;
import com.ralrenor.utecPartner.adapters.EpicRecyclerAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.fragments.StageBottomSheetFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements ResponseFromFragment so that StageBottomSheetFragment, which receives this activity
 * as stageResponder, can call onFragmentResult once a stage has been updated.
 */
public class HomeBuildingStagesProfileActivity extends BaseActivity implements View.OnClickListener, ResponseFromFragment {


    public final String logTag = HomeBuildingStagesProfileActivity.class.getSimpleName();
    public EpicRecyclerAdapter epicAdapter;
    public StageRecyclerAdapter stageAdapter;
    public ImageView epicImage;
    public TextView epicDescription;
    public RecyclerView epicRecyclerView;
    public RecyclerView stageRecyclerView;
    public Button continueButton;
    public ImageView backButton;
    public ScrollView mainScrollView;
    /**
     * Taken once, when the activity object is built, so timestampText holds the construction time
     * and not the time of any later request. The trailing Z is a quoted literal in the pattern.
     */
    public Date createdAt = Calendar.getInstance().getTime();
    public SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    public String timestampText = isoFormat.format(createdAt);
    /**
     * Flat stage list, expected to arrive grouped by epic. It is read by setupEpicList,
     * showStageSheet and both result handlers, and is returned whole as the "map" extra.
     */
    public ArrayList<EpicStageData> stages = new ArrayList<>();
    public ArrayList<EpicData> epics = new ArrayList<>();
    /**
     * Indexed by showStageSheet in place of epics when its translated flag is true.
     */
    public ArrayList<EpicData> translatedEpics = new ArrayList<>();

    {
        // The instance is created but not kept.
        new EpicData();
    }

    public static final int DEFAULT_INDEX = 0;
    /**
     * Index into stages of the chosen stage, 0 until showStageSheet or onActivityResult sets it.
     * onFragmentResult reads the names at this index.
     */
    public int selectedIndex;
    /**
     * Name of the chosen stage, sent as the stage name of the update request and matched against
     * stage names in onActivityResult.
     */
    public String selectedStage;
    public ResponseFromFragment stageResponder;
    public String epicName, stageName;
    public RelativeLayout stageLayout, stageFiller;
    public Boolean addressSaved = false;
    public Boolean flagSecond = false;
    public Boolean forCustomer = false;
    public String customerMobile = "";
    /**
     * Holds the "threed_elevation" extra, or null when it is missing. onActivityResult forwards a
     * child's result only when this equals "threed_elevation".
     */
    public String threedElevation;
    @Override
    public void onFragmentResult(Boolean updatedStage) {
        // A false flag leaves the activity open. A true flag returns RESULT_OK with the stage list
        // and the names of the stage at selectedIndex, reusing the launching intent as the result.
        if (updatedStage)
        {
            Intent resultIntent = getIntent();
            String stg = stages.get(selectedIndex).getStageName();
            resultIntent.putExtra("map", stages);
            resultIntent.putExtra("selectedStage", stages.get(selectedIndex).getStageName());
            resultIntent.putExtra("selectedStageTranslated", stages.get(selectedIndex).getStageNameTranslated());
            setResult(Activity.RESULT_OK,resultIntent);
            finish();
        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 420 with RESULT_OK is handled. Any other pair finishes without calling
        // setResult, so the caller gets RESULT_CANCELED.
        if (Activity.RESULT_OK == resultCode && 420 == requestCode)
        {
            // The loop keeps the last stage whose name matches selectedStage. With no match,
            // selectedIndex keeps its earlier value.
            for (int i = 0; i<stages.size();i++){
                if (stages.get(i).getStageName().equals(selectedStage))
                {
                    selectedIndex = i;
                }
            }
            // The null check runs first, so equals is never called on a missing extra.
            if (threedElevation!=null)
            if (threedElevation.equals("threed_elevation"))
            {
                // With no data, or with another elevation marker, the activity stays open and only
                // selectedIndex has changed.
                if (data!=null)
                {
                    String message = "onActivityResult: "+data;

                    Intent resultIntent = getIntent();
                    resultIntent.putExtra("map", stages);
                    // These names come from the child's result extras, not from stages at
                    // selectedIndex.
                    resultIntent.putExtra("selectedStage", data.getExtras().getString("selectedStage"));
                    resultIntent.putExtra("selectedStageTranslated", data.getExtras().getString("selectedStageTranslated"));
                    setResult(Activity.RESULT_OK,resultIntent);
                    finish();
                }
            }
        }
        else {

            finish();
        }


    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.continue_button) {
            // With no network the continue button sends nothing.
            boolean isNetworkAvailable = NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true);
            if (isNetworkAvailable) {
                PostUpdatedStageRequestNew postUpdatedStageRequest = new PostUpdatedStageRequestNew();
                postUpdatedStageRequest.setEpicName(epicName);
                postUpdatedStageRequest.setStageName(selectedStage);
                try {
                    if (forCustomer){
                        postUpdatedStageRequest.setForCustomer(true);
                        // customerMobile must hold only digits here. Otherwise parseLong throws
                        // NumberFormatException, which the RestError catch does not handle.
                        postUpdatedStageRequest.setCustomerMobile(Long.parseLong(customerMobile));
                    }else {
                        postUpdatedStageRequest.setForCustomer(false);
                    }
                    // The reply goes to HomeBuildingStageResponseListener, which receives this
                    // activity.
                    UserProfileServiceCommunicator.initInstance(getApplicationContext())
                            .updateHomeBuildingStage(postUpdatedStageRequest,new HomeBuildingStageResponseListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message),
                            3);
                }
            }
        }
        // Not an else branch, but the two ids differ, so at most one branch runs for a click.
        if (view.getId() == R.id.back_button) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_building_stages_profile);
        epicImage = findViewById(R.id.epic_image_stage);
        epicDescription = findViewById(R.id.epic_image_stage_desc);
        epicRecyclerView = findViewById(R.id.epic_recycler_view);
        continueButton = findViewById(R.id.continue_button);
        stageRecyclerView = findViewById(R.id.stage_recycler_view);
        stageLayout = findViewById(R.id.stage_rl);
        mainScrollView = findViewById(R.id.main_scroll_view);
        backButton = findViewById(R.id.back_button);
        stageFiller = findViewById(R.id.stage_filler);
        continueButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        Bundle b = getIntent().getExtras();

        // Set before any sheet is created, because showStageSheet passes stageResponder to the
        // fragment.
        stageResponder = this;
        if (null != b) {
            b.getString("mobileNumber");
            addressSaved = b.getBoolean("isAddressSaved");
            String ooo = "onCreate: address"+addressSaved;
        }else if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber()!=null)
        {
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber();
        }
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null){
                threedElevation = bundle.getString("threed_elevation");
                try{
                    // Bundle getters return false or null for a missing key rather than throwing.
                    // A missing "customerMobileNumber" therefore turns customerMobile from "" into
                    // null.
                    forCustomer = bundle.getBoolean("forCustomer");
                    customerMobile = bundle.getString("customerMobileNumber");
                }catch (Exception e)
                {
                    String exceptionMessage = "getIntentData: " + e.getMessage();
                }
            }

        }
        // Without a network no stages are requested, so stages and the epic grid stay empty.
        boolean isNetworkAvailable = NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true);
        if (isNetworkAvailable) {
            StageRequestForCustomer stageRequestForCustomer = new StageRequestForCustomer();
            try {
                // For a non-customer request the request object keeps its default fields.
                if (forCustomer){
                    stageRequestForCustomer.setForCustomer("true");
                    stageRequestForCustomer.setMobile(customerMobile);
                }
                UserProfileServiceCommunicator.initInstance(getApplicationContext())
                        .getHomeBuildingStage(stageRequestForCustomer,new HomeBuildingStageResponseListener2(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }





    }


    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    /**
     * Built when the activity object is built and bound to this activity. setupEpicList passes it
     * to the epic adapter.
     */
    public final RecyclerViewClickListener epicClickListener = new StageItemClickListener(this);
    public final RecyclerViewClickListener stageClickListener = new HomeBuildingStagesItemClickListener(this);

    /**
     * Builds one epic per run of consecutive stages that share an epic name, so stages must arrive
     * grouped by epic. For example, names A, A, B, B, A give three entries: A, B, A. Each entry
     * takes its epic's name and its first stage's icon and chronology. epics is never cleared, so a
     * second call appends duplicates.
     */
    public final void setupEpicList() {
        epicRecyclerView.setHasFixedSize(true);

        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        epicRecyclerView.setLayoutManager(layoutManager);
        String epicTitle = "";
        // Stays -1 when no epic is marked selected. Only the first stage of each run is checked,
        // so stages A(0), A(1), B(0) give -1, because A's selected stage is not the first of its
        // run.
        int selectedEpicIndex = -1;
        int count = 0;
        for (int i = 0; i < stages.size(); i++) {
            if (!epicTitle.equals(stages.get(i).getEpicName())) {
                EpicData epicData = new EpicData();
                epicData.setEpicImage(stages.get(i).getStageIconImage());
                epicData.setEpicTitle(stages.get(i).getEpicName());
                epicData.setEpicTitleTranslated(stages.get(i).epicNameTranslated);
                epicData.setChronology(stages.get(i).getChronology());
                epics.add(epicData);
                epicTitle = stages.get(i).getEpicName();
                int isSelected = stages.get(i).getIsSelected();
                if (isSelected == 1) {
                    selectedEpicIndex = count;
                }
                count++;
            }

        }
        String logMessage = "prepareAdapter: " + epics;

        // The adapter gets the epics list, the highlighted index (possibly -1) and the click
        // listener.
        epicAdapter = new EpicRecyclerAdapter(this, epics, selectedEpicIndex , epicClickListener);
        epicRecyclerView.setAdapter(epicAdapter);
        // Turned off so that the grid does not run its own nested scrolling inside the enclosing
        // layout.
        epicRecyclerView.setNestedScrollingEnabled(false);
        epicAdapter.notifyDataSetChanged();
    }


    /**
     * position indexes translatedEpics when translated is true and epics otherwise, and that list
     * must hold the position. Without translated, the epic's title is its name, which matches the
     * name of the stage of a one-stage epic.
     */
    public final void showStageSheet(int position, Boolean translated) {
        if (translated)
            selectedStage = translatedEpics.get(position).getEpicTitle();
        else
            selectedStage = epics.get(position).getEpicTitle();
        StageBottomSheetFragment stageFragment = new StageBottomSheetFragment(stageResponder);
        // getTag is called before the fragment has been added, so it returns null and the sheet is
        // shown without a tag.
        stageFragment.show(getSupportFragmentManager(), stageFragment.getTag());
        Bundle bundle = new Bundle();
        for (int i = 0; i < stages.size(); i++) {
            // selectedStage holds an epic title (translated or not) and is matched here against
            // stage names. The last match sets selectedIndex and fills the bundle. With no match
            // the bundle stays empty and selectedIndex is unchanged.
            if (selectedStage.equals(stages.get(i).getStageName())) {
                String image = stages.get(i).getStageImage();
                if (translated)
                    bundle.putString("stageTitle", stages.get(i).getStageName());
                else
                    bundle.putString("stageTitle", stages.get(i).getEpicName());
                selectedIndex = i;
                bundle.putString("stageDesc", stages.get(i).getStageDescription());
                bundle.putString("stageDescTranslated", stages.get(i).getStageDescriptionTranslated());
                bundle.putString("stageTitle", stages.get(i).getStageName());
                bundle.putString("stageTitleTranslated", stages.get(i).getStageNameTranslated());
                bundle.putString("epicTitle", stages.get(i).getEpicName());
                bundle.putString("epicTitleTranslated", stages.get(i).getEpicNameTranslated());
                bundle.putString("image", image);
                // The customer flag and mobile number are forwarded unchanged, so the sheet has
                // the same customer context as this screen.
                bundle.putBoolean("forCustomer",forCustomer);
                bundle.putString("customerMobileNumber",customerMobile);
            }


        }
        // The arguments are attached at the end of this same call, right after show.
        stageFragment.setArguments(bundle);

    }


}
