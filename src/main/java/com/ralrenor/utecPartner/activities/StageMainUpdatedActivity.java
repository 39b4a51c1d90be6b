/*
 * Shows a list of work stages around the one currently selected and lets the user pick and submit
 * a stage, either by default or, when the forCustomer extra is set, for a customer identified by
 * mobile number. onCreate reads the customer extras and requests the stages through
 * UserProfileServiceCommunicator, handing this activity to StageUpdateResponseListener. stageList
 * is the state everything shares: refreshStageCards fills three summary cards from it, and the
 * see-all button builds a grid from it. Tapping a card opens StageBottomSheetFragment and records
 * currentStagePosition. The continue button posts the stage at that position, and a true result
 * from the sheet returns the list and the chosen stage to the caller. Card taps find stages by the
 * names refreshStageCards stores, so it has to run on a filled stageList first.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utecPartner.activities.mandatory.api.model.EpicData;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.fragments.StageBottomSheetFragment;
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
 * Acts as the click listener for every tappable view on the screen and as the ResponseFromFragment
 * that each stage bottom sheet reports back to.
 */
public class StageMainUpdatedActivity extends BaseActivity implements View.OnClickListener, ResponseFromFragment {
    public TextView completedStageName;
    /**
     * Position of the first stage; refreshStageCards compares selectedIndex with it to choose the
     * layout where the selected stage sits in the first card. Because selectedIndex keeps its old
     * value when no stage is flagged, a fresh screen whose list has no flagged stage also lands in
     * that layout.
     */
    public static final int NO_STAGE_INDEX = 0;
    public final String tag = StageMainUpdatedActivity.class.getSimpleName();
    public TextView inprogressStageName, newStageName;
    public ImageView completedStageImage, inprogressStageImage, newStageImage;
    public CardView completedCard, inprogressCard, newCard;
    public Button continueButton;
    public ImageView backButton;
    /**
     * Index in stageList of the last stage whose isSelected is 1, as found by refreshStageCards;
     * it starts at 0.
     */
    public int selectedIndex;

    public RecyclerView stageRecyclerView;
    public StageRecyclerAdapter stageAdapter;
    public ScrollView scrollView;
    public View loadingView, contentView;
    public RelativeLayout simpleStagesLayout, topCard, middleCard, bottomCard;
    /**
     * Grid items built from stageList when the see-all view opens; each carries only a stage's
     * name, translated name and image.
     */
    public ArrayList<EpicData> epicDataList;
    /**
     * Stages in display order; every index held in currentStagePosition or selectedIndex refers to
     * this list.
     */
    public ArrayList<EpicStageData> stageList;
    public TextView seeAllStages, inprogressTop, inprogressMiddle, inprogressBottom;
    public ImageView topImage, middleImage, bottomImage;
    public Date currentDate;
    public SimpleDateFormat isoDateFormat;
    /**
     * Read from the launching intent; when true, both the fetch and the update requests also carry
     * customerMobileNumber.
     */
    public Boolean forCustomer = false;
    /**
     * The empty default survives only when the intent has no extras bundle; Bundle.getString
     * returns null for a missing key and replaces it.
     */
    public String customerMobileNumber = "";
    /**
     * Untranslated names of the stages on the three cards. The cards display translated names, but
     * card taps look stages up by these raw names, so each is set together with its card's text.
     */
    public String completedStageTitle="", inprogressStageTitle="", newStageTitle="";
    /**
     * Set to this activity in onCreate and passed to every bottom sheet, which reports back
     * through onFragmentResult.
     */
    public ResponseFromFragment responseListener;
    public final List<ErrorDetails> errorDetailsList;

