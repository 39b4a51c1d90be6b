package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.StyleQuizRecyclerAdapter;
import com.ralrenor.utecPartner.communicators.StyleQuizCommunicator;
import com.ralrenor.utecPartner.fragments.StylesBottomSheetFragment;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SelectedStyleQuizListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.requestObjects.GetUserSelectedTopicsRequest;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizImages;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.requestObject.GetStyleQuizImagesRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Style quiz screen: shows a batch of style images, tracks which ones the user liked or skipped,
 * and requests the next batch with both lists and a skip counter. A skip counter of exactly 10
 * opens the retake dialog instead of sending a request.
 */
public class StylesQuizMainActivity extends BaseActivity implements View.OnClickListener, SelectedStyleQuizListener {

    public String logTag = StylesQuizMainActivity.class.getSimpleName();
    public SharedPreferencesHelper prefsHelper;
    public UtecLoaderView loaderView;
    public ProgressBar progressBar;
    public ImageView styleHintIcon, backIcon;
    public RecyclerView stylesRecycler;
    public StyleQuizRecyclerAdapter stylesAdapter;
    public ArrayList<DataStyleQuizImages> allImages = new ArrayList<>();
    public ArrayList<DataStyleQuizSelectedImages> likedImages = new ArrayList<>();
    public ArrayList<DataStyleQuizSelectedImages> skippedImages = new ArrayList<>();
    /**
     * Sent as the request's skip value. It is set to baseSkip + 1 on a skipped round and back to 0
     * once any image is liked.
     */
    public int skipIndex=0;
    /**
     * skipIndex is derived from this as baseSkip + 1. It is not written in this class.
     */
    public int baseSkip = 0;
    public final static int DEFAULT_SKIP_COUNT = 0;
    public ConstraintLayout highlightView;
    public TextView okayText;
    public RelativeLayout imagePreview;
    public View blurView;
    public Button nextButton;
    public Boolean hasSelection;
    /**
     * True while the button shows the "next" label because the current selection holds a like. The
     * next tap puts the skip label back and clears it.
     */
    public Boolean showNextLabel=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_styles_quiz_main);
        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        try {
            if (prefsHelper.getCustomerId() !=null) {
                String customerId = prefsHelper.getCustomerId();
            }
        } catch (Exception ex) {

        }

        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        styleHintIcon = (ImageView) findViewById(R.id.styles_hint);
        backIcon = (ImageView) findViewById(R.id.back_button);
        stylesRecycler = (RecyclerView) findViewById(R.id.styles_recycler);
        highlightView = findViewById(R.id.cam_highlight_view);
        okayText = (TextView) findViewById(R.id.okay_btn);
        imagePreview = (RelativeLayout) findViewById(R.id.image_preview);
        blurView = findViewById(R.id.view_blur);
        nextButton = (Button) findViewById(R.id.next_button);
        ImageView imagehnjh = (ImageView) findViewById(R.id.style_preview_img);
        backIcon.setOnClickListener(this);
        styleHintIcon.setOnClickListener(this);
        okayText.setOnClickListener(this);
        blurView.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The highlight overlay is shown only on the first visit
        if (SharedPreferencesHelper.getInstance().preferences.getString("firstVisitStyles", null) != null
                && SharedPreferencesHelper.getInstance().preferences.getString("firstVisitStyles", null).equalsIgnoreCase("false"))
            highlightView.setVisibility(View.GONE);
        else {
            highlightView.setVisibility(View.VISIBLE);
            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(SharedPreferencesHelper.getInstance().preferences, "firstVisitStyles", "false");
        }

        // The loader stays up until the callback runs. Both the RestError branch and the
        // no-network branch dismiss it here.
        loaderView.showUtecLoader(StylesQuizMainActivity.this);
        if (NetworkHelper.getOrCreateInstance(StylesQuizMainActivity.this).isNetworkAvailable(true)) {
            // The request is sent exactly as constructed; no fields are set on it here.
            GetUserSelectedTopicsRequest generateFirstStyleRequest = new GetUserSelectedTopicsRequest();
            try {
                StyleQuizCommunicator.initialize(StylesQuizMainActivity.this).generateFirstStyles
                        (generateFirstStyleRequest, new StylesQuizImagesResponseListener(StylesQuizMainActivity.this));
                
            } catch (RestError error) {
                loaderView.dismissUtecLoader(StylesQuizMainActivity.this);
                AndroidDesignHelper.showLongToast(StylesQuizMainActivity.this, getResources().getString(R.string.common_default_error_message));
            }
        } else {
            loaderView.dismissUtecLoader(StylesQuizMainActivity.this);
            AndroidDesignHelper.showLongToast(StylesQuizMainActivity.this, getResources().getString(R.string.common_no_internet_message));
        }
        Intent intent = getIntent();
        // A missing "flag" extra becomes "", so the equals checks below never see null.
        launchFlag = intent.getStringExtra("flag")!= null ? intent.getStringExtra("flag") : "";
        refreshValue = intent.getIntExtra("refresh", 0);
        // Flag "2" swaps the back arrow for a close icon, and back_button then finishes directly,
        // skipping the exit warning.
        if (launchFlag.equals("2")) {
            backIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp));
        }

    }


    /**
     * Created once with the activity, so every adapter built in setupStylesRecycler gets the same
     * listener.
     */
    public final RecyclerViewClickListener itemClickListener = new StylesQuizImageClickListener(this);

    /**
     * Builds a new adapter only when images exist. With an empty allImages the recycler keeps
     * whatever adapter it already had.
     */
    public final void setupStylesRecycler() {
        if (allImages.size() > 0) {
            stylesRecycler.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            stylesRecycler.setLayoutManager(layoutManager);
            stylesAdapter = new StyleQuizRecyclerAdapter(StylesQuizMainActivity.this, this, allImages, skippedImages, itemClickListener);
            stylesRecycler.setAdapter(stylesAdapter);
        }
    }
    public String launchFlag = "0";
    public int refreshValue = 0;
    @Override
    public void onBackPressed() {
        final Dialog skip_alert = new Dialog(StylesQuizMainActivity.this);
        skip_alert.setContentView(R.layout.popup_styles_warn);
        Button retake = (Button) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT,
                com.android.tools.r8.AppHelpers.configureDialogWindowNullCheck(skip_alert, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
                skip_alert, false, R.id.cancel_button);
        Button goBackBtn = (Button) skip_alert.findViewById(R.id.go_back);
        retake.setOnClickListener(new ConsultancyDialogDismissListener(skip_alert));
        goBackBtn.setOnClickListener(new StylesQuizExitClickListener(StylesQuizMainActivity.this, skip_alert));
        skip_alert.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.styles_hint:
                StylesBottomSheetFragment styleInfoBottomSheet = new StylesBottomSheetFragment();
                styleInfoBottomSheet.show(getSupportFragmentManager(), styleInfoBottomSheet.getTag());
                break;
            case R.id.view_blur:
                imagePreview.setVisibility(View.GONE);
            case R.id.next_button:

                // Adds 5 per tap only while progress is at or below 80, so the bar tops out at 85
                // (80 → 85, then no change).
                if (progressBar.getProgress()<=80) {
                    progressBar.setProgress(progressBar.getProgress() + 5);
                }
                int likedCount = likedImages.size();
                int skippedCount = skippedImages.size();

                // Four skipped images count as a fully skipped round.
                if(skippedImages.size() == 4) {
                    skipIndex = baseSkip + 1;
                }

                // With fewer than 4 likes, the skipped list is rebuilt from every image whose id
                // matches no liked id, replacing its old contents. The match uses contains, so an
                // id that merely contains a liked id is treated as liked too.
                if(likedImages.size() < 4) {
                    skippedImages.clear();
                    for (int i = 0; i < allImages.size(); i++) {
                        boolean isLiked = false;
                        for (int j = 0; j < likedImages.size(); j++) {
                            if (allImages.get(i).getUniqueId().contains(likedImages.get(j).getUniqueId())) {
                                isLiked = true;
                                break;
                            }
                        }
                        if (!isLiked) {
                            DataStyleQuizSelectedImages skipItem = new DataStyleQuizSelectedImages();
                            skipItem.setUniqueId(allImages.get(i).getUniqueId());
                            skipItem.setImagePath(allImages.get(i).getImagePath());
                            skipItem.setMetatags(allImages.get(i).getMetatags());
                            skippedImages.add(skipItem);
                        }
                    }
                }
                // With no likes at all, every image becomes a skipped entry and skipIndex moves to
                // baseSkip + 1. This overwrites the list built just above.
                if(likedImages.size() == 0) {
                    skippedImages.clear();
                    for (int i = 0; i < allImages.size(); i++) {
                            DataStyleQuizSelectedImages skipItem = new DataStyleQuizSelectedImages();
                            skipItem.setUniqueId(allImages.get(i).getUniqueId());
                            skipItem.setImagePath(allImages.get(i).getImagePath());
                            skipItem.setMetatags(allImages.get(i).getMetatags());
                            skippedImages.add(skipItem);
                            skipIndex = baseSkip + 1;

                    }
                }
                // At exactly 10 the dialog replaces the request, and nothing is sent this round.
                if(skipIndex == 10) {
                    showSkipTenDialog();
                } else {
                    loaderView.showUtecLoader(StylesQuizMainActivity.this);
                    if (NetworkHelper.getOrCreateInstance(StylesQuizMainActivity.this).isNetworkAvailable(false)) {
                        // The request carries the current skipped and liked lists plus skipIndex,
                        // so the steps above must finish before it is built.
                        GetStyleQuizImagesRequest getStyleQuizImages = new GetStyleQuizImagesRequest();
                        getStyleQuizImages.setSkipped_images(skippedImages);
                        getStyleQuizImages.setLiked_images(likedImages);
                        getStyleQuizImages.setSkip(skipIndex);
                        String requestData = "request  "+ getStyleQuizImages;
                        try {
                            StyleQuizCommunicator.initialize(StylesQuizMainActivity.this).getStyleQuizImages
                                    (getStyleQuizImages, new StyleQuizImagesResponseListener(StylesQuizMainActivity.this));
                        } catch (RestError error) {
                            loaderView.dismissUtecLoader(StylesQuizMainActivity.this);
                            AndroidDesignHelper.showLongToast(StylesQuizMainActivity.this, getResources().getString(R.string.common_default_error_message));
                        }
                    }
                }

                // Once a round has been requested, a button showing "next" goes back to the skip
                // label.
                if (showNextLabel) {
                    nextButton.setText(getResources().getString(R.string.o_skip));
                    showNextLabel = false;
                }
                break;
            case R.id.okay_btn:
                highlightView.setVisibility(View.GONE);
                break;
            case R.id.back_button:
                if(launchFlag.equals("2")) {
                    finish();
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * Replaces both lists with the adapter's current selection. addAll copies the elements into
     * this activity's own lists, so later structural changes to the argument lists do not reach
     * them.
     */
    @Override
    public void onStyleQuizImagesUpdated(ArrayList<DataStyleQuizSelectedImages> liked, ArrayList<DataStyleQuizSelectedImages> skipped) {
        skippedImages.clear();
        likedImages.clear();
        int likedCount = liked.size();
        int skippedCount = skipped.size();
        showNextLabel = false;
        skippedImages.addAll(skipped);
        likedImages.addAll(liked);
        likedCount = likedImages.size();
        skippedCount = skippedImages.size();

        // Any like resets the skip counter and switches the button to "next".
        if(likedImages.size() > 0) {
            skipIndex = 0;
            showNextLabel = true;
            nextButton.setText(getResources().getString(R.string.as_next));
        }

        // This check runs after the like branch and overrides it. Exactly 4 skipped restores the
        // skip label and sets skipIndex to baseSkip + 1 even when likes exist.
        if(skippedImages.size() == 4) {
            showNextLabel = false;
            nextButton.setText(getResources().getString(R.string.o_skip));
            skipIndex = baseSkip + 1;
        } else if(likedImages.isEmpty() && skippedImages.isEmpty()) {
            nextButton.setText(getResources().getString(R.string.o_skip));
            skipIndex = baseSkip + 1;
        } else if(likedImages.isEmpty() && skippedImages.size() > 0) {
            nextButton.setText(getResources().getString(R.string.o_skip));
            skipIndex = baseSkip + 1;
        }

    }

    /**
     * Shown when the skip counter reaches 10. requireNonNull throws if the dialog has no window,
     * and the retake button is wired to StylesQuizDialogClickListener.
     */
    public final void showSkipTenDialog() {
        final Dialog skip_alert = new Dialog(StylesQuizMainActivity.this);
        skip_alert.setContentView(R.layout.popup_styles_skip_ten);
        Window window = skip_alert.getWindow();
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Button retake_btn = (Button) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT, window, skip_alert, false, R.id.retake_button);
        retake_btn.setOnClickListener(new StylesQuizDialogClickListener(StylesQuizMainActivity.this,skip_alert));
        skip_alert.show();
    }
}
