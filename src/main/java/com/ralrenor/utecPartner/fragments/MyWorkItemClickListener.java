/*
 * Routes clicks on rows of the fragment's request list to the matching screen, choosing the screen
 * by the action id and, inside most actions, by a status string in the row's metadata. Every
 * action reads the request at position from fragment.requests, so position must be a valid index
 * into that list when the click arrives. Most branches only build an Intent with extras and start
 * it through the fragment. Action id 812 instead posts a request through
 * AdminPanelServiceCommunicator and records the clicked position in fragment.pageIndex. Action ids
 * with no matching case are ignored.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.FacebookSdk;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ApplyHomeLoanMainActivity;
import com.ralrenor.utecPartner.activities.AskExpertDetailActivity;
import com.ralrenor.utecPartner.activities.ConsultancyFeedbackActivity;
import com.ralrenor.utecPartner.activities.ConsultancyServicesDetailsActivity;
import com.ralrenor.utecPartner.activities.DetailedEstimateActivity;
import com.ralrenor.utecPartner.activities.DetailedUnFinalizedActivity;
import com.ralrenor.utecPartner.activities.FinanceDetailedEstimateActivity;
import com.ralrenor.utecPartner.activities.FinanceDetailsActivity;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.PestControlGetDetailsActivity;
import com.ralrenor.utecPartner.activities.RainWaterGetDetailsActivity;
import com.ralrenor.utecPartner.activities.VaastuServiceRequestActivity;
import com.ralrenor.utecPartner.activities.ValueAddedServiceDetailActivity;
import com.ralrenor.utecPartner.activities.WebViewActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.activity.OnSiteConsultancyNewActivity;
import com.ralrenor.utecPartner.communicators.AdminPanelServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.requestObjects.PostRequestAskTheExpert;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public final class MyWorkItemClickListener implements RecyclerViewClickListener {
    /**
     * Supplies requests, activity, lastQuery and pageIndex to every branch below; the reference is
     * fixed at construction.
     */
    public final MyWorkFragment fragment;

    public MyWorkItemClickListener(MyWorkFragment myWorkFragment) {
        fragment = myWorkFragment;
    }

    @Override
    public final void onRecyclerItemClick(View v, int position, int actionId) {
        // The intent variable declared in the CALL_ADVISOR case stays in scope for later case
        // labels because a switch body is one block, so later cases only assign it; removing or
        // moving that case breaks them.
        switch (actionId) {
            case ClickAction.CALL_ADVISOR:
                String phone = "";
                // Scans every sub-service of the advisory request. If several are "In Progress",
                // the contact of the last one wins; if none is, phone stays empty and the dialer
                // gets "tel:" with no number.
                for (int i = 0; i < fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); i++) {
                    if (fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus().equals("In Progress")) {
                        phone = fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getAllotedAdvisor().getContact();
                    }
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialer, so no call permission is needed and the
                // user still places the call.
                intent.setData(Uri.parse("tel:" + phone));
                fragment.startActivity(intent);
                break;
            case ClickAction.VIEW_DETAILS_VISUALIZATION:
                try {
                    // Opens the design detail screen with no extras, so position plays no part in
                    // this action.
                    intent = new Intent(fragment.getActivity(), MyDesignDetailActivityNew.class);
                    fragment.startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case ClickAction.VIEW_DETAILS_ESTIMATE:
                // Three paths by detailed-estimate status: "Request Incomplete" reopens the draft
                // form, "Completed" shows the finished estimate, and any other status shows the
                // unfinalized view.
                if (fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus().equals("Request Incomplete")) {
                    intent = new Intent(fragment.activity, FinanceDetailedEstimateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                    bundle.putString("serviceName", fragment.requests.get(position).getRequestedService());
                    bundle.putBoolean("serviceDraft", true);
                    intent.putExtras(bundle);
                    // Stored as the string "false", not a boolean, and set only on this draft
                    // path; the other estimate paths leave it unchanged.
                    SharedPreferencesHelper.getInstance().setIsFromDetailedEstimation("false");
                    fragment.startActivity(intent);
                } else if (fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus().equals("Completed")) {
                    int cost = 0;
                    intent = new Intent(fragment.getActivity(), DetailedEstimateActivity.class);
                    intent.putExtra("estimate_id", fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getId());
                    // is_finalized is sent as the string form of getIsFinalized, while
                    // is_any_estimate_finalized_already below is 1 only when that value equals
                    // "Finalize".
                    intent.putExtra("is_finalized", String.valueOf(fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized()));
                    intent.putExtra("date", fragment.requests.get(position).getRequestedOn());
                    // The requested-service field is parsed as a float and truncated toward zero,
                    // so "1234567.89" becomes 1234567; a non-numeric value throws
                    // NumberFormatException here.
                    cost = (int) Float.parseFloat(fragment.requests.get(position).getRequestedService());
                    String checkString = String.valueOf(cost);
                    String charToSplit = "";
                    String amount = "";
                    int k = 0;
                    int l = 0;
                    // Builds the amount reversed with Indian digit grouping, then reverses it back
                    for (int j = checkString.length() - 1; j >=0; j--) {
                        k++;
                        l++;
                        // Walking from the last digit, k counts digits taken and the fourth digit
                        // from the right gets a comma before it, setting off the last three. For
                        // 1234567, charToSplit grows to "765" and then "765,4".
                        if (k == 4) {
                            charToSplit = charToSplit + ",";
                            l = 0;
                        }
                        // After the first group l restarts, and a comma goes in every two digits:
                        // continuing 1234567 gives "765,43,2" and then "765,43,21". Values of
                        // three digits or fewer get no comma.
                        if ((l == 2) && (k > 4)) {
                            charToSplit = charToSplit + ",";
                            l = 0;
                        }
                        charToSplit = charToSplit + checkString.charAt(j);
                    }
                    // Reversing "765,43,21" yields "12,34,567", which is sent as the amount extra.
                    for (int i = charToSplit.length() - 1; i >= 0; i--) {
                        amount = amount + charToSplit.charAt(i);
                    }
                    intent.putExtra("amount", amount);
                    intent.putExtra("title", fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getTitle());
                    intent.putExtra("status", fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getStatus());
                    intent.putExtra("plot_area", fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getPlotArea());
                    if (fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getIsFinalized().equals("Finalize")) {
                        intent.putExtra("is_any_estimate_finalized_already", 1);
                    } else {
                        intent.putExtra("is_any_estimate_finalized_already", 0);
                    }
                    fragment.startActivity(intent);
                } else {
                    intent = new Intent(fragment.getActivity(), DetailedUnFinalizedActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("estimate_id", fragment.requests.get(position).getMetadata().getDetailedEstimateDetails().getId());
                    bundle.putInt("customerId", -1);
                    bundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                }
                break;
            case ClickAction.VIEW_DETAILS_FINANCIAL_ASSISTANCE:
                // "Request Incomplete" resumes the loan application as a draft under plan name
                // financialService; any other status opens loan details, but only when a loan id
                // is present.
                if (fragment.requests.get(position).getMetadata().getFinancialAssistanceDetails().getStatus().equals("Request Incomplete")) {
                    intent = new Intent(fragment.getActivity(), ApplyHomeLoanMainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                    bundle.putBoolean("serviceDraft", true);
                    bundle.putString("plan_name", "financialService");
                    intent.putExtras(bundle);
                    fragment.startActivity(intent);
                } else {
                    // If the metadata, the financial-assistance details or its id is null, the
                    // click opens nothing.
                    if (fragment.requests != null && fragment.requests.get(position).getMetadata() != null && fragment.requests.get(position).getMetadata().getFinancialAssistanceDetails() != null && fragment.requests.get(position).getMetadata().getFinancialAssistanceDetails().getId() != null) {
                        intent = new Intent(fragment.getActivity(), FinanceDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                        bundle.putLong("loanId", fragment.requests.get(position).getMetadata().getFinancialAssistanceDetails().getId().intValue());
                        bundle.putString("requestFor", fragment.requests.get(position).getRequestFor());
                        intent.putExtras(bundle);
                        fragment.startActivity(intent);
                    }
                }
                break;
            case ClickAction.FEEDBACK:
                // Collects the status string of each "Completed" sub-service; only the count is
                // used afterwards.
                final List<String> completed = new ArrayList<>();
                for (int i = 0; i < fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().size(); i++) {
                    if (fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus().equals("Completed")) {
                        completed.add(fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getServicesRequested().get(i).getRequestStatus());
                    }
                }
                // POSITION is the number of completed entries minus one when there are two or
                // more, else 0: three completed give 2, and one or none give 0. It is a count, not
                // the index of a completed entry in the list.
                int feedbackPosition = 0;
                if (completed.size() > 1) {
                    feedbackPosition = completed.size() - 1;
                }
                intent = new Intent(fragment.getActivity(), ConsultancyFeedbackActivity.class);
                Bundle bundle = new Bundle();
                // The advisory details object is sent as a Serializable, together with POSITION
                // boxed as an Integer.
                bundle.putSerializable("serviceinfo", fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails());
                bundle.putSerializable("POSITION", feedbackPosition);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                break;
            case ClickAction.VIEW_CONSTRUCTION_ADVISORY_SERVICE:
                // A draft consultancy reopens the booking form in reschedule mode; any other
                // status opens the advisory detail screen.
                if (fragment.requests.get(position).getMetadata().getConsultancyServices().getRequestStatus().equals("Request Incomplete")) {
                    intent = new Intent(fragment.getActivity(), OnSiteConsultancyNewActivity.class);
                    ArrayList<String> consultancyRequest = new ArrayList<>();
                    // service_list carries this row's id as the single string entry of an
                    // ArrayList.
                    consultancyRequest.add("" + fragment.requests.get(position).getServiceRequestId());
                    intent.putExtra("service_list", consultancyRequest);
                    intent.putExtra("serviceName", fragment.requests.get(position).getRequestedService());
                    // The cast picks the String overload of putExtra, so serviceDescription is
                    // present with a null value.
                    intent.putExtra("serviceDescription", (String) null);
                    intent.putExtra("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                    intent.putExtra("flag", "reschedule");
                    intent.putExtra("serviceDraft", true);
                    // pincode comes from the fragment's lastQuery, not from the request itself.
                    intent.putExtra("pincode", fragment.lastQuery);
                    fragment.startActivity(intent);
                } else {
                    intent = new Intent(fragment.getActivity(), ConstructionAdvisoryDetailActivity.class);
                    Bundle detailsBundle = new Bundle();
                    detailsBundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                    detailsBundle.putString("requestType", fragment.requests.get(position).getRequestedService());
                    intent.putExtras(detailsBundle);
                    fragment.startActivity(intent);
                }
                break;
            case ClickAction.VIEW_REPORT:
                // flag starts at 1 and drops to 0 only for PDF reports; it travels as the
                // webViewImage extra.
                int flag = 1;
                String url = null;
                if ((fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls() != null) && !(fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().isEmpty())) {
                    // Only the first attachment URL is used.
                    String path = fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getUserAttachmentUrls().get(0);
                    try {
                        // The path is percent-encoded as UTF-8 so it can be placed in the viewer's
                        // url query parameter.
                        url = URLEncoder.encode(path, "UTF-8");
                    } catch (UnsupportedEncodingException e) {

                    }
                    // PDF reports are opened through the Google Docs viewer
                    if (url.substring(url.lastIndexOf('.') + 1).equals("pdf")) {
                        // The extension test runs on the encoded string, after its last '.'; for a
                        // path ending in ".pdf", the encoded URL becomes the viewer's url
                        // parameter.
                        url = "http://docs.google.com/viewer?url=" + url;
                        flag = 0;
                    } else {
                        // Non-PDF files load from the original, unencoded path.
                        url = path;
                    }
                    intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                    intent.putExtra("webViewImage", flag);
                    intent.putExtra("TITLE", fragment.getResources().getString(R.string.as_view_report));
                    intent.putExtra("URL", url);
                    fragment.startActivity(intent);
                } else {
                    // With no attachment, a status toast of style 2 reports that there is no
                    // report, and nothing opens.
                    AndroidDesignHelper.showStatusToast(fragment.getActivity(), fragment.getResources().getString(R.string.cu_no_report), 2);
                }
                break;
            // Action id 812 posts an ask-the-expert request for this row instead of opening a
            // screen.
            case 812:
                Long id = fragment.requests.get(position).getServiceRequestId();
                // pageIndex is set before the network check, so it changes even when nothing is
                // sent.
                fragment.pageIndex = position;
                // With no network nothing is posted; isNetworkAvailable is called with true as its
                // argument.
                if (NetworkHelper.getOrCreateInstance(fragment.activity).isNetworkAvailable(true)) {
                    PostRequestAskTheExpert askTheExpert = new PostRequestAskTheExpert(id);
                    try {
                        // The response goes to AskTheExpertCallback, built around the fragment;
                        // only exceptions thrown by this call itself reach the catch below.
                        AdminPanelServiceCommunicator.getOrCreateInstance(fragment.activity).postAskTheExpert(askTheExpert, new AskTheExpertCallback(fragment));

                    } catch (Exception e) {
                        // The error toast uses the application context from FacebookSdk rather
                        // than the fragment's activity, with style 3.
                        AndroidDesignHelper.showStatusToast(FacebookSdk.getApplicationContext(), fragment.getResources().getString(R.string.common_default_error_message), 3);

                    }
                }
                break;
            case ClickAction.VIEW_ASK_THE_EXPERT:
                intent = new Intent(fragment.getActivity(), AskExpertDetailActivity.class);
                Bundle detailsBundle = new Bundle();
                detailsBundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                // requestType is the expert category followed by " Query Request", so category
                // "Design" gives "Design Query Request".
                detailsBundle.putString("requestType", fragment.requests.get(position).getMetadata().getAskTheExpert().getCategory() + " Query Request");
                intent.putExtras(detailsBundle);
                // The whole ask-the-expert metadata object also travels as the askTheExpert extra.
                intent.putExtra("askTheExpert", fragment.requests.get(position).getMetadata().getAskTheExpert());
                fragment.startActivity(intent);
                break;
            case ClickAction.DETAIL_CARD_CLICK:
                intent = new Intent(fragment.getActivity(), ConsultancyServicesDetailsActivity.class);
                // The advisory request id is held as a string and parsed to int here; a
                // non-numeric value throws NumberFormatException.
                intent.putExtra("serviceRequestId", Integer.parseInt(fragment.requests.get(position).getMetadata().getAdvisoryServiceDetails().getRequestId()));
                fragment.startActivity(intent);
                break;
            case ClickAction.VIEW_VALUE_ADDED_SERVICE:
                // Drafts reopen a form chosen by exact service name. Only "Pest Control",
                // "Rainwater Harvesting" and "Vaastu Service" are matched, so a draft with any
                // other name opens nothing.
                if (fragment.requests.get(position).getMetadata().getValueAddedServices().getRequestStatus().equals("Request Incomplete")) {
                    if (fragment.requests.get(position).getRequestedService().equals("Pest Control")) {
                        intent = new Intent(fragment.getActivity(), PestControlGetDetailsActivity.class);
                        Bundle draftBundle = new Bundle();
                        draftBundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                        draftBundle.putBoolean("serviceDraft", true);
                        draftBundle.putString("serviceName", fragment.requests.get(position).getRequestedService());
                        // from_where is put on the intent directly for this form and the rainwater
                        // form, but inside the bundle for the Vaastu form; either way it ends up
                        // as an intent extra.
                        intent.putExtra("from_where", "forSelf");
                        intent.putExtras(draftBundle);
                        fragment.startActivity(intent);
                    }
                    if (fragment.requests.get(position).getRequestedService().equals("Rainwater Harvesting")) {
                        intent = new Intent(fragment.getActivity(), RainWaterGetDetailsActivity.class);
                        Bundle draftBundle = new Bundle();
                        draftBundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                        draftBundle.putBoolean("serviceDraft", true);
                        draftBundle.putString("serviceName", fragment.requests.get(position).getRequestedService());
                        intent.putExtra("from_where", "forSelf");
                        intent.putExtras(draftBundle);
                        fragment.startActivity(intent);
                    }
                    if (fragment.requests.get(position).getRequestedService().equals("Vaastu Service")) {
                        intent = new Intent(fragment.getActivity(), VaastuServiceRequestActivity.class);
                        Bundle draftBundle = new Bundle();
                        draftBundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                        draftBundle.putBoolean("serviceDraft", true);
                        draftBundle.putString("serviceName", fragment.requests.get(position).getRequestedService());
                        draftBundle.putString("from_where", "forSelf");
                        intent.putExtras(draftBundle);
                        fragment.startActivity(intent);
                    }
                } else {
                    // All non-draft value-added services share one detail screen, which receives
                    // the service name as plan_name.
                    intent = new Intent(fragment.activity, ValueAddedServiceDetailActivity.class);
                    Bundle detailBundle = new Bundle();
                    detailBundle.putLong("serviceRequestId", fragment.requests.get(position).getServiceRequestId());
                    detailBundle.putString("plan_name", fragment.requests.get(position).getRequestedService());
                    intent.putExtras(detailBundle);
                    fragment.startActivity(intent);
                }
                break;
        }
    }
}