    /**
     * Runs before onCreate, so the lists exist, empty, before any view or callback can read them.
     */
    public StageMainUpdatedActivity() {
        currentDate = Calendar.getInstance().getTime();
        // The trailing 'Z' is a quoted literal, so the output carries no real zone offset;
        // Locale.ENGLISH keeps digits fixed whatever the device locale.
        isoDateFormat =new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String dateFormat = isoDateFormat.format(currentDate);
        epicDataList = new ArrayList<>();
        stageList = new ArrayList<>();
        errorDetailsList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        responseListener = this;
        setContentView(R.layout.activity_stage_main_updated);

        // These lookups need the layout set just above; each cast relies on the view type declared
        // in activity_stage_main_updated.
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        stageRecyclerView = (RecyclerView) findViewById(R.id.stage_recycler_view);
        simpleStagesLayout = (RelativeLayout) findViewById(R.id.simp_stages_rl);
        loadingView = findViewById(R.id.loading_layout);
        contentView = simpleStagesLayout;
        completedStageName = (TextView) findViewById(R.id.completed_stage_name);
        completedStageImage = (ImageView) findViewById(R.id.stage_completed_image);
        inprogressStageImage = (ImageView) findViewById(R.id.stage_inprogress_image);
        inprogressStageName = (TextView) findViewById(R.id.inprogress_stage_name);
        newStageName = (TextView) findViewById(R.id.new_stage_name);
        newStageImage = (ImageView) findViewById(R.id.stage_new_image);
        completedCard = (CardView) findViewById(R.id.stage_completed_card);
        inprogressCard = (CardView) findViewById(R.id.stage_inprogress_card);
        newCard = (CardView) findViewById(R.id.stage_new_card);
        seeAllStages = (TextView) findViewById(R.id.see_all_stages);
        continueButton = (Button) findViewById(R.id.continue_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        topCard = (RelativeLayout) findViewById(R.id.top_card);
        middleCard = (RelativeLayout) findViewById(R.id.middle_card);
        bottomCard = (RelativeLayout) findViewById(R.id.bottom_card);
        inprogressTop = (TextView) findViewById(R.id.inprogress_top);
        inprogressMiddle = (TextView) findViewById(R.id.inprogress_middle);
        inprogressBottom = (TextView) findViewById(R.id.inprogress_bottom);
        topImage = (ImageView) findViewById(R.id.top_image);
        middleImage = (ImageView) findViewById(R.id.middle_image);
        bottomImage = (ImageView) findViewById(R.id.bottom_image);
        // All six tappable views share onClick, which branches on the view id.
        continueButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        newCard.setOnClickListener(this);
        inprogressCard.setOnClickListener(this);
        completedCard.setOnClickListener(this);
        seeAllStages.setOnClickListener(this);

        // Missing extras leave forCustomer false. The catch only logs, so a bundle that fails to
        // read still lets the screen load and fetch stages as the default case.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                try {
                    forCustomer = bundle.getBoolean("forCustomer");
                    customerMobileNumber = bundle.getString("customerMobileNumber");
                } catch (Exception e) {
                    com.android.tools.r8.AppHelpers.logExceptionWithName("getIntentData: ", e);
                }
            }
        }

        // The fetch is sent only when isNetworkAvailable returns true; otherwise no request goes
        // out and stageList stays empty.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            StageRequestForCustomer stageRequest = new StageRequestForCustomer();
            try {
                // The flag goes out as the string "true" here, while the update request below
                // takes a boolean; without the flag this request carries neither field.
                if (forCustomer) {
                    stageRequest.setForCustomer("true");
                    stageRequest.setMobile(customerMobileNumber);
                }
                // The response is delivered to StageUpdateResponseListener, which is given this
                // activity.
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHomeBuildingStage(stageRequest, new StageUpdateResponseListener(StageMainUpdatedActivity.this));
            } catch (RestError restError) {
                // A RestError from building or sending the request shows the generic error message
                // as a toast instead of ending the activity.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Submits the stage at currentStagePosition. That index is 0 unless a card tap has
            // changed it, so continuing without a tap submits the first stage in stageList.
            case R.id.continue_button:
                if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    PostUpdatedStageRequestNew stageRequest = new PostUpdatedStageRequestNew();
                    stageRequest.setEpicName(stageList.get(currentStagePosition).getEpicName());
                    stageRequest.setStageName(stageList.get(currentStagePosition).getStageName());
                    try {
                        if (forCustomer) {
                            stageRequest.setForCustomer(true);
                            // The stored mobile string is parsed to a long for this request;
                            // "12345" becomes 12345L.
                            stageRequest.setCustomerMobile(Long.parseLong(customerMobileNumber));
                        } else {
                            stageRequest.setForCustomer(false);
                        }
                        // Results of the update go to StageUpdateResponseListener2, a separate
                        // listener from the one used for the initial fetch.
                        UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateHomeBuildingStage(stageRequest, new StageUpdateResponseListener2(StageMainUpdatedActivity.this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
                break;
            case R.id.see_all_stages:
                // Replaces the three-card summary with the full grid and reveals the continue
                // button.
                scrollView.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.VISIBLE);
                simpleStagesLayout.setVisibility(View.GONE);
                stageRecyclerView.setHasFixedSize(true);
                // Two columns, scrolling vertically.
                GridLayoutManager mLayoutManager = new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false);
                stageRecyclerView.setLayoutManager(mLayoutManager);
                // selectedPos ends as the last index whose isSelected is 1, or -1 when none is;
                // flags 0, 1, 0 give 1.
                int selectedPos = -1;
                for (int i = 0; i < stageList.size(); i++) {
                    EpicData epicData = new EpicData();
                    epicData.setEpicTitle(stageList.get(i).getStageName());
                    epicData.setEpicTitleTranslated(stageList.get(i).getStageNameTranslated());
                    epicData.setEpicImage(stageList.get(i).getStageImage());
                    epicDataList.add(epicData);
                    if (stageList.get(i).getIsSelected() == 1) {
                        selectedPos = i;
                    }
                }
                // The adapter gets the grid items, the highlighted position and stageClickListener
                // for item taps.
                stageAdapter = new StageRecyclerAdapter(StageMainUpdatedActivity.this, epicDataList, null, true, selectedPos, stageClickListener);
                stageRecyclerView.setAdapter(stageAdapter);
                // Nested scrolling is off so the grid moves with the enclosing ScrollView instead
                // of scrolling on its own.
                stageRecyclerView.setNestedScrollingEnabled(false);
                stageAdapter.notifyDataSetChanged();
                break;

            case R.id.back_button:
                finish();
                break;

            case R.id.stage_inprogress_card:
                // Matches the card's stored raw title against each stage name, ignoring case. The
                // loop does not stop at a match, so every match opens its own sheet and the last
                // one stays in currentStagePosition.
                for (int i = 0; i < stageList.size(); i++) {
                    if (stageList.get(i).getStageName().equalsIgnoreCase(inprogressStageTitle)) {
                        currentStagePosition = i;
                        showStageDetails(i);
                    }
                }
                break;
            case R.id.stage_new_card:
                // Same lookup as the in-progress card, keyed on newStageTitle.
                for (int i = 0; i < stageList.size(); i++) {
                    if (stageList.get(i).getStageName().equalsIgnoreCase(newStageTitle)) {
                        currentStagePosition = i;
                        showStageDetails(i);
                    }
                }
                break;
            case R.id.stage_completed_card:
                // Same lookup again, keyed on completedStageTitle.
                for (int i = 0; i < stageList.size(); i++) {
                    if (stageList.get(i).getStageName().equalsIgnoreCase(completedStageTitle)) {
                        currentStagePosition = i;
                        showStageDetails(i);
                    }
                }
                break;

        }
    }

    /**
     * Index into stageList shared by card taps, the continue button and onFragmentResult; with no
     * initializer it starts at 0.
     */
    public int currentStagePosition;
    /**
     * Adapter callback for on click to see stage details
     */
    public final RecyclerViewClickListener stageClickListener  = new StageItemClickListener2(StageMainUpdatedActivity.this);

    /**
     * Opens the details sheet for stageList[position], giving it this activity as its result
     * listener. The arguments are attached just after show(); show commits its fragment
     * transaction asynchronously, so the sheet has not been created yet when setArguments runs.
     */
    public final void showStageDetails(int position) {
        StageBottomSheetFragment stageBottomSheet = new StageBottomSheetFragment(responseListener);
        stageBottomSheet.show(getSupportFragmentManager(), stageBottomSheet.getTag());
        Bundle bundle = new Bundle();
        String stageImage;
        stageImage = stageList.get(position).getStageImage();
        // Each text goes in twice, raw and translated, under keys that differ by the Translated
        // suffix; the customer flag and number are passed through unchanged.
        bundle.putString("stageDesc", stageList.get(position).getStageDescription());
        bundle.putString("stageDescTranslated", stageList.get(position).getStageDescriptionTranslated());
        bundle.putString("stageTitle", stageList.get(position).getStageName());
        bundle.putString("stageTitleTranslated", stageList.get(position).getStageNameTranslated());
        bundle.putString("epicTitle", stageList.get(position).getEpicName());
        bundle.putString("epicTitleTranslated", stageList.get(position).getEpicNameTranslated());
        bundle.putString("image", stageImage);
        bundle.putBoolean("forCustomer", forCustomer);
        bundle.putString("customerMobileNumber", customerMobileNumber);
        stageBottomSheet.setArguments(bundle);
    }

    @Override
    public void onFragmentResult(Boolean result) {
        // A false result leaves the screen open; only a true one returns the chosen stage and
        // closes it.
        if (result) {
            // The launching intent is reused as the result, so its original extras, including the
            // customer ones, go back to the caller along with the new ones.
            Intent i = getIntent();
            // The whole stageList goes back under "map", beside the raw and translated names of
            // the stage at currentStagePosition.
            i.putExtra("map", stageList);
            i.putExtra("selectedStage", stageList.get(currentStagePosition).getStageName());
            i.putExtra("selectedStageTranslated", stageList.get(currentStagePosition).getStageNameTranslated());
            setResult(Activity.RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the three stage cards around the selected stage: the first stage shows itself and the
     * next two, the last stage shows the two before it, any other stage sits in the middle.
     */
    public final void refreshStageCards() {
        // When no stage has isSelected equal to 1, selectedIndex keeps its previous value; with
        // two flagged stages the later one wins.
        for (int i = 0; i < stageList.size(); i++) {
            if (stageList.get(i).getIsSelected() == 1) {
                selectedIndex = i;
            }
        }
        // This test is on position alone. With an empty stageList, selectedIndex 0 still reaches
        // this branch and the first get below throws IndexOutOfBoundsException, which nothing here
        // catches, so the method needs at least one stage.
        if(selectedIndex==NO_STAGE_INDEX){
            // Unlike the other branches, the completed card here holds the selected stage itself,
            // and the other two cards hold the next two stages. With five stages and index 0 they
            // show 0, 1 and 2. With fewer than three stages the missing cards' names are left as
            // they are.
            completedStageTitle = stageList.get(selectedIndex).getStageName();
            completedStageName.setText(stageList.get(selectedIndex).getStageNameTranslated());
            // Only the top row's indicator is shown and only the top card gets the orange
            // background, marking it current; the icons show it in progress and the two rows below
            // as new.
            inprogressTop.setVisibility(View.VISIBLE);
            inprogressMiddle.setVisibility(View.GONE);
            inprogressBottom.setVisibility(View.GONE);
            topCard.setBackground(getResources().getDrawable(R.drawable.stage_background_orange));
            middleCard.setBackgroundResource(0);
            bottomCard.setBackgroundResource(0);
            topImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_inprogress));
            middleImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_new));
            bottomImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_new));
            String url = null;
            try {
                url = !stageList.get(selectedIndex).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex).getStageImage() : stageList.get(selectedIndex).getStageImage();
                try {
                    // Glide shows the small progress animation while loading and
                    // no_image_placeholder if the load fails; the inner catch loads that
                    // placeholder directly if building the request itself throws.
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(completedStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(completedStageImage);
                }
            } catch (Exception e) {
            }
            // The name is set only when the next stage exists. The image lookup below has no bound
            // check, but its IndexOutOfBoundsException is swallowed by the outer catch, leaving
            // the old image.
            if (selectedIndex + 1 < stageList.size()) {
                inprogressStageTitle = stageList.get(selectedIndex + 1).getStageName();
                inprogressStageName.setText(stageList.get(selectedIndex + 1).getStageNameTranslated());
            }
            try {
                url = !stageList.get(selectedIndex + 1).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex + 1).getStageImage() : stageList.get(selectedIndex + 1).getStageImage();
                try {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(inprogressStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(inprogressStageImage);
                }
            } catch (Exception e) {
            }
            // Same guard for the stage two places ahead; with two stages only the image lookup
            // below runs, and it throws and is skipped.
            if (selectedIndex + 2 < stageList.size()) {
                newStageTitle = stageList.get(selectedIndex + 2).getStageName();
                newStageName.setText(stageList.get(selectedIndex + 2).getStageNameTranslated());
            }
            try {
                url = !stageList.get(selectedIndex + 2).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex + 2).getStageImage() : stageList.get(selectedIndex + 2).getStageImage();
                try {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(newStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(newStageImage);
                }
            } catch (Exception e) {
            }
        } else if(selectedIndex < stageList.size()-1){
                    // Middle case, 0 < selectedIndex < size - 1: the cards show i - 1, i and i +
                    // 1, and both neighbours are known to exist. Index 2 of five stages shows 1, 2
                    // and 3.
                    completedStageTitle = stageList.get(selectedIndex-1).getStageName();
            completedStageName.setText(stageList.get(selectedIndex-1).getStageNameTranslated());
            // The middle card is marked current: only its indicator shows, it alone gets the
            // orange background, and the icons read completed, in progress, new from top to
            // bottom.
            inprogressTop.setVisibility(View.GONE);
            inprogressMiddle.setVisibility(View.VISIBLE);
            inprogressBottom.setVisibility(View.GONE);
            topCard.setBackgroundResource(0);
            middleCard.setBackground(getResources().getDrawable(R.drawable.stage_background_orange));
            bottomCard.setBackgroundResource(0);
            topImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_completed));
            middleImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_inprogress));
            bottomImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_new));
            String url = null;
            try {
                // Same URL rule and fallbacks as in the first-stage case, applied to the previous
                // stage's image.
                url = !stageList.get(selectedIndex-1).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex-1).getStageImage() : stageList.get(selectedIndex-1).getStageImage();
                try {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(completedStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(completedStageImage);
                }
            } catch (Exception e) {
            }
            // In this case the in-progress card holds the selected stage itself.
            inprogressStageTitle = stageList.get(selectedIndex ).getStageName();
            inprogressStageName.setText(stageList.get(selectedIndex).getStageNameTranslated());
            try {
                url = !stageList.get(selectedIndex ).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex ).getStageImage() : stageList.get(selectedIndex ).getStageImage();
                try {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(inprogressStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(inprogressStageImage);
                }
            } catch (Exception e) {
            }

            // selectedIndex + 1 is at most size - 1 in this branch, so this lookup needs no bound
            // check, unlike the first-stage case.
            newStageTitle = stageList.get(selectedIndex + 1).getStageName();
            newStageName.setText(stageList.get(selectedIndex + 1).getStageNameTranslated());
            try {
                url = !stageList.get(selectedIndex + 1).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex + 1).getStageImage() : stageList.get(selectedIndex + 1).getStageImage();
                try {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(newStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(newStageImage);
                }
            } catch (Exception e) {
            }
        }else{
            // Last-stage case, reached for any selectedIndex >= size - 1: the cards show i - 2, i
            // - 1 and i. Index 4 of five stages shows 2, 3 and 4. With two stages and index 1 the
            // first card's name is left as it is.
            if (selectedIndex >= 2) {
                completedStageTitle = stageList.get(selectedIndex-2).getStageName();
                completedStageName.setText(stageList.get(selectedIndex-2).getStageNameTranslated());
            }

            // The bottom card is marked current, with completed icons on the two rows above it.
            inprogressTop.setVisibility(View.GONE);
            inprogressMiddle.setVisibility(View.GONE);
            inprogressBottom.setVisibility(View.VISIBLE);
            topCard.setBackgroundResource(0);
            middleCard.setBackgroundResource(0);
            bottomCard.setBackground(getResources().getDrawable(R.drawable.stage_background_orange));
            topImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_completed));
            middleImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_completed));
            bottomImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_inprogress));
            String url = null;
            try {
                // For selectedIndex 1 this index is -1; get throws and the outer catch leaves the
                // first card's image unchanged.
                url = !stageList.get(selectedIndex-2).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex-2).getStageImage() : stageList.get(selectedIndex-2).getStageImage();
                try {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(completedStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(completedStageImage);
                }
            } catch (Exception e) {
            }
            // selectedIndex is at least 1 in this branch, because 0 takes the first case, so
            // selectedIndex - 1 is always a valid index here.
            inprogressStageTitle = stageList.get(selectedIndex-1).getStageName();
            inprogressStageName.setText(stageList.get(selectedIndex-1).getStageNameTranslated());
            try {
                url = !stageList.get(selectedIndex-1 ).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex-1).getStageImage() : stageList.get(selectedIndex-1 ).getStageImage();
                try {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(inprogressStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(inprogressStageImage);
                }
            } catch (Exception e) {
            }

            // The last card holds the selected stage itself, with the two earlier stages above it.
            newStageTitle = stageList.get(selectedIndex).getStageName();
            newStageName.setText(stageList.get(selectedIndex).getStageNameTranslated());
            try {
                url = !stageList.get(selectedIndex).getStageImage().contains("http") ? "https://" + stageList.get(selectedIndex).getStageImage() : stageList.get(selectedIndex).getStageImage();
                try {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(url)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(newStageImage);
                } catch (Exception e) {
                    Glide.with(StageMainUpdatedActivity.this)
                            .load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(newStageImage);
                }
            } catch (Exception e) {
            }
        }


    }

}
