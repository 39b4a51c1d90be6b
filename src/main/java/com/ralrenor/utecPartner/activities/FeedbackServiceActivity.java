/*
 * Collects a star rating, optional reasons and a written review for one service request, and posts
 * them to the design library service. onCreate reads the request id, feedback type and request
 * kind from the launching intent, fetches reasons and requests the existing feedback details.
 * updateRatingUi switches the screen by rating and swaps the submit button's click handler. The
 * listener callbacks onReasonsSelected and onFeedbackSelected work on the shared selection lists,
 * and handleNextOrSubmit passes those lists to submitFeedback. Several methods read and change the
 * shared lists and the requestType field, so their contents depend on the order the user acts in.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.FeedbackReasonListShowAdapter;
import com.ralrenor.utecPartner.adapters.ReasonShowAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.SelectedFeedbackListListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ReasonResult;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ResponseFeedbackItem;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FeedbackDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PostDesignVasFeedbackRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.ReasonInfoRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.FeedbackGetInfoResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.ReasonInfoResponse;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackServiceActivity extends BaseActivity implements View.OnClickListener, SelectedFeedbackListListener {

    public static final String className = FeedbackRatingActivity.class.getSimpleName();
    public RatingBar ratingBar;
    public EditText reviewEditText;
    public Button submitButton;
    public UtecLoaderView loaderView;
    public ImageView backButton;
    public RelativeLayout reviewLayout;
    /**
     * Read from the "serviceRequestId" extra, 0 when the extra is absent; sent with both the
     * details request and the submitted feedback.
     */
    public long serviceRequestId;
    public Dialog loadingDialog;
    public RelativeLayout reasonCard, reasonSelectionCard;
    public TextView lowRatingChecklistText, ratingTextView;
    public long userId;
    public boolean alreadyFeedbackSubmitted;
    /**
     * "DesignLibrary" when the intent gives no "type", and overwritten with that value when VAS
     * feedback is submitted, which also makes a later onBackPressed finish instead of opening
     * MainActivity.
     */
    public String requestType;
    public RecyclerView reasonRecyclerView, reasonSelectionRecyclerView;

    public ReasonShowAdapter reasonAdapter;
    public FeedbackReasonListShowAdapter reasonListAdapter;
    /**
     * From the "feedback_type" extra; at submit only "Design" and "VAS" lead to a post, so any
     * other value makes SUBMIT do nothing, and a missing extra leaves it null, which throws when
     * SUBMIT is pressed.
     */
    public String feedbackType;
    public ResponseFeedbackItem selectedFeedbackItem;
    /**
     * Created empty in onCreate; in handleNextOrSubmit a non-empty reasonNames is what reveals the
     * reason selection card.
     */
    public ArrayList<String> reasonIds, reasonNames;
    public ReasonInfoResponse reasonInfoResponse;
    public String reasonText;
    public FeedbackGetInfoResponse feedbackInfoResponse;
    /**
     * One list object, handed to FeedbackReasonListShowAdapter on every onReasonsSelected call and
     * searched by onFeedbackSelected.
     */
    public List<ResponseFeedbackItem> selectedReasons = new ArrayList<>();
    public List<ReasonResult> reasonResults = new ArrayList<>();
    public List<ResponseFeedbackItem> positiveFeedbackItems = new ArrayList<>();
    public List<ResponseFeedbackItem> negativeFeedbackItems = new ArrayList<>();
    /**
     * Sent as the positive and negative data in submitFeedback; cleared in onCreate and, for the
     * matching polarity, when updateRatingUi runs with selectionState 0.
     */
    public List<ResponseFeedbackItem> positiveSelectionItems = new ArrayList<>();
    public List<ResponseFeedbackItem> negativeSelectionItems = new ArrayList<>();
    public ArrayList<ReasonResult> reasonResultList = new ArrayList<>();
    /**
     * While 0, each rating change to a non-zero value clears that polarity's lists and fetches
     * reasons again; any other value skips the reset.
     */
    public int selectionState = 0;
    public boolean reasonsRequested = false;
    /**
     * Built at field initialisation with this activity; updateRatingUi installs it on the submit
     * button, replacing the activity's own onClick for that button.
     */
    public final View.OnClickListener reasonNextClickListener = new FeedbackServiceClickListener(this);

    /**
     * Only the "POSITIVE" type does anything, and type must not be null. Each positive selection
     * item whose name contains a selected reason's name is replaced by that reason; when several
     * reasons match one item, the last match in selectedReasons wins. Example: an item named "Good
     * layout" and a selected reason named "layout" make the item become that reason object. Empty
     * lists skip the loops.
     */
    @Override
    public void onFeedbackSelected(List<ResponseFeedbackItem> finalListResponse, String type) {
        String finalListMessage = "onActivity finalListResponse " + finalListResponse;
        String selectedReasonsMessage = "onActivity FinalSelectedreasonHashMapNew " + selectedReasons;
        String positiveResponseMessage = "onActivity positiveResponseData " + positiveFeedbackItems;

        if (type.equals("POSITIVE")) {
            if (positiveSelectionItems.size() > 0) {
                for (int i = 0; ((i) <= (positiveSelectionItems.size() - 1)); i++) {

                    for (int j = 0; ((j) <= (selectedReasons.size() - 1)); j++) {

                        // contains rather than equals, so a short reason name can match and
                        // replace more than one item.
                        if (positiveSelectionItems.get(i).getName().contains(selectedReasons.get(j).getName())) {

                             positiveSelectionItems.set(i, selectedReasons.get(j));

                        }

                    }
                }
                String updatedMessage = "onActivity positiveResponseData updated: " + positiveSelectionItems;
            }
        }
    }

    /**
     * With at least one reason the selection card and review area are shown and the button reads
     * submit; with none both are hidden and the button reads next, leaving only the reason card
     * visible.
     */
    @Override
    public void onReasonsSelected(List<ReasonResult> feedbackReasonListInfoResponse, ArrayList<String> reasonSelection) {
        String reasonsMessage = "hello " + feedbackReasonListInfoResponse;
        String selectionMessage = "reasonSelection Activity" + reasonSelection;
        if (feedbackReasonListInfoResponse.size()>0){
            reasonCard.setVisibility(View.VISIBLE);
            reasonSelectionCard.setVisibility(View.VISIBLE);
            reviewLayout.setVisibility(View.VISIBLE);
            submitButton.setText(getResources().getString(R.string.submit));
        }else{
            reasonCard.setVisibility(View.VISIBLE);
            reasonSelectionCard.setVisibility(View.GONE);
            reviewLayout.setVisibility(View.GONE);
            submitButton.setText(getResources().getString(R.string.as_next));
        }

        // A new adapter replaces the old one on each call, but the same selectedReasons list is
        // passed every time, so the adapter works on the list that onFeedbackSelected reads.
        reasonSelectionRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FeedbackServiceActivity.this);
        reasonSelectionRecyclerView.setLayoutManager(linearLayoutManager);
        reasonListAdapter = new FeedbackReasonListShowAdapter(feedbackReasonListInfoResponse
                , FeedbackServiceActivity.this, this, selectedReasons);
        reasonSelectionRecyclerView.setAdapter(reasonListAdapter);
    }

    /**
     * Design library requests just close this screen; other requests open MainActivity with
     * "myProjectFlag" set to "myProject", and since finish is not called there this activity stays
     * on the back stack.
     */
    @Override
    public void onBackPressed() {
        if (requestType.equals("DesignLibrary")) {
            finish();
        } else {
            Intent myIntent = new Intent(FeedbackServiceActivity.this, MainActivity.class);
            myIntent.putExtra("myProjectFlag", "myProject");
            startActivity(myIntent);
        }
    }

    /**
     * Handles the back button and, until updateRatingUi replaces its listener, the submit button.
     * The action_button case dismisses loadingDialog before leaving through onBackPressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.button_submit:
                handleNextOrSubmit();
                break;
            case R.id.action_button:
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    onBackPressed();
                }
                break;
        }
    }

    /**
     * Views are bound and the rating bar styled first; the ids read from the intent afterwards
     * feed the feedback details request at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_service);
        lowRatingChecklistText = findViewById(R.id.low_rating_checklist_text);
        ratingTextView = findViewById(R.id.rating_text);
        reasonSelectionCard = findViewById(R.id.reason_selection_card);
        reasonCard = findViewById(R.id.reason_card);
        reasonRecyclerView = findViewById(R.id.rcv_reason);
        reasonSelectionRecyclerView = findViewById(R.id.rcv_reason_selection);
        ratingBar = findViewById(R.id.star_rating);
        reasonIds = new ArrayList<String>();
        reasonNames = new ArrayList<String>();
        reviewEditText = findViewById(R.id.et_review);
        submitButton = findViewById(R.id.button_submit);
        backButton = findViewById(R.id.back_button);
        loaderView = findViewById(R.id.utec_loader_view);
        // The user cannot close this dialog with back or an outside touch; the action_button case
        // in onClick dismisses it.
        loadingDialog = new Dialog(FeedbackServiceActivity.this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        reviewLayout = findViewById(R.id.review_layout);
        ratingBar.setOnRatingBarChangeListener(new FeedbackRatingChangeListener(this));
        // The rating bar's progress drawable is cast to a layer list; layer 2 gets the star_on
        // colour and layers 0 and 1 the star_off colour. The cast throws if the bar's drawable is
        // not a LayerDrawable.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(FeedbackServiceActivity.this, R.color.star_on), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(FeedbackServiceActivity.this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(FeedbackServiceActivity.this, R.color.star_off), PorterDuff.Mode.SRC_ATOP);
        submitButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Clears any selections left in the lists before reasons are fetched.
        if (positiveSelectionItems.size()>0){
            positiveSelectionItems.clear();
        }
        if (negativeSelectionItems.size()>0){
            negativeSelectionItems.clear();
        }
        fetchReasons();
        fetchReasons();
        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle bundle = getIntent().getExtras();

            // getExtras returns null when the intent carries no extras, so the bundle read below
            // assumes extras are present.
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            feedbackType = intent.getStringExtra("feedback_type");
            alreadyFeedbackSubmitted = bundle.getBoolean("alreadyFeedbackSubmitted");
            // TextUtils.isEmpty is true for both a missing and an empty "type", and either case
            // falls back to "DesignLibrary".
            if (TextUtils.isEmpty(intent.getStringExtra("type"))) {
                requestType = "DesignLibrary";
            } else {
                requestType = intent.getStringExtra("type");
            }
            SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(FeedbackServiceActivity.this);
            userId = preferencesHelper.getUserId();
        }
        long userId = this.userId;
        long serviceRequestId = this.serviceRequestId;
        // Get Feedback details
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // With no network nothing is requested. The loader is shown before the call; a
            // RestError thrown by the call hides it again and shows a toast, otherwise
            // FeedbackServiceResponseListener receives the result.
            loaderView.showUtecLoader(this);
            FeedbackDetailsRequest feedbackDetailsRequest = new FeedbackDetailsRequest(userId, serviceRequestId, requestType);
            try {
                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getDesignReaction(feedbackDetailsRequest, new FeedbackServiceResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Handle next (reason selection) or submit logic.
     */
    public final void handleNextOrSubmit() {
        String buttonText = submitButton.getText().toString();
        // The branch is chosen by the button's current text compared with the literals "NEXT" and
        // "SUBMIT"; text matching neither does nothing. In the NEXT case the review area is always
        // shown and the label switches to submit, while reasonNames decides whether the selection
        // card appears too.
        if (submitButton.getText().toString().equals("NEXT")) { // Button is in "Next" state
            if (reasonNames.size() > 0) {
                reasonCard.setVisibility(View.VISIBLE);
                reasonSelectionCard.setVisibility(View.VISIBLE);
                reviewLayout.setVisibility(View.VISIBLE);
                submitButton.setText(getResources().getString(R.string.submit));
            } else {
                reasonCard.setVisibility(View.VISIBLE);
                reasonSelectionCard.setVisibility(View.GONE);
                reviewLayout.setVisibility(View.VISIBLE);
                submitButton.setText(getResources().getString(R.string.submit));
            }
        } else if (submitButton.getText().equals("SUBMIT")) { // Button is in "Submit" state
            // Design posts with the request type read from the intent; VAS first overwrites the
            // requestType field with "DesignLibrary". Both pass the current star rating, both
            // selection lists and the review text.
            if (feedbackType.equals("Design")) {
                submitFeedback(userId, serviceRequestId, requestType, ratingBar.getRating(), positiveSelectionItems, negativeSelectionItems, reviewEditText.getText().toString());
            } else if (feedbackType.equals("VAS")) {
                requestType = "DesignLibrary";
                submitFeedback(userId, serviceRequestId, requestType, ratingBar.getRating(), positiveSelectionItems, negativeSelectionItems, reviewEditText.getText().toString());
            }
        }
    }

    /**
     * Fetch the feedback reasons.
     */
    public final void fetchReasons() {
        // Sends an empty ReasonInfoRequest and lets FeedbackReasonResponseListener handle the
        // reasons. No loader is shown here, and with no network nothing happens.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                ReasonInfoRequest reasonInfoRequestModified = new ReasonInfoRequest();

                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getReasonInfo(reasonInfoRequestModified, new FeedbackReasonResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Submit feedback to service.
     *
     * @param userId                       Id of current logged-in user.
     * @param serviceRequestId             Id of service request for which feedback is to be submitted.
     * @param requestType                  Category request, eg. DesignLibrary.
     * @param feedbackStarCount            Current star selected by user.
     * @param finalPositiveSelectionData   Positive feedback data.
     * @param finalNegativeSelectionData   Negative feedback data.
     * @param comment                      Comment provided by user.
     */
    public final void submitFeedback(long userId, long serviceRequestId, String requestType, float feedbackStarCount, List<ResponseFeedbackItem> finalPositiveSelectionData, List<ResponseFeedbackItem> finalNegativeSelectionData, String comment) {
        // The request is tagged "Feedback" and carries the float star count, e.g. 4.0 for four
        // stars; the listener also gets requestType and serviceRequestId. A RestError from the
        // call hides the loader and shows the default error message.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            PostDesignVasFeedbackRequest feedbackRequest = new PostDesignVasFeedbackRequest(userId, serviceRequestId, requestType, "Feedback", feedbackStarCount, comment, finalPositiveSelectionData, finalNegativeSelectionData);
            try {
                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postDesignVasFeedback(feedbackRequest, new FeedbackResponseListener(this, requestType, serviceRequestId));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Update UI based on current rating.
     *
     * @param rating Star selected by user.
     */
    public final void updateRatingUi(int rating) {
        // Rating 0 disables the button: it is made unclickable, tinted with record_timertext_color
        // and its click listener removed, while the reason and review areas are hidden.
        if (rating == 0) {
            reviewLayout.setVisibility(View.GONE);
            reasonCard.setVisibility(View.GONE);
            reasonSelectionCard.setVisibility(View.GONE);
            submitButton.setClickable(false);
            submitButton.setText(getResources().getString(R.string.as_next));
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.record_timertext_color));
            submitButton.setOnClickListener(null);
        } else if (rating <= 3) {
            lowRatingChecklistText.setText(R.string.select_reason_checklist);
            ratingTextView.setText(R.string.select_reason_low_rating);
            reasonSelectionCard.setVisibility(View.GONE);
            reviewLayout.setVisibility(View.VISIBLE);
            reasonCard.setVisibility(View.VISIBLE);
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.icon_orange_dark));
            submitButton.setText(getResources().getString(R.string.as_next));
            submitButton.setOnClickListener(reasonNextClickListener);
            submitButton.setClickable(true);
            // Only while selectionState is 0: the negative lists are emptied and reasons fetched
            // again, so moving between low ratings, e.g. 2 then 3, repeats the reset and the fetch
            // each time.
            if (selectionState == 0) {
                reasonsRequested = true;
                if (negativeFeedbackItems.size() > 0) {
                    negativeFeedbackItems.clear();
                }
                if (negativeSelectionItems.size()>0){
                    negativeSelectionItems.clear();
                }
                fetchReasons();
            }

        } else {
            // Ratings above 3 take the positive texts and reset the positive lists and fetch
            // reasons the same way.
            lowRatingChecklistText.setText(R.string.select_reason_checklist_positive);
            ratingTextView.setText(R.string.select_reason_high_rating);
            reasonSelectionCard.setVisibility(View.GONE);
            reasonCard.setVisibility(View.VISIBLE);
            reviewLayout.setVisibility(View.VISIBLE);
            submitButton.setText(getResources().getString(R.string.as_next));
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.icon_orange_dark));
            submitButton.setOnClickListener(reasonNextClickListener);
            submitButton.setClickable(true);
            if (selectionState == 0) {
                reasonsRequested = true;
                if (positiveFeedbackItems.size() > 0) {
                    positiveFeedbackItems.clear();
                }
                if (positiveSelectionItems.size()>0){
                    positiveSelectionItems.clear();
                }
                fetchReasons();
            }
        }
    }

}
