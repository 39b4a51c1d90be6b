/*
 * Shows building stages as three cards centred on the current stage, with a switch to a two-column
 * grid of all stages. onResume reads the list from the launching intent, finds the stage flagged
 * isSelected == 1 and fills the cards; tapping a card maps its shown name back to a stage and
 * opens a bottom sheet with its details. The continue button, a true fragment result and an OK
 * result for request 420 all finish with RESULT_OK, with the list under "map" and the name at
 * selectedStageIndex under "selectedStage".
 */
package com.ralrenor.utecPartner.activities.mandatory.components;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.ResponseFromFragment;
import com.ralrenor.utecPartner.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utecPartner.activities.mandatory.api.model.EpicData;
import com.ralrenor.utecPartner.databinding.HomeBuildingStageActivityBinding;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeBuildingStagesActivity extends BaseActivity implements View.OnClickListener, ResponseFromFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Inflated in onCreate; no method checks it for null, so nothing may touch the views before
     * that.
     */
    @Nullable
    public HomeBuildingStageActivityBinding binding;
    /**
     * Rows for the all-stages grid, appended from stageList when see-all is tapped and handed to
     * StageRecyclerAdapter.
     */
    @NotNull
    public final ArrayList<EpicData> epicList = new ArrayList<>();
    @Nullable
    public StageRecyclerAdapter adapter;
    /**
     * Replaced in onResume by the "list_of_stage_package" extra and returned under "map" by every
     * result path.
     */
    @Nullable
    public ArrayList<EpicStageData> stageList = new ArrayList<>();
    /**
     * Index of the last stage with isSelected == 1, set in onResume; it picks which card layout is
     * shown. If no stage is flagged it keeps its earlier value, 0 at first.
     */
    public int currentStageIndex;
    /**
     * Set by a card tap to the matching stage; that stage's stageName becomes the "selectedStage"
     * result. It stays 0 if no card was tapped.
     */
    public int selectedStageIndex;
    /**
     * Handed to StageRecyclerAdapter for grid clicks; created in the constructor because it needs
     * this activity.
     */
    @NotNull
    public final RecyclerViewClickListener stageClickListener;
    /**
     * Set to this activity in onResume and passed to each StageBottomSheetFragment that
     * openStageDetails creates.
     */
    @Nullable
    public ResponseFromFragment responseListener;

    static {
        DEFAULT_INDEX = 0;
    }

    public HomeBuildingStagesActivity() {
        this.stageClickListener = new HomeStageClickListener(this);
    }

    /**
     * True ends the screen with the same result as the continue button; false does nothing. A null
     * argument throws NullPointerException when unboxed.
     */
    @Override
    public void onFragmentResult(Boolean isAddNewStage) {
        if (isAddNewStage) {
            Intent intent = getIntent();
            intent.putExtra("map", stageList);
            intent.putExtra("selectedStage", stageList.get(selectedStageIndex).stageName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 420 closes this screen with a result.
        if (RESULT_OK == resultCode && 420 == requestCode) {
            // Builds the same result as the continue button from the launching intent.
            Intent intent = getIntent();
            intent.putExtra("map", stageList);
            intent.putExtra("selectedStage", stageList.get(selectedStageIndex).stageName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * One handler for the six views registered in onResume, chosen by view id; any other id is
     * ignored.
     */
    @Override
    public void onClick(@NotNull View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                return;
            case R.id.continue_button:
                // The launching intent is reused as result data: "map" holds the whole stage list
                // and "selectedStage" the stageName (not the translated name) at
                // selectedStageIndex, which must be a valid index into stageList.
                Intent intent = getIntent();
                intent.putExtra("map", stageList);
                intent.putExtra("selectedStage", stageList.get(selectedStageIndex).stageName);
                setResult(RESULT_OK, intent);
                finish();
                return;
            case R.id.see_all_stages:
                // Switches from the three cards to the grid: the current-stages block is hidden
                // and the continue button is shown.
                binding.allStagesLayout.setVisibility(View.VISIBLE);
                binding.continueButton.setVisibility(View.VISIBLE);
                binding.currentStagesLayout.setVisibility(View.GONE);
                binding.stagesRecyclerView.setHasFixedSize(true);
                final GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
                binding.stagesRecyclerView.setLayoutManager(layoutManager);
                // Ends as the last index flagged isSelected == 1, or -1 if none, and is passed to
                // StageRecyclerAdapter. Example: stages A, B, C with only B flagged give three
                // rows and the value 1.
                int prevSelectedStage = -1;
                for (int i = 0; i < stageList.size(); i++) {
                    final EpicData epicData = new EpicData();
                    epicData.setEpicTitle(stageList.get(i).stageName);
                    epicData.setEpicImage(stageList.get(i).stageImage);
                    epicData.setEpicTitleTranslated(stageList.get(i).stageNameTranslated);
                    epicList.add(epicData);
                    if (stageList.get(i).isSelected == 1) {
                        prevSelectedStage = i;
                    }
                }
                this.adapter = new StageRecyclerAdapter(this,
                        epicList,
                        null,
                        true,
                        prevSelectedStage,
                        stageClickListener);
                binding.stagesRecyclerView.setAdapter(this.adapter);
                binding.stagesRecyclerView.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
                return;
            case R.id.stage_completed_card:
                // A card is matched back to its stage by comparing translated names, ignoring
                // case, with the card's shown text. The loop does not stop at a match, so the last
                // match sets selectedStageIndex and each match opens a sheet.
                for (int i = 0; i < stageList.size(); i++) {
                    if (StringsKt.equals(stageList.get(i).stageNameTranslated, binding.completedStageName.getText().toString(), true)) {
                        selectedStageIndex = i;
                        openStageDetails(i);
                    }
                }
                return;
            case R.id.stage_inprogress_card:
                // Same name matching as the completed card, against the in-progress card's text.
                for (int i = 0; i < stageList.size(); i++) {
                    if (StringsKt.equals(stageList.get(i).stageNameTranslated, binding.inprogressStageName.getText().toString(), true)) {
                        selectedStageIndex = i;
                        openStageDetails(i);
                    }
                }
                return;
            case R.id.stage_new_card:
                for (int i = 0; i < stageList.size(); i++) {
                    if (StringsKt.equals(stageList.get(i).stageNameTranslated, binding.newStageName.getText().toString(), true)) {
                        selectedStageIndex = i;
                        openStageDetails(i);
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the binding is set up here; listeners and card contents are filled in onResume, so
        // they are redone each time the screen comes back.
        HomeBuildingStageActivityBinding layoutInflater =
                HomeBuildingStageActivityBinding.inflate(getLayoutInflater());
        binding = layoutInflater;
        setContentView(layoutInflater.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the cards get their click listeners, so card taps find it in place for
        // openStageDetails.
        responseListener = this;
        this.binding.continueButton.setOnClickListener(this);
        this.binding.backButton.setOnClickListener(this);
        this.binding.stageNewCard.setOnClickListener(this);
        this.binding.stageInprogressCard.setOnClickListener(this);
        this.binding.stageCompletedCard.setOnClickListener(this);
        this.binding.seeAllStages.setOnClickListener(this);
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (intent.getExtras() != null) {
                try {
                    // Only the ArrayList type is checked by this cast; any other value throws
                    // ClassCastException, which is caught and printed, leaving stageList as it
                    // was.
                    ArrayList<EpicStageData> arrayList = (ArrayList<EpicStageData>) intent.getSerializableExtra("list_of_stage_package");
                    stageList = arrayList;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The last flagged stage wins; with none flagged, currentStageIndex keeps its earlier
        // value.
        for (int i = 0; i < stageList.size(); i++) {
            if (stageList.get(i).isSelected == 1) {
                this.currentStageIndex = i;
            }
        }
        // The three cards show the current stage with its neighbours
        int stageIndex = this.currentStageIndex;
        // Current stage is the first: the left card holds it and gets stage_background_orange, and
        // the other two show the following stages when they exist. Example: 5 stages and index 0
        // show stages 0, 1 and 2.
        if (stageIndex == 0) {
            this.binding.completedStageIndicator.setVisibility(View.VISIBLE);
            this.binding.inprogressStageIndicator.setVisibility(View.GONE);
            this.binding.newStageIndicator.setVisibility(View.GONE);
            // Clearing the other cards' backgrounds removes a highlight left by an earlier
            // onResume that chose another card.
            this.binding.inprogressStageLayout.setBackgroundResource(0);
            this.binding.newStageLayout.setBackgroundResource(0);
            RelativeLayout relativeLayout = this.binding.completedStageLayout;
            Resources resources = getResources();
            Resources.Theme theme = getTheme();
            relativeLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.stage_background_orange, theme));
            this.binding.completedStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_inprogress, getTheme()));
            this.binding.inprogressStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_new, getTheme()));
            this.binding.newStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_new, getTheme()));
            this.binding.completedStageName.setText(stageList.get(this.currentStageIndex).stageNameTranslated);
            loadStageImage(stageList.get(this.currentStageIndex).stageImage, this.binding.completedStageImage);
            // These bounds checks leave the later cards untouched when only one or two stages
            // exist.
            if (this.currentStageIndex + 1 < stageList.size()) {
                this.binding.inprogressStageName.setText(stageList.get(this.currentStageIndex + 1).stageNameTranslated);
                loadStageImage(stageList.get(this.currentStageIndex + 1).stageImage, this.binding.inprogressStageImage);
            }
            if (this.currentStageIndex + 2 < stageList.size()) {
                this.binding.newStageName.setText(stageList.get(this.currentStageIndex + 2).stageNameTranslated);
                loadStageImage(stageList.get(this.currentStageIndex + 2).stageImage, this.binding.newStageImage);
            }
        } else if (stageIndex < stageList.size() - 1) {
            // Middle case, 0 < index < size - 1: the centre card holds the current stage with one
            // neighbour on each side. Example: 5 stages and index 2 show stages 1, 2 and 3; both
            // neighbours always exist here, so no bounds checks are needed.
            this.binding.completedStageIndicator.setVisibility(View.GONE);
            this.binding.inprogressStageIndicator.setVisibility(View.VISIBLE);
            this.binding.newStageIndicator.setVisibility(View.GONE);
            this.binding.completedStageLayout.setBackgroundResource(0);
            this.binding.newStageLayout.setBackgroundResource(0);
            RelativeLayout relativeLayout = this.binding.inprogressStageLayout;
            Resources resources = getResources();
            Resources.Theme theme = getTheme();
            relativeLayout.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.stage_background_orange, theme));
            this.binding.completedStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_completed, getTheme()));
            this.binding.inprogressStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_inprogress, getTheme()));
            this.binding.newStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_new, getTheme()));
            this.binding.completedStageName.setText(stageList.get(this.currentStageIndex - 1).stageNameTranslated);
            loadStageImage(stageList.get(this.currentStageIndex - 1).stageImage, this.binding.completedStageImage);
            this.binding.inprogressStageName.setText(stageList.get(this.currentStageIndex).stageNameTranslated);
            loadStageImage(stageList.get(this.currentStageIndex).stageImage, this.binding.inprogressStageImage);
            this.binding.newStageName.setText(stageList.get(this.currentStageIndex + 1).stageNameTranslated);
            loadStageImage(stageList.get(this.currentStageIndex + 1).stageImage, this.binding.newStageImage);
        } else {
            // Current stage is the last: the right card holds it, with the two stages before it to
            // its left. Example: 5 stages and index 4 show stages 2, 3 and 4.
            this.binding.completedStageIndicator.setVisibility(View.GONE);
            this.binding.inprogressStageIndicator.setVisibility(View.GONE);
            this.binding.newStageIndicator.setVisibility(View.VISIBLE);
            this.binding.completedStageLayout.setBackgroundResource(0);
            this.binding.inprogressStageLayout.setBackgroundResource(0);
            RelativeLayout residenceLayout = this.binding.newStageLayout;
            Resources residenceResources = getResources();
            Resources.Theme residenceTheme = getTheme();
            residenceLayout.setBackground(ResourcesCompat.getDrawable(residenceResources, R.drawable.stage_background_orange, residenceTheme));
            this.binding.completedStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_completed, getTheme()));
            this.binding.inprogressStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_completed, getTheme()));
            this.binding.newStageIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_stage_inprogress, getTheme()));
            // With two stages and index 1 there is no stage two back, so the left card keeps
            // whatever it showed.
            if (this.currentStageIndex >= 2) {
                this.binding.completedStageName.setText(stageList.get(this.currentStageIndex - 2).stageNameTranslated);
                loadStageImage(stageList.get(this.currentStageIndex - 2).stageImage, this.binding.completedStageImage);
            }
            this.binding.inprogressStageName.setText(stageList.get(this.currentStageIndex - 1).stageNameTranslated);
            loadStageImage(stageList.get(this.currentStageIndex - 1).stageImage, this.binding.inprogressStageImage);
            this.binding.newStageName.setText(stageList.get(this.currentStageIndex).stageNameTranslated);
            loadStageImage(stageList.get(this.currentStageIndex).stageImage, this.binding.newStageImage);
        }
    }

    /**
     * Opens the details sheet for stage i, passing its translated description, title and epic name
     * and its image under "stageDesc", "stageTitle", "epicTitle" and "image". Setting arguments
     * after show() works because show() commits a transaction that runs later, before the sheet is
     * created.
     */
    public final void openStageDetails(int i) {
        StageBottomSheetFragment stageFragment = new StageBottomSheetFragment(responseListener);
        stageFragment.show(getSupportFragmentManager(), stageFragment.getTag());
        Bundle bundle = new Bundle();
        String stageImage = stageList.get(i).stageImage;
        bundle.putString("stageDesc", stageList.get(i).stageDescriptionTranslated);
        bundle.putString("stageTitle", stageList.get(i).stageNameTranslated);
        bundle.putString("epicTitle", stageList.get(i).epicNameTranslated);
        bundle.putString("image", stageImage);
        stageFragment.setArguments(bundle);
    }

    /**
     * Loads a stage image into imageView with Glide, showing progress_animation_small while
     * loading and no_image_placeholder when the load fails.
     */
    public final void loadStageImage(String url, ImageView imageView) {
        try {
            String fullUrl = url;
            if (!StringsKt.startsWith(fullUrl, "http", false)) {
                fullUrl = "https://" + fullUrl;
            }
            try {
                Glide.with(this).load(fullUrl)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(imageView);
            } catch (Exception e) {
                // Reached only if building the Glide request throws at once; later load failures
                // show the error() drawable instead.
                Glide.with(this).load(R.drawable.no_image_placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(imageView);
            }
        } catch (Exception e) {
            // Anything thrown before the inner try, or by the fallback, is only printed, and the
            // view is left as it was.
            e.printStackTrace();
        }
    }
}
