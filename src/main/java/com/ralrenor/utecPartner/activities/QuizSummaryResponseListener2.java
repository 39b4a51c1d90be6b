/*
 * Renders the style-quiz status response on QuizSummaryActivity. When the quiz is marked taken, it
 * stores the quiz id and loads up to four category-one and four category-two image URLs into fixed
 * card slots with Picasso. It also writes the roof, material, entrance and element lists of the
 * detailed report into four text views, one entry per line. The loader is dismissed on each
 * response path, and when activity.flag is "2" QuizSummaryRunnable is posted afterwards regardless
 * of outcome. This listener keeps only the activity reference; all other state lives in the
 * activity's views and fields.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;

import java.util.ArrayList;

public final class QuizSummaryResponseListener2 implements NetworkManagerListener {
    /**
     * Views and fields of this activity are written directly, so they must be initialised before
     * the request completes.
     */
    public final QuizSummaryActivity activity;

    public QuizSummaryResponseListener2(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Only a non-null response whose status equals "success", ignoring case, is cast below. A
        // null or other status only dismisses the loader. The flag check at the end runs in
        // every branch.
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            // On success the loader is dismissed before any parsing, so a throw later in this
            // method still leaves the loader closed.
            activity.loaderView.dismissUtecLoader(activity);
            // The cast relies on this listener being registered for the quiz-taken request; any
            // other response subclass would throw ClassCastException here.
            GetIsStyleQuizTakenResponse response = (GetIsStyleQuizTakenResponse) restResponse;
            if (response.getPayload() != null) {
                response.getPayload().toString();
                Boolean isQuizTaken = response.getPayload().getIsQuizTaken();
                String quizTakeStatus = "QuizTakeStatus : " + isQuizTaken;
                // When the quiz is not taken, no image or report text changes; only the loader
                // dismissal and the trailing flag check take effect.
                if (isQuizTaken) {
                    // styleQuizId is written only for a taken quiz, so an untaken quiz keeps the
                    // activity's previous value.
                    activity.styleQuizId = response.getPayload().getQuizId();
                    if (response.getPayload().getSummary() != null) {
                        if (response.getPayload().getSummary().getCategoryOne() != null) {
                            ArrayList<String> categoryOneList = new ArrayList<>();
                            // The first entry is read before the loop when present; an empty list
                            // leaves it null.
                            String firstCategoryOne = response.getPayload().getSummary().getCategoryOne().isEmpty() ? null : response.getPayload().getSummary().getCategoryOne().get(0);
                            // Hiding happens before the loop, and the loop reveals only the slots
                            // it fills. A three-item list, for example, shows cards 1 to 3 and
                            // leaves card 4 as hideCategoryOneViews set it.
                            activity.hideCategoryOneViews();
                            // up to four category one images are shown, one per slot
                            for (int i = 0; i < response.getPayload().getSummary().getCategoryOne().size(); i++) {
                                categoryOneList.add(response.getPayload().getSummary().getCategoryOne().get(i));
                                if (i == 0) {
                                    // String.valueOf turns a null entry into the text "null"
                                    // before Picasso loads it. The placeholder shows while the
                                    // image loads, the error drawable replaces it on failure, and
                                    // no callback is passed.
                                    RequestCreator requestCreator = Picasso.get()
                                            .load(String.valueOf(response.getPayload().getSummary().getCategoryOne().get(i)));
                                    requestCreator.placeholder(R.drawable.progress_animation_small);
                                    requestCreator.error(R.drawable.no_image_placeholder);
                                    requestCreator.into(activity.catImage1, null);
                                    activity.catImage1.setVisibility(View.VISIBLE);
                                    activity.catCard1.setVisibility(View.VISIBLE);
                                } else if (i == 1) {
                                    RequestCreator requestCreator = Picasso.get()
                                            .load(String.valueOf(response.getPayload().getSummary().getCategoryOne().get(i)));
                                    requestCreator.placeholder(R.drawable.progress_animation_small);
                                    requestCreator.error(R.drawable.no_image_placeholder);
                                    requestCreator.into(activity.catImage2, null);
                                    activity.catImage2.setVisibility(View.VISIBLE);
                                    activity.catCard2.setVisibility(View.VISIBLE);
                                } else if (i == 2) {
                                    RequestCreator requestCreator = Picasso.get()
                                            .load(String.valueOf(response.getPayload().getSummary().getCategoryOne().get(i)));
                                    requestCreator.placeholder(R.drawable.progress_animation_small);
                                    requestCreator.error(R.drawable.no_image_placeholder);
                                    requestCreator.into(activity.catImage3, null);
                                    activity.catImage3.setVisibility(View.VISIBLE);
                                    activity.catCard3.setVisibility(View.VISIBLE);
                                } else if (i == 3) {
                                    // Index 3 is the last slot. An entry at index 4 or later
                                    // matches no branch, so a longer list shows only its first
                                    // four images.
                                    RequestCreator requestCreator = Picasso.get()
                                            .load(String.valueOf(response.getPayload().getSummary().getCategoryOne().get(i)));
                                    requestCreator.placeholder(R.drawable.progress_animation_small);
                                    requestCreator.error(R.drawable.no_image_placeholder);
                                    requestCreator.into(activity.catImage4, null);
                                    activity.catImage4.setVisibility(View.VISIBLE);
                                    activity.catCard4.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        if (response.getPayload().getSummary().getCategoryTwo() != null) {
                            ArrayList<String> categoryTwoList = new ArrayList<>();
                            // Category two follows the same scheme with the cat2Image and cat2Card
                            // views. It runs independently of category one, so a null category-one
                            // list does not stop it.
                            activity.hideCategoryTwoViews();
                            // up to four category two images are shown, one per slot
                            for (int i = 0; i < response.getPayload().getSummary().getCategoryTwo().size(); i++) {
                                categoryTwoList.add(response.getPayload().getSummary().getCategoryTwo().get(i));
                                if (i == 0) {
                                    RequestCreator requestCreator = Picasso.get()
                                            .load(String.valueOf(response.getPayload().getSummary().getCategoryTwo().get(i)));
                                    requestCreator.placeholder(R.drawable.progress_animation_small);
                                    requestCreator.error(R.drawable.no_image_placeholder);
                                    requestCreator.into(activity.cat2Image1, null);
                                    activity.cat2Image1.setVisibility(View.VISIBLE);
                                    activity.cat2Card1.setVisibility(View.VISIBLE);
                                } else if (i == 1) {
                                    RequestCreator requestCreator = Picasso.get()
                                            .load(String.valueOf(response.getPayload().getSummary().getCategoryTwo().get(i)));
                                    requestCreator.placeholder(R.drawable.progress_animation_small);
                                    requestCreator.error(R.drawable.no_image_placeholder);
                                    requestCreator.into(activity.cat2Image2, null);
                                    activity.cat2Image2.setVisibility(View.VISIBLE);
                                    activity.cat2Card2.setVisibility(View.VISIBLE);
                                } else if (i == 2) {
                                    RequestCreator requestCreator = Picasso.get()
                                            .load(String.valueOf(response.getPayload().getSummary().getCategoryTwo().get(i)));
                                    requestCreator.placeholder(R.drawable.progress_animation_small);
                                    requestCreator.error(R.drawable.no_image_placeholder);
                                    requestCreator.into(activity.cat2Image3, null);
                                    activity.cat2Image3.setVisibility(View.VISIBLE);
                                    activity.cat2Card3.setVisibility(View.VISIBLE);
                                } else if (i == 3) {
                                    RequestCreator requestCreator = Picasso.get()
                                            .load(String.valueOf(response.getPayload().getSummary().getCategoryTwo().get(i)));
                                    requestCreator.placeholder(R.drawable.progress_animation_small);
                                    requestCreator.error(R.drawable.no_image_placeholder);
                                    requestCreator.into(activity.cat2Image4, null);
                                    activity.cat2Image4.setVisibility(View.VISIBLE);
                                    activity.cat2Card4.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                    // This block sits outside the summary null check, so getSummary() is checked
                    // again here.
                    if (response.getPayload().getSummary() != null && response.getPayload().getSummary().getDetailedReport() != null) {
                        // Each entry is capitalised by taking its first character and the rest
                        // separately. An empty entry makes substring(0, 1) throw, and so does a
                        // null entry. Either one ends onResponse before the later fields and the
                        // flag check run.
                        if (response.getPayload().getSummary().getDetailedReport().getRoof() != null) {
                            ArrayList<String> roofList = new ArrayList<>();
                            StringBuffer roofBuffer = new StringBuffer();
                            for (int i = 0; i < response.getPayload().getSummary().getDetailedReport().getRoof().size(); i++) {
                                String firstLetter = (response.getPayload().getSummary().getDetailedReport().getRoof()
                                        .get(i)).substring(0, 1);
                                String remaining = (response.getPayload().getSummary().getDetailedReport().getRoof()
                                        .get(i)).substring(1);
                                // For "flat roof" the parts are "F", upper-cased from "f", and
                                // "lat roof", and AppHelpers.concatTwoStrings receives them in
                                // that order.
                                String capitalized = AppHelpers.concatTwoStrings(firstLetter.toUpperCase(), remaining);
                                response.getPayload().getSummary().getDetailedReport().getRoof().size();
                                // Only the language code "en", compared ignoring case, uses the
                                // capitalised text; other languages append the entry unchanged.
                                // Every entry ends with "\n", so the view shows one entry per line
                                // with a trailing newline.
                                if (activity.sharedPreferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {
                                    roofBuffer.append(capitalized + "\n");
                                } else {
                                    roofBuffer.append(response.getPayload().getSummary().getDetailedReport()
                                            .getRoof().get(i) + "\n");
                                }
                                roofList.add(response.getPayload().getSummary().getDetailedReport().getRoof()
                                        .get(i) + "\n");
                                String roofStr = "roof_str : " + roofList;
                            }
                            // The buffer replaces all of roofText, so an empty list sets it to an
                            // empty string rather than "NA".
                            activity.roofText.setText(roofBuffer.toString());
                        } else {
                            // "NA" appears only for a null roof list. If summary or detailed
                            // report is null, roofText and materialText keep their previous text.
                            activity.roofText.setText("NA");
                        }
                        if (response.getPayload().getSummary().getDetailedReport().getMaterial() != null) {
                            ArrayList<String> materialList = new ArrayList<>();
                            StringBuffer materialBuffer = new StringBuffer();
                            for (int i = 0; i < response.getPayload().getSummary().getDetailedReport().getMaterial().size(); i++) {
                                String firstLetter = (response.getPayload().getSummary().getDetailedReport()
                                        .getMaterial().get(i)).substring(0, 1);
                                String remaining = (response.getPayload().getSummary().getDetailedReport()
                                        .getMaterial().get(i)).substring(1);
                                String capitalized = AppHelpers.concatTwoStrings(firstLetter.toUpperCase(), remaining);
                                response.getPayload().getSummary().getDetailedReport().getMaterial().size();
                                if (activity.sharedPreferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {
                                    materialBuffer.append(capitalized + "\n");
                                } else {
                                    materialBuffer.append(response.getPayload().getSummary().getDetailedReport()
                                            .getMaterial().get(i) + "\n");
                                }
                                materialList.add(response.getPayload().getSummary().getDetailedReport().getMaterial()
                                        .get(i) + "\n");
                                String materialStr = "roof_str : " + materialList;
                            }
                            // Material follows the same rules as roof: an empty list gives empty
                            // text, and "NA" is set only when the material list itself is null.
                            activity.materialText.setText(materialBuffer.toString());
                        } else {
                            activity.materialText.setText("NA");
                        }
                    }
                    // Entrance is read outside the detailed-report null check, so summary and
                    // detailed report are checked again here.
                    if (response.getPayload().getSummary() != null && response.getPayload().getSummary().getDetailedReport() != null && response.getPayload().getSummary().getDetailedReport().getEntrance() != null) {
                        StringBuffer entranceBuffer = new StringBuffer();
                        ArrayList<String> entranceList = new ArrayList<>();
                        for (int i = 0; i < response.getPayload().getSummary().getDetailedReport().getEntrance().size(); i++) {
                            String firstLetter = (response.getPayload().getSummary().getDetailedReport().getEntrance()
                                    .get(i)).substring(0, 1);
                            String remaining = (response.getPayload().getSummary().getDetailedReport().getEntrance()
                                    .get(i)).substring(1);
                            String capitalized = AppHelpers.concatTwoStrings(firstLetter.toUpperCase(), remaining);
                            response.getPayload().getSummary().getDetailedReport().getEntrance().size();
                            if (activity.sharedPreferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {
                                entranceBuffer.append(capitalized + "\n");
                            } else {
                                entranceBuffer.append(response.getPayload().getSummary().getDetailedReport()
                                        .getEntrance().get(i) + "\n");
                            }
                            entranceList.add(response.getPayload().getSummary().getDetailedReport().getEntrance()
                                    .get(i) + "\n");
                            String entranceStr = "roof_str : " + entranceList;
                        }
                        activity.entranceText.setText(entranceBuffer.toString());
                    } else {
                        // Entrance and elements also show "NA" when summary or detailed report is
                        // null, unlike roof and material.
                        activity.entranceText.setText("NA");
                    }
                    // Elements is also outside the detailed-report check, so summary and detailed
                    // report are checked again here.
                    if (response.getPayload().getSummary() != null && response.getPayload().getSummary().getDetailedReport() != null && response.getPayload().getSummary().getDetailedReport().getElements() != null) {
                        StringBuffer elementsBuffer = new StringBuffer();
                        ArrayList<String> elementsList = new ArrayList<>();
                        for (int i = 0; i < response.getPayload().getSummary().getDetailedReport().getElements().size(); i++) {
                            String firstLetter = (response.getPayload().getSummary().getDetailedReport().getElements()
                                    .get(i)).substring(0, 1);
                            String remaining = (response.getPayload().getSummary().getDetailedReport().getElements()
                                    .get(i)).substring(1);
                            String capitalized = AppHelpers.concatTwoStrings(firstLetter.toUpperCase(), remaining);
                            response.getPayload().getSummary().getDetailedReport().getElements().size();
                            if (activity.sharedPreferencesHelper.getSelectedLanguageCode().equalsIgnoreCase("en")) {
                                elementsBuffer.append(capitalized + "\n");
                            } else {
                                elementsBuffer.append(response.getPayload().getSummary().getDetailedReport()
                                        .getElements().get(i) + "\n");
                            }
                            elementsList.add(response.getPayload().getSummary().getDetailedReport().getElements()
                                    .get(i) + "\n");
                            String elementsStr = "roof_str : " + elementsList;
                        }
                        activity.elementText.setText(elementsBuffer.toString());
                    } else {
                        activity.elementText.setText("NA");
                    }
                }
            } else {
                // A success status with a null payload dismisses the loader and shows the default
                // error message on the activity itself.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            activity.loaderView.dismissUtecLoader(activity);
        }
        // flag must be non-null. When it is "2", QuizSummaryRunnable (savePreferences) runs 1000 ms later
        // whatever the response was. new Handler() posts to the looper of the calling thread.
        if (activity.flag.equals("2")) {
            new Handler().postDelayed(new QuizSummaryRunnable(activity), 1000L);
        }
    }
}
