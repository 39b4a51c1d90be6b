/*
 * Displays one design request. onCreate looks up the views, wires the click handlers and the image
 * pager, then posts a detail request for the serviceRequestId from the intent and hands a progress
 * dialog to the response listener. bindDetails fills the house and family rows and loads the image
 * categories into the pager. It also turns the status steps from MyDesignUtils into a step view, a
 * status caption and the choice of visible request, requested or completed panels. The pager reads
 * imagePaths and imageTypes directly, so showImages refills those shared lists in place and then
 * notifies the adapter. The click handlers and radio buttons read the designDetail field, which
 * bindDetails also uses for the preselected category and for the visit and modified dates.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VrDesignZoomImageAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.DesignShareListener;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetRequestForCallBackRequest;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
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
 * Activity that is also the single click listener for every tappable view wired in onCreate;
 * onClick dispatches on the view id.
 */
public class MyDesignDetailActivity extends BaseActivity implements View.OnClickListener
{

    public static final String TAG = MyDesignDetailActivity.class.getSimpleName();
    /**
     * Set to the application context in onCreate; used for resource colors, drawables and strings
     * in bindDetails and as the component context in openImageList.
     */
    public Context context;
    public TextView titleText, typeText, planStatusText, dateUbsText, dateText, addressLineText, floorCountText, familyMemberText, ageGroupText, budgetText, roomsText, problemText, waitText;
    public ViewPager slideViewPager;
    public RelativeLayout includeImageLayout, vrRequestedView, vrCompleteView;
    public DotsIndicator dotsIndicator;
    public HorizontalStepView stepView;
    public RadioButton roughSketchRadio, plan2dRadio, plan3dRadio;
    public CardView includeVrView, model3dCard;
    public LinearLayout planRequestedView, callbackStatusLayout,
            requestDesignView, floorsLayout, familyMemberLayout, ageGroupLayout, budgetLayout, roomsLayout,
            detailsAfterRequestLayout, requestChangeLayout;
    public TextView viewLine, addressText, monthText, daysLeftText, timeSlotText, requestExperienceText, houseFamilyLabel, callbackTextView;
    /**
     * Backing list handed to VrDesignZoomImageAdapter in onCreate. The adapter keeps this
     * instance, so showImages must clear and refill it rather than assign a new list.
     */
    public final List<String> imagePaths = new ArrayList<>();
    /**
     * Holds a single label for the category currently in imagePaths, replaced together with the
     * paths by showImages.
     */
    public final ArrayList<String> imageTypes = new ArrayList<>();
    public VrDesignZoomImageAdapter zoomImageAdapter;
    /**
     * Detail object read by bindDetails for preselection and dates, and by the click and radio
     * handlers. Those handlers dereference it without a null check, so it must be set before the
     * user can tap.
     */
    public MyDesignDetailVr designDetail;
    public Button finalizeDesignButton;
    public ImageView vrVideoImage;
    /**
     * Filled by bindDetails only when the detail carries a value, so a later detail without a
     * video leaves the earlier URL in place.
     */
    public String vrVideoUrl;
    public String threeDVideoUrl;
    /**
     * Read from the launching intent's serviceRequestId extra, defaulting to 0 when absent; sent
     * with both the detail request and the callback request.
     */
    public long serviceRequestId;
    public RadioGroup radioButtonsGroup;
    /**
     * Step picked by MyDesignUtils from statusPairs. Its key selects the stage label and visible
     * panels, and its value, such as Completed or In Progress, selects the caption suffix.
     */
    public MyDesignUtils.KeyValuePair currentStatus;
    /**
     * Written on the frame-extraction thread, then read and replaced by its scaled copy on the UI
     * thread.
     */
    public Bitmap videoFrame = null;
    public TextView planHeadingText;
    /**
     * Ordered pairs of step name and status built for the current detail; they feed the step view.
     */
    public List<MyDesignUtils.KeyValuePair> statusPairs;

