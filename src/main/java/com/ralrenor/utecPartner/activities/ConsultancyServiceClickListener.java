/*
 * Reacts to taps on completed consultancy stages in the details screen's list. A report tap opens
 * the stage's first report link in a web view, or shows a no-report toast. A feedback tap packs
 * the stage into a ServicesResult holding one completed servicesRequested entry and opens the
 * feedback screen with it under the "serviceinfo" key. The position must be a valid index into the
 * activity's completedStages list.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class ConsultancyServiceClickListener implements RecyclerViewClickListener {
    public final ConsultancyServicesDetailsActivity activity;

    public ConsultancyServiceClickListener(ConsultancyServicesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        Objects.requireNonNull(activity);
        // Action FEEDBACK opens feedback and VIEW_REPORT opens the first report link in a web view.
        // Any other value does nothing.
        if (action != ClickAction.FEEDBACK) {
            if (action == ClickAction.VIEW_REPORT) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                // A missing stage list, a null link list or an empty link list each shows the
                // toast instead of opening the web view.
                if (activity.completedStages == null || activity.completedStages.get(position).getReportLink() == null || activity.completedStages.get(position).getReportLink().isEmpty()) {
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.cu_no_report), 3);
                    return;
                }
                // Only the first report link is passed, under the "URL" extra.
                intent.putExtra("URL", activity.completedStages.get(position).getReportLink().get(0));
                activity.startActivity(intent);
                return;
            }
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, AdvisoryFeedbackActivity.class);
        intent.putExtra("flowFlag", 1);
        ServicesResult servicesResult = new ServicesResult();
        // The stage's sub-request id, turned into text, serves as the request id.
        servicesResult.setRequestId(String.valueOf(activity.completedStages.get(position).getSubRequestId()));
        // The stage's full report link list, not just its first entry, becomes the attachment
        // URLs.
        servicesResult.setUserAttachmentUrls(activity.completedStages.get(position).getReportLink());
        ArrayList servicesRequestedList = new ArrayList();
        servicesRequested servicesrequested = new servicesRequested();
        servicesrequested.setConstructionStage(activity.completedStages.get(position).getStageName());
        servicesrequested.setRequestStatus("Completed");
        // The pattern matches the text built below. kk is the 1 to 24 hour field, and the English
        // locale keeps parsing independent of the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.ENGLISH);
        // Rewrites "<date>T<time>.<fraction>" as "<date> <time>". The fraction may be absent.
        // A missing or malformed date, or a parse failure, is swallowed. The completion date stays
        // unset and the feedback screen still opens.
        try {
            String completionDate = activity.completedStages.get(position).getCompletionDate();
            // The search for '.' starts after 'T', so a dot in the date part is never taken as the
            // fraction.
            int fractionIndex = completionDate.indexOf('.', completionDate.indexOf('T') + 1);
            // For example, a time part of 10:05:07.250 ends just before the dot and yields
            // 10:05:07. If there is no 'T' at all, indexOf returns -1 and substring throws into
            // the catch.
            String completionDateText = AppHelpers.concatThreeStrings(completionDate.substring(0, completionDate.indexOf('T')), " ", completionDate.substring(completionDate.indexOf('T') + 1, fractionIndex < 0 ? completionDate.length() : fractionIndex));
            servicesrequested.setServiceCompletedDate(simpleDateFormat.parse(completionDateText));
        } catch (Exception e) {
            e.getMessage();
        }
        servicesRequestedList.add(servicesrequested);
        servicesResult.setServicesRequested(servicesRequestedList);
        servicesResult.setRequestDescription("package");
        // putSerializable requires ServicesResult to be Serializable, and its contents must also
        // be serializable when the bundle is written.
        bundle.putSerializable("serviceinfo", servicesResult);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
