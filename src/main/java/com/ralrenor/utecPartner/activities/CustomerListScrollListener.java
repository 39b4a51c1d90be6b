/*
 * Pages the customer's service request list as the user scrolls down. On each downward scroll it
 * writes the current visible-window numbers into the activity's fields. When the last loaded item
 * is visible and the last page came back full, it asks the activity to fetch the next page.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.activities.my_project.model.request.ServiceRequestListRequest;

public class CustomerListScrollListener extends RecyclerView.OnScrollListener {
  public final MyCustomerModuleActivityNew activity;

  public CustomerListScrollListener(MyCustomerModuleActivityNew myCustomerModuleActivityNew) {
    this.activity = myCustomerModuleActivityNew;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    // Upward scrolls (dy < 0) and layout-only calls (dy == 0) skip all of this.
    if (dy > 0) {
      this.activity.totalCount = recyclerView.getChildCount();
      this.activity.retryCount = this.activity.layoutManager.getItemCount();
      this.activity.pageOffset = this.activity.layoutManager.findFirstVisibleItemPosition();
      int visibleEnd = this.activity.pageOffset + this.activity.totalCount;
      int itemCount = this.activity.retryCount;
      // Load the next page once the end of a full page has been reached
      if (visibleEnd == itemCount && !this.activity.isRequestPending && !this.activity.hasLoaded && itemCount % this.activity.pageLimit.intValue() == 0) {
        ServiceRequestListRequest serviceRequestListRequest = new ServiceRequestListRequest();
        serviceRequestListRequest.setIsReferred(1);
        serviceRequestListRequest.setLimit(this.activity.pageLimit);
        // currentPage is advanced before the request is built, so the page sent and the activity's
        // stored page stay the same value.
        this.activity.currentPage = AppHelpers.addIntegers(this.activity.currentPage, 1);
        serviceRequestListRequest.setPage(this.activity.currentPage);
        serviceRequestListRequest.setServiceStatus(this.activity.serviceCategory);
        serviceRequestListRequest.userId = this.activity.customerId.longValue();
        MyCustomerModuleActivityNew.fetchServiceRequests(this.activity, serviceRequestListRequest);
      }
    }
  }
}