    /**
     * Pulls one frame from a video path or URL, opened with an empty header map. getFrameAtTime
     * takes microseconds, so 1 asks for the frame nearest the very start, and OPTION_CLOSEST
     * allows a frame that is not a sync frame. Any exception is rethrown as a Throwable carrying
     * its message. The finally block releases the retriever on both success and failure. The
     * caller in bindDetails runs this on a worker thread because it may read over the network.
     */
    public static Bitmap retrieveVideoFrame(String videoPath) throws Throwable {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            return retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
        }  catch (Exception ex) {
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String videoPath)"
                            + ex.getMessage());
        } finally {
            if (retriever != null) {
                retriever.release();
            }
        }
    }
    /**
     * Pushes one detail object into the views; must run on the UI thread after onCreate has found
     * the views and built the adapter. The parameter drives the field values, image categories and
     * steps. The designDetail field drives radio preselection, the visit date and the modified
     * date; when that field is null, those blocks are skipped.
     */
    public final void bindDetails(final MyDesignDetailVr myDesignDetail){

        // Each optional row shows only when its value is present. Any present value switches the
        // shared heading and divider visible, but nothing here hides them again. Example: floors
        // null and rooms set gives the floors row GONE, the rooms row VISIBLE and the heading
        // VISIBLE.
        if (myDesignDetail.getHouseDetails() != null && myDesignDetail.getHouseDetails().getFloorCount() != null) {
            floorCountText.setText(myDesignDetail.getHouseDetails().getFloorCount());
            floorsLayout.setVisibility(View.VISIBLE);
            houseFamilyLabel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            floorsLayout.setVisibility(View.GONE);
        }
        // A null plan name leaves the previous title text.
        if (myDesignDetail.getPlanName() != null){
            titleText.setText(myDesignDetail.getPlanName());
        }
        if (myDesignDetail.getFamilyDetails() != null &&myDesignDetail.getFamilyDetails().getMemberCount() != null) {
            familyMemberText.setText(myDesignDetail.getFamilyDetails().getMemberCount());
            familyMemberLayout.setVisibility(View.VISIBLE);
            houseFamilyLabel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            familyMemberLayout.setVisibility(View.GONE);
        }
        if (myDesignDetail.getHouseDetails() != null && myDesignDetail.getHouseDetails().getRooms() != null) {
            roomsText.setText(myDesignDetail.getHouseDetails().getRooms());
            roomsLayout.setVisibility(View.VISIBLE);
            houseFamilyLabel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            roomsLayout.setVisibility(View.GONE);
        }
        if (myDesignDetail.getHouseDetails() != null && myDesignDetail.getHouseDetails().getBudget() != null) {
            budgetText.setText(myDesignDetail.getHouseDetails().getBudget());
            budgetLayout.setVisibility(View.VISIBLE);
            houseFamilyLabel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            budgetLayout.setVisibility(View.GONE);
        }

        // A missing plot or address leaves the previous address text.
        if (myDesignDetail.getPlotDetails() != null &&
                myDesignDetail.getPlotDetails().getPlotAddress() != null) {
            addressLineText.setText(myDesignDetail.getPlotDetails().getPlotAddress());
        }

        // Counts the image categories that have at least one image. Each present category calls
        // showImages, which replaces the pager contents. After the three checks, the pager and
        // heading therefore hold the last present one in the order rough sketch, 2D, 3D.
        int imageLabelsCount = 0;

        if (myDesignDetail.getDesignImage() != null && !myDesignDetail.getDesignImage().isEmpty()){
            roughSketchRadio.setVisibility(View.VISIBLE);
            imageLabelsCount++;
            planHeadingText.setText(getString(R.string.dl_rough_sketch));
            showImages(myDesignDetail.getDesignImage(), "Rough Sketch");
        }else {
            roughSketchRadio.setVisibility(View.GONE);
        }
        if (myDesignDetail.getTwoDimensionalImages() != null && !myDesignDetail.getTwoDimensionalImages().isEmpty()){
            plan2dRadio.setVisibility(View.VISIBLE);
            planHeadingText.setText(getString(R.string.layout_plan));
            imageLabelsCount++;
            showImages(myDesignDetail.getTwoDimensionalImages(), "2D");
        }else {
            plan2dRadio.setVisibility(View.GONE);
        }
        if (myDesignDetail.getThreeDimensionalImages() != null && !myDesignDetail.getThreeDimensionalImages().isEmpty()){
            plan3dRadio.setVisibility(View.VISIBLE);
            imageLabelsCount++;
            planHeadingText.setText(getString(R.string.md_plan_3d));
            showImages(myDesignDetail.getThreeDimensionalImages(), "3D");
        }else {
            plan3dRadio.setVisibility(View.GONE);
        }
        // Example: rough sketch and 3D present gives 2, so the radio group replaces the heading.
        // Only 2D present gives 1, so the heading shows the layout plan text and the radios hide.
        // No category present hides the whole image block.
        if (imageLabelsCount > 1){
            includeImageLayout.setVisibility(View.VISIBLE);
            planHeadingText.setVisibility(View.GONE);
            radioButtonsGroup.setVisibility(View.VISIBLE);
        }else if (imageLabelsCount == 1){
            includeImageLayout.setVisibility(View.VISIBLE);
            planHeadingText.setVisibility(View.VISIBLE);
            radioButtonsGroup.setVisibility(View.GONE);
        }else{
            includeImageLayout.setVisibility(View.GONE);
        }

        // Null values keep whatever URL was stored before.
        if (myDesignDetail.getVrVideos() != null)
            vrVideoUrl = myDesignDetail.getVrVideos();
        if (myDesignDetail.getThreeDimensionalVideos() != null)
            threeDVideoUrl = myDesignDetail.getThreeDimensionalVideos();

        // currentStatus is dereferenced below without a check, so findCurrentStep must return a
        // pair here.
        statusPairs = MyDesignUtils.buildDetailDesignSteps(myDesignDetail, this);
        currentStatus = MyDesignUtils.findCurrentStep(statusPairs);


        // Overrides the category loaded above with the first present one in the field, in the
        // order rough sketch, 2D, 3D. It checks that radio, gives it white text and the active
        // drawable, and turns the other two grey. Example: with rough sketch and 3D present, the
        // loop above left 3D in the pager, and this block swaps back to the rough sketch.
        if (designDetail != null) {
            if (designDetail.getDesignImage() != null && !designDetail.getDesignImage().isEmpty()){
                roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setChecked(true);
                    showImages(designDetail.getDesignImage(), "Rough Sketch");
            }else if (designDetail.getTwoDimensionalImages() != null && !designDetail.getTwoDimensionalImages().isEmpty()){
                plan2dRadio.setChecked(true);
                plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    showImages(designDetail.getTwoDimensionalImages(), "2D");
            }else if (designDetail.getThreeDimensionalImages() != null && !designDetail.getThreeDimensionalImages().isEmpty()){
                plan3dRadio.setChecked(true);
                plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                    showImages(designDetail.getThreeDimensionalImages(), "3D");
            }
        }

        boolean isAnyStatusFound = false;
        for (MyDesignUtils.KeyValuePair pair : statusPairs) {
            if (pair.getValue() == null) {
                continue;
            }
            isAnyStatusFound = true;
            break;
        }

        final String currentStageLabel;

        // The VR step key is shown with the longer virtual reality label; every other key is shown
        // as it is.
        if (getResources().getString(R.string.md_vr).equals(currentStatus.getKey())) {

            StringBuilder currentStatusBuilder_ = new StringBuilder("");
            currentStageLabel = currentStatusBuilder_

                    .append(getResources().getString(R.string.virtual_reality))

                    .toString();

        } else {

            StringBuilder currentStatusBuilder = new StringBuilder("");
            currentStageLabel = currentStatusBuilder.append(currentStatus.getKey()).toString();
        }

        // The trailing space separates the label from the received or requested suffix. A status
        // that is neither Completed nor In Progress leaves just the label and the space, and none
        // of the panels below change.
        String statusText_ = currentStageLabel + " ";


        // Completed: hide the requested panels, show the after-request details and hide the
        // finalize and change actions, then pick the panels by which stage is current.
        if ("Completed".equals(currentStatus.getValue())) {

            statusText_ = new StringBuilder(statusText_)
                    .append(getResources().getString(R.string.cu_received))
                    .toString();

            String currentStatusKey = currentStatus.getKey();

            planRequestedView.setVisibility(View.GONE);
            vrRequestedView.setVisibility(View.GONE);

            // The 3D video card depends only on whether a 3D video URL is known, not on which
            // stage is current.
            if (!TextUtils.isEmpty(threeDVideoUrl)) {

                model3dCard.setVisibility(View.VISIBLE);

            } else {

                model3dCard.setVisibility(View.GONE);

            }

            detailsAfterRequestLayout.setVisibility(View.VISIBLE);
            finalizeDesignButton.setVisibility(View.GONE);
            requestChangeLayout.setVisibility(View.GONE);

            // A finished plan or 3D stage offers the next upgrade through requestDesignView. Its
            // text names 3D after a layout plan and VR after a 3D plan, and onClick later compares
            // this text to choose the dialog content.
            if (currentStatusKey.equals(getResources().getString(R.string.layout_plan))) {

                includeVrView.setVisibility(View.GONE);
                vrCompleteView.setVisibility(View.GONE);
                requestDesignView.setVisibility(View.VISIBLE);
                requestExperienceText.setText(getString(R.string.experience_this_plan_in_3d));
                requestChangeLayout.setVisibility(View.GONE);

            } else if (currentStatusKey.equals(getResources().getString(R.string.md_plan_3d))) {

                includeVrView.setVisibility(View.GONE);
                vrCompleteView.setVisibility(View.GONE);
                requestExperienceText.setText(getString(R.string.dl_experience_this_plan_in_virtual_reality));
                requestDesignView.setVisibility(View.VISIBLE);
                requestChangeLayout.setVisibility(View.GONE);

            } else if (currentStatusKey.equals(getResources().getString(R.string.md_vr))) {

                // A finished VR stage shows the VR card and, when a VR video URL exists, extracts
                // a thumbnail frame for it.
                includeVrView.setVisibility(View.VISIBLE);
                requestDesignView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(vrVideoUrl)) {

                    vrCompleteView.setVisibility(View.VISIBLE);
                    // Copied to a final local so the worker thread uses the URL as it is at this
                    // moment.
                    final String frameUrl = vrVideoUrl;
                    new Thread(() -> {
                        try {
                            // On any failure the Throwable is dropped and videoFrame keeps its earlier
                            // value, so the thumbnail is left unchanged. Extraction runs on its own
                            // thread, and the thumbnail is set back on the UI thread.
                            videoFrame = retrieveVideoFrame(frameUrl);
                        } catch (Throwable e) {
                            e.toString();
                        }
                        runOnUiThread(() -> {
                            if (videoFrame != null) {
                                // Scales to 640 by 640 without filtering and stores the scaled
                                // bitmap back in videoFrame; FIT_XY then stretches it to fill the
                                // image view.
                                videoFrame = Bitmap.createScaledBitmap(videoFrame, 640, 640, false);

                                vrVideoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                vrVideoImage.setImageBitmap(videoFrame);
                            }
                        });
                    }).start();
                }
            }

        } else if ("In Progress".equals(currentStatus.getValue())) {

            // In Progress: the caption gets the requested suffix, and the post-request sections
            // and action buttons hide. Plan and 3D stages both show planRequestedView; the VR
            // stage shows vrRequestedView inside the VR card.
            statusText_ = new StringBuilder(statusText_)
                    .append(getResources().getString(R.string.cu_requested))
                    .toString();

            String currentStatusKey = currentStatus.getKey();

            if (!TextUtils.isEmpty(threeDVideoUrl)) {

                model3dCard.setVisibility(View.VISIBLE);

            } else {

                model3dCard.setVisibility(View.GONE);

            }

            detailsAfterRequestLayout.setVisibility(View.GONE);
            vrCompleteView.setVisibility(View.GONE);
            requestDesignView.setVisibility(View.GONE);
            finalizeDesignButton.setVisibility(View.GONE);
            requestChangeLayout.setVisibility(View.GONE);

            if (currentStatusKey.equals(getResources().getString(R.string.layout_plan))) {

                includeVrView.setVisibility(View.GONE);
                vrRequestedView.setVisibility(View.GONE);
                planRequestedView.setVisibility(View.VISIBLE);

            } else if (currentStatusKey.equals(getResources().getString(R.string.md_plan_3d))) {

                includeVrView.setVisibility(View.GONE);
                vrRequestedView.setVisibility(View.GONE);
                planRequestedView.setVisibility(View.VISIBLE);

            } else if (currentStatusKey.equals(getResources().getString(R.string.md_vr))) {

                includeVrView.setVisibility(View.VISIBLE);
                vrRequestedView.setVisibility(View.VISIBLE);
                planRequestedView.setVisibility(View.GONE);

            }

        }

        // The same caption goes to both the header and the status section.
        typeText.setText(statusText_);
        planStatusText.setText(statusText_);

        final ArrayList<Step> completedSteps = new ArrayList<>();

        // Maps server status strings to step view states; any other value, or an empty one, drops
        // that pair from the step view.
        final Map<String, Step.State> statusToState = new HashMap<>();
        statusToState.put("Completed", Step.State.COMPLETED);
        statusToState.put("In Progress", Step.State.CURRENT);
        statusToState.put("Not Completed", Step.State.NOT_COMPLETED);

        final int validStepsCount;
        {
            int currentCount = 0;
            // Builds the steps in statusPairs order, counting only the ones kept. Example: values
            // Completed, Completed, In Progress, Not Completed give four steps and a count of 4.
            for (MyDesignUtils.KeyValuePair pair : statusPairs) {
                if (TextUtils.isEmpty(pair.getValue()) || statusToState.get(pair.getValue()) == null) {
                    continue;
                }
                currentCount++;

                Step completedStep = new Step(pair.getKey(), statusToState.get(pair.getValue()));
                completedSteps.add(completedStep);
            }

            validStepsCount = currentCount;
        }

        // Exactly four visible steps get the tighter spacing of 60; any other count, including
        // fewer, gets 90.
        final int textSize = 4 == validStepsCount ? 60 : 90;
        // Step view styling uses the library's shrunk members
        StepView steps = stepView;
        steps.setSteps(completedSteps);
        steps.setTextSize(12);
        // Colors and icons are written straight onto the step view's fields after setSteps: a tick
        // icon for completed steps, a grey circle for not completed and the requested icon for the
        // current step.
        steps.state.incompleteLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
        steps.state.lineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
        steps.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        steps.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        steps.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        steps.state.completedIcon = ContextCompat.getDrawable(context, R.drawable.ic_completed_step);
        steps.state.notCompletedIcon = ContextCompat.getDrawable(context, R.drawable.grey_circle);
        steps.state.currentIcon = ContextCompat.getDrawable(context, R.drawable.ic_requested_step);
        steps.setStepSpacing(textSize);


        // The time slot and residential address come from the parameter, while the visit date
        // below comes from the designDetail field.
        if (myDesignDetail.getThreeDToVR() != null) {
            timeSlotText.setText(myDesignDetail.getThreeDToVR().getVrVisitTime());
            addressText.setText(myDesignDetail.getThreeDToVR().getResidentialAddress());
        }

        // Today, used only for the days-left calculation.
        Date cD = new Date();

        // The day, month and days-left fields are filled only when the field carries a visit date;
        // otherwise they keep their previous text.
        if (designDetail != null && designDetail.getThreeDToVR() != null && designDetail.getThreeDToVR().getVrVisitDate() != null) {

            String serverdd = designDetail.getThreeDToVR().getVrVisitDate();

            // The quoted Z is matched as a literal, so SimpleDateFormat reads the timestamp in the
            // device's default time zone.
            DateFormat sdfserver = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

            // Keeps only the two-digit day of the month; a parse failure leaves dateUbsText
            // unchanged.
            DateFormat MdateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            try {
                Date datecurent = sdfserver.parse(serverdd);

                serverdd = MdateFormat.format(datecurent);
                dateUbsText.setText(String.valueOf(serverdd));
            } catch (ParseException e) {

            }


            String visitIsoPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            DateFormat visitIsoFormat = new SimpleDateFormat(visitIsoPattern, Locale.ENGLISH);


            // Extracts the month number and converts it to an English month name with
            // formatMonthName; a visit in month 03 shows March.
            try {
                Date date = visitIsoFormat.parse(designDetail.getThreeDToVR().getVrVisitDate());
                SimpleDateFormat monthParse = new SimpleDateFormat("MM", Locale.ENGLISH);
                String month_name = monthParse.format(date);

                String monthName = formatMonthName(month_name);

                monthText.setText(monthName);


            } catch (ParseException e) {

            }

            // givenDate stays null on a parse failure, which makes visitDay null.
            Date givenDate = null;
            try {
                givenDate = visitIsoFormat.parse(designDetail.getThreeDToVR().getVrVisitDate());
            } catch (ParseException e) {
            }
            // Both the visit and today are formatted to dd/MM/yyyy and parsed back. This drops the
            // time of day, so the difference is measured between local midnights.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            String visitDay = givenDate == null ? null : dateFormat.format(givenDate);

            String dfs = dateFormat.format(cD);

            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            long diff = 0;
            try {
                // DAYS.convert truncates the millisecond gap toward zero. Any failure, including a
                // null visitDay, is swallowed and diff stays 0, which displays as 0 with the
                // singular day-left text.
                diff = TimeUnit.DAYS.convert(
                        myFormat.parse(visitDay).getTime() - myFormat.parse(dfs).getTime()
                        , TimeUnit.MILLISECONDS);
            } catch (Exception e) {
            }
            int dateDiff = (int) diff;

            String days_left = String.valueOf(dateDiff);
            int futureDayCount = Integer.parseInt(days_left);
            // Example: a visit five days ahead gives 5 and the plural days-left text. 0 or 1 use
            // the singular text. -3 falls to the last branch, where substring(1) drops the minus
            // sign to show delayed by 3 days.
            if (futureDayCount > 1) {
                daysLeftText.setText(new StringBuilder().append(futureDayCount).append(" ").append(context.getString(R.string.days_left)));

            } else if (futureDayCount == 0 || futureDayCount == 1) {
                daysLeftText.setText(new StringBuilder().append(futureDayCount).append(" ").append(context.getString(R.string.day_left)));

            } else {
                daysLeftText.setText(new StringBuilder().append(context.getString(R.string.delayed_by)).append(" ").append(days_left.substring(1)).append(" ").append(context.getString(R.string.days)));

            }
        }

        // The modified date is split into day, month name and year with three separate parses;
        // each part stays null when its own parse fails.
        if (designDetail != null && designDetail.getDateModified() != null) {
            String serverDate = designDetail.getDateModified();
            DateFormat sdfserver = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

            DateFormat MdateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            String format = null;
            try {
                Date datecurent = sdfserver.parse(serverDate);

                format = String.valueOf(MdateFormat.format(datecurent));
            } catch (ParseException e) {

            }


            String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            DateFormat df = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
            String month_name = null;
            try {
                Date date = df.parse(designDetail.getDateModified());
                SimpleDateFormat monthParse = new SimpleDateFormat("MM", Locale.ENGLISH);
                month_name = monthParse.format(date);
                month_name = formatMonthName(month_name);
            } catch (ParseException e) {

            }

            String yearIsoPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            DateFormat yearIsoFormat = new SimpleDateFormat(yearIsoPattern, Locale.ENGLISH);
            String month_name1 = null;
            try {
                Date date = yearIsoFormat.parse(designDetail.getDateModified());
                SimpleDateFormat yearparse = new SimpleDateFormat("yyyy", Locale.ENGLISH);
                month_name1 = yearparse.format(date);

            } catch (ParseException e) {

            }

            // Reads as the on string, a space, the two-digit day, a space, the full month name, a
            // comma with no following space, then the four-digit year.
            dateText.setText(new StringBuilder().append(getResources().getString(R.string.on)).append(" ").append(format).append(" ").append(month_name).append(",").append(month_name1));


        }


        String ageGroupStr = TextUtils.join(",", new ArrayList<>());
        ageGroupStr = ageGroupStr.replace(",", ",\n");
        ageGroupText.setText(ageGroupStr);

        if (!TextUtils.isEmpty(ageGroupStr)) {
            ageGroupLayout.setVisibility(View.VISIBLE);
            houseFamilyLabel.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            ageGroupLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Views are bound before anything reads them, and the adapter is built on the shared lists
     * before the detail request is posted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_design_details);

        // Application context rather than the activity; later used for resource lookups and for
        // openImageList.
        context = getApplicationContext();
        ImageView backImage = findViewById(R.id.back_image);
        ImageView shareButton = findViewById(R.id.share_button);
        titleText = findViewById(R.id.title);
        slideViewPager = findViewById(R.id.slideViewPager);
        includeImageLayout = findViewById(R.id.include_image);
        dotsIndicator = findViewById(R.id.dots_indicator);
        typeText = findViewById(R.id.type_text);
        planStatusText = findViewById(R.id.plan_status_tex_2);
        dateUbsText = findViewById(R.id.date_text_ubs);
        dateText = findViewById(R.id.date_text);
        addressLineText = findViewById(R.id.address_text);
        floorCountText = findViewById(R.id.number_of_floors_text);
        familyMemberText = findViewById(R.id.family_member_text);
        ageGroupText = findViewById(R.id.age_group_text);
        budgetText = findViewById(R.id.house_budget_text);
        roomsText = findViewById(R.id.number_of_rooms);
        stepView = findViewById(R.id.step_view);
        ImageView zoomPlanImage = findViewById(R.id.zoom_plan_image);
        vrRequestedView = findViewById(R.id.vr_requested_view);
        includeVrView = findViewById(R.id.include_vr_view);
        vrCompleteView = findViewById(R.id.vr_complete_view);
        TextView requestForChangeText = findViewById(R.id.request_for_change_text);
        planRequestedView = findViewById(R.id.plan_requested_view);
        requestDesignView = findViewById(R.id.request_design_view);
        requestExperienceText = findViewById(R.id.request_experience_text);
        planHeadingText = findViewById(R.id.plan_heading_text);
        callbackStatusLayout = findViewById(R.id.request_callback_status_layout);
        TextView findExpertsText = findViewById(R.id.find_experts_cons_textview);
        roughSketchRadio = findViewById(R.id.rough_sketch_radio_button);
        plan2dRadio = findViewById(R.id.plan_2d_radio_button);
        plan3dRadio = findViewById(R.id.plan_3d_radio_button);
        TextView detailedEstimateText = findViewById(R.id.detailed_estimate_textview);
        radioButtonsGroup = findViewById(R.id.radio_buttons_group);
        problemText = findViewById(R.id.problem_text);
        waitText = findViewById(R.id.wait_text);
        callbackTextView = findViewById(R.id.request_for_callback_textview);
        model3dCard = findViewById(R.id.item_view_3d_model_card);
        detailsAfterRequestLayout = findViewById(R.id.details_after_request);
        requestChangeLayout = findViewById(R.id.request_change_layout);
        plan3dRadio = findViewById(R.id.plan_3d_radio_button);
        finalizeDesignButton = findViewById(R.id.finalize_design_button);
        TextView itemLeftStatusText = findViewById(R.id.item_left_status_text);
        monthText = findViewById(R.id.month_text);
        daysLeftText = findViewById(R.id.days_left_text);
        timeSlotText = findViewById(R.id.time_slot_text);
        typeText = findViewById(R.id.type_text);
        addressText = findViewById(R.id.address);
        TextView directionsText = findViewById(R.id.directions);
        TextView callText = findViewById(R.id.call);
        LinearLayout itemLeftLayout = findViewById(R.id.item_left_layout);
        RecyclerView planChangeRecycler = findViewById(R.id.plan_change_recyclerView);
        LinearLayout requestForChangeLayout = findViewById(R.id.request_for_change_layout);
        ScrollView scrollView = findViewById(R.id.scroll_view);
        RelativeLayout emptyView = findViewById(R.id.empty_view);
        houseFamilyLabel = findViewById(R.id.house_family_detail_label);
        floorsLayout = findViewById(R.id.number_of_floors_linear);
        familyMemberLayout = findViewById(R.id.family_member_linear);
        ageGroupLayout = findViewById(R.id.age_group_linear);
        budgetLayout = findViewById(R.id.house_budget_linear);
        roomsLayout = findViewById(R.id.number_of_rooms_linear);
        viewLine = findViewById(R.id.view_line);
        vrVideoImage = findViewById(R.id.vr_video_image);
        // Every tappable view routes to this activity's onClick.
        finalizeDesignButton.setOnClickListener(this);
        requestDesignView.setOnClickListener(this);
        backImage.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        zoomPlanImage.setOnClickListener(this);

        callbackTextView.setOnClickListener(this);
        requestForChangeText.setOnClickListener(this);
        detailedEstimateText.setOnClickListener(this);
        findExpertsText.setOnClickListener(this);
        callText.setOnClickListener(this);
        directionsText.setOnClickListener(this);
        vrVideoImage.setOnClickListener(this);
        model3dCard.setOnClickListener(this);


        // The adapter and dots indicator are bound to the same lists that showImages later clears
        // and refills in place.
        zoomImageAdapter = new VrDesignZoomImageAdapter(this, imagePaths, imageTypes);
        slideViewPager.setAdapter(zoomImageAdapter);
        dotsIndicator.setViewPager(slideViewPager);

        if (getIntent() != null) {
            // A missing extra gives 0, which is still sent to the service.
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0);
            // Without a network the request is skipped and the screen keeps its layout defaults.
            if (NetworkHelper.getOrCreateInstance(getApplicationContext())

                    .isNetworkAvailable(true)

            ) {
                // Non-cancelable, indeterminate progress dialog. It is passed to
                // MyDesignDetailListener, and only the RestError path below dismisses it here.
                final ProgressDialog progressDialog = ProgressDialog.show(this,

                        getResources().getString(R.string.common_loading),

                        getResources().getString(R.string.common_progress_message),

                        false, false);

                try {
                    DesignLibraryServiceCommunicator
                            .initialize(getApplicationContext())

                            .postDesignRequestDetail(serviceRequestId, new MyDesignDetailListener(this, progressDialog));

                } catch (RestError e) {

                    // A RestError from initialize or postDesignRequestDetail closes the dialog and
                    // shows the default error toast; nothing is retried.
                    progressDialog.dismiss();
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), 3);
                    return;
                }


            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Restyles the three category buttons so the tapped one is active, then loads its images into
     * the pager. designDetail must be non-null. The styling matches the preselection in
     * bindDetails.
     */
    public void onRadioButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.plan_2d_radio_button:
                plan2dRadio.setTextColor(Color.parseColor("#ffffff"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                plan2dRadio.setBackgroundResource(R.drawable.radio_group_active);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                showImages(designDetail.getTwoDimensionalImages(), "2D");
                break;
            case R.id.plan_3d_radio_button:
                plan3dRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                roughSketchRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                showImages(designDetail.getThreeDimensionalImages(), "3D");
                break;
            case R.id.rough_sketch_radio_button:
                roughSketchRadio.setTextColor(Color.parseColor("#ffffff"));
                plan2dRadio.setTextColor(Color.parseColor("#67677d"));
                plan3dRadio.setTextColor(Color.parseColor("#67677d"));
                roughSketchRadio.setBackgroundResource(R.drawable.radio_group_active);
                plan2dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                plan3dRadio.setBackgroundResource(R.drawable.buttonclickgrey);
                showImages(designDetail.getDesignImage(), "Rough Sketch");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Turns a month number string into its full English month name by parsing it as a month and
     * reformatting it; 11 becomes November.
     */
    public final String formatMonthName(String monthNumber) {

        DateFormat inputFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        DateFormat outputFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);

        Date date = null;
        try {
            date = inputFormat.parse(monthNumber);
        } catch (ParseException e) {

        }
        return outputFormat.format(date);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Opens the full image list for the category on screen. A category is chosen by its
            // checked radio, or by the heading text when only one category exists and the radios
            // are hidden.
            case R.id.zoom_plan_image:
                if (roughSketchRadio.isChecked() || planHeadingText.getText().toString().equals(getResources().getString(R.string.dl_rough_sketch))) {
                    if (designDetail.getDesignImage() != null)
                        openImageList(designDetail.getDesignImage(), getResources().getString(R.string.dl_rough_sketch));
                } else if (plan2dRadio.isChecked() || planHeadingText.getText().toString().equals(getResources().getString(R.string.layout_plan))) {
                    if (designDetail.getTwoDimensionalImages() != null)
                        openImageList(designDetail.getTwoDimensionalImages(), getResources().getString(R.string.layout_plan));
                } else if ((designDetail.getThreeDimensionalImages() != null) || planHeadingText.getText().toString().equals(getResources().getString(R.string.md_plan_3d))) {
                    openImageList(designDetail.getThreeDimensionalImages(), getResources().getString(R.string.md_plan_3d));
                }
                break;
            // Both video entries go through playVideo, which shows a toast instead for a null or
            // blank URL.
            case R.id.vr_video_image:
                playVideo(vrVideoUrl);
                break;
            case R.id.item_view_3d_model_card:
                playVideo(threeDVideoUrl);
                break;
            case R.id.call:
                // ACTION_DIAL only prefills the dialer, so no call permission is needed;
                // threeDToVR must be non-null here.
                String storeNumber = designDetail.getThreeDToVR().getStoreNumber();
                if (storeNumber != null && !TextUtils.isEmpty(storeNumber)) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + storeNumber));
                    startActivity(callIntent);
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "Mobile number not present.", 2);

                }
                break;
            case R.id.directions:
                // Starts turn-by-turn navigation to latitude,longitude; nothing happens when
                // either coordinate is null.
                String organisationLatLang = designDetail.getThreeDToVR().getStoreLatitude() + "," + designDetail.getThreeDToVR().getStoreLongitude();
                if (designDetail.getThreeDToVR().getStoreLatitude() != null && designDetail.getThreeDToVR().getStoreLongitude() != null) {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + organisationLatLang);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Pinning the Google Maps package sends the intent straight to that app with
                    // no chooser.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mapIntent);
                }
                break;
            case R.id.detailed_estimate_textview:
                Intent intent = new Intent(MyDesignDetailActivity.this, DetailedEstimationArchitech.class);
                startActivity(intent);
                break;
            case R.id.find_experts_cons_textview:
                Intent expertIntent = new Intent(MyDesignDetailActivity.this, ExpertActivity.class);
                startActivity(expertIntent);
                break;
            case R.id.request_design_view:
                // Confirmation dialog for requesting the next upgrade; it is not cancelable, so
                // only its own buttons close it.
                final Dialog dialog_submit = new Dialog(this);
                dialog_submit.setContentView(R.layout.request_vr_or_plan_popup);
                dialog_submit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog_submit.setCancelable(false);
                dialog_submit.show();
                ImageView objectImg = dialog_submit.findViewById(R.id.image);
                TextView titleTxt = dialog_submit.findViewById(R.id.title_text);
                TextView contenttxt = dialog_submit.findViewById(R.id.content_text);
                // Chooses the 3D content only when the displayed text equals this English literal
                // exactly. Any other text, including the same prompt in another language, falls to
                // the VR content. bindDetails set this text from the 3D or VR string.
                if (requestExperienceText.getText().toString().equals("Experience this plan in 3D")) {
                    objectImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_2d_to_3d_placeholder));
                    titleTxt.setText(getString(R.string.requesting_for_3d_plan));
                    contenttxt.setText(getString(R.string.vr_plan_info));
                } else {
                    objectImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_visualization_female));
                    titleTxt.setText(getString(R.string.requesting_for_VR_experience));
                    contenttxt.setText(getString(R.string.requesting_for_VR_experience_info));
                }
                Button goBackBtn = dialog_submit.findViewById(R.id.action_button);
                ImageView closeIV = dialog_submit.findViewById(R.id.close_iv);


                // The action button's listener receives this activity and the dialog; the close
                // icon only dismisses the dialog.
                goBackBtn.setOnClickListener(new MyDesignDetailViewClickListener(this, dialog_submit));
                closeIV.setOnClickListener(new DialogDismissClickListener17(dialog_submit));

                break;

            case R.id.share_button:
                ShareHelper instance = ShareHelper.getInstance();
                MyDesignDetailVr myDesignDetail = designDetail;
                // Fails fast with a NullPointerException when no detail has been loaded yet.
                Objects.requireNonNull(instance);
                Objects.requireNonNull(myDesignDetail, "myDesignDetail is marked non-null but is null");


                // Offline sharing stops with a toast before any progress dialog is shown.
                if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
                    AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
                    return;
                }
                instance.showProgressDialog(this);
                final DesignShareListener designShareListener = new DesignShareListener(instance, this, myDesignDetail);
                final Long mShareId = myDesignDetail.getServiceRequestId();
                // The deep link query carries qtype=designLibrary and the request id; the
                // short-link result is delivered to DesignShareListener.
                final HashMap<String, String> queryMap = new HashMap<>();
                queryMap.put("qtype", "designLibrary");
                queryMap.put("serviceRequestId", String.valueOf(mShareId));
                DeepLinkFactory.DeepLinkFactoryBuilder deepLinkFactoryBuilder = DeepLinkFactory.builder(this);

                deepLinkFactoryBuilder.queryParams(queryMap);

                deepLinkFactoryBuilder.listener(designShareListener);

                DeepLinkFactory deepLinkFactory = deepLinkFactoryBuilder.build();
                deepLinkFactory.createShortLink();
                break;

            case R.id.back_image:
                finish();
                break;

            case R.id.finalize_design_button:
                final Dialog finalizeDialog = new Dialog(this);

                finalizeDialog.setContentView(R.layout.finalize_design_popup);
                finalizeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                finalizeDialog.setCancelable(false);
                finalizeDialog.show();
                TextView finalizeTitleText = finalizeDialog.findViewById(R.id.title_text);
                // The title is the finalise string followed by the plan name in single quotes.
                finalizeTitleText.setText(getString(R.string.finalise) + " " + "'" + designDetail.getPlanName() + "'");
                Button backToFormBtn = (Button) finalizeDialog.findViewById(R.id.confirmPopupBtn);
                Button closePopupBtn = (Button) finalizeDialog.findViewById(R.id.closePopupBtn);

                backToFormBtn.setOnClickListener(new FinalizeDesignClickListener(this, finalizeDialog));
                closePopupBtn.setOnClickListener(new DialogDismissClickListener17(finalizeDialog));

                break;

            case R.id.request_for_callback_textview:
                // The callback request needs a network; the progress dialog is created here and
                // handed to callRequestFor.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext())

                        .isNetworkAvailable(true)

                ) {
                    final ProgressDialog progressDialog = ProgressDialog.show(this,

                            getResources().getString(R.string.common_loading),

                            getResources().getString(R.string.common_progress_message),

                            false, false);
                    callRequestFor(progressDialog);
                }
                break;
        }
    }

    /**
     * Sends the callback request for serviceRequestId, with the progress dialog passed to the
     * listener. Only a RestError here dismisses the dialog immediately and shows the default error
     * toast.
     */
    private void callRequestFor(ProgressDialog progressDialog) {
        GetRequestForCallBackRequest getRequestForCallBackRequest = new GetRequestForCallBackRequest();
        getRequestForCallBackRequest.setServiceRequestId(serviceRequestId);
        try {
            SupportServiceCommunicator
                    .initialize(getApplicationContext())
                    .requestCallback(getRequestForCallBackRequest, new MyDesignCallBackListener(this, progressDialog));

        } catch (RestError e) {

            progressDialog.dismiss();
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), 3);

            return;
        }
    }

    /**
     * Opens the full image list with the paths under the List extra and the category label under
     * the type extra.
     */
    public final void openImageList(ArrayList<String> array, String label) {
        Intent openImageList = new Intent(context, VrDesignLibraryImageListActivity.class);
        openImageList.putStringArrayListExtra("List", array);
        openImageList.putExtra("type", label);
        startActivity(openImageList);
    }

    /**
     * Opens VideoPlayerActivity for a non-blank URL. The extension extra is the URL's tail from
     * its last dot, so a URL ending in tour.mp4 passes .mp4. The URL travels both as intent data
     * and as the Video_Link extra, next to the player option extras.
     */
    public final void playVideo(String url) {
        if (url != null && url.trim().length() > 0) {
            String urlEnd = url.substring(url.lastIndexOf("."));
            if (urlEnd != null && urlEnd.trim().length() > 0) {
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("prefer_extension_decoders", true);
                bundle.putString("abr_algorithm", "default");
                intent.setData(Uri.parse(url)).putExtra("extension", urlEnd).putExtra("ad_tag_uri", "").setAction("com.google.android.exoplayer.demo.action.VIEW");
                intent.putExtras(bundle);
                intent.putExtra("Video_Link", url);
                startActivity(intent);
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
            }

        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 2);
        }
    }

    /**
     * Replaces the pager contents with a copy of the given paths and a single label, then tells
     * the adapter to redraw. The list must be non-null; an empty list empties the pager.
     */
    public final void showImages(List<String> image, String label) {
        {
            if (imagePaths != null) {
                imagePaths.clear();
                for (int i = 0; i < image.size(); i++) {
                    imagePaths.add(image.get(i));
                }
                if (imageTypes != null) {
                    imageTypes.clear();
                    imageTypes.add(label);
                }
                zoomImageAdapter.notifyDataSetChanged();
            }
        }
    }
}
