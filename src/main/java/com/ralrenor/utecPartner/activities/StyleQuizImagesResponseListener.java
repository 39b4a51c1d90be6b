/*
 * Loads the style quiz. A success first clears the activity's all, skipped and liked image lists
 * and records the skip count and the quiz-done flag. If the quiz is done, the summary categories
 * and detailed report are packed into extras, QuizSummaryActivity is opened and this screen
 * closes. Otherwise the returned images fill allImages, each one is mirrored into skippedImages,
 * and the styles recycler is built. Every path that returns dismisses the loader, and null or
 * failed responses show a generic long toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.DataStyleQuizSelectedImages;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizDetailedReport;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizImages;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GenerateQuizStyleImagesResponse;

/**
 * Plain network callback: success  ->  populate styles list
 */
public final class StyleQuizImagesResponseListener implements NetworkManagerListener {
    public final StylesQuizMainActivity activity;

    public StyleQuizImagesResponseListener(StylesQuizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if (response != null) {
            // This check throws on a null status. Unlike the other listeners, the comparison here
            // ignores case.
            if (response.getStatus().equalsIgnoreCase("success")) {
                activity.loaderView.dismissUtecLoader(activity);
                // All three lists are cleared on every success, so a reload replaces the earlier
                // quiz state instead of adding to it.
                activity.allImages.clear();
                activity.skippedImages.clear();
                activity.likedImages.clear();
                GenerateQuizStyleImagesResponse generateQuizStyleImagesResponse = (GenerateQuizStyleImagesResponse) response;
                // The skip value from the payload is stored on the activity as baseSkip.
                activity.baseSkip = generateQuizStyleImagesResponse.getPayload().getSkip();
                activity.hasSelection = generateQuizStyleImagesResponse.getPayload().getIsQuizDone();
                if (activity.hasSelection) {
                    generateQuizStyleImagesResponse.getPayload().getSummary().toString();

                    // The first entry is read when present; an empty list leaves it null.
                    String firstCategory = generateQuizStyleImagesResponse.getPayload().getSummary().getCategoryOne().isEmpty() ? null : generateQuizStyleImagesResponse.getPayload().getSummary().getCategoryOne().get(0);

                    // Only the two category lists go into the summary object. The detailed report
                    // travels in its own extra.
                    SummaryStyleQuizImages summaryStyleQuizImages = new SummaryStyleQuizImages();
                    summaryStyleQuizImages.setCategoryOneData(generateQuizStyleImagesResponse.getPayload().getSummary().getCategoryOne());
                    summaryStyleQuizImages.setCategoryTwoData(generateQuizStyleImagesResponse.getPayload().getSummary().getCategoryTwo());

                    // The four report sections, elements, entrance, material and roof, are copied
                    // one by one from the payload's report.
                    SummaryStyleQuizDetailedReport summaryStyleQuizImagesDetailedReport = new SummaryStyleQuizDetailedReport();
                    summaryStyleQuizImagesDetailedReport.setElements(generateQuizStyleImagesResponse.getPayload().getSummary().getDetailedReport().getElements());
                    summaryStyleQuizImagesDetailedReport.setEntrance(generateQuizStyleImagesResponse.getPayload().getSummary().getDetailedReport().getEntrance());
                    summaryStyleQuizImagesDetailedReport.setMaterial(generateQuizStyleImagesResponse.getPayload().getSummary().getDetailedReport().getMaterial());
                    summaryStyleQuizImagesDetailedReport.setRoof(generateQuizStyleImagesResponse.getPayload().getSummary().getDetailedReport().getRoof());

                    Intent intent = new Intent(activity, QuizSummaryActivity.class);
                    String summary = summaryStyleQuizImages.toString();
                    intent.putExtra("summaryDataPass", summaryStyleQuizImages);
                    intent.putExtra("summaryDataDetailedReport", summaryStyleQuizImagesDetailedReport);
                    // The flag extra is always the string "0" here, and refresh passes the
                    // activity's current refreshValue through to the summary screen.
                    intent.putExtra("flag", "0");
                    intent.putExtra("refresh", activity.refreshValue);
                    // launchFlag must be non-null, since equals is called on it. Only the value
                    // "2" adds flagBool = true.
                    if (activity.launchFlag.equals("2")) {
                        intent.putExtra("flagBool", true);
                    }
                    activity.startActivity(intent);
                    // finish() does not return from this method, so return explicitly and skip the
                    // data check below.
                    activity.finish();
                    return;
                } else {
                    // An unfinished quiz with no images shows the skip-ten dialog. The error toast
                    // below does not fire in this case.
                    if (generateQuizStyleImagesResponse.getPayload().getData().size() == 0 && !generateQuizStyleImagesResponse.getPayload().getIsQuizDone()) {
                        activity.showSkipTenDialog();
                        return;
                    }
                }
                // Every returned image starts out in skippedImages as a copy holding its unique
                // id, path and metatags. likedImages stays empty after the clear above.
                if (generateQuizStyleImagesResponse.getPayload().getData().size() > 0) {
                    activity.allImages.addAll(generateQuizStyleImagesResponse.getPayload().getData());
                    for (int j = 0; j < activity.allImages.size(); j++) {
                        DataStyleQuizSelectedImages dataStyleQuizImage = new DataStyleQuizSelectedImages();
                        dataStyleQuizImage.setUniqueId(activity.allImages.get(j).getUniqueId());
                        dataStyleQuizImage.setImagePath(activity.allImages.get(j).getImagePath());
                        dataStyleQuizImage.setMetatags(activity.allImages.get(j).getMetatags());
                        activity.skippedImages.add(dataStyleQuizImage);
                    }
                    // The recycler is set up only after both lists are filled, so it sees the
                    // complete set.
                    activity.setupStylesRecycler();
                } else {
                    AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                // A non-success status still dismisses the loader before the toast, so the screen
                // is not left blocked.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
