/*
 * Handles the advisory-services reply for AdvisoryServiceActivity. It copies service lists into
 * the activity, then shows or hides the card, detail, report, view-more and list views depending
 * on whether the first entry is a "single" or a "package" request, and writes a service date. The
 * activity's pastServices list is checked first. Its upcomingServices list drives the card only
 * when pastServices is empty. updateServiceViews receives whichever list was chosen. A null result
 * shows the generic error toast, while a status other than "success" is passed over with no
 * message.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AdvisoryServicesResponseListener implements NetworkManagerListener {
  public final AdvisoryServiceActivity activity;

  public AdvisoryServicesResponseListener(AdvisoryServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    AdvisoryServiceActivity advisoryServiceActivity = activity;
    if ("success".equals(response.getStatus())) {
      List<ServicesResult> latestServices;
      List<ServicesResult> results;
      List<ServicesResult> upcomingServices;
      GetAdvisoryServiceResponse services = (GetAdvisoryServiceResponse) response;
      if (services.getResult() != null) {
        if (services.getResult().getData() != null) {
          // Converters.copyServicesResults builds each stored list. pastServices is filled from
          // the reply's latest-service list, and upcomingServices from the reply's past-services
          // list. Each goes into a fresh ArrayList, so entries from an earlier reply are dropped.
          latestServices = Converters.copyServicesResults(services.getResult().getData().getLatestServise());
          advisoryServiceActivity.pastServices = new ArrayList<>();
          advisoryServiceActivity.pastServices.addAll(latestServices);
          upcomingServices = Converters.copyServicesResults(services.getResult().getData().getUpcomingServices());
          results = Converters.copyServicesResults(services.getResult().getData().getPastServices());
          advisoryServiceActivity.upcomingServices = new ArrayList<>();
          advisoryServiceActivity.upcomingServices.addAll(results);
          // The card starts hidden and is shown only by a "single" or "package" branch below, so
          // any other description, or two empty lists, leaves it hidden.
          advisoryServiceActivity.advisorCardLayout.setVisibility(View.GONE);
          if (!advisoryServiceActivity.pastServices.isEmpty()) {
            advisoryServiceActivity.pastServices.toString();
            // Only the first entry's description picks the layout, and equals is called on it
            // directly, so that description must be non-null.
            if (advisoryServiceActivity.pastServices.get(0).getRequestDescription().equals("single")) {
              advisoryServiceActivity.advisorDetailsLayout.setVisibility(View.GONE);
              advisoryServiceActivity.viewReportLayout.setVisibility(View.GONE);
              advisoryServiceActivity.viewMoreLayout.setVisibility(View.VISIBLE);
              advisoryServiceActivity.advisorCardLayout.setVisibility(View.VISIBLE);
              advisoryServiceActivity.selectServiceText.setVisibility(View.VISIBLE);
              // A single request shows the prompt text and hides the requested-services list; the
              // package branch below does the opposite.
              advisoryServiceActivity.requestedServicesRecycler.setVisibility(View.GONE);
              advisoryServiceActivity.updateServiceViews(advisoryServiceActivity.pastServices);
            } else if (advisoryServiceActivity.pastServices.get(0).getRequestDescription().equals("package")) {
              advisoryServiceActivity.advisorDetailsLayout.setVisibility(View.GONE);
              advisoryServiceActivity.viewReportLayout.setVisibility(View.GONE);
              advisoryServiceActivity.viewMoreLayout.setVisibility(View.VISIBLE);
              advisoryServiceActivity.advisorCardLayout.setVisibility(View.VISIBLE);
              advisoryServiceActivity.selectServiceText.setVisibility(View.GONE);
              advisoryServiceActivity.requestedServicesRecycler.setVisibility(View.VISIBLE);
              advisoryServiceActivity.updateServiceViews(advisoryServiceActivity.pastServices);
              // latestServices now refers to the stored list, so the loop reads the same entries
              // the views were just built from.
              latestServices = advisoryServiceActivity.pastServices;
              // show the date of the first dated service that is still new or in progress
              for (servicesRequested servicesRequestedData : latestServices.get(0).getServicesRequested()) {
                // Entries without a date are skipped and getRequestStatus is called without a null
                // check. For example, given a dated "Done" entry followed by a dated "In Progress"
                // entry, only the second one's date is written.
                if (servicesRequestedData.getServiceDate() != null && (servicesRequestedData.getRequestStatus().equals("New") ||
                    servicesRequestedData.getRequestStatus().equals("In Progress"))) {
                  // Locale.ENGLISH keeps the full month name in English whatever the device
                  // language, in the order day, month name, year.
                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                  advisoryServiceActivity.serviceDateText.setText(simpleDateFormat.format(servicesRequestedData.getServiceDate()));
                  break;
                } 
              } 
            } 
          } 
          // pastServicesLayout is shown whenever upcomingServices has entries, even when
          // pastServices already filled the card.
          if (!advisoryServiceActivity.upcomingServices.isEmpty()) {
            advisoryServiceActivity.pastServicesLayout.setVisibility(View.VISIBLE);
            // The second condition repeats the outer check, so in effect this branch runs only
            // when pastServices is empty.
            if (advisoryServiceActivity.pastServices.isEmpty() && !advisoryServiceActivity.upcomingServices.isEmpty()) {
              advisoryServiceActivity.upcomingServices.toString();
              // These are two separate ifs rather than if/else; since one description cannot equal
              // both strings, at most one of them runs.
              if (advisoryServiceActivity.upcomingServices.get(0).getRequestDescription().equals("single")) {
                advisoryServiceActivity.pastServicesLayout.setVisibility(View.VISIBLE);
                advisoryServiceActivity.advisorDetailsLayout.setVisibility(View.GONE);
                advisoryServiceActivity.viewReportLayout.setVisibility(View.GONE);
                // View-more is hidden when only upcomingServices has data, whereas both
                // pastServices branches show it.
                advisoryServiceActivity.viewMoreLayout.setVisibility(View.GONE);
                advisoryServiceActivity.advisorCardLayout.setVisibility(View.VISIBLE);
                advisoryServiceActivity.selectServiceText.setVisibility(View.VISIBLE);
                advisoryServiceActivity.requestedServicesRecycler.setVisibility(View.GONE);
                advisoryServiceActivity.updateServiceViews(advisoryServiceActivity.upcomingServices);
              } 
              if (advisoryServiceActivity.upcomingServices.get(0).getRequestDescription().equals("package")) {
                // Every dated entry's date is written here without a status check or break, so the
                // last dated entry's date is the one left on screen.
                for (servicesRequested servicesRequestedData : advisoryServiceActivity.upcomingServices.get(0).getServicesRequested()) {
                  if (servicesRequestedData.getServiceDate() == null) {
                    continue;
                  }
                  SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
                  advisoryServiceActivity.serviceDateText.setText(simpleDateFormat.format(servicesRequestedData.getServiceDate()));
                } 
                advisoryServiceActivity.pastServicesLayout.setVisibility(View.VISIBLE);
                advisoryServiceActivity.advisorDetailsLayout.setVisibility(View.GONE);
                advisoryServiceActivity.viewReportLayout.setVisibility(View.GONE);
                advisoryServiceActivity.viewMoreLayout.setVisibility(View.GONE);
                advisoryServiceActivity.advisorCardLayout.setVisibility(View.VISIBLE);
                // requestedServicesRecycler is not touched in this branch, so it keeps whatever
                // visibility it had before.
                advisoryServiceActivity.selectServiceText.setVisibility(View.GONE);
                advisoryServiceActivity.updateServiceViews(advisoryServiceActivity.upcomingServices);
              } 
            } 
          } 
        } 
      } else {
        // This toast belongs to the null-result check; a reply whose status is not "success" falls
        // through without any message.
        AndroidDesignHelper.showStatusToast(advisoryServiceActivity.getApplicationContext(), advisoryServiceActivity.getResources().getString(R.string.common_default_error_message), 3);
      } 
    } 
  }
}
