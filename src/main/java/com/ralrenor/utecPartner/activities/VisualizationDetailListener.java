/*
 * Fills VisualizationDetailActivity from a design-detail response. It stores the result and its
 * video URLs on the activity, and when a 3D-to-VR section is present it shows the address, the
 * time slot and the directions and call actions. It then builds the design steps, picks the
 * current step and derives the status line from that step's key and value, which also decides
 * whether the VR card, the requested or completed views and a scaled video thumbnail are shown.
 * Next it renders the visit day, month and a days-left or delayed countdown, and fills the
 * StepView with every step whose status maps to a known state. If the status is not exactly
 * success or the result is null, an error message is shown.
 */
package com.ralrenor.utecPartner.activities;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class VisualizationDetailListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;
    public VisualizationDetailListener(final VisualizationDetailActivity visualizationDetailActivity) {
        this.activity = visualizationDetailActivity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The check is case-sensitive: only the exact text success is accepted.
        if ("success".equals(response.getStatus())) {
            GetMyDesignDetailResponse myDesignResponseDetail = (GetMyDesignDetailResponse) response;
            if (myDesignResponseDetail.getResult() != null) {
                activity.myDesignDetail = myDesignResponseDetail.getResult();
                if(activity.myDesignDetail!=null&&activity.myDesignDetail.getVrVideos()!=null){
                    // vrVideoUrl is only overwritten when the response has VR videos, so otherwise
                    // it keeps its earlier value.
                    activity.vrVideoUrl=activity.myDesignDetail.getVrVideos();
                }

                // The 3D model card is shown only when the 3D video URL is non-empty, and is
                // hidden in every other case.
                if(activity.myDesignDetail!=null&&activity.myDesignDetail.getThreeDimensionalVideos()!=null&&!TextUtils.isEmpty(activity.myDesignDetail.getThreeDimensionalVideos())) {
                    activity.modelViewUrl = activity.myDesignDetail.getThreeDimensionalVideos();
                    activity.modelViewCard.setVisibility(View.VISIBLE);
                }else{
                    activity.modelViewCard.setVisibility(View.GONE);
                }

                // Everything below needs the 3D-to-VR section; without it only the video URLs and
                // the model card are updated.
                if (activity.myDesignDetail != null && activity.myDesignDetail.getThreeDToVR() != null) {
                    MyDesignDetailVr designDetail = activity.myDesignDetail;

                    if (designDetail.getThreeDToVR().getResidentialAddress() != null) {
                        activity.addressText.setText(designDetail.getThreeDToVR().getResidentialAddress());
                    }
                    if (designDetail.getThreeDToVR().getVrVisitTime() != null) {
                        activity.timeSlotText.setText(designDetail.getThreeDToVR().getVrVisitTime());
                    }
                    // Both click listeners receive the detail object, so they act on this
                    // response's data.
                    activity.directionsText.setOnClickListener(new NavigateToStoreClickListener(activity, designDetail));
                    activity.callText.setOnClickListener(new CallStoreClickListener(activity, designDetail));

                    // keyValuePairs holds one key and status per design step, and keyValuePair is
                    // the step chosen as current; the status line and the VR views below are
                    // driven by that step.
                    activity.keyValuePairs = MyDesignUtils.buildDetailDesignSteps(designDetail, activity);
                    activity.keyValuePair = MyDesignUtils.findCurrentStep(activity.keyValuePairs);
                    Iterator<MyDesignUtils.KeyValuePair> iterator = activity.keyValuePairs.iterator();
                    while(iterator.hasNext() && iterator.next().getValue() == null) {
                        // advance past steps without a status
                    }
                    // The VR card starts hidden and is shown again only when the current step is
                    // the VR step with status Completed or In Progress.
                    activity.ubsDetailCard.setVisibility(View.GONE);
                    StringBuilder typeTextBuilder = AppHelpers.createStringBuilder("");
                    // The label is the virtual_reality string when the current step's key equals
                    // the md_vr string; otherwise it comes from the step's key. A trailing space
                    // is then added so a status word can follow.
                    String statusTxt =  activity.getResources().getString(R.string.md_vr).equals(activity.keyValuePair.getKey())?typeTextBuilder.append(activity.getResources().getString(R.string.virtual_reality)).toString():AppHelpers.appendPairKey(activity.keyValuePair, typeTextBuilder);
                    statusTxt = AppHelpers.concatTwoStrings(statusTxt, " ");
                    // Completed appends cu_received; for example, a completed VR step gives the
                    // virtual_reality text, a space, then the cu_received text.
                    if ("Completed".equals(activity.keyValuePair.getValue())) {
                        typeTextBuilder = AppHelpers.createStringBuilder(statusTxt);
                        statusTxt = typeTextBuilder.append(activity.getResources().getString(R.string.cu_received)).toString();
                        if(activity.keyValuePair.getKey().equals(activity.getResources().getString(R.string.md_vr))) {

                            activity.ubsDetailCard.setVisibility(View.VISIBLE);
                            activity.vrRequestedView.setVisibility(View.GONE);
                            // The thumbnail is built only when a VR video URL is present;
                            // otherwise the completed view is left as it was.
                            if(!TextUtils.isEmpty(activity.vrVideoUrl)) {
                                activity.vrCompleteView.setVisibility(View.VISIBLE);
                                try {
                                    // Any failure while extracting the frame is swallowed, and
                                    // videoFrame then keeps its earlier value, which may be null.
                                    activity.videoFrame = VisualizationDetailActivity.extractVideoFrame(activity.vrVideoUrl);
                                } catch(Throwable throwable) {
                                    throwable.toString();
                                }
                                if (activity.videoFrame != null) {
                                    // The frame is scaled to a fixed 640 by 640 without filtering,
                                    // and FIT_XY stretches it to fill the image view.
                                    activity.videoFrame = Bitmap.createScaledBitmap(activity.videoFrame, 640, 640, false);
                                    activity.vrVideoImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                    activity.vrVideoImage.setImageBitmap(activity.videoFrame);
                                }
                            }

                        }

                    } else if ("In Progress".equals(activity.keyValuePair.getValue())) {
                        typeTextBuilder = AppHelpers.createStringBuilder(statusTxt);
                        statusTxt = typeTextBuilder.append(activity.getResources().getString(R.string.cu_requested)).toString();
                        String key = activity.keyValuePair.getKey();
                        activity.finaliseButton.setVisibility(View.GONE);

                        if(key.equals(activity.getResources().getString(R.string.md_vr))) {

                            activity.ubsDetailCard.setVisibility(View.VISIBLE);
                            activity.vrRequestedView.setVisibility(View.VISIBLE);
                            activity.vrCompleteView.setVisibility(View.GONE);

                        }

                    }
                    // typeText shows the label alone when the status is neither Completed nor In
                    // Progress.
                    activity.typeText.setText(statusTxt);

                    if(activity.myDesignDetail.getThreeDToVR().getVrVisitDate() !=null){
                        String dateStr = activity.myDesignDetail.getThreeDToVR().getVrVisitDate();
                        // The pattern treats Z as a literal character, so the timestamp is read in
                        // the device's default time zone and not as UTC.
                        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.ENGLISH);
                        // Only the day of month, with two digits, goes to dateText.
                        SimpleDateFormat postFormater = new SimpleDateFormat("dd",Locale.ENGLISH);
                        SimpleDateFormat monthFormater = new SimpleDateFormat("MM",Locale.ENGLISH);;
                        try {
                            Date date = curFormater.parse(dateStr);
                            String newDateStr = postFormater.format(date);
                            activity.dateText.setText(String.valueOf(newDateStr));
                        } catch (ParseException e) {

                            //reject date
                        }
                        // The month is written as its two-digit number, parsed back with the MM
                        // pattern, and printed with MMMM, so 03 ends up as March in English.
                        Date date_month = null;
                        try {
                            date_month = curFormater.parse(activity.myDesignDetail.getThreeDToVR().getVrVisitDate());
                            String newDateStr = monthFormater.format(date_month);
                            SimpleDateFormat monthParse = new SimpleDateFormat("MM",Locale.ENGLISH);
                            SimpleDateFormat monthDisplay = new SimpleDateFormat("MMMM",Locale.ENGLISH);
                            Date dateNow = null;
                            try {
                                dateNow = monthParse.parse(newDateStr);
                            } catch (ParseException e) {
                            }
                            newDateStr = monthDisplay.format(dateNow);
                            activity.monthText.setText(newDateStr);

                        } catch (ParseException e) {

                            //reject date
                        }

                        // The visit date is parsed a third time so the countdown works on its own
                        // parsed value; when parsing fails, no countdown text is set.
                        Date tmp = null;
                        try{
                            tmp = curFormater.parse(activity.myDesignDetail.getThreeDToVR().getVrVisitDate());
                        }catch (ParseException e){

                        }
                        if (tmp != null) {
                        // Formatting both dates as dd/MM/yyyy and parsing them again drops the
                        // time of day, so the difference counts calendar days.
                        String DesiredDate = new SimpleDateFormat("dd/MM/yyyy",Locale.ENGLISH).format(tmp);
                        Date dt = new Date();
                        String DDate = new SimpleDateFormat("dd/MM/yyyy",Locale.ENGLISH).format(dt);

                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.ENGLISH);
                        // days stays 0 if the reformatted dates fail to parse, which then shows
                        // the singular day_left text with 0.
                        long days=0;
                        try {
                            Date desiredDay = sdf.parse(DesiredDate);
                            Date currentDay = sdf.parse(DDate);
                            // The span is rounded to whole days, so an hour gained or lost to a
                            // daylight-saving switch does not change the count.
                            days = Math.round((desiredDay.getTime() - currentDay.getTime()) / (double) TimeUnit.DAYS.toMillis(1));
                        }catch (Exception e){
                        }
                        int d=(int)days;
                        String dd = String.valueOf(d);

                        // A visit five days ahead gives d = 5 and the days_left text; 0 or 1 uses
                        // day_left; a visit three days past gives dd "-3", so the delayed text
                        // shows 3 followed by the days string.
                        if(d > 1)
                            AppHelpers.appendResourceAndSetText(activity.context,R.string.days_left, AppHelpers.createStringBuilderFromIntAndString(d ," "),activity.daysLeftText);
                        else if(d == 0 || d == 1)
                            AppHelpers.appendResourceAndSetText(activity.context,R.string.day_left, AppHelpers.createStringBuilderFromIntAndString(d ," "),activity.daysLeftText);
                        else {
                            // negative day count: show the delay without its minus sign
                            StringBuilder delayedBuilder = new StringBuilder();
                            AppHelpers.setContextStringAndAppend(activity.context, R.string.delayed_by, delayedBuilder, " ");
                            AppHelpers.appendResourceAndSetText(activity.context, R.string.days, delayedBuilder.append(dd.substring(1)).append(" "), activity.daysLeftText);
                        }
                        }

                    }


                    // The favourite button is always hidden on this screen once a 3D-to-VR section
                    // is shown.
                    activity.favouriteButton.setVisibility(View.GONE);

                    // The VR experience prompt and its divider are hidden only when the status
                    // line is exactly the VR requested or VR received text, so this match depends
                    // on the single space added above.
                    if (statusTxt.equals(activity.getResources().getString(R.string.virtual_reality) + " " + activity.getResources().getString(R.string.cu_requested)) || statusTxt.equals(
                            activity.getResources().getString(R.string.virtual_reality) + " " + activity.getResources().getString(R.string.cu_received))) {
                        activity.experienceVrLayout.setVisibility(View.GONE);
                        activity.segmentationLineText.setVisibility(View.GONE);

                    } else {
                        activity.experienceVrLayout.setVisibility(View.VISIBLE);
                        activity.segmentationLineText.setVisibility(View.VISIBLE);
                    }
                    // isDesignLoaded is set only here, after all views from the 3D-to-VR section
                    // are filled.
                    activity.isDesignLoaded = true;

                    ArrayList<Step> nestedStepList = new ArrayList<>();
                    // Only these three statuses become steps; a step with an empty or any other
                    // status is left out of the StepView.
                    Map<String, Step.State> stateMap = new HashMap<>();
                    stateMap.put("Completed", Step.State.COMPLETED);
                    stateMap.put("In Progress", Step.State.CURRENT);
                    stateMap.put("Not Completed", Step.State.NOT_COMPLETED);

                    int steps = 0;
                    for (MyDesignUtils.KeyValuePair pair : activity.keyValuePairs) {
                        if (!TextUtils.isEmpty(pair.getValue())) {
                            if (stateMap.get(pair.getValue()) != null) {
                                steps++;
                                nestedStepList.add(new Step(pair.getKey(), stateMap.get(pair.getValue())));
                            }
                        }
                    }
                    // Spacing is 60 when exactly four steps are shown and 90 for any other count.
                    int sw = steps == 4 ? 60 : 90;
                    StepView stepView = activity.stepView;
                    stepView.setSteps(nestedStepList);
                    stepView.setTextSize(12);
                    // Colours and icons are written straight onto the view's state after setSteps,
                    // and the step spacing is set last.
                    stepView.state.incompleteLineColor = ContextCompat.getColor(activity.context, R.color.incompleted_line_color);
                    stepView.state.lineColor = ContextCompat.getColor(activity.context, R.color.step_view_line_color);
                    stepView.currentTextColor = ContextCompat.getColor(activity.context, R.color.primary_text_color);
                    stepView.notCompletedTextColor = ContextCompat.getColor(activity.context, R.color.secondary_text_color);
                    stepView.completedTextColor = ContextCompat.getColor(activity.context, R.color.primary_text_color);
                    stepView.state.completedIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_completed_step);
                    stepView.state.notCompletedIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.grey_circle);
                    stepView.state.currentIcon = androidx.core.content.ContextCompat.getDrawable(activity.context, R.drawable.ic_requested_step);
                    stepView.setStepSpacing(sw);
                }

            } else {
                // Shown when the status is success but the response carries no result.
                AppHelpers.showVisualizationMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }

        } else {
            // Shown for any status other than the exact text success.
            AppHelpers.showVisualizationMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
