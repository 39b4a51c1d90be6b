/*
 * Turns the style-quiz summary response into the two objects the summary screen draws. The first
 * holds the category-one and category-two image data. The second is a detailed report of elements,
 * entrance, material and roof. The loader is dismissed first in every case. On success the
 * activity populates its summary, and for quiz type "2" a QuizSummaryRunnable is posted one second
 * later. A null response, a non-success status, or any exception while reading the nested payload
 * shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizDetailedReport;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.SummaryStyleQuizImages;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.FetchSummaryofQuizResponse;

public final class QuizSummaryResponseListener implements NetworkManagerListener {
    public final QuizSummaryActivity activity;

    public QuizSummaryResponseListener(QuizSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissing before any check means the loader never stays on screen, even when the
        // response is null or reading it throws.
        activity.loaderView.dismissUtecLoader(activity.getApplicationContext());
        try {
            // The status match ignores case, so "SUCCESS" and "success" are both accepted.
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                FetchSummaryofQuizResponse summaryResponse = (FetchSummaryofQuizResponse) response;
                SummaryStyleQuizImages images = new SummaryStyleQuizImages();
                images.setCategoryOneData(summaryResponse.getPayload().getSummary().getCategoryOne());
                images.setCategoryTwoData(summaryResponse.getPayload().getSummary().getCategoryTwo());
                SummaryStyleQuizDetailedReport report = new SummaryStyleQuizDetailedReport();
                // A null anywhere along getPayload().getSummary().getDetailedReport() throws, and
                // the catch below handles it. populateSummary is then never called, so no partial
                // summary is shown.
                report.setElements(summaryResponse.getPayload().getSummary().getDetailedReport().getElements());
                report.setEntrance(summaryResponse.getPayload().getSummary().getDetailedReport().getEntrance());
                report.setMaterial(summaryResponse.getPayload().getSummary().getDetailedReport().getMaterial());
                report.setRoof(summaryResponse.getPayload().getSummary().getDetailedReport().getRoof());
                activity.populateSummary(images, report);
                if (activity.quizType.equals("2")) {
                    // new Handler() binds to the current thread's looper, and the runnable runs
                    // there after 1000 ms.
                    new Handler().postDelayed(new QuizSummaryRunnable(activity), 1000L);
                }
            } else {
                AndroidDesignHelper.showErrorCrossToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            AndroidDesignHelper.showErrorCrossToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
