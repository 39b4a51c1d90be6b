/*
 * Routes clicks on service request cards in ServiceRequestFragment to their screens, choosing the
 * action from callType. Every case reads the request at childPosition in fragment.requests, so
 * that index must be valid for the list. Each case then either starts an Intent built from that
 * request's metadata or, for a missing report or an unfinished estimate, shows a toast. Reports
 * open in WebViewActivity, feedback and detail cards open advisory activities, and the advisor
 * call opens the dialer. Visualization, estimate and value-added details open their own
 * activities. A callType that matches no case does nothing.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.AdvisoryServiceTagInfoDetailActivity;
import com.ralrenor.utecPartner.activities.ConsultancyFeedbackActivity;
import com.ralrenor.utecPartner.activities.DetailedEstimateActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.ValueAddedServiceDetailActivity;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivity;
import com.ralrenor.utecPartner.activities.WebViewActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;

public final class ServiceRequestItemClickListener implements RecyclerViewClickListener {
    /**
     * The owning fragment. It supplies the request list, resources, host activity and
     * startActivity to every case.
     */
    public final ServiceRequestFragment fragment;
        @Override
        public final void onRecyclerItemClick(View child, int childPosition, int callType) {
        // Fails at once with NullPointerException if the listener was built without a fragment,
        // before any request is read.
        Objects.requireNonNull(fragment);

            // designType is only used by case VIEW_REPORT, where it is sent to WebViewActivity as
            // "webViewImage".
            int designType = 0;
            switch (callType) {
                case ClickAction.VIEW_REPORT:

                    // Only the advisory service's first attachment URL is used. A null or empty
                    // list shows a no-report toast and opens nothing.
                    if (fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls() != null && !fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().isEmpty()) {

                        String url = fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().get(0);

                        String encodedURL = null;
                        try {
                            // The URL is percent-encoded as UTF-8 so it can be carried as the url
                            // query value of the viewer link.
                            encodedURL = URLEncoder.encode(url, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                        }

                        // PDFs are shown through the Google Docs viewer
                        if (com.android.tools.r8.AppHelpers.matchesSubstringEnd(encodedURL, '.', 1, "pdf")) {
                            // The PDF check runs on the encoded string, and only the PDF branch
                            // keeps that encoded form, placed after the viewer address.
                            encodedURL = com.android.tools.r8.AppHelpers.concatTwoStrings("http://docs.google.com/viewer?url=", encodedURL);
                            designType = 0;
                        }else {

                            // Attachments that are not PDFs open as the original link, without the
                            // viewer prefix, and are flagged with webViewImage 1.
                            encodedURL = url;
                            designType = 1;
                        }

                        Intent viewReportIntent = new Intent(fragment.getActivity(), WebViewActivity.class);
                        // WebViewActivity receives webViewImage 0 for viewer links and 1 for
                        // direct links, along with the report title from resources and the chosen
                        // URL.
                        viewReportIntent.putExtra("webViewImage", designType);
                        viewReportIntent.putExtra("TITLE", fragment.getResources().getString(R.string.as_view_report));
                        viewReportIntent.putExtra("URL", encodedURL);
                        fragment.startActivity(viewReportIntent);
                    } else {
                        AndroidDesignHelper.showStatusToast(fragment.getActivity(), fragment.getResources().getString(R.string.cu_no_report), 2);
                    }
                    break;
                case ClickAction.FEEDBACK:
                    // Adds one entry for each requested service whose status is exactly Completed;
                    // only the number of entries is used afterwards.
                    ArrayList<String> requestList = new ArrayList<>();
                    // The services list is fetched again through the getter chain on each pass.
                    // Each service's status must be non-null, because equals is called on it.
                    for (int i = 0; i < (fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size()); i++){
                        if (fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus().equals("Completed")){
                            requestList.add(fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus());
                        }
                    }

                    // POSITION is the index of the last completed service when more than one has
                    // completed, and 0 otherwise. For example, three completed services give 2,
                    // while one or none give 0.
                    int tempPos = 0;
                    if (requestList.size()>1)
                        tempPos = requestList.size()-1;

                    Intent feedbackIntent = new Intent(fragment.getActivity(), ConsultancyFeedbackActivity.class);
                    Bundle feedbackBundle = new Bundle();
                    // The casts to Serializable throw ClassCastException at runtime if the details
                    // object does not implement it; the int position is boxed as an Integer.
                    feedbackBundle.putSerializable("serviceinfo", (Serializable) (fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails()));
                    feedbackBundle.putSerializable("POSITION", (Serializable) (tempPos));
                    feedbackIntent.putExtras(feedbackBundle);
                    fragment.startActivity(feedbackIntent);
                    break;

                case ClickAction.DETAIL_CARD_CLICK:
                    Intent viewTypeIntent = new Intent(fragment.getActivity(), AdvisoryServiceTagInfoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail screen gets both the full advisory details and their list of
                    // requested services, under separate keys.
                    bundle.putSerializable("all_service_detail_info", (Serializable) (fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails()));
                    bundle.putSerializable("service_detail_list", (Serializable) (fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getServicesRequested()));
                    viewTypeIntent.putExtras(bundle);
                    fragment.startActivity(viewTypeIntent);
                    break;
                case ClickAction.CALL_ADVISOR:
                    // Starts empty, so if no service is In Progress the dialer opens with a bare
                    // tel: and no number.
                    String mobile = "";
                    // The loop scans every service without stopping early, so when several are In
                    // Progress the last one's advisor contact is used.
                    for (int i=0; i<fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); i++){
                        if (fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus().equals("In Progress")){
                            mobile = fragment.requests.get(childPosition).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getAllotedAdvisor().getContact();
                        }
                    }
                    // ACTION_DIAL only fills in the dialer; the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobile));
                    fragment.startActivity(intent);
                    break;

                case ClickAction.VIEW_DETAILS_VISUALIZATION:
                    if (fragment.requests != null && fragment.requests.get(childPosition).getMetadata() != null &&
                            fragment.requests.get(childPosition).getMetadata().getVisualizationDetails() != null &&
                            (fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD() == null ||
                                    TextUtils.isEmpty(fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus()) ||
                                    !fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getIdeaToTwoD().getStatus().equals("Completed"))) {
                        if (fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getTwoDToThreeD() != null &&
                                !TextUtils.isEmpty(fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus())) {
                            if (!fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("In Progress")) {
                                if (fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getTwoDToThreeD().getStatus().equals("Completed")) {

                                }
                            }
                        } else if (fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getThreeDToVR() != null &&
                                !TextUtils.isEmpty(fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus())) {
                            if (!fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("In Progress")) {
                                if (fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getThreeDToVR().getStatus().equals("Completed")) {

                                }
                            }
                        } else {
                            fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getResourcePath();
                        }
                    }

                    // A non-null resourcePath opens VisualizationDetailActivity. Otherwise
                    // MyDesignDetailActivityNew opens and also gets the requested service under
                    // SR. Both intents are built from the fragment's activityContext, not from
                    // getActivity().
                    if (fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getResourcePath() != null) {

                        Intent visualizationIntent = new Intent(fragment.activityContext, VisualizationDetailActivity.class);
                        Bundle visualizationBundle = new Bundle();
                        visualizationBundle.putLong("serviceRequestId", fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getServiceRequestId());
                        visualizationBundle.putString("resourcePath", fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getResourcePath());
                        // IS_FINAL is added only for finalized requests, so for the others the
                        // receiver finds no key at all rather than false.
                        if (fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getIsFinalized()) {
                            visualizationBundle.putBoolean("IS_FINAL", true);
                        }
                        visualizationIntent.putExtras(visualizationBundle);
                        fragment.startActivity(visualizationIntent);

                    } else {
                        Intent visaulizationDetailIntent = new Intent(fragment.activityContext, MyDesignDetailActivityNew.class);
                        Bundle visualizationDetailBundle = new Bundle();
                        visualizationDetailBundle.putLong("serviceRequestId", fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getServiceRequestId());
                        visualizationDetailBundle.putString("resourcePath", fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getResourcePath());
                        visualizationDetailBundle.putString("SR", fragment.requests.get(childPosition).getRequestedService());
                        System.out.println("alreadyFeedbackSubmittedTypedata.............. "+ fragment.requests.get(childPosition).getRequestedService());
                        if (fragment.requests.get(childPosition).getMetadata().getVisualizationDetails().getIsFinalized()) {
                            visualizationDetailBundle.putBoolean("IS_FINAL", true);
                        }
                        visaulizationDetailIntent.putExtras(visualizationDetailBundle);
                        fragment.startActivity(visaulizationDetailIntent);
                    }
                    break;
                case ClickAction.VIEW_DETAILS_ESTIMATE:
                    // The estimate screen opens only when the detailed estimate's status equals
                    // Completed; any other status shows a not-finalized toast.
                    if (fragment.requests.get(childPosition).getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {
                        Intent estimateIntent = new Intent(fragment.getActivity(), DetailedEstimateActivity.class);
                        estimateIntent.putExtra("serviceRequestId", fragment.requests.get(childPosition).getServiceRequestId());
                        // The estimate's own id goes as estimate_id, separate from the request's
                        // serviceRequestId sent above.
                        estimateIntent.putExtra("estimate_id", fragment.requests.get(childPosition).getMetadata().getDetailedEstimateDetails().getId());
                        // is_finalized is sent as the string form of getIsFinalized. The same
                        // value, compared with Finalize below, sets the 1 or 0 flag.
                        estimateIntent.putExtra("is_finalized", String.valueOf(fragment.requests.get(childPosition).getMetadata().getDetailedEstimateDetails().getIsFinalized()));
                        estimateIntent.putExtra("date", fragment.requests.get(childPosition).getRequestedOn());
                        // The requested service value is parsed as a float and truncated toward
                        // zero, so 12345.67 becomes 12345; a non-numeric value throws
                        // NumberFormatException.
                        String content = String.valueOf((int) Float.parseFloat(fragment.requests.get(childPosition).getRequestedService()));

                        // Builds the amount reversed with Indian digit grouping (x,xx,xxx)
                        String r = "";
                        int len = 0;
                        int lenTemp = 0;
                        int cTemp = content.length() - 1;
                        // Walks content from its last digit to its first. len counts the digits
                        // seen so far and lenTemp counts the digits since the last comma. A comma
                        // goes in before the fourth digit from the right, then before every second
                        // digit after that. For 1234567, commas are added when len reaches 4 and
                        // 6, so r grows to 765,43,21.
                        while (cTemp >= 0){
                            lenTemp = lenTemp + 1;
                            len = len + 1;
                            if (len == 4){
                                r = com.android.tools.r8.AppHelpers.concatTwoStrings(r, ",");
                                lenTemp = 0;
                            }
                            if (lenTemp==2 && len>4){
                                r = com.android.tools.r8.AppHelpers.concatTwoStrings(r, ",");
                                lenTemp = 0;
                            }
                            r = com.android.tools.r8.AppHelpers.appendCharAt(content, cTemp, com.android.tools.r8.AppHelpers.createStringBuilder(r));

                            cTemp = cTemp - 1;
                        }

                        int lenTemp2 = r.length();
                        int temp = lenTemp2;
                        int cTemp2 = temp - 1;
                        String tempR = "";
                        // Reads r back from its end to undo the reversal, so 765,43,21 becomes
                        // 12,34,567, which is sent as amount.
                        while (cTemp2 >= 0){
                            tempR = com.android.tools.r8.AppHelpers.appendCharAt(r, cTemp2, com.android.tools.r8.AppHelpers.createStringBuilder(tempR));
                            cTemp2 = cTemp2 - 1;
                        }
                        estimateIntent.putExtra("amount", tempR);
                        estimateIntent.putExtra("title", fragment.requests.get(childPosition).getMetadata().getDetailedEstimateDetails().getTitle());
                        estimateIntent.putExtra("status", fragment.requests.get(childPosition).getMetadata().getDetailedEstimateDetails().getStatus());
                        estimateIntent.putExtra("plot_area", fragment.requests.get(childPosition).getMetadata().getDetailedEstimateDetails().getPlotArea());
                        // Only the exact string Finalize sets is_any_estimate_finalized_already to
                        // 1; any other value, including a different case, sends 0.
                        if (fragment.requests.get(childPosition).getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("Finalize"))
                            estimateIntent.putExtra("is_any_estimate_finalized_already", (1));
                        else
                            estimateIntent.putExtra("is_any_estimate_finalized_already", (0));

                        fragment.startActivity(estimateIntent);
                    } else {
                        AndroidDesignHelper.showStatusToast(fragment.getActivity(), fragment.getResources().getString(R.string.cu_not_finalized), 2);
                    }
                    break;
                case 107:
                    // Value-added service details receive the request id and the requested service
                    // name, the latter as plan_name.
                    Intent intentDetails = new Intent(fragment.getActivity(), ValueAddedServiceDetailActivity.class);
                    Bundle detailsArgs = new Bundle();
                    detailsArgs.putLong("serviceRequestId", fragment.requests.get(childPosition).getServiceRequestId());
                    detailsArgs.putString("plan_name", fragment.requests.get(childPosition).getRequestedService());
                    intentDetails.putExtras(detailsArgs);
                    fragment.startActivity(intentDetails);

                    break;
            }
        }

    public ServiceRequestItemClickListener(ServiceRequestFragment fragment) {
        this.fragment = fragment;
    }
}
